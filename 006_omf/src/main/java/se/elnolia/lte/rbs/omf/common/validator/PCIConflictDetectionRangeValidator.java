/*
 * Accepts the zzzTemporary39 attribute only when it is 0, 1 or -2000000000, read through the
 * transaction's coordinator, and throws PrepareFailedException for any other value.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class PCIConflictDetectionRangeValidator extends AbstractAttributeValidator {

    /**
     * Validator constants
     */
    private static final boolean VALIDATE_AT_CREATE = true;
    private static final boolean VALIDATE_AT_PREPARE = true;
    private static final boolean VALIDATE_AT_DELETE = false;

    private final static String ZZZ_TEMPORARY_39 = "zzzTemporary39";

    private static final Class THIS_CLASS = PCIConflictDetectionRangeValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public PCIConflictDetectionRangeValidator(final String name) {
        // Runs at create and prepare but not at delete.
        super(THIS_CLASS.getName(), name, VALIDATE_AT_CREATE, VALIDATE_AT_PREPARE, VALIDATE_AT_DELETE);

    }

    @Override
    protected void validate(final ManagedObject managedObject, final Coordinator coordinator) throws MoAccessException, PrepareFailedException {

        logger.traceEnter(THIS_CLASS, "validate()");
        // The value is cast to Integer and unboxed below, so the attribute must hold an Integer.
        Integer zzzTemp = (Integer) managedObject.getAttribute(ZZZ_TEMPORARY_39, coordinator);
        Integer turnOFF = new Integer(0);
        Integer turnON = new Integer(1);
        Integer defaultValue = new Integer(-2000000000);

        // Example: 5 matches none of the three values and fails, while -2000000000 passes as the
        // default.
        if ((zzzTemp.intValue() != turnOFF.intValue()) && (zzzTemp.intValue() != turnON.intValue()) && (zzzTemp.intValue() != defaultValue.intValue())) {
            StringBuffer msg = new StringBuffer().append("Value ").append(ZZZ_TEMPORARY_39).append("=(").append(zzzTemp).append(") for MO ")
                    .append(managedObject.getType()).append(" is invalid, proper values are 0 (turned off), -2000000000 (default value) and 1 (turned on)");
            logAndThrowPrepareFailedException(msg.toString());
        }

        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
