/*
 * Adapts an external UTRAN cell managed object: it stamps creation and modification metadata,
 * keeps the cellIdentity and plmnIdentity pair unique among MOs of its own type, and carries out a
 * changeFrequency action. The action compares the requested downlink ARFCN with the parent's
 * value. When they differ, it finds or creates a UtranFrequency with that value, copies this cell
 * under it, and rebuilds every UtranCellRelation that references this cell under a
 * UtranFreqRelation for the new frequency. It then deletes the old relations and this cell. All of
 * these steps run through the caller's Coordinator, and failures surface as
 * ChangeFrequencyException.
 */
package se.elnolia.lte.rbs.omf.mao.rnh.common;

import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoHasChildrenException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.commonmo.transactions.transactionlistener.TransactionTypeList;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;
import se.elnolia.lte.rbs.omf.common.DateTimeHelper;
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.exception.ChangeFrequencyException;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.UniqueCombinationValidator;

public class ExternalUtranCellBaseMaoImpl extends AbstractGenericAttributeValidatorMao {

    private final static String UTRAN_FREQUENCY = "UtranFrequency";

    private final static String UTRAN_CELL_RELATION = "UtranCellRelation";

    private final static String UTRAN_FREQ_RELATION = "UtranFreqRelation";

    /**
     * Fixed parent under which a new UtranFrequency is created when no existing one carries the
     * requested ARFCN.
     */
    private final static String UTRA_NETWORK_LDN = "ManagedElement=1,ENodeBFunction=1,UtraNetwork=1";

    private final static String ARFCN_VALUE_UTRAN_DL = "arfcnValueUtranDl";

    private static final String ACTION_CHANGE_FREQUENCY_ERR_MSG = "Unable to perform action changeFrequency due to: ";

    private static final String PLMN_IDENTITY = "plmnIdentity";

    private static final String CELL_IDENTITY = "cellIdentity";

    private static final String UTRAN_CELL_RELATION_ID = "UtranCellRelationId";

    /**
     * Raw class object used as the scope for every trace and info log call in this class.
     */
    private static final Class THIS_CLASS = ExternalUtranCellBaseMaoImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public ExternalUtranCellBaseMaoImpl(final ManagedObject mom, final AttrList attrList, final String moType,
            final String name, final GenericMaoContext genericMaoContext, final Integer maoSequenceNumber,
            final Coordinator coordinator, final InitialMaoContext context) throws MoAccessException {
        super(mom, attrList, moType, name, genericMaoContext, maoSequenceNumber, coordinator, context);
        logger.traceEnter(THIS_CLASS, "Constructor ExternalUtranCellTDDMaoImpl()");
        // On creation the cell is stamped as created by the IRAT operator and marked as not yet
        // modified.
        AttributeUtilities.setInitialTimeParameters(this, AttributeUtilities.CREATED_BY_IRAT_OPERATOR,
                AttributeUtilities.LAST_MODIFICATION_UTRAN_NOT_MODIFIED, coordinator);
        logger.traceReturn(THIS_CLASS, "Constructor ExternalUtranCellTDDMaoImpl()");
    }

