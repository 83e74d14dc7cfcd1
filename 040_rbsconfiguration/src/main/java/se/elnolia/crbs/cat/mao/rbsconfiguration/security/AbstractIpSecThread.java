package se.elnolia.crbs.cat.mao.rbsconfiguration.security;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * The IP security work that runs beside the site configuration (states 63 to 70): started when
 * IP security is prepared, waited for before it is activated.
 */
public abstract class AbstractIpSecThread extends Thread {

    private static final Class THIS_CLASS = AbstractIpSecThread.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    protected final RbsConfigurationMao rbsConfigurationMao;
    private boolean successful = false;
    private String failureMessage = "";

    protected AbstractIpSecThread(final RbsConfigurationMao rbsConfigurationMao) {
        super("CRBS_lmCatOamLmU_RbsConfiguration_IpSec");
        this.rbsConfigurationMao = rbsConfigurationMao;
    }

    /** The IP security work; an exception makes it fail with the exception's text. */
    protected abstract void runIpSec() throws Exception;

    public void run() {
        try {
            runIpSec();
            setResult(true, "");
        } catch (final Exception e) {
            logger.traceError(THIS_CLASS, "IP security preparation failed", e);
            setResult(false, e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    private synchronized void setResult(final boolean success, final String message) {
        successful = success;
        failureMessage = message;
    }

    public synchronized boolean isSuccessful() {
        return successful;
    }

    public synchronized String getFailureMessage() {
        return failureMessage;
    }
}
