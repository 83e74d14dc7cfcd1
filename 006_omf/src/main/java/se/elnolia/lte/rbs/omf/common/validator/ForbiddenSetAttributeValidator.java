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
 * The attribute may not be set while a condition holds: MO type moTypes[i] has attributeNames[i]
 * equal to attributeValues[i] (the arrays are paired by index). A condition on the MO's own type
 * reads the MO itself in the transaction, so e.g. configuredMaxTxPower can't be set to 0; a
 * condition on another type reads every MO of that type, e.g. licCapDistr can't be set while
 * ENodeBFunction.licCapDistrMethod is 0.
 */
public class ForbiddenSetAttributeValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = ForbiddenSetAttributeValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final String[] moTypes;

    private final String[] attributeNames;

    private final Object[] attributeValues;

    private final GenericMaoContext genericMaoContext;

    public ForbiddenSetAttributeValidator(final String attributeName, final String[] moTypes,
            final String[] attributeNames, final Object[] attributeValues, final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.moTypes = moTypes;
        this.attributeNames = attributeNames;
        this.attributeValues = attributeValues;
        this.genericMaoContext = genericMaoContext;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        if (isChangedInTransaction(mo, attributeName, coordinator)) {
            for (int i = 0; i < moTypes.length; i++) {
                if (moTypes[i].equals(mo.getType())) {
                    check(mo, i, coordinator);
                } else {
                    final MoIterator others = genericMaoContext.getMoRepositoryWrapper().lookupType(moTypes[i]);
                    while (others != null && others.hasMoreElements()) {
                        check(others.nextMo(), i, coordinator);
                    }
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    private void check(final ManagedObject conditionMo, final int index, final Coordinator coordinator)
            throws MoAccessException, PrepareFailedException {
        if (isEqualValue(attributeValues[index], readAttribute(conditionMo, attributeNames[index], coordinator))) {
            logAndThrowPrepareFailedException("Forbidden to set " + attributeName + " when "
                    + conditionMo.getLocalDistinguishedName() + " has " + attributeNames[index] + " ["
                    + attributeValues[index] + "].");
        }
    }
}
