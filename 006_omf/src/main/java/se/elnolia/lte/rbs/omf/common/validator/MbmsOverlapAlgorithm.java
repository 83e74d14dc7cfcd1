/*
 * Checks the MBSFN subframe allocation in a managed object's commonSFAlloc struct against the
 * positioning subframes of the cells its MbsfnAreaCellRelation children point to. When any
 * allocated bit coincides, it fails the transaction prepare with PrepareFailedException.
 * runOverlapAlgorithm first scans the children to set the shared mbsnAreaCellRelationsExists flag
 * and to pick FDD, TDD or an unknown cell type. It then builds an MbsfnAreaContainer with one slot
 * per frame of mcchRepetitionPeriod. Each cell with otdoaSuplActive set has its positioning
 * parameters turned into a SubFrameConfigurationStruct holding a 24-character bit string, which
 * the container compares slice by slice with its stored frames.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.lte.rbs.omf.common.attributehandling.MoCheck;

public class MbmsOverlapAlgorithm {

    private static final Class THIS_CLASS = MbmsOverlapAlgorithm.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String TDD = "TDD";
    private static final String FDD = "FDD";
    /**
     * Returned by getCellType when the relations reference both cell types or neither; the
     * container then stores no slices for a 24-character allocation, so no overlap can be found.
     */
    private static final String UNKNOWN_CELL_TYPE = "";

    private static final String COMMON_SF_ALLOC = "commonSFAlloc";
    private static final String SUBFRAME_ALLOCATION_ONE_FRAME = "subframeAllocationOneFrame";
    private static final String SUBFRAME_ALLOCATION_FOUR_FRAME = "subframeAllocationFourFrame";
    private static final String RADIO_FRAME_ALLOCATION_OFFSET = "radioframeAllocationOffset";
    private static final String RADIO_FRAME_ALLOCATION_PERIOD = "radioframeAllocationPeriod";
    private static final String SUB_FRAME_ALLOCATION = "subframeAllocation";
    private static final String MCCH_OFFSET = "mcchOffset"; // int
    private static final String MCCH_REPETITION_PERIOD = "mcchRepetitionPeriod"; // int

    private static final String SF_ALLOC_INFO = "sfAllocInfo";

    /**
     * Set only by getNetworkType, which resets it on each call; it stays on the instance between
     * calls, so the flag is only meaningful after getNetworkType has run.
     */
    private boolean mbsnAreaCellRelationsExists = false;

    public void runOverlapAlgorithm(final ManagedObject mo, final Coordinator coordinator)
            throws se.elnolia.cello.moframework.NoSuchFieldException, NoSuchAttributeException, MoAccessException,
            PrepareFailedException {
        // Must come first because it refreshes mbsnAreaCellRelationsExists, which the next check
        // and the positioning step both read.
        String networkType = getNetworkType(mo, coordinator);
        // Without relations the type would be the empty unknown string; forcing FDD makes a
        // 24-character allocation split into four 6-character slices instead of being skipped.
        if (!mbsnAreaCellRelationsExists) {
            networkType = FDD;
        }
        final SubFrameConfigurationStruct mbsfnAreaConfiguration = getSubFrameNotificationStruct((Struct) mo
            .getAttribute(COMMON_SF_ALLOC, coordinator));

        final McchConfiguration mcChConfiguration = getMcchConfiguration(mo, coordinator);
        // Only the MCCH repetition period is passed on; it becomes the number of frame slots in
        // the container.
        final MbsfnAreaContainer mbsfnAreaContainer = new MbsfnAreaContainer(mbsfnAreaConfiguration, networkType,
                mcChConfiguration.getMcchRepetitionPeriod());

        if (mbsnAreaCellRelationsExists) {
            // With no relations no positioning list is built, so the check passes.
            final List positioningSubFrames = getPositioningDataFromAllCellRelations(mo, coordinator);

            if (mbsfnAreaContainer.doesTheMbsfnAreaOverlapWithPositioningSubFrames(positioningSubFrames)) {
                logAndThrowPrepareFailedException("The MbsfnArea configured in " + COMMON_SF_ALLOC
                        + " overlapps with positioning subframes of a cell.");
            }
        }
    }

    /**
     * Lays the MBSFN allocation out as one bit string per frame slot over the repetition period,
     * where a null slot carries no allocation, and tests positioning configurations against those
     * slots.
     */
    public class MbsfnAreaContainer {
        /**
         * Also the length of supportedFrames and the modulus used to wrap frame indexes.
         */
        private final int MAX_NO_FRAMES;
        private final String[] supportedFrames;

        public MbsfnAreaContainer(final SubFrameConfigurationStruct mbsnAreaConfiguration, final String networkType, final int repetitionPeriod) {
            this.MAX_NO_FRAMES = repetitionPeriod;
            this.supportedFrames = new String[MAX_NO_FRAMES];

            final String bitStringToUse = mbsnAreaConfiguration.getBitStringToUse();
            int frameIndex = 0;
            // frameIndex advances in every branch; a slot whose index modulo the allocation period
            // equals the offset starts a run. Example with 32 slots, period 8, offset 2 and an FDD
            // 24-character string: runs fill slots 2-5, 10-13, 18-21 and 26-29, and the rest stay
            // null. A period of zero makes the modulo throw ArithmeticException.
            for (; frameIndex < MAX_NO_FRAMES;) {
                if (frameIndex % mbsnAreaConfiguration.getRadioFrameAllocationPeriod() == mbsnAreaConfiguration.getRadioFrameAllocationOffset()) {
                    // A 24-character string is spread over four consecutive frames; any other
                    // length is stored whole in each matching frame.
                    if (bitStringToUse.length() == 24) {
                        // TDD takes 5-character slices from the first 20 characters, FDD
                        // 6-character slices covering all 24; the index advances after each store,
                        // so the loop resumes after the fourth frame.
                        if (networkType.equals(TDD)) {
                            addFrame(bitStringToUse.substring(0, 5), frameIndex++, supportedFrames);
                            addFrame(bitStringToUse.substring(5, 10), frameIndex++, supportedFrames);
                            addFrame(bitStringToUse.substring(10, 15), frameIndex++, supportedFrames);
                            addFrame(bitStringToUse.substring(15, 20), frameIndex++, supportedFrames);

                        } else if (networkType.equals(FDD)) {
                            addFrame(bitStringToUse.substring(0, 6), frameIndex++, supportedFrames);
                            addFrame(bitStringToUse.substring(6, 12), frameIndex++, supportedFrames);
                            addFrame(bitStringToUse.substring(12, 18), frameIndex++, supportedFrames);
                            addFrame(bitStringToUse.substring(18, 24), frameIndex++, supportedFrames);
                        } else {
                            // With the unknown cell type nothing is stored, so every slot of a
                            // 24-character allocation stays null.
                            frameIndex++;
                        }
                    } else {
                        // The loop condition keeps frameIndex below MAX_NO_FRAMES here, so no wrap
                        // is needed.
                        supportedFrames[frameIndex++] = bitStringToUse;
                    }
                } else {
                    frameIndex++;
                }
            }
        }

        /**
         * Wraps a run that starts near the end: with 32 slots, period 8 and offset 6, the run
         * starting at 30 writes slots 30, 31, 0 and 1. Only one wrap is applied, so the index must
         * stay below twice MAX_NO_FRAMES.
         */
        private void addFrame(final String frame, final int index, final String[] support) {
            if (index < MAX_NO_FRAMES) {
                support[index] = frame;
            } else {
                support[index - MAX_NO_FRAMES] = frame;
            }
        }

        /**
         * Every loop also stops on the flag, so the scan ends at the first shared '1'; an empty
         * list returns false.
         */
        public boolean doesTheMbsfnAreaOverlapWithPositioningSubFrames(final List positioningList) {
            boolean isOverlapPresent = false;
            final Iterator iterator = positioningList.iterator();
            while (iterator.hasNext() && !isOverlapPresent) {
                final SubFrameConfigurationStruct data = (SubFrameConfigurationStruct) iterator.next();
                // Compares the four 6-character slices of the positioning string with frames
                // offset to offset+3 of every positioning period, wrapped into the repetition
                // period. Null frames are not allocated and cannot overlap.
                final int period = data.getRadioFrameAllocationPeriod() > 0 ? data.getRadioFrameAllocationPeriod() : MAX_NO_FRAMES;
                // Example with 32 slots, offset 1 and period 16: slice 0 is checked against slots
                // 1 and 17, slice 3 against slots 4 and 20; larger k values only revisit the same
                // slots.
                for (int i = 0; i < 4 && !isOverlapPresent; i++) {
                    for (int k = 0; k < MAX_NO_FRAMES && !isOverlapPresent; k++) {
                        final int frame = (data.getRadioFrameAllocationOffset() + i + k * period) % MAX_NO_FRAMES;
                        if (supportedFrames[frame] != null) {
                            // Structs built by convertPositioningAreaIntoAnMbsfnArea are in
                            // four-frame mode with a 24-character string, so slice i is characters
                            // 6i to 6i+5.
                            isOverlapPresent = isOverlapping(data.getBitStringToUse().substring(0 + i * 6, 6 + i * 6).toCharArray(),
                                    supportedFrames[frame].toCharArray(), isOverlapPresent);
                        }
                    }
                }
            }

            return isOverlapPresent;
        }

        /**
         * Compares position by position from the left; the length check lets a shorter stored
         * slice, such as a 5-character TDD slice, be compared without an index error. The caller
         * only calls it while no overlap is found, so the incoming flag is false and every
         * position is examined.
         */
        private boolean isOverlapping(final char[] bits1, final char[] bits2, final boolean isOverlapPresent) {
            boolean result = false;
            for (int i = 0; i < bits1.length && !isOverlapPresent; i++) {
                if (bits1[i] == '1' && i < bits2.length && bits2[i] == '1') {
                    result = true;
                }
            }

            return result;
        }
    }

    /**
     * Fields keep their defaults (empty strings, zero period and offset, one-frame mode) for any
     * value that is never set.
     */
    public class SubFrameConfigurationStruct {
        private String oneFrameBitString = "";
        private String fourFrameBitString = "";
        private boolean subframeAllocationFourFrames = false;
        private int valueOfRadioFrameAllocationOffset = 0;
        private int valueOfRadioFrameAllocationPeriod = 0;

        public void setSubFrameAllocationIsFourFrame(final boolean subFrameAllocationIsFourFrame) {
            this.subframeAllocationFourFrames = subFrameAllocationIsFourFrame;
        }

        public void setRadioFrameAllocationPeriod(final int radioFrameAllocationPeriod) {
            this.valueOfRadioFrameAllocationPeriod = radioFrameAllocationPeriod;
        }

        public void setRadioFrameAllocationOffset(final int radioFrameAllocationOffset) {
            this.valueOfRadioFrameAllocationOffset = radioFrameAllocationOffset;
        }

        public void setFourFrameBitString(final String foueFrameBitString) {
            this.fourFrameBitString = foueFrameBitString;
        }

        public void setOneFrameBitString(final String oneFrameBitString) {
            this.oneFrameBitString = oneFrameBitString;
        }

        public boolean isSubFrameAllocationFourFrames() {
            return subframeAllocationFourFrames;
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
         * The four-frame flag alone decides which string is returned; the other string is ignored
         * even if set.
         */
        public String getBitStringToUse() {
            String bitStringToUse = oneFrameBitString;
            if (subframeAllocationFourFrames) {
                bitStringToUse = fourFrameBitString;
            }
            return bitStringToUse;
        }

        /**
         * Only the value 4 selects four-frame mode; any other value selects one-frame mode.
         */
        private void setIsSubFrameAllocationIsFourFrame(final int subFrameAllocation) {
            this.subframeAllocationFourFrames = false;
            if (subFrameAllocation == 4) {
                this.subframeAllocationFourFrames = true;
            }
        }
    }

    public class McchConfiguration {
        private int mcchRepetitionPeriod = 0;
        private int mcchOffset = 0;
        private String sfAllocInfo = "";

        public void setMcchRepetitionPeriod(final int mcchRepetitionPeriod) {
            this.mcchRepetitionPeriod = mcchRepetitionPeriod;
        }

        public void setMcchOffset(final int mcchOffset) {
            this.mcchOffset = mcchOffset;
        }

        public void setSfAllocInfo(final String sfAllocInfo) {
            this.sfAllocInfo = sfAllocInfo;
        }

        public int getMcchRepetitionPeriod() {
            return mcchRepetitionPeriod;
        }

        public int getMcchOffset() {
            return mcchOffset;
        }

        public String getSfAllocInfo() {
            return sfAllocInfo;
        }
    }

    /**
     * Both types present or neither gives UNKNOWN_CELL_TYPE, so a mixed set of cells is classed as
     * neither.
     */
    private String getCellType(final boolean isFddCellPresent, final boolean isTddCellPresent) throws NoSuchAttributeException, MoAccessException {
        String networkType = UNKNOWN_CELL_TYPE;
        if (isFddCellPresent && !isTddCellPresent) {
            networkType = FDD;
        }
        if (!isFddCellPresent && isTddCellPresent) {
            networkType = TDD;
        }
        return networkType;
    }

    private String getNetworkType(final ManagedObject mo, final Coordinator coordinator) throws NoSuchAttributeException, MoAccessException {
        boolean isTddCellPresent = false;
        boolean isFddCellPresent = false;
        // Reset so that a previous call on the same instance does not carry over.
        mbsnAreaCellRelationsExists = false;

        for (final MoIterator children = mo.getChildren(); children.hasMoreElements();) {
            ManagedObject moChild = children.nextMo();
            // Unreadable children and children of other types do not count as relations.
            if (!MoCheck.isMoNotReadable(moChild) && moChild.getType().equals("MbsfnAreaCellRelation")) {

                // The flag is set for each readable relation, even if its referenced cell is of
                // neither known type.
                final ManagedObject cellRef = (ManagedObject) moChild.getAttribute("mbsfnAreaCellRef", coordinator);
                mbsnAreaCellRelationsExists = true;
                final String ref = cellRef.getType();
                if (ref.equals("EUtranCellFDD")) {
                    isFddCellPresent = true;
                }
                if (ref.equals("EUtranCellTDD")) {
                    isTddCellPresent = true;
                }
            }
        }

        return getCellType(isFddCellPresent, isTddCellPresent);
    }

    /**
     * Logs the message at info level, then throws it as the PrepareFailedException.
     */
    private void logAndThrowPrepareFailedException(final String errorMessage) throws PrepareFailedException {
        logger.info(THIS_CLASS, errorMessage);
        throw new PrepareFailedException(errorMessage);
    }

    /**
     * Collects one struct per readable MbsfnAreaCellRelation whose referenced cell has
     * otdoaSuplActive true, in child order.
     */
    private List getPositioningDataFromAllCellRelations(final ManagedObject mo, final Coordinator coordinator) throws NoSuchAttributeException,
            MoAccessException {
        final List resultList = new ArrayList();

        final MoIterator children = mo.getChildren();
        while (children.hasMoreElements()) {
            ManagedObject moChild = children.nextMo();
            if (!MoCheck.isMoNotReadable(moChild) && moChild.getType().equals("MbsfnAreaCellRelation")) {
                final ManagedObject cellRef = (ManagedObject) moChild.getAttribute("mbsfnAreaCellRef", coordinator);
                if (!((Boolean) cellRef.getAttribute("otdoaSuplActive", coordinator)).booleanValue()) {
                    continue;
                }

                final int noOfSubFrames = ((Integer) cellRef.getAttribute("noConsecutiveSubframes", coordinator)).intValue();
                final int prsPeriod = ((Integer) cellRef.getAttribute("prsPeriod", coordinator)).intValue();
                final int prsConfigIndex = ((Integer) cellRef.getAttribute("prsConfigIndexMapped", coordinator)).intValue();

                // Out-of-range attribute values convert to -1 before the bit string is built.
                resultList.add(convertPositioningAreaIntoAnMbsfnArea(convertNoConsecutiveSubFramesEnumToInt(noOfSubFrames),
                        getPrsSubFrameOffSetFromPrsConfigIndex(prsConfigIndex), convertPrsPeriodEnumToInt(prsPeriod)));
            }
        }

        return resultList;
    }

    /**
     * Maps 0, 1, 2 or 3 to 1, 2, 4 or 6 subframes; any other value gives -1, which yields an
     * all-zero pattern.
     */
    private int convertNoConsecutiveSubFramesEnumToInt(final int noOfSubFrames) {
        int result = -1;
        if (noOfSubFrames == 0) {
            result = 1;
        } else if (noOfSubFrames == 1) {
            result = 2;
        } else if (noOfSubFrames == 2) {
            result = 4;
        } else if (noOfSubFrames == 3) {
            result = 6;
        }

        return result;
    }

    /**
     * Maps 0 to 3 to a period of 16, 32, 64 or 128; any other value gives -1, which the overlap
     * check replaces with the slot count because it is not positive.
     */
    private int convertPrsPeriodEnumToInt(final int prsPeriod) {
        int result = -1;
        if (prsPeriod == 0) {
            result = 16;
        } else if (prsPeriod == 1) {
            result = 32;
        } else if (prsPeriod == 2) {
            result = 64;
        } else if (prsPeriod == 3) {
            result = 128;
        }
        return result;
    }

    // The returned offset is later split into a subframe offset (offset mod 10)
    // and a radio frame offset (offset / 10)

    private int getPrsSubFrameOffSetFromPrsConfigIndex(final int prsConfigIndex) {
        // Subtracts the start of the band the index falls in. For example, 500 lies in [480,1120)
        // and gives 20, which is subframe 0 of radio frame 2. Indexes outside 0-2399 give -1.
        int subFrameOffset = -1;
        if (isBetween(prsConfigIndex, 0, 160)) {
            subFrameOffset = prsConfigIndex;
        } else if (isBetween(prsConfigIndex, 160, 480)) {
            subFrameOffset = prsConfigIndex - 160;
        } else if (isBetween(prsConfigIndex, 480, 1120)) {
            subFrameOffset = prsConfigIndex - 480;
        } else if (isBetween(prsConfigIndex, 1120, 2400)) {
            subFrameOffset = prsConfigIndex - 1120;
        }
        return subFrameOffset;
    }

    /**
     * The range includes i and excludes j, so a boundary such as 160 belongs only to the upper
     * band.
     */
    private boolean isBetween(final int prsConfigIndex, final int i, final int j) {
        return (prsConfigIndex >= i) && (prsConfigIndex < j);
    }

    private SubFrameConfigurationStruct convertPositioningAreaIntoAnMbsfnArea(final int noOfSubFrames, final int subFrameOffset, final int period) {
        final SubFrameConfigurationStruct result = new SubFrameConfigurationStruct();
        final int offset = subFrameOffset % 10;
        final int radioFrameOffset = subFrameOffset / 10;
        // The loop leaves noOfSubFrames low one-bits, e.g. 3 for two subframes; a count of -1
        // leaves 0.
        int positioning = 0;
        for (int i = 0; i < noOfSubFrames; i++) {
            int tempbitString = 0;
            tempbitString += 1 << i;
            positioning += tempbitString;
        }
        // After this shift, bit 19 - s stands for subframe s counted from the start of
        // radioFrameOffset: bits 19-10 cover that frame and bits 9-0 the next.
        final int startbitPositioning = 20 - offset - noOfSubFrames;
        final int endbitOfOberlapWithMbsfnArea = positioning << startbitPositioning;

        // Shifts bind tighter than masks, and masks tighter than ORs. So bits 18-16, 13-11, 8-6
        // and 3-1 become bits 11-9, 8-6, 5-3 and 2-0, i.e. subframes 1-3 and 6-8 of the start
        // frame, then of the next frame.
        final int securityBitMapping = endbitOfOberlapWithMbsfnArea >> 1 & 0x7 | endbitOfOberlapWithMbsfnArea >> 3 & 0x38
                | endbitOfOberlapWithMbsfnArea >> 5 & 0x1c0 | endbitOfOberlapWithMbsfnArea >> 7 & 0xe00;

        // Moves the 12 bits to the top of 24, so characters 0-5 describe the start frame, 6-11 the
        // next, and 12-23 stay zero. Example: index 2 with two subframes gives run 3 shifted by
        // 16, mapping 0x600, and the string 011000000000000000000000.
        final int actualSecurityBitAllocation = securityBitMapping << 12;
        result.setRadioFrameAllocationOffset(radioFrameOffset);
        result.setRadioFrameAllocationPeriod(period);
        // Four-frame mode makes getBitStringToUse return the 24-character string that the overlap
        // check slices.
        result.setIsSubFrameAllocationIsFourFrame(4);
        // toBinaryString drops leading zeros and the value never exceeds bit 23, so padding to 24
        // keeps character 0 aligned with bit 23.
        String zeroString = Integer.toBinaryString(actualSecurityBitAllocation);
        while (zeroString.length() != 24) {
            zeroString = "0" + zeroString;
        }
        result.setFourFrameBitString(zeroString);

        return result;
    }

    private int getStructValueAsInt(final Struct data, final String attributeName) throws se.elnolia.cello.moframework.NoSuchFieldException,
            MoNotFoundException, NotHandledAttributeTypeException {
        return ((Integer) data.getValue(attributeName)).intValue();
    }

    /**
     * Copies recognised fields by name; unknown names are ignored and absent ones keep the
     * defaults, so a missing subframeAllocation means one-frame mode.
     */
    private SubFrameConfigurationStruct getSubFrameNotificationStruct(final Struct data) throws se.elnolia.cello.moframework.NoSuchFieldException,
            NotHandledAttributeTypeException, MoNotFoundException {
        final SubFrameConfigurationStruct result = new SubFrameConfigurationStruct();
        final String[] list = data.getNames();
        for (int i = 0; i < list.length; i++) {
            final String value = list[i];
            if (value.equals(SUBFRAME_ALLOCATION_ONE_FRAME)) {
                result.setOneFrameBitString((String) data.getValue(value));
            } else if (value.equals(SUBFRAME_ALLOCATION_FOUR_FRAME)) {
                result.setFourFrameBitString((String) data.getValue(value));
            } else if (value.equals(RADIO_FRAME_ALLOCATION_OFFSET)) {
                result.setRadioFrameAllocationOffset(getStructValueAsInt(data, value));
            } else if (value.equals(RADIO_FRAME_ALLOCATION_PERIOD)) {
                result.setRadioFrameAllocationPeriod(getStructValueAsInt(data, value));
            } else if (value.equals(SUB_FRAME_ALLOCATION)) {
                result.setIsSubFrameAllocationIsFourFrame(getStructValueAsInt(data, value));
            }
        }

        return result;
    }

    /**
     * Reads the three MCCH attributes from the same managed object within the caller's
     * transaction.
     */
    private McchConfiguration getMcchConfiguration(final ManagedObject mo, final Coordinator coordinator) throws NoSuchAttributeException, MoAccessException {
        final McchConfiguration mcChConfiguration = new McchConfiguration();
        final int mcchRepetitionPeriod = ((Integer) mo.getAttribute(MCCH_REPETITION_PERIOD, coordinator)).intValue();
        final int mcchOffset = ((Integer) mo.getAttribute(MCCH_OFFSET, coordinator)).intValue();
        final String sfAllocInfo = (String) mo.getAttribute(SF_ALLOC_INFO, coordinator);

        mcChConfiguration.setMcchRepetitionPeriod(mcchRepetitionPeriod);
        mcChConfiguration.setMcchOffset(mcchOffset);
        mcChConfiguration.setSfAllocInfo(sfAllocInfo);
        return mcChConfiguration;
    }

}
