/*
 * Sets the VLAN attributes of one IP interface MO, named by the LDN a subclass passes in, within
 * the transaction TransactionHandler supplies. Every failure, including a missing MO, ends in an
 * RbsConfigurationFailedException with the VLAN slogan, which TransactionHandler rethrows rather
 * than retrying.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Sets the VLAN of the O&amp;M traffic on an IP interface MO (no VLAN for a negative id).
 */
public abstract class AbstractSetVlanMoTp implements TransactionPackage {

    private static final String SLOGAN = "VLAN set failed";

    private final GenericMaoContext genericMaoContext;
    private final int vlanId;
    private final String interfaceLdn;

    protected AbstractSetVlanMoTp(final GenericMaoContext genericMaoContext, final int vlanId, final String interfaceLdn) {
        this.genericMaoContext = genericMaoContext;
        this.vlanId = vlanId;
        this.interfaceLdn = interfaceLdn;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        final ManagedObject ipInterface = genericMaoContext.getMoRepositoryWrapper().lookup(interfaceLdn);
        // A missing MO is thrown out of execute; TransactionHandler catches it like any other
        // execute failure, rolls back and passes it to handleExecutionException, which wraps it
        // again.
        if (ipInterface == null) {
            throw new RbsConfigurationFailedException(SLOGAN, interfaceLdn + " not found");
        }
        // Zero counts as a VLAN: id 0 sets vid 0 and vLan true, while -1 only clears vLan and
        // leaves vid unchanged.
        if (vlanId >= 0) {
            ipInterface.setAttribute("vid", new Integer(vlanId), coordinator);
            ipInterface.setAttribute("vLan", Boolean.TRUE, coordinator);
            // In the enabled case only vid is written to the report, after both attributes are
            // set.
            RbsConfigurationReportLoggerFactory.getLogger().logAttribute(ipInterface.getType(), "vid", new Integer(vlanId), coordinator);
        } else {
            ipInterface.setAttribute("vLan", Boolean.FALSE, coordinator);
            RbsConfigurationReportLoggerFactory.getLogger().logAttribute(ipInterface.getType(), "vLan", Boolean.FALSE, coordinator);
        }
    }

    /**
     * Wraps any execute failure with its reason appended, so runOnce rethrows it rather than
     * returning false.
     */
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Unable to set the VLAN", exception), exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Transaction failure", exception), exception);
    }
}
