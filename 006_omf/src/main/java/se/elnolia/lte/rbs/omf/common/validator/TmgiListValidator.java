/*
 * Rejects a TMGI list of an MBMS service that repeats an entry or shares an entry with another MO
 * of the same type. validate reads the list as an array through java.lang.reflect.Array and first
 * compares each pair of its own entries. It then looks up every MO of the service's type through
 * the repository wrapper and compares each own entry with each entry of the other's list. Any
 * match by isEqualValue fails the prepare, and a service without a list is not checked.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import java.lang.reflect.Array;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * A TMGI (temporary mobile group identity) names one MBMS service: no entry of the tmgiList of a
 * service may appear in its own list twice or in the list of another MbmsService.
 */
public class TmgiListValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = TmgiListValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Source of the repository wrapper used to find the other services.
     */
    private final GenericMaoContext genericMaoContext;

    public TmgiListValidator(final String attributeName, final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.genericMaoContext = genericMaoContext;
    }

    @Override
    protected void validate(final ManagedObject service, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final Object own = readAttribute(service, attributeName, coordinator);
        if (own != null) {
            // Array.getLength and Array.get serve object and primitive arrays alike; a non-array
            // value makes them throw IllegalArgumentException.
            for (int i = 0; i < Array.getLength(own); i++) {
                // j stays below i, so each pair is compared once and no entry is compared with
                // itself. Example: entries A, B, A fail at j=0, i=2.
                for (int j = 0; j < i; j++) {
                    if (isEqualValue(Array.get(own, i), Array.get(own, j))) {
                        logAndThrowPrepareFailedException(attributeName + " of " + service.getLocalDistinguishedName()
                                + " gives the same TMGI in entries " + j + " and " + i + ".");
                    }
                }
            }
            // A null result from lookupType leaves the cross-service check out.
            final MoIterator services = genericMaoContext.getMoRepositoryWrapper().lookupType(service.getType());
            while (services != null && services.hasMoreElements()) {
                final ManagedObject other = services.nextMo();
                final Object others = readAttribute(other, attributeName, coordinator);
                // The LDN test skips the validated service itself, whose own repeats were handled
                // above; an other service without a list has nothing to clash with.
                if (!other.getLocalDistinguishedName().equals(service.getLocalDistinguishedName()) && others != null) {
                    // Every own entry is compared with every entry of the other list, so the work
                    // grows with the product of the two lengths.
                    for (int i = 0; i < Array.getLength(own); i++) {
                        for (int j = 0; j < Array.getLength(others); j++) {
                            if (isEqualValue(Array.get(own, i), Array.get(others, j))) {
                                logAndThrowPrepareFailedException("A TMGI of " + service.getLocalDistinguishedName()
                                        + " is already used by " + other.getLocalDistinguishedName() + ".");
                            }
                        }
                    }
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
