/*
 * Keeps an external LTE neighbour cell managed object in step with its frequency, and moves it to
 * a different downlink EARFCN on request. Both change-frequency actions follow one path: they find
 * an EUtranFrequency with that EARFCN under the fixed EUtraNetwork parent, or create one. They
 * point eutranFrequencyRef at it and delete every EUtranCellRelation that refers to this MO. Each
 * deleted relation is then recreated under an EUtranFreqRelation for the new frequency in the same
 * cell, found or created as needed. Every delete and create goes into a shared list of result
 * structs, and created MOs get their createdBy, lastModification and timeOfCreation stamps.
 * Lifecycle hooks also register validators, record modifications and clear PCI conflict flags
 * before deletion.
 */
package se.elnolia.lte.rbs.omf.mao.rnh.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.mao.AttrValueNotUniqueException;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.commonmo.StructImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.DateTimeHelper;
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.exception.ChangeFrequencyException;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.SameFreqRefInExternalCellRelationValidator;
import se.elnolia.lte.rbs.omf.common.validator.SiblingSameMoTypeValidator;

public abstract class AbstractExternalEUtranCellMaoImplBase extends AbstractGenericAttributeValidatorMao {

    /**
     * Values stored in the pciConflict integer array; handlePciConflict resets entries equal to
     * either YES value back to this NO value.
     */
    public static final Integer PCI_CONFLICT_NO = new Integer(0);

    public static final Integer PCI_CONFLICT_YES = new Integer(2);

    public static final Integer PCI_CONFLICT_YES_CONFLICTING_CELL = new Integer(3);

    /**
     * Attribute name read and written by handlePciConflict when this MO is about to be deleted.
     */
    public static final String PCI_CONFLICT = "pciConflict";

    private static final String EUTRAN_FREQUENCY_MOTYPE = "EUtranFrequency";

    private static final String EUTRAN_CELL_RELATION_MOTYPE = "EUtranCellRelation";

    private static final String EUTRAN_FREQ_RELATION = "EUtranFreqRelation";

    /**
     * Fixed parent under which createNewUtranFrequency places every new EUtranFrequency MO.
     */
    private static final String EUTRA_NETWORK_LDN = "ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1";

    private static final String ADDITIONAL_FREQBAND_LIST = "additionalFreqBandList";

    /**
     * Protected so subclasses can use the same attribute name; it is also the key of a registered
     * validator and the attribute copied into new EUtranFreqRelation MOs.
     */
    protected static final String EUTRAN_FREQUENCY_REF = "eutranFrequencyRef";

    private static final String NEIGHBOR_CELL_REF = "neighborCellRef";

    private static final String LOCAL_CELL_ID = "localCellId";

    /**
     * Read from each old cell relation and reused as the RDN of its copy, so the recreated
     * relation keeps its old identity under the new parent.
     */
    private static final String E_UTRAN_CELL_RELATION_ID = "EUtranCellRelationId";

    private static final String OPERATION_CREATE = "create";

    private static final String OPERATION_DELETE = "delete";

    /**
     * Key names of the result structs that addPerformedOperation builds; each struct holds one
     * LDN, one operation and one success flag.
     */
    private static final String OPERATION = "operation";

    private static final String LDN = "ldn";

    private static final String SUCCESS = "success";

    /**
     * Raw Class is used as both the logger name and the first argument of every trace call in this
     * class.
     */
    private static final Class THIS_CLASS = AbstractExternalEUtranCellMaoImplBase.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public AbstractExternalEUtranCellMaoImplBase(ManagedObject mo, AttrList attributes, String type, String rdn,
            GenericMaoContext context, Integer siteObjectNumber, Coordinator coordinator,
            InitialMaoContext initialMaoContext) throws MoAccessException, AttrValueNotUniqueException {
        // Creation constructor: after the superclass is built, the initial createdBy and
        // lastModification values are stamped as operator-created and not modified.
        super(mo, attributes, type, rdn, context, siteObjectNumber, coordinator, initialMaoContext);
        logger.traceEnter(THIS_CLASS, "ExternalEUtranCellMaoImplBase()");
        AttributeUtilities.setInitialTimeParameters(this, AttributeUtilities.CREATED_BY_EUTRAN_OPERATOR,
                AttributeUtilities.LAST_MODIFICATION_EUTRAN_NOT_MODIFIED, coordinator);
        logger.traceReturn(THIS_CLASS, "ExternalEUtranCellMaoImplBase()");
    }

