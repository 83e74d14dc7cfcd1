package se.elnolia.lte.rbs.omf.mao.geranfreqgrouprelation;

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
import se.elnolia.lte.rbs.omf.common.validator.GeranFreqGroupRelationIndirectRelationValidator;
import se.elnolia.lte.rbs.omf.common.validator.SiblingSameMoTypeValidator;
import se.elnolia.lte.rbs.omf.common.validator.UniqueBetweenRatsValidator;

/**
 * Implementation class for GeranFreqGroupRelation managed object
 * 
 */
public class GeranFreqGroupRelationMaoImpl extends AbstractGenericAttributeValidatorMao {
    /**
     * This class name for trace purpose
     */
    private static final Class THIS_CLASS = GeranFreqGroupRelationMaoImpl.class;

    private static final AbstractLogger logger = LoggingService
            .getLogger(THIS_CLASS.getName());

    public static final String GERAN_FREQ_GROUP_REF = "geranFreqGroupRef";

    public static final String CELL_RESELECTION_PRIORITY = "cellReselectionPriority";

    public static final String MO_TYPE = "GeranFreqGroupRelation";

    /**
     * Constructs a new instance of GeranFreqGroupRelationMaoImpl
     * 
     * @param moWrapper
     *            MoDataWrapper
     * @param moId
     *            Name of this mo
     * @param context
     *            MaoInstance context of the container mo
     * @param initialContext
     *            InitialMaoContext
     * @throws MoNameAlreadyTakenException
     *             exception
     * @throws MoAccessException
     *             exception
     */
    public GeranFreqGroupRelationMaoImpl(final MoDataWrapper moWrapper, final String moId,
            final GenericMaoContext context, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        // The recover path only rebuilds state from stored data. No validators run and no
        // attributes are changed here.
        super(moWrapper, moId, context, initialContext);
        logger.traceEnter(THIS_CLASS, "GeranFreqGroupRelationMaoImpl(recover)");
        logger.traceReturn(THIS_CLASS, "GeranFreqGroupRelationMaoImpl(recover)");
    }

    /**
     * constructor of the MO
     * 
     * @param parent
     *            ManagedObject
     * @param list
     *            AttrList
     * @param id
     *            String
     * @param genericContext
     *            GenericMaoContext
     * @param instanceId
     *            Integer
     * @param coordinator
     *            Coordinator
     * @param initialContext
     *            InitialMaoContext
     * @throws MoAccessException
     *             moaccess exception
     * @throws AttrValueNotUniqueException
     *             error
     */
    public GeranFreqGroupRelationMaoImpl(final ManagedObject parent, final AttrList list,
            final String id, final GenericMaoContext genericContext, final Integer instanceId,
            final Coordinator coordinator, final InitialMaoContext initialContext)
            throws MoAccessException, AttrValueNotUniqueException {
        // The attribute list is handed to the base class unchanged. Unlike GeranCellRelation, no
        // deprecated-reference translation or time stamping happens here.
        super(parent, list, id, MO_TYPE, genericContext, instanceId, coordinator,
                initialContext);
        logger.traceEnter(THIS_CLASS, "GeranFreqGroupRelationMaoImpl()");
        logger.traceReturn(THIS_CLASS, "GeranFreqGroupRelationMaoImpl()");
    }

    /**
     * Validator for GeranFreqGroupRelation. Only validations directly related to the attribute
     * will be mapped here
     */
    @Override
    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "registerValidators()");
        // cellReselectionPriority is the only attribute besides the group reference that gets a
        // validator. The check needs the generic context, so it reaches beyond this MO.
        registerValidator(CELL_RESELECTION_PRIORITY,
                new UniqueBetweenRatsValidator(CELL_RESELECTION_PRIORITY, genericMaoContext));
        // Both validators below are registered for geranFreqGroupRef. The sibling check is the one
        // that receives the generic context.
        registerValidator(GERAN_FREQ_GROUP_REF,
                new SiblingSameMoTypeValidator(GERAN_FREQ_GROUP_REF, true, genericMaoContext));
        // This validator is built with only the attribute name and is given no context.
        registerValidator(
                        GERAN_FREQ_GROUP_REF,
                        new GeranFreqGroupRelationIndirectRelationValidator(
                                GERAN_FREQ_GROUP_REF));
        logger.traceReturn(THIS_CLASS, "registerValidators()");
    }
}
