package se.elnolia.lte.rbs.omf.aue.step1.actions.it14;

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
 * <p>
 * This action will change the resolution of an attribute in the current table for a certain MO.
 * The table is taken from CURRENT_TABLE_HANDLER in the AUE step 1 context.
 * </p>
 * <p>
 * The action is configured for example like this:
 * </p><br>
 * 
 * <pre>
 * {@code <conversionAction
 *   class="se.elnolia.lte.rbs.omf.aue.step1.actions.it14.ChangeResolutionAction"
 *   priority="10">
 *   <param name="Mo" value="VlanPort"/>
 *   <param name="attribute" value="bandwidth"/>
 *   <param name="min" value="16"/>
 *   <param name="max" value="10000"/>
 *   <param name="resolution" value="100"/>
 * </conversionAction>
 * }
 * </pre>
 * <p>
 * Each value is rounded to the nearest multiple of the resolution and then kept between min and max.
 * If the value is exactly in the middle between two multiples it is rounded away from zero,
 * for example 249 is rounded to 200 and 250 is rounded to 300.
 * Values that already are a multiple of the resolution, like 200 and 300, are not changed.
 * </p>
 */
public class ChangeResolutionAction extends AbstractConversionAction {

    private static final Class THIS_CLASS = ChangeResolutionAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(final AueContext context)
            throws CrbsAueException {

        logger.traceEnter(THIS_CLASS, "convert()");
        final String moTypeName = getMoTypeName();

        try {
            final TableData tableData = getTableData(context, moTypeName);
            // An empty table is left as is, and the attribute, min, max and resolution parameters
            // are then never read, so a missing or non-integer one is not reported.
            if (tableData.isNotEmpty()) {
                changeResolution(tableData, moTypeName);
            }
        } catch (final TableDataException constantValueConActException) {
            throw new CrbsAueException("Could not to get table data for: " + moTypeName, constantValueConActException);
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }

    /**
     * Replaces every value in the attribute column with its rounded and clamped value at the same
     * row index. Values may be Strings or Integers. Any other type stops the conversion with a
     * CrbsAueException.
     */
    private void changeResolution(final TableData tableData, final String moTypeName) throws CrbsAueException {

        final String attributeName = getAttributeName();
        final int newResolution = getNewResolution();
        final int minValue = getMinValue();
        final int maxValue = getMaxValue();
        Object[] attributeValueArray;
        try {
            attributeValueArray = tableData.getAttributeValues(attributeName);
        } catch (final TableDataException e) {
            throw new CrbsAueException("Could not get table column for: " + moTypeName + "::" + attributeName, e);
        }
        try {
            for (int instanceIndex = 0; instanceIndex < attributeValueArray.length; instanceIndex++) {

                Integer attributeValue = null;
                if (attributeValueArray[instanceIndex] instanceof String) {
                    logger.traceDebug(THIS_CLASS, "The attribute : " + attributeName + " is a String");
                    // A String that is not a decimal integer throws NumberFormatException. Neither
                    // catch below handles it, so it leaves convert() as is.
                    attributeValue = Integer.valueOf((String) attributeValueArray[instanceIndex]);
                } else if (attributeValueArray[instanceIndex] instanceof Integer) {
                    logger.traceDebug(THIS_CLASS, "The attribute : " + attributeName + " is a Integer");
                    attributeValue = (Integer) (attributeValueArray[instanceIndex]);
                } else {
                    throw new CrbsAueException("Unsupported attribute value type in the db table: "
                            + attributeValueArray[instanceIndex].getClass());
                }
                Integer newValue = changeResolution(newResolution, attributeValue, minValue, maxValue);
                // The new value is always stored as an Integer, even where the old one was a
                // String.
                tableData.setAttributeValue(instanceIndex, attributeName, newValue);
                logger.traceGeneral(THIS_CLASS, "The new resolution \"" + newResolution + "\"" + "has been added to "
                        + moTypeName + "::" + attributeName + " . The old value was "
                        + attributeValueArray[instanceIndex].toString() + "and the new value is " + newValue);
            }
        } catch (final TableDataException e) {
            throw new CrbsAueException("Could not set table data for: " + moTypeName + "::" + attributeName, e);
        }
    }

    /**
     * Rounds the given value to the nearest multiple of the resolution and keeps it between the min and max bounds.
     */
    private Integer changeResolution(final int newResolution,
            final Integer value,
            final int minValue,
            final int maxValue) throws CrbsAueException {
        // Java's % keeps the sign of the dividend, so rest is negative for negative values. For
        // example, -249 % 100 is -49, and the branches below depend on that sign. A resolution of
        // 0 throws ArithmeticException here.
        final int rest = value % newResolution;
        // Halving as a double keeps odd resolutions exact. With 5 the threshold is 2.5, so rest 2
        // rounds down and rest 3 rounds up.
        final double halfRsl = ((double) newResolution) / 2.0; // rounding threshold
        int resultValue;
        if (rest == 0) {
            resultValue = value;
        } else if (Math.abs(rest) < halfRsl) {
            resultValue = value - rest;
        } else if (rest > 0) {
            // Positive value at or past the midpoint rounds up: 250 + 100 - 50 = 300.
            resultValue = value + newResolution - rest;
        } else {
            // Negative value at or past the midpoint rounds away from zero: -250 - 100 + 50 =
            // -300.
            resultValue = value - newResolution - rest;
        }

        // Clamping comes after rounding, so the result need not be a multiple of the resolution.
        // With min 16, max 10000 and resolution 100, 30 rounds to 0 and is raised to 16, and 10060
        // rounds to 10100 and is lowered to 10000.
        if (resultValue < minValue) {
            resultValue = minValue;
        } else if (resultValue > maxValue) {
            resultValue = maxValue;
        }

        return new Integer(resultValue);
    }

    /**
     * Get the table data from the current context and MO name.
     */
    private TableData getTableData(final AueContext context, final String moTypeName) throws TableDataException {
        // The context must hold a TableHandler under CURRENT_TABLE_HANDLER, or the cast throws
        // ClassCastException.
        return ((TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER")).getTableData(moTypeName);
    }

    private String getMoTypeName() throws CrbsAueException {
        return getAndCheckParamMapString("Mo", paramMap, "The FRO type is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));
    }

    private String getAttributeName() throws CrbsAueException {
        return getAndCheckParamMapString("attribute", paramMap, "The attribute \"attribute\" is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));
    }

    /**
     * min, max and resolution must parse as decimal ints. Any parse failure is rethrown as a
     * CrbsAueException quoting the offending text.
     */
    private int getMinValue() throws CrbsAueException {
        final String min = getAndCheckParamMapString("min", paramMap,
                "The attribute \"min\" is not specified in " + AueUtil.doubleQuote(getClass().getName()));
        try {
            return Integer.parseInt(min);
        } catch (Exception e) {
            throw new CrbsAueException("Faulty parameter in xml string: " + min + ". " + "The min value must be an integer.", e);
        }
    }

    private int getMaxValue() throws CrbsAueException {
        final String max = getAndCheckParamMapString("max", paramMap,
                "The attribute \"max\" is not specified in " + AueUtil.doubleQuote(getClass().getName()));

        try {
            return Integer.parseInt(max);
        } catch (Exception e) {
            throw new CrbsAueException("Faulty parameter in xml string: " + max + ". " + "The max value must be an integer.", e);
        }
    }

    private int getNewResolution() throws CrbsAueException {
        final String resolution = getAndCheckParamMapString("resolution", paramMap,
                "The attribute \"resolution\" is not specified in "
                        + AueUtil.doubleQuote(getClass().getName()));

        try {
            return Integer.parseInt(resolution);
        } catch (Exception e) {
            throw new CrbsAueException("Faulty parameter in xml string: " + resolution + ". "
                    + "The resolution value must be an integer.", e);
        }
    }

}
