/*
 * Removes a fixed set of MO types from the conversion data. For each type whose name is in the
 * removal set, it deletes the type's entry from the versions table and its rows from the
 * attributes table. It also drops the type's data table when the database lists that table.
 * convert calls cleanUp only when the versions table has at least one entry. cleanUp gets a
 * DbWrapper, opens a connection, reads the existing table names once, handles each matching type
 * and closes the connection in a finally block. The dbWrapper field is shared state: it must be
 * set and opened before getTablesMap or cleanUpOneMoType run.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it12;

import com.polyhedra.sql.ResultSet;
import com.polyhedra.sql.SQLException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.db.DbWrapper;
import se.elnolia.crbs.omf.aue.common.db.DbWrapperFactory;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.FroAttributesTable;
import se.elnolia.crbs.omf.aue.step1.actions.data.FroVersionsData;
import se.elnolia.crbs.omf.aue.step1.actions.data.FroVersionsTable;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

/**
 * Cleans up the Fro types that is no longer in use from the AUE 
 * perspective.
 */
public class CleanUpFroTypesAction extends AbstractConversionAction {

	private DbWrapper dbWrapper;
	/**
	 * Used as a set: only the keys matter and every value is null. The map is static, so all
	 * instances share it.
	 */
	private static final Map moTypesToRemoveMap = new HashMap();

	private static final Class THIS_CLASS = CleanUpFroTypesAction.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	/**
	 * Putting the same key again leaves the map unchanged, so creating several instances does not
	 * grow the set.
	 */
	public CleanUpFroTypesAction() {
		moTypesToRemoveMap.put("DpProgram", null);
		moTypesToRemoveMap.put("Cabinet", null);
		moTypesToRemoveMap.put("FanGroup", null);
		moTypesToRemoveMap.put("HwUnit", null);
		moTypesToRemoveMap.put("AlarmPort", null);
		moTypesToRemoveMap.put("ControlPort", null);
		moTypesToRemoveMap.put("BatteryBackup", null);
		moTypesToRemoveMap.put("EcPort", null);
		moTypesToRemoveMap.put("ExternalNode", null);
		moTypesToRemoveMap.put("PowerDistribution", null);
		moTypesToRemoveMap.put("PowerSupply", null);
		moTypesToRemoveMap.put("EquipmentSupportFunction", null);
	}

	@Override
	public void convert(final AueContext aueContext) throws CrbsAueException {
		logger.traceEnter(THIS_CLASS, "convert()");
		TableHandler tableHandler = (TableHandler) aueContext.getAttribute("CURRENT_TABLE_HANDLER");

		FroVersionsTable froVersionsTable = tableHandler.getFroVersionsTable();
		FroVersionsData[] froVersionsData = froVersionsTable.getDatas();
		logger.traceDebug(THIS_CLASS, "froVersionsData.length = " + froVersionsData.length);
		if (froVersionsData.length > 0) {
			cleanUp(froVersionsData, froVersionsTable, tableHandler.getFroAttributesTable());
		} else {
			logger.traceDebug(THIS_CLASS, "fro_versions table is empty.");
		}
		froVersionsData = null;
		logger.traceReturn(THIS_CLASS, "convert()");
	}

	private void cleanUp(final FroVersionsData[] froVersionsData, final FroVersionsTable froVersionsTable, final FroAttributesTable froAttributesTable) throws CrbsAueException {
		initDbWrapper();
		openDbConnection();
		try {
			Map tablesMap = getTablesMap();
			for (int i = 0; i < froVersionsData.length; i++) {
				// A type is removed only when its name matches a key exactly, including case.
				if (moTypesToRemoveMap.containsKey(froVersionsData[i].froTypeName)) {
					cleanUpOneMoType(froVersionsData[i].froType, froVersionsData[i].froDataTableName, tablesMap, froVersionsTable, froAttributesTable);
				}
			}
			tablesMap = null;
		} catch (SQLException e) {
			throw new CrbsAueException("Caugth SQLException", e);
		} finally {
			closeDbConnection();
		}
	}

	private void cleanUpOneMoType(final int froType, final String froDataTableName, final Map tablesMap, final FroVersionsTable froVersionsTable, final FroAttributesTable froAttributesTable) throws CrbsAueException {
		logger.traceDebug(THIS_CLASS, "cleanUpOneMoType: " + froType);
		try {
			// The versions entry is deleted first, and a failure there aborts this type with
			// CrbsAueException. A failure removing attribute rows is only logged.
			froVersionsTable.deleteFroTypeId(froType);
			deleteFromFroAttributesIgnoreException(froType, froAttributesTable);
			// The name is lower-cased with the default locale and used both for the lookup and in
			// the drop statement. tablesMap keeps names exactly as the query returned them, so the
			// lookup matches only names the database lists in lower case.
			String lowerCaseFroDataTableName = froDataTableName.toLowerCase(Locale.getDefault());
			// only drop tables that actually exist in the database
			if (tablesMap.containsKey(lowerCaseFroDataTableName)) {
				String dropTableStatement = "drop table " + lowerCaseFroDataTableName;
				dbWrapper.executeUpdate(dropTableStatement);
			}
		} catch (SQLException e) {
			throw new CrbsAueException("Caugth SQLException", e);
		} catch (TableDataException e) {
			throw new CrbsAueException("Caugth TableDataException: ", e);
		}
	}

	private Map getTablesMap() throws SQLException {
		ResultSet tableNamesRs = null;
		Map tablesMap = new HashMap();
		try {
			// All table names are read in one query, so each type then needs only a map lookup.
			// Null names are skipped.
			tableNamesRs = dbWrapper.executeQuery("select name from tables");
			while (tableNamesRs.next()) {
				String tableName = tableNamesRs.getString(1);
				if (tableName != null) {
					tablesMap.put(tableName, null);
				}
			}
		} finally {
			if (tableNamesRs != null) {
				tableNamesRs.close();
			}
		}
		return tablesMap;
	}

	private void deleteFromFroAttributesIgnoreException(final int froType, final FroAttributesTable froAttributesTable) {
		try {
			froAttributesTable.deleteFromTable(froType);
		} catch (TableDataException e) {
			logger.traceDebug(THIS_CLASS, "In fro_attributes not possible to remove frotype: " + froType);
		}
	}

	private void openDbConnection() throws CrbsAueException {
		try {
			dbWrapper.openConnection();
		} catch (SQLException e) {
			throw new CrbsAueException("Failing open db connection", e);
		}
	}

	/**
	 * A close failure is logged and rethrown. Because this runs in cleanUp's finally block, that
	 * exception replaces any exception already leaving the try block.
	 */
	private void closeDbConnection() throws CrbsAueException {
		try {
			dbWrapper.closeConnection(1);
		} catch (SQLException e) {
			logger.traceAbnormal(THIS_CLASS, "Unable to close db connection: " + e);
			throw new CrbsAueException("Unable to close db connection: " + e);
		}
	}

	private void initDbWrapper() throws CrbsAueException {
		dbWrapper = DbWrapperFactory.getInstance().getDbWrapper();
	}
}
