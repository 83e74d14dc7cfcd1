/*
 * Parses the IpSec feature state text into the MO's constant and holds the IKE peer and tunnel
 * data. createIpSecAttrList emits only the feature state; the peers and tunnels come back through
 * getters as stored.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;

/**
 * The IpSec MO (IpSystem=1,IpSec=1): feature state, IKE peers and IPsec tunnels.
 */
public class IpSecData {

    private final Integer featureState;
    private final IkePeerData[] ikePeerData;
    private final IpSecTunnelData[] ipSecTunnelData;

    public IpSecData(final String inFeatureState, final IkePeerData[] inIkePeerData, final IpSecTunnelData[] inIpSecTunnelData)
            throws IOException {
        // An absent state stays null, so featureState is left out of the attribute list.
        if (inFeatureState == null) {
            featureState = null;
        } else if ("ACTIVATED".equalsIgnoreCase(inFeatureState)) {
            featureState = RbsConfigurationDefinitions.ACTIVATED;
        } else if ("DEACTIVATED".equalsIgnoreCase(inFeatureState)) {
            featureState = RbsConfigurationDefinitions.DEACTIVATED;
        } else {
            // Any other text, for example "ON", fails here during parsing rather than later at MO
            // creation.
            throw new IOException("IpSec: featureState must be ACTIVATED or DEACTIVATED, not " + inFeatureState);
        }
        // The peer and tunnel arrays are kept as passed and may be null.
        ikePeerData = inIkePeerData;
        ipSecTunnelData = inIpSecTunnelData;
    }

    public AttrListImpl createIpSecAttrList() {
        final AttrListImpl attrList = new AttrListImpl();
        AttrListHelpers.addElementCheckNull("featureState", featureState, attrList);
        return attrList;
    }

    public Integer getFeatureState() {
        return featureState;
    }

    public IkePeerData[] getIkePeerData() {
        return ikePeerData;
    }

    public IpSecTunnelData[] getIpSecTunnelData() {
        return ipSecTunnelData;
    }
}
