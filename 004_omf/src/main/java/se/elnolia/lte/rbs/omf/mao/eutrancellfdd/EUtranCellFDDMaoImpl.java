/*
 * Models the EUtranCellFDD managed object on top of AbstractEUtranCellMaoImplBase and adds two
 * behaviours to it. actionChangeFrequency first derives the uplink EARFCN from the requested
 * downlink EARFCN and writes it with setRestrictedAttribute, then hands the downlink value to the
 * inherited frequency change. registerValidators extends the inherited validator set with
 * per-attribute checks. Several of these checks are registered under both attributes of a pair, so
 * a change to either side runs the check. The constructors only pass their arguments to the base
 * class and trace entry and exit.
 */
package se.elnolia.lte.rbs.omf.mao.eutrancellfdd;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.ExceptionHelper;
import se.elnolia.lte.rbs.omf.common.exception.ChangeFrequencyException;
import se.elnolia.lte.rbs.omf.common.validator.CellNotUsedByMbmsValidator;
import se.elnolia.lte.rbs.omf.common.validator.CommonSrPeriodicityVsDlChannelBandwidthValidator;
import se.elnolia.lte.rbs.omf.common.validator.EarfcnDlUlRangeValidator;
import se.elnolia.lte.rbs.omf.common.validator.EarfcnGenericAttributeValidator;
import se.elnolia.lte.rbs.omf.common.validator.FirstAttrLessThanSecondAttrValidator;
import se.elnolia.lte.rbs.omf.common.validator.LimitMaxNoOfPagingRecordsValidator;
import se.elnolia.lte.rbs.omf.common.validator.SameValueDifferentAttributesValidator;
import se.elnolia.lte.rbs.omf.mao.rnh.common.AbstractEUtranCellMaoImplBase;

public class EUtranCellFDDMaoImpl extends AbstractEUtranCellMaoImplBase {

    private static final Class THIS_CLASS = EUtranCellFDDMaoImpl.class;
    private static AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    /**
     * Passed to the base class as the MO type by the first constructor, and given to
     * EarfcnGenericAttributeValidator.
     */
    public static final String MO_TYPE = "EUtranCellFDD";

    public static final String ATTRIBUTE_EARFCNDL = "earfcndl";
    public static final String ATTRIBUTE_EARFCNUL = "earfcnul";
    public static final String ATTRIBUTE_COMMON_SR_PERIODICITY = "commonSrPeriodicity";
    public static final String ATTRIBUTE_DL_CHANNEL_BANDWIDTH = "dlChannelBandwidth";
    public static final String ATTRIBUTE_UL_CHANNEL_BANDWIDTH = "ulChannelBandwidth";
    public static final String ATTRIBUTE_CELL_CAP_MIN_CELL_SUB_CAP = "cellCapMinCellSubCap";
    public static final String ATTRIBUTE_CELL_CAP_MAX_CELL_SUB_CAP = "cellCapMaxCellSubCap";

    public EUtranCellFDDMaoImpl(ManagedObject parent, AttrList systemAttributes, String targetType,
            GenericMaoContext context, Integer fdn, Coordinator coordinator, InitialMaoContext initialContext)
            throws MoAccessException, ProcessingFailureException {

        // MO_TYPE fills the base class's type argument, next to the caller's targetType.
        super(parent, systemAttributes, targetType, MO_TYPE, context, fdn, coordinator, initialContext);
        logger.traceEnter(THIS_CLASS, "EUtranCellFDDMaoImpl()");
        logger.traceReturn(THIS_CLASS, "EUtranCellFDDMaoImpl()");
    }

    public EUtranCellFDDMaoImpl(MoDataWrapper moData, String mapFdn, GenericMaoContext maoContext,
            InitialMaoContext initialContext) throws MoNameAlreadyTakenException, MoAccessException {
        // Builds the object from wrapped MO data; unlike the other constructor, no type argument
        // is passed here.
        super(moData, mapFdn, maoContext, initialContext);
        logger.traceEnter(THIS_CLASS, "EUtranCellFDDMaoImpl()");
        logger.traceReturn(THIS_CLASS, "EUtranCellFDDMaoImpl()");
    }

    /**
     * Changes the cell frequency. The uplink EARFCN is derived from the given
     * downlink EARFCN and set before the inherited frequency change is done.
     */
    @Override
    public void actionChangeFrequency(final Integer dlFreq, final Coordinator coordinator)
            throws ChangeFrequencyException {
        // Only the uplink derivation is inside the try. Any exception from it, including a failed
        // setRestrictedAttribute, is wrapped as ChangeFrequencyException, and the inherited change
        // never runs.
        try {
            // Uplink EARFCN is derived from the downlink value by range. 0..9659 and 9920..17999
            // use +18000, e.g. 300 -> 18300. The downlink-only range 9660..9769 gets uplink 0.
            // 9770..9919 use +17890, e.g. 9800 -> 27690. 46590..65535 keep the same value. Any
            // other value leaves earfcnul untouched and still goes on to the inherited change. A
            // null dlFreq fails on unboxing here and is reported as ChangeFrequencyException.
            if (dlFreq >= 0 && dlFreq <= 9659 || dlFreq >= 9920 && dlFreq <= 17999) {
                setRestrictedAttribute(ATTRIBUTE_EARFCNUL, new Integer(dlFreq + 18000), coordinator);
            } else if (dlFreq >= 9660 && dlFreq <= 9769) {
                setRestrictedAttribute(ATTRIBUTE_EARFCNUL, new Integer(0), coordinator);
            } else if (dlFreq >= 9770 && dlFreq <= 9919) {
                setRestrictedAttribute(ATTRIBUTE_EARFCNUL, new Integer(dlFreq + 17890), coordinator);
            } else if (dlFreq >= 46590 && dlFreq <= 65535) {
                setRestrictedAttribute(ATTRIBUTE_EARFCNUL, new Integer(dlFreq), coordinator);
            }
        } catch (Exception e) {
            // The reason text from the caught exception is appended to the fixed prefix, and the
            // result is logged at info level before the exception is thrown.
            final String errorMsg = ExceptionHelper.appendReason("Unable to perform action changeFrequency due to: ", e);
            logger.info(THIS_CLASS, errorMsg);
            throw new ChangeFrequencyException(errorMsg);
        }
        // Runs only after the uplink step succeeded, so earfcnul already holds the derived value
        // when the inherited change starts. Exceptions from this call propagate unwrapped.
        super.actionChangeFrequency(dlFreq, coordinator);
    }