    public AbstractExternalEUtranCellMaoImplBase(MoDataWrapper moWrapper, String rdn, GenericMaoContext context,
            InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException, MoAccessException {
        // Rebuilds the MO from a stored wrapper; unlike the creation constructor, it stamps no
        // time parameters, so stored values are left as they are.
        super(moWrapper, rdn, context, initialMaoContext);
        logger.traceEnter(THIS_CLASS, "ExternalEUtranCellMaoImplBase(recover)");
        logger.traceReturn(THIS_CLASS, "ExternalEUtranCellMaoImplBase(recover)");
    }

    protected void performSpecialHandlingAtCreate(AttrListImpl attributes, AttrListImpl rdnAttributes, Coordinator coordinator)
            throws MoAccessException {
        // Seeds createdBy and lastModification at creation, and starts freqBand at zero with
        // additionalFreqBandList as an eight-element array of zeros.
        attributes.addElement("createdBy", AttributeUtilities.CREATED_BY_EUTRAN_OPERATOR);
        attributes.addElement("lastModification",
                AttributeUtilities.LAST_MODIFICATION_EUTRAN_NOT_MODIFIED);
        attributes.addElement("freqBand", new Integer(0));

        Integer[] freqBandlist = { new Integer(0), new Integer(0), new Integer(0), new Integer(0), new Integer(0),
                new Integer(0), new Integer(0), new Integer(0) };
        attributes.addElement(ADDITIONAL_FREQBAND_LIST, freqBandlist);
    }

    public void actionChangeFrequency(int earfcn, Coordinator coord) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionChangeFrequency(earfcn=" + earfcn + ", coordinator=" + coord + ")");
        // Collects result structs, but only for the helpers this method calls; this action returns
        // nothing, so the record is discarded.
        List performedOperations = new ArrayList();
        ManagedObject eutranFrequencyInUse = findMatchingEUtranFrequencyWithEarfcn(earfcn, coord);

        // No EUtranFrequency has arfcnValueEUtranDl equal to earfcn, so one is created with RDN
        // equal to the EARFCN, for example EUtranFrequency=6200 for earfcn 6200.
        if (eutranFrequencyInUse == null) {
            eutranFrequencyInUse = createNewUtranFrequency(earfcn, performedOperations, coord);
        }

        // The reference is switched before any relation is touched; in the PnP variant this
        // happens after the relations are deleted.
        setEUtranFrequencyRefAttribute(eutranFrequencyInUse, coord);
        // Collects the EUtranCellRelation MOs that refer to this MO; the same list is first
        // deleted and then used as templates for the recreated relations.
        List cellRelationsToAlter = ChangeFrequencyHelper.getInstance().findReferensesToMo(this, EUTRAN_CELL_RELATION_MOTYPE,
                coord);
        removeAllCellRelations(cellRelationsToAlter, performedOperations, coord);
        createEUtranFreqRelations(cellRelationsToAlter, earfcn, eutranFrequencyInUse, performedOperations, coord);

        // Once the frequency changes, the additional band list is reset to eight zeros, written
        // without the registered validators.
        Integer[] freqBandlist = { new Integer(0), new Integer(0), new Integer(0), new Integer(0), new Integer(0),
                new Integer(0), new Integer(0), new Integer(0) };
        setAttributeWithoutValidation(ADDITIONAL_FREQBAND_LIST, freqBandlist, coord);

        logger.traceReturn(THIS_CLASS, "actionChangeFrequency()");

    }

