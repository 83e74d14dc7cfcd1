/*
 * Lets the AdmissionControl MO keep accepting the deprecated dlNonGbrRatio and ulNonGbrRatio
 * attributes by mapping them to dlAdmDifferentiationThr and ulAdmDifferentiationThr, where
 * threshold = 1000 - ratio. Writes pass through setDeprecatedAttribute, which stores the converted
 * value under the new name. Reads pass through getDeprecated, which reads the new attribute and
 * converts it back. Any other name goes straight to AbstractGenericAttributeValidatorMao. At
 * create time, the deprecated names are passed to the inherited removeParametersAtCreate.
 */
package se.elnolia.lte.rbs.omf.mao.admissioncontrol;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;

public class AdmissionControlMaoImpl extends AbstractGenericAttributeValidatorMao {

    /**
     * Class passed to every traceEnter and traceReturn call in this class.
     */
    private static final Class THIS_CLASS = AdmissionControlMaoImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * MO type name that only the creation constructor hands to the superclass.
     */
    private static final String MO_TYPE = "AdmissionControl";

    /**
     * Deprecated attribute name.
     */
    private static final String DEPRECATED_ATTRIBUTE_DL_NON_GBR_RATIO = "dlNonGbrRatio";

    /**
     * Deprecated attribute name.
     */
    private static final String DEPRECATED_ATTRIBUTE_UL_NON_GBR_RATIO = "ulNonGbrRatio";

    /**
     * Attribute name.
     */
    private static final String ATTRIBUTE_DL_ADM_DIFFERENTIATION_THR = "dlAdmDifferentiationThr";

    /**
     * Attribute name.
     */
    private static final String ATTRIBUTE_UL_ADM_DIFFERENTIATION_THR = "ulAdmDifferentiationThr";

    /**
     * Creation-time constructor; it adds nothing beyond the superclass call with MO_TYPE, apart
     * from tracing.
     */
    public AdmissionControlMaoImpl(final ManagedObject portalObj, final AttrList attributes, final String name,
            final GenericMaoContext context, final Integer moId, final Coordinator coordinator,
            final InitialMaoContext initialContext) throws MoAccessException {
        super(portalObj, attributes, name, MO_TYPE, context, moId, coordinator, initialContext);

        logger.traceEnter(THIS_CLASS, "AdmissionControlMaoImpl() - constructor");

        logger.traceReturn(THIS_CLASS, "AdmissionControlMaoImpl() - constructor");
    }

