/*
 * Pairs a label with an RBS IP address field that is validated against the non-empty IP address
 * pattern through the DHCP-aware validator, and can normalise an address string through
 * InetAddress. The fields are protected and the panel can be replaced by setRbsIpPanel, so
 * RbsIpv6AddressHolder can swap in a different pattern. The checks follow the same ladder as the
 * other holders: validValue, then a non-empty check in correctRbsIp, then an enabled-field check
 * in rbsIpAddressValid. showRbsIpPanel both enables and shows, or disables and hides, the label
 * and field.
 */
package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldPanel;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.DhcpInformer;
import se.elnolia.lte.rbs.omf.em.validator.RegExpValidator;

public class RbsIpAddressHolder {

    protected static final ResourceBundle irbsBundle = ResourceBundle
            .getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

    protected final transient JLabel rbsIpLabel = new JLabel(irbsBundle.getString("irbsOptionIpAddress"));
    protected transient ValidatedFieldPanel rbsIpPanel;
    protected transient DhcpInformer dhcpInformer;

    /**
     * Leaves rbsIpPanel and dhcpInformer null, so setRbsIpPanel must be called before setEnabled,
     * showRbsIpPanel or any validity check, or those calls throw NullPointerException.
     */
    public RbsIpAddressHolder() {
    }

    public RbsIpAddressHolder(DhcpInformer aDhcpInformer) throws InputDataException {
        this();
        dhcpInformer = aDhcpInformer;

        // dhcpInformer is assigned first because the validator built here reads it.
        setRbsIpPanel(new ValidatedFieldPanel(new DhcpRegExpValidator(
                RegExpValidator.NON_EMPTY_IP_ADDRESS_PATTERN, dhcpInformer)));
    }

    /**
     * getRbsIpLabel
     * @return rbsIpLabel rbsIpLabel
     */
    public JLabel getRbsIpLabel() {
        return rbsIpLabel;
    }

    /**
     * set IP panel
     */
    public void setRbsIpPanel(ValidatedFieldPanel aValidatedFieldPanel) {
        rbsIpPanel = aValidatedFieldPanel;
    }

    /**
     * getRbsIpPanel
     * @return rbsIpPanel
     */
    public ValidatedFieldPanel getRbsIpPanel() {
        return rbsIpPanel;
    }

    /**
     * Final, so showRbsIpPanel always runs this exact code and a subclass cannot change it.
     */
    public final void setEnabled(boolean enabled) {
        rbsIpLabel.setEnabled(enabled);
        rbsIpPanel.setEnabled(enabled);
    }

    public boolean correctRbsIp() {
        return !rbsIpPanel.getText().equals("") && rbsIpPanel.validValue();
    }

    public boolean validValue() {
        return rbsIpPanel.validValue();
    }

    public boolean rbsIpAddressValid() {
        return rbsIpPanel.getTextField().isEnabled()
                && !rbsIpPanel.getText().equals("") && rbsIpPanel.validValue();
    }

    /**
     * Calling this with false leaves a hidden field that is also disabled, so rbsIpAddressValid
     * then returns false.
     */
    public void showRbsIpPanel(boolean showPanel) {
        setEnabled(showPanel);
        rbsIpLabel.setVisible(showPanel);
        rbsIpPanel.setVisible(showPanel);
    }

    /**
     *
     * @param ipAddressString e.g. in full form: 2001:0000:0000:3337:0000:AB12:0027:FE2C
     * @return the address as given by InetAddress: 2001:0:0:3337:0:ab12:27:fe2c, or "" for null or empty input
     */
    public String convertToNormalIpFormat(String ipAddressString) throws UnknownHostException {
        // For a literal address getByName only parses it; for a host name it performs a name
        // lookup, and a failed parse or lookup throws UnknownHostException.
        String convertedAddress = "";
        if (ipAddressString != null && !ipAddressString.equals("")) {
            InetAddress iNetAddress = InetAddress.getByName(ipAddressString);
            convertedAddress = iNetAddress.getHostAddress();
        }

        return convertedAddress;
    }
}
