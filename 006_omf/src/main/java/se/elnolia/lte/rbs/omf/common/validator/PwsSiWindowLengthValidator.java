/*
 * Refuses an siWindowLength below 2 on the MO it is registered on whenever at least one PwsCmas MO
 * exists; the PwsCmas MOs are only counted for existence, never read.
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
 * While PWS (CMAS warnings, a PwsCmas MO) is configured, the segmented warning SIBs need an SI
 * window of at least 2 ms, so siWindowLength 1 is refused.
 */
public class PwsSiWindowLengthValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = PwsSiWindowLengthValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String PWS_CMAS = "PwsCmas";

    /**
     * Any value below this, such as 1, is refused while PWS is present; 2 and above always pass.
     */
    private static final int MIN_SI_WINDOW_LENGTH_WITH_PWS = 2;

    private final GenericMaoContext genericMaoContext;

    public PwsSiWindowLengthValidator(final String attributeName, final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.genericMaoContext = genericMaoContext;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        // An unset value (null) is never reported.
        final Integer siWindowLength = (Integer) readAttribute(mo, attributeName, coordinator);
        // The lookup runs even when the value is null or large enough. Only existence matters: a
        // non-null iterator with a first element counts as PWS being configured.
        final MoIterator pwsCmas = genericMaoContext.getMoRepositoryWrapper().lookupType(PWS_CMAS);
        // The conditions short-circuit in order, so hasMoreElements is consulted only for a value
        // that is too small.
        if (siWindowLength != null && siWindowLength.intValue() < MIN_SI_WINDOW_LENGTH_WITH_PWS && pwsCmas != null
                && pwsCmas.hasMoreElements()) {
            logAndThrowPrepareFailedException(attributeName + " [" + siWindowLength + "] must be at least "
                    + MIN_SI_WINDOW_LENGTH_WITH_PWS + " ms while PWS (" + PWS_CMAS + ") is configured.");
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
