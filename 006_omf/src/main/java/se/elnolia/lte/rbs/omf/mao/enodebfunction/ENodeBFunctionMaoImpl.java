/*
 * Manages an eNodeB function managed object. It exposes operator actions that report per-cell
 * traffic counts, ask the node to update its MME connection, and create external UTRAN or GERAN
 * cells with their cell relations. It also maps legacy attributes to their replacements on read,
 * write and create. As an upgrade participator it registers on construction and unregisters on
 * delete. A soft-upgrade verification trigger sends one node action and confirms at once, while a
 * soft-lock trigger sends two lock actions, subscribes to cell operationalState changes and
 * confirms later from reportAvc once no cell is enabled. The upgrade master and trigger name kept
 * for that later confirmation are static, so all instances share them.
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
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMasterExtended;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipatorExtended;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.MoIteratorImpl;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.commonmo.StructImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.genericmo.SetProtectedAttributes;
import se.elnolia.crbs.omf.mao.indications.avc.AvcSubscriber;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.aue.verifyUpgrade.TriggerCentralWrapper;
import se.elnolia.lte.rbs.omf.common.DeprecatedMoTypeHelper;
import se.elnolia.lte.rbs.omf.common.ExceptionHelper;
import se.elnolia.lte.rbs.omf.common.NoLicenseException;
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.attributehandling.MoCheck;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.exception.DnsLookupOffException;
import se.elnolia.lte.rbs.omf.common.exception.EmergencyCallExistException;
import se.elnolia.lte.rbs.omf.common.exception.NotFoundException;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.FirstAttrLessThanSecondAttrValidator;
import se.elnolia.lte.rbs.omf.common.validator.OnlyRegistrationValidator;
import se.elnolia.lte.rbs.omf.common.validator.PCIConflictDetectionRangeValidator;
import se.elnolia.lte.rbs.omf.common.validator.UniqueCombinationValidator;
import se.elnolia.lte.rbs.omf.mao.geranfrequency.UseDeprecatedStructureChecker;
import se.elnolia.lte.rbs.omf.mao.rnh.common.ChangeFrequencyHelper;

/**
 * Extends the generic attribute-validating MAO. AvcSubscriber routes node and cell attribute
 * changes into reportAvc, and UpgradeParticipatorExtended routes upgrade triggers into
 * triggerIndicated and the coordinator into setCoordinator.
 */
public class ENodeBFunctionMaoImpl extends AbstractGenericAttributeValidatorMao implements AvcSubscriber, UpgradeParticipatorExtended {

    private static final AbstractLogger logger = LoggingService.getLogger();
    /**
     * Resolved by name through loadClass and passed as the class tag to every trace call in this
     * class. If loading fails, class initialisation fails.
     */
    private static final Class THIS_CLASS = loadClass("se.elnolia.lte.rbs.omf.mao.enodebfunction.ENodeBFunctionMaoImpl");
    public static final String MO_TYPE = "ENodeBFunction";
    private static final String ENODEB_PLMN_ID = "eNodeBPlmnId"; //NOSONAR
    private static final String ENODEB_ID = "eNBId"; //NOSONAR
    private static final String UE_MEAS_CONTROL = "UeMeasControl"; //NOSONAR
    private static final String EUTRAN_CELL_FDD = "EUtranCellFDD"; //NOSONAR
    private static final String EUTRAN_CELL_TDD = "EUtranCellTDD"; //NOSONAR
    /**
     * UeMeasControl attribute that actually stores the value of the legacy attribute
     * zzzTemporary14.
     */
    private static final String BOTH_A5_RSRP_RSRQ_CHECK = "bothA5RsrpRsrqCheck"; //NOSONAR
    /**
     * Text searched for in the failure variables of verifySoftUpgrade to choose
     * EmergencyCallExistException over NoLicenseException. indexOf makes the match case-sensitive.
     */
    private static final String MATCH_EMERGENCY_EXIST_TEXT = "emergency"; //NOSONAR
    /**
     * 1 and 0 serve both as the result codes passed to triggerConfirmed and as the integer form of
     * boolean attributes in the legacy conversions.
     */
    private static final int TRIGGER_RESULT_TRUE = 1;
    private static final int TRIGGER_RESULT_FALSE = 0;
    /**
     * Cell attribute on EUtranCellFDD or EUtranCellTDD that stores the value of the legacy
     * attribute zzzTemporary27.
     */
    private static final String SERV_OR_PRIO_IF_HO_SETUP_BEARER = "servOrPrioIFHoSetupBearer"; //NOSONAR

    /**
     * Shared tail of the NotFoundException message raised when writing zzzTemporary14 finds no
     * UeMeasControl.
     */
    private static final String EXCEPTION_MESSAGE_ZZZ_TEMPORARY14_BASE = "zzzTemporary14 due to UeMeasControl Mo not found (replacing attribute located under this Mo)."; //NOSONAR

    private static final String EXCEPTION_MESSAGE_SET_ZZZ_TEMPORARY14 = "Counldn't Set " //NOSONAR
            + EXCEPTION_MESSAGE_ZZZ_TEMPORARY14_BASE;

    /**
     * Shared tail of the NotFoundException message raised when writing zzzTemporary27 finds
     * neither cell type.
     */
    private static final String EXCEPTION_MESSAGE_ZZZ_TEMPORARY27_BASE = "zzzTemporary27 due to EUtranCellFDD/EUtranCellTDD Mo not found (replacing attribute located under this Mo)."; //NOSONAR

    private static final String EXCEPTION_MESSAGE_SET_ZZZ_TEMPORARY27 = "Counldn't Set " //NOSONAR
            + EXCEPTION_MESSAGE_ZZZ_TEMPORARY27_BASE;

    /**
     * Name returned by participatorName. Both constructors call registerForCppUpgrade, which fills
     * it.
     */
    private String pName = "";
    /**
     * Guards registration so that repeated register or unregister calls add or remove this
     * participator at most once.
     */
    private boolean isCppRegistered = false;

    private static final String ACTION_NAME_VERIFY_SOFT_UPGRADE = "verifySoftUpgrade";

    private static final String ACTION_NAME_SOFT_LOCK_INIT = "softLockInit";
    private static final String ACTION_NAME_SOFT_LOCK_CONDUCT = "softLockConduct";

    /**
     * Trigger names matched in triggerIndicated. Any other trigger name is confirmed immediately
     * with result 1.
     */
    private static final String UC_TRIGGER_VERIFY_SOFT_UPGRADE = "RBS_VERIFY_SOFT_UPGRADE";
    private static final String UC_TRIGGER_SOFT_LOCK = "SOFT_LOCK";

    /**
     * Static, so shared by every instance. Only the SOFT_LOCK branch of triggerIndicated writes
     * it, and reportAvc reads it to send the delayed confirmation.
     */
    private static UpgradeMasterExtended upgradeMaster = null; //NOSONAR
    private static String triggerName = null; //NOSONAR
    /**
     * Coordinator used by the trigger-driven actions. It stays null until the upgrade framework
     * calls setCoordinator.
     */
    private Coordinator softUpgradeCoordinator = null;

    /**
     * Creation path. The superclass builds the MO from the initial attributes, and then this
     * instance joins the upgrade participators.
     */
    public ENodeBFunctionMaoImpl(final ManagedObject moObject, final AttrList initailAttr, final String aDn, final GenericMaoContext ctx,
            final Integer snapshotId, final Coordinator coordinator, final InitialMaoContext aContext) throws MoAccessException {
        super(moObject, initailAttr, aDn, MO_TYPE, ctx, snapshotId, coordinator, aContext);

        logger.traceEnter(THIS_CLASS, "ENodeBFunctionMaoImpl() - constructor");

        registerForCppUpgrade();

        logger.traceReturn(THIS_CLASS, "ENodeBFunctionMaoImpl() - constructor");
    }

    /**
     * Recovery path rebuilding the MO from stored data. It also registers as an upgrade
     * participator, because registration is held only in memory.
     */
    public ENodeBFunctionMaoImpl(final MoDataWrapper data, final String ldn, final GenericMaoContext context,
            final InitialMaoContext aContext) throws MoAccessException {
        super(data, ldn, context, aContext);

        logger.traceEnter(THIS_CLASS, "ENodeBFunctionMaoImpl() - recover constructor");

        registerForCppUpgrade(); // NOPMD

        logger.traceReturn(THIS_CLASS, "ENodeBFunctionMaoImpl() - recover constructor");
    }

    /**
     * Unregisters from the upgrade participators before the superclass removes the MO, so no later
     * trigger reaches a deleted object.
     */
    @Override
    public void delete(final Coordinator coordinator) throws MoAccessException, ProcessingFailureException {
        logger.traceEnter(THIS_CLASS, "delete()");

        // deregister for Cpp upgrade notifications.
        unregisterForCppUpgrade();

        super.delete(coordinator);

        logger.traceReturn(THIS_CLASS, "delete()");
    }

    /**
     * Returns the attribute/value pair the generic code should store on this MO. A null return
     * means the legacy value was already written elsewhere and nothing remains to store here.
     */
    @Override
    protected Pair setDeprecatedWithSpecialHandling(final String attributeName, final Object value,
            final Coordinator coordinator) throws MoAccessException {
        Pair attributeVariablePair = new Pair(attributeName, value);

        // zzzTemporary14 and zzzTemporary27 live on other MOs (UeMeasControl and the cells), so
        // they are written there directly and the pair is cleared.
        if (attributeName.equals("zzzTemporary14")) {
            setZzzTemporary14(value, coordinator);
            attributeVariablePair = null;
        } else if (attributeName.equals("zzzTemporary27")) {
            setZzzTemporary27(value, coordinator);
            attributeVariablePair = null;
        } else if(attributeName.equals("zzzTemporary19")) {
            // These branches rename the attribute to its replacement and convert the value. For
            // example, zzzTemporary19 = 1 becomes mfbiSupportPolicy = TRUE.
            attributeVariablePair = setZzzTemporary19(value);
        } else if(attributeName.equals("zzzTemporary20")) {
        	attributeVariablePair = setZzzTemporary20(value);  
        } else if(attributeName.equals("tRelocOverallValue")) {
            attributeVariablePair = setTRelocOverallValue(value);
        }else if(attributeName.equals("zzzTemporary29")) {
            attributeVariablePair = setZzzTemporary29(value);
        }
        
        // Any name not handled above passes through as the original name/value pair.
        return attributeVariablePair;
    }

