// Stand-in for the node platform's ConfigurationVersion MO (se.elnolia.cello.swmanagement.ConfigurationVersionMo,
// outside code): the configuration versions (CVs) the node keeps, the one it executes and the one it
// starts from, and the rollback list; an action only records what it does in these attributes.
package se.elnolia.standin.node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.cello.swmanagement.ConfigurationVersionMo;

public class ConfigurationVersionMoImpl extends GenericMao implements ConfigurationVersionMo {

    public static final String MO_TYPE = "ConfigurationVersion";

    public ConfigurationVersionMoImpl(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
            final GenericMaoContext genericMaoContext, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
            throws MoAccessException {
        super(parent, attributes, identity, moType, genericMaoContext, null, coordinator, initialMaoContext);
    }

    public String getExecutingCv(final Coordinator coordinator) throws MoAccessException {
        return (String) getAttribute("executingCv", coordinator);
    }

    public String getStartableConfigurationVersion(final Coordinator coordinator) throws MoAccessException {
        return (String) getAttribute("startableConfigurationVersion", coordinator);
    }

    public void actionCreate(final String cvName, final String comment, final Coordinator coordinator)
            throws MoAccessException, ConfigurationVersionException {
        final List cvs = list("storedConfigurationVersions", coordinator);
        if (cvs.contains(cvName)) {
            throw new ConfigurationVersionException("CV " + cvName + " exists");
        }
        cvs.add(cvName);
        setAttribute("storedConfigurationVersions", cvs.toArray(new String[cvs.size()]), coordinator);
        final List rollbackList = list("rollbackList", coordinator);
        rollbackList.add(cvName);
        setAttribute("rollbackList", rollbackList.toArray(new String[rollbackList.size()]), coordinator);
    }

    public void actionSetStartable(final String cvName, final Coordinator coordinator) throws MoAccessException {
        setAttribute("startableConfigurationVersion", cvName, coordinator);
    }

    public void actionRemoveFromRollbackList(final String cvName, final Coordinator coordinator) throws MoAccessException {
        final List rollbackList = list("rollbackList", coordinator);
        rollbackList.remove(cvName);
        setAttribute("rollbackList", rollbackList.toArray(new String[rollbackList.size()]), coordinator);
    }

    public void actionRemove(final String cvName, final Coordinator coordinator) throws MoAccessException {
        final List cvs = list("storedConfigurationVersions", coordinator);
        cvs.remove(cvName);
        setAttribute("storedConfigurationVersions", cvs.toArray(new String[cvs.size()]), coordinator);
    }

    private List list(final String attributeName, final Coordinator coordinator) {
        Object value;
        try {
            value = getAttribute(attributeName, coordinator);
        } catch (final MoAccessException e) {
            value = null;
        }
        return value instanceof Object[] ? new ArrayList(Arrays.asList((Object[]) value)) : new ArrayList();
    }
}