    /**
     * Returns a record of every delete and create tried, as structs with ldn, operation and
     * success. If the frequency cannot be created, the incoming relations and this MO itself are
     * deleted instead. A failure while recreating relations is thrown to the caller.
     */
    public Struct[] actionPnpChangeFrequency(int earfcn, Coordinator coord) throws ChangeFrequencyException {
        logger.traceEnter(THIS_CLASS, "actionPnpChangeFrequency(earfcn=" + earfcn + ", coordinator=" + coord + ")");

        // Looked up before the references are read, so a ChangeFrequencyException from reading an
        // EARFCN leaves both the MO and its relations untouched.
        ManagedObject eutranFrequencyInUse = findMatchingEUtranFrequencyWithEarfcn(earfcn, coord);
        List performedOperations = new ArrayList();

        List cellRelationsToAlter = null;
        try {
            cellRelationsToAlter = ChangeFrequencyHelper.getInstance().findReferensesToMo(this,
                    EUTRAN_CELL_RELATION_MOTYPE, coord);
        } catch (MoAccessException e1) {
            throw new ChangeFrequencyException("Could not read references to this MO: " + e1.toString());
        }

        // If creating the frequency fails, the incoming relations are deleted and this MO is
        // deleted too. The failed create stays in the record with success false, followed by the
        // delete entries. The block below is then skipped because the frequency is still null.
        if (eutranFrequencyInUse == null) {
            try {
                eutranFrequencyInUse = createNewUtranFrequency(earfcn, performedOperations, coord);
            } catch (ChangeFrequencyException e) {
                removeAllCellRelations(cellRelationsToAlter, performedOperations, coord);
                try {
                    delete(coord);
                    // Logged only after delete succeeds; a failed delete throws, so the caller
                    // gets no record of the earlier operations.
                    addPerformedOperation(performedOperations, getLocalDistinguishedName(), OPERATION_DELETE, true);
                } catch (MoAccessException e1) {
                    throw new ChangeFrequencyException("Could not delete MO [" + getLocalDistinguishedName()
                            + "]. Got exception:" + e1.toString());
                }

            }
        }

        // Normal path: old relations are deleted first, then the reference is set, then copies are
        // made under the matching EUtranFreqRelation. Any ChangeFrequencyException here propagates
        // and discards the record.
        if (eutranFrequencyInUse != null) {
            removeAllCellRelations(cellRelationsToAlter, performedOperations, coord);
            setEUtranFrequencyRefAttribute(eutranFrequencyInUse, coord);
            createEUtranFreqRelations(cellRelationsToAlter, earfcn, eutranFrequencyInUse, performedOperations, coord);
        }

        logger.traceReturn(THIS_CLASS, "actionPnpChangeFrequency()");
        // Records appear in the order performed, for example delete of each old relation, optional
        // creates of frequency and freq relation, then create of each copied relation.
        return (Struct[]) performedOperations.toArray(new Struct[performedOperations.size()]);

    }

    /**
     * Appends one struct per attempted operation; callers add success false only for a failed
     * create, since failed deletes throw instead.
     */
    private void addPerformedOperation(List performedOperations, String ldn, String operation, boolean success) {
        logger.traceEnter(THIS_CLASS, "addPerformedOperation(ldn=" + ldn + ", operation=" + operation + ", success="
                + success + ")");
        StructImpl newElement = new StructImpl();
        newElement.addElement(LDN, ldn);
        newElement.addElement(OPERATION, operation);
        newElement.addElement(SUCCESS, success);
        performedOperations.add(newElement);
        logger.traceReturn(THIS_CLASS, "addPerformedOperation()");
    }

