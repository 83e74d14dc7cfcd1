/*
 * Declares the operations of the RbsConfiguration managed object. It is at once a generic,
 * deletable MO, a transaction resource, reservable, a service subscriber and a log-content
 * inspector. Actions get their collaborators from it: the state handler, the progress-report
 * handlers, the node-address-change handler and the configuration context. They then call its
 * action methods, its attribute setters and its persistent store, each setter and store having a
 * form with and without a Coordinator.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration;

import se.elnolia.cello.commandlog.logcontentcontrol.LogContentInspector;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.session.ServiceSubscriber;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.crbs.cat.mao.interfaces.NodeAddressChange;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportFileHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.StateHandler;
import se.elnolia.crbs.omf.mao.commonmo.mo.GenericManagedObject;
import se.elnolia.crbs.omf.mao.genericmo.DeleteableManagedObject;

public interface RbsConfigurationMao extends GenericManagedObject, Resource, Reservable, ServiceSubscriber, DeleteableManagedObject,
        LogContentInspector {

    public StateHandler getStateHandler();

    public ProgressReportHandler getProgressReportHandler();

    public NodeAddressChange getNodeAddressChange();

    /**
     * Sets the flag that isIntegrationStarted reads; the start sequence clears it to false when
     * starting fails with an MoAccessException.
     */
    public void setIntegrationStarted(boolean startedState);

    public RbsConfigurationContext getRbsConfigurationContext();

    /**
     * Takes a Coordinator, so removal is tied to the caller's transaction rather than applied on
     * its own.
     */
    public void removeAdditionalAttribute(String name, Coordinator coord);

    public boolean isIntegrationStarted();

    public boolean isMoRestored();

    public ProgressReportFileHandler getProgressReportFileHandler();

    public void resetProgressInformation();

    /**
     * Each action method takes the caller's Coordinator and reports failure as
     * RbsConfigurationFailedException, except actionSetUniqueLogicalName, which throws
     * MoAccessException.
     */
    public void actionCancelRbsIntegration(Coordinator coordinator) throws RbsConfigurationFailedException;

    public void actionChangeIpForOamSetting(final String smrsUserId, final String smrsPassword,
            final String summaryFileUrl, final String summaryFileHash, final String rbsIntegrationCode, Coordinator coordinator)
            throws RbsConfigurationFailedException;

    public void actionModifyConfiguration(String paramsAsXml, Coordinator coordinator) throws RbsConfigurationFailedException;

    public void actionSetUniqueLogicalName(String uniqueLogicalName, Coordinator coordinator) throws MoAccessException;

    public void actionStartProductionTestConfiguration(final String siteBasicFilePath, final String siteEquipmentFilePath,
            final String productionTestConfigurationFilePath, final String logicalName, Coordinator coordinator) throws RbsConfigurationFailedException;

    public void actionStartRbsIntegration(String startActionAsXml, Coordinator coordinator) throws RbsConfigurationFailedException;

    public void actionStoreConfigurationReport(String smrsUserId, String smrsPassword, String smrsAddress, String configReportFilePath,
            Coordinator coordinator) throws RbsConfigurationFailedException;

    public void actionUpdateRbsIntegrationParameters(String updatePropertiesAsXml, Coordinator coordinator)
            throws RbsConfigurationFailedException;

    /**
     * The argument is a final-state string; the shared action cleanup passes "failed".
     */
    public void cleanPersistentAttributesAndRemoveFiles(String finalState);

    /**
     * Generic attribute read and write by name; values are untyped Objects, so callers cast the
     * result themselves.
     */
    public Object getAttribute(String attributeName) throws MoAccessException;

    /**
     * Reads a value by the key given to storePersistently, for example "integrationLogFilePath" or
     * "autoIntegrationStartTime" as written by the start sequence.
     */
    public Object retrievePersistently(String key);

    public void setAttribute(String attributeName, Object attributeValue) throws MoAccessException;

    /**
     * Setters for attributes that are read-only to managers; the start sequence uses the form
     * without a Coordinator for "progressLevel" and "dhcpClientIdentifier".
     */
    public void setReadOnlyAttribute(String attributeName, Object attributeValue) throws MoAccessException;

    public void setReadOnlyAttribute(String attributeName, Object attributeValue, Coordinator coord) throws MoAccessException;

    public void storePersistently(String key, Object value) throws MoAccessException;

    public void storePersistently(String key, Object value, Coordinator coord) throws MoAccessException;

    /**
     * Records a fault with a numeric code, text and the name of the affected MO inside the given
     * transaction.
     */
    public void setFaultReason(Integer faultCode, String message, String mo, Coordinator coord);

    /**
     * @return true when the node's configuration mopplet (the start-up configuration of the
     *         node) has finished
     */
    public boolean isMoppletFinished();

    /**
     * Tells the MO that the integration goes on in this run (after the initial CV handling).
     */
    public void integrationContinued();

    /**
     * Position values arrive as strings, with only the altitude precision as an Integer; the
     * transaction exceptions in the signature let callers tell an inactive or rolled-back
     * transaction apart from an MO access failure.
     */
    public void setWantedPosition(final String latitude, final String longitude, final String altitude, final Integer altitudePrecision)
            throws MoAccessException, InactiveTransactionException, TransactionRolledBackException;
}
