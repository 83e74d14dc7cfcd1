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
 * Static helpers that check attribute values against sibling MOs inside a prepare transaction, and
 * that stamp the creation and modification attributes. All state is static, and the throwing
 * validations share one lock.
 */
public class AttributeUtilities
{
    public static final String CREATED_BY = "createdBy";

    /**
     * The createdBy codes are defined per MO family. IRAT ANR and EUTRAN X2 both use 1, so a code
     * only has meaning together with the MO type.
     */
    public static final Integer CREATED_BY_IRAT_OPERATOR = new Integer(0);

    public static final Integer CREATED_BY_IRAT_ANR = new Integer(1);

    public static final Integer CREATED_BY_EUTRAN_X2 = new Integer(1);

    public static final Integer CREATED_BY_EUTRAN_OPERATOR = new Integer(2);

    public static final String TIME_OF_CREATION = "timeOfCreation";

    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    public static final String LAST_MODIFICATION = "lastModification";

    /**
     * The lastModification codes are also per family. Operator modification is 2 for EUTRAN but 1
     * for GERAN and UTRAN, and not-modified is 6 for EUTRAN but 2 for the others. Use the constant
     * that matches the MO type.
     */
    public static final Integer LAST_MODIFICATION_EUTRAN_OPERATOR_MODIFICATION = new Integer(2);

    public static final Integer LAST_MODIFICATION_EUTRAN_OPERATOR_DELETE = new Integer(5);

    public static final Integer LAST_MODIFICATION_EUTRAN_NOT_MODIFIED = new Integer(6);

    public static final Integer LAST_MODIFICATION_GERAN_OPERATOR_MODIFICATION = new Integer(1);

    public static final Integer LAST_MODIFICATION_GERAN_NOT_MODIFIED = new Integer(2);

    public static final Integer LAST_MODIFICATION_UTRAN_OPERATOR_MODIFICATION = new Integer(1);

    public static final Integer LAST_MODIFICATION_UTRAN_NOT_MODIFIED = new Integer(2);

    public static final Integer LAST_MODIFICATION_SOURCE_CELL_OPERATOR = new Integer(0);

    public static final String TIME_OF_LAST_MODIFICATION = "timeOfLastModification";

    private static final Class THIS_CLASS = AttributeUtilities.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * This is one lock for the whole JVM, so the throwing validations run one at a time. The
     * Pair-returning checks do not take it.
     */
    private static final Object lock = new Object();

    public static final String ADDITIONALFREQBANDLIST = "additionalFreqBandList";

    public static final String FREQ_BAND = "freqBand";

    /**
     * Check that the given attribute type has the same value for all siblings.
     */
    public static void validateAttributeShouldBeSame(MoIterator siblings, ManagedObject mo,
            Object[] objects, String attributeName, Coordinator prepareTransactionCoordinator)
            throws MoAccessException, PrepareFailedException
    {
        validateAttribute(siblings, mo, objects, new String[]
        { attributeName }, true, prepareTransactionCoordinator);
    }

    /**
     * Check that the given combination of attributes is unique throughout the attributes of all MOs
     * of the same type
     */
    public static void validateSeveralAttributeCombinationShouldBeUnique(MoIterator siblings,
            ManagedObject mo, Object[] objects, String[] attributeNames,
            Coordinator prepareTransactionCoordinator) throws MoAccessException,
            PrepareFailedException
    {

        validateAttribute(siblings, mo, objects, attributeNames, false,
                prepareTransactionCoordinator);
    }

    /**
     * Check that the given attribute type is unique throughout the attributes of all MOs of the
     * same type
     */
    public static void validateAttributeShouldBeUnique(MoIterator siblings, ManagedObject mo,
            Object[] objects, String attributeName, Coordinator prepareTransactionCoordinator)
            throws MoAccessException, PrepareFailedException
    {
        validateAttribute(siblings, mo, objects, new String[]
        { attributeName }, false, prepareTransactionCoordinator);
    }

