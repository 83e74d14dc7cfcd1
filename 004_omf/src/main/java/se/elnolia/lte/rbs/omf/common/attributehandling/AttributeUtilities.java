package se.elnolia.lte.rbs.omf.common.attributehandling;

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
import se.elnolia.crbs.omf.mao.commonmo.StructImpl;
import se.elnolia.crbs.omf.mao.commonmo.transactions.transactionlistener.TransactionTypeList;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.lte.rbs.omf.common.DateTimeHelper;

/**
 * Used for retrieving all of the attributes from sibling MOs or update
 * attributes depending on time
 * 
 */
public class AttributeUtilities {
	/**
	 * This Attribute has three different attributes, one instantiated for EARFCN
	 * Relation, one for UTRAN and one for GERAN
	 * 
	 */
	public static final String CREATED_BY = "createdBy";
	/**
	 * The following values for CREATED_BY is for CellIrat
	 */
	public static final Integer CREATED_BY_IRAT_OPERATOR = new Integer(0);
	/**
	 * This shares the value 1 with CREATED_BY_EUTRAN_X2. A createdBy value only has meaning
	 * together with the MO type that holds it.
	 */
	public static final Integer CREATED_BY_IRAT_ANR = new Integer(1);

	/**
	 * The following values for CREATED_BY is for EARFCN Relation
	 */
	public static final Integer CREATED_BY_EUTRAN_X2 = new Integer(1);
	public static final Integer CREATED_BY_EUTRAN_OPERATOR = new Integer(2);

	/**
	 * This Attribute has three different attributes, one instantiated for EARFCN
	 * Relation, one for UTRAN and one for GERAN
	 * 
	 */
	public static final String TIME_OF_CREATION = "timeOfCreation";
	/**
	 * Date format used for the time attributes
	 */
	public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

	/**
	 * This Attribute has three different attributes, one instantiated for EARFCN
	 * Relation, one for UTRAN and one for GERAN
	 */
	public static final String LAST_MODIFICATION = "lastModification";
	/**
	 * The following values for LAST_MODIFICATION is for EARFCN Relation
	 */
	public static final Integer LAST_MODIFICATION_EUTRAN_OPERATOR_MODIFICATION = new Integer(
			2);
	public static final Integer LAST_MODIFICATION_EUTRAN_OPERATOR_DELETE = new Integer(
			5);
	public static final Integer LAST_MODIFICATION_EUTRAN_NOT_MODIFIED = new Integer(
			6);

	/**
	 * The following values for LAST_MODIFICATION is for GERAN CellRelation
	 */
	public static final Integer LAST_MODIFICATION_GERAN_OPERATOR_MODIFICATION = new Integer(
			1);
	/**
	 * GERAN and UTRAN use the same values 1 and 2, and 2 also means operator modification for
	 * EUTRAN. lastModification must therefore be read per MO type.
	 */
	public static final Integer LAST_MODIFICATION_GERAN_NOT_MODIFIED = new Integer(
			2);

	/**
	 * The following values for LAST_MODIFICATION is for UTRAN CellRelation
	 */
	public static final Integer LAST_MODIFICATION_UTRAN_OPERATOR_MODIFICATION = new Integer(
			1);
	public static final Integer LAST_MODIFICATION_UTRAN_NOT_MODIFIED = new Integer(
			2);

	/**
	 * The following value for LAST_MODIFICATION is for the source cell
	 */
	public static final Integer LAST_MODIFICATION_SOURCE_CELL_OPERATOR = new Integer(
			0);

	/**
	 * This Attribute has three different attributes, one instantiated for EARFCN
	 * Relation, one for UTRAN and one for GERAN
	 */
	public static final String TIME_OF_LAST_MODIFICATION = "timeOfLastModification";

	private static final Class THIS_CLASS = AttributeUtilities.class;

	private static final AbstractLogger logger = LoggingService
			.getLogger(THIS_CLASS.getName());

	/**
	 * Exists only as the enclosing instance that Pair needs. getPair creates it lazily.
	 */
	private static AttributeUtilities theOne = null;
	/**
	 * Guards theOne. It also serializes every validateAttribute run across all threads.
	 */
	private static final Object lock = new Object();

