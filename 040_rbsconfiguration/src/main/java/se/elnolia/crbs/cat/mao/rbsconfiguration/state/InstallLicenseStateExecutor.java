package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.InstallLicenseTp;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * State 50: installs the license key file (local or from the summary file) on the Licensing MO.
 * Next: state 60, also when the Licensing MO refuses the key file: InstallLicenseTp then records the
 * licensing fault (step 800 failed, configFaultReason) and does not throw.
 */
public class InstallLicenseStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = InstallLicenseStateExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public InstallLicenseStateExecutor(final RbsConfigurationMao inRbsConfigurationMao) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, true, 50);
    }

    public void execute() {
        logger.traceEnter(THIS_CLASS, "execute()");
        try {
            TransactionHandler.run(new InstallLicenseTp(rbsConfigurationMao, moRepositoryWrapper, helper));
            stateHolder = new StateHolder(true, 60);
        } catch (final RbsConfigurationFailedException e) {
            logger.traceError(THIS_CLASS, "License installation failed: " + e.getFormattedMessages(), e);
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_LICENSING_FAULT, "License installation failed", e.getFormattedMessages());
            stateHolder = new StateHolder(false, 50);
        }
        logger.traceReturn(THIS_CLASS, "execute()");
    }
}
