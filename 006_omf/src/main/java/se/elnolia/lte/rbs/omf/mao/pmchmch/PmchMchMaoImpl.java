/*
 * Adapts the PmchMch MO type to the validating base class and adds guards tied to the state of its
 * parent MO. Two validators are attached, to sfAllocEnd and mchSchedulingPeriod. Both prepare and
 * preDelete read the parent's administrativeState twice, once with a null coordinator and once
 * with the current one. They refuse to continue only when both reads give 1; otherwise they hand
 * over to the base class implementation. Every attribute set also calls
 * registerAndStoreCoordinator before passing the value on unchanged.
 */
package se.elnolia.lte.rbs.omf.mao.pmchmch;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.MchSchedulingPeriodValidator;
import se.elnolia.lte.rbs.omf.common.validator.SiblingSameMoTypeValidator;

public class PmchMchMaoImpl extends AbstractGenericAttributeValidatorMao {

    private static final Class THIS_CLASS = PmchMchMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String MO_TYPE = "PmchMch";

    public PmchMchMaoImpl(ManagedObject mo, AttrList attributes, String fdn, GenericMaoContext gmc, Integer moc, Coordinator coord,
            InitialMaoContext moContextInstance) throws MoAccessException {
        super(mo, attributes, fdn, MO_TYPE, gmc, moc, coord, moContextInstance);
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    public PmchMchMaoImpl(MoDataWrapper moWrapper, String moFdn, GenericMaoContext gmc, InitialMaoContext moContextInstance)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(moWrapper, moFdn, gmc, moContextInstance);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    @Override
    protected void registerValidators() {
        registerValidator("sfAllocEnd", new SiblingSameMoTypeValidator("sfAllocEnd", true, genericMaoContext));
        // The only validator here built from the attribute name alone, without the
        // genericMaoContext.
        registerValidator("mchSchedulingPeriod", new MchSchedulingPeriodValidator("mchSchedulingPeriod"));
    }
    
    @Override
    public void prepare(Coordinator coord) throws PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "PmchMaoImpl::prepare()");
        try {
            ManagedObject parent = getParent();
            // The read with a null coordinator and the read with coord are tested together. Both
            // must equal 1 for the prepare to fail, so if the in-transaction read gives 0 while
            // the other gives 1, the check passes. The cast unboxes the returned Integer.
            int mbsfnAreaAdmState = (Integer) parent.getAttribute("administrativeState", null);
            int mbsfnAreaAdmStateInTran = (Integer) parent.getAttribute("administrativeState", coord);
            // 1 = UNLOCKED
            if (mbsfnAreaAdmState == 1 && mbsfnAreaAdmStateInTran == 1) {
                throw new PrepareFailedException("MbsfnArea has administrativeState UNLOCKED. Lock the Mo to continue.");
            }
        } catch (NoSuchAttributeException e) {
            throw new PrepareFailedException("Could not find administrativeState for MbsfnArea");
        } catch (MoAccessException e) {
            throw new PrepareFailedException("Could not find administrativeState for MbsfnArea");
        }
        // Skipped whenever the guard above throws, so the base class prepare runs only after the
        // parent check passes.
        super.prepare(coord);
        logger.traceReturn(THIS_CLASS, "PmchMaoImpl::prepare()");
    }
    
    @Override
    public void preDelete(Coordinator Coord) throws ResourceUnavailableException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "PmchMaoImpl::preDelete()");
        try {
            // Same two reads and the same both-must-be-1 rule as in prepare, but a refusal is
            // reported as a ResourceUnavailableException with an empty first argument.
            ManagedObject parent = getParent();
            int mbsfnAreaAdmState = (Integer) parent.getAttribute("administrativeState", null);
            int mbsfnAreaAdmStateInTran = (Integer) parent.getAttribute("administrativeState", Coord);
            // 1 = UNLOCKED
            if (mbsfnAreaAdmState == 1 && mbsfnAreaAdmStateInTran == 1) {
                throw new ResourceUnavailableException("", "MbsfnArea has administrativeState UNLOCKED. Lock the Mo to be able to delete.");
            }
        } catch (NoSuchAttributeException e) {
            throw new ResourceUnavailableException("", "Could not find administrativeState for MbsfnArea");
        }
        // Reached only when the parent check passes.
        super.preDelete(Coord);
        logger.traceReturn(THIS_CLASS, "PmchMaoImpl::preDelete()");
    }
    
    @Override
    protected Pair performSpecialHandllingAtSet(String attributeName, Object attributeValue, Coordinator coord) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "performSpecialHandllingAtSet()");
        // Called with the flag true on every set. The name and value are then returned untouched
        // in a new Pair, so this override changes no values.
        registerAndStoreCoordinator(coord, true);
        logger.traceReturn(THIS_CLASS, "PmchMaoImpl::setAttribute()");
        return new Pair(attributeName, attributeValue);
    }
}
