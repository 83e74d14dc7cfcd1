/*
 * Rollback step for a deleted MO: it creates the MO again through the shared IP OAM configuration
 * service, using the attribute list saved before the deletion.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationService;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationServiceImpl;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Undoes a deletion: creates the MO again with the attributes saved before it was deleted.
 */
public class CreateIpRollbackStackItem extends AbstractIpRollbackStackItem {

    private static final Class THIS_CLASS = CreateIpRollbackStackItem.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final AttrList attributeList;

    public CreateIpRollbackStackItem(final String ldn, final AttrList attributeList) {
        super(ldn);
        this.attributeList = attributeList;
    }

    /**
     * Any exception is logged and reported as false, so the stack can go on to the next step;
     * nothing is thrown.
     */
    public boolean doRollback() {
        final IpOamConfigurationService configurationService = IpOamConfigurationServiceImpl.getInstance();
        try {
            // References saved as LDNs are resolved first, because the MOs they name may only have
            // been created again by earlier rollback steps. The list is changed in place.
            configurationService.convertBackMoReferencesInAttrList(attributeList);
            configurationService.createMo(getLdn(), attributeList);
            return true;
        } catch (final Exception e) {
            logger.traceAbnormal(THIS_CLASS, "Could not create the MO " + getLdn() + " in rollback. " + e.getMessage());
            return false;
        }
    }

    public String toString() {
        return "Create MO " + getLdn() + " with attributes " + attributeList;
    }
}
