package se.elnolia.crbs.cat.mao.rbsconfiguration.security;

import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Told by the express security activation when node security activation has been finalized;
 * writes that to the configuration report.
 */
public class SecurityProgressReporter implements Runnable {

    private static final Class THIS_CLASS = SecurityProgressReporter.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public void run() {
        logger.traceGeneral(THIS_CLASS, "Node security activation finalized");
        RbsConfigurationReportLoggerFactory.getLogger().logInformation("Security", "Node security activation finalized");
    }
}
