package se.elnolia.lte.rbs.omf.mao.bbprocessingresource;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.pmapp.GenPmMao;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.mo.FroInfoProvider;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.ForbiddenSetAttributeValidator;
import se.elnolia.lte.rbs.omf.common.validator.SumValidator;

/**
 * Specialized Managed Object Implementation of the BbProcessingResource Mo Type.
 * This Mao provides:
 * - Create Handling Extension to add the piuFroId attribute
 * - Validation of the licCapDistr attribute
 */
public class BbProcessingResourceMaoImpl extends
        AbstractGenericAttributeValidatorMao {

    private static final Class THIS_CLASS = BbProcessingResourceMaoImpl.class;

    private final static AbstractLogger logger =
            LoggingService.getLogger(THIS_CLASS.getName());

    private final static String MO_TYPE = "BbProcessingResource";

    private final static String BBPROCESSINGRESOURCE_LICCAPDISTR = "licCapDistr";
    private final static String ENODEBFUNCTION_MO_TYPE = "ENodeBFunction";
    private final static String ENODEBFUNCTION_LICCAPDISTRMETHOD = "licCapDistrMethod";

    /**
     * Constructor to create a new Managed Object Instance of BbProcessingResourceMao MO Type.
     * 
     * @param moDataWrapper The Managed Object entity
     * @param attrList The Attributes to be set during creation
     * @param rdn A String containing the new Managed Object Naming Scheme
     * @param maoContext The associated GenericMaoContext
     * @param logicalMoRefId The Logical MO RefId
     * @param coordinator The current Coordinator
     * @param initialContext The current InitialContext
     * @throws MoAccessException Thrown when not able to access Mo(s)
     */
    public BbProcessingResourceMaoImpl(final ManagedObject moDataWrapper, final AttrList attrList,
            final String rdn, final GenericMaoContext maoContext, final Integer logicalMoRefId,
            final Coordinator coordinator, final InitialMaoContext initialContext)
            throws MoAccessException {

        super(moDataWrapper, attrList, rdn, MO_TYPE, maoContext, logicalMoRefId, coordinator,
                initialContext);
    }

    /**
     * Constructor to Re-Construct an existing Managed Object Instance of BbProcessingResourceMao MO
     * Type.
     * 
     * @param moDataWrapper The MoDataWrapper entity
     * @param rdn A String containing the Managed Object Naming Scheme
     * @param maoContext The associated GenericMaoContext
     * @param initialContext The current InitialContext
     * @throws MoNameAlreadyTakenException Thrown when MO Name is already taken
     * @throws MoAccessException Thrown when not able to access Mo(s)
     */
    public BbProcessingResourceMaoImpl(final MoDataWrapper moDataWrapper, final String rdn,
            final GenericMaoContext maoContext, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {

        super(moDataWrapper, rdn, maoContext, initialContext);
    }

    /**
     * Register the validators for the licCapDistr attribute.
     */
    @Override
    protected void registerValidators() {

        // The three arrays are parallel: index i gives the MO type, the attribute and the value of
        // one condition. Here the only condition given to ForbiddenSetAttributeValidator is
        // ENodeBFunction.licCapDistrMethod with value 0.
        final String[] reqParMoName = new String[] { ENODEBFUNCTION_MO_TYPE };
        final String[] reqParName = new String[] { ENODEBFUNCTION_LICCAPDISTRMETHOD };
        final Integer[] reqParValue = new Integer[] { new Integer(0) };

        registerValidator(
                BBPROCESSINGRESOURCE_LICCAPDISTR,
                new ForbiddenSetAttributeValidator(BBPROCESSINGRESOURCE_LICCAPDISTR,
                        reqParMoName, reqParName, reqParValue, genericMaoContext));

        // licCapDistr carries two validators, this one and the forbidden-set one above.
        // SumValidator receives 100 as both of its numeric arguments.
        registerValidator(BBPROCESSINGRESOURCE_LICCAPDISTR,
                new SumValidator(BBPROCESSINGRESOURCE_LICCAPDISTR, 100, 100,
                        genericMaoContext));

    }

    /**
     * Adds piuFroId to the create attributes, taken from the grandparent MO (the parent's parent).
     * This runs at create only, so a reconstructed instance keeps the value stored when it was
     * created.
     */
    @Override
    protected void performSpecialHandlingAtCreate(final AttrListImpl attrList,
            final AttrListImpl outputAttrList, final Coordinator coordinator)
            throws MoAccessException {

        logger.traceEnter(THIS_CLASS, "performSpecialHandlingAtCreate()");

        final ManagedObject piu = getParent().getParent();
        // This value is kept when the grandparent is neither a GenPmMao nor a FroInfoProvider.
        int froId = 1;
        // GenPmMao is checked first, so an object that is both uses the GenPmMao getFroId.
        if (piu instanceof GenPmMao) {
            froId = ((GenPmMao) piu).getFroId(coordinator);
        } else if (piu instanceof FroInfoProvider) {
            froId = ((FroInfoProvider) piu).getFroId(coordinator);
        }
        attrList.addAttribute("piuFroId", new Integer(froId));
        logger.traceReturn(THIS_CLASS, "performSpecialHandlingAtCreate()");
    }
}
