/*
 * Sets the eutranFreqToQciProfileRelation attribute on every row of the MO table named by the "Mo"
 * parameter, choosing the value from the first row of the ENodeBFunction zzzTemporary11 column.
 * When that value is 1, each row gets an XML array holding one struct whose moref points at the
 * QciProfilePredefined row with RDN qci1, and the row's ldn is stored in AUE persistency. Any
 * other value gives an empty array. The private helpers turn TableDataException into
 * CrbsAueException, so failures leave convert as one exception type.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it20;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

/**
 * This action sets the EUtranFreqRelation attribute eutranFreqToQciProfileRelation. If the
 * ENodeBFunction attribute zzzTemporary11 is set to 1, the attribute gets a struct with a reference
 * to the qci1 instance of QciProfilePredefined, otherwise it is set to an empty array.
 */
public class SetEUtranFreqToQciProfileRelationAttributeAction extends AbstractConversionAction {

    private static final String QCI_PROFILE_PREDEFINED_MO_TYPE = "QciProfilePredefined";
    /** The EUtranFreqRelation MO name */
    private static final String E_UTRAN_FREQ_RELATION_MO_TYPE = "EUtranFreqRelation";
    /** The eutranFreqToQciProfileRelation attribute name */
    private static final String EUTRAN_FREQ_TO_QCI_PROFILE_RELATION_ATTR_NAME = "eutranFreqToQciProfileRelation";
    private static final String ZZZ_TEMPORARY11_ATTR_NAME = "zzzTemporary11";
    private static final String E_NODE_B_FUNCTION = "ENodeBFunction";

    private static final Class<?> THIS_CLASS = SetEUtranFreqToQciProfileRelationAttributeAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    /**
     * Gives each persistency entry its change name. It is not reset in convert, so repeated runs
     * on the same instance keep counting from where they stopped.
     */
    private int auePersistencyRow = 0;

