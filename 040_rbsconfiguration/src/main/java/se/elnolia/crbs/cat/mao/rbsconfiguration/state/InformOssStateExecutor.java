/*
 * Reports to OSS that the RBS is up, retrying until it succeeds, and then picks the next state
 * from the start-up kind. execute() first records the informOss marker, then calls
 * loopOverTransactionErrors. That loop opens a new transaction for each attempt and hands it to
 * tryInformOss, which calls doInformOss and rolls back on any failure. doInformOss reads the OAM
 * address and the dynamic configuration mode inside the transaction, chooses one of four
 * OssInformer calls and commits. The normalStartUp flag is set once in the constructor and steers
 * the progress information, the OSS call and the next state.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import java.io.File;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionFactory;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.crbs.cat.mao.nodeaddresschange.MoRepositoryHelper;
import se.elnolia.crbs.cat.mao.nodeaddresschange.NodeAddressChangeParams;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationIpHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationIpHelperImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.isi.RbsConfigurationIsiHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.oss.OssInformer;
import se.elnolia.crbs.cat.mao.rbsconfiguration.oss.OssInformerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.NodeAddressChangeParamsHandler;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.transactions.TransactionServicesFactoryImpl;

/**
 * Inform OSS indicating that the RBS is up and running.
 */
public class InformOssStateExecutor extends AbstractStateExecutor {
    private static final Class THIS_CLASS = InformOssStateExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    /**
     * Evaluates to 0 and is passed unchanged to every transaction created in
     * loopOverTransactionErrors.
     */
    private static final int TX_TIMEOUT = 0 * 1000;
    /**
     * Obtained once in the constructor; each retry attempt draws a fresh Control from it.
     */
    private final TransactionFactory transFact;
    private final boolean normalStartUp;

    /**
     * Creates the executor.
     *
     * @param inNormalStartUp
     *            indicates if this is a normal start-up
     * @param inRbsConfigurationMao
     *            the mao
     */
    public InformOssStateExecutor(final boolean inNormalStartUp, final RbsConfigurationMao inRbsConfigurationMao) {
        // The base class gets the inverted flag and a start-up-dependent number, e.g. a normal
        // start-up passes false and 110, otherwise true and 80.
        super(THIS_CLASS.getName(), inRbsConfigurationMao, !inNormalStartUp,
                inNormalStartUp ? 110 : 80);
        this.normalStartUp = inNormalStartUp;
        transFact = TransactionServicesFactoryImpl.getInstance().getCppTransactionFactory();
    }

    @Override
    public void execute() {
        logger.traceEnter(THIS_CLASS, "execute(normalStartup), - " + normalStartUp);
        updateProgressReportInformation(ProgressReportHandler.NOTIFYING_OSS_STEP, 3, "Informing OSS that the RBS is up and running", true);

        // store that informing OSS has started
        try {
            // The marker is stored outside any transaction, before the first OSS attempt; a
            // failure is only traced, so it never stops the state.
            rbsConfigurationMao.storePersistently("informOss", "STARTED");
            logger.traceGeneral(THIS_CLASS, "The attribute informOss has been successfully stored with the value STARTED "
                    + "persistently.");
        } catch (MoAccessException ignore) {
            // storing informOss value is not part of the transaction
            logger.traceError(THIS_CLASS, "Could not store the attribute informOss with the value STARTED persistently.");
        }
        // Inform OSS
        loopOverTransactionErrors();
        // clean up encrypted files and rollback file if Nlh.xml exists
        File nlhFile = new File("/c/systemfiles/lte/autointegration/Nlh.xml");
        // This is reached only after loopOverTransactionErrors has returned, which it does only on
        // success, so the ISI cleanup always follows a successful OSS report and runs only when
        // the file is present.
        if (nlhFile.exists()) {
            final RbsConfigurationIsiHelper isiHelper = (RbsConfigurationIsiHelper) rbsConfigurationMao.getRbsConfigurationContext()
                    .getHelper(RbsConfigurationIsiHelper.class);
            isiHelper.cleanEncryptedFilesAndRollbackFile("");
        }
        // A normal start-up gives doContinue false and next state 110; otherwise doContinue is
        // true and the next state is 90.
        final boolean doContinue = !normalStartUp;
        final int nextState = doContinue ? 90
                : 110;
        stateHolder = new StateHolder(doContinue, nextState);

        logger.traceReturn(THIS_CLASS, "execute()");
    }

