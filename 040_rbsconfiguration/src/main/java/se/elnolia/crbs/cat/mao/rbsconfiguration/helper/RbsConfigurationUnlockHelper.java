/*
 * Keeps one JVM-wide list of MOs that were created locked, so they can be unlocked together at the
 * end. registerCreatedMo adds an MO once and, when a coordinator is given, registers an undo that
 * takes it off the list again. unlockAllCreatedMos sets each listed MO to UNLOCKED within the
 * caller's coordinator. The list is emptied only by clearAllCreatedMos or by those undos, and
 * every access goes through the single instance's monitor.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * The MOs the configuration created locked, to unlock (or delete on failure) when it is done.
 */
public final class RbsConfigurationUnlockHelper {

    private static final Class THIS_CLASS = RbsConfigurationUnlockHelper.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final RbsConfigurationUnlockHelper INSTANCE = new RbsConfigurationUnlockHelper();

    /**
     * Holds the ManagedObjects in registration order; contains() relies on the MO's equals, so an
     * MO registered twice is kept once.
     */
    private final List createdMos = new ArrayList();

    private RbsConfigurationUnlockHelper() {
    }

    public static RbsConfigurationUnlockHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void registerCreatedMo(final ManagedObject mo, final Coordinator coordinator)
            throws InactiveTransactionException {
        if (!createdMos.contains(mo)) {
            createdMos.add(mo);
            // A rolled back creation leaves nothing to unlock.
            if (coordinator != null) {
                // The undo calls a synchronized method, so when it runs it waits for any call on
                // this instance that is in progress.
                coordinator.addUndo(() -> removeCreatedMo(mo));
            }
        }
    }

    private synchronized void removeCreatedMo(final ManagedObject mo) {
        createdMos.remove(mo);
    }

    public synchronized List getCreatedMos() {
        // Returns a copy, so the caller can iterate while other threads register, remove or clear.
        return new ArrayList(createdMos);
    }

    public synchronized void clearAllCreatedMos() {
        createdMos.clear();
    }

    /**
     * Unlocks each registered MO (administrativeState UNLOCKED); an MO that refuses is traced and
     * the others are still unlocked.
     */
    public synchronized void unlockAllCreatedMos(final Coordinator coordinator) {
        // Unlocking does not empty the list, so a second call sets the same MOs again.
        for (int i = 0; i < createdMos.size(); i++) {
            final ManagedObject mo = (ManagedObject) createdMos.get(i);
            try {
                mo.setAttribute("administrativeState", RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_UNLOCKED, coordinator);
            } catch (final MoAccessException e) {
                logger.traceError(THIS_CLASS, "Could not unlock " + mo.getLocalDistinguishedName(), e);
            }
        }
    }
}
