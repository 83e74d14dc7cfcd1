/*
 * Activates Site Basic configuration on the node as a small state machine: each call to execute
 * runs one phase and then advances the phase counter from 0 up to 3. Phase 0 parses the Site Basic
 * XML into a SiteBasicData tree, releases DHCP, checks the IPsec license, waits for hardware
 * install on auxiliary units, removes any temporary IpSec tunnel, and then turns the tree into MO
 * creations, attribute sets and actions through the shared MoRepositoryWrapper and the caller's
 * Coordinator. Phase 1 waits for the IpHostLink address and then adds the synchronization
 * references. Phase 2 unlocks the timing sources and records the reached configuration level. The
 * parsed tree is kept in a field that later phases read, so phase 0 must succeed before the others
 * run. On failure, handleExecutionException and handleTransactionException record a fault reason
 * and may restart the node, while loop waits and can download a fresh file before the retry.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.ipoam.IpHostLinkMo;
import se.elnolia.cello.ipoam.IpMo;
import se.elnolia.cello.ipoam.IpRoutingTableMo;
import se.elnolia.cello.ipsec.IpSecTunnelMo;
import se.elnolia.cello.ipsec.VpnInterfaceMo;
import se.elnolia.cello.iptransport.IpInterfaceMo;
import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoHasChildrenException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.swmanagement.suaccess.PiuTypeMoSU_Access;
import se.elnolia.cello.sync.SynchronizationMo;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.crbs.cat.common.StringHelper;
import se.elnolia.crbs.cat.mao.auxpluginunit.AuxPlugInUnitMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.IpHostLinkAddressSubscriber;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationSmrsHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ResetHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.UpgradeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.AccessControlListData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.DnsResolverData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.ENodeBFunctionData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.GpsOutSyncLinkData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.GpsSyncRefData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.HptsiSyncRefData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpAccessHostEtData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpInterfaceData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpRoutingTableData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpSecData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpSystemData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.Ipv6Data;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.Ipv6InterfaceData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.PacketFrequencySyncRefData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.PacketTimeSyncRefData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.RbsConfigurationData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.SiteBasicData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.StaticRoutesData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.SynchronizationData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.TimingUnitData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.TuSyncRefData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.VpnInterfaceData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.WantedPositionData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation.ReleaseDhcpIfTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.DisableTuOutTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.RemoveOriginalIpConfigurationTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.RemoveTemporaryTunnelTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.UnlockHptsiTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.UnlockPacketFrequencyTp;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;
import se.elnolia.security.cppsec.esa.ExpressSecurityActivation;

/**
 * Implementation of the Site Basic functionality.
 */
public class RbsConfigurationSiteBasicImpl implements RbsConfigurationSiteBasic {

  /**
   * Slot names matched case-insensitively in getIpInterfaceMo: DU-2 selects the
   * Slot=2,PlugInUnit=2 branch of the IpInterface LDN.
   */
  private static final String DU_2 = "DU-2";
  /**
   * DU-1 selects the Slot=1,PlugInUnit=1 branch. It is checked only after the IPINTERFACE_ID1
   * test, so it matters only for interface ids other than "1".
   */
  private static final String DU_1 = "DU-1";
  /**
   * An IpInterface whose id equals this value always resolves to the fixed IpInterface=1 under
   * Slot=1, whatever slot the file names.
   */
  private static final String IPINTERFACE_ID1 = "1";
  /**
   * RDN value used whenever configureIpv6Data creates the single Ipv6 MO under IpSystem=1.
   */
  private static final String IPV6_ID = "1";
  /**
   * Milliseconds slept after a node restart has been requested, unless the UNIT_TEST system
   * property shortens it.
   */
  private static final int DEFAULT_MAX_WAITING_TIME = 10000;
  /**
   * Set once in the static block: 500 ms when the UNIT_TEST system property equals "true" in any
   * case, otherwise DEFAULT_MAX_WAITING_TIME (10000 ms). It is read only by
   * restartNodeIfNeededAndNotNpc.
   */
  private static final int MAX_WAITING_TIME;
  
  /**
   * Passed to every trace call so that log entries name this class.
   */
  private static final Class THIS_CLASS = RbsConfigurationSiteBasicImpl.class;
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

  /**
   * Factory passed to every MO creation helper. Both this field and aMoRepository come from the
   * same GenericMaoContext.
   */
  private final transient MoFactoryMgrWrapper aFactoryMgr;
  /**
   * Set by handleExecutionException when a remote file path exists. The next loop call then
   * downloads a new file. Nothing in this class clears it, so once it is set, every later retry
   * downloads again.
   */
  private boolean getNewFile = false;
  /**
   * Shared helper used for progress information, fault reasons, the retry wait, the local file
   * directory and the final configuration level.
   */
  private final RbsConfigurationHelper helper;
  private final RbsConfigurationMao rbsConfiguration;
  private final RbsConfigurationContext rbsConfigurationContext;
  private final RbsConfigurationSiteBasicHelper rbsConfigurationSiteBasicHelper;
  /**
   * Read once in the constructor. When it is non-empty, a failed execution triggers a fresh
   * download of the Site Basic file on the next loop.
   */
  private final String remoteFilePath;
  private final boolean validateXml;
  private final GenericMaoContext genericMaoContext;
  private final MoRepositoryWrapper aMoRepository;
  private static final String SITE_BASIC_FAULT = "Fault when activating Site Basic";
  private static final String VPN = "vpn";
  /**
   * ESA object and lock stay null when the NPC constructor is used. Both are handed unchanged to
   * ResetHelper when a restart is requested.
   */
  private ExpressSecurityActivation esa = null;
  private Object esaLock = null;
  /**
   * True only when the first constructor is used. It suppresses node restarts in
   * restartNodeIfNeededAndNotNpc.
   */
  private boolean isNpc = false;
  /**
   * Cleared before parsing and set after parsing returns normally. A parse failure therefore
   * leaves it false and no restart follows. After phase 0 completes it stays true, so later phase
   * failures can restart the node.
   */
  private boolean finishedParsing = false;
  
  /**
   * Filled by parseSiteBasicFile in phase 0 and read by phases 1 and 2. A retry of phase 0 parses
   * the file again and replaces the tree.
   */
  private SiteBasicData siteBasicData = null;
  /**
   * Written by tearDownTemporaryTunnelIfExists and read by prepareForOamIpSecIfUsed. The teardown
   * must run first in phase 0 for the flag to be current.
   */
  private boolean isTempTunnel = false;
  /**
   * Runs from 0 to 3. Each phase increments it only after its work returns without an exception,
   * so a failed phase runs again on the next execute call. At 3, execute does nothing.
   */
  int phase = 0;

  static{
    //Shorter waiting time during unit testing
    MAX_WAITING_TIME = "true".equalsIgnoreCase(System.getProperty("UNIT_TEST")) 
      ? 500 : DEFAULT_MAX_WAITING_TIME;
  }
  
  /**
   * Constructor used for NPC, where no node restart is done on failure.
   *
   * @param inRbsConfiguration RbsConfiguration
   * @param inValidateXml      boolean that indicates if the xml file must be validated against the schema
   */
  public RbsConfigurationSiteBasicImpl(final RbsConfigurationMao inRbsConfiguration, final boolean inValidateXml) {
    // Builds the collaborators from the RbsConfigurationMao context chain: the repository and
    // factory come from the GenericMaoContext, and the helper is fetched by class from the
    // RbsConfigurationContext. The second constructor does the same in the same order.
    rbsConfiguration            = inRbsConfiguration;
    rbsConfigurationContext     = rbsConfiguration.getRbsConfigurationContext();
    genericMaoContext           = rbsConfigurationContext.getGenericMaoContext();
    aMoRepository               = genericMaoContext.getMoRepositoryWrapper();
    aFactoryMgr                 = genericMaoContext.getMoFactoryMgrWrapper();
    helper                      = (RbsConfigurationHelper) rbsConfigurationContext.getHelper(RbsConfigurationHelper.class);
    remoteFilePath              = FileParameters.instance(inRbsConfiguration).getSiteBasicRemotePath();
    validateXml                 = inValidateXml;
    // The Site Basic helper wraps the same repository and records rollback actions and report
    // logging for every create and set made below.
    rbsConfigurationSiteBasicHelper = new RbsConfigurationSiteBasicHelper(rbsConfiguration, aMoRepository);
    // Marks this instance as NPC. The esa and esaLock fields keep their null defaults.
    isNpc=true;
  }

  /**
   * Constructor to be used when ESA should be considered.
   * @param  inRbsConfigurationMao
   *         RbsConfiguration managed object.
   * @param  inValidateXml
   *         Parameter to control if the xml file should be validated against the xsd.
   * @param  aEsa
   *         ESA used for security activation (IPSEC/EESP)
   * @param  aEsaLock
   *         Lock used to synchronize the security activation from different parts
   */
   public RbsConfigurationSiteBasicImpl(final RbsConfigurationMao inRbsConfigurationMao,final boolean inValidateXml,
                   final ExpressSecurityActivation aEsa,final Object aEsaLock) {
           // Same setup as the NPC constructor, but isNpc stays false, so failures after parsing
           // restart the node through ResetHelper using the given ESA objects.
           rbsConfiguration            = inRbsConfigurationMao;
           rbsConfigurationContext     = rbsConfiguration.getRbsConfigurationContext();
           genericMaoContext           = rbsConfigurationContext.getGenericMaoContext();
           aMoRepository               = genericMaoContext.getMoRepositoryWrapper();
           aFactoryMgr                 = genericMaoContext.getMoFactoryMgrWrapper();
           helper                      = (RbsConfigurationHelper) rbsConfigurationContext.getHelper(RbsConfigurationHelper.class);
           remoteFilePath              = FileParameters.instance(inRbsConfigurationMao).getSiteBasicRemotePath();
           validateXml                 = inValidateXml;
           rbsConfigurationSiteBasicHelper = new RbsConfigurationSiteBasicHelper(rbsConfiguration, aMoRepository);
           esa = aEsa;
           esaLock = aEsaLock;
         }

  /**
   * Activates Site Basic in phases, one phase per call.
   *
   * @param coordinator Coordinator The transaction coordinator.
   * @throws MoAccessException, InactiveTransactionException,
   */
  public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
    // Phase 0 does all the work that needs no IpHostLink address: parsing, DHCP release, the
    // license check, the HSI wait, tunnel teardown and the MO creation.
    if (phase == 0) {
      // Parse site basic file only in first loop
      finishedParsing = false;
      // The progress information is set before parsing, so even a parse failure leaves it showing
      // Site Basic activation.
      helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_ACTIVATING_SITE_BASIC_DATA);
      // The returned data is also stored in siteBasicData, which the following checks read. If
      // parsing throws, finishedParsing stays false and the phase stays 0.
      parseSiteBasicFile();
      finishedParsing = true;
       
      //If there is an existing HostLinkData then dhcp before activating site basic should be released .
      if (siteBasicData != null && siteBasicData.getIpData() != null 
        && siteBasicData.getIpData().getIpHostLinkData() != null) {
        try {
          // Runs in its own transaction through TransactionHandler, not in the caller's
          // coordinator. A failure is only traced, because the lease may never have been taken.
          TransactionHandler.run(new ReleaseDhcpIfTp(genericMaoContext));
        } catch (RbsConfigurationFailedException e) {
          logger.traceDebug(THIS_CLASS, "Unable to release DHCP lease, it might not have existed in the first place");
        }
      }
      // If IPsec is activated in Site Basic, first verify that a sufficient license is installed
      if( siteBasicData != null &&
          siteBasicData.getIpSystemData() != null &&
          siteBasicData.getIpSystemData().getIpsecData() != null &&
          siteBasicData.getIpSystemData().getIpsecData().getFeatureState() != null && 
          siteBasicData.getIpSystemData().getIpsecData().getFeatureState().intValue() == RbsConfigurationDefinitions.ACTIVATED.intValue()) {
        // The featureState is compared by intValue against ACTIVATED. A missing or insufficient
        // license throws from the verifier before any MO is changed.
        verifySufficientLicenseInstalled();
      }

      // Wait for Hardware Sensitive Install before configuring Site Basic data
      waitForHsiToComplete();
      
      // If the temporary IpSec tunnel exists, remove it.
      tearDownTemporaryTunnelIfExists();

