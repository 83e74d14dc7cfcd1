/*
 * Checks the SI message scheduling limits of a managed object while a transaction is prepared.
 * validateSiMessages reads three attributes whose names come from the constructor array in a fixed
 * order: window length, a mapping struct and a periodicity struct. It counts the distinct SI
 * messages that are mapped, plus SI1, and finds the smallest periodicity. validateAttributes then
 * compares these and throws PrepareFailedException on the first limit that is broken.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import java.util.HashSet;
import java.util.Set;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class SiMessageAlgorithm {

    /**
     * Fields of the mapping struct; each holds the SI message number a SIB is mapped to, or
     * NOT_MAPPED.
     */
    private static final String[] MAP_INFO = new String[] {
        "mappingInfoSIB3",
        "mappingInfoSIB4",
        "mappingInfoSIB5",
        "mappingInfoSIB6",
        "mappingInfoSIB7",
        "mappingInfoSIB8",
        "mappingInfoSIB10",
        "mappingInfoSIB11",
        "mappingInfoSIB12",
        "mappingInfoSIB13"
    };

    /**
     * Fields of the periodicity struct that are scanned for the minimum periodicity.
     */
    private static final String[] SI_PER_INFO = new String[] {
        "siPeriodicitySI1",
        "siPeriodicitySI2",
        "siPeriodicitySI3",
        "siPeriodicitySI4",
        "siPeriodicitySI5",
        "siPeriodicitySI6",
        "siPeriodicitySI7",
        "siPeriodicitySI8",
        "siPeriodicitySI9",
        "siPeriodicitySI10"
    };

    private static final Class THIS_CLASS = SiMessageValidator.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final Integer NOT_MAPPED = Integer.valueOf(0);

    /**
     * Expected order is window length, mapping struct and periodicity struct, so the array needs
     * at least three names.
     */
    private final String[] attributeNames;

    /**
     * Constructor
     *
     * @param attributeNames
     *            the attributeNames, needed for validation
     */
    public SiMessageAlgorithm(final String[] attributeNames) {
        this.attributeNames = attributeNames;
    }

    /* SI message scheduling restrictions:
     *  When si-WindowLength=1, the number of transmitted SI messages must not be larger than 5.
     *  Si-WindowLength * number of transmitted SI messages must not be longer than the minimum of
     *  siPeriodicitySI1-10 (in ms). */
    public void validateSiMessages(final ManagedObject object,
            final Coordinator coordinator) throws NoSuchAttributeException,
            MoAccessException, PrepareFailedException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append(
                "validateSiMessages(ManagedObject ").append(object).append(")")
                .toString());

        Integer siWindowLength = (Integer) object.getAttribute(
                attributeNames[0], coordinator);
        Struct mappingInfo = (Struct) object.getAttribute(attributeNames[1],
                coordinator);
        Struct siPeriodicityInfo = (Struct) object.getAttribute(
                attributeNames[2], coordinator);
        // Example: SIB3 and SIB4 mapped to 2, SIB5 mapped to 3 and all others 0 gives {1,2,3}, so
        // 3 messages.
        int nrOfTransmittedSImessages = calcNrOfTransmittedSImessages(mappingInfo); // this includes SI1
        int minSiPeriodicity = calcMinSiPeriodicity(siPeriodicityInfo);

        validateAttributes(siWindowLength, nrOfTransmittedSImessages, minSiPeriodicity);

        logger.traceReturn(THIS_CLASS, new StringBuffer().append(
                "validateSiMessages(ManagedObject ").append(object).append(")")
                .toString());
    }

    private int calcNrOfTransmittedSImessages(final Struct struct) throws NotHandledAttributeTypeException,
    se.elnolia.cello.moframework.NoSuchFieldException, MoNotFoundException {
        Set<Integer> values = new HashSet<Integer>();
        for (int i = 0; i < MAP_INFO.length; i++) {
            Integer value = (Integer) struct.getValue(MAP_INFO[i]);
            if (!value.equals(NOT_MAPPED)) {
                // The set merges SIBs that share a message, so only distinct message numbers are
                // counted.
                values.add(value);
            }
        }
        // A SIB mapped to 1 is merged with this entry and adds nothing to the count.
        values.add(Integer.valueOf(1)); // SI1 is always counted
        return values.size();

    }

    private int calcMinSiPeriodicity(final Struct struct) throws NotHandledAttributeTypeException,
    se.elnolia.cello.moframework.NoSuchFieldException, MoNotFoundException {
        // Example: values 0, 16, 8, 0, 32 give 0, then 16, then 8; the later 0 and 32 are ignored,
        // so the result is 8.
        int minPeriodicity = 0;
        for (int i = 0; i < SI_PER_INFO.length; i++) {
            Integer value = (Integer) struct.getValue(SI_PER_INFO[i]);
            // 0 means no minimum yet, so the first field read sets it. A field holding 0 never
            // replaces a non-zero minimum.
            if (minPeriodicity == 0) {
                minPeriodicity = value;
            } else {
                if (value != 0 && value < minPeriodicity) {
                    minPeriodicity = value;
                }
            }
        }
        // Returns 0 only when every field is 0.
        return minPeriodicity;
    }

    private void validateAttributes(final int siWindowLength,
            final int nrOfTransmittedSImessages, final int minSiPeriodicity)
            throws PrepareFailedException {
        // This branch is checked first. When window length is 1 and the count is at most 5, the
        // product check below still runs.
        if ((siWindowLength == 1) && (nrOfTransmittedSImessages > 5)) {
            logAndThrowPrepareFailedException("When attribute siWindowLength is [1],"
                    + "nr of transmitted SI messages must be less or equal to 5.");
        } else if (siWindowLength * nrOfTransmittedSImessages > minSiPeriodicity * 10) {
            // The minimum periodicity is multiplied by 10 before the comparison. Example: window 2
            // and 3 messages give 6, and a minimum of 8 gives 80, so it passes. A minimum of 0
            // fails any positive product.
            logAndThrowPrepareFailedException("Attribute siWindowLength * "
                    + "nr of transmitted SI messages <= MIN(siPeriodicitySI1-10 (in ms)");
        }

    }

    /**
     * Logs at info level and then throws, so any code after a call to it in the same branch never
     * runs.
     */
    private void logAndThrowPrepareFailedException(final String message)
            throws PrepareFailedException {
        logger.info(THIS_CLASS, message);
        throw new PrepareFailedException(message);
    }

}
