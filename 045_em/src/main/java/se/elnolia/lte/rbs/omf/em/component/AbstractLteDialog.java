package se.elnolia.lte.rbs.omf.em.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;

import se.elnolia.lte.rbs.omf.em.ImageHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;

/**
 * Abstract class for LTE dialogs.
 */
public abstract class AbstractLteDialog extends JDialog implements KeyListener {

    /**
     * The offset used for fixing the layout of the status bar.
     */
    private static final String OFFSET = "  ";

    /**
     * The default font color. The color of this is determined by the default
     * JLabel implementation.
     */
    private final transient Color defaultForegroundColor;

    /**
     * The status label used by frames and dialogs.
     */
    protected final transient JLabel statusLabel;

    /**
     * The component panel is where the main components are placed.
     */
    protected final transient JPanel componentPanel;

    /**
     * Timer which clears the message bar after a certain time span.
     */
    private final transient Timer statusTimer;

    /**
     * The current static status message.
     */
    private String currentStaticStatusMessage = "";

    /**
     * The current static status message color.
     */
    private Color currentStaticStatusColor;

    /**
     * Constructor.
     * @param title
     *            Dialog title
     * @param frame
     *            Parent to this dialog
     * @param modal
     *            Modal-flag
     * @throws ImageHelper.ResourceException
     *             Thrown when the logo is not found.
     */
    public AbstractLteDialog(final String title,
            final Frame frame, final boolean modal) throws ImageHelper.ResourceException {

        // The status bar sits in the SOUTH of the content pane, and subclasses place their content
        // in componentPanel.
        super(frame, modal);

        final JPanel contPane = new JPanel();
        contPane.setLayout(new BorderLayout());

        componentPanel = new JPanel(new BorderLayout());
        contPane.add(componentPanel, BorderLayout.CENTER);

        setContentPane(contPane);

        final BevelBorder border = new BevelBorder(BevelBorder.LOWERED);

        // A single space rather than empty text gives the label a text-line height before any
        // message is set.
        statusLabel = new JLabel(" ");
        // Captured right after creation, before any message colour is applied, so it holds the
        // look-and-feel default used by the one-argument setters.
        defaultForegroundColor = statusLabel.getForeground();

        final JPanel iconPanel = new JPanel();
        iconPanel.setLayout(new GridBagLayout());

        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.HORIZONTAL;

        iconPanel.setBorder(border);

        final ImageIcon iconImage =
                new ImageIcon(ImageHelper.getImage("ericsson_small_logo.gif"));
        final JLabel iconLabel = new JLabel(iconImage);
        iconLabel.setBorder(border);

        // The same constraints object is reused. No gridx is set, so components are placed left to
        // right in the order they are added.
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 0;

        iconPanel.add(iconLabel, constraints);

        statusLabel.setBorder(border);
        // The logo keeps its own width (weight 0), and the status label takes all extra horizontal
        // space.
        constraints.weightx = 1;

        iconPanel.add(statusLabel, constraints);

        contPane.add(iconPanel, BorderLayout.SOUTH);

        // A transient message reverts to the static one after 10000 ms (10 s). The timer fires
        // once per restart.
        statusTimer = new Timer(10000, new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                clearStatusMessage();
            }
        });
        statusTimer.setRepeats(false);

        // Closing the window does nothing by itself. It only calls close(), so each subclass
        // decides whether and how the dialog goes away.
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
     * Avoid making the dialog visible when Testing.
     */
    @Override
    public void setVisible(final boolean visible) {
        // In test mode both showing and hiding are ignored.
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
     * @return the statusLabel
     */
    public JLabel getStatusLabel() {
        return statusLabel;
    }

    /**
     * Sets all of the status message elements to the default values.
     */
    protected void clearStatusMessage() {
        // Restores the static message and its colour, or empty text if none is set.
        statusLabel.setForeground(currentStaticStatusColor);
        statusLabel.setText(OFFSET + currentStaticStatusMessage);
    }

    /**
     * Clears the static lock status message.
     */
    protected void clearStaticStatusMessage() {
        // Only the stored values change. The label keeps its text until clearStatusMessage runs,
        // for example when the timer fires.
        currentStaticStatusMessage = "";
        currentStaticStatusColor = defaultForegroundColor;
    }

    /**
     * Set the status label message.
     */
    protected void setStatusMessage(final String message) {
        setStatusMessage(message, defaultForegroundColor);
    }

    /**
     * Set the status label message with a custom color.
     */
    protected void setStatusMessage(final String message, final Color textColor) {
        statusLabel.setForeground(textColor);
        statusLabel.setText(OFFSET + message);
        // restart resets the countdown, so each new message gets the full 10 s.
        statusTimer.restart();
    }

    /**
     * Sets the persistant status message, using the default font color. This is
     * overrided by any actions messages that are set and timeout.
     * @param message
     *            The message to display
     */
    protected void setStaticStatusMessage(final String message) {
        setStaticStatusMessage(message, defaultForegroundColor);
    }

    /**
     * Sets the persistant status message, using a custom font color. This is
     * overrided by any actions messages that are set and timeout.
     * @param message
     *            The message to display
     * @param textColor
     *            The font color to write the message in
     */
    protected void setStaticStatusMessage(final String message,
            final Color textColor) {
        currentStaticStatusMessage = message;
        currentStaticStatusColor = textColor;

        // Stops a pending timeout so it does not redraw the message that is already showing.
        statusTimer.stop();

        statusLabel.setForeground(textColor);
        statusLabel.setText(OFFSET + message);
    }

    @Override
    public void keyPressed(final KeyEvent keyEvent) {
        // Escape closes only when this window has focus. The listener is registered globally, so
        // it may also see keys meant for other windows.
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