    /**
     * Support method for validating attributes on several MOs
     */
    private static void validateAttribute(MoIterator siblings, ManagedObject mo,
            Object[] referenceValues, String[] attributeNames, boolean shouldBeSame,
            Coordinator prepareTransactionCoordinator) throws MoAccessException,
            PrepareFailedException
    {
        // A null iterator skips validation entirely, so nothing is thrown. The iterator is
        // consumed, so each call needs a fresh one.
        if (siblings != null)
        {
            logger.traceEnter(THIS_CLASS,
                    "validateAttribute(moIterator.size = " + siblings.size() + ", "
                            + "mo = " + mo.getLocalDistinguishedName() + ", attributeNames.length "
                            + attributeNames.length + ", shouldBeSame = " + shouldBeSame + ")");

            synchronized (lock)
            {
                String calledFrom = (shouldBeSame == true ? "validateAttributeShouldBeSame"
                        : "validateAttributeShouldBeUnique");
                logger.traceEnter(THIS_CLASS,
                        "validateAttribute(siblings, moLdn="
                                + mo.getLocalDistinguishedName() + "), called from: " + calledFrom);

                ManagedObject sibling;
                String siblingLocalDistinguishedName;
                while (siblings != null && siblings.hasMoreElements())
                {
                    sibling = (ManagedObject) siblings.nextElement();
                    siblingLocalDistinguishedName = sibling.getLocalDistinguishedName();

                    // Unreadable siblings and the MO itself, matched by local distinguished name,
                    // are never compared. The first failing sibling throws and ends the loop.
                    if (!MoCheck.isMoNotReadable(sibling)
                            && !siblingLocalDistinguishedName.equals(mo
                                    .getLocalDistinguishedName()))
                    {
                        // Now the interesting values will be compared
                        validateSiblingParameters(attributeNames, mo, referenceValues, sibling,
                                shouldBeSame, prepareTransactionCoordinator);

                    }
                }
                logger.traceReturn(THIS_CLASS, "validateAttribute()");
            }
        }
    }

    /**
     * This method is used to check if a single attribute shall be unique or not. Or if several
     * attribute by them selves can be unique or not. That will select which method right method to
     * use for validation
     */
    private static void validateSiblingParameters(String[] attributeName, ManagedObject mo,
            Object[] givenAttributeValues, ManagedObject sibling, boolean shouldBeSame,
            Coordinator prepareTransactionCoordinator) throws MoAccessException,
            PrepareFailedException
    {
        logger.traceEnter(THIS_CLASS, "validateSiblingParameters()");

        // An empty name array takes the several-attribute path. In unique mode that path's count
        // of 0 equals the length 0, so every compared sibling throws.
        if (attributeName.length == 1)
        {
            // Then the siblings value for the given attribute must match the
            // given attribute value
            validateOutcomeOfSingleParam(attributeName, shouldBeSame, mo, givenAttributeValues,
                    sibling, prepareTransactionCoordinator);
        }
        else
        {
            // Then the siblings value for the given set of attributes must
            // match the given attribute
            // values
            validatedOutcomeOfSeveralParameters(attributeName, shouldBeSame, mo,
                    givenAttributeValues, sibling, prepareTransactionCoordinator);
        }
        logger.traceReturn(THIS_CLASS, "validateSiblingParameters()");
    }

    /**
     * Compare the single given attribute with the corresponding attribute from the sibling mo.
     * Throws if the outcome is not the expected one (same or unique).
     */
    private static boolean validateOutcomeOfSingleParam(String[] attributeName,
            boolean shouldBeSame, ManagedObject mo, Object[] givenAttributeValues,
            ManagedObject sibling, Coordinator prepareTransactionCoordinator)
            throws MoAccessException, PrepareFailedException
    {
        logger.traceEnter(THIS_CLASS, "validateOutcomeOfSingleParam()");
        // Only the first name and the first value are used, and any extra entries are ignored.
        String attrName = attributeName[0];

        // Does really parameter match?
        boolean hasSucceded = true;
        Object attrGivenValue = givenAttributeValues[0];

        // Get the siblings value for this attribute
        Object siblingValue = sibling.getAttribute(attrName, prepareTransactionCoordinator);

        hasSucceded = compareValue(shouldBeSame, attrGivenValue, siblingValue);

        // A failure always throws, so a normal return always yields true.
        if (hasSucceded == false)
        {
            if (shouldBeSame == true)
            {
                logInfoAndThrowException("The values for attribute [" + attrName
                        + "] must be the same for all MOs of the type ["
                        + mo.getType()
                        + "]. The value ["
                        + valueToString(attrGivenValue)
                        + "] for MO ["
                        + mo.getLocalDistinguishedName()
                        + "] does not match the value ["
                        + valueToString(siblingValue)
                        + "] for MO ["
                        + sibling.getLocalDistinguishedName() + "]");
            }
            else
            {
                logInfoAndThrowException("The values for attribute [" + attrName
                        + "] must be unique among all MOs."
                        + "The value [" + valueToString(attrGivenValue) + "] for MO ["
                        + mo.getLocalDistinguishedName() + "] is the same as for MO ["
                        + sibling.getLocalDistinguishedName() + "]");
            }
        }

        logger.traceReturn(THIS_CLASS,
                "validateOutcomeOfSingleParam(return " + hasSucceded + ")");

        return hasSucceded;
    }

