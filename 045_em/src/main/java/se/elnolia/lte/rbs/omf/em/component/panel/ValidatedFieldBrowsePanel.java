/*
 * Combines a text field and a browse button into one input whose contents a required Validator
 * checks. Each key release, Enter press, browse selection or setText runs check, which sets the
 * field's border to correct, neutral or invalid and, when asked, calls every registered listener
 * with this panel and the validator. The browse button opens a file chooser filtered by a
 * lowercased extension suffix and writes the chosen absolute path into the field. The chooser's
 * start location is held in a static field, so all instances share the last location used.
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
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ToolTipManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.filechooser.FileFilter;

import se.elnolia.lte.rbs.omf.em.component.LteButton;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.util.LteColor;
import se.elnolia.lte.rbs.omf.em.validator.ValidListener;
import se.elnolia.lte.rbs.omf.em.validator.Validator;
import se.elnolia.lte.rbs.omf.em.validator.ValidityInformer;

@SuppressWarnings("serial")
public class ValidatedFieldBrowsePanel extends JPanel implements ActionListener, KeyListener,
        ValidityInformer {
    /**
     * Supplies the browse button text; the key variousBrowseButton must exist in the Irbs bundle
     * or ResourceBundle throws during construction.
     */
    private static final ResourceBundle irbsBundle = ResourceBundle.getBundle(
            "se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

    private static final Border invalidBorder = new EtchedBorder(LteColor.INVALID_FG,
            LteColor.INVALID_BG);
    private static final Border correctBorder = new EtchedBorder(LteColor.CORRECT_FG,
            LteColor.CORRECT_BG);
    private static final Border defaultBorder = new EtchedBorder(Color.LIGHT_GRAY,
            Color.LIGHT_GRAY);

    private final transient List<ValidListener> validListeners = new ArrayList<ValidListener>();

    /**
     * Static, so the last chosen or typed existing file is shared by every instance and seeds the
     * next chooser; it starts at the user.home property, or at a drive root when that property is
     * unset.
     */
    private static transient File currentFile = new File(System.getProperty("user.home", "C:\\"));

    private final transient LteButton browseButton;
    private final transient JTextField textField;
    private final transient Validator validator;

    private final String fileFilterDescription;
    private final String fileExtension;

    public ValidatedFieldBrowsePanel(Validator inputValidator, String inputFileExtension,
            String inputFileFilterDescription) throws InputDataException {
        super(new GridBagLayout());

        fileFilterDescription = inputFileFilterDescription;
        // The extension must be non-null because it is lowercased here, before the validator is
        // checked; the filter compares it against lowercased paths.
        fileExtension = inputFileExtension.toLowerCase(Locale.getDefault());

        IrbsLogger.logEntering(this.getClass());

        if (inputValidator == null) {
            throw new InputDataException("The Validator must NOT be null.");
        }

        validator = inputValidator;

        // These settings go to the shared ToolTipManager, so they change tooltip timing for every
        // component in the application.
        ToolTipManager.sharedInstance().setInitialDelay(300);
        ToolTipManager.sharedInstance().setDismissDelay(Integer.MAX_VALUE);

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 1.0;

        textField = new JTextField(10);
        textField.setToolTipText(inputValidator.getHint());
        textField.addActionListener(this);
        textField.addKeyListener(this);

        constraints.insets = new Insets(5, 5, 5, 5);
        add(textField, constraints);

        String browseButtonText = irbsBundle.getString("variousBrowseButton");
        browseButton = new LteButton(browseButtonText);

        // The mnemonic is the second character of the localized text, so that text must be at
        // least two characters long.
        browseButton.setMnemonic(browseButtonText.charAt(1));
        browseButton.addActionListener(createBrowseButtonListener());
        constraints.insets = new Insets(5, 15, 5, 5);
        constraints.weightx = 0.0;

        add(browseButton, constraints);

        // Sets the first border without informing, since no listener can be registered yet.
        check(false);

        IrbsLogger.logExiting(this.getClass());
    }

    public LteButton getBrowseButton() {
        return browseButton;
    }

    private ActionListener createBrowseButtonListener() {
        return new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent notUsed) {
                String currentlyEnteredText = getText();
                // A typed path that exists on disk becomes the chooser's start; otherwise the last
                // shared location is kept.
                if (!currentlyEnteredText.equalsIgnoreCase("")) {
                    File tmpFile = new File(currentlyEnteredText);
                    if (tmpFile.exists()) {
                        currentFile = tmpFile;
                    }
                }

                JFileChooser fileChooser = new JFileChooser(currentFile);
                fileChooser.setFileFilter(createBrowseButtonFilter());

                // Only an approved selection writes the field and informs listeners; a cancel
                // still keeps any location taken from the typed path above.
                int returnVal = fileChooser.showOpenDialog(getParent());
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    currentFile = fileChooser.getSelectedFile();
                    textField.setText(currentFile.getAbsolutePath());
                    check(true);
                }
            }
        };
    }

    private FileFilter createBrowseButtonFilter() {
        return new FileFilter() {
            public boolean accept(File file) {
                // Directories always pass so the user can navigate into them.
                if (file.isDirectory()) {
                    return true;
                }

                // Matches by suffix on the whole lowercased path; for example, with extension .xml
                // the path /data/A.XML becomes /data/a.xml and is shown.
                boolean fileFound = file.getAbsolutePath()
                        .toLowerCase(Locale.getDefault()).endsWith(fileExtension);

                // The literal *.* shows every file, whatever the suffix test gave.
                if (fileExtension.equals("*.*")) {
                    fileFound = true;
                }

                return fileFound;
            }

            public String getDescription() {
                return fileFilterDescription;
            }
        };
    }

    public final JTextField getTextField() {
        return textField;
    }

    @Override
    public void setEnabled(boolean enabled) {
        textField.setEnabled(enabled);
        browseButton.setEnabled(enabled);
        check(false);
    }

    public final String getText() {
        return textField.getText();
    }

    public final void setText(String text) {
        IrbsLogger.logEntering(this.getClass());
        textField.setText(text);
        check(true);
        IrbsLogger.logExiting(this.getClass());
    }

    public void actionPerformed(ActionEvent actionEvent) {
        IrbsLogger.logEntering(this.getClass());
        check(true);
        IrbsLogger.logExiting(this.getClass());
    }

    public void keyPressed(KeyEvent keyEvent) {
    }

    public void keyReleased(KeyEvent keyEvent) {
        // Checks on release, after the typed character is already in the field, so the validator
        // sees the current text.
        check(true);
    }

    public void keyTyped(KeyEvent keyEvent) {
    }

    @Override
    public boolean isEnabled() {
        return textField.isEnabled();
    }

    @Override
    public boolean validValue() {
        // Empty text passes without calling valid when the validator allows empty input, and a
        // disabled field always passes; for example, allowEmpty true with empty text gives true,
        // while text that valid rejects gives false unless the field is disabled.
        boolean localCheck = false;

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

        if (validListener != null) {
            validListeners.add(validListener);
        }

        IrbsLogger.logExiting(this.getClass());
    }

    @Override
    public void removeValidityListener(ValidListener validListener) {
        IrbsLogger.logEntering(this.getClass());

        if (validListener != null) {
            validListeners.remove(validListener);
        }

        IrbsLogger.logExiting(this.getClass());
    }

    private void check(boolean inform) {
        // For an enabled field, valid and non-empty gives the correct border, valid but empty
        // gives the neutral one, and anything valid rejects gives the invalid one; allowEmpty is
        // not consulted here.
        if (textField.isEnabled() && validator != null) {
            if (validator.valid(textField.getText()) && textField.getText().length() > 0) {
                textField.setBorder(correctBorder);
            } else if (validator.valid(textField.getText())) {
                textField.setBorder(defaultBorder);
            } else {
                textField.setBorder(invalidBorder);
            }
        } else {
            textField.setBorder(defaultBorder);
        }

        // Listeners are called only when inform is true, whatever border was chosen.
        informListeners(inform);
    }

    private void informListeners(boolean inform) {
        if (inform) {
            // Each listener call is kept apart; an exception is logged and the loop goes on.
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
}
