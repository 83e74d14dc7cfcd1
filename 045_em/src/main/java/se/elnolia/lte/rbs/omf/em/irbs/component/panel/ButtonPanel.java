package se.elnolia.lte.rbs.omf.em.irbs.component.panel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import se.elnolia.lte.rbs.omf.em.component.LteButton;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;

/**
 * The button panel provides push buttons for the IRBS-tab. The following buttons are displayed:
 * 
 * previousButton - Moves to a previous page. nextButton - Moves to the next page. startButton -
 * Starts the IRBS-control. It remains disabled until the data could be verified.
 * cancelButton - Cancels the tab.
 * 
 */
@SuppressWarnings("serial")
public class ButtonPanel extends JPanel {
    // Button references.
    protected final transient LteButton previousButton;
    protected final transient LteButton nextButton;
    protected final transient LteButton startButton;
    protected final transient LteButton cancelButton;

    /**
     * Instantiates a new button panel.
     */
    public ButtonPanel() {
        // GridBagLayout with default RELATIVE positions places each added component in the next
        // column of a single row, left to right.
        super(new GridBagLayout());
        IrbsLogger.logEntering(getClass());

        // getString throws MissingResourceException if any key used below is absent from the
        // bundle.
        final ResourceBundle irbsBundle = ResourceBundle .getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs",
                Locale.getDefault());

        // Create the previous and next buttons
        final String previousButtonText = irbsBundle.getString("irbsPreviousButton");
        previousButton = new LteButton(previousButtonText);
        // The mnemonic is the first character of the localized text, so each button text must be
        // non-empty; an empty string throws StringIndexOutOfBoundsException.
        previousButton.setMnemonic(previousButtonText.charAt(0));
        previousButton.setPreferredSize(LteButton.STANDARD_BUTTON_SIZE);
        // Previous and next start hidden, so only start and cancel show until a caller makes them
        // visible.
        previousButton.setVisible(false);
        
        final String nextButtonText = irbsBundle.getString("irbsNextButton");
        nextButton = new LteButton(nextButtonText);
        nextButton.setMnemonic(nextButtonText.charAt(0));
        nextButton.setPreferredSize(LteButton.STANDARD_BUTTON_SIZE);
        nextButton.setVisible(false);
        
        // Create start button.
        final String startButtonText = irbsBundle.getString("irbsStartButton");
        startButton = new LteButton(startButtonText);
        startButton.setMnemonic(startButtonText.charAt(0));
        startButton.setPreferredSize(LteButton.EXTENDED_BUTTON_SIZE);

        // Create cancel button.
        final String cancelButtonText = irbsBundle.getString("irbsCancelButton");
        cancelButton = new LteButton(cancelButtonText);
        cancelButton.setMnemonic(cancelButtonText.charAt(0));
        cancelButton.setPreferredSize(LteButton.EXTENDED_BUTTON_SIZE);

        // Put the buttons into the panel and align them to the right.
        final GridBagConstraints constraint = new GridBagConstraints();
        constraint.fill = GridBagConstraints.HORIZONTAL;
        constraint.anchor = GridBagConstraints.WEST;
        constraint.weightx = 1.0;
        // The empty label takes all spare width (weightx 1.0) and pushes the buttons to the right
        // edge. Weightx is then reset to 0 so the buttons keep their preferred size.
        add(new JLabel(), constraint); // Label to position the button to the right.
        constraint.weightx = 0.0;
        constraint.insets = new Insets(10, 10, 10, 10);
        
        add(previousButton, constraint);
        add(nextButton, constraint);
        add(startButton, constraint);
        // The cancel button, added last, gets a wider right inset (30) to set it off from the
        // panel's edge.
        constraint.insets = new Insets(10, 10, 10, 30);
        add(cancelButton, constraint);

        // Start button is initially disabled.
        startButton.setEnabled(false);
        cancelButton.setEnabled(true);

        IrbsLogger.logExiting(getClass());
    }

    /**
     * Get panel
     * @return
     */
    public final JPanel getPanel() {
        return this;
    }
    
    /**
     * Get previous button
     * @return
     */
    public final LteButton getPreviousButton() {
        return previousButton;
    }
    
    /**
     * Get next button
     * @return
     */
    public final LteButton getNextButton() {
        return nextButton;
    }

    /**
     * Get start button
     * @return
     */
    public final LteButton getStartButton() {
        return startButton;
    }

    /**
     * Get cancel button
     * @return
     */
    public final LteButton getCancelButton() {
        return cancelButton;
    }

}
