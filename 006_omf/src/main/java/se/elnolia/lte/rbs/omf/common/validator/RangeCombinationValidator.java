package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Defines the valid value range for one attribute depending on the value of another attribute.
 * 
 */
public class RangeCombinationValidator extends AbstractAttributeValidator {

    private final static Class THIS_CLASS = RangeCombinationValidator.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final String fixedAttributeName;
    private final String rangeAttributeName;

    private final Object[] fixedAttributeValues;
    private final int[] lowerRangeLimits;
    private final int[] upperRangeLimits;

    /**
     * Creates a range combination validator. The Validator will fail if the value of the fixed
     * attribute has the value <code>fixedValue</code> and the value of the rangeAttribute is out of
     * range.
     * 
     * @param fixedAttributeName The name of the attribute thar has a fixed value.
     * @param fixedValue The value of the fixed attribute
     * @param rangeAttributeName The name of the attribute with a variable range.
     * @param lowerRangeLimit The lower limit of the valid range.
     * @param upperRangeLimit The upper limit of the valid range.
     */
    public RangeCombinationValidator(final String fixedAttributeName, final int fixedValue, final String rangeAttributeName, final int lowerRangeLimit,
            final int upperRangeLimit) {
        // Checked at prepare only. The validator is registered under the fixed attribute's name.
        super(THIS_CLASS.getName(), fixedAttributeName, false, true, false);
        this.fixedAttributeName = fixedAttributeName;
        // Boxed so that equals can match the Integer read from the fixed attribute. An attribute
        // of another wrapper type never matches.
        this.fixedAttributeValues = new Object[] { new Integer(fixedValue) };

        this.rangeAttributeName = rangeAttributeName;
        this.lowerRangeLimits = new int[] { lowerRangeLimit };
        this.upperRangeLimits = new int[] { upperRangeLimit };
    }

    /**
     * Creates a range combination validator. The validator will fail if the value of the fixed
     * attribute is one of the values in the array <code>fixedValues</code> and the value of the
     * rangeAttribute is set outside a range. The ranges are defined by the two lists
     * <code>lowerRangeLimits</code> and <code>upperRangeLimits</code>.
     * 
     * @param fixedAttributeName The name of the attribute thar has a fixed value.
     * @param fixedValues An array with all the values of the fixed attribute that will trigger this
     *            validator.
     * @param rangeAttributeName The name of the attribute with a variable range.
     * @param lowerRangeLimits An array with the lower limits of the valid ranges. The positions in
     *            the array correspond to the positions in the <code>fixedValues</code> array.
     * @param upperRangeLimits An array with the upper limits of the valid ranges. The positions in
     *            the array correspond to the positions in the <code>fixedValues</code> array.
     */
    public RangeCombinationValidator(final String fixedAttributeName, final int[] fixedValues, final String rangeAttributeName, final int[] lowerRangeLimits,
            final int[] upperRangeLimits) {
        super(THIS_CLASS.getName(), fixedAttributeName, false, true, false);
        this.fixedAttributeName = fixedAttributeName;
        this.fixedAttributeValues = new Object[fixedValues.length];
        for (int index = 0; index < fixedValues.length; index++) {
            this.fixedAttributeValues[index] = new Integer(fixedValues[index]);
        }

        this.rangeAttributeName = rangeAttributeName;
        // The arrays are kept as given, not copied. Both must be at least as long as fixedValues,
        // with index i holding the range for fixedValues[i]. A shorter array throws
        // ArrayIndexOutOfBoundsException when a later entry matches.
        this.lowerRangeLimits = lowerRangeLimits;
        this.upperRangeLimits = upperRangeLimits;
    }

    /**
     * Creates a range combination validator. The Validator will fail if the value of the fixed
     * attribute has the value <code>fixedValue</code> and the value of the rangeAttribute is out of
     * range.
     * 
     * @param fixedAttributeName The name of the attribute thar has a fixed value.
     * @param fixedValue The value of the fixed attribute
     * @param rangeAttributeName The name of the attribute with a variable range.
     * @param lowerRangeLimit The lower limit of the valid range.
     * @param upperRangeLimit The upper limit of the valid range.
     */
    public RangeCombinationValidator(final String fixedAttributeName, final Object fixedValue, final String rangeAttributeName, final int lowerRangeLimit,
            final int upperRangeLimit) {
        super(THIS_CLASS.getName(), fixedAttributeName, false, true, false);
        this.fixedAttributeName = fixedAttributeName;
        // Matched with equals against the attribute value, so the caller must pass the type the
        // attribute yields, for example Integer for an integer attribute.
        this.fixedAttributeValues = new Object[] { fixedValue };

        this.rangeAttributeName = rangeAttributeName;
        this.lowerRangeLimits = new int[] { lowerRangeLimit };
        this.upperRangeLimits = new int[] { upperRangeLimit };
    }

    /**
     * Validates the combination of values depending on the type. Raises an exception if the
     * validation fails.
     * 
     * @param managedObject The Attribute that is created or change.
     * @param coordinator The coordinator for this transaction.
     * @throws MoAccessException Is thrown if any of the attributes to validate is inaccessible.
     * @throws PrepareFailedException is thrown if the validation fails.
     */
    @Override
    protected void validate(final ManagedObject managedObject, final Coordinator coordinator) throws MoAccessException, PrepareFailedException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("validate(ManagedObject ").append(managedObject).append(")").toString());
        Object fixedValueAttribute = managedObject.getAttribute(fixedAttributeName, coordinator);
        // The range attribute must hold an Integer.
        Integer rangeValueAttribute = (Integer) managedObject.getAttribute(rangeAttributeName, coordinator);

        // The loop does not stop at the first match. If a fixed value is listed twice, the range
        // value must lie within every matching range.
        for (int index = 0; index < fixedAttributeValues.length; index++) {
            if (fixedAttributeValues[index].equals(fixedValueAttribute)) {
                // Limits are inclusive: with limits 0 and 10, values 0 and 10 pass and 11 fails.
                // When the fixed attribute matches no listed value, any range value passes.
                if (rangeValueAttribute.intValue() < lowerRangeLimits[index] || rangeValueAttribute.intValue() > upperRangeLimits[index]) {
                    logAndThrowPrepareFailedException(new StringBuffer()
                            .append("The combination of attributes ")
                            .append(fixedAttributeName).append(" with value [")
                            .append(fixedValueAttribute).append("] and ")
                            .append(rangeAttributeName).append(" with value [")
                            .append(rangeValueAttribute).append("] is not valid")
                            .toString());
                }
            }
        }

        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
