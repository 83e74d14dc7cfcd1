/*
 * Manages an EUtranCellFDD managed object on top of a shared cell base class. The class sets its
 * own cell-type string and a set of attribute validators, and it adds special handling for two
 * writes. On a frequency change it derives and writes the uplink earfcn from the new downlink
 * earfcn, in the same transaction, before handing the change to the base class. When serviceAreaId
 * is written, it rebuilds the merged service-area list on every MbsfnAreaCellRelation parent that
 * reserves this cell, and then lets the base class handle the write as well.
 */
package se.elnolia.lte.rbs.omf.mao.eutrancellfdd;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.ExceptionHelper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.exception.ChangeFrequencyException;
import se.elnolia.lte.rbs.omf.common.validator.CellNotUsedByMbmsValidator;
import se.elnolia.lte.rbs.omf.common.validator.CellPortionEUtranCellValidator;
import se.elnolia.lte.rbs.omf.common.validator.CommonSrPeriodicityVsDlChannelBandwidthValidator;
import se.elnolia.lte.rbs.omf.common.validator.EarfcnDlUlRangeValidator;
import se.elnolia.lte.rbs.omf.common.validator.EarfcnGenericAttributeValidator;
import se.elnolia.lte.rbs.omf.common.validator.FirstAttrLessThanSecondAttrValidator;
import se.elnolia.lte.rbs.omf.common.validator.LimitMaxNoOfPagingRecordsValidator;
import se.elnolia.lte.rbs.omf.common.validator.SameValueDifferentAttributesValidator;
import se.elnolia.lte.rbs.omf.common.validator.UlAndDlInternalChannelBandwidthValidator;
import se.elnolia.lte.rbs.omf.mao.rnh.common.AbstractEUtranCellMaoImplBase;

public class EUtranCellFDDMaoImpl extends AbstractEUtranCellMaoImplBase {

    /**
     * Used as the tag for every trace and log call in this class.
     */
    private static final Class THIS_CLASS = EUtranCellFDDMaoImpl.class;
    private static AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Passed to the super-class by the first constructor and to EarfcnGenericAttributeValidator,
     * so it must match the cell type string exactly.
     */
    public static final String MO_TYPE = "EUtranCellFDD";

    /** EUtranCellFDD Attributes */
    public static final String ATTRIBUTE_EARFCNDL = "earfcndl";
    public static final String ATTRIBUTE_EARFCNUL = "earfcnul";
    public static final String ATTRIBUTE_COMMON_SR_PERIODICITY = "commonSrPeriodicity";
    public static final String ATTRIBUTE_DL_CHANNEL_BANDWIDTH = "dlChannelBandwidth";
    public static final String ATTRIBUTE_UL_CHANNEL_BANDWIDTH = "ulChannelBandwidth";
    public static final String ATTRIBUTE_DLINTERNAL_CHANNEL_BANDWIDTH = "dlInternalChannelBandwidth";
    public static final String ATTRIBUTE_ULINTERNAL_CHANNEL_BANDWIDTH = "ulInternalChannelBandwidth";
    public static final String ATTRIBUTE_CELL_CAP_MIN_CELL_SUB_CAP = "cellCapMinCellSubCap";
    public static final String ATTRIBUTE_CELL_CAP_MAX_CELL_SUB_CAP = "cellCapMaxCellSubCap";

    /**
     * Builds the object from a ManagedObject and an attribute list, and passes MO_TYPE explicitly;
     * the super-class does all the work.
     */
    public EUtranCellFDDMaoImpl(ManagedObject moObject, AttrList attrList, String creationId, GenericMaoContext genericMaoContext, Integer operationMode,
            Coordinator coordinator, InitialMaoContext context) throws MoAccessException, ProcessingFailureException {
        // Call the super-class constructor. Mo-type is passed to super-class as parameter.
        super(moObject, attrList, creationId, MO_TYPE, genericMaoContext, operationMode, coordinator, context);
        logger.traceEnter(THIS_CLASS, "EUtranCellFDDMaoImpl()");
        logger.traceReturn(THIS_CLASS, "EUtranCellFDDMaoImpl()");
    }

