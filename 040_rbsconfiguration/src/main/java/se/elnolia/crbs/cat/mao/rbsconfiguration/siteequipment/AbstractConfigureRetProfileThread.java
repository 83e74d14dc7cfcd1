package se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * The configuration of the antennas' remote electrical tilt (RET) profiles, which runs beside the
 * rest of the integration: started with the site equipment (state 65), waited for when the node
 * is made ready for service (state 130).
 */
public abstract class AbstractConfigureRetProfileThread extends Thread {

    private static final Class THIS_CLASS = AbstractConfigureRetProfileThread.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    protected final RbsConfigurationMao rbsConfigurationMao;
    private boolean finished = false;
    private String result = "";

    protected AbstractConfigureRetProfileThread(final RbsConfigurationMao rbsConfigurationMao) {
        super("CRBS_lmCatOamLmU_RbsConfiguration_RetProfile");
        this.rbsConfigurationMao = rbsConfigurationMao;
    }

    /** @return what was configured, for the progress report */
    protected abstract String configureRetProfiles() throws Exception;

    public void run() {
        String text;
        try {
            text = configureRetProfiles();
        } catch (final Exception e) {
            logger.traceError(THIS_CLASS, "RET profile configuration failed", e);
            text = "RET profile configuration failed: " + e.getMessage();
        }
        synchronized (this) {
            result = text;
            finished = true;
            notifyAll();
        }
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    public synchronized String getResult() {
        return result;
    }
}
