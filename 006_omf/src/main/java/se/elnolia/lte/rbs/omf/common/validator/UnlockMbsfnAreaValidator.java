/*
 * Rejects, during transaction prepare, a change of administrativeState from 0 to 1 when the
 * object's MBMS configuration is inconsistent. When the change applies, validate runs its checks
 * in this order: a related-cell check through AilgAndMbmsActivationCheckWrapper, three comparisons
 * of each readable PmchMch child's mchSchedulingPeriod against the object's periods, an upper
 * bound on each child's sfAllocEnd derived from commonSFAlloc, MbmsOverlapAlgorithm, and a check
 * that the selected subframe string holds a '1'. Attribute reads pass the transaction coordinator,
 * so the values seen are the ones in the transaction, except the administrativeState read that
 * passes null. The class keeps no per-call state; only the logger is shared.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.lte.rbs.omf.common.attributehandling.MoCheck;

public class UnlockMbsfnAreaValidator extends AbstractAttributeValidator {

	private static final Class<UnlockMbsfnAreaValidator> THIS_CLASS = UnlockMbsfnAreaValidator.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	public UnlockMbsfnAreaValidator(final String attributeName) {
		super(THIS_CLASS.getName(), attributeName, false, true, false);
		final String methodName = "UnlockMbsfnAreaValidator(attribute " + attributeName + ")";
		logger.traceEnter(THIS_CLASS, methodName);

		logger.traceReturn(THIS_CLASS, "UnlockMbsfnAreaValidator()");
	}

	@Override
	protected void validate(final ManagedObject instance, final Coordinator coord) throws PrepareFailedException,
			MoAccessException {

		// The checks run only for the 0 to 1 transition, so other edits to an already unlocked or
		// still locked object pass this validator.
		if (isAreaToBeUnlocked(instance, coord)) {
			
			final StringBuffer errorMessageBuffer = new StringBuffer();
			// The wrapper writes its failure text into errorMessageBuffer, which becomes the
			// exception message when it returns true.
			boolean ailgActivatedInRanart1 = AilgAndMbmsActivationCheckWrapper.getInstance()
					.checkifAilgActivatedInAnyRelatedCells(instance, coord, errorMessageBuffer);

			if (ailgActivatedInRanart1) {
				this.logAndThrowPrepareFailedException(errorMessageBuffer.toString());
			}
			checkAllMchSchedulingPeriods(instance, coord);

			// SFAllocEnd by the len. of the saved subframe
			if (!areAnySfAllocEndLargerThenTheNumberSubframesAllocatedByArea(instance, coord)) {
				this.logAndThrowPrepareFailedException("A PmchMch has an sfAllocEnd that is larger then the number of subframes allocated by the MbsfnAreas.");
			}
			// The overlap algorithm runs only after the period and sfAllocEnd checks, so it sees
			// children that satisfy them.
			MbmsOverlapAlgorithm overlapAlgorithm = new MbmsOverlapAlgorithm();
			overlapAlgorithm.runOverlapAlgorithm(instance, coord);
			// Counts the '1' characters in the one-frame or four-frame string that
			// subframeAllocation selects, so an all-zero pattern fails here.
			if (!isAtLeastOneSubframeSelected(instance, coord)) {
				this.logAndThrowPrepareFailedException("The selected subframe configuration must contain at least one 1");
			}
		}
	}

	/**
	 * Runs the three period comparisons in a fixed order; the message for the first failing
	 * comparison is the one reported.
	 */
	private void checkAllMchSchedulingPeriods(final ManagedObject instance, final Coordinator coord) throws NoSuchAttributeException,
			MoAccessException, PrepareFailedException {
		if (!areAllMchSchedulingPeriodsCorrectComparedToMcchModificationPeriod(instance, coord)) {
			this.logAndThrowPrepareFailedException("A PmchMch has an mchSchedulingPeriod that is larger then the MbsfnAreas mcchModificationPeriod.");
		}
		if (!areAllMchSchedulingPeriodsCorrectComparedToMcchRepetitionPeriod(instance, coord)) {
			this.logAndThrowPrepareFailedException("The PmchMch with the smallest sfAllocEnd has a mchSchedulingPeriod larger then the MbsfnAreas mcchRepetitionPeriod.");
		}
		if (!areAllMchSchedulingPeriodsCorrectComparedToCommonSfAllocPeriod(instance, coord)) {
			this.logAndThrowPrepareFailedException("A PmchMch has an mchSchedulingPeriod that is smaller then the commonSFAllocPeriod in the MbsfnAreas.");
		}
	}

	private boolean areAllMchSchedulingPeriodsCorrectComparedToMcchModificationPeriod(final ManagedObject instance, final Coordinator coord)
			throws NoSuchAttributeException, MoAccessException {
		boolean isCorrect = true;

		final int mcchModificationPeriod = ((Integer) instance.getAttribute("mcchModificationPeriod", coord)).intValue();
		final MoIterator iter = instance.getChildren();
		// The loop stops at the first offending child, because isCorrect is part of the loop
		// condition.
		while (iter.hasMoreElements() && isCorrect) {
			final ManagedObject tmpInstance = iter.nextMo();
			// Children that are unreadable or of another type are skipped, so an object with no
			// PmchMch children passes.
			if (MoCheck.isMoReadable(tmpInstance) && tmpInstance.getType().equals("PmchMch")) {
				final int mcchScedPerOfInstance = ((Integer) tmpInstance.getAttribute("mchSchedulingPeriod", coord)).intValue();

				// Equal periods are accepted; only a strictly larger mchSchedulingPeriod fails.
				if (mcchScedPerOfInstance > mcchModificationPeriod) {
					isCorrect = false;
				}
			}
		}
		return isCorrect;
	}

	/**
	 * Only the PmchMch child with the smallest sfAllocEnd is compared. For example, children
	 * (sfAllocEnd 5, period 32) and (sfAllocEnd 2, period 64) with mcchRepetitionPeriod 32 fail,
	 * because 64 > 32.
	 */
	private boolean areAllMchSchedulingPeriodsCorrectComparedToMcchRepetitionPeriod(final ManagedObject instance, final Coordinator coord)
			throws NoSuchAttributeException, MoAccessException {
		final int mcchRepetitionPeriod = ((Integer) instance.getAttribute("mcchRepetitionPeriod", coord)).intValue();
		boolean isFirstInstance = true;
		boolean isCorrect = true;
		int sfAllocEnd = -1;
		int mchSchedulingPeriod = -1;
		final MoIterator iter = instance.getChildren();
		while (iter.hasMoreElements()) {
			final ManagedObject tmpInstance = iter.nextMo();
			if (MoCheck.isMoReadable(tmpInstance) && tmpInstance.getType().equals("PmchMch")) {
				final int tmpSfAllocEnd = ((Integer) tmpInstance.getAttribute("sfAllocEnd", coord)).intValue();
				// The strict comparison keeps the first child seen when two children have the same
				// smallest sfAllocEnd.
				if (tmpSfAllocEnd < sfAllocEnd || isFirstInstance) {
					isFirstInstance = false;
					sfAllocEnd = tmpSfAllocEnd;
					mchSchedulingPeriod = ((Integer) tmpInstance.getAttribute("mchSchedulingPeriod", coord)).intValue();
				}
			}
		}
		// With no readable PmchMch child, mchSchedulingPeriod stays -1 and the check passes for
		// any non-negative mcchRepetitionPeriod.
		if (mchSchedulingPeriod > mcchRepetitionPeriod) {
			isCorrect = false;
		}
		return isCorrect;
	}

	private boolean areAllMchSchedulingPeriodsCorrectComparedToCommonSfAllocPeriod(final ManagedObject instance, final Coordinator coord)
			throws NoSuchAttributeException, MoAccessException {
		boolean isCorrect = true;

		final int commonSFAllocPeriod = ((Integer) instance.getAttribute("commonSFAllocPeriod", coord)).intValue();
		final MoIterator iter = instance.getChildren();
		while (iter.hasMoreElements() && isCorrect) {
			final ManagedObject tmpInstance = iter.nextMo();
			if (MoCheck.isMoReadable(tmpInstance) && tmpInstance.getType().equals("PmchMch")) {
				final int mcchScedPerOfInstance = ((Integer) tmpInstance.getAttribute("mchSchedulingPeriod", coord)).intValue();

				// Here the comparison runs the other way: a child fails when its
				// mchSchedulingPeriod is below commonSFAllocPeriod. Equal values pass.
				if (commonSFAllocPeriod > mcchScedPerOfInstance) {
					isCorrect = false;
				}
			}
		}
		return isCorrect;
	}

	/**
	 * Returns true only when no readable PmchMch child has an sfAllocEnd above the bound from
	 * getNoOfSubframesForTheMbsfnArea. validate throws when it returns false.
	 */
	private boolean areAnySfAllocEndLargerThenTheNumberSubframesAllocatedByArea(final ManagedObject instance, final Coordinator coord)
			throws NoSuchAttributeException, MoAccessException {
		boolean isCorrect = true;
		final int noOfSubframesForTheArea = getNoOfSubframesForTheMbsfnArea(instance, coord);
		final MoIterator iter = instance.getChildren();
		while (iter.hasMoreElements() && isCorrect) {
			final ManagedObject tmpInstance = iter.nextMo();
			if (MoCheck.isMoReadable(tmpInstance) && tmpInstance.getType().equals("PmchMch")) {
				final int sfAllocEnd = ((Integer) tmpInstance.getAttribute("sfAllocEnd", coord)).intValue();
				// The bound is inclusive. With a bound of 11, sfAllocEnd 11 passes and 12 fails.
				if (sfAllocEnd > noOfSubframesForTheArea) {
					isCorrect = false;
				}
			}
		}
		return isCorrect;
	}

	private boolean isAtLeastOneSubframeSelected(final ManagedObject instance, final Coordinator coord) throws NoSuchAttributeException,
			MoAccessException {
		return getNoOnesInSubframeAllocation(instance, coord) != 0;
	}

	private int getNoOnesInSubframeAllocation(final ManagedObject instance, final Coordinator coord) throws NoSuchAttributeException,
			MoAccessException {
		final Struct subframeAllocation = (Struct) instance.getAttribute("commonSFAlloc", coord);
		// A subframeAllocation of 1 selects the one-frame string, and any other value selects the
		// four-frame string.
		final int oneOrFourFrameSf = ((Integer) subframeAllocation.getValue("subframeAllocation")).intValue();
		String sfAllocToUse = null;
		if (oneOrFourFrameSf == 1) {
			sfAllocToUse = (String) subframeAllocation.getValue("subframeAllocationOneFrame");
		} else {
			sfAllocToUse = (String) subframeAllocation.getValue("subframeAllocationFourFrame");
		}

		return getNoOfOnesInString(sfAllocToUse);
	}

	//
	//// Utility
	//
	private int getNoOfSubframesForTheMbsfnArea(final ManagedObject instance, final Coordinator coord) throws NoSuchAttributeException,
			MoAccessException {
		// The result is (commonSFAllocPeriod / radioframeAllocationPeriod) * (number of '1's in
		// the selected allocation string) - 1, which makes it the highest allowed sfAllocEnd.
		final int commonSFAllocPeriod = ((Integer) instance.getAttribute("commonSFAllocPeriod", coord)).intValue();
		int radioframeAllocationPeriod = -1;
		int subframeAllocation = -1;
		String subframeAllocationFourFrame = "";
		String subframeAllocationOneFrame = "";

		final Struct commonSFAlloc = (Struct) instance.getAttribute("commonSFAlloc", coord);
		final String[] commonSFAllocNames = commonSFAlloc.getNames();

		// Struct fields are read only when getNames lists them. An absent field keeps its initial
		// value: -1 for the integers and an empty string for the strings.
		for (int i = 0; i < commonSFAllocNames.length; i++) {
			if (commonSFAllocNames[i].equals("radioframeAllocationPeriod")) {
				radioframeAllocationPeriod = ((Integer) commonSFAlloc.getValue("radioframeAllocationPeriod")).intValue();
			} else if (commonSFAllocNames[i].equals("subframeAllocation")) {
				subframeAllocation = ((Integer) commonSFAlloc.getValue("subframeAllocation")).intValue();
			} else if (commonSFAllocNames[i].equals("subframeAllocationFourFrame")) {
				subframeAllocationFourFrame = (String) commonSFAlloc.getValue("subframeAllocationFourFrame");
			} else if (commonSFAllocNames[i].equals("subframeAllocationOneFrame")) {
				subframeAllocationOneFrame = (String) commonSFAlloc.getValue("subframeAllocationOneFrame");
			}
		}

		String sfAllocToUse = subframeAllocationOneFrame;
		// The selection is the reverse of getNoOnesInSubframeAllocation: only the value 4 picks
		// the four-frame string, and anything else picks the one-frame string. For the values 1
		// and 4, both methods pick the same string.
		if (subframeAllocation == 4) {
			sfAllocToUse = subframeAllocationFourFrame;
		}
		final int noOfOnesInString = getNoOfOnesInString(sfAllocToUse);
		// Integer division runs before the multiplication. With commonSFAllocPeriod 16,
		// radioframeAllocationPeriod 4 and three '1's, the result is 16 / 4 * 3 - 1 = 11. A
		// radioframeAllocationPeriod of 0 would raise ArithmeticException.
		return commonSFAllocPeriod / radioframeAllocationPeriod * noOfOnesInString - 1;

	}

	/**
	 * This method counts how many 1 there is in the input parameter.
	 *
	 * @param sfAllocToUse
	 *            The string which is to be asked about how many 1
	 * @return The number of 1 in the parameter
	 */
	private int getNoOfOnesInString(final String sfAllocToUse) {
		int noOfOnes = 0;
		// A null argument makes toCharArray throw NullPointerException. An empty string returns 0.
		final char[] sfArray = sfAllocToUse.toCharArray();
		for (int i = 0; i < sfArray.length; i++) {
			// Only the character '1' is counted; every other character is ignored.
			if (sfArray[i] == '1') {
				noOfOnes++;
			}
		}
		return noOfOnes;
	}

	// True when the committed administrativeState is 0 and the one in the transaction is 1
	private boolean isAreaToBeUnlocked(final ManagedObject instance, final Coordinator coord) throws PrepareFailedException, NoSuchAttributeException,
			MoAccessException {
		boolean isAreaToBeUnlocked = false;
		// The null coordinator read gives the value outside the transaction, and the coord read
		// gives the value inside it. Both must be Integers, or the cast fails.
		final int first_administrativeState = ((Integer) instance.getAttribute("administrativeState", null)).intValue();
		final int second_administrativeState = ((Integer) instance.getAttribute("administrativeState", coord)).intValue();

		// Only the exact pair 0 then 1 counts. A transaction that leaves the value at 1 does not
		// trigger the checks.
		if (first_administrativeState == 0 && second_administrativeState == 1) {
			isAreaToBeUnlocked = true;
		}
		return isAreaToBeUnlocked;
	}

}