    /**
     * Combine all value comparison in one method.
     * 
     * @param shouldBeSame
     *            Values should compare equals
     * @param referenceValue
     *            Value used in the comparison
     * @param siblingValue
     *            Value also used in the comparison
     * @return Comparison result
     */
    protected static boolean compareValue(boolean shouldBeSame, Object referenceValue,
            Object siblingValue)
    {
        // The result tells whether the expectation held, not whether the values are equal. Same
        // mode passes when they are equal, and unique mode passes when they differ.
        logger.traceEnter(THIS_CLASS, "compareValue(shouldBeSame[" + shouldBeSame
                + "], referenceValue[" + referenceValue + "], siblingValue[" + siblingValue + "])");

        boolean result = true;

        // A value takes the array or Struct path only when both sides have that type. Mixed or
        // scalar values fall through to equals in compareNonStruct.
        if (referenceValue instanceof Object[] && siblingValue instanceof Object[])
        {
            result = compareStructValues(shouldBeSame, referenceValue, siblingValue);
        }
        else if (referenceValue instanceof Struct && siblingValue instanceof Struct)
        {
            result = compareStructs(shouldBeSame, referenceValue, siblingValue);
        }
        else
        {
            result = compareNonStruct(shouldBeSame, referenceValue, siblingValue);
        }

        logger.traceReturn(THIS_CLASS, "compareValue(Result[" + result + "])");
        return result;
    }

    /**
     * Compare the list of values recursively
     * 
     * @param shouldBeSame
     *            Are all values in the list expected to be the same
     * @param referenceValue
     * @param siblingValue
     * @return Comparison result
     */
    private static boolean compareStructValues(boolean shouldBeSame, Object referenceValue,
            Object siblingValue)
    {
        boolean result = true;
        Object[] referencArray = (Object[]) referenceValue;
        Object[] siblingArray = (Object[]) siblingValue;

        // Each element is checked with the same expectation, and one missed element decides the
        // whole array. For example, [1,2] against [1,3] fails same mode at index 1 and fails
        // unique mode at index 0, because 1 equals 1. Two empty arrays pass in both modes.
        if (referencArray.length == siblingArray.length)
        {
            for (int i = 0; i < referencArray.length; i++)
            {
                // The number of entries are the same, so must the values
                // if all entries are the same
                if (compareValue(shouldBeSame, referencArray[i], siblingArray[i]) == false)
                {
                    result = false;
                    break;
                }
            }
        }
        else
        {
            if (shouldBeSame == true)
            {
                // The lengths differ, so the values cannot be the same
                result = false;
            }
            else
            {
                // The values are probably different
                result = true;
            }
        }
        return result;
    }

    /**
     * Compare two struct comparison Result as expected
     * 
     * @param shouldBeSame
     *            Values expected to be the same
     * @param referenceValue
     *            Set value for attribute
     * @param siblingValue
     *            Set value for attribute in sibling MO
     * @return Comparison result
     */
    private static boolean compareStructs(boolean shouldBeSame, Object referenceValue,
            Object siblingValue)
    {
        logger.traceEnter(THIS_CLASS, "compareStructs()");
        boolean result = true;

        boolean areEquals = StructImpl.compareStructs((Struct) referenceValue, (Struct) siblingValue);
        // This follows the same truth table as compareNonStruct: a pass means equal in same mode
        // and different in unique mode.
        if ((shouldBeSame == true && areEquals == false)
                || (shouldBeSame == false && areEquals == true))
        {
            // Expected to be the same but they are not, or
            // Expected not to be the same but they are equal
            result = false;
        }

        logger.traceReturn(THIS_CLASS, "compareStructs()");

        return result;
    }

