package se.elnolia.lte.rbs.omf.aue.step1.actions.it21;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

/**
 * This action converts the AdmissionControl attribute given by fromAttr
 * (e.g. nonGbrRatio) to the AdmissionControl attribute given by toAttr
 * (e.g. differentiationThr).
 * 
 * For example, if nonGbrRatio is set to 300, then 
 * differentiationThr shall be set to 1000 - 300 = 700
 * 
 * @see se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction
 */
public class ConvertNonGbrRatioToAdmDifferentiationThrAction extends AbstractStep1ConversionAction {

    private static final String ADMISSION_CONTROL_MO_TYPE = "AdmissionControl";    
    
    private static final Class<?> THIS_CLASS = ConvertNonGbrRatioToAdmDifferentiationThrAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Single method for running the action. This action sets the toAttr
     * attribute of each AdmissionControl instance to 1000 minus the value
     * of its fromAttr attribute.
     * 
     * {@inheritDoc}
     */
    @Override
	public void convert(final AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");

        final TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");

        final String fromAttr = getAndCheckParamMapString("fromAttr", paramMap, "The attribute to copy from is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));

        final String toAttr = getAndCheckParamMapString("toAttr", paramMap, "The attribute to copy to is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));

        final TableData admissionControlTableData = getTableData(tableHandler, ADMISSION_CONTROL_MO_TYPE);
        
        // Write failures are wrapped so that the caller sees a CrbsAueException naming the target
        // attribute.
        try {

            // Skip if table is empty
            if (admissionControlTableData.isNotEmpty()) {
                
                // Entry i of the column belongs to table row i.
                final Object[] fromValue = getAttributeColumn(admissionControlTableData, ADMISSION_CONTROL_MO_TYPE, fromAttr);
                // Set the to attribute of each MO instance
                final int numberOfRows = admissionControlTableData.getNumberOfRecords();
                for (int i = 0; i < numberOfRows; i++) {
                    // Example: 300 gives 1000 - 300 = 700, and a value above 1000 gives a negative
                    // result. Each fromAttr value must be a non-null Integer for the cast and
                    // unboxing to succeed.
                    final int img = 1000 - ((Integer) fromValue[i]);
                    admissionControlTableData.setAttributeValue(i, toAttr, new Integer(img));
                    logger.traceDebug(THIS_CLASS, ADMISSION_CONTROL_MO_TYPE + " " + fromAttr 
                        + " " + fromValue[i] + " is converted to " + toAttr + " " + img);
                }
            }

        } catch (final TableDataException e) {
            throw new CrbsAueException("Could not set attribute " + ADMISSION_CONTROL_MO_TYPE + "::" + toAttr + ".", e);
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }
}
