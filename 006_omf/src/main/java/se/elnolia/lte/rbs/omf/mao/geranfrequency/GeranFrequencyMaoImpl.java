/*
 * Manages a GeranFrequency MO that can also be reached through a deprecated stub MO placed under
 * the old structure. Creation resolves the real parent and id through
 * GeranFrequencyDeprecatedMaoImpl. When the given parent lies in the old structure, a stub is
 * created and geranFreqGroupRef is pointed at that parent. postRecover recreates or re-registers
 * the stub, and delete removes it. The shared UseDeprecatedStructureChecker singleton is switched
 * off by creation under the new structure, by deletion and by writing geranFreqGroupRef; while it
 * is off, postRecover leaves stubs alone.
 */
package se.elnolia.lte.rbs.omf.mao.geranfrequency;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoHasChildrenException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.ArfcnValueAndBandIndicatorValidator;
import se.elnolia.lte.rbs.omf.common.validator.GeranFrequencyIndirectRelationValidator;
import se.elnolia.lte.rbs.omf.common.validator.GeranRelationConsistencyValidator;
import se.elnolia.lte.rbs.omf.common.validator.ReservedByMaxNrOfMOsValidator;
import se.elnolia.lte.rbs.omf.common.validator.SameDeprecatedMoTypeValidator;
import se.elnolia.lte.rbs.omf.common.validator.SetArrayToEmptyValueValidator;

public class GeranFrequencyMaoImpl extends AbstractGenericAttributeValidatorMao {

    public static final int SHARED_INTERVAL_UPPER_LIMIT = 810;
    public static final int SHARED_INTERVAL_LOWER_LIMIT = 512;
    /**
     * Upper bound handed to ReservedByMaxNrOfMOsValidator on geranFreqGroupRef, capping
     * GeranFrequency MOs per referenced group at 32.
     */
    private final static int MAXIMUM_NR_OF_GERAN_FREQ_PER_GERAN_FREQ_GROUP = 32;
    public static final String BAND_INDICATOR = "bandIndicator";
    public static final String ARFCN_VALUE_GERAN_DL = "arfcnValueGeranDl";
    public static final String GERAN_FREQ_GROUP_REF_ATTR = "geranFreqGroupRef";
    public static final String MO_TYPE = "GeranFrequency";

    private static final Class THIS_CLASS = GeranFrequencyMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public GeranFrequencyMaoImpl(final ManagedObject parent, final AttrList attrList, final String moId,
            final GenericMaoContext genericMaoComponent, final Integer version, final Coordinator coordinator,
            final InitialMaoContext initialMaoContext) throws MoAccessException {
        // The super constructor gets the parent and id as corrected by
        // GeranFrequencyDeprecatedMaoImpl, so an MO created under the old structure is stored
        // under its corrected parent; the raw parent is still used below to decide whether a stub
        // is needed.
        super(GeranFrequencyDeprecatedMaoImpl.getCorrectParent(parent), attrList,
                GeranFrequencyDeprecatedMaoImpl.getCorrectId(parent, moId, coordinator), MO_TYPE,
                genericMaoComponent, version, coordinator, initialMaoContext);

        logger.traceEnter(THIS_CLASS, "GeranFrequencyMaoImpl() - constructor");
        logger.traceDebug(THIS_CLASS, "Parent: " + parent);
        if (GeranFrequencyDeprecatedMaoImpl.inOldStructure(parent)) {
            logger.traceDebug(THIS_CLASS, "Creating stub MO");
            // The stub is created with this MO passed in, and geranFreqGroupRef is then set to a
            // one-element array holding the old-structure parent, so the group implied by the old
            // location becomes an explicit reference.
            DeprecatedGeranFrequencyWrapper.getInstance().createDeprecatedGeranFrequency(parent, moId, coordinator,
                    initialMaoContext, this);
            setRawAttribute(GERAN_FREQ_GROUP_REF_ATTR, new ManagedObject[] { parent }, coordinator);
        } else {
            // Creating an MO directly in the new structure ends deprecation mode on the shared
            // checker, which affects every MO that consults it.
            if (UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
                UseDeprecatedStructureChecker.getInstance().stopUsingDeprecation();
            }
        }
        logger.traceReturn(THIS_CLASS, "GeranFrequencyMaoImpl() - constructor");
    }

    /**
     * Rebuilds the MO from stored data only; stub handling for recovered MOs is done in
     * postRecover rather than here.
     */
    public GeranFrequencyMaoImpl(final MoDataWrapper dataWrapper, final String moId,
            final GenericMaoContext genericMaoComponent, final InitialMaoContext initialMaoContext)
                    throws MoNameAlreadyTakenException, MoAccessException {
        super(dataWrapper, moId, genericMaoComponent, initialMaoContext);
        logger.traceEnter(THIS_CLASS, "GeranFrequencyMaoImpl() - recovery constructor");
        logger.traceReturn(THIS_CLASS, "GeranFrequencyMaoImpl() - recovery constructor");
    }