    private void loopOverTransactionErrors() {
        logger.traceEnter(THIS_CLASS, "loopOverTransactionErrors()");
        // Runs with no retry limit: only a successful tryInformOss ends it, apart from an
        // unchecked exception.
        do {
            boolean informingOssSuccessfull = false;
            String outerErrorMsg = "";
            try {
                // A new transaction is created for each attempt, so one that was rolled back is
                // never reused.
                final Control control = transFact.create(TX_TIMEOUT);
                informingOssSuccessfull = tryInformOss(control);
            } catch (final TransactionRolledBackException e) {
                outerErrorMsg = "Transaction failure. Retrying.";
            } catch (final InactiveTransactionException e) {
                outerErrorMsg = "Transaction failure. Retrying.";
            } finally {
                // The outer message is set only by the two transaction exceptions. Failures caught
                // inside tryInformOss report their own fault and leave this block silent.
                if (!outerErrorMsg.equalsIgnoreCase("")) {
                    updateProgressReportInformation(ProgressReportHandler.NOTIFYING_OSS_STEP, 4, outerErrorMsg, true);
                    helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Inform OSS failure!",
                            outerErrorMsg);
                }
            }
            if (informingOssSuccessfull) {
                break;
            }
            // Reached on every failed attempt, whatever caused it, before the loop starts again.
            helper.waitForRetry(executorName + ".execute()");
        } while (true);
        logger.traceReturn(THIS_CLASS, "loopOverTransactionErrors()");
    }

    private boolean tryInformOss(final Control control) throws InactiveTransactionException {
        String innerErrorMsg = "";
        boolean informingOssSuccessfull = false;
        try {
            // The RBS progress information is updated only when this is not a normal start-up.
            if (!normalStartUp) {
                helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_NOTIFYING_OSS);
            }
            doInformOss(control);
            informingOssSuccessfull = true;
        } catch (final MoAccessException mae) {
            // Rolling back here leaves the transaction unfinished, because the commit at the end
            // of doInformOss was not reached. An MoAccessException gets its own message about the
            // missing OAM IP address.
            control.getTerminator().rollback();
            innerErrorMsg = "OSS NodeDiscovery failed, no OAM Ip address found! Retrying.";
        } catch (final Exception e) {
            control.getTerminator().rollback();
            logger.traceDebug(THIS_CLASS,
                    "innerErrorMsg: " + innerErrorMsg + ". Exception: " + ExceptionHelper.convertToString(e));
            innerErrorMsg = "OSS NodeDiscovery failed! Retrying.";
        } finally {
            // Inner failures are reported as an OSS connection fault, while the outer loop reports
            // transaction failures as an undefined fault.
            if (!innerErrorMsg.equalsIgnoreCase("")) {
                updateProgressReportInformation(ProgressReportHandler.NOTIFYING_OSS_STEP, 4, innerErrorMsg, true);
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OSS_CONNECTION_FAULT, "Hello failed!",
                        innerErrorMsg);
            }
        }
        return informingOssSuccessfull;
    }

    private void doInformOss(final Control control) throws MoAccessException, TransactionRolledBackException,
            InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "doInformOss()");
        final Coordinator coordinator = control.getCoordinator();
        final RbsConfigurationIpHelper ipHelper = (RbsConfigurationIpHelper) rbsConfigurationContext
                .getHelper(RbsConfigurationIpHelperImpl.class);
        // The OAM address is read through the attempt's coordinator and then wrapped in a
        // one-element array for the mode checks.
        final String rbsIpAddress = ipHelper.getOamIpAddress(coordinator);

        final String[] ipAddressesToCheck = new String[1];
        ipAddressesToCheck[0] = rbsIpAddress;
        final boolean configurationModeIKE = MoRepositoryHelper.hasDynamicConfigurationMode(
                rbsConfigurationContext.getMoRepositoryWrapper(), ipAddressesToCheck, 0);

        // Index 0 yields the IKE flag; the index 1 check is evaluated only when IKE is false, so
        // at most one of the two flags is ever true.
        final boolean configurationModeDhcp = !configurationModeIKE
                && MoRepositoryHelper.hasDynamicConfigurationMode(
                        rbsConfigurationContext.getMoRepositoryWrapper(), ipAddressesToCheck,
                        1);

        final OssInformer ossInformer = OssInformerFactory.createOssInformer(rbsConfigurationContext);

        // Inform OSS
        if (!normalStartUp && (configurationModeDhcp || configurationModeIKE)) {
            callNodeSecurityAddressChanged(rbsIpAddress, ossInformer);
        } else if (normalStartUp && configurationModeDhcp) {
            callNodeAddressChanged(rbsIpAddress, ossInformer);
        } else if (normalStartUp && configurationModeIKE) {
            callNodeSecurityAddressChanged(rbsIpAddress, ossInformer);
        } else if (normalStartUp) {
            callNodeUp(rbsIpAddress, ossInformer);
        }
        else {
            callNodeSecurityUp(rbsIpAddress, ossInformer);
        }

        // Commit Transaction
        control.getTerminator().commit();

        logger.traceReturn(THIS_CLASS, "doInformOss()");
    }

    private void callNodeUp(final String rbsIpAddress, final OssInformer ossInformer) {
        logger.traceEnter(THIS_CLASS, "callNodeUp()");
        // The first argument is null here, whereas callNodeAddressChanged passes a DN in the same
        // position.
        ossInformer.informOss(null, rbsIpAddress);
        logger.traceReturn(THIS_CLASS, "callNodeUp()");
    }

    private void callNodeAddressChanged(final String rbsIpAddress, final OssInformer ossInformer) {
        logger.traceEnter(THIS_CLASS, "callNodeAddressChanged()");
        final String siteBasicNodeId = (String) rbsConfigurationMao
                .retrievePersistently("nodeIdValue");
        final String rbsDn;
        // A stored node id of null or "" falls back to the name prefix, so a node id of "" still
        // yields a DN.
        if ((siteBasicNodeId != null) && (siteBasicNodeId.length() > 0)) {
            rbsDn = siteBasicNodeId;
        } else {
            rbsDn = rbsConfigurationMao.getNamePrefix();
        }
        ossInformer.informOss(rbsDn, rbsIpAddress);
        logger.traceReturn(THIS_CLASS, "callNodeAddressChanged()");
    }

    private void callNodeSecurityUp(final String rbsIpAddress,
            final OssInformer ossInformer) {
        logger.traceEnter(THIS_CLASS, "callNodeSecurityUp()");
        // Using NodeSecurity to inform OSS
        final NodeAddressChangeParams params = NodeAddressChangeParamsHandler
                .getNodeAddressChangeParams(rbsConfigurationMao);
        // The freshly read OAM address replaces whatever address the stored parameters held, so
        // OSS always receives the current address.
        params.setIpAddress(rbsIpAddress);
        ossInformer.nodeSecurityUp(params.getIpAddress(), params
                .getSshKey(), params.getInstallerName(), params
                .getWantedSecLevel(), params
                .getMinimumSecLevel(), params
                .getReachedSecLevel(), params.getSecurityChecksums(),
                params.getSecurityChecksumVersion(), params
                .getOamCertSerNo(), params
                .getOamCertFingerPrint(), params
                .getWantedIpSecLevel(), params
                .getReachedIpSecLevel(), params.getiPSecCUSCertSerNo(),
                params.getiPSecCUSCertFingerPrint());
        logger.traceReturn(THIS_CLASS, "callNodeSecurityUp()");
    }

    private void callNodeSecurityAddressChanged(final String rbsIpAddress, final OssInformer ossInformer) {
        logger.traceEnter(THIS_CLASS, "callNodeSecurityAddressChanged()");
        // Using NodeSecurity to inform OSS
        final NodeAddressChangeParams params = NodeAddressChangeParamsHandler
                .getNodeAddressChangeParams(rbsConfigurationMao);
        params.setIpAddress(rbsIpAddress);

        // Uses the same parameter set as callNodeSecurityUp, but puts the DN first, ahead of the
        // address.
        ossInformer.nodeSecurityAddressChanged(params.getDn(), params.getIpAddress(), params.getSshKey(),
                params.getInstallerName(), params.getWantedSecLevel(), params.getMinimumSecLevel(),
                params.getReachedSecLevel(), params.getSecurityChecksums(),
                params.getSecurityChecksumVersion(), params.getOamCertSerNo(),
                params.getOamCertFingerPrint(), params.getWantedIpSecLevel(),
                params.getReachedIpSecLevel(), params.getiPSecCUSCertSerNo(), params.getiPSecCUSCertFingerPrint());
        logger.traceReturn(THIS_CLASS, "callNodeSecurityAddressChanged()");
    }
}