    /**
     * Linear scan over every EUtranFrequency in the repository; returns the first one whose
     * arfcnValueEUtranDl equals earfcn, or null when none matches or none exists.
     */
    private ManagedObject findMatchingEUtranFrequencyWithEarfcn(int earfcn, Coordinator coord)
            throws ChangeFrequencyException {
        logger.traceEnter(THIS_CLASS, "findMatchingEUtranFrequencyWithEarfcn(earfcn=" + earfcn + ")");

        MoIterator allEutranFrequencies = this.genericMaoContext.getMoRepositoryWrapper().lookupType(
                EUTRAN_FREQUENCY_MOTYPE);
        ManagedObject matchEutranFreq = null;
        while (allEutranFrequencies.hasMoreElements()) {
            ManagedObject eutranFrequency = allEutranFrequencies.nextMo();

            Integer arfcnValueEUtranDl = null;
            try {
                // A read failure on any frequency aborts the whole search, even if a later
                // frequency would have matched.
                arfcnValueEUtranDl = (Integer) eutranFrequency.getAttribute("arfcnValueEUtranDl", coord);
            } catch (MoAccessException e) {
                throw new ChangeFrequencyException("Could not read attribute arfcnValueEUtranDl from MO "
                        + eutranFrequency.getLocalDistinguishedName());
            }

            if (arfcnValueEUtranDl.intValue() != earfcn) {
                continue;
            }

            matchEutranFreq = eutranFrequency;
            break;
        }

        logger.traceReturn(THIS_CLASS, "findMatchingEUtranFrequencyWithEarfcn(matchEutranFreq="
                + matchEutranFreq + ")");
        return matchEutranFreq;
    }

    private ManagedObject createNewUtranFrequency(int earfcn, List performedOperations, Coordinator coord)
            throws ChangeFrequencyException {
        logger.traceEnter(THIS_CLASS, "createNewUtranFrequency(earfcn=" + earfcn + ")");

        // Only arfcnValueEUtranDl is supplied; other attributes of the new frequency are left to
        // ChangeFrequencyHelper.createMo and the MO type.
        AttrListImpl eUtranFrequencyAttributes = new AttrListImpl(this.genericMaoContext.getMoRepositoryWrapper());
        eUtranFrequencyAttributes.addAttribute("arfcnValueEUtranDl", new Integer(earfcn));
        ManagedObject eUtranFrequencyParent = this.genericMaoContext.getMoRepositoryWrapper().lookup(
                EUTRA_NETWORK_LDN);

        logger.traceReturn(THIS_CLASS, "createNewUtranFrequency()");
        // Delegates to createMo with no template MO, so the new frequency is stamped createdBy X2
        // by setTimeParameters. A failure is recorded as create false and rethrown.
        return createMo(EUTRAN_FREQUENCY_MOTYPE, eUtranFrequencyParent, Integer.toString(earfcn),
                eUtranFrequencyAttributes, performedOperations, coord, null);

    }

    private void setEUtranFrequencyRefAttribute(ManagedObject eutranFrequencyInUse, Coordinator coord)
            throws ChangeFrequencyException {
        logger.traceEnter(THIS_CLASS, "setEUtranFrequencyRefAttribute(eutranFrequency="
                + eutranFrequencyInUse.getLocalDistinguishedName() + ")");
        try {
            // Uses the validating setAttribute, so the registered eutranFrequencyRef validator
            // runs, and postSet marks this MO as modified by the operator.
            setAttribute(EUTRAN_FREQUENCY_REF, eutranFrequencyInUse, coord);
        } catch (MoAccessException e) {
            throw new ChangeFrequencyException(
                    "Caught exception when setting new reference on attribute eutranFrequencyRef: " + e.toString());
        }

        logger.traceReturn(THIS_CLASS, "setEUtranFrequencyRefAttribute()");

    }

    /**
     * Deletes the relations in list order and records each success. The first failure stops the
     * loop and throws, so later relations stay in place while earlier ones are already gone.
     */
    private void removeAllCellRelations(List cellRelations, List performedOperations, Coordinator coord)
            throws ChangeFrequencyException {
        logger.traceEnter(THIS_CLASS, "removeAllCellRelations(cellRelations(size)=" + cellRelations.size() + ")");

        Iterator allCellRelation = cellRelations.iterator();
        while (allCellRelation.hasNext()) {
            ManagedObject cellRelation = (ManagedObject) allCellRelation.next();
            try {
                cellRelation.delete(coord);
                addPerformedOperation(performedOperations, cellRelation.getLocalDistinguishedName(), OPERATION_DELETE,
                        true);
            } catch (MoAccessException e) {
                throw new ChangeFrequencyException("Could not delete EUtranCellRelation: " + cellRelation.toString()
                        + ", Exception: " + e.toString());
            }
        }
        logger.traceReturn(THIS_CLASS, "removeAllCellRelations()");
    }

