/*
 * Renames CDMA2000 fro types in the fro_versions table to their corrected spellings, and renames
 * each matching frodata_ table to use the corrected prefix. The two maps filled in the constructor
 * drive all of it. cleanUp walks every fro_versions row, and for a type name found in the first
 * map it updates fro_versions and then the data table fetched under the corrected name. The new
 * data table name comes from finding one of the second map's keys inside the current name and
 * swapping it for the mapped prefix. Failures from the table layer are rethrown as
 * CrbsAueException carrying the old and new names.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it24;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.data.FroVersionsData;
import se.elnolia.crbs.omf.aue.step1.actions.data.FroVersionsTable;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

/**
 * <p>
 * Corrects the CDMA2000 fro type names in the fro_versions table and the prefixes of the corresponding frodata_
 * table names, which contain wrong upper case letters.
 * </p>
 */
public class CorrectFroVersionsCdmaFroTypeNamesAction extends AbstractStep1ConversionAction {

    private static final Class THIS_CLASS = CorrectFroVersionsCdmaFroTypeNamesAction.class;

    private static final AbstractLogger logger = LoggingService
            .getLogger(CorrectFroVersionsCdmaFroTypeNamesAction.THIS_CLASS.getName());

    /**
     * Accumulates the incorrect MO type names and the corresponding correct names.
     */
    private final Map oldMoTypeToNewMoTypeMap = new HashMap();

    /**
     * Accumulates the table name prefixes of the fro data tables which contain the wrong upper case letters and their
     * correct replacings.
     */
    private final Map oldFroDataTableNamesPrefixToNewNamePrefixMap = new HashMap();

    /**
     * Fills both maps per instance. The prefix map holds two kinds of key for each target, a
     * shortened form such as frodata_CDM_ and the full upper-case form such as
     * frodata_CDMA2000Freq_, and both map to the same corrected prefix. No key occurs inside
     * another key, so at most one of them can match a given key string.
     */
    public CorrectFroVersionsCdmaFroTypeNamesAction() {

        this.oldMoTypeToNewMoTypeMap.put("CDMA2000Network", "Cdma2000Network");
        this.oldMoTypeToNewMoTypeMap.put("CDMA2000FreqBand", "Cdma2000FreqBand");
        this.oldMoTypeToNewMoTypeMap.put("CDMA2000Freq", "Cdma2000Freq");
        this.oldMoTypeToNewMoTypeMap.put("ExternalCDMA2000Cell", "ExternalCdma2000Cell");

        this.oldFroDataTableNamesPrefixToNewNamePrefixMap.put("frodata_CDMA200_", "frodata_Cdma2000FreqBand_");
        this.oldFroDataTableNamesPrefixToNewNamePrefixMap.put("frodata_CDM_", "frodata_Cdma2000Freq_");
        this.oldFroDataTableNamesPrefixToNewNamePrefixMap
                .put("frodata_ExternalCDM_", "frodata_ExternalCdma2000Cell_");

        this.oldFroDataTableNamesPrefixToNewNamePrefixMap
                .put("frodata_CDMA2000FreqBand_", "frodata_Cdma2000FreqBand_");
        this.oldFroDataTableNamesPrefixToNewNamePrefixMap.put("frodata_CDMA2000Freq_", "frodata_Cdma2000Freq_");
        this.oldFroDataTableNamesPrefixToNewNamePrefixMap.put("frodata_ExternalCDMA2000Cell_",
                "frodata_ExternalCdma2000Cell_");
    }

    @Override
    public void convert(final AueContext context) throws CrbsAueException {

        logger.traceEnter(CorrectFroVersionsCdmaFroTypeNamesAction.THIS_CLASS, "convert()");

        final TableHandler tableHandler = (TableHandler) context
                .getAttribute("CURRENT_TABLE_HANDLER");

        final FroVersionsTable froVersionsTable = tableHandler.getFroVersionsTable();
        final FroVersionsData[] froVersionsData = froVersionsTable.getDatas();

        // An empty fro_versions table is only logged, and no table is renamed.
        if (froVersionsData.length > 0) {
            this.cleanUp(tableHandler, froVersionsTable, froVersionsData);
        } else {
            logger.traceDebug(CorrectFroVersionsCdmaFroTypeNamesAction.THIS_CLASS,
                    "fro_versions table is empty.");
        }

        logger.traceReturn(CorrectFroVersionsCdmaFroTypeNamesAction.THIS_CLASS, "convert()");
    }

