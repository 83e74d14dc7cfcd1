/*
 * Presents GLMS optional-feature license data as attributes of a legacy MO. Legacy attribute names
 * are a GLMS attribute name followed by a per-instance suffix, and they are mapped back by prefix
 * matching. Reads of mapped attributes and writes of featureState go to the GLMS MO, whose LDN is
 * looked up on every access. Both constructors subscribe this object for GLMS attribute-change
 * reports, which are re-pushed as change notifications under the suffixed legacy name.
 */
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
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;

public class OptionalFeatureDeprecationBaseMao extends AbstractGenericAttributeValidatorMao implements GlmsSubscriber {

    private static final String EMPTY_STRING = "";

    private static final String ATTR_NAME_FEATURE_STATE = "featureState";

    private static final String ATTR_NAME_KEY_ID = "keyId";

    private static final String ATTR_NAME_LICENSE_STATE = "licenseState";

    private static final String ATTR_NAME_SERVICE_STATE = "serviceState";

    /**
     * Prefixes that legacyToGlmsAttributeNameString matches against; none is a prefix of another,
     * so at most one matches a given name.
     */
    private static final String[] ATTRIBUTE_NAMES_ARRAY = { ATTR_NAME_FEATURE_STATE, ATTR_NAME_KEY_ID,
            ATTR_NAME_LICENSE_STATE, ATTR_NAME_SERVICE_STATE };

    /**
     * The attributes subscribed to for change reports; keyId is readable through this MO but its
     * changes are not pushed.
     */
    private static final String[] GLMS_AVC_ATTRIBUTE_NAMES_ARRAY = { ATTR_NAME_FEATURE_STATE, ATTR_NAME_LICENSE_STATE,
            ATTR_NAME_SERVICE_STATE };

    private static final String GLMS_MO_TYPE = "OptionalFeatureLicense";

    /**
     * Completed in the constructors by appending the GLMS suffix, giving the LDN of the one GLMS
     * MO this instance mirrors.
     */
    private static final String PARTIAL_GLMS_LDN = "ManagedElement=1,SystemFunctions=1,Licensing=1" //
            + ",OptionalFeatureLicense=";

    private static final Class THIS_CLASS = OptionalFeatureDeprecationBaseMao.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Appended to GLMS attribute names in reportGlmsAvc to build the legacy attribute name that
     * notifications are sent under.
     */
    private final String legacyAttrNameSuffix;
    private final String glmsLdn;
    private final String legacyMo;
    private final InitialMaoContext initialMaoContext;

    public OptionalFeatureDeprecationBaseMao(ManagedObject _mo, AttrList _attrList, String mot, String _legacyMo,
            GenericMaoContext _mc, Integer _poolFactor, Coordinator _c, InitialMaoContext _imc, String _glmsSuffix,
            String _legacyAttrNameSuffix) throws MoAccessException {
        super(_mo, _attrList, mot, _legacyMo, _mc, _poolFactor, _c, _imc);
        this.legacyMo = _legacyMo;
        this.glmsLdn = PARTIAL_GLMS_LDN + _glmsSuffix;
        this.initialMaoContext = _imc;
        this.legacyAttrNameSuffix = _legacyAttrNameSuffix;
        // The fields are assigned before subscribing, so a report arriving right after this call
        // already finds glmsLdn and the suffix set.
        GlmsSubscriptionHandler.getInstance().subscribeForAvcUpdate(this, GLMS_MO_TYPE, glmsLdn,
                GLMS_AVC_ATTRIBUTE_NAMES_ARRAY);
    }

    public OptionalFeatureDeprecationBaseMao(MoDataWrapper _moData, String _legacyMo, GenericMaoContext _mc,
            InitialMaoContext _imc, String _glmsSuffix, String _legacyAttrNameSuffix) throws MoNameAlreadyTakenException,
            MoAccessException {
        super(_moData, _legacyMo, _mc, _imc);
        this.legacyMo = _legacyMo;
        this.glmsLdn = PARTIAL_GLMS_LDN + _glmsSuffix;
        this.initialMaoContext = _imc;
        this.legacyAttrNameSuffix = _legacyAttrNameSuffix;
        GlmsSubscriptionHandler.getInstance().subscribeForAvcUpdate(this, GLMS_MO_TYPE, glmsLdn,
                GLMS_AVC_ATTRIBUTE_NAMES_ARRAY);
    }