    /**
     * Builds the object from a MoDataWrapper; unlike the other constructor it passes no MO type.
     */
    public EUtranCellFDDMaoImpl(MoDataWrapper moDataWrapper, String creationId, GenericMaoContext genericMaoContext, InitialMaoContext context)
            throws MoNameAlreadyTakenException, MoAccessException {
        // Call the super-class constructor.
        super(moDataWrapper, creationId, genericMaoContext, context);
        logger.traceEnter(THIS_CLASS, "EUtranCellFDDMaoImpl()");
        logger.traceReturn(THIS_CLASS, "EUtranCellFDDMaoImpl()");
    }

    /**
     * Sets the uplink earfcn matching the new downlink earfcn, then lets the
     * super-class perform the frequency change.
     *
     * @param earfcn
     * @param trans
     */
    @Override
    public void actionChangeFrequency(final Integer earfcn, final Coordinator trans) throws ChangeFrequencyException {
        // Any exception inside this block, including a NullPointerException from unboxing a null
        // earfcn, is logged and rethrown as ChangeFrequencyException, so the super-class change is
        // skipped.
        try {
            // Set value for uplink

            if (!((earfcn >= 0 && earfcn <= 9659) || (earfcn >= 10360 && earfcn <= 17999))) {

                // Reached only when earfcn lies outside 0–9659 and 10360–17999. The branches are
                // tested in order, so 67200 matches here and gets uplink 0 before the later
                // 46590–262143 range is checked. Values matching no branch, such as 20000 or a
                // negative number, leave earfcnul unchanged.
                if ((earfcn >= 9660 && earfcn <= 9769) || (earfcn >= 9920 && earfcn <= 10359) || (earfcn >= 67136 && earfcn <= 67335)) {
                    setRestrictedAttribute(ATTRIBUTE_EARFCNUL, new Integer(0), trans);
                } else if (earfcn >= 9770 && earfcn <= 9919) {
                    // Example: earfcn 9800 gives uplink 9800 + 17890 = 27690.
                    setRestrictedAttribute(ATTRIBUTE_EARFCNUL, new Integer(earfcn + 17890), trans);
                } else if (earfcn >= 65536 && earfcn <= 67135) {
                    // Example: earfcn 66000 gives uplink 66000 + 65536 = 131536.
                    setRestrictedAttribute(ATTRIBUTE_EARFCNUL, new Integer(earfcn + 65536), trans);
                } else if (earfcn >= 46590 && earfcn <= 262143) {
                    // Example: earfcn 50000 gives uplink 50000, the same as the downlink value.
                    setRestrictedAttribute(ATTRIBUTE_EARFCNUL, new Integer(earfcn), trans);
                }

            } else {
                // Example: earfcn 100 gives uplink 100 + 18000 = 18100, and 10360 gives 28360.
                setRestrictedAttribute(ATTRIBUTE_EARFCNUL, new Integer(earfcn + 18000), trans);
            }

        } catch (final Exception e) {
            final String message = ExceptionHelper.appendReason("Unable to perform action changeFrequency due to: ", e);
            logger.info(THIS_CLASS, message);
            throw new ChangeFrequencyException(message);
        }
        // Runs only after the uplink value has been written in the same transaction without error.
        super.actionChangeFrequency(earfcn, trans);
    }

    /**
     * Overrides the base-class hook to name earfcndl as the downlink frequency attribute for this
     * cell type.
     */
    @Override
    public String getDownlinkFrequencyAttrName() {
        return ATTRIBUTE_EARFCNDL;
    }