    /**
     * Reads a legacy attribute from wherever its replacement lives, converting back to the legacy
     * form. Names that are not handled yield null.
     */
    @Override
    protected Object getDeprecatedWithSpecialHandling(final String attributeName, final Coordinator coordinator) throws NoSuchAttributeException, MoAccessException {
        Object attributeValue = null;

        if (attributeName.equals("zzzTemporary14")) {
            attributeValue = getZzzTemporary14(coordinator);
        } else if (attributeName.equals("zzzTemporary27")) {
            attributeValue = getZzzTemporary27(coordinator);
        } else if(attributeName.equals("zzzTemporary19")) {
            // The stored boolean mfbiSupportPolicy comes back as 1 or 0 through
            // convertFromBooleanToLong.
            attributeValue = getReplacementAttributeValueAndConvertFromBooleanToLong("mfbiSupportPolicy", coordinator);
        } else if(attributeName.equals("zzzTemporary20")) {
            // Read back raw. A write outside -1..17 was stored as -1, so it reads back as -1.
            attributeValue = getRawAttribute("tddVoipDrxProfileId", coordinator);
        } else if(attributeName.equals("tRelocOverallValue")) {
            // Read back raw from tRelocOverall. A write above 20 was capped, so writing 35 reads
            // back 20.
            attributeValue = getRawAttribute("tRelocOverall", coordinator);
        } else if(attributeName.equals("zzzTemporary29")) {
            attributeValue = getReplacementAttributeValueAndConvertFromBooleanToLong("caAwareMfbiIntraCellHo", coordinator);            
        }
        
        return attributeValue;
    }

    /**
     * Looks up every MO of a type. A missing EUtranCellFDD gives null so the caller can fall back
     * to TDD. A missing EUtranCellTDD throws NotFoundException naming both types. Any other
     * missing type throws naming that type.
     */
    private MoIterator checkMoExistence(final String type, final String exceptionMessage) throws NotFoundException {
        MoIterator moIterator = null;

        moIterator = getMaoContext().getMoAccessor().lookupType(type);

        if (moIterator == null) {

            if(!type.equals(EUTRAN_CELL_FDD)) {
                if(type.equals(EUTRAN_CELL_TDD)) {
                    throw new NotFoundException(EUTRAN_CELL_FDD + "/" + EUTRAN_CELL_TDD, exceptionMessage);
                }
                throw new NotFoundException(type, exceptionMessage);
            }

            moIterator = null;
        }

        return moIterator;
    }

    /**
     * Asks the node for per-cell counts with an empty parameter map. The reply maps "name"+cellId
     * to a colon-separated string. Format 0 selects the text table and any other value selects
     * JSON. A null format fails on intValue.
     */
    public String actionCollectDynamicCellStatus(final Integer format, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "collectDynamicCellStatus()");
        final Map parameters = new TreeMap();
        String result = "";

        Map outParams = sendActionWithCfm("collectDynamicCellStatus", coordinator, parameters);

        if (format.intValue() == 0) {
            result = dynamicCellStatusTextFormatOutput(outParams, coordinator);
        } else {
            result = dynamicCellStatusJSONFormatOutput(outParams, coordinator);
        }

