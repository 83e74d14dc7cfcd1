/*
 * Watches an upgrade package's progressHeader and state attributes and records the latest value of
 * each as a notification object. subscribe registers this object for both attributes on every
 * UpgradePackage managed object. reportAvc then keeps only changes to the object named by ldn,
 * stores the raw value, logs it, and passes the mapped UpHeader or UpState to
 * notificationReceived. On a failed header it first reads the package's action result to build a
 * fault text. reportSubscriptionProblem rereads both attributes and replays any change missed
 * while notifications were lost.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.notification;

import java.io.IOException;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradePackageMo;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.indications.avc.AvcRegistratorFactoryImpl;
import se.elnolia.crbs.omf.mao.indications.avc.AvcSubscriber;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Tracks the progress header and state of an upgrade package during its
 * installation.
 *
 */
public class InstallSubscriber implements AvcSubscriber {

    /**
     * Loaded by name at class initialisation; if the class cannot be found, classForName throws
     * NoClassDefFoundError, so this class fails to initialise.
     */
    private static final Class THIS_CLASS = classForName("se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.notification.InstallSubscriber");
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Last notification and its text, written only through notificationReceived; both stay null
     * until the first matching change arrives.
     */
    protected Object notification = null;
    protected String additionalInformation = null;

    protected final RbsConfigurationContext rbsConfigurationContext;
    protected final MoRepositoryWrapper moRepositoryWrapper;
    protected final String ldn;

    /**
     * Raw int values from the last progressHeader and state changes for ldn. They start at 0, so
     * reportSubscriptionProblem treats a value of 0 read before any notification as unchanged.
     */
    protected int currentHeaderValue;
    protected int currentStateValue;

    public InstallSubscriber(final String ldnIn, final RbsConfigurationContext rbsConfigurationContextIn) throws IOException {

        this.rbsConfigurationContext = rbsConfigurationContextIn;
        this.moRepositoryWrapper = this.rbsConfigurationContext.getMoRepositoryWrapper();
        this.ldn = ldnIn;

    }

    /**
     * Registration is by managed object class, not by instance, so changes for other upgrade
     * packages also reach reportAvc and are dropped there.
     */
    public void subscribe() {
        logger.traceEnter(THIS_CLASS, "subscribe()");
        AvcRegistratorFactoryImpl.getInstance().getAvcRegistrator()
                .registerForUpdate(this, "UpgradePackage", "progressHeader");
        AvcRegistratorFactoryImpl.getInstance().getAvcRegistrator()
                .registerForUpdate(this, "UpgradePackage", "state");
        logger.traceReturn(THIS_CLASS, "subscribe()");
    }

    /**
     * Removes both registrations that subscribe added; the subclass calls this once an upgrade
     * outcome is known.
     */
    public void unsubscribe() {
        logger.traceEnter(THIS_CLASS, "unsubscribe()");
        AvcRegistratorFactoryImpl.getInstance().getAvcRegistrator()
                .unregisterForUpdate(this, "UpgradePackage", "progressHeader");
        AvcRegistratorFactoryImpl.getInstance().getAvcRegistrator()
                .unregisterForUpdate(this, "UpgradePackage", "state");
        logger.traceReturn(THIS_CLASS, "unsubscribe()");
    }

