/*
 * Management adapter for the AdmissionControl MO that still accepts two deprecated non-GBR ratio
 * attributes. On create, set and get, each ratio is translated to or from its replacing
 * differentiation threshold as 1000 minus the value, so only the thresholds are stored. It also
 * registers validators that keep lbAtoThresholdLevel1 no greater than lbAtoThresholdLevel2.
 */
package se.elnolia.lte.rbs.omf.mao.admissioncontrol;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.FirstAttrLessThanOrEqualSecondAttrValidator;

public class AdmissionControlMaoImpl extends AbstractGenericAttributeValidatorMao {

    private static final Class THIS_CLASS = AdmissionControlMaoImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Passed to the base class in the position of the legacy MO name by the first constructor; the
     * recover constructor passes mot there instead.
     */
    private static final String MO_TYPE = "AdmissionControl";

    // these attributes are deprecated
    private static final String DEPRECATED_ATTRIBUTE_DL_NON_GBR_RATIO = "dlNonGbrRatio";
    private static final String DEPRECATED_ATTRIBUTE_UL_NON_GBR_RATIO = "ulNonGbrRatio";

    // these attribute are intended to replace the values of the above deprecated attribute
    private static final String ATTRIBUTE_DL_ADM_DIFFERENTIATION_THR = "dlAdmDifferentiationThr";
    private static final String ATTRIBUTE_UL_ADM_DIFFERENTIATION_THR = "ulAdmDifferentiationThr";

    // level1 must not exceed level2
    private static final String ATTRIBUTE_LB_ATO_THRESHOLD_LEVEL1 = "lbAtoThresholdLevel1";
    private static final String ATTRIBUTE_LB_ATO_THRESHOLD_LEVEL2 = "lbAtoThresholdLevel2";

    public AdmissionControlMaoImpl(final ManagedObject _mo, final AttrList _attrList, final String mot,
            final GenericMaoContext _mc, final Integer _poolFactor, final Coordinator _c,
            final InitialMaoContext _imc) throws MoAccessException {
        super(_mo, _attrList, mot, MO_TYPE, _mc, _poolFactor, _c, _imc);
        logger.traceEnter(THIS_CLASS, "AdmissionControlMaoImpl() - constructor");
        logger.traceReturn(THIS_CLASS, "AdmissionControlMaoImpl() - constructor");
    }

    public AdmissionControlMaoImpl(final MoDataWrapper _moData, final String mot,
            final GenericMaoContext _mc, final InitialMaoContext _imc) throws MoNameAlreadyTakenException,
            MoAccessException {
        super(_moData, mot, _mc, _imc);
        logger.traceEnter(THIS_CLASS, "AdmissionControlMaoImpl() - recover constructor");
        logger.traceReturn(THIS_CLASS, "AdmissionControlMaoImpl() - recover constructor");
    }

    /**
     * Override super class to replace deprecated attributes in the creation attributes.
     */
    @Override
    protected void createDeprecatedWithSpecialHandling(final AttrListImpl _attrList,
            final AttrListImpl _extraAttrList) {
        // This keeps the deprecated names out of the attribute list the MO is created with; a
        // given ratio is created as its differentiation threshold, as on set.
        Object dlValue = removeAttributeAndGetValueDuringCreate(_attrList, DEPRECATED_ATTRIBUTE_DL_NON_GBR_RATIO);
        // A ratio given at create is converted the same way as on set, e.g. dlNonGbrRatio 300 is
        // created as dlAdmDifferentiationThr 700.
        if (dlValue != null) {
            _attrList.addAttribute(ATTRIBUTE_DL_ADM_DIFFERENTIATION_THR, convertToReplacingNonGrbRatioValue(dlValue));
        }
        // Handled independently of the downlink ratio, so either, both or neither deprecated
        // attribute may appear.
        Object ulValue = removeAttributeAndGetValueDuringCreate(_attrList, DEPRECATED_ATTRIBUTE_UL_NON_GBR_RATIO);
        if (ulValue != null) {
            _attrList.addAttribute(ATTRIBUTE_UL_ADM_DIFFERENTIATION_THR, convertToReplacingNonGrbRatioValue(ulValue));
        }
    }

