/*
 * Computes cellRelHoAttRateThreshold for every row of the MO table named by the modification
 * file's Mo value, using the nrHoNeededToAddCellRelation and removeNrelTime columns of the same
 * row. The table comes from the TableHandler stored in the context under CURRENT_TABLE_HANDLER. An
 * empty table is left untouched. A TableDataException raised while writing any row is rethrown as
 * a CrbsAueException that names the target attribute.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it23;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

public class ConvertAnrFunctionCellRelHoAttRateThresholdAction
    extends AbstractStep1ConversionAction
{
    private static final Class             THIS_CLASS =
                                                          ConvertAnrFunctionCellRelHoAttRateThresholdAction.class;

    private static final AbstractLogger    logger =
                                                      LoggingService.getLogger(THIS_CLASS.getName());

    private static final String            ATTRIBUTE_CELL_REL_HO_ATT_RATE_THRESHOLD = "cellRelHoAttRateThreshold";

    private static final String            ATTRIBUTE_NR_HO_NEEDED_TO_ADD_CELL_RELATION =
                                                                                       "nrHoNeededToAddCellRelation";

    private static final String            ATTRIBUTE_REMOVE_NREL_TIME = "removeNrelTime";

    @Override
    public void convert(final AueContext context) throws CrbsAueException
    {
        logger.traceEnter(THIS_CLASS, "convert()");
        String moName = getValueFromModificationFile("Mo");

        TableHandler tableHandler =
                              (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");

        TableData tableData = getTableData(tableHandler, moName);
        try {
            if (tableData.isNotEmpty()) {
                Object[] nrHoNeededAttributeValues =
                                                   getAttributeColumn(tableData,
                                                                      moName,
                                                                      ATTRIBUTE_NR_HO_NEEDED_TO_ADD_CELL_RELATION);
                Object[] removeNrelTimeAttributeValues =
                                                       getAttributeColumn(tableData,
                                                                          moName,
                                                                          ATTRIBUTE_REMOVE_NREL_TIME);

                // The row count comes from the nrHoNeededToAddCellRelation column, so the
                // removeNrelTime column must have at least as many entries. Both columns must hold
                // Integer values for the casts below.
                for (int i = 0; i < nrHoNeededAttributeValues.length; i++) {
                    int nrHoNeededToAddCellRelation =
                        ((Integer) nrHoNeededAttributeValues[i]).intValue();
                    int removeNrelTime = ((Integer) removeNrelTimeAttributeValues[i]).intValue();
                    // Dividing by removeNrelTime + 1.0 forces floating-point division and keeps a
                    // removeNrelTime of 0 from dividing by zero. The result is rounded up: 10 over
                    // removeNrelTime 3 gives ceil(10 / 4.0) = ceil(2.5) = 3, and 5 over 0 gives 5.
                    int cellRelHoAttRateThreshold =
                        (int) Math.ceil(nrHoNeededToAddCellRelation / (removeNrelTime + 1.0));
                    // Writes straight to TableData, whose TableDataException is the one the catch
                    // below converts; nothing here undoes rows already written when a later row
                    // fails.
                    tableData.setAttributeValue(i,
                                                ATTRIBUTE_CELL_REL_HO_ATT_RATE_THRESHOLD,
                                                new Integer(cellRelHoAttRateThreshold));
                }
            }
        }
        catch (TableDataException tde) {
            throw new CrbsAueException("Could not set attribute " + moName + "::"
                + ATTRIBUTE_CELL_REL_HO_ATT_RATE_THRESHOLD + ".", tde);
        }
        logger.traceReturn(THIS_CLASS, "convert");
    }
}
