/*
 * Runs the final configuration changes of the upgrade when the framework signals the FINISH
 * trigger. aueSpecificConvert must be called first: it stores the transaction factory from the
 * converter context and obtains a system-upgrade proxy for this participator, and triggerIndicated
 * later relies on both fields. On FINISH, one transaction is created and every change action runs
 * against its coordinator in a fixed order, followed by a single commit. The outcome is then
 * reported to the proxy through triggerConfirmed.
 */
package se.elnolia.lte.rbs.omf.aue.step2;

import se.elnolia.cello.aueframework.collector.CollectorUpgradeParticipator;
import se.elnolia.cello.aueframework.collector.SystemUpgradeProxy;
import se.elnolia.cello.aueframework.common.TransactionWrapper;
import se.elnolia.cello.aueframework.common.TransactionWrapperFactory;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.jar.XmlHolder;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step2.AbstractLastConversionStep;
import se.elnolia.crbs.omf.aue.step2.mao.SystemUpgradeProxyFactoryWrapperFactory;
import se.elnolia.lte.rbs.omf.aue.step2.actions.it12.TriggerReconfigurationOfPlugInUnit;
import se.elnolia.lte.rbs.omf.aue.step2.actions.it12.UpdateDuRecoverySettings;
import se.elnolia.lte.rbs.omf.aue.step2.actions.it21.ChangeFeatureDynamicLoadControlUserLabel;
import se.elnolia.lte.rbs.omf.aue.step2.actions.it23.ChangeFeatureInactTrigPUCCHRelAtHighLoadUserLabel;
import se.elnolia.lte.rbs.omf.aue.step2.actions.it25.ChangeMaxNoOfCountersOnPlugInUnit;

/**
 * The last conversion step of step2.
 * 
 * Registers as an upgrade participator and, when the FINISH trigger is
 * indicated, performs the final attribute and MO changes in one transaction.
 */
public class NoamLastConversionStepImpl extends AbstractLastConversionStep implements
        CollectorUpgradeParticipator {

    private static final Class THIS_CLASS = NoamLastConversionStepImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Set only in aueSpecificConvert, which therefore must run before any trigger is handled.
     */
    private SystemUpgradeProxy systemUpgradeProxy;
    /**
     * Returned by participatorName as this participator's name towards the upgrade proxy.
     */
    private static final String name = "LTE reset of MP programs restart limit";
    private TransactionWrapperFactory transactionWrapperFactory;

    /**
     * Initiates the LTE second aue main convert step class.
     * 
     * @param collectorMetadata
     *            meta data to start the conversion with
     */
    public NoamLastConversionStepImpl(final XmlHolder collectorMetadata) {
        super(collectorMetadata);
        logger.traceEnter(THIS_CLASS, "NoamLastConversionStepImpl()");
        logger.traceReturn(THIS_CLASS, "NoamLastConversionStepImpl()");
    }

    @Override
    public void aueSpecificConvert(final ConverterContext converterContext)
            throws CrbsAueException {
        this.transactionWrapperFactory = converterContext.getTransactionWrapperFactory();
        // This object is passed as the participator, so per the class comment later triggers reach
        // triggerIndicated.
        this.systemUpgradeProxy = SystemUpgradeProxyFactoryWrapperFactory.getInstance()
                .getSystemUpgradeProxyFactoryWrapper().getProxy(this, converterContext);
    }

    @Override
    public String participatorName() {
        return name;
    }

    @Override
    public void triggerIndicated(final String trigger) {
        logger.traceEnter(THIS_CLASS, "triggerIndicated(" + trigger + ")");

        // Holds the name of the step in progress so the error log reports where a failure
        // happened; it stays empty for triggers other than FINISH.
        String currentStep = "";
        try {
            // Only FINISH, in any letter case, causes changes; any other trigger goes straight to
            // a positive confirmation.
            if ("FINISH".equalsIgnoreCase(trigger)) {
                currentStep = "createTransaction";
                // All actions below are given this transaction's coordinator, so they all take
                // part in the one transaction committed at the end.
                final TransactionWrapper transactionWrapper = this.transactionWrapperFactory
                        .create();
                final Coordinator coordinator = transactionWrapper.getCoordinator();

                // Two calls per attribute cover the two old values named in the step labels, 0 and
                // 20. Both are mapped to the same new value: 200 here and 100 for the
                // GeneralProcessorUnit attribute.
                currentStep = "ChangeIntAttributeValue ManagedElementData::minimumHdVolumeCFreespace from 0 to 200";
                final ChangeIntAttributeValue changeIntAttributeValue = new ChangeIntAttributeValue(
                        coordinator);
                changeIntAttributeValue.execute("ManagedElementData", "minimumHdVolumeCFreespace",
                        0, 200);

                currentStep = "ChangeIntAttributeValue ManagedElementData::minimumHdVolumeCFreespace from 20 to 200";
                changeIntAttributeValue.execute("ManagedElementData", "minimumHdVolumeCFreespace",
                        20, 200);

                currentStep = "ChangeIntAttributeValue GeneralProcessorUnit::minimumHdVolumeDFreespace from 0 to 100";
                changeIntAttributeValue.execute("GeneralProcessorUnit", "minimumHdVolumeDFreespace",
                        0, 100);

                currentStep = "ChangeIntAttributeValue GeneralProcessorUnit::minimumHdVolumeDFreespace from 20 to 100";
                changeIntAttributeValue.execute("GeneralProcessorUnit", "minimumHdVolumeDFreespace",
                        20, 100);

                currentStep = "changeFeatureDynamicLoadControlUserLabel";
                new ChangeFeatureDynamicLoadControlUserLabel(coordinator).execute();

                currentStep = "changeFeatureInactTrigPUCCHRelAtHighLoadUserLabel";
                new ChangeFeatureInactTrigPUCCHRelAtHighLoadUserLabel(coordinator).execute();

                currentStep = "triggerReconfigurationOfPlugInUnit";
                new TriggerReconfigurationOfPlugInUnit(coordinator).execute();

                currentStep = "updateDuRecoverySettings";
                new UpdateDuRecoverySettings(coordinator).execute();

                currentStep = "changeMaxNoOfCountersOnPlugInUnit";
                new ChangeMaxNoOfCountersOnPlugInUnit(coordinator).execute();

                currentStep = "commit";
                transactionWrapper.commit();
            }

            // Reached for every trigger once the FINISH work, if any, has committed without error.
            this.systemUpgradeProxy.triggerConfirmed(trigger, true);
        } catch (final Throwable e) {
            logger.traceError(THIS_CLASS, "Exception caught during " + currentStep + ": " + e);
            this.systemUpgradeProxy.triggerConfirmed(trigger, false);
        }

        logger.traceReturn(THIS_CLASS, "triggerIndicated(" + trigger + ")");
    }
}
