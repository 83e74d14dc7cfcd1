/*
 * Stamps the current formatted date-time into one attribute column of the table for a configured
 * MO type. convert reads the MO type, attribute name and optional old value from the parameter
 * map. It then fetches that type's table from the table handler stored in the context and adds the
 * column as a STRING column if it is absent. Finally it writes the timestamp either into every row
 * or only into rows whose present value matches the old value. Nothing happens when the table has
 * no rows.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it18;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

public class SetCurrentDateTimeAction extends AbstractConversionAction
{
  private static final Class THIS_CLASS = SetCurrentDateTimeAction.class;
  
  private final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

  
  
  public void convert(AueContext context) throws CrbsAueException 
  {
    logger.traceEnter(THIS_CLASS, "convert()");

    String frNameTag = "Mo";
    // No exception is caught around this lookup or the next, unlike the old value below, so any
    // failure in reading Mo or name leaves convert.
    String frNameString = this.getAndCheckParamMapString(frNameTag, this.paramMap, new StringBuffer().append("The MO type is not specified in ").append(AueUtil.doubleQuote(getClass().getName())).toString());

    String attributeNameTag = "name";
    String attributeName = this.getAndCheckParamMapString(attributeNameTag, this.paramMap, new StringBuffer().append("The attribute name is not specified in ").append(AueUtil.doubleQuote(getClass().getName())).toString());

    // The old value is optional; without it every row gets the current time
    boolean hasOldValue = true;
    String oldValueTag = "oldAttributeValue";
    String oldAttributeValue = "";
    // Any exception from the lookup, not only a missing key, is read as "no old value" and selects
    // the unconditional path.
    try
    {
      oldAttributeValue = this.getAndCheckParamMapString(oldValueTag, this.paramMap, new StringBuffer().append("The attribute oldAttributeValue is not specified in ").append(AueUtil.doubleQuote(getClass().getName())).toString());
    }
    catch (Exception e)
    {
      hasOldValue = false;
    }
    TableHandler tableHandler = (TableHandler)context.getAttribute("CURRENT_TABLE_HANDLER");
    TableData tableData = getTableData(tableHandler, frNameString);
    // For an empty table the column is not added either, so the table is left exactly as it was.
    if (tableData.isNotEmpty())
    {
      // The column must exist before either setter runs, because both write by attribute name and
      // the conditional path also reads the whole column first.
      ensureAttrExistInTable(frNameString, attributeName, tableData);
      if (hasOldValue)
        conditionalSetCurrentDateTime(tableData, frNameString, attributeName, oldAttributeValue);
      else
        setCurrentDateTime(tableData, frNameString, attributeName);
    }

    this.logger.traceReturn(THIS_CLASS, "convert()");
  }

  private void setCurrentDateTime(TableData tableData, String frNameString, String attributeName)
    throws CrbsAueException
  {
    // The timestamp is taken once before the loop, so every row written in one call gets the
    // identical string.
    String currentTime = CurrentDateTimeWrapper.getInstance().getFormattedDateTime();
    int nofRow = tableData.getNumberOfRecords();
    // A TableDataException on any row ends the loop with a CrbsAueException, and rows before it
    // keep the new value.
    for (int i = 0; i < nofRow; i++)
      try
      {
        tableData.setAttributeValue(i, attributeName, currentTime);
      } catch (TableDataException e) { throw new CrbsAueException(new StringBuffer().append("Could not set table data for: ").append(frNameString).append("::").append(attributeName).toString(), e); }
  }

  private void conditionalSetCurrentDateTime(TableData tableData, String frNameString, String attributeName, String oldAttributeValue)
    throws CrbsAueException
  {
    String currentTime = CurrentDateTimeWrapper.getInstance().getFormattedDateTime();

    int nofRow = tableData.getNumberOfRecords();
    try
    {
      // Matching is case-insensitive: with oldAttributeValue "none", cells "NONE" and "None" get
      // the timestamp while "n/a" keeps its value. A null cell never matches, because
      // equalsIgnoreCase returns false for null.
      Object[] oldValues = tableData.getAttributeValues(attributeName);
      for (int i = 0; i < nofRow; i++)
        if (oldAttributeValue.equalsIgnoreCase((String)oldValues[i]))
          tableData.setAttributeValue(i, attributeName, currentTime);
    }
    catch (TableDataException e)
    {
      throw new CrbsAueException(new StringBuffer().append("Could not set table data for: ").append(frNameString).append("::").append(attributeName).toString(), e);
    }
  }

  private TableData getTableData(TableHandler tableHandler, String frNameString)
    throws CrbsAueException
  {
    try
    {
      return tableHandler.getTableData(frNameString);
    }
    catch (TableDataException e) {
      throw new CrbsAueException(new StringBuffer().append("Could not get table data for: ").append(frNameString).toString(), e);
    }
  }

  private void ensureAttrExistInTable(String frNameString, String attributeName, TableData tableData)
    throws CrbsAueException
  {
    // The missing column is created with type STRING and "" as its third argument, and a
    // TableDataException is rethrown naming the MO type and attribute.
    if (!tableData.doesAttributeExist(attributeName))
      try
      {
        tableData.addAttribute(attributeName, "STRING", "");
      } catch (TableDataException e) {
        throw new CrbsAueException(new StringBuffer().append("Could not create table column for: ").append(frNameString).append(":").append(attributeName).toString(), e);
      }
  }
}
