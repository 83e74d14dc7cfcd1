package se.elnolia.lte.rbs.omf.em.irbs.dialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.EtchedBorder;
import javax.swing.filechooser.FileFilter;

import se.elnolia.lte.rbs.omf.em.ImageHelper;
import se.elnolia.lte.rbs.omf.em.component.AbstractLteFrame;
import se.elnolia.lte.rbs.omf.em.component.LteButton;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.irbs.component.menu.MenuBar;

/**
 * The detailed information dialog presentation
 */
public class DetailedInformationDialog extends AbstractLteFrame {

    /** The locale specific resource bundle. */
    private static final ResourceBundle irbsBundle = ResourceBundle.getBundle(
            "se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

    /**
     * The text pane which presents the detailed string. The detailed will usually represent a stack trace.
     */
    private final transient JEditorPane textPane;
    /**
     * The menu bar for this dialog which will be found at the top of this frame. This menu bar contains the file and
     * edit menus.
     */
    private final transient ViewMenu viewMenu;

    /** The button which sits at the bottom of the frame and is used to close this frame. */
    private final transient LteButton closeButton;

    /**
     * Constructor for the detailed information frame.
     *
     * @param parent
     *            the parent frame instance which instantiated this detailed information dialog. This parameter may also
     *            be used for positioning the dialog.
     * @param title
     *            the title to be given to the dialog.
     * @param header
     *            the header text to be presented in the dialog. This text is presented in a large font under a title
     *            panel.
     * @param detailedInfo
     *            the string representation of the detailed information / reason for presenting this detailed
     *            information dialog.
     *
     * @throws ImageHelper.ResourceException
     *             if errors occur accessing application resources.
     */
    public DetailedInformationDialog(Frame parent, String title, String header, String detailedInfo)
            throws ImageHelper.ResourceException {
        // The dialog is built in order: menu bar, header panel, text area, button panel, then all
        // three are stacked in mainPanel rows 0 to 2. One GridBagConstraints object is reused
        // throughout, so any field changed for one component carries over to the next unless it is
        // reset.
        super(title, false);

        IrbsLogger.logEntering(getClass());

        // transient fields should be set in the constructor even if they are rigid/final.

        // Set up menus.
        viewMenu = new ViewMenu();
        // ViewMenu is an inner class whose listeners call back into this dialog. It is created
        // before textPane is assigned. This works only because the copy and save listeners read
        // textPane when they fire, not when they are built.
        setJMenuBar(viewMenu);

        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(10, 10, 5, 10);

        constraints.gridy = 0;
        constraints.weightx = 0;

        final JPanel mainPanel = getComponentPanel();
        mainPanel.setLayout(new GridBagLayout());

        final JPanel headerPanel = new JPanel(new GridBagLayout());
        headerPanel.setBorder(new EtchedBorder());
        headerPanel.setBackground(Color.WHITE);

        final ImageIcon iconImage = new ImageIcon(ImageHelper.getImage("icon_LTE_32.gif"));
        final JLabel iconLabel = new JLabel(iconImage);
        headerPanel.add(iconLabel, constraints);

        final JLabel headerLabel = new JLabel(header);
        final Font headerFont = new Font("*Helvetica*", Font.BOLD | Font.ITALIC, 24);
        headerLabel.setFont(headerFont);

        // Weight 1 gives the header text the spare width to centre in, while the icon keeps its
        // own size at the left. The anchor is set back to WEST below because the same constraints
        // are reused.
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.CENTER;
        headerPanel.add(headerLabel, constraints);

        constraints.anchor = GridBagConstraints.WEST;

        // -------------------------------------------------------------------
        // 4. Create Detailed Information Presentation area
        // -------------------------------------------------------------------
        textPane = new JTextPane();
        textPane.setEditable(false);
        textPane.setFont(new Font("Courier", Font.PLAIN, 12));
        textPane.setText(detailedInfo);
        // Moves the caret to the start so the scroll pane opens on the first line of the text.
        textPane.setCaretPosition(0);

        // Give the text pane a reasonable minimum size.
        textPane.setMinimumSize(new Dimension(350, 300));
        textPane.setBorder(new EtchedBorder());

        // -------------------------------------------------------------------
        // 5. Add main keys at the bottom of the dialog box
        // -------------------------------------------------------------------
        final JPanel buttonPanel = new JPanel(new GridBagLayout());

        final String closeButtonText = irbsBundle.getString("detailedCloseButton");
        closeButton = new LteButton(closeButtonText);
        // The mnemonic is the first character of the localised text, so the bundle entry must not
        // be empty.
        closeButton.setMnemonic(closeButtonText.charAt(0));
        closeButton.addActionListener(createCloseListener());

        // This is a new panel with its own grid, so gridy starts again at 0 and gridx is set
        // explicitly from here on.
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weightx = 1;
        // An empty label in column 0 takes all the horizontal weight and pushes the close button
        // in column 1 to the right edge.
        buttonPanel.add(new JLabel(), constraints);

        constraints.weightx = 0;
        constraints.gridx = 1;
        constraints.insets = new Insets(5, 10, 5, 20);
        buttonPanel.add(closeButton, constraints);

        // -------------------------------------------------------------------
        // 6. Add all components to the main panel
        // -------------------------------------------------------------------
        constraints.weightx = 1.0;
        constraints.weighty = 0;
        constraints.gridy = 0;
        // These insets replace the button insets set above, which are still in the constraints.
        constraints.insets = new Insets(2, 2, 0, 2);
        mainPanel.add(headerPanel, constraints);

        constraints.gridy++;
        // Only the text row gets vertical weight, so extra height goes to the text while the
        // header and button rows keep their size.
        constraints.weighty = 1.0;
        constraints.insets = new Insets(2, 2, 0, 2);
        mainPanel.add(new JScrollPane(textPane), constraints);

        constraints.gridy++;
        constraints.weighty = 0;
        mainPanel.add(buttonPanel, constraints);

        // The size is set before positioning because setLocationRelativeTo uses the frame's
        // current size to centre it on the parent.
        setSize(new Dimension(750, 400));
        setLocationRelativeTo(parent);

        IrbsLogger.logExiting(getClass());
    }

    /**
     * A public method to close the detailed information dialog.
     */
    @Override
    public final void close() {
        IrbsLogger.logEntering(getClass());
        dispose();
        IrbsLogger.logExiting(getClass());
    }

    /**
     * Methods exposed in order to facilitate unit testing.
     *
     * @return the button which sits at the bottom of the frame and is used to close this frame.
     */
    protected LteButton getCloseButton() {
        return closeButton;
    }

    /**
     * Methods exposed in order to facilitate unit testing.
     *
     * @return the menu item in charge of copying text from the text pane.
     */
    protected JMenuItem getEditCopyMenu() {
        return viewMenu.getEditCopyMenu();
    }

    /**
     * Creates and returns the action listener that will be responsible for closing the detailed information dialog.
     *
     * @return the action listener that will be responsible for closing the detailed information dialog.
     */
    private ActionListener createCloseListener() {
        // The close button and the File menu close item both use this listener, so both end in
        // close().
        return new ActionListener() {
            public void actionPerformed(final ActionEvent notUsed) {
                close();
            }
        };
    }

    /**
     * Creates and returns the action listener that will be responsible for copying the selected text from the text
     * pane.
     *
     * @return the action listener that will be responsible for copying the selected text from the text pane.
     */
    private ActionListener createCopyListener() {
        return new ActionListener() {
            public void actionPerformed(final ActionEvent notUsed) {
                String selection = "";

                // With no selection the whole text is copied, so the menu item always puts
                // something on the clipboard. An empty pane copies an empty string.
                if (textPane.getSelectedText() == null) {
                    selection = textPane.getText();
                } else {
                    selection = textPane.getSelectedText();
                }

                final StringSelection data = new StringSelection(selection);

                final Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
                // The StringSelection is passed as its own clipboard owner.
                clipboard.setContents(data, data);
            }
        };
    }

    /**
     * Prompts the user to save the contents of the text pane to a file.
     *
     * @return the action listener that will be responsible for saving the contents of the text pane.
     */
    private ActionListener createSaveListener() {
        return new ActionListener() {
            public void actionPerformed(final ActionEvent notUsed) {
                // The chooser opens in the folder held in the shared MenuBar.CURRENT_FILE.
                final JFileChooser fileChooser = new JFileChooser(MenuBar.CURRENT_FILE);
                fileChooser.setFileFilter(new FileFilter() {
                    @Override
                    public boolean accept(final File localFile) {

                        if (localFile.isDirectory()) {
                            return true;
                        }

                        return localFile.isFile();
                    }

                    @Override
                    public String getDescription() {
                        return irbsBundle.getString("allFilesFilter");
                    }
                });

                int returnVal;

                // In test mode no chooser is shown. The save goes ahead as if approved, using
                // whatever file the chooser holds.
                if (IrbsHelper.testMode) {
                    returnVal = JFileChooser.APPROVE_OPTION;
                } else {
                    returnVal = fileChooser.showSaveDialog(DetailedInformationDialog.this.getParent());
                }

                // If the chooser is cancelled or returns an error, nothing is saved.
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    saveFile(fileChooser);
                }
            }
        };
    }

