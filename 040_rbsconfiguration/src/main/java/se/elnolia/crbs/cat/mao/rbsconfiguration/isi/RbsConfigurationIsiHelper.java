/*
 * Reads and writes the encrypted NLH handover file used during site integration, and manages the
 * files merged into the node and later removed from it. Each public reader decrypts the file with
 * a key built from the node's serial number and MAC address. It then parses the copy found at the
 * path plus "_decrypted", deletes that copy, and flattens selected attributes into a map keyed by
 * element or attribute name. generateNlhFile writes the same structure from the file, upgrade and
 * security parameter objects, and restoreAutoIntegrationParameters pushes the parsed paths back
 * into them. mergeDirectoryTree records every file it copies in a rollback list, which
 * removeMergedIbpLoadModules later reads to delete those files. The clean methods remove work
 * directories and files under a given root prefix.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.isi;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.equipment.SlotMo;
import se.elnolia.cello.ipoam.EthernetLinkMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.su.mom.ConfigurationVersion;
import se.elnolia.cello.swmanagement.ConfigurationVersionMo;
import se.elnolia.crbs.cat.mao.rbsconfiguration.AbstractRbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.UpgradeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.pbootparam.PbootParamProxyFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.security.FileEncryptor;
import se.elnolia.crbs.common.FileHelper;
import se.elnolia.crbs.common.StringHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;
import se.elnolia.crbs.omf.mao.xml.Parser;
import se.elnolia.crbs.omf.mao.xml.XMLElement;

/**
 * init must run before use: after the superclass init it fills the three parameter fields from the
 * inherited rbsConfiguration.
 */
public class RbsConfigurationIsiHelper extends AbstractRbsConfigurationHelper {

    private static final Class THIS_CLASS = RbsConfigurationIsiHelper.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Parameter holders read by generateNlhFile and written by restoreAutoIntegrationParameters.
     * init binds them to rbsConfiguration, but both of those methods replace all three with the
     * no-argument instance() results before touching them.
     */
    private FileParameters fileParameters;

    private UpgradeParameters upgradeParameters;

    private SecurityParameters securityParameters;

    /**
     * Header, opening root tag and closing root tag that generateNlhFile places first, second and
     * last in the written file.
     */
    private final String NLH_XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

    private final String NLH_ROOT_XML_TAG = "<NlHandoverFile xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"Nlh.xsd\" >";

    private final String NLH_END_XML_TAG = "</NlHandoverFile>";

    public RbsConfigurationIsiHelper() {
        super();
    }

    @Override
    protected void init(final GenericMaoContext aGenericMaoContext, final RbsConfigurationMao rbsConfigurationMao,
            final RbsConfigurationContext aRbsConfigurationContext) {
        // The superclass init runs before the parameter lookups below, which read the inherited
        // rbsConfiguration.
        super.init(aGenericMaoContext, rbsConfigurationMao, aRbsConfigurationContext);
        this.fileParameters = FileParameters.instance(this.rbsConfiguration);
        this.upgradeParameters = UpgradeParameters.instance(this.rbsConfiguration);
        this.securityParameters = SecurityParameters.instance(this.rbsConfiguration);
    }

    /**
     * Decrypts the NLH file with the node-derived key, parses the decrypted copy without schema
     * validation, and returns the map built by the three-argument overload. The copy is read from
     * nlhFilePath plus "_decrypted", so this relies on decryptFile having produced that file. If
     * decryption throws, no parse is attempted and the exception propagates.
     */
    protected Map parseNlhFile(final String nlhFilePath) throws IOException, GeneralSecurityException {
        final FileEncryptor encryptor = new FileEncryptor();
        encryptor.decryptFile(nlhFilePath, getXmlEncryptionKey());
        final File tmpFile = new File(nlhFilePath + "_decrypted");
        final Map map;
        // The try covers only the parse, so the finally block runs both when parsing succeeds and
        // when the parser throws an IOException.
        try {
            map = parseNlhFile(tmpFile.getPath(), false, null);
        } finally {
            // Never leave the decrypted copy behind
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
        }
        return map;
    }

