/*
 * Checks that the node can reach the OSS node discovery service, and resets security activation
 * and restarts the node when it cannot. execute runs verifyConnectivity, which skips the check
 * when no IpHostLink RDN value was stored persistently. Otherwise it keeps calling
 * verifyOssConnectivity until that succeeds, an MO is missing, or a time limit passes. Each
 * attempt runs the SetNodeInterfaceNameTp transaction, waits for the ORB to go down and come back,
 * and then asks an OssNodeDiscoveryResolver to verify connectivity. The shared rollback stack is
 * cleared only on success.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

import se.elnolia.cello.ipoam.IpHostLinkMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.OrbSupervisingThread;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ResetHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.oss.OssInformerHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.oss.nodediscover.OssNodeDiscoveryException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.oss.nodediscover.OssNodeDiscoveryResolver;
import se.elnolia.crbs.cat.mao.rbsconfiguration.oss.nodediscover.OssNodeDiscoveryResolverFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.rollback.RollbackStack;
import se.elnolia.crbs.cat.mao.rbsconfiguration.rollback.RollbackStackImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.SetNodeInterfaceNameTp;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.security.cppsec.esa.ExpressSecurityActivation;

/**
 * COA State Executor for verifying the Connectivity between the RBS and the OSS Node Discovery server.
 */
public class VerifyOssConnectivityStateExecutor extends AbstractStateExecutor {

    private static final Class  THIS_CLASS = VerifyOssConnectivityStateExecutor.class;

    /**
     * The logger
     */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /** Maximum time in milliseconds for waiting for the ORB to restart, also used as the delay between retries */
    private static final long   ORB_RESTART_MAX_WAITING_TIME  = 30000;
    
    /** Maximum time in seconds for trying to verify the Connectivity between the RBS and the OSS Node Discovery server, before timeout */
    private static final long   OSS_VERIFY_MAX_WAITING_TIME   = 600;

    /**
     * Held only so it can be passed, together with esaLock, to ResetHelper when verification
     * fails. Both objects are supplied by the caller.
     */
    private final ExpressSecurityActivation esa;
    private final Object esaLock;

    public VerifyOssConnectivityStateExecutor(final RbsConfigurationMao inRbsConfigurationMao, final ExpressSecurityActivation esaIn, final Object esaLockIn) {
        super(VerifyOssConnectivityStateExecutor.class.getName(), inRbsConfigurationMao, true, 73);
        this.esa = esaIn;
        this.esaLock = esaLockIn;
    }

