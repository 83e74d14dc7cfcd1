/*
 * Builds GeranFrequencyDeprecatedMaoImpl stubs that forward to a GeranFrequencyMaoImpl in the
 * current structure, all through one shared instance. The first overload works inside a
 * transaction and takes the parent MO and id directly. The recovery overload starts from a full
 * LDN: it finds the parent and the id from that LDN and then calls the first overload with no
 * coordinator.
 */
package se.elnolia.lte.rbs.omf.mao.geranfrequency;

import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Creates the stubs (GeranFrequencyDeprecatedMaoImpl) that keep a GeranFrequency reachable at its
 * LDN of the deprecated structure.
 */
public final class DeprecatedGeranFrequencyWrapper {

    private static final Class THIS_CLASS = DeprecatedGeranFrequencyWrapper.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final DeprecatedGeranFrequencyWrapper INSTANCE = new DeprecatedGeranFrequencyWrapper();

    private DeprecatedGeranFrequencyWrapper() {
    }

    public static DeprecatedGeranFrequencyWrapper getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the stub parent,GeranFrequency=moId (parent a GeranFreqGroup) in the transaction.
     */
    public ManagedObject createDeprecatedGeranFrequency(final ManagedObject parent, final String moId,
            final Coordinator coordinator, final InitialMaoContext initialMaoContext,
            final GeranFrequencyMaoImpl replacementMo) throws MoAccessException {
        logger.traceDebug(THIS_CLASS, "Stub " + parent.getLocalDistinguishedName() + ",GeranFrequency=" + moId + " for "
                + replacementMo.getLocalDistinguishedName());
        return new GeranFrequencyDeprecatedMaoImpl(parent, moId, coordinator, initialMaoContext, replacementMo);
    }

    /**
     * Creates the stub at the given LDN of the deprecated structure again (after recovery).
     */
    public ManagedObject createDeprecatedGeranFrequency(final String ldn, final InitialMaoContext initialMaoContext,
            final GeranFrequencyMaoImpl replacementMo) throws MoNameAlreadyTakenException {
        // For "N,GeranFreqGroup=G,GeranFrequency=F", the parent is looked up as
        // "N,GeranFreqGroup=G" (everything before the last comma), and rdnValue gives the id "F"
        // (everything after the last '=').
        final ManagedObject parent = initialMaoContext.getMoAccessor().lookup(ldn.substring(0, ldn.lastIndexOf(',')));
        try {
            // The coordinator is null because recovery re-creates the stub outside any
            // transaction.
            return createDeprecatedGeranFrequency(parent, GeranFrequencyDeprecatedMaoImpl.rdnValue(ldn), null,
                    initialMaoContext, replacementMo);
        } catch (final MoNameAlreadyTakenException e) {
            // A name clash is rethrown so the caller learns the stub already exists; this catch
            // must come before the broader MoAccessException one.
            throw e;
        } catch (final MoAccessException e) {
            // Any other access failure is only logged, and the caller gets null instead of a stub.
            logger.traceError(THIS_CLASS, "Could not create the stub " + ldn, e);
            return null;
        }
    }
}
