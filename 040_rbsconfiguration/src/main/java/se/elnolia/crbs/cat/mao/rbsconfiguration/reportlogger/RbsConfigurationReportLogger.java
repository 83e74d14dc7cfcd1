/*
 * Declares the configuration report operations. Lifecycle calls set up, start, finish, restore,
 * flush and stop the report. Entry calls record actions, attributes, failures and information,
 * several of them with an overload that also takes a Coordinator.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * The configuration report of the auto integration (configurationReport.log): every action,
 * attribute change, failure and information of the integration, in order.
 */
public interface RbsConfigurationReportLogger {

    void init(RbsConfigurationMao rbsConfiguration);

    void initiateConfigurationReport();

    void finishAndSaveReportFile(boolean cancelAction);

    void restoreConfigurationReport();

    void flushLogEntryBufferToFile();

    void logAction(String moType, String action, String attributes, String attributeValues);

    /**
     * Array form of logAction; RollbackStackImpl uses it after undoing an action, passing the
     * parameter names and values it kept.
     */
    void logAction(String moType, String action, String[] attributes, Object[] attributeValues);

    void logAttribute(String moType, String attributeName, Object attributeValue);

    void logAttribute(String moType, String attributeName, Object attributeValue, Coordinator coordinator);

    /**
     * RollbackStackImpl calls this after setting attributes back, with the names and old values it
     * kept.
     */
    void logAttributes(String moType, String[] attributeNames, Object[] attributeValues);

    void logFailure(String failureSlogan, String failureDescr);

    void logFailure(String failureSlogan, String failureDescr, Coordinator coordinator);

    void logInformation(String informationSlogan, String information);

    void logInformation(String informationSlogan, String information, Coordinator coordinator);

    void removeOldBackupFiles(boolean cleanUpAction);

    void stop();
}
