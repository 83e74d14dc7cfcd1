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
 * The main Cello MangedObject Adapter class of the Cdma2000FreqBand Managed Object that handles all functionality that is specific to
 * Cdma2000FreqBandMaoImpl .
 */
public class Cdma2000FreqBandMaoImpl extends AbstractGenericAttributeValidatorMao {
    /**
     * The class object names the logger and tags each trace call, so all traces from this MO
     * adapter share one label.
     */
    private static final Class THIS_CLASS = Cdma2000FreqBandMaoImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    // Define the Mo Type name for Cdma2000FreqBand MO.
    public static final String MO_TYPE = "Cdma2000FreqBand";

    // Define the attribute that needs validation.
    private static final String ATTRIBUTE_HRPD_BAND_CLASS = "hrpdBandClass";

    /**
     * Create a Cdma2000FreqBandMaoImpl Constructor based on the parameter values passed as arguments.
     * 
     * @param moRef
     *            The managed object reference
     * @param attributes
     *            The MO attributes
     * @param ldn
     *            The MO LDN
     * @param genericMaoContext
     *            The genericMaoContext
     * @param revision
     *            The revision of MOM class
     * @param coord
     *            The coordinator
     * @param initialMaoContext
     *            The Cello initial context, containing a mapping between MO types and MAO implementation classes.
     * @throws MoAccessException
     *             Thrown in case we get must on MO attribute or access attribute failure.
     */
    public Cdma2000FreqBandMaoImpl(final ManagedObject moRef, final AttrList attributes, final String ldn,
            final GenericMaoContext genericMaoContext, final Integer revision, final Coordinator coord, final InitialMaoContext initialMaoContext)
            throws MoAccessException, AttrValueNotUniqueException {
        super(moRef, attributes, ldn, MO_TYPE, genericMaoContext, revision, coord, initialMaoContext);
        // The constructor and the reconstructor use different trace labels, so the logs show which
        // creation path built the object.
        logger.traceEnter(THIS_CLASS, "Cdma2000FreqBandMaoImpl Constructor");
        logger.traceReturn(THIS_CLASS, "Cdma2000FreqBandMaoImpl Constructor");
    }

    /**
     * The Cdma2000FreqBandMaoImpl reconstructor to be used for calling from super class during active MO create.
     * 
     * @param moDataWrapper
     *            This object will be used while active MO create.
     * @param ldn
     *            The MO LDN
     * @param genericMaoContext
     *            The genericMaoContext
     * @param initialMaoContext
     *            The Cello initial context, containing a mapping between MO types and MAO implementation classes.
     * @throws MoNameAlreadyTakenException
     *             Thrown if a MO with the same name already exist
     * @throws MoAccessException
     *             Thrown if MO persistence content cannot be accessed
     */
    public Cdma2000FreqBandMaoImpl(final MoDataWrapper moDataWrapper, final String ldn, final GenericMaoContext genericMaoContext,
            final InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException, MoAccessException {
        // No MO type, revision or coordinator is passed on this path; only the wrapper, LDN and
        // contexts reach the base class.
        super(moDataWrapper, ldn, genericMaoContext, initialMaoContext);
        logger.traceEnter(THIS_CLASS, "Cdma2000FreqBandMaoImpl RecoverConstructor");
        logger.traceReturn(THIS_CLASS, "Cdma2000FreqBandMaoImpl RecoverConstructor");
    }

    /**
     * This method installs a validator on the attribute "hrpdBandClass" and information from genericMaoContext.
     */
    @Override
    protected void registerValidators() {
        // The attribute name is used both as the registration key and inside the validator, so a
        // rename must change both together. genericMaoContext here is the inherited field, because
        // this method takes no parameters.
        registerValidator(ATTRIBUTE_HRPD_BAND_CLASS, new SameMoTypeValidator(ATTRIBUTE_HRPD_BAND_CLASS, true, genericMaoContext));
    }

}
