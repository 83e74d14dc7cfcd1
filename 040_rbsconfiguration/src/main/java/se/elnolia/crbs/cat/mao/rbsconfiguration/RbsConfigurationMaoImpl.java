package se.elnolia.crbs.cat.mao.rbsconfiguration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import se.elnolia.cello.commandlog.logcontentcontrol.InspectorRepository;
import se.elnolia.cello.ipsec.IpSecMaoi;
import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrNotReadableException;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionFactory;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.crbs.cat.common.ArrayHelper;
import se.elnolia.crbs.cat.mao.interfaces.AutoIntegrationStartStateMachine;
import se.elnolia.crbs.cat.mao.interfaces.NodeAddressChange;
import se.elnolia.crbs.cat.mao.interfaces.NodeAddressChangeInformer;
import se.elnolia.crbs.cat.mao.nodeaddresschange.NodeAddressChangeParams;
import se.elnolia.crbs.cat.mao.rbsconfiguration.actions.RbsConfigurationAction;
import se.elnolia.crbs.cat.mao.rbsconfiguration.actions.RbsConfigurationActionFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.geolocationcheck.GeoLocationCheckHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.geolocationcheck.GeoLocationCheckHandlerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.geolocationcheck.GeoLocationCheckHandlerImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.JarFileHelperFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.SensitiveDataHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.oss.OssInformer;
import se.elnolia.crbs.cat.mao.rbsconfiguration.oss.OssInformerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.AutoIntParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.StateMachineParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.postset.ConfigFaultReasonPostSetExecutor;
import se.elnolia.crbs.cat.mao.rbsconfiguration.postset.PostSetHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.postset.PostSetHandlerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportFileHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led.LEDProxyFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.NodeAddressChangeParamsHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.FetchFilesStateExecutor;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.FetchSiteInstallationFileStateExecutor;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.IntegrationNotStartedStateExecutor;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.IpConfigurationStateExecutor;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.StateHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.StateHandlerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.VlanScanStateExecutor;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.transactions.TransactionServicesFactoryImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * The RbsConfiguration MO Class .
 *
 */
