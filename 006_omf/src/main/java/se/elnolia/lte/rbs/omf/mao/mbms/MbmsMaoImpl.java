/*
 * Manages the Mbms MO, whose deprecated attributes changeNotificationSIB13 and mappingInfoSIB13
 * are mapped onto members of the changeNotification and mappingInfo structs on cell MOs. Reads
 * take the member from the first EUtranCellFDD found, or from EUtranCellTDD when the FDD lookup
 * returns null. Creates and sets rewrite the struct on every cell of the chosen type. During
 * create the rebuilt structs go to storeReplacementInfoAtCreate, while a set writes them straight
 * to the cells under the caller's coordinator. Both paths share
 * handleStructMemeberReplacementOnCells and updateDeprecatedMemberInStruct for the rewriting.
 */
package se.elnolia.lte.rbs.omf.mao.mbms;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.exception.NotFoundException;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.EnforceNullValueValidator;
import se.elnolia.lte.rbs.omf.common.validator.SiMessageValidator;

public class MbmsMaoImpl extends AbstractGenericAttributeValidatorMao {

    private static final Class THIS_CLASS = MbmsMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String MO_TYPE = "Mbms";

    private static final String SI_WINDOW_LENGTH_ATTRIBUTE = "siWindowLength";
    private static final String SI_PERIODICITY_ATTRIBUTE = "siPeriodicity";
    private static final String M1_IP_INTERFACE_REF_ATTRIBUTE = "m1IpInterfaceRef";
    private static final String SI_MAPPING_INFO_ATTRIBUTE = "mappingInfo";

    private static final String MAPPING_INFO_SIB13 = "mappingInfoSIB13";
    private static final String CHANGE_NOTIFICATION_ATTRIBUTE = "changeNotification";
    private static final String CHANGE_NOTIFICATION_SIB13 = "changeNotificationSIB13";

    private static final String EUTRAN_CELL_FDD = "EUtranCellFDD";
    private static final String EUTRAN_CELL_TDD = "EUtranCellTDD";

    private static final String MAPPING_INFO = "mappingInfo";
    /**
     * Shared tail of the two messages below; handleStructMemeberReplacementOnCells picks one by
     * the cell attribute being rewritten.
     */
    private static final String EXCEPTION_MESSAGE_BASE = "due to EUtranCellFDD/TDD Mo not found (replacing attribute located under this Mo).";
    private static final String EXCEPTION_MESSAGE_SET_CHANGE_NOTIFICATION = "Counldn't set changeNotification "
            + EXCEPTION_MESSAGE_BASE;
    private static final String EXCEPTION_MESSAGE_SET_MAPPING_INFO = "Counldn't set mappingInfo "
            + EXCEPTION_MESSAGE_BASE;

