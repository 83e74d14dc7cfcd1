package se.elnolia.lte.rbs.omf.mao.mbsfnareacellrelation;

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
import se.elnolia.lte.rbs.omf.common.validator.MbsfnAreaCellRelationMoTypeValidator;

/**
 * Custom implementation for the MbsfnAreaCellRelation MO.
 */
public class MbsfnAreaCellRelationMaoImpl extends AbstractGenericAttributeValidatorMao {

    private static final Class THIS_CLASS = MbsfnAreaCellRelationMaoImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public static final String MO_TYPE = "MbsfnAreaCellRelation";

    public static final String MB_SFN_AREA_CELL_REF = "mbsfnAreaCellRef";

    /**
     * Constructor used when the mao is created by the CRBS framework.
     * 
     * @param moLink
     * @param attrList
     * @param moType
     * @param maoContext
     * @param transactionId
     * @param coordinator
     * @param initialMaoContext
     * @throws MoAccessException 
     */
    public MbsfnAreaCellRelationMaoImpl(final ManagedObject moLink,
            final AttrList attrList,
            final String moType, final GenericMaoContext maoContext,
            final Integer transactionId,
            final Coordinator coordinator,
            final InitialMaoContext initialMaoContext) throws MoAccessException {

        // The fixed MO_TYPE is passed to the superclass along with the moType supplied by the
        // framework.
        super(moLink, attrList, moType, MO_TYPE, maoContext, transactionId, coordinator,
                initialMaoContext);
        logger.traceEnter(THIS_CLASS, "Constructor()");

        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * Constructor used when the CppMo is restored from backup.
     * 
     * @param cppMoWrapper
     * @param moType
     * @param maoContext
     * @param initialMaoContext
     * @throws MoNameAlreadyTakenException
     * 
     */
    public MbsfnAreaCellRelationMaoImpl(final MoDataWrapper cppMoWrapper,
            final String moType, final GenericMaoContext maoContext,
            final InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException, MoAccessException {

        // Restore path. No MO_TYPE is passed here, so the MO type comes only from the backup data
        // and the moType argument.
        super(cppMoWrapper, moType, maoContext, initialMaoContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");

        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    // User implemented code below

    @Override
    protected void registerValidators() {
        
        // Validation is keyed by attribute name. Only writes to mbsfnAreaCellRef go through this
        // validator, which is built with the name "cellId". Other attributes get whatever the
        // superclass registers.
        registerValidator(MB_SFN_AREA_CELL_REF,
                new MbsfnAreaCellRelationMoTypeValidator("cellId"));
    }

    // User implemented code above
}
