package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration.IpStackConfigurator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration.fetchegisresponse.EgisConfigurator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration.fetchegisresponse.EgisStateMonitor;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * State 11: the initial IP configuration (DHCP, the temporary IPsec tunnel or the addresses given
 * at start) by the IP stack configurator. Next: state 20 when it is applied, else state 11 again
 * after the IP stack is cleaned and a wait. When the node has neither an O&amp;M address nor a
 * temporary tunnel to use (integration without laptop), the EGIS server is asked first for the
 * security gateways and web servers.
 */
public class IpConfigurationStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = IpConfigurationStateExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public IpConfigurationStateExecutor(final RbsConfigurationMao inRbsConfigurationMao) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, false, 11);
    }

    public void execute() {
        logger.traceEnter(THIS_CLASS, "execute()");
        helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_ACTIVATING_BASIC_IP_CONFIGURATION);
        final IpParameters ip = IpParameters.instance(rbsConfigurationMao);
        if (!EgisStateMonitor.getInstance().getIsEgisResponseFetched() && !RbsConfigurationHelper.existsAndNotEmpty(ip.getIpAddress())
                && !ip.existsAndNotEmptyTempIpsecTunnelParameters()) {
            new EgisConfigurator(rbsConfigurationMao, helper, moRepositoryWrapper).applyConfiguration();
        }
        boolean applied = false;
        final IpStackConfigurator ipStackConfigurator = new IpStackConfigurator(rbsConfigurationMao);
        try {
            applied = ipStackConfigurator.applyConfiguration(true);
        } catch (final Exception e) {
            final String message = ExceptionHelper.appendReason("Initial IP configuration failed.", e);
            logger.traceError(THIS_CLASS, message, e);
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, "IP configuration failure", message);
        }
        if (applied) {
            stateHolder = new StateHolder(true, 20);
        } else {
            // What the failed attempt created is removed (the GigaBitEthernet kept) before the retry.
            ipStackConfigurator.cleanIpStack(false);
            helper.waitForRetry(executorName + ".execute()");
            stateHolder = new StateHolder(true, 11);
        }
        logger.traceReturn(THIS_CLASS, "execute() " + applied);
    }
}
