package se.elnolia.lte.rbs.omf.mao.enodebfunction;

import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMaoImpl;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.indications.avc.AvcSubscriber;

/**
 * This class is a wrapper for the real managed object, RbsConfiguration, thus a wrapper for
 * RbsConfigurationMaoImpl instance. The object of this class is added to the MO tree instead of a
 * real MO. When the real MO is present in the MO tree this wrapper object will set the real MO to
 * be used and make the AVC subscriptions.
 * 
 * Responsibilities:
 * <ul>
 * <li>Forward all action calls and setAttribute calls to the real MO</li>
 * <li>Make all AVC subscriptions once the real MO has been added into the MO tree.</li>
 * <li>Forward AVC to the RBS</li>
 * </ul>
 * 
 */
@SuppressWarnings("deprecation")
public class RbsConfigurationDeprecatedMaoImpl extends ManagedObjectBase implements AvcSubscriber {

    /**
     * The MO LDN of the ENodeBFunction MO.
     */
    public static final String ENODEBFUNCTION_LDN = "ManagedElement=1,ENodeBFunction=1";

    /**
     * The MO LDN of the NodeManagementFunction MO.
     */
    public static final String NODEMANAGEMENTFUNCTION_LDN = "ManagedElement=1,NodeManagementFunction=1";

    /**
     * The MO LDN of the real RbsConfiguration MO.
     */
    public static final String REAL_RBSCONFIGURATION_LDN = "ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1";

    /**
     * The MO type for the RbsConfiguration MO
     */
    public static final String RBSCONFIGURATION_MOTYPE = "RbsConfiguration";

    /**
     * "This class" to use for logging
     */
    private static final Class THIS_CLASS = RbsConfigurationDeprecatedMaoImpl.class;

    /**
     * The logging service
     */
    private final AbstractLogger logger = LoggingService.getLogger(getClass().getName());

    /**
     * The MAO context needed for making AVC subscriptions
     */
    private final GenericMaoContext genericMaoContext;

    /**
     * The real RbsConfiguration MO which is targeted by any forwarded method calls
     */
    private volatile RbsConfigurationMaoImpl realMo;

    /**
     * Constructor
     * 
     * @param parent
     *            the parent MO
     * @param moName
     *            the name of this MO
     * @param moType
     *            what kind of MO type this class is representing, i.e the value RBSCONFIGURATION_MOTYPE
     * @param coordinator
     *            the coordinator to use
     * @param maoContext
     *            the MAO context containing services to use
     * @param genericMaoContext
     *            the MAO context used for AVC subscriptions
     * @throws MoNameAlreadyTakenException
     */
    public RbsConfigurationDeprecatedMaoImpl(final ManagedObject parent, final String moName, final String moType, final Coordinator coordinator,
            final InitialMaoContext maoContext, final GenericMaoContext genericMaoContext) throws MoNameAlreadyTakenException {
        super(parent, moName, moType, coordinator, maoContext);
        // Must be assigned before the waiter thread starts, because the waiter's
        // startAvcSubscriptions call reads it.
        this.genericMaoContext = genericMaoContext;

        // A holder for the real RbsConfiguration MO, MO access service will
        // return null if queried for RbsConfiguration MO
        // The reason is that not all MOs in the MO tree have been restored so
        // far during initial start up. The solution
        // is to have a separate thread running waiting for the needed MOs to
        // appear in MO tree.
        MoWaiter moWaiter = new MoWaiter(maoContext);
        // The waiter starts before the constructor returns, so it can run against this instance
        // right away. genericMaoContext is assigned first because startAvcSubscriptions reads it
        // from the waiter thread.
        Thread moWaiterThread = new Thread(moWaiter, "moWaiterRbsConfiguration");
        moWaiterThread.start();

    }