    /**
     * For each old cell relation, the grandparent is taken as the owning cell and the parent as
     * the old EUtranFreqRelation used as a template.
     */
    private void createEUtranFreqRelations(List cellWithCellRelationsPointingToUs, int earfcn,
            ManagedObject eutranFrequencyInUse, List performedOperations, Coordinator coord)
            throws ChangeFrequencyException {
        logger.traceEnter(THIS_CLASS, "createEUtranFreqRelations(cellWithCellRelationsPointingToUs(size)="
                + cellWithCellRelationsPointingToUs.size() + ", earfcn=" + earfcn + ")");

        Iterator allCellRelation = cellWithCellRelationsPointingToUs.iterator();
        while (allCellRelation.hasNext()) {
            ManagedObject cellRelation = (ManagedObject) allCellRelation.next();
            ManagedObject eutranFreqRelationParent = cellRelation.getParent();
            ManagedObject eutrancell = eutranFreqRelationParent.getParent();
            // Reuses an EUtranFreqRelation already in the cell when its eutranFrequencyRef has the
            // same LDN as the frequency in use.
            ManagedObject eUtranFreqRelation = getFreqRelation(eutranFrequencyInUse, eutrancell.getChildren(), coord);

            if (eUtranFreqRelation == null) {
                // No matching freq relation exists, so one is created under the cell with RDN
                // equal to the EARFCN. Its attributes are copied from the old freq relation with
                // eutranFrequencyRef pointing at the new frequency.
                AttrListImpl eUtranFreqRelationAttributes = ChangeFrequencyHelper.getInstance().copyAttributes(
                        this.genericMaoContext, eutranFreqRelationParent, coord);
                eUtranFreqRelationAttributes.addAttribute(EUTRAN_FREQUENCY_REF, eutranFrequencyInUse);
                eUtranFreqRelation = createMo(EUTRAN_FREQ_RELATION, eutrancell, Integer.toString(earfcn),
                        eUtranFreqRelationAttributes, performedOperations, coord, null);
            }

            try {
                // The catch below covers both reading the relation id and creating the copy, so a
                // failed creation is also rethrown with this message text.
                createEUtranCellRelation(cellRelation, eUtranFreqRelation, cellRelation.getAttribute(
                        E_UTRAN_CELL_RELATION_ID, coord).toString(), performedOperations, coord);
            } catch (Exception e) {
                throw new ChangeFrequencyException("Could not read " + E_UTRAN_CELL_RELATION_ID
                        + "attribute, Exception: " + e.getMessage());
            }
        }
        logger.traceReturn(THIS_CLASS, "createEUtranFreqRelations()");
    }

    /**
     * Returns the first EUtranFreqRelation child whose referenced frequency has the same LDN as
     * eutranFrequencyInUse. Children of other types are skipped, and a null iterator yields null.
     */
    private ManagedObject getFreqRelation(ManagedObject eutranFrequencyInUse, MoIterator children,
            Coordinator coord) throws ChangeFrequencyException {
        logger.traceEnter(THIS_CLASS, "getFreqRelation()");

        ManagedObject foundRelation = null;
        while (children != null && children.hasMoreElements()) {
            ManagedObject mo = children.nextMo();
            if (!mo.getType().equals(EUTRAN_FREQ_RELATION)) {
                continue;
            }
            ManagedObject relationEUtranFrequency;
            try {
                relationEUtranFrequency = (ManagedObject) mo.getAttribute(EUTRAN_FREQUENCY_REF, coord);
            } catch (MoAccessException e1) {
                throw new ChangeFrequencyException("Could not get attribute " + EUTRAN_FREQUENCY_REF
                        + " from LDN: " + mo.toString() + ", Exception: " + e1.toString());
            }
            if (!relationEUtranFrequency.getLocalDistinguishedName().equals(
                    eutranFrequencyInUse.getLocalDistinguishedName())) {
                continue;
            }
            foundRelation = mo;
            break;
        }
        logger.traceReturn(THIS_CLASS, "getFreqRelation()");
        return foundRelation;
    }

