package se.elnolia.lte.rbs.omf.aue.step1.actions.it7;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.actions.TableAlreadyExistsException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

/**
 * Renames a table held by the current TableHandler from the "Mo" arg to the "newMo" arg. Both args
 * are required.
 */
public class ChangeTableNameAction extends AbstractConversionAction {
    private static final Class THIS_CLASS = ChangeTableNameAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Changes the mo(table) name from an old to an new. If the table data
     * cannot be updated, a CrbsAueException is thrown.
     * 
     * The action args for renaming the mo are:
     * <ul>
     * <li>Mo : The existing mo(table) name.
     * <li>newMo: The new mo(table) name.
     * </ul>
     * 
     * @param context
     *            Context which is sent to the action.
     * @throws NoSuchTableException
     *             If the mo(table) name does not exist.
     * @throws TableAlreadyExistsException
     *             If the new mo(table) name already exists.
     * @throws CrbsAueException
     *             In case there are any other exceptions, e.g. when a
     *             parameter is missing.
     */
    public void convert(AueContext context) throws CrbsAueException, NoSuchTableException,
            TableAlreadyExistsException {
        logger.traceEnter(THIS_CLASS, "convert()");
        String moName = getAndCheckParamMapString("Mo", paramMap,
                "The FRO type, to copy to," + " is not specified in "
                        + AueUtil.doubleQuote(this.getClass().getName()));
        String newMoName = getAndCheckParamMapString("newMo", paramMap,
                "The new MO nmae is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
        // The handler comes from the context under "CURRENT_TABLE_HANDLER", so this action works
        // on whichever table set that attribute points to.
        TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");

        try {
            // The data is read under the old name and passed into the rename call.
            tableHandler.updateDataTableName(moName, newMoName, tableHandler.getTableData(moName));
        } catch (TableDataException e) {
            // A TableDataException is traced at debug level and reported to the caller.
            String message = "Failed to update table name from " + moName + " to " + newMoName;
            logger.traceDebug(THIS_CLASS, message);
            throw new CrbsAueException(message + ": " + e.getMessage());
        }

        logger.traceReturn(THIS_CLASS, "convert()");
    }
}