    /**
     * Recover constructor; unlike the creation constructor it passes no MO type, so the superclass
     * works from moDataWrapper alone.
     */
    public AdmissionControlMaoImpl(final MoDataWrapper moDataWrapper, final String name,
            final GenericMaoContext context, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(moDataWrapper, name, context, initialContext);

        logger.traceEnter(THIS_CLASS, "AdmissionControlMaoImpl() - recover constructor");

        // nothing to do

        logger.traceReturn(THIS_CLASS, "AdmissionControlMaoImpl() - recover constructor");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAttribute(final String attributeName, final Object attributeValue, final Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "setAttribute(attributeName[" + attributeName + "], attributeValue["
                + attributeValue + "])");

        // check for deprecated attribute, set corresponding values to new attributes
        if (!setDeprecatedAttribute(attributeName, attributeValue, coordinator)) {
            // Only reached for non-deprecated names, including the threshold names that
            // setDeprecatedAttribute itself writes back through this method.
            super.setAttribute(attributeName, attributeValue, coordinator);
        }

        logger.traceReturn(THIS_CLASS, "setAttribute()");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAttributes(final String[] attributeNames, final Object[] attributeValues,
            final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "setAttributes()");
        // Parallel lists that keep the name and value pairs aligned by index once the deprecated
        // entries are filtered out.
        List<String> nonDeprecatedAttributesList = new ArrayList<String>();
        List<Object> nonDeprecatedAttributesValueList = new ArrayList<Object>();

        // check for deprecated attribute, set corresponding values to new attributes
        for (int i = 0; i < attributeNames.length; i++) {
            // Deprecated entries are written one at a time here, before the batch call below.
            // attributeValues must be at least as long as attributeNames, because it is indexed by
            // the same i.
            if (!setDeprecatedAttribute(attributeNames[i], attributeValues[i], coordinator)) {
                nonDeprecatedAttributesList.add(attributeNames[i]);
                nonDeprecatedAttributesValueList.add(attributeValues[i]);
            }
        }
        logger.traceReturn(THIS_CLASS, "setAttributes()");
        // The remaining pairs go to the superclass in one call after the loop. If a batch holds
        // both dlNonGbrRatio and dlAdmDifferentiationThr, the threshold given directly in the
        // batch is written after the converted one.
        super.setAttributes(
                nonDeprecatedAttributesList.toArray(new String[nonDeprecatedAttributesList.size()]),
                nonDeprecatedAttributesValueList.toArray(new Object[nonDeprecatedAttributesValueList.size()]),
                coordinator);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getAttribute(final String attributeName, final Coordinator coordinator)
            throws MoAccessException, NoSuchAttributeException {
        logger.traceEnter(THIS_CLASS, "getAttribute(attributeName [" + attributeName + "])");
        Object returnValue = null;

        // getDeprecated returns a non-null Integer for either deprecated name and null for every
        // other name, so null here means an ordinary attribute.
        returnValue = getDeprecated(attributeName, coordinator);

        if (returnValue == null) {
            // Also reached by the nested getAttribute call inside getDeprecated, since a threshold
            // name is not deprecated.
            returnValue = super.getAttribute(attributeName, coordinator);
        }

        logger.traceReturn(THIS_CLASS, "getAttribute(returnValue [" + returnValue + "])");

        return returnValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AttrList addFroParametersAtCreate(final AttrList firstAtrlist, final AttrList secondAtrlist,
            final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "addFroParametersAtCreate()");
        String[] unsupportedAttributes = { DEPRECATED_ATTRIBUTE_DL_NON_GBR_RATIO,
                DEPRECATED_ATTRIBUTE_UL_NON_GBR_RATIO };
        logger.traceReturn(THIS_CLASS, "addFroParametersAtCreate()");
        // The result is the value returned by the inherited removeParametersAtCreate for the two
        // deprecated names and both input lists.
        return removeParametersAtCreate(unsupportedAttributes, firstAtrlist, secondAtrlist, coordinator);
    }

    /**
     * Checks whether attribute is deprecated attribute. Deprecated attributes are DL_NON_GBR_RATIO AND
     * UL_NON_GBR_RATIO. If incoming attribute is deprecated attribute, corresponding value should set to
     * ATTRIBUTE_DL_ADM_DIFFERENTIATION_THR and ATTRIBUTE_UL_ADM_DIFFERENTIATION_THR attributes.
     * 
     * @param attributeName
     *            attribute name
     * @param attributeValue
     *            attribute value
     * @return returns <b>true</b> if attribute is deprecated attribute, else <b>false</b>
     * @throws MoAccessException
     *             propagate from underlying frameworks
     */
    private boolean setDeprecatedAttribute(final String attributeName, final Object attributeValue,
            final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "setDeprecatedAttribute(attributeName [" + attributeName + "], attributeValue["
                + attributeValue + "])");
        // Stays false for any name other than the two deprecated ones, which tells the callers to
        // use the normal superclass path.
        boolean attributeIsDeprecated = false;

        if (DEPRECATED_ATTRIBUTE_DL_NON_GBR_RATIO.equals(attributeName)) {
            // The value must be an Integer, otherwise the cast fails. For example, dlNonGbrRatio
            // 300 stores dlAdmDifferentiationThr 1000 - 300 = 700. The call goes through this
            // class's setAttribute, so it re-enters this method once and then reaches
            // super.setAttribute.
            setAttribute(ATTRIBUTE_DL_ADM_DIFFERENTIATION_THR, new Integer(1000 - ((Integer) attributeValue).intValue()), coordinator);
            attributeIsDeprecated = true;
        } else if (DEPRECATED_ATTRIBUTE_UL_NON_GBR_RATIO.equals(attributeName)) {
            // Same conversion for uplink. For example, ulNonGbrRatio 250 stores
            // ulAdmDifferentiationThr 750.
            setAttribute(ATTRIBUTE_UL_ADM_DIFFERENTIATION_THR, new Integer(1000 - ((Integer) attributeValue).intValue()), coordinator);
            attributeIsDeprecated = true;
        }

        logger.traceReturn(THIS_CLASS, "setDeprecatedAttribute(attributeIsDeprecated [" + attributeIsDeprecated + "])");
        return attributeIsDeprecated;
    }

    /**
     * 
     * @param attributeName
     *            attribute name
     * @return <b>returns null</b> if attribute is not deprecated, else returns corresponding value
     * @throws NoSuchAttributeException
     *             propagate from underlying frameworks
     * @throws MoAccessException
     *             propagate from underlying frameworks
     */
    protected Object getDeprecated(final String attributeName, final Coordinator coordinator)
            throws NoSuchAttributeException,
            MoAccessException {
        logger.traceEnter(THIS_CLASS, "getDeprecated(attributeName [" + attributeName + "])");

        // Stays null for non-deprecated names. For a deprecated name a new Integer is always
        // built, so the caller never mistakes a deprecated read for an ordinary one.
        Integer returnValue = null;

        if (DEPRECATED_ATTRIBUTE_DL_NON_GBR_RATIO.equals(attributeName)) {
            // The read goes through this class's getAttribute, which calls getDeprecated again.
            // That second call finds no deprecated name and falls back to super.getAttribute.
            Object dlAdmDifferentiationThr = getAttribute(ATTRIBUTE_DL_ADM_DIFFERENTIATION_THR, coordinator);
            // Inverse of the write mapping. A stored threshold of 700 reads back as dlNonGbrRatio
            // 300, so a value written through the old name round-trips unchanged.
            returnValue = new Integer(1000 - ((Integer) dlAdmDifferentiationThr).intValue());
        } else if (DEPRECATED_ATTRIBUTE_UL_NON_GBR_RATIO.equals(attributeName)) {
            Object ulAdmDifferentiationThr = getAttribute(ATTRIBUTE_UL_ADM_DIFFERENTIATION_THR, coordinator);
            // Uplink inverse. A stored ulAdmDifferentiationThr of 750 reads back as ulNonGbrRatio
            // 250.
            returnValue = new Integer(1000 - ((Integer) ulAdmDifferentiationThr).intValue());
        }

        // return null if no deprecated attribute found

        logger.traceReturn(THIS_CLASS, "getDeprecated(returnValue [" + returnValue + "])");
        return returnValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void registerValidators() {
        // No validators are registered for this MO; the method only traces entry and exit.
        logger.traceEnter(THIS_CLASS, "registerValidators()");

        logger.traceReturn(THIS_CLASS, "registerValidators()");
    }
}