    private void createEUtranCellRelation(ManagedObject cellRelation, ManagedObject eUtranFreqRelation,
            String cellRelationId, List performedOperations, Coordinator coord) throws ChangeFrequencyException {
        logger.traceEnter(THIS_CLASS, "createEUtranCellRelation(cellRelation=["
                + cellRelation.getLocalDistinguishedName() + "], freqRelation=["
                + eUtranFreqRelation.getLocalDistinguishedName() + "])");

        // Copies the old relation's attributes and overrides neighborCellRef with this MO. The old
        // relation is passed as template so its createdBy decides the new one's createdBy.
        AttrListImpl eUtranCellRelationAttributes = ChangeFrequencyHelper.getInstance().copyAttributes(
                this.genericMaoContext, cellRelation, coord);
        eUtranCellRelationAttributes.addAttribute(NEIGHBOR_CELL_REF, this);
        createMo(EUTRAN_CELL_RELATION_MOTYPE, eUtranFreqRelation, cellRelationId, eUtranCellRelationAttributes,
                performedOperations, coord, cellRelation);
        logger.traceReturn(THIS_CLASS, "createEUtranCellRelation()");
    }

    private ManagedObject createMo(String type, ManagedObject parent, String rdn, AttrListImpl attributes,
            List performedOperations, Coordinator coord, ManagedObject templateMo) throws ChangeFrequencyException {
        logger.traceEnter(THIS_CLASS, "createMo(moType=" + type + ", parent=" + parent.getLocalDistinguishedName()
                + ", identity=" + rdn + ")");

        ManagedObject mo;
        try {
            // On success the create is recorded before the time stamps are written. On
            // MoAccessException the intended LDN is built by hand, for example parent LDN plus
            // ",EUtranFrequency=6200", recorded as failed, and rethrown.
            mo = ChangeFrequencyHelper.getInstance().createMo(this.genericMaoContext, type, attributes, rdn, parent,
                    coord);
            addPerformedOperation(performedOperations, mo.getLocalDistinguishedName(), OPERATION_CREATE, true);
            setTimeParameters(mo, coord, templateMo);
        } catch (MoAccessException e) {
            String ldn = parent.getLocalDistinguishedName() + "," + type + "=" + rdn;
            addPerformedOperation(performedOperations, ldn, OPERATION_CREATE, false);
            throw new ChangeFrequencyException("Could not create new MO [" + ldn + "]. Got exception: " + e.toString());
        }

        logger.traceReturn(THIS_CLASS, "createMo(mo=" + mo.getLocalDistinguishedName() + ")");
        return mo;
    }

