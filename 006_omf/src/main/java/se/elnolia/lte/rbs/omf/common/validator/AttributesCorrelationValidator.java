package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Checks the correlation between qQualMin and the RSRQ-based ("...Q") members of the
 * systemInformationBlock3 struct: these members are only sent with qQualMin, so while qQualMin is
 * 0 (not used) each of them must be 0 as well. The validator is registered on both sides; the
 * names given at construction are the other side of the pair.
 */
public class AttributesCorrelationValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = AttributesCorrelationValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final Integer NOT_USED = Integer.valueOf(0);

    private static final String RSRQ_MEMBER_SUFFIX = "Q";

    private final String[] correlatedAttributeNames;

    public AttributesCorrelationValidator(final String attributeName, final String[] correlatedAttributeNames) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.correlatedAttributeNames = correlatedAttributeNames;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ")");
        final Object[] values = new Object[correlatedAttributeNames.length + 1];
        final String[] names = new String[values.length];
        names[0] = attributeName;
        values[0] = readAttribute(mo, attributeName, coordinator);
        for (int i = 0; i < correlatedAttributeNames.length; i++) {
            names[i + 1] = correlatedAttributeNames[i];
            values[i + 1] = readAttribute(mo, correlatedAttributeNames[i], coordinator);
        }
        // The Integer of the pair is the threshold, the Struct holds the dependent members.
        Integer threshold = null;
        String thresholdName = null;
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof Integer) {
                threshold = (Integer) values[i];
                thresholdName = names[i];
            }
        }
        if (NOT_USED.equals(threshold)) {
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof Struct) {
                    checkMembersNotUsed(names[i], (Struct) values[i], thresholdName);
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    private void checkMembersNotUsed(final String structName, final Struct struct, final String thresholdName)
            throws MoAccessException, PrepareFailedException {
        final String[] memberNames = struct.getNames();
        for (int i = 0; i < memberNames.length; i++) {
            final Object member = struct.getValue(memberNames[i]);
            if (memberNames[i].endsWith(RSRQ_MEMBER_SUFFIX) && member instanceof Integer && !NOT_USED.equals(member)) {
                logAndThrowPrepareFailedException(structName + "." + memberNames[i] + " [" + member
                        + "] can only be set when " + thresholdName + " is set (not 0).");
            }
        }
    }
}
