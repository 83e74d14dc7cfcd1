/*
 * Serves a NodeManagementFunction managed object whose attribute reads, attribute writes and
 * actions are adjusted before or after the generic layer in GenericMao handles them. Reads first
 * pass through handleSpecialAttributes, which answers three attribute names with fixed values; all
 * other names go to the superclass, and getAttributes merges both sources back into the caller's
 * order through combineAttributeLists. Writes to alarmSuppressed are dropped and all other writes
 * are passed on unchanged. Each action packs its arguments into a key-sorted map and sends it with
 * sendActionWithCfm. A FroRequestFailedException is turned into a typed exception when its result
 * code is known, and is rethrown as is when it is not.
 */
package se.elnolia.crbs.cat.mao.nodemanagementfunction;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.common.exception.ActionAlreadyInProgressException;
import se.elnolia.crbs.cat.common.exception.ActionCollisionException;
import se.elnolia.crbs.cat.common.exception.NotEnoughDiskSpaceException;
import se.elnolia.crbs.cat.common.exception.ScanNotAllowedException;
import se.elnolia.crbs.cat.common.exception.VoltageConfigurationFailedException;
import se.elnolia.crbs.cat.mao.interfaces.LogCollector;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonifu.InternalErrorException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;

public class NodeManagementFunctionMaoImpl extends GenericMao implements NodeManagementFunctionMao, LogCollector {
    private static final Class THIS_CLASS = NodeManagementFunctionMaoImpl.class;

    private static final String ALARM_SUPPRESSED = "alarmSuppressed";

    public static final String ACTION_ANTENNA_DEVICE_SCAN = "antennaDeviceScan";
    public static final String ACTION_COLLECT_AUT_INT_LOGS = "collectAutIntLogs";
    public static final String COLLECT_TRACES = "collectTraces";

    /**
     * Result codes are packed as (major << 16) | minor and kept as decimal strings because they
     * are compared with the string that getResultFromString returns; for example 257 << 16 | 1 is
     * 16842752 + 1 = "16842753", and 256 << 16 | 12 is 16777216 + 12 = "16777228".
     */
    public static final String RESULT_NOT_ENOUGH_DISK_SPACE = Integer.toString(257 << 16 | 1);
    public static final String RESULT_ACTION_ALREADY_IN_PROGRESS = Integer.toString(257 << 16 | 2);
    public static final String RESULT_ACTION_NOT_OK = Integer.toString(256 << 16 | 12);
    /**
     * Unlike the other codes this one has no shifted part, so its string "1" can never equal any
     * of the packed codes.
     */
    public static final String MAOFRO_NOT_OK = Integer.toString(1);
    public static final String RESULT_ACTION_COLLISION = Integer.toString(256 << 16 | 11);
    public static final String RESULT_ACTION_VOLTAGE_CONFIGURATION_FAILED = Integer.toString(256 << 16 | 10);

    private static final AbstractLogger logger = LoggingService.getLogger();

    /**
     * Basic MO-constructor.
     *
     * @param inputIdentity
     *            The MO's identity.
     * @param inputGenericMaoContext
     *            The MO's context.
     */
    public NodeManagementFunctionMaoImpl(final ManagedObject inputParent, final AttrList inputAttributes, final String inputIdentity, final GenericMaoContext inputGenericMaoContext, final Integer inputSoftwareRevision,
            final Coordinator inputCoordinator, final InitialMaoContext inputInitialMaoContext) throws MoAccessException {
        // The managed object type is fixed to "NodeManagementFunction" here, while the recover
        // constructor takes the type from its caller.
        super(inputParent, inputAttributes, inputIdentity, "NodeManagementFunction", inputGenericMaoContext, inputSoftwareRevision, inputCoordinator, inputInitialMaoContext);
        logger.traceEnter(THIS_CLASS, "NodeManagementFunctionMaoImpl() - constructor");
        logger.traceReturn(THIS_CLASS, "NodeManagementFunctionMaoImpl() - constructor");
    }

