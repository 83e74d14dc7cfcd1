package se.elnolia.lte.rbs.omf.mao.sectorcarrier;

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
import se.elnolia.crbs.omf.mao.commonmo.metadata.MoMetaData;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.ForbiddenChangeAttributeValidator;
import se.elnolia.lte.rbs.omf.common.validator.ForbiddenMoDeletionValidator;
import se.elnolia.lte.rbs.omf.common.validator.ForbiddenSetAttributeValidator;
import se.elnolia.lte.rbs.omf.common.validator.RangeCombinationValidator;
import se.elnolia.lte.rbs.omf.common.validator.SectorCarrierModificationValidator;
import se.elnolia.lte.rbs.omf.common.validator.SectorCarrierRfBranchRefValidator;

/**
 * This class represent a Sector Carrier MAO implementation
 * 
 */
public class SectorCarrierMaoImpl extends AbstractGenericAttributeValidatorMao {
    /**
     * Names of the SectorCarrier attributes that registerValidators() attaches validators to; the
     * public ones can be referenced from other classes.
     */
    private static final Class THIS_CLASS = SectorCarrierMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String MO_TYPE = "SectorCarrier";
    public static final String ATTR_NO_OF_RX_ANTENNAS = "noOfRxAntennas";
    public static final String ATTR_NO_OF_TX_ANTENNAS = "noOfTxAntennas";
    public static final String PART_OF_SECTOR_POWER = "partOfSectorPower";
    public static final String PRS_ENABLED = "prsEnabled";
    public static final String RF_BRANCH_RX_REF = "rfBranchRxRef";
    public static final String RF_BRANCH_TX_REF = "rfBranchTxRef";
    public static final String TX_POWER_PERSISTENT_LOCK = "txPowerPersistentLock";
    public static final String CONFIGURED_MAX_TX_POWER = "configuredMaxTxPower";

