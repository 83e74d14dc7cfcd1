/*
 * Builds a NodeAddressChangeParams from three sources: the persistently stored node id, the O&M
 * address from the IP helper, and the two activation flags in SecurityParameters. A missing O&M
 * address is traced and leaves the address empty rather than failing the call. The other arguments
 * are fixed empty strings or numbers.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.crbs.cat.mao.nodeaddresschange.NodeAddressChangeParams;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationIpHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationIpHelperImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * The node address change data of the integrated node: its DN (the node id the site basic file
 * gave, else the MO's name prefix), its O&amp;M address and its security levels (level 2 when
 * node security, IP security is activated, else 1).
 */
public final class NodeAddressChangeParamsHandler {

    private static final Class THIS_CLASS = NodeAddressChangeParamsHandler.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private NodeAddressChangeParamsHandler() {
    }

    public static NodeAddressChangeParams getNodeAddressChangeParams(final RbsConfigurationMao rbsConfigurationMao) {
        final Object nodeId = rbsConfigurationMao.retrievePersistently("nodeIdValue");
        // A null or empty stored node id falls back to the MO's name prefix.
        final String dn = nodeId != null && nodeId.toString().length() > 0 ? nodeId.toString() : rbsConfigurationMao.getNamePrefix();
        String ipAddress = "";
        try {
            // The helper is requested by its implementation class, and the result is cast to the
            // interface.
            ipAddress = ((RbsConfigurationIpHelper) rbsConfigurationMao.getRbsConfigurationContext().getHelper(
                    RbsConfigurationIpHelperImpl.class)).getOamIpAddress(null);
        } catch (final MoAccessException e) {
            logger.traceAbnormal(THIS_CLASS, "No O&M address: " + e);
        }
        final SecurityParameters securityParameters = SecurityParameters.instance(rbsConfigurationMao);
        // For example, with security activated but IP security not, secLevel is 2 and ipSecLevel
        // is 0; an inactive IP security gives 0, not 1.
        final int secLevel = securityParameters.getActivateSecurityAsBoolean() ? 2 : 1;
        final int ipSecLevel = securityParameters.getActivateIpSecurityAsBoolean() ? 2 : 0;
        // secLevel is passed in the fifth and seventh positions, the fixed 1 in the sixth, and
        // ipSecLevel in the twelfth and thirteenth; their meaning is defined by
        // NodeAddressChangeParams.
        return new NodeAddressChangeParams(dn, ipAddress, "", "", secLevel, 1, secLevel, "", "", "", "", ipSecLevel, ipSecLevel, "", "");
    }
}
