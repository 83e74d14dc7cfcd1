/*
 * Parses an XML progress report string with a SAX parser and builds an IntegrationProcess from it.
 * parse creates a fresh handler, so all state below belongs to a single report. startElement and
 * endElement route each element to helpers that fill integrationProcess, while a list of open
 * groups places nested groups and steps under the innermost one. Group names, group messages and
 * step names are not read from the XML; they are looked up by number in a template process built
 * by ProgressReportCreator. The revision is copied into the result only when getIntegrationProcess
 * is called at the end.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import se.elnolia.crbs.cat.mao.rbsconfiguration.smrs.SmrsInfo;
import se.elnolia.crbs.common.DateTimeHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * <pre>
 * SAX handler that parses an XML progress report into an IntegrationProcess.
 *
 * The parser handles the elements:
 *    IntegrationProcess, which carries the revision attribute.
 *    IpAddressAfterReboot, which carries the ipAddress attribute.
 *    RbsIntegrationCanBeStarted, RbsIntegrationStarted, RbsIntegrationFinished,
 *    RbsIntegrationCancelled and RbsIntegrationCanBeCancelled, which carry a value attribute.
 *    IntegrationGroup, which may be nested, and IntegrationStep inside a group.
 *    SmrsInfo inside an ErroneousInput.
 * </pre>
 */
public class IntegrationProcessParser extends DefaultHandler {

    private static final Class THIS_CLASS = IntegrationProcessParser.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Holds the revision until getIntegrationProcess copies it; if the root element has no
     * revision attribute, SAX getValue returns null and null is stored.
     */
    private String revision = "";
    private String ipAddress = "";

    private String integrationCanBeStarted = "";
    private String integrationStarted = "";
    private String integrationFinished = "";
    private String integrationCancelled = "";

    /**
     * Set by an ErroneousInput element whose name attribute is non-empty and cleared at its end
     * tag; only while it is set are SmrsInfo elements turned into ErroneousInput entries.
     */
    private boolean insideErroneousSmrsInfo = false;
    private String smrsErrorMsg = "";
    private String smrsUserName = "";
    private String smrsPassword = "";
    private String smrsServer = "";
    private String summaryFilePath = "";

    /**
     * Template process used only for name and message lookups by group or step number; the parsed
     * result is built in integrationProcess.
     */
    private final IntegrationProcess newIntegrationProcess;
    private final IntegrationProcess integrationProcess;

    /**
     * Collects the text of the current IntegrationStep; it is replaced with a new buffer at each
     * IntegrationStep start tag.
     */
    private StringBuffer integrationStepDetailedMessage;
    /**
     * Stack of the groups that are currently open, innermost last; nested groups and steps are
     * attached to its last entry.
     */
    private final List integrationGroupsList;
    private String integrationStepNumber = "";
    private String integrationStepName = "";
    private String integrationStepStatus = "";
    private String integrationStepTimeStamp = "";
    /**
     * True between an IntegrationStep start and end tag, so characters only records text that
     * belongs to a step.
     */
    private boolean insideIntegrationStep;

    /**
     * Constructor.
     */
    private IntegrationProcessParser() {
        // Passed to createXml before any parsing, so the lookups in getGroupName, getGroupMessage
        // and getStepName have groups and steps to search.
        this.newIntegrationProcess = new IntegrationProcess("");
        ProgressReportCreator progressReportCreator = new ProgressReportCreator();
        progressReportCreator.createXml(newIntegrationProcess);
        this.integrationProcess = new IntegrationProcess("");
        this.integrationGroupsList = new ArrayList();
    }

    public IntegrationProcess getIntegrationProcess() {
        // Revision is applied here rather than while parsing, so the result carries the last
        // revision seen.
        this.integrationProcess.setRevision(revision);
        return integrationProcess;
    }

    public void startElement(final String namespaceUri,
                                         final String simpleName,
                                         final String qualifiedName,
                                         final Attributes attributes) throws SAXException {

        // Each of the first two helpers returns true when it recognised and consumed the element;
        // only elements neither one handles fall through to parseAttributes.
        if (parseIntegrationProcess(qualifiedName, attributes)
                || parseProgressReportCreator(qualifiedName, attributes)) {
        } else {
            parseAttributes(qualifiedName, attributes);
        }
    }