    @Override
    public void execute() {
        logger.traceEnter(THIS_CLASS, "execute()");
        // The same stack is handed to every SetNodeInterfaceNameTp run across retries and is
        // cleared only after a successful check.
        RollbackStack rollbackStack = RollbackStackImpl.getInstance(rbsConfigurationMao, moRepositoryWrapper);

        boolean successful = verifyConnectivity(rollbackStack);
        
        if (successful) {
            stateHolder = new StateHolder(true, 75);
            rollbackStack.clearStack();
        } else {
            final String failureSlogan = "Verify OSS connectivity failed.";
            // Any failure, whether a missing MO or a timeout, ends in a security activation reset
            // and node restart, followed by StateHolder (true, 0).
            ResetHelper rh = new ResetHelper(rbsConfigurationMao);
            rh.resetSecurityActivationAndRestartNode(failureSlogan, esa, esaLock);
            stateHolder = new StateHolder(true, 0);
        }
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    private boolean verifyConnectivity(final RollbackStack rollbackStack) {
        boolean successful = true;
        // A null or empty stored value makes useIpSecurityForOaM false, so the check is skipped
        // and reported as successful.
        final String ipHostLinkRdnValue = (String) rbsConfigurationMao.retrievePersistently("ipHostLinkRdnValue");

        if (useIpSecurityForOaM(ipHostLinkRdnValue)) {
            updateProgressReportInformation(ProgressReportHandler.VERIFYING_OSS_CONNECTIVITY_STEP, 3, "The step Verifying OSS Connectivity has been started.", true);

            final IpHostLinkMo ipHostLinkMo = (IpHostLinkMo) rbsConfigurationContext.getMoRepositoryWrapper().lookup("ManagedElement=1,IpOam=1,Ip=1,IpHostLink="
                    + ipHostLinkRdnValue);

            // A missing IpHostLink MO fails the step immediately, before the retry loop, and
            // records the fault through setProgressReportToFailed.
            if (ipHostLinkMo == null) {
                final MoNotFoundException moNotFoundException = new MoNotFoundException("ManagedElement=1,IpOam=1,Ip=1,IpHostLink="
                        + ipHostLinkRdnValue);

                logger.traceError(getClass(), "Couldn't find MO <ipHostLinkMO>" + moNotFoundException.getMessage());
                setProgressReportToFailed(moNotFoundException);
                return false;
            }
            long startTime = System.currentTimeMillis();
            long elapsedTimeSec = 0;
            // Every caught retryable exception overwrites this, so a timeout report carries the
            // cause of the last failed attempt.
            Exception lastExcep = new Exception ("Timeout during VerifyOSS Connectivity");
            
            // retry until the OSS is reachable or the maximum waiting time has passed
            while(true) {
                try {
                    verifyOssConnectivity(ipHostLinkRdnValue, rollbackStack);
                    updateProgressReportInformation(ProgressReportHandler.VERIFYING_OSS_CONNECTIVITY_STEP, 5, "The step Verifying OSS Connectivity is successfully finished.", true);
                    successful = true;
                    break;
                } catch (MoNotFoundException e) {
                    successful = false;
                    logger.traceError(getClass(), e.getMessage());
                    setProgressReportToFailed(e);
                    break;
                } catch (Exception e) {
                    // Every other exception, including resolver and naming errors, is treated as
                    // transient and retried after a pause.
                    successful = false;
                    lastExcep = e;
                    logger.traceGeneral(getClass(), "Failed to connect to OSS.");
                    try {
                        // The next attempt waits 30 s. An interrupt is only logged and the loop
                        // continues, so it does not end the retries.
                        Thread.sleep(ORB_RESTART_MAX_WAITING_TIME);
                    } catch (InterruptedException sleepException) {
                        logger.traceError(getClass(), "sleep during connect to OSS failed " + sleepException.getMessage());
                        sleepException.printStackTrace();
                    }
                    // Elapsed time is whole seconds by integer division and is checked only after
                    // the sleep, and the limit is strict, so exactly 600 continues. If each failed
                    // attempt cost only the 30 s sleep, the limit would first be exceeded near 21
                    // attempts (630 s). Attempts that also wait the full 30 s for the ORB take
                    // about 60 s, giving 600 after 10 and stopping after 11.
                    elapsedTimeSec=(System.currentTimeMillis()-startTime)/1000;
                    logger.traceGeneral(getClass(), "elapsedTimeSec=" + elapsedTimeSec);
                    if (elapsedTimeSec > OSS_VERIFY_MAX_WAITING_TIME) {
                        successful = false;
                        setProgressReportToFailed(lastExcep);
                        logger.traceGeneral(getClass(), "Timeout no connection to OSS");
                        break;
                    }
                }
            } 
        } else {
            updateProgressReportInformation(ProgressReportHandler.VERIFYING_OSS_CONNECTIVITY_STEP, 2, "Ip step Verifying OSS Connectivity is not configured to be used.", true);
        }
        logger.traceReturn(THIS_CLASS, "verifyConnectivity() " + successful);
        return successful;
    }



    /**
     * Records the permanent IPsec-for-OaM activation fault with the exception's message and passes
     * step code 0. Used for the missing MO, for MoNotFoundException inside an attempt, and for the
     * timeout.
     */
    private void setProgressReportToFailed(Exception lastExcep) {
        helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_PERMANENT_IPSEC_FOR_OAM_ACTIVATION_FAULT, "Verify OSS connectivity failed.", ExceptionHelper.getExceptionMessage(lastExcep));
        updateProgressReportInformation(ProgressReportHandler.VERIFYING_OSS_CONNECTIVITY_STEP, 0, "Verify OSS connectivity failed.", true);
    }