    @Override
    protected Pair setDeprecatedWithSpecialHandling(final String _attributeName, final Object _attributeValue,
            final Coordinator _coord) throws MoAccessException {
        logger.traceEnter(THIS_CLASS,
                new StringBuffer().append("setDeprecatedAttribute(attributeName [").append(_attributeName)
                        .append("], attributeValue[").append(_attributeValue).append("])").toString());
        // Names other than the two deprecated ratios are returned unchanged as the pair to set.
        Pair pair = new Pair(_attributeName, _attributeValue);
        if (DEPRECATED_ATTRIBUTE_DL_NON_GBR_RATIO.equals(_attributeName)) {
            Integer replacementValue = convertToReplacingNonGrbRatioValue(_attributeValue);
            // The deprecated name is replaced too, so the value is written only to the threshold
            // attribute.
            pair = new Pair(ATTRIBUTE_DL_ADM_DIFFERENTIATION_THR, replacementValue);
        } else if (DEPRECATED_ATTRIBUTE_UL_NON_GBR_RATIO.equals(_attributeName)) {
            Integer replacementValue = convertToReplacingNonGrbRatioValue(_attributeValue);
            pair = new Pair(ATTRIBUTE_UL_ADM_DIFFERENTIATION_THR, replacementValue);
        }
        logger.traceReturn(THIS_CLASS, new StringBuffer().append("setDeprecatedAttribute(").append(pair).append(")")
                .toString());
        return pair;
    }

    /**
     * The replacing threshold is the complement of the non-GBR ratio with respect to 1000.
     */
    private Integer convertToReplacingNonGrbRatioValue(final Object _attributeValue) {
        // The value must be an Integer; e.g. 250 gives 750 and 0 gives 1000, and applying the same
        // formula again restores the original.
        return new Integer(1000 - ((Integer) _attributeValue).intValue());
    }

    @Override
    protected Object getDeprecatedWithSpecialHandling(final String _attributeName, final Coordinator _coord)
            throws NoSuchAttributeException, MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer()
                .append("getDeprecatedWithSpecialHandling(attributeName [").append(_attributeName).append("])")
                .toString());
        Object attributeValue;
        Integer returnValue = null;
        // Reads the stored threshold and inverts the create/set conversion, e.g. a
        // dlAdmDifferentiationThr of 700 is returned as a dlNonGbrRatio of 300.
        if (DEPRECATED_ATTRIBUTE_DL_NON_GBR_RATIO.equals(_attributeName)) {
            attributeValue = getAttribute(ATTRIBUTE_DL_ADM_DIFFERENTIATION_THR, _coord);
            returnValue = new Integer(1000 - ((Integer) attributeValue).intValue());
        } else if (DEPRECATED_ATTRIBUTE_UL_NON_GBR_RATIO.equals(_attributeName)) {
            attributeValue = getAttribute(ATTRIBUTE_UL_ADM_DIFFERENTIATION_THR, _coord);
            returnValue = new Integer(1000 - ((Integer) attributeValue).intValue());
        }
        logger.traceReturn(THIS_CLASS, new StringBuffer().append("getDeprecatedWithSpecialHandling(returnValue [")
                .append(returnValue).append("])").toString());
        // Null for any name other than the two deprecated ratios.
        return returnValue;
    }

    @Override
    protected void registerValidators() {

        logger.traceEnter(THIS_CLASS, "registerValidators()");

        // The same level1 versus level2 comparison is registered under both attributes, so
        // changing either one runs the check.
        registerValidator(
                ATTRIBUTE_LB_ATO_THRESHOLD_LEVEL1,
                new FirstAttrLessThanOrEqualSecondAttrValidator("lbAtoThresholdLevel1", ATTRIBUTE_LB_ATO_THRESHOLD_LEVEL1,
                        ATTRIBUTE_LB_ATO_THRESHOLD_LEVEL2, false));

        registerValidator(
                ATTRIBUTE_LB_ATO_THRESHOLD_LEVEL2,
                new FirstAttrLessThanOrEqualSecondAttrValidator("lbAtoThresholdLevel2", ATTRIBUTE_LB_ATO_THRESHOLD_LEVEL1,
                        ATTRIBUTE_LB_ATO_THRESHOLD_LEVEL2, false));

        logger.traceReturn(THIS_CLASS, "registerValidators()");

    }

}