    /* 1. Constructor for normal instance handling */
    public MbmsMaoImpl(final ManagedObject parent, final AttrList attrList, final String moId,
            final GenericMaoContext genericMaoComponent, final Integer version, final Coordinator coordinator,
            final InitialMaoContext initialMaoContext) throws MoAccessException {
        super(parent, attrList, moId, MO_TYPE, genericMaoComponent, version, coordinator, initialMaoContext);
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /* 2. Constructor for recovery handling */
    public MbmsMaoImpl(final MoDataWrapper dataWrapper, final String moId,
            final GenericMaoContext genericMaoComponent, final InitialMaoContext initialMaoContext)
                    throws MoNameAlreadyTakenException, MoAccessException {

        super(dataWrapper, moId, genericMaoComponent, initialMaoContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    @Override
    protected void registerValidators() {
        // mappingInfoSIB13 is checked by SiMessageValidator together with siWindowLength,
        // mappingInfo and siPeriodicity.
        String[] siDependentAttributes = new String[] { SI_WINDOW_LENGTH_ATTRIBUTE, SI_MAPPING_INFO_ATTRIBUTE, SI_PERIODICITY_ATTRIBUTE };
        registerValidator(MAPPING_INFO_SIB13,
                new SiMessageValidator(MAPPING_INFO_SIB13, siDependentAttributes, true));
        registerValidator(M1_IP_INTERFACE_REF_ATTRIBUTE, new EnforceNullValueValidator(M1_IP_INTERFACE_REF_ATTRIBUTE));
    }

    @Override
    protected void createDeprecatedWithSpecialHandling(final AttrListImpl attrList, final AttrListImpl deprecatedAttrs) {
        // Each SIB13 attribute present in the create list has its value fetched through
        // removeAttributeAndGetValueDuringCreate and spread over the cells; an attribute absent
        // from the list leaves the cells untouched.
        if (attrList.indexOf(CHANGE_NOTIFICATION_SIB13) > -1) {
            handleCreateDeprecatedAttributeWithSIB13Subset(attrList, CHANGE_NOTIFICATION_SIB13, CHANGE_NOTIFICATION_ATTRIBUTE);
        }
        if (attrList.indexOf(MAPPING_INFO_SIB13) > -1) {
            handleCreateDeprecatedAttributeWithSIB13Subset(attrList, MAPPING_INFO_SIB13, MAPPING_INFO);
        }
    }

    @Override
    protected Pair setDeprecatedWithSpecialHandling(final String localRdnName, final Object value, final Coordinator coordinator) throws MoAccessException {
        // Any other attribute is returned as an unchanged name/value Pair. For the two SIB13
        // attributes the value is written into the cells' structs, and null is returned instead of
        // a Pair.
        Pair rtn = new Pair(localRdnName, value);
        if (CHANGE_NOTIFICATION_SIB13.equals(localRdnName)) {
            handleSetDeprecatedAttributeWithSIB13Subset(value, CHANGE_NOTIFICATION_ATTRIBUTE, CHANGE_NOTIFICATION_SIB13, false, coordinator);
            rtn = null;
        } else if (MAPPING_INFO_SIB13.equals(localRdnName)) {
            handleSetDeprecatedAttributeWithSIB13Subset(value, MAPPING_INFO, MAPPING_INFO_SIB13, false, coordinator);
            rtn = null;
        }

        return rtn;
    }

    @Override
    protected Object getDeprecatedWithSpecialHandling(final String localRdnName, final Coordinator coordinator) throws MoAccessException {
        // Attributes other than the two SIB13 ones yield null. When no cell is found, the defaults
        // are Boolean.FALSE for changeNotificationSIB13 and Integer 0 for mappingInfoSIB13.
        Object rtn = null;
        if (localRdnName.equals(CHANGE_NOTIFICATION_SIB13)) {
            rtn = handleGetDeprecatedAttributeWithSIB13Subset(CHANGE_NOTIFICATION_ATTRIBUTE, CHANGE_NOTIFICATION_SIB13, Boolean.FALSE, coordinator);
        } else if (localRdnName.equals(MAPPING_INFO_SIB13)) {
            rtn = handleGetDeprecatedAttributeWithSIB13Subset(MAPPING_INFO, MAPPING_INFO_SIB13, new Integer(0), coordinator);
        }

        return rtn;
    }

    private Object handleGetDeprecatedAttributeWithSIB13Subset(final String deprecatedAttr, final String replacingAttr, final Object defaultValue, final Coordinator coordinator)
            throws MoAccessException {
        // Only the first cell is read, so differing values on other cells are not reflected. TDD
        // is tried only when the FDD lookup returns null, so an FDD iterator with no elements
        // gives the default without trying TDD. Example: if the first FDD cell's
        // changeNotification struct has changeNotificationSIB13 true, the result is true.
        Object rtn = defaultValue;
        Object replacingValue = null;

        MoIterator mi = getMaoContext().getMoAccessor().lookupType(EUTRAN_CELL_FDD);
        if (mi == null) {
            mi = getMaoContext().getMoAccessor().lookupType(EUTRAN_CELL_TDD);
        }
        if (mi != null && mi.hasMoreElements()) {
            replacingValue = mi.nextMo().getAttribute(deprecatedAttr, coordinator);
            // The cast requires the cell attribute to be a Struct.
            rtn = ((Struct) replacingValue).getValue(replacingAttr);
        }

        return rtn;
    }

    private void handleCreateDeprecatedAttributeWithSIB13Subset(final AttrListImpl attrList, final String deprecatedAttr, final String replacingAttr) {

        // Any MoAccessException raised while fetching the value or updating the cells is dropped,
        // so the Mbms create goes ahead without the cell update.
        try {
            String tmpDeprecatedAttr = deprecatedAttr;
            Object changeNotificationSIB13 = removeAttributeAndGetValueDuringCreate(attrList, deprecatedAttr);
            // Here replacingAttr names the cell struct attribute and deprecatedAttr the member,
            // matching the parameter order of handleStructMemeberReplacementOnCells; the
            // coordinator is null and the results are stored rather than set.
            handleStructMemeberReplacementOnCells(changeNotificationSIB13, replacingAttr, tmpDeprecatedAttr, true, null);
        } catch (MoAccessException me) {
            // Ignored
        }
    }

    private void handleSetDeprecatedAttributeWithSIB13Subset(final Object value, final String deprecatedAttr, final String replacingAttr, final boolean singleAttrList, final Coordinator coordinator)
            throws MoAccessException {
        // Callers pass the cell attribute name as deprecatedAttr and the SIB13 member as
        // replacingAttr; both are forwarded unchanged.
        handleStructMemeberReplacementOnCells(value, deprecatedAttr, replacingAttr, singleAttrList, coordinator);
    }

    /**
     * A missing FDD type returns null so the caller can fall back to TDD. A missing TDD type
     * throws NotFoundException naming both types with the given message. A found type returns its
     * iterator even when it holds no MOs.
     */
    private MoIterator checkMoExistence(final String moType, final String exceptionMessage) throws NotFoundException {
        MoIterator mi = getMaoContext().getMoAccessor().lookupType(moType);
        if (mi == null) {
            if (moType.equals(EUTRAN_CELL_FDD)) {
                return null;
            }
            throw new NotFoundException(EUTRAN_CELL_FDD + "/" + EUTRAN_CELL_TDD, exceptionMessage);
        }
        return mi;
    }

    private void handleStructMemeberReplacementOnCells(final Object value, final String memberToRemove, final String replacementMember, boolean singleAttrList, final Coordinator coordinator)
            throws MoAccessException {
        MoIterator mi;

        // The changeNotification message is the default; any cell attribute other than mappingInfo
        // gets it.
        String exceptionMessage = EXCEPTION_MESSAGE_SET_CHANGE_NOTIFICATION;
        if (MAPPING_INFO.equals(memberToRemove)) {
            exceptionMessage = EXCEPTION_MESSAGE_SET_MAPPING_INFO;
        }

        // When the FDD lookup returns an iterator, TDD cells are not updated.
        mi = checkMoExistence(EUTRAN_CELL_FDD, exceptionMessage);
        if (mi == null) {
            mi = checkMoExistence(EUTRAN_CELL_TDD, exceptionMessage);
        }

        if (mi != null) {
            ManagedObject mo = null;
            while (mi.hasMoreElements()) {
                mo = mi.nextMo();
                // memberToRemove is the cell attribute that is read and written back, and
                // replacementMember is the struct member replaced. Example: setting
                // changeNotificationSIB13 to true reads each cell's changeNotification, sets its
                // changeNotificationSIB13 member to true and writes the struct back.
                Struct changeNotification = (Struct) mo.getAttribute(memberToRemove, coordinator);
                Struct updatedChangeNotification = updateDeprecatedMemberInStruct(value, replacementMember, changeNotification);
                // The flag is true only on the create path, which has a null coordinator, so there
                // the rebuilt struct is stored by cell LDN instead of being set.
                if (singleAttrList) {
                    storeReplacementInfoAtCreate(mo.getLocalDistinguishedName(), memberToRemove, updatedChangeNotification);
                } else {
                    mo.setAttribute(memberToRemove, updatedChangeNotification, coordinator);
                }
            }
        }
    }

    /**
     * Builds a new StructImpl with the same member names in the same order, using value for the
     * member equal to replacementMember and copying every other value; the given struct is not
     * written to. If no member matches, the result holds the same values. Names and values are
     * read as parallel arrays.
     */
    private static Struct updateDeprecatedMemberInStruct(final Object value, final String replacementMember, final Struct changeNotification)
            throws NotHandledAttributeTypeException, se.elnolia.cello.moframework.NoSuchFieldException, MoNotFoundException {
        final String[] names = changeNotification.getNames();
        final Object[] changeNotificationValues = changeNotification.getValues();
        List<String> retNames = new ArrayList<>();
        List<Object> retVals = new ArrayList<>();

        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(replacementMember)) {
                retNames.add(names[i]);
                retVals.add(value);
            } else {
                retNames.add(names[i]);
                retVals.add(changeNotificationValues[i]);
            }
        }

        return new StructImpl(retNames.toArray(new String[retNames.size()]), retVals.toArray(new Object[retVals.size()]));
    }
}