	public static final String ADDITIONALFREQBANDLIST = "additionalFreqBandList";
	public static final String FREQ_BAND = "freqBand";
	
	/**
	 * This is a non-static inner class, so every instance needs an enclosing AttributeUtilities.
	 * Build it through getPair.
	 */
	public class Pair {
		public final String ldn;
		public final Object value;

		public Pair(final String theLdn, final Object value) {
			this.ldn = theLdn;
			this.value = value;
		}
	}

	// Empty constructor
	private AttributeUtilities() {

	}

	/**
	 * Should be used for readwrite attributes which all sibling variables are
	 * supposed to have the same value. If any of the sibling is having different
	 * value then exception will get thrown
	 * 
	 * @param siblings
	 * @param mo
	 * @param attributeValue
	 * @param attributeName
	 * @param coordinator
	 * @exception MoAccessException
	 * @exception PrepareFailedException
	 */
	public static void validateAttributeShouldBeSame(
			final MoIterator siblings, final ManagedObject mo,
			final Object[] attributeValue, final String attributeName,
			final Coordinator coordinator) throws MoAccessException,
			PrepareFailedException {

		validateAttribute(siblings, mo, attributeValue,
				new String[] { attributeName }, true, coordinator);

	}

	/**
	 * Should be used when there is need to validate more than one attribute
	 * combination.eg arfcn and earfcndl or arfcn and earfcnul should be
	 * unique.It sums up all of the different combination and checks
	 * 
	 * @param siblings
	 * @param mo
	 * @param attributeValue
	 * @param attributeNames
	 * @param coordinator
	 * @exception MoAccessException
	 * @exception PrepareFailedException
	 */
	public static void validateSeveralAttributeCombinationShouldBeUnique(
			final MoIterator siblings, final ManagedObject mo,
			final Object[] attributeValue, final String[] attributeNames,
			final Coordinator coordinator) throws MoAccessException,
			PrepareFailedException {

		validateAttribute(siblings, mo, attributeValue, attributeNames, false,
				coordinator);

	}

	/**
	 * Should be used for readwrite attributes which all sibling variables are
	 * not supposed to have the same value. If any of the sibling is having same
	 * value then exception will get thrown.
	 * 
	 * @param siblings
	 * @param mo
	 * @param attributeValue
	 * @param attributeName
	 * @param coordinator
	 * @exception MoAccessException
	 * @exception PrepareFailedException
	 */
	public static void validateAttributeShouldBeUnique(
			final MoIterator siblings, final ManagedObject mo,
			final Object[] attributeValue, final String attributeName,
			final Coordinator coordinator) throws MoAccessException,
			PrepareFailedException {

		validateAttribute(siblings, mo, attributeValue,
				new String[] { attributeName }, false, coordinator);

	}

	/**
	 * Shared worker for the three public validate methods. methodName is the shouldBeSame flag:
	 * true for same, false for unique. A null iterator makes this a no-op. The first sibling that
	 * breaks the rule ends the run with PrepareFailedException. attributesValue needs one value
	 * per name, in the same order.
	 */
	private static void validateAttribute(final MoIterator siblings,
			final ManagedObject mo, final Object[] attributesValue,
			final String[] attributeNames, final boolean methodName,
			final Coordinator coordinator) throws MoAccessException,
			PrepareFailedException {
		if (siblings != null) {

			// mo and attributeNames must be non-null even before the lock is taken, because the
			// trace already reads them.
			logger.traceEnter(THIS_CLASS, new StringBuffer()
					.append("validateAttribute").append("(moIterator.size = ")
					.append(siblings.size()).append(", ").append("mo = ")
					.append(mo.getLocalDistinguishedName())
					.append(", attributeNames.length ")
					.append(attributeNames.length).append(", shouldBeSame = ")
					.append(methodName).append(")").toString());

			// The lock is held while every sibling is read, so concurrent validations wait for
			// each other.
			synchronized (lock) {

				final String callingMethodName = methodName ? "validateAttributeShouldBeSame"
						: "validateAttributeShouldBeUnique";

				logger.traceEnter(THIS_CLASS,
						new StringBuffer()
								.append("validateAttribute(")
								.append("siblings, moLdn=")
								.append(mo.getLocalDistinguishedName())
								.append("), called from: ")
								.append(callingMethodName).toString());

				while (siblings != null && siblings.hasMoreElements()) {

					final ManagedObject sibling = (ManagedObject) siblings
							.nextElement();
					final String ldn = sibling.getLocalDistinguishedName();
					// Siblings that MoCheck reports as not readable are skipped and never counted
					// against the rule.
					if (!MoCheck.isMoNotReadable(sibling)) {
						// Skips mo itself, matched by LDN. Comparing mo with its own value would
						// always fail a uniqueness check.
						if (!ldn.equals(mo.getLocalDistinguishedName())) {
							validateSiblingParameters(attributeNames, mo,
									attributesValue, sibling, methodName,
									coordinator);
						}
					}
				}

				logger.traceReturn(THIS_CLASS, new StringBuffer()
						.append("validateAttribute").append("()").toString());
			}
		}
	}

