/*
 * Wraps a ValidatedFieldBrowsePanel in a titled, etched border with a name label and, when a
 * checkbox title is given, a checkbox above them that switches the file field off. Ticking the
 * checkbox disables the label and the field, then informs this panel's own listeners, passing an
 * inner validator that accepts any input, so those listeners recheck validity. Listeners
 * registered here are also registered on the inner field, so they hear about both field edits and
 * checkbox changes. The panel counts as valid when the checkbox is shown, enabled and ticked, or
 * when the inner field reports a valid value.
 */
package se.elnolia.lte.rbs.omf.em.component.panel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.validator.ValidListener;
import se.elnolia.lte.rbs.omf.em.validator.Validator;
import se.elnolia.lte.rbs.omf.em.validator.ValidityInformer;

@SuppressWarnings("serial")
public class TitledFileBrowsePanel extends JPanel implements ValidityInformer {

    private final transient JCheckBox checkBox;
    private final transient JLabel label;
    /**
     * Owns the text field and browse button; enabling, validity and listener registration are
     * forwarded to it.
     */
    private final transient ValidatedFieldBrowsePanel fieldBrowsePanel;
    /**
     * Passed to listeners on checkbox changes in place of the field's own validator, since a
     * checkbox change carries no text to check.
     */
    private final transient Validator checkBoxValidator;
    private final transient List<ValidListener> validListeners = new ArrayList<ValidListener>();

    /**
     * Builds the panel without a checkbox, because the empty title makes the other constructor
     * skip adding one.
     */
    public TitledFileBrowsePanel(String title, String name, String fileExtension,
            String fileFilterDescription, Validator validator) throws InputDataException {
        this(title, name, fileExtension, fileFilterDescription, validator, "");
    }

    public TitledFileBrowsePanel(String title, String name, String fileExtension,
            String fileFilterDescription, Validator validator, String checkBoxTitle)
            throws InputDataException {
        super(new GridBagLayout());
        IrbsLogger.logEntering(this.getClass());

        checkBoxValidator = new CheckBoxValidator();
        fieldBrowsePanel = new ValidatedFieldBrowsePanel(validator, fileExtension,
                fileFilterDescription);

        setBorder(new TitledBorder(new EtchedBorder(), title));

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.weightx = 0.0;
        constraints.insets = new Insets(5, 5, 5, 5);

        checkBox = new JCheckBox(checkBoxTitle, false);

        // With an empty title the checkbox is still created, so getCheckBox and validValue never
        // meet null, but it is neither added to the layout nor given a listener. When shown, it
        // spans both columns of row 0, and the label and field move down to row 1 with no top
        // inset.
        if (!checkBoxTitle.equals("")) {
            checkBox.addActionListener(createCheckBoxListener());
            constraints.gridwidth = 2;
            add(checkBox, constraints);
            constraints.insets = new Insets(0, 5, 5, 5);
            constraints.gridwidth = 1;
            constraints.gridy++;
        }

        label = new JLabel(name);
        add(label, constraints);

        // Only the field column takes extra width, so the label keeps its preferred size.
        constraints.weightx = 1;
        add(fieldBrowsePanel, constraints);

        IrbsLogger.logExiting(this.getClass());
    }

    private ActionListener createCheckBoxListener() {
        return new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent notUsed) {
                // The field's setEnabled runs its own check without informing, so this panel
                // informs the listeners itself afterwards.
                label.setEnabled(!checkBox.isSelected());
                fieldBrowsePanel.setEnabled(!checkBox.isSelected());
                informListeners();
            }
        };
    }

    public JCheckBox getCheckBox() {
        return checkBox;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        checkBox.setEnabled(enabled);
        label.setEnabled(enabled && !checkBox.isSelected());
        fieldBrowsePanel.setEnabled(enabled && !checkBox.isSelected());
    }

    public final ValidatedFieldBrowsePanel getFieldBrowsePanel() {
        return fieldBrowsePanel;
    }

    @Override
    public final boolean isEnabled() {
        // Reports the field's state, so a ticked checkbox makes the whole panel read as disabled.
        return (fieldBrowsePanel.isEnabled());
    }

    @Override
    public final boolean validValue() {
        // A ticked checkbox disables the field, and a disabled field also reports valid, so in
        // that case both branches give true.
        return (checkBox.isVisible() && checkBox.isEnabled() && checkBox.isSelected()
                || fieldBrowsePanel.validValue());
    }

    @Override
    public final void addValidityListener(ValidListener validListener) {
        IrbsLogger.logEntering(this.getClass());

        // Null is not stored here but is still passed on to the field, which ignores it as well.
        if (validListener != null) {
            validListeners.add(validListener);
        }

        fieldBrowsePanel.addValidityListener(validListener);

        IrbsLogger.logExiting(this.getClass());
    }

    @Override
    public final void removeValidityListener(ValidListener validListener) {
        IrbsLogger.logEntering(this.getClass());

        if (validListener != null) {
            validListeners.remove(validListener);
        }

        fieldBrowsePanel.removeValidityListener(validListener);

        IrbsLogger.logExiting(this.getClass());
    }

    private void informListeners() {
        // Each listener runs in its own try block, so one that throws is logged and the rest are
        // still informed.
        for (ValidListener validListener : validListeners) {
            try {
                if (validListener != null) {
                    validListener.validityChanged(this, checkBoxValidator);
                }
            } catch (Exception e) {
                IrbsLogger.logError(this.getClass(), "Failed to inform valid listener", e);
            }
        }
    }

    /**
     * Accepts every string and allows empty input; it only marks a notification as coming from the
     * checkbox.
     */
    private class CheckBoxValidator implements Validator {
        @Override
        public boolean allowEmpty() {
            return true;
        }

        @Override
        public String getInputString() {
            return "";
        }

        @Override
        public String getDescription() {
            return "Checkbox Validator";
        }

        @Override
        public String getHint() {
            return getDescription();
        }

        @Override
        public boolean valid(String notUsed) {
            return true;
        }
    }
}
