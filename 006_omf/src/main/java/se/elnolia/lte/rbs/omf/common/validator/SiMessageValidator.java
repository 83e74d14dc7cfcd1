package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Runs the SI message scheduling restrictions of {@link SiMessageAlgorithm} on a cell. With
 * validateCells (used by Mbms, whose mappingInfoSIB13 is held by the cells' mappingInfo) the
 * restrictions are checked on every cell beside the MO instead.
 */
public class SiMessageValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = SiMessageValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String[] CELL_TYPES = { "EUtranCellFDD", "EUtranCellTDD" };

    private final String[] siMessageAttributeNames;

    private final boolean validateCells;

    /**
     * @param siMessageAttributeNames
     *            {siWindowLength, mappingInfo, siPeriodicity}
     */
    public SiMessageValidator(final String attributeName, final String[] siMessageAttributeNames) {
        this(attributeName, siMessageAttributeNames, false);
    }

    public SiMessageValidator(final String attributeName, final String[] siMessageAttributeNames,
            final boolean validateCells) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.siMessageAttributeNames = siMessageAttributeNames;
        this.validateCells = validateCells;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ")");
        if (validateCells) {
            final MoIterator siblings = mo.getParent().getChildren();
            while (siblings.hasMoreElements()) {
                final ManagedObject sibling = siblings.nextMo();
                if (sibling.getType().equals(CELL_TYPES[0]) || sibling.getType().equals(CELL_TYPES[1])) {
                    validateCell(sibling, coordinator);
                }
            }
        } else {
            validateCell(mo, coordinator);
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    private void validateCell(final ManagedObject cell, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        // A cell that has not got all three attributes yet has no SI scheduling to check.
        for (int i = 0; i < siMessageAttributeNames.length; i++) {
            if (readAttribute(cell, siMessageAttributeNames[i], coordinator) == null) {
                return;
            }
        }
        new SiMessageAlgorithm(siMessageAttributeNames).validateSiMessages(cell, coordinator);
    }
}
