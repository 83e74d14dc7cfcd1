package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.AbstractRbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * The MME connections (TermPointToMme MOs) the S1 set-up uses once OSS has configured the node.
 */
public class RbsConfigurationMmeHelper extends AbstractRbsConfigurationHelper {

    private static final Class THIS_CLASS = RbsConfigurationMmeHelper.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * OSS has configured the node: the MME connections that S1 is to be set up over are written
     * to the configuration report.
     */
    public void reportOssComplete() {
        final MoIterator termPoints = genericMaoContext.getMoRepositoryWrapper().lookupType("TermPointToMme");
        final StringBuffer mmes = new StringBuffer();
        while (termPoints != null && termPoints.hasMoreElements()) {
            final ManagedObject termPoint = (ManagedObject) termPoints.nextElement();
            mmes.append(mmes.length() == 0 ? "" : ", ").append(termPoint.getLocalDistinguishedName());
            try {
                final Object address = termPoint.getAttribute("ipAddress1", null);
                if (address != null) {
                    mmes.append(" (").append(address).append(")");
                }
            } catch (final MoAccessException e) {
                logger.traceDebug(THIS_CLASS, "No MME address on " + termPoint.getLocalDistinguishedName());
            }
        }
        RbsConfigurationReportLoggerFactory.getLogger().logInformation("OSS configuration complete",
                mmes.length() == 0 ? "No MME configured" : "MME connections: " + mmes);
    }

    public String getHelperName() {
        return this.getClass().getName();
    }
}
