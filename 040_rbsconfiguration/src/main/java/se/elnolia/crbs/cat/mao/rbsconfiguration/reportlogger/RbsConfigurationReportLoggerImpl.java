package se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.common.ArrayHelper;
import se.elnolia.crbs.cat.common.FileHelper;
import se.elnolia.crbs.cat.common.StringHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationReportHelper;
import se.elnolia.crbs.common.DateTimeHelper;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * The RBS Configuration Report Logger handles logging of RBS Configuration
 * events to a report file and to an attribute in the RBS Configuration MO.
 */
public class RbsConfigurationReportLoggerImpl implements RbsConfigurationReportLogger {

	/**
	 * @description The object used for locking.
	 */
	public final static Object MUTEX_OBJECT = new Object();

	/* Maximum size of the configurationReport attribute. */
	private static final int MAX_ATTRIBUTE_SIZE = 65000;

	/**
	 * @description The RbsConfiguration MO used.
	 */
	private static RbsConfigurationMao rbsConfiguration;

	private static final String NEW_LINE = "\n";

	/* Used to convert a long date into a strings. */
	private static final SimpleDateFormat sdf = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
	/* Used to convert a long date into a name for the backup log file. */
	private static final SimpleDateFormat sdfFile = new SimpleDateFormat(
			"yyyy-MM-dd_HHmmss", Locale.ENGLISH);

	/**
	 * @description The instance which is used to implement the singleton
	 *              pattern.
	 */
	private static RbsConfigurationReportLoggerImpl instance = null;