        logger.traceReturn(THIS_CLASS, "collectDynamicCellStatus()");
        return result;
    }

    /**
     * Builds a tab-separated table with one row per cell MO, filling counts from the node reply.
     */
    private String dynamicCellStatusTextFormatOutput(final Map outParams, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "dynamicCellStatusTextFormatOutput(" + outParams + ")");

        StringBuffer outputText = new StringBuffer(250);
        outputText.append("\nCell\tUE\tSRB\tDRB\n");
        outputText.append("------------------------------\n");

        // Rows come from the cell MOs rather than from the reply, so a cell the node did not
        // report still gets a row. Row order follows HashMap iteration.
        Map celldata = getCellData(coordinator);

        for (Iterator i = celldata.keySet().iterator(); i.hasNext();) {
            Integer cellId = (Integer) i.next();
            CellData c = (CellData) celldata.get(cellId);
            String s = (String) outParams.get("name" + cellId);
            logger.traceDebug(THIS_CLASS, "Looking for cell with ID: " + cellId + " and got value: " + s);
            String ue = "";
            String srb = "";
            String drb = "";
            // Precedence is locked, then disabled, then no report (all zeros), then the parsed
            // report. A locked and disabled cell shows LOCKED.
            if (c.locked) {
                ue = "LOCKED";
            } else if (c.disabled) {
                ue = "DISABLED";
            } else if (s == null) {
                ue = "0";
                srb = "0";
                drb = "0";
            } else {
                // The reported string is ordered drb:srb:ue, so "4:2:1" gives drb 4, srb 2 and ue
                // 1. Fewer than three tokens raises NoSuchElementException.
                StringTokenizer sTid = new StringTokenizer(s, ":");
                drb = sTid.nextToken();
                srb = sTid.nextToken();
                ue = sTid.nextToken();
            }
            // Printed in header order Cell, UE, SRB, DRB, so "4:2:1" prints as 1, 2, 4 after the
            // cell id.
            outputText.append(c.rdn).append('\t');
            outputText.append(ue).append('\t');
            outputText.append(srb).append('\t');
            outputText.append(drb);
            outputText.append('\n');
        }

        String outputTextString = outputText.toString();
        logger.traceReturn(THIS_CLASS, "dynamicCellStatusTextFormatOutput(): " + outputTextString);
        return outputTextString;
    }

    /**
     * Builds a JSON array with one object per cell MO, using numeric sentinels in place of the
     * text table's words.
     */
    private String dynamicCellStatusJSONFormatOutput(final Map outParams, final Coordinator coordinator)
            throws NoSuchAttributeException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "dynamicCellStatusJSONFormatOutput(" + outParams + ")");

        StringBuffer outputText = new StringBuffer(250);
        boolean atLeastOneCell = false;

        outputText.append('[');
        Map celldata = getCellData(coordinator);
        for (Iterator i = celldata.keySet().iterator(); i.hasNext();) {
            Integer cellID = (Integer) i.next();
            String s = (String) outParams.get("name" + cellID);
            CellData c = (CellData) celldata.get(cellID);
            logger.traceDebug(THIS_CLASS, "Looking for cell with ID: " + cellID + " and got value: " + s);

            // Default values when no status is reported for the cell
            String drb = "0";
            String srb = "0";
            String ue = "0";


            // Locked cells report -2 in all three fields and disabled cells -1. Locked wins when
            // both apply. Cells with no report keep 0.
            if (c.locked) {
                drb = "-2";
                srb = "-2";
                ue = "-2";
            } else if (c.disabled) {
                drb = "-1";
                srb = "-1";
                ue = "-1";
            } else if (s != null) {
                StringTokenizer sTid = new StringTokenizer(s, ":");
                drb = sTid.nextToken();
                srb = sTid.nextToken();
                ue = sTid.nextToken();
            }

            String cellType = c.cellType;

            // A comma goes before every object except the first. With no cells the output is "[]".
            if (atLeastOneCell) {
                outputText.append(',');
            }
            outputText.append("{");
            // The cell key combines type and id, for example
            // {"cell":"EUtranCellFDD=1","ue":1,"srb":2,"drb":4}.
            outputText.append("\"cell\":\"").append(cellType).append('=').append(c.rdn).append("\",");
            // Counts are appended without quotes, so they form JSON numbers only when the reported
            // tokens are numeric.
            outputText.append("\"ue\":").append(ue).append(',');
            outputText.append("\"srb\":").append(srb).append(',');
            outputText.append("\"drb\":").append(drb);
            outputText.append("}");
            atLeastOneCell = true;
        }
        outputText.append(']');

        String output = outputText.toString();
        logger.traceReturn(THIS_CLASS, "dynamicCellStatusJSONFormatOutput(): " + output);
        return output;
    }

    /**
     * Collects FDD cells and then TDD cells into one map keyed by cellId. A TDD cell with the same
     * cellId as an FDD cell replaces the FDD entry.
     */
    private Map getCellData(final Coordinator coordinator) throws MoAccessException {
        Map result = new HashMap();

        getCellDataForCellType(result, EUTRAN_CELL_FDD, coordinator);
        getCellDataForCellType(result, EUTRAN_CELL_TDD, coordinator);

        return result;
    }

    /**
     * Adds one CellData per MO of the given type. A null iterator (no MOs of the type) adds
     * nothing.
     */
    private void getCellDataForCellType(final Map result, final String cellType, final Coordinator coordinator) throws MoAccessException {

        MoIterator moItr = genericMaoContext.getMoRepositoryWrapper().lookupType(cellType);
        ManagedObject moCell;
        CellData cd;

        while ((moItr != null) && moItr.hasMoreElements()) {
            cd = new CellData();
            moCell = moItr.nextMo();
            // The entry is stored before its fields are set. This works because the map holds the
            // same object that is filled in below.
            result.put((Integer) moCell.getAttribute("cellId", coordinator), cd);
            // administrativeState 0 marks the cell locked and operationalState 0 marks it
            // disabled. Both flags can be set together.
            if (((Integer) moCell.getAttribute("administrativeState", coordinator)).equals(new Integer(
                    0))) {
                cd.locked = true;
            }
            if (((Integer) moCell.getAttribute("operationalState", coordinator)).equals(new Integer(0))) {
                cd.disabled = true;
            }
            cd.cellType = cellType;
            // The display name is the cell's own naming attribute, for example EUtranCellFDDId for
            // an FDD cell.
            cd.rdn = (String) moCell.getAttribute(cellType + "Id", coordinator);
        }
    }

    /*
     * This method takes one mandatory Parameter orderCode
     */
    public void actionUpdateMmeConnection(final int orderCode, final Coordinator coordinator) throws DnsLookupOffException,
            MoAccessException {
        // Runs handleTransactionWrite first, then refuses with DnsLookupOffException when
        // dnsLookupOnTai equals OFF, in which case no action is sent.
        logger.traceEnter(THIS_CLASS, "actionUpdateMmeConnection()");
        handleTransactionWrite(coordinator);

        if (((Integer) getAttribute("dnsLookupOnTai", coordinator)).equals(ENodeBFunctionDefinitions.OFF)) {
            logger.traceAbnormal(THIS_CLASS, "DNS Lookup is off");
            throw new DnsLookupOffException(MO_TYPE, "DNS Lookup is off");
        }

        final Map parameters = new TreeMap();
        // orderCode is the only parameter forwarded in the updateMMEConnection action.
        parameters.put("orderCode", new Integer(orderCode));
        try {
            sendActionWithCfm("updateMMEConnection", coordinator, parameters);
        } catch (MoAccessException e) {
            logger.traceError(THIS_CLASS, "Exception message: " + e);
            throw e; //NOSONAR
        }

        logger.traceReturn(THIS_CLASS, "actionUpdateMmeConnection()");
    }

    /*
     * Creates an external IRAT cell and the corresponding cell relation. The rat selects UTRAN (0) or GERAN (1);
     * for GERAN, physicalCellIdentity carries the BSIC and cellIdentity the cell identity, for UTRAN cellIdentity
     * carries the cId.
     */
    public Struct[] actionCreateIratCellAndRel(final int arfcnValue, final int bandIndicator, final int physicalCellIdentity,
            final Struct plmnIdentity, final int unusedParameter, final int sourceCellId, final Struct targetPlmnIdentity,
            final int rncId, final int cellIdentity, final int rat, final int lac, final int rac,
            final int cellRelcoverageIndicator, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS,
                "actionCreateIratCellAndRel(" + arfcnValue + ", " + bandIndicator + ", " + physicalCellIdentity + ", " + plmnIdentity + ", " +
                        unusedParameter + ", " + sourceCellId + ", " + targetPlmnIdentity + ", " + rncId + ", " + cellIdentity + ", " +
                        rat + ", " + lac + ", " + rac + ", " + cellRelcoverageIndicator + ", " + coordinator + ")");

        // Collects one Struct (ldn, operation, reasonForFailure, success) per attempted create.
        // The order of entries follows the order of the attempts.
        List result = new ArrayList();

        // rat 0 takes the UTRAN path and rat 1 the GERAN path. Only targetPlmnIdentity is passed
        // on as the target cell's PLMN.
        if(rat == 0) {
            createExternalUtranCellAndCellRelationMos(result, arfcnValue, physicalCellIdentity, rncId, cellIdentity, targetPlmnIdentity,
                    sourceCellId, lac, rac,
                    cellRelcoverageIndicator,
                    coordinator);
        } else if(rat == 1) {
            createExternalGeranCellAndCellRelationMos(result, arfcnValue, bandIndicator, physicalCellIdentity, sourceCellId,
                    targetPlmnIdentity, cellIdentity, lac, rac,
                    cellRelcoverageIndicator, coordinator);
        } else {
            // Two failure entries are added, standing for the cell and the relation, as on the
            // paths where no frequency is found.
            addPerformedOperation(result, "", "create",
                    "The RAT is " + rat + " which is neither Utran nor Geran", false);  //NOSONAR
            addPerformedOperation(result, "", "create",
                    "The RAT is " + rat + " which is neither Utran nor Geran", false); //NOSONAR
        }

        // Converts the list to the Struct array the action returns.
        Struct[] ret = new Struct[result.size()];
        result.toArray(ret);

        logger.traceReturn(THIS_CLASS, "actionCreateIratCellAndRel");
        return ret;
    }

    /**
     * Finds the GeranFrequency matching ARFCN and band, finds the source cell's
     * GeranFreqGroupRelation, then finds or creates the external cell and always attempts one cell
     * relation.
     */
    private void createExternalGeranCellAndCellRelationMos(final List result, final int arfcnValue, final int bandIndicator, final int bsic,
            final int sourceCI, final Struct plmnIdentity,
            final int cellIdentity, final int lac, final int rac, final int cellRelcoverageIndicator, final Coordinator coordinator)
            throws MoAccessException {
        // 1. Check the ARFCN and band indicator on the GERAN Frequency
        ManagedObject matchingGeranFrequency = findMatchingGeranFrequencyWithArfcnAndBandindicator(new Integer(arfcnValue), new Integer(
                bandIndicator), coordinator);
        // 3. If the GeranFrequency does not exists, status is failed for both external geran cell and cell relation
        if (matchingGeranFrequency == null) {
            // With no frequency, neither the cell nor the relation can be placed, so two entries
            // with empty ldn are recorded.
            addPerformedOperation(result, "", "create", "Could not find the GeranFrequency", false);
            addPerformedOperation(result, "", "create", "Could not find the GeranFrequency", false);
        } else { // 2. If the GERAN Frequency exists

            ManagedObject[] matchingGeranFreqGroupList;
            // In the deprecated structure the frequency's parent is its only group. Otherwise the
            // frequency lists its groups in geranFreqGroupRef.
            if (UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
                matchingGeranFreqGroupList = new ManagedObject[] {matchingGeranFrequency.getParent()};
            } else {
                matchingGeranFreqGroupList = (ManagedObject[]) matchingGeranFrequency.getAttribute("geranFreqGroupRef", coordinator);
            }

            // 2.1 Check the GERAN Frequency Group Relation
            ManagedObject matchingGeranFreqGroupRelation = findMatchingGeranFreqGroupRelation(matchingGeranFreqGroupList, new Integer(sourceCI),
                    coordinator);

            // 2.2 Try get Cell
            final String cellId = createCellId(plmnIdentity, cellIdentity, lac);

            // Java evaluates arguments left to right, so getExternalGeranCell runs and records any
            // cell create entry before handleGeranCellRelation records the relation entry. The
            // cell id is built from PLMN, lac and cellIdentity.
            handleGeranCellRelation(
                    result,
                    cellRelcoverageIndicator,
                    cellId,
                    matchingGeranFreqGroupRelation,
                    getExternalGeranCell(result, bsic, plmnIdentity, cellIdentity, lac,
                            rac,
                            cellId, matchingGeranFrequency, coordinator), matchingGeranFrequency,
                    coordinator);
        }
    }

    /**
     * Finds the UtranFrequency by ARFCN and the source cell's frequency relation under it, then
     * finds or creates the external cell and attempts the UtranCellRelation.
     */
    private void createExternalUtranCellAndCellRelationMos(final List result, final int arfcnValue, final int physicalCellIdentity, final int rncId,
            final int cId,
            final Struct plmnIdentity, final int sourceCI, final int lac, final int rac, final int cellRelcoverageIndicator,
            final Coordinator coordinator) throws MoAccessException {
        ManagedObject matchingUtranFrequency = null;
        String ldn = "";
        // 1. Find a matching UTRAN frequency
        matchingUtranFrequency = findMatchingUtranFrequencyWithArfcn(new Integer(arfcnValue), coordinator);

        // 3. If the UtranFrequency does not exists, status is failed and failure reason corresponds to the cause of the error
        if (matchingUtranFrequency == null) {
            // ldn is still empty here, so both failure entries (cell and relation) carry an empty
            // ldn.
            String reasonForFailure = "Could not find the UtranFrequency";
            addPerformedOperation(result, ldn, "create", reasonForFailure, false);
            addPerformedOperation(result, ldn, "create", reasonForFailure, false);
        } else {
            // 2. If the UtranFrequency was found
            // 2.1 Find a matching frequency relation
            ManagedObject matchingUtranFreqRelation = findMatchingUtranFreqRelation(matchingUtranFrequency, new Integer(sourceCI), coordinator);

            // 3. If none UtranFreqRelation or UtranTddFreqRelation was found
            if (matchingUtranFreqRelation == null) {
                String reasonForFailure = "Could not find any UtranFreqRelation or UtranTddFreqRelation";
                addPerformedOperation(result, ldn, "create", reasonForFailure, false);
                addPerformedOperation(result, ldn, "create", reasonForFailure, false);
            } else {
                // 4. If the UtranFreqRelation was found
                // 4.1 Checking the type of the found MO
                String cellTypeName = "ExternalUtranCellFDD";

                // A TDD frequency relation selects the TDD external cell type. Every other
                // relation type found here gets the FDD type.
                if (matchingUtranFreqRelation.getType().equals("UtranTDDFreqRelation")) {
                    cellTypeName = "ExternalUtranCellTDD";
                }

                // 4.2 Try get external utran cell

                final String cellId = createCellId(plmnIdentity, cId, rncId);

                // As on the GERAN path, the cell lookup or create entry is recorded before the
                // relation entry. Here the cell id uses rncId where the GERAN path uses lac.
                handleUtranCellRelation(
                        result,
                        cellRelcoverageIndicator,
                        cellId,
                        matchingUtranFreqRelation,
                        getExternalUtranCell(result, physicalCellIdentity, plmnIdentity, rncId,
                                cId, lac, rac, cellId, cellTypeName, matchingUtranFrequency, coordinator),
                        coordinator);
            }
        }
    }

    /**
     * Returns an existing ExternalGeranCell matching cellIdentity, lac and PLMN. Otherwise it
     * creates one and records the outcome. A found cell records no entry, and a failed create
     * returns null.
     */
    private ManagedObject getExternalGeranCell(final List result, final int bsic, final Struct plmnIdentity,
            final int cellIdentity,
            final int lac,
            final int rac, final String cellId, final ManagedObject matchingGeranFrequency, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "getExternalGeranCell()");

        ManagedObject externalGeranCell = null;
        String reason = "";
        boolean success = false;

        /*
         * 1.1 Find an existing external geran cell
         */
        externalGeranCell = findExternalGeranCell(new Integer(cellIdentity), new Integer(lac), plmnIdentity, coordinator);

        // Only a create adds an entry. Reusing an existing cell leaves the result unchanged.
        if (externalGeranCell == null) {
            // 2. Try create cell
            ManagedObject parentGeraNetwork = genericMaoContext.getMoRepositoryWrapper().lookupType("GeraNetwork").nextMo();

            // The reported ldn is built before the create so a failure entry still names the
            // intended location. It is under GeraNetwork, or under the frequency when the
            // deprecated structure is used.
            String ldn = parentGeraNetwork.getLocalDistinguishedName() + "," + "ExternalGeranCell"
                    + "=" + cellId;

            if (UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
                ldn = matchingGeranFrequency.getLocalDistinguishedName() + "," + "ExternalGeranCell"
                        + "=" + cellId;
            }

            // Cardinality and processing failures become a failed entry with the exception text as
            // the reason. Any other MoAccessException propagates with no entry.
            try {
                // 2.1 Create external geran MO
                externalGeranCell = createExternalGeranCellMo(bsic, plmnIdentity, cellIdentity, lac, rac,
                        cellId, matchingGeranFrequency, parentGeraNetwork, coordinator);
                success = true;
            }
            catch (MoCardinalityViolationException e) {
                reason = e.toString(); //NOSONAR
            } catch (ProcessingFailureException e) {
                reason = e.toString(); //NOSONAR
            }

            // 3. Add a create entry
            addPerformedOperation(result, ldn, "create", reason, success);
        }

        logger.traceReturn(THIS_CLASS, "getExternalGeranCell(): " + externalGeranCell);
        return externalGeranCell;
    }

    /**
     * Returns an existing external UTRAN cell of the given type matching PCI, cId and rncId, or
     * creates it under the frequency. Only a create adds an entry.
     */
    private ManagedObject getExternalUtranCell(final List result, final int physicalCellIdentity, final Struct plmnIdentity, final int rncId,
            final int cId,
            final int lac, final int rac, final String cellId, final String cellTypeName, final ManagedObject matchingUtranFrequency,
            final Coordinator coordinator) throws MoAccessException {
        ManagedObject externalUtranCell = null;
        String moTypeName = "";
        String reason = "";
        boolean success = false;

        // 1. Find an existing external utran cell
        externalUtranCell = findExternalUtranCell(new Integer(physicalCellIdentity), new Integer(cId), new Integer(rncId),
                cellTypeName, coordinator);

        if (externalUtranCell == null) {
            // The ldn is assembled before the create, so a failed create is still reported against
            // the intended position under the frequency.
            moTypeName = matchingUtranFrequency.getLocalDistinguishedName() + "," + cellTypeName + "="
                    + cellId;

            // Only cardinality violations are turned into a failed entry. Other access failures
            // propagate without an entry.
            try {
                // 2.1 Create external utran MO
                externalUtranCell = createExternalUtranCellMo(physicalCellIdentity, plmnIdentity, rncId, cId, lac,
                        rac,
                        matchingUtranFrequency, cellId, cellTypeName, coordinator);
                success = true;
            } catch (MoCardinalityViolationException e) {
                reason = e.toString(); //NOSONAR
            }

            addPerformedOperation(result, moTypeName, "create", reason, success);
        }
        return externalUtranCell;
    }

    /**
     * Records exactly one entry for the GeranCellRelation. The reason explains a missing group
     * relation, a missing cell, or a cell tied to a different frequency.
     */
    private void handleGeranCellRelation(final List result, final int cellRelationCoverageIndicator,
            final String cellID,
            final ManagedObject geranFreqGroupRelation, final ManagedObject externalGeranCell, final ManagedObject geranFreq, final Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "handleGeranCellRelation()");

        String reasonForFailure = "";
        boolean success = false;
        String cellRelationLdn = "";

        // Without a group relation there is no parent, so the entry keeps an empty ldn.
        if (geranFreqGroupRelation == null) {
            reasonForFailure = "Could not find the GeranFreqGroupRelation";
        } else {
            cellRelationLdn = geranFreqGroupRelation.getLocalDistinguishedName() + "," + "GeranCellRelation" + "=" + cellID;

            if (externalGeranCell == null) {
                reasonForFailure = "The ExternalGeranCell has not been created";
            } else {
                // Making sure externalGeranCell refers to correct geranFrequency

                ManagedObject mo = null;

                // An existing cell may point at another GeranFrequency. Only arfcnValueGeranDl is
                // compared, so two frequencies with equal ARFCN but different band count as a
                // match.
                mo = (ManagedObject) externalGeranCell.getAttribute("geranFrequencyRef", coordinator);
                Integer arfcnGeranDlExternalGeranCell = (Integer) mo.getAttribute("arfcnValueGeranDl", coordinator);
                Integer arfcnGeranDlGeranFrequency = (Integer) geranFreq.getAttribute("arfcnValueGeranDl", coordinator);

                if (arfcnGeranDlExternalGeranCell.intValue() == arfcnGeranDlGeranFrequency.intValue()) {
                    try {
                        createGeranCellRelationMo(externalGeranCell, geranFreqGroupRelation, cellID,
                                cellRelationCoverageIndicator,
                                coordinator);
                        success = true;
                    }
                    catch (MoCardinalityViolationException e) {
                        reasonForFailure = e.toString(); //NOSONAR
                    }
                } else {
                    // The reason quotes the target frequency's ARFCN and band so the operator can
                    // see which frequency was expected.
                    reasonForFailure = "The ExternalGeranCell " + externalGeranCell.getLocalDistinguishedName()
                            + " does not refer to "
                            + geranFreq.getLocalDistinguishedName() + " found for arfcn = "
                            + geranFreq.getAttribute("arfcnValueGeranDl", coordinator) + " and bandIndicator "
                            + geranFreq.getAttribute("bandIndicator", coordinator);
                }
            }
        }

        // Called on every branch, so each call contributes exactly one entry to the action result.
        addPerformedOperation(result, cellRelationLdn, "create", reasonForFailure, success);
        logger.traceReturn(THIS_CLASS, "handleGeranCellRelation()");
    }

    /**
     * Records exactly one entry for the UtranCellRelation: success, a missing frequency relation,
     * a missing cell, or the cardinality exception text.
     */
    private void handleUtranCellRelation(final List result, final int cellRelationCoverageIndicator, final String cellID,
            final ManagedObject utranFreqRelation, final ManagedObject externalUtranCell, final Coordinator coordinator) throws MoAccessException {
        String cellRelationLdn = "";
        String reasonForFailure = "";
        boolean success = false;

        if (utranFreqRelation == null) {
            reasonForFailure = "Could not find the UtranFreqRelation";
        } else {
            cellRelationLdn = utranFreqRelation.getLocalDistinguishedName() + ","
                    + "UtranCellRelation" + "=" + cellID;

            // Making sure external utran cell was created
            if (externalUtranCell == null) {
                reasonForFailure = "The ExternalUtranCell has not been created";
            } else {
                try {
                    createUtranCellRelationMo(externalUtranCell, utranFreqRelation, cellID, cellRelationCoverageIndicator,
                            coordinator);
                    success = true;
                } catch (MoCardinalityViolationException e) {
                    reasonForFailure = e.toString(); //NOSONAR
                }
            }
        }
        addPerformedOperation(result, cellRelationLdn, "create", reasonForFailure, success);
    }

    /**
     * Concatenates mcc and mnc without a separator, then the area id and the cell id. For example,
     * mcc 240, mnc 8, area 100 and cell 7 give "2408-100-7".
     */
    private String createCellId(final Struct plmnId, final int cellId, final int availabilityAreaId) throws MoAccessException {
        final Integer mcc = (Integer) plmnId.getValue("mcc");
        final Integer mnc = (Integer) plmnId.getValue("mnc");
        return mcc.toString() + mnc.toString() + "-" + availabilityAreaId + "-" + cellId;
    }

    /**
     * Creates the ExternalGeranCell and then sets the read-only createdBy and isRemoveAllowed
     * attributes. These can only be set after the MO exists.
     */
    private ManagedObject createExternalGeranCellMo(final int bsic, final Struct plmnIdentity, final int cellIdentity,
            final int lac,
            final int rac, final String cellID, final ManagedObject matchingGeranFrequency, final ManagedObject parentGeraNetwork, final Coordinator coordinator)
            throws MoAccessException {
        ManagedObject geranExternalCell = null;
        AttrListImpl createAttrList = createExternalGeranCellAttrList(bsic, cellIdentity, plmnIdentity, lac, rac, matchingGeranFrequency, UseDeprecatedStructureChecker.getInstance().useDeprecation());
        ManagedObject parentMo = parentGeraNetwork;
        // In the deprecated structure the cell lives under its GeranFrequency. Otherwise it lives
        // under GeraNetwork and refers to the frequency by attribute.
        if (UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
            parentMo = matchingGeranFrequency;
        }
        geranExternalCell = ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, "ExternalGeranCell",
                createAttrList, cellID, parentMo, coordinator);
        ((SetProtectedAttributes) geranExternalCell).setReadOnlyAttribute("createdBy", AttributeUtilities.CREATED_BY_IRAT_ANR, coordinator);
        ((SetProtectedAttributes) geranExternalCell).setReadOnlyAttribute("isRemoveAllowed", Boolean.TRUE, coordinator);

        return geranExternalCell;
    }

    /**
     * Creates the external UTRAN cell of the chosen type under its frequency, then marks it as
     * created by IRAT ANR and removable.
     */
    private ManagedObject createExternalUtranCellMo(final int physicalCellIdentity, final Struct plmnIdentity,
            final int rncId, final int cId,
            final int lac, final int rac, final ManagedObject matchingUtranFrequency, final String cellId, final String cellTypeName,
            final Coordinator coordinator) throws MoAccessException {
        ManagedObject externalUtranCell = null;
        AttrListImpl createAttrList = createExternalUtranCellAttrList(physicalCellIdentity, cId, rncId, plmnIdentity, lac, rac);

        externalUtranCell = ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, cellTypeName, createAttrList, cellId,
                matchingUtranFrequency, coordinator);
        ((GenericMao) externalUtranCell).setReadOnlyAttribute("createdBy", AttributeUtilities.CREATED_BY_IRAT_ANR, coordinator);
        ((GenericMao) externalUtranCell).setReadOnlyAttribute("isRemoveAllowed", Boolean.TRUE, coordinator);

        return externalUtranCell;
    }

    /**
     * Searches the deprecated or current ExternalGeranCell set, matching the structure used
     * elsewhere, and returns the first readable cell with equal cellIdentity, lac, mcc and mnc.
     */
    private ManagedObject findExternalGeranCell(final Integer cellIdentity, final Object lac, final Struct plmnIdentity, final Coordinator coordinator)
            throws MoAccessException {
        ManagedObject externalGeranCell = null;
        MoIterator itr = null;
        Integer cellPlmnMcc = null;
        Integer cellPlmnMnc = null;

        if (UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
            itr = new MoIteratorImpl(DeprecatedMoTypeHelper.getDeprecatedMos("ExternalGeranCell", genericMaoContext));
        } else {
            itr = new MoIteratorImpl(DeprecatedMoTypeHelper.getNotDeprecatedMos("ExternalGeranCell", genericMaoContext));
        }

        cellPlmnMcc = (Integer) plmnIdentity.getValue("mcc");
        cellPlmnMnc = (Integer) plmnIdentity.getValue("mnc");

        // The loop ends at the first match, and unreadable MOs are skipped before any attribute is
        // read from them.
        while ((itr != null) && itr.hasMoreElements() && (externalGeranCell == null)) {
            ManagedObject mo = itr.nextMo();
            if (MoCheck.isMoNotReadable(mo)) {
                continue;
            }
            externalGeranCell = getNewExternalGeranCell(mo, cellIdentity, lac, cellPlmnMcc, cellPlmnMnc, coordinator);
        }
        
        return externalGeranCell;
    }

    /**
     * Returns mo when all four identifiers equal the requested ones, otherwise null. For example,
     * the same CI and LAC with a different mnc gives null.
     */
    private ManagedObject getNewExternalGeranCell(final ManagedObject mo, final Integer cmCi, final Object cmLac, Integer cmPlmnMcc, Integer cmPlmnMnc, final Coordinator coordinator) throws MoAccessException  {
        ManagedObject externalGeranCell = null;
        Integer extGeranCellCi = null;
        Integer extGeranCellLac = null;
        Struct extGeranCellPlmnId = null;
        Integer extGeranCellPlmnMcc = null;
        Integer extGeranCellPlmnMnc = null;

        extGeranCellCi = (Integer) mo.getAttribute("cellIdentity", coordinator);
        extGeranCellLac = (Integer) mo.getAttribute("lac", coordinator);
        extGeranCellPlmnId = (Struct) mo.getAttribute("plmnIdentity", coordinator);
        extGeranCellPlmnMcc = (Integer) extGeranCellPlmnId.getValue("mcc");
        extGeranCellPlmnMnc = (Integer) extGeranCellPlmnId.getValue("mnc");

        if (cmCi.equals(extGeranCellCi) && cmLac.equals(extGeranCellLac) && cmPlmnMcc.equals(extGeranCellPlmnMcc) && cmPlmnMnc.equals(extGeranCellPlmnMnc)) {
            externalGeranCell = mo;
        }
        return externalGeranCell;
    }

    /**
     * Walks MOs of the given cell type and returns the first readable one whose PCI and
     * cellIdentity cId and rncId all equal the requested values. It returns null if none matches
     * or the type has no MOs.
     */
    private ManagedObject findExternalUtranCell(final Integer physicalCellIdentity, final Integer cId, final Integer rncId, //NOSONAR
            final String cellType,
            final Coordinator coordinator) throws MoAccessException {
        ManagedObject externalUtranCell = null;
        MoIterator itr = null;
        Integer extUtranCellPci = null;
        Struct extUtranCellIdentity = null;
        Object extUtranCellCId = null;
        Object extUtranCellRncId = null;
        itr = genericMaoContext.getMoRepositoryWrapper().lookupType(cellType);
        if(null != itr) {
            while (itr.hasMoreElements()) {
                ManagedObject mo = itr.nextMo();
                if (MoCheck.isMoNotReadable(mo)) {
                    continue;
                }
                extUtranCellPci = (Integer) mo.getAttribute("physicalCellIdentity", coordinator);
                extUtranCellIdentity = (Struct) mo.getAttribute("cellIdentity", coordinator);
                extUtranCellCId = extUtranCellIdentity.getValue("cId");
                extUtranCellRncId = extUtranCellIdentity.getValue("rncId");
                if (physicalCellIdentity.equals(extUtranCellPci) && cId.equals(extUtranCellCId) && rncId.equals(extUtranCellRncId)) {
                    externalUtranCell = mo;
                    break;
                }
            }
        }
        
        return externalUtranCell;
    }

    /**
     * Creates the GeranCellRelation under the group relation, referencing the external cell, and
     * marks it as created by IRAT ANR and removable.
     */
    private ManagedObject createGeranCellRelationMo(final ManagedObject externalGeranCell, final ManagedObject geranFreqGroupRelation, final String cellID,
            final int cellRelationCoverageIndicator, final Coordinator coordinator)
            throws MoAccessException {
        ManagedObject geranCellRelation = null;
        // The cell reference attribute name depends on the structure: externalGeranCellRef when
        // deprecated, extGeranCellRef otherwise.
        AttrListImpl createAttrList = createGeranCellRelationAttrList(externalGeranCell, cellRelationCoverageIndicator, UseDeprecatedStructureChecker.getInstance().useDeprecation());
        geranCellRelation = ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, "GeranCellRelation",
                createAttrList, cellID, geranFreqGroupRelation, coordinator);
        ((GenericMao) geranCellRelation).setReadOnlyAttribute("createdBy", AttributeUtilities.CREATED_BY_IRAT_ANR, coordinator);
        ((GenericMao) geranCellRelation).setReadOnlyAttribute("isRemoveAllowed", Boolean.TRUE, coordinator);

        return geranCellRelation;
    }

    /**
     * Creates the UtranCellRelation under the frequency relation and copies the current ANR UTRAN
     * handover policy into its isHoAllowed.
     */
    private ManagedObject createUtranCellRelationMo(final ManagedObject externalUtranCell, final ManagedObject utranFreqRelation,
            final String cellId, final int cellRelationCoverageIndicator, final Coordinator coordinator) throws MoAccessException {

        ManagedObject utranCellRelation = null;
        // Reads the policy from the fixed instance AnrFunctionUtran=1.
        ManagedObject anrFunctionUtran = genericMaoContext.getMoRepositoryWrapper().lookup(
                "ManagedElement=1,ENodeBFunction=1,AnrFunction=1,AnrFunctionUtran=1");

        Boolean hoAllowedUtranPolicy = (Boolean) anrFunctionUtran.getAttribute("hoAllowedUtranPolicy", coordinator);
        AttrListImpl createAttrList = createUtranCellRelationAttrList(externalUtranCell, cellRelationCoverageIndicator, hoAllowedUtranPolicy);
        utranCellRelation = ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, "UtranCellRelation",
                createAttrList, cellId, utranFreqRelation, coordinator);
        ((GenericMao) utranCellRelation).setReadOnlyAttribute("createdBy", AttributeUtilities.CREATED_BY_IRAT_ANR, coordinator);
        ((GenericMao) utranCellRelation).setReadOnlyAttribute("isRemoveAllowed", Boolean.TRUE, coordinator);

        return utranCellRelation;
    }

    /**
     * Searches the MOs that reserve each group and returns the first GeranFreqGroupRelation whose
     * parent cell has cellId equal to the source cell. It returns null for an empty list or no
     * match.
     */
    private ManagedObject findMatchingGeranFreqGroupRelation(final ManagedObject[] matchingGeranFreqGroupList, final Integer sourceCellCi,
            final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "findMatchingGeranFreqGroupRelation for sourceCellId=" + sourceCellCi
                + "and matchingGeranFreqGroupList containing " + matchingGeranFreqGroupList.length + "GeranFreqGroup MOs");
        ManagedObject matchingGeranFreqGroupRelation = null;
        for (int i = 0; i < matchingGeranFreqGroupList.length; i++) {
            ManagedObject matchingGeranFreqGroup = matchingGeranFreqGroupList[i];
            ManagedObject[] geranFreqGroupRelations = (ManagedObject[]) matchingGeranFreqGroup.getAttribute(
                    "reservedBy",
                    coordinator);
            for (int j = 0; j < geranFreqGroupRelations.length; j++) {
                ManagedObject geranFreqGroupRelation = geranFreqGroupRelations[j];
                if (geranFreqGroupRelation.getType().equals("GeranFreqGroupRelation")
                        && isParentCellSameAsSourceCell(geranFreqGroupRelation, sourceCellCi, coordinator)) {
                    matchingGeranFreqGroupRelation = geranFreqGroupRelation;
                    break;
                }
            }
            // Ends the outer loop as soon as the inner loop has found a relation, so later groups
            // are not examined.
            if (matchingGeranFreqGroupRelation != null) {
                break;
            }
        }
        logger.traceReturn(THIS_CLASS,
                "findMatchingUtranFreqRelation(matchingUtranFreqRelation=" + matchingGeranFreqGroupRelation + ")");
        return matchingGeranFreqGroupRelation;
    }

    /**
     * A frequency relation's parent is its EUtran cell, so the parent's cellId is compared with
     * the source cell id as Integer values.
     */
    private boolean isParentCellSameAsSourceCell(final ManagedObject parent, final Integer sourceCellId, final Coordinator coordinator)
            throws MoAccessException {
        return ((Integer) parent.getParent().getAttribute("cellId", coordinator)).equals(sourceCellId);
    }

    /**
     * Looks among the MOs reserving the UtranFrequency for a UtranFreqRelation or
     * UtranTDDFreqRelation under the source cell, returning the first match or null.
     */
    private ManagedObject findMatchingUtranFreqRelation(final ManagedObject matchingUtranFrequency, final Integer sourceCellId,
            final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "findMatchingUtranFreqRelation(" + "matchingUtranFreq=" + matchingUtranFrequency + ", sourceCellId=" + sourceCellId
                + ")");

        ManagedObject[] children = (ManagedObject[]) matchingUtranFrequency.getAttribute("reservedBy", coordinator);

        ManagedObject matchingUtranFreqRelation = null;

        for (int i = 0; i < children.length; i++) {
            ManagedObject mo = children[i];
            String type = mo.getType();
            if ((type.equals("UtranFreqRelation")
                    || type.equals("UtranTDDFreqRelation"))
                    && isParentCellSameAsSourceCell(mo, sourceCellId, coordinator)) {
                matchingUtranFreqRelation = mo;
                break;
            }
        }
        logger.traceReturn(THIS_CLASS,
                "findMatchingUtranFreqRelation(matchingUtranFreqRelation=" + matchingUtranFreqRelation
                        + ")");
        return matchingUtranFreqRelation;
    }

    /**
     * Appends one result Struct. Both the success and the failure outcomes are recorded in the
     * same four-field shape.
     */
    private void addPerformedOperation(final List result, final String ldn, final String operation,
            final String reasonForFailure, final boolean success) {
        logger.traceEnter(THIS_CLASS, "addPerformedOperation(ldn=" + ldn + ", operation=" + operation + ", success=" + success
                + ", reasonForFailure=" + reasonForFailure + ")");

        StructImpl performedOperation = new StructImpl();
        performedOperation.addElement("ldn", ldn);
        performedOperation.addElement("operation", operation);
        performedOperation.addElement("reasonForFailure", reasonForFailure);
        performedOperation.addElement("success", success);
        result.add(performedOperation);
        logger.traceReturn(THIS_CLASS, "addPerformedOperation()");
    }

    /**
     * Returns the first readable UtranFrequency whose arfcnValueUtranDl equals the given value. It
     * returns null when none matches or no UtranFrequency exists.
     */
    private ManagedObject findMatchingUtranFrequencyWithArfcn(final Integer arfcnValue, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "findMatchingUtranFrequencyWithArfcn(arfcn=" + arfcnValue + ", coordiantor=" + coordinator + ")");

        ManagedObject matchUtranFreq = null;
        Integer arfcnValueUtranDl = null;
        MoIterator itr = genericMaoContext.getMoRepositoryWrapper().lookupType("UtranFrequency");

        if(null != itr) {
            while (itr.hasMoreElements()) {
                ManagedObject mo = itr.nextMo();
                if (MoCheck.isMoNotReadable(mo)) {
                    continue;
                }
                arfcnValueUtranDl = (Integer) mo.getAttribute("arfcnValueUtranDl", coordinator);

                if (arfcnValue.equals(arfcnValueUtranDl)) {
                    matchUtranFreq = mo;
                    break;
                }
            }
        }

        logger.traceReturn(THIS_CLASS, "findMatchingUtranFrequencyWithEarfcn(matchUtranFreq=" + matchUtranFreq + ")");

        return matchUtranFreq;
    }

    /**
     * Returns the first readable GeranFrequency whose ARFCN and bandIndicator both equal the given
     * values, searching the deprecated or current set as configured.
     */
    private ManagedObject findMatchingGeranFrequencyWithArfcnAndBandindicator(final Integer arfcnValue, final Integer bandIndicator, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "findMatchingGeranFrequencyWithArfcn(arfcn=" + arfcnValue + ", bandIndicator=" + bandIndicator + ", coordiantor=" + coordinator + ")");

        MoIterator itr;
        if (UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
            itr = new MoIteratorImpl(DeprecatedMoTypeHelper.getDeprecatedMos("GeranFrequency", genericMaoContext));
        } else {
            itr = new MoIteratorImpl(DeprecatedMoTypeHelper.getNotDeprecatedMos("GeranFrequency", genericMaoContext));
        }

        ManagedObject matchGeranFreq = null;
        Integer arfcnValueGeranDl = null;
        Integer bandIndicatorValue = null;
        if(null != itr) {
            while (itr.hasMoreElements()) {
                ManagedObject mo = itr.nextMo();
                if (MoCheck.isMoNotReadable(mo)) {
                    continue;
                }
                arfcnValueGeranDl = (Integer) mo.getAttribute("arfcnValueGeranDl", coordinator);
                bandIndicatorValue = (Integer) mo.getAttribute("bandIndicator", coordinator);

                if (arfcnValue.equals(arfcnValueGeranDl) &&
                        bandIndicator.equals(bandIndicatorValue)) {
                    matchGeranFreq = mo;
                    break;
                }
            }
        }

        logger.traceReturn(THIS_CLASS, "findMatchingGeranFrequencyWithArfcn(matchGeranFreq=" + matchGeranFreq + ")");

        return matchGeranFreq;
    }

    /**
     * Builds the create attributes for an external UTRAN cell. cId and rncId are nested in a
     * cellIdentity struct, and the master cell id and user label start empty.
     */
    private AttrListImpl createExternalUtranCellAttrList(final int physicalCellIdentity, final int cId, final int rncId,
            final Struct plmnIdentity,
            final int lac, final int rac) throws MoAccessException {
        AttrListImpl attrList = new AttrListImpl(genericMaoContext.getMoRepositoryWrapper());

        StructImpl cellIdentityStruct = new StructImpl();
        cellIdentityStruct.addElement("cId", new Integer(cId));
        cellIdentityStruct.addElement("rncId", new Integer(rncId));

        attrList.addAttribute("physicalCellIdentity", new Integer(physicalCellIdentity));
        attrList.addAttribute("cellIdentity", cellIdentityStruct);

        attrList.addAttribute("plmnIdentity", plmnIdentity);
        attrList.addAttribute("rac", new Integer(rac));
        attrList.addAttribute("lac", new Integer(lac));
        attrList.addAttribute("masterUtranCellId", "");
        attrList.addAttribute("userLabel", "");
        
        
        return attrList;
    }

    /**
     * Builds the create attributes for an ExternalGeranCell, splitting the BSIC into ncc and bcc.
     */
    private AttrListImpl createExternalGeranCellAttrList(final int bsic, final int cellIdentity, final Struct plmnIdentity, final int lac,
            final int rac, final ManagedObject geranFreq, final boolean useDeprecated) throws MoAccessException {
        AttrListImpl attrList = new AttrListImpl(genericMaoContext.getMoRepositoryWrapper());

        // ncc is the BSIC divided by 8 and bcc its low three bits. For example, bsic 43 gives ncc
        // 5 and bcc 3.
        int ncc = bsic / 8;
        int bcc = bsic & 07;
        

        attrList.addAttribute("bcc", new Integer(bcc));
        attrList.addAttribute("cellIdentity", new Integer(cellIdentity));
        attrList.addAttribute("lac", new Integer(lac));
        attrList.addAttribute("rac", new Integer(rac));
        attrList.addAttribute("ncc", new Integer(ncc));
        attrList.addAttribute("plmnIdentity", plmnIdentity);
        attrList.addAttribute("masterGeranCellId", "");
        attrList.addAttribute("userLabel", "");
        // In the deprecated structure the frequency is the parent MO, so the reference is added
        // only for the current structure.
        if (!useDeprecated) {
            attrList.addAttribute("geranFrequencyRef", geranFreq);
        }

        return attrList;
    }

    /**
     * Builds the relation's create attributes. The cell reference name differs between the
     * deprecated and current structures.
     */
    private AttrListImpl createGeranCellRelationAttrList(final ManagedObject geranCell,
            final int cellRelationcoverageIndicator,
            final boolean useDeprecated) throws MoAccessException {
        AttrListImpl attrList = new AttrListImpl(genericMaoContext.getMoRepositoryWrapper());
        attrList.addAttribute("coverageIndicator", new Integer(cellRelationcoverageIndicator));
        if (useDeprecated) {
            attrList.addAttribute("externalGeranCellRef", geranCell);
        } else {
            attrList.addAttribute("extGeranCellRef", geranCell);
        }
        return attrList;
    }

    /**
     * Builds the UtranCellRelation create attributes, using externalUtranCellFDDRef for the cell
     * reference and the supplied policy for isHoAllowed.
     */
    private AttrListImpl createUtranCellRelationAttrList(final ManagedObject utranCell, final int cellRelationcoverageIndicator,
            final Boolean hoAllowedUtranPolicy) throws MoAccessException {
        AttrListImpl attrList = new AttrListImpl(genericMaoContext.getMoRepositoryWrapper());
        attrList.addAttribute("externalUtranCellFDDRef", utranCell);
        attrList.addAttribute("coverageIndicator", new Integer(cellRelationcoverageIndicator));
        attrList.addAttribute("isHoAllowed", hoAllowedUtranPolicy);
        return attrList;
    }

    /**
     * Subscribed change callback. Node management changes are re-reported as this MO's own
     * attribute changes. Cell changes re-evaluate the soft lock.
     */
    public void reportAvc(final String objectFdn, final String attributeName, final Object newValue, final Coordinator coordinator)
            throws MoAccessException {

        logger.traceEnter(THIS_CLASS, "reportAvc(ldn[" + objectFdn + "], attributeName[" + attributeName + "], value[" + newValue + "])");

        // The change is re-announced under this MO's LDN with the same attribute name and value.
        if (objectFdn.equals("ManagedElement=1,NodeManagementFunction=1")) {
            logger.info(THIS_CLASS, "reportAvc: Sending NMF AVC: " + getLocalDistinguishedName() + "." + attributeName + "=" + newValue + ".");
            genericMaoContext.getAvcRegistratorFactory().getAvcRegistrator().reportAvc(getLocalDistinguishedName(), attributeName, newValue);
        }

        else if ((objectFdn.startsWith("ManagedElement=1,ENodeBFunction=1,EUtranCellFDD"))
                || (objectFdn.startsWith("ManagedElement=1,ENodeBFunction=1,EUtranCellTDD"))) {

            // Starts true, so with no cells at all the lock also counts as complete. Any enabled
            // cell clears it.
            boolean allCellsDisabled = true;
            Map celldata = getCellData(coordinator);

            for (Iterator i = celldata.keySet().iterator(); i.hasNext();) {
                Integer cellId = (Integer) i.next();
                CellData c = (CellData) celldata.get(cellId);
                if (!c.disabled) {
                    allCellsDisabled = false;
                    break;
                }
            }
            // The confirmation uses the static upgradeMaster and triggerName stored by the
            // SOFT_LOCK branch of triggerIndicated, so that trigger must have run first. While
            // every cell stays disabled, each further cell change sends the confirmation again.
            if (allCellsDisabled) {
                // Soft lock is confirmed once all cells are disabled
                String[] performedActionList = new String[1];
                performedActionList[0] = "";
                upgradeMaster.triggerConfirmed(this, triggerName, TRIGGER_RESULT_TRUE, performedActionList);
            }
        }
        logger.traceReturn(THIS_CLASS, "reportAvc()");
    }

    /**
     * Subscription problems are only traced. No state changes and no upgrade confirmation is
     * affected.
     */
    public void reportSubscriptionProblem(final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "reportSubscriptionProblem()");

        logger.traceReturn(THIS_CLASS, "reportSubscriptionProblem()");
    }

    /**
     * Registers validators per attribute. minRandc and maxRandc both get a validator over the same
     * pair (minRandc, maxRandc), differing only in the attribute they are registered for.
     */
    @Override
    protected void registerValidators() {
        // The eNodeBPlmnId validator is given eNBId with eNodeBPlmnId, across ENodeBFunction and
        // ExternalENodeBFunction MOs.
        final String[] eNodeBPlmnIdAttributeTypeMatch = { ENODEB_ID, ENODEB_PLMN_ID };
        final String[] eNodeBPlmnIdMoTypeMatch = { MO_TYPE, "ExternalENodeBFunction" };

        // Validator: eNodeBPlmnId
        this.registerValidator(ENODEB_PLMN_ID, new UniqueCombinationValidator(ENODEB_PLMN_ID, eNodeBPlmnIdAttributeTypeMatch, eNodeBPlmnIdMoTypeMatch,
                genericMaoContext));
        // Validator: eNBId
        this.registerValidator("eNBId", new OnlyRegistrationValidator("eNBId"));
        // Validator: x2IpAddrViaS1Active
        this.registerValidator("x2IpAddrViaS1Active", new OnlyRegistrationValidator("x2IpAddrViaS1Active"));
        // Validator: minRandc
        this.registerValidator("minRandc", new FirstAttrLessThanSecondAttrValidator(
                "minRandc", "minRandc",
                "maxRandc", false));
        // Validator: maxRandc
        this.registerValidator("maxRandc", new FirstAttrLessThanSecondAttrValidator(
                "maxRandc", "minRandc",
                "maxRandc", false));
        // Validator: zzzTemporary39
        this.registerValidator("zzzTemporary39", new
                PCIConflictDetectionRangeValidator("zzzTemporary39"));
    }

    /**
     * Reads a boolean replacement attribute raw and returns it in legacy integer form, TRUE as 1
     * and anything else as 0.
     */
    private Object getReplacementAttributeValueAndConvertFromBooleanToLong(final String replacementAttributeName, final Coordinator coordinator)
            throws MoAccessException {
        Object replacementValue = getRawAttribute(replacementAttributeName, coordinator);
        return convertFromBooleanToLong(replacementValue);
    }

    /**
     * Writes the converted value to every UeMeasControl. When none exists, checkMoExistence throws
     * NotFoundException, so nothing is written.
     */
    private void setZzzTemporary14(final Object zzzTemporary14Value, final Coordinator coordinator) throws MoAccessException {
        MoIterator moIterator = checkMoExistence(UE_MEAS_CONTROL, EXCEPTION_MESSAGE_SET_ZZZ_TEMPORARY14);
        if (moIterator != null) {
            while (moIterator.hasMoreElements()) {
                ManagedObject ueMeasControlMo = moIterator.nextMo();

                ueMeasControlMo.setAttribute(BOTH_A5_RSRP_RSRQ_CHECK, convertFromLongToBooleanWhenDefaultIsTrue(zzzTemporary14Value),
                        coordinator);
            }
        }
    }

    /**
     * Only the integer 1 maps to TRUE. 0, 2 and -1 all map to FALSE, and a value that is not an
     * Integer raises ClassCastException.
     */
    private Object convertFromLongToBooleanWhenDefaultIsTrue(final Object zzzTemporary14Value) {
        Boolean booleanValue = Boolean.TRUE;

        if (((Integer) zzzTemporary14Value).intValue() != TRIGGER_RESULT_TRUE) {
            booleanValue = Boolean.FALSE;
        }

        return booleanValue;
    }

    /**
     * Reads only the first UeMeasControl. With none present the legacy value reads as 0.
     */
    private Object getZzzTemporary14(final Coordinator coordinator) throws MoAccessException {
        MoIterator moIterator;
        Object zzzTem = null;

        moIterator = getMaoContext().getMoAccessor().lookupType(UE_MEAS_CONTROL);

        if ((moIterator != null) && moIterator.hasMoreElements()) {
            ManagedObject ueMeasControl = moIterator.nextMo();
            zzzTem = convertFromBooleanToLong(ueMeasControl.getAttribute(BOTH_A5_RSRP_RSRQ_CHECK, coordinator));
        } else {
            zzzTem = new Integer(0);
        }

        return zzzTem;
    }

    /**
     * TRUE becomes 1 and every other value 0. A null argument raises NullPointerException on
     * equals.
     */
    private Object convertFromBooleanToLong(final Object booleanAttribute) {
        Integer zzzTem;

        if (booleanAttribute.equals(Boolean.TRUE)) {
            zzzTem = new Integer(TRIGGER_RESULT_TRUE);
        } else {
            zzzTem = new Integer(TRIGGER_RESULT_FALSE);
        }

        return zzzTem;
    }

    /**
     * Writes the value to every FDD cell. TDD cells are looked up only when there are no FDD
     * cells, and with neither type present a NotFoundException is thrown.
     */
    private void setZzzTemporary27(final Object zzzTemporary27Value, final Coordinator coordinator) throws MoAccessException {

        MoIterator moIterator0 = checkMoExistence(EUTRAN_CELL_FDD, EXCEPTION_MESSAGE_SET_ZZZ_TEMPORARY27);

        if(moIterator0 == null) {
            moIterator0 = checkMoExistence(EUTRAN_CELL_TDD, EXCEPTION_MESSAGE_SET_ZZZ_TEMPORARY27);
        }

        if(null != moIterator0) {
            while (moIterator0.hasMoreElements()) {
                ManagedObject allCells = moIterator0.nextMo();

                Boolean servOrPrioIFHoSetupBearer = Boolean.FALSE;
                // Any non-zero value maps to TRUE here, so 2 gives TRUE. This differs from
                // convertFromLongToBooleanWhenDefaultIsTrue, where 2 gives FALSE.
                if(((Integer) zzzTemporary27Value).intValue() != TRIGGER_RESULT_FALSE) {
                    servOrPrioIFHoSetupBearer = Boolean.TRUE;
                }
                allCells.setAttribute(SERV_OR_PRIO_IF_HO_SETUP_BEARER, servOrPrioIFHoSetupBearer, coordinator);
            }
        }
    }

    /**
     * Reads the value from the first FDD cell, or from the first TDD cell when no FDD type exists.
     * With no cells the legacy value reads as 1.
     */
    private Object getZzzTemporary27(final Coordinator coordinator) throws MoAccessException {
        MoIterator moIterator = null;
        Object zzzTem = null;

        moIterator = getMaoContext().getMoAccessor().lookupType(EUTRAN_CELL_FDD);

        if (moIterator == null) {
            moIterator = getMaoContext().getMoAccessor().lookupType(EUTRAN_CELL_TDD);
        }

        if ((moIterator != null) && moIterator.hasMoreElements()) {
            ManagedObject eUtranCell = moIterator.nextMo();
            zzzTem = convertFromBooleanToLong(eUtranCell.getAttribute(SERV_OR_PRIO_IF_HO_SETUP_BEARER, coordinator));
        } else {
            zzzTem = new Integer(TRIGGER_RESULT_TRUE);
        }

        return zzzTem;
    }

    /**
     * Renames zzzTemporary19 to mfbiSupportPolicy, where only 1 becomes TRUE.
     */
    private Pair setZzzTemporary19(final Object value) throws MoAccessException {
        final Object attributeValue = convertFromLongToBooleanWhenDefaultIsTrue(value);

        return new Pair("mfbiSupportPolicy", attributeValue);
    }

    /**
     * Renames zzzTemporary20 to tddVoipDrxProfileId after range clamping.
     */
    private Pair setZzzTemporary20(final Object value) throws MoAccessException {
        final Object attributeValue = convertZzzTemporary20ToReplacingValue(value);

        return new Pair("tddVoipDrxProfileId", attributeValue);
    }

    /**
     * Renames zzzTemporary29 to caAwareMfbiIntraCellHo, where only 1 becomes TRUE.
     */
    private Pair setZzzTemporary29(final Object value) {
        final Object attributeValue = convertFromLongToBooleanWhenDefaultIsTrue(value);

        return new Pair("caAwareMfbiIntraCellHo", attributeValue);
    }

    // Values outside -1..17 are replaced by -1
    private Object convertZzzTemporary20ToReplacingValue(final Object zzzTemporary20Value) {
        Object replacingValue = zzzTemporary20Value;

        // Bounds are inclusive, so -1 and 17 are kept and 18 or -5 become -1.
        if ((((Integer) zzzTemporary20Value).intValue() < -1)
                || (((Integer) zzzTemporary20Value).intValue() > 17)) {
            replacingValue = new Integer(-1);
        }

        return replacingValue;
    }

    /**
     * Renames tRelocOverallValue to tRelocOverall with the upper cap applied.
     */
    private Pair setTRelocOverallValue(final Object value) throws MoAccessException {
        final Object convertedValue = convertTRelocOverallValue(value);
        return new Pair("tRelocOverall", convertedValue);
    }

    private Object convertTRelocOverallValue(final Object value) {
        Object convertedValue = value;

        // Only values above 20 are capped. 35 becomes 20, while 20 and any lower or negative value
        // pass unchanged.
        if (((Integer) value).intValue() > 20) {
            convertedValue = new Integer(20);
        }

        return convertedValue;
    }

    /*******************
    * Upgrade Section *
    ********************/

    @Override
    public String participatorName() {
        // Returns the name set by registerForCppUpgrade.
        return pName;
    }

    /**
     * The non-extended callback is never expected. It only logs an error and sends no
     * confirmation.
     */
    @Override
    public void triggerIndicated(final UpgradeMaster arg0, final String arg1) {
        logger.traceError(THIS_CLASS, "triggerIndicated(final UpgradeMaster arg0,final String arg1): "
                + "triggerIndicated(UpgradeMaster anUpgradeMaster, String aTriggerName) SHALL NOT BE INVOKED AT ALL");
    }

    /**
     * Runs the named upgrade trigger and confirms with 1 for success or 0 for failure. A
     * successful soft lock defers its confirmation to reportAvc.
     */
    @Override
    public void triggerIndicated(final UpgradeMasterExtended anUpgradeMasterExtended, final String aTriggerName, final int anUpgradePackageState) {
        logger.traceEnter(THIS_CLASS, "triggerIndicated(): trigger name: " + aTriggerName + "  tanUpgradeMasterExtended: "
                + anUpgradeMasterExtended + "  anUpgradePackageState: " + anUpgradePackageState);

        boolean resultBoolean = true;
        int result = 1;
        String[] msg = new String[1];
        msg[0] = "";
        boolean delayTriggerConfirmed = false;

        // A license or emergency-call failure turns into result 0, with msg carrying "NoLicense"
        // or "EmergencyCallExist" for the upgrade master.
        if (UC_TRIGGER_VERIFY_SOFT_UPGRADE.equals(aTriggerName)) {

            try {
                resultBoolean = verifySoftUpgradeTrigger();
            } catch (NoLicenseException e) {
                logger.traceEnter(THIS_CLASS, "NoLicenseException");
                msg[0] = "NoLicense";
                resultBoolean = false;
            } catch (EmergencyCallExistException e) {
                logger.traceEnter(THIS_CLASS, "EmergencyCallExistException");
                msg[0] = "EmergencyCallExist";
                resultBoolean = false;
            }
        } else if (UC_TRIGGER_SOFT_LOCK.equals(aTriggerName)) {
            // triggerConfirmed is sent once all cells are disabled.
            this.upgradeMaster = anUpgradeMasterExtended;
            // Stored in static fields so that reportAvc, which has no trigger arguments, can
            // confirm later.
            this.triggerName = aTriggerName;
            // If the lock actions fail, the result is 0 and it is confirmed immediately rather
            // than deferred.
            resultBoolean = softLockTrigger();
            if(resultBoolean) {
                delayTriggerConfirmed = true;
            }
        }

        // convert boolean result to int result
        result = convertBooleanResult(resultBoolean);
        logger.traceReturn(THIS_CLASS, "UC Trigger: " + aTriggerName + ", Result: " + Boolean.toString(resultBoolean) + ", msg: " + msg[0] +
                ", delayTriggerConfirmed: " + delayTriggerConfirmed);
        // Immediate confirmation covers verification, a failed soft lock and any unrecognised
        // trigger name, which is confirmed with result 1.
        if(!delayTriggerConfirmed) {
            anUpgradeMasterExtended.triggerConfirmed(this, aTriggerName, result, msg);
        }
    }

    /**
     * true gives 1 and false gives 0.
     */
    private int convertBooleanResult(final boolean result) {
        int convertedResult = TRIGGER_RESULT_TRUE;
        if(!result) {
            convertedResult = TRIGGER_RESULT_FALSE;
        }

        return convertedResult;
    }

    /**
     * Sets the participator name on every call, but adds this participator to
     * TriggerCentralWrapper only when not already registered.
     */
    private void registerForCppUpgrade() {
        pName = "LTE ENodeBFunction for Soft Upgrade";
        if (!isCppRegistered) {
            logger.traceEnter(THIS_CLASS, "registerForCppUpgrade()");
            TriggerCentralWrapper.addUpgradeParticipator(this);
            isCppRegistered = true;
            logger.traceReturn(THIS_CLASS, "registerForCppUpgrade()");
        }
    }

    /**
     * Removes this participator only if it was registered, so repeated calls and a delete after a
     * forced unregister do nothing more.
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
     * Runs verifySoftUpgrade with the coordinator from setCoordinator. It returns true on success
     * and otherwise rethrows the mapped exception for triggerIndicated to convert.
     */
    protected boolean verifySoftUpgradeTrigger() throws NoLicenseException, EmergencyCallExistException {
        logger.traceEnter(THIS_CLASS, "verifySoftUpgradeTrigger");
        boolean result = true;
        try {
            actionVerifySoftUpgrade(this.softUpgradeCoordinator);
        } catch (NoLicenseException e) {
            logger.traceAbnormal(THIS_CLASS, e.getMessage());
            result = false;
            logger.traceReturn(THIS_CLASS, "verifySoftUpgradeTrigger: NoLicenseException");
            throw e;
        } catch (EmergencyCallExistException e) {
            logger.traceAbnormal(THIS_CLASS, e.getMessage());
            result = false;
            logger.traceReturn(THIS_CLASS, "verifySoftUpgradeTrigger: EmergencyCallExistException");
            throw e;
        }
        return result;

    }

    /**
     * Runs the two soft-lock actions. Any MoAccessException gives false, so the trigger is
     * confirmed as failed at once.
     */
    protected boolean softLockTrigger() {
        boolean result = true;
        try {
            actionSoftLock(this.softUpgradeCoordinator);
        } catch (MoAccessException e) {
            logger.traceAbnormal(THIS_CLASS, e.getMessage());
            result = false;
        }
        return result;
    }

    /**
    * action 'verifySoftUpgrade'
    * @param coordinator
    * @throws NoLicenseException
    */
    public void actionVerifySoftUpgrade(final Coordinator coordinator) throws NoLicenseException, EmergencyCallExistException { //NOSONAR
        // Sends verifySoftUpgrade with no parameters. Any access failure is mapped by its variable
        // text to EmergencyCallExistException when it contains "emergency", otherwise to
        // NoLicenseException.
        logger.traceEnter(THIS_CLASS, "actionVerifySoftUpgrade()");
        String action = ACTION_NAME_VERIFY_SOFT_UPGRADE;
        Map params = new TreeMap();

        try {
            sendActionWithCfm(action, coordinator, params);
        } catch (MoAccessException moae) {
            String errMsg = moae.getVariablesAsString();
            logger.traceAbnormal(THIS_CLASS, errMsg + moae);
            logger.traceReturn(THIS_CLASS, "actionVerifySoftUpgrade()");

            // For example, failure text mentioning an emergency call yields
            // EmergencyCallExistException, while any other text yields NoLicenseException.
            if (errMsg.indexOf(MATCH_EMERGENCY_EXIST_TEXT) > -1) {
                throw new EmergencyCallExistException(getType(), errMsg);
            } else {
                throw new NoLicenseException(getType(), errMsg);
            }
        }

        logger.traceReturn(THIS_CLASS, "actionVerifySoftUpgrade()");
    }

    /**
     * Rewrites legacy attributes in a create request into their replacements. zzzTemporary14 and
     * zzzTemporary27 are only removed, because their targets live on other MOs.
     */
    @Override
    protected void createDeprecatedWithSpecialHandling(final AttrListImpl newAttrList, final AttrListImpl original) {
        // Each helper removes the legacy name first. A null value is taken as the attribute being
        // absent, so no replacement is added.
        replaceZzzTemporary19AtCreate(newAttrList);
        replaceZzzTemporary20AtCreate(newAttrList);
        replaceTRelocOverallValueAtCreate(newAttrList);
        replaceZzzTemporary29AtCreate(newAttrList);
        
        removeAttributeAndGetValueDuringCreate(newAttrList, "zzzTemporary14");
        removeAttributeAndGetValueDuringCreate(newAttrList, "zzzTemporary27");
    }

    /**
     * Moves a create-time tRelocOverallValue into tRelocOverall, capping values above 20.
     */
    private void replaceTRelocOverallValueAtCreate(final AttrListImpl newAttrList) {
        final Object tRelocOverallValue = removeAttributeAndGetValueDuringCreate(newAttrList, "tRelocOverallValue");

        if (tRelocOverallValue != null) {
            newAttrList.addAttribute("tRelocOverall", convertTRelocOverallValue(tRelocOverallValue));
        }
    }

    /**
     * Moves a create-time zzzTemporary20 into tddVoipDrxProfileId, with values outside -1..17
     * replaced.
     */
    private void replaceZzzTemporary20AtCreate(final AttrListImpl newAttrList) {
        Object tddVoipDrxProfileId = removeAttributeAndGetValueDuringCreate(newAttrList, "zzzTemporary20");
        if(tddVoipDrxProfileId != null) { 
            newAttrList.addAttribute("tddVoipDrxProfileId", convertZzzTemporary20ToReplacingValue(tddVoipDrxProfileId));
        }
    }

    /**
     * Moves a create-time zzzTemporary19 into mfbiSupportPolicy as a boolean, where only 1 becomes
     * TRUE.
     */
    private void replaceZzzTemporary19AtCreate(final AttrListImpl newAttrList) {
        final Object mfbiSupportPolicyValue = removeAttributeAndGetValueDuringCreate(newAttrList, "zzzTemporary19");

        if (mfbiSupportPolicyValue != null) {
            newAttrList.addAttribute("mfbiSupportPolicy", convertFromLongToBooleanWhenDefaultIsTrue(mfbiSupportPolicyValue));
        }
    }

    /**
     * Moves a create-time zzzTemporary29 into caAwareMfbiIntraCellHo as a boolean, where only 1
     * becomes TRUE.
     */
    private void replaceZzzTemporary29AtCreate(final AttrListImpl newAttrList) {
        final Object caAwareMfbiIntraCellHoValue = removeAttributeAndGetValueDuringCreate(newAttrList, "zzzTemporary29");

        if (caAwareMfbiIntraCellHoValue != null) {
            newAttrList.addAttribute("caAwareMfbiIntraCellHo",
                    convertFromLongToBooleanWhenDefaultIsTrue(caAwareMfbiIntraCellHoValue));
        }
    }

    /**
     * Sends softLockInit, then softLockConduct, then subscribes to cell operationalState. Each
     * step runs only if the previous one succeeded, so reportAvc begins watching only after both
     * actions were accepted.
     */
    public void actionSoftLock(final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionSoftLock()");

        String action = ACTION_NAME_SOFT_LOCK_INIT;
        Map params = new TreeMap();

        try {
            sendActionWithCfm(action, coordinator, params);

            action = ACTION_NAME_SOFT_LOCK_CONDUCT;
            sendActionWithCfm(action, coordinator, new TreeMap());

            // Subscribing to operationalState on both cell types is what lets reportAvc detect
            // when every cell has become disabled.
            registerForAVCNotificationsFromCell("operationalState");
        } catch (FroRequestFailedException frfe) {
            // The variable action still names the step that failed (init or conduct), which the
            // trace records. The failure is rethrown as NoLicenseException with the extracted
            // error string.
            String errMsg = frfe.getVariablesAsString();
            errMsg = ExceptionHelper.getErrorString(errMsg);
            logger.traceAbnormal(THIS_CLASS, errMsg + frfe);
            logger.traceReturn(THIS_CLASS, "actionSoftLock()_" + action);
            throw new NoLicenseException(getType(), errMsg);
        }

        logger.traceReturn(THIS_CLASS, "actionSoftLock()");
    }

    /**
     * Registers this MO for changes of the named attribute on both FDD and TDD cells.
     * Notifications arrive in reportAvc.
     */
    private void registerForAVCNotificationsFromCell(final String attributeName) {
        logger.traceEnter(THIS_CLASS, "registerForAVCNotificationsFromCell(attributeName: " + attributeName + ")");
        genericMaoContext.getAvcRegistratorFactory().getAvcRegistrator().registerForUpdate(this, EUTRAN_CELL_FDD, attributeName);
        genericMaoContext.getAvcRegistratorFactory().getAvcRegistrator().registerForUpdate(this, EUTRAN_CELL_TDD, attributeName);
        logger.traceReturn(THIS_CLASS, "registerForAVCNotificationsFromCell()");
    }

    /**
     * Stores the coordinator that the trigger-driven actions later pass to sendActionWithCfm.
     */
    @Override
    public void setCoordinator(final Coordinator coordinator) {
        softUpgradeCoordinator = coordinator;
    }

    /**
     * Exposes the guarded unregister to subclasses.
     */
    protected void forceUnregisterForCppUpgrade() {
        unregisterForCppUpgrade();
    }

    /**
     * Exposes the guarded register to subclasses. It does nothing if this participator is already
     * registered.
     */
    protected void forceRegisterForCppUpgrade() {
        registerForCppUpgrade();
    }

    /**
     * Per-cell snapshot built by getCellDataForCellType: lock and disable flags, the cell MO type,
     * and the naming attribute value shown in status output.
     */
    private class CellData {
        protected boolean locked;
        protected boolean disabled;
        protected String cellType;
        protected String rdn;
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the original as its cause, so a
     * failure during static initialisation surfaces as an Error.
     */
    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
