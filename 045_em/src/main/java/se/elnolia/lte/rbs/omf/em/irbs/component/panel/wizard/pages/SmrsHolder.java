/*
 * Holds the label and validated input panel pairs for an SMRS server address and an SMRS file
 * path, with both validators built around the same DhcpInformer. Callers place the getters'
 * components in a wizard page, toggle all four together with setEnabled, and read the typed text
 * back with getSmrsAddress and getSmrsPath. There are two kinds of check. The correct* methods
 * pass when a panel is disabled, while the *Valid methods fail when the inner text field is
 * disabled.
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
 * This class holds data fields for SMRS
 */
public class SmrsHolder {
    private static final ResourceBundle irbsBundle = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());
    private final transient JLabel smrsServerLabel = new JLabel(irbsBundle.getString("smrsParamSmrsServer"));
    private final transient ValidatedFieldPanel smrsServerPanel;
    private final transient JLabel smrsFilePathLabel;
    private final transient ValidatedFieldPanel smrsFilePathPanel;

    /**
     * The panels are created here rather than at declaration because their validators need the
     * dhcpInformer argument; an InputDataException raised while building either panel aborts
     * construction of the holder.
     */
    public SmrsHolder(final DhcpInformer dhcpInformer) throws InputDataException {
        smrsServerPanel = new ValidatedFieldPanel(new DhcpRegExpValidator(RegExpValidator.NON_EMPTY_IP_AND_HOST_PATTERN,
                dhcpInformer));
        smrsFilePathLabel = new JLabel(irbsBundle.getString("smrsParamSummaryFilePath"));
        smrsFilePathPanel = new ValidatedFieldPanel(new DhcpRelativeAndAbsolutePathValidator(false, dhcpInformer));
    }

    public JLabel getSmrsServerLabel() {
        return smrsServerLabel;
    }

    public ValidatedFieldPanel getSmrsServerPanel() {
        return smrsServerPanel;
    }

    public JLabel getSmrsFilePathLabel() {
        return smrsFilePathLabel;
    }

    public ValidatedFieldPanel getSmrsFilePathPanel() {
        return smrsFilePathPanel;
    }

    /**
     * A disabled panel counts as correct; an enabled one must hold non-empty text that its
     * validator also accepts, and because the empty check comes first, validValue is not consulted
     * for empty text.
     */
    public boolean correctSmrsServer() {
        boolean result = true;
        if (smrsServerPanel.isEnabled()) {
            result = !smrsServerPanel.getText().equals("") && smrsServerPanel.validValue();
        }
        return result;
    }

    public boolean correctSmrsFilePath() {
        boolean result = true;
        if (smrsFilePathPanel.isEnabled()) {
            result = !smrsFilePathPanel.getText().equals("") && smrsFilePathPanel.validValue();
        }
        return result;
    }

    /**
     * Labels and panels are switched together so a label never looks active beside a disabled
     * field.
     */
    public void setEnabled(final boolean enabled) {
        smrsServerLabel.setEnabled(enabled);
        smrsServerPanel.setEnabled(enabled);
        smrsFilePathLabel.setEnabled(enabled);
        smrsFilePathPanel.setEnabled(enabled);
    }

    /**
     * Asks both validators directly, without the enabled or empty-text checks used by the other
     * methods, and is true only when both accept their current text.
     */
    public boolean validValue() {
        return smrsServerPanel.validValue() && smrsFilePathPanel.validValue();
    }

    /**
     * The SMRS server is valid if the server text field is enabled, not empty and valid.
     * @return true if SMRS server is valid, false if not
     */
    public boolean smrsServerValid() {
        // Reads the inner text field's enabled flag rather than the panel's, so if the two flags
        // differ this can disagree with correctSmrsServer; for a disabled field this gives false
        // where correctSmrsServer gives true.
        return smrsServerPanel.getTextField().isEnabled() && !smrsServerPanel.getText().equals("") && smrsServerPanel.validValue();
    }

    /**
     * The SMRS file path is valid if it is enabled, not empty and valid.
     * @return true if SMRS path is valid, false if not
     */
    public boolean smrsFilePathValid() {
        // Same rule as smrsServerValid, applied to the path panel: it requires an enabled text
        // field, non-empty text and acceptance by the path validator.
        return smrsFilePathPanel.getTextField().isEnabled() && !smrsFilePathPanel.getText().equals("")
                && smrsFilePathPanel.validValue();
    }

    public String getSmrsAddress() {
        return smrsServerPanel.getText();
    }

    public String getSmrsPath() {
        return smrsFilePathPanel.getText();
    }
}
