/*
 * Keeps the deprecated AnrFunction attribute maxNoPciReportsInact working by redirecting it to
 * maxNoMeasReportsInact on UeMeasControl MOs, and checks that the low cell-detection threshold
 * stays below the medium one. On create, the deprecated value is taken out of the attribute list
 * and recorded against every UeMeasControl found. On set, it is written straight to each of them,
 * and on get it is read back from the first one. The superclass calls these hooks, and the shared
 * helper handleReplacementOnUeMeasControl does the per-MO work for both create and set.
 */
package se.elnolia.lte.rbs.omf.mao.anrfunction;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.exception.NotFoundException;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.FirstAttrLessThanSecondAttrValidator;

/**
 * Specialized Managed Object Implementation of the AnrFunction Mo Type.
 */
public class AnrFunctionMaoImpl extends AbstractGenericAttributeValidatorMao {
    private final static AbstractLogger logger = LoggingService.getLogger();
    private static final Class THIS_CLASS = AnrFunctionMaoImpl.class;
    private static final String MO_TYPE = "AnrFunction";
    private static final String MAX_NO_PCI_REPORTS_INACT = "maxNoPciReportsInact";
    private static final String UE_MEAS_CONTROL = "UeMeasControl";
    private static final String MAX_NO_MEAS_REPORTS_INACT = "maxNoMeasReportsInact";
    /**
     * Public so that code outside this class can refer to the two threshold attribute names that
     * the validators pair up.
     */
    public static final String ATTRIBUTE_PROB_CELL_DETECT_MED_HO_SUCC_THRES =
            "probCellDetectMedHoSuccThres";

    public static final String ATTRIBUTE_PROB_CELL_DETECT_LOW_HO_SUCC_THRES =
            "probCellDetectLowHoSuccThres";

    /**
     * Carried by the NotFoundException thrown when the UeMeasControl type lookup returns no
     * iterator at all.
     */
    private static final String EXCEPTION_MESSAGE_SET_MAX_NO_PCI_REPORTS_INACT =
            "Counldn't set maxNoPciReportsInact due to UeMeasControl Mo not found (replacing attribute located under this Mo).";

