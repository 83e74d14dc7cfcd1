/*
 * Pairs a label with a network prefix length field checked against the non-empty prefix length
 * pattern through the DHCP-aware validator, which still accepts empty text while DHCP is used and
 * enabled. Three checks rise in strictness: validValue uses the validator alone,
 * correctNetworkPrefixLength also rejects empty text, and networkPrefixLengthValid further
 * requires the text field to be enabled. setEnabled changes the label and field together.
 */
package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldPanel;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.DhcpInformer;
import se.elnolia.lte.rbs.omf.em.validator.RegExpValidator;

public class NetworkPrefixLengthHolder {

    private static final ResourceBundle irbsBundle = ResourceBundle
            .getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

    private final transient JLabel networkPrefixLengthLabel = new JLabel(
            irbsBundle.getString("irbsOptionNetworkPrefixLength"));
    private final transient ValidatedFieldPanel networkPrefixLengthPanel;

    public NetworkPrefixLengthHolder(DhcpInformer dhcpInformer) throws InputDataException {

        networkPrefixLengthPanel = new ValidatedFieldPanel(new DhcpRegExpValidator(
                RegExpValidator.NON_EMPTY_NETWORK_PREFIX_LENGTH_PATTERN, dhcpInformer));
    }

    public JLabel getNetworkPrefixLengthLabel() {
        return networkPrefixLengthLabel;
    }

    public ValidatedFieldPanel getNetworkPrefixLengthPanel() {
        return networkPrefixLengthPanel;
    }

    /**
     * Differs from networkPrefixLengthValid only in that it ignores whether the text field is
     * enabled.
     */
    public boolean correctNetworkPrefixLength() {
        return !networkPrefixLengthPanel.getText().equals("") && networkPrefixLengthPanel.validValue();
    }

    public void setEnabled(boolean enabled) {
        networkPrefixLengthLabel.setEnabled(enabled);
        networkPrefixLengthPanel.setEnabled(enabled);
    }

    public boolean validValue() {
        return networkPrefixLengthPanel.validValue();
    }

    /**
     * False while the field is disabled or empty, even when DHCP lets the validator accept an
     * empty field.
     */
    public boolean networkPrefixLengthValid() {
        return networkPrefixLengthPanel.getTextField().isEnabled()
                && !networkPrefixLengthPanel.getText().equals("") && networkPrefixLengthPanel.validValue();
    }

}
