/*
 * Compares a PmchMch's scheduling period with mcchModificationPeriod read on its parent, with both
 * read through the coordinator. It rejects the transaction when the scheduling period is longer.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * The MCH scheduling information of a PmchMch is sent once per MCH scheduling period, which must
 * not be longer than the MCCH modification period of its MbsfnArea.
 */
public class MchSchedulingPeriodValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = MchSchedulingPeriodValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String MCCH_MODIFICATION_PERIOD = "mcchModificationPeriod";

    public MchSchedulingPeriodValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject pmchMch, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final Integer schedulingPeriod = (Integer) readAttribute(pmchMch, attributeName, coordinator);
        // The parent is taken to be the MbsfnArea. Reading through the same coordinator means a
        // pending change to the parent's period is seen.
        final Integer modificationPeriod = (Integer) readAttribute(pmchMch.getParent(), MCCH_MODIFICATION_PERIOD,
                coordinator);
        // Equal periods pass, and a null on either side skips the check. Example: a modification
        // period of 512 with a scheduling period of 1024 fails, while 512 passes.
        if (schedulingPeriod != null && modificationPeriod != null
                && schedulingPeriod.intValue() > modificationPeriod.intValue()) {
            logAndThrowPrepareFailedException(attributeName + " [" + schedulingPeriod + "] must not be longer than "
                    + MCCH_MODIFICATION_PERIOD + " [" + modificationPeriod + "] of "
                    + pmchMch.getParent().getLocalDistinguishedName() + ".");
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
