/*
 * Hands out RbsConfiguration actions from one eagerly created instance. Each getter passes its
 * arguments unchanged to a new action, so no action object or state is shared between calls.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.actions;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * Creates the actions of the RbsConfiguration MO, one object per call.
 */
public final class RbsConfigurationActionFactory {

    /**
     * Created at class load, so getInstance needs no locking and always returns this object.
     */
    private static final RbsConfigurationActionFactory INSTANCE = new RbsConfigurationActionFactory();

    private RbsConfigurationActionFactory() {
    }

    public static RbsConfigurationActionFactory getInstance() {
        return INSTANCE;
    }

    /**
     * These two getters return the concrete action types; the later ones return only the
     * RbsConfigurationAction interface.
     */
    public StartRbsIntegrationAction getStartRbsIntegrationAction(final RbsConfigurationMao rbsConfigurationMao, final String parametersXml,
            final Coordinator coordinator) {
        return new StartRbsIntegrationAction(rbsConfigurationMao, parametersXml, coordinator);
    }

    public StoreConfigurationReportAction getStoreConfigurationReportAction(final RbsConfigurationMao rbsConfigurationMao,
            final String smrsUserId, final String smrsPassword, final String smrsAddress, final String configReportFilePath) {
        return new StoreConfigurationReportAction(rbsConfigurationMao, smrsUserId, smrsPassword, smrsAddress, configReportFilePath);
    }

    /**
     * Only the MO and the coordinator are needed, because the rollback itself is done by the MO's
     * state handler.
     */
    public RbsConfigurationAction getCancelRbsIntegrationAction(final RbsConfigurationMao rbsConfigurationMao, final Coordinator coordinator) {
        return new CancelRbsIntegrationAction(rbsConfigurationMao, coordinator);
    }

    /**
     * The ChangeIpForOamSettingAction constructor trims each string, so a null string argument
     * fails in this call, before any action runs.
     */
    public RbsConfigurationAction getChangeIpForOamSettingAction(final RbsConfigurationMao rbsConfigurationMao, final String smrsUserId,
            final String smrsPassword, final String summaryFileUrl, final String summaryFileHash, final String rbsIntegrationCode,
            final Coordinator coordinator) {
        return new ChangeIpForOamSettingAction(rbsConfigurationMao, smrsUserId, smrsPassword, summaryFileUrl, summaryFileHash,
                rbsIntegrationCode, coordinator);
    }

    /**
     * This constructor also trims the name, so a null name fails in this call.
     */
    public RbsConfigurationAction getSetUniqueLogicalNameAction(final RbsConfigurationMao rbsConfigurationMao, final String uniqueLogicalName,
            final Coordinator coordinator) {
        return new SetUniqueLogicalNameAction(rbsConfigurationMao, uniqueLogicalName, coordinator);
    }

    public RbsConfigurationAction getStartProductionTestConfigurationAction(final RbsConfigurationMao rbsConfigurationMao,
            final String siteBasicFilePath, final String siteEquipmentFilePath, final String productionTestConfigurationFilePath,
            final String logicalName, final boolean validateXml) {
        // The constructor trims the paths, and a path that is empty after trimming later leaves
        // its file out.
        return new StartProductionTestConfigurationAction(rbsConfigurationMao, siteBasicFilePath, siteEquipmentFilePath,
                productionTestConfigurationFilePath, logicalName, validateXml);
    }

    public RbsConfigurationAction getUpdateRbsIntegrationParametersAction(final RbsConfigurationMao rbsConfigurationMao,
            final String updatedParametersXml) {
        return new UpdateRbsIntegrationParametersAction(rbsConfigurationMao, updatedParametersXml);
    }
}