    /**
     * Compare two values
     * 
     * @param shouldBeSame
     *            Values expected to be the same
     * @param referenceValue
     *            Set value for attribute
     * @param siblingValue
     *            Set value for attribute in sibling MO
     * @return Comparison result
     */
    private static boolean compareNonStruct(boolean shouldBeSame, Object referenceValue,
            Object siblingValue)
    {
        logger.traceEnter(THIS_CLASS, "comparenonStructs()");
        boolean result = true;

        // In same mode a null sibling value fails. A null referenceValue with a non-null sibling
        // value raises NullPointerException from equals. In unique mode a null referenceValue
        // always passes.
        if (shouldBeSame == true)
        {
            // Expected to be the same but they are not
            if ((siblingValue == null) || (referenceValue.equals(siblingValue) == false))
            {
                result = false;
            }
        }
        else
        {
            // Expected not to be same but they are equal
            if ((referenceValue != null) && (referenceValue.equals(siblingValue) == true))
            {
                result = false;
            }
        }
        logger.traceReturn(THIS_CLASS, "compareNonStructs()");
        return result;
    }

    /**
     * Validate the value for a set of attributes on a sibling. The sibling can either have the same
     * combination of attributes for all the given parameters, or it is unique (at least one
     * attribute is different), depending on the shouldBeSame parameter.
     */
    private static void validatedOutcomeOfSeveralParameters(String[] attributeName,
            boolean shouldBeSame, ManagedObject mo, Object[] givenAttributeValues,
            ManagedObject sibling, Coordinator prepareTransactionCoordinator)
            throws NoSuchAttributeException, MoAccessException, PrepareFailedException
    {
        logger.traceEnter(THIS_CLASS, "validatedOutcomeOfSeveralParameters()");

        // Does really all parameter match?
        int uniqueParameterCount = 0;
        StringBuffer attributeNames = new StringBuffer();
        StringBuffer attributeValues = new StringBuffer();
        Object attrGivenValue;
        Object siblingValue;
        // Sibling values are read by position, so entry i must belong to attributeName[i].
        // givenAttributeValues needs at least as many entries as there are names.
        Object[] attributeValuesForSibling = sibling.getAttributes(attributeName,
                prepareTransactionCoordinator);

        for (int i = 0; i < attributeName.length; i++)
        {
            // Match the given value with the siblings value
            attrGivenValue = givenAttributeValues[i];
            siblingValue = attributeValuesForSibling[i];

            // This counts attributes that missed the expectation: differing ones in same mode,
            // equal ones in unique mode.
            if (compareValue(shouldBeSame, attrGivenValue, siblingValue) == false)
            {
                uniqueParameterCount++;
            }

            attributeNames.append("[" + attributeName[i] + " = " + valueToString(attrGivenValue)
                    + "] ");
            attributeValues.append("[" + attributeName[i] + " = " + valueToString(siblingValue)
                    + "] ");
        }

        // Same mode throws for the first sibling that has any differing attribute.
        if (shouldBeSame == true)
        {
            if (uniqueParameterCount > 0)
            {
                // Then it should have been the same
                logInfoAndThrowException("The combination of attributes [" + attributeNames
                        + "] for MO [" + mo.getLocalDistinguishedName()
                        + "] should be the same as for the other MOs of same type."
                        + " Values [" + attributeValues + "]");
            }
        }
        else
        {
            // Unique mode throws only when every attribute equals the sibling's. For example, with
            // names a and b and given values (1,2), a sibling with (1,3) counts 1 of 2 and passes,
            // while a sibling with (1,2) counts 2 and throws.
            if (uniqueParameterCount == attributeName.length)
            {
                // Then it should not have been the same
                logInfoAndThrowException("The combination of attributes [" + attributeNames
                        + "] for MO [" + mo.getLocalDistinguishedName()
                        + "] is not unique, they are already used by another MO ["
                        + sibling.getLocalDistinguishedName() + "]");
            }
        }

        logger.traceReturn(THIS_CLASS, "validatedOutcomeOfSeveralParameters(return true)");
    }

    /**
     * Verify that the value to be set for a given attribute is the same as the value set on the
     * siblings. Returns the first sibling with a different value, or null.
     */
    public static Pair isAttributeSameAsSiblings(MoIterator siblings, String moLdn,
            Object attributeValue, String attributeName,
            Coordinator prepareTransactionCoordinator) throws NoSuchAttributeException,
            MoAccessException
    {
        logger.traceReturn(THIS_CLASS, "isAttributeSameAsSiblings()");
        // Passing false selects same mode. The Pair holds the first readable sibling whose value
        // differs, or null when all match or siblings is null.
        return validateAttribut(false, siblings, moLdn, attributeValue, attributeName,
                prepareTransactionCoordinator);
    }

