/*
 * Checks that the configured attribute, summed over every MO of the validated MO's type found in
 * the MO repository, lies within [minimumSum, maximumSum]. validate only sums when the MO itself
 * has a value. It looks the type up through the GenericMaoContext repository wrapper and adds each
 * numeric value as a long. When the total falls outside the bounds, it fails the prepare with the
 * sum and the allowed range.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * The values of the attribute (e.g. licCapDistr of BbProcessingResource) summed over all MOs of
 * the MO's type must lie between the given limits. MOs without a value are left out.
 */
public class SumValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = SumValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Inclusive lower bound; when it equals maximumSum the message states the one required value
     * instead of a range.
     */
    private final int minimumSum;

    /**
     * Inclusive upper bound, compared with the long running total.
     */
    private final int maximumSum;

    private final GenericMaoContext genericMaoContext;

    public SumValidator(final String attributeName, final int minimumSum, final int maximumSum,
            final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.minimumSum = minimumSum;
        this.maximumSum = maximumSum;
        this.genericMaoContext = genericMaoContext;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        // An MO without the attribute is not checked at all, so clearing the value never fails
        // here.
        if (readAttribute(mo, attributeName, coordinator) != null) {
            // A long total keeps the addition of many int-sized values from wrapping before the
            // range test.
            long sum = 0;
            // lookupType may give null, which the loop condition treats as no MOs, leaving a sum
            // of 0.
            final MoIterator sameType = genericMaoContext.getMoRepositoryWrapper().lookupType(mo.getType());
            while (sameType != null && sameType.hasMoreElements()) {
                final Object value = readAttribute(sameType.nextMo(), attributeName, coordinator);
                // Values that are not Numbers, null included, add nothing. Example: values 40,
                // null and 70 give 110, which fails for limits 0..100.
                if (value instanceof Number) {
                    sum += ((Number) value).longValue();
                }
            }
            if (sum < minimumSum || sum > maximumSum) {
                logAndThrowPrepareFailedException("The sum of " + attributeName + " over all " + mo.getType()
                        + " MOs is " + sum + "; it must be " + (minimumSum == maximumSum ? "" + minimumSum
                                : "in [" + minimumSum + ".." + maximumSum + "]") + ".");
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
