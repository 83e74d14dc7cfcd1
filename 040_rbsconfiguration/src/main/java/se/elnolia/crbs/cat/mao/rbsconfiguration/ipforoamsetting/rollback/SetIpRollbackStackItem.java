/*
 * Rollback step for changed attributes: it sets each saved old value back through the shared IP
 * OAM configuration service, which also resolves values kept as LDN references.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback;

import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationService;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationServiceImpl;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Undoes attribute changes: sets the old values back, one attribute at a time.
 */
public class SetIpRollbackStackItem extends AbstractIpRollbackStackItem {

    private static final Class THIS_CLASS = SetIpRollbackStackItem.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final String[] attributeNames;
    private final Object[] attributeValues;

    public SetIpRollbackStackItem(final String ldn, final String[] attributeNames, final Object[] attributeValues) {
        super(ldn);
        this.attributeNames = attributeNames;
        this.attributeValues = attributeValues;
    }

    /**
     * Every attribute is tried even after an earlier one fails. The result is false if any of them
     * failed. attributeValues[i] belongs to attributeNames[i].
     */
    public boolean doRollback() {
        final IpOamConfigurationService configurationService = IpOamConfigurationServiceImpl.getInstance();
        boolean success = true;
        for (int i = 0; i < attributeNames.length; i++) {
            try {
                // Each value is set in its own transaction, so attributes that were restored stay
                // restored when a later one fails.
                configurationService.setAttribute(getLdn(), attributeNames[i], attributeValues[i]);
            } catch (final Exception e) {
                logger.traceAbnormal(THIS_CLASS, "Could not set " + attributeNames[i] + " on MO " + getLdn() + " in rollback. "
                        + e.getMessage());
                success = false;
            }
        }
        return success;
    }

    public String toString() {
        return "Set on MO " + getLdn() + " attributes " + getAttributesAsString(attributeNames, attributeValues);
    }
}
