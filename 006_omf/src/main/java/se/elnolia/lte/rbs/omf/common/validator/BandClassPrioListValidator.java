/*
 * Rejects, at create and at prepare, a list of Struct entries in which two entries share a
 * bandClass member. Each entry is compared with every earlier one, and the first duplicate ends
 * the check with a PrepareFailedException.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * Each CDMA2000 band class may be given one priority: the bandClass members of the entries of the
 * band class priority list must be unique.
 */
public class BandClassPrioListValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = BandClassPrioListValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String BAND_CLASS = "bandClass";

    public BandClassPrioListValidator(final String attributeName) {
        // Flags (true, true, false) run the check at create and at prepare, never at delete.
        super(THIS_CLASS.getName(), attributeName, true, true, false);
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final Struct[] entries = (Struct[]) readAttribute(mo, attributeName, coordinator);
        // An unset list passes. With bandClass values 0, 3, 0, the pair i=2, j=0 matches and the
        // message names entries 0 and 2. isEqualValue also counts two missing bandClass members
        // (both null) as equal.
        for (int i = 0; entries != null && i < entries.length; i++) {
            for (int j = 0; j < i; j++) {
                if (isEqualValue(entries[i].getValue(BAND_CLASS), entries[j].getValue(BAND_CLASS))) {
                    logAndThrowPrepareFailedException(attributeName + " gives band class ["
                            + entries[i].getValue(BAND_CLASS) + "] twice (entries " + j + " and " + i + ").");
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
