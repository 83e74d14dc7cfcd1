/*
 * Rollback step for a created MO: it deletes the MO again through the shared IP OAM configuration
 * service.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationServiceImpl;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Undoes a creation: deletes the MO.
 */
public class DeleteIpRollbackStackItem extends AbstractIpRollbackStackItem {

    private static final Class THIS_CLASS = DeleteIpRollbackStackItem.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public DeleteIpRollbackStackItem(final String ldn) {
        super(ldn);
    }

    /**
     * A failed delete is logged with the exception's formatted messages and reported as false;
     * nothing is thrown.
     */
    public boolean doRollback() {
        try {
            IpOamConfigurationServiceImpl.getInstance().deleteMo(getLdn());
            return true;
        } catch (final RbsConfigurationFailedException e) {
            logger.traceAbnormal(THIS_CLASS, "Could not delete the MO " + getLdn() + " in rollback. " + e.getFormattedMessages());
            return false;
        }
    }

    public String toString() {
        return "Delete MO " + getLdn();
    }
}
