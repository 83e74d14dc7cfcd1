/*
 * Pairs a label with a default router field whose validator requires a non-empty IP address
 * pattern, except that the DHCP-aware validator accepts empty text while DHCP is used and enabled.
 * correctDefaultRouter adds a non-empty check on top of validValue, and defaultRouterValid also
 * requires the text field to be enabled. setEnabled always changes the label and the field
 * together.
 */
package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldPanel;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.DhcpInformer;
import se.elnolia.lte.rbs.omf.em.validator.RegExpValidator;

public class DefaultRouterHolder {

    private static final ResourceBundle irbsBundle
        = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

    private final transient JLabel defaultRouterLabel = new JLabel(irbsBundle.getString("irbsOptionDefaultRouter"));
    private final transient ValidatedFieldPanel defaultRouterPanel;

    public DefaultRouterHolder(DhcpInformer dhcpInformer) throws InputDataException {

        defaultRouterPanel = new ValidatedFieldPanel(
                new DhcpRegExpValidator(RegExpValidator.NON_EMPTY_IP_ADDRESS_PATTERN, dhcpInformer));
    }

    public JLabel getDefaultRouterLabel() {
        return defaultRouterLabel;
    }

    public ValidatedFieldPanel getDefaultRouterPanel() {
        return defaultRouterPanel;
    }

    /**
     * Example: an empty field with DHCP used and enabled passes validValue but fails here.
     */
    public boolean correctDefaultRouter() {
        return !defaultRouterPanel.getText().equals("") && defaultRouterPanel.validValue();
    }

    public void setEnabled(boolean enabled) {
        defaultRouterLabel.setEnabled(enabled);
        defaultRouterPanel.setEnabled(enabled);
    }

    public boolean validValue() {
        return defaultRouterPanel.validValue();
    }

    public boolean defaultRouterValid() {
        return defaultRouterPanel.getTextField().isEnabled()
                && !defaultRouterPanel.getText().equals("") && defaultRouterPanel.validValue();
    }

}
