/*
 * Checks that the modification period stays within one SFN cycle, whichever side of the pair is
 * being changed. validate works out from the MO's type which pairs of coefficient and paging cycle
 * the change affects. It reads each value through the transaction's coordinator and hands each
 * pair to check, which compares their product with SFN_CYCLE. A pair with a missing value is
 * skipped rather than reported.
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
 * The SI modification period, in radio frames, is modificationPeriodCoeff (a cell attribute)
 * times defaultPagingCycle (an attribute of Paging). Its boundaries are SFN values with SFN mod
 * period = 0, so the period must fit in one SFN cycle of 1024 radio frames. Registered on a cell,
 * the paging cycle is read from the Paging MO; registered on Paging, every cell is checked.
 */
public class ModificationPeriodValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = ModificationPeriodValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * The limit itself is allowed, because check reports only a product greater than it. For
     * example, coefficient 16 times cycle 64 gives 1024 and passes, while 16 times 128 gives 2048
     * and is reported.
     */
    private static final int SFN_CYCLE = 1024;

    private static final String PAGING = "Paging";

    /**
     * These are the only cell types scanned when Paging is the MO being validated; cells of any
     * other type are not checked from that side.
     */
    private static final String[] CELL_TYPES = { "EUtranCellFDD", "EUtranCellTDD" };

    private final String coefficientName;

    private final String pagingCycleName;

    private final GenericMaoContext genericMaoContext;

    /**
     * @param attributeNames
     *            {modificationPeriodCoeff, defaultPagingCycle}
     */
    public ModificationPeriodValidator(final String attributeName, final String[] attributeNames,
            final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        // The order is fixed: index 0 is the coefficient name and index 1 the paging-cycle name.
        // An array with fewer than two entries throws ArrayIndexOutOfBoundsException here.
        this.coefficientName = attributeNames[0];
        this.pagingCycleName = attributeNames[1];
        this.genericMaoContext = genericMaoContext;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + mo.getType() + ")");
        // Paging side: the paging cycle is read once and paired with the coefficient of every FDD
        // and TDD cell in the repository.
        if (PAGING.equals(mo.getType())) {
            final Integer pagingCycle = (Integer) readAttribute(mo, pagingCycleName, coordinator);
            for (int i = 0; i < CELL_TYPES.length; i++) {
                final MoIterator cells = genericMaoContext.getMoRepositoryWrapper().lookupType(CELL_TYPES[i]);
                // A null iterator from lookupType is handled like an empty one, so no cells means
                // nothing to check.
                while (cells != null && cells.hasMoreElements()) {
                    final ManagedObject cell = cells.nextMo();
                    check(cell, (Integer) readAttribute(cell, coefficientName, coordinator), pagingCycle);
                }
            }
        } else {
            // Cell side: the cell's own coefficient is paired with the cycle of each Paging MO
            // found. If no Paging MO exists, the cell is not checked at all.
            final MoIterator pagings = genericMaoContext.getMoRepositoryWrapper().lookupType(PAGING);
            while (pagings != null && pagings.hasMoreElements()) {
                check(mo, (Integer) readAttribute(mo, coefficientName, coordinator),
                        (Integer) readAttribute(pagings.nextMo(), pagingCycleName, coordinator));
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    private void check(final ManagedObject cell, final Integer coefficient, final Integer pagingCycle)
            throws PrepareFailedException {
        // A null on either side skips the check, so a cell whose coefficient is not set yet is
        // never reported.
        if (coefficient != null && pagingCycle != null && coefficient.intValue() * pagingCycle.intValue() > SFN_CYCLE) {
            logAndThrowPrepareFailedException("The modification period " + coefficientName + " [" + coefficient
                    + "] * " + pagingCycleName + " [" + pagingCycle + "] of " + cell.getLocalDistinguishedName()
                    + " must not be longer than " + SFN_CYCLE + " radio frames.");
        }
    }
}
