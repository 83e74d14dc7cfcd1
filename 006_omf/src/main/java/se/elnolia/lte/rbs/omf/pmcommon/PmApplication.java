package se.elnolia.lte.rbs.omf.pmcommon;

import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.lte.rbs.omf.pmproxy.PmProxy;
import se.elnolia.lte.rbs.omf.pmstatistic.PmStatHandler;

/**
 * Start of the PM application: the signal proxy and the statistics handler, the counter types
 * registered with PMS and the predefined scanner created, then the proxy's service published for
 * the PM controller, whose connect request completes the start. playRop() plays the ROP timer.
 */
public class PmApplication {

    private static final Class THIS_CLASS = PmApplication.class;
    private static AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final PmProxy pmProxy;
    private final PmStatHandler pmStatHandler;

    private PmApplication(final PmWrapperProviderI pmWrapperProvider) {
        pmProxy = new PmProxy();
        pmStatHandler = new PmStatHandler(pmProxy, pmWrapperProvider);
        pmStatHandler.registerCounterTypes();
        pmStatHandler.createPerformanceMonitoring();
        pmProxy.start();
    }

    public static PmApplication start(final PmWrapperProviderI pmWrapperProvider) {
        logger.info(THIS_CLASS, "Starting PM application");
        return new PmApplication(pmWrapperProvider);
    }

    public PmProxy getPmProxy() {
        return pmProxy;
    }

    public PmStatHandler getPmStatHandler() {
        return pmStatHandler;
    }

    /**
     * Plays the ROP timer for one ROP: at mid ROP the scanners refresh their observed MOs and reset
     * their values; at the end of the ROP the scan runs until the scan timer ends it and the data
     * is pushed to PMS.
     */
    public void playRop() throws InterruptedException {
        pmStatHandler.addPmROPTimerTSInfo("Mid ROP");
        pmStatHandler.startMidRopReset();
        pmStatHandler.addPmROPTimerTSInfo("End of ROP");
        pmStatHandler.startScan();
        while (pmStatHandler.isScanStarted()) {
            Thread.sleep(100);
        }
    }
}
