/*
 * A remote-file-path validator with the same DHCP rule as DhcpRegExpValidator: empty text passes
 * when the informer reports DHCP as used and enabled, otherwise the superclass decides.
 */
package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages;

import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.DhcpInformer;
import se.elnolia.lte.rbs.omf.em.validator.RemoteFilePathValidator;

public class DhcpRelativeAndAbsolutePathValidator extends RemoteFilePathValidator {

    private final transient DhcpInformer dhcpInformer;

    public DhcpRelativeAndAbsolutePathValidator(boolean allowEmptyField, DhcpInformer inputDhcpInformer) {
        // Even with allowEmptyField false, valid below still accepts empty text while DHCP is used
        // and enabled.
        super(allowEmptyField, true, true);
        dhcpInformer = inputDhcpInformer;
    }

    @Override
    public boolean valid(String toBeChecked) {
        return toBeChecked.equals("") && dhcpInformer.isDhcpUsed() && dhcpInformer.isDhcpEnabled()
                || super.valid(toBeChecked);
    }

}
