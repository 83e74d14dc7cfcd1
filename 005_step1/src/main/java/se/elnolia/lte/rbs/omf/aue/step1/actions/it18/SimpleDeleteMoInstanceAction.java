/*
 * Removes the row of one MO instance, identified by its ldn parameter, from the table of its MO
 * type. convert reads the ldn and takes the table handler from the context, then delegates to
 * deleteMoInstance. That method picks the table from the ldn, finds the first row whose ldn column
 * equals the parameter exactly, and deletes that row. A missing table, an empty table or an
 * unknown ldn is only logged and is not reported as an error.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it18;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.actions.TableAlreadyExistsException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

public class SimpleDeleteMoInstanceAction extends AbstractConversionAction
{
  private static final Class THIS_CLASS = SimpleDeleteMoInstanceAction.class;
  
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
  
  

  public void convert(AueContext context)
    throws CrbsAueException, NoSuchTableException, TableAlreadyExistsException
  {
    logger.traceEnter(THIS_CLASS, "convert()");

    String ldnTag = "ldn";
    String ldn = this.getAndCheckParamMapString(ldnTag, this.paramMap, new StringBuffer().append("The ldn is not specified in ").append(AueUtil.doubleQuote(getClass().getName())).toString());

    TableHandler tableHandler = (TableHandler)context.getAttribute("CURRENT_TABLE_HANDLER");
    try
    {
      deleteMoInstance(tableHandler, ldn);
    }
    catch (TableDataException e)
    {
      // Only TableDataException from reading the ldn column or deleting the row arrives here,
      // because a failed table lookup is caught inside deleteMoInstance.
      throw new CrbsAueException(new StringBuffer().append("Failed to run action: ").append(THIS_CLASS.getName()).toString(), e);
    }

    logger.traceReturn(THIS_CLASS, "convert()");
  }

  private void deleteMoInstance(TableHandler tableHandler, String ldn)
    throws CrbsAueException, TableDataException
  {
    // The table name is derived from the ldn by the inherited getFroTypeFromLdn.
    String frTypeStr = getFroTypeFromLdn(ldn);
    TableData tableData = null;
    try
    {
      tableData = tableHandler.getTableData(frTypeStr);
    }
    catch (TableDataException e) {
      logger.traceDebug(THIS_CLASS, new StringBuffer().append("Could not delete Mo instance ").append(AueUtil.doubleQuote(ldn)).append(" due to no data for Mo type.").toString());
    }
    // tableData stays null when the lookup failed, so this one check covers both a missing and an
    // empty table.
    if ((tableData != null) && (tableData.isNotEmpty())) {
      Object[] ldnArray = tableData.getAttributeValues("ldn");
      int indexOfDelRow = -1;
      for (int i = 0; i < ldnArray.length; i++) {
        // The comparison is case-sensitive and the loop stops at the first match, so with
        // duplicate ldns only the first such row is removed per call.
        if (ldn.equals(ldnArray[i].toString())) {
          indexOfDelRow = i;
          break;
        }
      }
      if (indexOfDelRow > -1) {
        tableData.deleteRowData(indexOfDelRow);
        logger.traceGeneral(THIS_CLASS, new StringBuffer().append("Mo instance, ").append(AueUtil.doubleQuote(ldn)).append(", is removed").toString());
      } else {
        String msg = new StringBuffer().append("Could not find Mo instance ").append(AueUtil.doubleQuote(ldn)).append(", for deletion!").toString();
        logger.traceDebug(THIS_CLASS, msg);
      }
    }
  }
}
