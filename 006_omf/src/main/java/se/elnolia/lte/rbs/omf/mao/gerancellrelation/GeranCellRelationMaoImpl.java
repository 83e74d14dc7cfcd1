/*
 * Manages a GERAN cell relation whose external cell reference exists under two attribute names:
 * the deprecated externalGeranCellRef and the current extGeranCellRef. On creation, the attribute
 * list is rewritten before the base class sees it: a deprecated reference is mapped to its
 * replacement object, and then creation timestamps and a notification carrying the deprecated
 * value follow. The UseDeprecatedStructureChecker singleton is shared state read throughout.
 * Creating or setting the current attribute while it reports deprecation calls
 * stopUsingDeprecation, and its state decides whether reads of the old name return the mapped
 * deprecated object or the raw current reference.
 */
package se.elnolia.lte.rbs.omf.mao.gerancellrelation;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.GeranFreqGroupRelationValidator;
import se.elnolia.lte.rbs.omf.common.validator.SetAttributeToNullValueValidator;
import se.elnolia.lte.rbs.omf.mao.externalgerancell.ExternalGeranCellDeprecatedMaoImpl;
import se.elnolia.lte.rbs.omf.mao.geranfrequency.UseDeprecatedStructureChecker;

/**
 * Implementation class for GeranCellRelation managed object
 */
public class GeranCellRelationMaoImpl extends AbstractGenericAttributeValidatorMao {

    private static final Class THIS_CLASS = GeranCellRelationMaoImpl.class;
    private static final AbstractLogger logger = LoggingService
            .getLogger(THIS_CLASS.getName());
    private static final String MO_TYPE = "GeranCellRelation";
    /**
     * Deprecated attribute name; it gets no validators and is translated to or from
     * EXT_GERAN_CELL_REF_ATTR on create and get.
     */
    private static final String EXTERNAL_GERAN_CELL_REF_ATTR = "externalGeranCellRef";
    private static final String EXT_GERAN_CELL_REF_ATTR = "extGeranCellRef";

    /**
     * Constructs a new instance of GeranCellRelationMaoImpl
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
    public GeranCellRelationMaoImpl(final MoDataWrapper moWrapper, final String moId,
            final GenericMaoContext context, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        // This constructor only delegates to the base class; unlike the other constructor it does
        // no attribute conversion, no timestamps and no notification.
        super(moWrapper, moId, context, initialContext);

        logger.traceEnter(THIS_CLASS, "Constructor GeranCellRelationMaoImpl(recover)");
        logger.traceReturn(THIS_CLASS, "Constructor GeranCellRelationMaoImpl(recover)");
    }

    /**
     * Constructs a new instance of GeranCellRelationMaoImpl
     * 
     * @param parent
     *            parent ManagedObject
     * @param attrList
     *            AttrList
     * @param moId
     *            Name of this mo
     * @param context
     *            MaoInstance context of the container mo
     * @param instanceId
     *            Integer
     * @param coordinator
     *            Coordinator
     * @param initialContext
     *            InitialMaoContext
     * @throws MoAccessException
     *             exception
     */
    public GeranCellRelationMaoImpl(final ManagedObject parent, final AttrList attrList,
            final String moId, final GenericMaoContext context, final Integer instanceId,
            final Coordinator coordinator, final InitialMaoContext initialContext)
            throws MoAccessException {
        // handleExternalGeranCellRef is static because Java allows no instance calls before
        // super(...), and the conversion must happen before the base class consumes the list; the
        // same list object is returned, possibly changed in place.
        super(parent, handleExternalGeranCellRef(attrList,
                initialContext), moId, MO_TYPE, context, instanceId, coordinator,
                initialContext);

        logger.traceEnter(THIS_CLASS, "Constructor GeranCellRelationMaoImpl()");
        // Marks the new object as created by the IRAT operator and not yet modified.
        AttributeUtilities.setInitialTimeParameters(this,
                AttributeUtilities.CREATED_BY_IRAT_OPERATOR,
                AttributeUtilities.LAST_MODIFICATION_GERAN_NOT_MODIFIED, coordinator);

        // Gets the same list that was converted above; the conversion adds the new attribute but
        // leaves the deprecated one in place, so a deprecated value given at creation is still
        // found here.
        handleAvcNotificationOfDeprecatedCellReference(attrList);

        logger.traceReturn(THIS_CLASS, "Constructor GeranCellRelationMaoImpl()");
    }

