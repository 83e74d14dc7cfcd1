/*
 * Copies the piufroid value from each instance's parent MO in the "cat" fragment into the rows of
 * the MO type named in the modification file. convert fetches that type's table from the table
 * handler stored in the context and walks its ldn column. For each row it derives the parent ldn
 * and reads the value through the shared other-fragment utility instance. Rows whose parent has no
 * value keep what they had.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it23;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.actions.TableAlreadyExistsException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.LdnUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step1.OtherFragmentUtilityWrapper;

/**
 * Updates the piufroid attribute of each MO instance by copying its value from
 * the parent CAT MO
 */
public class SetPiuFroIdAttributeAction extends AbstractStep1ConversionAction {

    private static final Class THIS_CLASS = SetPiuFroIdAttributeAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String MO_FRAGMENT_CAT = "cat";
    private static final String LDN = "ldn";
    private static final String PIU_FRO_ID = "piufroid";


    @Override
    public void convert(AueContext ac) throws CrbsAueException , NoSuchTableException,
            TableAlreadyExistsException {
        logger.traceEnter(THIS_CLASS, "convert()");
        String type = getValueFromModificationFile("Mo");
        // The table handler is expected in the context under CURRENT_TABLE_HANDLER before this
        // action runs.
        TableHandler tableHandler = (TableHandler) ac
                .getAttribute("CURRENT_TABLE_HANDLER");
        TableData tableData = getTableData(tableHandler, type);

        if (tableData.isNotEmpty()) {

            // Each ldn's position in this column is reused as the row index when writing back,
            // which keeps every value on its own instance's row.
            Object ldns[] = getAttributeColumn(tableData, type, LDN);

            // for each instance find the parent CAT MO instance..copy values
            for (int i = 0; i < ldns.length; i++) {
                String catLdn = LdnUtil.getParentLdn((String) ldns[i]);

                // Looks up the parent ldn in the "cat" fragment rather than in the current table.
                Object froId = OtherFragmentUtilityWrapper.getOtherFragmentUtilityInstance()
                        .getAttribute(MO_FRAGMENT_CAT, catLdn, PIU_FRO_ID);

                // A null value skips the write, so the row's existing piufroid stays as it is.
                if (froId != null) {
                    setAttributeValue(tableData, type, i, PIU_FRO_ID, froId);
                }
            }
        }

        logger.traceReturn(THIS_CLASS, "convert()");
    }

}
