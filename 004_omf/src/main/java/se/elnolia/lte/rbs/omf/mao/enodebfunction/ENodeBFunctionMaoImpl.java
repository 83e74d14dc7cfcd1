/*
 * Presents the eNodeB function managed object and adds its own attribute, action and upgrade
 * behaviour on top of the generic validating base. Six node management attributes are deprecated
 * here and point to ManagedElement=1,NodeManagementFunction=1. Changes to them arrive as attribute
 * value change (AVC) reports and are re-reported under this object's own name. Several actions are
 * passed to that object. The cell status action joins an action reply with the state of each
 * EUtranCellFDD and EUtranCellTDD. The IRAT action finds or creates external UTRAN or GERAN cells
 * and their relations, and returns one result struct per attempted operation. Each constructor
 * registers the AVC subscriptions and the upgrade participation that delete later removes, and the
 * soft upgrade triggers reuse the coordinator stored by setCoordinator.
 */
package se.elnolia.lte.rbs.omf.mao.enodebfunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCardinalityViolationException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;
import se.elnolia.crbs.cat.mao.nodemanagementfunction.NodeManagementFunctionMaoImpl;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.MoIteratorImpl;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.commonmo.StructImpl;
import se.elnolia.crbs.omf.mao.commonmo.upgrade.TriggerCentralWrapper;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.genericmo.SetProtectedAttributes;
import se.elnolia.crbs.omf.mao.indications.avc.AvcSubscriber;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.DeprecatedMoTypeHelper;
import se.elnolia.lte.rbs.omf.common.ExceptionHelper;
import se.elnolia.lte.rbs.omf.common.NoLicenseException;
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.attributehandling.MoCheck;
import se.elnolia.lte.rbs.omf.common.exception.ActionAlreadyInProgressException;
import se.elnolia.lte.rbs.omf.common.exception.NotEnoughDiskSpaceException;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.FirstAttrLessThanSecondAttrValidator;
import se.elnolia.lte.rbs.omf.common.validator.OnlyRegistrationValidator;
import se.elnolia.lte.rbs.omf.common.validator.UniqueCombinationValidator;
import se.elnolia.lte.rbs.omf.mao.geranfrequency.UseDeprecatedStructureChecker;
import se.elnolia.lte.rbs.omf.mao.rnh.common.ChangeFrequencyHelper;

/**
 * Implementation class for managed object ENodeBFunction
 */
public class ENodeBFunctionMaoImpl extends

