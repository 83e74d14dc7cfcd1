/*
 * Copies AdmissionControl.zzzTemporary5 into the dummyCdmaBandClass attribute of EUtranCellFDD and
 * EUtranCellTDD records. The copy happens only when the AdmissionControl table and at least one
 * cell table have records, and the value read from the first AdmissionControl record lies between
 * 0 and 21 inclusive. The five-argument updateEUtranCellWithOldValue calls the three-argument
 * overload once for each cell table that has data. That overload scans the dummyCdmaBandClass
 * column and overwrites only cells equal to 99. Cells with any other value, or an out-of-range
 * source value, leave the tables unchanged.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it22;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

public class CopyDummyCdmaBandClassAttributeAction extends AbstractStep1ConversionAction {

    private static final String ZZZ_TEMPORARY5 = "zzzTemporary5";

    private static final String ADMISSION_CONTROL_MOTYPE = "AdmissionControl";

    private static final String EUTRANCELLTDD_MOTYPE = "EUtranCellTDD";

    private static final String EUTRANCELLFDD_MOTYPE = "EUtranCellFDD";

    private static final String DUMMY_CDMA_BAND_CLASS = "dummyCdmaBandClass";

    private static final Class THIS_CLASS = CopyDummyCdmaBandClassAttributeAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Cells are compared with Integer.equals, so only an Integer of 99 matches; a Long or String
     * holding 99 would not be replaced.
     */
    private static final Integer DEFAULT_VALUE = new Integer(99);

    @Override
    public void convert(final AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");

        final TableHandler handler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
        final TableData admControlData = getTableData(handler, ADMISSION_CONTROL_MOTYPE);
        final TableData eUtranCellFddData = getTableData(handler, EUTRANCELLFDD_MOTYPE);
        final TableData eUtranCellTddData = getTableData(handler, EUTRANCELLTDD_MOTYPE);

        final boolean isAdmControl = admControlData.isNotEmpty();
        final boolean isEUtranCellFdd = eUtranCellFddData.isNotEmpty();
        final boolean isEUtranCellTdd = eUtranCellTddData.isNotEmpty();

        try {
            // Without AdmissionControl data there is no source value, and without either cell
            // table there is nothing to update, so both conditions are checked before any column
            // is read.
            if (isAdmControl && (isEUtranCellTdd || isEUtranCellFdd)) {
                // can assume one instance of AdmCtrl
                final Integer admCtrlValue = (Integer) getAttributeColumn(admControlData, ADMISSION_CONTROL_MOTYPE, ZZZ_TEMPORARY5)[0];
                // The Integer is unboxed here, so the first cell must be non-null. For example, a
                // value of 5 is copied into the cells, while -1 or 22 copies nothing.
                if (admCtrlValue >= 0 && admCtrlValue <= 21) {
                    updateEUtranCellWithOldValue(admCtrlValue, eUtranCellFddData, eUtranCellTddData, isEUtranCellFdd, isEUtranCellTdd);
                }
            }
        } catch (TableDataException e) {
            throw new CrbsAueException("Could not copy AdmissionControl.zzzTemporary5 to Cell instances.", e);
        }
    }

    private void updateEUtranCellWithOldValue(final Integer admCtrlValue, final TableData eUtranCellFddData, final TableData eUtranCellTddData,
            final boolean isEUtranCellFdd, final boolean isEUtranCellTdd) throws TableDataException, CrbsAueException {
        if (isEUtranCellFdd) {
            updateEUtranCellWithOldValue(admCtrlValue, eUtranCellFddData, EUTRANCELLFDD_MOTYPE);
        }
        if (isEUtranCellTdd) {
            updateEUtranCellWithOldValue(admCtrlValue, eUtranCellTddData, EUTRANCELLTDD_MOTYPE);
        }
    }

    /**
     * Serves both cell types: the table and MO type name passed in decide whether FDD or TDD
     * records are updated, despite the parameter names.
     */
    private void updateEUtranCellWithOldValue(final Integer admCtrlValue, final TableData eUtranCellFddData, final String eUtranCellFddMoType)
            throws TableDataException, CrbsAueException {
        final Object[] eUtranCellFddBandValues = getAttributeColumn(eUtranCellFddData, eUtranCellFddMoType, DUMMY_CDMA_BAND_CLASS);
        final int length = eUtranCellFddBandValues.length;
        for (int i = 0; i < length; i++) {
            if (DEFAULT_VALUE.equals(eUtranCellFddBandValues[i])) {
                // Only records whose band class still equals 99 are rewritten, e.g. a cell holding
                // 3 keeps 3 while a cell holding 99 takes the AdmissionControl value.
                eUtranCellFddData.setAttributeValue(i, DUMMY_CDMA_BAND_CLASS, admCtrlValue);
            }
        }
    }
}
