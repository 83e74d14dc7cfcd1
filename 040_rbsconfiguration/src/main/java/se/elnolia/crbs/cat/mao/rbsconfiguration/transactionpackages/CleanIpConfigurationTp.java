/*
 * Removes an existing IP and SOIP configuration from the node inside the transaction of the given
 * Coordinator. execute first, when asked, resets the Ip MO's node IPv4 or IPv6 interface name that
 * IpHostLink uses. It then deletes every MO of each listed type through deleteMos, with the
 * GigaBitEthernet MOs deleted only when asked. Next it removes the SOIP MOs through cleanSoip and
 * removeIpSyncRef, and last the inactive static routes through removeInactiveRoutes. Each read,
 * write, delete and action goes through the same Coordinator. A failed execution is traced and
 * rethrown as RbsConfigurationFailedException, while a transaction failure is only traced.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.ipoam.IpHostLinkMo;
import se.elnolia.cello.ipoam.IpMo;
import se.elnolia.cello.ipoam.IpRoutingTableMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.sync.SynchronizationMo;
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
 * Transaction package to clean old Ip configuration and Soip
 */
public class CleanIpConfigurationTp implements TransactionPackage {
  private static final Class THIS_CLASS = CleanIpConfigurationTp.class;
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

  private final MoRepositoryWrapper aMoRepository;
  /**
   * When true, execute also deletes every GigaBitEthernet MO after the IP and VPN related MOs.
   */
  private final boolean deleteGigabitEthernet;
  /**
   * When true, execute resets the Ip MO interface name that matches IpHostLink before anything is
   * deleted.
   */
  private final boolean unsetInterfaceName;

  /**
   * CleanIpConfigurationTp constructor
   * @param aGenericMaoContextIn generic mao context providing the MO repository
   * @param inDeleteGigabitEthernet true when gigabit ethernet mos will be deleted
   */
  public CleanIpConfigurationTp(GenericMaoContext aGenericMaoContextIn, boolean inDeleteGigabitEthernet) {
    this.aMoRepository = aGenericMaoContextIn.getMoRepositoryWrapper();
    this.deleteGigabitEthernet = inDeleteGigabitEthernet;
    // This constructor never resets interface names.
    this.unsetInterfaceName = false;
  }

  /**
   * CleanIpConfigurationTp constructor
   * @param aGenericMaoContextIn generic mao context providing the MO repository
   * @param inDeleteGigabitEthernet true when gigabit ethernet mos will be deleted
   * @param inUnsetInterfaceName true when interface names will be unset
   */
  public CleanIpConfigurationTp(GenericMaoContext aGenericMaoContextIn, boolean inDeleteGigabitEthernet,
      boolean inUnsetInterfaceName) {
    this.aMoRepository = aGenericMaoContextIn.getMoRepositoryWrapper();
    this.deleteGigabitEthernet = inDeleteGigabitEthernet;
    this.unsetInterfaceName = inUnsetInterfaceName;
  }