	private static void validateSiblingParameters(
			final String[] attributeNames, final ManagedObject mo,
			final Object[] attributesValue, final ManagedObject sibling,
			final boolean methodName, final Coordinator coordinator)
			throws MoAccessException, PrepareFailedException {
		logger.traceEnter(THIS_CLASS, new StringBuffer()
				.append("validateSiblingParameters").append("()").toString());

		// A single name compares whole values. Several names are judged together as one
		// combination.
		if (attributeNames.length == 1) {
			validateOutcomeOfSingleParam(attributeNames, methodName, mo,
					attributesValue, sibling, coordinator);
		} else {
			validatedOutcomeOfSeveralParameters(attributeNames, methodName, mo,
					attributesValue, sibling, coordinator);
		}

		logger.traceReturn(THIS_CLASS, new StringBuffer()
				.append("validateSiblingParameters").append("()").toString());
	}

	/**
	 * A failed comparison throws, so when this method returns the result is always true.
	 */
	private static boolean validateOutcomeOfSingleParam(
			final String[] attributeNames, final boolean methodName,
			final ManagedObject mo, final Object[] attributesValue,
			final ManagedObject sibling, final Coordinator coordinator)
			throws MoAccessException, PrepareFailedException {
		logger.traceEnter(
				THIS_CLASS,
				new StringBuffer().append("validateOutcomeOfSingleParam")
						.append("()").toString());

		final String attributeName = attributeNames[0];
		// Only index 0 of attributesValue is used on this path.
		final Object referenceValue = attributesValue[0];
		final Object siblingValue = sibling.getAttribute(attributeName,
				coordinator);

		final boolean result = compareValue(methodName, referenceValue,
				siblingValue);

		if (!result) {

			if (methodName) {
				logInfoAndThrowException(new StringBuffer()
						.append("The values for attribute [")
						.append(attributeName)
						.append("] must be the same for all MOs of the type [")
						.append(mo.getType()).append("].")
						.append(" The value [")
						.append(valueToString(referenceValue))
						.append("] for MO [")
						.append(mo.getLocalDistinguishedName())
						.append("] does not match the value [")
						.append(valueToString(siblingValue)).append("] for MO [")
						.append(sibling.getLocalDistinguishedName())
						.append("]").toString());
			} else {
				logInfoAndThrowException(new StringBuffer()
						.append("The values for attribute [")
						.append(attributeName).append("] must be unique among all MOs.")
						.append("The value [")
						.append(valueToString(referenceValue))
						.append("] for MO [")
						.append(mo.getLocalDistinguishedName())
						.append("] is the same as for MO [")
						.append(sibling.getLocalDistinguishedName()).append("]")
						.toString());

			}
		}
		logger.traceReturn(THIS_CLASS, new StringBuffer()
				.append("validateOutcomeOfSingleParam").append("(return ")
				.append(result).append(")").toString());
		return result;
	}

