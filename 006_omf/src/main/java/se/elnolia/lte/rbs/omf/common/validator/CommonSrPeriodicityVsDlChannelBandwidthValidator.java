/*
 * Reads commonSrPeriodicity and dlChannelBandwidth from the cell and looks the bandwidth up in
 * BANDWIDTHS. The matching index in MIN_SR_PERIODICITIES gives the lower bound for the
 * periodicity. Both attributes are read whichever one attributeName names, so either registration
 * runs the same comparison.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * A narrow cell has few PUCCH resources for scheduling requests, so the common SR periodicity
 * (ms) must be long enough for its downlink bandwidth (kHz): at least 20 ms at 1400, 10 ms at
 * 3000 and 5 ms at 5000; wider cells take any periodicity. Registered on either attribute.
 */
public class CommonSrPeriodicityVsDlChannelBandwidthValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = CommonSrPeriodicityVsDlChannelBandwidthValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String COMMON_SR_PERIODICITY = "commonSrPeriodicity";

    private static final String DL_CHANNEL_BANDWIDTH = "dlChannelBandwidth";

    /**
     * Parallel to MIN_SR_PERIODICITIES: index i pairs a bandwidth with its minimum, so both arrays
     * must keep the same length and order.
     */
    private static final int[] BANDWIDTHS = { 1400, 3000, 5000 };

    private static final int[] MIN_SR_PERIODICITIES = { 20, 10, 5 };

    public CommonSrPeriodicityVsDlChannelBandwidthValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject cell, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ")");
        final Integer srPeriodicity = (Integer) readAttribute(cell, COMMON_SR_PERIODICITY, coordinator);
        final Integer bandwidth = (Integer) readAttribute(cell, DL_CHANNEL_BANDWIDTH, coordinator);
        // If either attribute is unset there is nothing to compare, and the cell passes.
        if (srPeriodicity != null && bandwidth != null) {
            for (int i = 0; i < BANDWIDTHS.length; i++) {
                // Only exact bandwidth matches apply. Bandwidth 3000 with periodicity 5 fails
                // because 5 is less than 10, while bandwidth 10000 matches no entry and any
                // periodicity passes.
                if (bandwidth.intValue() == BANDWIDTHS[i] && srPeriodicity.intValue() < MIN_SR_PERIODICITIES[i]) {
                    logAndThrowPrepareFailedException(COMMON_SR_PERIODICITY + " [" + srPeriodicity
                            + "] must be at least " + MIN_SR_PERIODICITIES[i] + " when " + DL_CHANNEL_BANDWIDTH + " is ["
                            + bandwidth + "].");
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