    /**
     * Recover MO-constructor.
     *
     * @param inputRecoveredData
     *            The MO data that should be recovered.
     * @param inputGenericMaoContext
     *            The MO's context.
     */
    public NodeManagementFunctionMaoImpl(final MoDataWrapper inputRecoveredData, final String inputMoType, final GenericMaoContext inputGenericMaoContext, final InitialMaoContext inputInitialMaoContext)
            throws MoAccessException {
        super(inputRecoveredData, inputMoType, inputGenericMaoContext, inputInitialMaoContext);
        logger.traceEnter(THIS_CLASS, "NodeManagementFunctionMaoImpl() - recover constructor");
        logger.traceReturn(THIS_CLASS, "NodeManagementFunctionMaoImpl() - recover constructor");
    }

    @Override
    public Object getAttribute(final String attributeName, final Coordinator coordinator) throws MoAccessException, NoSuchAttributeException {
        logger.traceEnter(THIS_CLASS, "handleSpecialAttributes(attributeName = " + attributeName + ")");

        // A null result means the name is not one of the fixed-value attributes, so only then is
        // the stored value read; a fixed-value attribute never reaches the superclass.
        Object returnObject = handleSpecialAttributes(attributeName);

        if (returnObject == null) {
            returnObject = super.getAttribute(attributeName, coordinator);
        }

        logger.traceEnter(THIS_CLASS, "handleSpecialAttributes(returnObject = " + returnObject + ")");
        return returnObject;
    }

    @Override
    public Object[] getAttributes(final String[] attributeNames, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "getAttributes(no of attributes = " + attributeNames.length + ")");

        // Splits the requested names into two groups: names the superclass must fetch go in this
        // list, and fixed values from handleSpecialAttributes go in the map, keyed by name.
        final List attributeNamesList = new ArrayList();
        final Map depAttributes = new HashMap();
        for (int i = 0; i < attributeNames.length; i++) {
            final String attributeName = attributeNames[i];
            final Object newValue = handleSpecialAttributes(attributeName);
            if (newValue == null) {
                attributeNamesList.add(attributeName);

            } else {
                depAttributes.put(attributeName, newValue);
            }
        }

        // Fetch attributes
        final Object[] myAttributes = super.getAttributes((String[]) attributeNamesList.toArray(new String[attributeNamesList.size()]), coordinator);

        logger.traceEnter(THIS_CLASS, "getAttributes()");