	/**
	 * 
	 * This method will handle both for Struct and Object[] both located in
	 * Object class so weak check will be run
	 * 
	 * @param shouldBeSame
	 * @param referenceValue
	 * @param siblingValue
	 * @return
	 */
	protected static boolean compareValue(final boolean shouldBeSame,
			final Object referenceValue, final Object siblingValue) {
		logger.traceEnter(THIS_CLASS, new StringBuffer()
				.append("compareValue").append("(shouldBeSame[")
				.append(shouldBeSame).append("], referenceValue[")
				.append(referenceValue).append("], siblingValue[")
				.append(siblingValue).append("])").toString());

		boolean result = true;

		// Comparison is element-wise only when both sides are Object[], and goes through
		// StructImpl only when both are Struct. Any mixed pair, for example an Object[] against an
		// Integer, falls through to equals.
		if ((referenceValue instanceof Object[])
				&& (siblingValue instanceof Object[])) {
			result = compareStructValues(shouldBeSame, referenceValue,
					siblingValue);

		} else if ((referenceValue instanceof Struct)
				&& (siblingValue instanceof Struct)) {
			result = compareStructs(shouldBeSame, referenceValue, siblingValue);
		} else {
			result = compareNonStruct(shouldBeSame, referenceValue, siblingValue);
		}

		logger.traceReturn(THIS_CLASS, new StringBuffer().append("compareValue")
				.append("(Result[").append(result).append("])").toString());

		return result;
	}

	/**
	 * Applies the same mode to each index. In unique mode a single equal index is enough to fail:
	 * [1, 2] against [1, 3] returns false because index 0 matches.
	 */
	private static boolean compareStructValues(final boolean shouldBeSame,
			final Object referenceValue, final Object siblingValue) {
		boolean result = true;
		// both are Object[]

		final Object[] referenceParams = (Object[]) referenceValue;
		final Object[] siblingParams = (Object[]) siblingValue;

		final boolean arraysLengthEqual = referenceParams.length == siblingParams.length;
		if (arraysLengthEqual) {

			for (int i = 0; i < referenceParams.length; i++) {

				if (!compareValue(shouldBeSame, referenceParams[i],
						siblingParams[i])) {
					result = false;
					break;
				}
			}
		} else {
			// Arrays of different length count as different. That is a failure when they should be
			// the same and a pass when they should be unique.
			result = shouldBeSame ? false : true;
		}

		return result;

	}

	private static boolean compareStructs(final boolean shouldBeSame,
			final Object referenceValue, final Object siblingValue) {
		logger.traceEnter(THIS_CLASS,
				new StringBuffer()
						.append("compareStructs").append("()").toString());
		boolean result = true;
		boolean structsAreEqual = false;
		// after verify both are struct
		structsAreEqual = StructImpl
				.compareStructs((Struct) referenceValue, ((Struct) siblingValue));

		// Passes exactly when struct equality matches the mode.
		if ((shouldBeSame && !structsAreEqual)
				|| (!shouldBeSame && structsAreEqual)) {
			result = false;
		}

		logger.traceReturn(THIS_CLASS, new StringBuffer()
				.append("compareStructs").append("()").toString());

		return result;
	}

	private static boolean compareNonStruct(final boolean shouldBeSame,
			final Object referenceValue, final Object siblingValue) {
		logger.traceEnter(THIS_CLASS, new StringBuffer()
				.append("comparenonStructs").append("()").toString());
		boolean result = true;

		// referenceValue must be non-null. A null sibling value fails when values should be the
		// same and passes when they should be unique.
		if (shouldBeSame) {
			if (siblingValue == null || !referenceValue.equals(siblingValue)) {
				result = false;
			}
		} else {
			if (referenceValue.equals(siblingValue)) {
				result = false;
			}
		}
		logger.traceReturn(THIS_CLASS, new StringBuffer()
				.append("compareNonStructs").append("()").toString());
		return result;
	}

