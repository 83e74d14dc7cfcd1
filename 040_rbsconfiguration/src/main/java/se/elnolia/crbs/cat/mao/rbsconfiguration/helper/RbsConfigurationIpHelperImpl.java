package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.AbstractRbsConfigurationHelper;

/**
 * Reads the node's O&M IP address from its IpHostLink (the one whose RDN value the integration
 * stored, else the first).
 */
public class RbsConfigurationIpHelperImpl extends AbstractRbsConfigurationHelper implements RbsConfigurationIpHelper {

    private static final String IP_HOST_LINK_LDN = "ManagedElement=1,IpOam=1,Ip=1,IpHostLink=";

    public String getOamIpAddress(final Coordinator coordinator) throws MoAccessException {
        final Object rdnValue = rbsConfiguration.retrievePersistently("ipHostLinkRdnValue");
        ManagedObject ipHostLink = genericMaoContext.getMoRepositoryWrapper().lookup(IP_HOST_LINK_LDN + (rdnValue == null ? "1" : rdnValue));
        if (ipHostLink == null) {
            final MoIterator iterator = genericMaoContext.getMoRepositoryWrapper().lookupType("IpHostLink");
            if (iterator != null && iterator.hasMoreElements()) {
                ipHostLink = (ManagedObject) iterator.nextElement();
            }
        }
        if (ipHostLink == null) {
            return "";
        }
        final Object ipAddress = ipHostLink.getAttribute("ipAddress", coordinator);
        return ipAddress == null ? "" : ipAddress.toString();
    }

    /**
     * @return the prefix length of a dotted network mask, e.g. 24 for "255.255.255.0"; null when
     *         the mask is not one
     */
    public static Integer calculateNetworkPrefixLength(final String networkMask) {
        if (networkMask == null) {
            return null;
        }
        final String[] parts = networkMask.trim().split("\\.");
        if (parts.length != 4) {
            return null;
        }
        long mask = 0;
        try {
            for (int i = 0; i < 4; i++) {
                final int part = Integer.parseInt(parts[i]);
                if (part < 0 || part > 255) {
                    return null;
                }
                mask = (mask << 8) | part;
            }
        } catch (final NumberFormatException e) {
            return null;
        }
        int length = 0;
        while (length < 32 && (mask & (1L << (31 - length))) != 0) {
            length++;
        }
        return Integer.valueOf(length);
    }

    public String getHelperName() {
        return this.getClass().getName();
    }
}