    /**
     * Parses an already readable NLH file into a flat map. NlRollBackCv, RanSwCv, NlhStatus and
     * SiteInstallationFile store one attribute each under the element name. SftpData attributes
     * and those of the summary children are stored under the attribute names. Because keys are
     * shared, a later element overwrites an earlier value with the same key; for example,
     * siteEquipmentFilePath from ConfigurationFiles replaces the WCDMA one when ConfigurationFiles
     * comes second.
     */
    protected Map parseNlhFile(final String nlhFilePath, final boolean validateXml, final String schemaPath)
            throws IOException {
        logger.traceEnter(THIS_CLASS, "parseNlhFile() - nlhFilePath = " + nlhFilePath);

        final Map nlhFile = new HashMap();
        // validateXml and schemaPath are passed straight to ParserHelper; the decrypting callers
        // pass false and null.
        final Parser parser = ParserHelper.createParser(nlhFilePath, validateXml, schemaPath);
        final List xmlList = parser.getXMLelements();
        String revision = "";

        // A null element list becomes an IOException, so an unreadable document fails instead of
        // yielding an empty map.
        if (xmlList == null) {
            throw new IOException("Could not parse NlhFile, invalid XML.");
        }

        final Iterator xmlIter = xmlList.iterator();
        while (xmlIter.hasNext()) {

            final XMLElement xmlElement = (XMLElement) xmlIter.next();
            final String xmlChildType = xmlElement.getType();

            // Read the revision from the first "Format" XML element only
            if ("Format".equals(xmlChildType) && revision.equals("")) {
                revision = xmlElement.getAttributes().getValue("revision");
                logger.traceDebug(THIS_CLASS, "parseNlhFile() revision=" + revision + "");
            }

            // Read NlRollBackCV
            if ("NlRollBackCv".equals(xmlChildType)) {
                // The value is stored under the element name, not the attribute name, so
                // getNlRollBackCv finds it at key NlRollBackCv. An element without a name
                // attribute aborts the whole parse, while a file with no such element passes and
                // simply lacks the key.
                final String nlRollbackCv = putNlhFile("NlRollBackCv", "name", xmlElement, nlhFile);
                logger.traceDebug(THIS_CLASS, "parseNlhFile() NlRollBackCV=" + nlRollbackCv + "");
                if (nlRollbackCv == null) {
                    throw new IOException("Invalid NLH file: Required Element NlRollBackCV is missing.");
                }
            }

            // Read Ran software CV
            if ("RanSwCv".equals(xmlChildType)) {
                // The same rule as NlRollBackCv applies: the name attribute is required once the
                // element is present, and the value lands under RanSwCv for getRanSwCv.
                final String ranSwCv = putNlhFile("RanSwCv", "name", xmlElement, nlhFile);
                logger.traceDebug(THIS_CLASS, "parseNlhFile() RanSwCv=" + ranSwCv + "");
                if (ranSwCv == null) {
                    throw new IOException("Invalid NLH file: Required Element ranSwCv is missing.");
                }
            }

            // Read NlHandover file status
            if ("NlhStatus".equals(xmlChildType)) {
                // The status attribute is stored under NlhStatus, which getNlhStatus returns;
                // generateNlhFile always writes FilesDownloadedSuccessfully here.
                final String nlhStatus = putNlhFile("NlhStatus", "status", xmlElement, nlhFile);
                logger.traceDebug(THIS_CLASS, "parseNlhFile() NlhStatus=" + nlhStatus + "");
                if (nlhStatus == null) {
                    throw new IOException("Invalid NLH file: Required Element ranSwCv is missing.");
                }
            }

            // Read Site Installation File
            if ("SiteInstallationFile".equals(xmlChildType)) {
                // The filePath attribute goes under the key SiteInstallationFile for
                // getSiteInstallationFile. generateNlhFile writes this element with a fixed path
                // only when a site basic file path is configured.
                final String commonSif = putNlhFile("SiteInstallationFile", "filePath", xmlElement, nlhFile);
                logger.traceDebug(THIS_CLASS, "parseNlhFile() CommonSiteInstallationFile=" + commonSif + "");
                if (commonSif == null) {
                    throw new IOException("Invalid NLH file: Required Element ranSwCv is missing.");
                }
            }

            // Read SftpData NlHandover File
            if ("SftpData".equals(xmlChildType)) {
                // The four SftpData attributes are stored under their own names, and none is
                // required at this point; getSftpData performs the all-present check. The password
                // is stored but kept out of the debug trace.
                final String sftpAddress = putNlhFile("address", xmlElement, nlhFile);
                final String sftpUser = putNlhFile("userName", xmlElement, nlhFile);
                putNlhFile("password", xmlElement, nlhFile);
                final String sftpUpPath = putNlhFile("upgradeFilePath", xmlElement, nlhFile);

                logger.traceDebug(THIS_CLASS, "parseNlhFile() SftpData Adress= " + sftpAddress + " User = " + sftpUser
                        + " upFilePath = " + sftpUpPath);

            }

            if ("AutoIntegrationRbsSummaryFile".equals(xmlChildType)) {
                // Only direct children of the summary element are examined, and any other child
                // type, such as a nested Format element, falls through both checks below.
                if (xmlElement.hasChildren()) {
                    final List childList = xmlElement.getChildren();
                    for (int i = 0; i < childList.size(); i++) {
                        final XMLElement subElement = (XMLElement) childList.get(i);
                        final String subElementType = subElement.getType();

                        // WCDMA configuration files
                        if ("WcdmaConfigurationFiles".equals(subElementType)) {

                            // For WCDMA the OAM access and site equipment paths are mandatory.
                            // Both are stored before the check, so a throw abandons a partly
                            // filled local map together with the exception.
                            final String oamAccessFilePath = putNlhFile("oamAccessFilePath", subElement, nlhFile);
                            final String siteEquipFilePathWcdma = putNlhFile("siteEquipmentFilePath", subElement,
                                    nlhFile);
                            logger.traceDebug(THIS_CLASS, "parseNlhFile() oamAccessFilePath=" + oamAccessFilePath
                                    + " siteEquipFilePathWcdma=" + siteEquipFilePathWcdma);

                            if (oamAccessFilePath == null || siteEquipFilePathWcdma == null) {
                                throw new IOException(
                                        "Invalid NLH file: WCDMA required file(s) (OAM Access or Site Equipment) are  missing.");
                            }
                            // The remaining WCDMA paths are optional and are added only when the
                            // attribute is present.
                            putNlhFile("cabinetEquipmentFilePath", subElement, nlhFile);
                            putNlhFile("antennaSystemFilePath", subElement, nlhFile);
                            putNlhFile("upgradePackageFilePath", subElement, nlhFile);
                            putNlhFile("integrationBasicPackageFilePath", subElement, nlhFile);
                        }
                        if ("ConfigurationFiles".equals(subElementType)) {
                            // Unlike the WCDMA branch, nothing here is mandatory: both paths are
                            // only logged, and every attribute, including the three hash values,
                            // is stored only when present.
                            final String siteBasicFilePath = putNlhFile("siteBasicFilePath", subElement, nlhFile);
                            final String siteEquipFilePathLte = putNlhFile("siteEquipmentFilePath", subElement,
                                    nlhFile);
                            logger.traceDebug(THIS_CLASS, "parseNlhFile() siteBasicFilePath=" + siteBasicFilePath
                                    + " siteEquipFilePathLte=" + siteEquipFilePathLte);
                            putNlhFile("integrationBasicPackageFilePath", subElement, nlhFile);
                            putNlhFile("licensingKeyFilePath", subElement, nlhFile);
                            putNlhFile("upgradePackageFilePath", subElement, nlhFile);
                            putNlhFile("initialSecurityConfigurationFilePath", subElement, nlhFile);
                            putNlhFile("initialSecurityConfigurationFileHash", subElement, nlhFile);
                            putNlhFile("siteBasicFileHash", subElement, nlhFile);
                            putNlhFile("ipForOamSettingFileHash", subElement, nlhFile);
                        }
                    }
                }
            }
        }

        logger.traceReturn(THIS_CLASS, "parseNlhFile()");
        return nlhFile;
    }

