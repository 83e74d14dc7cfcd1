package se.elnolia.lte.rbs.omf.glms.common;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;

/**
 * Legacy MO whose featureState, keyId, licenseState and serviceState values come from the
 * OptionalFeatureLicense MO at glmsLdn. Writes reach that MO only for featureState, and its change
 * notifications are re-pushed under suffixed legacy names.
 */
public class GlmsDeprecationBaseMao extends AbstractGenericAttributeValidatorMao implements GlmsSubscriber {

    private static final String EMPTY_STRING = "";
    private static final String ATTR_NAME_KEY_ID = "keyId";
    private static final String ATTR_NAME_FEATURE_STATE = "featureState";
    private static final String ATTR_NAME_LICENSE_STATE = "licenseState";
    private static final String ATTR_NAME_SERVICE_STATE = "serviceState";
    /**
     * Prefix table for mapping legacy names. keyId can be read through it but is left out of the
     * AVC list below, so its changes are not re-reported.
     */
    private static final String[] ATTRIBUTE_NAMES_ARRAY = new String[] { ATTR_NAME_FEATURE_STATE, ATTR_NAME_KEY_ID,
            ATTR_NAME_LICENSE_STATE, ATTR_NAME_SERVICE_STATE };
    private static final String[] GLMS_AVC_ATTRIBUTE_NAMES_ARRAY = new String[] { ATTR_NAME_FEATURE_STATE,
            ATTR_NAME_LICENSE_STATE, ATTR_NAME_SERVICE_STATE };
    private static final String GLMS_MO_TYPE = "OptionalFeatureLicense";
    /**
     * The instance id is appended as is: id "5" gives "...,OptionalFeatureLicense=5".
     */
    private static final String PARTIAL_GLMS_LDN = "ManagedElement=1,SystemFunctions=1,Licensing=1,OptionalFeatureLicense=";

    /** The class instance. */
    private static final Class THIS_CLASS = GlmsDeprecationBaseMao.class;

    /** The logging service. */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final String legacyAttrNameSuffix;
    private final String glmsLdn;

    private final String legacyMo;

    private final InitialMaoContext initialMaoContext;

    /**
     * Constructor.
     *
     * @param providerMo
     *            Provider mo
     * @param attrList
     *            Attribute list
     * @param parentName
     *            Name of the parent
     * @param name
     *            Name of the legacy mo
     * @param maoContext
     *            Mao context object
     * @param moVersion
     *            Mo version
     * @param coordinator
     *            object for 2PC
     * @param initialMaoContext
     *            MO context object
     * @param glmsInstanceId
     *            Instance id of the GLMS Mo
     * @param legacyAttrNameSuffix
     *            Suffix appended to GLMS attribute names in pushed AVCs
     * @throws MoAccessException
     */
    public GlmsDeprecationBaseMao(final ManagedObject providerMo, final AttrList attrList, final String parentName,
            final String name, final GenericMaoContext maoContext, final Integer moVersion,
            final Coordinator coordinator, final InitialMaoContext initialMaoContext, final String glmsInstanceId,
            final String legacyAttrNameSuffix) throws MoAccessException {

        super(providerMo, attrList, parentName, name, maoContext, moVersion, coordinator, initialMaoContext);

        this.legacyMo = name;
        this.glmsLdn = PARTIAL_GLMS_LDN + glmsInstanceId;
        this.initialMaoContext = initialMaoContext;
        this.legacyAttrNameSuffix = legacyAttrNameSuffix;
        // Subscribing last, after every field is set, matters because notifications for glmsLdn
        // may reach reportGlmsAvc, which needs legacyAttrNameSuffix. Only one subscriber is kept
        // per glmsLdn, so a later instance for the same ldn replaces this one.
        GlmsSubscriptionHandler.getInstance().subscribeForAvcUpdate(this, GLMS_MO_TYPE, this.glmsLdn,
                GLMS_AVC_ATTRIBUTE_NAMES_ARRAY);

    }

    /**
     * Constructor.
     *
     * @param providerMo
     *            Provider mo
     * @param name
     *            Name of the mo
     * @param maoContext
     *            Mao context object
     * @param initialMaoContext
     *            MO context object
     * @param glmsInstanceId
     *            Instance id of the GLMS Mo
     * @param legacyAttrNameSuffix
     *            Suffix appended to GLMS attribute names in pushed AVCs
     * @throws MoNameAlreadyTakenException
     * @throws MoAccessException
     */
    public GlmsDeprecationBaseMao(final MoDataWrapper providerMo, final String name, final GenericMaoContext maoContext,
            final InitialMaoContext initialMaoContext, final String glmsInstanceId, final String legacyAttrNameSuffix)
            throws MoNameAlreadyTakenException, MoAccessException {

        super(providerMo, name, maoContext, initialMaoContext);

        this.legacyMo = name;
        this.glmsLdn = PARTIAL_GLMS_LDN + glmsInstanceId;
        this.initialMaoContext = initialMaoContext;
        this.legacyAttrNameSuffix = legacyAttrNameSuffix;
        // Same ordering as the other constructor: fields first, then subscription.
        GlmsSubscriptionHandler.getInstance().subscribeForAvcUpdate(this, GLMS_MO_TYPE, this.glmsLdn,
                GLMS_AVC_ATTRIBUTE_NAMES_ARRAY);
    }

    /**
         * Set the attribute value and push to GLMS Mo.
         *
         * @param String
         *            Name of the attribute to set
         * @param Object
         *            value of the attribute
         * @param Coordinator
         *            object for 2PC
         * @throws MoAccessException
         *            NoSuchAttributeException
         */
    @Override
    public void setAttribute(final String attrName, final Object attrValue, final Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "Enter setAttribute(attrName=" + attrName + ", attrValue=" + attrValue
                + ") for OptionalFeatureLicense Mo " + legacyMo);
        // An unmapped name yields "", which never equals featureState, so it falls through to the
        // local store.
        final String attributeInGLMS = legacyToGlmsAttributeNameString(attrName);