	private static void validatedOutcomeOfSeveralParameters(
			final String[] attributeNames, final boolean methodName,
			final ManagedObject mo, final Object[] attributesValue,
			final ManagedObject sibling, final Coordinator coordinator)
			throws NoSuchAttributeException, MoAccessException,
			PrepareFailedException {
		logger.traceEnter(THIS_CLASS, new StringBuffer()
				.append("validatedOutcomeOfSeveralParameters").append("()")
				.toString());

		// Counts the attributes that fail the per-attribute check in the current mode, not the
		// ones that pass.
		int numberOfCompliments = 0;
		final StringBuffer attrName = new StringBuffer();
		final StringBuffer attrValue = new StringBuffer();

		// siblingValues is read index by index, in step with attributeNames.
		final Object[] siblingValues = sibling.getAttributes(attributeNames,
				coordinator);

		for (int i = 0; i < attributeNames.length; i++) {

			final Object referenceValue = attributesValue[i];
			final Object siblingValue = siblingValues[i];

			final boolean result = compareValue(methodName, referenceValue,
					siblingValue);
			if (!result) {
				numberOfCompliments++;
			}

			// attrName collects the reference name=value pairs and attrValue the sibling's. Both
			// are built even when nothing is thrown.
			attrName.append("[").append(attributeNames[i]).append(" = ")
					.append(valueToString(referenceValue)).append("] ");

			attrValue.append("[").append(attributeNames[i]).append(" = ")
					.append(valueToString(siblingValue)).append("] ");
		}
		// Same mode fails on any differing attribute. Unique mode fails only when every attribute
		// matches the sibling: with reference {10, 20}, a sibling {10, 30} passes and a sibling
		// {10, 20} fails.
		if (methodName) {
			if (numberOfCompliments > 0) {
				logInfoAndThrowException(new StringBuffer()
						.append("The combination of attributes [")
						.append(attrName).append("] for MO [")
						.append(mo.getLocalDistinguishedName())
						.append("] ")
						.append("should be the same as for the other MOs of same type."
								+ " Values [").append(attrValue).append("]")
						.toString());
			}
		} else {
			if (numberOfCompliments == attributeNames.length) {
				logInfoAndThrowException(new StringBuffer()
						.append("The combination of attributes [")
						.append(attrName).append("] for MO [")
						.append(mo.getLocalDistinguishedName())
						.append("] ")
						.append("is not unique, they are already used by another MO ")
						.append("[")
						.append(sibling.getLocalDistinguishedName()).append("]")
						.toString());
			}
		}

		logger.traceReturn(THIS_CLASS,
				new StringBuffer()
						.append("validatedOutcomeOfSeveralParameters")
						.append("(return true)").toString());
	}

	/**
	 * Checks that the attribute of each moiterator is the same.
	 * 
	 * @param moIterator
	 *            : The MoIterator object
	 * @param childMoLdn
	 *            : The child MO ldn
	 * @param refValue
	 *            : The value to compare against
	 * @param attributeName
	 *            : The attributeName
	 * @param coordinator
	 *            : coordinator
	 * @return: Pair - to hold the childMoLdn and the faulty value.
	 * @throws NoSuchAttributeException
	 * @throws MoAccessException
	 */
	public static Pair isAttributeSameAsSiblings(
			final MoIterator moIterator, final String childMoLdn,
			final Object refValue, final String attributeName,
			final Coordinator coordinator) throws NoSuchAttributeException,
			MoAccessException {
		logger.traceReturn(THIS_CLASS, new StringBuffer()
				.append("isAttributeSameAsSiblings").append("()").toString());

		// Passing false selects the same-value check in validateAttribut.
		return validateAttribut(false, moIterator, childMoLdn, refValue,
				attributeName, coordinator);
	}

	/**
	 * Checks that the attribute of each moiterator is DIFFERENT from the
	 * specified attribute.
	 * 
	 * @param moIterator
	 *            : The MoIterator object
	 * @param childMoLdn
	 *            : The child MO ldn
	 * @param refValue
	 *            : The value to compare against
	 * @param attributeName
	 *            : The attributeName
	 * @param coordinator
	 *            : coordinator
	 * @return: Pair - to hold the childMoLdn and the faulty value.
	 * @throws NoSuchAttributeException
	 * @throws MoAccessException
	 */
	public static Pair isAttributUnique(final MoIterator moIterator,
			final String childMoLdn, final Object refValue,
			final String attributeName, final Coordinator coordinator)
			throws NoSuchAttributeException, MoAccessException {
		logger.traceReturn(THIS_CLASS, new StringBuffer().append("isAttributUnique").append("()").toString());
		// Passing true selects the uniqueness check in validateAttribut.
		return validateAttribut(true, moIterator, childMoLdn, refValue,
				attributeName, coordinator);

	}

