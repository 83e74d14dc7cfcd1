/*
 * Provides Mbms MO access on top of AbstractGenericAttributeValidatorMao, using its
 * registerValidator hook to attach one SiMessageValidator for the mappingInfoSIB13 attribute. The
 * three SI_* constants are used only to build that validator's exclusion list, and both
 * constructors leave all other work to the base class.
 */
package se.elnolia.lte.rbs.omf.mao.mbms;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.SiMessageValidator;

public class MbmsMaoImpl extends AbstractGenericAttributeValidatorMao {
    private final static Class THIS_CLASS = MbmsMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(MbmsMaoImpl.THIS_CLASS.getName());

    /**
     * These three attribute names are never validated directly; registerValidators hands them to
     * the validator as its attributesToExclude argument.
     */
    private static final String SI_WINDOW_LENGTH_ATTRIBUTE = "siWindowLength";
    private static final String SI_MAPPING_INFO_ATTRIBUTE = "mappingInfo";
    private static final String SI_PERIODICITY_ATTRIBUTE = "siPeriodicity";

    private static final String MO_TYPE = "Mbms";

    public MbmsMaoImpl(ManagedObject aManagedObject, AttrList initialAttributes, String fragment, GenericMaoContext context,
            Integer attributeListType, Coordinator coordinator, InitialMaoContext imContext) throws MoAccessException {
        // The super call must come first, so the trace pair below brackets only the empty
        // remainder of the constructor.
        super(aManagedObject, initialAttributes, fragment, MO_TYPE, context, attributeListType, coordinator, imContext);
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    public MbmsMaoImpl(MoDataWrapper originalWrapper, String userLabel, GenericMaoContext context, InitialMaoContext imContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        // Unlike the constructor above, this path gives the base no MO_TYPE, fragment or
        // coordinator, only the wrapper, label and contexts.
        super(originalWrapper, userLabel, context, imContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    @Override
    protected void registerValidators() {
        // A fresh array is built on each call, so the validator gets its own copy of the three
        // excluded names siWindowLength, mappingInfo and siPeriodicity.
        final String[] attributesToExclude = { SI_WINDOW_LENGTH_ATTRIBUTE, SI_MAPPING_INFO_ATTRIBUTE,
                SI_PERIODICITY_ATTRIBUTE };
        // Registered under mappingInfoSIB13, the same attribute name the validator is built for;
        // the trailing true is passed to SiMessageValidator unchanged.
        this.registerValidator("mappingInfoSIB13", new SiMessageValidator("mappingInfoSIB13", attributesToExclude, true));
    }
}
