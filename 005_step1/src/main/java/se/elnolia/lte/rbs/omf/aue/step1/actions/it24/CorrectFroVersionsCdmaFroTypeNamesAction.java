/*
 * Replaces the upper-case CDMA FRO type names in the fro_versions table with mixed-case names, and
 * renames the matching FRO data tables to use the new name prefix. The constructor fills two
 * per-instance lookup maps, which are only read after that. convert gets the table handler from
 * the context and passes the fro_versions rows to cleanUp. For each row whose type name is a known
 * old name, cleanUp renames the entry in fro_versions. It then fetches the data table under the
 * new type name and swaps that table's old prefix for the new one.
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
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataImpl;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

/**
 * <ul>
 * <li>Reads the fro_versions table for CDMA FRO type names</li>
 * <li>If found the old FRO type name will be replaced with new name</li>
 * <li>If found the old FRO data table name prefix will be replaced with new prefix</li>
 * </ul>
 */
public class CorrectFroVersionsCdmaFroTypeNamesAction extends AbstractStep1ConversionAction {

    private static final Class THIS_CLASS = CorrectFroVersionsCdmaFroTypeNamesAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Holds four old type names. A row is changed only when its type name is one of these keys.
     */
    private final Map oldMoTypeToNewMoTypeMap = new HashMap();
    /**
     * Keys are old table-name prefixes. Several old prefixes, including shortened forms, map to
     * the same new prefix.
     */
    private final Map oldFroDataTableNamesPrefixToNewNamePrefixMap = new HashMap();

    /**
     * Creates a new instance of <tt>CorrectFroVersionsCdmaFroTypeNamesAction</tt>.
     */
    public CorrectFroVersionsCdmaFroTypeNamesAction() {
        oldMoTypeToNewMoTypeMap.put("CDMA2000Network", "Cdma2000Network");
        oldMoTypeToNewMoTypeMap.put("CDMA2000FreqBand", "Cdma2000FreqBand");
        oldMoTypeToNewMoTypeMap.put("CDMA2000Freq", "Cdma2000Freq");
        oldMoTypeToNewMoTypeMap.put("ExternalCDMA2000Cell", "ExternalCdma2000Cell");

        oldFroDataTableNamesPrefixToNewNamePrefixMap.put("frodata_CDMA200_", "frodata_Cdma2000FreqBand_");
        oldFroDataTableNamesPrefixToNewNamePrefixMap.put("frodata_CDM_", "frodata_Cdma2000Freq_");
        oldFroDataTableNamesPrefixToNewNamePrefixMap.put("frodata_ExternalCDM_", "frodata_ExternalCdma2000Cell_");
        oldFroDataTableNamesPrefixToNewNamePrefixMap.put("frodata_CDMA2000FreqBand_", "frodata_Cdma2000FreqBand_");
        oldFroDataTableNamesPrefixToNewNamePrefixMap.put("frodata_CDMA2000Freq_", "frodata_Cdma2000Freq_");
        oldFroDataTableNamesPrefixToNewNamePrefixMap.put("frodata_ExternalCDMA2000Cell_", "frodata_ExternalCdma2000Cell_");
    }

    public void convert(final AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");

        TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");

        FroVersionsTable froVersionsTable = tableHandler.getFroVersionsTable();
        FroVersionsData[] froVersionsDatas = froVersionsTable.getDatas();

        // When fro_versions is empty, the action only logs a debug message and renames nothing.
        if (froVersionsDatas.length > 0) {
            cleanUp(tableHandler, froVersionsTable, froVersionsDatas);
        } else {
            logger.traceDebug(THIS_CLASS, "fro_versions table is empty.");
        }

        froVersionsTable = null;
        froVersionsDatas = null;

        logger.traceReturn(THIS_CLASS, "convert()");
    }

    private void cleanUp(final TableHandler tableHandler, final FroVersionsTable froVersionsTable,
            final FroVersionsData[] froVersionsDatas) throws CrbsAueException {

        for (int i = 0; i < froVersionsDatas.length; i++) {
            String froTypeName = froVersionsDatas[i].froTypeName;
            // Names already in the new spelling are not keys, so such rows are skipped. Running
            // the action again on converted rows changes nothing.
            if (oldMoTypeToNewMoTypeMap.containsKey(froTypeName)) {
                String newMoType = (String) oldMoTypeToNewMoTypeMap.get(froTypeName);

                // The fro_versions entry is renamed first. The data table is then looked up by the
                // new type name, not the old one.
                updateFroTypeName(froVersionsTable, froTypeName, newMoType);
                updateDataTableName(tableHandler, newMoType);
            }
        }
    }

    private void updateFroTypeName(final FroVersionsTable froVersionsTable, final String oldFroTypeName,
            final String newFroTypeName) throws CrbsAueException {
        try {
            froVersionsTable.updateFroTypeName(oldFroTypeName, newFroTypeName);
        } catch (TableDataException tde) {
            // Wraps the table failure so the caller sees a CrbsAueException that names both type
            // names.
            throw new CrbsAueException("Could not change fro type name from " + oldFroTypeName + " to " + newFroTypeName + ".",
                    tde);
        }
    }

    private void updateDataTableName(final TableHandler tableHandler, final String moType)
            throws CrbsAueException {
        TableData tableData = getTableData(tableHandler, moType);
        // Tables without columns are not renamed.
        if (tableData.hasColumns()) {
            // The cast means getTableData must return a TableDataImpl here. Any other
            // implementation would throw ClassCastException.
            String oldTableName = ((TableDataImpl) tableData).getTableName();

            String oldPrefix = getPrefixOfFroDataTableName(oldTableName);

            // If the table name contains none of the old prefixes, it keeps its current name.
            if (oldPrefix != null) {
                String newTableName = getCorrectedDataTableName(oldTableName, oldPrefix);
                try {
                    ((TableDataImpl) tableData).setNewTableName(newTableName);
                } catch (TableDataException tde) {
                    throw new CrbsAueException("Could not change fro data table name from " + oldTableName + " to "
                            + newTableName + ".", tde);
                }
            }
        }
    }

    /**
     * Uses indexOf, so a key matching anywhere in the name counts, not only at the start. The
     * first match in HashMap iteration order is returned, or null if none match.
     */
    private String getPrefixOfFroDataTableName(final String tableName) {
        String prefix = null;
        Iterator iterator = oldFroDataTableNamesPrefixToNewNamePrefixMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (tableName.indexOf(key) > -1) {
                prefix = key;
                break;
            }
        }
        return prefix;
    }

    private String getCorrectedDataTableName(final String oldTableName, final String oldPrefix) {
        String correctedTableName = oldTableName;
        // The new prefix replaces the first oldPrefix.length() characters. For example,
        // "frodata_CDM_5" has a 12-character prefix, which leaves "5", so the result is
        // "frodata_Cdma2000Freq_5".
        if (oldTableName.indexOf(oldPrefix) > -1) {
            correctedTableName = getNewDataTableNamePrefix(oldPrefix)
                    + oldTableName.substring(oldPrefix.length());
        }
        return correctedTableName;
    }

    private String getNewDataTableNamePrefix(final String oldPrefix) {
        return (String) oldFroDataTableNamesPrefixToNewNamePrefixMap.get(oldPrefix);
    }
}
