/*
 * Fetches a node's configuration files from an SMRS or SFTP server, records their local and remote
 * paths in the parameter singletons, and uploads the configuration report back over FTP.
 * getAndProcessSummaryFile is the entry point. Unless every needed path is already set and
 * security is off, fetchFiles downloads the summary XML, parseSummaryFile turns it into a
 * key-to-path map and sets the ran field, and the LTE or WCDMA branch then fetches or records each
 * file. Server details come from getFtpInfo, which prefers SFTP data over SMRS data, and
 * getFileFromFtp wraps every download in progress reporting and retries through
 * helper.waitForRetry. init must run before the fetch and SMRS methods, and the counter and ran
 * fields keep their values across calls on one instance.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.net.FTPException;
import se.elnolia.crbs.cat.common.StringHelper;
import se.elnolia.crbs.cat.common.ftp.FtpFaultNumberTranslationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.AbstractRbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.smrs.SftpDataHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.smrs.SmrsDataHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.UpgradeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.smrs.FtpInfo;
import se.elnolia.crbs.cat.mao.rbsconfiguration.smrs.SmrsInfo;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.FTPClientWrapperFactory;
import se.elnolia.crbs.omf.mao.xml.Parser;
import se.elnolia.crbs.omf.mao.xml.XMLElement;

/**
 * Helper class for all SMRS-functions, e.g. reading and updating SMRS parameters and storing files on
 * and fetching files from the SMRS-server.
 */
public class RbsConfigurationSmrsHelper extends AbstractRbsConfigurationHelper {
    private static final Class THIS_CLASS = RbsConfigurationSmrsHelper.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private RbsConfigurationHelper helper;
    /**
     * Turns the fault number carried by an FTPException into the message text used in progress
     * reports and fault reasons, for both downloads and the report upload.
     */
    private final FtpFaultNumberTranslationHelper ftpFaultNumberTranslater = new FtpFaultNumberTranslationHelper();
    /**
     * Set in init and used only for downloads in getFileFromFtp; the report upload asks
     * genericMaoContext for its own factory instead.
     */
    private transient FTPClientWrapperFactory ftpFactory;

    /**
     * Both handlers are built from the configuration MO in init; getFtpInfo picks the SFTP one
     * when its info is set, otherwise the SMRS one.
     */
    private SmrsDataHandler smrsDataHandler = null;
    private SftpDataHandler sftpDataHandler = null;

    /**
     * Counts every download attempt made by this instance, over all files, and is never reset
     * here; getFileFromFtp reports an FTPException only once this count has reached 3.
     */
    private int counter = 0;
    /**
     * Possible values of ran; ran stays 0 until parseSummaryFile meets a RAN element, and
     * fetchFiles runs neither file branch while it is 0.
     */
    private static final int LTE = 1;
    private static final int WCDMA = 2;
    /**
     * Written by parseSummaryFile and read by fetchFiles right after the summary file is parsed,
     * so that parse must precede the dispatch on it.
     */
    private int ran = 0;

    @Override
    protected void init(final GenericMaoContext genericMaoContext, final RbsConfigurationMao rbsConfigurationMo,
            final RbsConfigurationContext rbsConfigurationContext) {
        // super.init runs first; later methods read the inherited rbsConfiguration and
        // genericMaoContext fields.
        super.init(genericMaoContext, rbsConfigurationMo, rbsConfigurationContext);
        // The shared RbsConfigurationHelper, looked up from the context, supplies retry waits,
        // fault reasons, local and log directory paths and file saving and removal.
        helper = (RbsConfigurationHelper) rbsConfigurationContext.getHelper(RbsConfigurationHelper.class);
        ftpFactory = genericMaoContext.getFTPClientWrapperFactory();
        // Both data handlers must exist before getFtpInfo or any of the SMRS delegating methods is
        // called.
        smrsDataHandler = new SmrsDataHandler(rbsConfigurationMo);
        sftpDataHandler = new SftpDataHandler(rbsConfigurationMo);
    }

    /**
     * Always returns the SMRS data, even when SFTP info is set; the report upload uses it as its
     * fallback server and the error paths use it to record possibly wrong credentials.
     */
    public SmrsInfo getSmrsInfo() {
        return smrsDataHandler.getSmrsInfo();
    }

    public void readSmrsInfo() {
        smrsDataHandler.readSmrsInfo();
    }

    /**
     * This and the three methods below only forward to the SMRS data handler, which may throw
     * MoAccessException when writing the MO.
     */
    public void storeSmrsServerAddressIfEmpty(final String smrsServer) throws MoAccessException {
        smrsDataHandler.storeSmrsServerAddressIfEmpty(smrsServer);
    }

    public void storeSummaryFilePathIfEmpty(final String smrsSummaryFilePath) throws MoAccessException {
        smrsDataHandler.storeSummaryFilePathIfEmpty(smrsSummaryFilePath);
    }

    public void storeSmrsDataPersistently(final String smrsUserName,
            final String smrsPassword,
            final String smrsServer,
            final String summaryFilePath) throws MoAccessException {
        smrsDataHandler.storeSmrsDataPersistently(smrsUserName, smrsPassword, smrsServer, summaryFilePath);
    }