	private static final Class THIS_CLASS = RbsConfigurationReportLoggerImpl.class;

	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS
			.getName());

	/**
	 * Guarded by MUTEX_OBJECT. saveLogEntry appends to it and the writer thread drains it.
	 */
	private final StringBuffer reportBuffer = new StringBuffer();
	/* Set while the writer thread writes a copied batch. Guarded by MUTEX_OBJECT. */
	private boolean writingBatch = false;
	private File reportFile = null;

	private RbsConfigurationHelper helper;

	/* The thread that write the log entries to file and attribute. */
	private final LogEntryWriter logEntryWriter;
	/* Backup files end like <datetime>.backup */
	private static final String BACKUP_EXTENSION = ".backup";
	/*
	 * This is the index in, a sorted array of backup files, of the first file
	 * to be removed.
	 */
	private static final int INDEX_OF_BACKUP_FILE_TO_REMOVE = 1; // 0 means
																	// oldest,
																	// 1 means
																	// second
																	// oldest
																	// and so on
	/*
	 * This is how many backup files we allow. If the limit is reached when the
	 * next backup file is written, the backup files from the index
	 * INDEX_OF_BACKUP_FILE_TO_REMOVE up to the newest ones are deleted.
	 */
	protected static final int MAX_NUMBER_OF_BACKUP_FILES = 5;

	/**
	 * This attribute is used to signal that the configurationReport attribute
	 * is full (no room for more). It is reset by <i>init</i> and
	 * <i>initiateConfigurationReport</i>.
	 */
	protected boolean attributFull = false;

	/**
	 * This attribute is used to keep track on how many times the
	 * configurationReport attribute has been set by the method
	 * setConfigurationReportAttribute(StringBuffer).
	 */
	protected int configurationReportUpdateCounter = 0;

	/**
	 * Reads the stored update counter and starts the log entry writer thread.
	 */
	private RbsConfigurationReportLoggerImpl() {
		// Any failure leaves the counter at 0. This includes no MO being set yet, a null attribute
		// (toString throws) and a value that is not an integer.
		Object attrObj = "0";
		try {
			attrObj = rbsConfiguration.getAttribute("configurationReportUpdateCounter");
			configurationReportUpdateCounter = Integer.parseInt(attrObj.toString());
		} catch (final Exception e) {
			configurationReportUpdateCounter = 0;
		}

		// The writer thread starts with the singleton and runs until stop is called.
		logEntryWriter = new LogEntryWriter();
		logEntryWriter.start();
	}

	/**
	 * @return the report logger instance
	 * @description Gets an instance of the report logger.
	 */
	public static RbsConfigurationReportLoggerImpl getInstance() {
		logger.traceEnter(THIS_CLASS, "getInstance()");

		// Lazy creation under the class lock, so only one writer thread is started.
		synchronized (THIS_CLASS) {
			if (instance == null) {
				instance = new RbsConfigurationReportLoggerImpl();
			}
		}
		logger.traceReturn(THIS_CLASS, "getInstance() = " + instance);
		return instance;
	}

	/**
	 * Signals the write thread to stop.
	 */
	public void stop() {
		logEntryWriter.stopIt();
	}

	/**
	 * @param cancelAction
	 * @description Completes the report file. If the report file exists or the
	 *              action is cancelled, the buffered log entries are flushed
	 *              and the report file is renamed to a time stamped file in the
	 *              log directory.
	 */
	public void finishAndSaveReportFile(final boolean cancelAction) {
		logger.traceEnter(THIS_CLASS, "finishAndSaveReportFile()");
		// init must have run first, since reportFile is only assigned there.
		if (reportFile.exists() || cancelAction == true) {
			/* First flush any buffered log entries. */
			flushLogEntryBufferToFile();
			/* Now move the report file to the log directory. */
			String newFileName;
			// The UNIT_TEST system property switches every path in this class to
			// RbsConfigurationReportHelper.dirName.
			if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false"))) {
				newFileName = RbsConfigurationReportHelper.dirName + "reportFile_"
						+ getFileTimeStamp() + ".log";
			} else {
				newFileName = helper.getLogDirPath() + "reportFile_" + getFileTimeStamp() + ".log";
			}

			// renameTo returns false on failure, and the report file then stays under its current
			// name.
			boolean success = reportFile.renameTo(new File(newFileName));
			if (success) {
				logger.traceDebug(THIS_CLASS, "Renamed report file, " + reportFile.getPath()
						+ ", to " + newFileName + ".");
			} else {
				logger.traceDebug(THIS_CLASS, "Failed to rename report file, "
						+ reportFile.getPath() + ".");
			}
		}
		logger.traceReturn(THIS_CLASS, "finishAndSaveReportFile()");
	}

	/**
	 * @return
	 * @description Gets the time stamp used for report- and log file names.
	 */
	protected String getFileTimeStamp() {
		// The SimpleDateFormat instances are shared and not thread-safe, so formatting is
		// serialized on the class.
		synchronized (THIS_CLASS) {
			return DateTimeHelper.dateToString(System.currentTimeMillis(), sdfFile);
		}
	}

	/**
	 * @param coordinator
	 * @return
	 * @description Gets the configurationReport attribute from the
	 *              RbsConfiguration MO used.
	 */
	protected StringBuffer getReport(final Coordinator coordinator) {
		String report = "";

		try {
			// On MoAccessException the report is taken as empty.
			report = (String) rbsConfiguration.getAttribute("configurationReport", coordinator);
		} catch (MoAccessException mae) {
			logger.traceError(
					THIS_CLASS,
					"getReport():  Exception while fetching attribute configurationReport in the MO "
							+ rbsConfiguration.getType(), mae);
		}
		return new StringBuffer(report);
	}

	/**
	 * @return
	 * @description Gets the current time in a format suitable for logging.
	 */
	protected StringBuffer getTimeStamp() {
		synchronized (THIS_CLASS) {
			// The 23 character stamp is padded to 25, giving column widths of 25 for time and 47
			// for name. Values therefore start at column 72, which the padString("", 72)
			// continuation lines reuse.
			return padString(DateTimeHelper.dateToString(System.currentTimeMillis(), sdf), 25);
		}
	}

	/**
	 * @param aRbsConfiguration
	 * @description Stores the RbsConfiguration MO used, resets the attribut full
	 *              flag, gets the helper used to decide where to store/find the
	 *              configuration report file and sets the report file location.
	 */
	public void init(final RbsConfigurationMao aRbsConfiguration) {
		logger.traceEnter(THIS_CLASS, "init(rbsConfiguration) - " + rbsConfiguration);
		rbsConfiguration = aRbsConfiguration;
		try {
			configurationReportUpdateCounter = Integer.parseInt(rbsConfiguration.getAttribute(
					"configurationReportUpdateCounter").toString());
		} catch (final Exception e) {
			logger.traceDebug(THIS_CLASS, "init(): keeping update counter "
					+ configurationReportUpdateCounter);
		}
		attributFull = false;
		helper =
				(RbsConfigurationHelper) rbsConfiguration.getRbsConfigurationContext().getHelper(
						RbsConfigurationHelper.class);
		/* Location of report file used for storing/reading report entries. */

		if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false"))) {
			reportFile = new File(RbsConfigurationReportHelper.dirName + "configurationReport.log");
		} else {
			reportFile =
					new File(helper.getLogDirPath() + "configurationReport.log");
		}
		logger.traceReturn(THIS_CLASS, "init(rbsConfiguration)");
	}

	/**
	 * @description Resets the attribute full flag and, if the report attribute
	 *              is empty, saves the report header as a log entry.
	 */
	@SuppressWarnings("boxing")
	public void initiateConfigurationReport() {
		logger.traceEnter(THIS_CLASS, "initiateConfigurationReport()");
		attributFull = false;
		StringBuffer report = getReport(null);
		// The header is added only to an empty report, so repeated calls do not duplicate it.
		if ("".equals(report.toString())) {
			report.append(NEW_LINE);
			report.append(padString("Time Stamp", 25));
			report.append(padString("Attr. Name", 47));
			report.append("Attr. Value");
			report.append(NEW_LINE);
			report.append(NEW_LINE);
			saveLogEntry(report);
		}
		logger.traceReturn(THIS_CLASS, "initiateConfigurationReport()");
	}

	/**
	 * @param moType
	 * @param action
	 * @param attributes
	 * @param attributeValues
	 * @description An MO action has been invoked.
	 */
	@SuppressWarnings("boxing")
	public void logAction(final String moType, final String action, final String attributes,
			final String attributeValues) {
		logger.traceDebug(THIS_CLASS, "logAction() action: " + action + " on " + moType);

		StringBuffer logEntry = new StringBuffer();
		logEntry.append(getTimeStamp());
		logEntry.append(padString(moType + ":" + action, 47));
		/* Attributes and values are only listed when attributes are given. */
		if (!"".equals(attributes)) {
			logEntry.append("Attributes: ").append(attributes);
			logEntry.append(NEW_LINE);
			logEntry.append(padString("", 72)).append("Values:     ").append(attributeValues);
		}
		logEntry.append(NEW_LINE);
		saveLogEntry(logEntry);
	}

	/**
	 * Log an MO action with its attributes and values.
	 */
	public void logAction(final String moType, final String action, final String[] attributes,
			final Object[] attributeValues) {
		logger.traceDebug(THIS_CLASS, "logAction([]) action: " + action + " on " + moType);

		StringBuffer logEntry = new StringBuffer(32);
		logEntry.append(getTimeStamp());
		logEntry.append(padString(moType + ":" + action, 47));
		logEntry.append("<- Attribute = Value ->");
		logEntry.append(NEW_LINE);
		// Stops at the shorter array, and surplus names or values are dropped.
		for (int index = 0; (index < attributes.length) && (index < attributeValues.length); index++) {
			logEntry.append(padString("", 72));
			appendAttribute(logEntry, attributes[index], attributeValues[index]);
			logEntry.append(NEW_LINE);
		}
		saveLogEntry(logEntry);
	}

	/**
	 * @param moType
	 * @param attributeName
	 * @param attributeValue
	 * @description An attribute has been modified in an MO.
	 */
	public void logAttribute(final String moType, final String attributeName,
			final Object attributeValue) {
		logger.traceDebug(THIS_CLASS, "logging without coordinator");
		logAttribute(moType, attributeName, attributeValue, null);
	}

	/**
	 * @param moType
	 * @param attributeName
	 * @param attributeValue
	 * @param coordinator
	 * @description An attribute has been modified in an MO.
	 */
	public void logAttribute(final String moType, final String attributeName,
			final Object attributeValue, final Coordinator coordinator) {
		logger.traceDebug(THIS_CLASS, "logAttribute() attribute " + attributeName + " on " + moType);

		StringBuffer logEntry = new StringBuffer();
		logEntry.append(getTimeStamp());
		logEntry.append(padString(moType, 47));
		appendAttribute(logEntry, attributeName, attributeValue);
		logEntry.append(NEW_LINE);
		saveLogEntry(logEntry);
	}

	/**
	 * Log several MO attribute modifications.
	 */
	public void logAttributes(final String moType, final String[] attributeNames,
			final Object[] attributeValues) {
		logger.traceDebug(THIS_CLASS, "logAttributes() attributes on " + moType);

		StringBuffer logEntry = new StringBuffer(32);
		logEntry.append(getTimeStamp());
		logEntry.append(padString(moType + ":", 47));
		logEntry.append("<- Attribute = Value ->");
		logEntry.append(NEW_LINE);
		for (int index = 0; (index < attributeNames.length) && (index < attributeValues.length); index++) {
			logEntry.append(padString("", 72));
			appendAttribute(logEntry, attributeNames[index], attributeValues[index]);
			logEntry.append(NEW_LINE);
		}
		saveLogEntry(logEntry);
	}

	/**
	 * @param failureSlogan
	 * @param failureDescr
	 * @description A failure has occurred.
	 * @see method logFailure(String, String, Coordinator)
	 */
	public void logFailure(final String failureSlogan, final String failureDescr) {
		logger.traceDebug(THIS_CLASS, "logging without coordinator");
		logFailure(failureSlogan, failureDescr, null);
	}

	/**
	 * @param failureSlogan
	 * @param failureDescr
	 * @param coordinator
	 * @description A failure has occurred.
	 * @see method logFailure(String, String)
	 */
	public void logFailure(final String failureSlogan, final String failureDescr,
			final Coordinator coordinator) {
		logger.traceDebug(THIS_CLASS, "logFailure() - " + failureSlogan + " : " + failureDescr);
		// Only when both are empty is nothing written. One empty string still produces an entry
		// under a 112 character dashed separator.
		if ("".equals(failureSlogan) && "".equals(failureDescr)) {
			logger.traceDebug(THIS_CLASS, "Fault reason resetted.");
		} else {
			StringBuffer logEntry = new StringBuffer();
			logEntry.append(padString("", 112, '-'));
			logEntry.append(NEW_LINE);
			logEntry.append(getTimeStamp());
			logEntry.append(padString(failureSlogan, 47));
			logEntry.append(failureDescr);
			logEntry.append(NEW_LINE);
			saveLogEntry(logEntry);
		}
	}

	/**
	 * Writes an information message to the configuration report.
	 * 
	 * @param informationSlogan
	 *            The main description of the information.
	 * @param information
	 *            The additional description of the information.
	 * 
	 * @see method logInformation(String, String, Coordinator)
	 */
	public void logInformation(final String informationSlogan, final String information) {
		logger.traceDebug(THIS_CLASS, "logInformation() - " + informationSlogan + " : "
				+ information);

		StringBuffer logEntry = new StringBuffer();
		logEntry.append(NEW_LINE);
		logEntry.append(getTimeStamp());
		logEntry.append(padString(informationSlogan, 47));
		logEntry.append(information);
		logEntry.append(NEW_LINE);
		saveLogEntry(logEntry);

	}

	/**
	 * Writes an information message to the configuration report.
	 * 
	 * @param informationSlogan
	 *            The main description of the information.
	 * @param information
	 *            The additional description of the information.
	 * @param coordinator
	 *            The value of a coordinator.
	 * 
	 * @see method logInformation(String, String)
	 */
	public void logInformation(final String informationSlogan, final String information,
			final Coordinator coordinator) {
		logger.traceDebug(THIS_CLASS, "logInformation() - " + informationSlogan + " : "
				+ information);

		StringBuffer logEntry = new StringBuffer();
		logEntry.append(NEW_LINE);
		logEntry.append(getTimeStamp());
		logEntry.append(padString(informationSlogan, 47));
		logEntry.append(information);
		logEntry.append(NEW_LINE);
		saveLogEntry(logEntry);
	}

	/**
	 * Appends the attribute name and value to a StringBuffer.
	 * 
	 * This method will try to verify the type of the passed attribute value and
	 * handles it accordingly. If it is an Array object it will call to a more
	 * specialized method for logging items. If it is a StructObject it will do
	 * the same but if it is a manged object it will print the MO DN Else it
	 * will just print the Atrribute_name = Attribute_value.
	 */
	private void appendAttribute(final StringBuffer logEntry, final String attributeName,
			final Object attributeValue) {
		// Guarantees a space before the name. padString does not add one when the text already
		// fills its column.
		if (!logEntry.toString().endsWith(" ")) {
			logEntry.append(' ');
		}
		// Struct is tested before the array and ManagedObject checks, and null prints as <EMPTY>.
		if (attributeValue == null) {
			logEntry.append(attributeName).append(" = ").append("<EMPTY>");
		} else if (attributeValue instanceof Struct) {
			apppendStructAttribute(logEntry, attributeName, (Struct) attributeValue);
		} else if (attributeValue.getClass().isArray()) {
			appendArrayAttribute(logEntry, attributeName, attributeValue);
		} else if (attributeValue instanceof ManagedObject) {
			logEntry.append(attributeName).append(" = ")
					.append(((ManagedObject) attributeValue).getLocalDistinguishedName());
		} else {
			logEntry.append(attributeName).append(" = ").append(attributeValue);
		}
	}

	/**
	 * This method will try to verify the type of the passed Array attribute
	 * value and handles it accordingly. Arrays of integers, booleans and
	 * strings are printed as a comma separated list, other arrays are printed
	 * element by element.
	 */
	private void appendArrayAttribute(final StringBuffer logEntry, final String attributeName,
			final Object arrayAttributeValue) {
		Object[] objectArray;

		if (arrayAttributeValue instanceof int[]) {
			objectArray =
					ArrayHelper.convertToIntegerArray((int[]) arrayAttributeValue);
			appendPrintableArrayToStringbuffer(logEntry, attributeName, objectArray);
		} else if (arrayAttributeValue instanceof boolean[]) {
			objectArray =
					ArrayHelper.convertToBooleanArray((boolean[]) arrayAttributeValue);
			appendPrintableArrayToStringbuffer(logEntry, attributeName, objectArray);
		} else if (isIntegerBooleanOrStringArray(arrayAttributeValue)
				|| isObjectArrayOfIntegerBooleanOrString(arrayAttributeValue)) {
			objectArray = (Object[]) arrayAttributeValue;
			appendPrintableArrayToStringbuffer(logEntry, attributeName, objectArray);
		} else {
			objectArray = (Object[]) arrayAttributeValue;
			appendComplexArrayAttribute(logEntry, attributeName, objectArray);
		}
	}

	/**
	 * Prints each element as name[index] on its own line, aligned at column 72. Elements are
	 * appended recursively, so nested structs and arrays expand as well. An empty array appends
	 * nothing, not even the name.
	 */
	private void appendComplexArrayAttribute(final StringBuffer logEntry,
			final String attributeName, final Object[] objectArray) {
		String combinedName = attributeName + "[";
		for (int index = 0; index < objectArray.length; index++) {
			// The first element continues the current line. No newline follows the last one
			// because the caller adds it.
			if (index != 0)// A new line with padding except for the first member
			{
				logEntry.append(padString("", 72));
			}
			appendAttribute(logEntry, combinedName + index + ']', objectArray[index]);
			if (index != objectArray.length - 1)// A new line except for the last
												// member
			{
				logEntry.append(NEW_LINE);
			}
		}
	}

	/**
	 * Iterates through the objects array and adds all the objects to the string
	 * buffer object.
	 */
	private void appendPrintableArrayToStringbuffer(final StringBuffer logEntry,
			final String attributName, final Object[] printableArray) {
		logEntry.append(attributName).append(" = ");
		for (int i = 0; i < printableArray.length; i++) {
			logEntry.append(printableArray[i]);
			if (i != printableArray.length - 1) {
				logEntry.append(", "); // Add comma after every element except
										// for the last one.
			}
		}
	}

	/**
	 * Method that will set the struct members to string buffer
	 */
	private void apppendStructAttribute(final StringBuffer logEntry, final String attributeName,
			final Struct structObject) {
		try {
			// Names and values are taken as parallel arrays indexed by the name count.
			String[] structmemberNames = structObject.getNames();
			Object[] structmemberValues = structObject.getValues();
			for (int index = 0; index < structmemberNames.length; index++) {
				String combinedName =
						attributeName + "." + structmemberNames[index];
				if (index != 0)// A new line with padding except for the first member
				{
					logEntry.append(padString("", 72));
				}
				appendAttribute(logEntry, combinedName, structmemberValues[index]);
				if (index != structmemberNames.length - 1)// A new line except for
															// the last member
				{
					logEntry.append(NEW_LINE);
				}
			}
		} catch (MoAccessException mnfe) {
			// On failure only "name=Struct" is written, without the usual spaces around "=".
			logEntry.append(attributeName).append("=Struct");
			logger.traceAbnormal(THIS_CLASS,
					"Exception caught while trying to traverse struct: " + attributeName);
		}
	}

	/**
	 * Checks whether the value is an Integer, Boolean or String array.
	 */
	private boolean isIntegerBooleanOrStringArray(final Object arrayAttributeValue) {
		boolean isIntegerBooleanOrStringArray = false;
		if (arrayAttributeValue instanceof Integer[] || arrayAttributeValue instanceof Boolean[]
				|| arrayAttributeValue instanceof String[]) {
			isIntegerBooleanOrStringArray = true;
		}
		return isIntegerBooleanOrStringArray;
	}

	/**
	 * Checks only the first element. An empty array returns false.
	 */
	private boolean isObjectArrayOfIntegerBooleanOrString(final Object arrayAttributeValue) {
		boolean isObjectArrayOfIntegerBooleanOrString = false;
		Object[] objectArrayAttributeValue = (Object[]) arrayAttributeValue;
		if (objectArrayAttributeValue.length > 0
				&& (objectArrayAttributeValue[0] instanceof Integer
						|| objectArrayAttributeValue[0] instanceof Boolean || objectArrayAttributeValue[0] instanceof String)) {
			isObjectArrayOfIntegerBooleanOrString = true;
		}
		return isObjectArrayOfIntegerBooleanOrString;
	}

	/**
	 * @param text
	 * @param requiredLength
	 * @return
	 * @description Pads a string with space characters.
	 */
	protected StringBuffer padString(final String text, final int requiredLength) {
		return padString(text, requiredLength, ' ');
	}

	/**
	 * @param text
	 * @param requiredLength
	 * @param fillChar
	 * @return
	 * @description Pads a string with given a character.
	 */
	protected StringBuffer padString(final String text, final int requiredLength,
			final char fillChar) {
		// Longer text is returned unchanged, so an over-long name pushes the following columns to
		// the right.
		StringBuffer str = new StringBuffer(text);
		int strLength = str.length();
		if ((requiredLength > 0) && (requiredLength > strLength)) {
			for (int i = strLength; i < requiredLength; i++) {
				str.append(fillChar);
			}
		}
		return str;
	}

	/**
	 * @description If an old report file is found, the report attribute is set
	 *              from the first part of the report file. If no Nlh.xml file
	 *              exists and the report file does not contain the report
	 *              attribute, the report file is instead backed up to a
	 *              reportFile_<timestamp>.backup file and recreated from the
	 *              attribute.
	 */
	public void restoreConfigurationReport() {
		logger.traceEnter(THIS_CLASS, "restoreConfigurationReport()");
		try {
			// Moves the report to a .restore file and copies it back. A FileNotFoundException from
			// here is handled below as there being no old report to restore.
			File tmpFile = createRestoreReportFile();
			FileHelper.copyFile(tmpFile, reportFile);
			StringBuffer reportAttribute = getReport(null);
			// Only this first part, limited by MAX_ATTRIBUTE_SIZE, is compared with the attribute
			// and used to rebuild it.
			String firstPartOfReportFile =
					FileHelper.getInitialFileContents(reportFile, MAX_ATTRIBUTE_SIZE);
			String nlhFilePath = helper.getLocalPath() + "Nlh.xml";
			File nlhFile = new File(nlhFilePath);
			boolean nlhFileExists = nlhFile.exists();

			/*
			 * If the Nlh.xml file exists, set the attribute from the report
			 * file.
			 */
			if (nlhFileExists) {
				// When Nlh.xml exists the file always wins. Otherwise the attribute wins only if
				// it is non-empty and not found in the first part of the file. An empty attribute
				// also falls through to the file.
				recreateFromFile(firstPartOfReportFile);
			} else if (!nlhFileExists && (reportAttribute.length() > 0)
					&& (firstPartOfReportFile.indexOf(reportAttribute.toString()) == -1)) { // If the report
														// file does not contain
														// the attribute,
														// re-create the file
														// from the attribute.
				recreateFromAttribute(reportAttribute);
			} else {
				/*
				 * Otherwise recreate attribute from contents of previous file.
				 */
				recreateFromFile(firstPartOfReportFile);
			}
			/*
			 * The file created in this method was kept with a nonstandard
			 * extension (.restore in this case) in order to avoid it being
			 * recognized as an old file in createRestoreReportFile().
			 */
			tmpFile.delete();
		} catch (FileNotFoundException fnfe) {
			logger.traceDebug(THIS_CLASS, "No old report file found for recovery.");
		} catch (IOException ioe) {
			logger.traceDebug(THIS_CLASS,
					"Could not open any old report file for recovery. Original exception: "
							+ ioe.getLocalizedMessage());
		} catch (MoAccessException mae) {
			logger.traceAbnormal(THIS_CLASS,
					"Generic problem when trying to recover old report file. Original exception: "
							+ mae.getVariablesAsString());
		}
		logger.traceReturn(THIS_CLASS, "restoreConfigurationReport()");
	}

	/**
	 * This method will create a backup file of the already existing report
	 * file and then reload the report file with the current content of the
	 * report attribute.
	 * 
	 * @param reportAttribute
	 * @throws IOException
	 * @throws MoAccessException
	 */
	private void recreateFromAttribute(final StringBuffer reportAttribute) throws IOException,
			MoAccessException {
		logger.traceEnter(THIS_CLASS, "recreateFromAttribute()");
		String filePath;
		if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false"))) {
			filePath =
					RbsConfigurationReportHelper.dirName + "reportFile_" + getFileTimeStamp()
							+ BACKUP_EXTENSION;
		} else {
			filePath =
					helper.getLogDirPath() + "reportFile_" + getFileTimeStamp()
							+ BACKUP_EXTENSION;
		}

		/* Remove old backup files because only a limited number is allowed */
		removeOldBackupFiles(false);

		/* Create backup of the previous report file */
		FileHelper.copyFile(reportFile, new File(filePath));

		/* Recreate report file using the current contents of the MO attribute */
		FileHelper.writeToFile(reportFile.getAbsolutePath(), reportAttribute.toString(), false);
		String logString =
				"Report file is old or not complete. Report file backup created and then recreated with contents of attribute.";
		logger.traceDebug(THIS_CLASS, logString);
		logger.traceReturn(THIS_CLASS, "recreateFromAttribute()");
	}

	/**
	 * This method checks if there are MAX_NUMBER_OF_BACKUP_FILES or more backup
	 * files and if so deletes all but the oldest file and the newest ones. If
	 * cleanUpAction is set to true then all backup files will be deleted.
	 * 
	 * @param cleanUpAction
	 */
	@SuppressWarnings("boxing")
	public void removeOldBackupFiles(final boolean cleanUpAction) {
		logger.traceEnter(THIS_CLASS, "removeOldBackupFiles()");
		// The oldest backup is always kept, so with 5 allowed this leaves 5 - 2 = 3 newest to
		// keep.
		int numberOfNewestBackupFiles = MAX_NUMBER_OF_BACKUP_FILES - 2;
		/* Find files ending with BACKUP_EXTENSION */
		FilenameFilter filter = new FilenameFilter() {
			@Override
			public boolean accept(final File dirInput, final String name) {
				return name.endsWith(BACKUP_EXTENSION);
			}
		};
		File[] backupFile;
		if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false"))) {
			backupFile = new File(RbsConfigurationReportHelper.dirName).listFiles(filter);
		} else {
			backupFile = new File(helper.getLogDirPath()).listFiles(filter);
		}

		// listFiles returns null when the directory is missing or cannot be read.
		if (backupFile == null) {
			return;
		}

		/*
		 * Sort the files, the file names should always increase with date so the
		 * oldest file will be first in the sorted array.
		 */
		Arrays.sort(backupFile, new Comparator() {
			public int compare(final Object f1, final Object f2) {
				return ((File) f1).getName().compareTo(((File) f2).getName());
			}
		});

		// On clean-up remove all backup files
		if (cleanUpAction == true) {
			for (int i = 0; i < backupFile.length; i++) {
				backupFile[i].delete();
			}
		} else {// If too many backup files exist then we delete all but the
				// oldest and the newest ones

			if (backupFile.length >= MAX_NUMBER_OF_BACKUP_FILES) {
				// Keeps index 0 (the oldest) and the 3 newest. With 6 files, indices 1 and 2 go
				// and 4 remain; the backup written next brings the total back to 5.
				for (int i = INDEX_OF_BACKUP_FILE_TO_REMOVE; i < (backupFile.length - numberOfNewestBackupFiles); i++) {
					backupFile[i].delete();
				}
			}
		}
		logger.traceReturn(THIS_CLASS, "removeOldBackupFiles()");
	}

	/**
	 * Sets the configurationReport attribute from the start of the report file, truncating it with
	 * a notice when it reaches MAX_ATTRIBUTE_SIZE.
	 */
	private void recreateFromFile(final String firstPartOfReportFile) throws MoAccessException,
			IOException {
		// A file part of exactly MAX_ATTRIBUTE_SIZE characters is also truncated. Uses the same
		// cut and message as setConfigurationReportAttribute and marks the attribute full.
		if (firstPartOfReportFile.length() >= MAX_ATTRIBUTE_SIZE) {
			StringBuffer exceededMessage = new StringBuffer();
			exceededMessage.append("......").append(NEW_LINE).append(getTimeStamp())
					.append(" : Configuration report too long. New log entries written to file (")
					.append(reportFile.getAbsolutePath()).append(") only.");
			int length = MAX_ATTRIBUTE_SIZE - exceededMessage.length() - 1;
			StringBuffer fullReport = new StringBuffer();
			fullReport.append(firstPartOfReportFile.substring(0, length));
			fullReport.append(exceededMessage);
			logger.traceAbnormal(THIS_CLASS,
					"Attribute configurationReport is too long and cannot be set. New log entries written to file ("
							+ reportFile.getAbsolutePath() + ") only.");
			rbsConfiguration.setReadOnlyAttribute("configurationReport", fullReport.toString());
			attributFull = true;
		} else {
			rbsConfiguration.setReadOnlyAttribute("configurationReport",
					firstPartOfReportFile);
		}
	}

	/**
	 * Move the log file to a temporary file used for restoring backup
	 * 
	 * @return reference to the temporary file
	 */
	private File createRestoreReportFile() {

		// A leftover .restore file means an earlier restore did not reach its delete. It is
		// renamed aside with a time stamp suffix so the move below has a free target.
		File tmpFile = new File(reportFile.getAbsoluteFile() + ".restore");
		if (tmpFile.exists()) {
			final File newFile = new File(tmpFile.getParent(), tmpFile.getName() + "_"
					+ getFileTimeStamp());
			final boolean successful = tmpFile.renameTo(newFile);
			if (successful) {
				logger.traceAbnormal(THIS_CLASS, "File " + tmpFile.toString()
						+ " should not exist. Renaming file to: " + newFile.getPath());
			} else {
				logger.traceAbnormal(THIS_CLASS, "File " + tmpFile.toString()
						+ " should not exist. Failed to rename file.");
			}
		}

		reportFile.renameTo(tmpFile);
		// After this the report path is expected to be empty, so the copy in
		// restoreConfigurationReport recreates it.
		reportFile.delete(); // Remove report file in order to create a new one

		return tmpFile;
	}

	/**
	 * Filter the log entry and add it to the buffered log entries.
	 * 
	 * @param logEntry
	 */
	protected void saveLogEntry(StringBuffer logEntry) {
		// Filtering happens outside the lock because it only touches the caller's own buffer.
		filterLogEntry(logEntry);
		synchronized (MUTEX_OBJECT) {
			if (null != logEntry) {
				reportBuffer.append(logEntry);
			}
		}
	}

	/*
	 * Remove any illegal letters from logEntry
	 */
	protected void filterLogEntry(StringBuffer logEntry) {
		String[] illegalCharacters = {"¤", "|", "^", "'" };

		if (logEntry.indexOf("couldn't") != -1) {
			StringHelper.replaceInStringBuffer(logEntry, "couldn't", "could not");
		}

		// Runs after the apostrophe rewrite above, so "couldn't" becomes "could not" rather than
		// "couldnt".
		for (int i = 0; i < illegalCharacters.length; i++) {
			if (logEntry.indexOf(illegalCharacters[i]) != -1) {
				StringHelper.removeString(logEntry, illegalCharacters[i]);
			}
		}
	}

	/**
	 * @param copiedReportBuffer
	 * @description This method will append a String buffer content to the
	 *              configurationReport MO attribute. If the attribute does
	 *              not have enough room it will be shortened to fit in the MO
	 *              attribute.
	 */
	private void setConfigurationReportAttribute(final StringBuffer copiedReportBuffer) {
		logger.traceEnter(THIS_CLASS, "setConfigurationReportAttribute()");
		if (attributFull) {
			logger.traceGeneral(THIS_CLASS,
					"Skipping set of \"configurationReport\" as attribute is already full");
		} else {
			try {
				// The attribute grows by appending each batch to its current value, which is read
				// back from the MO every time.
				final StringBuffer reportToBeStoredInAttribute = getReport(null);
				reportToBeStoredInAttribute.append(copiedReportBuffer);

				if (reportToBeStoredInAttribute.length() >= MAX_ATTRIBUTE_SIZE) {
					/*
					 * Truncate the report so that it fits together with the
					 * exceeded message.
					 */
					StringBuffer anotherCopyOfTheReport = new StringBuffer();
					anotherCopyOfTheReport.append(reportToBeStoredInAttribute);
					/* Clear up */
					reportToBeStoredInAttribute.setLength(0);

					// Truncation rule: keep the first 65000 - message length - 1 characters, then
					// the message. With a 150 character message that is 64849 + 150 = 64999, below
					// the limit.
					final StringBuffer exceededMessage = new StringBuffer();
					exceededMessage.append("......").append(NEW_LINE).append(getTimeStamp())
							.append(" : Configuration report too long. New log entries written to file (")
							.append(reportFile.getAbsolutePath()).append(") only.");

					final int maxLength = MAX_ATTRIBUTE_SIZE - exceededMessage.length() - 1;

					reportToBeStoredInAttribute.append(anotherCopyOfTheReport.substring(0,
							maxLength));
					reportToBeStoredInAttribute.append(exceededMessage);
					logger.traceAbnormal(THIS_CLASS,
							"Attribute configurationReport is too long and cannot be set. New log entries written to file ("
									+ reportFile.getAbsolutePath() + ") only.");
					// From now on this method skips the attribute until init or
					// initiateConfigurationReport clears the flag.
					attributFull = true;
				}
				rbsConfiguration.setReadOnlyAttribute("configurationReport",
						reportToBeStoredInAttribute.toString());
				// Incremented only after the report was set. If the counter write fails, the
				// in-memory value is already one ahead of the stored one.
				configurationReportUpdateCounter = configurationReportUpdateCounter + 1;
				rbsConfiguration.setReadOnlyAttribute("configurationReportUpdateCounter",
						new Integer(configurationReportUpdateCounter));
			} catch (MoAccessException mae) {
				logger.traceAbnormal(THIS_CLASS,
						"Could not save the attribute configurationReport due to exception: "
								+ mae.getVariablesAsString());
			}
		}
		logger.traceReturn(THIS_CLASS, "setConfigurationReportAttribute()");
	}

	/**
	 * @description Write the buffered log entries to the log file
	 */
	public void flushLogEntryBufferToFile() {
		// Notify the waiting thread and wait until it has written its buffered log
		// entries.
		synchronized (MUTEX_OBJECT) {
			// Wakes the writer thread and waits while entries are buffered or being written.
			MUTEX_OBJECT.notifyAll();
			while ((reportBuffer.length() > 0 || writingBatch) && logEntryWriter.isAlive()) {
				try {
					MUTEX_OBJECT.wait(2000L);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return;
				}
				MUTEX_OBJECT.notifyAll();
			}
		}
	}

	/**
	 * The thread that writes the log entries to file and attribute.
	 */
	private class LogEntryWriter extends Thread {

		/**
		 * Volatile so a stopIt call from another thread is seen. The loop ends after the current
		 * wait, within about 2 s.
		 */
		private volatile boolean keepRunning = true;

		public LogEntryWriter() {
			super("RbsConfiguration_LogEntryWritingThread");
		}

		public void stopIt() {
			keepRunning = false;
		}

		public void run() {
			StringBuffer copiedReportBuffer = new StringBuffer();
			while (keepRunning) {
				try {
					synchronized (MUTEX_OBJECT) {
						// wait releases the lock, so producers can keep appending. Entries are
						// picked up at least every 2 s even without a notify. Copying and clearing
						// under the lock means file and MO writes happen without holding it.
						MUTEX_OBJECT.wait(2000L);
						// If we get the lock we first copy the log entries to
						// avoid keeping the lock whilst we write them to file.
						copiedReportBuffer.append(reportBuffer);
						reportBuffer.setLength(0);
						writingBatch = copiedReportBuffer.length() > 0;
					}
					int length = copiedReportBuffer.length();
					if (length > 0) {
						// Appends when the file exists and creates it otherwise. The file is
						// written before the attribute, so it still receives entries once the
						// attribute is full.
						FileHelper.writeToFile(reportFile.getAbsolutePath(),
								copiedReportBuffer.toString(), reportFile.exists());
						setConfigurationReportAttribute(copiedReportBuffer);
						
						// Cleared only after both the file and the attribute have been written. If
						// either throws, these entries stay and are written again together with
						// the next batch.
						copiedReportBuffer.setLength(0);
						synchronized (MUTEX_OBJECT) {
							// Wakes any other thread waiting on MUTEX_OBJECT once a batch has been
							// written.
							writingBatch = false;
							MUTEX_OBJECT.notifyAll();
						}
					}
				} catch (Exception e) {
					// Every exception is caught so the writer thread keeps running after a failed
					// write.
					logger.traceAbnormal(THIS_CLASS, ExceptionHelper.appendReason(
							"Failed to write buffered log entries", e));
					synchronized (MUTEX_OBJECT) {
						writingBatch = false;
						MUTEX_OBJECT.notifyAll();
					}
				}
			}
		}
	}
}
