/*
 * Walks the struct list named by attributeName and checks the qciProfileRef of each entry. An
 * entry without a reference is reported. Each entry is also compared with all earlier ones by
 * local distinguished name to find duplicates, which costs n(n-1)/2 comparisons for n entries.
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
 * Each entry of eutranFreqToQciProfileRelation tunes the relation for one QCI profile: every
 * entry must refer to a QCI profile (qciProfileRef) and no profile may be referred to twice.
 */
public class EUtranFreqToQciProfileRelationValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = EUtranFreqToQciProfileRelationValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String QCI_PROFILE_REF = "qciProfileRef";

    public EUtranFreqToQciProfileRelationValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject relation, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final Struct[] entries = (Struct[]) readAttribute(relation, attributeName, coordinator);
        // A null list is treated as empty and passes.
        for (int i = 0; entries != null && i < entries.length; i++) {
            final ManagedObject profile = (ManagedObject) entries[i].getValue(QCI_PROFILE_REF);
            if (profile == null) {
                // The message gives the entry's zero-based index.
                logAndThrowPrepareFailedException(attributeName + " entry " + i + " has no " + QCI_PROFILE_REF + ".");
            }
            // Only earlier entries are compared, so each pair is checked once. Example: with
            // entries referring to P1, P2, P1, the pair (0, 2) is caught when i is 2.
            for (int j = 0; j < i; j++) {
                final ManagedObject earlier = (ManagedObject) entries[j].getValue(QCI_PROFILE_REF);
                // Profiles are matched by local distinguished name, not by object identity.
                if (profile.getLocalDistinguishedName().equals(earlier.getLocalDistinguishedName())) {
                    logAndThrowPrepareFailedException(attributeName + " refers to "
                            + profile.getLocalDistinguishedName() + " in entries " + j + " and " + i
                            + "; each QCI profile may be tuned once.");
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