    @Override
    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "getValidators()");
        // Base validators are registered first; the registrations below add to them, and a single
        // attribute can carry several validators.
        super.registerValidators();
        registerValidator(ATTRIBUTE_EARFCNDL, new EarfcnDlUlRangeValidator(ATTRIBUTE_EARFCNDL, genericMaoContext));
        registerValidator(ATTRIBUTE_EARFCNDL, new EarfcnGenericAttributeValidator(ATTRIBUTE_EARFCNDL, MO_TYPE, genericMaoContext));
        registerValidator(ATTRIBUTE_EARFCNUL, new EarfcnDlUlRangeValidator(ATTRIBUTE_EARFCNUL, genericMaoContext));

        registerValidator(ATTRIBUTE_DL_CHANNEL_BANDWIDTH, new CommonSrPeriodicityVsDlChannelBandwidthValidator(ATTRIBUTE_DL_CHANNEL_BANDWIDTH));
        registerValidator(ATTRIBUTE_COMMON_SR_PERIODICITY, new CommonSrPeriodicityVsDlChannelBandwidthValidator(ATTRIBUTE_COMMON_SR_PERIODICITY));

        // Each cross-attribute check is registered on both attributes, so changing either side
        // triggers the comparison.
        registerValidator(ATTRIBUTE_DL_CHANNEL_BANDWIDTH, new SameValueDifferentAttributesValidator(ATTRIBUTE_DL_CHANNEL_BANDWIDTH,
                ATTRIBUTE_UL_CHANNEL_BANDWIDTH));
        registerValidator(ATTRIBUTE_UL_CHANNEL_BANDWIDTH, new SameValueDifferentAttributesValidator(ATTRIBUTE_UL_CHANNEL_BANDWIDTH,
                ATTRIBUTE_DL_CHANNEL_BANDWIDTH));

        registerValidator("noConsecutiveSubframes", new CellNotUsedByMbmsValidator("noConsecutiveSubframes"));
        registerValidator("prsPeriod", new CellNotUsedByMbmsValidator("prsPeriod"));
        registerValidator("prsConfigIndex", new CellNotUsedByMbmsValidator("prsConfigIndex"));

        registerValidator(ATTRIBUTE_DL_CHANNEL_BANDWIDTH, new CellNotUsedByMbmsValidator(ATTRIBUTE_DL_CHANNEL_BANDWIDTH));
        registerValidator(ATTRIBUTE_EARFCNDL, new CellNotUsedByMbmsValidator(ATTRIBUTE_EARFCNDL));

        registerValidator(ATTRIBUTE_DL_CHANNEL_BANDWIDTH, new LimitMaxNoOfPagingRecordsValidator(ATTRIBUTE_DL_CHANNEL_BANDWIDTH, genericMaoContext));

        // The same min/max argument order is registered for both attributes, so the check compares
        // the same pair whichever one changes.
        registerValidator(ATTRIBUTE_CELL_CAP_MIN_CELL_SUB_CAP, new FirstAttrLessThanSecondAttrValidator("",
                ATTRIBUTE_CELL_CAP_MIN_CELL_SUB_CAP, ATTRIBUTE_CELL_CAP_MAX_CELL_SUB_CAP, false));
        registerValidator(ATTRIBUTE_CELL_CAP_MAX_CELL_SUB_CAP, new FirstAttrLessThanSecondAttrValidator("",
                ATTRIBUTE_CELL_CAP_MIN_CELL_SUB_CAP, ATTRIBUTE_CELL_CAP_MAX_CELL_SUB_CAP, false));

        registerValidator("sectorCarrierRef", new CellPortionEUtranCellValidator(
                "sectorCarrierRef"));

        registerValidator(ATTRIBUTE_ULINTERNAL_CHANNEL_BANDWIDTH, new SameValueDifferentAttributesValidator(ATTRIBUTE_ULINTERNAL_CHANNEL_BANDWIDTH,
                ATTRIBUTE_DLINTERNAL_CHANNEL_BANDWIDTH));
        registerValidator(ATTRIBUTE_DLINTERNAL_CHANNEL_BANDWIDTH, new SameValueDifferentAttributesValidator(ATTRIBUTE_DLINTERNAL_CHANNEL_BANDWIDTH,
                ATTRIBUTE_ULINTERNAL_CHANNEL_BANDWIDTH));

        registerValidator(ATTRIBUTE_UL_CHANNEL_BANDWIDTH, new UlAndDlInternalChannelBandwidthValidator(ATTRIBUTE_UL_CHANNEL_BANDWIDTH,
                ATTRIBUTE_ULINTERNAL_CHANNEL_BANDWIDTH));
        registerValidator(ATTRIBUTE_ULINTERNAL_CHANNEL_BANDWIDTH, new UlAndDlInternalChannelBandwidthValidator(ATTRIBUTE_ULINTERNAL_CHANNEL_BANDWIDTH,
                ATTRIBUTE_UL_CHANNEL_BANDWIDTH));

        registerValidator(ATTRIBUTE_DL_CHANNEL_BANDWIDTH, new UlAndDlInternalChannelBandwidthValidator(ATTRIBUTE_DL_CHANNEL_BANDWIDTH,
                ATTRIBUTE_DLINTERNAL_CHANNEL_BANDWIDTH));
        registerValidator(ATTRIBUTE_DLINTERNAL_CHANNEL_BANDWIDTH, new UlAndDlInternalChannelBandwidthValidator(ATTRIBUTE_DLINTERNAL_CHANNEL_BANDWIDTH,
                ATTRIBUTE_DL_CHANNEL_BANDWIDTH));

        logger.traceReturn(THIS_CLASS, "getValidators()");
    }

    @Override
    protected Pair setDeprecatedWithSpecialHandling(final String name, Object value, final Coordinator trans) throws MoAccessException {
        // Only serviceAreaId gets extra handling; every other name goes straight to the
        // super-class.
        if ("serviceAreaId".equals(name)) {

            // Every reserving object whose type is MbsfnAreaCellRelation triggers a rebuild on its
            // own parent, so a cell in several MBSFN areas updates each one.
            ManagedObject[] att = (ManagedObject[]) getAttribute("reservedBy", trans);
            for (int mboIt = 0; mboIt < att.length; mboIt++) {
                if ("MbsfnAreaCellRelation".equals(att[mboIt].getType())) {

                    // Collect the service area ids of all other cells related to the same MBSFN area
                    ManagedObject parent = att[mboIt].getParent();
                    MoIterator children = parent.getChildren();
                    Set<Integer> sais = new HashSet<Integer>();
                    while (children.hasMoreElements()) {
                        ManagedObject child = children.nextMo();
                        if (child.getType().equals("MbsfnAreaCellRelation")) {
                            ManagedObject mbsfnAreaCellRef = (ManagedObject) child.getAttribute("mbsfnAreaCellRef", trans);
                            // This cell is skipped so that its old service area ids are left out
                            // and only the new value counts for it.
                            if (!mbsfnAreaCellRef.getLocalDistinguishedName().equals(getLocalDistinguishedName())) {
                                Integer[] tmpSais = (Integer[]) mbsfnAreaCellRef.getAttribute("serviceAreaId", trans);
                                for (int i = 0; i < tmpSais.length; i++) {
                                    sais.add(tmpSais[i]);
                                }
                            }
                        }
                    }
                    // The value must be an int[]; any other type fails this cast with a
                    // ClassCastException. Because the set keeps no duplicates, an id already used
                    // by another cell appears once.
                    for (int i = 0; i < ((int[]) value).length; i++) {
                        sais.add(new Integer(((int[]) value)[i]));
                    }
                    // The parent receives the sorted, capped union, and the super-class write
                    // still runs afterwards.
                    parent.setAttribute(name, truncateSAIList(sais), trans);
                }
            }
        }
        return super.setDeprecatedWithSpecialHandling(name, value, trans);
    }

    /**
     * Converts the set to an array sorted in ascending order and keeps at most the first 64
     * entries. Example: 70 distinct ids keep the 64 smallest and drop the 6 largest. An empty set
     * gives an empty array.
     */
    private Integer[] truncateSAIList(final Set<Integer> sais) {
        Integer[] array = sais.toArray(new Integer[sais.size()]);
        Arrays.sort(array);
        // Attribute has max 64 values
        if (array.length > 64) {
            Integer[] tmp = new Integer[64];
            System.arraycopy(array, 0, tmp, 0, 64);
            array = tmp;
        }
        return array;
    }
}
