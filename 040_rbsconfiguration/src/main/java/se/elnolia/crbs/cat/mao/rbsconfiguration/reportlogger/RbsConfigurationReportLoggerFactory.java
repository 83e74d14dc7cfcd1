package se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger;

/**
 * Gives the configuration report logger of the node.
 */
public final class RbsConfigurationReportLoggerFactory {

    private RbsConfigurationReportLoggerFactory() {
    }

    public static RbsConfigurationReportLogger getLogger() {
        return RbsConfigurationReportLoggerImpl.getInstance();
    }
}
