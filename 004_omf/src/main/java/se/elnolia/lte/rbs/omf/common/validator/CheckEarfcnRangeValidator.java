package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This class contains configuration validations. Attributes in EUtranFrequency MO are part of
 * validation result.
 *
 */
public class CheckEarfcnRangeValidator extends AbstractAttributeValidator {

    /** The Constant EXTERNAL_EUTRAN_CELL_TDD. */
    private static final String EXTERNAL_EUTRAN_CELL_TDD = "ExternalEUtranCellTDD";

    /** The Constant EXTERNAL_EUTRAN_CELL_FDD. */
    private static final String EXTERNAL_EUTRAN_CELL_FDD = "ExternalEUtranCellFDD";

    /** The Constant ARFCN_VALUE_E_UTRAN_DL. */
    private static final String ARFCN_VALUE_E_UTRAN_DL = "arfcnValueEUtranDl";

    /** The Constant THIS_CLASS. */
    private static final Class THIS_CLASS = CheckEarfcnRangeValidator.class;
    
    /** The Constant logger. */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Instantiates a new check earfcn range validator.
     *
     * @param attributeName
     *            the attribute name
     */
    public CheckEarfcnRangeValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    /**
     * Checks if is valid.
     *
     * @param candidate
     *            the candidate
     * @param coordTrans
     *            the coord trans
     * @throws MoAccessException
     *             the mo access exception
     * @throws PrepareFailedException
     *             the prepare failed exception
     */
    @Override
    protected void validate(final ManagedObject candidate, final Coordinator coordTrans) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        // attributeName names the reference to the EUtranFrequency. The check applies to that
        // frequency's arfcnValueEUtranDl, not to an attribute of the candidate.
        final ManagedObject ref = (ManagedObject) candidate.getAttribute(attributeName, coordTrans);
        // The value is unboxed when passed on as an int, so the referenced frequency must have
        // one.
        final Integer earfcn = (Integer) ref.getAttribute(ARFCN_VALUE_E_UTRAN_DL, coordTrans);
        validateEarfcn(candidate.getType(), earfcn, ref);
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    /**
     * Validate earfcn.
     *
     * @param type
     *            the type
     * @param earfcn
     *            the earfcn
     * @param eutranFreq
     *            the eutran freq
     * @throws PrepareFailedException
     *             the prepare failed exception
     */
    private void validateEarfcn(final String type, final int earfcn, final ManagedObject eutranFreq) throws PrepareFailedException {
        // Dispatch is on the candidate's MO type. Any type other than ExternalEUtranCellFDD or
        // ExternalEUtranCellTDD is accepted unchecked.
        if (type.equals(EXTERNAL_EUTRAN_CELL_FDD)) {
            validateFDDFreq(earfcn, eutranFreq);
        }
        else if (type.equals(EXTERNAL_EUTRAN_CELL_TDD)) {
            validateTDDFreq(earfcn, eutranFreq);
        }
    }

    /**
     * Validate fdd freq.
     *
     * @param earfcn
     *            the earfcn
     * @param eutranFreq
     *            the eutran freq
     * @throws PrepareFailedException
     *             the prepare failed exception
     */
    private void validateFDDFreq(final int earfcn, final ManagedObject eutranFreq) throws PrepareFailedException {
        // This rejects 18000–46589 and anything above 65535: 300 and 50000 pass, 20000 fails. &&
        // binds tighter than ||, so the range test forms a single term.
        if (earfcn >= 18000 && earfcn <= 46589 || earfcn > 65535) {
            logAndThrowPrepareFailedException("It is only possible to configure a reference to a EUtranFrequency "
                    + "with a FDD ARFCN. The reference ["
                    + eutranFreq.getLocalDistinguishedName() + "] with earfcn [" + earfcn + "] is not valid.");

        }
    }

    /**
     * Validate tdd freq.
     *
     * @param earfcn
     *            the earfcn
     * @param eutranFreq
     *            the eutran freq
     * @throws PrepareFailedException
     *             the prepare failed exception
     */
    private void validateTDDFreq(final int earfcn, final ManagedObject eutranFreq) throws PrepareFailedException {
        // Only 36000–65535 is accepted, so values 46590–65535 pass both the FDD check and the TDD
        // check.
        if (earfcn < 36000 || earfcn > 65535) {
            logAndThrowPrepareFailedException("It is only possible to configure a reference to a EUtranFrequency "
                    + "with a TDD ARFCN. The reference ["
                    + eutranFreq.getLocalDistinguishedName() + "] with earfcn [" + earfcn + "] is not valid.");

        }
    }
}
