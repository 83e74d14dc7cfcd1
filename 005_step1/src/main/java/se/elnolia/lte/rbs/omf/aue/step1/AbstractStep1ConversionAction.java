/*
 * Gives step-1 conversion actions shared helpers that read a parameter from the action's parameter
 * map, fetch a table and one of its attribute columns through a TableHandler, write an attribute
 * value at a row, and store key/value pairs in AuePersistency. Each table helper turns a
 * TableDataException into a CrbsAueException whose message names the table and column, so callers
 * handle one exception type. Persistency writes behave differently: they log failures and carry
 * on, and each write on the same instance takes the next row number from a counter.
 */
package se.elnolia.lte.rbs.omf.aue.step1;

import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

public abstract class AbstractStep1ConversionAction extends AbstractConversionAction {
   public static final char HASH_SEPARATOR_CHAR = '#';
   /**
    * Per-instance row counter for AuePersistency writes; it starts at 0 and rises by one on every
    * writeToPersistencyTable call.
    */
   private int auePersistencyRow = 0;
   private static final Class THIS_CLASS = AbstractStep1ConversionAction.class;
   private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

   /**
    * Looks the attribute up in the inherited paramMap through getAndCheckParamMapString, passing
    * an error text that names the attribute and the concrete action class.
    */
   protected String getValueFromModificationFile(final String attribute) throws CrbsAueException {
      return getAndCheckParamMapString(attribute, paramMap, "The attribute " + attribute + " is not specified in " + AueUtil.doubleQuote(getClass().getName()));
   }

   protected TableData getTableData(final TableHandler tableHandler, final String tableHandlerTableName) throws CrbsAueException {
      TableData tableData;
      try {
         tableData = tableHandler.getTableData(tableHandlerTableName);
      } catch (final TableDataException tde) {
         throw new CrbsAueException("Could not get table data for: " + tableHandlerTableName, tde);
      }
      return tableData;
   }

   /**
    * tableDataTableName only feeds the error message; the lookup itself goes by column name on
    * tableData.
    */
   protected Object[] getAttributeColumn(final TableData tableData, final String tableDataTableName,
         final String tableDataAttributeColumnName) throws CrbsAueException {
      Object[] attributeColumn;
      try {
         attributeColumn = tableData.getAttributeValues(tableDataAttributeColumnName);
      } catch (final TableDataException tde) {
         throw new CrbsAueException("Could not get " + tableDataTableName + " " + tableDataAttributeColumnName + " attribute value.", tde);
      }
      return attributeColumn;
   }

   /**
    * rowPosition is passed unchanged to TableData.setAttributeValue; the table name only feeds the
    * error message.
    */
   protected void setAttributeValue(final TableData tableData, final String tableDataTableName, final int rowPosition,
         final String tableDataAttributeColumnName, final Object attributeValue) throws CrbsAueException {
      try {
         tableData.setAttributeValue(rowPosition, tableDataAttributeColumnName, attributeValue);
      } catch (final TableDataException tde) {
         throw new CrbsAueException("Could not set " + tableDataTableName + " " + tableDataAttributeColumnName + ".", tde);
      }
   }

   protected void writeToPersistencyTable(final String key, final String value, final TableHandler tableHandlerForPersistency) {
      try {
         // The row key is the counter value before the increment, so three calls store rows "0",
         // "1" and "2"; the increment runs before the store, so the counter advances even when the
         // store fails.
         tableHandlerForPersistency.storeInAuePersistency(key, Integer.toString(auePersistencyRow++), value);
         logger.traceDebug(THIS_CLASS, "Stored in AuePersistency, key: " + key + " with value: " + value);
      } catch (final TableDataException tde) {
         // A TableDataException is logged here and not rethrown, so the caller gets no exception
         // for a failed store.
         logger.traceError(THIS_CLASS, "Could not store in AuePersistency, key: " + key + " with Value: " + value, tde);
      }

   }

}
