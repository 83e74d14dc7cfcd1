package se.elnolia.lte.rbs.omf.common.validator;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.lte.rbs.omf.common.attributehandling.MoCheck;

/**
 * This class contains configuration validations. Attributes in GeranFrequency MO are part of
 * validation result.
 *
 */
public class ArfcnValueAndBandIndicatorValidator extends AbstractAttributeValidator {

    /** The Constant THIS_CLASS. */
    private static final Class THIS_CLASS = ArfcnValueAndBandIndicatorValidator.class;

    /** The Constant logger. */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /** The Constant BAND_GSM450_LOWER_LIMIT. */
    private static final int BAND_GSM450_LOWER_LIMIT = 259;

    /** The Constant BAND_GSM450_UPPER_LIMIT. */
    private static final int BAND_GSM450_UPPER_LIMIT = 293;

    /** The Constant BAND_GSM480_LOWER_LIMIT. */
    private static final int BAND_GSM480_LOWER_LIMIT = 306;

    /** The Constant BAND_GSM480_UPPER_LIMIT. */
    private static final int BAND_GSM480_UPPER_LIMIT = 340;

    /** The Constant BAND_GSM750_LOWER_LIMIT. */
    private static final int BAND_GSM750_LOWER_LIMIT = 438;

    /** The Constant BAND_GSM750_UPPER_LIMIT. */
    private static final int BAND_GSM750_UPPER_LIMIT = 511;

    /** The Constant BAND_GSM850_LOWER_LIMIT. */
    private static final int BAND_GSM850_LOWER_LIMIT = 128;

    /** The Constant BAND_GSM850_UPPER_LIMIT. */
    private static final int BAND_GSM850_UPPER_LIMIT = 251;

    /** The Constant BAND_1_GSM900_LOWER_LIMIT. */
    private static final int BAND_1_GSM900_LOWER_LIMIT = 0;

    /** The Constant BAND_1_GSM900_UPPER_LIMIT. */
    private static final int BAND_1_GSM900_UPPER_LIMIT = 124;

    /** The Constant BAND_2_GSM900_LOWER_LIMIT. */
    private static final int BAND_2_GSM900_LOWER_LIMIT = 955;

    /** The Constant BAND_2_GSM900_UPPER_LIMIT. */
    private static final int BAND_2_GSM900_UPPER_LIMIT = 1023;

    /** The Constant BAND_GSM1800_LOWER_LIMIT. */
    private static final int BAND_GSM1800_LOWER_LIMIT = 512;

    /** The Constant BAND_GSM1800_UPPER_LIMIT. */
    private static final int BAND_GSM1800_UPPER_LIMIT = 885;

    /** The Constant BAND_GSM1900_LOWER_LIMIT. */
    private static final int BAND_GSM1900_LOWER_LIMIT = 512;

    /** The Constant BAND_GSM1900_UPPER_LIMIT. */
    private static final int BAND_GSM1900_UPPER_LIMIT = 810;

    /** The Constant BAND_GSM500. */
    private static final String BAND_GSM500 = "GSM500";

    /** The Constant BAND_GSM700. */
    private static final String BAND_GSM700 = "GSM700";

    /** The Constant BAND_GSM850. */
    private static final String BAND_GSM850 = "GSM850";

    /** The Constant BAND_GSM900. */
    private static final String BAND_GSM900 = "GSM900";

    /** The Constant BAND_GSM1800. */
    private static final String BAND_GSM1800 = "GSM1800";

    /** The Constant BAND_GSM1900. */
    private static final String BAND_GSM1900 = "GSM1900";

    /** The Constant NO_VALID_BAND. */
    private static final String NO_VALID_BAND = "No valid band";

    /** The Constant BAND_INDICATOR_DCS_1800. */
    private static final Integer BAND_INDICATOR_DCS_1800 = new Integer(0);

    /** The Constant BAND_INDICATOR_PCS_1900. */
    private static final Integer BAND_INDICATOR_PCS_1900 = new Integer(1);

    /** The Constant BAND_INDICATOR. */
    private static final String BAND_INDICATOR = "bandIndicator";

