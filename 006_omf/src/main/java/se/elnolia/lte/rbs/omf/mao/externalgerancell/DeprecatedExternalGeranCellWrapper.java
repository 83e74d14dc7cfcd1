/*
 * Singleton factory for ExternalGeranCellDeprecatedMaoImpl stubs. One method creates a stub under
 * a given parent MO within a transaction and logs which ExternalGeranCell it stands for. The other
 * rebuilds a stub from its full LDN: it splits off the parent LDN and the RDN value, looks the
 * parent up in the MO repository and hands both to the first method without a coordinator.
 */
package se.elnolia.lte.rbs.omf.mao.externalgerancell;

import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Creates the stubs (ExternalGeranCellDeprecatedMaoImpl) that keep an ExternalGeranCell
 * reachable at its LDN of the deprecated structure.
 */
public final class DeprecatedExternalGeranCellWrapper {

    private static final Class THIS_CLASS = DeprecatedExternalGeranCellWrapper.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Built eagerly when the class loads; the object holds no instance state, so all callers share
     * it.
     */
    private static final DeprecatedExternalGeranCellWrapper INSTANCE = new DeprecatedExternalGeranCellWrapper();

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private DeprecatedExternalGeranCellWrapper() {
    }

    public static DeprecatedExternalGeranCellWrapper getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the stub parent,ExternalGeranCell=moId (parent a GeranFrequency of the deprecated
     * structure) in the transaction.
     */
    public ManagedObject createDeprecatedExternalGeranCell(final ManagedObject parent, final String moId,
            final Coordinator coordinator, final InitialMaoContext initialMaoContext,
            final GenericMaoContext genericMaoContext, final ExternalGeranCellMaoImpl replacementMo)
            throws MoAccessException {
        // Both LDNs are logged so a stub can be matched to the cell it forwards to.
        logger.traceDebug(THIS_CLASS, "Stub " + parent.getLocalDistinguishedName() + ",ExternalGeranCell=" + moId
                + " for " + replacementMo.getLocalDistinguishedName());
        return new ExternalGeranCellDeprecatedMaoImpl(parent, moId, coordinator, initialMaoContext, replacementMo);
    }

    /**
     * Creates the stub at the given LDN of the deprecated structure again (after recovery).
     */
    public ManagedObject createDeprecatedExternalGeranCell(final String ldn, final InitialMaoContext initialMaoContext,
            final GenericMaoContext genericMaoContext, final ExternalGeranCellMaoImpl replacementMo)
            throws MoAccessException {
        // Everything before the last comma is the parent LDN. Example:
        // GeraNetwork=1,GeranFreqGroup=2,GeranFrequency=3,ExternalGeranCell=4 gives
        // GeraNetwork=1,GeranFreqGroup=2,GeranFrequency=3. An LDN without a comma makes substring
        // throw StringIndexOutOfBoundsException.
        final ManagedObject parent = genericMaoContext.getMoRepositoryWrapper().lookup(ldn.substring(0, ldn.lastIndexOf(',')));
        // The text after the last '=' is the moId, 4 in that example. The stub's constructor
        // receives null in place of a coordinator when it is recreated this way.
        return createDeprecatedExternalGeranCell(parent, ldn.substring(ldn.lastIndexOf('=') + 1), null, initialMaoContext,
                genericMaoContext, replacementMo);
    }
}
