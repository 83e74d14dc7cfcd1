package se.elnolia.lte.rbs.omf.mao.cdma2000freqband;

import se.elnolia.cello.mao.AttrValueNotUniqueException;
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
import se.elnolia.lte.rbs.omf.common.validator.SameMoTypeValidator;

/**
 *
 * Class representing Cdma2000FreqBand MO
 *
 */
public class Cdma2000FreqBandMaoImpl extends AbstractGenericAttributeValidatorMao {

    /**
     * Used both to name the logger and to tag the trace calls, so the class appears under one name
     * in both.
     */
    private static final Class THIS_CLASS = Cdma2000FreqBandMaoImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /** Moss Mo type description. */
    public static final String MO_TYPE = "Cdma2000FreqBand";

    /**
     * This one string is both the key the validator is registered under and the attribute name the
     * validator is built with, so the two cannot drift apart.
     */
    private static final String ATTRIBUTE_CDMA_BAND_CLASS = "cdmaBandClass";

    /**
     * Object constructor for new MO creation.
     * 
     * @param mo
     *            A ManagedObject from Nom
     * @param attributeValues
     *            Attribute values
     * @param dn
     *            Distinguish name
     * @param context
     *            MaoContext
     * @param id
     *            Mo id
     * @param coordinator
     *            Transaction coordinator
     * @param initialContext
     *            Initial context
     * @throws MoAccessException
     *             When accessing Mo
     * @throws AttrValueNotUniqueException
     *             When attribute not unique
     */
    public Cdma2000FreqBandMaoImpl(final ManagedObject mo, final AttrList attributeValues, final String dn,
            final GenericMaoContext context, final Integer id, final Coordinator coordinator,
            final InitialMaoContext initialContext) throws MoAccessException, AttrValueNotUniqueException {
        // The creation path passes MO_TYPE to the base class explicitly, while the recovery
        // constructor below does not.
        super(mo, attributeValues, dn, MO_TYPE, context, id, coordinator, initialContext);
        logger.traceEnter(THIS_CLASS, "Cdma2000FreqBandMaoImpl Constructor");
        logger.traceReturn(THIS_CLASS, "Cdma2000FreqBandMaoImpl Constructor");
    }

    /**
     * Object constructor for exisiting MO recovery.
     * 
     * @param mo
     *            A ManagedObject from Nom
     * @param dn
     *            Distinguish name
     * @param context
     *            MaoContext
     * @param initialContext
     *            Initial context
     * @throws MoAccessException
     *             When accessing Mo
     * @throws MoNameAlreadyTakenException
     *             When Mo name already reserved
     */
    public Cdma2000FreqBandMaoImpl(final MoDataWrapper mo, final String dn, final GenericMaoContext context,
            final InitialMaoContext initialContext) throws MoNameAlreadyTakenException, MoAccessException {
        super(mo, dn, context, initialContext);
        logger.traceEnter(THIS_CLASS, "Cdma2000FreqBandMaoImpl RecoverConstructor");
        logger.traceReturn(THIS_CLASS, "Cdma2000FreqBandMaoImpl RecoverConstructor");
    }

    /**
     * Override hook of the base validator class; each attribute to be checked is registered here.
     */
    @Override
    protected void registerValidators() {
        // Only cdmaBandClass gets a validator. Other attributes of this MO are not checked here.
        registerValidator(ATTRIBUTE_CDMA_BAND_CLASS, new SameMoTypeValidator(ATTRIBUTE_CDMA_BAND_CLASS, true,
                genericMaoContext));
    }

}
