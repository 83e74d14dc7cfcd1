package se.elnolia.crbs.cat.mao.rbsconfiguration.npc;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationMoFinder;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationUnlockHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure.TransportNetworkData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLogger;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * This is the base for the transport network helpers. It holds the repository, factory manager and
 * MO finder taken from the context, plus shared helpers that report every create and attribute
 * change to the configuration report log.
 */
public abstract class AbstractTransportNetworkHelper {
    private static final Class THIS_CLASS = AbstractTransportNetworkHelper.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    protected static final String transportNetworkFailureSlogan = "Transport Network configuration failure!";

    protected static final String moCreateFailed = " - MO create failed!";

    /**
     * Failures from the factory lookup use this text as the slogan, not
     * transportNetworkFailureSlogan.
     */
    protected static final String factoryNotFoundFail = moCreateFailed + " Could not find MO factory";

    protected static final String updateAttributeFail = " - Failed to update attributes on MO";

    protected final transient MoRepositoryWrapper aMoRepository;

    protected final transient MoFactoryMgrWrapper aFactoryMgr;

    protected final transient RbsConfigurationMoFinder moFinder;

    protected final transient RbsConfigurationReportLogger reportLogger = RbsConfigurationReportLoggerFactory.getLogger();

    public AbstractTransportNetworkHelper(final GenericMaoContext aGenericMaoContext) {
        aMoRepository = aGenericMaoContext.getMoRepositoryWrapper();
        aFactoryMgr = aGenericMaoContext.getMoFactoryMgrWrapper();
        moFinder = new RbsConfigurationMoFinder(aGenericMaoContext);
    }

    /**
     * Means to find and configure external objects and attributes that the inheriting class is responsible for
     * configuration of.
     * 
     * @param tnData
     *            (NPC Object TransportNetworkData) Structure containing all parameters involved in setting up the
     *            different MO structures of the transport network.
     * @param coordinator
     *            The transaction coordinator needed for the MO creations.
     * 
     * @throws RbsConfigurationFailedException
     *             if an error occurs the exception can contain Problem Report information.
     */
    public abstract void configureTransportNetwork(TransportNetworkData tnData, Coordinator coordinator)
            throws RbsConfigurationFailedException;

    /**
     * Updates the existing ENodeBFunction with the IDs of the eNodeB. Only updates if values are <code>!= null</code>.
     * 
     * @param tnData
     *            (NPC Object TransportNetworkData) Structure containing the eNodeB id and PLMN id to be set on
     *            the ENodeBFunction MO.
     * @param coordinator
     *            The transaction coordinator needed for the MO updates.
     * @throws RbsConfigurationFailedException
     *             if an error occurs the exception can contain Problem Report information.
     */
    protected void configureENodeBFunction(final TransportNetworkData tnData, final Coordinator coordinator)
            throws RbsConfigurationFailedException {
        // The whole step is skipped when both ids are null, so the ENodeBFunction lookup and its
        // "MO not found" failure only happen when there is something to set.
        if (tnData.eNBId != null || tnData.eNBPlmnId != null) {
            final ManagedObject eNodeBFunction = aMoRepository
                    .lookup("ManagedElement=1,ENodeBFunction=1");
            if (eNodeBFunction == null) {
                final String slogan = "MO not found";
                final String faultMsg = "Could not find the system created MO: ENodeBFunction.";
                throw new RbsConfigurationFailedException(slogan, faultMsg);
            }
            // eNBId and the PLMN id are written in two separate setAttributes calls. If the second
            // call fails, the first value has already been set through the same coordinator.
            if (tnData.eNBId != null) {
                final String[] attrNames = { "eNBId" };
                final Object[] attrValues = { new Integer(tnData.eNBId) };
                setAttributes(eNodeBFunction, attrNames, attrValues, coordinator);
            }
            if (tnData.eNBPlmnId != null) {
                final String[] names = { "mcc", "mnc", "mncLength" };
                // The PLMN string is split by position: the first three characters become mcc and
                // the rest become mnc. For example, "12345" gives mcc 123, mnc 45 and mncLength 2.
                // mncLength comes from the string length, not from the parsed number, so the
                // leading zeros of mnc are kept: "12305" gives mnc 5 but mncLength 2. A string
                // shorter than three characters throws StringIndexOutOfBoundsException.
                // Non-numeric text throws NumberFormatException.
                final Integer[] values = { new Integer(tnData.eNBPlmnId.substring(0, 3)),
                        new Integer(tnData.eNBPlmnId.substring(3)),
                        new Integer(tnData.eNBPlmnId.length() - 3) };
                final Struct plmnId = new StructImpl(names, values);
                final String[] attrNames = { "eNodeBPlmnId" };
                final Object[] attrValues = { plmnId };
                setAttributes(eNodeBFunction, attrNames, attrValues, coordinator);
            }
        }
    }

    /**
     * This sets the eNodeB's sctpRef to the given Sctp MO through the shared setAttributes, so a
     * failure is reported with the eNodeB's type.
     */
    protected void setSctpRefInENodeB(final ManagedObject eNodeBFunction, final ManagedObject sctp,
            final Coordinator coordinator) throws RbsConfigurationFailedException {
        final String[] attrNames = { "sctpRef" };
        final Object[] attrValues = { sctp };
        setAttributes(eNodeBFunction, attrNames, attrValues, coordinator);
    }

