/*
 * Validates subframe allocation settings held in struct attributes of a ManagedObject while a
 * transaction is being prepared. The attribute name given to the constructor picks the path.
 * commonSFAlloc is read as one Struct, mbsfnSubframeAlloc is read as a Struct array, and any other
 * name is not checked. Each Struct is copied field by field into a SubFrameConfigurationStruct,
 * which is then checked for bit-string characters, bit-string lengths (single-struct path only),
 * period against frame count, and offset against period. Each failed check passes its message to
 * logAndThrow.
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

    private static final Class<?> THIS_CLASS = SubframeConfigValidator.class;
    private final static AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Struct field names; the first five are matched in getSubFrameNotificationStruct, and
     * subframeAllocation holds the raw frame count where 4 selects the four-frame string.
     */
    private static final String SUBFRAME_ALLOCATION_ONE_FRAME = "subframeAllocationOneFrame";
    private static final String SUBFRAME_ALLOCATION_FOUR_FRAME = "subframeAllocationFourFrame";
    /**
     * Attribute names, not struct fields; validate compares attributeToCheck against these two to
     * choose a path.
     */
    private static final String COMMON_SF_ALLOC = "commonSFAlloc";
    private static final String RADIO_FRAME_ALLOCATION_OFFSET = "radioframeAllocationOffset";
    private static final String RADIO_FRAME_ALLOCATION_PERIOD = "radioframeAllocationPeriod";
    private static final String SUB_FRAME_ALLOCATION = "subframeAllocation";
    private static final String MBSFN_SF_ALLOC = "mbsfnSubframeAlloc";

    /**
     * Used both as the attribute read from the object and as the key that selects the validation
     * path.
     */
    private final String attributeToCheck;

    public SubframeConfigValidator(String attributeToCheck) {
        super(THIS_CLASS.getName(), attributeToCheck, false, true, false);
        logger.traceEnter(THIS_CLASS, "SubframeConfigValidator(attribute " + attributeToCheck
                + ")");
        this.attributeToCheck = attributeToCheck;
        logger.traceReturn(THIS_CLASS, "SubframeConfigValidator()");
    }

    @Override
    protected void validate(ManagedObject object, Coordinator coordinator)
            throws PrepareFailedException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "validate(ManagedObject " + object + ")");
        // An attribute name matching neither constant returns without checking anything.
        if (attributeToCheck.equals(COMMON_SF_ALLOC)) {
            validateCommonSfAlloc(object, coordinator);
        } else if (attributeToCheck.equals(MBSFN_SF_ALLOC)) {
            validateMbsfnSfAlloc(object, coordinator);
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    private void validateCommonSfAlloc(ManagedObject object, Coordinator coordinator)
            throws PrepareFailedException, MoAccessException {
        // Assumes the attribute value is a single Struct; another runtime type fails the cast with
        // ClassCastException.
        Struct struct = (Struct) object.getAttribute(attributeToCheck, coordinator);
        SubFrameConfigurationStruct subFrameNotificationStruct = getSubFrameNotificationStruct(struct);
        // With false, any number of '1's is accepted and only the characters are checked; an empty
        // string passes here, because the loop never runs.
        if (!containsOnlyOnesAndZeroes(subFrameNotificationStruct.getOneFrameBitString(), false)) {
            logAndThrow("The value of  " + SUBFRAME_ALLOCATION_ONE_FRAME + " with value [" +
                    subFrameNotificationStruct.getOneFrameBitString() +
                    "]  is not valid. Can only contain 0's and 1's.");
        }
        if (!containsOnlyOnesAndZeroes(subFrameNotificationStruct.getFourFrameBitString(), false)) {
            logAndThrow("The value of  " + SUBFRAME_ALLOCATION_FOUR_FRAME + " with value [" +
                    subFrameNotificationStruct.getFourFrameBitString() +
                    "]  is not valid. Can only contain 0's and 1's.");
        }

        // The attribute name picks the expected length: "101010" passes as the one-frame value,
        // and the four-frame value needs 24 characters; a field absent from the struct keeps its
        // "" default and fails here.
        if (!hasProperLength(subFrameNotificationStruct.getOneFrameBitString(),
                SUBFRAME_ALLOCATION_ONE_FRAME)) {
            logAndThrow("The length of  " + SUBFRAME_ALLOCATION_ONE_FRAME + " with value [" +
                    subFrameNotificationStruct.getOneFrameBitString() +
                    "]  is not valid. Must have a length of 6.");
        }
        if (!hasProperLength(subFrameNotificationStruct.getFourFrameBitString(),
                SUBFRAME_ALLOCATION_FOUR_FRAME)) {
            logAndThrow("The length of  " + SUBFRAME_ALLOCATION_FOUR_FRAME + " with value [" +
                    subFrameNotificationStruct.getFourFrameBitString() +
                    "]  is not valid. Must have a length of 24.");
        }
        // Example: subframeAllocation 4 with period 2 is rejected, while period 4 passes; with
        // subframeAllocation 1 any period passes.
        if (!hasRadioFrameAllocationPeriodValidValue(
                subFrameNotificationStruct.getRadioFrameAllocationPeriod(),
                subFrameNotificationStruct.isSubFrameAllocationFourFrames())) {
            logAndThrow(RADIO_FRAME_ALLOCATION_PERIOD + " with value ["
                    + subFrameNotificationStruct.getRadioFrameAllocationPeriod() +
                    "] is not valid. Can not be set to 1 or 2 if "
                    + SUB_FRAME_ALLOCATION +
                    " is set to 4 because of overlapping.");
        }
        // Strict comparison: offset 3 with period 4 passes, and offset 4 with period 4 fails; if
        // both fields are absent, both default to 0 and the check fails.
        if (!frameOffSetIsLessThenFramePeriod(
                subFrameNotificationStruct.getRadioFrameAllocationOffset(),
                subFrameNotificationStruct.getRadioFrameAllocationPeriod())) {
            logAndThrow(RADIO_FRAME_ALLOCATION_OFFSET + " with value ["
                    + subFrameNotificationStruct.getRadioFrameAllocationOffset()
                    + "]  is not valid. Must be less then "
                    + RADIO_FRAME_ALLOCATION_PERIOD + ".");
        }

    }

    private void validateMbsfnSfAlloc(ManagedObject object, Coordinator coordinator)
            throws PrepareFailedException, MoAccessException {
        // Here the attribute must be a Struct array; an empty array gives no iterations, so
        // nothing is rejected.
        Struct[] struct = (Struct[]) object.getAttribute(attributeToCheck, coordinator);
        SubFrameConfigurationStruct[] subFrameNotificationStructList =
                getSubFrameNotificationStructList(struct);
        logger.traceGeneral(THIS_CLASS,
                "validateMbsfnSfAlloc: Loop the structs list with length :"
                        + Integer.toString(subFrameNotificationStructList.length));
        // Each element gets the character, period and offset checks from the single-struct path,
        // but not the length checks; messages show the offending value but not its index.
        for (int i = 0; i < subFrameNotificationStructList.length; i++) {
            if (!containsOnlyOnesAndZeroes(
                    subFrameNotificationStructList[i].getOneFrameBitString(), false)) {
                logAndThrow("The value of  " + SUBFRAME_ALLOCATION_ONE_FRAME + " with value ["
                        + subFrameNotificationStructList[i].getOneFrameBitString() +
                        "]  is not valid. Can only contain 0's and 1's.");
            }
            if (!containsOnlyOnesAndZeroes(
                    subFrameNotificationStructList[i].getFourFrameBitString(), false)) {
                logAndThrow("The value of  " + SUBFRAME_ALLOCATION_FOUR_FRAME + " with value ["
                        + subFrameNotificationStructList[i].getFourFrameBitString() +
                        "]  is not valid. Can only contain 0's and 1's.");
            }
            if (!hasRadioFrameAllocationPeriodValidValue(
                    subFrameNotificationStructList[i].getRadioFrameAllocationPeriod(),
                    subFrameNotificationStructList[i].isSubFrameAllocationFourFrames())) {
                logAndThrow(RADIO_FRAME_ALLOCATION_PERIOD + " with value ["
                        + subFrameNotificationStructList[i].getRadioFrameAllocationPeriod() +
                        "] is not valid. Can not be set to 1 or 2 if "
                        + SUB_FRAME_ALLOCATION +
                        " is set to 4 because of overlapping.");
            }
            if (!frameOffSetIsLessThenFramePeriod(
                    subFrameNotificationStructList[i].getRadioFrameAllocationOffset(),
                    subFrameNotificationStructList[i].getRadioFrameAllocationPeriod())) {
                logAndThrow(RADIO_FRAME_ALLOCATION_OFFSET + " with value ["
                        + subFrameNotificationStructList[i].getRadioFrameAllocationOffset()
                        + "]  is not valid. Must be less then "
                        + RADIO_FRAME_ALLOCATION_PERIOD + ".");
            }
        }
    }

    private void logAndThrow(final String errorMessage) throws PrepareFailedException {
        logAndThrowPrepareFailedException(errorMessage);
    }

    /**
     * Returns false only for a four-frame allocation with period 1 or 2; every other period,
     * including 0 or negative ones, is accepted.
     */
    private boolean hasRadioFrameAllocationPeriodValidValue(int radioFrameAllocationPeriod,
            boolean subFrameAllocationFourFrames) {
        boolean valid = true;
        if (subFrameAllocationFourFrames &&
                (radioFrameAllocationPeriod == 1 || radioFrameAllocationPeriod == 2)) {
            return false;
        }

        return valid;
    }

    private boolean frameOffSetIsLessThenFramePeriod(int radioFrameAllocationOffset,
            int radioFrameAllocationPeriod) {
        boolean result = false;
        if (radioFrameAllocationOffset < radioFrameAllocationPeriod) {
            result = true;
        }

        return result;
    }

    /**
     * Any attribute name other than the four-frame one is treated as one-frame and needs length 6;
     * a null bitString raises NullPointerException.
     */
    private boolean hasProperLength(String bitString, String attributeName) {
        boolean result = false;
        if (attributeName.equals(SUBFRAME_ALLOCATION_FOUR_FRAME)) {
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

    /**
     * Checks that the string only holds '0' and '1'. With singleOneOnly set, at most one '1' is
     * accepted.
     */
    private boolean containsOnlyOnesAndZeroes(String bitString, boolean singleOneOnly) {
        boolean valid = true;
        // Used as a flag: it becomes 1 at the first '1', and a later '1' is rejected when
        // singleOneOnly is set.
        int onesSeen = 0;
        char[] chars = bitString.toCharArray();

        // The loop condition includes valid, so scanning stops at the first rejected character.
        for (int i = 0; i < chars.length && valid; i++) {
            char c = chars[i];
            valid = isCharAOneOrATwo(c);
            // Example with singleOneOnly true: "0100" passes, but "0110" fails on its second '1'.
            if (singleOneOnly && valid) {
                if ((c == '1') && (onesSeen != 0)) {
                    valid = false;
                } else {
                    if (c == '1') {
                        onesSeen = 1;
                    }
                }

            }
        }

        return valid;
    }

    /**
     * True only for '0' and '1'.
     */
    private boolean isCharAOneOrATwo(char c) {
        boolean result = true;
        if ((c != '0') && (c != '1')) {
            result = false;
        }

        return result;
    }

    private int getStructValueAsInt(Struct struct, String fieldtName)
            throws se.elnolia.cello.moframework.NoSuchFieldException, MoNotFoundException,
            NotHandledAttributeTypeException {
        // The value must be an Integer; another type fails the cast, and null fails on unboxing to
        // int.
        return (Integer) struct.getValue(fieldtName);
    }

    /**
     * Only recognised field names are copied and other names are ignored, so any field missing
     * from the struct keeps the default set by the SubFrameConfigurationStruct constructor.
     */
    private SubFrameConfigurationStruct getSubFrameNotificationStruct(Struct struct)
            throws se.elnolia.cello.moframework.NoSuchFieldException,
            NotHandledAttributeTypeException, MoNotFoundException {
        SubFrameConfigurationStruct result = new SubFrameConfigurationStruct();
        String[] names = struct.getNames();
        for (int i = 0; i < names.length; i++) {
            String propertyName = names[i];
            if (propertyName.equals(SUBFRAME_ALLOCATION_ONE_FRAME)) {
                result.setOneFrameBitString((String) struct.getValue(propertyName));
            } else if (propertyName.equals(SUBFRAME_ALLOCATION_FOUR_FRAME)) {
                result.setFourFrameBitString((String) struct.getValue(propertyName));
            } else if (propertyName.equals(RADIO_FRAME_ALLOCATION_OFFSET)) {
                result.setRadioFrameAllocationOffset(getStructValueAsInt(struct, propertyName));
            } else if (propertyName.equals(RADIO_FRAME_ALLOCATION_PERIOD)) {
                result.setRadioFrameAllocationPeriod(getStructValueAsInt(struct, propertyName));
            } else if (propertyName.equals(SUB_FRAME_ALLOCATION)) {
                // The raw count goes to the private int setter, which turns 4 into the four-frame
                // flag and any other value into false.
                result.setIsSubFrameAllocationIsFourFrame(getStructValueAsInt(struct, propertyName));
            }
        }
        return result;
    }

    private SubFrameConfigurationStruct[] getSubFrameNotificationStructList(Struct[] structs)
            throws se.elnolia.cello.moframework.NoSuchFieldException,
            NotHandledAttributeTypeException, MoNotFoundException {
        // Keeps input order: result[j] is decoded from structs[j].
        SubFrameConfigurationStruct[] result = new SubFrameConfigurationStruct[structs.length];
        for (int j = 0; j < structs.length; j++) {
            result[j] = getSubFrameNotificationStruct(structs[j]);
        }
        logger.traceGeneral(THIS_CLASS,
                "getSubFrameNotificationStruct: Finally get SubFrame structs :"
                        + result.toString());
        return result;
    }

    /**
     * Inner class holding the decoded fields of one struct; it is non-static, so each instance is
     * tied to a validator instance.
     */
    public class SubFrameConfigurationStruct {
        private String oneFrameBitString;
        private String fourFrameBitString;
        private boolean valueOfIsFourFrames;
        private int valueOfRadioFrameAllocationOffset;
        private int valueOfRadioFrameAllocationPeriod;

        /**
         * These defaults are what the checks see for any field absent from the source Struct.
         */
        public SubFrameConfigurationStruct() {
            oneFrameBitString = "";
            fourFrameBitString = "";
            valueOfIsFourFrames = false;
            valueOfRadioFrameAllocationOffset = 0;
            valueOfRadioFrameAllocationPeriod = 0;
        }

        public void setSubFrameAllocationIsFourFrame(boolean valueOfIsFourFrames) {
            this.valueOfIsFourFrames = valueOfIsFourFrames;
        }

        public void setRadioFrameAllocationPeriod(int valueOfRadioFrameAllocationPeriod) {
            this.valueOfRadioFrameAllocationPeriod = valueOfRadioFrameAllocationPeriod;
        }

        public void setRadioFrameAllocationOffset(int valueOfRadioFrameAllocationOffset) {
            this.valueOfRadioFrameAllocationOffset = valueOfRadioFrameAllocationOffset;
        }

        public void setFourFrameBitString(String fourFrameBitString) {
            this.fourFrameBitString = fourFrameBitString;
        }

        public void setOneFrameBitString(String oneFrameBitString) {
            this.oneFrameBitString = oneFrameBitString;
        }

        public boolean isSubFrameAllocationFourFrames() {
            return valueOfIsFourFrames;
        }

        public int getRadioFrameAllocationPeriod() {
            return valueOfRadioFrameAllocationPeriod;
        }

        public int getRadioFrameAllocationOffset() {
            return valueOfRadioFrameAllocationOffset;
        }

        public String getFourFrameBitString() {
            return fourFrameBitString;
        }

        public String getOneFrameBitString() {
            return oneFrameBitString;
        }

        /**
         * Returns the four-frame string when the four-frame flag is set, otherwise the one-frame
         * string.
         */
        public String getBitStringToUse() {
            String result = oneFrameBitString;
            if (valueOfIsFourFrames) {
                result = fourFrameBitString;
            }

            return result;
        }

        /**
         * Example: 4 sets the flag, and 1 or any other value clears it.
         */
        private void setIsSubFrameAllocationIsFourFrame(int i) {
            valueOfIsFourFrames = false;
            if (i == 4) {
                valueOfIsFourFrames = true;
            }
        }
    }
}
