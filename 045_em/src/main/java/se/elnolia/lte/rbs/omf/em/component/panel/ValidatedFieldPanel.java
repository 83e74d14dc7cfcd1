/*
 * Provides a single text or password field whose contents a replaceable Validator checks on every
 * key release, Enter press, mouse click and setText. Each such event runs check, which picks a
 * correct, neutral or invalid border and then informs the registered listeners with this panel and
 * the current validator. setEnabled and disableValidation also run check again but do not inform.
 * Text is trimmed on both get and set, while check and validValue work on the untrimmed field
 * contents.
 */
package se.elnolia.lte.rbs.omf.em.component.panel;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.ToolTipManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.util.LteColor;
import se.elnolia.lte.rbs.omf.em.validator.ValidListener;
import se.elnolia.lte.rbs.omf.em.validator.Validator;
import se.elnolia.lte.rbs.omf.em.validator.ValidityInformer;

@SuppressWarnings("serial")
public class ValidatedFieldPanel extends JPanel implements ActionListener, KeyListener, ValidityInformer, MouseListener {

    private static final Border invalidBorder = new EtchedBorder(LteColor.INVALID_FG, LteColor.INVALID_BG);
    private static final Border correctBorder = new EtchedBorder(LteColor.CORRECT_FG, LteColor.CORRECT_BG);
    private static final Border defaultBorder = new EtchedBorder(Color.LIGHT_GRAY, Color.LIGHT_GRAY);

    private final transient List<ValidListener> validListeners = new ArrayList<ValidListener>();
    private final transient JTextField textField;
    private transient Validator validator;
    /**
     * When true, check always shows the neutral border; validValue still applies the validator.
     */
    private transient boolean disableValidationCheck = false;

    public ValidatedFieldPanel(Validator inputValidator) throws InputDataException {
        this(inputValidator, false);
    }

    /**
     * With hidePwd true the field is a JPasswordField, which masks the typed characters.
     */
    public ValidatedFieldPanel(Validator inputValidator, boolean hidePwd) throws InputDataException {
        super(new GridBagLayout());

        IrbsLogger.logEntering(this.getClass());

        if (inputValidator == null) {
            throw new InputDataException("The Validator must NOT be null.");
        }

        validator = inputValidator;

        // Changes the shared ToolTipManager, affecting tooltip timing across the whole
        // application.
        ToolTipManager.sharedInstance().setInitialDelay(300);
        ToolTipManager.sharedInstance().setDismissDelay(Integer.MAX_VALUE);

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 1.0;

        if (hidePwd) {
            textField = new JPasswordField(10);
        } else {
            textField = new JTextField(10);
        }

        textField.setToolTipText(inputValidator.getHint());
        textField.addActionListener(this);
        textField.addKeyListener(this);
        textField.addMouseListener(this);

        constraints.insets = new Insets(5, 5, 5, 5);
        add(textField, constraints);

        // Sets the first border without informing, as no listener is registered yet.
        check(false);

        IrbsLogger.logExiting(this.getClass());
    }

    @Override
    public final void setEnabled(boolean enabled) {
        textField.setEnabled(enabled);
        check(false);
    }

    /**
     * Affects only the border; listeners are not informed and validValue is unchanged.
     */
    public void disableValidation(boolean disableValidation) {
        disableValidationCheck = disableValidation;
        check(false);
    }

    public final JTextField getTextField() {
        return textField;
    }

    public final String getText() {
        // Trims leading and trailing whitespace, so text typed as " abc " is returned as "abc"
        // although the validator saw the spaces.
        return textField.getText().trim();
    }

    public final void setText(String text) {
        IrbsLogger.logEntering(this.getClass());
        // The text must be non-null because it is trimmed; listeners are informed after the border
        // is updated.
        textField.setText(text.trim());
        check(true);
        IrbsLogger.logExiting(this.getClass());
    }

    @Override
    public void actionPerformed(ActionEvent actioEvent) {
        IrbsLogger.logEntering(this.getClass());
        check(true);
        IrbsLogger.logExiting(this.getClass());
    }

    @Override
    public void keyPressed(KeyEvent keyEvent) {
    }

    @Override
    public void keyReleased(KeyEvent keyEvent) {
        check(true);
    }

    @Override
    public void keyTyped(KeyEvent keyEvent) {
    }

    @Override
    public boolean isEnabled() {
        // The finally block logs the exit after the return value has been read.
        try {
            IrbsLogger.logEntering(this.getClass());
            return textField.isEnabled();

        } finally {
            IrbsLogger.logExiting(this.getClass());
        }
    }

    @Override
    public final boolean validValue() {
        boolean localCheck = false;

        // An empty field passes without calling valid when the validator allows empty input, and a
        // disabled field always passes; disableValidation has no effect here.
        if (validator.allowEmpty() && textField.getText().length() < 1) {
            localCheck = true;
        } else if (validator.valid(textField.getText())) {
            localCheck = true;
        }

        return localCheck || !textField.isEnabled();
    }

    @Override
    public void addValidityListener(ValidListener validListener) {
        IrbsLogger.logEntering(this.getClass());

        // Null is added as given; informListeners skips null entries.
        validListeners.add(validListener);

        IrbsLogger.logExiting(this.getClass());
    }

    @Override
    public void removeValidityListener(ValidListener validListener) {
        IrbsLogger.logEntering(this.getClass());

        validListeners.remove(validListener);

        IrbsLogger.logExiting(this.getClass());
    }

    private final void check(boolean inform) {

        // Disabled validation, a disabled field or a null validator each give the neutral border,
        // and this test comes first so valid is never called on a null validator.
        if (disableValidationCheck || !textField.isEnabled() || validator == null) {
            textField.setBorder(defaultBorder);
        } else if (validator.valid(textField.getText()) && textField.getText().length() > 0) {
            textField.setBorder(correctBorder);
        } else if (validator.valid(textField.getText())) {
            textField.setBorder(defaultBorder);
        } else {
            textField.setBorder(invalidBorder);
        }

        informListeners(inform);
    }

    private void informListeners(boolean inform) {
        if (inform) {
            for (ValidListener validListener : validListeners) {
                try {
                    if (validListener != null) {
                        validListener.validityChanged(this, validator);
                    }
                } catch (Exception e) {
                    IrbsLogger.logError(this.getClass(), "Failed to inform valid listener", e);
                }
            }
        }
    }

    @Override
    public void mouseClicked(MouseEvent arg0) {
        // A click checks again and informs, so listeners also hear about the field when it is
        // clicked without typing.
        check(true);
    }

    @Override
    public void mouseEntered(MouseEvent arg0) {
    }

    @Override
    public void mouseExited(MouseEvent arg0) {
    }

    @Override
    public void mousePressed(MouseEvent arg0) {
    }

    @Override
    public void mouseReleased(MouseEvent arg0) {
    }

    /**
     * Replaces the validator used to check the field.
     * 
     * @param inputValidator
     *            The new validator.
     */
    public void setValidator(Validator inputValidator) {
        // Neither the border nor the listeners are refreshed here; the new validator takes effect
        // at the next check or validValue call.
        validator = inputValidator;
    }
}
