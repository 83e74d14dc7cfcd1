/*
 * Replaces one attribute of an MO type with an S32 attribute set from a default value, but only
 * when the attribute currently holds strings. It reads the "Mo", "name" and "defaultValue"
 * parameters and checks that type's table. It then reuses RemoveAttributeAction and then
 * AddAttributeAction, giving each this action's parameter map and the same context. The remove has
 * to come first because the add creates an attribute with the same name. This action copies no old
 * values across. An empty table is only logged, and a missing attribute or missing table data
 * raises CrbsAueException.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it12;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.actions.TableAlreadyExistsException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.AddAttributeAction;
import se.elnolia.crbs.omf.aue.step1.actions.RemoveAttributeAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

/**
 * Converts a string valued attribute to S32 by removing it and adding it again
 * with its default value.
 * 
 */
public class ConvertS64ToS32AttributeAction extends AbstractConversionAction {

    private static final Class THIS_CLASS = ConvertS64ToS32AttributeAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(final AueContext aueContext) throws CrbsAueException, NoSuchTableException, TableAlreadyExistsException {

        logger.traceEnter(THIS_CLASS, "convert()");
        // Initialised here so the catch block can name the MO type in its message.
        String froTypeString = "";
        String attributeNameString = "";
        String defaultValueString = "";
        TableHandler tableHandler = (TableHandler) aueContext.getAttribute("CURRENT_TABLE_HANDLER");

        try {
            froTypeString = getAndCheckParamMapString("Mo", paramMap, "The FRO type, to set activePlmnList, is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
            attributeNameString = getAndCheckParamMapString("name", paramMap, "The attribute name to convert value for, is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
            defaultValueString = getAndCheckParamMapString("defaultValue", paramMap, "The default value for the attribute, is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));

            TableData tableData = tableHandler.getTableData(froTypeString);
            if (tableData.isNotEmpty()) {
                if (tableData.doesAttributeExist(attributeNameString)) {
                    // Only the first row's value decides the column's current type. If it is not a
                    // String, nothing is removed or added and nothing is logged.
                    if (tableData.getAttributeValues(attributeNameString)[0] instanceof String) {
                        RemoveAttributeAction removeAttributeAction = new RemoveAttributeAction();
                        // Passing this action's paramMap lets the remove action be configured from
                        // the same parameters this action was given.
                        removeAttributeAction.setMoActionArgs(paramMap);
                        removeAttributeAction.convert(aueContext);
                        logger.traceDebug(THIS_CLASS, "The attribute " + attributeNameString + " have been removed");
                        // Adds or overwrites the "type" key in paramMap itself. The add action
                        // therefore gets S32 together with the same Mo, name and defaultValue
                        // entries, and the map keeps this entry after convert returns.
                        paramMap.put("type", "S32");
                        // the defaultValueString is already stored in the parameters
                        AddAttributeAction addAttributeAction = new AddAttributeAction();
                        addAttributeAction.setMoActionArgs(paramMap);
                        addAttributeAction.convert(aueContext);
                        logger.traceDebug(THIS_CLASS, "The attribute " + attributeNameString + " have been added" + " with default value " + defaultValueString);
                    }
                } else {
                    throw new CrbsAueException("Could not set non existing attribute " + attributeNameString + " for MO " + froTypeString + ".");
                }
            } else {
                logger.traceGeneral(THIS_CLASS, "ConvertS64ToS32AttributeAction is interrupted, due to there are no " + froTypeString + " instances");
            }
        } catch (TableDataException ex) {
            throw new CrbsAueException("Could not find table data for " + froTypeString, ex);
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }
}