    /**
     * Parse IntegrationProcess element.
     *
     * @param qualifiedName
     * @param attributes
     * @return
     */
    private boolean parseIntegrationProcess(String qualifiedName, Attributes attributes) {
        boolean result = true;

        if ("IntegrationProcess".equalsIgnoreCase(qualifiedName)) {
            revision = attributes.getValue("revision");

        } else if ("IpAddressAfterReboot".equalsIgnoreCase(qualifiedName)) {
            ipAddress = attributes.getValue("ipAddress");
            // Unlike the revision, the IP address is stored in the result as soon as the element
            // is seen.
            integrationProcess.setCurrentIpAddres(ipAddress);
        } else {
            result = false;
        }
        return result;
    }

    private boolean parseProgressReportCreator(String qualifiedName, Attributes attributes) {
        boolean result = true;

        if ("RbsIntegrationCanBeStarted".equalsIgnoreCase(qualifiedName)) {
            integrationCanBeStarted = attributes.getValue("value");
            // For example value="TRUE" becomes Boolean.TRUE, while "yes" or a missing attribute
            // becomes Boolean.FALSE.
            final Boolean booleanValue = getBooleanValue(integrationCanBeStarted);
            integrationProcess.addRbsStatus("RbsIntegrationCanBeStarted", booleanValue);
        } else if ("RbsIntegrationStarted".equalsIgnoreCase(qualifiedName)) {
            integrationStarted = attributes.getValue("value");
            final Boolean booleanValue = getBooleanValue(integrationStarted);
            integrationProcess.addRbsStatus("RbsIntegrationStarted", booleanValue);
        } else if ("RbsIntegrationFinished".equalsIgnoreCase(qualifiedName)) {
            integrationFinished = attributes.getValue("value");
            final Boolean booleanValue = getBooleanValue(integrationFinished);
            integrationProcess.addRbsStatus("RbsIntegrationFinished", booleanValue);
        } else if ("RbsIntegrationCancelled".equalsIgnoreCase(qualifiedName)) {
            integrationCancelled = attributes.getValue("value");
            final Boolean booleanValue = getBooleanValue(integrationCancelled);
            integrationProcess.addRbsStatus("RbsIntegrationCancelled", booleanValue);
        } else if ("RbsIntegrationCanBeCancelled".equalsIgnoreCase(qualifiedName)) {
            final String integrationCanBeCancelled = attributes.getValue("value");
            final Boolean booleanValue = getBooleanValue(integrationCanBeCancelled);
            integrationProcess.addRbsStatus("RbsIntegrationCanBeCancelled", booleanValue);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Parse elements exept IntegrationProcess and ProgressReportCreator.
     *
     * @param qualifiedName
     * @param attributes
     */
    private void parseAttributes(String qualifiedName, Attributes attributes) {
        if ("ErroneousInput".equalsIgnoreCase(qualifiedName)) {
            // if the next in list SmrsInfo is erroneous it is children of this.
            final String smrsInfo = attributes.getValue("name");
            if (!smrsInfo.equalsIgnoreCase("")) {
                this.insideErroneousSmrsInfo = true;
            }

        } else if ("IntegrationGroup".equalsIgnoreCase(qualifiedName)) {
            parseIntegrationGroup(attributes);

        } else if ("IntegrationStep".equalsIgnoreCase(qualifiedName)) {
            insideIntegrationStep = true;
            integrationStepNumber = attributes.getValue("step");
            integrationStepName = getStepName(integrationStepNumber);
            attributes.getValue("name");
            integrationStepStatus = attributes.getValue("status");
            integrationStepTimeStamp = attributes.getValue("timeStamp");
            integrationStepDetailedMessage = new StringBuffer(5000);

        } else if (this.insideErroneousSmrsInfo) {
            if ("SmrsInfo".equalsIgnoreCase(qualifiedName)) {
                smrsErrorMsg = attributes.getValue("errorMsg");
                smrsUserName = attributes.getValue("smrsUserName");
                smrsPassword = attributes.getValue("smrsPassword");
                smrsServer = attributes.getValue("smrsServer");
                summaryFilePath = attributes.getValue("summaryFilePath");

                final SmrsInfo smrsInfo = new SmrsInfo(
                        smrsErrorMsg, smrsUserName, smrsPassword, smrsServer, summaryFilePath);
                final ErroneousInput erroneousInput = new ErroneousInput(smrsInfo);
                // Each SmrsInfo found inside such an ErroneousInput adds its own ErroneousInput
                // entry to the result.
                integrationProcess.addErroneousInput(erroneousInput);
            }
        }
    }

    private Boolean getBooleanValue(final String attributeName) {
        // Comparison ignores case and a null argument simply gives FALSE, so any value other than
        // some spelling of true maps to FALSE.
        return (Boolean.TRUE.toString().equalsIgnoreCase(attributeName)) ? Boolean.TRUE : Boolean.FALSE;
    }

    private void parseIntegrationGroup(Attributes attributes) {
        String groupNumber = attributes.getValue("group");
        final String name = getGroupName(groupNumber);
        final String message = getGroupMessage(groupNumber);
        // The group number must be an integer string; otherwise parseInt throws
        // NumberFormatException, which is not caught in parse and propagates to its caller.
        IntegrationGroup integrationGroup = new IntegrationGroup(Integer.parseInt(groupNumber), name, message);
        IntegrationGroup parentIntegrationGroup;

        // With a group already open, for example group 1, a new group 2 becomes a child of group
        // 1; with none open it becomes a top-level group of the result.
        if (integrationGroupsList.size() > 0) {
            final int lastIndex = integrationGroupsList.size() - 1;
            parentIntegrationGroup = (IntegrationGroup) integrationGroupsList.get(lastIndex);
            parentIntegrationGroup.addIntegrationGroup(integrationGroup);
        } else {
            integrationProcess.addIntegrationGroup(integrationGroup);
        }
        // Pushed after being attached so that its children and steps find it at the end of the
        // list until its end tag pops it.
        integrationGroupsList.add(integrationGroup);
    }

    private String getGroupName(final String groupNumber) {
        String groupName = "";
        int groupNumberValue = Integer.parseInt(groupNumber);

        // Searches only the template's top-level groups; returns an empty string when no group has
        // that number.
        IntegrationGroup[] integrationGroups = newIntegrationProcess.getIntegrationGroups();
        for (int i = 0; i < integrationGroups.length; i++) {
            if (groupNumberValue == integrationGroups[i].getGroupNumber()) {
                groupName = integrationGroups[i].getName();
                break;
            }
        }
        return groupName;
    }

    private String getGroupMessage(final String groupNumber) {
        String groupMessage = "";
        int groupNumberValue = Integer.parseInt(groupNumber);

        IntegrationGroup[] integrationGroups = newIntegrationProcess.getIntegrationGroups();
        for (int i = 0; i < integrationGroups.length; i++) {
            if (groupNumberValue == integrationGroups[i].getGroupNumber()) {
                groupMessage = integrationGroups[i].getMessage();
                break;
            }
        }
        return groupMessage;
    }

    /**
     * Scans every group of the template and returns the name of the first step with that number,
     * or an empty string when none matches.
     */
    private String getStepName(final String stepNumber) {
        String stepName = "";
        boolean found = false;
        int stepNumberValue = Integer.parseInt(stepNumber);

        IntegrationGroup[] integrationGroups = newIntegrationProcess.getIntegrationGroups();
        for (int i = 0; i < integrationGroups.length; i++) {
            IntegrationStep[] integrationSteps = integrationGroups[i].getIntegrationSteps();
            for (int j = 0; j < integrationSteps.length; j++) {
                if (stepNumberValue == integrationSteps[j].getStepNumber()) {
                    stepName = integrationSteps[j].getName();
                    found = true;
                    break;
                }
            }
            if (found) {
                break;
            }
        }
        return stepName;
    }

    /**
     * SAX may deliver one text node in several calls, so the pieces are appended and trimmed only
     * when the step ends.
     */
    public void characters(final char[] charArray, final int start, final int length) throws SAXException {
        if (this.insideIntegrationStep) {
            this.integrationStepDetailedMessage.append(charArray, start, length);
        }
    }

    public void endElement(final String namespaceUri, final String simpleName, final String qualifiedName) throws SAXException {
        if ("ErroneousInput".equalsIgnoreCase(qualifiedName)) {
            this.insideErroneousSmrsInfo = false;
        } else if ("IntegrationGroup".equalsIgnoreCase(qualifiedName)) {
            final int lastIndex = integrationGroupsList.size() - 1;
            // Pops the innermost open group, which matches the group pushed by the corresponding
            // start tag in well-formed XML.
            integrationGroupsList.remove(lastIndex);
        } else if ("IntegrationStep".equalsIgnoreCase(qualifiedName)) {
            this.insideIntegrationStep = false;
            // Status stays 0 when the status text matches none of
            // ProgressReportCreator.STATUS_VALUE_STRINGS; matching ignores case and the first
            // match wins.
            int status = 0;
            for (int i = 0; i < ProgressReportCreator.STATUS_VALUE_STRINGS.length; i++) {
                if (ProgressReportCreator.STATUS_VALUE_STRINGS[i].equalsIgnoreCase(integrationStepStatus)) {
                    status = ProgressReportCreator.STATUS_VALUES[i];
                    break;
                }
            }
            long timeStamp;
            // The literal "Not started" gives timestamp 0; any other value is parsed with the
            // millisecond pattern and turned into epoch milliseconds with getTime.
            if ("Not started".equalsIgnoreCase(integrationStepTimeStamp)) {
                timeStamp = 0;
            } else {
                timeStamp = DateTimeHelper.stringToDateTime(integrationStepTimeStamp, "yyyy-MM-dd HH:mm:ss.SSS").getTime();
            }
            final IntegrationStep integrationStep = new IntegrationStep(
                    Integer.parseInt(integrationStepNumber),
                    integrationStepName,
                    status,
                    timeStamp,
                    integrationStepDetailedMessage.toString().trim());
            // The step is added to the innermost open group, so an IntegrationStep is expected to
            // appear inside an IntegrationGroup.
            final int lastIndex = integrationGroupsList.size() - 1;
            final IntegrationGroup integrationGroup = (IntegrationGroup) integrationGroupsList.get(lastIndex);
            integrationGroup.addIntegrationStep(integrationStep);
        }
    }

    /**
     * Parses the progress report of type XML
     * @param progressReport of type String
     * @return IntegrationProcess
     * @throws IOException
     */
    public static IntegrationProcess parse(
            final String progressReport) throws IOException {
        // A new handler per call keeps fields such as the group stack and flags from carrying over
        // between reports.
        final IntegrationProcessParser integrationProcessParser = new IntegrationProcessParser();

        logger.traceEnter(THIS_CLASS, "parse(progressReport)");

        try {
            // Turning off both external entity features stops the parser from loading entities
            // declared outside the report.
            final SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
            // External entities are not resolved
            saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            final SAXParser saxParser = saxParserFactory.newSAXParser();

            // The report is read as characters, so neither the platform default charset nor the
            // encoding in the XML declaration affects how its text is decoded.
            final InputSource input = new InputSource(new StringReader(progressReport));

            // The SMRS password is masked before the report is traced
            final String maskedProgressReport = progressReport.replaceAll(
                    "smrsPassword\\s*=\\s*(\"[^\"]*\"|'[^']*')", "smrsPassword=\"***\"");
            logger
                    .traceDebug(THIS_CLASS, new StringBuffer()
                            .append("progressReport: \"").append(maskedProgressReport).append("\"").toString());

            // Parsing drives startElement, characters and endElement on the handler; the result is
            // read from the same handler afterwards.
            saxParser.parse(input, integrationProcessParser);

        } catch (SAXException e) {
            // SAX and parser configuration failures are rethrown as IOException carrying only the
            // original exception's toString text.
            throw new IOException(e.toString());
        } catch (ParserConfigurationException e) {
            throw new IOException(e.toString());
        }
        logger.traceReturn(THIS_CLASS, "parse(progressReport)");
        // Called after parsing completes, so the revision captured from the root element is copied
        // into the returned process.
        return integrationProcessParser.getIntegrationProcess();
    }
}
