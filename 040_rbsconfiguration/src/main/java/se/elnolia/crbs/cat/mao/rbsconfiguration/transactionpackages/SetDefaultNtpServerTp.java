package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import java.net.Inet4Address;
import java.net.InetAddress;

import se.elnolia.cello.managedelement.NtpServerMo;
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
 * Set the default NTP server's address on the existing NtpServerMo
 */
public class SetDefaultNtpServerTp implements TransactionPackage {

	private static final Class THIS_CLASS = SetDefaultNtpServerTp.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
	private final MoRepositoryWrapper aMoRepository;
	private final String ntpAddress;
	/**
	 * Used only when ntpAddress has no resolvable IPv4 address.
	 */
	private final String fallbackNtp; 	// option 42 ntp server address

	/**
	 * @param genericMaoContextIn
	 * @param address NTP server address
	 * @param option42 address passed in through option 42
	 */
	public SetDefaultNtpServerTp(final GenericMaoContext genericMaoContextIn, final String address, final String option42) {
		aMoRepository = genericMaoContextIn.getMoRepositoryWrapper();
		ntpAddress = address;
		fallbackNtp = option42;
	}

	/**
	 * Get existing primary NtpServer, set the address and activate
	 */
	@Override
	public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
		logger.traceEnter(THIS_CLASS,"execute()");
		
		// Starts as the option 42 value, so it is the value used unless DNS yields an IPv4
		// address.
		String usedValue = fallbackNtp;
		final NtpServerMo ntpServerMo = (NtpServerMo)aMoRepository.lookup("ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer=1");

		final String dnsEntry = getIpv4Address();

		// Order: the resolved IPv4 of ntpAddress, then option 42, then the factory value already
		// on the MO.
		if (dnsEntry != null) { // priority 1
			usedValue = dnsEntry;			
			ntpServerMo.setServerAddress(usedValue, coordinator);
		} else if (usedValue != null) { //priority 2
			ntpServerMo.setServerAddress(usedValue, coordinator);
		} else {
			// The MO address is left untouched in this branch, and usedValue takes the factory value.
			usedValue = ntpServerMo.getServerAddress(coordinator);
			logger.traceAbnormal(THIS_CLASS, "NtpServer value cannot be used. Check that option 42 or dns has been configured. Using factoy value = "+ ntpServerMo.getServerAddress(coordinator));
		}

		// Activation runs in all three branches, including when the factory address is kept.
		if(! ntpServerMo.getServiceActive(coordinator)){
			ntpServerMo.setServiceActive(true, coordinator);
		}	   				
		// Logs usedValue. In the factory-value branch this is the address read from the
		// MO.
		RbsConfigurationReportLoggerFactory.getLogger().logAttribute(ntpServerMo.getType(),"Synchronizing time with NTP server ", usedValue);
		logger.traceReturn(THIS_CLASS, "execute()");
	}

	/**
	 * An exception has been encountered during execution; wrap it in an RbsConfigurationFailedException
	 */
	@Override
	public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
		// Always throws, wrapping the cause.
		throw new RbsConfigurationFailedException("NtpServerMo", "Unable to set " + ntpAddress + " to active " + "ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer=1" + ".", exception);
	}

	/**
	 * Wrap the transaction exception in an RbsConfigurationFailedException
	 */
	@Override
	public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
		// Always throws, the same as execution failures.
		throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception", exception);
	}
	
	
	/**
	 * Get the ip version 4 address of the NTP server address. Returns null if there is no ipv4 address or if name can't be found.
	 */
	private String getIpv4Address() {
		try {
			// Returns every address for the name. For [IPv6, IPv4, IPv4] the first IPv4 entry is
			// picked.
			final InetAddress[] allIpAddresses = InetAddress.getAllByName(ntpAddress);
			for (int i = 0; i < allIpAddresses.length; ++i) {
				// IPv6 results are skipped, so a name with only IPv6 addresses yields null.
				if (allIpAddresses[i] instanceof Inet4Address) { // its ipv4
					return allIpAddresses[i].getHostAddress();
				}
			}
		} catch (final Exception uhe) {
			logger.traceAbnormal(THIS_CLASS,"server can't find "+ ntpAddress + ". -> " +uhe.getMessage());
		}
		return null;
	}
} // end class
