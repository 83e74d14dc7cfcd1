package se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation;

import java.net.UnknownHostException;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration.ConfiguratorHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration.IpConfigurator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CleanIpConfigurationTp;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * After the SiteInstallation file was fetched over the address DHCP gave, the node moves to the
 * O&amp;M addresses the file names: the DHCP lease is released, the IP configuration removed (the
 * GigaBitEthernet kept) and the trusted network configuration applied from the new parameters.
 */
public class ReconfigureIpStack extends IpConfigurator {

    private static final Class THIS_CLASS = ReconfigureIpStack.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final RbsConfigurationMao rbsConfigurationMao;

    public ReconfigureIpStack(final RbsConfigurationMao inRbsConfigurationMao) {
        super(inRbsConfigurationMao);
        this.rbsConfigurationMao = inRbsConfigurationMao;
    }

    /**
     * @throws RbsConfigurationFailedException
     *             when an MO of the configuration can not be removed or created
     * @throws UnknownHostException
     *             when the O&amp;M address of the file is no address
     */
    public void reconfigure() throws RbsConfigurationFailedException, UnknownHostException {
        logger.traceEnter(THIS_CLASS, "reconfigure()");
        updateProgressReportInformation(ProgressReportHandler.ACTIVATING_IP_CONFIGURATION_STEP, 3, "Activating basic IP configuration of the SiteInstallation file", true);
        TransactionHandler.run(new ReleaseDhcpIfTp(genericMaoContext));
        TransactionHandler.run(new CleanIpConfigurationTp(genericMaoContext, false, true));
        ConfiguratorHelper.applyTrustedNetworkConfiguration(genericMaoContext, rbsConfigurationMao, true);
        updateProgressReportInformation(ProgressReportHandler.ACTIVATING_IP_CONFIGURATION_STEP, 5, "Finished activating basic IP configuration of the SiteInstallation file", true);
        logger.traceReturn(THIS_CLASS, "reconfigure()");
    }
}
