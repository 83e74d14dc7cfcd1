/*
 * A regular-expression validator that also accepts empty text whenever the DHCP informer reports
 * DHCP as both used and enabled; in every other case the superclass pattern decides.
 */
package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages;

import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.DhcpInformer;
import se.elnolia.lte.rbs.omf.em.validator.RegExpPattern;
import se.elnolia.lte.rbs.omf.em.validator.RegExpValidator;

public class DhcpRegExpValidator extends RegExpValidator {

    private final transient DhcpInformer dhcpInformer;

    public DhcpRegExpValidator(RegExpPattern pattern, DhcpInformer inputDhcpInformer) {
        super(pattern);
        dhcpInformer = inputDhcpInformer;
    }

    @Override
    public boolean valid(String toBeChecked) {
        // && binds tighter than ||, so "" with DHCP used but not enabled falls through to
        // super.valid(""). A null argument throws NullPointerException at equals.
        return toBeChecked.equals("") && dhcpInformer.isDhcpUsed() && dhcpInformer.isDhcpEnabled()
                || super.valid(toBeChecked);
    }

}
