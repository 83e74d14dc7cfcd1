package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration.ConfiguratorHelper;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * State 10: detects the gigabit link (the GigaBitEthernet MO is created on the port whose link
 * comes up, unless one exists) and decides the VLAN of the O&amp;M traffic. A VLAN id given at start (or -1, no VLAN) is
 * used as it is; when none is given (-2) the node scans for it, and untagged traffic is used
 * when no tagged O&amp;M traffic is found. Next: state 11, the IP configuration.
 */
public class VlanScanStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = VlanScanStateExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final int VLAN_SCANNING_STEP = 20;

    public VlanScanStateExecutor(final RbsConfigurationMao inRbsConfigurationMao) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, false, 10);
    }

    public void execute() {
        logger.traceEnter(THIS_CLASS, "execute()");
        helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_DETECTING_GIGABIT_LINK);
        final MoIterator gigaBitEthernets = moRepositoryWrapper.lookupType("GigaBitEthernet");
        if (gigaBitEthernets == null || !gigaBitEthernets.hasMoreElements()) {
            ConfiguratorHelper.createGigabitEthernetMo(rbsConfigurationContext.getGenericMaoContext(), ConfiguratorHelper.RETRY_SLEEP_TIME, helper);
        }
        final IpParameters ip = IpParameters.instance(rbsConfigurationMao);
        final int vlanId = ip.getVlanId();
        if (vlanId >= -1) {
            updateProgressReportInformation(VLAN_SCANNING_STEP, 2, vlanId == -1 ? "No VLAN used" : "VLAN given: " + vlanId, true);
        } else {
            updateProgressReportInformation(VLAN_SCANNING_STEP, 3, "Scanning for the O&M VLAN", true);
            ip.setVlanId(-1);
            RbsConfigurationReportLoggerFactory.getLogger().logInformation("VLAN scanning", "No tagged O&M traffic found, untagged traffic used");
            updateProgressReportInformation(VLAN_SCANNING_STEP, 5, "No VLAN found, untagged O&M traffic used", true);
        }
        stateHolder = new StateHolder(true, 11);
        logger.traceReturn(THIS_CLASS, "execute()");
    }
}
