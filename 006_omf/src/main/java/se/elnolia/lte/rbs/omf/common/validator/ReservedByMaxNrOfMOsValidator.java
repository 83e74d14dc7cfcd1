/*
 * For each MO that the attribute refers to, reads that MO's reservedBy list and counts the entries
 * of reservingMoType. A count above maximum is reported with the referred MO's LDN. The attribute
 * may hold a single reference or an array of references, and both shapes go through the same loop.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * An MO referred to by the attribute (e.g. a GeranFreqGroup, by geranFreqGroupRef) may be reserved
 * by at most the given number of MOs of the given type.
 */
public class ReservedByMaxNrOfMOsValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = ReservedByMaxNrOfMOsValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String RESERVED_BY = "reservedBy";

    private final String reservingMoType;

    /**
     * The limit is inclusive: a count equal to maximum passes. With maximum 1, two reserving MOs
     * of the type are reported.
     */
    private final int maximum;

    public ReservedByMaxNrOfMOsValidator(final String attributeName, final String reservingMoType, final int maximum) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.reservingMoType = reservingMoType;
        this.maximum = maximum;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final Object value = readAttribute(mo, attributeName, coordinator);
        // A single reference is wrapped in a one-element array. A null value stays null, because
        // instanceof is false for null and casting null yields null, and the loop then does
        // nothing.
        final ManagedObject[] referred = value instanceof ManagedObject ? new ManagedObject[] { (ManagedObject) value }
                : (ManagedObject[]) value;
        for (int i = 0; referred != null && i < referred.length; i++) {
            // A referred MO with no reservedBy value gives count 0 and always passes.
            final ManagedObject[] users = (ManagedObject[]) readAttribute(referred[i], RESERVED_BY, coordinator);
            int count = 0;
            for (int j = 0; users != null && j < users.length; j++) {
                // Only MOs of reservingMoType count; reservations by other MO types are ignored.
                if (reservingMoType.equals(users[j].getType())) {
                    count++;
                }
            }
            // The first referred MO over the limit is the one named in the message.
            if (count > maximum) {
                logAndThrowPrepareFailedException(referred[i].getLocalDistinguishedName() + " is referred to by "
                        + count + " " + reservingMoType + " MOs; at most " + maximum + " are allowed.");
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