    private void setTimeParameters(ManagedObject mo, Coordinator coordinator, ManagedObject templateMo)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "setTimeParameters()");
        // Lists the attribute names from the MO type's metadata via ChangeFrequencyHelper; only
        // names in that list are written below.
        GenericMao genericMao = (GenericMao) mo;
        String[] attributeNames = ChangeFrequencyHelper.getInstance().getAttributesToRead(
                genericMaoContext.getMoMetaDataFinder().getMoData(genericMao.getType()).getAttributes(),
                genericMao.getType(), true);

        // createdBy is operator only when a template exists and its createdBy text equals the
        // operator value, ignoring case. With no template, as for new frequencies and freq
        // relations, it is X2.
        if (templateMo != null
                && templateMo
                        .getAttribute("createdBy", coordinator)
                        .toString()
                        .equalsIgnoreCase(AttributeUtilities.CREATED_BY_EUTRAN_OPERATOR.toString())) {
            setReadOnlyAttributeIfItExist(genericMao, "createdBy", AttributeUtilities.CREATED_BY_EUTRAN_OPERATOR,
                    attributeNames, coordinator);
        } else {
            setReadOnlyAttributeIfItExist(genericMao, "createdBy", AttributeUtilities.CREATED_BY_EUTRAN_X2,
                    attributeNames, coordinator);
        }
        setReadOnlyAttributeIfItExist(genericMao, "lastModification",
                AttributeUtilities.LAST_MODIFICATION_EUTRAN_NOT_MODIFIED, attributeNames, coordinator);
        // timeOfCreation is the current system time formatted as yyyy-MM-dd HH:mm:ss.
        setReadOnlyAttributeIfItExist(genericMao,
                "timeOfCreation",
                DateTimeHelper.dateToString(System.currentTimeMillis(),
                        "yyyy-MM-dd HH:mm:ss"), attributeNames, coordinator);
        logger.traceReturn(THIS_CLASS, "setTimeParameters()");

    }

    /**
     * Writes a read-only attribute only when attributeName appears in attributeNames; otherwise
     * nothing is written and no error is raised.
     */
    private void setReadOnlyAttributeIfItExist(GenericMao mo, String attributeName, Object expectedValue,
            String[] attributeNames, Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "setReadOnlyAttributeIfItExist()");
        for (int i = 0; i < attributeNames.length; i++) {
            if (attributeName.equals(attributeNames[i])) {
                mo.setReadOnlyAttribute(attributeName, expectedValue, coordinator);
                break;
            }
        }
        logger.traceReturn(THIS_CLASS, "setReadOnlyAttributeIfItExist()");

    }

    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "getValidators()");
        // localCellId is checked against sibling MOs of the same type, and eutranFrequencyRef by
        // the external cell relation frequency validator, whenever these attributes are set with
        // validation.
        registerValidator(LOCAL_CELL_ID, new SiblingSameMoTypeValidator(LOCAL_CELL_ID, true, this.genericMaoContext));
        registerValidator(EUTRAN_FREQUENCY_REF, new SameFreqRefInExternalCellRelationValidator(EUTRAN_FREQUENCY_REF));
        logger.traceReturn(THIS_CLASS, "getValidators()");
    }

    public void postSet(String attrName, Object attrValue, Coordinator coordinator)
            throws ResourceUnavailableException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "postSet()");

        // The superclass post-processing runs first, then the attribute change is handed to
        // AttributeUtilities with the operator-modification value.
        super.postSet(attrName, attrValue, coordinator);
        AttributeUtilities.setModificationAttribute(attrName, this,
                AttributeUtilities.LAST_MODIFICATION_EUTRAN_OPERATOR_MODIFICATION, coordinator);
        logger.traceReturn(THIS_CLASS, "postSet()");
    }

    public void preDelete(Coordinator coordinator) throws ResourceUnavailableException, MoAccessException {

        logger.traceEnter(THIS_CLASS, "preDelete()");

        // Order before deletion: the modification attributes are updated, then PCI conflict flags
        // are cleared, and the superclass pre-delete runs last.
        AttributeUtilities.setModificationAttrAtDelete(this, coordinator);
        handlePciConflict(coordinator);
        super.preDelete(coordinator);
        logger.traceReturn(THIS_CLASS, "preDelete()");
    }

    private void handlePciConflict(Coordinator coordinator) throws MoAccessException {

        // The pciConflict array is cast straight to Integer[] and each entry is compared with
        // equals.
        Integer[] pciConflictList = (Integer[]) getAttribute(PCI_CONFLICT, coordinator);

        boolean setPciConflictIfFound = false;

        // Example: [0, 2, 3, 1] becomes [0, 0, 0, 1] and is written back. An array with no entries
        // of 2 or 3 is not written, so no extra set or postSet happens.
        for (int i = 0; i < pciConflictList.length; i++) {
            if (pciConflictList[i].equals(PCI_CONFLICT_YES)
                    || pciConflictList[i].equals(PCI_CONFLICT_YES_CONFLICTING_CELL)) {
                setPciConflictIfFound = true;
                pciConflictList[i] = PCI_CONFLICT_NO;
            }
        }
        if (setPciConflictIfFound) {
            setAttribute(PCI_CONFLICT, pciConflictList, coordinator);
        }
    }

}