    /**
     * Constructor
     * 
     * @param moName
     *            the name of this MO
     * @param maoContext
     *            the MAO context containing services to use
     * @param genericMaoContext
     *            the MAO context used for AVC subscriptions
     * @throws MoNameAlreadyTakenException
     */
    public RbsConfigurationDeprecatedMaoImpl(final String moName, final InitialMaoContext maoContext, final GenericMaoContext genericMaoContext)
            throws MoNameAlreadyTakenException {
        super(moName, maoContext);
        // Must be assigned before the waiter thread starts, because the waiter's
        // startAvcSubscriptions call reads it.
        this.genericMaoContext = genericMaoContext;

        // A holder for the real RbsConfiguration MO, MO access service will
        // return null if queried for RbsConfiguration MO
        // The reason is that not all MOs in the MO tree have been restored so
        // far during initial start up. The solution
        // is to have a separate thread running waiting for the needed MOs to
        // appear in MO tree.
        MoWaiter moWaiter = new MoWaiter(maoContext);
        // Same waiter as in the other constructor. Until it finds both MOs, realMo stays null and
        // every forwarded call throws MoAccessException.
        Thread moWaiterThread = new Thread(moWaiter, "moWaiterRbsConfiguration");
        moWaiterThread.start();

    }

    /**
     * Method forwarding call to real MO.
     */
    @Override
    public Object getAttribute(final String attributeName, final Coordinator coordinator) throws MoAccessException, NoSuchAttributeException {
        logger.traceEnter(THIS_CLASS,
                new StringBuffer().append("getAttribute(attributeName[").append(attributeName).append("])").toString());
        checkIsRbsConfMoSet("getAttribute");
        // Exceptions from the real MO, including NoSuchAttributeException, pass straight through
        // to the caller.
        Object object = this.realMo.getAttribute(attributeName, coordinator);
        logger.traceReturn(THIS_CLASS, new StringBuffer().append("getAttribute(returnValue[").append(object).append("])").toString());
        return object;
    }

