/*
 * Pairs a label with a DNS server field checked against the empty IP address pattern through the
 * DHCP-aware validator. correctDnsServer and validValue give the same result and, unlike the
 * default router holder, add no non-empty check; whether empty text passes is left to the pattern
 * and the DHCP state. dnsServerValid additionally requires the text field to be enabled, and
 * setEnabled changes the label and field together.
 */
package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldPanel;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.DhcpInformer;
import se.elnolia.lte.rbs.omf.em.validator.RegExpValidator;

public class DnsServerHolder {

    private static final ResourceBundle irbsBundle
        = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

    private final transient JLabel dnsServerLabel = new JLabel(irbsBundle.getString("irbsOptionDnsServer"));
    private final transient ValidatedFieldPanel dnsServerPanel;

    public DnsServerHolder(DhcpInformer dhcpInformer) throws InputDataException {

        dnsServerPanel = new ValidatedFieldPanel(
                new DhcpRegExpValidator(RegExpValidator.EMPTY_IP_ADDRESS_PATTERN, dhcpInformer));
    }

    public JLabel getDnsServerLabel() {
        return dnsServerLabel;
    }

    public ValidatedFieldPanel getDnsServerPanel() {
        return dnsServerPanel;
    }

    public boolean correctDnsServer() {
        return dnsServerPanel.validValue();
    }

    public void setEnabled(boolean enabled) {
        dnsServerLabel.setEnabled(enabled);
        dnsServerPanel.setEnabled(enabled);
    }

    public boolean validValue() {
        return dnsServerPanel.validValue();
    }

    /**
     * Example: a valid value in a disabled field still gives false.
     */
    public boolean dnsServerValid() {
        return dnsServerPanel.getTextField().isEnabled() && dnsServerPanel.validValue();
    }

}
