/*
 * Turns an integration progress report given as an XML string into a ProgressReportData object and
 * a tree of group and step nodes. parse feeds the string to a SAX parser and uses this object as
 * the handler. startElement reads attributes into the current group or step and into the report's
 * state, SMRS and IP fields. characters collects text only inside DetailedInformation or SmrsInfo.
 * endElement attaches finished steps and groups, and at the closing IntegrationProcess tag it
 * stores the progress percentage and the tree. All of this lives in instance fields that are never
 * cleared, so counters, tree nodes and report data accumulate across parse calls on one instance.
 */
package se.elnolia.lte.rbs.omf.em.irbs.parser;

import java.io.StringReader;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.IntegrationProcess;

/**
 * This class is a SAX parser implementation, extended from the org.xml.sax.helpers.DefaultHandler,
 * for parsing the XML data in the structure that below.
 * 
 * <IntegrationProcess revision="OM1.0">
 *    
 *    <RicInfo faulty="FALSE"/>
 *    <IpAddressAfterReboot ipAddress="..."/>
 *    <SmrsInfo smrsServer="..." smrsUsername="smrs" summaryFilePath="/smrs/filelist.csv"/>
 *    
 *    <IntegrationGroup name="IntegrationGroup" message="GroupMessage" group="1">
 *    	<IntegrationStep name="IntegrationStepName" status="Finished" message="waiting for change to appear" timeStamp="2014-06-12 10:50:57.456998" step="1" />
 *      <IntegrationStep name="IntegrationStepName" status="Executing" message="installing the AIV" timeStamp="2014-06-12 10:50:59.456998" step="2" >
 * 			<DetailedInformation>Some detailed info</DetailedInformation>
 * 		</IntegrationStep>
 *   </IntegrationGroup>
 *    
 *    <RbsIntegrationCanBeStarted value="FALSE"/>
 *    <RbsIntegrationStarted value="FALSE"/>
 *    <RbsIntegrationFinished value="FALSE"/>
 * </IntegrationProcess>
 * 
 */
public class ProgressReportParser extends DefaultHandler {
	/**
	 * Set while inside a DetailedInformation element, so characters appends text to
	 * detailedInformationData and startElement does not clear that buffer.
	 */
	private boolean detailedInfoFlag = false;
	/**
	 * Same role as detailedInfoFlag, but for text inside SmrsInfo going to smrsErrorMessageData.
	 */
	private boolean smrsErrorMessageFlag = false;
	/**
	 * Set when a step's status is EXECUTING or RETRYING, and cleared at that step's end tag after
	 * the current group and step info is copied into the report.
	 */
	private boolean updateGroupAndStepInfoFlag = false;
	/**
	 * Faulty value of the open RicInfo element; true when the element has no faulty attribute.
	 */
	private boolean ricFaultyFlag = true;
	/**
	 * The text buffers are emptied at the next start tag rather than at end tags, so their content
	 * is still readable in endElement.
	 */
	private final StringBuffer detailedInformationData;
	private final StringBuffer smrsErrorMessageData;
	private final ProgressReportData progressReportData;
	/**
	 * Groups become children of its top node and steps children of their group; the whole tree is
	 * handed to the report at the closing IntegrationProcess tag.
	 */
	private final ProgressTree progressTree;
	/**
	 * Tree node of the latest IntegrationGroup that had a name attribute; step leaves are attached
	 * under it.
	 */
	private DefaultMutableTreeNode currentSubNode = null;
	/**
	 * The group and step being built are replaced at each start tag and added to the report at the
	 * matching end tag.
	 */
	private IntegrationGroup integrationGroup = null;
	private IntegrationStep integrationStep = null;
	/**
	 * Used only to map status text to an IntegrationProcess.State.
	 */
	private final IntegrationProcess integrationProcess = new IntegrationProcess();
	/**
	 * These copies of the latest group and step attributes are pushed into the report only for an
	 * executing or retrying step.
	 */
	private String currentIntegrationGroupName = "";
	private String currentIntegrationGroupMessage = "";
	private String currentIntegrationStepName = "";
	private String currentIntegrationStepMessage = "";
	/**
	 * A step is counted here only when it has a status attribute; a step without one adds to none
	 * of these, not even totalNumberOfSteps.
	 */
	private int numberOfSkipped = 0;
	private int numberOfFinished = 0;
	private int numberOfFailed = 0;
	private int totalNumberOfSteps = 0;