    /**
     * Decrypts the NLH file and extracts only the SftpData attributes, with none of the
     * required-element checks of parseNlhFile, so a file lacking a RanSwCv name or WCDMA paths
     * still yields its SFTP data. The element list is obtained inside the try, and the decrypted
     * copy is deleted before that list is walked, so the loop works on elements already held in
     * memory.
     */
    protected Map parseSftpDataFromNlhFile(final String nlhFilePath) throws IOException, GeneralSecurityException {
        logger.traceEnter(THIS_CLASS, "parseSftpDataFromNlhFile() - nlhFilePath = " + nlhFilePath);
        final FileEncryptor encryptor = new FileEncryptor();
        encryptor.decryptFile(nlhFilePath, getXmlEncryptionKey());

        final File tmpFile = new File(nlhFilePath + "_decrypted");
        final Map sftpDataMap = new HashMap();
        final List xmlList;
        try {
            final Parser parser = ParserHelper.createParser(tmpFile.getPath(), false, null);
            xmlList = parser.getXMLelements();
        } finally {
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
        }
        // This check comes after the finally block, so the decrypted copy is already gone when
        // this IOException is thrown.
        if (xmlList == null) {
            throw new IOException("Could not parse NlhFile, invalid XML.");
        }

        final Iterator xmlIter = xmlList.iterator();
        while (xmlIter.hasNext()) {

            final XMLElement xmlElement = (XMLElement) xmlIter.next();
            final String xmlChildType = xmlElement.getType();

            // Read SftpData NlHandover File
            if ("SftpData".equals(xmlChildType)) {
                // The keys match those read back by getSftpData. With several SftpData elements,
                // each present attribute overwrites the previous one, so the last value wins per
                // key.
                final String sftpAddress = putNlhFile("address", xmlElement, sftpDataMap);
                final String sftpUser = putNlhFile("userName", xmlElement, sftpDataMap);
                putNlhFile("password", xmlElement, sftpDataMap);
                final String sftpUpPath = putNlhFile("upgradeFilePath", xmlElement, sftpDataMap);

                logger.traceDebug(THIS_CLASS, "parseNlhFile() SftpData Adress= " + sftpAddress + " User = " + sftpUser
                        + " upFilePath = " + sftpUpPath);
            }
        }

        logger.traceReturn(THIS_CLASS, "parseSftpDataFromNlhFile()");
        return sftpDataMap;
    }

    /**
     * Stores the value of the given attribute in the map, keyed by the attribute name.
     *
     * @param inputPath
     *            Name of the attribute to read
     * @param xmlElement
     *            XMLElement object
     * @param nlhFiles
     *            Map that receives the value
     * @return Attribute value, or null if absent
     */
    private String putNlhFile(final String inputPath, final XMLElement xmlElement, final Map nlhFiles) {
        logger.traceEnter(THIS_CLASS, "putNlhFile()");
        // Use null for no value
        final String outPath = xmlElement.getAttributes().getValue(inputPath);
        // An absent attribute leaves the map unchanged, so any value stored earlier under the same
        // key survives. The null is still returned for the caller's own required-field checks.
        if (outPath != null) {
            nlhFiles.put(inputPath, outPath);
        }
        logger.traceReturn(THIS_CLASS, "putNlhFile()");
        return outPath;
    }

    /**
     * Stores the value of the given attribute in the map, keyed by the element name.
     *
     * @param inputElement
     *            Key to store the value under
     * @param inputAttribute
     *            Name of the attribute to read
     * @param xmlElement
     *            XMLElement object
     * @param nlhFiles
     *            Map that receives the value
     * @return Attribute value, or null if absent
     */
    private String putNlhFile(final String inputElement, final String inputAttribute, final XMLElement xmlElement,
            final Map nlhFiles) {
        logger.traceEnter(THIS_CLASS, "putNlhFile()");
        // Use null for no value
        final String outPath = xmlElement.getAttributes().getValue(inputAttribute);
        // As in the other overload, the map is written only for a present attribute; here the key
        // is the element name passed in, for example NlhStatus for the status attribute.
        if (outPath != null) {
            nlhFiles.put(inputElement, outPath);
        }
        logger.traceReturn(THIS_CLASS, "putNlhFile()");
        return outPath;
    }

    /**
     * Check if a string exists and its length is greater than zero
     *
     * @param stringObject
     *            string, may be null
     * @return true if object exist and size > 0, false otherwise
     */
    private boolean existAndNotEmpty(final String stringObject) {
        logger.traceEnter(THIS_CLASS, "existAndNotEmpty()");
        boolean result = false;
        // Whitespace counts as content: " " returns true, while null and "" return false.
        if ((stringObject != null) && (stringObject.length() > 0)) {
            result = true;
        }
        logger.traceReturn(THIS_CLASS, "existAndNotEmpty()");
        return result;
    }