	/**
	 * With shouldBeUnique true, returns a Pair for the first readable sibling, other than
	 * childMoLdn, whose value equals refValue. With false, returns one for the first sibling whose
	 * value differs. Returns null when none is found or the iterator is null. The Pair carries the
	 * sibling's LDN and value. Unlike validateAttribute, this path does not take the lock.
	 */
	private static Pair validateAttribut(final boolean shouldBeUnique,
			final MoIterator moIterator, final String childMoLdn,
			final Object refValue, final String attributeName,
			final Coordinator coordinator) throws NoSuchAttributeException,
			MoAccessException {
		logger.traceEnter(THIS_CLASS, new StringBuffer().append("validateAttribute").append("(shouldBeUnique=").append(shouldBeUnique).append(")").toString());
		Pair pair = null;

		while (moIterator != null && moIterator.hasMoreElements()) {

			final ManagedObject sibling = (ManagedObject) moIterator
					.nextElement();
			final String siblingLdn = sibling.getLocalDistinguishedName();
			if (!MoCheck.isMoNotReadable(sibling)) {
				if (!siblingLdn.equals(childMoLdn)) {
					final Object siblingValue = sibling.getAttribute(
							attributeName, coordinator);
					pair = compareShouldBeUnique(shouldBeUnique, refValue,
							siblingValue, siblingLdn);

					if (pair != null) {
						break;
					}
				}
			}
		}
		logger.traceReturn(THIS_CLASS, new StringBuffer()
				.append("validateAttribute").append("()").toString());
		return pair;
	}

	private static Pair compareShouldBeUnique(final boolean shouldBeUnique,
			final Object refValue, final Object siblingValue,
			final String siblingLdn) {
		logger.traceEnter(THIS_CLASS, new StringBuffer().append("compareShouldBeUnique").append("()").toString());
		Pair pair = null;
		if (shouldBeUnique) {

			// refValue must be non-null. When it is a Struct, siblingValue must be a Struct or
			// null for the cast to succeed. Other values, arrays included, go through equals,
			// which for arrays compares identity.
			final boolean result = refValue instanceof Struct ? StructImpl
					.compareStructs((Struct) refValue, (Struct) siblingValue)
					: refValue.equals(siblingValue);

			if (result) {
				pair = getPair(siblingLdn, siblingValue);
			}

		} else {
			final boolean result = refValue instanceof Struct ? StructImpl
					.compareStructs((Struct) refValue, (Struct) siblingValue)
					: refValue.equals(siblingValue);

			if (!result) {
				pair = getPair(siblingLdn, siblingValue);
			}
		}
		logger.traceReturn(THIS_CLASS, new StringBuffer().append("compareShouldBeUnique").append("():").toString());
		return pair;
	}


	/**
	 * Verifies if the iterator contain MOs with specified attribute
	 * combinations.
	 * 
	 * @param ldn
	 *            : The Ldn to exclude.
	 * @param iterator
	 *            : Iterator containing MOs to check.
	 * @param attributeNames
	 *            : Attributes to check
	 * @param attributeValues
	 *            : Attribute values to check
	 * @param coordinator
	 * @return Pair or null. If pair is null the combination is unique.
	 * @throws NoSuchAttributeException
	 * @throws MoAccessException
	 */
	public static Pair validateAttributeUniqueCombination(final String ldn,
			final MoIterator iterator, final String[] attributeNames,
			final Object[] attributeValues, final Coordinator coordinator)
			throws NoSuchAttributeException, MoAccessException {
		// Unlike validateAttribut, iterator and ldn must be non-null here.
		logger.traceEnter(THIS_CLASS, new StringBuffer().append("isAttrUnique").append("()").toString());
		Pair pair = null;

		// A length mismatch returns null, the same result as a unique combination.
		if (attributeNames.length != attributeValues.length) {
			logger.traceError(THIS_CLASS, new StringBuffer().append("Invalid Parameter: attributeNames and attributeValues must have identical size.").toString());
			return null;
		}
		while (iterator.hasMoreElements()) {
			final ManagedObject mo = (ManagedObject) iterator.nextElement();
			if (!MoCheck.isMoNotReadable(mo)) {
				if (!ldn.equals(mo.getLocalDistinguishedName())) {
					final int numberOfMatches = getNumberOfMatches(
							attributeNames, mo, attributeValues, coordinator);

					// Only a match on every attribute counts. The Pair then holds the matching
					// MO's LDN and a null value.
					if (numberOfMatches == attributeNames.length) {
						pair = getPair(mo.getLocalDistinguishedName(), null);
						break;

					}
				}
			}
		}
		logger.traceEnter(THIS_CLASS, new StringBuffer().append("isAttrUnique").append("()").toString());
		return pair;
	}

