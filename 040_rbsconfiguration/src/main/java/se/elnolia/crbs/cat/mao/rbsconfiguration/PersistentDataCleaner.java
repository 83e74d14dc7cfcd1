/*
 * Removes, on request, what an integration run stores on the RbsConfiguration MO and on disk:
 * additional attributes by name, each parameter class through its own delete, then the local
 * copies of the fetched files via RbsConfigurationHelper. The steps run in a fixed order and the
 * first exception stops the rest, so the files are removed only after all removals from the MO
 * have succeeded.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.CabinetParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.InnerIpConfigurationData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.NodeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.OuterIpConfigurationData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecGwAddresses;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.StateMachineParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.UpgradeParameters;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Removes what an integration kept persistently when it ends (finished, cancelled or failed): the
 * integration's additional attributes, the parameters, the sensitive data and the fetched local
 * files.
 */
public class PersistentDataCleaner {

    private static final Class THIS_CLASS = PersistentDataCleaner.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /** Additional attributes of an integration run (parameters are removed by their classes). */
    private static final String[] INTEGRATION_ATTRIBUTES = { "configurationState", "informOss", "integrationLogFilePath",
        "autoIntegrationStartTime", "ipHostLinkRdnValue" };

    /** Local copies of the fetched configuration files. */
    private static final String[] LOCAL_FILES = { "SummaryFile.xml", "SiteBasic.xml", "SiteEquipment.xml", "CabinetEquipment.xml",
        "AntennaSystem.xml", "OamAccess.xml", "IntegrationBp.zip", "ISCF.xml" };

    private final RbsConfigurationMao rbsConfigurationMao;

    public PersistentDataCleaner(final RbsConfigurationMao rbsConfigurationMao) {
        this.rbsConfigurationMao = rbsConfigurationMao;
    }

    /**
     * Runs the removal with a null coordinator and turns a MoAccessException into an error trace,
     * so callers get no exception; removals after the failing one are skipped.
     */
    public void cleanPersistentAttributesAndRemoveFiles(final String reason) {
        try {
            cleanPersistentAttributesAndRemoveFiles(reason, null);
        } catch (final MoAccessException e) {
            logger.traceError(THIS_CLASS, "Could not remove the integration data (" + reason + ")", e);
        }
    }

    /**
     * @param reason
     *            why the integration data is removed ("complete_", "cancel_", "failed"), for the
     *            trace
     */
    public void cleanPersistentAttributesAndRemoveFiles(final String reason, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "cleanPersistentAttributesAndRemoveFiles() " + reason);
        for (int i = 0; i < INTEGRATION_ATTRIBUTES.length; i++) {
            rbsConfigurationMao.removeAdditionalAttribute(INTEGRATION_ATTRIBUTES[i], coordinator);
        }
        // Each parameter class is reached through instance on this MO and deletes within the
        // coordinator; SecGwAddresses is the one whose delete takes no coordinator.
        FileParameters.instance(rbsConfigurationMao).delete(coordinator);
        IpParameters.instance(rbsConfigurationMao).delete(coordinator);
        OuterIpConfigurationData.instance(rbsConfigurationMao).delete(coordinator);
        InnerIpConfigurationData.instance(rbsConfigurationMao).delete(coordinator);
        NodeParameters.instance(rbsConfigurationMao).delete(coordinator);
        SecurityParameters.instance(rbsConfigurationMao).delete(coordinator, true);
        UpgradeParameters.instance(rbsConfigurationMao).delete(coordinator);
        CabinetParameters.instance(rbsConfigurationMao).delete(coordinator);
        SecGwAddresses.instance(rbsConfigurationMao).delete();
        StateMachineParameters.instance(rbsConfigurationMao).delete(coordinator);
        // The helper comes from the MO's context, which creates and initialises it on first
        // request and returns the same instance afterwards.
        final RbsConfigurationHelper helper = (RbsConfigurationHelper) rbsConfigurationMao.getRbsConfigurationContext().getHelper(
                RbsConfigurationHelper.class);
        for (int i = 0; i < LOCAL_FILES.length; i++) {
            // File names are appended to getLocalPath without a separator, so that path must
            // already end with one for the files to be found.
            helper.removeFile(helper.getLocalPath() + LOCAL_FILES[i]);
        }
        logger.traceReturn(THIS_CLASS, "cleanPersistentAttributesAndRemoveFiles()");
    }
}