    /**
     * Creates a MO in the RBS structure utilising the MoFactory for the specific type with the parameters provided in
     * the AttrListImpl that must adhere to the specific MO objects attribute requirements.
     * 
     * @param type
     *            Type of the MO to be created.
     * @param parent
     *            The MO that is parent to the MO being created.
     * @param attrList
     *            The attributes required at the time of creation.
     * @param coordinator
     *            Coordinator to be used in the MO creation.
     * @return ManagedObject The MO that is the result of the create operation.
     * @throws RbsConfigurationFailedException
     *             if an error occurs during the creation and population.
     */
    protected ManagedObject createMo(final String type, final ManagedObject parent,
            final AttrListImpl attrList, final Coordinator coordinator)
            throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "createMo");
        ManagedObject theMo;
        // The factory is checked before the create. An unknown type fails with the factory message
        // and no create is attempted.
        final MoFactory theMoFactory = findAndCheckFactory(type);
        try {
            // Every MO created through this helper gets the id "1" under its parent.
            theMo = theMoFactory.createMo(parent, attrList, "1", null, coordinator);
            // Registration runs only after a successful create, in the same coordinator. Report
            // logging comes after registration, so a failed create is never reported as created.
            RbsConfigurationUnlockHelper.getInstance().registerCreatedMo(theMo, coordinator);
            logCreate(theMo, attrList);
            logger.traceReturn(THIS_CLASS, "createMo");
            return theMo;
        } catch (final MoAccessException mae) {
            // Both create failures produce the same message. They differ only in the chained
            // cause.
            final String msg = type + moCreateFailed;
            throw new RbsConfigurationFailedException(transportNetworkFailureSlogan, msg, mae);
        } catch (final InactiveTransactionException ite) {
            final String msg = type + moCreateFailed;
            throw new RbsConfigurationFailedException(transportNetworkFailureSlogan, msg, ite);
        }
    }

    /**
     * Method for validating the availability of a MoFactory object.
     * 
     * @param moType
     *            The MO type for which the factory is needed.
     * @return
     *         the desired MoFactory object.
     * @throws RbsConfigurationFailedException
     *             if the factory is not found.
     */
    protected MoFactory findAndCheckFactory(final String moType)
            throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "findAndCheckFactory() moType: " + moType);
        // A null result from the factory manager is the only condition treated as "factory not
        // found".
        final MoFactory aMoFactory = aFactoryMgr.lookup(moType);
        if (aMoFactory == null) {
            final String faultMsg = "Could not find MO factory for " + moType + ".";
            throw new RbsConfigurationFailedException(factoryNotFoundFail, faultMsg);
        }
        logger.traceReturn(THIS_CLASS, "findAndCheckFactory()");
        return aMoFactory;
    }

    /**
     * Method for finding parent MO and validating the availability of the desired MO.
     * 
     * @param parentType
     *            The MO type of the parent MO.
     * @param parentLdn
     *            The LDN string from which the parent MO has to be found.
     * @return moFinder.lookup(parentType, parentLdn, transportNetworkFailureSlogan).
     * @throws RbsConfigurationFailedException
     *             if the parent MO is not found.
     */
    protected ManagedObject findAndCheckParentMo(final String parentType, final String parentLdn)
            throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "findAndCheckParentMo");
        ManagedObject parent = null;
        try {
            parent = moFinder.lookup(parentType, parentLdn, transportNetworkFailureSlogan);
        } catch (final RbsConfigurationFailedException rcfe) {
            final String slogan = "Parent MO not found";
            throw new RbsConfigurationFailedException(slogan, rcfe.getFormattedMessages());
        }
        logger.traceReturn(THIS_CLASS, "findAndCheckParentMo");
        return parent;
    }

    /**
     * Method to create a log line in the standard log for the parameterised instruction.
     * 
     * @param anMo
     *            The object that has now been created.
     * @param attrList
     *            The attributes with which the object was created.
     */
    protected void logCreate(final ManagedObject anMo, final AttrListImpl attrList) {
        // the additional element is for the LDN of the mo itself
        final String[] names = new String[attrList.size() + 1];
        // Index 0 holds the MO's own LDN, so attribute i of the list is stored at i + 1. For
        // example, two attributes produce arrays of length 3: LDN, attr0, attr1.
        final Object[] values = new Object[attrList.size() + 1];
        for (int index = 0; index < attrList.size() + 1; index++) {
            if (index == 0) {
                names[index] = "LDN";
                values[index] = anMo.getLocalDistinguishedName();
            } else {
                names[index] = attrList.getName(index - 1);
                values[index] = attrList.getValue(index - 1);
            }
        }
        // The action is logged under the MO type, not its LDN. The LDN is carried as the first
        // name/value pair.
        reportLogger.logAction(anMo.getType(), "create", names, values);
    }

    /**
     * Method used to set attribute values.
     * 
     * @param theMo
     *            The MO that should be updated, not null.
     * @param attributeNames
     *            The attributes to be set, not null.
     * @param attributeValues
     *            The values to set those same attributes to, not null.
     * @param coordinator
     *            The coordinator to be used in the update, not null.
     * @throws RbsConfigurationFailedException
     *             if the attributes could not be set.
     */
    protected void setAttributes(final ManagedObject theMo, final String[] attributeNames,
            final Object[] attributeValues, final Coordinator coordinator)
            throws RbsConfigurationFailedException {
        try {
            // The report line is written only after the MO accepted the values. A
            // MoAccessException is rethrown with the MO type in the message.
            theMo.setAttributes(attributeNames, attributeValues, coordinator);
            reportLogger.logAttributes(theMo.getType(), attributeNames, attributeValues);
        } catch (final MoAccessException mae) {
            final String msg = theMo.getType() + updateAttributeFail;
            throw new RbsConfigurationFailedException(transportNetworkFailureSlogan, msg, mae);
        }
    }
}