    /**
     * The method opens the corresponding summary file in the given path, checks if correct amount of WCDMA/LTE
     * files exists and returns a map containing keys and values of the contents of the summary file for later usage.
     * If the file cannot be parsed, the fetch is retried. The keys and its corresponding values for LTE are shown
     * below.
     * Key : Value
     * --------------------------------
     * siteBasicFilePath : <path to Site Basic file on SMRS>
     * ipForOamSettingFilePath : <path to IP for OAM file on SMRS>
     * siteBasicFileHash : <MD5-hash of Site Basic file on SMRS>
     * ipForOamSettingFileHash : <MD5-hash of IP for OAM file on SMRS>
     * upgradePackageFilePath : <path to Upgrade Package on SMRS>
     * licensingKeyFilePath : <path to License Key File on SMRS>
     * initialSecurityConfigurationFilePath : <path to Initial Security Configuration File
     * initialSecurityConfigurationFileHash : <MD5-hash of Initial Security Configuration File>
     * 
     * 
     * @param summaryFilePathOnNode
     *            the path to the summary file
     * @param failureSlogan
     *            a short description of what went wrong.
     * @return a map containing keys and values of the contents of the summary file
     * @throws RbsConfigurationFailedException
     *             if something goes wrong when trying to fetch the files
     */
    @SuppressWarnings("unchecked")
    protected Map getAndParseSummaryFile(final String summaryFilePathOnNode, final String failureSlogan) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "getAndParseSummaryFile()");
        Map configFiles = new HashMap<String, String>();
        // The outer loop exits only through the break after a successful parse; an
        // RbsConfigurationFailedException from the attribute check inside getFileFromFtp
        // propagates, and every other failure waits and retries with no upper limit.
        while (true) {
            helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_FETCHING_SUMMARY_FILE);
            // In node self-configuration mode success starts true, so the download loop is skipped
            // and the file already at summaryFilePathOnNode is parsed.
            boolean success = isNodeSelfConfiguration();
            FtpInfo localFtpInfo = getFtpInfo();
            // loopOnce is true, so each pass makes one attempt; the wait happens here, and the FTP
            // info is read again afterwards so that server or credential changes made in the
            // meantime are used on the next attempt.
            while (!success) {
                success = getFileFromFtp(true, ProgressReportHandler.FETCHING_SUMMARY_FILE_STEP,
                        localFtpInfo.getSummaryFilePath(), summaryFilePathOnNode);
                if (!success) {
                    helper.waitForRetry("Fetching Summary file: " +
                            localFtpInfo.getSummaryFilePath() + ".");
                    localFtpInfo = getFtpInfo();
                }
            }
            try {
                updateProgressReportInformation(ProgressReportHandler.READING_SUMMARY_FILE_STEP,
                        3, "Reading Summary file retrieved from FTP server", true);
                // parseSummaryFile builds its own map and throws before returning if the file is
                // invalid, so configFiles only ever receives the entries of one successful parse.
                configFiles.putAll(parseSummaryFile(summaryFilePathOnNode));
                updateProgressReportInformation(ProgressReportHandler.READING_SUMMARY_FILE_STEP,
                        5, "Successfully read Summary file retrieved from FTP server", true);
                // A successful read clears any SMRS info earlier marked as erroneous.
                ProgressReportHandler.getInstance().removeErroneousSmrsInfo();
                break;
            } catch (IOException ioe) {
                // The same message is reported against both the fetch step and the read step,
                // since a bad file means both have to be redone.
                String errorMsg = "Failed to process the given summary file, \"" + summaryFilePathOnNode + "\". Message: " + ioe.getMessage() +
                        ". Retrying with new file.";
                updateProgressReportInformation(ProgressReportHandler.FETCHING_SUMMARY_FILE_STEP,
                        4, errorMsg, false);
                updateProgressReportInformation(ProgressReportHandler.READING_SUMMARY_FILE_STEP,
                        4, errorMsg, true);

                // Only SMRS info is recorded as a possibly wrong user or password; SFTP info is
                // not recorded.
                if (localFtpInfo instanceof SmrsInfo) {
                    ProgressReportHandler.getInstance().addWrongUserAndOrPassword(errorMsg, (SmrsInfo) localFtpInfo);
                }

                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_SUMMARY_FILE_FAULT, failureSlogan, errorMsg);
                // After this wait the outer loop sets progress again and downloads the summary
                // file anew, or in self-configuration mode parses the same local file again.
                helper.waitForRetry("ParseSummaryFile");
            }
        }
        logger.traceReturn(THIS_CLASS, "getAndParseSummaryFile()");
        return configFiles;
    }

    public Map parseSummaryFile(final String summaryFilePath) throws IOException {
        // Parses without schema validation; any parse or content error comes back as IOException.
        return parseSummaryFile(summaryFilePath, false, null);
    }

    protected Map parseSummaryFile(final String summaryFilePath, final boolean validateXml, final String schemaPath) throws IOException {
        logger.traceEnter(THIS_CLASS, "parseSummaryFile() - summaryFilePath = " + summaryFilePath);
        Map configFiles = new HashMap<String, String>();
        // ParserHelper builds the parser from the file, optionally checking it against schemaPath;
        // a null element list is turned into an IOException, which getAndParseSummaryFile treats
        // as retryable.
        final Parser parser = ParserHelper.createParser(summaryFilePath, validateXml, schemaPath);
        final List xmlList = parser.getXMLelements();
        String revision = "";
        if (xmlList == null) {
            throw new IOException("Could not parse SummaryFile, invalid XML.");
        }
        final Iterator xmlIter = xmlList.iterator();
        int ranCounter = 0;
        // Each element the parser returns is checked against three type names; elements of any
        // other type are ignored.
        while (xmlIter.hasNext()) {
            final XMLElement xmlElement = (XMLElement) xmlIter.next();
            final String xmlChildType = xmlElement.getType();
            // The revision attribute is only logged; nothing else in this method depends on it.
            if ("Format".equals(xmlChildType)) {
                revision = xmlElement.getAttributes().getValue("revision");
                logger.traceDebug(THIS_CLASS, "parseSummaryFile() revision=" + revision);
            }
            // A WCDMA element counts as one RAN and sets ran, before its contents are checked.
            if ("WcdmaConfigurationFiles".equals(xmlChildType)) {
                ranCounter++;
                ran = WCDMA;
                final String oamAccessFilePath = putSmrsFile("oamAccessFilePath", xmlElement, configFiles);
                final String siteEquipFilePathWcdma = putSmrsFile("siteEquipmentFilePath", xmlElement, configFiles);
                logger.traceDebug(THIS_CLASS, "parseSummaryFile() oamAccessFilePath=" + oamAccessFilePath + " siteEquipFilePathWcdma="
                        + siteEquipFilePathWcdma);
                // WCDMA needs both the OAM Access and the Site Equipment paths; either being
                // absent rejects the whole file.
                if ((oamAccessFilePath == null) || (siteEquipFilePathWcdma == null)) {
                    throw new IOException("Invalid summaryfile: WCDMA required file(s) (OAM Access or Site Equipment) are "
                            + " missing.");
                }

                // Optional WCDMA files; when an attribute is absent its key is simply missing from
                // the map and the matching fetch method reports that no file was specified.
                putSmrsFile("cabinetEquipmentFilePath", xmlElement, configFiles);
                putSmrsFile("antennaSystemFilePath", xmlElement, configFiles);
                putSmrsFile("upgradePackageFilePath", xmlElement, configFiles);
                putSmrsFile("integrationBasicPackageFilePath", xmlElement, configFiles);
            }
            if ("ConfigurationFiles".equals(xmlChildType)) {

                ranCounter++;
                // An LTE element likewise counts and sets ran before validation, so a rejected
                // file can still leave ran changed.
                ran = LTE;
                final String siteBasicFilePath = putSmrsFile("siteBasicFilePath", xmlElement, configFiles);
                final String ipForOamSettingFilePath = putSmrsFile("ipForOamSettingFilePath", xmlElement, configFiles);
                final String siteEquipFilePathLte = putSmrsFile("siteEquipmentFilePath", xmlElement, configFiles);

                logger.traceDebug(THIS_CLASS, "parseSummaryFile() siteBasicFilePath=" + siteBasicFilePath + " ipForOamSettingFilePath="
                        + ipForOamSettingFilePath + " siteEquipFilePathLte=" + siteEquipFilePathLte);
                // Valid LTE sets are either the IP for OAM file alone, or Site Basic and Site
                // Equipment together without it. For example, all three null fails here; IP for
                // OAM null with only Site Basic fails the next check; IP for OAM plus Site Basic
                // fails the check after that.
                if (ipForOamSettingFilePath == null && siteBasicFilePath == null && siteEquipFilePathLte == null) {
                    throw new IOException("Invalid summaryfile: LTE required file(s) are "
                            + " missing.");
                }
                else if (ipForOamSettingFilePath == null && (siteBasicFilePath == null || siteEquipFilePathLte == null)) {
                    throw new IOException("Invalid summaryfile: Site Basic or Site Equipment is missing.");
                }
                else if (ipForOamSettingFilePath != null && (siteBasicFilePath != null || siteEquipFilePathLte != null)) {
                    throw new IOException("Invalid summaryfile: To many configuration files.");
                }

                // Optional LTE entries, including the hash attributes; none of the methods in this
                // class read the hash entries from the map.
                putSmrsFile("integrationBasicPackageFilePath", xmlElement, configFiles);
                putSmrsFile("licensingKeyFilePath", xmlElement, configFiles);
                putSmrsFile("upgradePackageFilePath", xmlElement, configFiles);
                putSmrsFile("initialSecurityConfigurationFilePath", xmlElement, configFiles);
                putSmrsFile("initialSecurityConfigurationFileHash", xmlElement, configFiles);
                putSmrsFile("siteBasicFileHash", xmlElement, configFiles);
                putSmrsFile("ipForOamSettingFileHash", xmlElement, configFiles);
            }
        }

        // Exactly one RAN element is allowed: a file with both a WCDMA and an LTE element gives
        // ranCounter 2 and is rejected, with ran left at the type met last; a file with neither
        // gives 0.
        if (ranCounter != 1) {
            throw new IOException("Invalid summaryfile: None or more than one RAN detected.");
        }
        logger.traceReturn(THIS_CLASS, "parseSummaryFile()");
        return configFiles;
    }

    /**
     * This method puts file paths into a map.
     * 
     * @param inputPath
     *            The key of the file path in the config file.
     * @param xmlElement
     *            The parsed config file.
     * @param smrsFiles
     *            The map to put the key and value into.
     * @return The value that is retrieved from the config file.
     */
    private String putSmrsFile(final String inputPath, final XMLElement xmlElement, final Map smrsFiles) {
        // A null value means the attribute is absent; only non-null values are stored, so
        // containsKey later means the attribute was present, though its value may still be empty.
        final String outPath = xmlElement.getAttributes().getValue(inputPath);
        if (outPath != null) {
            smrsFiles.put(inputPath, outPath);
        }

        return outPath;
    }

    public void getAndProcessSummaryFile() throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "getAndProcessSummaryFile()");
        // True only when every needed path is already set and both security flags are off; the
        // progress steps are then already marked as skipped inside checkLocalFilePaths.
        if (checkLocalFilePaths()) {
            // All the files are available locally, we do NOT even have to read the summary file from SMRS.
            RbsConfigurationReportLoggerFactory.getLogger().logInformation("Configuration files",
                    "All configuration files available locally, will not contact the SMRS.");
        }
        else {
            try {
                fetchFiles();
            } catch (final MoAccessException mae) {
                final String errorMsg = "Generic fault when storing attributes persistently.";
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, "Generic fault", "Generic fault when " +
                        "storing attributes persistently.");
                logger.traceDebug(THIS_CLASS, "getAndProcessSummaryFile(): Generic fault when storing attributes persistently. " + mae);
                ProgressReportHandler.getInstance().addWrongUserAndOrPassword("Generic fault when storing attributes persistently.", getSmrsInfo());
                throw new RbsConfigurationFailedException("Generic fault when storing attributes persistently.");
            }
        }
        logger.traceReturn(THIS_CLASS, "getAndProcessSummaryFile()");
    }

    private FtpInfo getFtpInfo() {
        FtpInfo localFtpInfo = null;
        // SFTP info wins whenever it is set, and it is refreshed on each call, so callers that
        // call this repeatedly see updated SFTP data.
        if (sftpDataHandler.isSftpInfoSet()) {
            localFtpInfo = sftpDataHandler.getRefreshedSftpInfo();
        }
        else {
            localFtpInfo = smrsDataHandler.getSmrsInfo();
        }

        return localFtpInfo;
    }

    protected void fetchFiles() throws RbsConfigurationFailedException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "fetchFiles()");
        Map configFiles;
        final String failureSlogan = "File failure";
        FtpInfo localFtpInfo;

        localFtpInfo = getFtpInfo();
        // Whether a summary file path is configured decides between fetching from the server and
        // reporting everything as local.
        if (RbsConfigurationHelper.existsAndNotEmpty(localFtpInfo.getSummaryFilePath())) {
            // Throws before any download if the server address or the summary path is missing.
            checkFtpAttributes(localFtpInfo);
            // When the system property UNIT_TEST is "true" in any case, files are written under
            // RbsConfigurationReportHelper.dirName instead of helper.getLocalPath(); every fetch
            // method in this class repeats the same switch.
            if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false"))) {
                configFiles = getAndParseSummaryFile(RbsConfigurationReportHelper.dirName + "SummaryFile.xml", failureSlogan);
            }
            else {
                configFiles = getAndParseSummaryFile(helper.getLocalPath() + "SummaryFile.xml", failureSlogan);
            }
            ProgressReportHandler.getInstance().removeErroneousSmrsInfo();
            // ran was set by the parse just above. For LTE, Site Basic and Site Equipment are
            // downloaded first; the ISCF is downloaded only if security is on, while the license
            // key and upgrade package paths are only recorded, not downloaded.
            if (ran == LTE) {
                fetchSiteBasicFile(configFiles);
                fetchSiteEquipmentFile(configFiles);
                ProgressReportHandler.getInstance().removeErroneousSmrsInfo();
                storeInitialSecurityConfigurationFile(configFiles);
                storeLicenseKeyFilePath(configFiles);
                storeUpgradeFilePath(configFiles);
                fetchIntegrationBp(configFiles);
            }
            else if (ran == WCDMA) {
                fetchOamAccessFile(configFiles);
                fetchSiteEquipmentFile(configFiles);
                fetchAntennaSystemFile(configFiles);
                fetchCabinetEquipmentFile(configFiles);
                fetchIntegrationBp(configFiles);
                storeUpgradeFilePath(configFiles);
            }
        }

        else {
            // Without a summary path nothing is fetched; the fetch and read steps are only
            // reported as local, with the same status code 2 used for the other skipped steps.
            updateProgressReportInformation(ProgressReportHandler.FETCHING_SITE_BASIC_FILE_STEP,
                    2, "Site Basic file local - will not contact SMRS server", false);

            updateProgressReportInformation(ProgressReportHandler.FETCHING_SITE_EQUIPMENT_FILE_STEP,
                    2, "Site Equipment file local - will not contact SMRS server", false);

            // Store Upgrade PackageFilePath.
            updateProgressReportInformation(ProgressReportHandler.FETCHING_UPGRADE_PACKAGE_STEP,
                    2, "Upgrade Package local - will not contact SMRS server", false);

            // Fetch Summary file.
            updateProgressReportInformation(ProgressReportHandler.FETCHING_SUMMARY_FILE_STEP,
                    2,
                    "All configuration files are local - no need to fetch Summary file from SMRS server", false);

            // Read Summary file.
            updateProgressReportInformation(ProgressReportHandler.READING_SUMMARY_FILE_STEP,
                    2, "All configuration files are local - no need to read Summary file", true);

        }
        logger.traceReturn(THIS_CLASS, "fetchFiles()");
    }

    private void fetchAntennaSystemFile(final Map configFiles) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "fetchAntennaSystemFile()");
        String localAntennaSystemFilePath;
        // A local antenna system path already set in FileParameters means the file is not fetched
        // and no remote path is recorded.
        final String antennaSystemtFilePath = FileParameters.instance().getAntennaSystemFilePath();

        ProgressReportHandler.getInstance().removeErroneousSmrsInfo();

        if (RbsConfigurationHelper.existsAndNotEmpty(antennaSystemtFilePath)) {
            // Step 0 passes the non-negative check in updateProgressReportInformation, so these
            // messages are reported under step 0.
            updateProgressReportInformation(0,
                    2, "Antenna System file local - will not contact FTP server", true);
        }

        else {
            final String remoteAntennaSystemFilePath = (String) configFiles.get("antennaSystemFilePath");
            if (RbsConfigurationHelper.existsAndNotEmpty(remoteAntennaSystemFilePath)) {
                RbsConfigurationReportLoggerFactory.getLogger().logInformation("Configuration files",
                        "Fetching WCDMA AntennaSystem file from FTP.");
                if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false"))) {
                    localAntennaSystemFilePath = RbsConfigurationReportHelper.dirName + "AntennaSystem.xml";
                }
                else {
                    localAntennaSystemFilePath = helper.getLocalPath() + "AntennaSystem.xml";
                }
                // The local path is recorded before the download starts; getFileFromFtp without
                // loopOnce keeps retrying and returns only after a successful download or by
                // throwing.
                FileParameters.instance(rbsConfiguration).setAntennaSystemFilePath(localAntennaSystemFilePath);
                getFileFromFtp(0, remoteAntennaSystemFilePath,
                        localAntennaSystemFilePath);
            }
            else {
                // An absent or empty remote path is not an error for this optional file; only a
                // message is reported.
                updateProgressReportInformation(0,
                        2, "No Antenna System file specified. ", true);
            }
            // The remote path is stored even when it is null or empty, so FileParameters also
            // records that no file came from the server.
            FileParameters.instance().setAntennaSystemRemotePath(remoteAntennaSystemFilePath);
        }
        logger.traceReturn(THIS_CLASS, "fetchAntennaSystemFile()");
    }

    private void fetchCabinetEquipmentFile(final Map configFiles) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "fetchCabinetEquipmentFile()");
        String localCabinetEquipFilePath;
        final String cabinetEquipmentFilePath = FileParameters.instance().getCabinetEquipmentFilePath();

        ProgressReportHandler.getInstance().removeErroneousSmrsInfo();

        if (RbsConfigurationHelper.existsAndNotEmpty(cabinetEquipmentFilePath)) {
            updateProgressReportInformation(0,
                    2, "Cabinet Equipment file local - will not contact FTP server", true);
        }

        else {
            // Same pattern as the antenna system file: local path wins, the remote path comes from
            // the summary map, and the remote path is recorded in every case that does not have a
            // local path.
            final String remoteCabinetEquipFilePath = (String) configFiles.get("cabinetEquipmentFilePath");
            if (RbsConfigurationHelper.existsAndNotEmpty(remoteCabinetEquipFilePath)) {
                RbsConfigurationReportLoggerFactory.getLogger().logInformation("Configuration files",
                        "Fetching WCDMA CabinetEquipment file from FTP.");
                if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false"))) {
                    localCabinetEquipFilePath = RbsConfigurationReportHelper.dirName + "CabinetEquipment.xml";
                }
                else {
                    localCabinetEquipFilePath = helper.getLocalPath() + "CabinetEquipment.xml";
                }
                FileParameters.instance(rbsConfiguration).setCabinetEquipmentFilePath(localCabinetEquipFilePath);
                getFileFromFtp(0, remoteCabinetEquipFilePath,
                        localCabinetEquipFilePath);
            }
            else {
                updateProgressReportInformation(0,
                        2, "No Cabinet Equipment file specified. ", true);
            }
            FileParameters.instance().setCabinetEquipmentRemotePath(remoteCabinetEquipFilePath);
        }
        logger.traceReturn(THIS_CLASS, "fetchCabinetEquipmentFile()");
    }

    private void fetchOamAccessFile(final Map configFiles) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "fetchOamAccessFile()");
        String localOamAccessFilePath;

        ProgressReportHandler.getInstance().removeErroneousSmrsInfo();
        // Unlike the optional WCDMA files, the remote path is not checked here; parseSummaryFile
        // rejects a WCDMA summary without an OAM Access path.
        final String oamAccessFilePath = FileParameters.instance().getOamAccessFilePath();

        if (RbsConfigurationHelper.existsAndNotEmpty(oamAccessFilePath)) {
            updateProgressReportInformation(0,
                    2, "OAM Access file local - will not contact FTP server", true);
        }
        else {
            RbsConfigurationReportLoggerFactory.getLogger().logInformation("Configuration files",
                    "Fetching WCDMA OAM Access file from FTP-server.");

            if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false"))) {
                localOamAccessFilePath = RbsConfigurationReportHelper.dirName + "OamAccess.xml";
            }
            else {
                localOamAccessFilePath = helper.getLocalPath() + "OamAccess.xml";
            }
            FileParameters.instance(rbsConfiguration).setOamAccessFilePath(localOamAccessFilePath);
            final String remoteOamAccessPath = (String) configFiles.get("oamAccessFilePath");
            getFileFromFtp(0, remoteOamAccessPath, localOamAccessFilePath);
            FileParameters.instance().setOamAccessRemotePath(remoteOamAccessPath);
        }
        logger.traceReturn(THIS_CLASS, "fetchOamAccessFile()");
    }

    private void fetchIntegrationBp(final Map configFiles) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "fetchIntegrationBp()");
        String localIbpFilePath;
        final String integrationBpFilePath = FileParameters.instance().getIntegrationBasicPackageFilePath();

        // Called on both branches; the integration basic package is optional and is stored locally
        // as a zip file.
        if (RbsConfigurationHelper.existsAndNotEmpty(integrationBpFilePath)) {
            updateProgressReportInformation(0,
                    2, "Integration Basic Pakage zip file local - will not contact FTP server",
                    true);
        }

        else {
            // An empty or absent remote path only produces a message; the remote path is still
            // recorded below.
            final String remoteIbpPath = (String) configFiles.get("integrationBasicPackageFilePath");

            if (RbsConfigurationHelper.existsAndNotEmpty(remoteIbpPath)) {
                RbsConfigurationReportLoggerFactory.getLogger().logInformation("Configuration files",
                        "Fetching IBP.zip file from FTP.");

                if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false"))) {
                    localIbpFilePath = RbsConfigurationReportHelper.dirName + "IntegrationBp.zip";
                }
                else {
                    localIbpFilePath = helper.getLocalPath() + "IntegrationBp.zip";
                }
                FileParameters.instance(rbsConfiguration).setIntegrationBasicPackageFilePath(localIbpFilePath);
                getFileFromFtp(0, remoteIbpPath, localIbpFilePath);
            }
            else {
                updateProgressReportInformation(0,
                        2, "No Integration Basic Package specified. ", true);
            }
            FileParameters.instance().setIntegrationBasicPackageRemotePath(remoteIbpPath);
        }
        logger.traceReturn(THIS_CLASS, "fetchIntegrationBp()");
    }

    private void fetchSiteBasicFile(final Map configFiles) throws MoAccessException, RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "fetchSiteBasicFile()");
        // A Site Basic path already in FileParameters is used as is; otherwise the file is
        // downloaded to SiteBasic.xml under the local or test directory.
        String siteBasicFilePath = FileParameters.instance().getSiteBasicFilePath();

        if (RbsConfigurationHelper.existsAndNotEmpty(siteBasicFilePath)) {
            updateProgressReportInformation(ProgressReportHandler.FETCHING_SITE_BASIC_FILE_STEP,
                    2, "Site Basic file local - will not contact FTP server", true);
        }

        else {
            RbsConfigurationReportLoggerFactory.getLogger().logInformation("Configuration files", "Fetching site basic file from FTP.");
            // Sets the node's progress information before the download so the fetch step is
            // visible while retries are pending.
            helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_FETCHING_SITE_BASIC_FILE);
            if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false"))) {
                siteBasicFilePath = RbsConfigurationReportHelper.dirName + "SiteBasic.xml";
            }
            else {
                siteBasicFilePath = helper.getLocalPath() + "SiteBasic.xml";
            }

            FileParameters.instance(rbsConfiguration).setSiteBasicFilePath(siteBasicFilePath);
            // When the summary gave only the IP for OAM settings file, which LTE validation
            // allows, that file is downloaded and stored as the local SiteBasic.xml.
            final String remoteSiteBasicPath = configFiles.containsKey("siteBasicFilePath")
                    ? (String) configFiles.get("siteBasicFilePath")
                    : (String) configFiles.get("ipForOamSettingFilePath");
            getFileFromFtp(ProgressReportHandler.FETCHING_SITE_BASIC_FILE_STEP, remoteSiteBasicPath, siteBasicFilePath);
            FileParameters.instance().setSiteBasicRemotePath(remoteSiteBasicPath);
        }
        logger.traceReturn(THIS_CLASS, "fetchSiteBasicFile()");
    }

    private void fetchSiteEquipmentFile(final Map configFiles) throws MoAccessException, RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "fetchSiteEquipmentFile()");
        // Site Equipment follows the same rule: a local path wins, otherwise the path under
        // siteEquipmentFilePath is downloaded to SiteEquipment.xml.
        String siteEquipFilePath = FileParameters.instance().getSiteEquipmentFilePath();

        if (RbsConfigurationHelper.existsAndNotEmpty(siteEquipFilePath)) {
            updateProgressReportInformation(ProgressReportHandler.FETCHING_SITE_EQUIPMENT_FILE_STEP,
                    2, "Site Equipment file local - will not contact FTP server", true);
        }

        else {
            RbsConfigurationReportLoggerFactory.getLogger()
                    .logInformation("Configuration files", "Fetching site equipment file from FTP.");
            helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_FETCHING_SITE_EQUIPMENT_FILE);
            if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false"))) {
                siteEquipFilePath = RbsConfigurationReportHelper.dirName + "SiteEquipment.xml";
            }
            else {
                siteEquipFilePath = helper.getLocalPath() + "SiteEquipment.xml";
            }

            FileParameters.instance(rbsConfiguration).setSiteEquipmentFilePath(siteEquipFilePath);
            // siteEquipmentFilePath is the same key for LTE and WCDMA, which works because a
            // summary file may describe only one RAN.
            final String remoteSiteEquipPath = (String) configFiles.get("siteEquipmentFilePath");
            getFileFromFtp(ProgressReportHandler.FETCHING_SITE_EQUIPMENT_FILE_STEP, remoteSiteEquipPath, siteEquipFilePath);
            FileParameters.instance(rbsConfiguration).setSiteEquipmentRemotePath(remoteSiteEquipPath);
        }
        logger.traceReturn(THIS_CLASS, "fetchSiteEquipmentFile()");
    }

    private void storeInitialSecurityConfigurationFile(final Map configFiles) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "storeInitialSecurityConfigurationFile()");
        /*
         * The Initial Security Container File; Retrieved from the Summary File and stored in the RBS Configuration MO.
         */
        String remoteIscfPath;
        /*
         * Only fetch ISCF if security should be initiated.
         */
        if (Boolean.valueOf(SecurityParameters.instance(rbsConfiguration).getActivateSecurity().toString())
                || Boolean.valueOf(SecurityParameters.instance(rbsConfiguration).getActivateIpSecurity().toString())) {
            updateProgressReportInformation(ProgressReportHandler.FETCHING_NODE_SECURITY_STEP,
                    3, "Fetching ISCF", true);
            RbsConfigurationReportLoggerFactory.getLogger().logInformation("Configuration files",
                    "Fetching initial security configuration file from FTP.");
            helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_INITIATING_SECURITY_CONFIGURATION);
            // Defaults to the empty string when the summary file has no ISCF entry, which leads
            // fetchInitialSecurityConfigurationFile to turn security off.
            remoteIscfPath = "";
            if (configFiles.containsKey("initialSecurityConfigurationFilePath")) {
                remoteIscfPath = (String) configFiles.get("initialSecurityConfigurationFilePath");
            }
            // The remote path is stored as the local ISCF value only until
            // fetchInitialSecurityConfigurationFile overwrites it with the real local path, or
            // with "" when there is none.
            SecurityParameters.instance().setLocalInitialSecurityConfigurationFile(remoteIscfPath);
            logger.traceDebug(THIS_CLASS, "remoteIscfPath= " + remoteIscfPath);
            fetchInitialSecurityConfigurationFile(remoteIscfPath);
        }
        logger.traceReturn(THIS_CLASS, "storeInitialSecurityConfigurationFile()");
    }

    private void fetchInitialSecurityConfigurationFile(final String remoteIscfPath) throws RbsConfigurationFailedException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "fetchInitialSecurityConfigurationFile()");
        String localIscfPath = "";
        // A non-empty remote path is downloaded to ISCF.xml, with retries until it succeeds.
        if (RbsConfigurationHelper.existsAndNotEmpty(remoteIscfPath)) {
            if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false"))) {
                localIscfPath = RbsConfigurationReportHelper.dirName + "ISCF.xml";
            }
            else {
                localIscfPath = helper.getLocalPath() + "ISCF.xml";
            }
            getFileFromFtp(ProgressReportHandler.FETCHING_NODE_SECURITY_STEP, remoteIscfPath,
                    localIscfPath);
            updateProgressReportInformation(ProgressReportHandler.FETCHING_NODE_SECURITY_STEP,
                    5, "Sucessfully fetched ISCF", true);
        }
        else {
            // Without an ISCF both activation flags are set to false, and the fetch, install,
            // activate and configure security steps are all reported as not performed.
            SecurityParameters.instance(rbsConfiguration).setActivateSecurity("false");
            SecurityParameters.instance().setActivateIpSecurity("false");
            updateProgressReportInformation(ProgressReportHandler.FETCHING_NODE_SECURITY_STEP,
                    2, "Not fetching ISCF because of null remote path...", false);
            updateProgressReportInformation(ProgressReportHandler.INSTALLING_NODE_SECURITY_STEP,
                    2, "No ISCF - will not install node security", false);
            updateProgressReportInformation(ProgressReportHandler.INSTALLING_IP_SEC_STEP,
                    2, "No ISCF - will not install IP security", false);
            updateProgressReportInformation(ProgressReportHandler.ACTIVATING_IP_SEC_STEP, 2,
                    "No ISCF - will not activate IP security", false);
            updateProgressReportInformation(ProgressReportHandler.CONFIGURING_IP_SEC_STEP,
                    2, "No ISCF - will not configure IP security for O&M", false);
            updateProgressReportInformation(ProgressReportHandler.ACTIVATING_NODE_SECURITY_STEP, 2,
                    "No ISCF - will not activate node security", true);
        }
        // Runs on both branches, so the stored local ISCF path is either the downloaded file or
        // the empty string.
        SecurityParameters.instance().setLocalInitialSecurityConfigurationFile(localIscfPath);
        logger.traceDebug(THIS_CLASS, "localIscfPath= " + localIscfPath);
        logger.traceReturn(THIS_CLASS, "fetchInitialSecurityConfigurationFile()");
    }

    /**
     * attempt is used only in the progress message. The wait comes first, then the summary file is
     * parsed again (downloaded again unless in self-configuration mode), and its ISCF path is
     * fetched. MoAccessException from updating the security flags becomes
     * RbsConfigurationFailedException.
     */
    public void reFetchInitialSecurityContainerFile(final int attempt) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "reFetchInitialSecurityContainerFile()");
        Map configFiles;
        String remoteIscfPath;
        helper.waitForRetry("Waiting to re-fetch ISCF file...");
        updateProgressReportInformation(ProgressReportHandler.FETCHING_NODE_SECURITY_STEP,
                3, "Re-fetching Initial Security Configuration File, attempt #" + attempt, true);
        try {
            if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false"))) {
                configFiles = getAndParseSummaryFile(RbsConfigurationReportHelper.dirName + "SummaryFile.xml",
                        "reFetchInitialSecurityContainerFile");
            }
            else {
                configFiles = getAndParseSummaryFile(helper.getLocalPath() + "SummaryFile.xml",
                        "reFetchInitialSecurityContainerFile");
            }
            // The path is read straight from the fresh summary map; when the key is absent this
            // yields null, unlike storeInitialSecurityConfigurationFile, which defaults to the
            // empty string.
            remoteIscfPath = (String) configFiles.get("initialSecurityConfigurationFilePath");
            fetchInitialSecurityConfigurationFile(remoteIscfPath);
        } catch (final MoAccessException e) {
            final String errorMsg = "Generic fault when storing attributes persitently.";
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, "Generic fault", "Generic fault when " +
                    "storing attributes persitently.");
            throw new RbsConfigurationFailedException("Generic fault when storing attributes persitently.");
        }
        logger.traceReturn(THIS_CLASS, "reFetchInitialSecurityContainerFile()");
    }

    private void storeLicenseKeyFilePath(final Map configFiles) throws MoAccessException {
        final FileParameters fp = FileParameters.instance(rbsConfiguration);
        final String lkfPath = fp.getLicenseKeyFilePath();
        // A non-empty local license key path takes precedence over the summary file, and in that
        // case the summary map is not consulted.
        if (RbsConfigurationHelper.existsAndNotEmpty(lkfPath)) {
            // This fixed sentinel value clears the path to empty and reports no license key file
            // under step 800; any other non-empty value is kept as the local file to use.
            if ("DoNoTuSeVaLuEfRoMsUmMaRy".equals(lkfPath)) {
                fp.setLicenseKeyFilePath("");
                final String infoMsg = "No License Key File specified.";
                ProgressReportHandler.getInstance()
                        .updateProgressReportInformation(800,
                                2, infoMsg, true);
                logger.traceGeneral(THIS_CLASS, infoMsg);
            }
            else {
                logger.traceGeneral(THIS_CLASS, "Using local LKF: " + lkfPath);
            }
        }
        else {
            /*
             * LicenseKeyFileAttribute is empty; either there is no LKF to install, or we need to fetch a LKF from SMRS.
             */
            final String remoteLkfPath = (String) configFiles.get("licensingKeyFilePath");
            if (RbsConfigurationHelper.existsAndNotEmpty(remoteLkfPath)) {
                fp.setLicenseKeyRemotePath(remoteLkfPath);
                logger.traceGeneral(THIS_CLASS, "Using remote LKF: " + remoteLkfPath);
            }
            else {
                final String infoMsg = "No License Key File specified.";
                fp.setLicenseKeyRemotePath("");
                ProgressReportHandler.getInstance().updateProgressReportInformation(800,
                        2, infoMsg, true);

                logger.traceGeneral(THIS_CLASS, infoMsg);
            }
        }
    }

    private void storeUpgradeFilePath(final Map configFiles) throws MoAccessException {
        final UpgradeParameters upParam = UpgradeParameters.instance(rbsConfiguration);
        // Same three cases as the license key file: the sentinel clears the path, another
        // non-empty value is used locally, and an empty value falls back to the summary file's
        // remote path or to the empty string.
        final String upPath = upParam.getUpgradePackageFilePath();
        if (RbsConfigurationHelper.existsAndNotEmpty(upPath)) {
            // MO already contained path to UP file.
            if ("DoNoTuSeVaLuEfRoMsUmMaRy".equals(upPath)) {
                // User has specified that no upgrade package shall be used.
                upParam.setUpgradePackageFilePath("");
                final String infoMsg = "No upgrade package specified.";
                // Reported under the upgrade package installation step rather than a fetch step,
                // since no package will be installed.
                ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.INSTALLING_UPGRADE_PACKAGE_STEP,
                        2, infoMsg, true);
                logger.traceGeneral(THIS_CLASS, infoMsg);
            }
            else {
                // User has specified an upgrade package to use.
                logger.traceGeneral(THIS_CLASS, "Using local upgrade package: " + upPath);
            }
        }
        else {
            final String remoteUpPath = (String) configFiles.get("upgradePackageFilePath");
            if (RbsConfigurationHelper.existsAndNotEmpty(remoteUpPath)) {
                upParam.setUpgradePackageRemotePath(remoteUpPath);
                logger.traceGeneral(THIS_CLASS, "Using remote UP: " + remoteUpPath);
            }
            else {
                upParam.setUpgradePackageRemotePath("");
                final String infoMsg = "No upgrade package specified.";
                ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.INSTALLING_UPGRADE_PACKAGE_STEP,
                        2, infoMsg, true);
                logger.traceGeneral(THIS_CLASS, infoMsg);
            }
        }
    }

    /**
     * Performs a check to see if the attributes for Site Basic, Site Equipment, LicenseKeyFileAttribute,
     * UpgradeFileAttribute and the security attributes all already contain file paths. If all of these attributes
     * already contain paths, we already know the local file paths to the various files we want to fetch and do not have
     * to read the Summary file from the SMRS-server.
     * 
     * @return True if local paths already has been stored in the attributes, false otherwise.
     */
    private boolean checkLocalFilePaths() {
        logger.traceEnter(THIS_CLASS, "checkLocalFilePaths()");
        // shouldFilesBeFetchedFromSmrs returns true when everything is local and security is off,
        // so true here means the server is not contacted.
        final boolean allLocalFilesExist = shouldFilesBeFetchedFromSmrs();
        // Every fetch, read and security step that the server route would report is marked here
        // with status 2 instead, since none of them will run.
        if (allLocalFilesExist) {
            // Site Basic
            updateProgressReportInformation(ProgressReportHandler.FETCHING_SITE_BASIC_FILE_STEP,
                    2, "Site Basic file local - will not contact SMRS server", false);
            // Site Equipment
            updateProgressReportInformation(ProgressReportHandler.FETCHING_SITE_EQUIPMENT_FILE_STEP,
                    2, "Site Equipment file local - will not contact SMRS server", false);
            // Store Upgrade PackageFilePath.
            updateProgressReportInformation(ProgressReportHandler.FETCHING_UPGRADE_PACKAGE_STEP,
                    2, "Upgrade Package local - will not contact SMRS server", false);
            // Fetch Summary file.
            updateProgressReportInformation(ProgressReportHandler.FETCHING_SUMMARY_FILE_STEP,
                    2,
                    "All configuration files are local - no need to fetch Summary file from SMRS server", false);
            // Fetch ISCF.
            updateProgressReportInformation(ProgressReportHandler.FETCHING_NODE_SECURITY_STEP,
                    2,
                    "All configuration files are local - no need to fetch ISCF file from SMRS server", false);
            // Install Initial Security Configuration.
            updateProgressReportInformation(ProgressReportHandler.INSTALLING_NODE_SECURITY_STEP,
                    2, "All configuration files are local - no security will be installed", false);
            // Activate Security.
            updateProgressReportInformation(ProgressReportHandler.ACTIVATING_NODE_SECURITY_STEP, 2,
                    "All configuration files are local - security will not be activated", false);
            // Activate IP Security.
            updateProgressReportInformation(ProgressReportHandler.ACTIVATING_IP_SEC_STEP, 2,
                    "All configuration files are local - IPsec will not be activated.", true);
            // Configure Security.
            updateProgressReportInformation(ProgressReportHandler.CONFIGURING_IP_SEC_STEP,
                    2, "All configuration files are local - IPsec for O&M will not be configured.", true);
            // Finished fetching Summary file.
            updateProgressReportInformation(ProgressReportHandler.READING_SUMMARY_FILE_STEP,
                    2, "All configuration files are local - no need to read Summary file", true);

        }
        logger.traceReturn(THIS_CLASS, "checkLocalFilePaths()");
        return allLocalFilesExist;
    }

    /**
     * @return True if all files are available locally and no security is to be activated, otherwise false
     */
    private boolean shouldFilesBeFetchedFromSmrs() {
        // Each path counts as local when it is non-empty; for the license key and upgrade package
        // the sentinel value also counts, since it means no file is wanted.
        final String lkfPath = FileParameters.instance(rbsConfiguration).getLicenseKeyFilePath();
        final String upPath = UpgradeParameters.instance(rbsConfiguration).getUpgradePackageFilePath();
        final boolean localSiteBasic = RbsConfigurationHelper.existsAndNotEmpty(FileParameters.instance(rbsConfiguration)
                .getSiteBasicFilePath());
        final boolean localSiteEquipment = RbsConfigurationHelper.existsAndNotEmpty(FileParameters.instance(rbsConfiguration)
                .getSiteEquipmentFilePath());
        final boolean localLicenseKeyFile = RbsConfigurationHelper.existsAndNotEmpty(lkfPath)
                || "DoNoTuSeVaLuEfRoMsUmMaRy".equals(lkfPath);
        final boolean localUpgradePackage = RbsConfigurationHelper.existsAndNotEmpty(upPath)
                || "DoNoTuSeVaLuEfRoMsUmMaRy".equals(upPath);

        // Example: Site Basic and Site Equipment set, the license key at the sentinel, an upgrade
        // package path set, and both security flags "false" gives true; changing either flag to
        // "true" gives false, because the ISCF then has to come from the summary file.
        final boolean doNotUseSecurity = !Boolean.valueOf(SecurityParameters.instance().getActivateSecurity().toString());
        final boolean doNotUseIpSecurity = !Boolean.valueOf(SecurityParameters.instance().getActivateIpSecurity().toString());

        return localSiteBasic && localSiteEquipment && localLicenseKeyFile && localUpgradePackage && doNotUseSecurity && doNotUseIpSecurity;
    }

    private boolean isNodeSelfConfiguration() {
        boolean result = false;

        // Only the value InitialSoftwareInstallationPerformed, compared ignoring case, counts;
        // null or any other value gives false.
        final String nodeSelfConfiguration = FileParameters.instance().getNodeSelfConfigurationMode();
        if (nodeSelfConfiguration != null) {
            if (nodeSelfConfiguration.equalsIgnoreCase("InitialSoftwareInstallationPerformed")) {
                result = true;
            }
        }

        return result;
    }

    public boolean getFileFromFtp(final int integrationStep, final String remoteFilePath, final String localFilePath)
            throws RbsConfigurationFailedException {
        // With loopOnce false the loop ends only on success, so a normal return is always true;
        // failure shows up only as a thrown RbsConfigurationFailedException.
        return getFileFromFtp(false, integrationStep, remoteFilePath, localFilePath);
    }

    public boolean getFileFromFtp(final boolean loopOnce,
            final int integrationStep,
            final String remoteFilePath,
            final String localFilePath) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "getFileFromFtp()");
        boolean success = false;
        // This first lookup serves only the log and the starting progress message; each loop pass
        // reads the FTP info again.
        final String localRemoteFilePath = remoteFilePath;
        FtpInfo localFtpInfo = getFtpInfo();
        logger.traceDebug(THIS_CLASS, "getFileFromFtp() address = " + localFtpInfo.getServerAddress() + ", remoteFilePath = " +
                localRemoteFilePath + ", localFilePath = " + localFilePath);

        updateProgressReportInformation(integrationStep, 3, "Fetching file, \""
                + localRemoteFilePath
                + "\", from FTP server: " + localFtpInfo.getServerAddress(), true);

        while (true) {
            localFtpInfo = getFtpInfo();
            // Checked on every attempt, and it also requires a summary file path, even when the
            // file being fetched is not the summary file.
            checkFtpAttributes(localFtpInfo);
            try {
                RbsConfigurationReportLoggerFactory
                        .getLogger()
                        .logAttributes("Downloading File", new String[] { "Local path", "Remote path", "Host" },
                                new Object[] { localFilePath, localRemoteFilePath, localFtpInfo.getServerAddress() });
                // Incremented before the attempt and never reset. On a new instance the first two
                // FTPExceptions are retried without any report; from the third attempt on, each
                // FTPException is reported, whichever file it belongs to.
                counter++;
                // The wrapper takes the server, user and password, then the local path before the
                // remote path.
                ftpFactory.getFTPClientWrapper().get(localFtpInfo.getServerAddress(),
                        localFtpInfo.getUsername(),
                        localFtpInfo.getPassword(),
                        localFilePath,
                        localRemoteFilePath);
                updateProgressReportInformation(integrationStep, 5, "Finished fetching file, \""
                        + localRemoteFilePath
                        + "\", from FTP server: " + localFtpInfo.getServerAddress(), true);
                RbsConfigurationReportLoggerFactory.getLogger().logInformation("Configuration files",
                        "Finished fetching file from FTP server");
                success = true;
                break;
            } catch (final FTPException ftpe) {
                if (counter >= 3) {
                    final String errorMsg = "FTP error - failed to retrieve \"" + localRemoteFilePath + "\" due to error: "
                            + ftpFaultNumberTranslater.translateFtpFaultNumber(ftpe);
                    updateProgressReportInformation(integrationStep, 4, errorMsg, true);

                    if (localFtpInfo instanceof SmrsInfo) {
                        ProgressReportHandler.getInstance().addWrongUserAndOrPassword(errorMsg, (SmrsInfo) localFtpInfo);
                    }

                    helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_SMRS_CONNECTION_FAULT, "FTP-error", errorMsg);
                    logger.traceDebug(THIS_CLASS, errorMsg);
                }
            }
            catch (Exception e) {
                String errorMsg = ExceptionHelper.appendReason("FTP error - failed to retrieve " + StringHelper.doubleQuote(localRemoteFilePath) , e);
                updateProgressReportInformation(integrationStep, 4, errorMsg, true);

                if (localFtpInfo instanceof SmrsInfo) {
                    ProgressReportHandler.getInstance().addWrongUserAndOrPassword(errorMsg, (SmrsInfo) localFtpInfo);
                }

                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_SMRS_CONNECTION_FAULT, "FTP-error", errorMsg);
                logger.traceDebug(THIS_CLASS, errorMsg);
            }
            // In single-attempt mode the method returns false without waiting;
            // getAndParseSummaryFile does its own wait and retry.
            if (loopOnce) {
                break;
            }
            // Waits between attempts; with loopOnce false there is no attempt limit.
            helper.waitForRetry("Remote: " + localRemoteFilePath + ", Local: " + localFilePath + ".");
        }
        logger.traceReturn(THIS_CLASS, "getFileFromFtp()");
        return success;
    }

    private void checkFtpAttributes(final FtpInfo ftpInfo) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "readPersistentFtpAttributes()");
        logger.traceDebug(THIS_CLASS, "FtpAddress: " + ftpInfo.getServerAddress() + "FTPSummaryFilePath: " + ftpInfo.getSummaryFilePath());
        // Both the server address and the summary file path must be non-empty; otherwise an MO
        // configuration fault is set and the operation fails.
        if (!RbsConfigurationHelper.existsAndNotEmpty(ftpInfo.getServerAddress())
                || !RbsConfigurationHelper.existsAndNotEmpty(ftpInfo.getSummaryFilePath())) {
            final String errorMsg = "Persistantly stored attributes needed to contact the FTP server could not be retrieved.";
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, "RbsConfiguration failure", errorMsg);
            throw new RbsConfigurationFailedException(errorMsg);
        }
        logger.traceReturn(THIS_CLASS, "readPersistentFtpAttributes()");
    }

    public void storeConfigurationReport(final String userId,
            final String userPassword,
            final String smrsAddress,
            final String reportFilePath) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "storeConfigurationReport()");
        final String filepath;
        // The report text is written to a temporary file first, because the FTP wrapper uploads
        // from a local path.
        if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false"))) {
            filepath = RbsConfigurationReportHelper.dirName + "tempConfReport.log";
        }
        else {
            filepath = helper.getLogDirPath() + "tempConfReport.log";
        }
        // The finally block removes the temporary file on every exit, including when the attribute
        // read, the address check, saving or uploading throws.
        try {
            final String failureSlogan = "Store configuration report failure";
            String configReport = "";
            try {
                // The report text is the configurationReport attribute of the MO; a failure to
                // read it is fatal and ends the operation.
                configReport = (String) rbsConfiguration.getAttribute("configurationReport");
            } catch (final MoAccessException mae) {
                final String msg = "Could not read the attribute configurationReport";
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, failureSlogan, msg);
                logger.traceError(THIS_CLASS, msg, mae);
                throw new RbsConfigurationFailedException(msg);
            }
            final String username = userId;
            final String password = userPassword;
            String ipAddress = smrsAddress;
            // Runs before the file is written, so invalid FTP parameters fail the call without
            // touching the disk.
            ipAddress = checkAndGetIpAddress(reportFilePath, failureSlogan, username, password, ipAddress);
            // Saving must come before the upload, which sends the file at filepath to
            // reportFilePath on the server.
            saveConfigurationReport(filepath, failureSlogan, configReport);
            uploadConfigurationReportFile(reportFilePath, filepath, failureSlogan, username, password, ipAddress);
        } finally {
            helper.removeFile(filepath);
        }
        logger.traceReturn(THIS_CLASS, "storeConfigurationReport()");
    }

    private void uploadConfigurationReportFile(final String reportFilePath,
            final String filepath,
            final String failureSlogan,
            final String username,
            final String password,
            final String ipAddress) throws RbsConfigurationFailedException {
        try {
            // Uses a wrapper from genericMaoContext rather than the ftpFactory field; put takes
            // the local file before the remote path.
            genericMaoContext.getFTPClientWrapperFactory()
                    .getFTPClientWrapper()
                    .put(ipAddress, username, password, filepath, reportFilePath);
        } catch (final FTPException ftpe) {
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OSS_CONNECTION_FAULT, failureSlogan,
                    "FTP-Error when sending configuration report: " + ftpFaultNumberTranslater.translateFtpFaultNumber(ftpe) + " Aborting.");
            throw new RbsConfigurationFailedException("action StoreConfigurationReport failed due to FTP exception!");
        } catch (final Exception exc) {
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OSS_CONNECTION_FAULT, failureSlogan,
                    "FTP error when sending the configuration report. " +
                            "Aborting.");
            final String errorMsg = "action StoreConfigurationReport failed due to FTP exception!";
            throw new RbsConfigurationFailedException("action StoreConfigurationReport failed due to FTP exception!");
        }

    }

    private void saveConfigurationReport(final String filepath, final String failureSlogan, final String configReport)
            throws RbsConfigurationFailedException {
        try {
            // An IOException while writing the temporary file becomes an MO configuration fault
            // and ends the operation.
            helper.saveTextFile(configReport, filepath);
        } catch (final IOException ioe) {
            final String msg = "Could not save configuration file to disk, aborting.";
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, failureSlogan, msg);
            logger.traceError(THIS_CLASS, "Could not store configReport to file: " + filepath, ioe);
            throw new RbsConfigurationFailedException("Could not save configuration file to disk, aborting.");
        }

    }

    private String checkAndGetIpAddress(final String reportFilePath,
            final String failureSlogan,
            final String username,
            final String password,
            String inputIpAddress) throws RbsConfigurationFailedException {
        String ipAddress = inputIpAddress;
        // The checks apply only when no address is supplied: the SMRS server is used instead, and
        // it, the username, the password and reportFilePath must all be present. For example, an
        // empty address with a null password fails, while a supplied address is returned without
        // checking the other values.
        if (!RbsConfigurationHelper.existsAndNotEmpty(ipAddress)) {
            final SmrsInfo smrsInfo = getSmrsInfo();
            ipAddress = smrsInfo.getSmrsServer();
            if (!RbsConfigurationHelper.existsAndNotEmpty(ipAddress) || (username == null) || (password == null) ||
                    (!RbsConfigurationHelper.existsAndNotEmpty(reportFilePath))) {
                final String msg = "Could not store the Configuration Report due to invalid FTP-parameters.";
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OSS_CONNECTION_FAULT, failureSlogan, msg);
                throw new RbsConfigurationFailedException("Could not store the Configuration Report due to invalid FTP-parameters.");
            }
        }
        return ipAddress;
    }

    @Override
    public String getHelperName() {
        // Returns the runtime class name, so a subclass reports its own name.
        return this.getClass().getName();
    }

    /**
     * Updates the progress report; negative step numbers are ignored.
     */
    private void updateProgressReportInformation(final int integrationStepNumber, final int status, final String detailedInformation,
            final boolean updateProgressReport) {
        // Negative step numbers are dropped silently, while 0 and positive steps are forwarded;
        // the fetch methods that pass 0 therefore report under step 0.
        if (integrationStepNumber >= 0) {
            ProgressReportHandler.getInstance().updateProgressReportInformation(integrationStepNumber, status, detailedInformation,
                    updateProgressReport);
        }
    }
}