AbstractGenericAttributeValidatorMao implements AvcSubscriber, UpgradeParticipator {

    /**
     * One logger shared by all instances; every trace call passes THIS_CLASS so the entries are
     * tagged with this class.
     */
    private static final AbstractLogger logger = LoggingService.getLogger();

    private static final Class THIS_CLASS = ENodeBFunctionMaoImpl.class;

    /**
     * Public type name, passed to the base constructor and used as the type in
     * DnsLookupOffException.
     */
    public static final String MO_TYPE = "ENodeBFunction";

    /**
     * Name of the PLMN identity attribute; the uniqueness validator is registered under this name.
     */
    private static final String ENODEB_PLMN_ID = "eNodeBPlmnId";

    private static final String ENODEB_ID = "eNBId";

    /**
     * Per-cell state gathered by getCellDataForCellType, keyed by cellId in the map that both cell
     * status formatters read; the booleans start false and are only ever set to true.
     */
    private class CellData {
        /**
         * True when the cell's administrativeState is 0; the formatters check it before disabled,
         * so a locked cell that is also disabled is reported as locked.
         */
        protected boolean locked;

        /**
         * True when the cell's operationalState is 0.
         */
        protected boolean disabled;

        /**
         * Either EUtranCellFDD or EUtranCellTDD; only the JSON output prints it, as the prefix of
         * the cell name.
         */
        protected String cellType;

        /**
         * Value of the cell's <cellType>Id attribute, printed as the cell name in both formats.
         */
        protected String rdn;
    }

    /**
     * Maps each deprecated attribute name to an AttributeUtilities pair of owner LDN and attribute
     * name; the static block fills it and getDeprecatedAttributesMap hands it out.
     */
    private static final Map DEPRECATED_ATTRS = new HashMap();

    /**
     * Participator name shown to the upgrade framework; registerForCppUpgrade fills it before
     * adding this object, so it holds the empty string only until the first registration.
     */
    private String pName = "";

    /**
     * Guards upgrade registration so that repeated register or unregister calls each act only once
     * per state change.
     */
    private boolean isCppRegistered = false;

    /* CPP Soft Lock & Verify soft upgrade */
    private static final String ACTION_NAME_VERIFY_SOFT_UPGRADE = "verifySoftUpgrade";

    /**
     * Soft lock takes two actions in this order: this init action first, then the conduct action.
     */
    private static final String ACTION_NAME_SOFT_LOCK_INIT = "softLockInit";

    private static final String ACTION_NAME_SOFT_LOCK_CONDUCT = "softLockConduct";

    /**
     * Trigger strings compared in triggerIndicated; any other trigger is confirmed as successful
     * without doing anything.
     */
    private static final String UC_TRIGGER_VERIFY_SOFT_UPGRADE = "RBS_VERIFY_SOFT_UPGRADE";

    private static final String UC_TRIGGER_SOFT_LOCK = "SOFT_LOCK";

    /**
     * Coordinator used by the upgrade triggers, which get none of their own; it stays null until
     * setCoordinator is called.
     */
    private Coordinator softUpgradeCoordinator = null;

    /*
     * Deprecated attributes mapped to their NodeManagementFunction counterparts.
     */
    static {
        // The same six names are registered for AVC in both constructors and unregistered in
        // delete, so any attribute added here needs matching calls in all three places.
        DEPRECATED_ATTRS.put("alarmSuppressed", AttributeUtilities.getPair("ManagedElement=1,NodeManagementFunction=1", "alarmSuppressed"));
        DEPRECATED_ATTRS.put("collectLogsStatus", AttributeUtilities.getPair("ManagedElement=1,NodeManagementFunction=1", "collectLogsStatus"));
        DEPRECATED_ATTRS.put("collectTraceStatus", AttributeUtilities.getPair("ManagedElement=1,NodeManagementFunction=1", "collectTraceStatus"));
        DEPRECATED_ATTRS.put("indicatorState", AttributeUtilities.getPair("ManagedElement=1,NodeManagementFunction=1", "indicatorState"));
        DEPRECATED_ATTRS.put("oaMLinkSuperVisionActive", AttributeUtilities.getPair("ManagedElement=1,NodeManagementFunction=1", "oaMLinkSuperVisionActive"));
        DEPRECATED_ATTRS.put("technicianPresent", AttributeUtilities.getPair("ManagedElement=1,NodeManagementFunction=1", "technicianPresent"));
    }

    /**
     * Creation constructor. It runs the base set-up first, so genericMaoContext exists before the
     * AVC registrator is looked up through it.
     */
    public ENodeBFunctionMaoImpl(final ManagedObject dataProvider, final AttrList attributeList, final String ldn,
            final GenericMaoContext genericContext, final Integer genericCardinality, final Coordinator coordinator,
            final InitialMaoContext maoContext) throws MoAccessException {
        super(dataProvider, attributeList, ldn, MO_TYPE, genericContext, genericCardinality, coordinator, maoContext);

        logger.traceEnter(THIS_CLASS, "ENodeBFunctionMaoImpl() - constructor");

        // Subscribes to changes of each deprecated attribute on the node management object;
        // reportAvc then re-reports each change under this object's own name.
        registerForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "alarmSuppressed");
        registerForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "collectLogsStatus");
        registerForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "collectTraceStatus");
        registerForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "indicatorState");
        registerForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "oaMLinkSuperVisionActive");
        registerForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "technicianPresent");

        // Also sets pName, so participatorName is meaningful from construction on.
        registerForCppUpgrade();

        logger.traceReturn(THIS_CLASS, "ENodeBFunctionMaoImpl() - constructor");
    }

    /**
     * Recovery constructor that rebuilds the object from stored data; it registers exactly as the
     * creation constructor does, because subscriptions are not part of the recovered state.
     */
    public ENodeBFunctionMaoImpl(final MoDataWrapper responseWrapper, final String moId, final GenericMaoContext context,
            final InitialMaoContext maoContext) throws MoAccessException {
        super(responseWrapper, moId, context, maoContext);

        logger.traceEnter(THIS_CLASS, "ENodeBFunctionMaoImpl() - recover constructor");

        registerForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "alarmSuppressed");
        registerForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "collectLogsStatus");
        registerForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "collectTraceStatus");
        registerForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "indicatorState");
        registerForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "oaMLinkSuperVisionActive");
        registerForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "technicianPresent");

        registerForCppUpgrade();

        logger.traceReturn(THIS_CLASS, "ENodeBFunctionMaoImpl() - recover constructor");
    }

    /*
     * (non-Javadoc)
     * @see
     * se.elnolia.crbs.omf.mao.genericmo.GenericMao#delete(se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public void delete(final Coordinator coordinator) throws MoAccessException, ProcessingFailureException {
        // Tears down both the AVC subscriptions and the upgrade participation before the base
        // delete, so no change report or upgrade trigger is delivered to the removed object.
        logger.traceEnter(THIS_CLASS, "delete()");

        unregisterForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "alarmSuppressed");
        unregisterForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "collectLogsStatus");
        unregisterForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "collectTraceStatus");
        unregisterForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "indicatorState");
        unregisterForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "oaMLinkSuperVisionActive");
        unregisterForAVCNotifications("ManagedElement=1,NodeManagementFunction=1", "technicianPresent");
        // Does nothing if the object is not registered, so calling delete after a forced
        // unregister is harmless.
        unregisterForCppUpgrade();

        super.delete(coordinator);
        logger.traceReturn(THIS_CLASS, "delete()");
    }

    /**
     * Subscribes this object, as an AvcSubscriber, to one attribute of the object named by the
     * first argument; despite the parameter name, callers pass a full LDN.
     */
    private void registerForAVCNotifications(final String moType, final String attributeName) {
        logger.traceEnter(THIS_CLASS, new StringBuffer("registerForAVCNotifications(motype[").append(moType).append("], attributeName[")
                .append(attributeName).append("])").toString());

        genericMaoContext.getAvcRegistratorFactory().getAvcRegistrator().registerForUpdate(this, moType, attributeName);

        logger.traceReturn(THIS_CLASS, "registerForAVCNotifications()");
    }

    private void unregisterForAVCNotifications(final String moType, final String attributeName) {
        logger.traceEnter(THIS_CLASS, new StringBuffer("unregisterForAVCNotifications(motype[").append(moType).append("], attributeName[")
                .append(attributeName).append("])").toString());

        genericMaoContext.getAvcRegistratorFactory().getAvcRegistrator().unregisterForUpdate(this, moType, attributeName);

        logger.traceReturn(THIS_CLASS, "unregisterForAVCNotifications()");
    }

    /**
     * Rewrites a zero s1RetryTimer to 1 before storing it. For example, setting s1RetryTimer to 0
     * stores 1, while 5, or 0 on any other attribute, is passed through unchanged.
     */
    @Override
    public void setAttribute(final String key, final Object value, final Coordinator coordinator) throws MoAccessException {

        logger.traceEnter(THIS_CLASS, "setAttribute()");

        Object valueObj = value;
        // The instanceof check comes first, so a null or non-Integer value is never cast and goes
        // to the base class as it is.
        if (value instanceof Integer && key.equals("s1RetryTimer") && ((Integer) value).intValue() == 0) {
            valueObj = new Integer(1);
        }

        super.setAttribute(key, valueObj, coordinator);

        logger.traceReturn(THIS_CLASS, "setAttribute()");
    }

    /**
     * Bulk form of the same s1RetryTimer rule. The keys and values arrays are read by the same
     * index and must be at least equally long.
     */
    @Override
    public void setAttributes(final String[] keys, final Object[] values, final Coordinator coordinator) throws MoAccessException {

        logger.traceEnter(THIS_CLASS, "setAttributes()");

        // New lists are built so the caller's arrays are never modified; order and length match
        // the input.
        final List returnKeys = new ArrayList(keys.length);
        final List returnValues = new ArrayList(values.length);
        for (int i = 0; i < keys.length; i++) {
            // Only a zero Integer for s1RetryTimer is replaced by 1; every other pair is copied as
            // it is.
            if (values[i] instanceof Integer && keys[i].equals("s1RetryTimer") && ((Integer) values[i]).intValue() == 0) {
                returnKeys.add(keys[i]);
                returnValues.add(new Integer(1));
            } else {
                returnKeys.add(keys[i]);
                returnValues.add(values[i]);
            }
        }

        // Both lists are turned back into arrays in the same order, so key i still pairs with
        // value i.
        super.setAttributes((String[]) returnKeys.toArray(new String[returnKeys.size()]), returnValues.toArray(), coordinator);

        logger.traceReturn(THIS_CLASS, "setAttributes()");
    }

    /**
     * Action clearTechnicianPresent
     * 
     * @param coordinator
     */
    public void actionClearTechnicianPresent(final Coordinator coordinator) throws MoAccessException {
        // The deprecated action is carried out by the node management object, looked up by its
        // fixed LDN and cast to its implementation class.
        logger.traceEnter(THIS_CLASS, new StringBuffer("actionClearTechnicianPresent(").append(coordinator).append(")").toString());

        // The cast expects the repository to return a NodeManagementFunctionMaoImpl under this
        // LDN; any other object type raises ClassCastException.
        final NodeManagementFunctionMaoImpl nmf = (NodeManagementFunctionMaoImpl) genericMaoContext.getMoRepositoryWrapper().lookup(
                "ManagedElement=1,NodeManagementFunction=1");
        nmf.actionClearTechnicianPresent(coordinator);

        logger.traceReturn(THIS_CLASS, "actionClearTechnicianPresent()");
    }

    /**
     * Action collectAutIntLogs
     * 
     * @param coordinator
     */
    public void actionCollectAutIntLogs(final Coordinator coordinator) throws NotEnoughDiskSpaceException,
            ActionAlreadyInProgressException, MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer("actionCollectAutIntLogs(").append(coordinator).append(")").toString());

        final NodeManagementFunctionMaoImpl nmf = (NodeManagementFunctionMaoImpl) genericMaoContext.getMoRepositoryWrapper().lookup(
                "ManagedElement=1,NodeManagementFunction=1");
        nmf.actionCollectAutIntLogs(coordinator);

        logger.traceReturn(THIS_CLASS, "actionCollectAutIntLogs()");
    }

    /**
     * Action collectDynamicCellStatus
     * 
     * @param outputFormat
     * @param coordinator
     * @return retVal
     */
    public String actionCollectDynamicCellStatus(final Integer outputFormat, final Coordinator coordinator) throws MoAccessException {
        // Sends collectDynamicCellStatus with no parameters and formats the reply. An outputFormat
        // of 0 gives a tab-separated table and any other value gives JSON; outputFormat must not
        // be null.
        logger.traceEnter(THIS_CLASS, "collectDynamicCellStatus()");
        String retVal = "";

        final Map actionParameters = new TreeMap();
        final String actionName = "collectDynamicCellStatus";

        // The reply map has one entry per cell with traffic, keyed "name" plus the cellId, for
        // example "name7" for cell 7, with a value of the form DRB:SRB:UE.
        final Map parameters = sendActionWithCfm(actionName, coordinator, actionParameters);

        if (outputFormat.intValue() == 0) {
            retVal = dynamicCellStatusTextFormatOutput(parameters, coordinator);
        } else {
            retVal = dynamicCellStatusJSONFormatOutput(parameters, coordinator);
        }

        logger.traceReturn(THIS_CLASS, "collectDynamicCellStatus()");
        return retVal;
    }

    /**
     * Builds a header, then one row per known cell with the columns Cell, UE, SRB and DRB, joined
     * with tabs. Rows follow HashMap iteration order, so they are not sorted by cell id.
     */
    private String dynamicCellStatusTextFormatOutput(final Map parameters, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer("dynamicCellStatusTextFormatOutput(").append(parameters).append(")").toString());

        final StringBuffer stringBuf = new StringBuffer(250);
        stringBuf.append("\nCell\tUE\tSRB\tDRB\n");
        stringBuf.append("------------------------------\n");

        // The cell list comes from the MO repository, not from the reply, so a cell with no reply
        // entry still gets a row.
        final Map cellData = getCellData(coordinator);

        for (final Iterator i = cellData.keySet().iterator(); i.hasNext();) {

            final Integer cellId = (Integer) i.next();
            final CellData data = (CellData) cellData.get(cellId);

            // The reply key is "name" followed by the decimal cell id.
            final String cellConnections = (String) parameters.get(new StringBuffer("name").append(cellId).toString());
            logger.traceDebug(THIS_CLASS,
                    new StringBuffer().append("Looking for cell with ID: ").append(cellId).append(" and got value: ").append(cellConnections)
                            .toString());

            String numberOfDRBs = "";
            String numberOfSRBs = "";
            String numberOfConnectedUEs = "";

            // For a locked or disabled cell only the UE column carries a word, and the SRB and DRB
            // columns stay empty strings.
            if (data.locked) {
                numberOfConnectedUEs = "LOCKED";
            } else if (data.disabled) {
                numberOfConnectedUEs = "DISABLED";
            } else {
                // A cell that is enabled and unlocked but missing from the reply is shown as
                // having 0 UEs, 0 SRBs and 0 DRBs.
                if (cellConnections == null) {
                    numberOfConnectedUEs = "0";
                    numberOfSRBs = "0";
                    numberOfDRBs = "0";
                } else {
                    // Value format is DRB:SRB:UE
                    final StringTokenizer st = new StringTokenizer(cellConnections, ":");
                    // The fields come in reverse order compared with the printed columns. For
                    // example, "3:5:2" yields DRB 3, SRB 5 and UE 2, printed as "<rdn>\t2\t5\t3".
                    // A value with fewer than three fields makes nextToken throw
                    // NoSuchElementException.
                    numberOfDRBs = st.nextToken();
                    numberOfSRBs = st.nextToken();
                    numberOfConnectedUEs = st.nextToken();
                }
            }

            stringBuf.append(data.rdn).append('\t');
            stringBuf.append(numberOfConnectedUEs).append('\t');
            stringBuf.append(numberOfSRBs).append('\t');
            stringBuf.append(numberOfDRBs);
            stringBuf.append('\n');
        }

        final String retVal = stringBuf.toString();
        logger.traceReturn(THIS_CLASS, new StringBuffer("dynamicCellStatusTextFormatOutput(): ").append(retVal).toString());

        return retVal;
    }

    /**
     * Builds a JSON array with one object per cell, in the form
     * {"cell":"<type>=<rdn>","ue":n,"srb":n,"drb":n}. The counts are written unquoted as the reply
     * text gives them.
     */
    private String dynamicCellStatusJSONFormatOutput(final Map parameters, final Coordinator coordinator) throws NoSuchAttributeException,
            MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer("dynamicCellStatusJSONFormatOutput(").append(parameters).append(")").toString());
        final StringBuffer stringBuf = new StringBuffer(250);
        // Set to false after the first element, so commas go only between objects and an empty
        // cell map gives "[]".
        boolean first = true;

        stringBuf.append('[');

        final Map cellData = getCellData(coordinator);

        for (final Iterator i = cellData.keySet().iterator(); i.hasNext();) {
            final Integer cellId = (Integer) i.next();
            final String cellConnections = (String) parameters.get(new StringBuffer("name").append(cellId).toString());
            final CellData data = (CellData) cellData.get(cellId);

            logger.traceDebug(THIS_CLASS,
                    new StringBuffer().append("Looking for cell with ID: ").append(cellId).append(" and got value: ").append(cellConnections)
                            .toString());

            // The defaults are 0 and stay so for an enabled, unlocked cell with no reply entry.
            String numberOfDRBs = "0";
            String numberOfSRBs = "0";
            String numberOfConnectedUEs = "0";

            // A locked cell is reported as -2 in all three counts and a disabled cell as -1. The
            // locked check runs first, so a cell that is both locked and disabled shows -2.
            if (data.locked) {
                numberOfConnectedUEs = "-2";
                numberOfDRBs = "-2";
                numberOfSRBs = "-2";
            } else if (data.disabled) {
                numberOfConnectedUEs = "-1";
                numberOfDRBs = "-1";
                numberOfSRBs = "-1";
            } else if (cellConnections != null) {

                // Same DRB:SRB:UE field order as in the text format.
                final StringTokenizer st = new StringTokenizer(cellConnections, ":");

                numberOfDRBs = st.nextToken();
                numberOfSRBs = st.nextToken();
                numberOfConnectedUEs = st.nextToken();
            }

            final String cellType = data.cellType;

            if (!first) {
                stringBuf.append(',');
            }
            first = false;

            // For example, an unlocked FDD cell with rdn "A" and reply "3:5:2" gives
            // {"cell":"EUtranCellFDD=A","ue":2,"srb":5,"drb":3}.
            stringBuf.append(new StringBuffer("{\"cell\":\"").append(cellType).append("=").append(data.rdn).append("\",\"ue\":")
                    .append(numberOfConnectedUEs).append(",\"srb\":").append(numberOfSRBs).append(",\"drb\":").append(numberOfDRBs)
                    .append("}").toString());
        }
        stringBuf.append(']');

        final String retVal = stringBuf.toString();
        logger.traceReturn(THIS_CLASS, new StringBuffer("dynamicCellStatusJSONFormatOutput(): ").append(retVal).toString());

        return retVal;
    }

    /**
     * Gathers FDD cells first and then TDD cells into one map keyed by cellId. A TDD cell with the
     * same cellId as an FDD cell replaces its entry, because HashMap.put overwrites.
     */
    private Map getCellData(final Coordinator coordinator) throws MoAccessException {
        final HashMap cellData = new HashMap();

        getCellDataForCellType(cellData, "EUtranCellFDD", coordinator);
        getCellDataForCellType(cellData, "EUtranCellTDD", coordinator);

        return cellData;
    }

    /**
     * Adds one CellData per MO of the given type. A null iterator, meaning no MOs of that type,
     * adds nothing.
     */
    private void getCellDataForCellType(final Map cellData, final String cellType, final Coordinator coordinator) throws MoAccessException {
        final MoIterator moi = genericMaoContext.getMoRepositoryWrapper().lookupType(cellType);
        while (moi != null && moi.hasMoreElements()) {
            // The empty CellData is put into the map before its fields are set; that works because
            // the map holds a reference to the same object, which the steps below fill in. The
            // cellId, state and name attributes are cast directly, so a missing or non-Integer
            // state attribute fails with a ClassCastException or NullPointerException.
            final CellData data = new CellData();
            final ManagedObject mo = moi.nextMo();

            // Get cell id
            cellData.put((Integer) mo.getAttribute("cellId", coordinator), data);

            // Get locked status
            if (((Integer) mo.getAttribute("administrativeState", coordinator)).equals(new Integer(0))) {
                data.locked = true;
            }

            // Get disabled status
            if (((Integer) mo.getAttribute("operationalState", coordinator)).equals(new Integer(0))) {
                data.disabled = true;
            }

            // Get cellType
            data.cellType = cellType;

            // Get rdn id
            final String rdn = (String) mo.getAttribute(new StringBuffer(cellType).append("Id").toString(), coordinator);
            // The name attribute is found by appending "Id" to the type, for example
            // EUtranCellFDDId for an FDD cell.
            data.rdn = rdn;

        }
    }

    /**
     * Action collectTraces
     * 
     * @param coordinator
     */
    public void actionCollectTraces(final Coordinator coordinator) throws ActionAlreadyInProgressException, NotEnoughDiskSpaceException,
            MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionCollectTraces()");

        // Passed to the node management object like the other deprecated actions.
        final NodeManagementFunctionMaoImpl nmf = (NodeManagementFunctionMaoImpl) genericMaoContext.getMoRepositoryWrapper().lookup(
                "ManagedElement=1,NodeManagementFunction=1");
        nmf.actionCollectTraces(coordinator);

        logger.traceReturn(THIS_CLASS, "actionCollectTraces()");
    }

    /**
     * Action updateMmeConnection
     * 
     * @param orderCode
     * @param coordinator
     */
    public void actionUpdateMmeConnection(final int orderCode, final Coordinator coordinator) throws DnsLookupOffException,
            MoAccessException {
        // Asks the node to update its MME connection with the given order code. It is refused with
        // DnsLookupOffException while dnsLookupOnTai equals ENodeBFunctionDefinitions.OFF.
        logger.traceEnter(THIS_CLASS, "actionUpdateMmeConnection()");

        // Take the MO write lock on the transaction
        handleTransactionWrite(coordinator);

        // The write lock is taken before this check, so the attribute is read inside the same
        // locked transaction.
        if (((Integer) getAttribute("dnsLookupOnTai", coordinator)).equals(ENodeBFunctionDefinitions.OFF)) {
            logger.traceAbnormal(THIS_CLASS, "DNS Lookup is off");
            throw new DnsLookupOffException(MO_TYPE, "DNS Lookup is off");
        }

        // TreeMap keeps the action parameters in key order; here there is only orderCode.
        final Map actionParameters = new TreeMap();
        actionParameters.put("orderCode", new Integer(orderCode));
        final String actionName = "updateMMEConnection";

        // The catch only logs the exception and throws it again, so the caller still receives it.
        try {
            sendActionWithCfm(actionName, coordinator, actionParameters);
        } catch (final MoAccessException e) {
            logger.traceError(THIS_CLASS, new StringBuffer("Exception message: ").append(e).toString());
            throw e;
        }

        logger.traceReturn(THIS_CLASS, "actionUpdateMmeConnection()");
    }

    /**
     * Makes sure an external cell and a cell relation exist for an inter-RAT neighbour and reports
     * each attempted step. The result holds one struct per step, with ldn, operation,
     * reasonForFailure and success. An already existing external cell adds no entry, so a run
     * where only the relation is created returns a single struct.
     */
    public Struct[] actionCreateIratCellAndRel(final int earfcn, final int bandIndicator, final int physicalCellIdentity,
            final Struct plmnIdentity, final int rncIdOrBscId, final int sourceUtranCellFDDId, final Struct targetPlmnIdentity,
            final int targetRncId, final int cId, final int ratType, final int lac, final int rac, final int cellIndividualOffset,
            final Coordinator coordinator) throws MoAccessException {

        logger.traceEnter(THIS_CLASS, new StringBuffer("actionCreateIratCellAndRel(").append(earfcn).append(", ").append(bandIndicator)
                .append(", ").append(physicalCellIdentity).append(", ").append(plmnIdentity).append(", ").append(rncIdOrBscId).append(", ")
                .append(sourceUtranCellFDDId).append(", ").append(targetPlmnIdentity).append(", ").append(targetRncId).append(", ")
                .append(cId).append(", ").append(ratType).append(", ").append(lac).append(", ").append(rac).append(", ")
                .append(cellIndividualOffset).append(", ").append(coordinator).append(")").toString());

        // Filled in call order by the helpers below; it becomes the returned array.
        final List performedOperations = new ArrayList();
        // RAT type 0 is Utran, 1 is Geran
        if (ratType == 0) {
            createExternalUtranCellAndCellRelationMos(performedOperations, earfcn, physicalCellIdentity, sourceUtranCellFDDId,
                    targetPlmnIdentity, targetRncId, cId, lac, rac, cellIndividualOffset, coordinator);
        } else if (ratType == 1) {
            createExternalGeranCellAndCellRelationMos(performedOperations, earfcn, bandIndicator, physicalCellIdentity, sourceUtranCellFDDId,
                    targetPlmnIdentity, cId, lac, rac, cellIndividualOffset, coordinator);
        } else {
            // An unknown RAT type gives two identical failure entries with an empty ldn, one for
            // each of the cell and relation steps that were not attempted. For example, ratType 2
            // yields two entries reading "The RAT is 2 which is neither Utran nor Geran".
            final String reasonForFailure = new StringBuffer("The RAT is ").append(ratType).append(" which is neither Utran nor Geran")
                    .toString();
            addPerformedOperation(performedOperations, "", "create", reasonForFailure, false);
            addPerformedOperation(performedOperations, "", "create", reasonForFailure, false);
        }

        // toArray with an array of exactly the right size fills that array and returns it in list
        // order.
        final Struct[] structArray = new Struct[performedOperations.size()];
        performedOperations.toArray(structArray);

        logger.traceReturn(THIS_CLASS, "actionCreateIratCellAndRel");

        return structArray;
    }

    /**
     * Finds the GERAN frequency by ARFCN and band indicator, finds the frequency group relation
     * under the source cell, then finds or creates the external cell and creates the relation. The
     * cell is created even when no relation is found, and handleGeranCellRelation then records the
     * missing relation as a failure.
     */
    private void createExternalGeranCellAndCellRelationMos(final List performedOperations, final int arfcn, final int bandIndicator,
            final int physicalCellIdentity, final int sourceUtranCellFDDId, final Struct plmnIdentity, final int cId, final int lac,
            final int rac, final int cellIndividualOffset, final Coordinator coordinator) throws MoAccessException {

        final ManagedObject matchingGeranFrequency = findMatchingGeranFrequencyWithArfcnAndBandindicator(new Integer(arfcn), new Integer(
                bandIndicator), coordinator);

        // Without a matching frequency nothing is created, and two failure entries with an empty
        // ldn are recorded.
        if (matchingGeranFrequency == null) {
            final String reasonForFailure = "Could not find the GeranFrequency";
            addPerformedOperation(performedOperations, "", "create", reasonForFailure, false);
            addPerformedOperation(performedOperations, "", "create", reasonForFailure, false);

        } else {

            ManagedObject[] matchingGeranFreqGroupList;
            // With the deprecated structure the frequency sits under its frequency group, so the
            // parent is the only candidate group. Otherwise the frequency lists its groups in
            // geranFreqGroupRef.
            if (UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
                matchingGeranFreqGroupList = new ManagedObject[1];
                matchingGeranFreqGroupList[0] = matchingGeranFrequency.getParent();
            } else {
                matchingGeranFreqGroupList = (ManagedObject[]) matchingGeranFrequency.getAttribute("geranFreqGroupRef", coordinator);
            }
            final ManagedObject matchingGeranFreqGroupRelation = findMatchingGeranFreqGroupRelation(matchingGeranFreqGroupList, new Integer(
                    sourceUtranCellFDDId), coordinator);

            // The GERAN cell id is built from PLMN, LAC and cell identity. For example, mcc 240,
            // mnc 8, lac 56 and cId 1234 give "2408-56-1234".
            final String cellId = createCellId(plmnIdentity, cId, lac);
            final ManagedObject externalGeranCell = getExternalGeranCell(performedOperations, physicalCellIdentity, plmnIdentity, cId, lac,
                    rac, cellId, matchingGeranFrequency, coordinator);

            // Called whether or not a cell was found or created; it records one relation entry in
            // either case.
            handleGeranCellRelation(performedOperations, cellIndividualOffset, cellId, matchingGeranFreqGroupRelation, externalGeranCell,
                    matchingGeranFrequency, coordinator);
        }

    }

    /**
     * Finds the UTRAN frequency by ARFCN and the frequency relation under the source cell, and
     * only then finds or creates the external cell and its relation. Unlike the GERAN path, a
     * missing frequency relation stops before any cell is created.
     */
    private void createExternalUtranCellAndCellRelationMos(final List performedOperations, final int earfcn, final int physicalCellIdentity,
            final int sourceUtranCellFDDId, final Struct plmnIdentity, final int rncIdOrBscId, final int cId, final int lac, final int rac,
            final int cellIndividualOffset, final Coordinator coordinator) throws MoAccessException {

        String moType = "";

        final ManagedObject matchingUtranFrequency = findMatchingUtranFrequencyWithArfcn(new Integer(earfcn), coordinator);

        if (matchingUtranFrequency == null) {
            final String reasonForFailure = "Could not find the UtranFrequency";
            addPerformedOperation(performedOperations, "", "create", reasonForFailure, false);
            addPerformedOperation(performedOperations, "", "create", reasonForFailure, false);

        } else {

            final ManagedObject matchingUtranFreqRelation = findMatchingUtranFreqRelation(matchingUtranFrequency, new Integer(
                    sourceUtranCellFDDId), coordinator);

            // No cell is created here, and two failure entries with an empty ldn are recorded, as
            // for a missing frequency.
            if (matchingUtranFreqRelation == null) {
                final String reasonForFailure = "Could not find any UtranFreqRelation or UtranTddFreqRelation";
                addPerformedOperation(performedOperations, "", "create", reasonForFailure, false);
                addPerformedOperation(performedOperations, "", "create", reasonForFailure, false);

            } else {

                // The external cell type follows the relation type found: ExternalUtranCellTDD for
                // UtranTDDFreqRelation and ExternalUtranCellFDD otherwise.
                moType = "ExternalUtranCellFDD";
                if (matchingUtranFreqRelation.getType().equals("UtranTDDFreqRelation")) {
                    moType = "ExternalUtranCellTDD";
                }

                // The UTRAN cell id puts the RNC id before the cell id. For example, mcc 240, mnc
                // 8, rncId 12 and cId 345 give "2408-12-345".
                final String cellId = createCellId(plmnIdentity, cId, rncIdOrBscId);
                // Looks for an existing cell of the chosen type first; an entry is added only if a
                // creation was attempted.
                final ManagedObject externalUtranCell = getExternalUtranCell(performedOperations, physicalCellIdentity, plmnIdentity,
                        rncIdOrBscId, cId, lac, rac, cellId, moType, matchingUtranFrequency, coordinator);

                handleUtranCellRelation(performedOperations, cellIndividualOffset, cellId, matchingUtranFreqRelation, externalUtranCell,
                        coordinator);

            }

        }

    }

    /**
     * Returns an existing external GERAN cell matching cell identity, LAC and PLMN without
     * recording anything; otherwise tries to create one and records a single "create" entry. It
     * returns null when creation fails with a cardinality or processing failure, and the failure
     * text goes into the entry.
     */
    private ManagedObject getExternalGeranCell(final List performedOperations, final int physicalCellIdentity, final Struct plmnIdentity,
            final int cId, final int lac, final int rac, final String cellId, final ManagedObject matchingGeranFrequency,
            final Coordinator coordinator) throws MoAccessException {

        logger.traceEnter(THIS_CLASS, "getExternalGeranCell()");
        String operation = "";
        String reasonForFailure = "";
        boolean success = false;

        ManagedObject externalGeranCell = findExternalGeranCell(new Integer(cId), new Integer(lac), plmnIdentity, coordinator);
        if (externalGeranCell == null) {

            operation = "create";
            // Takes the first GeraNetwork MO as the parent in the current structure.
            final ManagedObject geraNetwork = genericMaoContext.getMoRepositoryWrapper().lookupType("GeraNetwork").nextMo();

            // The ldn is built only for the result entry. It has to follow the same parent choice
            // that createExternalGeranCellMo makes: the GeraNetwork normally, and the matching
            // frequency with the deprecated structure.
            String ldn = new StringBuffer(geraNetwork.getLocalDistinguishedName()).append(",").append("ExternalGeranCell")
                    .append("=").append(cellId).toString();
            if (UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
                ldn = new StringBuffer(matchingGeranFrequency.getLocalDistinguishedName()).append(",")
                        .append("ExternalGeranCell").append("=").append(cellId).toString();
            }

            // Only these two exception types are turned into a failure entry; any other
            // MoAccessException leaves the method without one.
            try {
                externalGeranCell = createExternalGeranCellMo(physicalCellIdentity, plmnIdentity, cId, lac, rac, cellId,
                        matchingGeranFrequency, geraNetwork, coordinator);
                success = true;
            } catch (final MoCardinalityViolationException e) {
                reasonForFailure = e.toString();
            } catch (final ProcessingFailureException e) {
                reasonForFailure = e.toString();
            }
            addPerformedOperation(performedOperations, ldn, operation, reasonForFailure, success);

        }
        logger.traceReturn(THIS_CLASS, new StringBuffer("getExternalGeranCell(): ").append(externalGeranCell).toString());
        return externalGeranCell;
    }

    /**
     * Same pattern as the GERAN case, searching and creating the given FDD or TDD type under the
     * matching UTRAN frequency. Only MoCardinalityViolationException is recorded as a failure;
     * other exceptions propagate.
     */
    private ManagedObject getExternalUtranCell(final List performedOperations, final int physicalCellIdentity, final Struct plmnIdentity,
            final int rncIdOrBscId, final int cId, final int lac, final int rac, final String cellId, final String moType,
            final ManagedObject matchingUtranFrequency, final Coordinator coordinator) throws MoAccessException {
        String operation = "";
        String reasonForFailure = "";
        boolean success = false;

        // The search matches physical cell identity, cId and RNC id; LAC, RAC and PLMN are not
        // compared.
        ManagedObject externalUtranCell = findExternalUtranCell(new Integer(physicalCellIdentity), new Integer(cId), new Integer(rncIdOrBscId),
                moType, coordinator);
        if (externalUtranCell == null) {

            operation = "create";
            // The new cell is named <moType>=<cellId> under the frequency, the same parent that
            // createExternalUtranCellMo uses.
            final String ldn = new StringBuffer(matchingUtranFrequency.getLocalDistinguishedName()).append(",").append(moType).append("=")
                    .append(cellId).toString();

            try {
                externalUtranCell = createExternalUtranCellMo(physicalCellIdentity, plmnIdentity, rncIdOrBscId, cId, lac, rac,
                        matchingUtranFrequency, cellId, moType, coordinator);
                success = true;
            } catch (final MoCardinalityViolationException e) {
                reasonForFailure = e.toString();
            }

            addPerformedOperation(performedOperations, ldn, operation, reasonForFailure, success);

        }
        return externalUtranCell;
    }

    /**
     * Records exactly one "create" entry for the GERAN cell relation. The reason is a missing
     * frequency group relation (with an empty ldn), a missing external cell, an ARFCN mismatch or
     * a cardinality violation, and success is set only when the relation is created.
     */
    private void handleGeranCellRelation(final List performedOperations, final int cellIndividualOffset, final String cellId,
            final ManagedObject matchGeranFreqGroupRel, final ManagedObject externalGeranCell, final ManagedObject matchingGeranFrequency,
            final Coordinator coordinator) throws MoAccessException {

        logger.traceEnter(THIS_CLASS, "handleGeranCellRelation()");

        String reasonForFailure = "";
        boolean success = false;
        String ldn = "";

        if (matchGeranFreqGroupRel == null) {
            reasonForFailure = "Could not find the GeranFreqGroupRelation";

        } else {

            // The ldn names the relation under the matching group relation with the same cell id
            // as the external cell.
            ldn = new StringBuffer(matchGeranFreqGroupRel.getLocalDistinguishedName()).append(",")
                    .append("GeranCellRelation").append("=").append(cellId).toString();

            if (externalGeranCell == null) {
                reasonForFailure = "The ExternalGeranCell has not been created";
            } else {

                // An existing external cell may point to another frequency, so the downlink ARFCN
                // of the frequency it references is compared with the one searched for. Only the
                // ARFCN is compared, not the band indicator.
                final Integer arfcnRef = (Integer) ((ManagedObject) externalGeranCell.getAttribute("geranFrequencyRef", coordinator))
                        .getAttribute("arfcnValueGeranDl", coordinator);
                final Integer arfcnMatching = (Integer) matchingGeranFrequency.getAttribute("arfcnValueGeranDl", coordinator);

                if (arfcnRef.intValue() == arfcnMatching.intValue()) {

                    try {
                        createGeranCellRelationMo(externalGeranCell, matchGeranFreqGroupRel, cellId, cellIndividualOffset, coordinator);
                        success = true;
                    } catch (final MoCardinalityViolationException e) {
                        reasonForFailure = e.toString();
                    }
                } else {
                    // The failure text names both objects and the searched ARFCN and band
                    // indicator, read again from the matching frequency.
                    reasonForFailure = new StringBuffer("The ExternalGeranCell ").append(externalGeranCell.getLocalDistinguishedName())
                            .append(" does not refer to ").append(matchingGeranFrequency.getLocalDistinguishedName())
                            .append(" found for arfcn = ")
                            .append((Object) matchingGeranFrequency.getAttribute("arfcnValueGeranDl", coordinator))
                            .append(" and bandIndicator ")
                            .append((Object) matchingGeranFrequency.getAttribute("bandIndicator", coordinator)).toString();

                }

            }

        }
        addPerformedOperation(performedOperations, ldn, "create", reasonForFailure, success);
        logger.traceReturn(THIS_CLASS, "handleGeranCellRelation()");
    }

    /**
     * UTRAN counterpart of handleGeranCellRelation without the frequency check: one entry is
     * always recorded, with success only when the relation is created.
     */
    private void handleUtranCellRelation(final List performedOperations, final int cellIndividualOffset, final String cellId,
            final ManagedObject matchingUtranFreqRelation, final ManagedObject externalUtranCell, final Coordinator coordinator)
            throws MoAccessException {

        String ldn = "";
        String reasonForFailure = "";
        boolean success = false;

        if (matchingUtranFreqRelation == null) {
            reasonForFailure = "Could not find the UtranFreqRelation";

        } else {

            ldn = new StringBuffer(matchingUtranFreqRelation.getLocalDistinguishedName()).append(",")
                    .append("UtranCellRelation").append("=").append(cellId).toString();

            if (externalUtranCell == null) {
                reasonForFailure = "The ExternalUtranCell has not been created";
            } else {
                try {
                    createUtranCellRelationMo(externalUtranCell, matchingUtranFreqRelation, cellId, cellIndividualOffset, coordinator);
                    success = true;
                } catch (final MoCardinalityViolationException e) {
                    reasonForFailure = e.toString();
                }
            }

        }
        addPerformedOperation(performedOperations, ldn, "create", reasonForFailure, success);
    }

    /**
     * Returns mcc and mnc as decimal strings joined with no separator, then "-" id2 "-" id1. Note
     * the swapped order: callers pass the cell id as id1 and the LAC or RNC id as id2. For
     * example, mcc 240, mnc 8, id1 1234 and id2 56 give "2408-56-1234"; mnc is not zero-padded.
     */
    private String createCellId(final Struct plmnIdentity, final int id1, final int id2) throws MoAccessException {

        final Integer mcc = (Integer) plmnIdentity.getValue("mcc");
        final Integer mnc = (Integer) plmnIdentity.getValue("mnc");

        final String cellId = new StringBuffer(mcc.toString()).append(mnc.toString()).append("-").append(id2).append("-").append(id1).toString();

        return cellId;

    }

    /**
     * Creates the external GERAN cell through ChangeFrequencyHelper and then marks it as created
     * by IRAT ANR and removable. Those two attributes are read-only, so they are set through
     * SetProtectedAttributes after creation rather than in the attribute list.
     */
    private ManagedObject createExternalGeranCellMo(final int cellCode, final Struct plmnIdentity, final int cellIdentity, final int lac,
            final int rac, final String cellId, final ManagedObject matchingGeranFrequency, final ManagedObject geraNetwork,
            final Coordinator coordinator) throws MoAccessException {

        // cellCode is the physical cell identity, which the attribute list splits into NCC and
        // BCC.
        final AttrListImpl attrList = createExternalGeranCellAttrList(cellCode, cellIdentity, plmnIdentity, lac, rac, matchingGeranFrequency,
                UseDeprecatedStructureChecker.getInstance().useDeprecation());

        // With the deprecated structure the cell is created under the GeranFrequency
        ManagedObject ldnRootMO = geraNetwork;
        if (UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
            ldnRootMO = matchingGeranFrequency;
        }

        // The object is named ExternalGeranCell=<cellId> under the chosen root.
        final ManagedObject createdMO = ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, "ExternalGeranCell",
                attrList, cellId, ldnRootMO, coordinator);

        ((SetProtectedAttributes) createdMO).setReadOnlyAttribute("createdBy", AttributeUtilities.CREATED_BY_IRAT_ANR, coordinator);
        ((SetProtectedAttributes) createdMO).setReadOnlyAttribute("isRemoveAllowed", Boolean.TRUE, coordinator);

        return createdMO;
    }

    /**
     * Creates an ExternalUtranCellFDD or ExternalUtranCellTDD under the matching frequency and
     * marks it with the same read-only createdBy and isRemoveAllowed values as GERAN cells.
     */
    private ManagedObject createExternalUtranCellMo(final int physicalCellIdentity, final Struct plmnIdentity, final int rncIdOrBscId,
            final int cId, final int lac, final int rac, final ManagedObject matchingUtranFrequency, final String cellId, final String moType,
            final Coordinator coordinator) throws MoAccessException {
        final AttrListImpl attrList = createExternalUtranCellAttrList(physicalCellIdentity, cId, rncIdOrBscId, plmnIdentity, lac, rac);
        final ManagedObject createdMO = ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, moType, attrList, cellId,
                matchingUtranFrequency, coordinator);
        ((GenericMao) createdMO).setReadOnlyAttribute("createdBy", AttributeUtilities.CREATED_BY_IRAT_ANR, coordinator);
        ((GenericMao) createdMO).setReadOnlyAttribute("isRemoveAllowed", Boolean.TRUE, coordinator);

        return createdMO;
    }

    /**
     * Returns the first readable ExternalGeranCell with the same cell identity, LAC, mcc and mnc,
     * or null. It only looks among the deprecated or the current ExternalGeranCell objects,
     * according to the structure in use.
     */
    private ManagedObject findExternalGeranCell(final Integer cellIdentity, final Object lac, final Struct plmnIdentity,
            final Coordinator coordinator) throws MoAccessException {
        MoIterator moIter;

        if (UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
            moIter = new MoIteratorImpl(DeprecatedMoTypeHelper.getDeprecatedMos("ExternalGeranCell", genericMaoContext));
        } else {
            moIter = new MoIteratorImpl(DeprecatedMoTypeHelper.getNotDeprecatedMos("ExternalGeranCell", genericMaoContext));
        }

        final Integer mcc = (Integer) plmnIdentity.getValue("mcc");
        final Integer mnc = (Integer) plmnIdentity.getValue("mnc");

        ManagedObject matchExtGerCell = null;

        // The loop condition stops at the first match, because getNewExternalGeranCell returns
        // null for a non-match.
        while (moIter != null && moIter.hasMoreElements() && matchExtGerCell == null) {

            final ManagedObject extGerCell = moIter.nextMo();

            // MOs that cannot be read are skipped rather than causing an error.
            if (MoCheck.isMoNotReadable(extGerCell)) {
                continue;
            }

            matchExtGerCell = getNewExternalGeranCell(extGerCell, cellIdentity, lac, mcc, mnc, coordinator);
        }
        return matchExtGerCell;
    }

    /**
     * Returns extGerCell if all four keys are equal, otherwise null. equals is called on the
     * searched values, so null attributes on the existing cell count as a mismatch, while a null
     * plmnIdentity on it causes a NullPointerException.
     */
    private ManagedObject getNewExternalGeranCell(final ManagedObject extGerCell, final Integer cellIdentity, final Object lac,
            final Integer mcc, final Integer mnc, final Coordinator coordinator) throws MoAccessException {

        ManagedObject matchCell = null;

        final Integer existingCellIdentity = (Integer) extGerCell.getAttribute("cellIdentity", coordinator);
        final Integer existingLac = (Integer) extGerCell.getAttribute("lac", coordinator);
        final Struct existingPlmnIdentity = (Struct) extGerCell.getAttribute("plmnIdentity", coordinator);
        final Integer existingMcc = (Integer) existingPlmnIdentity.getValue("mcc");
        final Integer existingMnc = (Integer) existingPlmnIdentity.getValue("mnc");

        // lac is declared as Object but callers pass an Integer, so Integer.equals does the
        // comparison.
        if (cellIdentity.equals(existingCellIdentity) && lac.equals(existingLac) && mcc.equals(existingMcc) && mnc.equals(existingMnc)) {
            matchCell = extGerCell;
        }

        return matchCell;
    }

    /**
     * Returns the first readable MO of the given type whose physicalCellIdentity, cellIdentity.cId
     * and cellIdentity.rncId all match, or null if there is none or the type has no MOs.
     */
    private ManagedObject findExternalUtranCell(final Integer physicalCellIdentity, final Integer cId, final Integer rncIdOrBscId,
            final String moType, final Coordinator coordinator) throws MoAccessException {
        final MoIterator moIter = genericMaoContext.getMoRepositoryWrapper().lookupType(moType);
        ManagedObject matchExtUtrCell = null;
        if (moIter != null) {
            while (moIter.hasMoreElements()) {
                final ManagedObject extUtrCell = moIter.nextMo();
                if (MoCheck.isMoNotReadable(extUtrCell)) {
                    continue;
                }

                final Integer existingPhysicalCellIdentity = (Integer) extUtrCell.getAttribute("physicalCellIdentity", coordinator);
                final Struct existingCellIdentity = (Struct) extUtrCell.getAttribute("cellIdentity", coordinator);

                if (physicalCellIdentity.equals(existingPhysicalCellIdentity) && cId.equals(existingCellIdentity.getValue("cId"))
                        && rncIdOrBscId.equals(existingCellIdentity.getValue("rncId"))) {
                    matchExtUtrCell = extUtrCell;
                    break;
                }
            }
        }
        return matchExtUtrCell;
    }

    /**
     * Creates GeranCellRelation=<cellId> under the given frequency group relation, with the same
     * read-only IRAT ANR marking as the cells.
     */
    private ManagedObject createGeranCellRelationMo(final ManagedObject externalGeranCell, final ManagedObject rootMo, final String cellId,
            final int cellIndividualOffset, final Coordinator coordinator) throws MoAccessException {

        // Which reference attribute the relation gets depends on the same deprecation flag used
        // when the cell was created.
        final AttrListImpl attrList = createGeranCellRelationAttrList(externalGeranCell, cellIndividualOffset,
                UseDeprecatedStructureChecker.getInstance().useDeprecation());

        final ManagedObject newMo = ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, "GeranCellRelation",
                attrList, cellId, rootMo, coordinator);
        ((GenericMao) newMo).setReadOnlyAttribute("createdBy", AttributeUtilities.CREATED_BY_IRAT_ANR, coordinator);
        ((GenericMao) newMo).setReadOnlyAttribute("isRemoveAllowed", Boolean.TRUE, coordinator);

        return newMo;
    }

    /**
     * Creates UtranCellRelation=<cellId> under the frequency relation; isHoAllowed is copied from
     * the UTRAN ANR policy when the relation is created.
     */
    private ManagedObject createUtranCellRelationMo(final ManagedObject externalUtranCell, final ManagedObject rootMo, final String cellId,
            final int cellIndividualOffset, final Coordinator coordinator) throws MoAccessException {

        // isHoAllowed is taken from hoAllowedUtranPolicy
        final ManagedObject anrFunctionUtran = genericMaoContext.getMoRepositoryWrapper().lookup(
                "ManagedElement=1,ENodeBFunction=1,AnrFunction=1,AnrFunctionUtran=1");

        // Looked up by its fixed LDN, so AnrFunctionUtran=1 must exist, or the getAttribute call
        // fails on a null MO.
        final Boolean hoAllowedValue = (Boolean) anrFunctionUtran.getAttribute("hoAllowedUtranPolicy", coordinator);

        final AttrListImpl attrList = createUtranCellRelationAttrList(externalUtranCell, cellIndividualOffset, hoAllowedValue);

        final ManagedObject newMo = ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, "UtranCellRelation",
                attrList, cellId, rootMo, coordinator);
        ((GenericMao) newMo).setReadOnlyAttribute("createdBy", AttributeUtilities.CREATED_BY_IRAT_ANR, coordinator);
        ((GenericMao) newMo).setReadOnlyAttribute("isRemoveAllowed", Boolean.TRUE, coordinator);

        return newMo;
    }

    /**
     * Searches each candidate frequency group in order, taking the first GeranFreqGroupRelation
     * that reserves it and whose parent cell has the source cell id. It returns null if none
     * matches or the list is empty.
     */
    private ManagedObject findMatchingGeranFreqGroupRelation(final ManagedObject[] matchingGeranFreqGroupList, final Integer sourceCellId,
            final Coordinator coordinator) throws MoAccessException {

        logger.traceEnter(THIS_CLASS, new StringBuffer("findMatchingGeranFreqGroupRelation for sourceCellId=").append(sourceCellId)
                .append("and matchingGeranFreqGroupList containing ").append(matchingGeranFreqGroupList.length).append("GeranFreqGroup MOs")
                .toString());
        ManagedObject matchGeranFreqGroupRelation = null;
        for (int i = 0; i < matchingGeranFreqGroupList.length; i++) {

            // reservedBy holds the objects that refer to this group; the relations among them are
            // the candidates.
            final ManagedObject[] reservedBy = (ManagedObject[]) matchingGeranFreqGroupList[i].getAttribute("reservedBy", coordinator);
            for (int j = 0; j < reservedBy.length; j++) {
                final ManagedObject mo = reservedBy[j];
                if (mo.getType().equals("GeranFreqGroupRelation")
                        && isParentCellSameAsSourceCell(mo, sourceCellId, coordinator)) {
                    matchGeranFreqGroupRelation = mo;
                    break;
                }
            }
            // Stops the outer loop too, so the earliest group with a match wins.
            if (matchGeranFreqGroupRelation != null) {
                break;
            }
        }

        logger.traceReturn(THIS_CLASS,
                new StringBuffer("findMatchingUtranFreqRelation(matchingUtranFreqRelation=").append(matchGeranFreqGroupRelation).append(")")
                        .toString());

        return matchGeranFreqGroupRelation;
    }

    /**
     * The relation's parent is taken to be the cell it belongs to, whose cellId is compared with
     * the source id. A null cellId on the parent causes a NullPointerException.
     */
    private boolean isParentCellSameAsSourceCell(final ManagedObject mo, final Integer sourceCellId, final Coordinator coordinator)
            throws MoAccessException {

        final Integer cellId = (Integer) mo.getParent().getAttribute("cellId", coordinator);
        return cellId.equals(sourceCellId);
    }

    /**
     * Returns the first object reserving the frequency that is a UtranFreqRelation or
     * UtranTDDFreqRelation under the source cell, or null.
     */
    private ManagedObject findMatchingUtranFreqRelation(final ManagedObject matchingUtranFreq, final Integer sourceCellId,
            final Coordinator coordinator) throws MoAccessException {

        logger.traceEnter(THIS_CLASS, new StringBuffer("findMatchingUtranFreqRelation(matchingUtranFreq=").append(matchingUtranFreq)
                .append(", sourceCellId=").append(sourceCellId).append(")").toString());

        final ManagedObject[] mos = (ManagedObject[]) matchingUtranFreq.getAttribute("reservedBy", coordinator);

        ManagedObject matchUtranFreqRelation = null;
        for (int i = 0; i < mos.length; i++) {
            final ManagedObject utranFreqRel = mos[i];
            final String moType = utranFreqRel.getType();
            if ((moType.equals("UtranFreqRelation") || moType.equals("UtranTDDFreqRelation"))
                    && isParentCellSameAsSourceCell(utranFreqRel, sourceCellId, coordinator)) {
                matchUtranFreqRelation = utranFreqRel;
                break;
            }
        }

        logger.traceReturn(THIS_CLASS, new StringBuffer("findMatchingUtranFreqRelation(matchingUtranFreqRelation=")
                .append(matchUtranFreqRelation).append(")").toString());

        return matchUtranFreqRelation;

    }

    /**
     * Appends one result struct to the list. Callers pass an empty ldn when no object name can be
     * built yet, and an empty reason on success.
     */
    private void addPerformedOperation(final List performedOperations, final String ldn, final String operation,
            final String reasonForFailure, final boolean success) {
        logger.traceEnter(THIS_CLASS, new StringBuffer("addPerformedOperation(ldn=").append(ldn).append(", operation=").append(operation)
                .append(", success=").append(success).append(", reasonForFailure=").append(reasonForFailure).append(")").toString());

        final StructImpl performedOperation = new StructImpl();
        performedOperation.addElement("ldn", ldn);
        performedOperation.addElement("operation", operation);
        performedOperation.addElement("reasonForFailure", reasonForFailure);
        performedOperation.addElement("success", success);

        performedOperations.add(performedOperation);

        logger.traceReturn(THIS_CLASS, "addPerformedOperation()");
    }

    /**
     * Returns the first readable UtranFrequency whose arfcnValueUtranDl equals arfcn, or null.
     */
    private ManagedObject findMatchingUtranFrequencyWithArfcn(final Integer arfcn, final Coordinator coordinator) throws MoAccessException {

        logger.traceEnter(THIS_CLASS,
                new StringBuffer("findMatchingUtranFrequencyWithArfcn(arfcn=").append(arfcn).append(", coordiantor=").append(coordinator)
                        .append(")").toString());

        final MoIterator moIter = genericMaoContext.getMoRepositoryWrapper().lookupType("UtranFrequency");
        ManagedObject matchUtranFreq = null;

        if (moIter != null) {
            while (moIter.hasMoreElements()) {
                final ManagedObject utranFreq = moIter.nextMo();
                if (MoCheck.isMoNotReadable(utranFreq)) {
                    continue;
                }
                final Integer currentArfcn = (Integer) utranFreq.getAttribute("arfcnValueUtranDl", coordinator);
                if (arfcn.equals(currentArfcn)) {
                    matchUtranFreq = utranFreq;
                    break;
                }
            }
        }

        logger.traceReturn(THIS_CLASS,
                new StringBuffer("findMatchingUtranFrequencyWithEarfcn(matchUtranFreq=").append(matchUtranFreq).append(")").toString());

        return matchUtranFreq;
    }

    /**
     * Returns the first readable GeranFrequency, from the deprecated or current set according to
     * the structure in use, whose downlink ARFCN and band indicator both match, or null.
     */
    private ManagedObject findMatchingGeranFrequencyWithArfcnAndBandindicator(final Integer arfcn, final Integer bandIndicator,
            final Coordinator coordinator) throws MoAccessException {

        logger.traceEnter(THIS_CLASS, new StringBuffer("findMatchingGeranFrequencyWithArfcn(arfcn=").append(arfcn).append(", bandIndicator=")
                .append(bandIndicator).append(", coordiantor=").append(coordinator).append(")").toString());

        MoIterator moIter;
        if (UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
            moIter = new MoIteratorImpl(DeprecatedMoTypeHelper.getDeprecatedMos("GeranFrequency", genericMaoContext));
        } else {
            moIter = new MoIteratorImpl(DeprecatedMoTypeHelper.getNotDeprecatedMos("GeranFrequency", genericMaoContext));
        }

        ManagedObject matchGeranFreq = null;

        if (moIter != null) {
            while (moIter.hasMoreElements()) {
                final ManagedObject geranFreq = moIter.nextMo();
                if (MoCheck.isMoNotReadable(geranFreq)) {
                    continue;
                }
                final Integer currentArfcn = (Integer) geranFreq.getAttribute("arfcnValueGeranDl", coordinator);
                final Integer currentBandIndicator = (Integer) geranFreq.getAttribute("bandIndicator", coordinator);
                if (arfcn.equals(currentArfcn) && bandIndicator.equals(currentBandIndicator)) {
                    matchGeranFreq = geranFreq;
                    break;
                }
            }
        }

        logger.traceReturn(THIS_CLASS,
                new StringBuffer("findMatchingGeranFrequencyWithArfcn(matchGeranFreq=").append(matchGeranFreq).append(")").toString());

        return matchGeranFreq;
    }

    /**
     * Builds the attributes for a new external UTRAN cell. cellIdentity is a struct of cId and
     * rncId, which is exactly what findExternalUtranCell matches on later.
     */
    private AttrListImpl createExternalUtranCellAttrList(final int physicalCellIdentity, final int cId, final int rncIdOrBscId,
            final Struct plmnIdentity, final int lac, final int rac) throws MoAccessException {

        final AttrListImpl attrList = new AttrListImpl(genericMaoContext.getMoRepositoryWrapper());

        final StructImpl cellIdentity = new StructImpl();
        cellIdentity.addElement("cId", new Integer(cId));
        cellIdentity.addElement("rncId", new Integer(rncIdOrBscId));

        attrList.addAttribute("physicalCellIdentity", new Integer(physicalCellIdentity));
        attrList.addAttribute("cellIdentity", cellIdentity);
        attrList.addAttribute("plmnIdentity", plmnIdentity);
        attrList.addAttribute("rac", new Integer(rac));
        attrList.addAttribute("lac", new Integer(lac));
        // The master cell id and the user label start as empty strings.
        attrList.addAttribute("masterUtranCellId", "");
        attrList.addAttribute("userLabel", "");

        return attrList;
    }

    /**
     * Builds the attributes for a new external GERAN cell, splitting cellCode into NCC and BCC.
     */
    private AttrListImpl createExternalGeranCellAttrList(final int cellCode, final int cellIdentity, final Struct plmnIdentity, final int lac,
            final int rac, final ManagedObject matchingGeranFreq, final boolean useDeprecated) throws MoAccessException {
        final AttrListImpl attrList = new AttrListImpl(genericMaoContext.getMoRepositoryWrapper());

        // NCC is cellCode divided by 8 and BCC is its low three bits. For example, cellCode 45
        // gives ncc 5 and bcc 5, and 17 gives ncc 2 and bcc 1.
        final int ncc = cellCode / 8;
        final int bcc = cellCode & 7;

        attrList.addAttribute("bcc", new Integer(bcc));
        attrList.addAttribute("cellIdentity", new Integer(cellIdentity));
        attrList.addAttribute("lac", new Integer(lac));
        attrList.addAttribute("rac", new Integer(rac));
        attrList.addAttribute("ncc", new Integer(ncc));
        attrList.addAttribute("plmnIdentity", plmnIdentity);
        attrList.addAttribute("masterGeranCellId", "");
        attrList.addAttribute("userLabel", "");

        // The frequency reference is set only in the current structure; in the deprecated one the
        // cell is created under the frequency instead.
        if (!useDeprecated) {
            attrList.addAttribute("geranFrequencyRef", matchingGeranFreq);
        }

        return attrList;
    }

    /**
     * coverageIndicator takes the action's cellIndividualOffset value. The cell reference
     * attribute is externalGeranCellRef in the deprecated structure and extGeranCellRef otherwise.
     */
    private AttrListImpl createGeranCellRelationAttrList(final ManagedObject externalGeranCell, final int cellIndividualOffset,
            final boolean useDeprecated) throws MoAccessException {

        final AttrListImpl attrList = new AttrListImpl(genericMaoContext.getMoRepositoryWrapper());

        attrList.addAttribute("coverageIndicator", new Integer(cellIndividualOffset));
        if (useDeprecated) {
            attrList.addAttribute("externalGeranCellRef", externalGeranCell);
        } else {
            attrList.addAttribute("extGeranCellRef", externalGeranCell);
        }
        return attrList;
    }

    /**
     * The cell reference is stored in externalUtranCellFDDRef for both FDD and TDD external cells;
     * isHoAllowed comes from the ANR policy read by the caller.
     */
    private AttrListImpl createUtranCellRelationAttrList(final ManagedObject externalUtranCell, final int cellIndividualOffset,
            final Boolean policyValue) throws MoAccessException {
        final AttrListImpl attrList = new AttrListImpl(genericMaoContext.getMoRepositoryWrapper());

        attrList.addAttribute("externalUtranCellFDDRef", externalUtranCell);
        attrList.addAttribute("coverageIndicator", new Integer(cellIndividualOffset));
        attrList.addAttribute("isHoAllowed", policyValue);

        return attrList;
    }

    /**
     * Called by the AVC registrator for the subscribed attributes. Changes from the node
     * management object are re-reported with this object's LDN and the same attribute name and
     * value, so readers of the deprecated attributes here see them; reports from any other source
     * are ignored.
     */
    @Override
    public void reportAvc(final String moType, final String attributeName, final Object value, final Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer("reportAvc(ldn[").append(moType).append("], attributeName[").append(attributeName)
                .append("], value[").append(value).append("])").toString());

        // The moType argument carries the source LDN, and it is compared with the exact string
        // used at registration.
        if (moType.equals("ManagedElement=1,NodeManagementFunction=1")) {
            logger.info(THIS_CLASS, new StringBuffer("reportAvc: Sending NMF AVC: ").append(getLocalDistinguishedName()).append(".")
                    .append(attributeName).append("=").append(value).append(".").toString());

            genericMaoContext.getAvcRegistratorFactory().getAvcRegistrator()
                    .reportAvc(this.getLocalDistinguishedName(), attributeName, value);
        }
        logger.traceReturn(THIS_CLASS, "reportAvc()");
    }

    /**
     * Required by AvcSubscriber; a subscription problem is only traced.
     */
    @Override
    public void reportSubscriptionProblem(final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "reportSubscriptionProblem()");

        // Nothing to handle

        logger.traceReturn(THIS_CLASS, "reportSubscriptionProblem()");
    }

    /**
     * Overrides {@link AbstractGenericAttributeValidatorMao#registerValidators()} method. Register the desired attribute validator for different
     * attributes. First, create the validator and then register it.
     * 
     * @see se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao#registerValidators()
     */
    @Override
    protected void registerValidators() {

        // Uniqueness check on plmn id and enb id.
        final String[] attributeNames = { ENODEB_ID, ENODEB_PLMN_ID };
        // eNBId and eNodeBPlmnId together must be unique across all ENodeBFunction and
        // ExternalENodeBFunction MOs; the check is registered under the PLMN attribute.
        final String[] moTypes = { MO_TYPE, "ExternalENodeBFunction" };
        final UniqueCombinationValidator uniqueCombinationvalidator = new UniqueCombinationValidator(ENODEB_PLMN_ID, attributeNames, moTypes,
                genericMaoContext);
        registerValidator(ENODEB_PLMN_ID, uniqueCombinationvalidator);

        // eNBId and x2IpAddrViaS1Active each get an OnlyRegistrationValidator built from the
        // attribute name alone.
        final OnlyRegistrationValidator onlyRegistrationValidator = new OnlyRegistrationValidator(ENODEB_ID);
        registerValidator(ENODEB_ID, onlyRegistrationValidator);

        final OnlyRegistrationValidator onlyRegistrationValidator1 = new OnlyRegistrationValidator("x2IpAddrViaS1Active");
        registerValidator("x2IpAddrViaS1Active", onlyRegistrationValidator1);

        // minRandc must be less than maxRandc
        final FirstAttrLessThanSecondAttrValidator firstAttrLessThanSecondAttrValidator = new FirstAttrLessThanSecondAttrValidator(
                "minRandc", "minRandc", "maxRandc", false);
        registerValidator("minRandc", firstAttrLessThanSecondAttrValidator);

        // maxRandc must be greater than minRandc
        final FirstAttrLessThanSecondAttrValidator firstAttrLessThanSecondAttrValidator1 = new FirstAttrLessThanSecondAttrValidator(
                "maxRandc", "minRandc", "maxRandc", false);
        registerValidator("maxRandc", firstAttrLessThanSecondAttrValidator1);

    }

    /**
     * Returns the static map itself, not a copy, so the six entries are shared by all instances.
     */
    @Override
    protected Map getDeprecatedAttributesMap() throws MoAccessException {
        return DEPRECATED_ATTRS;
    }

    /**
     * Only adds trace output around the base lookup, which resolves the deprecated attributes.
     */
    @Override
    public Object getAttribute(final String attributeName, final Coordinator coordinator) throws MoAccessException, NoSuchAttributeException {
        logger.traceEnter(THIS_CLASS, new StringBuffer("getAttribute(attributeName = ").append(attributeName).append(")").toString());
        final Object returnObject = super.getAttribute(attributeName, coordinator);

        logger.traceEnter(THIS_CLASS, new StringBuffer("getAttribute(returnObject = ").append(returnObject).append(")").toString());
        return returnObject;
    }

    /**
     * Every requested name is copied into notDeprecatedList, with none filtered out, and
     * fromDeprecatedAttrRetMap stays empty. combineAttributeLists therefore gets the base results
     * for all names in request order together with an empty map.
     */
    @Override
    public Object[] getAttributes(final String[] attributeNames, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer("getAttributes(no of attributes = ").append(attributeNames.length).append(")")
                .toString());
        final List notDeprecatedList = new ArrayList();
        final HashMap fromDeprecatedAttrRetMap = new HashMap();

        for (int i = 0; i < attributeNames.length; i++) {
            notDeprecatedList.add(attributeNames[i]);
        }

        final Object[] returnObject = super.getAttributes((String[]) notDeprecatedList.toArray(new String[notDeprecatedList.size()]), coordinator);
        logger.traceEnter(THIS_CLASS, "getAttributes()");
        return combineAttributeLists(attributeNames, notDeprecatedList, returnObject, fromDeprecatedAttrRetMap);
    }

    /**
     * Method to perform MAO specific activity after create. e.g Creating sub-ordinate from this MAO etc.
     * 
     * @param attributeList
     *            Values of attribute set during Create
     * @param coordinator
     *            to perform transactional attribute operation
     * @throws MoAccessException
     *             to give the create error.
     */
    @Override
    public void postCreate(final AttrList attributeList, final Coordinator coordinator) throws MoAccessException {
        // After creation, builds the RbsConfiguration=1 and SystemConstants=1 children, passing
        // this object as parent together with the creation coordinator. The new objects are not
        // kept in fields here.
        logger.traceEnter(THIS_CLASS, "postCreate()");

        // Creation of deprecated mos
        new RbsConfigurationDeprecatedMaoImpl(this, "RbsConfiguration", "1", coordinator, (InitialMaoContext) getMaoContext(), genericMaoContext);
        // SystemConstants does not take genericMaoContext, unlike RbsConfiguration.
        new SystemConstantsDeprecatedMaoImpl(this, "SystemConstants", "1", coordinator, (InitialMaoContext) getMaoContext());
        logger.traceReturn(THIS_CLASS, "postCreate()");
    }

    /**
     * Method to perform MAO specific activity after Maos are recovered.
     * 
     * @throws TransactionRequiredException
     *             for any parent exception.
     * @throws MoAccessException
     *             thrown to indicate recover error.
     */
    @Override
    public void postRecover() throws TransactionRequiredException, MoAccessException {
        // Rebuilds both deprecated children from their fixed LDNs under ENodeBFunction=1 before
        // the base recovery step runs.
        logger.traceEnter(THIS_CLASS, "postRecover()");

        // Bringing back already existing deprecated Mos
        new RbsConfigurationDeprecatedMaoImpl("ManagedElement=1,ENodeBFunction=1,RbsConfiguration=1", (InitialMaoContext) getMaoContext(),
                genericMaoContext);

        new SystemConstantsDeprecatedMaoImpl("ManagedElement=1,ENodeBFunction=1,SystemConstants=1", (InitialMaoContext) getMaoContext());

        logger.traceReturn(THIS_CLASS, "postRecover()");
        super.postRecover();
    }

    /*
     * (non-Javadoc)
     * @see
     * se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator#participatorName()
     */
    @Override
    public String participatorName() {
        // Returns the name that registerForCppUpgrade sets.
        return pName;
    }

    /*
     * (non-Javadoc)
     * @see
     * se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator#triggerIndicated(se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster
     * , java.lang.String)
     */
    @Override
    public void triggerIndicated(final UpgradeMaster master, final String trigger) {
        // Runs the action that matches the trigger and confirms to the master exactly once, with
        // true for success. Unknown triggers are confirmed as true.
        boolean result = true;

        if (UC_TRIGGER_VERIFY_SOFT_UPGRADE.equals(trigger)) {
            result = verifySoftUpgradeTrigger();
        } else if (UC_TRIGGER_SOFT_LOCK.equals(trigger)) {
            result = softLockTrigger();
        }

        logger.traceDebug(THIS_CLASS, new StringBuffer("UC Trigger: ").append(trigger).append(", Result: ").append(Boolean.toString(result))
                .toString());

        master.triggerConfirmed(this, trigger, result);
    }

    /**
     * Sets the name first and then adds this object to TriggerCentralWrapper only if it is not
     * already registered, so repeated calls add it once.
     */
    private void registerForCppUpgrade() {
        pName = "LTE ENodeBFunction for Soft Upgrade";

        if (!(isCppRegistered)) {
            logger.traceEnter(THIS_CLASS, "registerForCppUpgrade()");
            TriggerCentralWrapper.addUpgradeParticipator(this);
            isCppRegistered = true;
            logger.traceReturn(THIS_CLASS, "registerForCppUpgrade()");
        }
    }

    /**
     * Removes the participation only when registered, then clears the flag so a later register
     * call works again.
     */
    private void unregisterForCppUpgrade() {
        if (isCppRegistered) {
            logger.traceEnter(THIS_CLASS, "unregisterForCppUpgrade()");
            TriggerCentralWrapper.removeUpgradeParticipator(this);
            isCppRegistered = false;
            logger.traceReturn(THIS_CLASS, "unregisterForCppUpgrade()");
        }
    }

    /**
     * Turns any MoAccessException from the verify action into false, so triggerIndicated still
     * confirms and nothing is thrown to the upgrade master.
     */
    protected boolean verifySoftUpgradeTrigger() {

        boolean result = true;
        try {
            // Uses the coordinator from setCoordinator, which is null if that has not been called.
            actionVerifySoftUpgrade(softUpgradeCoordinator);
        } catch (final MoAccessException mae) {
            logger.traceAbnormal(THIS_CLASS, mae.getMessage());
            result = false;
        }

        return result;
    }

    /**
     * Same pattern for the soft lock action, with failure reported as false.
     */
    protected boolean softLockTrigger() {
        boolean result = true;
        try {
            actionSoftLock(softUpgradeCoordinator);
        } catch (final MoAccessException mae) {
            logger.traceAbnormal(THIS_CLASS, mae.getMessage());
            result = false;
        }

        return result;
    }

    /**
     * Sends verifySoftUpgrade with no parameters. A FroRequestFailedException is turned into a
     * NoLicenseException whose reason comes from the exception's variables; other exceptions pass
     * through unchanged.
     */
    public void actionVerifySoftUpgrade(final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionVerifySoftUpgrade()");
        String actionName = ACTION_NAME_VERIFY_SOFT_UPGRADE;
        final Map actionParameters = new TreeMap();

        try {
            sendActionWithCfm(actionName, coordinator, actionParameters);
        } catch (final FroRequestFailedException e) {
            final String reason = ExceptionHelper.getErrorString(e.getVariablesAsString());

            logger.traceAbnormal(THIS_CLASS, new StringBuffer().append(reason).append(e).toString());
            logger.traceReturn(THIS_CLASS, "actionVerifySoftUpgrade()");
            throw new NoLicenseException(getType(), reason);
        }

        logger.traceReturn(THIS_CLASS, "actionVerifySoftUpgrade()");
    }

    /**
     * Sends the soft lock init action and then the conduct action, each with an empty parameter
     * map. The conduct action is sent only if init returns normally, and a
     * FroRequestFailedException from either becomes a NoLicenseException.
     */
    public void actionSoftLock(final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionSoftLock()");
        String actionName = ACTION_NAME_SOFT_LOCK_INIT;
        final Map actionParameters = new TreeMap();

        try {
            sendActionWithCfm(actionName, coordinator, actionParameters);
            // actionName is updated before the second send, so the trace in the catch shows which
            // step failed: for example actionSoftLock()_softLockConduct when the conduct step
            // fails.
            actionName = ACTION_NAME_SOFT_LOCK_CONDUCT;
            sendActionWithCfm(actionName, coordinator, new TreeMap());
        } catch (final FroRequestFailedException e) {
            final String reason = ExceptionHelper.getErrorString(e.getVariablesAsString());

            logger.traceAbnormal(THIS_CLASS, new StringBuffer().append(reason).append(e).toString());
            logger.traceReturn(THIS_CLASS, new StringBuffer().append("actionSoftLock()_").append(actionName).toString());
            throw new NoLicenseException(getType(), reason);
        }

        logger.traceReturn(THIS_CLASS, "actionSoftLock()");
    }

    /**
     * Stores the coordinator used by both upgrade triggers; a later call replaces it.
     */
    public void setCoordinator(final Coordinator coordinator) {
        softUpgradeCoordinator = coordinator;
    }

    /**
     * Protected entry points to the guarded unregister and register helpers, so repeated forced
     * calls behave like the normal ones.
     */
    protected void forceUnregisterForCppUpgrade() {
        unregisterForCppUpgrade();
    }

    protected void forceRegisterForCppUpgrade() {
        registerForCppUpgrade();
    }

}
