/*
 * Converts a node's measurement report settings into MobCtrlAtPoorCov feature settings, but only
 * when the first ENodeBFunction row has zzzTemporary3 equal to "1". convert loads the
 * ReportConfigSearch, ReportConfigEUtraBadCovPrim, ReportConfigA1Prim and
 * ReportConfigEUtraBadCovSec tables and indexes each one by parent LDN. It also caches their
 * attribute columns in instance fields that setMobCtrlAtPoorCovData reads, so those fields must be
 * filled before the per-UeMeasControl loop runs. For each UeMeasControl whose primary and
 * secondary A2 trigger quantities both equal RSRP, derived thresholds and hysteresis are written
 * into its ReportConfigSearch row. Afterwards the feature state is set on the first
 * MobCtrlAtPoorCov row, and mobCtrlAtPoorCovActive is set to 1 on each FDD or TDD cell whose
 * UeMeasControl qualified.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it20;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.actions.TableAlreadyExistsException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.crbs.omf.aue.step1.actions.util.TableDataUtil;

public class ConvertCr1599ToMobCtrlAtPoorCovAction extends AbstractConversionAction {

    private static final String E_UTRAN_CELL_FDD = "EUtranCellFDD";

    private static final String E_UTRAN_CELL_TDD = "EUtranCellTDD";

    private static final String CR1599_ACTIVE = "1";

    private static final String ZZZ_TEMPORARY3 = "zzzTemporary3";

    private static final String E_NODE_B_FUNCTION = "ENodeBFunction";

    /**
     * Trigger quantity value that both A2 trigger quantities must equal for a UeMeasControl to be
     * converted; it is compared with equals, so the column values must be Integer objects.
     */
    private static final Integer RSRP = new Integer(0);

    private static final String REPORT_CONFIG_E_UTRA_BAD_COV_SEC = "ReportConfigEUtraBadCovSec";

    private static final String REPORT_CONFIG_A1_PRIM = "ReportConfigA1Prim";

    private static final String REPORT_CONFIG_E_UTRA_BAD_COV_PRIM = "ReportConfigEUtraBadCovPrim";

    private static final String REPORT_CONFIG_SEARCH = "ReportConfigSearch";

    private static final String UE_MEAS_CONTROL = "UeMeasControl";

    private static final String HYSTERESIS_A2_CRITICAL_RSRQ = "hysteresisA2CriticalRsrq";

    private static final String HYSTERESIS_A1A2_SEARCH_RSRQ = "hysteresisA1A2SearchRsrq";

    private static final String A2_CRITICAL_THRESHOLD_RSRQ = "a2CriticalThresholdRsrq";

    private static final String A1A2_SEARCH_THRESHOLD_RSRQ = "a1a2SearchThresholdRsrq";

    private static final String HYSTERESIS_A2_PRIM = "hysteresisA2Prim";

    private static final String HYSTERESIS_A2_SEC = "hysteresisA2Sec";

    private static final String A2_THRESHOLD_RSRP_SEC = "a2ThresholdRsrpSec";

    private static final String HYSTERESIS_A1A2_SEARCH_RSRP = "hysteresisA1A2SearchRsrp";

    private static final String HYSTERESIS_A1_PRIM = "hysteresisA1Prim";

    private static final String A2_THRESHOLD_RSRP_PRIM = "a2ThresholdRsrpPrim";

    private static final String A1A2_SEARCH_THRESHOLD_RSRP = "a1a2SearchThresholdRsrp";

    private static final String FEATURE_STATE_MOB_CTRL_AT_POOR_COV = "featureStateMobCtrlAtPoorCov";

    private static final String MOB_CTRL_AT_POOR_COV = "MobCtrlAtPoorCov";

    private static final String A1_THRESHOLD_RSRP_PRIM = "a1ThresholdRsrpPrim";

    private static final String A2_CRITICAL_THRESHOLD_RSRP = "a2CriticalThresholdRsrp";

    private static final String HYSTERESIS_A2_CRITICAL_RSRP = "hysteresisA2CriticalRsrp";

    private static final String TRIGGER_QUANTITY_A2_SEC = "triggerQuantityA2Sec";

    private static final String TRIGGER_QUANTITY_A2_PRIM = "triggerQuantityA2Prim";

    /**
     * Each of the four maps below goes from a parent LDN to the row index of the child in its
     * table and is filled by mapParentToRow. The keys are UeMeasControl LDNs, so one key finds the
     * matching row in every one of the four tables.
     */
    private final Map searchMap = new HashMap();

    private final Map eUtraBadCovPrimMap = new HashMap();

    private final Map a1PrimMap = new HashMap();

    private final Map eUtraBadCovSecMap = new HashMap();

    /**
     * The table and columns below are cached by convert and read by row index in
     * setMobCtrlAtPoorCovData; searchTableData is also the table the derived values are written
     * back into.
     */
    private TableData searchTableData = null;

    private Object[] a2ThresholdRsrpPrimColumn = null;

    private Object[] hysteresisA2PrimColumn = null;

    private Object[] triggerQuantityA2PrimColumn = null;

    private Object[] hysteresisA1PrimColumn = null;

    private Object[] a1ThresholdRsrpPrimColumn = null;

    private TableData eUtraBadCovSecTableData = null;

    private Object[] a2ThresholdRsrpSecColumn = null;

    private Object[] hysteresisA2SecColumn = null;

    private Object[] triggerQuantityA2SecColumn = null;

    private static final Class THIS_CLASS = ConvertCr1599ToMobCtrlAtPoorCovAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(final AueContext context) throws CrbsAueException, NoSuchTableException,
            TableAlreadyExistsException {
        logger.traceEnter(THIS_CLASS, "convert()");

        // Table handler for the node being converted, taken from the context attribute
        // CURRENT_TABLE_HANDLER.
        final TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");

        // Updated before each step so that the CrbsAueException built in the catch block names the
        // step that threw the TableDataException.
        String subProcessTraceText = "";

        if (cr1599IsActivated(tableHandler)) {

            try {

                subProcessTraceText = "get table data for ReportConfigSearch";
                searchTableData = tableHandler.getTableData(REPORT_CONFIG_SEARCH);
                // Indexes ReportConfigSearch rows by their parent, so setMobCtrlAtPoorCovData can
                // find the target row for each UeMeasControl LDN.
                mapParentToRow(searchTableData, searchMap);

                subProcessTraceText = "Reading attributes from tables " + REPORT_CONFIG_E_UTRA_BAD_COV_PRIM;

                final TableData eUtraBadCovPrimTableData = tableHandler
                        .getTableData(REPORT_CONFIG_E_UTRA_BAD_COV_PRIM);
                mapParentToRow(eUtraBadCovPrimTableData, eUtraBadCovPrimMap);
                a2ThresholdRsrpPrimColumn = eUtraBadCovPrimTableData.getAttributeValues(A2_THRESHOLD_RSRP_PRIM);
                hysteresisA2PrimColumn = eUtraBadCovPrimTableData.getAttributeValues(HYSTERESIS_A2_PRIM);
                triggerQuantityA2PrimColumn = eUtraBadCovPrimTableData.getAttributeValues(TRIGGER_QUANTITY_A2_PRIM);

                subProcessTraceText = "get table data for " + REPORT_CONFIG_A1_PRIM;
                final TableData a1PrimTableData = tableHandler.getTableData(REPORT_CONFIG_A1_PRIM);
                hysteresisA1PrimColumn = a1PrimTableData.getAttributeValues(HYSTERESIS_A1_PRIM);
                a1ThresholdRsrpPrimColumn = a1PrimTableData.getAttributeValues(A1_THRESHOLD_RSRP_PRIM);
                mapParentToRow(a1PrimTableData, a1PrimMap);

                subProcessTraceText = "get table data for " + REPORT_CONFIG_E_UTRA_BAD_COV_SEC;
                eUtraBadCovSecTableData = tableHandler.getTableData(REPORT_CONFIG_E_UTRA_BAD_COV_SEC);
                a2ThresholdRsrpSecColumn = eUtraBadCovSecTableData.getAttributeValues(A2_THRESHOLD_RSRP_SEC);
                hysteresisA2SecColumn = eUtraBadCovSecTableData.getAttributeValues(HYSTERESIS_A2_SEC);
                triggerQuantityA2SecColumn = eUtraBadCovSecTableData.getAttributeValues(TRIGGER_QUANTITY_A2_SEC);
                mapParentToRow(eUtraBadCovSecTableData, eUtraBadCovSecMap);

                // Computed once and used twice: it selects which ReportConfigSearch rows get new
                // values, and later which cells get mobCtrlAtPoorCovActive.
                Map shouldConvertPerCellMap = buildShouldConvertPerCellMap(triggerQuantityA2PrimColumn, eUtraBadCovPrimMap, triggerQuantityA2SecColumn, eUtraBadCovSecMap);

                subProcessTraceText = "get table data for " + UE_MEAS_CONTROL;

                final Object[] ueMeasControlLdnColumn = tableHandler.getTableData(UE_MEAS_CONTROL).getAttributeValues(
                        "ldn");
                // Visits every UeMeasControl, but only those mapped to TRUE get new search values;
                // each LDN is looked up and unboxed as a Boolean.
                for (int i = 0, columnLength = ueMeasControlLdnColumn.length; i < columnLength; i++) {

                    String ueMeasLdn = (String) ueMeasControlLdnColumn[i];

                    if ((Boolean) shouldConvertPerCellMap.get(ueMeasLdn)) {
                        setMobCtrlAtPoorCovData(ueMeasLdn);
                    }
                }

                subProcessTraceText = "get table data for " + MOB_CTRL_AT_POOR_COV;
                final TableData mobCtrlAtPoorCovTableData = tableHandler.getTableData(MOB_CTRL_AT_POOR_COV);
                // Runs only after all per-UeMeasControl values have been written, and marks the
                // feature activated on the MobCtrlAtPoorCov table.
                setMobCtrlAtPoorCovActivated(mobCtrlAtPoorCovTableData);

                subProcessTraceText = "get table data for " + E_UTRAN_CELL_FDD + " or " + E_UTRAN_CELL_TDD;
                handleSetMobCtrlAtPoorCovActive(tableHandler, shouldConvertPerCellMap);
            } catch (TableDataException e) {
                throw new CrbsAueException("Caught exception when trying to " + subProcessTraceText, e);
            }
        } else {
            logger.info(THIS_CLASS, " CR1599 not activated, will not convert to " + MOB_CTRL_AT_POOR_COV);
        }

        logger.traceReturn(THIS_CLASS, "convert()");
    }

    /**
     * Keys come only from the bad-coverage primary map, so a UeMeasControl gets an entry only if
     * it has a ReportConfigEUtraBadCovPrim child. The value is TRUE only when both trigger
     * quantities equal RSRP (0); for example, primary 0 with secondary 1 gives FALSE.
     */
    private Map buildShouldConvertPerCellMap(Object[] triggerQuantityA2Prim, Map eUtraBadCovPrimMap, Object[] triggerQuantityA2Sec, Map eUtraBadCovSecMap){
    	Map ueMeasLdnShouldConvertMap = new HashMap();
    	Iterator iter = eUtraBadCovPrimMap.keySet().iterator();
    	while(iter.hasNext()){
    		String currentLdn = (String) iter.next();
    		Integer primIndex = (Integer) eUtraBadCovPrimMap.get(currentLdn);
    		Integer secIndex = (Integer) eUtraBadCovSecMap.get(currentLdn);
    		Integer primTrigger = (Integer) triggerQuantityA2Prim[primIndex.intValue()];
    		Integer secTrigger = (Integer) triggerQuantityA2Sec[secIndex.intValue()];
    		ueMeasLdnShouldConvertMap.put(currentLdn, Boolean.valueOf(primTrigger.equals(RSRP) && secTrigger.equals(RSRP)));
    	}
    	return ueMeasLdnShouldConvertMap;
    }

    /**
     * The FDD and TDD tables are handled independently, and a null or empty table is skipped, so a
     * node with only one cell type still gets its cells flagged.
     */
    private void handleSetMobCtrlAtPoorCovActive(final TableHandler tableHandler, final Map shouldConvertPerCellMap)
    throws TableDataException {
        TableData eUtranCellFddTableData = tableHandler.getTableData(E_UTRAN_CELL_FDD);
        if (eUtranCellFddTableData != null && eUtranCellFddTableData.isNotEmpty()) {
            setMobCtrlAtPoorCovActiveToTrue(eUtranCellFddTableData, shouldConvertPerCellMap);
        }
        TableData eUtranCellTddTableData = tableHandler.getTableData(E_UTRAN_CELL_TDD);
        if (eUtranCellTddTableData != null && eUtranCellTddTableData.isNotEmpty()) {
            setMobCtrlAtPoorCovActiveToTrue(eUtranCellTddTableData, shouldConvertPerCellMap);
        }
    }

    private void setMobCtrlAtPoorCovActiveToTrue(final TableData eUtranCellTableData, final Map shouldConvertPerCellMap)
    throws TableDataException {
        // Rebuilds the cell-keyed view of the UeMeasControl decisions on each call, once for FDD
        // and once for TDD.
        Map ueMeasPerCellShouldConvertMap = createCellMapFromUeMeasMap(shouldConvertPerCellMap);
        final Object[] tableDataLocalDistinguishedNamesColumn = eUtranCellTableData.getAttributeValues("ldn");
        for (int i = 0; i < tableDataLocalDistinguishedNamesColumn.length; i++) {
            // Looks up each cell row by its own LDN; rows whose cell maps to TRUE get 1, and other
            // rows are left unchanged.
            if ((Boolean) ueMeasPerCellShouldConvertMap.get(tableDataLocalDistinguishedNamesColumn[i])) {
                eUtranCellTableData.setAttributeValue(i, "mobCtrlAtPoorCovActive", new Integer(1));
            }
        }
    }

    /**
     * Turns each UeMeasControl LDN key into its parent cell LDN by cutting at ",UeMeasControl".
     * For example, "A=1,B=2,UeMeasControl=1" becomes "A=1,B=2", and the Boolean value is carried
     * over unchanged.
     */
    private Map createCellMapFromUeMeasMap(Map ueMeasMap) {
        Map cellMap = new HashMap();
        Iterator iter = ueMeasMap.keySet().iterator();
        while(iter.hasNext()) {
            String key = (String)iter.next();
            cellMap.put(key.substring(0, key.indexOf("," + UE_MEAS_CONTROL)), ueMeasMap.get(key));
        }
        return cellMap;
    }

    /**
     * Checks whether CR1599 is activated, read from zzzTemporary3 on ENodeBFunction.
     *
     * @param tableHandler the current table handler
     * @return true if CR1599 is activated, otherwise false.
     * @throws CrbsAueException if the attribute could not be read
     */
    private boolean cr1599IsActivated(TableHandler tableHandler) throws CrbsAueException {
        // Stays false when the ENodeBFunction table is empty; otherwise only the text of row 0's
        // zzzTemporary3 decides.
        boolean active = false;
        try {
            TableData eNodeBFunctionTable = tableHandler.getTableData(E_NODE_B_FUNCTION);
            if (eNodeBFunctionTable.isNotEmpty()) {
                Object[] columnData = eNodeBFunctionTable.getAttributeValues(ZZZ_TEMPORARY3);
                if (CR1599_ACTIVE.equalsIgnoreCase(columnData[0].toString())) {
                    active = true;
                }
            }
        } catch (TableDataException e) {
            throw new CrbsAueException("Could not get attribute " + ZZZ_TEMPORARY3 + " from " + E_NODE_B_FUNCTION
                    + " to decide if CR1599 is activated, will not convert to " + MOB_CTRL_AT_POOR_COV, e);
        }
        return active;
    }

    /**
     * All four row indexes (three source rows and the target search row) come from the same
     * UeMeasControl LDN through the parent maps. The A1A2 search RSRP threshold and hysteresis are
     * derived from the primary A2 and A1 settings, and the A2 critical RSRP values are copied from
     * the secondary bad-coverage row.
     */
    private void setMobCtrlAtPoorCovData(final String localDnOfUeMeasControlFmo) throws TableDataException {

        logger.traceEnter(THIS_CLASS, "setMobCtrlAtPoorCovData(" + localDnOfUeMeasControlFmo + ")");

        final int eUtraBadCovPrimColumnIndex = ((Integer) eUtraBadCovPrimMap.get(localDnOfUeMeasControlFmo))
        .intValue();
        final int a2ThresholdRsrpPrim = ((Integer) a2ThresholdRsrpPrimColumn[eUtraBadCovPrimColumnIndex]).intValue();
        final int hysteresisA2Prim = ((Integer) hysteresisA2PrimColumn[eUtraBadCovPrimColumnIndex]).intValue();

        final int a1PrimColumnIndex = ((Integer) a1PrimMap.get(localDnOfUeMeasControlFmo)).intValue();

        final int a1ThresholdRsrpPrim = ((Integer) a1ThresholdRsrpPrimColumn[a1PrimColumnIndex]).intValue();
        final int hysteresisA1Prim = ((Integer) hysteresisA1PrimColumn[a1PrimColumnIndex]).intValue();

        final int a1a2SearchThresholdRsrp = calculateA1A2SearchThresholdRsrp(a2ThresholdRsrpPrim, hysteresisA2Prim,
                a1ThresholdRsrpPrim, hysteresisA1Prim);
        final Integer rowNum = (Integer) searchMap.get(localDnOfUeMeasControlFmo);
        searchTableData.setAttributeValue(rowNum.intValue(), A1A2_SEARCH_THRESHOLD_RSRP, new Integer(
                a1a2SearchThresholdRsrp));
        final int hysteresisA1A2SearchRsrp = calculateHysteresisA1A2SearchRsrp(a2ThresholdRsrpPrim, hysteresisA2Prim,
                a1ThresholdRsrpPrim, hysteresisA1Prim);
        searchTableData.setAttributeValue(rowNum.intValue(), HYSTERESIS_A1A2_SEARCH_RSRP, new Integer(
                hysteresisA1A2SearchRsrp));

        final int eUtraBadCovSecColumnIndex = ((Integer) eUtraBadCovSecMap.get(localDnOfUeMeasControlFmo)).intValue();
        final int a2ThresholdRsrpSec = ((Integer) a2ThresholdRsrpSecColumn[eUtraBadCovSecColumnIndex]).intValue();
        searchTableData.setAttributeValue(rowNum.intValue(), A2_CRITICAL_THRESHOLD_RSRP, new Integer(a2ThresholdRsrpSec));
        final int hysteresisA2Sec = ((Integer) hysteresisA2SecColumn[eUtraBadCovSecColumnIndex]).intValue();
        searchTableData.setAttributeValue(rowNum.intValue(), HYSTERESIS_A2_CRITICAL_RSRP, new Integer(hysteresisA2Sec));

        // The four RSRQ attributes get the same fixed values on every converted row, whatever the
        // source tables hold.
        searchTableData.setAttributeValue(rowNum.intValue(), A1A2_SEARCH_THRESHOLD_RSRQ, new Integer(-165));
        searchTableData.setAttributeValue(rowNum.intValue(), A2_CRITICAL_THRESHOLD_RSRQ, new Integer(-195));
        searchTableData.setAttributeValue(rowNum.intValue(), HYSTERESIS_A1A2_SEARCH_RSRQ, new Integer(15));
        searchTableData.setAttributeValue(rowNum.intValue(), HYSTERESIS_A2_CRITICAL_RSRQ, new Integer(10));
        logger.traceReturn(THIS_CLASS, "setMobCtrlAtPoorCovData()");
    }

    /**
     * Takes the A1 trigger level (threshold*10 + hysteresis) minus the A2 trigger level
     * (threshold*10 - hysteresis) and halves it, in tenths of a threshold unit. For example, a2
     * -110, hA2 10, a1 -100, hA1 10 gives (-990 - (-1110)) / 2 = 60, which the resolution step
     * leaves at 60 and the 0..150 clamp keeps.
     */
    private int calculateHysteresisA1A2SearchRsrp(final int a2ThresholdRsrpPrim, final int hysteresisA2Prim,
            final int a1ThresholdRsrpPrim, final int hysteresisA1Prim) {
        final float floatHactivate =
            (float) ((a1ThresholdRsrpPrim * 10 + hysteresisA1Prim) - (a2ThresholdRsrpPrim * 10 - hysteresisA2Prim)) / 2;

        // Math.round rounds a float half up, so 62.5 becomes 63 here, and the resolution step then
        // snaps it to 65.
        final int activateHysterisRsrpResolution5dBm = Math.round(floatHactivate);
        int result = correctResolution(activateHysterisRsrpResolution5dBm);
        if (result < 0) {
            result = 0;
        } else if (result > 150) {
            result = 150;
        }
        return result;
    }

    /**
     * Snaps the value to a multiple of 5: a remainder below 2.5 rounds down and any other
     * remainder rounds up, so 62 becomes 60 and 63 becomes 65.
     */
    private int correctResolution(final int activateHysterisRsrpResolution5dBm) {
        int result;
        final int rest = activateHysterisRsrpResolution5dBm % 5;
        if (rest == 0) {
            result = activateHysterisRsrpResolution5dBm;
        } else if (rest < 5F / 2F) {
            result = activateHysterisRsrpResolution5dBm - rest;
        } else {
            result = activateHysterisRsrpResolution5dBm + 5 - rest;
        }
        return result;
    }

    /**
     * Thresholds are scaled by 10 so that they can be added to hysteresis values, which are in
     * tenths. Dividing the sum of the two scaled trigger levels by 20 both averages them and
     * returns to whole threshold units.
     */
    private int calculateA1A2SearchThresholdRsrp(final int a2ThresholdRsrpPrim, final int hysteresisA2Prim,
            final int a1ThresholdRsrpPrim, final int hysteresisA1Prim) {
        // midpoint between the A2 and A1 trigger levels
        final float floatA1a2SearchThreshold =
            (float) ((a2ThresholdRsrpPrim * 10 - hysteresisA2Prim) + (a1ThresholdRsrpPrim * 10 + hysteresisA1Prim)) / 20;
        // With a2 -110, hA2 10, a1 -100, hA1 10, the average is (-1110 + -990) / 20 = -105, which
        // lies inside the -140..-44 clamp.
        int a1a2SearchThresholdRsrp = Math.round(floatA1a2SearchThreshold);
        if (a1a2SearchThresholdRsrp < -140) {
            a1a2SearchThresholdRsrp = -140;
        } else if (a1a2SearchThresholdRsrp > -44) {
            a1a2SearchThresholdRsrp = -44;
        }
        return a1a2SearchThresholdRsrp;
    }

    /**
     * Converts each row's parentRef to an LDN and maps it to that row's index. Because put
     * overwrites, a later row with the same parent replaces an earlier one. A failure to read
     * parentRef is logged and rethrown as a CrbsAueException.
     */
    private void mapParentToRow(final TableData tableData, final Map map) throws CrbsAueException {

        final int numberOfRowsInTable = tableData.getNumberOfRecords();
        Object[] parentRefColumn;
        try {
            parentRefColumn = tableData.getAttributeValues("parentRef");
            for (int rowNum = 0; rowNum < numberOfRowsInTable; rowNum++) {
                final String localDnOfParent = TableDataUtil.getLdnFromMoRef((String) parentRefColumn[rowNum]);
                map.put(localDnOfParent, new Integer(rowNum));
            }
        } catch (TableDataException e) {
            final String text = " Unable to get attribute column parentRef for "
            + tableData.getFroTypeName();
            logger.traceError(THIS_CLASS, text, e);
            throw new CrbsAueException(THIS_CLASS + text, e);
        }
    }

    private static final Integer ACTIVATED = new Integer(1);

    /**
     * Writes only row 0, so only the first MobCtrlAtPoorCov row is marked activated.
     */
    private void setMobCtrlAtPoorCovActivated(final TableData mobCtrlAtPoorCovTableData) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "setMobCtrlAtPoorCovActivated()");
        try {
            mobCtrlAtPoorCovTableData.setAttributeValue(0, FEATURE_STATE_MOB_CTRL_AT_POOR_COV, ACTIVATED);
        } catch (TableDataException e) {
            final String mobCtrlAtPoorCovAttributeIsMissing = "Unable to set attribute "
                + FEATURE_STATE_MOB_CTRL_AT_POOR_COV + " for a " + MOB_CTRL_AT_POOR_COV + " MO.";
            logger.traceError(THIS_CLASS, mobCtrlAtPoorCovAttributeIsMissing, e);
            throw new CrbsAueException(mobCtrlAtPoorCovAttributeIsMissing, e);
        }
        logger.traceReturn(THIS_CLASS, "setMobCtrlAtPoorCovActivated()");
    }
}
