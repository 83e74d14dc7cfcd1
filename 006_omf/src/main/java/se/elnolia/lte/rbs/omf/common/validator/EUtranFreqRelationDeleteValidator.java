/*
 * Compares the cell's downlink EARFCN with the arfcnValueEUtranDl of the frequency MO that the
 * relation refers to through eutranFrequencyRef. The EARFCN is read from the relation's parent
 * under attributeName. Equal values mark the relation as being on the cell's own frequency, and it
 * is rejected. A relation with no parent or no frequency reference passes unchecked.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * A frequency relation to the cell's own downlink frequency carries the cell's intra-frequency
 * relations and can't be deleted while the cell stays on that frequency. The name given is the
 * cell's downlink-frequency attribute, read from the relation's parent.
 */
public class EUtranFreqRelationDeleteValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = EUtranFreqRelationDeleteValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String EUTRAN_FREQUENCY_REF = "eutranFrequencyRef";

    private static final String ARFCN_VALUE_E_UTRAN_DL = "arfcnValueEUtranDl";

    public EUtranFreqRelationDeleteValidator(final String cellDownlinkFrequencyAttributeName) {
        // The argument is stored as attributeName and is read on the cell, not on the relation.
        super(THIS_CLASS.getName(), cellDownlinkFrequencyAttributeName, false, false, true);
    }

    @Override
    protected void validate(final ManagedObject relation, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final ManagedObject cell = relation.getParent();
        // Read with a null coordinator, unlike the cell and frequency reads below, which pass the
        // transaction's coordinator.
        final ManagedObject frequency = (ManagedObject) readAttribute(relation, EUTRAN_FREQUENCY_REF, null);
        if (cell != null && frequency != null) {
            final Object cellEarfcn = readAttribute(cell, attributeName, coordinator);
            final Object relationEarfcn = readAttribute(frequency, ARFCN_VALUE_E_UTRAN_DL, coordinator);
            // Uses equals, so a null relation EARFCN never matches. Example: a cell value of 2050
            // and a frequency with arfcnValueEUtranDl 2050 is rejected, while 2100 passes.
            if (cellEarfcn != null && cellEarfcn.equals(relationEarfcn)) {
                logAndThrowPrepareFailedException(relation.getLocalDistinguishedName()
                        + " can't be deleted: it relates to the cell's own frequency (" + attributeName + " "
                        + cellEarfcn + ").");
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
