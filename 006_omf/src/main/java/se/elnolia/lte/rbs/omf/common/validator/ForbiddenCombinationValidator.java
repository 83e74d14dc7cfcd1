/*
 * When the validated MO's attribute equals forbiddenValue, looks up all MOs of otherMoType through
 * the repository of genericMaoContext. The MO is rejected if any of them holds otherValue in
 * otherAttributeName. Both comparisons use isEqualValue, and no lookup is made unless the
 * forbidden value is present.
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
 * A value of the MO's attribute is forbidden while any MO of another type holds a given value of
 * its attribute: e.g. Paging nB 0 while an EUtranCellTDD has specialSubframePattern 5.
 */
public class ForbiddenCombinationValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = ForbiddenCombinationValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * The value of attributeName on the validated MO that triggers the repository search.
     */
    private final Object forbiddenValue;

    private final String otherMoType;

    /**
     * The attribute read on each MO of otherMoType and compared with otherValue.
     */
    private final String otherAttributeName;

    private final Object otherValue;

    private final GenericMaoContext genericMaoContext;

    public ForbiddenCombinationValidator(final Object forbiddenValue, final String attributeName,
            final String otherMoType, final String otherAttributeName, final Object otherValue,
            final GenericMaoContext genericMaoContext) {
        // The parameter order puts forbiddenValue before attributeName, unlike the field order.
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.forbiddenValue = forbiddenValue;
        this.otherMoType = otherMoType;
        this.otherAttributeName = otherAttributeName;
        this.otherValue = otherValue;
        this.genericMaoContext = genericMaoContext;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        if (isEqualValue(forbiddenValue, readAttribute(mo, attributeName, coordinator))) {
            // Searches every MO of that type, not only MOs related to this one, and a null
            // iterator means none exist. Example: Paging nB 0 fails if a single EUtranCellTDD has
            // specialSubframePattern 5, even when the others have 7.
            final MoIterator others = genericMaoContext.getMoRepositoryWrapper().lookupType(otherMoType);
            while (others != null && others.hasMoreElements()) {
                final ManagedObject other = others.nextMo();
                // The other MO's attribute is read through the same coordinator as the validated
                // MO's attribute.
                if (isEqualValue(otherValue, readAttribute(other, otherAttributeName, coordinator))) {
                    logAndThrowPrepareFailedException(mo.getType() + "." + attributeName + " [" + forbiddenValue
                            + "] is not allowed while " + other.getLocalDistinguishedName() + " has "
                            + otherAttributeName + " [" + otherValue + "].");
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
