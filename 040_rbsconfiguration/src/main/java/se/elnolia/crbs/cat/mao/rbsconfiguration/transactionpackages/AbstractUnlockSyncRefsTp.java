/*
 * Unlocks every MO of one type found in the repository by writing the unlocked administrative
 * state to an attribute the subclass names, all within the coordinator's transaction. execute
 * walks the iterator from a type lookup and sets and logs each MO by its LDN before it fetches the
 * next one. The handlers rethrow failures as RbsConfigurationFailedException, with the MO type
 * named in the execution message.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Unlocks every synchronization reference MO of one type the site basic configuration created.
 */
public abstract class AbstractUnlockSyncRefsTp implements TransactionPackage {

    private static final String SLOGAN = "Unlock failed";
    private final MoRepositoryWrapper moRepositoryWrapper;
    private final String attributeName;
    private final String moType;

    /**
     * attributeName and moType both come from the subclass, so the same loop serves any reference
     * type, whatever its lock attribute is called.
     */
    protected AbstractUnlockSyncRefsTp(final MoRepositoryWrapper moRepositoryWrapper, final String attributeName, final String moType) {
        this.moRepositoryWrapper = moRepositoryWrapper;
        this.attributeName = attributeName;
        this.moType = moType;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        final MoIterator references = moRepositoryWrapper.lookupType(moType);
        // A null iterator is handled like an empty one. No MO is touched and execute returns
        // normally, so finding no MOs of the type is not a failure.
        while (references != null && references.hasMoreElements()) {
            final ManagedObject target = (ManagedObject) references.nextElement();
            // Each MO is written and then logged before the next is read. If one write throws, the
            // loop stops at that MO and the exception leaves execute.
            target.setAttribute(attributeName, RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_UNLOCKED, coordinator);
            RbsConfigurationReportLoggerFactory.getLogger().logAttribute(target.getLocalDistinguishedName(), attributeName,
                    RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_UNLOCKED, coordinator);
        }
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // The message names the type: for a type Foo it starts with "Unable to unlock the Foo
        // MOs", and then the reason from the exception is appended.
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Unable to unlock the " + moType + " MOs", exception), exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Transaction failure", exception), exception);
    }
}