    @Override
    protected Pair performSpecialHandllingAtSet(String attrName, Object attrValue, Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("performSpecialHandllingAtSet(attrName=") //
                .append(attrName).append(", attrValue=") //
                .append(attrValue).append(") for OptionalFeatureLicense Mo ") //
                .append(legacyMo).toString());
        Pair pair = null;
        String glmsAttrName = legacyToGlmsAttributeNameString(attrName);
        // Only featureState is writable through this MO; the write goes straight to the GLMS MO in
        // the caller's transaction, and null is returned instead of a pair.
        if (ATTR_NAME_FEATURE_STATE.equals(glmsAttrName)) {
            retrieveGlmsMo().setAttribute(glmsAttrName, attrValue, coordinator);
            logger.traceGeneral(THIS_CLASS, new StringBuffer().append("setAttribute() for featureState [") //
                    .append(attrValue) //
                    .append("] forwarded to ") //
                    .append(glmsLdn).toString());
        } else {
            // Any name not mapping to featureState, including other mapped names, is handed back
            // unchanged for the base class to handle.
            pair = new Pair(attrName, attrValue);
        }
        logger.traceReturn(THIS_CLASS, new StringBuffer().append("performSpecialHandllingAtSet(") //
                .append(pair) //
                .append(")").toString());
        return pair;
    }

    @Override
    protected Object getDeprecatedWithSpecialHandling(String attrName, Coordinator _coord)
            throws NoSuchAttributeException, MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("getDeprecatedWithSpecialHandling(attrName=") //
                .append(attrName).append(") for OptionalFeatureLicense Mo ") //
                .append(legacyMo).toString());
        Object returnValue = null;
        String glmsAttrName = legacyToGlmsAttributeNameString(attrName);
        // Names that match none of the four prefixes yield null without touching the GLMS MO;
        // matched names, keyId included, are read from it.
        if (!EMPTY_STRING.equals(glmsAttrName)) {
            returnValue = retrieveGlmsMo().getAttribute(glmsAttrName, _coord);
            logger.traceGeneral(THIS_CLASS, new StringBuffer().append("getAttribute [") //
                    .append(attrName).append("] fetched from GLMS MO ") //
                    .append(glmsLdn).toString());
        }
        logger.traceReturn(THIS_CLASS, "getDeprecatedWithSpecialHandling()");
        return returnValue;
    }

    /**
     * Looks the MO up afresh on every call with no caching, so a GLMS MO started after this object
     * was built is found on the next access.
     */
    private ManagedObject retrieveGlmsMo() throws MoNotFoundException {
        final ManagedObject glmsMo = initialMaoContext.getMoAccessor().lookup(glmsLdn);
        if (glmsMo == null) {
            logger.traceAbnormal(THIS_CLASS, new StringBuffer().append("Did not find corresponding GLMS Mo with ldn: ") //
                    .append(glmsLdn).toString());
            throw new MoNotFoundException(new StringBuffer().append("GLMS Mo ") //
                    .append(glmsLdn) //
                    .append(" is not yet started or has been removed.").toString());
        }
        return glmsMo;
    }

    /**
     * Returns the first entry of ATTRIBUTE_NAMES_ARRAY that the legacy name starts with, so any
     * suffix is ignored; with no match the empty string is returned.
     */
    private String legacyToGlmsAttributeNameString(String name) {
        String glmsAttrName = EMPTY_STRING;
        for (int i = 0; i < ATTRIBUTE_NAMES_ARRAY.length; i++) {
            if (name.startsWith(ATTRIBUTE_NAMES_ARRAY[i])) {
                glmsAttrName = ATTRIBUTE_NAMES_ARRAY[i];
            }
        }
        return glmsAttrName;
    }

    @Override
    public void reportGlmsAvc(String _ldn, String _attrName, Object _attrVal, Coordinator _coord) {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("reportAvc() received for ").append(_ldn) //
                .append(", attributeName[").append(_attrName) //
                .append("], attributeValue[").append(_attrVal).append("]").toString());
        // The inverse of the prefix mapping: a report for licenseState is pushed as licenseState
        // plus the suffix, which maps back to licenseState on read.
        final String avcAttrName = new StringBuffer().append(_attrName).append(legacyAttrNameSuffix).toString();
        getMaoContext().getAVCNotificationSender().pushAVC(this, new String[] { avcAttrName },
                new Object[] { _attrVal });
        logger.traceReturn(THIS_CLASS, new StringBuffer().append("reportAvc() avc noticiation pushed. AttributeName: ") //
                .append(avcAttrName).toString());
    }
}