	/**
	 * The constructor. Instantiates the needed instance(s) of the StringBuffer(s), ProgressReportData and
	 * ProgressTree classes.
	 */
	public ProgressReportParser() {
		this.detailedInformationData = new StringBuffer(500);
		this.smrsErrorMessageData = new StringBuffer(500);
		this.progressReportData = new ProgressReportData();
		// The string becomes the name of the tree's top node.
		this.progressTree = new ProgressTree("RBS Integration");
	}

	/**
	 * {@inheritDoc}
	 * 
	 * Overridden method.
	 * 
	 * {@see org.xml.sax.helpers.DefaultHandler#startDocument()}
	 */
	@Override
	public void startDocument() throws SAXException {
		// The RIC is reported as not faulty unless a RicInfo element later in the document marks
		// it faulty.
		storeRicErrorData(false);
	}

	/**
	 * Method that takes care of the character data of the XML structure.
	 * 
	 * {@inheritDoc}
	 * 
	 * {@see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
	 */
	@Override
	public void characters(final char[] ch, final int start, final int length)
			throws SAXException {
		// SAX may split one text node into several calls, so the chunks are appended;
		// DetailedInformation takes precedence if both flags are set.
		if (this.detailedInfoFlag) {
			final String dataStr = new String(ch, start, length);
			this.detailedInformationData.append(dataStr);
		} else if (this.smrsErrorMessageFlag) {
			final String dataStr = new String(ch, start, length);
			this.smrsErrorMessageData.append(dataStr);
		}
	}

	/**
	 * Method that is called at the end of each XML element.
	 * 
	 * {@inheritDoc}
	 * 
	 * {@see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String,
	 * java.lang.String)
	 */
	@Override
	public void endElement(final String namespaceUri, final String
			localName, final String qName) throws SAXException {
		// Names are compared case-insensitively on qName, the same way as the startElement
		// dispatch.
		if ("DetailedInformation".equalsIgnoreCase(qName)) {
			this.detailedInfoFlag = false;
			// This runs before the enclosing IntegrationStep ends, so the message published for an
			// executing step is the detailed text rather than its message attribute.
			storeDetailedInformationData();
		} else if ("SmrsInfo".equalsIgnoreCase(qName)) {
			this.smrsErrorMessageFlag = false;
			// The text collected inside SmrsInfo becomes the SMRS error message; for a
			// self-closing element it is empty.
			storeSmrsErrorMessageData();
		} else if ("RicInfo".equalsIgnoreCase(qName)) {
			// The faulty attribute read at the start tag decides; without it the RIC is marked
			// faulty.
			storeRicErrorData(this.ricFaultyFlag);
		} else if ("IntegrationProcess".equalsIgnoreCase(qName)) {
			// Runs at the end of the root element, after every step has been counted.
			calculateAndStoreProgressLevel();
			this.progressReportData.setProgressTreeNodes(this.progressTree.getNodes());
		} else if ("IntegrationGroup".equalsIgnoreCase(qName)) {
			// The group is added to the report only now, after its steps were attached at their
			// own end tags.
			this.progressReportData.addIntegrationGroup(this.integrationGroup);
		} else if ("IntegrationStep".equalsIgnoreCase(qName)) {
			setIntegrationStepData();
		}
	}

	/**
	 * Attaches the finished step to the current group, to the report's flat step list and, under
	 * currentSubNode, to the tree. It expects an enclosing IntegrationGroup start tag to have set
	 * integrationGroup; when currentSubNode is null, ProgressTree logs and skips only the tree
	 * node.
	 */
	private void setIntegrationStepData() {
		this.integrationGroup.addIntegrationStep(this.integrationStep);
		this.progressReportData.addIntegrationStep(this.integrationStep);
		this.progressTree.addIntegrationStep(this.integrationStep.getName(),
				this.integrationStep.getStatus(), this.currentSubNode);
		// For an executing or retrying step, the current group and step details are copied into
		// the report; with several such steps, the last one wins.
		if (this.updateGroupAndStepInfoFlag) {
			updateGroupAndStepInfo();
			// Cleared so that later steps do not overwrite the current-step info.
			this.updateGroupAndStepInfoFlag = false;
		}
	}
	