    @Override
    public void postSet(final String name, final Object value, final Coordinator coordinator)
            throws ResourceUnavailableException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "postSet()");
        super.postSet(name, value, coordinator);
        // Runs after the base set succeeds, so the modification marker is written only for sets
        // that got through the base class.
        AttributeUtilities.setModificationAttribute(name, this,
                AttributeUtilities.LAST_MODIFICATION_GERAN_OPERATOR_MODIFICATION, coordinator);
        logger.traceReturn(THIS_CLASS, "postSet()");
    }

    /**
     * Validator for GeranCellRelation. Only validations directly related to the attribute will be
     * mapped here
     */
    @Override
    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "getValidators()");
        // Both validators are registered only under the current attribute name.
        registerValidator(EXT_GERAN_CELL_REF_ATTR,
                new GeranFreqGroupRelationValidator(EXT_GERAN_CELL_REF_ATTR, genericMaoContext));
        registerValidator(EXT_GERAN_CELL_REF_ATTR,
                new SetAttributeToNullValueValidator(EXT_GERAN_CELL_REF_ATTR));
        logger.traceReturn(THIS_CLASS, "getValidators()");
    }

    @Override
    protected void performSpecialHandlingAtCreate(final AttrListImpl list,
            final AttrListImpl attrListAfterValidation, final Coordinator coordinator)
            throws MoAccessException {
        // Adds createdBy to the list supplied at create time.
        list.addAttribute("createdBy", AttributeUtilities.CREATED_BY_IRAT_OPERATOR);
    }

    @Override
    protected void createDeprecatedWithSpecialHandling(final AttrListImpl deprecatedList,
            final AttrListImpl listBeforeValidation) {
        // Drops the deprecated attribute from the deprecated list; the returned value is ignored
        // because the constructor has already mapped it to extGeranCellRef.
        removeAttributeAndGetValueDuringCreate(deprecatedList, EXTERNAL_GERAN_CELL_REF_ATTR);
    }

    @Override
    protected Pair setDeprecatedWithSpecialHandling(final String name, final Object value,
            final Coordinator coordinator) throws MoAccessException {
        UseDeprecatedStructureChecker structureChecker = UseDeprecatedStructureChecker
                .getInstance();

        // Setting the current attribute while deprecation is in use switches deprecation off in
        // the shared checker; the name and value themselves pass through unchanged.
        if (isNewExternalGeranCellRefSet(name) && structureChecker.useDeprecation()) {
            structureChecker.stopUsingDeprecation();
        }
        return new Pair(name, value);
    }

    @Override
    protected Object getDeprecatedWithSpecialHandling(final String name,
            final Coordinator coordinator) throws NoSuchAttributeException, MoAccessException {
        Object result = null;
        // Only the deprecated name is resolved here; any other name yields null.
        if (EXTERNAL_GERAN_CELL_REF_ATTR.equals(name)) {
            // In deprecation mode the stored current reference is mapped back to its deprecated
            // counterpart; otherwise the raw current reference is returned under the old name.
            if (UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
                ManagedObject deprecatedMo = (ManagedObject) super.getAttribute(
                        EXT_GERAN_CELL_REF_ATTR, coordinator);
                result = getDeprecatedExtCell(deprecatedMo);
            } else {
                result = super.getRawAttribute(EXT_GERAN_CELL_REF_ATTR, coordinator);
            }
        }
        return result;
    }

    private static AttrList handleExternalGeranCellRef(final AttrList attrList,
            final InitialMaoContext initialContext) throws MoAccessException {
        final boolean hasOldAttrSet = attrList.contains(new String[] { EXTERNAL_GERAN_CELL_REF_ATTR });
        final boolean hasNewAttrSet = attrList.contains(new String[] { EXT_GERAN_CELL_REF_ATTR });
        final boolean useDeprecation = UseDeprecatedStructureChecker.getInstance()
                .useDeprecation();
        // Case table: old attribute present with deprecation on converts it (and wins even if the
        // new one is also present); new attribute alone with deprecation on stops deprecation;
        // with deprecation off the list is returned untouched.
        if (hasOldAttrSet && useDeprecation) {
            switchToExtGeranCellRefAttribute((AttrListImpl) attrList, initialContext);
        } else if (hasNewAttrSet && useDeprecation) {
            UseDeprecatedStructureChecker.getInstance().stopUsingDeprecation();
        }
        return attrList;
    }

    private static void switchToExtGeranCellRefAttribute(final AttrListImpl attrList,
            final InitialMaoContext initialContext) throws MoAccessException {
        // Precondition: only called when the deprecated attribute is present, so the index is
        // valid; the list must be an AttrListImpl for the cast in the caller to hold.
        final int attrIdx = attrList.indexOf(EXTERNAL_GERAN_CELL_REF_ATTR);
        final ManagedObject attrValue = (ManagedObject) (attrList.getValue(attrIdx));

        // An explicit null deprecated reference becomes an explicit null current reference rather
        // than being skipped.
        if (null == attrValue) {
            attrList.addAttribute(EXT_GERAN_CELL_REF_ATTR, null);   
        } else {
            // The deprecated object's LDN is translated to its replacement's LDN, and the
            // replacement is looked up through the initial context's accessor.
            final String ldnOfReplacementMo = ExternalGeranCellDeprecatedMaoImpl
                    .getLdnOfReplacementMo(attrValue.getLocalDistinguishedName());
            attrList.addAttribute(EXT_GERAN_CELL_REF_ATTR, initialContext.getMoAccessor()
                    .lookup(ldnOfReplacementMo));
        }
    }

    private void handleAvcNotificationOfDeprecatedCellReference(final AttrList attrList)
            throws MoAccessException, NoSuchAttributeException {
        // indexOf gives -1 when the deprecated attribute was not supplied, which leaves attrValue
        // null.
        final int idxGeranCellRefAttr = attrList.indexOf(EXTERNAL_GERAN_CELL_REF_ATTR);
        Object attrValue = null;
        if (idxGeranCellRefAttr > -1) {
            attrValue = attrList.getValue(idxGeranCellRefAttr);
        }
        // Nothing is pushed when the deprecated attribute is absent or null; otherwise one
        // notification carries just that attribute and its value.
        if (attrValue != null) {
            // Push an AVC notification for the deprecated cell reference attribute
            getMaoContext().getAVCNotificationSender().pushAVC(this,
                    new String[] { EXTERNAL_GERAN_CELL_REF_ATTR },
                    new Object[] { attrValue });
        }
    }

    private boolean isNewExternalGeranCellRefSet(final String name) {
        return EXT_GERAN_CELL_REF_ATTR.equals(name);
    }

    /**
     * Returns null when no current reference is stored; otherwise it looks up the deprecated
     * object whose LDN corresponds to the stored one.
     */
    private Object getDeprecatedExtCell(final ManagedObject deprecatedMo) {
        Object exGeranCellRef = null;
        if (deprecatedMo != null) {
            final String ldnOfDeprecatedMo = ExternalGeranCellDeprecatedMaoImpl
                    .getLdnOfDeprecatedMo(deprecatedMo.getLocalDistinguishedName());
            exGeranCellRef = genericMaoContext
                    .getMoRepositoryWrapper().lookup(ldnOfDeprecatedMo);
        }
        return exGeranCellRef;
    }
}