  /**
   * Called when starting the TP.
   */
  public void execute(Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
    logger.traceEnter(THIS_CLASS, "execute()");

    // The reset has to come before deleteMos removes IpHostLink, because it reads the interface
    // name from that IpHostLink MO.
    if (unsetInterfaceName) {
      IpMo ipMo = (IpMo) aMoRepository.lookup("ManagedElement=1,IpOam=1,Ip=1");
      IpHostLinkMo ipHostLinkMo = (IpHostLinkMo) aMoRepository
          .lookup("ManagedElement=1,IpOam=1,Ip=1,IpHostLink=1");

      // Reset node IPv4 interface only if it is used by IpHostLink
      if (ipMo != null && ipHostLinkMo != null) {
        String interfaceName = ipHostLinkMo.getInterfaceName(coordinator);
        String ipv4InterfaceName = (String) ipMo.getAttribute("nodeInterfaceName", coordinator);

        // The IPv4 name wins. For example, with IpHostLink on "le1" and nodeInterfaceName "le1",
        // nodeInterfaceName becomes "le0" and the IPv6 name is not read. Only on a mismatch is
        // nodeIpv6InterfaceName compared and, if equal, set to an empty string.
        if (interfaceName != null && interfaceName.compareTo(ipv4InterfaceName) == 0) {
          ipMo.setAttribute("nodeInterfaceName", "le0", coordinator);
        }
        // Reset node IPv6 interface only if it is used by IpHostLink
        else {
          String ipv6InterfaceName = (String) ipMo.getAttribute("nodeIpv6InterfaceName", coordinator);
          if (interfaceName != null && interfaceName.compareTo(ipv6InterfaceName) == 0) {
            ipMo.setAttribute("nodeIpv6InterfaceName", "", coordinator);
          }
        }
      }
    }

    // Delete old Ip MO's
    deleteMos("IpHostLink", coordinator);
    deleteMos("IpInterface", coordinator);
    deleteMos("Ipv6Interface", coordinator);

    // Delete contained mos
    deleteMos("VpnInterface", coordinator);
    deleteMos("AccessControlList", coordinator);

    // Delete Gigabit ethernet mos
    if (deleteGigabitEthernet) {
      deleteMos("GigaBitEthernet", coordinator);
    }

    // Delete old Soip configuration
    cleanSoip(coordinator);

    // Runs last, and an MoAccessException inside it is only reported, so it does not fail this
    // package.
    removeInactiveRoutes(coordinator);

    logger.traceReturn(THIS_CLASS, "execute()");
  }

  /**
   * Looks up all MOs of the given type and deletes each one under the coordinator. A null iterator
   * means there is nothing to delete, and the method just traces and returns.
   */
  private void deleteMos(final String moType, final Coordinator coordinator) throws MoAccessException {
    logger.traceEnter(THIS_CLASS, new StringBuffer().append("deleteMos() ").append(moType).toString());
    MoIterator moIter = aMoRepository.lookupType(moType);
    if (moIter != null) {
      while (moIter.hasMoreElements()) {
        ManagedObject mo = moIter.nextMo();
        mo.delete(coordinator);
      }
    }
    logger.traceReturn(THIS_CLASS, "deleteMos()");
  }

  /**
   * Reads the deletable static route indexes from the routing table and fetches every entry for
   * them before deleting any. It then deletes only the entries whose active value equals
   * Boolean.FALSE and logs each deletion with the entry's names and values. Fetching all entries
   * first means every index is used before the table is changed.
   */
  private void removeInactiveRoutes(final Coordinator coordinator) {
    logger.traceEnter(THIS_CLASS, "removeInactiveRoutes()");
    IpRoutingTableMo ipRoutingTable = (IpRoutingTableMo) aMoRepository
          .lookup("ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1");
    if (ipRoutingTable != null) {
      try {
        int[] deletableStaticRoutes = ipRoutingTable.getIndexOfDeletableStaticRoutes(coordinator);
        if (deletableStaticRoutes != null && deletableStaticRoutes.length != 0) {
          Struct[] entries = new Struct[deletableStaticRoutes.length];
          for (int i = 0; i < deletableStaticRoutes.length; i++) {
            entries[i] = ipRoutingTable.actionGetRoutingTableEntry(deletableStaticRoutes[i], coordinator);
          }
          for (int i = 0; i < deletableStaticRoutes.length; i++) {
            // An entry whose active value is true, or anything other than Boolean.FALSE, is kept.
            if (entries[i].getValue("active").equals(Boolean.FALSE)) {
              ipRoutingTable.actionDeleteStaticRoute(entries[i], coordinator);
              RbsConfigurationReportLoggerFactory
                      .getLogger()
                      .logAction("IpRoutingTable", "actionDeleteStaticRoute", entries[i].getNames(),
                          entries[i].getValues());
            }
          }
        }
      } catch (MoAccessException mae) {
        // A failed fetch or deletion stops the remaining route removal. It is only traced and
        // reported as information, so execute continues normally.
        logger.traceDebug(THIS_CLASS,
                new StringBuffer().append("Caught exception when trying to filter inactive routes: ")
                        .append(mae.getVariablesAsString()).toString());
        RbsConfigurationReportLoggerFactory.getLogger().logInformation("IpRoutingTable", new StringBuffer().append(
                "Unable to remove inactive static routes. ").append(mae.getVariablesAsString()).toString());
      }
    }
    logger.traceReturn(THIS_CLASS, "removeInactiveRoutes()");
  }

