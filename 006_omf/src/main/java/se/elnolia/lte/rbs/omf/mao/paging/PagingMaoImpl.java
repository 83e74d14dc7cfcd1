/*
 * Defines the managed-object adapter for the Paging MO type, which adds no behaviour beyond
 * attaching attribute validators. Both constructors pass their arguments straight to the
 * validating base class. The first also passes MO_TYPE "Paging" for a newly built object, while
 * the second rebuilds the adapter from an MoDataWrapper and an FDN without a type argument. The
 * trace calls around them carry no logic. The registerValidators override maps three attribute
 * names to validator instances, and all three validators receive the genericMaoContext inherited
 * from the base class.
 */
package se.elnolia.lte.rbs.omf.mao.paging;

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
import se.elnolia.lte.rbs.omf.common.validator.ForbiddenCombinationValidator;
import se.elnolia.lte.rbs.omf.common.validator.LimitMaxNoOfPagingRecordsValidator;
import se.elnolia.lte.rbs.omf.common.validator.ModificationPeriodValidator;

public class PagingMaoImpl extends AbstractGenericAttributeValidatorMao {
    private static final Class THIS_CLASS = PagingMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    public static final String MO_TYPE = "Paging";
    //Attributes
    private static final String ATTRIBUTE_DEFAULT_PAGING_CYCLE = "defaultPagingCycle";
    private static final String ATTRIBUTE_MODIFICATION_PERIOD_COEFF = "modificationPeriodCoeff";
    public static final String ATTRIBUTE_MAX_NO_OF_PAGING_RECORDS = "maxNoOfPagingRecords";
    //Paging LDN
    public static final String PAGING_LDN = "ManagedElement=1,ENodeBFunction=1,Paging=1";

    public PagingMaoImpl(ManagedObject mo, AttrList attributes, String fdn,
                     GenericMaoContext gmc, Integer moc,
                     Coordinator coord,
                     InitialMaoContext moContextInstance)
    throws MoAccessException {

        super(mo, attributes, fdn, MO_TYPE, gmc, moc, coord, moContextInstance);

        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    public PagingMaoImpl(MoDataWrapper moWrapper, String moFdn, GenericMaoContext gmc,
            InitialMaoContext moContextInstance) throws MoNameAlreadyTakenException,
            MoAccessException {

        super(moWrapper, moFdn, gmc, moContextInstance);

        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    @Override
    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "registerValidators()");
        // Keyed by the literal "nB" rather than a constant. Its arguments name nB with the value 0
        // and the specialSubframePattern attribute of the EUtranCellTDD type with the value 5, so
        // this validator involves an attribute held on a different MO type.
        registerValidator("nB", new ForbiddenCombinationValidator(
                new Integer(0),
                "nB",
                "EUtranCellTDD",
                "specialSubframePattern",
                new Integer(5),
                genericMaoContext));

        // The name array holds both modificationPeriodCoeff and defaultPagingCycle, so the
        // validator registered for defaultPagingCycle is built knowing both names;
        // modificationPeriodCoeff itself gets no validator of its own here.
        registerValidator(ATTRIBUTE_DEFAULT_PAGING_CYCLE, new ModificationPeriodValidator(ATTRIBUTE_DEFAULT_PAGING_CYCLE, new String[]{
                ATTRIBUTE_MODIFICATION_PERIOD_COEFF, ATTRIBUTE_DEFAULT_PAGING_CYCLE}, genericMaoContext));

        // Uses the public constant both as the registration key and as the validator's attribute
        // name, keeping the two in step.
        registerValidator(ATTRIBUTE_MAX_NO_OF_PAGING_RECORDS, new LimitMaxNoOfPagingRecordsValidator(ATTRIBUTE_MAX_NO_OF_PAGING_RECORDS, genericMaoContext));

        logger.traceReturn(THIS_CLASS, "registerValidators()");
    }
}