    /**
     * Verify that the value to be set for a given attribute is unique throughout all MOs of that
     * type.
     */
    public static Pair isAttributUnique(MoIterator siblings, String moLdn, Object attributeValue,
            String attributeName, Coordinator prepareTransactionCoordinator)
            throws NoSuchAttributeException, MoAccessException
    {
        logger.traceReturn(THIS_CLASS, "isAttributUnique()");
        // Passing true selects unique mode. The Pair holds the first sibling with an equal value,
        // or null. Nothing is thrown, and the caller decides what to do.
        return validateAttribut(true, siblings, moLdn, attributeValue, attributeName,
                prepareTransactionCoordinator);
    }

    /**
     * Support method for checking validity of an attribute value based on whether it shall be
     * unique or not
     */
    private static Pair validateAttribut(boolean shouldBeUnique, MoIterator siblings, String moLdn,
            Object attributeValue, String attributeName, Coordinator prepareTransactionCoordinator)
            throws NoSuchAttributeException, MoAccessException
    {
        logger.traceEnter(THIS_CLASS,
                "validateAttribute(shouldBeUnique=" + shouldBeUnique + ")");

        Pair failedWith = null;
        ManagedObject sibling;
        String siblingLocalDistinguishedName;
        Object siblingValue;
        // The loop stops at the first failure and leaves the iterator partly consumed.
        while (siblings != null && siblings.hasMoreElements() && failedWith == null)
        {
            sibling = (ManagedObject) siblings.nextElement();
            siblingLocalDistinguishedName = sibling.getLocalDistinguishedName();

            if (!MoCheck.isMoNotReadable(sibling)
                    && !siblingLocalDistinguishedName.equals(moLdn))
            {
                // Now the interesting values will be compared
                siblingValue = sibling.getAttribute(attributeName, prepareTransactionCoordinator);

                failedWith = compareShouldBeUnique(shouldBeUnique, attributeValue, siblingValue,
                        siblingLocalDistinguishedName);
            }
        }
        logger.traceReturn(THIS_CLASS, "validateAttribute()");

        return failedWith;
    }

    /**
     * Compare the attribute value with the sibling value. Returns the sibling as a Pair when the
     * outcome is not the expected one (equal when it should be unique, or different when it should
     * be the same), otherwise null.
     */
    private static Pair compareShouldBeUnique(boolean shouldBeUnique, Object attributeValue,
            Object siblingValue, String siblingLocalDistinguishedName)
    {
        // attributeValue must not be null, because equals is called on it. When it is a Struct,
        // siblingValue is cast to Struct. Other values, arrays included, use Object.equals, which
        // for arrays is identity rather than the element-wise check in compareValue.
        logger.traceEnter(THIS_CLASS, "compareShouldBeUnique()");

        Pair failedWith = null;

        if (shouldBeUnique)
        {
            boolean succeded = true;
            if (attributeValue instanceof Struct)
            {
                succeded = StructImpl.compareStructs((Struct) attributeValue,
                        (Struct) siblingValue);
            }
            else
            {
                succeded = attributeValue.equals(siblingValue);
            }

            if (succeded)
            {
                failedWith = new Pair(siblingLocalDistinguishedName, siblingValue);
            }
        }
        else
        {
            boolean succeded = true;
            if (attributeValue instanceof Struct)
            {
                succeded = StructImpl.compareStructs((Struct) attributeValue,
                        (Struct) siblingValue);
            }
            else
            {
                succeded = attributeValue.equals(siblingValue);
            }

            if (!succeded)
            {
                failedWith = new Pair(siblingLocalDistinguishedName, siblingValue);
            }
        }

        logger.traceReturn(THIS_CLASS, "compareShouldBeUnique():");
        return failedWith;
    }