	/**
	 * Captures recoverable errors.
	 * 
	 * {@inheritDoc}
	 * 
	 * {@see org.xml.sax.helpers.DefaultHandler#error(org.xml.sax.SAXParseException)
	 */
	@Override
	public void error(final SAXParseException saxParseException) throws SAXException {
		// Recoverable errors are only logged; parsing continues with the next events.
		IrbsLogger.logEntering(getClass());
		IrbsLogger.logError(getClass(), saxParseException.getMessage());
		IrbsLogger.logExiting(getClass());
	}

	/**
	 * Captures non-recoverable errors.
	 * 
	 * 
	 * {@inheritDoc}
	 * 
	 * {@see org.xml.sax.helpers.DefaultHandler#fatalError(org.xml.sax.SAXParseException)
	 */
	@Override
	public void fatalError(final SAXParseException saxParseException)
			throws SAXException {
		IrbsLogger.logEntering(getClass());
		IrbsLogger.logError(getClass(), saxParseException.getMessage());
		IrbsLogger.logExiting(getClass());
	}

	/**
	 * Getter method for the progress report data.
	 * 
	 * @return {@link ProgressReportData} object containing the parsed progress report data
	 */
	public ProgressReportData getProgressReportData() {
		// Returns the same object the handler fills; after a failed parse it holds whatever was
		// read before the failure.
		return this.progressReportData;
	}

	/**
	 * Method that manages the parse of the incoming XML string.
	 * 
	 * @param xmlString XML string that will be parsed.
	 */
	public void parse(final String xmlString) {
		IrbsLogger.logEntering(getClass());

		try {
			// A new factory per call; by default it is not namespace aware, so element and
			// attribute names are matched on their qualified names.
			final SAXParserFactory factory = SAXParserFactory.newInstance();
			// Keep external entities and DTDs from being resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// If the factory does not recognise one of these features, setFeature throws, the
			// catch below logs it, and nothing is parsed.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			final SAXParser saxParser = factory.newSAXParser();
			final InputSource input = new InputSource(new StringReader(xmlString));
			// Parsing calls back startDocument, startElement, characters and endElement on this
			// object in document order.
			saxParser.parse(input, this);
		} catch (final Exception e) {
			// Any failure, including feature setup, is logged with the full input string and is
			// not rethrown, so callers may get partly filled report data.
			IrbsLogger.logError(getClass(), "Failed to parse the progress report: " +
					"\"" + xmlString + "\". Reason: " + e.getMessage());
		}

		IrbsLogger.logExiting(getClass());
	}
	
	/**
	 * Method that is called at the beginning of each XML element.
	 * 
	 * {@inheritDoc}
	 * 
	 * {@see DefaultHandler#startElement(String, String, String, Attributes)}
	 */
	@Override
	public void startElement(final String namespaceUri, final String
			localName, final String qName, final Attributes attributes) throws SAXException {
		// The buffers are cleared before the DetailedInformation and SmrsInfo flags are set below,
		// so each such element starts with an empty buffer; while a flag is set, nested start tags
		// keep the collected text.
		checkAndResetDetailedInformationData();
		checkAndResetSmrsErrorMessageData();

		// Each check matches a single element name, so at most one of these handlers acts per tag
		// and their order does not matter.
		checkAndHandleIntegrationGroupTag(qName, attributes);
		checkAndHandleIntegrationStepTag(qName, attributes);
		checkAndHandleIntegrationProcessTag(qName, attributes);
		checkAndHandleDetailedInformationTag(qName);
		checkAndHandleSmrsInfoTag(qName, attributes);
		checkAndHandleIpAddressAfterRebootTag(qName, attributes);
		checkAndHandleRicInfoTag(qName, attributes);

		// Each of these five flags is read from the element's value attribute; a missing attribute
		// leaves the earlier state unchanged.
		checkAndHandleStartableTag(qName, attributes);
		checkAndHandleStartedTag(qName, attributes);
		checkAndHandleFinishedTag(qName, attributes);
		checkAndHandleCancelledTag(qName, attributes);
		checkAndHandleCancelableTag(qName, attributes);
	}

	private void checkAndHandleIntegrationGroupTag(final String qName, final Attributes attributes) {
		if ("IntegrationGroup".equalsIgnoreCase(qName)) {
			// A fresh group per start tag, filled from its attributes and added to the report at
			// the end tag.
			this.integrationGroup = new IntegrationGroup();
			storeIntegrationGroupData(attributes);
		}
	}

