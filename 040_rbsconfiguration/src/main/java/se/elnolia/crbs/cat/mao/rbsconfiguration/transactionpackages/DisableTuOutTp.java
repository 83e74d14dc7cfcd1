/*
 * Sets a caller-named boolean attribute to false on every TimingUnit MO the repository returns,
 * all through one coordinator. The constructor takes the repository directly, unlike the create
 * packages, which read it from a context. execute walks the TimingUnit instances, writes
 * Boolean.FALSE to that attribute and logs each change. Both handlers throw an identical
 * RbsConfigurationFailedException.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * 
 * Disables the configured output attribute on all TimingUnits.
 * 
 */
public class DisableTuOutTp implements TransactionPackage {

    private final MoRepositoryWrapper moRepository;
    /**
     * The name of the attribute to clear. The same name is used for the write and for the report
     * entry.
     */
    private final String attr;

    /**
     * {@link TransactionPackage} that will set the configured attribute to false on all TimingUnits
     * 
     * @param inMoRepository
     *            the moRepository that this TP will use
     * @param attribute
     *            the attribute to set to false on all TimingUnits
     */
    public DisableTuOutTp(final MoRepositoryWrapper inMoRepository, final String attribute) {
        this.moRepository = inMoRepository;
        this.attr = attribute;
    }

    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        // All MOs of type TimingUnit are listed, not a fixed distinguished name, so any number of
        // units, including none, is handled.
        final MoIterator timingUnits = moRepository.lookupType("TimingUnit");

        // A null iterator or an empty one ends the loop at once, so with no TimingUnits, execute
        // changes and logs nothing.
        while ((timingUnits != null) && timingUnits.hasMoreElements()) {
            final ManagedObject timingUnit = timingUnits.nextMo();
            // Each write goes through the same coordinator. If one unit fails, the exception
            // leaves execute and the units after it are not visited.
            timingUnit.setAttribute(attr, Boolean.FALSE, coordinator);
            // The report line is written per unit, right after its write succeeds, and uses the
            // unit's relative distinguished name.
            RbsConfigurationReportLoggerFactory.getLogger().logAttribute(timingUnit.getRelativeDistinguishedName(), attr, Boolean.FALSE);
        }
    }

    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // Execution and transaction failures produce identical exceptions, so only the wrapped
        // cause tells them apart.
        throw new RbsConfigurationFailedException("Site Basic fault", "Unable to disable 'gpsOut' on TimingUnit, which is needed to create TuSyncRef instances.", exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("Site Basic fault", "Unable to disable 'gpsOut' on TimingUnit, which is needed to create TuSyncRef instances.", exception);
    }

}
