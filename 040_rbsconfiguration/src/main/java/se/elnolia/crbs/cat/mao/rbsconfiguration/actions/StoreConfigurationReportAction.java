/*
 * Records a configuration report action in the report log and then stores the report through the
 * inherited SMRS helper, using the user id, password, address and file path given at construction.
 * The logged values hide the password, but the helper receives the real one.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.actions;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;

public class StoreConfigurationReportAction extends AbstractRbsConfigurationAction
{

    private final static Class THIS_CLASS = StoreConfigurationReportAction.class;

    /**
     * Each value is trimmed in the constructor, so a null argument throws NullPointerException
     * there.
     */
    private final String smrsUserId;
    private final String smrsPassword;
    private final String smrsAddress;
    private final String configReportFilePath;


    public StoreConfigurationReportAction(RbsConfigurationMao rbsConfigurationMao,
                                          String smrsUserId,
                                          String smrsPassword,
                                          String smrsAddress,
                                          String configReportFilePath)
    {
        // THIS_CLASS is handed to the superclass and also used as the class argument in trace
        // calls.
        super(THIS_CLASS, rbsConfigurationMao);
        this.smrsUserId = smrsUserId.trim();
        this.smrsPassword = smrsPassword.trim();
        this.smrsAddress = smrsAddress.trim();
        this.configReportFilePath = configReportFilePath.trim();
    }


    @Override
    public void execute()
            throws RbsConfigurationFailedException
    {
        logger.traceEnter(THIS_CLASS, "execute()");
        // Names and values are matched by position; the password is logged as "***", and the
        // report path is logged under the label "smrsSummaryFilePath".
        RbsConfigurationReportLoggerFactory.getLogger().logAction("RbsConfiguration",
                                                                  "actionStoreConfigurationReport",
                                                                  new String[] { "smrsUserId",
                                                                                "smrsPassword",
                                                                                "smrsAddress",
                                                                                "smrsSummaryFilePath" },
                                                                  new String[] { smrsUserId,
                                                                                "***",
                                                                                smrsAddress,
                                                                                configReportFilePath });
        // Logging happens first, so the action is recorded even if storing the report fails;
        // nothing is caught here, so any exception propagates to the caller.
        this.smrsHelper.storeConfigurationReport(smrsUserId,
                                                 smrsPassword,
                                                 smrsAddress,
                                                 configReportFilePath);
        logger.traceReturn(THIS_CLASS, "execute()");
    }

}
