/*
 * Holds the label and field for the DHCP client identifier; the field uses an EmptyValidator and,
 * unlike the other holders, takes no DHCP informer. It offers no validity query of its own, so
 * callers read the state through the returned panel. setEnabled changes the label and field
 * together.
 */
package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldPanel;
import se.elnolia.lte.rbs.omf.em.validator.EmptyValidator;

public class DhcpClientIdentifierHolder {

    private static final ResourceBundle irbsBundle = ResourceBundle
            .getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

    private final transient JLabel dhcpClientIdentifierLabel = new JLabel(
            irbsBundle.getString("irbsOptionDhcpClientIdentifier"));
    private final transient ValidatedFieldPanel dhcpClientIdentifierPanel;

    public DhcpClientIdentifierHolder() throws InputDataException {

        // Construction of ValidatedFieldPanel may throw InputDataException, which this constructor
        // passes on to its caller.
        dhcpClientIdentifierPanel = new ValidatedFieldPanel(new EmptyValidator(true));
    }

    public JLabel getDhcpClientIdentifierLabel() {
        return dhcpClientIdentifierLabel;
    }

    public ValidatedFieldPanel getDhcpClientIdentifierPanel() {
        return dhcpClientIdentifierPanel;
    }

    public void setEnabled(boolean enabled) {
        dhcpClientIdentifierLabel.setEnabled(enabled);
        dhcpClientIdentifierPanel.setEnabled(enabled);
    }

}
