package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.rollback.RollbackStack;
import se.elnolia.crbs.cat.mao.rbsconfiguration.rollback.RollbackStackImpl;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Creates and changes the site basic MOs: each creation and change is written to the
 * configuration report, and each change of an existing MO is kept on the rollback stack so that
 * a cancelled integration can set it back.
 */
public class RbsConfigurationSiteBasicHelper {

    private static final Class THIS_CLASS = RbsConfigurationSiteBasicHelper.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final RollbackStack rollbackStack;

    public RbsConfigurationSiteBasicHelper(final RbsConfigurationMao rbsConfiguration, final MoRepositoryWrapper moRepository) {
        rollbackStack = RollbackStackImpl.getInstance(rbsConfiguration, moRepository);
    }

    /**
     * Creates the MO (type, id) under the parent with the attributes.
     * 
     * @throws RbsConfigurationFailedException
     *             when the parent is missing or the node refuses the MO
     */
    public ManagedObject createMoWithLogging(final ManagedObject parent, final AttrListImpl attrList, final String id, final String moType,
            final MoFactoryMgrWrapper moFactoryMgr, final Coordinator coordinator) throws RbsConfigurationFailedException {
        if (parent == null) {
            throw new RbsConfigurationFailedException("Site Basic fault", "The parent MO of " + moType + "=" + id + " does not exist.");
        }
        final String[] names = new String[attrList.size()];
        final Object[] values = new Object[attrList.size()];
        for (int i = 0; i < attrList.size(); i++) {
            names[i] = attrList.getName(i);
            values[i] = attrList.getValue(i);
        }
        try {
            final ManagedObject mo = moFactoryMgr.lookup(moType).createMo(parent, attrList, id, null, coordinator);
            RbsConfigurationReportLoggerFactory.getLogger().logAction(moType + "=" + id, "create", names, values);
            logger.traceDebug(THIS_CLASS, "Created " + mo.getLocalDistinguishedName());
            return mo;
        } catch (final MoAccessException mae) {
            throw new RbsConfigurationFailedException("Site Basic fault", "Could not create " + moType + "=" + id + " under "
                    + parent.getLocalDistinguishedName() + ": " + mae.getMessage(), mae);
        }
    }

    /**
     * Sets the attribute, keeping its former value for rollback.
     * 
     * @throws RbsConfigurationFailedException
     *             when the node refuses the value
     */
    public void setAttributeWithLogging(final ManagedObject mo, final String attributeName, final Object value, final Coordinator coordinator)
            throws RbsConfigurationFailedException {
        try {
            pushSetForRollback(mo, attributeName, coordinator);
            mo.setAttribute(attributeName, value, coordinator);
            RbsConfigurationReportLoggerFactory.getLogger().logAttribute(mo.getRelativeDistinguishedName(), attributeName,
                    value instanceof ManagedObject ? ((ManagedObject) value).getLocalDistinguishedName() : value);
        } catch (final MoAccessException mae) {
            throw new RbsConfigurationFailedException("Site Basic fault", "Could not set " + attributeName + " on "
                    + mo.getLocalDistinguishedName() + ": " + mae.getMessage(), mae);
        }
    }

    public void setAttributeWithLogging(final ManagedObject mo, final String attributeName, final Struct[] value, final Coordinator coordinator)
            throws RbsConfigurationFailedException {
        setAttributeWithLogging(mo, attributeName, (Object) value, coordinator);
    }

    /**
     * Sets every attribute of the attribute list (an AttrList) on the MO.
     */
    public void setAttrFromAttrList(final ManagedObject mo, final Object attrList, final Coordinator coordinator)
            throws RbsConfigurationFailedException {
        final AttrList attributes = (AttrList) attrList;
        for (int i = 0; i < attributes.size(); i++) {
            try {
                setAttributeWithLogging(mo, attributes.getName(i), attributes.getValue(i), coordinator);
            } catch (final RbsConfigurationFailedException e) {
                throw e;
            } catch (final MoAccessException mae) {
                throw new RbsConfigurationFailedException("Site Basic fault", "Could not read the attribute list for "
                        + mo.getLocalDistinguishedName(), mae);
            }
        }
    }

    /**
     * Keeps the present value of the attribute so that a rollback sets it back.
     */
    public void pushSetForRollback(final ManagedObject mo, final String attributeName, final Coordinator coordinator)
            throws MoAccessException {
        Object oldValue;
        try {
            oldValue = mo.getAttribute(attributeName, coordinator);
        } catch (final NoSuchAttributeException e) {
            // Not set on the MO yet: a rollback clears it again.
            oldValue = null;
        }
        rollbackStack.pushSet(mo.getLocalDistinguishedName(), new String[] { attributeName }, new Object[] { oldValue }, coordinator);
    }

    /**
     * Keeps the action (name and parameters) that undoes a change made by another action.
     */
    public void pushActionForRollback(final ManagedObject mo, final String actionName, final String[] parameterNames,
            final Object[] parameterValues, final Coordinator coordinator) {
        rollbackStack.pushAction(mo.getLocalDistinguishedName(), actionName, parameterNames, parameterValues, coordinator);
    }
}