    /**
     * From the configuration parameters, creates the xml string, writes it into a file and encrypts the file.
     *
     * @param nlhFilePath
     *            Path of the NLH file to write
     * @param ranSwCvIn
     *            Name of the RAN software CV
     * @throws Exception
     */
    public void generateNlhFile(final String nlhFilePath, final String ranSwCvIn) throws Exception {

        logger.traceEnter(THIS_CLASS, "generateNlhFile() - " + nlhFilePath);
        // The document is assembled as a list of text fragments, and each fragment is later
        // written on its own line. Attribute fragments of ConfigurationFiles and
        // WcdmaConfigurationFiles are separate entries, so those start tags span several lines,
        // which XML permits between attributes.
        final List xmlList = new ArrayList();
        final String endElement;
        String ranSwCvElement = null;
        final String rightBrace = ">";
        int i = 0;

        // Replaces the fields set in init with the no-argument instances, so every value written
        // below comes from these objects.
        fileParameters = FileParameters.instance();
        upgradeParameters = UpgradeParameters.instance();
        securityParameters = SecurityParameters.instance();

        xmlList.add(NLH_XML_HEADER);
        xmlList.add(NLH_ROOT_XML_TAG);

        // NLHandover
        final String formatElement = "<Format revision=" + "\"" + "A" + "\"" + "/" + rightBrace;
        // Fixed handover values follow: format revision A, rollback CV basic_cv, the caller's RAN
        // software CV name and status FilesDownloadedSuccessfully. removeMergedIbpLoadModules
        // compares the executing CV with that same basic_cv name. A null ranSwCvIn is written as
        // the text null by string concatenation.
        xmlList.add(formatElement);
        String nlRollBackCVElement = "<NlRollBackCv name=" + "\"" + "basic_cv" + "\"" + " />";
        xmlList.add(nlRollBackCVElement);
        ranSwCvElement = "<RanSwCv name=" + "\"" + ranSwCvIn + "\"" + " />";
        xmlList.add(ranSwCvElement);
        final String nlhStatusElement = "<NlhStatus status=" + "\"" + "FilesDownloadedSuccessfully" + "\"" + " />";
        xmlList.add(nlhStatusElement);

        // The same site basic path test gates both this element and ConfigurationFiles below, so
        // the two appear together or not at all.
        if (existAndNotEmpty(fileParameters.getSiteBasicFilePath())) {
            final String commonSiteInstallationFileElement = "<SiteInstallationFile filePath=" + "\""
                    + "/c/systemfiles/lte/autointegration/SiteInstallation.xml" + "\"" + "  /" + rightBrace;
            xmlList.add(commonSiteInstallationFileElement);
        }

        // NlHandover Summary
        final String summaryFileElement = "<AutoIntegrationRbsSummaryFile" + rightBrace;
        // This opens the summary wrapper, which carries its own Format revision G; everything up
        // to the closing tag below belongs to it.
        xmlList.add(summaryFileElement);
        final String summaryFileRevisionElement = "<Format revision=" + "\"" + "G" + "\"" + "/" + rightBrace;
        xmlList.add(summaryFileRevisionElement);

        // Configuration File
        logger.traceDebug(THIS_CLASS, "SiteBasicFilePath = " + fileParameters.getSiteBasicFilePath());

        // ConfigurationFiles is emitted only with a non-empty site basic path.
        // siteEquipmentFilePath is written unconditionally inside it, so a null value becomes the
        // literal text null.
        if (existAndNotEmpty(fileParameters.getSiteBasicFilePath())) {
            final String configurationFileElement = "<ConfigurationFiles";
            xmlList.add(configurationFileElement);
            final String attrSiteBasic = " siteBasicFilePath=" + "\"" + fileParameters.getSiteBasicFilePath() + "\"";
            xmlList.add(attrSiteBasic);
            final String attrSiteEquip = " siteEquipmentFilePath=" + "\"" + fileParameters.getSiteEquipmentFilePath()
                    + "\"";
            xmlList.add(attrSiteEquip);

            // Optional attributes are added only when non-empty, so parseNlhFile and
            // restoreAutoIntegrationParameters find no key for the omitted ones.
            if (existAndNotEmpty(fileParameters.getLicenseKeyFilePath())) {
                final String attrLkf = " licensingKeyFilePath=" + "\"" + fileParameters.getLicenseKeyFilePath() + "\"";
                xmlList.add(attrLkf);
            }
            if (existAndNotEmpty(upgradeParameters.getUpgradePackageFilePath())) {
                final String attrUp = " upgradePackageFilePath=" + "\"" + upgradeParameters.getUpgradePackageFilePath()
                        + "\"";
                xmlList.add(attrUp);
            }
            if (existAndNotEmpty(securityParameters.getLocalInitialSecurityConfigurationFile())) {
                final String attrIscf = " initialSecurityConfigurationFilePath=" + "\""
                        + securityParameters.getLocalInitialSecurityConfigurationFile() + "\"";
                xmlList.add(attrIscf);
            }

            if (existAndNotEmpty(fileParameters.getIntegrationBasicPackageFilePath())) {
                final String attrIscf = " integrationBasicPackageFilePath=" + "\""
                        + fileParameters.getIntegrationBasicPackageFilePath() + "\"";
                xmlList.add(attrIscf);
            }

            // This closes the self-closing start tag after whichever attribute fragments were
            // added.
            final String configurationFileElementEnd = " />";
            xmlList.add(configurationFileElementEnd);
        }

        logger.traceDebug(THIS_CLASS, "OamAccessFilePath = " + fileParameters.getOamAccessFilePath());

        // WCDMA files
        if (existAndNotEmpty(fileParameters.getOamAccessFilePath())) {
            // The WCDMA element depends on the OAM access path, and parseNlhFile requires that
            // path along with siteEquipmentFilePath; both are written unconditionally here. When
            // this element and ConfigurationFiles are both written, their shared attributes come
            // from the same getters, so the overwriting during parse loses nothing.
            final String configurationFileWcdmaElement = "<WcdmaConfigurationFiles";
            xmlList.add(configurationFileWcdmaElement);

            if (existAndNotEmpty(fileParameters.getCabinetEquipmentFilePath())) {
                final String attrCabinetEquip = " cabinetEquipmentFilePath=" + "\""
                        + fileParameters.getCabinetEquipmentFilePath() + "\"";
                xmlList.add(attrCabinetEquip);
            }
            final String attrOamAccess = " oamAccessFilePath=" + "\"" + fileParameters.getOamAccessFilePath() + "\"";
            xmlList.add(attrOamAccess);

            final String attrSiteEuiqpWcdma = " siteEquipmentFilePath=" + "\"" + fileParameters.getSiteEquipmentFilePath()
                    + "\"";
            xmlList.add(attrSiteEuiqpWcdma);
            if (existAndNotEmpty(fileParameters.getAntennaSystemFilePath())) {
                final String attrAntennaSystem = " antennaSystemFilePath=" + "\""
                        + fileParameters.getAntennaSystemFilePath() + "\"";
                xmlList.add(attrAntennaSystem);
            }
            if (existAndNotEmpty(upgradeParameters.getUpgradePackageFilePath())) {

                final String attrUpWcdma = " upgradePackageFilePath=" + "\"" + upgradeParameters.getUpgradePackageFilePath()
                        + "\"";
                xmlList.add(attrUpWcdma);
            }

            if (existAndNotEmpty(fileParameters.getIntegrationBasicPackageFilePath())) {
                final String attrIbpWcdma = " integrationBasicPackageFilePath=" + "\""
                        + fileParameters.getIntegrationBasicPackageFilePath() + "\"";
                xmlList.add(attrIbpWcdma);
            }

            final String configurationFileWcdmaElementEnd = " />";
            xmlList.add(configurationFileWcdmaElementEnd);
        }

        final String summaryFileElementEnd = "</AutoIntegrationRbsSummaryFile" + rightBrace;
        xmlList.add(summaryFileElementEnd);

        endElement = NLH_END_XML_TAG;
        xmlList.add(endElement);

        // put xmls into an string array
        final String[] xmls = new String[xmlList.size()];
        // toArray fills the presized array in place, so its return value is not needed.
        xmlList.toArray(xmls);

        // Remove NLH file if exist
        final File nlhFile = new File(nlhFilePath);
        // The old file is removed before the fragments are written one call at a time with the
        // flag true, so the result holds only the new document.
        if (nlhFile.exists()) {
            nlhFile.delete();
        }
        // write xml string to file

        while (i < xmls.length) {
            // Each fragment gets its own newline. The smallest document, with neither a site basic
            // path nor an OAM access path, has 10 fragments and therefore 10 lines: header, root,
            // Format, NlRollBackCv, RanSwCv, NlhStatus, summary open, summary Format, summary
            // close and root close.
            FileHelper.writeToFile(nlhFilePath, xmls[i] + "\n", true);
            i++;
        }

        // Encryption uses the serial-plus-MAC key, and the parse methods use the same key for
        // decryption, so reading the file back needs getXmlEncryptionKey to return the same value.
        final FileEncryptor encryptor = new FileEncryptor();
        encryptor.encryptFile(nlhFilePath, getXmlEncryptionKey());
        logger.traceReturn(THIS_CLASS, "generateNlhFile() - " + nlhFilePath);
    }

