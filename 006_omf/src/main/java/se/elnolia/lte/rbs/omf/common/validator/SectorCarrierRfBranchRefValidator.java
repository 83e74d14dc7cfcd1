/*
 * One class serves both rfBranchRxRef and rfBranchTxRef; the registered attribute's name picks
 * which antenna count applies. When branches are given, their number must equal that count and no
 * LDN may appear twice. A null or empty list is accepted without any check. Both values are read
 * through the coordinator.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * One RF branch per antenna: the RF branches a SectorCarrier refers to for receiving
 * (rfBranchRxRef) or transmitting (rfBranchTxRef), when any, must be as many as noOfRxAntennas or
 * noOfTxAntennas, and no branch may be given twice.
 */
public class SectorCarrierRfBranchRefValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = SectorCarrierRfBranchRefValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String RF_BRANCH_RX_REF = "rfBranchRxRef";

    private static final String NO_OF_RX_ANTENNAS = "noOfRxAntennas";

    private static final String NO_OF_TX_ANTENNAS = "noOfTxAntennas";

    public SectorCarrierRfBranchRefValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject sectorCarrier, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ")");
        final ManagedObject[] branches = (ManagedObject[]) readAttribute(sectorCarrier, attributeName, coordinator);
        // Any name other than rfBranchRxRef is paired with noOfTxAntennas, so rfBranchTxRef needs
        // no constant of its own.
        final String antennasName = RF_BRANCH_RX_REF.equals(attributeName) ? NO_OF_RX_ANTENNAS : NO_OF_TX_ANTENNAS;
        final Integer antennas = (Integer) readAttribute(sectorCarrier, antennasName, coordinator);
        // A null or empty list means no branches are configured, and both the count check and the
        // duplicate check are skipped.
        if (branches != null && branches.length > 0) {
            // A null antenna count skips only the count check; duplicates are still checked. For
            // example, 2 branches with an antenna count of 4 are reported.
            if (antennas != null && branches.length != antennas.intValue()) {
                logAndThrowPrepareFailedException(attributeName + " refers to " + branches.length
                        + " RF branches, but " + antennasName + " is " + antennas + ".");
            }
            for (int i = 0; i < branches.length; i++) {
                // Each pair is compared once because j stays below i. For branches A, B, A, the
                // duplicate is found at i 2 and j 0.
                for (int j = 0; j < i; j++) {
                    // Branches are compared by LDN, so two references to the same branch match
                    // even if they are different objects.
                    if (branches[i].getLocalDistinguishedName().equals(branches[j].getLocalDistinguishedName())) {
                        logAndThrowPrepareFailedException(attributeName + " refers to "
                                + branches[i].getLocalDistinguishedName() + " twice.");
                    }
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
