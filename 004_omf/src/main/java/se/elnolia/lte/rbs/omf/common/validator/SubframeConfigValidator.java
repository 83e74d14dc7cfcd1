/*
 * Checks the struct held in a managed object's commonSFAlloc attribute. validate acts only when
 * the validator was built for that attribute name. It copies the struct's known fields into an
 * inner SubFrameConfigurationStruct, then runs fixed checks on that copy in order: bit characters,
 * bit-string lengths, period against the four-frame flag, and offset against period. Each failed
 * check passes a message naming the field and its value to logAndThrow. Fields missing from the
 * struct keep the holder's defaults (empty strings, zero numbers, flag false) and are checked with
 * those values.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class SubframeConfigValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = se.elnolia.lte.rbs.omf.common.validator.SubframeConfigValidator.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    /**
     * Field names looked up in the commonSFAlloc struct; they are also used in the failure
     * messages.
     */
    private final static String SUBFRAME_ALLOCATION_ONE_FRAME = "subframeAllocationOneFrame";
    private final static String SUBFRAME_ALLOCATION_FOUR_FRAME = "subframeAllocationFourFrame";
    private final static String COMMON_SF_ALLOC = "commonSFAlloc";

    private final static String RADIO_FRAME_ALLOCATION_OFFSET = "radioframeAllocationOffset";
    private final static String RADIO_FRAME_ALLOCATION_PERIOD = "radioframeAllocationPeriod";
    private final static String SUB_FRAME_ALLOCATION = "subframeAllocation";

    /**
     * Only the value commonSFAlloc triggers any checks; for any other attribute name, validate
     * just traces entry and return.
     */
    private final String attributeToCheck;

    /**
     * Plain holder filled by getSubFrameNotificationStruct. It is a non-static inner class, so
     * each instance is tied to a validator instance.
     */
    public class SubFrameConfigurationStruct {
        private String m_SubframeAllocationOneFrameBitString = "";
        private String m_SubframeAllocationFourFrameBitString = "";
        /**
         * Chooses which bit string getBitStringToUse returns and whether periods 1 and 2 are
         * rejected.
         */
        private boolean subIsFourFrames = false;
        private int valueOfRadioFrameAllocationOffset = 0;
        private int valueOfRadioFrameAllocationPeriod = 0;

        public SubFrameConfigurationStruct() {

        }

        public void setSubFrameAllocationIsFourFrame(final boolean isFour) {
            this.subIsFourFrames = isFour;
        }

        public void setRadioFrameAllocationPeriod(final int valueOfRadioFrameAllocationPeriod) {
            this.valueOfRadioFrameAllocationPeriod = valueOfRadioFrameAllocationPeriod;
        }

        public void setRadioFrameAllocationOffset(final int valueOfRadioFrameAllocationOffset) {
            this.valueOfRadioFrameAllocationOffset = valueOfRadioFrameAllocationOffset;
        }

        public void setFourFrameBitString(final String bitString) {
            this.m_SubframeAllocationFourFrameBitString = bitString;
        }

        public void setOneFrameBitString(final String bitString) {
            this.m_SubframeAllocationOneFrameBitString = bitString;
        }

        public boolean isSubFrameAllocationFourFrames() {
            return this.subIsFourFrames;
        }

        public int getRadioFrameAllocationPeriod() {
            return this.valueOfRadioFrameAllocationPeriod;
        }

        public int getRadioFrameAllocationOffset() {
            return this.valueOfRadioFrameAllocationOffset;
        }

        public String getFourFrameBitString() {
            return this.m_SubframeAllocationFourFrameBitString;
        }

        public String getOneFrameBitString() {
            return this.m_SubframeAllocationOneFrameBitString;
        }

        /**
         * Returns the four-frame string when the flag is set, otherwise the one-frame string.
         */
        public String getBitStringToUse() {
            String toUse = this.m_SubframeAllocationOneFrameBitString;
            if (this.subIsFourFrames) {
                toUse = this.m_SubframeAllocationFourFrameBitString;
            }
            return toUse;
        }

        /**
         * Resets the flag first, so only an exact 4 sets it. For example, a subframeAllocation of
         * 1 leaves it false.
         */
        private void setIsSubFrameAllocationIsFourFrame(int value) {
            this.subIsFourFrames = false;
            if (value == 4) {
                this.subIsFourFrames = true;

            }
        }
    }

    public SubframeConfigValidator(final String attribute) {
        super(THIS_CLASS.getName(), attribute, false, true, false);
        logger.traceEnter(THIS_CLASS, "SubframeConfigValidator(attribute " + attribute + ")");
        this.attributeToCheck = attribute;
        logger.traceReturn(THIS_CLASS, "SubframeConfigValidator()");

    }

    @Override
    protected void validate(final ManagedObject managedObject, final Coordinator coordinator)
            throws PrepareFailedException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "validate(ManagedObject " + managedObject + ")");
        if (this.attributeToCheck.equals(COMMON_SF_ALLOC)) {
            validateCommonSfAlloc(managedObject, coordinator);
        }
        logger.traceReturn(THIS_CLASS, "validate()");

    }

    private void validateCommonSfAlloc(final ManagedObject managedObject, final Coordinator coordinator)
            throws PrepareFailedException, MoAccessException {
        // The attribute value must be a Struct, or this cast fails.
        Struct struct = (Struct) managedObject.getAttribute(this.attributeToCheck, coordinator);
        SubFrameConfigurationStruct subFrameStruct = getSubFrameNotificationStruct(struct);

        // Passing false checks only the characters; any number of 1's is allowed.
        if (!containsOnlyOnesAndZeroes(subFrameStruct.getOneFrameBitString(), false)) {
            logAndThrow("The value of  " + SUBFRAME_ALLOCATION_ONE_FRAME + " with value ["
                    + subFrameStruct.getOneFrameBitString() + "]  is not valid. " + "Can only contain 0's and 1's.");
        }
        if (!containsOnlyOnesAndZeroes(subFrameStruct.getFourFrameBitString(), false)) {
            logAndThrow("The value of  " + SUBFRAME_ALLOCATION_FOUR_FRAME + " with value ["
                    + subFrameStruct.getFourFrameBitString() + "]  is not valid. " + "Can only contain 0's and 1's.");
        }

        // Both strings must have their fixed lengths (6 and 24), whichever one the four-frame flag
        // selects.
        if (!hasProperLength(subFrameStruct.getOneFrameBitString(), SUBFRAME_ALLOCATION_ONE_FRAME)) {
            logAndThrow("The length of  " + SUBFRAME_ALLOCATION_ONE_FRAME + " with value ["
                    + subFrameStruct.getOneFrameBitString() + "]  is not valid. "
                    + "Must have a length of 6.");
        }
        if (!hasProperLength(subFrameStruct.getFourFrameBitString(), SUBFRAME_ALLOCATION_FOUR_FRAME)) {
            logAndThrow("The length of  " + SUBFRAME_ALLOCATION_FOUR_FRAME + " with value ["
                    + subFrameStruct.getFourFrameBitString() + "]  is not valid. "
                    + "Must have a length of 24.");
        }
        // For example, a period of 2 fails when subframeAllocation is 4 but passes when it is 1.
        if (!hasRadioFrameAllocationPeriodValidValue(subFrameStruct.getRadioFrameAllocationPeriod(),
                subFrameStruct.isSubFrameAllocationFourFrames())) {
            logAndThrow(RADIO_FRAME_ALLOCATION_PERIOD + " with value ["
                    + subFrameStruct.getRadioFrameAllocationPeriod() + "] is not valid."
                    + " Can not be set to 1 or 2 if " + SUB_FRAME_ALLOCATION
                    + " is set to 4 because of overlapping.");
        }
        // The comparison is strict. An offset of 3 with a period of 4 passes; an offset of 4 with
        // a period of 4 fails. If both fields are absent, the defaults give 0 < 0, which also
        // fails.
        if (!frameOffSetIsLessThenFramePeriod(subFrameStruct.getRadioFrameAllocationOffset(),
                subFrameStruct.getRadioFrameAllocationPeriod())) {
            logAndThrow(RADIO_FRAME_ALLOCATION_OFFSET + " with value ["
                    + subFrameStruct.getRadioFrameAllocationOffset() + "]  is not valid. "
                    + "Must be less then " + RADIO_FRAME_ALLOCATION_PERIOD + ".");
        }

    }

    private void logAndThrow(String message) throws PrepareFailedException {
        logAndThrowPrepareFailedException(message);
    }

    private boolean hasRadioFrameAllocationPeriodValidValue(int radioFramePeriod,
            boolean subHasFourFrames) {
        // Starts valid; only the four-frame case with a period of 1 or 2 flips the result.
        boolean isValid = true;
        // A period of 1 or 2 overlaps when the sub frame allocation is four frames.
        if (subHasFourFrames && (radioFramePeriod == 1 || radioFramePeriod == 2)) {
            isValid = false;
        }
        return isValid;
    }

    private boolean frameOffSetIsLessThenFramePeriod(int radioframeAllocationOffset,
            int radioframeAllocationPeriod) {
        boolean result = false;
        // A negative offset also passes this comparison, since only the upper bound is tested.
        if (radioframeAllocationOffset < radioframeAllocationPeriod) {
            result = true;
        }
        return result;
    }

    private boolean hasProperLength(final String bitString, final String attributeNameToUse) {
        boolean result = false;
        // Any name other than the four-frame name gets the 6-character rule, so the one-frame
        // check relies on this else branch.
        if (attributeNameToUse.equals(SUBFRAME_ALLOCATION_FOUR_FRAME)) {
            if (bitString.length() == 24) {
                result = true;
            }
        } else {
            if (bitString.length() == 6) {
                result = true;
            }
        }
        return result;
    }

    /*
     * Checks that the bit string contains only 0's and 1's and, when
     * validateOnlyOneOne is set, that it contains at most one 1.
     */
    private boolean containsOnlyOnesAndZeroes(String bitString, boolean validateOnlyOneOne) {
        boolean result = true;
        boolean foundOne = false;
        char[] charArray = bitString.toCharArray();
        // The loop condition includes result, so scanning stops at the first rejected character.
        // For example, "1021" stops at index 2.
        for (int i = 0; (i < charArray.length) && result; i++) {
            char currentChar = charArray[i];
            // Accepts only the characters '0' and '1'.
            result = isCharAOneOrATwo(currentChar);
            // The one-1 rule runs only for characters already accepted. For example, "0110" fails
            // at index 2, where the second 1 is found.
            if (validateOnlyOneOne && result) {
                if ((currentChar == '1') && foundOne) {
                    result = false;
                } else if (currentChar == '1') {
                    foundOne = true;
                }
            }
        }
        return result;
    }

    private boolean isCharAOneOrATwo(char currentChar) {
        boolean result = true;
        // Any other character, including a space, makes the result false.
        if ((currentChar != '0') && (currentChar != '1')) {
            result = false;
        }
        return result;
    }

    private int getStructValueAsInt(final Struct struct, final String fieldName)
            throws se.elnolia.cello.moframework.NoSuchFieldException, MoNotFoundException,
            NotHandledAttributeTypeException {
        // The struct field's value must be an Integer for this cast and the unboxing that follows.
        Integer value = (Integer) struct.getValue(fieldName);
        return value.intValue();
    }

    private SubFrameConfigurationStruct getSubFrameNotificationStruct(final Struct struct)
            throws se.elnolia.cello.moframework.NoSuchFieldException, NotHandledAttributeTypeException,
            MoNotFoundException {
        SubFrameConfigurationStruct result = new SubFrameConfigurationStruct();
        // Walks every name the struct reports. Names outside the five known fields are ignored, so
        // extra fields never cause a rejection. A field name that is absent leaves its default in
        // the holder.
        String[] names = struct.getNames();
        for (int i = 0; i < names.length; i++) {
            final String name = names[i];
            if (name.equals(SUBFRAME_ALLOCATION_ONE_FRAME)) {
                result.setOneFrameBitString((String) (struct.getValue(name)));
            } else if (name.equals(SUBFRAME_ALLOCATION_FOUR_FRAME)) {
                result.setFourFrameBitString((String) (struct.getValue(name)));
            } else if (name.equals(RADIO_FRAME_ALLOCATION_OFFSET)) {
                result.setRadioFrameAllocationOffset(getStructValueAsInt(struct, name));
            } else if (name.equals(RADIO_FRAME_ALLOCATION_PERIOD)) {
                result.setRadioFrameAllocationPeriod(getStructValueAsInt(struct, name));
            } else if (name.equals(SUB_FRAME_ALLOCATION)) {
                // The subframeAllocation number is reduced to the four-frame flag here. Its exact
                // value is not kept, so any value other than 4 is treated like the one-frame case.
                result.setIsSubFrameAllocationIsFourFrame(getStructValueAsInt(struct, name));
            }
        }
        return result;

    }
}
