/*
 * Runs the site equipment step of an RBS configuration. execute reports progress, sets the schema
 * path and parses the Site Equipment XML file into a SiteEquipmentData; when the digital equipment
 * needs several DUs, it first runs the extended plug-in unit helper, waits for auto configuration
 * and creates extension DUs. It then passes the data to SiteEquipmentConfigurator, unlocks plug-in
 * units under the caller's coordinator and records the new config level. The two failure handlers
 * set a fault reason and delete the MOs that RbsConfigurationUnlockHelper recorded.
 * handleExecutionException also sets getNewFile so that the next loop call downloads the file
 * again. The FormatData, NodeData and DigitalEquipmentData holders are built once and filled in
 * place by parsing, so the getters hand out those same instances.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.managedelement.ManagedElementDataMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoHasChildrenException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.crbs.cat.common.StringHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationSmrsHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationUnlockHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.FormatData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure.DigitalEquipmentData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure.DigitalUnitData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure.NodeData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure.SectorEquipmentData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure.SiteEquipmentData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.transactions.TransactionServicesFactoryImpl;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;
import se.elnolia.crbs.omf.mao.xml.Parser;
import se.elnolia.crbs.omf.mao.xml.XMLElement;

public class RbsConfigurationSiteEquipmentImpl implements RbsConfigurationSiteEquipment {
    private static final Class THIS_CLASS = RbsConfigurationSiteEquipmentImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private final transient MoRepositoryWrapper moRepositoryWrapper;
    /**
     * Stays false until handleExecutionException sees a configured remote path; nothing in this
     * class resets it, so once set every later loop call downloads the file again.
     */
    private boolean getNewFile;
    private final RbsConfigurationHelper helper;
    private final RbsConfigurationMao rbsConfiguration;
    private final RbsConfigurationContext rbsConfigurationContext;
    private final String remoteFilePath;
    private final boolean validateXml;
    volatile int statusAvc = 0;
    /**
     * Used only as the monitor for the timed waits in waitForAutoConfig; nothing in this class
     * notifies it, so each wait lasts its full timeout unless interrupted.
     */
    private final Object lock = new Object();
    public boolean subscriptionProblemReported = false;
    private final FileParameters fileParameters;
    /**
     * Null until setSchemaPath runs; execute calls it before parsing because the parser is created
     * with this path.
     */
    private String schemaPath = null;
    private final FormatData formatData;
    private final NodeData nodeData;
    private final DigitalEquipmentData digitalEquipmentData;
    private final CreateSectorEquipments createSectorEquipments;
    private final SiteEquipmentConfigurator siteEquipmentConfigurator;
    /**
     * Set only after a parse completes without an exception; getDigitalEquipmentData uses it to
     * decide whether to parse lazily.
     */
    private boolean isFileParsed = false;

    /**
     * The context must be read before the repository wrapper, helper and file parameters, all of
     * which come from it. The data holders start empty and are filled by parseSiteEquipmentFile.
     */
    public RbsConfigurationSiteEquipmentImpl(final RbsConfigurationMao inRbsConfiguration, final boolean inValidateXml) {
        rbsConfiguration = inRbsConfiguration;
        rbsConfigurationContext = rbsConfiguration.getRbsConfigurationContext();
        moRepositoryWrapper = rbsConfigurationContext.getGenericMaoContext().getMoRepositoryWrapper();
        helper = (RbsConfigurationHelper) rbsConfigurationContext.getHelper(RbsConfigurationHelper.class);
        fileParameters = FileParameters.instance(rbsConfiguration);
        remoteFilePath = fileParameters.getSiteEquipmentRemotePath();
        validateXml = inValidateXml;
        formatData = new FormatData(null);
        nodeData = new NodeData(null, false, false, false);
        digitalEquipmentData = new DigitalEquipmentData(new DigitalUnitData[0]);
        createSectorEquipments = new CreateSectorEquipments();
        siteEquipmentConfigurator = new SiteEquipmentConfigurator(moRepositoryWrapper, rbsConfiguration);
    }

    /**
     * A parse failure or an auto configuration timeout is thrown before any site equipment MO is
     * configured. The config level is set only if every earlier step returns normally.
     */
    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        // Before MOs
        helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_ACTIVATING_SITE_EQUIPMENT_DATA);
        // Setup Schema Path
        setSchemaPath(schemaPath, false);

        // ************Parsing****************//
        final SiteEquipmentData siteEquipmentData = parseSiteEquipmentFile();

        // MOs
        if (siteEquipmentData.digitalEquipmentData != null && siteEquipmentData.digitalEquipmentData.checkMultiDu()) {
            // The multi-DU branch reports value 3 for this step, does its work and then reports 5;
            // the other branch reports 2 and goes straight to the common configuration.
            ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.CONFIGURING_EXTENDED_DIGITAL_EQUIPMENT_STEP, 3,
                    "Configuring Extended Du Plug In Units", true);

            // The helper comes from the shared context, so it has to receive this parse's digital
            // equipment data before it is run.
            final ExtendedPlugInUnitHelper extDuTp = (ExtendedPlugInUnitHelper) rbsConfigurationContext
                    .getHelper(ExtendedPlugInUnitHelper.class);

            extDuTp.setDigitalEquipmentData(siteEquipmentData.digitalEquipmentData);
            // Runs through TransactionHandler rather than under the coordinator passed to execute.
            TransactionHandler.run(extDuTp);

            // The extension DUs are created only after the plug-in unit in slot 2 exists and auto
            // configuration reports idle; on timeout an exception leaves this branch before
            // CreateExtensionDUs runs.
            waitForAutoConfig();

            final CreateExtensionDUs idl2ExtDuTp = new CreateExtensionDUs(rbsConfigurationContext,
                    siteEquipmentData.digitalEquipmentData);
            TransactionHandler.run(idl2ExtDuTp);

            ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.CONFIGURING_EXTENDED_DIGITAL_EQUIPMENT_STEP, 5,
                    "Configuring Extended Du Plug In Units", true);
        } else {
            ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.CONFIGURING_EXTENDED_DIGITAL_EQUIPMENT_STEP, 2,
                    "Configuring Extended Du Plug In Units", true);
        }

        // Every branch ends up here with the same parsed data and the caller's coordinator.
        siteEquipmentConfigurator.configureSiteEquipmentMos(siteEquipmentData, coordinator);

        // Runs after configuration so that MOs created by the configurator are among those the
        // unlock helper unlocks.
        unlockAllPluginUnits(coordinator);

        helper.setRbsConfigLevel(RbsConfigurationDefinitions.RBS_CL_SITE_EQUIPMENT);
    }

    /**
     * First unlocks every MO recorded by the unlock helper. It then sets administrativeState to
     * unlocked on every PlugInUnit in the repository, including units this step did not create.
     */
    private void unlockAllPluginUnits(final Coordinator coordinator) {
        final RbsConfigurationUnlockHelper unlockHelper = RbsConfigurationUnlockHelper.getInstance();
        unlockHelper.unlockAllCreatedMos(coordinator);
        // A null iterator means there is nothing to unlock and returns at once.
        final MoIterator piuMos = moRepositoryWrapper.lookupType("PlugInUnit");
        if (piuMos == null) {
            return;
        }
        while (piuMos.hasMoreElements()) {
            final ManagedObject piuMo = piuMos.nextMo();
            // Each unit has its own catch, so a failed unlock is logged as a report failure asking
            // for a manual unlock and the loop goes on with the next unit.
            try {
                piuMo.setAttribute("administrativeState",
                        RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_UNLOCKED, coordinator);
                RbsConfigurationReportLoggerFactory.getLogger().logAttribute(piuMo.getRelativeDistinguishedName(),
                        "administrativeState",
                        "UNLOCKED");
            } catch (final MoAccessException mae) {
                RbsConfigurationReportLoggerFactory.getLogger().logFailure(
                        "Failed to unlock",
                        new StringBuffer().append("Could not unlock the MO : ").append(piuMo.getLocalDistinguishedName())
                                .append(" Please unlock this manually later! Reason: ").append(mae).append(" ")
                                .append(RbsConfigurationFailedException.convertVariablesMessage(mae.getVariablesAsString())).toString());
            }
        }
    }

    /**
     * Parses the file at the site equipment path with validation set by validateXml and the
     * current schema path. It groups the elements by type and fills the format, node, digital
     * equipment and sector data from that map. The result is wrapped together with the
     * multicabinet flag. Progress for the reading step goes 3 before parsing, 5 on success and 4
     * on an IO fault.
     */
    protected SiteEquipmentData parseSiteEquipmentFile() throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "parseSiteEquipmentFile()");
        boolean isMultiCabConf = false;
        SiteEquipmentData siteEquipmentData = null;
        try {
            ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.READING_SITE_EQUIPMENT_FILE_STEP, 3,
                    new StringBuffer().append("Parsing Site Equipment file: ")
                            .append(StringHelper.doubleQuote(fileParameters.getSiteEquipmentFilePath())).toString(), true);

            // create the parser
            final Parser parser = ParserHelper.createParser(fileParameters.getSiteEquipmentFilePath(), validateXml, getSchemaPath());

            // Get XMLElement List
            final List<XMLElement> xmlList = parser.getXMLelements();
            // A null element list is turned into an IOException so it follows the same fault path
            // as a read error.
            if (xmlList == null) {
                throw new IOException("Could not parse Site Equipment File, invalid XML.");
            }
            // The RBS Configuration is a Multicabinet configuration if a CommonSupportSystem element has a
            // ClimateSystem, Cabinet or EcBus child
            isMultiCabConf = checkMulticabConf(xmlList);
            // Each type maps to a list of element lists, and the creators below read their
            // sections from this map.
            final Map<String, List<List<XMLElement>>> typeElementMap = ParserHelper.createXmlTypeElementMap(xmlList);

            // Read Format Revision
            formatData.createRevision(typeElementMap);
            // Read NodeType Information
            nodeData.createNodeData(typeElementMap);
            // Read DigitalEquipment Information
            digitalEquipmentData.createDigitalEquipment(typeElementMap);
            // Read SectorEquipment Information
            final SectorEquipmentData[] sectorEquipments = createSectorEquipments.createSectorEquipments(typeElementMap);

            // The revision is read from formatData after createRevision has filled it.
            siteEquipmentData = new SiteEquipmentData(nodeData, digitalEquipmentData, sectorEquipments, formatData.getRevision());

            ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.READING_SITE_EQUIPMENT_FILE_STEP, 5,
                    new StringBuffer().append("Successfully parsed Site Equipment file: ")
                            .append(StringHelper.doubleQuote(fileParameters.getSiteEquipmentFilePath())).toString(), true);

            isFileParsed = true;
        } catch (final IOException ioe) {
            final String slogan = "IO Fault";
            final String faultMsg = "Could not parse file needed for Site Equipment.";
            ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.READING_SITE_EQUIPMENT_FILE_STEP, 4, faultMsg, true);
            throw new RbsConfigurationFailedException(slogan, faultMsg, ioe);
        } catch (final NoClassDefFoundError exc) {
            final String errorMsg = "Faulty SiteEquipment File";
            logger.traceGeneral(THIS_CLASS, "NoClassDefFoundError " + exc.getMessage());
            if (exc.getMessage().equalsIgnoreCase("java.sql.SQLException")) {
                logger.traceGeneral(THIS_CLASS, "Error parsing SiteEquipment XML file");
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OAM_CONFIG_FILE_FAULT, "ErroneousInput", errorMsg);
            } else {
                throw exc;
            }
        }
        // Adds the multicabinet flag to the parsed data. When parsing fails early, isMultiCabConf
        // keeps its initial false.
        final SiteEquipmentData siteEquipmentDataWithVersion = new SiteEquipmentData(siteEquipmentData, isMultiCabConf);
        logger.traceReturn(THIS_CLASS, "parseSiteEquipmentFile()");
        return siteEquipmentDataWithVersion;
    }

    /**
     * Only top-level elements of type CommonSupportSystem are examined, and only their direct
     * children. Types are compared ignoring case. Example: CommonSupportSystem with children
     * [PowerSystem, cabinet] returns true at "cabinet"; a Cabinet that is not under
     * CommonSupportSystem does not count.
     */
    private boolean checkMulticabConf(final List<XMLElement> xmlList) {
        for (final Iterator<XMLElement> xmlIter = xmlList.iterator(); xmlIter.hasNext();) {
            final XMLElement xmlChild = xmlIter.next();
            if ("CommonSupportSystem".equalsIgnoreCase(xmlChild.getType())) {
                final List<XMLElement> xmlChildren = xmlChild.getChildren();
                for (final Iterator<XMLElement> xmlChildIter = xmlChildren.iterator(); xmlChildIter.hasNext();) {
                    final XMLElement xmlChildin = xmlChildIter.next();
                    final String xmlChildType = xmlChildin.getType();
                    if ("ClimateSystem".equalsIgnoreCase(xmlChildType) || "Cabinet".equalsIgnoreCase(xmlChildType)
                            || "EcBus".equalsIgnoreCase(xmlChildType)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Waits through the helper's retry delay and, if getNewFile is set, fetches the file again
     * before the next attempt. Every path that does not throw returns true.
     */
    @Override
    public boolean loop(final int noOfLoops) throws RbsConfigurationFailedException {
        // wait for retry
        helper.waitForRetry("Site Equipment");

        // Get new file from SMRS or not
        if (getNewFile) {
            // Before Retry MOs
            helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_FETCHING_SITE_EQUIPMENT_FILE);
            final RbsConfigurationSmrsHelper smrsHelper = (RbsConfigurationSmrsHelper) rbsConfigurationContext
                    .getHelper(RbsConfigurationSmrsHelper.class);
            // Downloads from remoteFilePath to the helper's local path with "SiteEquipment.xml"
            // appended, which is expected to be the file that the next parse reads.
            smrsHelper.getFileFromFtp(ProgressReportHandler.READING_SITE_EQUIPMENT_FILE_STEP, remoteFilePath, new StringBuffer().append(helper.getLocalPath()).append("SiteEquipment.xml").toString());
        }
        return true;
    }

    /**
     * The fault text includes the exception's formatted messages when it is an
     * RbsConfigurationFailedException and its toString otherwise.
     */
    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // Exception MOs
        // Check if a remote file path is configured
        if (RbsConfigurationHelper.existsAndNotEmpty(remoteFilePath)) {
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OAM_CONFIG_FILE_FAULT, "Site Equipment failure!",
                    new StringBuffer().append("Existing Site Equipment xml file is not correct. Getting new file."
                            + " Original trace: ")
                            .append(exception instanceof RbsConfigurationFailedException ? ((RbsConfigurationFailedException) exception)
                                    .getFormattedMessages() : exception.toString()).toString());
            getNewFile = true;
        } else {
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OAM_CONFIG_FILE_FAULT, "Site Equipment failure!",
                    new StringBuffer().append("Existing Site Equipment xml file is not correct. Replace the file on node "
                            + "with a correct version. Original trace: ")
                            .append(exception instanceof RbsConfigurationFailedException ? ((RbsConfigurationFailedException) exception)
                                    .getFormattedMessages() : exception.toString()).toString());
        }
        // Deletes the MOs recorded so far and then clears the record, so a retry starts with no
        // created MOs left over.
        deleteMos(RbsConfigurationUnlockHelper.getInstance().getCreatedMos());
        RbsConfigurationUnlockHelper.getInstance().clearAllCreatedMos();
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        // Sets a generic fault and removes the recorded MOs in the same way as the execution
        // handler. It does not touch getNewFile, so the retry reuses the current file.
        helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Configuration failed!",
                "Transaction failure. Retrying.");
        deleteMos(RbsConfigurationUnlockHelper.getInstance().getCreatedMos());
        RbsConfigurationUnlockHelper.getInstance().clearAllCreatedMos();
    }

    /**
     * Deletes the MOs.
     * 
     * @param createdMos
     *        , the MOs to delete.
     */
    private void deleteMos(final List<ManagedObject> createdMos) {
        // Uses a single transaction control for the whole list and commits after each top-level
        // MO, which makes each MO's deletion, with its children, a separate commit.
        logger.traceEnter(THIS_CLASS, "deleteMos()");
        final Iterator it = createdMos.iterator();
        Control control = null;
        try {
            control = TransactionServicesFactoryImpl.getInstance().getCppTransactionFactory().create(0);
            final Coordinator coordinator = control.getCoordinator();
            while (it.hasNext()) {
                final ManagedObject mo = (ManagedObject) it.next();
                logger.traceDebug(THIS_CLASS, "Deleting: " + mo.getLocalDistinguishedName());
                try {
                    // Children must be deleted before their parent, otherwise delete would throw
                    // MoHasChildrenException.
                    if (mo.getChildren().hasMoreElements()) {
                        deleteAllChildrenIteratively(mo.getChildren(), coordinator);
                    }
                    mo.delete(coordinator);
                    control.getTerminator().commit();
                } catch (final MoHasChildrenException e) {
                    // Should not happen
                    logger.traceError(THIS_CLASS, "Unexpected exception: " + e.getLocalizedMessage());
                } catch (final MoAccessException e) {
                    // An access failure rolls back the pending deletions and records a fault
                    // reason, and the loop goes on with the next MO.
                    control.getTerminator().rollback();
                    logger.traceError(THIS_CLASS, "Failed to delete: " + mo.getLocalDistinguishedName() + " because: "
                            + e.getLocalizedMessage());
                    helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Configuration failed!",
                            "Failed to delete: " + mo.getLocalDistinguishedName() + " because: " + e.getLocalizedMessage());
                }
            }
        } catch (final TransactionRolledBackException e) {
            logger.traceError(THIS_CLASS, "Transaction exception: Could not get Control Object!");
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Rollback failed!", "Transaction failure. Retrying.");
        } catch (final InactiveTransactionException e) {
            logger.traceError(THIS_CLASS, "Transaction exception: Could not commit deleted MOs!");
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Rollback failed!", "Transaction failure. Retrying.");
        }
        logger.traceReturn(THIS_CLASS, "deleteMos()");
    }

    /**
     * Deletes all the given MOs together with their children, deepest first.
     * 
     * @param inChildren
     * @param coordinator
     * @throws MoHasChildrenException
     * @throws MoAccessException
     */
    private void deleteAllChildrenIteratively(final MoIterator inChildren, final Coordinator coordinator) throws MoHasChildrenException,
            MoAccessException {
        // Goes depth-first by recursion: each child's own children are deleted before the child,
        // so at every level the deepest MOs go first. Any exception goes up to deleteMos, where it
        // is handled for the whole top-level MO.
        while (inChildren.hasMoreElements()) {
            final ManagedObject tempMo = inChildren.nextMo();
            logger.traceDebug(THIS_CLASS, "Deleting child: " + tempMo.getLocalDistinguishedName());
            if (tempMo.getChildren().hasMoreElements()) {
                deleteAllChildrenIteratively(tempMo.getChildren(), coordinator);
            }
            tempMo.delete(coordinator);
        }
    }

    /**
     * Waits until auto configuration has created the plug-in unit in slot 2 and become idle.
     * 
     * @throws MoAccessException
     */
    private void waitForAutoConfig() throws MoAccessException {
        // Polls once per second for up to 120000 ms, so at most 120 counted polls. Seeing the
        // plug-in unit MO sets becameBusy, and a status of 0 after that, or in the same poll, sets
        // becameIdle. Example: the unit appears at the 5th poll and the status reads 0 at the 8th,
        // so the loop breaks after about 7 seconds. If both hold at the first poll, it returns
        // with no wait.
        logger.traceEnter(THIS_CLASS, "waitForAutoConfig()");
        final String ldn = "ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1";
        final ManagedElementDataMo managedElementData = (ManagedElementDataMo) moRepositoryWrapper
                .lookup("ManagedElement=1,ManagedElementData=1");

        final int maxwait = 120000;
        final int wait = 1000;
        int waited = 0;
        boolean becameBusy = false;
        boolean becameIdle = false;

        while (waited < maxwait) {
            synchronized (lock) {
                try {
                    // The auto configuration status is read before the lookup, so a 0 read in the
                    // same poll that first sees the unit counts as idle.
                    final int status = managedElementData.getAutoConfigurationStatus(null);
                    final ManagedObject piu1 = moRepositoryWrapper.lookup(ldn);
                    if (piu1 != null && !becameBusy) {
                        becameBusy = true;
                    }
                    if (status == 0 && becameBusy && !becameIdle) {
                        becameIdle = true;
                    }
                    if (becameBusy && becameIdle) {
                        break;
                    }
                    // An interrupt skips the increment, so an interrupted wait does not count
                    // toward maxwait.
                    this.lock.wait(wait);
                    waited += wait;
                } catch (final InterruptedException e) {
                    // No need to do anything
                }
            }
        }

        // A break means both flags are set. Reaching this point only by timeout falls through to
        // the exception, whose message shows which of the two states were seen.
        if (becameBusy && becameIdle) {
            logger.traceReturn(THIS_CLASS, "waitForAutoConfig()");
            return;
        }

        throw new RbsConfigurationFailedException(new StringBuffer()
                .append("Timeout during waiting for Auto Configuration of ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1. Auto Configuration became busy:")
                .append(becameBusy).append(" Auto Configuration became idle:").append(becameIdle).toString());
    }

    public String getSchemaPath() {
        return schemaPath;
    }

    /**
     * @param inSchemaPath
     *        , the schema path.
     * @param testCase
     *        , boolean whether this is testCase or real case.
     * 
     */
    @Override
    public void setSchemaPath(final String inSchemaPath, final boolean testCase) {
        // Only a test case keeps the given path. Otherwise the argument is ignored and the fixed
        // default directory is used, which is why execute can pass the current field value.
        if (testCase) {
            schemaPath = inSchemaPath;
        } else {
            // default schema directory
            schemaPath = "rbsManagerMetaData/rbsConfiguration/";
        }
    }

    @Override
    public void setWaiter(final IWaiter inWaiter) {
        // Delegates to the configurator, which does the work that uses the waiter.
        siteEquipmentConfigurator.setWaiter(inWaiter);
    }

    @Override
    public DigitalEquipmentData getDigitalEquipmentData() {
        if (!isFileParsed) {
            try {
                parseSiteEquipmentFile();
            } catch (final RbsConfigurationFailedException e) {
                logger.traceError(THIS_CLASS, "Parse SiteEquipment file failed.");
            }
        }
        return digitalEquipmentData;
    }

    @Override
    public NodeData getNodeData() {
        return nodeData;
    }
}
