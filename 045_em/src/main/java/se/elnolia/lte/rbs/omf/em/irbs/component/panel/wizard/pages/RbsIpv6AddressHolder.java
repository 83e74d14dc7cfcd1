/*
 * The IPv6 variant of the RBS IP address holder: it reuses all of the parent's behaviour but
 * replaces the field with one validated against the non-empty IPv6 address pattern.
 */
package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages;

import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldPanel;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.DhcpInformer;
import se.elnolia.lte.rbs.omf.em.validator.RegExpValidator;

public class RbsIpv6AddressHolder extends RbsIpAddressHolder {

    public RbsIpv6AddressHolder(DhcpInformer ipv6dhcpInformer) throws InputDataException {
        super(ipv6dhcpInformer);

        // This runs after the parent constructor has set dhcpInformer and built an IPv4-pattern
        // panel, which is replaced here.
        setRbsIpPanel(new ValidatedFieldPanel(new DhcpRegExpValidator(RegExpValidator.NON_EMPTY_IPV6_ADDRESS_PATTERN,
                dhcpInformer)));
    }

}