    /**
     * This method is the class constructor.
     * 
     * @param mo
     *            The njml object for this mao instance.
     * @param attrList
     *            The attributes of this mao instance.
     * @param mc
     *            The mao context, containing access to services like
     *            persistence.
     * @param maoName
     *            The name of this mao instance type.
     * @param instanceNr
     *            The instance number of this mao instance.
     * @param coord
     *            The transaction service used by this mao instance.
     * @param initialMaoCtx
     *            The Initial context for this mao.
     * @throws MoAccessException
     *             Or a subclass of it. For example NameAlreadyTakenException.
     */
    public SectorCarrierMaoImpl(final ManagedObject mo, // NOPMD
            final AttrList attrList, final String maoName, final GenericMaoContext mc, final Integer instanceNr,
            final Coordinator coord, final InitialMaoContext initialMaoCtx) throws MoAccessException {
        // Only this creating constructor passes MO_TYPE to the superclass; the reconstructing
        // constructor passes no type.
        super(mo, attrList, maoName, MO_TYPE, mc, instanceNr, coord, initialMaoCtx);
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * This method is the class constructor.
     * 
     * @param wrapper
     *            The stored data of the managed object being reconstructed.
     * @param maoName
     *            The name of this mao instance type.
     * @param mc
     *            The mao context.
     * @param initialMaoCtx
     *            The Initial context for this mao.
     * @throws MoNameAlreadyTakenException
     *             Is thrown if this mao instance already exists.
     * @throws MoAccessException
     *             Is thrown when there is some problem
     *             (persistence/management object store) that prevents successful
     *             completion.
     */
    public SectorCarrierMaoImpl(final MoDataWrapper wrapper, final String maoName, // NOPMD
            final GenericMaoContext mc, final InitialMaoContext initialMaoCtx) throws MoNameAlreadyTakenException,
                    MoAccessException {
        super(wrapper, maoName, mc, initialMaoCtx);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    /**
     * Several attributes are registered more than once under the same name. For example,
     * configuredMaxTxPower receives four validators and each rfBranch reference receives two, so a
     * new check for an attribute is added alongside the existing ones.
     */
    @Override
    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "registerValidators()");
        registerValidator(ATTR_NO_OF_RX_ANTENNAS, new SectorCarrierModificationValidator(ATTR_NO_OF_RX_ANTENNAS));
        registerValidator(ATTR_NO_OF_TX_ANTENNAS, new SectorCarrierModificationValidator(ATTR_NO_OF_TX_ANTENNAS));
        registerValidator(PART_OF_SECTOR_POWER, new SectorCarrierModificationValidator(PART_OF_SECTOR_POWER));
        registerValidator(CONFIGURED_MAX_TX_POWER, new SectorCarrierModificationValidator(CONFIGURED_MAX_TX_POWER));
        registerValidator(PRS_ENABLED, new SectorCarrierModificationValidator(PRS_ENABLED));
        registerValidator(RF_BRANCH_RX_REF, new SectorCarrierModificationValidator(RF_BRANCH_RX_REF));
        registerValidator(RF_BRANCH_TX_REF, new SectorCarrierModificationValidator(RF_BRANCH_TX_REF));
        // Second validator for each rfBranch reference, registered under the same attribute name
        // as the modification validator above.
        registerValidator(RF_BRANCH_RX_REF, new SectorCarrierRfBranchRefValidator(RF_BRANCH_RX_REF));
        registerValidator(RF_BRANCH_TX_REF, new SectorCarrierRfBranchRefValidator(RF_BRANCH_TX_REF));
        // The three arrays are read together: the MO type, the attribute name and the value 0 as
        // its condition. Keep their entries in step when extending them.
        registerValidator(
                CONFIGURED_MAX_TX_POWER,
                new ForbiddenSetAttributeValidator(CONFIGURED_MAX_TX_POWER, new String[] { MO_TYPE },
                        new String[] { CONFIGURED_MAX_TX_POWER }, new Object[] { new Integer(0) }, genericMaoContext));
        // partOfSectorPower, configuredMaxTxPower and txPowerPersistentLock itself all share one
        // condition, txPowerPersistentLock equal to Boolean.TRUE, as the name/value array pair.
        registerValidator(
                PART_OF_SECTOR_POWER,
                new ForbiddenChangeAttributeValidator(PART_OF_SECTOR_POWER, new String[] { TX_POWER_PERSISTENT_LOCK },
                        new Object[] { Boolean.TRUE }));
        registerValidator(
                CONFIGURED_MAX_TX_POWER,
                new ForbiddenChangeAttributeValidator(CONFIGURED_MAX_TX_POWER, new String[] { TX_POWER_PERSISTENT_LOCK },
                        new Object[] { Boolean.TRUE }));
        registerValidator(TX_POWER_PERSISTENT_LOCK,
                new ForbiddenChangeAttributeValidator(TX_POWER_PERSISTENT_LOCK, new String[] { TX_POWER_PERSISTENT_LOCK },
                        new Object[] { Boolean.TRUE }));

        // Ensure that CONFIGURED_MAX_TX_POWER is in range (1,9999) when
        // TX_POWER_PERSISTENT_LOCK is set to true
        registerValidator(CONFIGURED_MAX_TX_POWER,
                new RangeCombinationValidator(TX_POWER_PERSISTENT_LOCK, Boolean.TRUE, CONFIGURED_MAX_TX_POWER, 1, 9999));

        // Forbid deletion of the SectorCarrier while TX_POWER_PERSISTENT_LOCK
        // is set to true
        registerValidator(
                TX_POWER_PERSISTENT_LOCK,
                new ForbiddenMoDeletionValidator(new String[] { TX_POWER_PERSISTENT_LOCK },
                        new Object[] { Boolean.TRUE }));
        logger.traceReturn(THIS_CLASS, "registerValidators()");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void delete(final Coordinator coord) throws MoAccessException, ProcessingFailureException {
        // Children are removed before super.delete(coord), so this MO has no children left when
        // its own deletion runs. Every child is deleted through the same coordinator as this MO.
        logger.traceEnter(getClass(), "delete()");
        GenericMao elem;
        final MoIterator it = getChildren();
        while (it.hasMoreElements()) {
            // Every child must be a GenericMao, or this cast throws ClassCastException.
            elem = (GenericMao) it.nextMo();
            logger.traceDebug(THIS_CLASS, "child: " + elem.getLocalDistinguishedName());

            // The metadata lookup only feeds the trace output here. Unlike TermPointToENB, the
            // system-created flag does not decide which children are deleted.
            final MoMetaData moMetaData = genericMaoContext.getMoMetaDataFinder().getMoData(elem.getType());
            logger.traceDebug(THIS_CLASS, "check that child MO of SectorCarrierMo is System Crated MO : "
                    + moMetaData.isSystemCreated());
            // All children are deleted, whether system created or not
            elem.deleteInternal(coord);
            // If a child deletion throws, the loop stops and super.delete(coord) is not reached.
            logger.traceDebug(THIS_CLASS, "child deleted");
        }
        super.delete(coord);
        logger.traceReturn(getClass(), "delete()");
    }
}
