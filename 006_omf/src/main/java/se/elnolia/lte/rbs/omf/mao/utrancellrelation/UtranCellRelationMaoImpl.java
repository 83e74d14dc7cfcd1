package se.elnolia.lte.rbs.omf.mao.utrancellrelation;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.LimitUtranCellRelationsValidator;
import se.elnolia.lte.rbs.omf.common.validator.UniqueExternalUtranCellFddRelationValidator;

/**
 * MO access object for UtranCellRelation. It marks creation and operator changes through
 * AttributeUtilities and checks externalUtranCellFDDRef with two validators.
 */
public class UtranCellRelationMaoImpl extends AbstractGenericAttributeValidatorMao {

    // Cached class object, filled on first use
    static Class cachedClass;

    // logging constants
    private static final Class THIS_CLASS = (cachedClass == null ? (cachedClass = loadClass("se.elnolia.lte.rbs.omf.mao.utrancellrelation.UtranCellRelationMaoImpl")) : cachedClass);

    /**
     * Relies on THIS_CLASS being set on the line above, because static initialisers run in textual
     * order.
     */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String UTRAN_CELL_RELATION = "UtranCellRelation";

    private static final String EXTERNAL_UTRAN_CELL_FDD_REF = "externalUtranCellFDDRef";

    /**
     * Constructor used for Create MO.
     * 
     * @param moPsReference
     *            needed for Administration Support
     * @param moAttributes
     *            the attributes name/value pairs required for the MO, must follow the MODL type.
     * @param aDN
     *            the MO Distinguished Name for the MO.
     * @param containementContext
     *            if the MO to be created is managed under another MO this is simply a reference to olib model of that MO.
     * @param nextFreeChildNumber
     *            if the MO being created is an aggregating MO this is its the next free number in sequence to uniquely identify a child.
     * @param transaction
     *            the current transaction being used for the creation.
     * @param initialContext
     *            the initial Ctx for the Mo.
     * 
     * @throws MoAccessException
     *             when the Mao Instantiation fails
     */
    public UtranCellRelationMaoImpl(final ManagedObject moPsReference, final AttrList moAttributes, final String aDN, final GenericMaoContext containementContext, final Integer nextFreeChildNumber,
            final Coordinator transaction, final InitialMaoContext initialContext) throws MoAccessException {

        super(moPsReference, moAttributes, aDN, UTRAN_CELL_RELATION, containementContext, nextFreeChildNumber, transaction, initialContext);
        // The initial time parameters are set only after super() has built the MO, and only on
        // create. The reconstruction constructor does not set them.
        logger.traceEnter(THIS_CLASS, "UtranCellRelationMaoImpl()");
        // Set the mandatory attributes to correct value
        AttributeUtilities.setInitialTimeParameters(this, AttributeUtilities.CREATED_BY_IRAT_OPERATOR, AttributeUtilities.LAST_MODIFICATION_UTRAN_NOT_MODIFIED, transaction);
        logger.traceReturn(THIS_CLASS, "UtranCellRelationMaoImpl()");
    }

    /**
     * Constructor used for Reconstruction.
     * 
     * @param moDataWrapper
     *            The data wrapper to be used in Mao reconstruction.
     * @param classKey
     *            an object as a Key to be given to this MO.
     * @param containmentContext
     *            A reference to the containing MOs wrapped in a GenericConatainmentMap.
     * @param initialContext
     *            the intital Ctx for the Mo.
     * 
     * @throws MoNameAlreadyTakenException
     *             when the Distinguish name of MO is already taken
     * @throws MoAccessException
     *             when the Mao Instantiation fails
     */
    public UtranCellRelationMaoImpl(final MoDataWrapper moDataWrapper, final String classKey, final GenericMaoContext containmentContext, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        // No initial time parameters are set here, unlike the create constructor.
        super(moDataWrapper, classKey, containmentContext, initialContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    @Override
    public void postSet(final String attribute, final Object value, final Coordinator transaction) throws ResourceUnavailableException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "postSet()");

        // The base postSet runs first. If it throws, the last-modification marker below is never
        // written.
        super.postSet(attribute, value, transaction);

        // Set the last modification attribute
        AttributeUtilities.setModificationAttribute(attribute, this, AttributeUtilities.LAST_MODIFICATION_UTRAN_OPERATOR_MODIFICATION, transaction);

        logger.traceReturn(THIS_CLASS, "postSet()");
    }

    /**
     * Registered validators for UtranCellRelation
     */
    @Override
    protected void registerValidators() {
        // Both validators are keyed to externalUtranCellFDDRef. The limit check is registered
        // before the uniqueness check.
        registerValidator(EXTERNAL_UTRAN_CELL_FDD_REF, new LimitUtranCellRelationsValidator(EXTERNAL_UTRAN_CELL_FDD_REF));
        registerValidator(EXTERNAL_UTRAN_CELL_FDD_REF, new UniqueExternalUtranCellFddRelationValidator(EXTERNAL_UTRAN_CELL_FDD_REF));
    }

    /**
     * Prepares for Creation of Managed Objects
     */
    @Override
    protected void performSpecialHandlingAtCreate(final AttrListImpl attrs, final AttrListImpl extraAttrs, final Coordinator transaction) throws MoAccessException {
        // Add create source for MO
        attrs.addAttribute("createdBy", AttributeUtilities.CREATED_BY_IRAT_OPERATOR);
    }

    /**
     * Loads a class named <code>className</code> wrapping any <code>ClassNotFoundException</code> into a
     * <code>NoClassDefFoundError</code>.
     * 
     * @param className
     *            the name of the class to load
     */
    static Class loadClass(final String className) {
        // A ClassNotFoundException becomes NoClassDefFoundError with the original as cause, so it
        // fails static initialisation of the caller.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            final NoClassDefFoundError res = new NoClassDefFoundError();
            res.initCause(e);
            throw res;
        }
    }

}
