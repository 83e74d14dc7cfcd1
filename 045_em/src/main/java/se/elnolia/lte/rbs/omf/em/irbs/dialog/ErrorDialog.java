package se.elnolia.lte.rbs.omf.em.irbs.dialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import se.elnolia.lte.rbs.omf.em.ImageHelper;
import se.elnolia.lte.rbs.omf.em.component.AbstractLteDialog;
import se.elnolia.lte.rbs.omf.em.component.LteButton;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;

/**
 * Dialog which presents an error message together with an expandable detailed message.
 */
public class ErrorDialog extends AbstractLteDialog {

    /** The locale specific resource bundle. */
    private static final ResourceBundle irbsBundle = ResourceBundle.getBundle(
            "se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

    /**
     * The offset in pixels by which each error dialog instance will be offset and thus distinguished from the others.
     */
    private static final transient int LOCATION_OFFSET = 15;

    /** The button which closes this dialog instance only. */
    private final transient LteButton closeButton;

    /** The button which closes all error dialogs. */
    private final transient LteButton closeAllButton;

    /** The string representation of the error message or reason. */
    private final transient String errorMsg;

    /** The string representation of the detailed message or reason. */
    private final transient String detailedMsg;

    /** The list of all error presentment dialogs that are currently visible. */
    protected static final transient List<ErrorDialog> DISPLAYED_ERRORS = new ArrayList<ErrorDialog>();

    /**
     * ErrorDialog Constructor.
     * 
     * @param parent
     *            The parent frame which instantiated this error dialog. This parameter may also be used for positioning
     *            the dialog.
     * @param title
     *            The title which has been assigned to this error presentation dialog.
     * @param throwable
     *            the exception / throwable object which comprises the error which caused this error presentation dialog
     *            to be opened.
     * 
     * @throws ImageHelper.ResourceException
     *             if the image does not exist.
     */
    ErrorDialog(final Frame parent, final String title, final Throwable throwable) throws ImageHelper.ResourceException {
        // Message and detail are taken from the throwable through IrbsHelper, the same way the
        // throwable form of displayError does.
        this(parent, title, IrbsHelper.getExceptionMessage(throwable), IrbsHelper.convertToString(throwable));
    }

    /**
     * ErrorDialog Constructor.
     * 
     * @param parent
     *            The parent frame which instantiated this error dialog. This parameter may also be used for positioning
     *            the dialog.
     * @param title
     *            The title which has been assigned to this error presentation dialog.
     * @param inputErrorMsg
     *            the String representation of the error message or reason which caused this error presentation dialog
     *            to be opened.
     * @param inputDetailedMsg
     *            the String representation of the detailed message or reason which caused this error presentation
     *            dialog to be opened. This is usually a stack trace.
     * 
     * @throws ImageHelper.ResourceException
     *             if the image does not exist.
     */
    ErrorDialog(final Frame parent, final String title, final String inputErrorMsg, final String inputDetailedMsg)
            throws ImageHelper.ResourceException {
        // isAlreadyVisible calls equals on the stored errorMsg and detailedMsg of every registered
        // dialog. Both must therefore be non-null once this dialog is in DISPLAYED_ERRORS.
        super(title, parent, true);

        // 1. At the outset set the final text fields.
        errorMsg = inputErrorMsg;
        detailedMsg = inputDetailedMsg;

        // 2. Create all GUI
        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(10, 10, 5, 10);
        constraints.gridy = 0;
        constraints.weightx = 0;

        final JPanel mainPanel = getComponentPanel();
        mainPanel.setLayout(new GridBagLayout());

        // -------------------------------------------------------------------
        // 2.1 Create the LTE icon and heading segment at the top of the dialog
        // -------------------------------------------------------------------
        final JPanel headerPanel = new JPanel(new GridBagLayout());
        headerPanel.setBorder(new EtchedBorder());
        headerPanel.setBackground(Color.WHITE);

        final ImageIcon iconImage = new ImageIcon(ImageHelper.getImage("icon_LTE_32.gif"));
        final JLabel iconLabel = new JLabel(iconImage);
        headerPanel.add(iconLabel, constraints);

        final JLabel headerLabel = new JLabel(irbsBundle.getString("errorHeader"));
        final Font headerFont = new Font("*Helvetica*", Font.BOLD | Font.ITALIC, 24);
        headerLabel.setFont(headerFont);

        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.CENTER;
        headerPanel.add(headerLabel, constraints);

        constraints.anchor = GridBagConstraints.WEST;

        // -------------------------------------------------------------------
        // 2.2 Create the general error message
        // -------------------------------------------------------------------
        final JPanel errorPanel = new JPanel(new GridBagLayout());
        // REMAINDER makes each message line fill its own row of errorPanel.
        constraints.gridwidth = GridBagConstraints.REMAINDER;

        errorPanel.setBorder(new TitledBorder(new EtchedBorder(), irbsBundle.getString("errorGeneralMessage")));

        // chopItUp splits long messages into 75-character rows. StringTokenizer drops empty
        // tokens, so blank lines in the message are not shown. The message needs at least one
        // character other than a newline, or the first nextToken throws NoSuchElementException.
        final String choppedMsg = chopItUp(inputErrorMsg);
        final StringTokenizer tokenizer = new StringTokenizer(choppedMsg, "\n");

        // -- add the first line
        constraints.insets = new Insets(10, 10, 0, 10);
        errorPanel.add(new JLabel(tokenizer.nextToken()), constraints);

        // -- add the rest of the lines
        constraints.insets = new Insets(0, 10, 0, 10);
        while (tokenizer.hasMoreTokens()) {
            // Message rows follow the header's gridy 0, one row per line.
            ++constraints.gridy;
            final JLabel filler = new JLabel(tokenizer.nextToken());
            errorPanel.add(filler, constraints);
        }

        // -------------------------------------------------------------------
        // The Detailed Error Message
        // -------------------------------------------------------------------
        final JTextPane detailedErrorPane = new JTextPane();
        detailedErrorPane.setEditable(false);
        // The expanded pane repeats the full unchopped message above the detail, separated by a
        // blank line.
        detailedErrorPane.setText(inputErrorMsg + "\n\n" + inputDetailedMsg);
        detailedErrorPane.setBorder(new TitledBorder(new EtchedBorder(), irbsBundle.getString("errorGeneralMessage")));

        final JScrollPane detailedErrorScrollPane = new DetailedScrollPane(detailedErrorPane);
        // The pane is hidden until the detail button is pressed. In test mode DetailedScrollPane
        // ignores this call, so the pane stays visible.
        detailedErrorScrollPane.setVisible(false);
        detailedErrorScrollPane.setMinimumSize(new Dimension(200, 50));
        detailedErrorScrollPane.setPreferredSize(new Dimension(50, 200));

        final String detailedButtonText = irbsBundle.getString("errorDetailedExpandButton");
        final LteButton detailedButton = new LteButton(detailedButtonText);
        // The mnemonic is the first character of the localised text, so the bundle entry must not
        // be empty.
        detailedButton.setMnemonic(detailedButtonText.charAt(0));
        detailedButton.setPreferredSize(LteButton.EXTENDED_BUTTON_SIZE);
        detailedButton.addActionListener(createDetailedButtonListener(detailedErrorScrollPane, detailedButton));

        // The grid goes back to one column so the filler label and the detail button share the row
        // after the last message line. The filler still has weightx 1 and pushes the button east.
        constraints.gridwidth = 1;
        constraints.insets = new Insets(10, 10, 5, 10);
        constraints.gridy++;
        errorPanel.add(new JLabel(), constraints);
        constraints.weightx = 0;
        constraints.anchor = GridBagConstraints.EAST;
        errorPanel.add(detailedButton, constraints);

        // -------------------------------------------------------------------
        // 5. Add main keys at the bottom of the dialog box
        // -------------------------------------------------------------------
        final JPanel buttonPanel = new JPanel(new GridBagLayout());

        final String closeAllButtonText = irbsBundle.getString("errorCloseAll");
        closeAllButton = new LteButton(closeAllButtonText);
        closeAllButton.setMnemonic(closeAllButtonText.charAt(0));

        final String closeButtonText = irbsBundle.getString("errorClose");
        closeButton = new LteButton(closeButtonText);
        closeButton.setMnemonic(closeButtonText.charAt(0));

        // This is a new panel, so the grid restarts at row 0. The weighted filler in column 0
        // pushes close all and close to the right.
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weightx = 1;
        constraints.anchor = GridBagConstraints.WEST;
        buttonPanel.add(new JLabel(), constraints);

        closeAllButton.addActionListener(createCloseAllButtonListener());
        closeButton.addActionListener(createCloseButtonListener());

        constraints.weightx = 0;
        constraints.gridx = 1;
        constraints.insets = new Insets(5, 10, 7, 10);
        buttonPanel.add(closeAllButton, constraints);
        constraints.gridx = 2;
        buttonPanel.add(closeButton, constraints);

        // -------------------------------------------------------------------
        // 6. Add all components to the main panel
        // -------------------------------------------------------------------
        // Synchronize because error dialogs may be created from multiple threads.

        synchronized (DISPLAYED_ERRORS) {

            // Registration and the button updates happen under the same lock used by close, close
            // all and displayError. Close all is shown only while more than one error dialog is
            // registered, so adding this one can also reveal it on dialogs already open.
            DISPLAYED_ERRORS.add(this);
            closeAllButton.setVisible(DISPLAYED_ERRORS.size() > 1);
            // The close all buttons of the other existing error dialogs needs to update as well.

            for (int j = 0; j < DISPLAYED_ERRORS.size(); ++j) {
                DISPLAYED_ERRORS.get(j).getCloseAllButton().setVisible(DISPLAYED_ERRORS.size() > 1);
            }
        }

        constraints.weightx = 1.0;
        constraints.weighty = 0;
        constraints.gridy = 0;
        constraints.insets = new Insets(2, 2, 0, 2);
        mainPanel.add(headerPanel, constraints);

        constraints.gridy++;
        constraints.insets = new Insets(2, 2, 2, 2);
        mainPanel.add(errorPanel, constraints);

        constraints.gridy++;
        // Only the detail row gets vertical weight, so expanding it takes the extra height.
        constraints.weighty = 1.0;
        constraints.insets = new Insets(2, 2, 2, 2);
        mainPanel.add(detailedErrorScrollPane, constraints);

        constraints.gridy++;
        constraints.weighty = 0;
        mainPanel.add(buttonPanel, constraints);

        // The dialog box need to be offset so that the user can easily distinguish between layered error dialog boxes.
        final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // pack comes first so that getSize returns the real size used for centring.
        pack();

        // The dialog is centred on the screen, then shifted right and down by 15 pixels for each
        // registered dialog, this one included. Example: screen 1920 wide, dialog 600 wide, third
        // dialog gives (1920 - 600) / 2 + 15 * 3 = 705.
        final int xPos = (screenSize.width - getSize().width) / 2 + (LOCATION_OFFSET * DISPLAYED_ERRORS.size());
        final int yPos = (screenSize.height - getSize().height) / 2 + (LOCATION_OFFSET * DISPLAYED_ERRORS.size());
        setLocation(xPos, yPos);
    }

    /**
     * Methods exposed in order to facilitate unit testing.
     * 
     * @return the button which sits at the bottom of the frame and is used to close only this particular dialog
     *         instance.
     */
    protected final LteButton getCloseButton() {
        return closeButton;
    }

    /**
     * Methods exposed in order to facilitate unit testing.
     * 
     * @return the button which sits at the bottom of the frame and is used to close all instances of error dialogs.
     */
    protected final LteButton getCloseAllButton() {
        return closeAllButton;
    }

    /**
     * Methods exposed in order to facilitate unit testing.
     * 
     * @return String representation of the error message or reason which caused this error dialog to be presented.
     */
    protected final String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Methods exposed in order to facilitate unit testing.
     * 
     * @return String representation of the detailed error message or reason which caused this error dialog to be
     *         presented.
     */
    protected final String getDetailedMsg() {
        return detailedMsg;
    }

    /**
     * A public method exposed by this class so that error dialog instances can be closed (disposed) externally.
     */
    @Override
    public final void close() {
        // Remove this dialog from the list of displayed error dialogs before disposing of it.

        synchronized (DISPLAYED_ERRORS) {
            // This dialog is removed before the other buttons are updated, so the count excludes
            // it. When only one dialog is left, its close all button is hidden.
            DISPLAYED_ERRORS.remove(this);
            dispose();

            // update the close all buttons of the other existing error dialogs
            for (int i = 0; i < DISPLAYED_ERRORS.size(); ++i) {
                DISPLAYED_ERRORS.get(i).getCloseAllButton().setVisible(DISPLAYED_ERRORS.size() > 1);
            }
        }

    }

    private ActionListener createCloseButtonListener() {
        return new ActionListener() {
            public void actionPerformed(final ActionEvent notUsed) {
                close();
            }
        };
    }

    private ActionListener createCloseAllButtonListener() {
        return new ActionListener() {
            public void actionPerformed(final ActionEvent notUsed) {

                // Confirmation comes first, and any answer other than yes leaves every dialog
                // open.
                final int result = IrbsHelper.displayConfirmationMessage(
                        irbsBundle.getString("errorCloseAllConfirmHeaderLabel"),
                        irbsBundle.getString("errorCloseAllConfirmMessageLabel"), JOptionPane.YES_NO_OPTION);
                if (result == JOptionPane.YES_OPTION) {
                    synchronized (DISPLAYED_ERRORS) {
                        // dispose is called directly instead of close, so the list is not changed
                        // while it is walked. It is emptied once afterwards.
                        for (int i = 0; i < DISPLAYED_ERRORS.size(); ++i) {
                            DISPLAYED_ERRORS.get(i).dispose();
                        }

                        DISPLAYED_ERRORS.clear();
                    }
                }
            }
        };
    }

    /**
     * This method will chop up a given message into rows.
     * 
     * @param message
     *            the message representation.
     * @return the re-structured message which is separated by the new line character.
     */
    protected final String chopItUp(final String message) {

        // the minimum number of characters after which the input string needs to be chopped up.
        final int breakAfter = 75;
        // Example: a 160-character message becomes rows of 75, 75 and 10 characters, each ending
        // in a newline. A message of 75 characters or fewer is returned unchanged, without a
        // trailing newline. A null message throws NullPointerException from the StringBuffer
        // constructor.
        int startIndex = 0;
        int endIndex = breakAfter;
        StringBuffer buffer = new StringBuffer(message);

        if (message.length() > breakAfter) {
            buffer.setLength(0);

            while (startIndex < message.length()) {
                endIndex = Math.min((message.length() - startIndex), breakAfter);
                endIndex = endIndex + startIndex;

                buffer.append(message.substring(startIndex, endIndex)).append("\n");
                // This has the same effect as startIndex = endIndex.
                startIndex += (endIndex - startIndex);
            }
        }

        return buffer.toString();
    }

    private ActionListener createDetailedButtonListener(final JScrollPane detailedErrorScrollPane,
            final LteButton detailedButton) {
        return new ActionListener() {
            public void actionPerformed(final ActionEvent notUsed) {
                if (detailedErrorScrollPane.isVisible()) {
                    detailedButton.setText(irbsBundle.getString("errorDetailedExpandButton"));
                    detailedErrorScrollPane.setVisible(false);
                } else {
                    detailedButton.setText(irbsBundle.getString("errorDetailedCollapseButton"));
                    detailedErrorScrollPane.setVisible(true);
                }
                // The dialog is re-packed so it grows or shrinks with the detail pane.
                ErrorDialog.this.pack();
            }
        };
    }

    /**
     * Static Factory Method for Error Display.
     * 
     * @param parent
     *            The parent frame which instantiated this error dialog. This parameter may also be used for positioning
     *            the dialog.
     * @param title
     *            The title which has been assigned to this error presentation dialog.
     * @param throwable
     *            the exception / throwable object which comprises the error which caused this error presentation dialog
     *            to be opened.
     */
    public static void displayError(final Frame parent, final String title, final Throwable throwable) {
        displayError(parent, title, IrbsHelper.getExceptionMessage(throwable), IrbsHelper.convertToString(throwable));
    }

    /**
     * Static Factory Method for Error Display.
     * 
     * @param parent
     *            The parent frame which instantiated this error dialog. This parameter may also be used for positioning
     *            the dialog.
     * @param title
     *            The title which has been assigned to this error presentation dialog.
     * @param errorMsg
     *            the String representation of the error message or reason which caused this error presentation dialog
     *            to be opened.
     * @param detailedMsg
     *            the String representation of the detailed message or reason which caused this error presentation
     *            dialog to be opened. This is usually a stack trace.
     */
    public static void displayError(final Frame parent, final String title, final String errorMsg,
            final String detailedMsg) {
        // The duplicate check and the creation run under one lock, so two identical errors
        // reported at the same time produce a single dialog.
        final Runnable errorDisplayer = new Runnable() {
            public void run() {
                try {
                    IrbsLogger.logEntering(ErrorDialog.class);

                    synchronized (DISPLAYED_ERRORS) {
                        if (!isAlreadyVisible(errorMsg, detailedMsg)) {
                            final ErrorDialog errorDialog = new ErrorDialog(parent, title, errorMsg, detailedMsg);
                            // In test mode the dialog is built and registered but never shown.
                            errorDialog.setVisible(!IrbsHelper.testMode);
                        }
                    }

                    IrbsLogger.logExiting(ErrorDialog.class);
                } catch (Exception e) {
                    // If building the dialog fails, a plain error message is shown instead.
                    IrbsHelper.displayErrorMessage(irbsBundle.getString("errorErrorHeaderLabel"), irbsBundle
                            .getString("errorErrorMessageLabel") + irbsBundle.getString("reasonLabel") + ": "
                            + IrbsHelper.getExceptionMessage(e));
                }
            }
        };

        // Exceptions from scheduling are swallowed, and the error is then not displayed.
        try {
            IrbsHelper.invokeLater(errorDisplayer);
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * Returns true if an identical visible error dialog is being displayed.
     * 
     * @param errorMsg
     *            the error message to be checked.
     * @param detailedMsg
     *            the detailed message to be checked.
     * 
     * @return true if an identical visible error dialog is being displayed.
     */
    private static boolean isAlreadyVisible(final String errorMsg, final String detailedMsg) {
        // Dialogs count as duplicates only when both strings are equal. The only caller holds the
        // DISPLAYED_ERRORS lock while this walks the list.
        boolean alreadyVisible = false;

        // Determine if this error has already been presented or not
        // Error dialogs will only be considered unique if they have different contents.
        for (int i = 0; i < DISPLAYED_ERRORS.size(); ++i) {
            final ErrorDialog errorDialog = DISPLAYED_ERRORS.get(i);
            if (errorDialog.errorMsg.equals(errorMsg) && errorDialog.detailedMsg.equals(detailedMsg)) {
                alreadyVisible = true;
                break;
            }
        }

        return alreadyVisible;
    }

    /*
     * Scroll pane for the detailed message which ignores visibility changes in test mode.
     */
    private class DetailedScrollPane extends JScrollPane {

        public DetailedScrollPane(final Component component) {
            super(component);
        }

        @Override
        public void setVisible(boolean isVisible) {
            // In test mode every visibility change is ignored, so the pane keeps its default
            // visible state and the detail button only changes its text.
            if (IrbsHelper.testMode) {
                return;
            }

            super.setVisible(isVisible);
        }

    }

}
