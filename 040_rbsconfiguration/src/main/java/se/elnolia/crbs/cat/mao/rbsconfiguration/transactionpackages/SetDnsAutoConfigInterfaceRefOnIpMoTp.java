/*
 * Points the Ip MO's dnsAutoConfigInterfaceRef at a VpnInterface MO named by the caller, inside
 * the coordinator transaction. Both MOs are looked up on each execute. After the reference is set,
 * the change is written to the report logger. Execution and transaction failures are both wrapped
 * in an RbsConfigurationFailedException and thrown.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.ipoam.IpMo;
import se.elnolia.cello.ipsec.VpnInterfaceMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * TransactionPackage to set the DnsAutoConfigInterfaceRef on the Ip MO to the given VpnInterface MO
 */
public class SetDnsAutoConfigInterfaceRefOnIpMoTp implements TransactionPackage {
	
	private static final Class THIS_CLASS = SetDnsAutoConfigInterfaceRefOnIpMoTp.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
	
	private final MoRepositoryWrapper aMoRepository;
	/**
	 * The full distinguished name of the target VpnInterface, passed unchanged to the repository
	 * lookup, for example "ManagedElement=1,IpSystem=1,VpnInterface=1".
	 */
	private final String vpnInterfaceLdnValue;
	
	public SetDnsAutoConfigInterfaceRefOnIpMoTp(final GenericMaoContext genericMaoContextIn, final String vpnInterfaceLdnValueIn) {
		aMoRepository = genericMaoContextIn.getMoRepositoryWrapper();
		vpnInterfaceLdnValue = vpnInterfaceLdnValueIn;
	}
	
	@Override
	public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
		logger.traceEnter(THIS_CLASS,"execute()");
				
		// The lookup result is cast, so the name must refer to a VpnInterface MO or a
		// ClassCastException follows.
		final VpnInterfaceMo vpnInterfaceMo = (VpnInterfaceMo)aMoRepository.lookup(vpnInterfaceLdnValue);
		// The Ip MO is always the one under the fixed name, whichever VPN interface is given.
		final IpMo ipMo = ((IpMo)aMoRepository.lookup("ManagedElement=1,IpOam=1,Ip=1"));
		
		// The reference is stored as the MO object itself, not as the name string given at
		// construction.
		ipMo.setDnsAutoConfigInterfaceRef(vpnInterfaceMo, coordinator);
		// The report entry is keyed on the Ip MO's relative name, and the value logged is the VPN
		// MO's full name as the MO reports it.
		RbsConfigurationReportLoggerFactory.getLogger().logAttribute(ipMo.getRelativeDistinguishedName(),"dnsAutoConfigInterfaceRef",vpnInterfaceMo.getFullDistinguishedName());
		
		logger.traceReturn(THIS_CLASS, "execute()");
	}
	
	/**
	 * An exception has been encountered during execution; wrap it in an RbsConfigurationFailedException
	 */
	@Override
	public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
		// The caller-supplied name is put into the message, so the failing target can be
		// identified from the exception.
		throw new RbsConfigurationFailedException("IpMo", "Unable to set dnsAutoConfigInterfaceRef on IpMo for VpnInterfaceMo"+ vpnInterfaceLdnValue + ".", exception);
	}
	
	/**
	 * Wrap the transaction exception in an RbsConfigurationFailedException
	 */
	@Override
	public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
		// The cause is kept, and the message is the same for every target name.
		throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception", exception);
	}

}