    /**
     * Method forwarding call to real MO.
     */
    @Override
    public Object[] getAttributes(final String[] attributeNames, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "getAttributes()");
        checkIsRbsConfMoSet("getAttributes");
        // The whole array is forwarded in one call, so the real MO decides the result order and
        // how unknown names are handled.
        Object[] objectArray = this.realMo.getAttributes(attributeNames, coordinator);
        logger.traceReturn(THIS_CLASS, "getAttributes()");
        return objectArray;
    }

    /**
     * Method forwarding call to real MO.
     */
    @Override
    public void setAttribute(final String attributeName, final Object object, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("setAttribute(setAttribute[").append(attributeName).append("], value[")
                .append(object).append("])").toString());
        checkIsRbsConfMoSet("setAttribute");
        // The value is forwarded unchanged. Validation and the actual write are left to the real
        // MO.
        this.realMo.setAttribute(attributeName, object, coordinator);
        logger.traceReturn(THIS_CLASS, "setAttribute()");

    }

    /**
     * Method forwarding call to real MO.
     */
    @Override
    public void setAttributes(final String[] attributeNames, final Object[] values, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "setAttributes()");
        checkIsRbsConfMoSet("setAttributes");
        // Names and values are handed over as a pair of arrays. Any pairing or length rule between
        // them is enforced by the real MO.
        this.realMo.setAttributes(attributeNames, values, coordinator);
        logger.traceReturn(THIS_CLASS, "setAttributes()");
    }

    /**
     * Method forwarding call to real MO.
     */
    public void actionCancelRbsIntegration(final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionCancelRbsIntegration()");
        checkIsRbsConfMoSet("actionCancelRbsIntegration");
        this.realMo.actionCancelRbsIntegration(coordinator);
        logger.traceReturn(THIS_CLASS, "actionCancelRbsIntegration()");
    }

    /**
     * Method forwarding call to real MO.
     */
    public void actionChangeIpForOamSetting(final String smrsUserId, final String smrsPassword, final String summaryFileUrl, final String summaryFileHash,
            final String rbsIntegrationCode, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionChangeIpForOamSetting()");
        checkIsRbsConfMoSet("actionChangeIpForOamSetting");
        // All five strings are passed through in the same order, with no checks or conversion.
        this.realMo.actionChangeIpForOamSetting(smrsUserId, smrsPassword, summaryFileUrl, summaryFileHash, rbsIntegrationCode, coordinator);
        logger.traceReturn(THIS_CLASS, "actionChangeIpForOamSetting()");
    }

    /**
     * Method forwarding call to real MO.
     */
    public void actionModifyConfiguration(final String fileName, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionModifyConfiguration()");
        checkIsRbsConfMoSet("actionModifyConfiguration");
        this.realMo.actionModifyConfiguration(fileName, coordinator);
        logger.traceReturn(THIS_CLASS, "actionModifyConfiguration()");
    }

    /**
     * Method forwarding call to real MO.
     */
    public void actionSetUniqueLogicalName(final String newName, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionSetUniqueLogicalName()");
        checkIsRbsConfMoSet("actionSetUniqueLogicalName");
        this.realMo.actionSetUniqueLogicalName(newName, coordinator);
        logger.traceReturn(THIS_CLASS, "actionSetUniqueLogicalName()");
    }

    /**
     * Method forwarding call to real MO.
     */
    public void actionStartProductionTestConfiguration(final String siteBasicFilePath, final String siteEquipmentFilePath, final String productionTestConfigurationFilePath,
            final String logicalName, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionStartProductionTestConfiguration()");
        checkIsRbsConfMoSet("actionStartProductionTestConfiguration");
        // All four strings are passed through in the same order, with no checks or conversion.
        this.realMo.actionStartProductionTestConfiguration(siteBasicFilePath, siteEquipmentFilePath, productionTestConfigurationFilePath, logicalName, coordinator);
        logger.traceReturn(THIS_CLASS, "actionStartProductionTestConfiguration()");
    }

    /**
     * Method forwarding call to real MO.
     */
    public void actionStartRbsIntegration(final String catFileName, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionStartRbsIntegration()");
        checkIsRbsConfMoSet("actionStartRbsIntegration");
        this.realMo.actionStartRbsIntegration(catFileName, coordinator);
        logger.traceReturn(THIS_CLASS, "actionStartRbsIntegration()");
    }

    /**
     * Method forwarding call to real MO.
     */
    public void actionStoreConfigurationReport(final String smrsUserId, final String smrsPassword, final String smrsAddress, final String configReportFilePath,
            final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionStoreConfigurationReport()");
        checkIsRbsConfMoSet("actionStoreConfigurationReport");
        // All four strings are passed through in the same order, with no checks or conversion.
        this.realMo.actionStoreConfigurationReport(smrsUserId, smrsPassword, smrsAddress, configReportFilePath, coordinator);
        logger.traceReturn(THIS_CLASS, "actionStoreConfigurationReport()");
    }

    /**
     * Method forwarding call to real MO.
     */
    public void actionUpdateRbsIntegrationParameters(final String catFileName, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionUpdateRbsIntegrationParameters()");
        checkIsRbsConfMoSet("actionUpdateRbsIntegrationParameters");
        this.realMo.actionUpdateRbsIntegrationParameters(catFileName, coordinator);
        logger.traceReturn(THIS_CLASS, "actionUpdateRbsIntegrationParameters()");
    }

    /**
     * Check if there is a real RbsConfiguration MO set for this wrapper instance, if not an exception will be thrown.
     * 
     * @param actionName
     *            what action will be performed, used only for putting into the exception thrown
     * @throws MoAccessException
     *             if no real RbsConfiguration MO has been set
     */
    private void checkIsRbsConfMoSet(final String actionName) throws MoAccessException {
        // realMo is null from construction until the waiter thread calls setRealMo. No forwarded
        // call may reach this.realMo before this check.
        if (this.realMo == null) {
            final String errorMessage = new StringBuffer().append("RbsConfiguration MO is not set, can not do action: ").append(actionName)
                    .toString();
            logger.traceError(THIS_CLASS, errorMessage);
            // The empty braces create an anonymous subclass of MoAccessException. Callers still
            // catch it as a MoAccessException.
            throw new MoAccessException(errorMessage) {
            };
        }
    }

    /**
     * Set the real RbsConfiguration MO that any calls will be forwarded to.
     * 
     * @param realMo
     *            the real RbsConfiguration MO
     */
    protected void setRealMo(final RbsConfigurationMaoImpl realMo) {
        // Called from the waiter thread once both MOs are found. From then on, the forwarding
        // methods stop throwing.
        this.realMo = realMo;
    }

    /**
     * In here all desired AVC subscriptions (based upon mo type and attribute name) is to be stated
     */
    protected void startAvcSubscriptions() {

        // Each listed attribute of the real MO is re-sent as an AVC of this wrapper under the same
        // attribute name. An attribute left out here never reaches the RBS through this wrapper.
        registerForAVCNotifications(RBSCONFIGURATION_MOTYPE, "configFaultReason");
        registerForAVCNotifications(RBSCONFIGURATION_MOTYPE, "dhcpClientIdentifier");
        registerForAVCNotifications(RBSCONFIGURATION_MOTYPE, "ossCorbaNameServiceAddress");
        registerForAVCNotifications(RBSCONFIGURATION_MOTYPE, "progressInformation");
        registerForAVCNotifications(RBSCONFIGURATION_MOTYPE, "progressLevel");
        registerForAVCNotifications(RBSCONFIGURATION_MOTYPE, "rbsConfigLevel");

    }

    /**
     * Perform a registration of an AVC subscription for the current AVC subscriber (this instance).
     * 
     * @param moType
     *            the MO type for which AVC should be received
     * @param attributeName
     *            the name of the attribute within the MO type that should be subscribed for AVCs
     */
    private void registerForAVCNotifications(final String moType, final String attributeName) {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("registerForAVCNotifications(motype[").append(moType).append("], attributeName[")
                .append(attributeName).append("])").toString());
        // The subscription is keyed on MO type and attribute name, with this instance as the
        // subscriber that receives reportAvc calls.
        this.genericMaoContext.getAvcRegistratorFactory().getAvcRegistrator().registerForUpdate(this, moType, attributeName);
        logger.traceReturn(THIS_CLASS, "registerForAVCNotifications()");
    }

    /**
     * Pushes every AVC received from the real RbsConfiguration MO on as an AVC of this MO.
     * 
     * @param moLdn
     *            the LDN of the MO that sent the AVC
     * @param attributeName
     *            the attribute name
     * @param value
     *            the attribute value
     * @param coordinator
     */
    public void reportAvc(final String moLdn, final String attributeName, final Object value, final Coordinator coordinator)
            throws MoAccessException {

        // Subscriptions are made per MO type, so AVCs from any RbsConfiguration instance can
        // arrive here. Only those from the real MO's LDN are re-sent, and the rest are dropped
        // without a trace.
        if (moLdn.equals(REAL_RBSCONFIGURATION_LDN)) {
            // Send this AVC to the agent
            getMaoContext().getAVCNotificationSender().pushAVC(this, new String[] { attributeName }, new Object[] { convertAvcReportValue(value) });
        }

    }

    /**
     * If the value is a Struct instance, convert it to a StructImpl instance, if not a Struct the value will be returned.
     * 
     * @param value
     *            the real value on the AVC.
     * @return if the value is a Struct instance, return a StructImpl instance, if not just return the incoming value.
     */
    protected Object convertAvcReportValue(final Object value) {
        logger.traceEnter(THIS_CLASS, "convertAvcReportValue()");
        // Any value that is not a Struct is returned as received.
        Object convertedValue = value; // Default value is the value it self

        // Check if the value is a Struct instance
        if (value instanceof Struct) {
            logger.traceDebug(THIS_CLASS, "Attribute is a neal.cm.Struct, will convert to regular struct instance");
            Struct struct = (Struct) value;

            // Create the instances to contain the needed name-values
            String[] names = new String[struct.getSize()];
            // Both arrays are sized from getSize(). The loop below reads that many entries from
            // getNameValueArray, so the name-value array must hold at least getSize() entries.
            Object[] values = new Object[struct.getSize()];
            NameValue[] nameValues = struct.getNameValueArray();

            // Traverse and extract name-values
            for (int i = 0; i < names.length; i++) {
                names[i] = nameValues[i].getName();
                values[i] = nameValues[i].getValue();
                logger.traceDebug(THIS_CLASS, new StringBuffer().append("Adding entry name[").append(names[i]).append("], value[")
                        .append(values[i]).append("]").toString());
            }
            // In this case, construct a StructImpl for the converted value
            convertedValue = new StructImpl(names, values);
        }
        logger.traceReturn(THIS_CLASS, "convertAvcReportValue()");

        return convertedValue;
    }

    /**
     * Method called when there is a problem registering for subscriptions; does nothing.
     */
    public void reportSubscriptionProblem(final Coordinator coordinator) throws MoAccessException {
    }

    /**
     * Waits until the ENodeBFunction MO and the real RbsConfiguration MO are present in the MO tree. Then it sets the real MO, adds
     * this MO instance as a child to the ENodeBFunction MO and starts the AVC subscriptions. While the MOs are missing it retries
     * every second.
     */
    class MoWaiter implements Runnable {

        /**
         * the Maocontext to use as context.
         */
        private final InitialMaoContext initialmaocontext;

        /**
         * Create the object and save the incoming parameter.
         * 
         * @param initialmaocontext
         */
        public MoWaiter(InitialMaoContext initialmaocontext) {
            this.initialmaocontext = initialmaocontext;
        }

        /**
         * Perform the needed actions, for description of what, see class description.
         */
        public void run() {
            // Both references are looked up again on every pass, so a result from an earlier pass
            // is never reused.
            ManagedObject enodeBFn = null;
            RbsConfigurationMaoImpl rbsConfMo = null;

            // Loop until both MOs are found
            while (true) {
                // Check if the needed MOs exists
                enodeBFn = this.initialmaocontext.getMoAccessor().lookup(ENODEBFUNCTION_LDN);
                // The cast assumes the MO at REAL_RBSCONFIGURATION_LDN is an
                // RbsConfigurationMaoImpl. Any other type throws ClassCastException, which ends
                // this thread before the real MO is ever set.
                rbsConfMo = (RbsConfigurationMaoImpl) this.initialmaocontext.getMoAccessor().lookup(REAL_RBSCONFIGURATION_LDN);

                boolean enodeBFunctionMoFound = enodeBFn != null;
                boolean rbsConfMoFound = rbsConfMo != null;
                logger.traceDebug(THIS_CLASS, new StringBuffer().append("ENodeBFunction Mo is found: ").append(enodeBFunctionMoFound).toString());
                logger.traceDebug(THIS_CLASS, new StringBuffer().append("RbsConfiguration Mo is found: ").append(rbsConfMoFound).toString());
                // Both MOs must be found in the same pass. If only one is present, nothing is
                // changed and the next pass looks both up again.
                if (enodeBFunctionMoFound && rbsConfMoFound) {
                    // found! So lets start make AVC subscriptions
                    logger.traceDebug(THIS_CLASS, "Will start AVC subscriptions");

                    // Set the real MO
                    setRealMo(rbsConfMo);
                    // Add the wrapper AVC listening object as a child of the
                    // ENodeBFunction
                    enodeBFn.addChild(RbsConfigurationDeprecatedMaoImpl.this);

                    // Start the AVC subscription
                    startAvcSubscriptions();

                    // break out from loop
                    break;
                }
                try {
                    // not found, retry later
                    logger.traceDebug(THIS_CLASS, "Not ready to setup AVC subscriptions, will wait for 1 sec and retry");
                    // The loop has no retry limit. It leaves through the break above or on interrupt,
                    // so this thread keeps polling once a second until both MOs appear or it is interrupted.
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    // stop waiting
                    Thread.currentThread().interrupt();
                    return;
                }
            } // end - while

        }

    }

}