    private void cleanUp(final TableHandler tableHandler, final FroVersionsTable froVersionsTable,
            final FroVersionsData[] froVersionsData) throws CrbsAueException {

        for (int i = 0; i < froVersionsData.length; i++) {

            final String incorrectFroTypeName = froVersionsData[i].froTypeName;

            // Type names that are not in the map, including ones already spelled correctly, are
            // skipped, so a repeated run changes nothing further.
            if (this.oldMoTypeToNewMoTypeMap.containsKey(incorrectFroTypeName)) {

                final String correctedFroTypeName = (String) this.oldMoTypeToNewMoTypeMap
                        .get(incorrectFroTypeName);

                this.updateFroTypeName(froVersionsTable, incorrectFroTypeName, correctedFroTypeName);
                // The data table is fetched by the corrected name right after fro_versions has
                // been changed to that name.
                this.updateDataTableName(tableHandler, correctedFroTypeName);
            }
        }
    }

    private void updateFroTypeName(final FroVersionsTable froVersionsTable, final String oldFroTypeName,
            final String newFroTypeName) throws CrbsAueException {

        try {
            froVersionsTable.updateFroTypeName(oldFroTypeName, newFroTypeName);
        } catch (final TableDataException e) {
            throw new CrbsAueException("Could not change fro type name from " + oldFroTypeName + " to "
                    + newFroTypeName + ".", e);
        }
    }

    private void updateDataTableName(final TableHandler tableHandler, final String correctedFroTypeName)
            throws CrbsAueException {

        final TableData tableData = this.getTableData(tableHandler, correctedFroTypeName);

        // A table without columns is left under its current name.
        if (tableData.hasColumns()) {
            final String tableName = tableData.getTableName();

            final String prefixOfFroDataTableName = this.getPrefixOfFroDataTableName(tableName);

            // Null means no known wrong prefix occurs in the name, so the table keeps its name.
            if (prefixOfFroDataTableName != null) {

                final String newTableName = this.getCorrectedDataTableName(tableName,
                        prefixOfFroDataTableName);

                try {
                    tableData.setNewTableName(newTableName);
                } catch (final TableDataException e) {
                    throw new CrbsAueException("Could not change fro data table name from " + tableName
                            + " to " + newTableName + ".", e);
                }
            }
        }
    }

    private String getPrefixOfFroDataTableName(final String tableName) {

        String prefixOfFroDataTableName = null;

        // HashMap iteration order is unspecified, so the first key that occurs anywhere in the
        // name is taken; with the present keys no two can overlap within the same text.
        final Iterator it = this.oldFroDataTableNamesPrefixToNewNamePrefixMap.keySet().iterator();
        while (it.hasNext()) {

            final String nextPrefix = (String) it.next();
            if (tableName.indexOf(nextPrefix) > -1) {

                prefixOfFroDataTableName = nextPrefix;
                break;
            }
        }

        return prefixOfFroDataTableName;
    }

    private String getCorrectedDataTableName(final String oldTableName,
            final String oldPrefixOfFroDataTableName) {

        String correctedDataTableName = oldTableName;

        if (oldTableName.indexOf(oldPrefixOfFroDataTableName) > -1) {

            // The new prefix is joined to the part of the name after the old prefix's length. For
            // example, "frodata_CDM_3" becomes "frodata_Cdma2000Freq_" + "3", giving
            // "frodata_Cdma2000Freq_3".
            correctedDataTableName = this.getNewDataTableNamePrefix(oldPrefixOfFroDataTableName)
                    + oldTableName.substring(oldPrefixOfFroDataTableName.length());

        }
        return correctedDataTableName;
    }

    private String getNewDataTableNamePrefix(final String oldPrefixOfFroDataTableName) {

        // Returns the corrected prefix stored for a key that getPrefixOfFroDataTableName has
        // already found in the map.
        return (String) this.oldFroDataTableNamesPrefixToNewNamePrefixMap.get(oldPrefixOfFroDataTableName);
    }
}
