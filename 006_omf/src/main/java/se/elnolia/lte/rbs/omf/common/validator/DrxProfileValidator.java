/*
 * Compares the validated QCI profile's drxPriority with the drxPriority of every other MO of the
 * configured types, fetched from the repository through genericMaoContext. Only profiles that have
 * both a drxPriority and a drxProfileRef take part. The validated profile is skipped if it lacks
 * either, and other profiles without a drxProfileRef are ignored. The profile itself is excluded
 * by local distinguished name, and priorities are compared with isEqualValue.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * A UE with bearers of several QCI profiles uses the DRX profile of the profile with the highest
 * drxPriority, so among the QCI profiles (of the given types) that refer to a DRX profile
 * (drxProfileRef) the drxPriority values must be unique.
 */
public class DrxProfileValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = DrxProfileValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String DRX_PRIORITY = "drxPriority";

    private static final String DRX_PROFILE_REF = "drxProfileRef";

    /**
     * MO types searched for clashing priorities. A profile of a type not listed here is never
     * compared.
     */
    private final String[] qciProfileTypes;

    private final GenericMaoContext genericMaoContext;

    public DrxProfileValidator(final String attributeName, final String[] qciProfileTypes,
            final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.qciProfileTypes = qciProfileTypes;
        this.genericMaoContext = genericMaoContext;
    }

    @Override
    protected void validate(final ManagedObject profile, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ")");
        final Object priority = readAttribute(profile, DRX_PRIORITY, coordinator);
        // A profile without a priority or without a DRX profile reference can't clash, so no
        // repository lookup is done.
        if (priority != null && readAttribute(profile, DRX_PROFILE_REF, coordinator) != null) {
            for (int t = 0; t < qciProfileTypes.length; t++) {
                // Each type is looked up separately, so a clash is found across types as well as
                // within one. A null iterator means there are no MOs of that type.
                final MoIterator profiles = genericMaoContext.getMoRepositoryWrapper().lookupType(qciProfileTypes[t]);
                while (profiles != null && profiles.hasMoreElements()) {
                    final ManagedObject other = profiles.nextMo();
                    // The name comparison keeps the profile from matching itself, which the lookup
                    // of its own type would otherwise return. Example: profiles A and B of a
                    // listed type, both with a drxProfileRef and drxPriority 4, clash; if B has no
                    // drxProfileRef, they don't.
                    if (!other.getLocalDistinguishedName().equals(profile.getLocalDistinguishedName())
                            && readAttribute(other, DRX_PROFILE_REF, coordinator) != null
                            && isEqualValue(priority, readAttribute(other, DRX_PRIORITY, coordinator))) {
                        logAndThrowPrepareFailedException(DRX_PRIORITY + " [" + priority + "] of "
                                + profile.getLocalDistinguishedName() + " is also used by "
                                + other.getLocalDistinguishedName() + "; QCI profiles with a DRX profile need unique "
                                + DRX_PRIORITY + ".");
                    }
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