    /**
     * Constructor to create a new Managed Object Instance of AnrFunction MO Type.
     * 
     * @param moDataWrapper
     *            The Managed Object entity
     * @param attrList
     *            The Attributes to be set during creation
     * @param rdn
     *            A String containing the new Managed Object Naming Scheme
     * @param maoContext
     *            The associated GenericMaoContext
     * @param logicalMoRefId
     *            The Logical MO RefId
     * @param coordinator
     *            The current Coordinator
     * @param initialContext
     *            The current InitialContext
     * @throws MoAccessException
     *             Thrown when not able to access Mo(s)
     */
    public AnrFunctionMaoImpl(final ManagedObject moDataWrapper,
            final AttrList attrList, final String rdn, final GenericMaoContext maoContext,
            final Integer logicalMoRefId, final Coordinator coordinator,
            final InitialMaoContext initialContext) throws MoAccessException {

        super(moDataWrapper, attrList, rdn, MO_TYPE, maoContext, logicalMoRefId, coordinator,
                initialContext);
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * Constructor to Re-Construct an existing Managed Object Instance of AnrFunction MO Type.
     * 
     * @param moDataWrapper
     *            The MoDataWrapper entity
     * @param rdn
     *            A String containing the Managed Object Naming Scheme
     * @param maoContext
     *            The associated GenericMaoContext
     * @param initialContext
     *            The current InitialContext
     * @throws MoNameAlreadyTakenException
     *             Thrown when MO Name is already taken
     * @throws MoAccessException
     *             Thrown when not able to access Mo(s)
     */
    public AnrFunctionMaoImpl(final MoDataWrapper moDataWrapper, final String rdn,
            final GenericMaoContext maoContext, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {

        super(moDataWrapper, rdn, maoContext, initialContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    @Override
    protected void createDeprecatedWithSpecialHandling(final AttrListImpl attrList,
            final AttrListImpl outputAttrList) {

        // The value is removed from the create list rather than copied, so maxNoPciReportsInact is
        // taken out of the attribute list before creation goes on.
        Object maxNoMeasReportsInactValue =
                removeAttributeAndGetValueDuringCreate(attrList, MAX_NO_PCI_REPORTS_INACT);

        // Passing true selects storeReplacementInfoAtCreate, so no coordinator is needed and null
        // is passed.
        try {
            handleReplacementOnUeMeasControl(maxNoMeasReportsInactValue,
                    MAX_NO_MEAS_REPORTS_INACT, true, null);
        } catch (final MoAccessException e) {
            // Ignored during create
        }
    }

    /**
     * Maps a read of the deprecated name onto UeMeasControl, and returns null for every other
     * attribute name.
     */
    @Override
    protected Object getDeprecatedWithSpecialHandling(final String attrName,
            final Coordinator coordinator) throws NoSuchAttributeException, MoAccessException {

        Object replacementValue = null;

        if (MAX_NO_PCI_REPORTS_INACT.equals(attrName)) {
            final MoIterator moIt =
                    getMaoContext().getMoAccessor().lookupType(UE_MEAS_CONTROL);

            // Only the first UeMeasControl from the iterator is read, even if more exist, because
            // set writes the same value to all of them.
            if (moIt != null && moIt.hasMoreElements()) {
                replacementValue =
                        moIt.nextMo().getAttribute(MAX_NO_MEAS_REPORTS_INACT, coordinator);
            } else {
                // With no UeMeasControl present (null or empty iterator), reads report a fixed
                // value of 1.
                replacementValue = new Integer(1);
            }
        }
        return replacementValue;
    }

    @Override
    protected void registerValidators() {
        // The same low-less-than-medium check is registered under both attribute names, so a
        // change to either threshold is checked against the other.
        registerValidator(ATTRIBUTE_PROB_CELL_DETECT_LOW_HO_SUCC_THRES,
                new FirstAttrLessThanSecondAttrValidator("", ATTRIBUTE_PROB_CELL_DETECT_LOW_HO_SUCC_THRES,
                        ATTRIBUTE_PROB_CELL_DETECT_MED_HO_SUCC_THRES, false));
        registerValidator(ATTRIBUTE_PROB_CELL_DETECT_MED_HO_SUCC_THRES,
                new FirstAttrLessThanSecondAttrValidator("", ATTRIBUTE_PROB_CELL_DETECT_LOW_HO_SUCC_THRES,
                        ATTRIBUTE_PROB_CELL_DETECT_MED_HO_SUCC_THRES, false));
    }

    @Override
    protected Pair setDeprecatedWithSpecialHandling(final String attrName, final Object newVal,
            final Coordinator coordinator) throws MoAccessException {

        // Any attribute other than maxNoPciReportsInact is returned unchanged as its name/value
        // pair.
        Pair ret = new Pair(attrName, newVal);

        if (MAX_NO_PCI_REPORTS_INACT.equals(attrName)) {
            handleReplacementOnUeMeasControl(newVal, MAX_NO_MEAS_REPORTS_INACT, false, coordinator);
            // For the deprecated attribute, the value has already been written to UeMeasControl,
            // and null is returned in place of the pair.
            ret = null;
        }
        return ret;
    }

    /**
     * Applies one value to the named attribute on every UeMeasControl; createHandling chooses
     * between recording it for create and setting it under the coordinator.
     */
    private void handleReplacementOnUeMeasControl(final Object maxNoMeasReportsInactValue,
            final String attrMaoName, final boolean createHandling, final Coordinator coordinator)
            throws MoAccessException {

        final MoIterator moIt = getMaoContext().getMoAccessor().lookupType(UE_MEAS_CONTROL);

        // A null iterator throws, but an empty one only skips the loop, so no UeMeasControl means
        // nothing is written and no error is raised.
        if (moIt == null) {
            throw new NotFoundException(UE_MEAS_CONTROL,
                    EXCEPTION_MESSAGE_SET_MAX_NO_PCI_REPORTS_INACT);
        }
        while (moIt.hasMoreElements()) {

            final ManagedObject moToSetMisCfgHoRepInact = moIt.nextMo();
            if (createHandling) {
                // At create, the change is keyed by each MO's local distinguished name.
                storeReplacementInfoAtCreate(moToSetMisCfgHoRepInact.getLocalDistinguishedName(),
                        attrMaoName, maxNoMeasReportsInactValue);
            } else {
                moToSetMisCfgHoRepInact.setAttribute(attrMaoName, maxNoMeasReportsInactValue,
                        coordinator);
            }
        }
    }

}