    @Override
    public void postRecover() throws TransactionRequiredException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "postRecover()");
        // Stub handling runs before super.postRecover.
        handleDeprecationAtPostRecover();
        logger.traceReturn(THIS_CLASS, "postRecover()");
        super.postRecover();
    }

    @Override
    public void delete(final Coordinator coordinator) throws MoAccessException, ProcessingFailureException {
        logger.traceEnter(THIS_CLASS, "delete()");
        // This MO is deleted before its stub; handleDeprecationAtDelete then removes the stub and
        // ends deprecation mode.
        super.delete(coordinator);
        handleDeprecationAtDelete(coordinator);
        logger.traceReturn(THIS_CLASS, "delete()");
    }

    /* Deletes this MO without the deprecation handling done in delete() */
    protected void deleteFromProxy(final Coordinator coordinator) throws ProcessingFailureException, MoAccessException {
        super.delete(coordinator);
    }

    /**
     * Writing geranFreqGroupRef ends deprecation mode; for every attribute the name and value are
     * handed back unchanged in a Pair.
     */
    @Override
    protected Pair setDeprecatedWithSpecialHandling(final String name, final Object object, final Coordinator coordinator)
            throws MoAccessException {
        checkStopUsingDeprecatedStructure(name);
        return new Pair(name, object);
    }

    private void handleDeprecationAtPostRecover() throws MoNameAlreadyTakenException {
        // Stubs are restored only while deprecation is in use and this MO came from the old
        // structure: an existing stub is given this MO as its replacement, and a missing one is
        // rebuilt.
        if (UseDeprecatedStructureChecker.getInstance().useDeprecation() && GeranFrequencyDeprecatedMaoImpl.isUpgradedFromOldStructure(this)) {
            ManagedObject stubMo = getStubMo();
            if (stubMo == null) {
                createStubMo();
            } else {
                registerWithStubMo(stubMo);
            }
        }
    }

    /**
     * The stub LDN is derived from this MO's LDN and looked up through the repository wrapper; if
     * nothing is found, no stub is deleted. Deprecation mode is ended whether or not a stub
     * existed.
     */
    private void handleDeprecationAtDelete(final Coordinator coordinator) throws MoHasChildrenException, MoAccessException {
        String moId = getLocalDistinguishedName();

        if (GeranFrequencyDeprecatedMaoImpl.isUpgradedFromOldStructure(this)) {
            String deprecatedMo = GeranFrequencyDeprecatedMaoImpl.getLdnOfDeprecatedMo(moId);
            ManagedObject stubMo = genericMaoContext.getMoRepositoryWrapper().lookup(deprecatedMo);
            if (stubMo != null) {
                logger.traceDebug(THIS_CLASS, "Found stub MO, deleting it!");
                stubMo.delete(coordinator);
            }
        }
        if (UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
            UseDeprecatedStructureChecker.getInstance().stopUsingDeprecation();
        }

    }

    private ManagedObject getStubMo() {
        // A null result, meaning no MO at the derived old-structure LDN, makes postRecover create
        // the stub.
        String ldnOfDeprecatedMo = GeranFrequencyDeprecatedMaoImpl.getLdnOfDeprecatedMo(getLocalDistinguishedName());
        logger.traceDebug(THIS_CLASS, "Looking for: " + ldnOfDeprecatedMo);
        return getMaoContext().getMoAccessor().lookup(ldnOfDeprecatedMo);
    }

    private void createStubMo() throws MoNameAlreadyTakenException {
        String ldnOfDeprecatedMo = GeranFrequencyDeprecatedMaoImpl.getLdnOfDeprecatedMo(getLocalDistinguishedName());
        logger.traceDebug(THIS_CLASS, "Creating stub MO with LDN: " + ldnOfDeprecatedMo);
        // The cast requires the MAO context to be an InitialMaoContext; this MO is passed so the
        // new stub is linked to it.
        DeprecatedGeranFrequencyWrapper.getInstance().createDeprecatedGeranFrequency(ldnOfDeprecatedMo,
                (InitialMaoContext) getMaoContext(), this);
    }

    private void registerWithStubMo(final ManagedObject stubMo) {
        ((GeranFrequencyDeprecatedMaoImpl) stubMo).setReplacementMo(this);
    }

    private void checkStopUsingDeprecatedStructure(final String name) {
        if (GERAN_FREQ_GROUP_REF_ATTR.equals(name)
                && UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
            UseDeprecatedStructureChecker.getInstance().stopUsingDeprecation();
        }
    }

    @Override
    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "registerValidators()");
        // More than one validator can be registered for one attribute; arfcnValueGeranDl gets two
        // and geranFreqGroupRef four, registered in the order shown.
        registerValidator(BAND_INDICATOR, new ArfcnValueAndBandIndicatorValidator(BAND_INDICATOR));
        registerValidator(ARFCN_VALUE_GERAN_DL,
                new SameDeprecatedMoTypeValidator(ARFCN_VALUE_GERAN_DL, true, genericMaoContext));
        registerValidator(ARFCN_VALUE_GERAN_DL, new ArfcnValueAndBandIndicatorValidator(ARFCN_VALUE_GERAN_DL));
        registerValidator(GERAN_FREQ_GROUP_REF_ATTR, new ReservedByMaxNrOfMOsValidator(GERAN_FREQ_GROUP_REF_ATTR,
                MO_TYPE, MAXIMUM_NR_OF_GERAN_FREQ_PER_GERAN_FREQ_GROUP));
        registerValidator(GERAN_FREQ_GROUP_REF_ATTR,
                new GeranFrequencyIndirectRelationValidator(GERAN_FREQ_GROUP_REF_ATTR));
        registerValidator(GERAN_FREQ_GROUP_REF_ATTR, new GeranRelationConsistencyValidator(GERAN_FREQ_GROUP_REF_ATTR));
        registerValidator(GERAN_FREQ_GROUP_REF_ATTR, new SetArrayToEmptyValueValidator(GERAN_FREQ_GROUP_REF_ATTR));
        logger.traceReturn(THIS_CLASS, "registerValidators()");
    }
}