      // Called after the tunnel teardown, because prepareForOamIpSecIfUsed inside it reads the
      // isTempTunnel flag that the teardown has just set.
      runSiteBasicConfiguration(coordinator);
      // Reached only when runSiteBasicConfiguration returns normally. An exception keeps phase 0,
      // so the next call repeats parsing and configuration.
      phase = 1;
    } else if (phase == 1) {  
      // Wait for IpHostLink AVC before configuring the rest of Site Basic
      waitForIpHostLinkAddress(siteBasicData.getIpData(), coordinator);
      // Sync references are added only after the address wait, and they refer to sync MOs created
      // in phase 0.
      runSiteBasicConfiguration_2(coordinator);
      phase = 2;
    } else if (phase == 2) {
      // Unlock Hptsi and Packet Frequency
      TransactionHandler.run(new UnlockHptsiTp(aMoRepository, "administrativeState"));
      TransactionHandler.run(new UnlockPacketFrequencyTp(aMoRepository, "administrativeState"));
      
      // Status 5 marks a successful step, matching the values used elsewhere in this class: 3
      // while running, 4 on failure.
      ProgressReportHandler.getInstance().updateProgressReportInformation(
              ProgressReportHandler.ACTIVATING_SITE_BASIC_CONFIGURATION_STEP,
              5,
              "Successfully activated Site Basic configuration", true); 

      // The configuration level is recorded only after both unlocks succeed.
      helper.setRbsConfigLevel(RbsConfigurationDefinitions.RBS_CL_SITE_BASIC);
      // From now on execute is a no-op.
      phase = 3;
    }
  }

  /**
   * Handles the parsing of Site Basic file.
   *
   * @return SiteBasicData data unmarshaled from the xml file.
   * @throws NoSuchAttributeException, MoAccessException
   */
  private SiteBasicData parseSiteBasicFile() throws NoSuchAttributeException, MoAccessException {
    // The path is fetched anew on each call, so a retry reads whatever file is at that path at
    // that moment.
    final String siteBasicFilePath = FileParameters.instance(rbsConfiguration).getSiteBasicFilePath();
    try {
      // Status 3 reports that parsing has started. It is followed by 5 on success or 4 on failure.
      ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.READING_SITE_BASIC_FILE_STEP,
        3, "Parsing Site Basic file: " + StringHelper.doubleQuote(siteBasicFilePath), true);
      final RbsConfigurationSiteBasicParser parser = new RbsConfigurationSiteBasicParser(genericMaoContext);
      // Stores into the field as well as returning it. execute ignores the return value and reads
      // the field.
      siteBasicData = parser.parseSiteBasicFile(siteBasicFilePath, validateXml);

      ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.READING_SITE_BASIC_FILE_STEP,
        5, "Successfully parsed Site Basic file: " + StringHelper.doubleQuote(siteBasicFilePath), true);
    } catch (final IOException ioe) {
      // An IOException is reported with status 4 and wrapped into RbsConfigurationFailedException,
      // so callers see a single failure type.
      final String slogan = "IO Fault";
      final String faultMsg = "Could not parse files needed for Site Basic.";
      
      ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.READING_SITE_BASIC_FILE_STEP,
              4, faultMsg, true);

      throw new RbsConfigurationFailedException(slogan, faultMsg, ioe);

    } catch(RbsConfigurationFailedException rcfe) {
      // The reason carried by the parser's exception is appended to the progress text, and then
      // the original exception is rethrown unchanged.
      final String faultMsg = ExceptionHelper.appendReason("Could not parse files needed for Site Basic.", rcfe);
      
      ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.READING_SITE_BASIC_FILE_STEP,
              4, faultMsg, true);
      
      throw rcfe;
    } catch (NoClassDefFoundError exc) {
      // Error text used both for the fault reason and for the thrown exception in the branch
      // below.
      String errorMsg = "Faulty SiteBasicFile";  
      logger.traceGeneral(THIS_CLASS, "NoClassDefFoundError " + exc.getMessage());
      // A NoClassDefFoundError whose message is "java.sql.SQLException" (any case) is treated as a
      // faulty file. The fault reason is set and a RbsConfigurationFailedException is thrown, so
      // the phase is not advanced. Any other NoClassDefFoundError propagates.
      if ( exc.getMessage().equalsIgnoreCase("java.sql.SQLException")) {
        logger.traceGeneral(THIS_CLASS, "Error parsing SiteBasic XML file");
        helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OAM_CONFIG_FILE_FAULT, "ErroneousInput", errorMsg);
        throw new RbsConfigurationFailedException("ErroneousInput", errorMsg);
      } else {
        throw exc;
      }
    }
    return siteBasicData;
  }

  /**
   * Method that configures the MOs needed for Site Basic.
   *
   * @param coordinator Used for running the transaction. There is no transaction opened by
   *                    this method.
   * @throws InactiveTransactionException in case the transactions have been tampered with.
   */
  private void runSiteBasicConfiguration(final Coordinator coordinator)
      throws InactiveTransactionException, MoHasChildrenException, MoAccessException {
    // Status 3 is reported before any MO work starts, and a failure below replaces it with status
    // 4.
    logger.traceEnter(THIS_CLASS, "runSiteBasicConfiguration()");
    ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.ACTIVATING_SITE_BASIC_CONFIGURATION_STEP,
      3, "Activating Site Basic configuration", true);
      

    // Order matters: the original OAM IP setup is removed first, then the MOs are created, then
    // the references to those new MOs are set, and the DNS auto-configuration comes last because
    // it scans the IpHostLinks created above.
    try {
      // With no parsed data the method does nothing and phase 0 still completes.
      if (siteBasicData != null) {
          prepareForOamIpSecIfUsed();
          createSiteBasicMos(coordinator);
          createSiteBasicRefs(coordinator);
          configureDnsAutoConfigInterfaceRef(coordinator);
      }
    } catch(RbsConfigurationFailedException rcfe) {
      // Only RbsConfigurationFailedException updates the progress report. MoAccessException and
      // the other declared exceptions propagate without status 4.
      ProgressReportHandler.getInstance()
      .updateProgressReportInformation(ProgressReportHandler.ACTIVATING_SITE_BASIC_CONFIGURATION_STEP,
                                       4,
                                       rcfe.getMessage(),
                                       true);
      throw rcfe;
    }
    logger.traceReturn(THIS_CLASS, "runSiteBasicConfiguration()");
  }

  /**
   * Phase 1 configuration: adds the prioritised sync references, which depend on MOs created in
   * phase 0.
   */
  private void runSiteBasicConfiguration_2(final Coordinator coordinator) throws MoAccessException {
    logger.traceEnter(THIS_CLASS, "runSiteBasicConfiguration_2()");
    
    configureSynchronization(siteBasicData.getSynchronizationData(), coordinator);
    
    logger.traceReturn(THIS_CLASS, "runSiteBasicConfiguration_2()");
  }

  /**
   * The fixed LDN IpSec=1,IpSecTunnel=1 is the only thing checked: its presence alone counts as a
   * temporary tunnel.
   */
  private boolean isTempTunnelExisting(){
    logger.traceEnter(THIS_CLASS, "isTempTunnelExisting()");
    // The Boolean constants are unboxed into the primitive result.
    boolean ipSecTunnelExists = Boolean.FALSE;   

    // Get IpSecTunnel MO 
    MoRepositoryWrapper moWrapper = (MoRepositoryWrapper)rbsConfigurationContext.
    getGenericMaoContext().getMoRepositoryWrapper();

    IpSecTunnelMo ipSecTunnelMo = 
      (IpSecTunnelMo) moWrapper.lookup("ManagedElement=1,IpSystem=1,IpSec=1,IpSecTunnel=1");
    if(ipSecTunnelMo != null){
      ipSecTunnelExists = Boolean.TRUE;
    }

    logger.traceReturn(THIS_CLASS, "isTempTunnelExisting()");
    return ipSecTunnelExists;
  }

  /**
   * Returns true when either the local or the remote upgrade package path is set and non-empty.
   * Only in that case does waitForHsiToComplete wait.
   */
  private boolean usedUpgrade(){
    UpgradeParameters up = UpgradeParameters.instance(rbsConfiguration);
    String localUpFilePath = up.getUpgradePackageFilePath();
    String remoteUpFilePath = up.getUpgradePackageRemotePath();

    boolean upgrade;
    if (RbsConfigurationHelper.existsAndNotEmpty(localUpFilePath)||
        RbsConfigurationHelper.existsAndNotEmpty(remoteUpFilePath)){
      upgrade = true;
    } else {
      upgrade = false;
    }
    logger.traceDebug(THIS_CLASS, "usedUpgrade() " + upgrade);
    return upgrade;
  }
  
  /**
   * Sleep for specific amount of time
   * 
   * @param milisec
   */
  private void threadSleep(final int milisec) {
    try {
      Thread.sleep(milisec);
    }
    catch (InterruptedException ex) {
      ex.printStackTrace();
    }
  }
  
  /**
   * Blocks phase 0 until every AuxPlugInUnit has finished hardware sensitive install, has been
   * found not to support it, or the wait has timed out.
   */
  private void waitForHsiToComplete() {
    logger.traceEnter(THIS_CLASS, "waitForHsiToComplete()");
    
    // Number of 3 sec sleeps that will be executed while waiting for HSI to complete = 300 sec
    final int MAX_WAITING_RADIO = 100;    
    final int SLEEP_TIME = 3000;

    // Without an upgrade package nothing is awaited and the method returns at once.
    if(usedUpgrade()) {
      List configuredAuxMoList = new ArrayList();
      int waitCounter = 0;

      //Get all AuxPlugInUnits
      MoIterator auxMoIter = genericMaoContext.getMoRepositoryWrapper().lookupType("AuxPlugInUnit");
      // A null iterator leaves the list empty, so the wait loop is skipped.
      if (auxMoIter != null) {
        while (auxMoIter.hasMoreElements()) {
          configuredAuxMoList.add(auxMoIter.nextMo());
        }
      }

      // Each pass checks every remaining unit once and then sleeps 3 s. The loop ends when the
      // list is empty or the counter runs out.
      while (!configuredAuxMoList.isEmpty()) {
        // The counter must exceed 100, so a stall times out after 101 sleeps of 3 s, about 303 s.
        // It restarts from 0 whenever a unit completes.
        if (waitCounter > MAX_WAITING_RADIO) {
          logger.traceDebug(THIS_CLASS, "Time out. " + configuredAuxMoList.size() 
            + " AuxPlugInUnit(s) did not execute Hardware Sensitive Install.");
          break;
        }
        
        // Units are removed through the iterator's remove, which avoids modifying the list while
        // iterating over it.
        for (Iterator auxIter = configuredAuxMoList.iterator(); auxIter.hasNext();) {

          AuxPlugInUnitMao auxPiu = (AuxPlugInUnitMao) auxIter.next();

          //If HSI is not supported
          if(hsiNotSupported(auxPiu)){
            // Units whose piuType marks them as not supporting HSI are dropped without resetting
            // the timeout counter.
            auxIter.remove();
          }
          else
          //If Install is already complete, remove from list
          if (hsiCompleted(auxPiu)) {
            auxIter.remove();
            // Progress resets the stall counter, so the timeout measures time since the last
            // completed unit, not total time.
            waitCounter = 0;
            logger.traceDebug(THIS_CLASS, "Hardware Sensitive Install completed for AuxPlugInUnit=" + auxPiu);
          } else {
            //If not complete, then wait if install is triggered from NC
            if (auxPiu != null && auxPiu.isTriggeredFromNodeControl()) {
              // Blocks for up to about 60 minutes on this single unit. The unit is removed
              // afterwards whether or not its install finished.
              waitForInstall(auxPiu);
              auxIter.remove();
              waitCounter = 0;
            }
          }
        }
        // The sleep happens even on the pass that empties the list, adding a final 3 s before the
        // loop exits.
        threadSleep(SLEEP_TIME);
        waitCounter++;
      }
    }
    logger.traceReturn(THIS_CLASS, "waitForHsiToComplete()");
  }

  /**
   * Returns false on any access failure, so a unit whose piuType cannot be read is still waited
   * for.
   */
  private boolean hsiNotSupported(AuxPlugInUnitMao auxPiu){
    boolean hsiNotSupported = false;
    if (auxPiu != null) {
      try{
        PiuTypeMoSU_Access piuTypeMo = (PiuTypeMoSU_Access) auxPiu.getAttribute("piuType", null);
        // A plain substring search, so the asterisk is matched literally and is not a wildcard.
        hsiNotSupported = piuTypeMo.getLocalDistinguishedName().indexOf("INITIALRBSRD_*") > -1;
      }
      catch (NoSuchAttributeException nsae) {
        logger.traceAbnormal(THIS_CLASS, "Couldn't fetch piuType for AuxPlugInUnit=" + auxPiu + ". " + nsae);
      }
      catch (MoAccessException mae) {
        logger.traceAbnormal(THIS_CLASS, "Couldn't access AuxPlugInUnit=" + auxPiu + ". " + mae);
      }
    }
    
    return hsiNotSupported;
  }
  
  /**
   * Polls every 5 s while the install is incomplete and still triggered from node control. The
   * counter must exceed 720, so the wait lasts at most 721 × 5 s, about 60 minutes.
   */
  private void waitForInstall(AuxPlugInUnitMao auxPiu) { 
    
    //HSI execution timeout = 60min
    final int MAX_WAITING_INSTALL = 720;
    final int SLEEP_TIME = 5000;
    
    int waitCounter = 0;  
    // The loop also ends early if node control stops triggering the install.
    while (!hsiCompleted(auxPiu) && auxPiu.isTriggeredFromNodeControl()) {
      if (waitCounter > MAX_WAITING_INSTALL) {
        logger.traceError(THIS_CLASS, "Timeout during wait for Hardware Sensitive Install to complete for AuxPlugInUnit=" + auxPiu);
        break;
      }
      threadSleep(SLEEP_TIME);
      waitCounter++;
    }
    // The state is checked once more, so a timeout or a withdrawn trigger is logged as a failed
    // install.
    if (hsiCompleted(auxPiu)) {
      logger.traceDebug(THIS_CLASS, "Hardware Sensitive Install completed for AuxPlugInUnit=" + auxPiu);
    } else {
      logger.traceDebug(THIS_CLASS, "Hardware Sensitive Install failed for AuxPlugInUnit=" + auxPiu);
    }
  }

  /**
   * Completion needs both an installed load-module state for the piuType and a piuType LDN that
   * does not contain "INITIAL". An access failure counts as not completed.
   */
  private boolean hsiCompleted(AuxPlugInUnitMao auxMo) {
    boolean hsiCompleted = false;
    if (auxMo != null) {
      try{
        PiuTypeMoSU_Access piuTypeMo = (PiuTypeMoSU_Access) auxMo.getAttribute("piuType", null);
        hsiCompleted = auxMo.isLmInInstalledState(piuTypeMo, null) && piuTypeMo.getLocalDistinguishedName().indexOf("INITIAL") == -1;
      }
      catch (MoAccessException mae) {
        logger.traceDebug(THIS_CLASS, "Failed to access auxMo="+auxMo+"."+mae);
      }
    }
    
    return hsiCompleted;
  }
  
  private void tearDownTemporaryTunnelIfExists() throws RbsConfigurationFailedException {
    logger.traceEnter(THIS_CLASS, "tearDownTemporaryTunnelIfExists");
    
    // Stored in the field so that prepareForOamIpSecIfUsed, which runs later in phase 0, knows
    // whether a tunnel was present.
    isTempTunnel = isTempTunnelExisting();
    if(isTempTunnel){
      ProgressReportHandler.getInstance().updateProgressReportInformation(
              ProgressReportHandler.TEARING_DOWN_TEMPORARY_TUNNEL_STEP,
              3,
              "Tearing down the temporary IpSec tunnel",
              true);  
      // The progress information is reset to Site Basic activation around the teardown, on success
      // and on failure.
      helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_ACTIVATING_SITE_BASIC_DATA);

      try {
        // Removal runs in its own transaction through TransactionHandler, separate from the
        // coordinator used for the Site Basic MOs.
        TransactionHandler.run(new RemoveTemporaryTunnelTp(rbsConfigurationContext.getGenericMaoContext(),
                Boolean.FALSE.booleanValue()));
        
        ProgressReportHandler.getInstance().updateProgressReportInformation(
                ProgressReportHandler.TEARING_DOWN_TEMPORARY_TUNNEL_STEP,
                5,
                "Finished tearing down the temporary IpSec tunnel",
                true); 
        helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_ACTIVATING_SITE_BASIC_DATA);
      } catch (RbsConfigurationFailedException e) {
        // On failure, the failure is logged in the report, the step is reported with status 0, and
        // a new exception wrapping the cause is thrown, which stops phase 0.
        RbsConfigurationReportLoggerFactory.getLogger().logFailure(
            "tearDownTemporaryTunnelIfExists", "Failure in temporary tunnel teardown");
        ProgressReportHandler.getInstance().updateProgressReportInformation(
                ProgressReportHandler.TEARING_DOWN_TEMPORARY_TUNNEL_STEP,
                0,
                "Failed in tearing down the temporary IpSec tunnel",
                true); 
        helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_ACTIVATING_SITE_BASIC_DATA);
        throw new RbsConfigurationFailedException(
                "Tear down temporary tunnel", "Failure to remove original oam ip config",
                e);
      }
    } else {
      // Status 2 reports that the step was skipped because no temporary tunnel exists.
      ProgressReportHandler.getInstance().updateProgressReportInformation(
              ProgressReportHandler.TEARING_DOWN_TEMPORARY_TUNNEL_STEP,
              2,
              "On trusted network - skipping tear down of the temporary tunnel",
              true); 
    }
    logger.traceReturn(THIS_CLASS, "tearDownTemporaryTunnelIfExists");
  }

  /**
   * Removes the original OAM IP configuration only when no temporary tunnel was found and the file
   * defines an IpHostLink, which is created later in createSiteBasicMos.
   */
  private void prepareForOamIpSecIfUsed() throws RbsConfigurationFailedException {
    logger.traceEnter(THIS_CLASS, "prepareForOamIpSecIfUsed()");
    if (!isTempTunnel && siteBasicData.getIpData() != null && siteBasicData.getIpData().getIpHostLinkData() != null) {
        try {
          // Runs in its own transaction. A failure is logged and rethrown as a wrapped
          // RbsConfigurationFailedException, which stops phase 0 before any Site Basic MO is
          // created.
          TransactionHandler.run(new RemoveOriginalIpConfigurationTp(siteBasicData, rbsConfigurationContext.getGenericMaoContext()));
        } catch (RbsConfigurationFailedException e) {
          RbsConfigurationReportLoggerFactory.getLogger().logFailure(
              "removeCurrentOamIpIfIpsec", "Failure in remove original ip oam setup");
          throw new RbsConfigurationFailedException(
            "Remove default Oam", "Failure to remove original oam ip config",
            e);
        }
    }
    logger.traceReturn(THIS_CLASS, "prepareForOamIpSecIfUsed()");
  }
  
  /**
   * The license check is delegated to VerifyIpSecLicenseInstalled, and its failure propagates to
   * execute.
   */
  private void verifySufficientLicenseInstalled() throws RbsConfigurationFailedException {
    VerifyIpSecLicenseInstalled verifyIpSecLicenseInstalled = 
      new VerifyIpSecLicenseInstalled(rbsConfiguration, aMoRepository, helper);
    verifyIpSecLicenseInstalled.verifyLicense();
  }

  /**
   * Sets the Site Basic MO references.
   *
   * @param coordinator Coordinator
   * @throws MoAccessException
   */
  private void createSiteBasicRefs(final Coordinator coordinator)
      throws MoAccessException {
    // ENodeBFunction references are set before the IpInterface AccessControlList references. Each
    // is skipped when its data is absent from the file.
    logger.traceEnter(THIS_CLASS, "createSiteBasicRefs()");
    
    if (siteBasicData.geteNodeBFunctionData() != null ) {
      createENodeBFunctionRefs(siteBasicData.geteNodeBFunctionData(), coordinator);
    }

    if (siteBasicData.getIpInterfaceData() != null) {
      createIpInterfaceRefs(siteBasicData.getIpInterfaceData(), coordinator);
    }
    logger.traceReturn(THIS_CLASS, "createSiteBasicRefs()");
  }

  /**
   * Runs after all MOs exist, because it scans the IpHostLink MOs created earlier in phase 0.
   */
  private void configureDnsAutoConfigInterfaceRef(Coordinator coordinator) throws MoAccessException {
    logger.traceEnter(THIS_CLASS, "configureDnsAutoConfigInterfaceRef()");
    final int IKE_MODE = RbsConfigurationDefinitions.VPN_INTERFACE_CONF_MODE_IKE;
    final int DHCP_MODE = RbsConfigurationDefinitions.IP_INTERFACE_CONFIGURATION_MODE_DHCP;
    /*
     * When no DNS servers are given, Ip.dnsAutoConfigInterfaceRef is set to the interface of any
     * IpHostLink whose interface is configured by IKE (VpnInterface) or DHCP (IpInterface).
     */
    if (siteBasicData.getIpData() != null &&
            siteBasicData.getIpData().getDnsServer1() == null &&
            siteBasicData.getIpData().getDnsServer2() == null &&
            siteBasicData.getIpData().getDnsServer3() == null) {

      // The Ip MO's dnsAutoConfigInterfaceRef is the attribute set below.
      IpMo ipMo = (IpMo)aMoRepository.lookup("ManagedElement=1,IpOam=1,Ip=1");
      IpHostLinkMo ipHostLink = null;
      ManagedObject ipHostLinkRef = null;
      MoIterator ipHostLinks = aMoRepository.lookupType("IpHostLink");
      // Every qualifying link overwrites the reference, so with several qualifying IpHostLinks the
      // last one iterated wins. For example, a link to a VpnInterface in IKE mode, followed by a
      // link to an IpInterface in static mode, leaves the reference pointing at the VpnInterface.
      while (ipHostLinks.hasMoreElements()) {
        ipHostLink = (IpHostLinkMo)ipHostLinks.nextMo();
        ipHostLinkRef = ipHostLink.getIpInterfaceMoRef(coordinator);
        if (ipHostLink != null && 
            ipHostLinkRef != null && 
            ((ipHostLinkRef instanceof VpnInterfaceMo && 
            ((VpnInterfaceMo)ipHostLinkRef).getConfigurationMode(coordinator) == IKE_MODE) ||
            (ipHostLinkRef instanceof IpInterfaceMo && 
            ((IpInterfaceMo)ipHostLinkRef).getConfigurationMode(coordinator) == DHCP_MODE))) {
          ipMo.setDnsAutoConfigInterfaceRef(ipHostLinkRef, coordinator);
        }
      }
    }
    logger.traceReturn(THIS_CLASS, "configureDnsAutoConfigInterfaceRef()");
  }

  /**
   * Creates the IpInterface references that still remain to be set.
   *
   * @param ipInterfaceData Data Structure
   * @param coordinator     Coordinator
   * @throws MoAccessException
   */
  protected void createIpInterfaceRefs(final IpInterfaceData[] ipInterfaceData,
                                       final Coordinator coordinator)
      throws MoAccessException {
    // The caller passes a non-null array. Each entry is first resolved to an existing IpInterface
    // MO.
    logger.traceEnter(THIS_CLASS, "createIpInterfaceRefs()");
    ManagedObject ipInterfaceMo = null;
    for (int i = 0; i < ipInterfaceData.length; i++) {
      // Throws for any entry whose id is not "1" and whose slot is neither DU-1 nor DU-2, which
      // aborts all remaining references.
      ipInterfaceMo = getIpInterfaceMo(ipInterfaceData[i]);
      // The only thing to set is the reference to AccessControlList
      if (ipInterfaceData[i].getAccessControlListRefLdn() != null) {
        // Setting an AccessControlList reference is the only work done per interface. Entries
        // without an ACL LDN are skipped.
        final ManagedObject referencedAccessControlListMo =
            aMoRepository.lookup(ipInterfaceData[i].getAccessControlListRefLdn());

        //If AccessControlList MO referenced by IpInterface cannot be found = throw Exception
        if (referencedAccessControlListMo == null) {
          // A referenced ACL that does not exist fails the whole configuration instead of leaving
          // the interface unprotected.
          throw new RbsConfigurationFailedException(
              "AccessControlList MO refered by " + ipInterfaceMo.getRelativeDistinguishedName() + " does not exist.");
        }
        // The helper logs the set and records it for rollback on the coordinator.
        rbsConfigurationSiteBasicHelper.setAttributeWithLogging(ipInterfaceMo, "accessControlListRef",
            referencedAccessControlListMo, coordinator);
      }
    }
    logger.traceReturn(THIS_CLASS, "createIpInterfaceRefs()");
  }

  /**
   * Maps the file's slot and id to a fixed LDN. For example, id "3" with slot "du-2" gives
   * ...Slot=2,PlugInUnit=2,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=3, while id "1"
   * gives IpInterface=1 under Slot=1 whatever the slot. The result can be null when no MO exists
   * at that LDN.
   */
  private ManagedObject getIpInterfaceMo(final IpInterfaceData ipInterfaceData)
      throws RbsConfigurationFailedException {
    ManagedObject ipInterfaceMo = null;
    if (ipInterfaceData != null && ipInterfaceData.getIpInterfaceId().equals(IPINTERFACE_ID1)) {

      final String ipInterFaceLdn =
          "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=1";
      ipInterfaceMo = aMoRepository.lookup(ipInterFaceLdn);
    } else if (ipInterfaceData != null && ipInterfaceData.getIpInterFaceSlot().equalsIgnoreCase(DU_1)) {

      final String ipInterFaceLdn = 
          "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface="
              + ipInterfaceData.getIpInterfaceId();
      ipInterfaceMo = aMoRepository.lookup(ipInterFaceLdn);

    } else if (ipInterfaceData != null && ipInterfaceData.getIpInterFaceSlot().equalsIgnoreCase(DU_2)) {
      final String ipInterFaceLdn = 
          "ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=2,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface="
              + ipInterfaceData.getIpInterfaceId();
      ipInterfaceMo = aMoRepository.lookup(ipInterFaceLdn);
    } else {
      // Also reached when ipInterfaceData is null, so a null entry fails with this slot message.
      throw new RbsConfigurationFailedException("The attribute: syncSlot must have the value DU-1 or DU-2.");
    }
    return ipInterfaceMo;
  }


  /**
   * Sets the references of the ENodeBFunction MO.
   *
   * @param eNodeBFunctionData    Data Structure
   * @param coordinator           Coordinator
   */
  protected void createENodeBFunctionRefs(final ENodeBFunctionData eNodeBFunctionData, final Coordinator coordinator)
      throws MoAccessException {
    // All ENodeBFunction references are driven by upIpAccessHostRef: when it is absent, the DNS
    // selection reference is not set either.
    logger.traceEnter(THIS_CLASS, "createENodeBFunctionRefs()");

    if (eNodeBFunctionData.getUpIpAccessHostRef() != null) {
      // set the references for ENodeBFunction MO
      // get ENodeBFunction MO
      final ManagedObject eNodeBFunctionMo = aMoRepository.lookup("ManagedElement=1,ENodeBFunction=1");

      // get the the IpAccessHostEt Mo that should be refrenced by the ENodeBFuntion MO upIPaddressRef attribute
      final ManagedObject upIpAccessHostRef = aMoRepository.lookup(eNodeBFunctionData.getUpIpAccessHostRef());
      // Unlike the user-plane reference, a DNS selection reference that does not resolve is
      // skipped silently.
      final ManagedObject dnsSelectionS1X2Ref = aMoRepository.lookup(eNodeBFunctionData.getDnsSelectionS1X2Ref());

      // Set the ENodeBFunction.upIpAccessHostRef to point to the referenced IpAccessHostEt MO
      if (upIpAccessHostRef == null) {
        // A missing IpAccessHostEt for payload traffic is treated as a faulty file and stops phase
        // 0.
        throw new RbsConfigurationFailedException(
            SITE_BASIC_FAULT,
            "Faulty SiteBasic file. Referenced IpAccessHostEt with LDN "
            + eNodeBFunctionData.getUpIpAccessHostRef()
            + " to be used for PayLoad traffic does not exist."
            + " Could not set reference ENodeBFunction.upIpAccessHostRef.");
      }
      // The MO attribute written is upIpAddressRef.
      rbsConfigurationSiteBasicHelper.setAttributeWithLogging(eNodeBFunctionMo, "upIpAddressRef", upIpAccessHostRef, coordinator);

      // Set the ENodeBFunction.dnsSelectionS1X2Ref to point to the referenced MO
      if (dnsSelectionS1X2Ref != null) {
        rbsConfigurationSiteBasicHelper.setAttributeWithLogging(eNodeBFunctionMo, "dnsSelectionS1X2Ref", dnsSelectionS1X2Ref, coordinator);
      }
    }
    logger.traceReturn(THIS_CLASS, "createENodeBFunctionRefs()");
  }


  /**
   * Creates and configures the Site Basic MOs.
   *
   * @param coordinator Coordinator used for the operation creating/removing MOs
   * @throws MoAccessException, InactiveTransactionException
   */
  protected void createSiteBasicMos(final Coordinator coordinator)
      throws MoAccessException, InactiveTransactionException {
    // Creates the MOs in dependency order: IpInterfaces first, then Ip, the ENodeBFunction
    // attributes, ManagedElementData and NTP, IpSystem, and after them the IpHostLink, routing,
    // alternative access and timing MOs. Sync references come later, in phase 1.
    logger.traceEnter(THIS_CLASS, "createSiteBasicMos()");

    // IpInterfaces come first because IpAccessHostEt, references and routes created later point at
    // them.
    configureIpInterface(siteBasicData.getIpInterfaceData(), coordinator);
    configureIp(siteBasicData.getIpData(), coordinator);
    configureENodeBFunction(siteBasicData.geteNodeBFunctionData(), coordinator);
    configureENodeBFunctionTimePhase(siteBasicData.geteNodeBFunctionData(), coordinator);
    // ManagedElementData and NTP servers are configured in their own transactions through
    // TransactionHandler, not through the coordinator passed in.
    TransactionHandler.run(new ManagedElementDataConfigHandler(rbsConfigurationSiteBasicHelper, 
                                                               SiteBasicConfigurationHelper.findManagedElementDataMo(aMoRepository),
                                                               siteBasicData.getManagedElementDataData()));
    
    TransactionHandler.run(new NtpServerConfigHandler(genericMaoContext, rbsConfigurationSiteBasicHelper, siteBasicData.getManagedElementDataData()));
        
    // IpSystem is configured before the IpHostLink, whose interface reference may be a
    // VpnInterface created here.
    configureIpSystem(siteBasicData.getIpSystemData(), siteBasicData.getSynchronizationData(), coordinator);
    configureIpHostLink(siteBasicData.getIpData(), coordinator);
    configureIpRoutingTable(siteBasicData.getIpData(), coordinator);

    configureAlternativeAccess(siteBasicData.getIpData(), coordinator);
    configureGpsAndHptsiAndTuSyncRef(
        siteBasicData.getTimingUnitData(),
        siteBasicData.getTuSyncRefData(), siteBasicData.getGpsSyncRefData(),
        siteBasicData.getGpsOutSyncLinkData(), siteBasicData.getHptsiSyncRefData(), coordinator);



    // The Synchronization MO must exist: the attribute sets below are not null-checked.
    final SynchronizationMo synchMo =   
      (SynchronizationMo) aMoRepository.lookup("ManagedElement=1,TransportNetwork=1,Synchronization=1");
    // Without synchronization data in the file, the telecom standard, quality level, selection
    // mode and PTP feature states are left untouched.
    if (siteBasicData.getSynchronizationData() != null) {
        synchMo.setAttribute("telecomStandard",
            siteBasicData.getSynchronizationData().getTelecomStandard(), coordinator);
        // minQualityLevel is optional and is set only when given. telecomStandard and
        // selectionProcessMode are always written.
        if(siteBasicData.getSynchronizationData().getMinQualityLevel() != null) {
          synchMo.setAttribute("minQualityLevel",
              siteBasicData.getSynchronizationData().getMinQualityLevel(), coordinator);
        }
        
        synchMo.setAttribute("selectionProcessMode", 
            siteBasicData.getSynchronizationData().getSelectionProcessMode(), coordinator);    
           
      //If PacketFrequencySyncRef exists
      if (siteBasicData.getSynchronizationData().getPacketFrequencySyncRefData() != null) {
        // ptpFreqFeatureState mirrors the presence of PacketFrequencySyncRef data: ACTIVATED when
        // refs are created, DEACTIVATED otherwise. ptpTimeFeatureState follows PacketTimeSyncRef
        // the same way.
        configurePacketFrequencySyncRef(siteBasicData.getSynchronizationData().getPacketFrequencySyncRefData(),
            coordinator);
        //Set the PtpFreqFeatureState to activated
        synchMo.setAttribute("ptpFreqFeatureState", RbsConfigurationDefinitions.ACTIVATED, coordinator);
      } else {
        //If no PacketFrequencySyncRef, set PtpFreqFeatureState to deactivated
        synchMo.setAttribute("ptpFreqFeatureState", RbsConfigurationDefinitions.DEACTIVATED, coordinator);
      }
      //If PacketTimeSyncRef exists
      if (siteBasicData.getSynchronizationData().getPacketTimeSyncRefData() != null) {
        // PacketTimeSyncRef MOs are created before ptpTimeFeatureState is activated.
        configurePacketTimeSyncRef(siteBasicData.getSynchronizationData().getPacketTimeSyncRefData(),
            coordinator);
        //Set the PtpTimeFeatureState to activated
        synchMo.setAttribute("ptpTimeFeatureState", RbsConfigurationDefinitions.ACTIVATED, coordinator);
      } else {
        //If no PacketTimeSyncRef, set PtpTimeFeatureState to deactivated
        synchMo.setAttribute("ptpTimeFeatureState", RbsConfigurationDefinitions.DEACTIVATED, coordinator);
      }
    }
 
    logger.traceReturn(THIS_CLASS, "createSiteBasicMos()");

  }

  /**
   * Configures alternative access.
   *
   * @param ipData        Contains O&M alternative access source and destination data
   * @param coordinator   Coordinator
   * @throws RbsConfigurationFailedException if an exception occurred
   */
  private void configureAlternativeAccess(final IpData ipData, final Coordinator coordinator) throws RbsConfigurationFailedException {
    // Requested means the boolean flag is present and true. Provided means at least one source
    // entry exists.
    boolean configurationRequested = 
        ipData != null 
        && ipData.getOaMAlternativeAccess() != null 
        && ipData.getOaMAlternativeAccess();
    
    // A null or empty source-data array counts as not provided.
    boolean configurationDataProvided = 
        ipData != null 
        && ipData.getOaMAlternativeAccessSourceData() != null
        && ipData.getOaMAlternativeAccessSourceData().length > 0;
    
    // Both are needed to configure anything. With the flag true but no source data, or with source
    // data but no true flag, only an incomplete-configuration failure is logged and phase 0
    // continues.
    if (configurationRequested && configurationDataProvided) {
      final OaMAlternativeAccessHelper oaMAlternativeAccessHelper = new OaMAlternativeAccessHelper();
      
      oaMAlternativeAccessHelper.activateOaMAlternativeAccess(ipData, rbsConfigurationSiteBasicHelper, aMoRepository, aFactoryMgr, coordinator);
    } else {
      // Incomplete configuration provided
      if (configurationRequested || configurationDataProvided) {
        RbsConfigurationReportLoggerFactory.getLogger().logFailure("O&M Alternative access", 
            "Incomplete configuration for alternative O&M connection provided, " +
            "alternative access will not be configured");
      }
    }
  }
  
  /**
   * If IpHostLink exist in Site Basic it gets created here.
   *
   * @param ipData      IpData to check if there is any IpHostLinkData.
   * @param coordinator Coordinator used for modifying etc.
   * @throws RbsConfigurationFailedException
   */
  protected void configureIpHostLink(final IpData ipData, final Coordinator coordinator)
      throws RbsConfigurationFailedException {
    // IpHostLink creation is optional and happens only when the file contains IpHostLink data.
    if (ipData != null && ipData.getIpHostLinkData() != null) {
      // Creating new IpHostLink
      createNewIpHostLink(ipData, coordinator);
    }
  }
  
  /**
   * Phase 1 wait. It applies only when the IpHostLink interface is a VpnInterface in IKE mode or
   * an IpInterface in DHCP mode, because only those receive their address later.
   */
  private void waitForIpHostLinkAddress(final IpData ipData, final Coordinator coordinator) {
    if (ipData != null && ipData.getIpHostLinkData() != null) {
      // The interface the IpHostLink refers to
      ManagedObject refMo = aMoRepository.lookup(ipData.getIpHostLinkData().getIpInterfaceLdn());
      ManagedObject ipMo = aMoRepository.lookup("ManagedElement=1,IpOam=1,Ip=1");
      final int IKE_MODE = RbsConfigurationDefinitions.VPN_INTERFACE_CONF_MODE_IKE;
      final int DHCP_MODE = RbsConfigurationDefinitions.IP_INTERFACE_CONFIGURATION_MODE_DHCP;
      
      try {
        // Same interface test as configureDnsAutoConfigInterfaceRef. A statically addressed
        // interface skips the wait entirely.
        if (refMo != null && 
            ((refMo instanceof VpnInterfaceMo && 
            ((VpnInterfaceMo)refMo).getConfigurationMode(coordinator) == IKE_MODE) ||
            (refMo instanceof IpInterfaceMo && 
            ((IpInterfaceMo)refMo).getConfigurationMode(coordinator) == DHCP_MODE))) {
          ((IpMo)ipMo).setDnsAutoConfigInterfaceRef(refMo, coordinator);
          // Subscribes before waiting so that an address change arriving during the wait is not
          // missed.
          IpHostLinkAddressSubscriber subscriber = new IpHostLinkAddressSubscriber(rbsConfiguration);
          subscriber.subscribe();
          // Holding the subscriber's monitor is required for wait. The wait ends after 120000 ms
          // (2 minutes) at most, or earlier when the subscriber is notified.
          synchronized (subscriber) {
            try {
              subscriber.wait(120000);
            } catch (InterruptedException e) { // interrupted
            }
            finally {
              // Unsubscribes in finally, so the subscription is removed after a timeout or an
              // interruption.
              subscriber.unsubscribe();
            }
          }
          // An empty address after the wait is only traced. Phase 1 continues and adds the sync
          // references anyway.
          if (subscriber.getIpAddress().equals("")) {
            logger.traceError(THIS_CLASS, "Unable to get IP address for IpHostLink=" + ipData.getIpHostLinkData().getIpHostLinkId());
          }
        }
      } catch (MoAccessException e) {
        // Access failures during the wait are traced and swallowed, so phase 1 still proceeds.
        logger.traceError(THIS_CLASS, "Error while trying to wait for IpHostLink AVC");
      }
    }
  }
  
  /**
   * Creates the IpHostLink under Ip=1, using the attribute list built from the file. Access
   * failures become RbsConfigurationFailedException.
   */
  private void createNewIpHostLink(final IpData ipData, final Coordinator coordinator) throws RbsConfigurationFailedException {
    ManagedObject ipMo = aMoRepository.lookup("ManagedElement=1,IpOam=1,Ip=1");
    try {
      // The RDN value is stored persistently before the MO is created, so it is kept even if the
      // creation then fails.
      rbsConfiguration.storePersistently("ipHostLinkRdnValue", ipData.getIpHostLinkData().getIpHostLinkId());
      rbsConfigurationSiteBasicHelper.createMoWithLogging(ipMo, 
                                                          (AttrListImpl)ipData.getIpHostLinkData().getAttrList(aMoRepository, coordinator), 
                                                          ipData.getIpHostLinkData().getIpHostLinkId(), 
                                                          "IpHostLink", aFactoryMgr, coordinator);
    } catch(MoAccessException mae) {
      throw new RbsConfigurationFailedException("SiteBasic fault", "Unable to create IpHostLink= " + ipData.getIpHostLinkData().getIpHostLinkId(), mae);
    }
  }
  
  /**
   * Configures the Ip MO.
   *
   * @param ipData      Data Structure
   * @param coordinator Coordinator
   * @throws MoAccessException
   */
  private void configureIp(final IpData ipData, final Coordinator coordinator)
      throws MoAccessException {
    // Applies the file's Ip attributes to the existing Ip=1 MO. Nothing happens when the file has
    // no Ip data.
    logger.traceEnter(THIS_CLASS, "configureIp()");
    if (ipData != null) {
      final ManagedObject ipMo = aMoRepository.lookup("ManagedElement=1,IpOam=1,Ip=1");

      if (ipMo == null) {
        // The missing Ip MO is reported as an anonymous MoAccessException subclass.
        throw new MoAccessException("The MO: Ipwas not found.") { //NOPMD
        };
      } else {
        rbsConfigurationSiteBasicHelper.setAttrFromAttrList(ipMo, ipData.createIpAttrList(), coordinator);
      }
    }
    logger.traceReturn(THIS_CLASS, "configureIp()");
  }

  /**
   * Replaces nothing: routes are added through the actionAddStaticRoute action, one per entry in
   * the file.
   */
  private void configureIpRoutingTable(final IpData ipData, final Coordinator coordinator)
      throws MoAccessException {
    logger.traceEnter(THIS_CLASS, "configureIpRoutingTable()");
    if (ipData != null && ipData.getIpRoutingTableData() != null) {
      final IpRoutingTableData ipRoutingTableData = ipData.getIpRoutingTableData();
      final IpRoutingTableMo ipRoutingTableMo = 
        (IpRoutingTableMo)aMoRepository.lookup("ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1");
      if (ipRoutingTableMo == null) {
        throw new RbsConfigurationFailedException("The IpRoutingTable MO is missing.");
      } else {
        //For rollback purposes
        rbsConfigurationSiteBasicHelper.pushSetForRollback(ipRoutingTableMo, "staticRoutes", coordinator);

        if (ipRoutingTableData != null) {
          for (int i = 0; i < ipRoutingTableData.getStaticRoutes().length; i++) {
            StaticRoutesData staticRoute = ipRoutingTableData.getStaticRoutes()[i];

            ipRoutingTableMo.actionAddStaticRoute(staticRoute.getIpAddress(),
                                                  staticRoute.getNetworkMask(),
                                                  staticRoute.getNextHopIpAddr(),
                                                  staticRoute.getRouteMetric(),
                                                  staticRoute.getRedistribute(), 
                                                  coordinator);
          }
          // userLabel is optional and is set only when present.
          if (ipRoutingTableData.getUserLabel() != null) {
            rbsConfigurationSiteBasicHelper.setAttributeWithLogging(ipRoutingTableMo, "userLabel", ipRoutingTableData.getUserLabel(), coordinator);
          }
        }
      }
    }
    logger.traceReturn(THIS_CLASS, "configureIpRoutingTable()");
  }

  /**
   * Adds the sync references from the SiteBasic file to the Synchronization MO, each with its priority.
   *
   * @param synchronizationData xml Data corresponding to the SiteBasic file
   * @param coordinator      Coordinator
   * @throws MoAccessException
   */
  private void configureSynchronization(final SynchronizationData synchronizationData,
                                              final Coordinator coordinator) throws MoAccessException {
    // Adds one sync reference per map entry. The map key is the priority and the value is the LDN
    // of a sync source MO created in phase 0.
    logger.traceEnter(THIS_CLASS, "configureSynchronization()");
    if (synchronizationData != null) {
      
      final Map synchronizationDataRefMap = synchronizationData.getSyncPriorityRefMap();
      final Map useReceiverQlDataMap = synchronizationData.getUseReceiverQlData();
      final Map adminQualityDataMap = synchronizationData.getAdminQualityData();
      String syncRefLdn;
      ManagedObject syncRefMo;
      Map.Entry mapOutPutEntry;
      Integer syncPriority = null;
      Integer useReceivedQl;
      Integer adminQuality;
      Iterator synchronizationIterator;

      //Loop the syncPriorityRefMap and add each syncref
      synchronizationIterator = synchronizationDataRefMap.entrySet().iterator();
      while (synchronizationIterator.hasNext()) {
        mapOutPutEntry = (Map.Entry) synchronizationIterator.next();
        syncRefLdn = (String) mapOutPutEntry.getValue();
        // Every listed source must already exist. A missing one fails phase 1.
        syncRefMo = aMoRepository.lookup(syncRefLdn);
        if (syncRefMo == null) {
          throw new RbsConfigurationFailedException("Sync source " + syncRefLdn + " has not been created.");
        } else {
          syncPriority = (Integer) mapOutPutEntry.getKey();
          // The Synchronization MO is looked up again on each iteration. It is the target of both
          // add actions and of the rollback action.
          final SynchronizationMo synchMo = (SynchronizationMo) aMoRepository
            .lookup("ManagedElement=1,TransportNetwork=1,Synchronization=1");
          //Check if external or internal sync ref
          if (syncRefLdn.startsWith("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=") ||
              syncRefLdn.startsWith("ManagedElement=1,TransportNetwork=1,Synchronization=1,PacketFrequencySyncRef=")){
            //External sync ref, get ReceiverQl, adminQuality and setAttributes
            useReceivedQl = (Integer) useReceiverQlDataMap.get(syncPriority);
            // Both quality maps are keyed by the same priority as the reference map.
            adminQuality = (Integer) adminQualityDataMap.get(syncPriority);
            //Log that an external sync ref is being created
            logger.traceDebug(THIS_CLASS, "ActionAddSyncfRef:" + syncRefMo.getFullDistinguishedName() + " prio:" + syncPriority + " useReceivedQl:"
                + useReceivedQl.intValue() + " adminQualityData:" + adminQuality.intValue());
            try {
              // The exception is traced and rethrown, so later priorities are not added.
              synchMo.actionAddSyncRefResourceQl(syncRefMo, syncPriority, useReceivedQl, adminQuality, coordinator);
            } catch (MoAccessException e) {
              logger.traceError(THIS_CLASS, "Problem with synchronization MO actionAddSyncRefResource");
              throw e;
            }
          } else {
            logger.traceDebug(THIS_CLASS, "ActionAddSyncfRef:" + syncRefMo.getFullDistinguishedName() + " prio:" + syncPriority);
            try {
              // Internal sources are added with only their priority.
              synchMo.actionAddSyncRefResource(syncRefMo, syncPriority, coordinator);
            } catch (MoAccessException e) {
              logger.traceError(THIS_CLASS, "Problem with synchronization MO actionAddSyncRefResource");
              throw e;
            }
          }
          
          //Set action for rollback
          rbsConfigurationSiteBasicHelper.pushActionForRollback(synchMo, "actionRemoveSyncRefResource", 
                                                                new String[] { "syncReference" }, 
                                                                new Object[] { syncRefMo }, 
                                                                coordinator);
        }
      }
    }
    logger.traceReturn(THIS_CLASS, "configureSynchronization()");
  }

  /**
   * Creates PacketFrequencySyncRef MOs according to SiteBasic file. The MO are created under
   * Synchronization=1,PacketFrequencySyncRef=X, the last included X is used as ID of the MO.
   *
   * @param coordinator      Coordinator
   * @param packetFrequencySyncRefDataArray xml Data corresponding to the SiteBasic file
   * @throws RbsConfigurationFailedException
   */
  private void configurePacketFrequencySyncRef(final PacketFrequencySyncRefData[] packetFrequencySyncRefDataArray,
                                               final Coordinator coordinator) throws RbsConfigurationFailedException {
    // Creates only the PacketFrequencySyncRef MOs that are missing. Existing ones keep their
    // current attributes, and null entries are skipped.
    logger.traceEnter(THIS_CLASS, "configurePacketFrequencySyncRef()");
    if (packetFrequencySyncRefDataArray != null) {
      final ManagedObject synchronizationMo = 
          (ManagedObject)aMoRepository.lookup("ManagedElement=1,TransportNetwork=1,Synchronization=1");

      //Loop array and create PacketFrequencySyncRef MOs
      for (int i = 0; i < packetFrequencySyncRefDataArray.length; i++) {
       //only create if MO does not already exist
        if (packetFrequencySyncRefDataArray[i] != null) {
          // The IpAccessHostEt LDN is built from the bare id in the file. For example, ref "2"
          // resolves ...IpSystem=1,IpAccessHostEt=2, and a null lookup result is passed on
          // unchecked.
          final ManagedObject ipAccessHostEtRefMo = 
            aMoRepository.lookup("ManagedElement=1,IpSystem=1,IpAccessHostEt=" + packetFrequencySyncRefDataArray[i].getIpAccessHostEtRef());
          final ManagedObject packetFrequencySyncRefMo =                 
            aMoRepository.lookup("ManagedElement=1,TransportNetwork=1,Synchronization=1,PacketFrequencySyncRef=" + packetFrequencySyncRefDataArray[i].getPacketFrequencySyncRefId());

          if (packetFrequencySyncRefMo == null) {
            rbsConfigurationSiteBasicHelper.createMoWithLogging(synchronizationMo, 
                packetFrequencySyncRefDataArray[i].createpacketFrequencySyncRefAttrList(ipAccessHostEtRefMo), 
                packetFrequencySyncRefDataArray[i].getPacketFrequencySyncRefId(),
                "PacketFrequencySyncRef", 
                aFactoryMgr, 
                coordinator);
          }
        }
      }
    }

    logger.traceReturn(THIS_CLASS, "configurePacketFrequencySyncRef()");
  }

  /**
   * Creates PacketTimeSyncRef MOs according to SiteBasic file. The MO are created under
   * Synchronization=1,PacketTimeSyncRef=X, the last included X is used as ID of the MO.
   *
   * @param coordinator      Coordinator
   * @param packetTimeSyncRefDataArray xml Data corresponding to the SiteBasic file
   * @throws RbsConfigurationFailedException
   */
  private void configurePacketTimeSyncRef(final PacketTimeSyncRefData[] packetTimeSyncRefDataArray,
                                          final Coordinator coordinator) throws RbsConfigurationFailedException {
    // Creates only the PacketTimeSyncRef MOs that are missing. Every new ref is tied to
    // GigaBitEthernet=1 under Slot=1.
    logger.traceEnter(THIS_CLASS, "configurePacketTimeSyncRef()");
    if (packetTimeSyncRefDataArray != null) {
      final ManagedObject synchronizationMo =
        (ManagedObject)aMoRepository.lookup("ManagedElement=1,TransportNetwork=1,Synchronization=1");
     
      //Loop array and create PacketTimeSyncRef MOs
      for (int i = 0; i < packetTimeSyncRefDataArray.length; i++) {
        //only create if MO does not already exist
        if (packetTimeSyncRefDataArray[i] != null) {
          // The same fixed GigaBitEthernet MO is looked up for every entry.
          final ManagedObject gigaBitEthernetMo =
            (ManagedObject)aMoRepository.lookup("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1");
          final ManagedObject packetTimeSyncRefMo =
            aMoRepository.lookup("ManagedElement=1,TransportNetwork=1,Synchronization=1,PacketTimeSyncRef=" + packetTimeSyncRefDataArray[i].getPacketTimeSyncRefId());

          if (packetTimeSyncRefMo == null) {
            rbsConfigurationSiteBasicHelper.createMoWithLogging(synchronizationMo, 
                      packetTimeSyncRefDataArray[i].createpacketTimeSyncRefAttrList(gigaBitEthernetMo), 
                      packetTimeSyncRefDataArray[i].getPacketTimeSyncRefId(),
                      "PacketTimeSyncRef", 
                      aFactoryMgr, 
                      coordinator);
          }
        }
      }
    }
    logger.traceReturn(THIS_CLASS, "configurePacketTimeSyncRef()");
  }

  /**
   * Configures the TimingUnit outputs and creates the TU, HPTSI, GPS and GPS-out sync MOs.
   * Everything, including the sync MOs, is skipped when the file has no TimingUnit data.
   */
  private void configureGpsAndHptsiAndTuSyncRef(final TimingUnitData timingUnitData,
      final TuSyncRefData[] tuSyncRefData,
      final GpsSyncRefData[] gpsSyncRefData, 
      final GpsOutSyncLinkData[] gpsOutSyncLinkData,
      final HptsiSyncRefData[] hptsiSyncRefData, 
      final Coordinator coordinator) throws RbsConfigurationFailedException {
    
    logger.traceEnter(THIS_CLASS, "configureGpsAndHptsiAndTuSyncRef()");

    if (timingUnitData != null) {
      logger.traceDebug(THIS_CLASS, "Attributes to be set on TU : gpsOutEnabled:" + timingUnitData.getGpsOutEnabled()
          + " hptsiOutEnabled:" + timingUnitData.getHptsiOutEnabled());
      // With both outputs off, each attribute is cleared in its own transaction through
      // DisableTuOutTp. Otherwise both attributes are set together on the coordinator, for example
      // gps true and hptsi false.
      if (!timingUnitData.getGpsOutEnabled() && !timingUnitData.getHptsiOutEnabled()) {
        logger.traceGeneral(THIS_CLASS, "Setting AttributesgpsOutEnabled , hptsiOutEnabled to FALSE on TU ");
        
        TransactionHandler.run(new DisableTuOutTp(aMoRepository, "gpsOutEnabled"));
        TransactionHandler.run(new DisableTuOutTp(aMoRepository, "hptsiOutEnabled"));
      }else {
        
        Boolean outHptsi = Boolean.FALSE;
        Boolean outGps = Boolean.FALSE;
        if (timingUnitData.getGpsOutEnabled()) {
          outGps = Boolean.TRUE;          
        }
        if (timingUnitData.getHptsiOutEnabled()) {
          outHptsi = Boolean.TRUE;          
        }
        enableGpsOrHptsiOut(coordinator, outGps, outHptsi);
      }
      //When TuSyncRefData create them here.
      if (tuSyncRefData != null) {
        for (int i = 0; i < tuSyncRefData.length; i++) {
          SiteBasicConfigurationHelper.createTuSyncRef(rbsConfigurationSiteBasicHelper, 
                                                       tuSyncRefData[i], 
                                                       coordinator, 
                                                       aFactoryMgr, 
                                                       aMoRepository);
        }
      }

      //When HptsiSyncRefData create them 
      if (hptsiSyncRefData != null) {
        for (int i = 0; i < hptsiSyncRefData.length; i++) {
          SiteBasicConfigurationHelper.createHptsiSyncRef(rbsConfigurationSiteBasicHelper, 
              hptsiSyncRefData[i], 
              coordinator, 
              aFactoryMgr, 
              aMoRepository);
        }
      }

      //When GpsSyncRefData create them
      if (gpsSyncRefData != null) {
        for (int i = 0; i < gpsSyncRefData.length; i++) {
          SiteBasicConfigurationHelper.createGpsSyncRef(rbsConfigurationSiteBasicHelper, 
                                                        gpsSyncRefData[i], 
                                                        coordinator, 
                                                        aFactoryMgr, 
                                                        aMoRepository);
        }
      }
      
      //When GpsOutSyncLinkData create them
      if (gpsOutSyncLinkData != null) {
        for (int i = 0; i < gpsOutSyncLinkData.length; i++) {
          SiteBasicConfigurationHelper.createGpsOutSyncLink(rbsConfigurationSiteBasicHelper, 
                                                            gpsOutSyncLinkData[i], 
                                                            coordinator, 
                                                            aFactoryMgr, 
                                                            aMoRepository);
        }
      }
    }
    logger.traceReturn(THIS_CLASS, "configureGpsAndHptsiAndTuSyncRef()");
  }

  /**
   * Writes both flags on every TimingUnit MO found and logs each value to the report. Any access
   * failure becomes RbsConfigurationFailedException.
   */
  private void enableGpsOrHptsiOut(final Coordinator coordinator, Boolean gpsout, Boolean hptsiout) throws RbsConfigurationFailedException {
    try {
      final MoIterator timingUnits = aMoRepository.lookupType("TimingUnit");
      // A null iterator is handled like an empty one, so no TimingUnit is touched.
      while (timingUnits != null && timingUnits.hasMoreElements()) {
        final ManagedObject timingUnit = timingUnits.nextMo();
        timingUnit.setAttribute("gpsOutEnabled", gpsout, coordinator);
        timingUnit.setAttribute("hptsiOutEnabled", hptsiout, coordinator);
        RbsConfigurationReportLoggerFactory.getLogger()
            .logAttribute(timingUnit.getRelativeDistinguishedName(), 
                          "gpsOutEnabled", gpsout);
        RbsConfigurationReportLoggerFactory.getLogger()
            .logAttribute(timingUnit.getRelativeDistinguishedName(), 
                          "hptsiOutEnabled", hptsiout);
      }
    } catch (final MoAccessException mae) {
      throw new RbsConfigurationFailedException("GPS /HPTSI out Configuration",
          "Unable to set Gps Or Hptsi Out attributes on the TimingUnit, see exception", mae);
    }
  }

  /**
   * Creates the IpInterface MOs according to the user configured data.
   *
   * @param coordinator     Coordinator
   * @param ipInterfaceData Data Structure
   * @throws MoHasChildrenException
   * @throws MoAccessException
   */
  private void configureIpInterface(final IpInterfaceData[] ipInterfaceData, final Coordinator coordinator)
      throws MoHasChildrenException, MoAccessException {
    // Null entries are skipped. Creation and its checks are delegated per entry to
    // SiteBasicConfigurationHelper.
    logger.traceEnter(THIS_CLASS, "configureIpInterface()");
    if (ipInterfaceData != null) {
      for (int i = 0; i < ipInterfaceData.length; i++) {
        if (ipInterfaceData[i] != null) {
          SiteBasicConfigurationHelper.handleIpInterfaceCreation(rbsConfigurationSiteBasicHelper, 
                                                                 ipInterfaceData[i], 
                                                                 coordinator, 
                                                                 aFactoryMgr, 
                                                                 aMoRepository);
        }
      }
    }
    logger.traceReturn(THIS_CLASS, "configureIpInterface()");
  }

  /**
   * Configures the MOs under IpSystem according to the Site Basic file.
   *
   * @param coordinator Coordinator
   * @throws MoAccessException
   * @throws MoHasChildrenException
   */
  private void configureIpSystem(final IpSystemData ipSystemData,
                                 final SynchronizationData synchronizationData,
                                 final Coordinator coordinator) throws MoHasChildrenException, MoAccessException {
    // Creates the IpSystem children in a fixed order: Ipv6, Ipv6Interface, IpAccessHostEt,
    // VpnInterface, IpAccessHostEt again, DnsResolver, AccessControlList, IpSec.
    logger.traceEnter(THIS_CLASS, "configureIpSystem()");
    VpnInterfaceData[] vpnInterfaceDatas = null;
    // IPv6 use is derived from the field's IpSystem data. The caller passes that same object as
    // ipSystemData.
    if (siteBasicData.getIpSystemData() != null) {
      vpnInterfaceDatas = siteBasicData.getIpSystemData().getVpnInterfaceData();
    }
    boolean ipv6Used = false;
    if(vpnInterfaceDatas != null && vpnInterfaceDatas.length > 0) {
      for (int i = 0; i < vpnInterfaceDatas.length; i++) {
        // The version is compared case-insensitively, so "ip_v6" also makes a default Ipv6 MO
        // eligible for creation.
        if(vpnInterfaceDatas[i].getIpVersion() != null &&
           vpnInterfaceDatas[i].getIpVersion().equalsIgnoreCase("IP_V6")){
          ipv6Used = true;
        }
      }
    }
    // Nothing under IpSystem is configured unless the file also contains synchronization data.
    if (ipSystemData != null && synchronizationData != null){
      configureIpv6Data(ipSystemData.getIpv6Data(), ipv6Used, coordinator);
      // Ipv6Interfaces come right after Ipv6 and before the IpAccessHostEt MOs.
      configureIpv6InterfaceData(ipSystemData.getIpv6InterfaceData(), coordinator);
      //If IpAccessHostEt exist in Site Basic it gets created here.
      configureIpAccessHostEt(ipSystemData.getIpAccessHostEtData(), coordinator);
      //If VpnInterfaceData exist (including its children) in Site Basic it gets created here.
      configureVpnInterfaceData(ipSystemData.getVpnInterfaceData(), coordinator);
      //If IpAccessHostEt exist in Site Basic it gets created here.
      configureIpAccessHostEt(ipSystemData.getIpAccessHostEtData(), coordinator);
      //If DnsResolverData exist in Site Basic it gets created here.
      configureDnsResolverData(ipSystemData.getDnsResolverData(), coordinator);
      //If AccessControlListData exist in Site Basic it gets created here.
      configureAccessControlListData(ipSystemData.getAccessControlListData(), coordinator);
      //If IpsecData exist in Site Basic it gets created here.
      handleIpSecData(ipSystemData.getIpsecData(), coordinator);
    }
    logger.traceReturn(THIS_CLASS, "configureIpSystem()");
  }

  /**
   * @param ipSecData Reference to the corresponding piece of data of the parsed SiteBasicFile
   * @param coordinator Coordinator
   * @throws MoAccessException
   * @throws RbsConfigurationFailedException
   */
    private void handleIpSecData(final IpSecData ipSecData, final Coordinator coordinator) throws RbsConfigurationFailedException,
      MoAccessException {

    // Status 3 and then 5 bracket the IPsec MO creation. IOException is converted to
    // RbsConfigurationFailedException with the original message.
    if (ipSecData != null) {
      try {
        ProgressReportHandler.getInstance().updateProgressReportInformation(
                ProgressReportHandler.CONFIGURING_IP_SEC_STEP,
                3,
                "Creating IPSec Managed Objects and attributes",
                true);  
        configureIpSecData(ipSecData, coordinator);

        
        ProgressReportHandler.getInstance().updateProgressReportInformation(
                ProgressReportHandler.CONFIGURING_IP_SEC_STEP,
                5,
                "Successfully created Managed Objects for IPSec ",
                true); 
      } catch (final IOException ioe) {
        throw new RbsConfigurationFailedException("Error when configuring IpSecData: " + ioe.getMessage());
      }
    }
  }

  /**
   * Creates the VpnInterface MOs.
   *
   * @param coordinator Coordinator
   * @throws MoAccessException
   */
  private void configureVpnInterfaceData(final VpnInterfaceData[] vpnInterfaceData,
                                             final Coordinator coordinator) throws MoAccessException {
    // Creates every VpnInterface listed without checking whether it already exists. The
    // IpAccessHostEt reference is resolved from the LDN in the file and passed into the attribute
    // list.
    logger.traceEnter(THIS_CLASS, "configureVpnInterfaceData()");
    if (vpnInterfaceData == null){
      logger.traceDebug(THIS_CLASS, "\n\n ipSystemData.vpnInterfaceData == null \n\n");
    } else {
      for (int i = 0;i < vpnInterfaceData.length; i++) {
        final VpnInterfaceData currentVpnInterfaceData = vpnInterfaceData[i];
        final ManagedObject ipAccessHostEtRef =
          aMoRepository.lookup(currentVpnInterfaceData.getIpAccessHostEtRefLdn());
        final ManagedObject ipSystemMo =
          aMoRepository.lookup("ManagedElement=1,IpSystem=1");        
        rbsConfigurationSiteBasicHelper.createMoWithLogging(ipSystemMo, 
                                                            currentVpnInterfaceData.createVpnInterfaceAttrList(ipAccessHostEtRef), 
                                                            currentVpnInterfaceData.getVpnInterfaceId(), 
                                                            "VpnInterface", aFactoryMgr, coordinator);
      }
    }
    logger.traceReturn(THIS_CLASS, "configureVpnInterfaceData()");
  }

  /**
   * Creates the DnsResolver MOs.
   *
   * @param coordinator   Coordinator
   * @throws MoAccessException
   */
  private void configureDnsResolverData(final DnsResolverData[] dnsResolverData,
                                             final Coordinator coordinator) throws  MoAccessException {
    // Creates every DnsResolver listed under IpSystem=1, each with the IpAccessHostEt resolved
    // from its LDN in the file.
    logger.traceEnter(THIS_CLASS, "configureDnsResolverData()");

    if (dnsResolverData != null) {
      for (int i = 0;i < dnsResolverData.length; i++) {
        final DnsResolverData currentDnsResolverData = dnsResolverData[i];
        final ManagedObject ipAccessHostEtRef =
          aMoRepository.lookup(currentDnsResolverData.getIpAccessHostEtRefLdn());
        final ManagedObject ipSystemMo =
          aMoRepository.lookup("ManagedElement=1,IpSystem=1");        
        rbsConfigurationSiteBasicHelper.createMoWithLogging(ipSystemMo, 
                                                            currentDnsResolverData.createDnsResolverAttrList(ipAccessHostEtRef), 
                                                            currentDnsResolverData.getDnsResolverId(), 
                                                            "DnsResolver", aFactoryMgr, coordinator);
      }
    }
    logger.traceReturn(THIS_CLASS, "configureDnsResolverData()");
  }

  /**
   * Configures the IpSec MO according to the user configured data, and creates its IkePeer and IpSecTunnel MOs.
   *
   * @param ipsecData   the xml data corresponding to the SiteBasic file
   * @param coordinator Coordinator
   * @throws MoAccessException, IOException
   */
  private void configureIpSecData(final IpSecData ipsecData, 
                                  final Coordinator coordinator)
      throws MoAccessException, IOException {

    // IpSec=1 must already exist. Its attributes are set first, then the IkePeers, then the
    // IpSecTunnels.
    logger.traceEnter(THIS_CLASS, "configureIpSecData()");

    final ManagedObject ipSecMo = aMoRepository.lookup("ManagedElement=1,IpSystem=1,IpSec=1");
    if (ipSecMo == null) {
      throw new RbsConfigurationFailedException("IpSec MO not created");
    }

    rbsConfigurationSiteBasicHelper.setAttrFromAttrList(ipSecMo, ipsecData.createIpSecAttrList(), coordinator);
    configureIkePeerData(ipsecData, coordinator, ipSecMo);
    configureIpSecTunnelData(ipsecData, coordinator, ipSecMo);
    logger.traceReturn(THIS_CLASS, "configureIpSecData()");
  }

  private void configureIpSecTunnelData(final IpSecData ipsecData, final Coordinator coordinator,
      final ManagedObject ipSecMo) throws MoAccessException, IOException {
    // The loop condition handles a null tunnel array as empty, and null entries are skipped.
    for (int i = 0; ipsecData.getIpSecTunnelData() != null && i < ipsecData.getIpSecTunnelData().length; i++) {
      if (ipsecData.getIpSecTunnelData()[i] != null) {
        SiteBasicConfigurationHelper.createIpSecTunnel(rbsConfigurationSiteBasicHelper, 
                                                       ipsecData.getIpSecTunnelData()[i], 
                                                       aFactoryMgr, 
                                                       ipSecMo, 
                                                       coordinator, 
                                                       aMoRepository);
      }
    }
  }

  private void configureIkePeerData(final IpSecData ipsecData, final Coordinator coordinator, final ManagedObject ipSecMo)
      throws MoAccessException {
    // A null IkePeer array or null entries are skipped in the same way.
    for (int i = 0; ipsecData.getIkePeerData() != null && i < ipsecData.getIkePeerData().length; i++) {
      if (ipsecData.getIkePeerData()[i] != null) {
        SiteBasicConfigurationHelper.createIkePeer(rbsConfigurationSiteBasicHelper, 
                                                   ipsecData.getIkePeerData()[i], 
                                                   aFactoryMgr, 
                                                   ipSecMo, 
                                                   coordinator);
      }
    }
  }

  /**
   * Creates the Ipv6 MO if it does not exist.
   *
   * @param coordinator Coordinator
   * @throws RbsConfigurationFailedException
   */
  private void configureIpv6Data(final Ipv6Data[] ipv6Data,final boolean isIpv6Used,
                                     final Coordinator coordinator) throws RbsConfigurationFailedException {
    // Creates Ipv6=1 only when it does not exist yet. The file's Ipv6 data is used when present.
    // Otherwise a default MO with featureState ACTIVATED is created only when a VpnInterface uses
    // IP_V6.
    logger.traceEnter(THIS_CLASS, "configureIpv6Data()");

    final ManagedObject ipSystemMo = aMoRepository.lookup("ManagedElement=1,IpSystem=1");
    // Looked up once before the loop, so an existing Ipv6=1 is never changed by this method.
    final ManagedObject ipv6Mo = aMoRepository.lookup("ManagedElement=1,IpSystem=1,Ipv6=1");
    if (ipv6Data != null) {
      for (int i = 0;i < ipv6Data.length; i++) {
        if (ipv6Data[i] != null) {
          if(ipv6Mo == null){
            rbsConfigurationSiteBasicHelper.createMoWithLogging(ipSystemMo, 
                                                                ipv6Data[i].createIpv6AttrList(), 
                                                                IPV6_ID, 
                                                                "Ipv6", aFactoryMgr, coordinator);
          }
        }
      }
    } else if(isIpv6Used){
      if(ipv6Mo == null){
        AttrListImpl attrList = new AttrListImpl();
        attrList.addElement("featureState", RbsConfigurationDefinitions.ACTIVATED);
        rbsConfigurationSiteBasicHelper.createMoWithLogging(ipSystemMo, attrList, IPV6_ID, "Ipv6", aFactoryMgr, coordinator);
      }
    }
    logger.traceReturn(THIS_CLASS, "configureIpv6Data()");
  }

  /**
   * Creates the Ipv6Interface MOs.
   *
   * @param coordinator Coordinator
   * @throws RbsConfigurationFailedException
   */
  private void configureIpv6InterfaceData(final Ipv6InterfaceData[] ipv6InterfaceData,
                                              final Coordinator coordinator) throws RbsConfigurationFailedException {
    // Creates each non-null Ipv6Interface under IpSystem=1. Its attribute list resolves references
    // through the repository.
    logger.traceEnter(THIS_CLASS, "configureIpv6InterfaceData()");
    if (ipv6InterfaceData != null) {
      final ManagedObject ipSystemMo = aMoRepository.lookup("ManagedElement=1,IpSystem=1");
      for (int i = 0;i < ipv6InterfaceData.length; i++) {
        if (ipv6InterfaceData != null && ipv6InterfaceData[i] != null) {
          rbsConfigurationSiteBasicHelper.createMoWithLogging(ipSystemMo, 
                                                              ipv6InterfaceData[i].createIpv6InterfaceAttrList(aMoRepository), 
                                                              ipv6InterfaceData[i].getIpv6InterfaceId(), 
                                                              "Ipv6Interface", 
                                                              aFactoryMgr, coordinator);
        }
      }
    }
    logger.traceReturn(THIS_CLASS, "configureIpv6InterfaceData()");
  }

  /**
   * Deletes the initial AccessControlList MO and creates the AccessControlList MOs.
   *
   * @param coordinator   Coordinator
   * @throws MoAccessException
   */
  private void configureAccessControlListData(final AccessControlListData[] accessControlListData,
                                                  final Coordinator coordinator) throws MoAccessException {
    // The initial ACL is removed even when the file defines no AccessControlList, and always
    // before the file's ACLs are created.
    logger.traceEnter(THIS_CLASS, "configureAccessControlListData()");

    deleteInitialAcl(aMoRepository, coordinator);
    if (accessControlListData != null) {
      for (int i = 0;i < accessControlListData.length; i++) {
        SiteBasicConfigurationHelper.createAccessControlList(rbsConfigurationSiteBasicHelper,
                                                             accessControlListData[i],
                                                             coordinator, 
                                                             aMoRepository, 
                                                             aFactoryMgr);
      }
    }
    logger.traceReturn(THIS_CLASS, "configureAccessControlListData()");
  }

  /**
   * Creates the IpAccessHostEt MOs (with children) that do not already exist.
   *
   * @param coordinator Coordinator
   */
  private void configureIpAccessHostEt(final IpAccessHostEtData[] ipAccessHostEtData, final Coordinator coordinator)
      throws MoHasChildrenException, MoAccessException {
    // Creates an IpAccessHostEt only when it is missing and its interface exists.
    // configureIpSystem calls this twice so that entries pointing at a VpnInterface are created on
    // the second pass, after the VpnInterfaces have been created.
    logger.traceEnter(THIS_CLASS, "configureIpAccessHostEt()");
    if (ipAccessHostEtData != null) {
      String ipAccessHostEtLdn;
      ManagedObject ipInterfaceRefMo;
      boolean okToCreateIpAccessHostEt = false;
      boolean isVpnInterface = false;
      
      for (int i = 0; i < ipAccessHostEtData.length; i++) {
        
        // Create IpAccessHostEt
        ipAccessHostEtLdn = 
            "ManagedElement=1,IpSystem=1,IpAccessHostEt=" + ipAccessHostEtData[i].getIpAccessHostEtId();
        
        // A null result is allowed here. okToCreateIpAccessHostEt decides whether that is an
        // error.
        ipInterfaceRefMo = aMoRepository.lookup(ipAccessHostEtData[i].getIpInterfaceMoRefLdn());
        //If IpInterfaceRef = vpn, 
        isVpnInterface = ipAccessHostEtData[i].getIpInterfaceMoRefLdn().toLowerCase().indexOf(VPN) != -1;
        
        okToCreateIpAccessHostEt = okToCreateIpAccessHostEt(ipAccessHostEtData[i], ipAccessHostEtLdn,
            ipInterfaceRefMo, isVpnInterface);         
        
        if (okToCreateIpAccessHostEt) {
          SiteBasicConfigurationHelper.createIpAccessHostEtAndChildren(rbsConfigurationSiteBasicHelper, ipAccessHostEtData[i], coordinator, 
                                                                       aFactoryMgr, aMoRepository, rbsConfiguration);
        }    
                
      }     
    }
    logger.traceReturn(THIS_CLASS, "configureIpAccessHostEt()");
  }

  /**
   * Returns true only when the referenced interface exists and the IpAccessHostEt does not. A
   * missing non-VPN interface throws, and a missing VPN interface returns false, waiting for the
   * second pass.
   */
  private boolean okToCreateIpAccessHostEt(final IpAccessHostEtData ipAccessHostEtData, String ipAccessHostEtLdn,
      ManagedObject ipInterfaceRefMo, boolean isVpnInterface) throws RbsConfigurationFailedException{
    boolean okToCreateIpAccessHostEt = false;
    if(null == ipInterfaceRefMo && !isVpnInterface) {
      throw new RbsConfigurationFailedException("Inconsistent configuration file",
          "IpAccessHostEt=" + ipAccessHostEtData.getIpAccessHostEtId() + " refers to unspecified IpInterface " +
              ipAccessHostEtData.getIpInterfaceMoRefLdn());
    } 
    
    // Lookup and check if IpAccessHostEt exist
    if(null != ipInterfaceRefMo && null == aMoRepository.lookup(ipAccessHostEtLdn)) {
      okToCreateIpAccessHostEt = true;
    }
    return okToCreateIpAccessHostEt;
  }
 
  /**
   * Sets the OSS CORBA name server address and the wanted position from the ENodeBFunction data.
   *
   * @param coordinator Coordinator
   * @throws InactiveTransactionException
   */
  private void configureENodeBFunction(final ENodeBFunctionData eNodeBFunctionData, final Coordinator coordinator)
      throws InactiveTransactionException, RbsConfigurationFailedException {
    // Both settings read the file's RbsConfiguration data nested in the ENodeBFunction data, and
    // each one skips itself when that data is null.
    logger.traceEnter(THIS_CLASS, "configureENodeBFunction()");
    if(eNodeBFunctionData != null){
      configureOssCorbaNameServer(eNodeBFunctionData.getRbsConfigurationData(), coordinator);
      configureWantedPosition(eNodeBFunctionData.getRbsConfigurationData(), coordinator);
    }
    logger.traceReturn(THIS_CLASS, "configureENodeBFunction()");
  }

  /**
   * Checks for OssCorbaNameServer address and sets it if ossCorbaNameServiceAddress exists in Site Basic file.
   *
   * @param coordinator Coordinator used for modifying etc.
   * @throws InactiveTransactionException, RbsConfigurationFailedException
   */
  private void configureOssCorbaNameServer(final RbsConfigurationData rbsConfigurationData, 
      final Coordinator coordinator)
          throws InactiveTransactionException, RbsConfigurationFailedException {
    // A failure here does not stop phase 0: it records a fault reason, reports status 4 and marks
    // the coordinator rollback-only.
    logger.traceEnter(THIS_CLASS, "configureOssCorbaNameServer()");

    if (rbsConfigurationData != null) {
      try {
        // Written on the RbsConfiguration MAO itself, not on an MO in the repository.
        rbsConfiguration.setAttribute("ossCorbaNameServiceAddress", rbsConfigurationData.getOssCorbaNameServer());
        RbsConfigurationReportLoggerFactory.getLogger()
        .logAttribute("RbsConfiguration","ossCorbaNameServiceAddress",rbsConfigurationData.getOssCorbaNameServer());
      } catch (MoAccessException mae) {
        final String faultMsg = "Could not set attribute: ossCorbaNameServiceAddress with value: "+rbsConfigurationData.getOssCorbaNameServer()+". Please correct this via OSS later.";
        ProgressReportHandler.getInstance().updateProgressReportInformation(
                                  ProgressReportHandler.ACTIVATING_SITE_BASIC_CONFIGURATION_STEP,
                                  4,
                                  faultMsg,
                                  true); 
        helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, "Fault when activating Site Basic", faultMsg); 
        coordinator.rollbackOnly();
      }
    }
    logger.traceReturn(THIS_CLASS, "configureOssCorbaNameServer()");
  }
  
  /**
   * Checks for wanted position and sets it if wantedPosition exists in Site Basic file.
   *
   * @param coordinator Coordinator used for modifying etc.
   * @throws InactiveTransactionException, RbsConfigurationFailedException
   */
  void configureWantedPosition(final RbsConfigurationData rbsConfigurationData, final Coordinator coordinator)
          throws InactiveTransactionException, RbsConfigurationFailedException {
    // Sets the wanted position from longitude, latitude, altitude and tolerance. MO access and
    // transaction failures are reported and mark the coordinator rollback-only.
    logger.traceEnter(THIS_CLASS, "configureWantedPosition()");
    if (rbsConfigurationData != null) {
      final WantedPositionData data = rbsConfigurationData.getWantedPositionData();
      try {
        rbsConfiguration.setWantedPosition(data.getLongitude(), data.getLatitude(), data.getAltitude(), data.getTolerance());
        RbsConfigurationReportLoggerFactory.getLogger()
          .logAttribute("RbsConfiguration", "wantedPosition", rbsConfigurationData.getWantedPositionData().getWantedPositionDataStruct());
      } catch (final Exception e) {
        // Only these three types are handled as configuration faults. Other runtime exceptions are
        // rethrown as they are, and other checked ones are wrapped in RuntimeException.
        if (e instanceof MoAccessException || e instanceof TransactionRolledBackException
                  || e instanceof InactiveTransactionException) {
          final String faultMsg = "Could not set attribute: wantedPosition with value: " +
          "(longitude: \"" + data.getLongitude() + "\", latitude: \"" + data.getLatitude() +
            "\", altitude: \"" + data.getAltitude() + "\", tolerance: " + data.getTolerance() +
            "). Please correct this via OSS later.";
          ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.ACTIVATING_SITE_BASIC_CONFIGURATION_STEP,
            4, faultMsg, true); 
          helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, SITE_BASIC_FAULT, faultMsg); 
          coordinator.rollbackOnly();
        } else if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
          } else {
              throw new RuntimeException(e);
        }
      }
    }
    logger.traceReturn(THIS_CLASS, "configureWantedPosition()");
  }

  /**
   * Adds ENodeB synchronization details.
   *
   * @param coordinator Coordinator
   * @throws InactiveTransactionException
   */
  public void configureENodeBFunctionTimePhase(final ENodeBFunctionData eNodeBFunctionData, final Coordinator coordinator) throws InactiveTransactionException, 
                                                                                                                                         RbsConfigurationFailedException {
    // Writes timeAndPhaseSynchCritical whenever the file gives it. When it is TRUE and a maximum
    // deviation is given, the flag is written again together with timePhaseMaxDeviation.
    logger.traceEnter(THIS_CLASS, "configureENodeBFunctionSync()");

    // The ENodeBFunction MO is not null-checked before the sets below.
    final ManagedObject eNodeBFunctionMo = 
        aMoRepository.lookup("ManagedElement=1,ENodeBFunction=1");
    //Handle the SyncData if from Site Basic
    if (eNodeBFunctionData != null && eNodeBFunctionData.getTimeAndPhaseSynchCritical() != null) {
      // Update ENodeBFunction.timeAndPhaseSynchCritical with value of attribute timeAndPhaseSynchCritical
      rbsConfigurationSiteBasicHelper.setAttributeWithLogging(eNodeBFunctionMo, "timeAndPhaseSynchCritical", 
                                                              eNodeBFunctionData.getTimeAndPhaseSynchCritical(), coordinator);
      if (eNodeBFunctionData.getTimeAndPhaseSynchCritical().equals(Boolean.TRUE) &&
          eNodeBFunctionData.getTimePhaseMaxDeviation() != null) {
        // Update ENodeBFunction.timeAndPhaseSynchCritical with value of attribute timeAndPhaseSynchCritical
        rbsConfigurationSiteBasicHelper.setAttributeWithLogging(eNodeBFunctionMo, "timeAndPhaseSynchCritical", 
                                                                eNodeBFunctionData.getTimeAndPhaseSynchCritical(), coordinator);
        // Update ENodeBFunction.timePhaseMaxDeviation with value of attribute timePhaseMaxDeviation
        rbsConfigurationSiteBasicHelper.setAttributeWithLogging(eNodeBFunctionMo, "timePhaseMaxDeviation", 
                                                                eNodeBFunctionData.getTimePhaseMaxDeviation(), coordinator);
        logger.traceReturn(THIS_CLASS, "configureENodeBSync()");
      } 
    }

  }

  /**
   * Deletes the initial AccessControlList MO = "initAcl"
   *
   * @param moRepositoryWrapper
   * @param coordinator         Coordinator
   */
  private static void deleteInitialAcl(final MoRepositoryWrapper moRepositoryWrapper,
                                       final Coordinator coordinator) {

    // The reference from IpInterface=1 to the ACL is cleared first, so the initial ACL is no
    // longer referenced when it is deleted.
    final ManagedObject initialIpInterface = moRepositoryWrapper.lookup("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=1");
    // Any access failure is logged to the report and traced but not thrown, so the file's ACLs are
    // still created afterwards.
    try {
      if (initialIpInterface != null) {
        //set the initial reference to null
        initialIpInterface.setAttribute("accessControlListRef", null, coordinator);
      }
      final ManagedObject initialAccessControlList =
          moRepositoryWrapper.lookup("ManagedElement=1,IpSystem=1,AccessControlList=initAcl");
      if (initialAccessControlList == null) {
        logger.traceDebug(THIS_CLASS, "Initial AccessControlList MO did not exist.");
      } else {
        // Deletion goes through the coordinator and so belongs to the same transaction as the
        // other Site Basic changes.
        initialAccessControlList.delete(coordinator);
      }
    } catch (final MoAccessException mae) {
      final String msg = "Unable to delete the initial AccessControlList MO";
      RbsConfigurationReportLoggerFactory.getLogger().logFailure(SITE_BASIC_FAULT, msg);
      logger.traceDebug(THIS_CLASS, "Unable to delete the initial AccessControlList MO due to exception: "
            + ExceptionHelper.convertToString(mae));
    }
  }

  /**
   * The loop method is called after a failing handleExecutionException or
   * handleTransactionException.
   *
   * @param noOfLoops
   * @return True if OK to retry, False otherwise.
   * @throws RbsConfigurationFailedException
   */
  @Override
  public boolean loop(final int noOfLoops) throws RbsConfigurationFailedException {
    // Waits for the retry through the helper. If a failed execution asked for it, a new file is
    // downloaded first. The result is true in every case.
    helper.waitForRetry("Site Basic");

    if (getNewFile) {
      getSiteBasicFile();
    }
    return true;

  }

  /**
   * This method is called if exception occurs.
   *
   * @param exception it is a checked or run time exception.
   */
  @Override
  public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
    // With a remote path, the fault text says a new file will be fetched and getNewFile is set for
    // the next loop. Without one, the operator is asked to replace the file. Both branches then
    // may restart the node.
    if (RbsConfigurationHelper.existsAndNotEmpty(remoteFilePath)) {
      helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OAM_CONFIG_FILE_FAULT, "Site Basic failure!",
              "Existing Site Basic xml file is not correct. Getting new file. Original trace: "
              + (exception instanceof RbsConfigurationFailedException ?
              ((RbsConfigurationFailedException)exception).getFormattedMessages()
              : exception.toString()));
      getNewFile = true;
      
      ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.READING_SITE_BASIC_FILE_STEP,
        4, "Site Basic failure! Existing Site Basic xml file is not correct. Getting new file...", true);
    } else {
      helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OAM_CONFIG_FILE_FAULT, "Site Basic failure!",
              "Existing Site Basic xml file is not correct. Replace the file on node with a correct version. Original trace: "
              + (exception instanceof RbsConfigurationFailedException ?
              ((RbsConfigurationFailedException)exception).getFormattedMessages()
              : exception.toString()));
      
      ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.READING_SITE_BASIC_FILE_STEP,
        4, "Site Basic failure! Existing Site Basic xml file is not correct. Replace the file on node with a correct version! ", true);
    }
    restartNodeIfNeededAndNotNpc();
  }

  /**
   * This method is called if MO attribute problems occur. For instance if there is no MO with the specified LDN
   * or the attribute could not be found.
   *
   * @param exception TransactionRolledBackException if one accesses a transaction that has been rolled back.
   */
  @Override
  public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
    // Records a transaction fault reason with the exception text. A restart follows under the same
    // conditions as for execution failures.
    helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OAM_CONFIG_FILE_FAULT, "Configuration failed!",
            "Transaction failure. Retrying. Exception: " + ExceptionHelper.convertToString(exception));
    restartNodeIfNeededAndNotNpc();
  }

  /**
   * Restart node if needed (but skip restart for NPC or before the file has been parsed)
   */
  private void restartNodeIfNeededAndNotNpc() {
    // A restart is requested only outside NPC and only once parsing has completed, so a file that
    // cannot be parsed never restarts the node.
    logger.traceEnter(THIS_CLASS, "restartNode()");
    if(!isNpc  && finishedParsing){
      final String failureSlogan = "Site Basic failure!";
    
      final ResetHelper rh = new ResetHelper(rbsConfiguration);

      // The ESA objects given to the constructor are passed along, so security activation can be
      // reset together with the restart.
      rh.resetSecurityActivationAndRestartNode(failureSlogan, esa, esaLock);

      try {
        // Sleeps MAX_WAITING_TIME after the request: 10 s normally, 0.5 s under UNIT_TEST.
        Thread.sleep(MAX_WAITING_TIME);
      } catch (final InterruptedException ie) {
        logger.traceAbnormal(THIS_CLASS, "Interrupted while sleeping.");
      }
      logger.traceReturn(THIS_CLASS, "restartNode()");
    }
  }

  /**
   * Getting the SiteBasic file from the remote path.
   *
   * @throws RbsConfigurationFailedException
   */
  private void getSiteBasicFile() throws RbsConfigurationFailedException {
    // The progress information shows the fetch before the download starts.
    helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_FETCHING_SITE_BASIC_FILE);
    final RbsConfigurationSmrsHelper smrsHelper =
        (RbsConfigurationSmrsHelper) rbsConfigurationContext.getHelper(RbsConfigurationSmrsHelper.class);

    // Downloads the remote file to the helper's local path plus "SiteBasic.xml", reporting on the
    // read-file step.
    smrsHelper.getFileFromFtp(ProgressReportHandler.READING_SITE_BASIC_FILE_STEP, remoteFilePath, helper.getLocalPath() + "SiteBasic.xml");
  }
}
