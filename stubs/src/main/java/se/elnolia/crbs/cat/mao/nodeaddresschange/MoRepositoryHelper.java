// Stand-in for the platform's node address change MO helper (se.elnolia.crbs.cat.mao.nodeaddresschange.MoRepositoryHelper).
package se.elnolia.crbs.cat.mao.nodeaddresschange;

import java.util.Arrays;
import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

public final class MoRepositoryHelper {

    private MoRepositoryHelper() {
    }

    /**
     * @return true when an IpHostLink with one of the addresses refers to an interface (VpnInterface
     *         or IpInterface) whose configurationMode is the given one (0 IKE, 1 DHCP)
     */
    public static boolean hasDynamicConfigurationMode(final MoRepositoryWrapper repository, final String[] ipAddresses,
            final int configurationMode) {
        final List addresses = Arrays.asList(ipAddresses);
        final MoIterator hostLinks = repository.lookupType("IpHostLink");
        while (hostLinks != null && hostLinks.hasMoreElements()) {
            final ManagedObject hostLink = (ManagedObject) hostLinks.nextElement();
            try {
                if (addresses.contains(hostLink.getAttribute("ipAddress", null))) {
                    final Object reference = hostLink.getAttribute("ipInterfaceMoRef", null);
                    final ManagedObject ipInterface = reference instanceof ManagedObject ? (ManagedObject) reference
                            : reference == null ? null : repository.lookup(reference.toString());
                    if (ipInterface != null) {
                        final Object mode = ipInterface.getAttribute("configurationMode", null);
                        if (mode instanceof Integer && ((Integer) mode).intValue() == configurationMode) {
                            return true;
                        }
                    }
                }
            } catch (final MoAccessException e) {
                // an MO without these attributes is not dynamically configured
            }
        }
        return false;
    }
}