    /**
     * Restores the auto integration file parameters from the NLH file.
     *
     * @param nlhFilePath
     * @throws GeneralSecurityException
     * @throws IOException
     */
    public void restoreAutoIntegrationParameters(final String nlhFilePath) throws IOException, GeneralSecurityException {

        logger.traceEnter(THIS_CLASS, "restoreAutoIntegrationParameters()");

        // Parsing goes through the decrypting parseNlhFile, so all of its required-element checks
        // apply. Keys come from the summary children, so when both WCDMA and LTE children are
        // present the value seen is whichever was stored last.
        final Map nlhFile = parseNlhFile(nlhFilePath);

        final Map nlhElement = new HashMap();
        nlhElement.putAll(nlhFile);

        // As in generateNlhFile, the writes go to the no-argument instances, replacing the fields
        // set by init.
        fileParameters = FileParameters.instance();
        upgradeParameters = UpgradeParameters.instance();
        securityParameters = SecurityParameters.instance();

        String integrationBasicPackageFilePath = null;
        String siteEquipmentFilePath = null;
        String siteBasicFilePath = null;
        String licensingKeyFilePath = null;
        String upgradePackageFilePath = null;
        String initialSecurityConfigurationFilePath = null;

        // Each path is copied only when non-empty, so a missing or empty attribute leaves the
        // existing parameter value in place rather than clearing it. Only six keys are applied;
        // other parsed keys such as oamAccessFilePath stay in the map.
        integrationBasicPackageFilePath = (String) nlhElement.get("integrationBasicPackageFilePath");
        if (existAndNotEmpty(integrationBasicPackageFilePath)) {
            fileParameters.setIntegrationBasicPackageFilePath(integrationBasicPackageFilePath);
            logger.traceDebug(THIS_CLASS, "set IntegrationBasicPackageFilePath to: " + integrationBasicPackageFilePath);
        }
        siteEquipmentFilePath = (String) nlhElement.get("siteEquipmentFilePath");
        if (existAndNotEmpty(siteEquipmentFilePath)) {
            fileParameters.setSiteEquipmentFilePath(siteEquipmentFilePath);
            logger.traceDebug(THIS_CLASS, "set SiteEquipmentFilePath to: " + siteEquipmentFilePath);
        }
        siteBasicFilePath = (String) nlhElement.get("siteBasicFilePath");
        if (existAndNotEmpty(siteBasicFilePath)) {
            fileParameters.setSiteBasicFilePath(siteBasicFilePath);
            logger.traceDebug(THIS_CLASS, "set SiteBasicFilePath to: " + siteBasicFilePath);
        }
        licensingKeyFilePath = (String) nlhElement.get("licensingKeyFilePath");
        if (existAndNotEmpty(licensingKeyFilePath)) {
            fileParameters.setLicenseKeyFilePath(licensingKeyFilePath);
            logger.traceDebug(THIS_CLASS, "set LicenseKeyFilePath to: " + licensingKeyFilePath);
        }
        // The upgrade path goes to the upgrade parameters and the security file path below goes to
        // the security parameters, matching where generateNlhFile reads them.
        upgradePackageFilePath = (String) nlhElement.get("upgradePackageFilePath");
        if (existAndNotEmpty(upgradePackageFilePath)) {
            upgradeParameters.setUpgradePackageFilePath(upgradePackageFilePath);
            logger.traceDebug(THIS_CLASS, "set UpgradePackageFilePath to: " + upgradePackageFilePath);
        }
        initialSecurityConfigurationFilePath = (String) nlhElement
                .get("initialSecurityConfigurationFilePath");
        if (existAndNotEmpty(initialSecurityConfigurationFilePath)) {
            securityParameters.setLocalInitialSecurityConfigurationFile(initialSecurityConfigurationFilePath);
            logger.traceDebug(THIS_CLASS, "set LocalInitialSecurityConfigurationFile to: " + initialSecurityConfigurationFilePath);
        }

        logger.traceReturn(THIS_CLASS, "restoreAutoIntegrationParameters()");
    }

    /**
     * @param nlhFilePath
     * @return String CV Name of NlRollBackCV
     * @throws IOException
     * @throws GeneralSecurityException
     */
    public String getNlRollBackCv(final String nlhFilePath) throws IOException, GeneralSecurityException {

        logger.traceEnter(THIS_CLASS, "getNlRollBackCv()");
        // Each getter decrypts and parses the whole file again, so reading several values costs
        // several decryptions. The result is null when the element is absent, because the parse
        // fails only when the element exists without its name attribute.
        final Map nlhFile = parseNlhFile(nlhFilePath);
        final Map nlhElement = new HashMap();
        nlhElement.putAll(nlhFile);

        final String cvName = (String) nlhElement.get("NlRollBackCv");

        logger.traceReturn(THIS_CLASS, "getNlRollBackCv(): " + cvName);
        return cvName;

    }

