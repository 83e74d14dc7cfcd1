package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.lte.rbs.omf.common.attributehandling.MoCheck;

/**
 * <code>SameFreqRefInExternalCellRelationValidator</code> extends
 * {@link AbstractAttributeValidator} and verifies that the frequency reference of an
 * external cell is the same as the one of the parents of the objects reserving the cell,
 * and that the referenced earfcn fits the cell's FDD or TDD type.
 *
 */
public class SameFreqRefInExternalCellRelationValidator extends
AbstractAttributeValidator {

    private static final Class THIS_CLASS = SameFreqRefInExternalCellRelationValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Constructor <code>SameFreqRefInExternalCellRelationValidator</code>.
     *
     * @param attributeName name of the attribute to validate
     */
    public SameFreqRefInExternalCellRelationValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, true, true, false);
        logger.traceEnter(THIS_CLASS, new StringBuffer()
                .append(THIS_CLASS.getSimpleName()).append("(attribute ").append(attributeName).append(")")
                .toString());

        this.attributeName = attributeName;
        logger.traceReturn(THIS_CLASS, new StringBuffer()
                .append(THIS_CLASS.getSimpleName()).append("()").toString());
    }

    /**
     * Validate
     *
     * @param mo {link ManagedObject} Writable ManagedObject to validate.
     * @param coordinator {link Coordinator} Coordinator in the vetoable change process.
     * @throws MoAccessException If failed to get attribute from the managed Object
     * @throws PrepareFailedException if failed
     */
    @Override
    public void validate(final ManagedObject mo, final Coordinator coordinator)
            throws MoAccessException, PrepareFailedException {

        // The referenced EUtranFrequency must fit the cell type before the back pointers are
        // examined, so a range error is reported first.
        final ManagedObject referencedObject = (ManagedObject) mo.getAttribute(attributeName, coordinator);
        checkEarfcnRange(mo, referencedObject, coordinator);
        // reservedBy lists the MOs that refer to this external cell. Each one's parent must refer
        // to the same frequency through the same attribute name.
        final ManagedObject[] backPointingObjects = (ManagedObject[]) mo.
                getAttribute("reservedBy", coordinator);

        // We got backpointers
        if (backPointingObjects != null) {
            for (int i = 0; i < backPointingObjects.length; i++) {
                final ManagedObject backref = backPointingObjects[i];
                // Unreadable back pointers are skipped and never cause a failure.
                if ((MoCheck.isMoNotReadable(backref) == false)) {
                    // Get the reference of the back pointer's parent
                    final ManagedObject backRefRef = (ManagedObject) backref.getParent()
                            .getAttribute(attributeName, coordinator);
                    // The check is by equality of the referenced objects, so two distinct
                    // frequency MOs with the same earfcn still fail.
                    if (referencedObject.equals(backRefRef) == false) {
                        logAndThrowPrepareFailedException(attributeName
                                + " doesn't refer to the same EUtranFrequency as the neighbor cells "
                                + "EUtranFreqRelation");
                    }
                }
            }
        }
    }

    /**
     * Verify the earfcn to be within the correct range
     *
     * @param mo {link ManagedObject} Writable ManagedObject to validate.
     * @param referencedObject reference ManagedObject to validate.
     * @param coordinator {link Coordinator} Coordinator in the vetoable change process.
     * @throws MoAccessException If failed to get attribute from the managed Object
     * @throws PrepareFailedException if failed
     */
    private void checkEarfcnRange(final ManagedObject mo, final ManagedObject referencedObject,
            final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        final Integer earfcn = (Integer) referencedObject.getAttribute("arfcnValueEUtranDl", coordinator);
        // Only ExternalEUtranCellFDD and ExternalEUtranCellTDD are range-checked. Other types pass
        // unchecked.
        if (mo.getType().equals("ExternalEUtranCellFDD") && !isFddEarfcnValid(earfcn)) {
            logAndThrowPrepareFailedException("It is only possible to configure a reference to a "
                    + "EUtranFrequency with a FDD ARFCN. The reference ["
                    + referencedObject.getLocalDistinguishedName() + "] with earfcn [" + earfcn.intValue()
                    + "] is not valid.");
        } else if (mo.getType().equals("ExternalEUtranCellTDD")
                && (earfcn.intValue() < 36000 || earfcn.intValue() > 65535)) {
            logAndThrowPrepareFailedException("It is only possible to configure a reference to a "
                    + "EUtranFrequency with a TDD ARFCN. The reference ["
                    + referencedObject.getLocalDistinguishedName() + "] with earfcn [" + earfcn.intValue()
                    + "] is not valid.");
        }
    }

    /**
     * Check if earfcn is valid for FDD.
     *
     * Valid FDD ranges are: <br>
     * below 18000<br>
     * 46590 - 65535
     *
     * @param earfcn The earfcn value to check
     * @return True if correct FDD earfcn
     */
    private boolean isFddEarfcnValid(final Integer earfcn) {
        // Valid means below 18000, or 46590 through 65535. For example, 17999 and 46590 pass,
        // while 18000, 46589 and 65536 fail.
        return ((earfcn.intValue() < 18000) || (earfcn.intValue() > 46589 && earfcn.intValue() < 65536));
    }

}