  /**
   * Clears ENodeBFunction's sctpRef, when that MO exists, so it no longer points at the Sctp MOs
   * deleted right after. It then deletes the IpAccessSctp MOs, removes the IpSyncRef MOs and
   * finally deletes the IpAccessHostEt MOs.
   */
  private void cleanSoip(final Coordinator coordinator) throws RbsConfigurationFailedException, MoAccessException {
    // Delete old Soip configuration
    ManagedObject eNodeBFunction = aMoRepository.lookup("ManagedElement=1,ENodeBFunction=1");
    if (eNodeBFunction != null) {
      eNodeBFunction.setAttribute("sctpRef", null, coordinator);
    }
    deleteMos("Sctp", coordinator);
    deleteMos("IpAccessSctp", coordinator);

    // Remove IpSyncRef MO's
    removeIpSyncRef(coordinator);

    deleteMos("IpAccessHostEt", coordinator);
  }

  /**
   * Deletes every IpSyncRef MO. One that appears in the Synchronization MO's sync reference list
   * is first removed from it with actionRemoveSyncRefResource. The Synchronization MO is only
   * required when lookupType returns an iterator, and its absence then fails with
   * RbsConfigurationFailedException.
   */
  private void removeIpSyncRef(final Coordinator coordinator) throws RbsConfigurationFailedException,
          MoAccessException {

    // Remove IpSyncRef MO's
    MoIterator ipSyncRefIter = aMoRepository.lookupType("IpSyncRef");
    if (ipSyncRefIter != null) {
      SynchronizationMo syncMo = (SynchronizationMo) aMoRepository
              .lookup("ManagedElement=1,TransportNetwork=1,Synchronization=1");
      if (syncMo == null) {
        throw new RbsConfigurationFailedException("Can not find Synchronization MO!");
      }
      ManagedObject[] registeredSyncReferenses = syncMo.getSyncReference(coordinator);
      ManagedObject currentIpSyncRef = null;
      while (ipSyncRefIter.hasMoreElements()) {
        currentIpSyncRef = ipSyncRefIter.nextMo();
        for (int index = 0; index < registeredSyncReferenses.length; index++) {
          if (currentIpSyncRef.equals(registeredSyncReferenses[index])) {
            syncMo.actionRemoveSyncRefResource(currentIpSyncRef, coordinator);
          }
        }
        // Each IpSyncRef is deleted whether or not it was registered.
        currentIpSyncRef.delete(coordinator);
      }
    }
  }

  /**
   * An execution failure is logged and rethrown as RbsConfigurationFailedException. A
   * transactional failure is only logged.
   */
  public void handleExecutionException(Exception exception) throws RbsConfigurationFailedException {
    logger.traceAbnormal(THIS_CLASS, "Unexpected exception during removal of old ip configuration! " + exception);
    throw new RbsConfigurationFailedException("Unexpected exception during removal of old ip configuration! "
        + exception);
  }

  public void handleTransactionException(Exception exception) throws RbsConfigurationFailedException {
    // This returns normally after tracing, so a transaction failure in this package does not raise
    // an exception here.
    logger.traceAbnormal(THIS_CLASS, "Unexpected transactional failure! " + exception);
  }

}
