package se.elnolia.lte.rbs.omf.em.component;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

import se.elnolia.lte.rbs.omf.em.ImageHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.LabelStatusBar;
import se.elnolia.lte.rbs.omf.em.irbs.ProgressStatusBar;
import se.elnolia.lte.rbs.omf.em.irbs.StatusBar;

/**
 * Abstract class for LTE frames.
 */
public abstract class AbstractLteFrame extends JFrame implements KeyListener {

    /**
     * The status bar is used to display messages and progress.
     */
    protected final transient StatusBar statusBar;

    /**
     * The component panel is where the main components are placed.
     */
    protected final transient JPanel componentPanel;

    /**
     * Constructor.
     * @param title
     *            Frame title
     * @param displayProgressInStatusBar
     *            Set to true to show a progress bar in the status bar
     * @throws ImageHelper.ResourceException
     *             Thrown when the logo is not found.
     */
    public AbstractLteFrame(final String title,
            final boolean displayProgressInStatusBar) throws ImageHelper.ResourceException {

        // Both images below are required. A missing logo or frame icon makes the constructor
        // throw.
        final JPanel contPane = new JPanel();
        contPane.setLayout(new BorderLayout());

        componentPanel = new JPanel(new BorderLayout());
        contPane.add(componentPanel, BorderLayout.CENTER);

        setContentPane(contPane);

        final BevelBorder border = new BevelBorder(BevelBorder.LOWERED);

        // The caller picks the status bar type once. All status methods below delegate to it.
        if (displayProgressInStatusBar) {
            statusBar = new ProgressStatusBar(0, 100);
        } else {
            statusBar = new LabelStatusBar();
        }

        final JPanel iconPanel = new JPanel();
        iconPanel.setLayout(new GridBagLayout());

        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.HORIZONTAL;

        iconPanel.setBorder(border);

        final ImageIcon iconImage =
                new ImageIcon(ImageHelper.getImage("ericsson_small_logo.gif"));
        final JLabel iconLabel = new JLabel(iconImage);
        iconLabel.setBorder(border);

        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 0;
        // gridx is set explicitly so that the logo is in column 0 and the status bar in column 1,
        // even though the same constraints object is reused.
        constraints.gridx = 0;

        iconPanel.add(iconLabel, constraints);

        constraints.gridx = 1;
        // The status bar takes all extra width, and the logo keeps its own width.
        constraints.weightx = 1;

        iconPanel.add(statusBar.getComponent(), constraints);

        contPane.add(iconPanel, BorderLayout.SOUTH);

        // Set Icon on Frame
        final ImageIcon icon =
                new ImageIcon(ImageHelper.getImage("icon_LTE_16.gif"));
        setIconImage(icon.getImage());

        // Closing the window does nothing by itself. It only calls close(), so the subclass
        // handles the checks and the exit.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(createWindowListener());

        setTitle(title);

        IrbsHelper.addGlobalKeyListener(this);
    }

    /**
     * Creates the default window listener.
     * @return The new window listener.
     */
    private WindowAdapter createWindowListener() {
        return new WindowAdapter() {

            @Override
            public void windowClosing(final WindowEvent notUsed) {
                close();
            }
        };
    }

    /**
     * The close method. The implementation of this method needs to take care of
     * all IS-specific requirements, like permission checks and application
     * exits.
     */
    public abstract void close();

    /**
     * Avoid making the frame visible when Testing.
     */
    @Override
    public void setVisible(final boolean visible) {
        // In test mode the frame is never shown or hidden.
        if (!IrbsHelper.testMode) {
            super.setVisible(visible);
        }
    }

    /**
     * @return the componentPanel
     */
    public JPanel getComponentPanel() {
        return componentPanel;
    }

    /**
     * Sets all of the status message elements to the default values.
     */
    protected void clearStatusMessage() {
        statusBar.clearStatusMessage();
    }

    /**
     * Clears the static lock status message.
     */
    protected void clearStaticStatusMessage() {
        statusBar.clearStaticStatusMessage();
    }

    /**
     * Returns the current message
     */
    public String getCurrentMessage() {
        return statusBar.getCurrentMessage();
    }

    /**
     * Returns the current static message
     */
    public String getCurrentStaticMessage() {
        return statusBar.getCurrentStaticMessage();
    }

    /**
     * Sets the progress-bar indeterminate-property.
     * @param indeterminate
     *            Set to true to make the progress-bar indeterminate
     */
    public void setIndeterminate(final boolean indeterminate) {
        // Delegated as is. What happens depends on which status bar type was chosen in the
        // constructor.
        statusBar.setIndeterminate(indeterminate);
    }

    /**
     * Set the status message with a message type.
     */
    protected void setStatusMessage(final String message, final int messageType) {
        statusBar.setStatusMessage(message, messageType);
    }

    /**
     * Sets the persistant status message.
     * @param message
     *            The message to display
     */
    protected void setStaticStatusMessage(final String message, final int messageType) {
        statusBar.setStaticStatusMessage(message, messageType);
    }

    /**
     * Set the value of the progress-bar.
     * @param value
     *            The progress value to set to the progress bar.
     */
    protected void setProgressValue(final int value) {
        statusBar.setProgressValue(value);
    }

    @Override
    public void keyPressed(final KeyEvent keyEvent) {
        // Escape closes only when this frame has focus. The listener is registered globally, so it
        // may also see keys meant for other windows.
        if (isFocused() && keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
            close();
        }
    }

    @Override
    public void keyReleased(final KeyEvent notUsed) {
    }

    @Override
    public void keyTyped(final KeyEvent notUsed) {
    }
}
