/*
 * Pairs a label with a domain name field checked against the empty host name pattern through the
 * DHCP-aware validator. correctDomainName and validValue give the same result and add no non-empty
 * check of their own, so any acceptance of empty text comes from the pattern or the DHCP state.
 * domainNameValid additionally requires the text field to be enabled, and setEnabled changes the
 * label and field together.
 */
package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldPanel;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.DhcpInformer;
import se.elnolia.lte.rbs.omf.em.validator.RegExpValidator;

public class DomainNameHolder {

    private static final ResourceBundle irbsBundle
        = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

    private final transient JLabel domainNameLabel = new JLabel(irbsBundle.getString("irbsOptionDomainName"));
    private final transient ValidatedFieldPanel domainNamePanel;

    public DomainNameHolder(DhcpInformer dhcpInformer) throws InputDataException {

        domainNamePanel = new ValidatedFieldPanel(
                new DhcpRegExpValidator(RegExpValidator.EMPTY_HOST_NAME_PATTERN, dhcpInformer));
    }

    public JLabel getDomainNameLabel() {
        return domainNameLabel;
    }

    public ValidatedFieldPanel getDomainNamePanel() {
        return domainNamePanel;
    }

    public boolean correctDomainName() {
        return domainNamePanel.validValue();
    }

    public void setEnabled(boolean enabled) {
        domainNameLabel.setEnabled(enabled);
        domainNamePanel.setEnabled(enabled);
    }

    public boolean validValue() {
        return domainNamePanel.validValue();
    }

    /**
     * Example: a valid value in a disabled field still gives false.
     */
    public boolean domainNameValid() {
        return domainNamePanel.getTextField().isEnabled() && domainNamePanel.validValue();
    }

}