    /**
     * A helper method that saves the contents of the text pane to a file that is selected in the specified file
     * chooser.
     *
     * @param fileChooser
     *            the file chooser from which to obtain the file.
     *
     */
    private void saveFile(final JFileChooser fileChooser) {
        final String saveLocation = fileChooser.getSelectedFile().getAbsolutePath();

        try {
            final File saveFile = new File(saveLocation);

            // Display a confirmation message if the user is overwriting an existing file.
            // If the confirmation message does not get displayed because the selected file does not exist or it does
            // exist but the user confirms overwritting this file, proceed with the save operation.

            if (!saveFile.exists()
                    || JOptionPane.YES_OPTION == IrbsHelper.displayConfirmationMessage(
                            irbsBundle.getString("irbsOverwriteFileConfirmHeaderLabel"),
                            saveLocation + " " + irbsBundle.getString("irbsOverwriteFileMessageLabel"),
                            JOptionPane.YES_NO_OPTION)) {
                // This is reached only when the file is new or the user answered yes. Existing
                // content is replaced, and the whole pane text is written whatever the selection.
                final FileWriter out = new FileWriter(saveFile);
                try {
                    out.write(textPane.getText());
                } finally {
                    out.close();
                }
                MenuBar.CURRENT_FILE = saveFile.getParentFile();
                IrbsLogger.logInfo(getClass(), "Saved detailed information to location: \"" + saveLocation + "\"");
            }
        } catch (Exception e) {
            // Any exception from the prompt or the write is logged at info level and, outside test
            // mode, shown to the user.
            IrbsLogger.logInfo(getClass(), "Could not save detailed information to location: \"" + saveLocation + "\". "
                    + e);
            if (!IrbsHelper.testMode) {
                JOptionPane.showMessageDialog(this, saveLocation + ": " + e.getLocalizedMessage(), getTitle(),
                        JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * This class represents the menu bar for the detailed information dialog.
     *
     * <pre>
     * This menu bar contains the "File" menu with save and close options and the "Edit" menu with the copy option.
     * </pre>
     *
     *
     */
    class ViewMenu extends JMenuBar {

        /**
         * The menu item in charge of copying text from the text pane.
         */
        private final JMenuItem editCopyMenu;

        /**
         * The constructor for the menu bar assigned to the main frame.
         */
        ViewMenu() {
            // File holds save and close, separated by a divider. Edit holds copy. Every item is
            // wired to a listener of the enclosing dialog.
            IrbsLogger.logEntering(getClass());

            // ---------------------------------------------------------------
            // 1. Create components which belong under the "File" menu
            // ---------------------------------------------------------------
            final JMenu fileMenu = new JMenu(irbsBundle.getString("detailedFileMenu"));

            final JMenuItem fileSaveMenu = new JMenuItem(irbsBundle.getString("detailedSaveMenu"));
            fileSaveMenu.addActionListener(createSaveListener());
            fileMenu.add(fileSaveMenu);
            fileMenu.addSeparator();

            final JMenuItem fileCloseMenu = new JMenuItem(irbsBundle.getString("detailedCloseMenu"));
            fileCloseMenu.addActionListener(createCloseListener());
            fileMenu.add(fileCloseMenu);

            add(fileMenu);

            // ---------------------------------------------------------------
            // 2. Create components which belong under the "Edit" menu
            // ---------------------------------------------------------------
            final JMenu editMenu = new JMenu(irbsBundle.getString("detailedEditMenu"));

            // Unlike the other items, this one is kept in a field so that getEditCopyMenu can
            // return it.
            editCopyMenu = new JMenuItem(irbsBundle.getString("detailedCopyMenu"));
            editCopyMenu.addActionListener(createCopyListener());
            editMenu.add(editCopyMenu);

            add(editMenu);

            IrbsLogger.logExiting(getClass());
        }

        /**
         * Methods exposed in order to facilitate unit testing.
         *
         * @return the menu item in charge of copying text from the text pane.
         */
        protected JMenuItem getEditCopyMenu() {
            return editCopyMenu;
        }
    }
}