    /** The Constant ARFCN_VALUE_GERAN_DL. */
    private static final String ARFCN_VALUE_GERAN_DL = "arfcnValueGeranDl";

    /** The Constant GERAN_FREQ_GROUP_REF. */
    private static final String GERAN_FREQ_GROUP_REF = "geranFreqGroupRef";

    /** The Constant RESERVED_BY. */
    private static final String RESERVED_BY = "reservedBy";

    /** The Constant GERAN_FREQUENCY_TYPE. */
    private static final String GERAN_FREQUENCY_TYPE = "GeranFrequency";

    /**
     * Instantiates a new arfcn value and band indicator validator.
     *
     * @param attributeName
     *            the attribute name
     */
    public ArfcnValueAndBandIndicatorValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    /**
     * Checks if is valid.
     *
     * @param mo
     *            the mo
     * @param coordinatorTransaction
     *            the coordinator transaction
     * @throws PrepareFailedException
     *             the prepare failed exception
     * @throws MoAccessException
     *             the mo access exception
     */
    @Override
    public void validate(final ManagedObject mo, final Coordinator coordinatorTransaction)
            throws PrepareFailedException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "validateAtPrepare(ManagedObject " + mo + ")");

        // The band indicator stays boxed because findBandName reads it only for ARFCN 512–885.
        // Other bands pass even when it is null.
        final Integer newBandIndicator = (Integer) mo.getAttribute(BAND_INDICATOR, coordinatorTransaction);
        // This is unboxed into an int, so a missing arfcnValueGeranDl fails here rather than in
        // the range checks.
        final int newEarfcn = (Integer) mo.getAttribute(ARFCN_VALUE_GERAN_DL, coordinatorTransaction);

        validateArfcnValueAndBandIndicator(mo, newEarfcn, newBandIndicator, coordinatorTransaction);

        logger.traceReturn(THIS_CLASS, "validateAtPrepare(ManagedObject " + mo + ")");
    }

    /**
     * Validate arfcn value and band indicator.
     *
     * @param mo
     *            the mo
     * @param newEarfcn
     *            the new earfcn
     * @param newBandIndicator
     *            the new band indicator
     * @param coordinatorTransaction
     *            the coordinator transaction
     * @throws PrepareFailedException
     *             the prepare failed exception
     * @throws NoSuchAttributeException
     *             the no such attribute exception
     * @throws MoAccessException
     *             the mo access exception
     */
    private void validateArfcnValueAndBandIndicator(final ManagedObject mo, final int newEarfcn, 
            final Integer newBandIndicator,
            final Coordinator coordinatorTransaction) throws PrepareFailedException, NoSuchAttributeException,
            MoAccessException {

        // The new values are classified first. An ARFCN outside every band, or a 512–885 ARFCN
        // with an unusable indicator, is rejected before any group is read.
        final String newBandName = findBandName(newEarfcn, newBandIndicator);
        // Only GSM1800 and GSM1900 frequencies are checked against their groups. For example ARFCN
        // 50 (GSM900) returns here without reading geranFreqGroupRef.
        if (bandName1800or1900(newBandName)) {
            ManagedObject[] geranFreqGroupRef = (ManagedObject[]) mo.getAttribute(GERAN_FREQ_GROUP_REF,
                    coordinatorTransaction);
            // Each referenced group is checked on its own, and an empty reference array leaves
            // nothing to compare.
            for (int index = 0; index < geranFreqGroupRef.length; index++) {
                // reservedBy may hold MOs of other types. Only GeranFrequency members carry the
                // ARFCN and band indicator read below.
                List<ManagedObject> reservedBy = extractGeranFrequencies((ManagedObject[]) geranFreqGroupRef[index]
                        .getAttribute(RESERVED_BY, coordinatorTransaction));
                for (ManagedObject geranFrequencyMo : reservedBy) {
                    // Unreadable members and the MO being validated are skipped, so it is never
                    // compared with itself.
                    if (isMoValid(mo, geranFrequencyMo)) {
                        int arfcnValue = (Integer) geranFrequencyMo.getAttribute(ARFCN_VALUE_GERAN_DL,
                                coordinatorTransaction);
                        Integer bandIndicator = (Integer) geranFrequencyMo.getAttribute(BAND_INDICATOR,
                                coordinatorTransaction);
                        // A member whose ARFCN is outside every band, or whose 512–885 indicator
                        // is unusable, also fails this validation, even though that member is not
                        // the one being changed.
                        String bandName = findBandName(arfcnValue, bandIndicator);
                        // Members in other bands, such as GSM850, pass. Only a member that
                        // resolves to the other one of GSM1800/GSM1900 fails.
                        validateCombinationOfBands(newBandName, bandName);
                    }
                }
            }
        }
    }

    /**
     * Extract geran frequencies.
     *
     * @param moArray
     *            the mo array
     * @return the list
     */
    private List extractGeranFrequencies(final ManagedObject[] moArray) {
        // Members are kept in array order only when their type is GeranFrequency. An empty array
        // gives an empty list.
        final List resultList = new ArrayList();
        for (int index = 0; index < moArray.length; index++) {
            if (GERAN_FREQUENCY_TYPE.equals(moArray[index].getType())) {
                resultList.add(moArray[index]);
            }
        }
        return resultList;
    }

    /**
     * Checks if is mo valid.
     *
     * @param mo
     *            the mo
     * @param geranFrequencyMo
     *            the geran frequency mo
     * @return true, if checks if is mo valid
     */
    private boolean isMoValid(final ManagedObject mo, final ManagedObject geranFrequencyMo) {
        // Identity is decided by local distinguished name, not by object reference. The member
        // must also pass MoCheck.isMoReadable before its attributes are read.
        return MoCheck.isMoReadable(geranFrequencyMo)
                && !(mo.getLocalDistinguishedName().equals(geranFrequencyMo.getLocalDistinguishedName()));
    }

    /**
     * Find band name.
     *
     * @param arfcnValueGeranDl
     *            the arfcn value geran dl
     * @param bandIndicator
     *            the band indicator
     * @return the string
     * @throws PrepareFailedException
     *             the prepare failed exception
     * @throws NoSuchAttributeException
     *             the no such attribute exception
     * @throws MoAccessException
     *             the mo access exception
     */
    private String findBandName(final int arfcnValueGeranDl, final Integer bandIndicator) throws PrepareFailedException,
            NoSuchAttributeException, MoAccessException {
        String bandName;
        // The ranges below do not overlap, so branch order matters only for 512–885, which GSM1800
        // and GSM1900 share. Gaps such as 125–127, 294–305 or 886–954 fall through to the else
        // branch.
        if (isArfcnValueInRange(arfcnValueGeranDl, BAND_GSM450_LOWER_LIMIT, BAND_GSM450_UPPER_LIMIT,
                BAND_GSM480_LOWER_LIMIT, BAND_GSM480_UPPER_LIMIT)) {
            // Both GSM450 (259–293) and GSM480 (306–340) are reported as GSM500.
            bandName = BAND_GSM500;
        }
        else if (isArfcnValueInRange(arfcnValueGeranDl, BAND_GSM750_LOWER_LIMIT, BAND_GSM750_UPPER_LIMIT)) {
            bandName = BAND_GSM700;
        }
        else if (isArfcnValueInRange(arfcnValueGeranDl, BAND_GSM850_LOWER_LIMIT, BAND_GSM850_UPPER_LIMIT)) {
            bandName = BAND_GSM850;
        }
        else if (isArfcnValueInRange(arfcnValueGeranDl, BAND_1_GSM900_LOWER_LIMIT, BAND_1_GSM900_UPPER_LIMIT,
                BAND_2_GSM900_LOWER_LIMIT, BAND_2_GSM900_UPPER_LIMIT)) {
            // GSM900 spans two separate ranges, 0–124 and 955–1023.
            bandName = BAND_GSM900;
        }
        else if (isArfcnValueInRange(arfcnValueGeranDl, BAND_GSM1800_LOWER_LIMIT, BAND_GSM1800_UPPER_LIMIT)) {
            // The ARFCN alone cannot separate GSM1800 from GSM1900 here, so the band indicator
            // decides.
            bandName = findBandName1800or1900(arfcnValueGeranDl, bandIndicator);
        }
        else {
            bandName = NO_VALID_BAND;
            // Negative values and anything above 1023 also end here.
            logAndThrowPrepareFailedException("No valid band name found for this GeranFrequency MO. "
                    + "Invalid arcfnValueGeranDl value.");
        }
        return bandName;
    }

    /**
     * Find band name1800or1900.
     *
     * @param arfcnValueGeranDl
     *            the arfcn value geran dl
     * @param bandIndicator
     *            the band indicator
     * @return the string
     * @throws PrepareFailedException
     *             the prepare failed exception
     * @throws NoSuchAttributeException
     *             the no such attribute exception
     * @throws MoAccessException
     *             the mo access exception
     */
    private String findBandName1800or1900(final int arfcnValueGeranDl, final Integer bandIndicator)
            throws PrepareFailedException, NoSuchAttributeException, MoAccessException {
        String bandName;
        // bandIndicator must be non-null here because equals is called on it. GSM1900 needs both
        // ARFCN 512–810 and indicator 1: 700 with indicator 1 is GSM1900, while 850 with indicator
        // 1 fails.
        if (isArfcnValueInRange(arfcnValueGeranDl, BAND_GSM1900_LOWER_LIMIT, BAND_GSM1900_UPPER_LIMIT)
                && bandIndicator.equals(BAND_INDICATOR_PCS_1900)) {
            bandName = BAND_GSM1900;
        }
        else if (bandIndicator.equals(BAND_INDICATOR_DCS_1800)) {
            // Indicator 0 makes the whole range 512–885 GSM1800, including 512–810.
            bandName = BAND_GSM1800;
        }
        else {
            bandName = NO_VALID_BAND;
            // This is reached for 811–885 with indicator 1, and for any indicator other than 0 or
            // 1.
            logAndThrowPrepareFailedException("Invalid combination of arcfnValueGeranDl (GSM1800) "
                    + "and bandIndicator (PCS_1900).");
        }
        return bandName;
    }

    /**
     * Band name1800or1900.
     *
     * @param bandName
     *            the band name
     * @return true, if successful
     */
    private boolean bandName1800or1900(final String bandName) {
        // findBandName always returns a non-null name, so equals can be called on it.
        return bandName.equals(BAND_GSM1900) || bandName.equals(BAND_GSM1800);
    }

    /**
     * Validate combination of bands.
     *
     * @param band1Name
     *            the band1 name
     * @param band2Name
     *            the band2 name
     * @throws PrepareFailedException
     *             the prepare failed exception
     */
    private void validateCombinationOfBands(final String band1Name, final String band2Name)
            throws PrepareFailedException {
        // This is called only when band1Name is GSM1800 or GSM1900. It therefore fails exactly
        // when a group mixes the two, while same-band members and members of other bands pass.
        if (bandName1800or1900(band2Name) && !(band1Name.equals(band2Name))) {
            logAndThrowPrepareFailedException("Not possible to include Geran Frequencies from both band 1800 "
                    + "and 1900 within the same GeranFreqGroup.");
        }
    }

    /**
     * Checks if is arfcn value in range.
     *
     * @param value
     *            the value
     * @param lowerLimit
     *            the lower limit
     * @param upperLimit
     *            the upper limit
     * @return true, if is arfcn value in range
     */
    private boolean isArfcnValueInRange(final int value, final int lowerLimit, final int upperLimit) {
        // Both limits are inclusive. With 0–124, 124 is in range and 125 is not.
        return (value >= lowerLimit && value <= upperLimit);
    }

    /**
     * Checks if is arfcn value in range.
     *
     * @param value
     *            the value
     * @param lowerLimit1
     *            the lower limit1
     * @param upperLimit1
     *            the upper limit1
     * @param lowerLimit2
     *            the lower limit2
     * @param upperLimit2
     *            the upper limit2
     * @return true, if is arfcn value in range
     */
    private boolean isArfcnValueInRange(final int value, final int lowerLimit1, final int upperLimit1,
            final int lowerLimit2, final int upperLimit2) {
        // This is true when the value lies in either inclusive range. For GSM500, 293 and 306
        // match but 300 does not.
        return (value >= lowerLimit1 && value <= upperLimit1)
                || (value >= lowerLimit2 && value <= upperLimit2);
    }
}
