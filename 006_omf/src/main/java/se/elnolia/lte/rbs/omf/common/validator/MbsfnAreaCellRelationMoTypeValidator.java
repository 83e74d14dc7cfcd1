/*
 * Checks that a new or changed MbsfnAreaCellRelation fits its parent MbsfnArea, throwing
 * PrepareFailedException through logAndThrowPrepareFailedException on the first failed check.
 * validate stores the transaction coordinator in a field and runs the checks in a fixed order.
 * First comes the ailg/mbms activation check, then a guard on the area's first relation. Next the
 * referenced cell must be unique, and its cell type, bandwidth and frequency must match one other
 * cell of the area. Helpers and inner verifier classes read attributes through the stored
 * coordinator. When every check passes and the area's administrativeState is 1, the overlap
 * algorithm is run on the area.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.lte.rbs.omf.common.attributehandling.MoCheck;

/**
 * Validates the MoType MbsfnAreaCellRelation.
 */
public class MbsfnAreaCellRelationMoTypeValidator extends AbstractAttributeValidator {

    private final static Class THIS_CLASS = MbsfnAreaCellRelationMoTypeValidator.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Set at the start of each validate call and read by the helpers and the inner verifiers for
     * all their attribute reads.
     */
    private Coordinator coordinator;

    public MbsfnAreaCellRelationMoTypeValidator(final String name) {
        // The three flags are positional. PCIConflictDetectionRangeValidator passes the same slots
        // as its create, prepare and delete constants, so this validator is set for prepare only.
        super(THIS_CLASS.getName(), name, false, true, false);

        logger.traceEnter(THIS_CLASS, new StringBuffer()
                .append("MbsfnAreaCellRelationMoTypeValidator")
                .append("(")
                .append("attribute ")
                .append(name).append(")").toString());

        logger.traceReturn(THIS_CLASS, "MbsfnAreaCellRelationMoTypeValidator()");
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws PrepareFailedException, MoAccessException {
        this.coordinator = coordinator;

        // Runs first, so a conflicting activation fails the transaction before any relation or
        // cell is read.
        verifyAildAndMbmsActivation(mo);
        ManagedObject mbsfnArea = mo.getParent();
        // checkIfFirstCellRelation advances this iterator, so the children are fetched again for
        // getAllCells instead of reusing it.
        checkIfFirstCellRelation(mbsfnArea.getChildren());
        List<ManagedObject> cells = getAllCells(mbsfnArea.getChildren());
        ManagedObject cell = getCell(mo);
        // The relation being validated is normally among the area's children, so its own cell is
        // in the list, and remove drops only the first equal entry. Example: relations A and B
        // both reference cell c1 and B is validated; the list [c1, c1] becomes [c1] and
        // verifyUniqueCell fails.
        cells.remove(cell);
        verifyUniqueCell(cell, cells);

        // Only the first remaining cell is compared. With no other relation in the area there is
        // nothing to match, and both checks are skipped.
        if (!cells.isEmpty()) {
            ManagedObject otherCell = cells.get(0);
            // Type is checked before bandwidth and frequency because the verifier is picked from
            // this cell's type, and its attribute names must apply to both cells.
            verifySameCellType(cell, otherCell);
            verifySameBandwidthAndFreq(cell, otherCell);
        }

        if (isAdministrativeStateStillEnabled(mbsfnArea)) {
            MbmsOverlapAlgorithm mbmsOverlapAlgorithm = new MbmsOverlapAlgorithm();
            mbmsOverlapAlgorithm.runOverlapAlgorithm(mbsfnArea, coordinator);
        }
    }

    /**
     * Fails the transaction if the activation check of 'ailg' and 'mbms' reports a conflict.
     */
    private void verifyAildAndMbmsActivation(final ManagedObject mo) throws NoSuchAttributeException, MoAccessException,
            PrepareFailedException {
        StringBuffer msg = new StringBuffer();
        if (AilgAndMbmsActivationCheckWrapper.getInstance().checkIfMbmsAndAilgAreBothActivated(mo, coordinator, msg)) {
            logAndThrowPrepareFailedException(msg.toString());
        }

    }

    /**
     * Reads administrativeState twice, once with a null coordinator and once with the
     * transaction's coordinator. It returns true only if both reads are 1, so a value of 1 in just
     * one of the two reads skips the overlap algorithm.
     */
    private boolean isAdministrativeStateStillEnabled(final ManagedObject mbsfnArea) throws MoAccessException, NoSuchAttributeException {
        return ((Integer) mbsfnArea.getAttribute("administrativeState", null)).intValue() == 1
                && ((Integer) mbsfnArea.getAttribute("administrativeState", coordinator)).intValue() == 1;
    }

    /**
     * Counts MbsfnAreaCellRelation children and collects the children of every other child met on
     * the way as MBMS services. A count of exactly one is taken as the area's first relation, and
     * then no service may be enabled; with zero, or two or more, nothing is checked.
     */
    private void checkIfFirstCellRelation(final MoIterator mbsfnAreaChildren) throws MoAccessException, NoSuchAttributeException,
            PrepareFailedException {
        int relationCount = 0;
        List<Object> mbmsServices = new ArrayList<Object>();
        // The cap of 2 ends the scan early, because the service list is only used when the count
        // stays at 1.
        while (mbsfnAreaChildren.hasMoreElements() && relationCount < 2) {
            ManagedObject mo = mbsfnAreaChildren.nextMo();
            if (mo.getType().equals("MbsfnAreaCellRelation")) {
                relationCount++;
            } else {
                MoIterator iterator = mo.getChildren();
                while (iterator.hasMoreElements()) {
                    mbmsServices.add(iterator.nextElement());
                }
            }
        }
        if (relationCount == 1) {
            verifyThatNoServiceIsEnabled(mbmsServices);
        }
    }

    /**
     * Fails on the first service whose operationalState is 1; an empty list passes.
     */
    private void verifyThatNoServiceIsEnabled(final List<Object> mbmsServices) throws MoAccessException, NoSuchAttributeException,
            PrepareFailedException {
        for (int index = 0; index < mbmsServices.size(); index++) {
            ManagedObject mbmsService = (ManagedObject) mbmsServices.get(index);
            if (((Integer) mbmsService.getAttribute("operationalState", coordinator)).intValue() == 1) {
                logAndThrowPrepareFailedException("Not allowed to add first MbsfnAreaCellRelation to an MbsfnArea having a MbsmService with operationalState ENABLED.");
            }
        }

    }

    /**
     * Collects the referenced cell of each readable MbsfnAreaCellRelation child and skips
     * unreadable children and other types. Repeated cells are kept so that validate can detect a
     * duplicate.
     */
    private List<ManagedObject> getAllCells(final MoIterator relations) throws NoSuchAttributeException, MoAccessException {
        List<ManagedObject> cells = new ArrayList<ManagedObject>();
        while (relations.hasMoreElements()) {
            ManagedObject mo = relations.nextMo();
            if (MoCheck.isMoReadable(mo) && mo.getType().equals("MbsfnAreaCellRelation")) {
                cells.add(getCell(mo));
            }
        }
        return cells;
    }

    private ManagedObject getCell(final ManagedObject mo) throws NoSuchAttributeException, MoAccessException {
        return (ManagedObject) mo.getAttribute("mbsfnAreaCellRef", coordinator);
    }

    /**
     * Compares with equals, so any remaining entry equal to this relation's cell fails; an empty
     * list passes.
     */
    private void verifyUniqueCell(final ManagedObject cell, final List<ManagedObject> cells) throws NoSuchAttributeException, MoAccessException,
            PrepareFailedException {
        for (Object c : cells) {
            if (cell.equals(c)) {
                logAndThrowPrepareFailedException("The mbsfnAreaCellRef points to a cell already used by another MbsfnAreaCellRelation.");
            }
        }
    }

    private void verifySameCellType(final ManagedObject thisCell, final ManagedObject otherCell) throws PrepareFailedException {
        // Only EUtranCellFDD counts as FDD, so all other cell types are treated as one kind.
        if (isFDDCell(thisCell) != isFDDCell(otherCell)) {
            logAndThrowPrepareFailedException(new StringBuffer()
                    .append("The MbsfnAreaCellRelation points to a ")
                    .append(thisCell.getType())
                    .append(", but the area already has cells of type ")
                    .append(otherCell.getType()).append(".")
                    .toString());
        }
    }

    private boolean isFDDCell(final ManagedObject cell) {
        return cell.getType().equals("EUtranCellFDD");
    }

    private void verifySameBandwidthAndFreq(final ManagedObject thisCell, final ManagedObject otherCell) throws NoSuchAttributeException,
            MoAccessException, PrepareFailedException {
        getNewBandwidthFreqVerifier(thisCell).verifyBandwidthAndFreq(thisCell, otherCell);
    }

    /**
     * An inner, non-static class, so its checks read through the outer coordinator field and
     * report through the outer logAndThrowPrepareFailedException. Subclasses supply the frequency
     * and bandwidth attribute names for one cell kind.
     */
    private class BandwidthAndFreqVerifier {
        private final String frequencyId;
        private final String bandwidthId;

        public BandwidthAndFreqVerifier(final String frequencyId, final String bandwidthId) {
            this.frequencyId = frequencyId;
            this.bandwidthId = bandwidthId;
        }

        public void verifyBandwidthAndFreq(final ManagedObject thisCell, final ManagedObject otherCell) throws NoSuchAttributeException,
                MoAccessException, PrepareFailedException {
            // Bandwidth is checked first, so when both values differ only the bandwidth error is
            // reported.
            verifyBandwidth(thisCell, otherCell);
            verifyFrequency(thisCell, otherCell);
        }

        private void verifyBandwidth(final ManagedObject thisCell, final ManagedObject otherCell) throws NoSuchAttributeException,
                MoAccessException, PrepareFailedException {
            int thisBw = ((Integer) thisCell.getAttribute(bandwidthId, coordinator)).intValue();
            int otherBw = ((Integer) otherCell.getAttribute(bandwidthId, coordinator)).intValue();
            // The message names the other cell's cellId, not the cellId of the cell being added.
            if (thisBw != otherBw) {
                logAndThrowPrepareFailedException(new StringBuffer()
                        .append("The MbsfnAreaCellRelation points to a cell with a ")
                        .append(bandwidthId).append(" which is not the same as another cell already used by the MbsfnArea. ")
                        .append("CellId of the configured relations is ")
                        .append(getCellId(otherCell)).append(".")
                        .toString());
            }
        }

        private void verifyFrequency(final ManagedObject thisCell, final ManagedObject otherCell) throws NoSuchAttributeException, MoAccessException,
                PrepareFailedException {
            int thisEarfcn = ((Integer) thisCell.getAttribute(frequencyId, coordinator)).intValue();
            int otherEarfcn = ((Integer) otherCell.getAttribute(frequencyId, coordinator)).intValue();
            if (thisEarfcn != otherEarfcn) {
                logAndThrowPrepareFailedException(new StringBuffer()
                        .append("The MbsfnAreaCellRelation points to a cell with an ")
                        .append(frequencyId).append(" which is not the same as another cell already used by the MbsfnArea. ")
                        .append("CellId of the configured relations is ")
                        .append(getCellId(otherCell)).append(".")
                        .toString());
            }
        }

        private Integer getCellId(final ManagedObject thisCell) throws NoSuchAttributeException, MoAccessException {
            return (Integer) thisCell.getAttribute("cellId", coordinator);
        }

    }

    private class BandwidthAndFreqVerifierTDD extends BandwidthAndFreqVerifier {
        public BandwidthAndFreqVerifierTDD() {
            super("earfcn", "channelBandwidth");
        }
    }

    private class BandwidthAndFreqVerifierFDD extends BandwidthAndFreqVerifier {
        public BandwidthAndFreqVerifierFDD() {
            super("earfcndl", "dlChannelBandwidth");
        }
    }

    /**
     * Chooses attribute names from the validated cell alone. verifySameCellType has already
     * ensured the other cell is of the same kind, so the names fit both.
     */
    private BandwidthAndFreqVerifier getNewBandwidthFreqVerifier(final ManagedObject cell) {
        BandwidthAndFreqVerifier bwVerifier;
        if (isFDDCell(cell)) {
            bwVerifier = new BandwidthAndFreqVerifierFDD();
        } else {
            bwVerifier = new BandwidthAndFreqVerifierTDD();
        }
        return bwVerifier;
    }
}
