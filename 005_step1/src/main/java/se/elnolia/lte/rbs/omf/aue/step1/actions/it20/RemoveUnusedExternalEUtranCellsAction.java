/*
 * Looks up which LDNs the EUtranCellRelation rows reference, then walks the configured MO table
 * and deletes unreferenced rows flagged for removal. convert builds the referenced set with
 * createReferredNeighborsMap and reads the ldn, frequency reference and removal-flag columns once.
 * It then visits rows from last to first. For each deleted row it writes the value
 * ldn#frequencyLdn to the persistency table under the key
 * RemoveUnusedExternalEUtranCellsAction#moType.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it20;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.crbs.omf.aue.step1.actions.util.TableDataUtil;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

/**
 * This AUE action removes all external EUtranCells that are not referred by any EUtranCellRelation
 * and are allowed to be removed.
 * It also stores the removed cell's ldn and its EUtranFrequency ldn in the persistency table for a
 * future reference.
 * 
 */
public class RemoveUnusedExternalEUtranCellsAction extends AbstractStep1ConversionAction {
    private static final String AUE_PERSISTENCY_DBKEY = "RemoveUnusedExternalEUtranCellsAction";

    private static final String MO_TYPE_EUTRAN_CELL_RELATION = "EUtranCellRelation";

    private static final String ATTRIBUTE_LDN = "ldn";

    private static final String ATTRIBUTE_NEIGHBOR_CELL_REF = "neighborCellRef";

    private static final String ATTRIBUTE_EUTRAN_FREQUENCY_REF = "eutranFrequencyRef";

    private static final String ATTRIBUTE_IS_REMOVED_ALLOWED = "isRemoveAllowed";

    private static final int IS_REMOVE_ALLOWED_TRUE = 1;

    private static final Class THIS_CLASS = RemoveUnusedExternalEUtranCellsAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(final AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");

        final String moType = getValueFromModificationFile("Mo");
        final TableHandler currentTable = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
        final TableData currentTableData = getTableData(currentTable, moType);

        if (currentTableData.isNotEmpty()) {
            // The relation table is read only when the target table has rows. If the relation
            // table is empty, no LDN counts as referenced, so every row flagged 1 is deleted.
            final TableData sourceTableData = getTableData(currentTable, MO_TYPE_EUTRAN_CELL_RELATION);
            final Map referredNeighbors = createReferredNeighborsMap(sourceTableData);

            // These three columns are copied out before any deletion. Because rows are visited
            // from the end, a deletion only shifts rows that were already checked, so rowIndex
            // still matches both the table and these arrays for every row yet to visit. For
            // example, with three rows, deleting row 2 leaves rows 0 and 1 at their original
            // indexes.
            final Object[] externalEUtranCellsLdnColumnValues = getAttributeColumn(currentTableData, moType,
                    ATTRIBUTE_LDN);
            final Object[] externalEUtranCellsEUtranFrequencyColumnValues = getAttributeColumn(currentTableData,
                    moType, ATTRIBUTE_EUTRAN_FREQUENCY_REF);
            final Object[] externalEUtranCellIsRemoveAllowedValues = getAttributeColumn(currentTableData, moType,
                    ATTRIBUTE_IS_REMOVED_ALLOWED);

            // Traverse externalEUtranCell TableData from the last to the first rows
            // since now and then we will delete a row. In that case we don't want to change
            // the order of integer indexes for the rows we havn't checked yet.
            for (int rowIndex = currentTableData.getNumberOfRecords() - 1; rowIndex >= 0; rowIndex--) {
                final String externalEUtranCellLdn = (String) externalEUtranCellsLdnColumnValues[rowIndex];
                // The removal flag is cast to Integer, and only the value 1 allows deletion.
                if ((!referredNeighbors.containsKey(externalEUtranCellLdn))
                        && ((Integer) externalEUtranCellIsRemoveAllowedValues[rowIndex]).intValue() == IS_REMOVE_ALLOWED_TRUE) {
                    currentTableData.deleteRowData(rowIndex);
                    final String ldnAndFrequencyRef = externalEUtranCellLdn
                            + '#'
                            + TableDataUtil
                                    .getLdnFromMoRef((String) externalEUtranCellsEUtranFrequencyColumnValues[rowIndex]);
                    // Every deletion writes under one key per MO type, with a value that joins the
                    // cell ldn and the LDN taken from its frequency reference using #.
                    writeToPersistencyTable(new StringBuffer().append(AUE_PERSISTENCY_DBKEY).append('#').append(
                            moType).toString(), ldnAndFrequencyRef, currentTable);
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }

    /**
     * A HashMap with null values serves as a set of referenced LDNs, so duplicate references
     * collapse into one key and convert checks membership with containsKey. Each neighborCellRef
     * is reduced to an LDN by the same helper that convert uses for the frequency reference.
     */
    private Map createReferredNeighborsMap(final TableData sourceTableData) throws CrbsAueException {
        final Map referredNeighbors = new HashMap();
        if (sourceTableData.isNotEmpty()) {
            final Object[] values = getAttributeColumn(sourceTableData, MO_TYPE_EUTRAN_CELL_RELATION,
                    ATTRIBUTE_NEIGHBOR_CELL_REF);
            for (final Object nextValue : values) {
                referredNeighbors.put(TableDataUtil.getLdnFromMoRef((String) nextValue), null);
            }
        }
        return referredNeighbors;
    }

}