    /**
     * @param nlhFilePath
     * @return String CV Name of RanSwCv
     * @throws IOException
     * @throws GeneralSecurityException
     */
    public String getRanSwCv(final String nlhFilePath) throws IOException, GeneralSecurityException {

        logger.traceEnter(THIS_CLASS, "getRanSwCv()");

        // The result is null if the file has no RanSwCv element; for a file written by
        // generateNlhFile it is the ranSwCvIn passed there.
        final Map nlhFile = parseNlhFile(nlhFilePath);

        final Map nlhElement = new HashMap();
        nlhElement.putAll(nlhFile);

        final String cvName = (String) nlhElement.get("RanSwCv");

        logger.traceReturn(THIS_CLASS, "getRanSwCv(): " + cvName);
        return cvName;
    }

    /**
     * @param nlhFilePath
     * @return String status of NLH File
     * @throws IOException
     * @throws GeneralSecurityException
     */
    public String getNlhStatus(final String nlhFilePath) throws IOException, GeneralSecurityException {

        logger.traceEnter(getClass(), "getNlhStatus()");

        // The result is the status attribute, which generateNlhFile always sets to
        // FilesDownloadedSuccessfully, or null if the element is absent.
        final Map nlhFile = parseNlhFile(nlhFilePath);

        final Map nlhElement = new HashMap();
        nlhElement.putAll(nlhFile);

        final String isiStatus = (String) nlhElement.get("NlhStatus");

        logger.traceReturn(THIS_CLASS, "getNlhStatus(): " + isiStatus);
        return isiStatus;

    }

    /**
     * @param nlhFilePath
     * @return String path of the Site Installation File
     * @throws IOException
     * @throws GeneralSecurityException
     */
    public String getSiteInstallationFile(final String nlhFilePath) throws IOException, GeneralSecurityException {

        logger.traceEnter(THIS_CLASS, "getSiteInstallationFile()");

        final Map nlhFile = parseNlhFile(nlhFilePath);

        final Map nlhElement = new HashMap();
        nlhElement.putAll(nlhFile);

        // The result is null for a file written by generateNlhFile without a site basic path,
        // since the element is then omitted.
        final String sifPath = (String) nlhElement.get("SiteInstallationFile");

        logger.traceReturn(THIS_CLASS, "getSiteInstallationFile(): " + sifPath);
        return sifPath;
    }

    /**
     * Returns a new map with exactly the four SFTP keys when every value is non-empty, otherwise
     * null, so callers must test for null rather than for missing keys. For example, a password
     * attribute of "" yields null even though address, user and path are set. The password is left
     * out of the return trace.
     */
    public Map getSftpData(final String nlhFilePath) throws IOException, GeneralSecurityException {

        logger.traceEnter(THIS_CLASS, "getSftpData()");

        final Map sftpDataMap = parseSftpDataFromNlhFile(nlhFilePath);
        Map sftpData = null;
        final String add = (String) sftpDataMap.get("address");
        final String userName = (String) sftpDataMap.get("userName");
        final String pwd = (String) sftpDataMap.get("password");
        final String path = (String) sftpDataMap.get("upgradeFilePath");

        if (existAndNotEmpty(add) && existAndNotEmpty(userName) && existAndNotEmpty(pwd) && existAndNotEmpty(path)) {
            sftpData = new HashMap();
            sftpData.put("address", add);
            sftpData.put("userName", userName);
            sftpData.put("password", pwd);
            sftpData.put("upgradeFilePath", path);
        }

        logger.traceReturn(THIS_CLASS, "getSftpData() Address = " + add + " User = " + userName + " upPath = " + path);
        return sftpData;
    }

    /**
     * Merges all files from sourceFile into destinationFile, copying only files that do not
     * already exist there. Each copied file is recorded in the rollback file under rootDirIn.
     * The destinationFile should already exist.
     *
     * @param sourceFile
     *            source directory
     * @param destinationFile
     *            destination directory
     * @param rootDirIn
     *            path to root directory
     * @throws FileHelper.FileException
     *
     */
    public void mergeDirectoryTree(final File sourceFile, final File destinationFile, final String rootDirIn)
            throws FileHelper.FileException {

        // Walks the source tree depth-first and creates subdirectories in the destination as
        // needed. Existing destination files are neither overwritten nor recorded, so the rollback
        // list holds only files that this merge created.
        if (sourceFile.exists() && sourceFile.isDirectory()) {
            if (destinationFile.exists() && destinationFile.isDirectory()) {
                final List sourceFileList = Arrays.asList(sourceFile.listFiles());

                for (int i = 0; i < sourceFileList.size(); i++) {
                    final File currentSourceFile = (File) sourceFileList.get(i);
                    final File currentDestinationFile = new File(destinationFile.getPath() + File.separator
                            + currentSourceFile.getName());
                    // mkdir creates a single level, which is enough here because the parent is
                    // destinationFile, checked above or created on the previous recursion level.
                    if (currentSourceFile.isDirectory()) {
                        // Make sure destination directory exists
                        if (!currentDestinationFile.exists() && !currentDestinationFile.mkdir()) {
                            throw new FileHelper.FileException("Could not make directory: "
                                    + StringHelper.doubleQuote(currentDestinationFile.getPath()));
                        }
                        mergeDirectoryTree(currentSourceFile, currentDestinationFile, rootDirIn);
                    } else if (currentSourceFile.isFile() && !currentDestinationFile.exists()) {
                        try {
                            // Only copy file to destination if it does not already exist
                            FileHelper.copyFile(currentSourceFile, currentDestinationFile);
                            // Each rollback line is the copied path followed by
                            // File.pathSeparator, for example /c/x/lm1.bin: where that separator
                            // is a colon. removeMergedIbpLoadModules depends on this trailing
                            // separator to recognise entries.
                            FileHelper.writeToFile(rootDirIn + RbsConfigurationDefinitions.ISI_ROLL_BACK_FILE,
                                    currentDestinationFile.getPath() + File.pathSeparator + "\n", true);
                        } catch (final IOException e) {
                            // If the copy succeeded but the rollback write threw, the copied file
                            // stays on disk without a rollback entry.
                            throw new FileHelper.FileException("Could not copy file: "
                                    + StringHelper.doubleQuote(currentSourceFile.getPath()));
                        }
                    }
                }
            } else {
                throw new FileHelper.FileException(destinationFile.getName() + "does not exist.");
            }
        } else {
            throw new FileHelper.FileException(sourceFile.getName() + "does not exist.");
        }
    }