    /**
     * Single method for running the action. This action sets a reference to the
     * qci1 instance of the QciProfilePredefined pre-defined instance.
     * {@inheritDoc}
     */
    @Override
    public void convert(final AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");

        // The "Mo" parameter is required; if it is missing, the action fails before any table is
        // touched.
        final String moType = getAndCheckParamMapString("Mo", paramMap, "The MO type is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));

        final TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
        final TableData eNodeBFunctionTableData = getTableData(tableHandler, E_NODE_B_FUNCTION);
        // Only the first ENodeBFunction row is read, and the same flag applies to every target
        // row. An empty ENodeBFunction table throws from getAttributeColumn even when the target
        // table is empty, because this read happens before the emptiness check.
        final int zzzTemporary11ColumnValue =
                (Integer) getAttributeColumn(eNodeBFunctionTableData, E_NODE_B_FUNCTION, ZZZ_TEMPORARY11_ATTR_NAME)[0];

        final TableData tableDataToModdify = getTableData(tableHandler, moType);

        //Skip if table is empty
        if (tableDataToModdify.isNotEmpty()) {
            final int numberOfRows = tableDataToModdify.getNumberOfRecords();
            int i;

            try {
                // The reference is built once, before the loop and whatever the flag's value. A
                // missing qci1 instance therefore raises CrbsAueException even when every row
                // would only get an empty array.
                final String qciProfileRef = getQciProfilePredefinedMoRef(tableHandler);

                // The ldn column is read once and indexed by the same row number i used for
                // setAttributeValue, so the two must stay in record order.
                final Object[] ldns = tableDataToModdify.getAttributeValues("ldn");

                for (i = 0; i < numberOfRows; i++) {
                    if (zzzTemporary11ColumnValue == 1) {
                        tableDataToModdify.setAttributeValue(
                                i,
                                EUTRAN_FREQ_TO_QCI_PROFILE_RELATION_ATTR_NAME,
                                "<array name=\"eutranFreqToQciProfileRelation\"><struct><attr name=\"lbA4ThresholdRsrpOffset\" type=\"S32\" value=\"0\"/><attr name=\"lbQciProfileHandling\" type=\"S32\" value=\"1\"/>"
                                        + qciProfileRef + "</struct></array>");

                        // Only rows that receive the populated struct are recorded in persistency;
                        // rows set to an empty array leave no entry.
                        addToPersistencyTable(tableHandler, (String) ldns[i]);
                    } else {
                        tableDataToModdify.setAttributeValue(
                                i,
                                EUTRAN_FREQ_TO_QCI_PROFILE_RELATION_ATTR_NAME,
                                "<array name=\"eutranFreqToQciProfileRelation\"></array>");
                    }

                }
            } catch (final TableDataException e) {
                throw new CrbsAueException("Could not set EUtranFreqRelation attribute " + EUTRAN_FREQ_TO_QCI_PROFILE_RELATION_ATTR_NAME, e);
            }
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }

    private String getQciProfilePredefinedMoRef(final TableHandler tableHandler) throws CrbsAueException {

        // -1 marks "no qci1 row yet" and sends the method to the exception branch at the end.
        int foundMatchIndex = -1;

        final TableData qciProfilePredefinedTableData = getTableData(tableHandler, QCI_PROFILE_PREDEFINED_MO_TYPE);
        final Object[] ldns =
                getAttributeColumn(qciProfilePredefinedTableData, QCI_PROFILE_PREDEFINED_MO_TYPE, "ldn");

        for (int i = 0; i < ldns.length; i++) {
            // Compares only the RDN value and ignores case, so an ldn ending
            // "QciProfilePredefined=QCI1" also matches. The first match wins because of the break.
            if ("qci1".equalsIgnoreCase(AueUtil.getRdnAttributeValue((String) ldns[i]))) {
                foundMatchIndex = i;
                break;
            }
        }

        if (foundMatchIndex >= 0) {
            // The froid column is fetched separately and indexed by the ldn match position, which
            // assumes both columns share row order. With a match at index 2 and froid 5 there, the
            // moref's froId value becomes "5".
            final String froIdValue =
                    ((Integer) getAttributeColumn(qciProfilePredefinedTableData, QCI_PROFILE_PREDEFINED_MO_TYPE,
                            "froid")[foundMatchIndex]).toString();

            logger.traceDebug(THIS_CLASS, ldns[foundMatchIndex] + " froid == " + froIdValue);

            // Only froId comes from the table; the ldn and froType inside the moref are fixed
            // text, whatever ldn the match actually had.
            return
                    "<moref name=\"qciProfileRef\">" +
                            "<attr name=\"ldn\" type=\"STRING\" value=\"ManagedElement=1,ENodeBFunction=1,QciTable=default,QciProfilePredefined=qci1\"/>" +
                            "<attr name=\"froType\" type=\"S32\" value=\"117506052\"/>"
                            + // froType is hardcoded
                            "<attr name=\"froId\" type=\"S32\" value=\"" + froIdValue + "\"/>" +
                            "</moref>";
        } else {
            throw new CrbsAueException("Did not find froid for MO QciProfilePredefined=qci1");
        }
    }

    private Object[] getAttributeColumn(final TableData tableData, final String moType, final String attributeName)
            throws CrbsAueException {

        // An empty table is treated as an error rather than an empty result, so callers never
        // index into a column from an empty table.
        if (tableData.isNotEmpty()) {
            try {
                return tableData.getAttributeValues(attributeName);
            } catch (final TableDataException e) {
                throw new CrbsAueException("Could not get " + moType + " " + attributeName + " attribute value.", e);
            }
        } else {
            throw new CrbsAueException("Got empty tableData for " + moType);
        }
    }

    private TableData getTableData(final TableHandler tableHandler, final String moType) throws CrbsAueException {
        try {
            return tableHandler.getTableData(moType);
        } catch (final TableDataException e) {
            throw new CrbsAueException("Could not get table data for: " + moType, e);
        }
    }

    /**
     * Stores action name, key and value in AUE_PERSISTENCY table.
     *
     * @param tableHandler
     *            the table handler.
     * @param ldn
     *            the LDN to use in Persistency table
     */
    private void addToPersistencyTable(final TableHandler tableHandler, final String ldn) {

        // A failed store is logged and swallowed, so conversion of the remaining rows carries on.
        try {
            final String actionName = "SetEUtranFreqToQciProfileRelationAttributeAction";
            // Post-increment means the first stored entry is named "0", the next "1", and so on.
            final String changeName = String.valueOf(auePersistencyRow++);

            tableHandler.storeInAuePersistency(actionName, changeName, ldn);

            logger.traceDebug(THIS_CLASS, "Stored " + actionName + ", ldn = " + ldn + "  in AuePersistency.");

        } catch (final TableDataException e) {

            logger.traceError(THIS_CLASS, "Could not store SetEUtranFreqToQciProfileRelationAttributeAction, ldn = " + ldn + " in AuePersistency", e);
        }
    }
}