    private void verifyOssConnectivity(final String ipHostLinkRdnValue, final RollbackStack rollbackStack) throws MoAccessException, RbsConfigurationFailedException, NotFound, CannotProceed, InvalidName,
            OssNodeDiscoveryException {
    	// The MO is looked up again on every attempt. Unlike in verifyConnectivity, a null MO here
    	// only leaves IPv6 off.
    	IpHostLinkMo ipHostLinkMo = (IpHostLinkMo) moRepositoryWrapper.lookup("ManagedElement=1,IpOam=1,Ip=1,IpHostLink="
                + ipHostLinkRdnValue);
        
        boolean isIpv6 = false;
    	 // IPv6 is chosen only when the first IPv6 address entry has a non-blank ipAddress; later
    	 // entries are never inspected. The flag decides both the OSS address that
    	 // OssInformerHelper returns and how the resolver is created.
    	 if (ipHostLinkMo != null ) {
    		 Struct[] ipv6Addresses = ipHostLinkMo.getIpv6Addresses(null);       		 
    		 if (ipv6Addresses != null && ipv6Addresses.length > 0 && ipv6Addresses[0].getValue("ipAddress") != null && ((String) ipv6Addresses[0].getValue("ipAddress")).trim().length() > 0){
    			 isIpv6 = true;
    		 }
    	 }
        
        final OssInformerHelper informOssHelper = new OssInformerHelper(helper, moRepositoryWrapper, isIpv6);
        final String nameServerAddress = informOssHelper.getOssAddress();
        // The name server port is fixed, while the address and service name come from
        // OssInformerHelper.
        final int nameServerPort = 50073;
        final String nodeDiscoveryServiceName = informOssHelper.getOssNodeDiscoveryServiceName();

        // The supervising thread is started before the transaction so that it is already running
        // while the transaction executes.
        final OrbSupervisingThread orbSupervisingThread = new OrbSupervisingThread();
        orbSupervisingThread.start();
        // This transaction is executed again on every retry of the loop in verifyConnectivity,
        // using the same rollback stack.
        TransactionHandler.run(new SetNodeInterfaceNameTp(rbsConfigurationMao, rbsConfigurationContext.getGenericMaoContext(), ipHostLinkRdnValue, rollbackStack, true));
        try {
            logger.traceGeneral(THIS_CLASS, "Waiting for ORB to be restarted");
            // join returns after at most 30 s. Whether or not the ORB was seen going down and
            // coming back, and even if the wait is interrupted, the outcome is only logged and the
            // check proceeds.
            orbSupervisingThread.join(ORB_RESTART_MAX_WAITING_TIME);
            if (!orbSupervisingThread.orbHasBeenDownAndComeUpAgain()) {
                logger.traceGeneral(getClass(), "The ORB did not go down and did not come up again within " + ORB_RESTART_MAX_WAITING_TIME / 1000 + " seconds");
            }
        } catch (InterruptedException e) {
            logger.traceAbnormal(THIS_CLASS, "The ORB waiting was interrupted.");
        }

        final OssNodeDiscoveryResolver ossNodeDiscoveryResolver = OssNodeDiscoveryResolverFactory.createOssNodeDiscoveryResolver(nameServerAddress, nameServerPort, nodeDiscoveryServiceName, isIpv6);
        // Failure surfaces as an exception, which verifyConnectivity catches and retries unless it
        // is MoNotFoundException.
        ossNodeDiscoveryResolver.verifyOssConnectivity();

    }

    /**
     * @param ipHostLinkRdnValue the IpHostLink RDN value
     * @return true if an IpHostLink RDN value is configured
     */
    private boolean useIpSecurityForOaM(final String ipHostLinkRdnValue) {
        // Only null and the empty string count as not configured, so a string of spaces is treated
        // as configured.
        return (ipHostLinkRdnValue != null && !("".equals(ipHostLinkRdnValue)));
    }    
}