	private void checkAndHandleRicInfoTag(final String qName, final Attributes attributes) {
		if ("RicInfo".equalsIgnoreCase(qName)) {
			// Reset for each RicInfo so an earlier element's value does not carry over.
			// parseBoolean gives true only for "true" in any case, so "FALSE" or any other text
			// means not faulty.
			this.ricFaultyFlag = true;
			for (int index = 0; index < attributes.getLength(); index++) {
				if (attributes.getQName(index).equalsIgnoreCase("faulty")) {
					this.ricFaultyFlag = Boolean.parseBoolean(attributes.getValue(index));
				}
			}
		}
	}

	private void checkAndHandleIntegrationStepTag(final String qName, final Attributes attributes) {
		if ("IntegrationStep".equalsIgnoreCase(qName)) {
			this.integrationStep = new IntegrationStep();
			// Cleared so a step without a message attribute does not inherit the previous step's
			// message.
			this.currentIntegrationStepMessage = "";
			storeIntegrationStepData(attributes);
		}
	}

	private void checkAndHandleIntegrationProcessTag(final String qName, final Attributes attributes) {
		if ("IntegrationProcess".equalsIgnoreCase(qName)) {
			storeRevision(attributes);
		}
	}

	private void checkAndHandleDetailedInformationTag(final String qName) {
		if ("DetailedInformation".equalsIgnoreCase(qName)) {
			this.detailedInfoFlag = true;
		}
	}

	private void checkAndHandleSmrsInfoTag(final String qName, final Attributes attributes) {
		if ("SmrsInfo".equalsIgnoreCase(qName)) {
			// Turns on text collection, so any content inside SmrsInfo becomes the error message
			// at its end tag.
			this.smrsErrorMessageFlag = true;
			storeSmrsErrorData(attributes);
		}
	}

	private void checkAndHandleIpAddressAfterRebootTag(final String qName, final Attributes attributes) {
		if ("IpAddressAfterReboot".equalsIgnoreCase(qName)) {
			storeIpAddress(attributes);
		}
	}

	private void checkAndHandleStartableTag(final String qName, final Attributes attributes) {
		if ("RbsIntegrationCanBeStarted".equalsIgnoreCase(qName)) {
			storeStartableFlag(attributes);
		}
	}

	private void checkAndHandleStartedTag(final String qName, final Attributes attributes) {
		if ("RbsIntegrationStarted".equalsIgnoreCase(qName)) {
			storeStartedFlag(attributes);
		}
	}

	private void checkAndHandleFinishedTag(final String qName, final Attributes attributes) {
		if ("RbsIntegrationFinished".equalsIgnoreCase(qName)) {
			storeFinishedFlag(attributes);
		}
	}

	private void checkAndHandleCancelledTag(final String qName, final Attributes attributes) {
		if ("RbsIntegrationCancelled".equalsIgnoreCase(qName)) {
			storeCancelledFlag(attributes);
		}
	}

	private void checkAndHandleCancelableTag(final String qName, final Attributes attributes) {
		if ("RbsIntegrationCanBeCancelled".equalsIgnoreCase(qName)) {
			storeCancelableFlag(attributes);
		}
	}

	private void checkAndResetDetailedInformationData() {
		if (!this.detailedInfoFlag) {
			this.detailedInformationData.setLength(0);
		}
	}

	private void checkAndResetSmrsErrorMessageData() {
		if (!this.smrsErrorMessageFlag) {
			this.smrsErrorMessageData.setLength(0);
		}
	}

	/**
	 * Computes the percentage of counted steps that are finished, failed or skipped, using
	 * truncating integer division. Example: 3 finished, 1 failed and 1 skipped of 8 gives 100 * 5
	 * / 8 = 62. With no counted steps the level stays 0, which avoids division by zero.
	 */
	private void calculateAndStoreProgressLevel() {
		IrbsLogger.logEntering(getClass());
		int progressLevel = 0;
		if (this.totalNumberOfSteps != 0) {
			progressLevel = 100 * (this.numberOfFinished + this.numberOfFailed + this.numberOfSkipped) / this.totalNumberOfSteps;
		}
		this.progressReportData.setProgressLevel(progressLevel);
		IrbsLogger.logExiting(getClass());
	}

	/**
	 * Sets the cancelled state from the value attribute; if the attribute repeats across elements,
	 * the last element read wins. The other flag setters below follow the same pattern.
	 */
	private void storeCancelledFlag(Attributes attributes) {
		IrbsLogger.logEntering(getClass());
		for (int index = 0; index < attributes.getLength(); index++) {
            if (attributes.getQName(index).equalsIgnoreCase("value")) {
            	this.progressReportData.getProgressReportDataState().setCancelled(Boolean.parseBoolean(attributes.getValue(index)));
            }
        }
		IrbsLogger.logExiting(getClass());
	}

