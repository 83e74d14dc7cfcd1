/*
 * Pairs a subnet mask label with a validated input panel whose validator is built from an
 * IP-address pattern and the shared DhcpInformer, and offers checks on the entered mask for the
 * surrounding wizard page.
 */
package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldPanel;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.DhcpInformer;
import se.elnolia.lte.rbs.omf.em.validator.RegExpValidator;

/**
 * This class holds data fields for subnet mask
 */
public class SubnetMaskHolder {
    private static final ResourceBundle irbsBundle = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());
    private final transient JLabel subnetMaskLabel = new JLabel(irbsBundle.getString("irbsOptionSubnetMask"));
    private final transient ValidatedFieldPanel subnetMaskPanel;

    /**
     * The panel is built here because its validator needs the dhcpInformer; failure to build it
     * surfaces as InputDataException.
     */
    public SubnetMaskHolder(final DhcpInformer dhcpInformer) throws InputDataException {
        subnetMaskPanel = new ValidatedFieldPanel(new DhcpRegExpValidator(RegExpValidator.NON_EMPTY_IP_ADDRESS_PATTERN, dhcpInformer));
    }

    public JLabel getSubnetMaskLabel() {
        return subnetMaskLabel;
    }

    public ValidatedFieldPanel getSubnetMaskPanel() {
        return subnetMaskPanel;
    }

    /**
     * Unlike the SMRS checks, this ignores the enabled state entirely, so a disabled panel with
     * empty text still gives false.
     */
    public boolean correctSubnetMask() {
        return !subnetMaskPanel.getText().equals("") && subnetMaskPanel.validValue();
    }

    public void setEnabled(final boolean enabled) {
        subnetMaskLabel.setEnabled(enabled);
        subnetMaskPanel.setEnabled(enabled);
    }

    /**
     * Delegates only to the validator, with no empty-text or enabled test.
     */
    public boolean validValue() {
        return subnetMaskPanel.validValue();
    }

    /**
     * The subnet mask is valid if the mask text field is enabled, not empty and valid.
     * @return true if subnet mask is valid, false if not
     */
    public boolean subnetMaskValid() {
        // The same test as correctSubnetMask with the text field's enabled flag added, so a
        // disabled field always gives false.
        return subnetMaskPanel.getTextField().isEnabled() && !subnetMaskPanel.getText().equals("") && subnetMaskPanel.validValue();
    }
}
