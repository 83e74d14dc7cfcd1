/*
 * Compares the cellReselectionPriority of each struct in the validated priority list with the
 * priority of each struct in every other list named in RAT_PRIORITY_LISTS on the same MO. A
 * PrepareFailedException message is raised when any two are equal. Only the list named by
 * attributeName is set against the others.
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
 * Cell reselection priorities are per RAT: a cellReselectionPriority given in one priority list
 * of RATFreqPrio (EUTRA, UTRA, GERAN or CDMA2000) must not appear in another of its lists.
 */
public class CellReselectionPrioValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = CellReselectionPrioValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String CELL_RESELECTION_PRIORITY = "cellReselectionPriority";

    /**
     * The candidate lists are compared with the validated list, but never with each other.
     */
    private static final String[] RAT_PRIORITY_LISTS = { "freqPrioListEUTRA", "freqPrioListUTRA",
            "freqGroupPrioListGERAN", "bandClassPrioListCDMA2000" };

    public CellReselectionPrioValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, true, true, false);
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ")");
        final Struct[] own = (Struct[]) readAttribute(mo, attributeName, coordinator);
        // A null own list ends the whole check before any other list is read.
        for (int l = 0; own != null && l < RAT_PRIORITY_LISTS.length; l++) {
            // Skips the validated list itself, so an entry is never compared with its own list.
            // Duplicates inside one list are therefore not caught here.
            if (!RAT_PRIORITY_LISTS[l].equals(attributeName)) {
                final Struct[] other = (Struct[]) readAttribute(mo, RAT_PRIORITY_LISTS[l], coordinator);
                for (int i = 0; i < own.length; i++) {
                    for (int j = 0; other != null && j < other.length; j++) {
                        // Equality uses Object.equals, and an own entry with no priority never
                        // clashes. Example: own EUTRA entries with priorities 3 and 5, checked
                        // against UTRA entries with priority 5, clash on 5.
                        final Object priority = own[i].getValue(CELL_RESELECTION_PRIORITY);
                        if (priority != null && priority.equals(other[j].getValue(CELL_RESELECTION_PRIORITY))) {
                            logAndThrowPrepareFailedException(CELL_RESELECTION_PRIORITY + " [" + priority + "] is given in "
                                    + attributeName + " and in " + RAT_PRIORITY_LISTS[l]
                                    + "; each RAT needs its own priorities.");
                        }
                    }
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
