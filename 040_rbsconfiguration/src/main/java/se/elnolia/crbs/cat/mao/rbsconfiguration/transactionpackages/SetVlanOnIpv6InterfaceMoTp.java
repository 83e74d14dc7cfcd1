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
 * Sets the VLAN of the O&amp;M traffic on Ipv6Interface=1 (no VLAN for a negative id).
 */
public class SetVlanOnIpv6InterfaceMoTp implements TransactionPackage {

    private static final String SLOGAN = "VLAN set failed";
    private static final String INTERFACE_LDN = "ManagedElement=1,IpSystem=1,Ipv6Interface=1";

    private final GenericMaoContext genericMaoContext;
    private final int vlanId;

    public SetVlanOnIpv6InterfaceMoTp(final GenericMaoContext genericMaoContext, final int vlanId) {
        this.genericMaoContext = genericMaoContext;
        this.vlanId = vlanId;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        final ManagedObject ipInterface = genericMaoContext.getMoRepositoryWrapper().lookup(INTERFACE_LDN);
        if (ipInterface == null) {
            throw new RbsConfigurationFailedException(SLOGAN, INTERFACE_LDN + " not found");
        }
        if (vlanId >= 0) {
            ipInterface.setAttribute("vid", new Integer(vlanId), coordinator);
            ipInterface.setAttribute("vLan", Boolean.TRUE, coordinator);
        } else {
            ipInterface.setAttribute("vLan", Boolean.FALSE, coordinator);
        }
        RbsConfigurationReportLoggerFactory.getLogger().logAttribute(ipInterface.getType(), "vid", new Integer(vlanId), coordinator);
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Unable to set the VLAN", exception), exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Transaction failure", exception), exception);
    }
}
