package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.StringReplacingManagedObject;

/**
 * Holds the new IP for OAM configuration while it is applied; the IP for OAM change fills it from
 * the IP for OAM setting file, MO by MO, before the current configuration is deleted.
 */
public final class IpForOamSettingHelperImpl implements IpForOamSettingHelper {

    private static final IpForOamSettingHelperImpl INSTANCE = new IpForOamSettingHelperImpl();

    private final Map ipForOamSettingData = new HashMap();
    private final Map moTypeToLdnMap = new HashMap();
    private final List referencedMos = new ArrayList();

    private IpForOamSettingHelperImpl() {
    }

    public static IpForOamSettingHelperImpl getInstance() {
        return INSTANCE;
    }

    public Map getIpForOamSettingData() {
        return ipForOamSettingData;
    }

    public Map getMoTypeToLdnMap() {
        return moTypeToLdnMap;
    }

    public List getReferencedMos() {
        return referencedMos;
    }

    /**
     * Adds one MO of the new configuration; the LDNs its references name are recorded as
     * referenced.
     */
    public synchronized void addMoData(final String moType, final String ldn, final AttrList attrList) throws MoAccessException {
        ipForOamSettingData.put(ldn, attrList);
        moTypeToLdnMap.put(moType, ldn);
        for (int i = 0; i < attrList.size(); i++) {
            final Object value = attrList.getValue(i);
            if (value instanceof StringReplacingManagedObject) {
                addReferencedMo(((StringReplacingManagedObject) value).getLdn());
            } else if (value instanceof StringReplacingManagedObject[]) {
                final StringReplacingManagedObject[] references = (StringReplacingManagedObject[]) value;
                for (int j = 0; j < references.length; j++) {
                    addReferencedMo(references[j].getLdn());
                }
            }
        }
    }

    public synchronized void clear() {
        ipForOamSettingData.clear();
        moTypeToLdnMap.clear();
        referencedMos.clear();
    }

    private void addReferencedMo(final String ldn) {
        if (!referencedMos.contains(ldn)) {
            referencedMos.add(ldn);
        }
    }
}
