/*
 * Writes the DNS server list, default domain name and working mode to the Ip MO at
 * ManagedElement=1,IpOam=1,Ip=1 inside the coordinator's transaction, reporting each written value
 * through the report logger. DNS servers and domain name are only written when their input is
 * present and non-empty. Working mode is only written when it differs from the current value. A
 * missing Ip MO raises RbsConfigurationFailedException, and both handlers wrap failures in that
 * exception as well.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import java.util.StringTokenizer;

import se.elnolia.cello.ipoam.IpMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Transaction package to configure the Ip MO
 */
public class ConfigureIpMoTp implements TransactionPackage {
  private static final Class THIS_CLASS = ConfigureIpMoTp.class;
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

  private final MoRepositoryWrapper aMoRepository;
  /**
   * Comma-separated DNS server addresses, split by splitDnsAddresses before writing.
   */
  private final String dnsServerAddress;
  private final String domainName;
  private final int workingMode;

  /**
   * ConfigureIpMoTp constructor
   * @param aGenericMaoContextIn generic mao context providing the MO repository
   */
  public ConfigureIpMoTp(GenericMaoContext aGenericMaoContextIn, final String dnsServerAddressIn,
      final String domainNameIn, final int workingModeIn) {
    this.aMoRepository = aGenericMaoContextIn.getMoRepositoryWrapper();
    this.dnsServerAddress = dnsServerAddressIn;
    this.domainName = domainNameIn;
    this.workingMode = workingModeIn;
  }

  /**
   * Called when starting the TP.
   */
  public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
    logger.traceEnter(THIS_CLASS, "execute()");
    // Set Ip MO values if configured
    IpMo ipMo = (IpMo) aMoRepository.lookup("ManagedElement=1,IpOam=1,Ip=1");
    if (ipMo == null) {
      throw new RbsConfigurationFailedException("Ip", "Ip MO not found. LDN: " + "ManagedElement=1,IpOam=1,Ip=1");
    }

    if (RbsConfigurationHelper.existsAndNotEmpty(dnsServerAddress)) {
      // The report records the original comma-separated string, not the split array.
      ipMo.setDnsServerAddresses(splitDnsAddresses(dnsServerAddress), coordinator);
      RbsConfigurationReportLoggerFactory.getLogger().logAttribute("Ip", "dnsServer", dnsServerAddress);
    }

    if (RbsConfigurationHelper.existsAndNotEmpty(domainName)) {
      ipMo.setDefDomainName(domainName, coordinator);
      // isDefDomainName is set to true together with the domain name, and nothing here sets it
      // back to false.
      ipMo.setIsDefDomainName(true, coordinator);
      RbsConfigurationReportLoggerFactory.getLogger().logAttribute("Ip", "defDomainName", domainName);
    }

    // Comparing first skips both the write and its report entry when the mode already matches.
    if (ipMo.getWorkingMode(coordinator) != workingMode) {
      ipMo.setWorkingMode(workingMode, coordinator);
      RbsConfigurationReportLoggerFactory.getLogger().logAttribute("Ip", "workingMode",
          Integer.toString(workingMode));
    }
    logger.traceReturn(THIS_CLASS, "execute()");
  }

  /**
   * Wraps any execution failure under the "Ip" context, passing the original exception along.
   */
  public void handleExecutionException(Exception exception) throws RbsConfigurationFailedException {
    throw new RbsConfigurationFailedException("Ip", "Unable to configure Ip MO.", exception);
  }

  public void handleTransactionException(Exception exception) throws RbsConfigurationFailedException {
    throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception", exception);
  }

  /**
   * Without a comma, the whole input becomes a one-element array. Otherwise StringTokenizer splits
   * on commas, skipping empty tokens but keeping spaces, so "a, b,,c," gives "a", " b" and "c".
   */
  private String[] splitDnsAddresses(String dnsAddressesIn) {
    logger.traceEnter(THIS_CLASS, "splitDnsAddresses(): dnsAddressesIn = " + dnsAddressesIn);
    if (dnsAddressesIn.indexOf(",") == -1) {
      logger.traceReturn(THIS_CLASS, "splitDnsAddresses(): dnsAddressesIn = " + dnsAddressesIn);
      return new String[] { dnsAddressesIn };
    }
    StringTokenizer stringTokenizerDnsAddresses = new StringTokenizer(dnsAddressesIn, ",");
    String[] result = new String[stringTokenizerDnsAddresses.countTokens()];
    int i = 0;

    while (stringTokenizerDnsAddresses.hasMoreElements()) {
      result[i] = stringTokenizerDnsAddresses.nextElement().toString();
      i++;
    }
    logger.traceReturn(THIS_CLASS, "splitDnsAddresses(): result = " + result);
    return result;
  }

}