	private void storeCancelableFlag(Attributes attributes) {
		IrbsLogger.logEntering(getClass());
		for (int index = 0; index < attributes.getLength(); index++) {
            if (attributes.getQName(index).equalsIgnoreCase("value")) {
            	this.progressReportData.getProgressReportDataState().setCancelable(Boolean.parseBoolean(attributes.getValue(index)));
            }
        }
		IrbsLogger.logExiting(getClass());
	}

	/**
	 * Called at the DetailedInformation end tag and relies on integrationStep being set by an
	 * enclosing IntegrationStep. The text is stored as the step's detailed information and also
	 * replaces the current step message.
	 */
	private void storeDetailedInformationData() {
		this.integrationStep.setDetailedInformation(this.detailedInformationData.toString());
		this.currentIntegrationStepMessage = this.detailedInformationData.toString();
	}

	private void storeRicErrorData(final boolean ricIsFaulty) {
		this.progressReportData.setRicFaulty(ricIsFaulty);
	}

	private void storeSmrsErrorMessageData() {
		this.progressReportData.getProgressReportDataSmrsError()
								.setSmrsErrorMessage(this.smrsErrorMessageData.toString());	
	}

	/**
	 * Attribute names match case-insensitively, so the report's smrsUsername matches smrsUserName
	 * here; unknown attributes are ignored.
	 */
	private void storeSmrsErrorData(final Attributes attributes) {
		IrbsLogger.logEntering(getClass());
        for (int index = 0; index < attributes.getLength(); index++) {
            if (attributes.getQName(index).equalsIgnoreCase("smrsUserName")) {
            	this.progressReportData.getProgressReportDataSmrsError()
            							.setSmrsErrorUserName(attributes.getValue(index));
            } else if (attributes.getQName(index).equalsIgnoreCase("smrsServer")) {
            	this.progressReportData.getProgressReportDataSmrsError()
            							.setSmrsErrorServer(attributes.getValue(index));
            } else if (attributes.getQName(index).equalsIgnoreCase("summaryFilePath")) {
            	this.progressReportData.getProgressReportDataSmrsError()
            							.setSmrsErrorSummaryFilePath(attributes.getValue(index));
            }
        }
        IrbsLogger.logExiting(getClass());
	}

	private void storeFinishedFlag(Attributes attributes) {
		IrbsLogger.logEntering(getClass());
		for (int index = 0; index < attributes.getLength(); index++) {
            if (attributes.getQName(index).equalsIgnoreCase("value")) {
            	this.progressReportData.getProgressReportDataState().setFinished(Boolean.parseBoolean(attributes.getValue(index)));
            }
        }
		IrbsLogger.logExiting(getClass());
	}

	/**
	 * Only the name attribute creates the group's tree node and moves currentSubNode. Without it,
	 * the group's steps attach under whatever node currentSubNode already holds; if that is still
	 * null, ProgressTree logs and skips them.
	 */
	private void storeIntegrationGroupData(Attributes attributes) {
		IrbsLogger.logEntering(getClass());
		for (int index = 0; index < attributes.getLength(); index++) {
            if (attributes.getQName(index).equalsIgnoreCase("name")) {
            	this.integrationGroup.setName(attributes.getValue(index));
            	this.currentIntegrationGroupName = attributes.getValue(index);
            	this.currentSubNode = this.progressTree.addIntegrationGroup(attributes.getValue(index));
            } else if (attributes.getQName(index).equalsIgnoreCase("message")) {
            	this.integrationGroup.setMessage(attributes.getValue(index));
            	this.currentIntegrationGroupMessage = attributes.getValue(index);
            } else if (attributes.getQName(index).equalsIgnoreCase("group")) {
            	this.integrationGroup.setGroupNumber(attributes.getValue(index));
            }
        }
		IrbsLogger.logExiting(getClass());
	}

