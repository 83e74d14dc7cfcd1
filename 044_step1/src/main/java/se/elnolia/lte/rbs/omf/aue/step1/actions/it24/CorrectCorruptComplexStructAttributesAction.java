/*
 * Repairs complex attribute values of PmUeMeasControl and IdleModePrioAtRelease that contain a
 * complex element but no opening strct element, rebuilding the start of the struct and keeping the
 * tail of the stored text. convert runs correctAttributesOfMo once per MO type with its fixed
 * attribute list. That method fetches the table from CURRENT_TABLE_HANDLER, and
 * checkAndCorrectAttributes tests each row with isCorrupt and writes the result of
 * correctAttribute back at the same row index. An MO type without a table is logged and skipped.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it24;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.actions.TableAlreadyExistsException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

/**
 * Corrects complex attribute values which are missing the start &lt;strct&gt; tag within the &lt;complex&gt;
 * element.
 */
public class CorrectCorruptComplexStructAttributesAction extends AbstractStep1ConversionAction {

    // Class fields
    private static final String PM_UE_MEAS_CONTROL_MO_TYPE = "PmUeMeasControl";
    /**
     * Attributes checked on each PmUeMeasControl row; correctAttribute gives this MO type its own
     * moref-based rebuild.
     */
    private static final String[] PM_UE_MEAS_CONTROL_ATTRIBUTES = new String[] { "ueMeasIntraFreq1",
            "ueMeasIntraFreq2" };

    private static final String IDLE_MODE_PRIO_AT_RELEASE_MO_TYPE = "IdleModePrioAtRelease";
    /**
     * Attributes checked on each IdleModePrioAtRelease row; these are rebuilt by keeping
     * everything from the first seq element onward.
     */
    private static final String[] IDLE_MODE_PRIO_AT_RELEASE_ATTRIBUTES = new String[] {
            "highLoadDistributionInfo", "lowLoadDistributionInfo", "lowMediumLoadDistributionInfo",
            "mediumHighLoadDistributionInfo", "mediumLoadDistributionInfo", };

    private static final Class THIS_CLASS = CorrectCorruptComplexStructAttributesAction.class;

    private static final AbstractLogger logger = LoggingService
            .getLogger(CorrectCorruptComplexStructAttributesAction.THIS_CLASS.getName());

    @Override
    public void convert(final AueContext context) throws CrbsAueException, NoSuchTableException,
            TableAlreadyExistsException {

        logger.traceEnter(CorrectCorruptComplexStructAttributesAction.THIS_CLASS, "convert()");

        this.correctAttributesOfMo(PM_UE_MEAS_CONTROL_MO_TYPE, PM_UE_MEAS_CONTROL_ATTRIBUTES, context);
        this.correctAttributesOfMo(IDLE_MODE_PRIO_AT_RELEASE_MO_TYPE,
                IDLE_MODE_PRIO_AT_RELEASE_ATTRIBUTES, context);

        logger.traceReturn(CorrectCorruptComplexStructAttributesAction.THIS_CLASS, "convert()");
    }

    private void correctAttributesOfMo(final String moType, final String[] attributeNames,
            final AueContext context) throws CrbsAueException {

        final TableHandler tableHandler = (TableHandler) context
                .getAttribute("CURRENT_TABLE_HANDLER");

        TableData tableData = null;

        // A CrbsAueException from the lookup is taken to mean there is no table for this MO type,
        // so tableData stays null and the MO type is skipped.
        try {
            tableData = this.getTableData(tableHandler, moType);
        } catch (final CrbsAueException e) {
            logger.traceDebug(CorrectCorruptComplexStructAttributesAction.THIS_CLASS, "No TableData for "
                    + moType + ". Do nothing.");
        }

        if (tableData != null) {

            if (tableData.isNotEmpty()) {

                for (int i = 0; i < attributeNames.length; i++) {

                    final String attrName = attributeNames[i];
                    final Object[] attributeColumn = this.getAttributeColumn(tableData, moType, attrName);
                    this.checkAndCorrectAttributes(moType, attributeColumn, attrName, tableData);
                }
            }
        }
    }

    private void checkAndCorrectAttributes(final String moType, final Object[] attributeColumn,
            final String attrName, final TableData tableData) throws CrbsAueException {

        if (attributeColumn != null) {

            final int noOfRecords = attributeColumn.length;
            for (int row = 0; row < noOfRecords; row++) {

                // Each value is cast to String; a null cell passes through isCorrupt as not
                // corrupt and is left alone.
                final String attributeValue = (String) attributeColumn[row];

                if (isCorrupt(attributeValue)) {

                    final String correctedAttributeValue = this.correctAttribute(moType, attrName,
                            attributeValue);

                    this.setAttributeValue(tableData, moType, row, attrName, correctedAttributeValue);
                }
            }
        }
    }

    /**
     * A value counts as corrupt only if it contains "<complex>" and lacks "<strct name="; null
     * values and values without a complex element are never changed.
     */
    private boolean isCorrupt(final String theValue) {

        boolean isCorrupt = false;

        if (theValue != null) {

            if (theValue.indexOf("<complex>") > -1) {
                isCorrupt = theValue.indexOf("<strct name=") == -1;
            }
        }

        return isCorrupt;
    }

    private String correctAttribute(final String moType, final String attrName, final String corruptedData) {

        // Every rebuilt value starts with the complex tag followed by a strct tag named after the
        // attribute itself.
        String correctComplexValue = "<complex>\n" + "<strct name=\"" + attrName + "\">\n";

        if (PM_UE_MEAS_CONTROL_MO_TYPE.equals(moType)) {

            String relationsEntries = null;

            // The order of the two empty moref entries depends on whether the damaged text
            // mentions eutranFrequencyRef: if it does, that reference comes first, otherwise
            // reportConfigEUtraIntraFreqPmRef comes first.
            if (corruptedData.indexOf("eutranFrequencyRef") > -1) {

                relationsEntries = correctComplexValue + "<moref name=\"" + "eutranFrequencyRef" + "\"/>\n"
                        + "<moref name=\"" + "reportConfigEUtraIntraFreqPmRef" + "\"/>\n";

            } else {

                relationsEntries = correctComplexValue + "<moref name=\"" + "reportConfigEUtraIntraFreqPmRef"
                        + "\"/>\n" + "<moref name=\"" + "eutranFrequencyRef" + "\"/>\n";

            }

            // The damaged text is kept from its first closing strct tag onward, so anything before
            // that tag is replaced by the two morefs.
            correctComplexValue = relationsEntries
                    + corruptedData.substring(corruptedData.indexOf("</strct>"), corruptedData.length());

        } else {

            // For attribute highLoadDistributionInfo, text "<complex>\n<seq
            // ...>...</strct>\n</complex>" becomes "<complex>\n<strct
            // name=\"highLoadDistributionInfo\">\n" followed by everything from "<seq" onward.
            correctComplexValue = correctComplexValue
                    + corruptedData.substring(corruptedData.indexOf("<seq"), corruptedData.length());
        }

        return correctComplexValue;
    }

}
