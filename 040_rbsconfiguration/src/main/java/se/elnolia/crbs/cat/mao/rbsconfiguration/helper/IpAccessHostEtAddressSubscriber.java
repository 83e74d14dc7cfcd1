package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * Waits for the dynamically assigned (DHCP or IKE) address of the IpAccessHostEt MO.
 */
public class IpAccessHostEtAddressSubscriber extends AbstractAddressSubscriber {

    public IpAccessHostEtAddressSubscriber(final RbsConfigurationMao rbsConfigurationMao) {
        super(rbsConfigurationMao, "IpAccessHostEt");
    }
}
