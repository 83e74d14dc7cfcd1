/*
 * Copies the interface name of one IpHostLink into the Ip MO at ManagedElement=1,IpOam=1,Ip=1,
 * unless the CorbaOnSiteLan IP parameter is set. execute polls once a second until the link
 * reports ENABLED, then reads the link's interface name and lets checkIpHostLinkVersion choose
 * between IPv4 and IPv6. It saves the old attribute on the rollback stack when one was given, then
 * writes nodeInterfaceName or nodeIpv6InterfaceName. The isIpv4 field is shared: the constructor
 * seeds it, checkIpHostLinkVersion may overwrite it, and execute branches on it.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.ipoam.IpHostLinkMo;
import se.elnolia.cello.ipsec.VpnInterfaceMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.rollback.RollbackStack;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

public class SetNodeInterfaceNameTp implements TransactionPackage {

    private static final Class THIS_CLASS = SetNodeInterfaceNameTp.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    /**
     * One-second polls of the IpHostLink before giving up: 600, as long as OSS connectivity is
     * verified, or 3 when the system property UNIT_TEST equals "true" in any case.
     */
    private static final int MAX_WAITING_ENABLED = "true".equalsIgnoreCase(System.getProperty("UNIT_TEST")) ? 3 : 600;

    private final RbsConfigurationMao rbsConfigurationMao;
    private final MoRepositoryWrapper aMoRepository;
    private final String ipHostLinkLdn;
    private final RollbackStack rollbackStack;

    /**
     * Seeded by the constructor and kept as is when the link has neither IPv4 nor IPv6 addresses
     * and no matching non-IKE VpnInterface reference.
     */
    private boolean isIpv4 = true;
    
    public SetNodeInterfaceNameTp(final RbsConfigurationMao rbsConfigurationMaoIn, final GenericMaoContext genericMaoContextIn,
            final String ipHostLinkRdnValueIn, final RollbackStack rollbackStackIn, final boolean isIpv4In) {
        rbsConfigurationMao = rbsConfigurationMaoIn;
        aMoRepository = genericMaoContextIn.getMoRepositoryWrapper();
        // The RDN value is appended to a fixed parent path, e.g. "2" gives
        // ManagedElement=1,IpOam=1,Ip=1,IpHostLink=2; both IpHostLink lookups and the error
        // message use this LDN.
        ipHostLinkLdn = "ManagedElement=1,IpOam=1,Ip=1,IpHostLink=" + ipHostLinkRdnValueIn;
        rollbackStack = rollbackStackIn;
        this.isIpv4 = isIpv4In;
    }

    /**
     * Chooses IPv4 when the link has any IPv4 address, or refers to a non-IKE VpnInterface with IP
     * version V4. Otherwise it chooses IPv6 when the link has IPv6 addresses and isIpv4 is still
     * true, or refers to a non-IKE V6 VpnInterface. Example: no IPv4 addresses, one IPv6 address,
     * no VPN reference: the first test fails and the second sets isIpv4 to false, and had isIpv4
     * already been false it simply stays false.
     */
    private void checkIpHostLinkVersion(final Coordinator coordinator) throws MoAccessException {
      final IpHostLinkMo ipHostLinkMo = (IpHostLinkMo) aMoRepository.lookup(ipHostLinkLdn);
      final ManagedObject ipHostLinkRef = ipHostLinkMo.getIpInterfaceMoRef(coordinator);
      VpnInterfaceMo vpnInterfaceMo = null;
      // Any other referenced MO type leaves vpnInterfaceMo null, so only the address arrays
      // decide.
      if (ipHostLinkRef instanceof VpnInterfaceMo) {
        vpnInterfaceMo = (VpnInterfaceMo) ipHostLinkRef;
      }
      if (ipHostLinkMo != null) {
        final String[] ipv4Addresses = ipHostLinkMo.getIpv4Addresses(coordinator);
        if (ipv4Addresses != null && ipv4Addresses.length > 0 || (vpnInterfaceMo != null && vpnInterfaceMo.getConfigurationMode(coordinator) != RbsConfigurationDefinitions.VPN_INTERFACE_CONF_MODE_IKE.intValue()
            && vpnInterfaceMo.getIpVersion(coordinator) == RbsConfigurationDefinitions.VPN_INTERFACE_IP_VERSION_V4.intValue())) {
          // IPv4
          isIpv4 = true;
        } else {
          // IPv6
          final Struct[] ipv6Addresses = ipHostLinkMo.getIpv6Addresses(coordinator);
          if (ipv6Addresses != null && ipv6Addresses.length > 0 && this.isIpv4 || (vpnInterfaceMo != null && vpnInterfaceMo.getConfigurationMode(coordinator) != RbsConfigurationDefinitions.VPN_INTERFACE_CONF_MODE_IKE.intValue()
              && vpnInterfaceMo.getIpVersion(coordinator) == RbsConfigurationDefinitions.VPN_INTERFACE_IP_VERSION_V6.intValue())) {
            isIpv4 = false;
          }
        }
      }
    }

    /**
     * TP execution is skipped when CorbaOnSiteLan is enabled
     * @see se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage#execute(se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException,
    InactiveTransactionException {

        logger.traceEnter(THIS_CLASS, "execute()");
     // Skip this step only when CorbaOnSiteLan parameter is enabled
        final boolean corbaOnSiteLan = IpParameters.instance(rbsConfigurationMao).getCorbaOnSiteLan();
        // When skipped, no MO is read or written and nothing is pushed on the rollback stack.
        if (corbaOnSiteLan) {
          logger.info(THIS_CLASS, "Skipped to set node interface name as CorbaOnSiteLan was set");
        }
        else {
            final IpHostLinkMo ipHostLinkMo = (IpHostLinkMo) aMoRepository.lookup(ipHostLinkLdn);

            // Blocks until the link reports ENABLED, so the interface name below is read from an
            // enabled link; a link that stays disabled fails the package.
            waitForIpHostLinkEnabled(coordinator, ipHostLinkMo);

            // Parent Ip MO holding both nodeInterfaceName and nodeIpv6InterfaceName; only one of
            // them is written below.
            final ManagedObject ipMo = aMoRepository.lookup("ManagedElement=1,IpOam=1,Ip=1");
            final String nodeInterfaceName = ipHostLinkMo.getInterfaceName(coordinator);

            // Must run before the branch below, since it may overwrite isIpv4 from the link's
            // addresses or VPN reference.
            checkIpHostLinkVersion(coordinator);

            if (isIpv4) {
              if (rollbackStack != null) {
                final String[] attributeNames = new String[] { "nodeInterfaceName" };
                // Current values are read and pushed before the set, so a rollback can restore
                // what the attribute held before this package ran; with a null stack no undo entry
                // is recorded.
                this.rollbackStack.pushSet("ManagedElement=1,IpOam=1,Ip=1", attributeNames, ipMo.getAttributes(attributeNames, coordinator), coordinator);
              }

              ipMo.setAttribute("nodeInterfaceName", nodeInterfaceName, coordinator);
              logger.traceDebug(THIS_CLASS, "nodeInterfaceName for IPV4 is set to " + nodeInterfaceName);
              // The report records the Ip MO's RDN, not its full LDN, together with the value just
              // written.
              RbsConfigurationReportLoggerFactory.getLogger().logAttribute(ipMo.getRelativeDistinguishedName(), "nodeInterfaceName",
                  nodeInterfaceName);
            } else {
              if (rollbackStack != null) {
                final String[] attributeNames = new String[] { "nodeIpv6InterfaceName" };
                this.rollbackStack.pushSet("ManagedElement=1,IpOam=1,Ip=1", attributeNames, ipMo.getAttributes(attributeNames, coordinator), coordinator);
              }

              ipMo.setAttribute("nodeIpv6InterfaceName", nodeInterfaceName, coordinator);
              logger.traceDebug(THIS_CLASS, "nodeIpv6InterfaceName for IPV6 is set to " + nodeInterfaceName);
              RbsConfigurationReportLoggerFactory.getLogger().logAttribute(ipMo.getRelativeDistinguishedName(), "nodeIpv6InterfaceName", nodeInterfaceName);
            }
        }
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    /**
     * Polls operationalState once a second, at most MAX_WAITING_ENABLED times; a link still not
     * enabled then ends the wait with an IllegalStateException. A null state counts as not
     * enabled, and an interrupt ends the wait with the interrupt flag kept set.
     */
    private void waitForIpHostLinkEnabled(final Coordinator coordinator, final IpHostLinkMo ipHostLinkMo) throws MoAccessException, NoSuchAttributeException {
      // Poll until the IpHostLinkMo reports an enabled operational state
      boolean ipHostLinkIsEnabled = false;
      // With MAX_WAITING_ENABLED at 3, the reads at counter 0, 1 and 2 each sleep a second, and
      // the fourth read meets counter 3 and throws. That makes four reads and about three seconds
      // before failing; at 600 it is 601 reads.
      int waitCounter = 0;
      while (!ipHostLinkIsEnabled) {
          // The cast requires the attribute to be an Integer; any other type raises
          // ClassCastException out of the loop.
          final Integer operationalState = (Integer) ipHostLinkMo.getAttribute("operationalState", coordinator);
          if (operationalState != null && operationalState.intValue() == RbsConfigurationDefinitions.ENABLED.intValue()) {
            ipHostLinkIsEnabled = true;
          } else if (waitCounter++ == MAX_WAITING_ENABLED) {
              throw new IllegalStateException("IpHostLink " + ipHostLinkLdn + " not enabled within " + MAX_WAITING_ENABLED + " seconds");
          } else {
              try {
                  // sleep 1 second and then make another check
                  Thread.sleep(1000);
              } catch (final InterruptedException e) {
                  logger.traceDebug(THIS_CLASS, "Interrupted while sleeping: " + e.getMessage());
                  // Catching InterruptedException clears the thread's flag, so it is set again for
                  // callers further up.
                  Thread.currentThread().interrupt();
                  // IllegalStateException is unchecked, so neither way the wait can fail needs
                  // declaring on execute.
                  throw new IllegalStateException("Interrupted while waiting for IpHostLink " + ipHostLinkLdn, e);
              }
          }

        }
    }

    /**
     * @throws RbsConfigurationFailedException
     * @see se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage#handleExecutionException(java.lang.Exception)
     */
    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // Adds the IpHostLink LDN to the message so the failing link can be identified.
        throw new RbsConfigurationFailedException("IpHostLink", "Unable to set nodeInterfaceName on IpMo for IpHostLink" + ipHostLinkLdn + '.', exception);
    }

    /**
     * @throws RbsConfigurationFailedException
     * @see se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage#handleTransactionException(java.lang.Exception)
     */
    @Override
    public void handleTransactionException(final Exception exception)
    throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception", exception);
    }


}