    @Override
    public void reportAvc(final String ldnIn, final String attributeName, final Object attributeValue, final Coordinator coordinator)
            throws MoAccessException {
        try {
            logger.traceEnter(THIS_CLASS, "reportAvc()");

            // Ignores changes from any upgrade package other than the one this subscriber was
            // created for.
            if (!this.ldn.equals(ldnIn)) {
                return;
            }

            // The -1 and unspecified defaults are only starting values; if the attribute is
            // neither progressHeader nor state, nothing is recorded or passed on.
            int headerValue = -1;
            UpHeader header = UpHeader.UNSPECIFED_HEADER;

            int stateValue = -1;
            UpState state = UpState.UNSPECIFED_STATE;

            String additionalInfo = "";

            if (attributeName.equals("progressHeader")) {
                // The value must be an Integer. It is stored before mapping so that
                // reportSubscriptionProblem can compare against it later.
                headerValue = ((Integer) attributeValue).intValue();
                this.currentHeaderValue = headerValue;

                header = UpHeader.toUpHeader(headerValue);
                RbsConfigurationReportLoggerFactory.getLogger().logAttribute("UpgradePackage",
                        "progressHeader", header.toString());

                // For a failed header the package's action result supplies extra text. If the
                // lookup or the action result is null, the text stays empty and the fault reason
                // is still set.
                if (header.isFailed()) {
                    final UpgradePackageMo upMo = (UpgradePackageMo) this.moRepositoryWrapper.lookup(this.ldn);

                    if (upMo != null) {
                        final Struct[] actionResult = upMo.getActionResult(coordinator);

                        if (actionResult != null) {
                            additionalInfo = getAdditionalInfo(actionResult);
                        }
                    }

                    RbsConfigurationHelper helper = (RbsConfigurationHelper) this.rbsConfigurationContext
                            .getHelper(RbsConfigurationHelper.class);

                    helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UPGRADE_FAULT, "Upgrade Failure", additionalInfo);
                    logger.traceAbnormal(THIS_CLASS, "Upgrade failed: " + additionalInfo);
                }

                // The header goes to the hook with any failure text; the state branch below always
                // passes an empty string.
                notificationReceived(header, additionalInfo);

            } else if (attributeName.equals("state")) {
                stateValue = ((Integer) attributeValue).intValue();
                this.currentStateValue = stateValue;

                state = UpState.toUpState(stateValue);
                RbsConfigurationReportLoggerFactory.getLogger().logAttribute("UpgradePackage", "state",
                        state.toString());

                notificationReceived(state, additionalInfo);
            }
        } finally {
            logger.traceReturn(THIS_CLASS, "attributeValueChanged()");
        }
    }

    /**
     * Resynchronises after a subscription problem by reading both attributes from the managed
     * object. Each one is replayed through reportAvc only if it differs from the last value seen,
     * header before state. For example, with currentStateValue 5 and a current state of 7,
     * reportAvc runs for state with 7 and the header is skipped if it is unchanged.
     */
    public void reportSubscriptionProblem(final Coordinator coordinator) throws MoAccessException {
        final ManagedObject mo = this.moRepositoryWrapper.lookup(this.ldn);

        final Integer headerValue = (Integer) mo.getAttribute("progressHeader", coordinator);
        if (headerValue != null && headerValue.intValue() != this.currentHeaderValue) {
            reportAvc(this.ldn, "progressHeader", headerValue, coordinator);
        }
        final Integer stateValue = (Integer) mo.getAttribute("state", coordinator);
        if (stateValue != null && stateValue.intValue() != this.currentStateValue) {
            reportAvc(this.ldn, "state", stateValue, coordinator);
        }

    }

    /**
     * Builds the fault text from the first action result only. The numeric info field selects a
     * prefix from INFORMATION_VALUES, and the additionalInfo string is appended after it.
     */
    protected String getAdditionalInfo(final Struct[] actionResults) {
        String additionalInfo = "";

        String info = "";

        try {
            if (actionResults != null && actionResults.length > 0) {
                final Struct actionResultData = actionResults[0];

                info = (String) actionResultData.getValue("additionalInfo");
                final int infoValue = ((Integer) actionResultData.getValue("info")).intValue();

                // Only indexes inside the table get a prefix. With a table of length 5, info 2
                // gives INFORMATION_VALUES[2] + ": " + text, while info 7 or -1 gives the text
                // alone.
                if (infoValue >= 0 && infoValue < RbsConfigurationDefinitions.INFORMATION_VALUES.length) {
                    additionalInfo = RbsConfigurationDefinitions.INFORMATION_VALUES[infoValue] + ": "
                            + info;
                } else {
                    additionalInfo = info;
                }
            }
        } catch (final Exception e) {
            logger.traceAbnormal(
                    THIS_CLASS,
                    "Caught an exception when trying to get additional information. Reason: "
                            + e.getMessage());
        }

        return additionalInfo;
    }

    /**
     * Returns the last notification (UpHeader or UpState) received for the
     * upgrade package, or null if none has been received so far.
     *
     * @return Object containing the last received upgrade notification.
     */
    public Object getUpgradeNotification() {
        return this.notification;
    }

    /**
     * Returns the additional information text that accompanied the last
     * received notification.
     *
     * @return String containing an optional additional information text,
     *         complementing the state of the upgrade package installation.
     */
    public String getAdditionalInformation() {
        return this.additionalInformation;
    }

    /**
     * Hook for each mapped notification. Here it only stores the notification and text for the
     * getters; subclasses override it to act on them.
     */
    protected void notificationReceived(final Object upgradeNotification, final String additionalInfo) {
        this.notification = upgradeNotification;
        this.additionalInformation = additionalInfo;
    }


    /**
     * Turns a missing class into an Error so that it can be used in a static field initialiser,
     * which cannot throw checked exceptions.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException exception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
        }
    }
}