	/**
	 * Each attributeValues entry must be non-null. Struct pairs are compared through StructImpl
	 * and everything else through equals.
	 */
	private static int getNumberOfMatches(final String[] attributeNames,
			final ManagedObject mo, final Object[] attributeValues,
			final Coordinator coordinator) throws NoSuchAttributeException,
			MoAccessException {
		logger.traceEnter(THIS_CLASS, new StringBuffer().append("getNumberOfMatches").append("()").toString());
		int numberOfMatches = 0;
		Object param = null;
		for (int i = 0; i < attributeNames.length; i++) {
			param = mo.getAttribute(attributeNames[i], coordinator);
			if ((attributeValues[i] instanceof Struct)
					&& (param instanceof Struct)) {
				if (StructImpl.compareStructs((Struct) attributeValues[i],
						(Struct) param)) {
					numberOfMatches++;
				}
			} else {
				if (attributeValues[i].equals(param)) {
					numberOfMatches++;
				}
			}

		}
		logger.traceReturn(THIS_CLASS, new StringBuffer().append("getNumberOfMatches").append("()").toString());
		return numberOfMatches;
	}

	public static Pair getPair(final String theLdn, final Object theValue) {

		logger.traceEnter(THIS_CLASS, new StringBuffer().append("getPair").append("()").toString());
		// Lazily creates the single enclosing instance. Every call still returns a new Pair.
		synchronized (lock) {
			if (theOne == null) {
				theOne = new AttributeUtilities();
			}
		}
		logger.traceReturn(THIS_CLASS, new StringBuffer().append("getPair").append("()").toString());
		return theOne.new Pair(theLdn, theValue);
	}
	
		/**
	 * This method should be used while creating EUtranCellRelation, CellIrat,
	 * UtranCellRelation and GeranCellRelation. It sets parameters
	 * timeOfCreation, createdBy/origin, lastModification and
	 * timeOfLastModification
	 * 
	 * @param mo
	 * @param createdBy
	 * @param lastModification
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public static void setInitialTimeParameters(final GenericMao mo,
			final Integer createdBy, final Integer lastModification,
			final Coordinator coordinator) throws MoAccessException {
		logger.traceEnter(THIS_CLASS, new StringBuffer().append("setInitialTimeParameters").append("()").toString());
		/*
		 * TODO: Is getting dateTime really thread safe?
		 */
		final String dateTime = DateTimeHelper.dateToString(
				System.currentTimeMillis(),
				AttributeUtilities.YYYY_MM_DD_HH_MM_SS);

		mo.setReadOnlyAttribute(AttributeUtilities.TIME_OF_CREATION, dateTime,
				coordinator);

		mo.setReadOnlyAttribute(AttributeUtilities.CREATED_BY, createdBy,
				coordinator);