public class RbsConfigurationMaoImpl extends GenericMao implements RbsConfigurationMao,
        AutoIntegrationStartStateMachine, NodeAddressChangeInformer { //NOPMD excessive imports

    private static final String NPC_STRING = "npc";
    //Revision header texts
    private static final String SITEEQUIPMENT_STRING = "siteequipment";
    private static final String SITEINSTALLATION_STRING = "siteinstallation";
    private static final String SITEBASIC_STRING = "sitebasic";
    private static final String SUMMARYFILE_STRING = "summaryfile";
    private static final String FILE_NAME_STRING = "File name";
    private static final String PRODUCT_NUMBER_STRING = "Product number";
    private static final String REVISIONS_STRING = "Revisions";

    //File paths
    private static final String SENSITIVE_DATA_FILE_PATH_SYSTEM_PROP_NAME = "sensitivedata_filepath";
    private static final String SENSITIVE_DATA_FILE_PATH;
    private static final String LOG_FILE_PATH_SYSTEM_PROP_NAME = "autointegration_logfilepath";
    private static final String AUTO_INTEGRATION_LOG_FILE_PATH;
    //Attribute values
    private static final Struct RBS_MODIFIC_STAT_INFO;

    static {
        // This block runs before the static fields declared below it, such as logger and
        // transFact. It must not use them.
        final String[] structNames = {"modificationInformation", "modificationState" };
        final Object[] structValues = {"Not implemented", new Integer(0) };
        RBS_MODIFIC_STAT_INFO = new StructImpl(structNames, structValues);

        // When the UNIT_TEST property is "true" (case-insensitive), paths go under user.home.
        // Otherwise the system property is used, falling back to the fixed default when it is
        // unset.
        final String propertyLogFileDir = System.getProperty(LOG_FILE_PATH_SYSTEM_PROP_NAME);
        String logFileDir = null;
        final String unitTestString = System.getProperty("UNIT_TEST", "false");
        if ("true".equalsIgnoreCase(unitTestString)) {
            String userHomeDir = System.getProperty("user.home");
            logFileDir = new StringBuffer().append(userHomeDir)
                    .append(File.separator)
                    .append("test_logs").toString();
        } else {        
            if (propertyLogFileDir == null) {
                logFileDir = "/c/logfiles/autointegration";
            } else {
                logFileDir = propertyLogFileDir;
            }
        }
        AUTO_INTEGRATION_LOG_FILE_PATH = logFileDir;
        String sensitiveDataFilePath = null; 
        final String propertySensitiveDataFilePath = System.getProperty(SENSITIVE_DATA_FILE_PATH_SYSTEM_PROP_NAME);
        if ("true".equalsIgnoreCase(unitTestString)) {
            String userHomeDir = System.getProperty("user.home");
            // The directory name includes the current time in milliseconds, so each test JVM gets
            // its own sensitive-data directory.
            sensitiveDataFilePath = new StringBuffer().append(userHomeDir).append(File.separator).append("rbs_sensitive_data").append(System.currentTimeMillis()).append(File.separator).append("rbs_auto_integration_data.dat").toString();
        } else {      
            if (propertySensitiveDataFilePath == null) {
                sensitiveDataFilePath = "/c/configuration/rbs_auto_integration_data.dat";
            } else {
                sensitiveDataFilePath = propertySensitiveDataFilePath;
            }
        }
        
        SENSITIVE_DATA_FILE_PATH = sensitiveDataFilePath;
    }

    /**
     * dtd directory name in the xml jar
     */
    protected String schemaPath = "rbsManagerMetaData/rbsConfiguration/";

    /**
     * Constant representing string rev
     */
    private static final String REV_STRING = "rev";

    /**
     * This constant represents the MO Type.
     */

    private static final String MO_TYPE = "RbsConfiguration";

    /**
     * Current version of the MO. The version of the MO changes, when the MO type changes.
     */
    public final Integer currentVersion = new Integer(1);
    private static final Class THIS_CLASS = RbsConfigurationMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static TransactionFactory transFact = TransactionServicesFactoryImpl.getInstance().getCppTransactionFactory();
    private static final int TX_TIMEOUT = 0;

    private final MoRepositoryWrapper aMoRepository;
    /**
     * This cache is static, so the first successful build is shared by every instance for the life
     * of the class.
     */
    private static String supportedConfigVersions = null;

    protected boolean validateXml = true;

    /**
     * Encapsulates the data used when interacting with the RbsDefinitionHelper.
     */
    protected final RbsConfigurationContext rbsConfigurationContext;

    private static final int columnWidth = 25;

    private final static Map cxcVersions;
    //Statechart code
    private final ProgressReportHandler progressReportHandler;
    private final ProgressReportFileHandler progressReportFileHandler;
    private boolean moRestored = false;
    private boolean integrationStarted = false;
    private volatile boolean moppletFinished = false;
    private RbsConfigurationHelper helper = null;

    // Objects used to separate the configuration paths
    private final StateHandler stateHandler;
    private final PostSetHandler postSetHandler;
    protected GeoLocationCheckHandler geoLocationCheckHandler = null;

    private String storedFaultSlogan = null;
    private String storedFaultInformation = null;

    private NodeAddressChange nodeAddressChange = null;

    /**
     * Keywords used to select execution path for action "TestCapability".
     */
    protected static final String PARAM = "param";
    protected static final String NOTSTARTED = "notstarted";
    protected static final String VLANSCAN = "vlanscan";
    protected static final String IPCONFIG = "ipconfig";
    protected static final String FETCHSI = "fetchsi";
    protected static final String FETCHFILES = "fetchfiles";
    protected static final String LED = "led";
    protected static final String LED_15MIN = "led_15min";
    protected static final String VENDORCREDENTIALS = "vendorCredentials";
    private static final String ACTION_TEST_CAPABILITY_HELP = "\n" + PARAM
            + " [xml]        Set AutoIntParameters\n" + NOTSTARTED
            + "         Run integration not started\n" + VLANSCAN
            + "           Run vlan scan\n" + IPCONFIG
            + " [xml]     Initial IP configuration\n" + FETCHSI
            + " [xml]      Fetch SiteInstallation\n" + FETCHFILES
            + " [xml]   Fetch Summery, SiteBaseic and SiteEquipment\n" + LED
            + " <visaulState>  Set LED, 1=green fast blink, 3=steedy green"
            + ", 7=steedy blue, 9=blue off\n" + LED_15MIN
            + "          Change LED visualState every 5s for 15 minutes";

    private static final String[] ACTION_TEST_CAPABILITY_HELP_STRINGS = {
            "help", "-help", "--help", "?" };

    /**
     * Constructor init.
     *
     * @param parent The parent of the ManagedObject, for instance ManagedElement..
     * @param attributes The attributes.
     * @param identity The identity.
     * @param aGenericMaoContext The context object (singleton solution) for the generic part of the MAO.
     * @param softwareRevision The software revision under which this MO type was implemented.
     * @param coordinator Coordinator from the transaction.
     * @param initialMaoContext The initial context object (singleton solution) for the specific MAO that this MO belongs to.
     * @throws MoAccessException when a MO interaction error occurs.
     */
    public RbsConfigurationMaoImpl(final ManagedObject parent, final AttrList attributes, final String identity,
            final GenericMaoContext aGenericMaoContext, final Integer softwareRevision, final Coordinator coordinator,
            InitialMaoContext initialMaoContext) throws MoAccessException { //NOPMD

        super(parent, attributes, identity, MO_TYPE, aGenericMaoContext, softwareRevision, coordinator,
                initialMaoContext);

        logger.traceEnter(THIS_CLASS, "RbsConfiguration() - constructor");

        final InspectorRepository ir = (InspectorRepository) getMaoContext().
                getServiceRepository().
                getService(InspectorRepository.class);
        ir.register(this, MO_TYPE);

        rbsConfigurationContext = new RbsConfigurationContext(genericMaoContext, this);
        RbsConfigurationReportLoggerFactory.getLogger().init(this);

        progressReportHandler = ProgressReportHandler.getInstance();

        progressReportFileHandler = new ProgressReportFileHandler(AUTO_INTEGRATION_LOG_FILE_PATH);

        aMoRepository = aGenericMaoContext.getMoRepositoryWrapper();

        // helper must be assigned before storePersistently below, because its failure path calls
        // helper.setFaultReason.
        helper = (RbsConfigurationHelper) rbsConfigurationContext.getHelper(RbsConfigurationHelper.class);
        helper.createLocalPaths();

        final SensitiveDataHelper sensitiveDataHelper = (SensitiveDataHelper) rbsConfigurationContext.getHelper(SensitiveDataHelper.class);
        sensitiveDataHelper.setFilePath(SENSITIVE_DATA_FILE_PATH);

        stateHandler = StateHandlerFactory.getInstance().getStateHandler(this);

        // These flags and the counters are written in the creating transaction, so they roll back
        // with it.
        storePersistently("featureActivationTriggered", Boolean.FALSE.toString(), coordinator);
        storePersistently("unlockingOfCellsTriggered", Boolean.FALSE.toString(), coordinator);

        // ProgressReportUpdateCounter and ConfigurationReportUpdateCounter must be reset in the beginning of the autointegration
        setCounterAttributesToZero(coordinator);

        postSetHandler = PostSetHandlerFactory.getInstance().getPostSetHandler(this);
        moppletFinished = true;

        logger.traceReturn(THIS_CLASS, "RbsConfiguration() - constructor");
    }
    
    /**
     * Runs in the caller's transaction and does not retry.
     */
    private void setCounterAttributesToZero(Coordinator coordinator) throws MoAccessException {
        setReadOnlyAttribute("progressReportUpdateCounter", new Integer(0), coordinator);
        setReadOnlyAttribute("configurationReportUpdateCounter", new Integer(0), coordinator);
    }

    /**
     * Recover constructor, used to instantiate the MO during MO recovery.
     *
     * @param recoveredData The recovered MO data.
     * @param moType .
     * @param aGenericMaoContext Used in MAO.
     * @param initialmaocontext Used in MAO.
     *
     * @throws MoNameAlreadyTakenException Used in MO Framework.
     * @throws MoAccessException Used in MO Framework.
     */

    public RbsConfigurationMaoImpl(final MoDataWrapper recoveredData, final String moType,
            final GenericMaoContext aGenericMaoContext, final InitialMaoContext initialmaocontext)
            throws MoNameAlreadyTakenException, MoAccessException { //NOPMD

        super(recoveredData, moType, aGenericMaoContext, initialmaocontext);
        logger.traceEnter(THIS_CLASS, "RbsConfiguration() - Recover constructor");

        // Marks that this instance was rebuilt from recovered data rather than created.
        moRestored = true;

        //Get ir-service and register RbsConfiguration
        final InspectorRepository ir = (InspectorRepository) getMaoContext().getServiceRepository().getService(InspectorRepository.class);
        ir.register(this, MO_TYPE);

        rbsConfigurationContext = new RbsConfigurationContext(genericMaoContext, this);
        RbsConfigurationReportLoggerFactory.getLogger().init(this);
        progressReportHandler = ProgressReportHandler.getInstance();

        progressReportFileHandler = new ProgressReportFileHandler(AUTO_INTEGRATION_LOG_FILE_PATH);
        helper = (RbsConfigurationHelper) rbsConfigurationContext.getHelper(RbsConfigurationHelper.class);
        aMoRepository = aGenericMaoContext.getMoRepositoryWrapper();

        helper.createLocalPaths();

        // Reads in the caller-independent form of getAttribute with a null coordinator, before the
        // state handler exists.
        final Integer configLevel = (Integer) getAttribute("rbsConfigLevel", null);
        if (RbsConfigurationDefinitions.RBS_CL_INTEGRATION_COMPLETE.equals(configLevel)) {
            helper.setConfigurationStateAndProgressLevel(110);
        }

        final SensitiveDataHelper sensitiveDataHelper = (SensitiveDataHelper) rbsConfigurationContext.getHelper(SensitiveDataHelper.class);
        sensitiveDataHelper.setFilePath(SENSITIVE_DATA_FILE_PATH);

        stateHandler = StateHandlerFactory.getInstance().getStateHandler(this);
        postSetHandler = PostSetHandlerFactory.getInstance().getPostSetHandler(this);
        // The factory may return null. In that case no check is started.
        geoLocationCheckHandler = GeoLocationCheckHandlerFactory.getInstance().getGeoLocationCheckHandler(1, this);
        if (geoLocationCheckHandler != null) {
            geoLocationCheckHandler.start();
        }
        moppletFinished = true;

        logger.traceReturn(THIS_CLASS, "RbsConfiguration() - Recover constructor");
    }

    /**
     * Provides the progress report handler.
     *
     * @return A progress report handler.
     */

    public ProgressReportHandler getProgressReportHandler() {
        return progressReportHandler;
    }

    /**
     * This method sets the IntegrationStarted variable value.
     *
     * @param inIntegrationStarted Can be either true or false.
     */

    public void setIntegrationStarted(final boolean inIntegrationStarted) {
        integrationStarted = inIntegrationStarted;
    }

    /**
     * Returns the state handler object of the RbsConfiguration MO
     * @return the state handler object
     */
    public StateHandler getStateHandler() {
        return stateHandler;
    }

    /**
     * Removes an additional attribute from the persistent storage
     * @param attributeName the additional attribute to be removed
     * @param coordinator the transaction coordinator
     */
    public void removeAdditionalAttribute(final String attributeName, final Coordinator coordinator) { //NOPMD
        super.deleteAdditionalAttribute(attributeName, coordinator);
    }

    /**
     * This retrieves the IntegrationStarted variable.
     *
     * @return Integration start status as recorded in this MAO.
     */

    /**
     * @return true when the MO's start-up (the creation or recovery of the MO and its handlers)
     *         has finished
     */
    public boolean isMoppletFinished() {
        return moppletFinished;
    }

    /**
     * The integration goes on in this run of the node (after a restart or the initial CV).
     */
    public void integrationContinued() {
        setIntegrationStarted(true);
    }

    public boolean isIntegrationStarted() {
        return integrationStarted;
    }

    /**
     * Action method of the action, which cancels the auto integration procedure and resets the Rbs
     *
     * @param aCoordinator the coordinator of the RbsConfiguration MO.
     * @throws RbsConfigurationFailedException .
     */
    public void actionCancelRbsIntegration(final Coordinator aCoordinator) throws RbsConfigurationFailedException { //NOPMD
        logger.traceEnter(THIS_CLASS, "actionCancelRbsIntegration()");

        // Only Boolean.FALSE refuses the cancel. A null value lets it proceed.
        if (getProgressReportHandler().getIntegrationCanBeCancelled() == Boolean.FALSE) {
            throw new RbsConfigurationFailedException("Cannot cancel Autointegration," +
                    " RbsIntegrationCanBeCancelled Is False");
        }

        final RbsConfigurationAction rbsConfigurationAction = RbsConfigurationActionFactory.getInstance()
                .getCancelRbsIntegrationAction(this, aCoordinator);
        rbsConfigurationAction.execute();

        logger.traceReturn(THIS_CLASS, "actionCancelRbsIntegration()");
    }
    
    /**
     * Action method of the action, which changes enable to true
     *
     * @param aCoordinator the coordinator of the RbsConfiguration MO.
     * @throws MoAccessException .
     */
    public void actionEnableaiwol(final Coordinator aCoordinator) throws MoAccessException { //NOPMD
        logger.traceEnter(THIS_CLASS, "actionEnableaiwol()");
        
        StateMachineParameters.instance(this).setWoLaptopCancelledByUser(Boolean.FALSE.toString(), aCoordinator);
        getProgressReportHandler().setForEnableAiWoLaptop();

        logger.traceReturn(THIS_CLASS, "actionEnableaiwol()");
    }


    /**
     * Action method of the action, which changes IP address for OAM VLAN logic interface
     *
     * @param smrsUserId SMRS user Id
     * @param smrsPassword SMRS user password
     * @param summaryFileUrl URL of the summary file.
     * @param summaryFileHash Hash of the summary file.
     * @param rbsIntegrationCode The RBS integration code.
     * @param aCoordinator the coordinator of the RbsConfiguration MO.
     * @throws RbsConfigurationFailedException .
     */
    public void actionChangeIpForOamSetting(final String smrsUserId,
                                            final String smrsPassword,
                                            final String summaryFileUrl,
                                            final String summaryFileHash,
                                            final String rbsIntegrationCode, //NOPMD
                                            final Coordinator aCoordinator)
            throws RbsConfigurationFailedException { //NOPMD
        logger.traceEnter(THIS_CLASS, "actionChangeIpForOamSetting()");
        
        final RbsConfigurationAction rbsConfigurationAction = RbsConfigurationActionFactory.getInstance()
                .getChangeIpForOamSettingAction(this, smrsUserId,
                        smrsPassword, summaryFileUrl,
                        summaryFileHash, rbsIntegrationCode, aCoordinator);
        rbsConfigurationAction.execute();
        
        logger.traceReturn(THIS_CLASS, "actionChangeIpForOamSetting()");
    }

    /**
     * Test capability
     *
     * printout a list of commands
     * execute a test capability command
     */
    public String actionTestCapability(final String testCapabilityCommand, final Coordinator coordinator) {
        for (int h = 0; h < ACTION_TEST_CAPABILITY_HELP_STRINGS.length; h++) {
            if (ACTION_TEST_CAPABILITY_HELP_STRINGS[h].equalsIgnoreCase(testCapabilityCommand)) {
                logger.info(THIS_CLASS, ACTION_TEST_CAPABILITY_HELP);
                return ACTION_TEST_CAPABILITY_HELP;
            }
        }
        String capability = "";
        String params = "";
        // The command is split at the first space. For example, "led 7" gives capability "led" and
        // params "7". A command with no space has empty params.
        final int spacePos = testCapabilityCommand.indexOf(" ");
        if (spacePos != -1) {
            capability = testCapabilityCommand.substring(0, spacePos).trim();
            params = testCapabilityCommand.substring(spacePos).trim();
        } else {
            capability = testCapabilityCommand.trim();
        }
        
        // LED commands take a visual state, not XML parameters
        if (params.length() > 0
                && (!LED.equalsIgnoreCase(capability) && !LED_15MIN
                        .equalsIgnoreCase(capability))) {
            // A parse failure is only logged. The command below still runs with whatever
            // parameters were already held.
            try {
                AutoIntParameters.instance(this).parse(params);
            } catch (final IOException e) {
                logger.traceError(THIS_CLASS, "Failed to parse parameters", e); //NOPMD
            }
        }
        // "param" only parses the parameters above and returns "OK".
        if (!PARAM.equalsIgnoreCase(capability)) {
            if (NOTSTARTED.equalsIgnoreCase(capability)) {
                new IntegrationNotStartedStateExecutor(this).execute();
            } else if (VLANSCAN.equalsIgnoreCase(capability)) {
                new VlanScanStateExecutor(this).execute();
            } else if (IPCONFIG.equalsIgnoreCase(capability)) {
                new IpConfigurationStateExecutor(this).execute();
            } else if (FETCHSI.equalsIgnoreCase(capability)) {
                new FetchSiteInstallationFileStateExecutor(this).execute();
            } else if (FETCHFILES.equalsIgnoreCase(capability)) {
                new FetchFilesStateExecutor(this).execute();
            } else if (LED.equalsIgnoreCase(capability)) {
                // params must be a decimal integer. An empty or non-numeric value throws
                // NumberFormatException out of this method.
                LEDProxyFactory.getLEDProxy().setLEDVisualState(
                        Integer.parseInt(params));
            } else if (LED_15MIN.equalsIgnoreCase(capability)) {
                // Starts a background thread and returns "OK" at once, without waiting for the
                // toggling to finish.
                fifteenMinuteLedToggling();
            }else if (VENDORCREDENTIALS.equalsIgnoreCase(capability)) {
                        logger.info(THIS_CLASS, "Start action VendorCrdentials.Please wait...");
                        vendorCredentials(coordinator);

            } else {
                return new StringBuffer().append("Unknown command:").append(testCapabilityCommand).toString();
            }
        }
        return "OK";
    }

    private void vendorCredentials(final Coordinator coordinator ) {
        
        logger.traceEnter(THIS_CLASS, "vendorCredentials");
        
        ManagedObject IpSecMo = null;
        IpSecMaoi myOwnIpSecMo = null;
        final MoIterator myIterator = aMoRepository.lookupType("IpSec");
        if (myIterator != null) {
            while (myIterator.hasMoreElements()) {
                IpSecMo = (ManagedObject) myIterator.nextElement();
                myOwnIpSecMo = (IpSecMaoi) IpSecMo;
                // A failure on one IpSec MO is logged, and the loop goes on with the next one.
                try {
                    if (myOwnIpSecMo != null) {
                       logger.info(THIS_CLASS, "Action to set VendorCredentials " + IpSecMo.getLocalDistinguishedName());
                       long currentVC = myOwnIpSecMo.getVendorCredentials(coordinator);
                       // Flips between 0 and 1. A value of 0 becomes 1, and any other value
                       // becomes 0.
                       if (currentVC ==  0) {
                           myOwnIpSecMo.setVendorCredentials(1L, coordinator);
                       } else {
                           myOwnIpSecMo.setVendorCredentials(0L, coordinator);
                       }
                          
                      logger.info(THIS_CLASS, "Get VendorCredentials");
                      long status = myOwnIpSecMo.getVendorCredentials(coordinator);
                      logger.info(THIS_CLASS, "and the result is " + status);
                      
                    } 
                } catch (final MoAccessException e) {
                    logger.traceError(THIS_CLASS, "Failed to set/get VendorCredentials ");
                 }
            }
        } else {
              logger.info(THIS_CLASS, "MO IpSec not found");
        }
        
        logger.traceReturn(THIS_CLASS, "vendorCredentials"); 
    }

    private void fifteenMinuteLedToggling() {
        new Thread() {
            @Override
            public void run() {
                logger.info(THIS_CLASS, "LED toggling started");
                // Runs 180 / 4 = 45 rounds. Each round sets four LED states with a 5 s pause after
                // each, so a round takes 20 s and the whole run takes 45 × 20 = 900 s, which is 15
                // minutes. The "remaining" log line uses the same 20 s per round: on the first
                // round it reports 45 × 20 = 900 seconds.
                final int totalNbrTogglingLoops = 180 / 4;
                for (int i = 0; i < totalNbrTogglingLoops; i++) {
                    logger.traceDebug(THIS_CLASS, (totalNbrTogglingLoops - i)
                            * 20 + " seconds of LED toggling remaining");
                    logger.traceDebug(THIS_CLASS, "GREEN_LED_FAST_BLINK");
                    LEDProxyFactory.getLEDProxy().setLEDVisualState(1);
                    fiveSec();
                    logger.traceDebug(THIS_CLASS, "BLUE_LED_STEADY_ON");
                    LEDProxyFactory.getLEDProxy().setLEDVisualState(7);
                    fiveSec();
                    logger.traceDebug(THIS_CLASS, "GREEN_LED_STEADY_ON");
                    LEDProxyFactory.getLEDProxy().setLEDVisualState(3);
                    fiveSec();
                    logger.traceDebug(THIS_CLASS, "BLUE_LED_OFF");
                    LEDProxyFactory.getLEDProxy().setLEDVisualState(9);
                    fiveSec();
                }
                logger.info(THIS_CLASS, "LED toggling stopped");
            }
        }.start();
    }

    private void fiveSec() {
        try {
            // An interrupt only cuts short the current pause. The toggling loop keeps running.
            Thread.sleep(5000);
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the given test capability command.
     *
     * @param parametersXml The test capability command.
     * @param aCoordinator The transaction coordinator object.
     * @throws RbsConfigurationFailedException .
     */
    public void actionModifyConfiguration(final String parametersXml, final Coordinator aCoordinator)
            throws RbsConfigurationFailedException { //NOPMD
        // The result string from the test capability is discarded.
        actionTestCapability(parametersXml, aCoordinator);
    }

    /**
     * Operation to set unique logical name to the Rbs.
     *
     * @param inputUniqueLogicalName Unique logical name.
     *
     * @param aCoordinator the coordinator of the RbsConfiguration MO
     * @throws MoAccessException If connection to MO failed
     */
    public void actionSetUniqueLogicalName(final String inputUniqueLogicalName, //NOPMD: update
            final Coordinator aCoordinator) throws MoAccessException { //NOPMD

        logger.traceEnter(THIS_CLASS, "actionSetUniqueLogicalName()");

        final RbsConfigurationAction rbsConfigurationAction = RbsConfigurationActionFactory.getInstance().getSetUniqueLogicalNameAction(this, inputUniqueLogicalName,
                aCoordinator);
        rbsConfigurationAction.execute();

        logger.traceReturn(THIS_CLASS, "actionSetUniqueLogicalName()");
    }

    /**
     * Starts the production test configuration.
     *
     * @param inputSiteBasicFilePath Path to the SiteBasic.xml file for the production test configuration.
     * @param inputRbsEquipmentFilePath Path to the SiteEquipment.xml file for the production test configuration.
     * @param inputProductionTestConfFilePath Path to the O&M Prod.Test Conf File zip bundle.
     * @param inputLogicalName The logical name for the production test configuration.
     * @param aCoordinator The transaction coordinator object.
     * @throws RbsConfigurationFailedException .
     */
    public void actionStartProductionTestConfiguration(final String inputSiteBasicFilePath, //NOPMD
            final String inputRbsEquipmentFilePath, final String inputProductionTestConfFilePath,
            final String inputLogicalName, final Coordinator aCoordinator)
            throws RbsConfigurationFailedException { //NOPMD

        logger.traceEnter(THIS_CLASS, "actionStartProductionTestConfiguration()");
        final RbsConfigurationAction rbsConfigurationAction = RbsConfigurationActionFactory.getInstance()
                .getStartProductionTestConfigurationAction(this,
                        inputSiteBasicFilePath, inputRbsEquipmentFilePath,
                        inputProductionTestConfFilePath, inputLogicalName, this.validateXml);
        rbsConfigurationAction.execute();
        logger.traceReturn(THIS_CLASS, "actionStartProductionTestConfiguration()");
    }

    /**
     * Starts the integration.
     *
     * @param parametersXml XML with all parameters needed for the RBS integration.
     * @param aCoordinator The database coordinator object.
     * @throws RbsConfigurationFailedException .
     */

    public void actionStartRbsIntegration(final String parametersXml, //NOPMD
            final Coordinator aCoordinator) throws RbsConfigurationFailedException { //NOPMD

        logger.traceEnter(THIS_CLASS, "actionStartRbsIntegration()");

        final RbsConfigurationAction rbsConfigurationAction = RbsConfigurationActionFactory.getInstance().getStartRbsIntegrationAction(this, parametersXml,
                aCoordinator);
        rbsConfigurationAction.execute();

        logger.traceReturn(THIS_CLASS, "actionStartRbsIntegration()");
    }

    /**
     * Stores a configuration report at a OSS.
     *
     * @param inputSmrsUserId The SMRS user id.
     * @param inputSmrsPassword The SMRS password.
     * @param inputSmrsAddress The SMRS address.
     * @param inputConfigReportFilePath The path to the configuration report file.
     * @param aCoordinator The database coordinator object.
     * @throws RbsConfigurationFailedException .
     */
    public void actionStoreConfigurationReport(final String inputSmrsUserId, //NOPMD
            final String inputSmrsPassword, final String inputSmrsAddress,
            final String inputConfigReportFilePath,
            final Coordinator aCoordinator) throws RbsConfigurationFailedException { //NOPMD

        logger.traceEnter(THIS_CLASS, "actionStoreConfigurationReport()");

        final RbsConfigurationAction rbsConfigurationAction = RbsConfigurationActionFactory.getInstance()
                .getStoreConfigurationReportAction(this, inputSmrsUserId, inputSmrsPassword, inputSmrsAddress, inputConfigReportFilePath);
        rbsConfigurationAction.execute();

        logger.traceReturn(THIS_CLASS, "actionStoreConfigurationReport()");
    }

    /**
     * Action to update existing integration parameters.
     *
     * @param updatedParametersXml The updated parameters to be used.
     * @param aCoordinator The transaction coordinator object.
     * @throws RbsConfigurationFailedException .
     */
    public void actionUpdateRbsIntegrationParameters(final String updatedParametersXml, //NOPMD
            final Coordinator aCoordinator) throws RbsConfigurationFailedException { //NOPMD

        logger.traceEnter(THIS_CLASS, "actionUpdateRbsIntegrationParameters()");

        final RbsConfigurationAction rbsConfigurationAction = RbsConfigurationActionFactory.getInstance().getUpdateRbsIntegrationParametersAction(this,
                updatedParametersXml);
        rbsConfigurationAction.execute();

        logger.traceReturn(THIS_CLASS, "actionUpdateRbsIntegrationParameters()");
    }

    /**
     * The persistent data of the RbsConfiguration MO will be cleared during this procedure
     * @param cleanupReason the reason for calling the clean method
     */
    public void cleanPersistentAttributesAndRemoveFiles(final String cleanupReason) {
        final PersistentDataCleaner persistentAttributesCleaner = new PersistentDataCleaner(this);
        persistentAttributesCleaner.cleanPersistentAttributesAndRemoveFiles(cleanupReason);
    }

    /**
     * Reads an attribute in its own transaction, retrying on transaction failure.
     *
     * @param attributeName Name of attribute to retrieve .
     *
     * @return The attribute value.
     *
     * @throws MoAccessException If connection to MO failed.
     *
     */

    public final Object getAttribute(final String attributeName) throws MoAccessException {
        Control control = null;
        Coordinator coordinator;

        Object result = null;

        // Retries without limit while the transaction is rolled back or inactive. Before each
        // wait, a fault reason is set. A MoAccessException rolls back and is rethrown without a
        // retry.
        while (true) {

            try {
                control = transFact.create(TX_TIMEOUT);
                coordinator = control.getCoordinator();

                try {
                    result = getAttribute(attributeName, coordinator);
                } catch (final MoAccessException mae) {
                    control.getTerminator().rollback();
                    throw mae;
                }

                control.getTerminator().commit();
                break;
            } catch (final TransactionRolledBackException e) {
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Rollback failed!",
                        "Transaction failure. Retrying." );
            } catch (final InactiveTransactionException e) {
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Rollback failed!",
                        "Transaction failure. Retrying."  );
            }

            helper.waitForRetry("getAttribute(" + attributeName + ")");
        }

        return result;
    }

    /**
     * Overrides getAttribute with custom implementations.
     *
     * @param attributeName Name of attribute to retrieve.
     * @param coordinator Coordinator for the transaction.
     *
     * @return The retrieved attribute.
     *
     * @throws MoAccessException If connection to MO failed.
     * @throws NoSuchAttributeException  If no suh attribute exception
     *
     */

    public final Object getAttribute(final String attributeName, final Coordinator coordinator)
            throws MoAccessException, NoSuchAttributeException {

        Object result = null;

        // AttributeValue should be list of the DTD:s contained in the jar file
        // We then extract the needed information from this list
        if ("supportedConfigFileRevisions".equalsIgnoreCase(attributeName)) { //NOPMD: By calling the equalsIgnoreCase() methods you know it will not be null

            // The table is built from the jar on first read and reused afterwards. The coordinator
            // is not used for this attribute.
            result = supportedConfigVersions;
            if (result == null) {
                result = handleSupportedVersions();
            }
        } else if ("rbsModificationStateInfo".equalsIgnoreCase(attributeName)) {
            result = RBS_MODIFIC_STAT_INFO;
        } else {

            // Calls the super class attribute retrieval method
            result = super.getAttribute(attributeName, coordinator);
        }
        return result;
    }

    public Object[] getAttributes(final String[] attrNames, final Coordinator context) //NOPMD
            throws MoAccessException { //NOPMD

        final Object[] result = new Object[attrNames.length];

        for (int i = 0; i < attrNames.length; i++) {
            // Each name goes through this class's getAttribute, so the computed attributes are
            // returned here too. An empty array gives an empty result.
            result[i] = getAttribute(attrNames[i], context);
        }
        return result;
    }

    /**
     * Returns a modified String where each row of the String contains name and revision of a configuration file.
     *
     * @return A formatted String with the names and revisions, each configuration file separated by line break.
     */
    private String handleSupportedVersions() throws MoAccessException {

        logger.traceEnter(THIS_CLASS, "handleSupportedVersions()");

        final StringBuffer resultingString = createOutputHeadings();
        try {
            String jarFilePath = null;
            jarFilePath = JarFileHelperFactory.getInstance().getJarFileHelper().getJarFilePathFromResource(schemaPath);
            // If no jar path is found, the result is the headings line alone, and that result is
            // cached.
            if (jarFilePath != null) {
                final List sortedOriginalFileNames = getConfigFileNames(jarFilePath);
                if (!sortedOriginalFileNames.isEmpty()) {
                    resultingString.append(createFileTableOutput(sortedOriginalFileNames));
                }
            }
        } catch (final IOException e) {
            // On an IOException nothing is cached, so the next read tries the jar again.
            throw new AttrNotReadableException(this, "supportedConfigFileRevisions");
        }
        supportedConfigVersions = resultingString.toString();

        logger.traceReturn(THIS_CLASS, "handleSupportedVersions()");
        return supportedConfigVersions;
    }

    /**
     * Returns the names of the DTD files followed by the XSD files under the schema path, each group sorted.
     *
     * @param jarFileName the jar file name
     * @return The sorted configuration file names.
     */
    private List getConfigFileNames(final String jarFileName) throws IOException {
        final List dtdFileNames = new ArrayList();
        final List xsdFileNames = new ArrayList();
        try (JarFile jarFile = new JarFile(jarFileName)) {
            final Enumeration jarEntries = jarFile.entries();

            while (jarEntries.hasMoreElements()) {
                final JarEntry entry = (JarEntry) jarEntries.nextElement();

                // Matching uses a prefix, so entries in subdirectories below schemaPath are included
                // too. Only the part after the last '/' is kept.
                if (entry.getName().startsWith(schemaPath) && entry.getName().endsWith(".dtd")) {
                    final String fileName = entry.getName().substring(
                            entry.getName().lastIndexOf("/") + 1);
                    dtdFileNames.add(fileName);
                } else if (entry.getName().startsWith(schemaPath)
                        && entry.getName().endsWith(".xsd")) {
                    final String fileName = entry.getName().substring(
                            entry.getName().lastIndexOf("/") + 1);
                    xsdFileNames.add(fileName);
                }
            }
        }

        // Each group is sorted in natural String order, which is case-sensitive. All DTD names
        // come before all XSD names.
        Collections.sort(dtdFileNames);
        Collections.sort(xsdFileNames);
        final List sortedOriginalFileNames = new ArrayList();
        sortedOriginalFileNames.addAll(dtdFileNames);
        sortedOriginalFileNames.addAll(xsdFileNames);

        return sortedOriginalFileNames;
    }

    /**
     * Splits the file names into file name and revision before putting them to a StringBuffer.
     *
     * @param sortedOriginalFileNames previously sorted collection, which contains file names and their revision.
     * @return Returns a formatted String with file names and revisions.
     */
    private StringBuffer createFileTableOutput(final List sortedOriginalFileNames) {
        // Builds one row per distinct base name. The list must be sorted so that all revisions of
        // the same base name sit next to each other. Several revisions of one file end up on a
        // single row, separated by commas.
        logger.traceEnter(THIS_CLASS, "createFileTableOutput()");

        final StringBuffer fileTableOutput = new StringBuffer("");
        String originalFileName = null;
        final Iterator fileNameIterator = sortedOriginalFileNames.iterator();
        String currentFileName = "";
        String oldFileName = "";
        int whiteSpacesToAdd;
        String productNumber = null;

        while (fileNameIterator.hasNext()) {
            originalFileName = (String) fileNameIterator.next();

            if (originalFileName.endsWith(".dtd") || originalFileName.endsWith(".xsd")) {
                // The search runs on the lower-cased name, so "Rev", "REV" and "rev" all match.
                // The index found is then used on the original name in both helpers.
                final int revIndex = originalFileName.toLowerCase(Locale.getDefault()).indexOf(REV_STRING);
                currentFileName = getFileName(originalFileName, revIndex);
                productNumber = getProductNumber(currentFileName);
                if (productNumber != null) {
                    // Base names are compared ignoring case. The extension is part of the base
                    // name, so a .dtd and a .xsd with the same stem always get separate rows.
                    if (oldFileName.equalsIgnoreCase(currentFileName)) {
                        fileTableOutput.append(",");
                        fileTableOutput.append(getRevision(originalFileName, revIndex));
                    } else {
                        fileTableOutput.append("\n");
                        fileTableOutput.append(currentFileName);
                        // Pads each column to columnWidth (25) characters. A name of 25 characters
                        // or more gets no padding, and the next column follows it directly.
                        whiteSpacesToAdd = columnWidth - currentFileName.length();
                        fileTableOutput.append(createWhiteSpaceString(whiteSpacesToAdd));

                        fileTableOutput.append(productNumber);
                        whiteSpacesToAdd = columnWidth - productNumber.length();
                        fileTableOutput.append(createWhiteSpaceString(whiteSpacesToAdd));
                        fileTableOutput.append(getRevision(originalFileName, revIndex));
                    }
                }
                // This is updated even when the file has no product number. A skipped file
                // therefore still ends the run of the previous row.
                oldFileName = currentFileName;
            }
        }

        logger.traceReturn(THIS_CLASS, "createFileTableOutput()");
        return fileTableOutput;
    }

    /**
     * Creates a StringBuffer containing the text in Strings FILE_NAME, PRODUCT_NUMBER and REVISIONS.
     *
     * @return Returns a StringBuffer containing the text in Strings FILE_NAME, PRODUCT_NUMBER and REVISIONS.
     */
    private StringBuffer createOutputHeadings() {
        // "File name" is 9 characters, so 16 spaces follow it. "Product number" is 14 characters,
        // so 11 spaces follow it. Every data row starts with "\n", so the rows follow this heading
        // line.
        final StringBuffer resultingString = new StringBuffer("\n" + FILE_NAME_STRING);
        final StringBuffer whiteSpaces = createWhiteSpaceString(columnWidth - FILE_NAME_STRING.length());
        resultingString.append(whiteSpaces);

        resultingString.append(PRODUCT_NUMBER_STRING);

        createWhiteSpaceString(columnWidth - PRODUCT_NUMBER_STRING.length());
        resultingString.append(createWhiteSpaceString(columnWidth - PRODUCT_NUMBER_STRING.length()));

        resultingString.append(REVISIONS_STRING);

        return resultingString;
    }

    /**
     * Creates and returns a StringBuffer with the given number on whiteSpaces.
     *
     * @param whiteSpacesToAdd Number of whitespaces to add to the StringBuffer.
     * @return Returns a StringBuffer containing the specified number of whitespaces.
     */
    private StringBuffer createWhiteSpaceString(final int whiteSpacesToAdd) {
        final StringBuffer whiteSpaces = new StringBuffer("");
        int addedWhiteSpaces;

        // Zero or a negative count gives an empty buffer.
        for (addedWhiteSpaces = 0; addedWhiteSpaces < whiteSpacesToAdd; addedWhiteSpaces++) {
            whiteSpaces.append(" ");
        }

        return whiteSpaces;
    }

    /**
     * Extracts and returns the file name without revisions from the original file name.
     *
     *
     * @param originalFileName File name with revisions.
     * @param revIndex Next string, after the index should contain the revision.
     * @return The file name without revisions.
     */
    private String getFileName(final String originalFileName, final int revIndex) {
        // revIndex must point at "rev" in the name. The name keeps everything before it plus the
        // last four characters as the extension. Example: "SiteBasicRevC.xsd" has revIndex 9, so
        // the result is "SiteBasic" + ".xsd" = "SiteBasic.xsd". Names of four characters or fewer
        // give null.
        String modifiedFileName = null;

        if (originalFileName != null && originalFileName.length() > 4) {

            final String firstPartOfFileName = originalFileName.substring(0, revIndex);
            final String fileExtension = originalFileName.substring(
                    (originalFileName.length() - 4), originalFileName.length());

            modifiedFileName = new StringBuffer().append(firstPartOfFileName)
                    .append(fileExtension).toString();
        }
        return modifiedFileName;
    }

    /**
     * Extracts and returns the revision out from the original file name.
     *
     *
     * @param originalFileName File name with revisions.
     * @param revIndex Next string, after the index should contain the revision.
     * @return The revision of the file as a String.
     */
    private Object getRevision(final String originalFileName, final int revIndex) {

        // The revision is the text between "rev" and the four-character extension. Example:
        // "SiteBasicRevC.xsd" has length 17 and revIndex 9, so substring(12, 13) gives "C". Names
        // of four characters or fewer give null.
        String revision = null;

        if (originalFileName != null && originalFileName.length() > 4) {
            revision = originalFileName.substring(revIndex + 3,
                    originalFileName.length() - 4);
        }
        return revision;
    }

    /**
     * Returns the product number of the given file.
     * @param fileName the name of the file which product number is needed.
     * @return the product number of the given file.
     */
    private String getProductNumber(final String fileName) {
        String result = null;

        if (fileName != null) {
            // The file must start with one of the known prefixes, compared in lower case. Files
            // with no matching prefix get null and are left out of the table.
            if (fileName.toLowerCase(Locale.getDefault()).startsWith(SUMMARYFILE_STRING)) {
                result = (String) cxcVersions.get("AutoIntegrationRbsSummaryFile");
            } else if (fileName.toLowerCase(Locale.getDefault()).startsWith(SITEBASIC_STRING)) {
                result = (String) cxcVersions.get("SiteBasic");
            } else if (fileName.toLowerCase(Locale.getDefault()).startsWith(SITEINSTALLATION_STRING)) {
                result = (String) cxcVersions.get("RbsSiteInstallationFile");
            } else if (fileName.toLowerCase(Locale.getDefault()).startsWith(SITEEQUIPMENT_STRING)) {
                result = (String) cxcVersions.get("SiteEquipment");
            } else if (fileName.toLowerCase(Locale.getDefault()).startsWith(NPC_STRING)) {
                result = (String) cxcVersions.get("NpcConfig");
            }
        }
        return result;
    }

    /**
     * Perform post-set tasks after attribute has been set.
     *
     * @param attributeName Name of the attribute {@link #setAttribute(String, Object)}.
     *
     * @param attributeValue Value of the attribute disregarding whether the value has changed or not.
     *
     * @param aCoordinator Transaction Coordinato .
     * @throws MoAccessException If connection to MO failed
     */
    public void postSet(final String attributeName, final Object attributeValue, final Coordinator aCoordinator)
            throws MoAccessException {

        if ("rbsConfigLevel".equalsIgnoreCase(attributeName)) {
            // The cast below requires rbsConfigLevel to be an Integer.
            stateHandler.checkAndSetIntegrationCanBeStarted(aCoordinator);

            final Integer rbsConfigurationLevel = (Integer) attributeValue;
            postSetHandler.registerExecutorBasedOnConfigLevel(rbsConfigurationLevel);

        } else if ("configFaultReason".equalsIgnoreCase(attributeName)) {
            final ConfigFaultReasonPostSetExecutor configFaultReasonPostSetExecutor;
            // The stored slogan and information are consumed here. A configFaultReason set
            // directly, rather than through setFaultReason, passes null for both.
            configFaultReasonPostSetExecutor = new ConfigFaultReasonPostSetExecutor(getStoredFaultSlogan(), getStoredFaultInformation(), attributeValue, this);
            postSetHandler.registerExecutor(configFaultReasonPostSetExecutor);
        }
    }

    /**
     * Resets the progress report and the progress information.
     */
    public void resetProgressInformation() { //NOPMD

        logger.traceEnter(THIS_CLASS, "resetProgressInformation()");

        try {

            RbsConfigurationReportLoggerFactory.getLogger().logFailure("Configuration failed",
                    new StringBuffer().append("The configuration has failed, no configuration performed.")
                            .append(System.getProperty("line.separator"))
                            .append(System.getProperty("line.separator")).toString());

            // The order is: log the failure, re-initialise the handler with empty strings, then
            // write its report back.
            progressReportHandler.init("", "", this);

            progressReportHandler.setProgressReport(progressReportHandler.getProgressReport(), false, null);

            helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_CONFIGURATION_NOT_STARTED);
            
            // progressLevel is set in its own transaction, separate from the other steps.
            setReadOnlyAttribute("progressLevel", new Integer(0));

        } catch (final MoAccessException e) { //NOPMD 
            // A failure skips the remaining reset steps.
            logger.traceGeneral(THIS_CLASS, "Exception caught and ignored!");
        }
        logger.traceReturn(THIS_CLASS, "resetProgressInformation()");
    }

    /**
     * Performs the actual retrieval of an attribute which has been stored persistently.
     *
     * @param attributeName Name of the persistent attribute.
     *
     * @return Attribute value. null is returned if there is no value set for the attribute basically indicating error but also logging a trace error.
     */

    public final Object retrievePersistently(final String attributeName) {

        logger.traceEnter(THIS_CLASS, "retrievePersistently(" + attributeName + ")");

        Control control = null;
        Coordinator coordinator;

        Object result = null;

        // Retries without limit on transaction failure only. A MoAccessException from the read is
        // logged, and the transaction is still committed. The method then returns null, the same
        // as for an attribute that was never stored.
        while (true) {

            try {
                control = transFact.create(TX_TIMEOUT);
                coordinator = control.getCoordinator();

                try {
                    result = getAdditionalAttribute(attributeName, coordinator);
                } catch (final MoAccessException mae) {
                    logger.traceError(THIS_CLASS, "The persistently stored attribute " + attributeName + " could not be retrieved.", mae);
                }

                if (result == null) {
                    logger.traceDebug(THIS_CLASS, "The retrieved additional attribute: " + attributeName + " was null. It might have been deleted or never initialized!.");
                }

                control.getTerminator().commit();
                break;
            } catch (final TransactionRolledBackException e) {
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Framwork failed!",
                        "Transaction failure. Retrying."  );
            } catch (final InactiveTransactionException e) {
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Framwork failed!",
                        "Transaction failure. Retrying."  );
            }

            helper.waitForRetry("retrievePersistently()");
        }

        logger.traceReturn(THIS_CLASS, "retrievePersistently(" + attributeName + ")");

        return result;
    }

    /**
     * Sets the RBS_FAULT_REASON attribute, in its own transaction when no coordinator is given, <BR>
     * where the value of the fault reason and the information of the fault is given as <BR>
     * input parameters.
     *
     * @param faultReason The reason of the fault.
     * @param faultSlogan The slogan of the fault
     * @param faultInformation The Information of the fault, can be empty
     * @param aCoordinator The transaction coordinator, or null.
     */
    public void setFaultReason(final Integer faultReason, final String faultSlogan,
            final String faultInformation, final Coordinator aCoordinator) { //NOPMD

        logger.traceEnter(THIS_CLASS, "setFaultReason() - reason = " + faultReason + ", slogan = " + faultSlogan);


        // Stores the original slogan and information before configFaultReason is set, so the
        // postSet for that attribute can pick them up. The information is stored before the null
        // replacement and truncation below.
        storeFaultDataForPostSet(faultSlogan, faultInformation);

        String faultInfo = faultInformation;
        if (faultInfo == null) {
            faultInfo = " ";
        }

        // Fault information is limited to 127 characters. Text of 128 or more characters keeps its
        // first 125 characters followed by "..". For example, 200 characters become 127.
        final String faultInformationTrunked = (faultInfo.length() < 128) ? faultInfo
                : new StringBuffer().append(faultInfo.substring(0, 125)).append("..").toString();
        logger.traceGeneral(THIS_CLASS, "Fault in auto integration: " + faultSlogan + " - " + faultInfo);

        // Failure to set the attribute is only logged. This method never throws to its caller.
        try {
            Struct configFaultReason = new StructImpl(new String[] {
                    "faultReason", "faultInformation" },
                    new Object[] {
                    faultReason, faultInformationTrunked });
            // With no coordinator, the attribute is set in its own transaction through the
            // retrying setAttribute(name, value).
            if (aCoordinator == null) {
                setAttribute("configFaultReason", configFaultReason);
            } else {
                setAttribute("configFaultReason", configFaultReason, aCoordinator);
            }
        } catch (final MoAccessException mae) {
            logger.traceError(THIS_CLASS, "setFaultReason(faultReason - " + faultReason + ",faultSlogan - "
                            + faultSlogan + ",faultInformation,coordinator)"
                            + "Could not set configFaultReason attribute in the RbsConfiguration MO"
                            + mae.getVariablesAsString());
        }

        logger.traceReturn(THIS_CLASS, "setFaultReason()");
    }

    /**
     * Sets an attribute in its own transaction, retrying on transaction failure.
     *
     * @param name Name of the attribute to set.
     * @param value Value of the attribute to set.
     * @throws MoAccessException If connect or MO is not accessible.
     */
    public void setAttribute(final String name, final Object value) throws MoAccessException { //NOPMD

        logger.traceEnter(THIS_CLASS, "setAttribute(name, value) - " + name);
        Control control = null;
        Coordinator coordinator;

        // Retries without limit on transaction failure. A MoAccessException rolls back and is
        // rethrown. Going through setAttribute(name, value, coordinator) means the wantedPosition
        // checks also apply here.
        while (true) {

            try {
                control = transFact.create(TX_TIMEOUT);
                coordinator = control.getCoordinator();

                try {
                    setAttribute(name, value, coordinator);
                } catch (final MoAccessException mae) {
                    control.getTerminator().rollback();
                    throw mae;
                }

                control.getTerminator().commit();
                break;
            } catch (final TransactionRolledBackException e) {
                logger.traceError(THIS_CLASS, "Received TransactionRolledBackException exception when setting attribute: " + name, e);
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Framwork failed!",
                        "Transaction failure. Retrying."  );
            } catch (final InactiveTransactionException e) {
                logger.traceError(THIS_CLASS, "Received InactiveTransactionException exception when setting attribute: " + name, e);
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Framwork failed!",
                        "Transaction failure. Retrying."  );
            }

            helper.waitForRetry("setAttribute(name, value)");
        }

    }

    private void throwIfInvalidWantedPosition(Object value) //NOPMD
            throws MoAccessException {
        // The value must be a Struct whose latitude, longitude and altitude are Strings and whose
        // tolerance is an Integer. The format check comes from GeoLocationCheckHandlerImpl.
        Struct wantedPosition = (Struct) value;
        String latitude = (String) wantedPosition.getValue("latitude");
        String longitude = (String) wantedPosition.getValue("longitude");
        String altitude = (String) wantedPosition.getValue("altitude");
        Object tolerance = wantedPosition.getValue("tolerance");

        if (GeoLocationCheckHandlerImpl.verifyWantedPositionFormatting(latitude, longitude, altitude)
                && (tolerance instanceof Integer)) {
            return;
        } else {
            String msg = new StringBuffer()
                    .append("rbsConfiguration.wantedPosition is not correctly formatted: (latitude=\"")
                    .append(latitude)
                    .append("\", longitude=\"")
                    .append(longitude)
                    .append("\", altitude=\"")
                    .append(altitude)
                    .append("\", tolerance=\"")
                    .append(tolerance)
                    .append("\")")
                    .toString();
            logger.traceParam(THIS_CLASS, msg);
            throw new IllegalAttributeValueException(msg, "RbsConfiguration");
        }
    }

    public void setAttribute(final String name, final Object value, final Coordinator aCoordinator) //NOPMD
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "setAttribute(name, value, coordinator) - "
                + name);
        // The value is validated before anything is stored. An invalid value throws
        // IllegalAttributeValueException, and no handler is started.
        if ("wantedPosition".equalsIgnoreCase(name)) {
            throwIfInvalidWantedPosition(value);
            geoLocationCheckHandler = GeoLocationCheckHandlerFactory.getInstance()
                    .getGeoLocationCheckHandler(2, this);
            if (geoLocationCheckHandler != null) {
                geoLocationCheckHandler.start();
            }
        }
        super.setAttribute(name, value, aCoordinator);
        logger.traceReturn(THIS_CLASS, "setAttribute(name, value, coordinator) - "
                + name);
     
    }
    
    public void setWantedPosition(final String longitude,final String latitude,final  String altitude,final Integer tolerance ) //NOPMD
            throws MoAccessException, InactiveTransactionException,
            TransactionRolledBackException {
        logger.traceEnter(THIS_CLASS, "setWantedPosition()");
        Struct wantedPositionStruct = new StructImpl(new String[] { "longitude",
                "latitude", "altitude", "tolerance" }, new Object[] { longitude,
                latitude, altitude, tolerance });
        // Uses a single transaction with no retry. Transaction exceptions go to the caller.
        Control control = transFact.create(TX_TIMEOUT);
        Coordinator coordinator = control.getCoordinator();
        
            try { 
                throwIfInvalidWantedPosition(wantedPositionStruct);
                // Calls the superclass directly, which bypasses this class's setAttribute. No
                // geo-location check handler is started here.
                super.setAttribute("wantedPosition", wantedPositionStruct, coordinator);
            } catch(MoAccessException moe) {
                logger.traceError(THIS_CLASS, "Unable to set wanted position:\n"
                        + moe.getMessage() + "\n" + moe.getStackTrace());
                control.getTerminator().rollback();
                throw moe;
            }
            
            control.getTerminator().commit();

        
        logger.traceReturn(THIS_CLASS, "setWantedPosition()");
    }

    public void setAttributes(final String[] attrNames, final Object[] values, //NOPMD
            final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "setAttributes(name, value, coordinator)");
        // Every wantedPosition entry is checked before any value in the arrays is stored. An
        // invalid one throws, and nothing is stored.
        for (int i = 0; i < attrNames.length; i++) {
            if ("wantedPosition".equalsIgnoreCase(attrNames[i])) {
                throwIfInvalidWantedPosition(values[i]);
                geoLocationCheckHandler = GeoLocationCheckHandlerFactory
                        .getInstance().getGeoLocationCheckHandler(2, this);
                if (geoLocationCheckHandler != null) {
                    geoLocationCheckHandler.start();
                }
            } 

        }
        super.setAttributes(attrNames, values, coordinator);
        logger.traceReturn(THIS_CLASS, "setAttributes(name, value, coordinator)");
    }

    /**
     * Performs the setting of a read only attribute in a transaction.
     *
     * @param attributeName Name of the read-only attribute to set. The name must correspond to a "real" AVC attribute only in order to be able to safely delete it.
     * @param attributeValue Value of the attribute to set.
     * @throws MoAccessException If connect or MO is not accessible.
     */

    public void setReadOnlyAttribute(final String attributeName, final Object attributeValue)
            throws MoAccessException {

        logger.traceEnter(THIS_CLASS, "setReadOnlyAttribute(name, value) - " + attributeName);
        Control control = null;
        Coordinator coordinator;

        // Retries without limit on transaction failure. A MoAccessException rolls back and is
        // rethrown.
        while (true) {

            try {
                control = transFact.create(TX_TIMEOUT);
                coordinator = control.getCoordinator();

                try {
                    setReadOnlyAttribute(attributeName, attributeValue, coordinator);
                } catch (final MoAccessException mae) {
                    control.getTerminator().rollback();
                    throw mae;
                }
                control.getTerminator().commit();
                break;
            } catch (final TransactionRolledBackException e) {
                logger.traceError(THIS_CLASS, "Unexpected exception: " + e.getLocalizedMessage());
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Rollback failed!",
                        "Transaction failure. Retrying." );
            } catch (final InactiveTransactionException e) {
                logger.traceError(THIS_CLASS, "Unexpected exception: " + e.getLocalizedMessage());
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Rollback failed!",
                        "Transaction failure. Retrying." );
            }

            helper.waitForRetry("setReadOnlyAttribute(name, value)");

            logger.traceDebug(THIS_CLASS, "Waiting for " + attributeName + " to be set.");
        }

    }

    /**
     * Retrieves a progress report file handler.
     *
     * @return A progress report file handler.
     */

    public ProgressReportFileHandler getProgressReportFileHandler() {
        return progressReportFileHandler;
    }

    /**
     * Returns true if the MO has been restored.
     *
     * @return True if the MO has been restored. False otherwise.
     */

    public boolean isMoRestored() {
        return moRestored;
    }

    /**
     * For persistent storage of attributes without indicating an external transaction.
     *
     * @param name Name of the attribute to store persistently.
     * @param value Value of the attribute to store persistently.
     * @throws MoAccessException If connect or MO is not accessible.
     */

    public final void storePersistently(final String name, final Object value) throws MoAccessException {

        logger.traceEnter(THIS_CLASS, "storePersistently()");
        Control control = null;
        Coordinator coordinator;

        // Retries without limit on transaction failure. A MoAccessException rolls back, sets a
        // configuration fault reason and is rethrown.
        while (true) {
            try {
                control = transFact.create(TX_TIMEOUT);
                coordinator = control.getCoordinator();

                try {
                    setAdditionalAttribute(name, value, coordinator);
                    control.getTerminator().commit();
                } catch (final MoAccessException mae) {
                    control.getTerminator().rollback();
                    final String msg = "Failed to persistently store attributes.";
                    helper.setFaultReason(
                            RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, "Internal failure", "Failed to persistently store attributes." );
                    logger.traceError(THIS_CLASS, "Failed to persistently store attributes.", mae);
                    throw mae;
                }
                break;
            } catch (final TransactionRolledBackException e) {
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Rollback failure", "Transaction failure. Retrying"  );
            } catch (final InactiveTransactionException e) {
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Rollback failure", "Transaction failure. Retrying" );
            }
            helper.waitForRetry("storePersistently" + name);
        }
        logger.traceReturn(THIS_CLASS, "storePersistently()");
    }

    /**
     * For persistent storage of attributes within an external transaction.
     *
     * @param name Name of the attribute to store persistently.
     * @param value Value of the attribute to store persistently.
     * @param coordinator Coordinator for the transaction.
     *
     * @throws MoAccessException If connect or MO is not accessible.
     */

    public final void storePersistently(final String name, final Object value, final Coordinator coordinator) //NOPMD
            throws MoAccessException { //NOPMD

        logger.traceEnter(THIS_CLASS, "storePersistently(coordinator)");

        // Runs in the caller's transaction with no retry. On failure, the fault reason is written
        // with the same coordinator before the exception is rethrown.
        try {
            setAdditionalAttribute(name, value, coordinator);
        } catch (final MoAccessException mae) {
            final String msg = "Failed to persistently store attributes.";

            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT,
                    "Internal failure", "Failed to persistently store attributes.",
                    coordinator);
            logger.traceError(THIS_CLASS, "Failed to persistently store attributes.", mae);

            throw mae;
        }

        logger.traceReturn(THIS_CLASS, "storePersistently(coordinator)");
    }

    /**
     * This method removes sensitive data from action parameters.
     *
     * @param actionName The name of the action.
     * @param parameters The parameters to the action.
     * @return The sanitized parameters, or null for actions without sensitive parameters.
     */
    public Object[] hideHazardousActionParameters(final String actionName, final Object[] parameters) { //NOPMD
        logger.traceEnter(THIS_CLASS, "hideHazardousActionParameters() action: " + actionName);

        Object[] result = null;

        // Only these three actions are sanitised. Any other action gets null.
        if ("startRbsAutoIntegration".equalsIgnoreCase(actionName)) {
            // Positions 3 and 15 are replaced. The parameters array must be long enough for these
            // indices.
            result = ArrayHelper.replaceObject(parameters, 3, "[HIDDEN]");
            result = ArrayHelper.replaceObject(result, 15, "[HIDDEN]");
        } else if ("storeConfigurationReport".equalsIgnoreCase(actionName)) {
            result = ArrayHelper.replaceObject(parameters, 1, "[HIDDEN]");
        } else if ("startRbsIntegration".equalsIgnoreCase(actionName)) {
            // The action supports parameters in xml, hence another method of replacing sensitive data.
            final AutoIntParameters autoIntParameters = AutoIntParameters.instance(this);
            // The parameters in use are kept and put back after masking, so that the command log
            // never overwrites them.
            final String parametersInUse = autoIntParameters.getAsXml();
            try {
                // The first parameter is parsed as XML. Its SMRS password and integration code are
                // masked before the XML is rebuilt.
                autoIntParameters.parse(parameters[0].toString());
                autoIntParameters.getFileParameters().setSmrsPassword(
                        "[HIDDEN]");
                autoIntParameters.getSecurityParameters().setIntegrationCode(
                        "[HIDDEN]");
                result = new String[] { autoIntParameters.getAsXml() };
                autoIntParameters.parse(parametersInUse);
            } catch (final Exception e) {
                // On any failure only a message is returned, so the original XML is never passed
                // on.
                result = new String[] { "Could not hide hazardous parameters in XML string due to: " + e.getMessage() };
            }
        }

        logger.traceReturn(THIS_CLASS, "hideHazardousActionParameters()");
        return result;
    }

    public Object[] hideHazardousAttributeValues(final AttrList attrList) { //NOPMD
        // No attribute values are sanitised.
        return null;
    }

    /** 
     * Returns the context of this MO
     * @return the context of this MO
     */
    public RbsConfigurationContext getRbsConfigurationContext() {
        return rbsConfigurationContext;
    }

    /**
     * Stores the input arguments to member variables, to be used later in postSet
     * @param faultSlogan the slogan of the fault
     * @param faultInformation additional information about the fault
     */
    private void storeFaultDataForPostSet(final String faultSlogan, final String faultInformation) {
        storedFaultSlogan = faultSlogan;
        storedFaultInformation = faultInformation;
    }

    /**
     * Returns the stored fault slogan
     * @return the stored fault slogan
     */
    private String getStoredFaultSlogan() {
        // Reading clears the stored value. Each slogan and information pair therefore reaches at
        // most one configFaultReason postSet, and a later set without setFaultReason sees null.
        final String result = storedFaultSlogan;
        storedFaultSlogan = null;
        return result;
    }

    /**
     * Returns stored fault information
     * @return stored fault information
     */
    private String getStoredFaultInformation() {
        final String result = storedFaultInformation;
        storedFaultInformation = null;
        return result;
    }
    
    public void startStateMachine() {
        getStateHandler().start();
    }

    public void init(final NodeAddressChange nodeAddressChangeIn) {
        nodeAddressChange = nodeAddressChangeIn;
    }

    public void informOss(final NodeAddressChangeParams params) {
        logger.traceEnter(THIS_CLASS, "informOss()");
        final OssInformer ossInformer = OssInformerFactory
                .createOssInformer(rbsConfigurationContext);

        NodeAddressChangeParams nodeAddressChangeParams = NodeAddressChangeParamsHandler
                .getNodeAddressChangeParams(rbsConfigurationContext.getRbsConfigurationMao());
        
        // When wantedIpSecLevel is 0, only the DN and IP address are sent. Otherwise the security
        // variant is sent, and its IPsec certificate serial number and fingerprint are taken from
        // this MO's handler rather than from params.
        if (params.getWantedIpSecLevel() == 0) {
            ossInformer.informOss(params.getDn(), params.getIpAddress());
        } else {
            ossInformer.nodeSecurityAddressChanged(params.getDn(), 
                    params.getIpAddress(), params.getSshKey(), 
                    params.getInstallerName(), params.getWantedSecLevel(), 
                    params.getMinimumSecLevel(), params.getReachedSecLevel(), 
                    params.getSecurityChecksums(), params.getSecurityChecksumVersion(), 
                    params.getOamCertSerNo(), params.getOamCertFingerPrint(),
                    params.getWantedIpSecLevel(), params.getReachedIpSecLevel(),
                    nodeAddressChangeParams.getiPSecCUSCertSerNo(), nodeAddressChangeParams.getiPSecCUSCertFingerPrint());
        }

        logger.traceReturn(THIS_CLASS, "informOss()");
    }

    public NodeAddressChange getNodeAddressChange() {
        return nodeAddressChange;
    }

    static {
        // The keys must match the lookups in getProductNumber. The values appear in the "Product
        // number" column of supportedConfigFileRevisions.
        cxcVersions = new HashMap();
        cxcVersions.put("SiteBasic", "CXC 172 9121/1");
        cxcVersions.put("SiteEquipment", "CXC 172 9123/1");
        cxcVersions.put("RbsSiteInstallationFile", "CXC 172 9122/1");
        cxcVersions.put("AutoIntegrationRbsSummaryFile", "CXC 172 9120/1");
        cxcVersions.put("NpcConfig", "CXC 172 9124/1");
    }

}