    /**
     * When the node runs on the rollback CV and no NLH file exists, reads ISI_ROLL_BACK_FILE
     * line by line and deletes the listed files from the node, then deletes the backup folder.
     *
     * @param rootDirIn
     * @param rbsConfigurationIn
     * @throws FileHelper.FileException
     * @throws MoAccessException
     *
     */
    public void removeMergedIbpLoadModules(final String rootDirIn, final RbsConfigurationMao rbsConfigurationIn) throws MoAccessException,
            FileHelper.FileException {
        logger.traceEnter(THIS_CLASS, "removeMergedIbpLoadModules()");
        boolean successful = false;

        // The executing CV name comes from the MO found by getCvMo. Files are deleted only when
        // that name equals basic_cv ignoring case and Nlh.xml is absent under rootDirIn: for
        // example, executing BASIC_CV with no NLH file deletes, while any other CV or an existing
        // NLH file only logs.
        final ConfigurationVersion currentCV = getCvMo(rbsConfigurationIn);
        final String cvName = currentCV.getExecutingCv(null);
        String strLine = "";
        final String rollBackFilePath = rootDirIn + RbsConfigurationDefinitions.ISI_ROLL_BACK_FILE;
        final File nlhFile = new File(rootDirIn + "/c/systemfiles/lte/autointegration/Nlh.xml");

        logger.traceDebug(THIS_CLASS, "Node is running on ConfigurationVersion:" + cvName);
        logger.traceDebug(THIS_CLASS, "NLH file exists: " + nlhFile.exists());

        final String rollbackCv = "basic_cv";
        if (cvName.equalsIgnoreCase(rollbackCv) && nlhFile.exists() == false) {

            FileInputStream fstream = null;

            try {
                fstream = new FileInputStream(rollBackFilePath);
                // Lines are handled in the order mergeDirectoryTree wrote them. Reading stops at
                // the first line that does not end with the separator, so entries after such a
                // line are left in place.
                final BufferedReader bufferReader = new BufferedReader(new InputStreamReader(fstream));
                // Read File Line By Line
                while ((strLine = bufferReader.readLine()) != null) {
                    // Delete each file in ISI_ROLL_BACK_FILE
                    if (strLine.trim().endsWith(File.pathSeparator)) {
                        // Drops the final character, the separator written by mergeDirectoryTree.
                        // A path that is already gone makes delete return false and the loop
                        // simply continues.
                        strLine = strLine.substring(0, strLine.length() - 1);
                        new File(strLine).delete();
                    } else {
                        break;
                    }
                }

                bufferReader.close();
                // successful becomes true only after the whole list has been read without an
                // exception. A missing rollback file or a read error leaves it false, which keeps
                // the backup folder below.
                successful = true;
            } catch (final FileNotFoundException e) {
                logger.traceDebug(THIS_CLASS, "Rollback File does not exist: " + rollBackFilePath + " due to: " + e.getMessage());
            } catch (final IOException ioe) {
                logger.traceDebug(THIS_CLASS, "Fail to read: " + rollBackFilePath + " due to: " + ioe.getMessage());
            } finally {
                // The stream is also closed here, covering the case where reading throws before
                // the reader close is reached.
                if (fstream != null) {
                    try {
                        fstream.close();
                    } catch (final IOException ce) {
                        logger.traceDebug(THIS_CLASS, "Fail to close: " + rollBackFilePath + " due to: " + ce.getMessage());
                    }
                }
            }

        } else {
            logger.traceDebug(THIS_CLASS, "Integration Basic Package Load Modules will not be deleted.");
        }

        // Delete backup folder
        if (successful) {
            // The backup folder under rootDirIn is removed only after a complete rollback pass.
            final File backupFolder = new File(rootDirIn + RbsConfigurationDefinitions.ISI_BACKUP_C);
            FileHelper.deleteDirectoryTree(backupFolder);
        }
        logger.traceReturn(THIS_CLASS, "removeMergedIbpLoadModules(): " + successful);

    }

    /**
     * Removes all files from configuration directory
     * and ISI_TEMP_PATH used in mergeDirectoryTree
     *
     * @param rootDirIn
     * @throws FileHelper.FileException
     *
     */

    public void cleanConfigurationFilesAndIsiTempFiles(final String rootDirIn) throws FileHelper.FileException {

        // Deletes the whole autointegration directory, which also contains the Nlh.xml and
        // SiteInstallation.xml paths used elsewhere in this class, and then the ISI temporary
        // path, both under rootDirIn. A FileException from the first deletion stops the method
        // before the temporary path is touched.
        logger.traceEnter(THIS_CLASS, "cleanConfigurationFilesAndIsiTempFiles()");
        // delete /c/systemfiles/lte/autointegration/ directory
        FileHelper.deleteDirectoryTree(new File(rootDirIn + "/c/systemfiles/lte/autointegration/"));

        logger.traceDebug(THIS_CLASS, "Directory has been deleted: /c/systemfiles/lte/autointegration/");

        // Delete ISI_TEMP_PATH
        FileHelper.deleteDirectoryTree(new File(rootDirIn + RbsConfigurationDefinitions.ISI_TEMP_PATH));

        logger.traceDebug(THIS_CLASS, "Directory has been deleted: " + RbsConfigurationDefinitions.ISI_TEMP_PATH);

        logger.traceReturn(THIS_CLASS, "cleanConfigurationFilesAndIsiTempFiles()");
    }

    /**
     * Removes the NLH file, the Site Installation file and the rollback file.
     *
     * @param rootDirIn
     *
     */