        // pushes to GLMS only if attribute featurestate is being set
        if (ATTR_NAME_FEATURE_STATE.equals(attributeInGLMS)) {
            // push setAttribute to GLMS
            final ManagedObject glmsMo = retrieveGlmsMo();
            // Uses the caller's coordinator, so the GLMS write belongs to the same transaction.
            // Throws MoNotFoundException when the GLMS MO is absent.
            glmsMo.setAttribute(attributeInGLMS, attrValue, coordinator);
            logger.traceGeneral(THIS_CLASS, "setAttribute() for featureState [" + attrValue + "] forwarded to "
                    + glmsLdn);
        } else {
            // Every name except featureState is stored on this MO, including mapped ones such as
            // licenseState and keyId. Their reads still come from GLMS through getDeprecated.
            super.setAttribute(attrName, attrValue, coordinator);
        }
        logger.traceReturn(THIS_CLASS, "Exit setAttribute");

    }

    /**
         * Sets attribute value to a list of attributes and push to GLMS Mo
         *
         * @param String
         *            [] list of attributes
         * @param Object
         *            [] list of values
         * @throws MoAccessException
         */
    @Override
    public void setAttributes(final String[] attrs, final Object[] values, final Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "Enter setAttributes()");
        // Applied one by one in array order, each through setAttribute's routing. values must be
        // at least as long as attrs, otherwise ArrayIndexOutOfBoundsException.
        for (int index = 0; index < attrs.length; index++) {
            setAttribute(attrs[index], values[index], coordinator);
        }
        logger.traceReturn(THIS_CLASS, "Exit setAttributes()");
    }

    /**
         * Gets attribute value from a corresponding attribute from a GLMS Mo
         *
         * @param String
         *            Name of the attribute to get
         * @param Coordinator
         *            object for 2PC
         * @throws MoAccessException
         *            NoSuchAttributeException
         */
    @Override
    protected Object getDeprecated(final String name, final Coordinator coordinator) throws NoSuchAttributeException,
            MoAccessException {
        logger.traceEnter(THIS_CLASS, "Enter getDeprecated(attrName=" + name + ") for OptionalFeatureLicense Mo "
                + legacyMo);
        // A name that matches no prefix returns null without looking up the GLMS MO.
        Object attrValue = null;
        final String attributeInGLMS = legacyToGlmsAttributeNameString(name);

        if (!EMPTY_STRING.equals(attributeInGLMS)) {
            // get attribute from GLMS
            final ManagedObject glmsMo = retrieveGlmsMo();
            attrValue = glmsMo.getAttribute(attributeInGLMS, coordinator);
            logger.traceGeneral(THIS_CLASS, "getAttribute [" + name + "] fetched from GLMS MO " + glmsLdn);
        }

        logger.traceReturn(THIS_CLASS, "Return getDeprecated()");
        return attrValue;
    }

    /**
         * Returns GLMS Mo based on glmsLdn.
         *
         * @return GLMS Mo
         * @throws MoNotFoundException
         */
    private ManagedObject retrieveGlmsMo() throws MoNotFoundException {

        // Looking-up GLMS Mo based in glmsLdn
        final ManagedObject glmsMo = this.initialMaoContext.getMoAccessor().lookup(glmsLdn);

        // A missing MO is reported as MoNotFoundException rather than null, so every mapped read
        // and the featureState write fail until it exists.
        if (null == glmsMo) {
            logger.traceAbnormal(THIS_CLASS, "Did not find corresponding GLMS Mo with ldn: " + glmsLdn);
            throw new MoNotFoundException("GLMS Mo " + glmsLdn + " is not yet started or has been removed.");
        }
        return glmsMo;
    }

    /**
         * Maps a legacy attribute name to the matching GLMS Mo attribute name.
         *
         * @param attributeName
         *            Legacy attribute name
         * @return String GLMS attribute name the legacy name starts with, or an empty string if none matches
         */
    private String legacyToGlmsAttributeNameString(final String attributeName) {
        // Names are matched by prefix, and a later table entry overwrites an earlier match. For
        // example, "licenseStateX" maps to "licenseState"; no match gives "".
        String result = "";
        for (int index = 0; index < ATTRIBUTE_NAMES_ARRAY.length; index++) {
            if (attributeName.startsWith(ATTRIBUTE_NAMES_ARRAY[index])) {
                result = ATTRIBUTE_NAMES_ARRAY[index];
            }
        }
        return result;
    }

    /**
         * Push AVC with the attribute name extended by legacyAttrNameSuffix.
         *
         * @param ldn
         *            GLMS Mo ldn
         * @param attrName
         *            Attribute Name
         * @param attrVal
         *            Attribute value
         * @param coordinator
         *            reference
         */
    @Override
    public void reportGlmsAvc(final String ldn, final String attrName, final Object attrVal,
            final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "reportAvc() received for " + ldn + ", attributeName[" + attrName + "], attributeValue["
                + attrVal + "]");

        // For example, suffix "X" turns the GLMS attribute "featureState" into the legacy
        // attribute "featureStateX".
        final String attributeName = attrName + legacyAttrNameSuffix;
        getMaoContext().getAVCNotificationSender().pushAVC(this, new String[] { attributeName },
                new Object[] { attrVal });
        logger.traceReturn(THIS_CLASS, "reportAvc() avc noticiation pushed. AttributeName: " + attributeName);
    }

    /**
     * No validators are registered.
     */
    @Override
    protected void registerValidators() {

    }

}