	private void storeIntegrationStepData(Attributes attributes) {
		IrbsLogger.logEntering(getClass());
		for (int index = 0; index < attributes.getLength(); index++) {
            // The step's message attribute sets the current step message; DetailedInformation,
            // if present, replaces it later.
            if (attributes.getQName(index).equalsIgnoreCase("message")) {
            	this.currentIntegrationStepMessage = attributes.getValue(index);
            } else if (attributes.getQName(index).equalsIgnoreCase("name")) {
            	this.integrationStep.setName(attributes.getValue(index));
            	this.currentIntegrationStepName = attributes.getValue(index);
            } else if (attributes.getQName(index).equalsIgnoreCase("status")) {
            	// The status is upper-cased before mapping, so Finished becomes FINISHED.
            	setIntegrationStepStatus(attributes.getValue(index).toUpperCase());
            } else if (attributes.getQName(index).equalsIgnoreCase("timeStamp")) {
            	this.integrationStep.setTimeStamp(attributes.getValue(index));
            } else if (attributes.getQName(index).equalsIgnoreCase("step")) {
            	this.integrationStep.setStepNumber(attributes.getValue(index));
            }
        }
		IrbsLogger.logExiting(getClass());
	}

	/**
	 * Counts and classifies the step. SKIPPED is tested in its own if but cannot also match the
	 * chain below, so each step adds to at most one outcome counter; any other status, EXECUTING
	 * and RETRYING included, adds only to the total.
	 */
	private void setIntegrationStepStatus(final String status) {
		if ("SKIPPED".equalsIgnoreCase(status)) {
			this.numberOfSkipped++;
		}
		if ("FINISHED".equalsIgnoreCase(status)) {
			this.numberOfFinished++;
		} else if ("FAILED".equalsIgnoreCase(status)) {
			this.numberOfFailed++;
		} else if ("EXECUTING".equalsIgnoreCase(status) ||
					"RETRYING".equalsIgnoreCase(status)) {
			// Marks this step as the current one so its details are published at its end tag.
			this.updateGroupAndStepInfoFlag = true;
		}
		this.totalNumberOfSteps++;
		// The resulting state is later passed to the step's tree node in setIntegrationStepData.
		this.integrationStep.setStatus(this.integrationProcess.getStatusFromString(status));
	}

	/**
	 * Keeps the last ipAddress attribute found; without one, the report's IP address is left
	 * unchanged.
	 */
	private void storeIpAddress(final Attributes attributes) {
		IrbsLogger.logEntering(getClass());
        for (int index = 0; index < attributes.getLength(); index++) {
            if (attributes.getQName(index).equalsIgnoreCase("ipAddress")) {
            	this.progressReportData.setIpAddress(attributes.getValue(index));	
            }
        }
        IrbsLogger.logExiting(getClass());
	}

	private void storeRevision(final Attributes attributes) {
		IrbsLogger.logEntering(getClass());
		for (int index = 0; index < attributes.getLength(); index++) {
             if (attributes.getQName(index).equalsIgnoreCase("revision")) {
            	this.progressReportData.setRevision(attributes.getValue(index));
             }
        }
		IrbsLogger.logExiting(getClass());
	}

	private void storeStartableFlag(final Attributes attributes) {
		IrbsLogger.logEntering(getClass());
        for (int index = 0; index < attributes.getLength(); index++) {
            if (attributes.getQName(index).equalsIgnoreCase("value")) {
            	this.progressReportData.getProgressReportDataState().setStartable(Boolean.parseBoolean(attributes.getValue(index)));
            }
        }
        IrbsLogger.logExiting(getClass());
	}

	private void storeStartedFlag(final Attributes attributes) {
		IrbsLogger.logEntering(getClass());
        for (int index = 0; index < attributes.getLength(); index++) {
            if (attributes.getQName(index).equalsIgnoreCase("value")) {
            	this.progressReportData.getProgressReportDataState().setStarted(Boolean.parseBoolean(attributes.getValue(index)));
            }
        }
        IrbsLogger.logExiting(getClass());
	}

	/**
	 * Publishes the latest group name and message with the current step's name and message. The
	 * group values come from the last group start tag, which for a nested step is its enclosing
	 * group.
	 */
	private void updateGroupAndStepInfo() {
		this.progressReportData.getProgressReportDataIntegrationStep().setCurrentGroupName(this.currentIntegrationGroupName);
		this.progressReportData.getProgressReportDataIntegrationStep().setCurrentGroupMessage(this.currentIntegrationGroupMessage);
		this.progressReportData.getProgressReportDataIntegrationStep().setCurrentStepName(this.currentIntegrationStepName);
		this.progressReportData.getProgressReportDataIntegrationStep().setCurrentStepMessage(this.currentIntegrationStepMessage);
	}
}
