package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * Waits for the dynamically assigned (DHCP or IKE) address of the IpHostLink MO.
 */
public class IpHostLinkAddressSubscriber extends AbstractAddressSubscriber {

    public IpHostLinkAddressSubscriber(final RbsConfigurationMao rbsConfigurationMao) {
        super(rbsConfigurationMao, "IpHostLink");
    }
}
