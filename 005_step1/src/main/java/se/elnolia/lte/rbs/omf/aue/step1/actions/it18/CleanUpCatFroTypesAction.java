/*
 * Removes a fixed set of MO types from the conversion's tables. The constructor fills
 * moTypesToRemoveMap with the type names, and the map is then used only as a set through
 * containsKey. convert takes the shared TableHandler from the context and reads every row of the
 * fro_versions table; if there are rows, cleanUp scans them and calls cleanUpOneMoType for each
 * row whose froTypeName is in the set. That method deletes the type id from fro_versions, then
 * from fro_attributes (ignoring a failure there), and finally clears and deletes the type's own
 * table data.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it18;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.FroAttributesTable;
import se.elnolia.crbs.omf.aue.step1.actions.data.FroVersionsData;
import se.elnolia.crbs.omf.aue.step1.actions.data.FroVersionsTable;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

public class CleanUpCatFroTypesAction extends AbstractConversionAction {

    /**
     * Raw map used as a set of type names: only the keys matter, and every value is null. It is
     * filled once per instance in the constructor and only read after that.
     */
    private final Map moTypesToRemoveMap = new HashMap();

    private static final Class THIS_CLASS = CleanUpCatFroTypesAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Names are matched by exact, case-sensitive String equality against froTypeName, because
     * containsKey compares keys with equals. A name added here is removed by the next run of
     * convert.
     */
    public CleanUpCatFroTypesAction() {

        this.moTypesToRemoveMap.put("SectorEquipmentFunction", null);
        this.moTypesToRemoveMap.put("RbsSlot", null);
        this.moTypesToRemoveMap.put("AntennaSubunit", null);
        this.moTypesToRemoveMap.put("ResourceAllocationFunction", null);
        this.moTypesToRemoveMap.put("AntennaUnit", null);
        this.moTypesToRemoveMap.put("DeviceGroup", null);
        this.moTypesToRemoveMap.put("SubDeviceGroup", null);
        this.moTypesToRemoveMap.put("RicmDeviceSet", null);
        this.moTypesToRemoveMap.put("XpProgram", null);
        this.moTypesToRemoveMap.put("TrDeviceSet", null);
        this.moTypesToRemoveMap.put("RbsSubrack", null);
        this.moTypesToRemoveMap.put("AuPort", null);
        this.moTypesToRemoveMap.put("RfPort", null);
        this.moTypesToRemoveMap.put("RfBranch", null);
        this.moTypesToRemoveMap.put("AntennaUnitGroup", null);
        this.moTypesToRemoveMap.put("RiPort", null);
        this.moTypesToRemoveMap.put("AuxPlugInUnit", null);
        this.moTypesToRemoveMap.put("SystemConstants", null);
        this.moTypesToRemoveMap.put("CellDeviceSet", null);
        this.moTypesToRemoveMap.put("SrioTestPort", null);
        this.moTypesToRemoveMap.put("UcToolFunction", null);
        this.moTypesToRemoveMap.put("XmuDeviceSet", null);
        this.moTypesToRemoveMap.put("AntennaCtrlDevice", null);
        this.moTypesToRemoveMap.put("AntennaPath", null);
        this.moTypesToRemoveMap.put("NodeManagementFunction", null);
        this.moTypesToRemoveMap.put("AntennaNearUnit", null);
        this.moTypesToRemoveMap.put("ExternalTMA", null);
        this.moTypesToRemoveMap.put("ExtTmaConnector", null);
        this.moTypesToRemoveMap.put("RetSubUnit", null);
        this.moTypesToRemoveMap.put("TmaSubUnit", null);
        this.moTypesToRemoveMap.put("UnitHandling", null);
    }

    /**
     * @see se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction#convert(se.elnolia.cello.aueframework.common.AueContext)
     */
    public void convert(final AueContext aueContext) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");
        // The same context key read by MapSecurityHandlingAttributesAction; the handler gives
        // access to the fro_versions table, the fro_attributes table and the per-type tables.
        final TableHandler tableHandler = (TableHandler) aueContext.getAttribute("CURRENT_TABLE_HANDLER");
        final FroVersionsTable froVersionsTable = tableHandler.getFroVersionsTable();
        final FroVersionsData[] froVersionsData = froVersionsTable.getDatas();
        logger.traceDebug(THIS_CLASS, "froVersionsData.length = " + froVersionsData.length);

        // With no fro_versions rows nothing can match, so cleanUp is skipped and only a debug
        // trace is written.
        if (froVersionsData.length > 0) {
            cleanUp(tableHandler, froVersionsData, froVersionsTable);
        } else {
            logger.traceDebug(THIS_CLASS, "fro_versions table is empty.");
        }

        String typeMo = null;

        logger.traceReturn(THIS_CLASS, "convert()");
    }

    private void cleanUp(final TableHandler tableHandler, final FroVersionsData[] froVersionsData, final FroVersionsTable froVersionsTable)
            throws CrbsAueException {

        // Fetched once and passed to each per-type cleanup instead of being looked up for every
        // matching row.
        final FroAttributesTable froAttributesTable = tableHandler.getFroAttributesTable();

        // Rows are checked independently, so if several rows carry a listed name, each row's
        // froType id is cleaned up in turn.
        for (int i = 0; i < froVersionsData.length; i++) {
            final String moName = froVersionsData[i].froTypeName;
            if (this.moTypesToRemoveMap.containsKey(moName)) {
                cleanUpOneMoType(tableHandler, froVersionsData[i].froType, froVersionsData[i].froTypeName, froVersionsTable, froAttributesTable);
            }
        }
    }

    /**
     * The steps run in a fixed order: the fro_versions entry, then fro_attributes, then the type's
     * table data. A TableDataException from the first or last step is wrapped in CrbsAueException
     * and stops the whole action. One from fro_attributes is only logged.
     */
    private void cleanUpOneMoType(final TableHandler tableHandler, final int frotypeId, final String moName,
            final FroVersionsTable froVersionsTable, final FroAttributesTable froAttributesTable) throws CrbsAueException {

        logger.traceDebug(THIS_CLASS, "cleanUpOneMoType: " + moName + ", " + frotypeId);

        try {
            froVersionsTable.deleteFroTypeId(frotypeId);

            deleteFromFroAttributesIgnoreException(frotypeId, froAttributesTable);

            final TableData tableData = tableHandler.getTableData(moName);

            // The rows are cleared and the updated flag is reset to false on the same TableData
            // object before deleteMoType is called on it.
            tableData.clearAllData();
            tableData.setTableDataUpdated(false);
            tableData.deleteMoType();

        } catch (final TableDataException ex) {
            throw new CrbsAueException("Caugth TableDataException: ", ex);
        }
    }

    /**
     * A TableDataException here is taken to mean that the type had no fro_attributes rows. It is
     * logged at debug level and swallowed, so the caller goes on to remove the table data.
     */
    private void deleteFromFroAttributesIgnoreException(final int frotypeId, final FroAttributesTable froAttributesTable) {
        try {
            froAttributesTable.deleteFromTable(frotypeId);
        } catch (final TableDataException e) {
            logger.traceDebug(THIS_CLASS, "In fro_attributes nothing to remove for frotype: " + frotypeId);
        }
    }

}