		// Any value from 0 up is written, including LAST_MODIFICATION_SOURCE_CELL_OPERATOR (0). A
		// negative value leaves both modification attributes unset. lastModification must be
		// non-null.
		if (lastModification.intValue() >= 0) {
			mo.setReadOnlyAttribute(AttributeUtilities.LAST_MODIFICATION,
					lastModification, coordinator);
			// timeOfLastModification starts empty. setModificationAttribute and
			// setModificationAttrAtDelete stamp it later.
			mo.setReadOnlyAttribute(
					AttributeUtilities.TIME_OF_LAST_MODIFICATION, "",
					coordinator);

		}
		logger.traceReturn(THIS_CLASS, new StringBuffer().append("setInitialTimeParameters").append("()").toString());
	}
    
	
	/**
	 * Stamps timeOfLastModification after a change to attributeNameThatHasBeenChanged, which must
	 * be non-null. Changes to timeOfLastModification, lastModification, timeOfCreation or
	 * createdBy do not count as a modification.
	 */
	public static void setModificationAttribute(final String attributeNameThatHasBeenChanged,
			final GenericMao mo, final Integer lastModificationValue,
			final Coordinator coordinator) throws MoAccessException {
		logger.traceEnter(THIS_CLASS, new StringBuffer().append("setModificationAttribute").append("()").toString());
		boolean timeOfLastMod = false;

		if (!attributeNameThatHasBeenChanged.equals(TIME_OF_LAST_MODIFICATION)
				&& !attributeNameThatHasBeenChanged
						.equals(LAST_MODIFICATION)) {
			timeOfLastMod = true;
			if (attributeNameThatHasBeenChanged.equals(TIME_OF_CREATION)) {

				timeOfLastMod = false;
			}
			if (attributeNameThatHasBeenChanged.equals(CREATED_BY)) {
				timeOfLastMod = false;
			}

		}

		if (timeOfLastMod) {
			/*
			 * TODO: Is getting dateTime really thread safe?
			 */
			final String dateTime = DateTimeHelper.dateToString(
					System.currentTimeMillis(), YYYY_MM_DD_HH_MM_SS);
			mo.setReadOnlyAttribute(TIME_OF_LAST_MODIFICATION, dateTime,
					coordinator);

			// The time is stamped in every transaction, but lastModification is written only when
			// the transaction is not non-blocking.
			if (!TransactionTypeList.getInstance().isNonBlocking(coordinator)) {
				mo.setReadOnlyAttribute(LAST_MODIFICATION,
						lastModificationValue, coordinator);
			}
		}
		logger.traceReturn(THIS_CLASS, new StringBuffer().append("setModificationAttribute").append("()").toString());
	}
	/**
	 * Sets the modification attribute at deletion of EUtranCellRelation
	 * 
	 * @param mo
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public static void setModificationAttrAtDelete(final GenericMao mo,
			final Coordinator coordinator) throws MoAccessException {
		logger.traceEnter(THIS_CLASS, new StringBuffer()
				.append("setModificationAttrAtDelete").append("()").toString());

		// Same rule as setModificationAttribute: the delete marker is written only in blocking
		// transactions, while the time is always stamped.
		if (!TransactionTypeList.getInstance().isNonBlocking(coordinator)) {
			mo.setReadOnlyAttribute(LAST_MODIFICATION,
					LAST_MODIFICATION_EUTRAN_OPERATOR_DELETE, coordinator);

		}
		/*
		 * TODO: Is getting dateTime really thread safe?
		 */
		final String dateTime = DateTimeHelper.dateToString(
				System.currentTimeMillis(), YYYY_MM_DD_HH_MM_SS);
		mo.setReadOnlyAttribute(TIME_OF_LAST_MODIFICATION, dateTime,
				coordinator);

		logger.traceReturn(THIS_CLASS, new StringBuffer()
				.append("setModificationAttrAtDelete").append("()").toString());

	}

	/**
	 * value must be non-null. Arrays recurse with a space after each element, so {1, {2, 3}} gives
	 * "1 2 3  ". Structs print in getNames order, as [a=1:b=2].
	 */
	public static String valueToString(final Object value)
			throws NotHandledAttributeTypeException, MoNotFoundException,
			se.elnolia.cello.moframework.NoSuchFieldException {

		String string = "";
		if (value instanceof Object[]) {
			final Object[] objArray = (Object[]) value;

			for (int i = 0; i < objArray.length; i++) {
				string += (valueToString(objArray[i])) + " ";
			}
		} else if (value instanceof Struct) {
			final Struct struct = (Struct) value;
			final String[] paramNames = struct.getNames();
			String paramString = "[";
			for (int i = 0; i < paramNames.length; i++) {
				if (i > 0) {
					paramString += ":";
				}
				paramString += paramNames[i] + "=" + struct.getValue(paramNames[i]);
			}
			paramString += "]";

			string += paramString;

		} else {
			string = value.toString();
		}

		return string;

	}

	/**
	 * Every validation failure passes through here, so it is logged at info level before the
	 * PrepareFailedException propagates.
	 */
	private static void logInfoAndThrowException(String message)
			throws PrepareFailedException {
		logger.info(THIS_CLASS, message);
		throw new PrepareFailedException(
				message);

	}
}