    public void cleanEncryptedFilesAndRollbackFile(final String rootDirIn) {

        logger.traceEnter(THIS_CLASS, "cleanEncryptedFilesAndRollbackFile()");
        // Each delete is attempted only for an existing regular file and its result is not used,
        // so missing files are passed over and the method declares no exception.
        File aFile = new File(rootDirIn + "/c/systemfiles/lte/autointegration/Nlh.xml");

        if (aFile.isFile()) {
            aFile.delete();
        }
        aFile = new File(rootDirIn + "/c/systemfiles/lte/autointegration/SiteInstallation.xml");

        if (aFile.isFile()) {
            aFile.delete();
        }
        // delete rollback file
        aFile = new File(rootDirIn + RbsConfigurationDefinitions.ISI_ROLL_BACK_FILE);
        if (aFile.isFile()) {
            aFile.delete();
        }
        logger.traceReturn(THIS_CLASS, "cleanEncryptedFilesAndRollbackFile()");
    }

    /**
     *
     * @param rbsConfigurationIn
     * @return ConfigurationVersion Mo, or null if not found
     *
     */

    public ConfigurationVersionMo getCvMo(final RbsConfigurationMao rbsConfigurationIn) {
        logger.traceEnter(THIS_CLASS, "getCvMo()");

        // Looks up the ConfigurationVersion MO at a fixed name through the configuration context's
        // repository. A missing MO is logged and returned as null, leaving the null check to
        // callers.
        final ConfigurationVersionMo cvMo = (ConfigurationVersionMo) rbsConfigurationIn.getRbsConfigurationContext()
                .getMoRepositoryWrapper().lookup("ManagedElement=1,SwManagement=1,ConfigurationVersion=1");

        if (cvMo == null) {
            final String msg = "Could not find the ConfigurationVersion Mo";
            logger.traceError(THIS_CLASS, "getCvMo(): " + msg);
        }
        logger.traceReturn(THIS_CLASS, "getCvMo()");
        return cvMo;

    }

    /**
     * Builds the XML encryption key from the serial number and the MAC address.
     *
     * @return String xmlKey
     *
     */

    public String getXmlEncryptionKey() {
        // The key is the serial number immediately followed by the MAC address. Either part
        // becomes an empty string when it cannot be found, so the key changes if a lookup that
        // succeeded earlier later fails.
        return getSerialNumber() + getMacAddress();
    }

    /**
     * Tries the slot MO's product data first, then the PBOOT parameter fru_serialnumber, then
     * serialnumber, stopping at the first non-null value. A MoAccessException is only logged and
     * moves on to the PBOOT fallback.
     */
    private String getSerialNumber() {
        final SlotMo slotMo = (SlotMo) genericMaoContext.getMoRepositoryWrapper().lookup(
                "ManagedElement=1,Equipment=1,Subrack=1,Slot=1");
        String serialNumber = null;

        if (slotMo != null) {
            try {
                serialNumber = (String) slotMo.getProductData(null).getValue("serialNumber");
            } catch (final MoAccessException moe) {
                logger.traceDebug(THIS_CLASS, "Serial Number could not be retrieved from: "
                        + "ManagedElement=1,Equipment=1,Subrack=1,Slot=1" + "due to: " + moe.getMessage());
            }
        }
        if (serialNumber == null) {
            serialNumber = PbootParamProxyFactory.getPbootParamProxy().getPbootParameter("fru_serialnumber");
            if (serialNumber == null) {
                logger.traceDebug(THIS_CLASS, "fru_serialnumber not found in PBOOT parameters, trying to find serialnumber");
                serialNumber = PbootParamProxyFactory.getPbootParamProxy().getPbootParameter("serialnumber");
                if (serialNumber == null) {
                    logger.traceError(THIS_CLASS, "serialnumber not found in PBOOT parameters also");
                }
            }
        }

        return serialNumber == null ? "" : serialNumber;
    }

    /**
     * Prefers the MAC address of the EthernetLink MO, falling back to the PBOOT ethernetid0 value.
     * Only the fallback value passes through formatMacAdress; the MO value is used as returned.
     */
    private String getMacAddress() {
        final MoRepositoryWrapper moRepository = genericMaoContext.getMoRepositoryWrapper();
        final EthernetLinkMo ethernetLinkMo = (EthernetLinkMo) moRepository.lookup("ManagedElement=1,IpOam=1,Ip=1,EthernetLink=1");
        String macAdress = null;

        if (ethernetLinkMo != null) {
            try {
                macAdress = ethernetLinkMo.getMacAddress(null);
            } catch (final MoAccessException moe) {
                logger.traceDebug(THIS_CLASS, "Ethernet MAC_address could not be retrieved from:" + " "
                        + "ManagedElement=1,IpOam=1,Ip=1,EthernetLink=1" + "due to: " + moe.getMessage());
            }
        }
        if (macAdress == null) {
            macAdress = PbootParamProxyFactory.getPbootParamProxy().getPbootParameter("ethernetid0");
            if (macAdress == null) {
                logger.traceError(THIS_CLASS, "Ethernet MAC_address not found in PBOOT parameters also");
            } else {
                macAdress = formatMacAdress(macAdress);
            }
        }
        return macAdress == null ? "" : macAdress;
    }

    /**
     * A value starting with 0x loses that prefix, gets a colon after every two characters and is
     * lowercased, so 0x0011AABBCCDD becomes 00:11:aa:bb:cc:dd. Any other value is only lowercased.
     * With an odd character count the last group has one character: 0xABC gives ab:c.
     */
    private String formatMacAdress(final String macAddress) {
        final String hexConvenion = "0x";
        if (macAddress.startsWith(hexConvenion)) {
            final int macLength = macAddress.length();
            final StringBuffer sBuffer = new StringBuffer();
            int index = 2;
            int colonPos = 0;
            while (index < macLength) {
                // The colon is added before the next character rather than after the current one,
                // so the result never ends with a colon.
                if (colonPos == 2) {
                    sBuffer.append(':');
                    colonPos = 0;
                }
                sBuffer.append(macAddress.charAt(index++));
                colonPos++;
            }
            return sBuffer.toString().toLowerCase();
        }
        return macAddress.toLowerCase();
    }

    /**
     * Returns the runtime class name, so a subclass reports its own name.
     */
    public String getHelperName() {
        return getClass().getName();
    }

}