    /**
     * Check that the combination of attribute values is unique
     */
    public static Pair validateAttributeUniqueCombination(String localDistinguishedName,
            MoIterator siblings, String[] attributeNames, Object[] attributeValues,
            Coordinator prepareTransactionCoordinator) throws NoSuchAttributeException,
            MoAccessException
    {
        logger.traceEnter(THIS_CLASS, "isAttrUnique()");

        // Check number of attributes
        if (attributeNames.length != attributeValues.length)
        {
            // A length mismatch returns null, which is the same result as finding no conflicting
            // sibling. Only the trace log tells the two apart.
            logger.traceError(THIS_CLASS,
                    "Invalid Parameter: attributeNames and attributeValues must have identical size.");
            return null;
        }

        Pair failedWith = null;

        ManagedObject sibling;
        int numberOfSimilarAttributes;
        // Unlike the other checks, siblings must not be null here. The first sibling that matches
        // every attribute is returned, with a null value in the Pair.
        while (siblings.hasMoreElements())
        {
            sibling = (ManagedObject) siblings.nextElement();

            if (!MoCheck.isMoNotReadable(sibling)
                    && !localDistinguishedName.equals(sibling.getLocalDistinguishedName()))
            {
                numberOfSimilarAttributes = getNumberOfMatches(attributeNames, sibling,
                        attributeValues, prepareTransactionCoordinator);
                // Check if all attributes are same as sibling
                if (numberOfSimilarAttributes == attributeNames.length)
                {
                    failedWith = new Pair(sibling.getLocalDistinguishedName(), null);
                    break;
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "isAttrUnique()");
        return failedWith;
    }

    /**
     * Counts the attributes equal to the sibling's. Structs are compared by content only when both
     * sides are Structs; otherwise equals is called, so every attributeValues entry must be
     * non-null.
     */
    private static int getNumberOfMatches(String[] attributeNames, ManagedObject sibling,
            Object[] attributeValues, Coordinator prepareTransactionCoordinator)
            throws NoSuchAttributeException, MoAccessException
    {
        logger.traceEnter(THIS_CLASS, "getNumberOfMatches()");

        int innerResult = 0;
        boolean equals;
        Object siblingValue;
        String attrName;

        for (int i = 0; i < attributeNames.length; i++)
        {
            attrName = attributeNames[i];

            siblingValue = sibling.getAttribute(attrName, prepareTransactionCoordinator);

            if (attributeValues[i] instanceof Struct && siblingValue instanceof Struct)
            {
                if (StructImpl.compareStructs((Struct) attributeValues[i], (Struct) siblingValue))
                {
                    innerResult++;
                }
            }
            else
            {
                equals = attributeValues[i].equals(siblingValue);
                if (equals)
                {
                    innerResult++;
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "getNumberOfMatches()");
        return innerResult;
    }

    /**
     * Set the creation parameter and the modification parameter at creation of mo
     * 
     * @param mao
     *            The mo
     * @param createdById
     *            The createdBy parameter value
     * @param lastModificationId
     *            The lastModification parameter value
     * @param prepareTransactionCoordinator
     *            The transaction coordinator
     * @throws MoAccessException
     *             If anything goes wrong when setting the parameters
     */
    public static void setInitialTimeParameters(GenericMao mao, Integer createdById,
            Integer lastModificationId, Coordinator prepareTransactionCoordinator)
            throws MoAccessException
    {
        logger.traceEnter(THIS_CLASS, "setInitialTimeParameters()");

        // Every new MO gets timeOfCreation in the yyyy-MM-dd HH:mm:ss pattern and gets createdBy,
        // whatever lastModificationId is.
        mao.setReadOnlyAttribute(TIME_OF_CREATION, DateTimeHelper.dateToString(System
                .currentTimeMillis(), YYYY_MM_DD_HH_MM_SS), prepareTransactionCoordinator);
        mao.setReadOnlyAttribute(CREATED_BY, createdById, prepareTransactionCoordinator);
        // lastModificationId must not be null, because intValue is called on it.
        if (lastModificationId.intValue() >= 0)
        {
            // A negative value skips the modification attributes
            mao.setReadOnlyAttribute(LAST_MODIFICATION, lastModificationId,
                    prepareTransactionCoordinator);
            // At creation, timeOfLastModification is set to the empty string rather than to the
            // creation time.
            mao.setReadOnlyAttribute(TIME_OF_LAST_MODIFICATION, "", prepareTransactionCoordinator);
        }

        logger.traceReturn(THIS_CLASS, "setInitialTimeParameters()");
    }

    /**
     * Check if an object is modified, if so set modification attributes. Skip this when it concerns
     * lastModification, timeOfLastModification, createdBy and timeOfCreation parameters. The
     * lastModification attribute is not set in a nonblocking transaction.
     * 
     * @param attributeName
     *            The name of the attribute
     * @param mao
     *            The mo
     * @param lastModificationId
     *            The lastModification attribute value
     * @param prepareTransactionCoordinator
     *            The transaction coordinator
     * @throws MoAccessException
     *             If anything goes wrong when modifying the attributes
     */
    public static void setModificationAttribute(String attributeName, GenericMao mao,
            Integer lastModificationId, Coordinator prepareTransactionCoordinator)
            throws MoAccessException
    {
        logger.traceEnter(THIS_CLASS, "setModificationAttribute()");

        // Setting one of the four bookkeeping attributes does not count as a modification, so it
        // does not stamp a new one.
        boolean objectIsModified = !(attributeName.equals(TIME_OF_LAST_MODIFICATION)
                || attributeName.equals(LAST_MODIFICATION) || attributeName.equals(TIME_OF_CREATION) || attributeName
                    .equals(CREATED_BY));

        if (objectIsModified)
        {
            mao.setReadOnlyAttribute(TIME_OF_LAST_MODIFICATION, DateTimeHelper.dateToString(System
                    .currentTimeMillis(), YYYY_MM_DD_HH_MM_SS), prepareTransactionCoordinator);
            // The time is stamped in every transaction, but lastModification is written only in
            // blocking ones.
            if (!TransactionTypeList.getInstance().isNonBlocking(prepareTransactionCoordinator))
            {
                mao.setReadOnlyAttribute(LAST_MODIFICATION, lastModificationId,
                        prepareTransactionCoordinator);
            }
        }

        logger.traceReturn(THIS_CLASS, "setModificationAttribute()");
    }

    /**
     * Set the modification attributes when an object is removed.
     * 
     * @param mao
     *            The mo
     * @param prepareTransactionCoordinator
     *            The transaction coordinator
     * @throws MoAccessException
     *             If anything goes wrong when modifying the attributes
     */
    public static void setModificationAttrAtDelete(GenericMao mao,
            Coordinator prepareTransactionCoordinator) throws MoAccessException
    {
        logger.traceEnter(THIS_CLASS, "setModificationAttrAtDelete()");

        // As on modification, lastModification is left untouched in nonblocking transactions,
        // while the time is always stamped.
        if (!TransactionTypeList.getInstance().isNonBlocking(prepareTransactionCoordinator))
        {
            mao.setReadOnlyAttribute(LAST_MODIFICATION, LAST_MODIFICATION_EUTRAN_OPERATOR_DELETE,
                    prepareTransactionCoordinator);
        }
        mao.setReadOnlyAttribute(TIME_OF_LAST_MODIFICATION, DateTimeHelper.dateToString(System
                .currentTimeMillis(), YYYY_MM_DD_HH_MM_SS), prepareTransactionCoordinator);

        logger.traceReturn(THIS_CLASS, "setModificationAttrAtDelete()");
    }

    /**
     * Each array element is followed by a space, so {1,2} gives "1 2 " and an empty array gives
     * "". Structs become [a=1:b=2], with field values in their own string form. A null value
     * throws NullPointerException.
     */
    public static String valueToString(Object value) throws NotHandledAttributeTypeException,
            MoNotFoundException, se.elnolia.cello.moframework.NoSuchFieldException
    {
        String valueAsString = "";

        if (value instanceof Object[])
        {
            Object[] array = (Object[]) value;

            for (int i = 0; i < array.length; ++i)
            {
                valueAsString += valueToString(array[i]) + " ";
            }
        }
        else if (value instanceof Struct)
        {
            Struct struct = (Struct) value;
            String[] structParameter = struct.getNames();

            valueAsString += "[";
            for (int i = 0; i < structParameter.length; ++i)
            {
                if (i > 0)
                {
                    valueAsString += ":";
                }

                valueAsString += (structParameter[i] + "=" + struct
                        .getValue(structParameter[i]));
            }
            valueAsString += "]";
        }
        else
        {
            valueAsString = value.toString();
        }

        return valueAsString;
    }

    /**
     * Never returns normally, and callers rely on this to stop at the first failure. The message
     * is logged at info level before the throw.
     */
    private static void logInfoAndThrowException(String message) throws PrepareFailedException
    {
        logger.info(THIS_CLASS, message);
        throw new PrepareFailedException(message);
    }

}
