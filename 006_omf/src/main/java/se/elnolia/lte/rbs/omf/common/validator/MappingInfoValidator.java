/*
 * Copies each listed SIB member of a cell's mappingInfo struct into a MappingInfo object. It then
 * reads back the struct that MappingInfo builds and checks that every member of it lies in 0..10.
 * member() supplies 0 for any SIB that is absent from the given struct or has a null value.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.lte.rbs.omf.common.MappingInfo;

/**
 * Checks the mappingInfo struct of a cell: each SIB is mapped to an SI message 1..10, or 0 when it
 * is not sent. Members missing from the struct count as 0.
 */
public class MappingInfoValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = MappingInfoValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String MAPPING_INFO = "mappingInfo";

    /**
     * This is the highest SI message number accepted; 0 is accepted as well.
     */
    private static final int MAX_SI_MESSAGE = 10;

    public MappingInfoValidator() {
        super(THIS_CLASS.getName(), MAPPING_INFO, true, true, false);
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        // A null struct passes without a check.
        final Struct given = (Struct) readAttribute(mo, attributeName, coordinator);
        if (given != null) {
            final MappingInfo mappingInfo = new MappingInfo();
            mappingInfo.setMappingInfoForSIB3(member(given, "mappingInfoSIB3"));
            mappingInfo.setMappingInfoForSIB4(member(given, "mappingInfoSIB4"));
            mappingInfo.setMappingInfoForSIB5(member(given, "mappingInfoSIB5"));
            mappingInfo.setMappingInfoForSIB6(member(given, "mappingInfoSIB6"));
            mappingInfo.setMappingInfoForSIB7(member(given, "mappingInfoSIB7"));
            mappingInfo.setMappingInfoForSIB8(member(given, "mappingInfoSIB8"));
            mappingInfo.setMappingInfoForSIB10(member(given, "mappingInfoSIB10"));
            mappingInfo.setMappingInfoForSIB11(member(given, "mappingInfoSIB11"));
            mappingInfo.setMappingInfoForSIB12(member(given, "mappingInfoSIB12"));
            mappingInfo.setMappingInfoForSIB13(member(given, "mappingInfoSIB13"));
            // The names checked, and used in the message, come from the struct built by
            // MappingInfo, not from the given one.
            final Struct checked = mappingInfo.getMappingInfoAsStruct();
            final String[] names = checked.getNames();
            for (int i = 0; i < names.length; i++) {
                final int siMessage = ((Integer) checked.getValue(names[i])).intValue();
                // Example: a value of 11 or -1 fails, while 0 and 10 pass.
                if (siMessage < 0 || siMessage > MAX_SI_MESSAGE) {
                    logAndThrowPrepareFailedException(attributeName + "." + names[i] + " is [" + siMessage
                            + "]; a SIB is mapped to SI message 1.." + MAX_SI_MESSAGE + " or 0 (not sent).");
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    /**
     * The linear search over the struct's names ensures a name that is not in the struct is never
     * passed to getValue. A member that is present but null also yields 0.
     */
    private int member(final Struct struct, final String name) throws MoAccessException {
        final String[] names = struct.getNames();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name) && struct.getValue(name) != null) {
                return ((Integer) struct.getValue(name)).intValue();
            }
        }
        return 0;
    }
}