    @Override
    public String getDownlinkFrequencyAttrName() {
        // Gives the inherited code the name earfcndl wherever it asks for the downlink frequency
        // attribute.
        return ATTRIBUTE_EARFCNDL;
    }

    /**
     * Register all validators that are used by this cell implementation.
     * Overriding this method and registering more validators.
     * 
     * Call super.registerValidators() to get inherited validators.
     */
    protected void registerValidators() {

        logger.traceEnter(THIS_CLASS, "getValidators()");
        // Inherited validators are registered first, and the ones below are added to them. In this
        // method, dlChannelBandwidth gets four validators and earfcndl gets three.
        super.registerValidators();

        // earfcndl and earfcnul each get a range validator built with their own attribute name;
        // the generic EARFCN validator is applied to earfcndl only.
        registerValidator(ATTRIBUTE_EARFCNDL,
                new EarfcnDlUlRangeValidator(ATTRIBUTE_EARFCNDL, genericMaoContext));
        registerValidator(ATTRIBUTE_EARFCNDL, new EarfcnGenericAttributeValidator(ATTRIBUTE_EARFCNDL, MO_TYPE,
                genericMaoContext));
        registerValidator(ATTRIBUTE_EARFCNUL,
                new EarfcnDlUlRangeValidator(ATTRIBUTE_EARFCNUL, genericMaoContext));
        // The same validator class is registered under both dlChannelBandwidth and
        // commonSrPeriodicity, each built with its own attribute name, so setting either one
        // triggers the check.
        registerValidator(ATTRIBUTE_DL_CHANNEL_BANDWIDTH, new CommonSrPeriodicityVsDlChannelBandwidthValidator(
                ATTRIBUTE_DL_CHANNEL_BANDWIDTH));
        registerValidator(ATTRIBUTE_COMMON_SR_PERIODICITY, new CommonSrPeriodicityVsDlChannelBandwidthValidator(
                ATTRIBUTE_COMMON_SR_PERIODICITY));
        // Registered under both bandwidth attributes with the two names swapped, so the check runs
        // whichever one is set. The first argument is always the attribute the validator is
        // registered under.
        registerValidator(ATTRIBUTE_DL_CHANNEL_BANDWIDTH, new SameValueDifferentAttributesValidator(
                ATTRIBUTE_DL_CHANNEL_BANDWIDTH, ATTRIBUTE_UL_CHANNEL_BANDWIDTH));
        registerValidator(ATTRIBUTE_UL_CHANNEL_BANDWIDTH, new SameValueDifferentAttributesValidator(
                ATTRIBUTE_UL_CHANNEL_BANDWIDTH, ATTRIBUTE_DL_CHANNEL_BANDWIDTH));
        // CellNotUsedByMbmsValidator covers five attributes; the first three are given as string
        // literals because no constant is declared for them here.
        registerValidator("noConsecutiveSubframes", new CellNotUsedByMbmsValidator("noConsecutiveSubframes"));
        registerValidator("prsPeriod", new CellNotUsedByMbmsValidator("prsPeriod"));
        registerValidator("prsConfigIndex", new CellNotUsedByMbmsValidator("prsConfigIndex"));
        registerValidator(ATTRIBUTE_DL_CHANNEL_BANDWIDTH, new CellNotUsedByMbmsValidator(ATTRIBUTE_DL_CHANNEL_BANDWIDTH));
        registerValidator(ATTRIBUTE_EARFCNDL, new CellNotUsedByMbmsValidator(ATTRIBUTE_EARFCNDL));
        // Like the EARFCN range and generic validators, this one receives genericMaoContext; the
        // bandwidth, periodicity and MBMS validators are built without it.
        registerValidator(ATTRIBUTE_DL_CHANNEL_BANDWIDTH, new LimitMaxNoOfPagingRecordsValidator(
                ATTRIBUTE_DL_CHANNEL_BANDWIDTH, genericMaoContext));
        // Both registrations use the same argument order, min then max, with the same empty first
        // argument and false flag. A change to either attribute therefore compares the pair the
        // same way, unlike the swapped bandwidth pair above.
        registerValidator(ATTRIBUTE_CELL_CAP_MIN_CELL_SUB_CAP, new FirstAttrLessThanSecondAttrValidator("",
                ATTRIBUTE_CELL_CAP_MIN_CELL_SUB_CAP, ATTRIBUTE_CELL_CAP_MAX_CELL_SUB_CAP, false));
        registerValidator(ATTRIBUTE_CELL_CAP_MAX_CELL_SUB_CAP, new FirstAttrLessThanSecondAttrValidator("",
                ATTRIBUTE_CELL_CAP_MIN_CELL_SUB_CAP, ATTRIBUTE_CELL_CAP_MAX_CELL_SUB_CAP, false));

        logger.traceReturn(THIS_CLASS, "getValidators()");
    }
}