        // Compose result
        return combineAttributeLists(attributeNames, attributeNamesList, myAttributes, depAttributes);
    }

    /**
     * Returns a fixed value for three attribute names and null for every other name; callers rely
     * on null as the "not special" marker, so a special attribute must never map to null.
     */
    private Object handleSpecialAttributes(final String attributeName) {
        logger.traceEnter(THIS_CLASS, "handleSpecialAttributes(attributeName = " + attributeName + ")");

        Object returnObject = null;

        // technicianPresent always reads as FALSE, whatever actionClearTechnicianPresent or any
        // other write has stored.
        if ("technicianPresent".equals(attributeName)) {
            returnObject = Boolean.FALSE;
        } else if ("indicatorState".equals(attributeName)) {
            returnObject = new Integer(2);
        } else if (ALARM_SUPPRESSED.equals(attributeName)) {
            returnObject = Boolean.FALSE;
        }

        logger.traceEnter(THIS_CLASS, "handleSpecialAttributes(returnObject = " + returnObject + ")");
        return returnObject;
    }

    @Override
    public void setAttribute(final String attributeName, final Object attributeValue, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "setAttribute()");

        Object attributeValueCopy = attributeValue;

        // Writes to alarmSuppressed are ignored without an error, which matches reads of that
        // attribute always returning FALSE; the method returns before the trace-return call.
        if (ALARM_SUPPRESSED.equals(attributeName)) {
            return;
        }

        super.setAttribute(attributeName, attributeValueCopy, coordinator);
        logger.traceReturn(THIS_CLASS, "setAttribute()");
    }

    @Override
    public void setAttributes(final String[] attributeNames, final Object[] attributeObjs, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "setAttributes()");

        final List attributeNamesCopy = new ArrayList(attributeNames.length);
        final List attributeObjsCopy = new ArrayList(attributeObjs.length);

        // Names and values are copied in pairs, so the two lists stay index-aligned; for example
        // names [a, alarmSuppressed, b] with values [1, true, 2] become [a, b] and [1, 2]. Each
        // index of attributeNames must have a matching entry in attributeObjs.
        for (int i = 0; i < attributeNames.length; i++) {
            if (!ALARM_SUPPRESSED.equals(attributeNames[i])) {
                attributeNamesCopy.add(attributeNames[i]);
                attributeObjsCopy.add(attributeObjs[i]);
            }
        }

        super.setAttributes((String[]) attributeNamesCopy.toArray(new String[attributeNamesCopy.size()]), attributeObjsCopy.toArray(), coordinator);
        logger.traceReturn(THIS_CLASS, "setAttributes()");
    }

    @Override
    public void actionAntennaDeviceScan(final int dataRate, final String server, final String path, final String username, final String password, final int portVoltage, final Coordinator coordinator) throws NotEnoughDiskSpaceException,
            ActionAlreadyInProgressException, MoAccessException, ScanNotAllowedException, ActionCollisionException, VoltageConfigurationFailedException {

        logger.traceEnter(THIS_CLASS, "actionAntennaDeviceScan()");

        // A TreeMap keeps the action parameters sorted by key name.
        final TreeMap parameters = new TreeMap();

        parameters.put("dataRate", new Integer(dataRate));
        parameters.put("server", server);

        String fullpath = path;

        // If path already ends with the file name, then do nothing
        // Otherwise, append the full distinguished name and "_DeviceScanResult.xml"
        if (!path.endsWith(".xml")) {
            if (!path.endsWith("/")) {
                fullpath += "/"; // Append "/" if user didn't specify one.
            }
            fullpath += getFullDistinguishedName() + "_DeviceScanResult.xml";
        }

        parameters.put("path", fullpath);

        parameters.put("username", username);
        parameters.put("password", password);
        parameters.put("portVoltage", new Integer(portVoltage));

        try {
            // Runs the action and waits for its confirmation; on failure the result code carried
            // in the exception variables decides which exception the caller gets.
            sendActionWithCfm(ACTION_ANTENNA_DEVICE_SCAN, coordinator, parameters);
        } catch (final FroRequestFailedException frfe) {

            final String exceptionVariables = frfe.getVariablesAsString();

            final String result = getResultFromString(exceptionVariables);

            // Six result codes are checked in turn, each mapped to its own exception type.
            // MAOFRO_NOT_OK maps to InternalErrorException, which is not in this method's throws
            // clause.
            if (RESULT_NOT_ENOUGH_DISK_SPACE.equals(result)) {
                final String msg = "Not enough disk space or connection error when executing action \"" + ACTION_ANTENNA_DEVICE_SCAN + "\". Caught exception = " + frfe;

                logger.traceAbnormal(THIS_CLASS, msg);
                throw new NotEnoughDiskSpaceException("NodeManagementFunction", msg);
            } else if (RESULT_ACTION_ALREADY_IN_PROGRESS.equals(result)) {
                final String msg = "Action \"" + ACTION_ANTENNA_DEVICE_SCAN + "\" already in progress";

                logger.traceGeneral(THIS_CLASS, "Action \"" + ACTION_ANTENNA_DEVICE_SCAN + "\" already in progress");
                throw new ActionAlreadyInProgressException("NodeManagementFunction", "Action \"" + ACTION_ANTENNA_DEVICE_SCAN + "\" already in progress");
            } else if (RESULT_ACTION_NOT_OK.equals(result)) {
                final String msg = "Action \"" + ACTION_ANTENNA_DEVICE_SCAN + "\" is not allowed.";

                logger.traceGeneral(THIS_CLASS, "Action \"" + ACTION_ANTENNA_DEVICE_SCAN + "\" is not allowed.");
                throw new ScanNotAllowedException("NodeManagementFunction", "Action \"" + ACTION_ANTENNA_DEVICE_SCAN + "\" is not allowed.");
            } else if (MAOFRO_NOT_OK.equals(result)) {
                final String msg = "Action \"" + ACTION_ANTENNA_DEVICE_SCAN + "\" is not allowed.";

                logger.traceGeneral(THIS_CLASS, "Action \"" + ACTION_ANTENNA_DEVICE_SCAN + "\" is not allowed.");
                throw new InternalErrorException("NodeManagementFunction", "Internal error for " + getLocalDistinguishedName());
            } else if (RESULT_ACTION_COLLISION.equals(result)) {
                final String msg = "Action \"" + ACTION_ANTENNA_DEVICE_SCAN + "\" cannot be run at the same time as \"downloadSoftware\" of AntennaNearUnit MO.";

                logger.traceGeneral(THIS_CLASS, "Action \"" + ACTION_ANTENNA_DEVICE_SCAN + "\" cannot be run at the same time as \"downloadSoftware\" of AntennaNearUnit MO.");
                throw new ActionCollisionException("NodeManagementFunction", "Action \"" + ACTION_ANTENNA_DEVICE_SCAN + "\" cannot be run at the same time as \"downloadSoftware\" of AntennaNearUnit MO.");
            } else if (RESULT_ACTION_VOLTAGE_CONFIGURATION_FAILED.equals(result)) {
                final String msg = "Action \"" + ACTION_ANTENNA_DEVICE_SCAN + "\" cannot be run. Voltage setting has been rejected by Radio Unit.";

                logger.traceGeneral(THIS_CLASS, "Action \"" + ACTION_ANTENNA_DEVICE_SCAN + "\" cannot be run. Voltage setting has been rejected by Radio Unit.");
                throw new VoltageConfigurationFailedException("NodeManagementFunction", "Action \"" + ACTION_ANTENNA_DEVICE_SCAN + "\" cannot be run. Voltage setting has been rejected by Radio Unit.");
            }

            // Any result code not matched above falls through to here, and the original
            // FroRequestFailedException is rethrown unchanged.
            logger.traceAbnormal(THIS_CLASS, "Undefined exception received from FRO");
            throw frfe;
        }

        logger.traceReturn(THIS_CLASS, "actionAntennaDeviceScan()");
    }

    @Override
    public void actionClearTechnicianPresent(final Coordinator coordinator) throws MoAccessException {

        // Writes FALSE through the read-only attribute path; reads of technicianPresent return
        // FALSE from handleSpecialAttributes whatever is stored.
        setReadOnlyAttribute("technicianPresent", Boolean.FALSE, coordinator);
    }

    @Override
    public void actionCollectAutIntLogs(final Coordinator coordinator) throws NotEnoughDiskSpaceException, ActionAlreadyInProgressException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionCollectAutIntLogs(" + coordinator + ")");

        TreeMap parameters = new TreeMap();

        // Each parameter value is a command line whose output is redirected into a file under
        // /c/logfiles/autointegration.
        parameters.put("llog", "llog -l > /c/logfiles/autointegration/llog_output.log");
        parameters.put("ps", "ps -w > /c/logfiles/autointegration/ps_output.log");
        parameters.put("jdumpthreads", "jdumpthreads > /c/logfiles/autointegration/jdumpthreads.log");

        // The target directory is created before the action is sent, so the redirected output has
        // a directory to land in. mkdir creates one level only, and its boolean result is not
        // checked.
        File autoIntegrationDirectory = new File("/c/logfiles/autointegration");
        if (!autoIntegrationDirectory.exists()) {
            autoIntegrationDirectory.mkdir();
        }

        try {
            // This action is sent with null as its coordinator instead of the coordinator passed
            // in by the caller.
            sendActionWithCfm(ACTION_COLLECT_AUT_INT_LOGS, null, parameters);

        } catch (final FroRequestFailedException frfe) {

            final String exceptionVariables = frfe.getVariablesAsString();

            final String result = getResultFromString(exceptionVariables);

            // Only the disk-space and already-in-progress codes are mapped here; every other code
            // is logged and the original exception is rethrown.
            if (RESULT_NOT_ENOUGH_DISK_SPACE.equals(result)) {
                final String msg = "Not enough disk space when executing action \"" + ACTION_COLLECT_AUT_INT_LOGS + "\". Caught exception = " + frfe;

                logger.traceAbnormal(THIS_CLASS, msg);
                throw new NotEnoughDiskSpaceException("NodeManagementFunction", msg);
            } else if (RESULT_ACTION_ALREADY_IN_PROGRESS.equals(result)) {
                final String msg = "Action \"" + ACTION_COLLECT_AUT_INT_LOGS + "\" already in progress";

                logger.traceGeneral(THIS_CLASS, "Action \"" + ACTION_COLLECT_AUT_INT_LOGS + "\" already in progress");
                throw new ActionAlreadyInProgressException("NodeManagementFunction", "Action \"" + ACTION_COLLECT_AUT_INT_LOGS + "\" already in progress");
            }

            logger.traceAbnormal(THIS_CLASS, "Undefined result received in exception from FRO [" + result + "]");
            throw frfe;
        }

        logger.traceReturn(THIS_CLASS, "actionCollectAutIntLogs()");
    }

    @Override
    public void actionCollectTraces(final Coordinator coordinator) throws ActionAlreadyInProgressException, NotEnoughDiskSpaceException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionCollectTraces()");

        try {
            // The trace collection action takes no parameters, so an empty map is sent.
            sendActionWithCfm(COLLECT_TRACES, coordinator, new TreeMap());
        } catch (final FroRequestFailedException frfe) {

            final String exceptionVariables = frfe.getVariablesAsString();

            final String result = getResultFromString(exceptionVariables);

            // The same two codes are mapped as in actionCollectAutIntLogs, and any other result
            // rethrows the original exception.
            if (RESULT_NOT_ENOUGH_DISK_SPACE.equals(result)) {
                final String msg = "Not enough disk space. Caught exception = " + frfe;

                logger.traceAbnormal(THIS_CLASS, msg);
                throw new NotEnoughDiskSpaceException("NodeManagementFunction", msg);
            } else if (RESULT_ACTION_ALREADY_IN_PROGRESS.equals(result)) {
                final String msg = "Action \"" + COLLECT_TRACES + "\" already in progress";

                logger.traceGeneral(THIS_CLASS, "Action \"" + COLLECT_TRACES + "\" already in progress");
                throw new ActionAlreadyInProgressException("NodeManagementFunction", "Action \"" + COLLECT_TRACES + "\" already in progress");
            }

            logger.traceAbnormal(THIS_CLASS, "Undefined exception recieved from FRO");
            throw frfe;
        }

        logger.traceReturn(THIS_CLASS, "actionCollectTraces()");
    }

    /**
     * Rebuilds one value array in the order of originalAttributeNames. A name found in
     * newAttributeNamesList takes the value at the same index of newAttributeValues; any other
     * name takes its value from deprecatedValues. For example, names [technicianPresent,
     * userLabel] with list [userLabel], values ["x"] and map {technicianPresent=FALSE} give
     * [FALSE, "x"].
     */
    protected Object[] combineAttributeLists(final String[] originalAttributeNames, final List newAttributeNamesList, final Object[] newAttributeValues, final Map deprecatedValues) {
        logger.traceEnter(THIS_CLASS, "combineAttributeLists()");

        final List originalAttributeValues = new ArrayList();

        for (int i = 0; i < originalAttributeNames.length; i++) {
            final String currentAttributeName = originalAttributeNames[i];

            // indexOf returns the first match, so a name requested twice gets the same value at
            // both positions. Each lookup is a linear search, so the total cost grows with the
            // square of the number of names.
            final int indexOf = newAttributeNamesList.indexOf(currentAttributeName);

            if (indexOf >= 0) {
                originalAttributeValues.add(newAttributeValues[indexOf]);
            } else {
                // A name missing from both sources would yield null here; getAttributes never
                // produces that case, because it puts every requested name into one of the two
                // sources.
                originalAttributeValues.add(deprecatedValues.get(currentAttributeName));
            }
        }
        logger.traceReturn(THIS_CLASS, "combineAttributeLists()");
        return originalAttributeValues.toArray(new Object[originalAttributeValues.size()]);
    }
}
