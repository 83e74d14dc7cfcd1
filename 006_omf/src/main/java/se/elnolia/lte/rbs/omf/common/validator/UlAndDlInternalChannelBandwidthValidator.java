/*
 * Rejects a ManagedObject whose internal channel bandwidth does not fit its channel bandwidth. The
 * validator is built with the attribute it validates and a partner attribute. validate reads both
 * as Integers and decides which is which from whether the validated name is an internal-bandwidth
 * attribute. validateInternalBandwidth then applies the allowed pairs. An internal value of 0
 * accepts any bandwidth, bandwidth 5000 accepts 4600 or 4800, 10000 accepts 9000, and any other
 * bandwidth with a nonzero internal value is rejected.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class UlAndDlInternalChannelBandwidthValidator extends AbstractAttributeValidator {

    private final static Class<?> THIS_CLASS = UlAndDlInternalChannelBandwidthValidator.class;
    private final static AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String ULINTERNAL_CHANNEL_BANDWIDTH = "ulInternalChannelBandwidth";

    private static final String DLINTERNAL_CHANNEL_BANDWIDTH = "dlInternalChannelBandwidth";

    /**
     * The other attribute of the pair, read from the same object in validate.
     */
    private final String nameOfTheAttributeToCompare;

    /**
     * Creates a validator that checks an internal channel bandwidth against its channel
     * bandwidth.
     * 
     * @param attributeName
     *            Name of the validated attribute
     * @param nameOfTheAttributeToCompare
     *            the name of the attribute to compare on.
     */
    public UlAndDlInternalChannelBandwidthValidator(String attributeName,
            String nameOfTheAttributeToCompare) {
        super(THIS_CLASS.getName(), attributeName, true, true, false);
        this.nameOfTheAttributeToCompare = nameOfTheAttributeToCompare;
    }

    private void validateInternalBandwidth(int bandwidth, int internalBandwidth)
            throws PrepareFailedException {

        // Zero skips every check, so internal 0 with bandwidth 20000 passes.
        if (internalBandwidth != 0) {
            // Example: bandwidth 5000 with internal 4700 is rejected, while 4800 passes.
            if (bandwidth == 5000) {
                if (internalBandwidth != 4600 && internalBandwidth != 4800) {
                    logAndThrowPrepareFailedException("ul/dlInternalChannelBandwidth is only "
                            + "allowed for 4600 or 4800 when ul/dlChannelBandwidth is 5000. "
                            + "Current ul/dlInternalChannelBandwidth = " + internalBandwidth
                            + ", ul/dlChannelBandwidth = " + bandwidth
                            + " are not an allowed combination");
                }
            } else if (bandwidth == 10000) {
                if (internalBandwidth != 9000) {
                    logAndThrowPrepareFailedException("ul/dlInternalChannelBandwidth is only "
                            + "allowed for 9000 when ul/dlChannelBandwidth is 10000. "
                            + "Current ul/dlInternalChannelBandwidth = "
                            + internalBandwidth + ", ul/dlChannelBandwidth = " + bandwidth
                            + " are not an allowed combination");
                }
            } else {
                // Reached for any nonzero internal value whose bandwidth is neither 5000 nor
                // 10000, e.g. bandwidth 20000 with internal 18000.
                logAndThrowPrepareFailedException("ul/dlInternalChannelBandwidth can only be "
                        + "set when ul/dlChannelBandwidth is 5000 or 10000. "
                        + "Current ul/dlInternalChannelBandwidth = "
                        + internalBandwidth + ", ul/dlChannelBandwidth = " + bandwidth
                        + " are not an allowed combination");
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    @Override
    public void validate(ManagedObject target, Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(ManagedObject " + target + ")");

        int bandwidth;
        int internalBandwidth;
        // Lets the validator sit on either attribute of the pair: on an internal-bandwidth
        // attribute the partner supplies the bandwidth, otherwise the validated attribute is the
        // bandwidth and the partner is the internal value.
        if (ULINTERNAL_CHANNEL_BANDWIDTH.equals(attributeName)
                || DLINTERNAL_CHANNEL_BANDWIDTH.equals(attributeName)) {
            // Both values must be non-null Integers; null fails on unboxing to int.
            bandwidth = ((Integer) target.getAttribute(nameOfTheAttributeToCompare, coordinator));
            internalBandwidth = ((Integer) target.getAttribute(attributeName, coordinator));
        } else {
            bandwidth = ((Integer) target.getAttribute(attributeName, coordinator));
            internalBandwidth = ((Integer) target.getAttribute(nameOfTheAttributeToCompare, coordinator));
        }

        validateInternalBandwidth(bandwidth, internalBandwidth);

    }

}