    /**
     * Recovery constructor: unlike the creating constructor it does not call
     * setInitialTimeParameters, so no time stamps are set here.
     */
    public ExternalUtranCellBaseMaoImpl(final MoDataWrapper momw, final String maoNmae,
            final GenericMaoContext genericMaoContext, final InitialMaoContext context)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(momw, maoNmae, genericMaoContext, context);
        logger.traceEnter(THIS_CLASS, "Constructor ExternalUtranCellFDDMaoImpl(recover)");
        logger.traceReturn(THIS_CLASS, "Constructor ExternalUtranCellFDDMaoImpl(recover)");
    }

    @Override
    public void postSet(final String attributeName, final Object value, final Coordinator coordinator)
            throws ResourceUnavailableException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "postSet()");
        // The superclass handling runs first, and the modification stamp is written only if it
        // returns without throwing.
        super.postSet(attributeName, value, coordinator);
        setModificationAttributes(attributeName, coordinator);
        logger.traceReturn(THIS_CLASS, "postSet()");
    }

    @Override
    public void preDelete(final Coordinator coordinator) throws ResourceUnavailableException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "preDelete()");
        super.preDelete(coordinator);
        // An empty name passes the filter in setModificationAttributes, so a delete always stamps
        // timeOfLastModification.
        setModificationAttributes("", coordinator);
        logger.traceReturn(THIS_CLASS, "preDelete()");
    }

    @Override
    protected void performSpecialHandlingAtCreate(final AttrListImpl attributeList, final AttrListImpl nonNullAttributes,
            final Coordinator trxController) throws MoAccessException {
        // createdBy is added to the creation list here, alongside the time parameters set in the
        // creating constructor.
        attributeList.addAttribute("createdBy", AttributeUtilities.CREATED_BY_IRAT_OPERATOR);
    }

    @Override
    protected void registerValidators() {
        // Both validators share the same two-name array, so a change to either attribute rechecks
        // the whole cellIdentity and plmnIdentity pair against other MOs of this cell's own type.
        String attributeName = CELL_IDENTITY;
        String otherAttributeName = PLMN_IDENTITY; // The common Unique
                                                   // Combination Validator
                                                   // requires the array of
                                                   // other attributes used.
        String[] otherAttributeNames = { attributeName, otherAttributeName };
        String[] moNames = { getMoType() };

        registerValidator(CELL_IDENTITY, new UniqueCombinationValidator(attributeName, otherAttributeNames, moNames,
                genericMaoContext));

        registerValidator(PLMN_IDENTITY, new UniqueCombinationValidator(otherAttributeName, otherAttributeNames,
                moNames, genericMaoContext));
    }

    /**
     * Sets timeOfLastModification and lastModification.
     * 
     * @param attributeName
     * @param coordinator
     * @throws MoAccessException
     */
    private void setModificationAttributes(final String attributeName, final Coordinator coordinator)
            throws MoAccessException {
        // Writes to the four bookkeeping attributes do not count as modifications; any other name,
        // including the empty one from preDelete, stamps the time.
        if (!attributeName.equals("timeOfLastModification")
                && !attributeName.equals("lastModification")
                && !attributeName.equals("timeOfCreation")
                && !attributeName.equals("createdBy")) {
            String time = DateTimeHelper.dateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            setReadOnlyAttribute("timeOfLastModification", time, coordinator);
            // Only blocking transactions also set lastModification to the operator-modification
            // value; non-blocking ones update just the timestamp.
            if (!TransactionTypeList.getInstance().isNonBlocking(coordinator)) {
                setReadOnlyAttribute("lastModification",
                        AttributeUtilities.LAST_MODIFICATION_UTRAN_OPERATOR_MODIFICATION, coordinator);
            }
        }
    }

    /**
     * Does nothing when the requested ARFCN equals the parent's. Otherwise it builds the target
     * frequency and the cell copy before touching the relations, because the copy takes its
     * attributes from this cell and the new relations must point at the copy. The old MOs are
     * deleted only at the end.
     */
    public void actionChangeFrequency(final Integer arfcnValueUtranDl, final Coordinator coordinator)
            throws ChangeFrequencyException {
        logger.traceEnter(THIS_CLASS, "actionChangeFrequency(" + arfcnValueUtranDl + ")");
        try {
            if (frequencyChanged(arfcnValueUtranDl, coordinator)) {
                ManagedObject utranFrequency = createNewUtranFrequencyIfNeeded(arfcnValueUtranDl, coordinator);
                ManagedObject externalUtranCellFDD = createExternalUtranCellFdd(utranFrequency, coordinator);
                // The helper is asked for UtranCellRelation MOs referencing this cell; these are
                // rebuilt under the new frequency and later deleted.
                List existingExUtranCellFdd = ChangeFrequencyHelper.getInstance().findReferensesToMo(this,
                        UTRAN_CELL_RELATION, coordinator);
                // Found old UtranCellRelation(s).
                // Need to create new UtranFreqRelation(s) and UtranCellRelation(s)
                // below them.
                if (!existingExUtranCellFdd.isEmpty()) {
                    // UtranFreqRelations that already point at the target frequency are collected
                    // once, so each rebuilt cell relation can reuse one instead of creating a
                    // duplicate.
                    List existingUtranFreqRelations = ChangeFrequencyHelper.getInstance().findReferensesToMo(
                            utranFrequency, UTRAN_FREQ_RELATION, coordinator);
                    createUtranCellRelationsAndParents(arfcnValueUtranDl, utranFrequency, externalUtranCellFDD, existingExUtranCellFdd, existingUtranFreqRelations, coordinator);
                }
                // Delete old UtranCellRelations and old ExternalUtranCell
                deleteOldMos(coordinator, existingExUtranCellFdd);
            }
        } catch (NotUniqueIdException notUniqueId) {
            throw new ChangeFrequencyException(notUniqueId.getMessage());
        } catch (MoAccessException access) {
            String message = ExceptionHelper.appendReason(ACTION_CHANGE_FREQUENCY_ERR_MSG, access);
            logger.info(THIS_CLASS, message);
            throw new ChangeFrequencyException(message);
        }
        logger.traceReturn(THIS_CLASS, "actionChangeFrequency()");
    }

    /**
     * Reads arfcnValueUtranDl from the parent MO. Integer.equals compares values, so new 10700
     * against parent 10700 gives false; a null parent value never equals the argument and counts
     * as changed.
     */
    private boolean frequencyChanged(final Integer newArfcn, final Coordinator coordinator)
            throws NoSuchAttributeException, MoAccessException {
        boolean changed = false;
        ManagedObject parent = getParent();
        Integer oldArfcn = (Integer) parent.getAttribute(ARFCN_VALUE_UTRAN_DL, coordinator);
        if (!newArfcn.equals(oldArfcn)) {
            changed = true;
        }
        return changed;
    }

    /**
     * Reuses an existing UtranFrequency with the same ARFCN if there is one. Otherwise it creates
     * one under UtraNetwork=1, using the ARFCN text as its RDN, so 10562 gives
     * UtranFrequency=10562 with arfcnValueUtranDl 10562.
     */
    private ManagedObject createNewUtranFrequencyIfNeeded(final Integer arfcnValueUtranDl, final Coordinator coordinator)
            throws NoSuchAttributeException, MoAccessException {
        MoRepositoryWrapper moRepoWrapper = genericMaoContext.getMoRepositoryWrapper();
        ManagedObject rdn = null;
        ManagedObject newUtranFrequency = findUtranFreqWithCorrectFreq(arfcnValueUtranDl, coordinator);
        String rdnValue = arfcnValueUtranDl.toString();

        if (newUtranFrequency == null) {
            ManagedObject utraNwkMo = moRepoWrapper.lookup(UTRA_NETWORK_LDN);
            AttrListImpl attrList = new AttrListImpl(genericMaoContext.getMoRepositoryWrapper());
            attrList.addAttribute(ARFCN_VALUE_UTRAN_DL, arfcnValueUtranDl);
            newUtranFrequency = ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, UTRAN_FREQUENCY,
                    attrList, rdnValue, utraNwkMo, coordinator);
        }
        return newUtranFrequency;
    }

    /**
     * Linear scan over every UtranFrequency MO in the repository; the first one whose ARFCN equals
     * the argument wins, and null means none matched.
     */
    private ManagedObject findUtranFreqWithCorrectFreq(final Integer arfcnValueUtranDl, final Coordinator coordinator)
            throws NoSuchAttributeException, MoAccessException {
        ManagedObject correctUtranFreq = null;
        MoRepositoryWrapper moRepoWrapper = genericMaoContext.getMoRepositoryWrapper();
        MoIterator moit = moRepoWrapper.lookupType(UTRAN_FREQUENCY);
        // find correct UtranFrequency
        while (moit.hasMoreElements()) {
            ManagedObject currentMo = moit.nextMo();
            Integer currentArfcnMo = (Integer) currentMo.getAttribute(ARFCN_VALUE_UTRAN_DL, coordinator);
            if (arfcnValueUtranDl.intValue() == currentArfcnMo.intValue()) {
                correctUtranFreq = currentMo;
                break;
            }
        }
        return correctUtranFreq;
    }

    /**
     * The copy keeps this cell's type and RDN and takes all of its attributes. Its LDN is the
     * frequency's LDN followed by ",<type>=<rdn>", so for RDN 5 it ends in
     * ",UtranFrequency=10562,<type>=5". If an MO already exists there, NotUniqueIdException is
     * thrown rather than overwriting it.
     */
    private ManagedObject createExternalUtranCellFdd(final ManagedObject utranFrequency, final Coordinator coordinator)
            throws MoAccessException, NotUniqueIdException {
        MoRepositoryWrapper moRepoWrapper = genericMaoContext.getMoRepositoryWrapper();
        String rdn = getRdnId(coordinator);
        String destinationLDN = new StringBuffer().append(utranFrequency.getLocalDistinguishedName()).append(",")
                .append(getMoType()).append("=").append(rdn).toString();
        if (moRepoWrapper.lookup(destinationLDN) == null) {
            AttrListImpl attr = ChangeFrequencyHelper.getInstance().copyAttributes(genericMaoContext, this,
                    coordinator);
            return ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, getMoType(), attr, rdn,
                    utranFrequency, coordinator);
        } else {
            String message = new StringBuffer().append("ExternalUtranCell already exists with LDN: ")
                    .append(destinationLDN).toString();
            logger.info(THIS_CLASS, message);
            throw new NotUniqueIdException(message);
        }
    }

    private void createUtranCellRelationsAndParents(final Integer arfcnValueUtranDl,
            final ManagedObject utranFrequency, final ManagedObject externalUtranCellFDD, final List utranCellRelations,
            final List utranFreqRelations, final Coordinator coordinator) throws MoAccessException {
        // Create new UtranFreqRelation(s) and UtranCellRelation(s).
        // Copy attributes from Original to new relations.
        for (ManagedObject oldUtranCellRelation : (List<ManagedObject>) utranCellRelations) {
            ManagedObject utranFreqRelation = createUtranFreqRelationIfNeeded(arfcnValueUtranDl, utranFrequency,
                    oldUtranCellRelation, utranFreqRelations, coordinator);
            createUtranCellRelation(externalUtranCellFDD, utranFreqRelation, oldUtranCellRelation, coordinator);
        }
    }

    private ManagedObject createUtranFreqRelationIfNeeded(final Integer arfcnValueUtranDl,
            final ManagedObject utranFrequency, final ManagedObject utranCellRelation, final List utranFreqRelations,
            final Coordinator coordinator) throws MoAccessException {
        ManagedObject utranFreqRelationMo = null;
        // The old cell relation's parent is its old UtranFreqRelation, and that relation's parent
        // owns both the old and the new frequency relations.
        ManagedObject utranCellRelationParent = utranCellRelation.getParent();
        ManagedObject utranCellRelationGrandParent = utranCellRelationParent.getParent();
        // Iterate over each UtranFreqRelation, and check if its parent
        // equals the grandparent of the UtranCellRelation.
        // If so, no need to create matching UtranFreqRelation.
        utranFreqRelationMo = findUtranFreqRelation(utranFreqRelations, utranCellRelationGrandParent);
        if (utranFreqRelationMo == null) {
            utranFreqRelationMo = createUtranFreqRelation(arfcnValueUtranDl, utranCellRelationParent, utranFrequency,
                    utranCellRelationGrandParent, coordinator);
        }
        return utranFreqRelationMo;
    }

    /**
     * Matches by comparing each candidate's parent LDN string with the owner's LDN; returns the
     * first match or null.
     */
    private ManagedObject findUtranFreqRelation(final List utranFreqRelations, final ManagedObject topParent) {
        ManagedObject utranFreqRelation = null;
        Iterator iter = utranFreqRelations.iterator();
        String topParentLdn = topParent.getLocalDistinguishedName();
        while (iter.hasNext()) {
            ManagedObject nextMo = (ManagedObject) iter.next();
            ManagedObject nextMoParent = nextMo.getParent();
            if (topParentLdn.equals(nextMoParent.getLocalDistinguishedName())) {
                utranFreqRelation = nextMo;
                break;
            }
        }

        return utranFreqRelation;
    }

    /**
     * The new UtranFreqRelation copies every attribute of the old one, then utranFrequencyRef is
     * pointed at the target frequency. Its RDN is the ARFCN text, for example
     * UtranFreqRelation=10562 under the owner.
     */
    private ManagedObject createUtranFreqRelation(final Integer arfcnValueUtranDl,
            final ManagedObject oldUtranCellRelationParent, final ManagedObject utranFrequency,
            final ManagedObject utranFreqRelationGrandParent, final Coordinator coordinator) throws MoAccessException {
        ManagedObject utranFreqRelationMo = null;
        String rdn = arfcnValueUtranDl.toString();
        AttrListImpl attributeList = ChangeFrequencyHelper.getInstance().copyAttributes(genericMaoContext,
                oldUtranCellRelationParent, coordinator);
        // Add to the UtraFreqRelation attributeList utranFrequencyRef points to new UtraFrequency.
        attributeList.addAttribute("utranFrequencyRef", utranFrequency);
        utranFreqRelationMo = ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, UTRAN_FREQ_RELATION,
                attributeList, rdn, utranFreqRelationGrandParent, coordinator);
        return utranFreqRelationMo;
    }

    /**
     * The new UtranCellRelation reuses the old relation's UtranCellRelationId as its RDN and is
     * created under the new frequency relation.
     */
    private void createUtranCellRelation(final ManagedObject externalUtranCell, final ManagedObject newUtranFreqRelation,
            final ManagedObject oldUtranCellRelation, final Coordinator coordinator) throws MoAccessException {
        // The attributes of the old UtranCellRelation are carried over. Only the reference to the
        // new cell is then changed.
        AttrListImpl attributeList = ChangeFrequencyHelper.getInstance().copyAttributes(genericMaoContext,
                oldUtranCellRelation, coordinator);
        // Only the cell reference differs from the copied attributes; it is redirected to the cell
        // copy made under the new frequency.
        attributeList.addAttribute("externalUtranCellFDDRef", externalUtranCell);
        ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, UTRAN_CELL_RELATION, attributeList,
                oldUtranCellRelation.getAttribute(UTRAN_CELL_RELATION_ID, coordinator).toString(),
                newUtranFreqRelation, coordinator);
    }

    /**
     * Relations that referenced this cell are deleted first, in list order. This cell is deleted
     * last, whether the list is null, empty or not.
     */
    private void deleteOldMos(final Coordinator coordinator, final List oldMos) throws MoHasChildrenException,
            MoAccessException {
        if (oldMos != null) {
            for (ManagedObject illegeMo : (List<ManagedObject>) oldMos) {
                illegeMo.delete(coordinator);
            }
        }
        this.delete(coordinator);
    }

    /**
     * Extends Throwable directly, so it is a checked type that handlers for Exception do not
     * catch; actionChangeFrequency converts it to ChangeFrequencyException.
     */
    private static class NotUniqueIdException extends Throwable {

        public NotUniqueIdException(final String message) {
            super(message);
        }
    }
}
