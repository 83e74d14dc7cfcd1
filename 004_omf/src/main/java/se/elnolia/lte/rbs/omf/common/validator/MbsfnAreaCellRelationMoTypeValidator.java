/*
 * Validates an MbsfnAreaCellRelation while a transaction prepares and vetoes it with a
 * PrepareFailedException. The checks run in order: AILG and MBMS must not both be active; a sole
 * relation in the area is refused while a service under it has operationalState 1; relations in
 * the area must not share a cellId; and the cell must match a differing sibling cell in earfcndl
 * and dlChannelBandwidth. Most attributes are read through the coordinator, so pending changes in
 * the same transaction are seen. Finally the overlap algorithm runs if the parent area stays
 * enabled.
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
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.lte.rbs.omf.common.attributehandling.MoCheck;

/**
 * Description : Validates that the cell referred by a MbsfnAreaCellRelation has a unique cellId within
 * the MbsfnArea and the same earfcndl and dlChannelBandwidth as the other cells of the area.
 *
 */
public class MbsfnAreaCellRelationMoTypeValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = MbsfnAreaCellRelationMoTypeValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Used only to hand to MbmsOverlapAlgorithm at the end of validate.
     */
    private final GenericMaoContext genericMaoContext;

    /**
     * Constructor.
     *
     * @param attributeName name of the attribute to validate
     * @param genericMaoContext context used by the overlap algorithm
     */
    public MbsfnAreaCellRelationMoTypeValidator(final String attributeName, final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        logger.traceEnter(THIS_CLASS, new StringBuffer().append(THIS_CLASS.getSimpleName()).append("(attribute ")
                .append(attributeName).append(")").toString());
        this.genericMaoContext = genericMaoContext;
        logger.traceReturn(THIS_CLASS, new StringBuffer().append(THIS_CLASS.getSimpleName()).append("()").toString());
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coord) throws PrepareFailedException,
            MoAccessException {
        // Filled by the activation check with the reason text, which becomes the exception message
        // when both are active.
        final StringBuffer buffer = new StringBuffer();
        // Check that Ailg and mbms are not both active at the same time
        final boolean ailgAndMbmsBothActive = AilgAndMbmsActivationCheckWrapper.getInstance()
                .checkIfMbmsAndAilgAreBothActivated(mo, coord, buffer);

        if (ailgAndMbmsBothActive) {
            logAndThrowPrepareFailedException(buffer.toString());
        }

        // The parent area's children are the sibling relations (including mo) and any other child
        // objects such as services.
        final ManagedObject mbsfnArea = mo.getParent();

        // The first MbsfnAreaCellRelation is not allowed to be created if a
        // service under this area is enabled
        checkIfFirstCellRelation(mbsfnArea.getChildren(), coord);

        // A new iterator is needed because checkIfFirstCellRelation has already consumed the first
        // one.
        MoIterator it = mbsfnArea.getChildren();

        // The list collects cellIds of every readable sibling relation, so a second occurrence of
        // any cellId fails. The flag is threaded through each call and stops the frequency and
        // bandwidth comparison after the first differing cell has been compared.
        final List cellIdList = new ArrayList();
        boolean checked = false;

        while (it.hasMoreElements()) {
            final ManagedObject child = (ManagedObject) it.nextElement();

            // Unreadable children take part in neither the cellId uniqueness check nor the
            // frequency comparison.
            if (MoCheck.isMoNotReadable(child)) {
                continue;
            }
            checked = checkBandwithAndFreq(child, mo, coord, checked, cellIdList);
        }

        // Requires the area's administrativeState to be 1 both outside and inside the transaction,
        // not just one of them.
        if (isAdministrativeStateStillEnabled(mbsfnArea, coord)) {
            new MbmsOverlapAlgorithm().runOverlapAlgorithm(mbsfnArea, coord, genericMaoContext);
        }
    }

    /**
     * Method used to check if the administrative state of the object is 1 both outside and
     * within the transaction.
     *
     * @param mo
     * @param coord
     * @return true if the administrative state is 1 in both cases.
     * @throws MoAccessException
     */
    private boolean isAdministrativeStateStillEnabled(final ManagedObject mo, final Coordinator coord)
            throws MoAccessException, NoSuchAttributeException {
        // A null coordinator reads the committed value, while coord gives the value as the
        // transaction would leave it.
        final Integer administrativeStateOldValue = (Integer) mo.getAttribute("administrativeState", null);
        final Integer administrativeStateNewValue = (Integer) mo.getAttribute("administrativeState", coord);
        return (administrativeStateOldValue.intValue() == 1)
                && (administrativeStateNewValue.intValue() == 1);
    }

    private void checkIfFirstCellRelation(final MoIterator it, final Coordinator coord) throws MoAccessException,
            NoSuchAttributeException, PrepareFailedException {
        // Count the relations (up to two) and collect the children of the other child MOs

        int counter = 0;
        final List subChilds = new ArrayList();
        // Only the case of exactly one relation matters, so scanning stops at the second. With
        // children [service S, relation R], counter ends at 1 and S's children are checked. With
        // [R1, S, R2], the loop stops at R2 and nothing is checked.
        while (it.hasMoreElements() && counter < 2) {
            final ManagedObject mo = it.nextMo();
            if (mo.getType().equals("MbsfnAreaCellRelation")) {
                counter++;
            } else {
                // Grandchildren come only from non-relation children reached before the second
                // relation. A null iterator is tolerated.
                final MoIterator children = mo.getChildren();
                while (children != null && children.hasMoreElements()) {
                    subChilds.add(children.nextElement());
                }
            }
        }
        if (counter == 1) {
            verifyThatNoServiceIsEnabled(subChilds, coord);
        }
    }

    private void verifyThatNoServiceIsEnabled(final List list, final Coordinator coord) throws MoAccessException,
            NoSuchAttributeException, PrepareFailedException {
        for (int i = 0; i < list.size(); i++) {
            final ManagedObject mo = (ManagedObject) list.get(i);
            // Any collected grandchild with operationalState 1, which the message calls ENABLED,
            // aborts the transaction.
            if (((Integer) mo.getAttribute("operationalState", coord)).intValue() == 1) {
                logAndThrowPrepareFailedException("Not allowed to add first MbsfnAreaCellRelation to an MbsfnArea"
                        + " having a MbsmService with operationalState ENABLED.");
            }
        }
    }

    private boolean checkBandwithAndFreq(final ManagedObject child, final ManagedObject mo, final Coordinator coord,
            boolean checked, final List list) throws NoSuchAttributeException, MoAccessException,
            PrepareFailedException {
        final ManagedObject moCell = (ManagedObject) mo.getAttribute("mbsfnAreaCellRef", coord);
        // mo's own cell is looked up again on every call, once for each child.
        int moCellIdValue = (Integer) moCell.getAttribute("cellId", coord);
        // Only siblings of mo's own type are compared. mo itself is among them, so its cellId is
        // added to the list too.
        if (child.getType().equals(mo.getType())) {
            final ManagedObject childCell = (ManagedObject) child.getAttribute("mbsfnAreaCellRef", coord);
            final Integer cellIdValue = (Integer) childCell.getAttribute("cellId", coord);

            // Validate if the cellId is already used
            if (list.contains(cellIdValue)) {
                logAndThrowPrepareFailedException("The mbsfnAreaCellRef points to"
                        + " a cell with a cellId already used by a MbsfnAreaCellRelation.");
            } else {
                list.add(cellIdValue);
            }

            // Cells sharing mo's cellId, such as mo itself, are not compared. For example, if mo's
            // cell has cellId 5 and the siblings point at cells 5 and 7, only cell 7 is compared,
            // and later siblings are then skipped.
            if (!checked && (moCellIdValue != cellIdValue.intValue())) {
                if (((Integer) moCell.getAttribute("earfcndl", coord)).intValue() != ((Integer) childCell.getAttribute(
                        "earfcndl", coord)).intValue()) {
                    logAndThrowPrepareFailedException("The MbsfnAreaCellRelation points to a cell with "
                            + "an earfcndl which is not the same as another cell already " + "used by the "
                            + "MbsfnArea. CellId of the " + "configured relations is "
                            + cellIdValue.intValue() + ".");
                }
                if (((Integer) moCell.getAttribute("dlChannelBandwidth", coord)).intValue() != ((Integer) childCell
                        .getAttribute("dlChannelBandwidth", coord)).intValue()) {
                    logAndThrowPrepareFailedException("The MbsfnAreaCellRelation points to a cell "
                            + "with a dlChannelBandwidth"
                            + " which is not the same as another cell "
                            + "already used by the MbsfnArea. CellId of the "
                            + "configured relations is " + cellIdValue.intValue() + ".");
                }
                // Set only after both comparisons pass, because a mismatch has already thrown.
                checked = true;
            }
        }
        return checked;
    }
}
