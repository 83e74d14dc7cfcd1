/*
 * Reads the cell's EARFCN under attributeName and checks it against a range chosen by moType. A
 * type ending in TDD must lie in 36000..65535. Any other type must be non-negative and outside
 * 18000..46589. An unset EARFCN passes.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * The downlink EARFCN of a cell must belong to the duplex mode of its MO type: an FDD cell takes
 * no uplink (18000..35999) or TDD (36000..46589) EARFCN, a TDD cell only a TDD one (36000..65535).
 * The same ranges as CheckEarfcnRangeValidator uses for external cells.
 */
public class EarfcnGenericAttributeValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = EarfcnGenericAttributeValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String TDD_SUFFIX = "TDD";

    /**
     * Only the suffix of this type decides which range applies; the type also appears in the trace
     * and error messages.
     */
    private final String moType;

    public EarfcnGenericAttributeValidator(final String attributeName, final String moType,
            final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.moType = moType;
    }

    @Override
    protected void validate(final ManagedObject cell, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + moType + ")");
        final Integer earfcn = (Integer) readAttribute(cell, attributeName, coordinator);
        if (earfcn != null) {
            final int value = earfcn.intValue();
            // The suffix test is case-sensitive: EUtranCellTDD takes the TDD branch, and
            // EUtranCellFDD takes the other.
            if (moType.endsWith(TDD_SUFFIX)) {
                // Example: 38000 passes, while 2050 and 70000 fail.
                if (value < 36000 || value > 65535) {
                    logAndThrowPrepareFailedException(attributeName + " [" + earfcn + "] is not a TDD EARFCN; "
                            + moType + " takes 36000..65535.");
                }
            } else if (value < 0 || (value >= 18000 && value <= 46589)) {
                logAndThrowPrepareFailedException(attributeName + " [" + earfcn + "] is not an FDD downlink EARFCN; "
                        + moType + " takes no EARFCN in 18000..46589.");
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
