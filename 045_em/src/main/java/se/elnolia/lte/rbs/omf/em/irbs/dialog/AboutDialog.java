/*
 * Builds a dialog showing an application name, a CXC number and a revision number, laid out as a
 * header, a titled version panel and a close button. A single GridBagConstraints object is passed
 * through the three create* helpers in turn, and each helper leaves fields changed for the next
 * one. Because of that, the order of the calls determines where every component lands. Closing
 * disposes the dialog.
 */
package se.elnolia.lte.rbs.omf.em.irbs.dialog;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import se.elnolia.lte.rbs.omf.em.ImageHelper;
import se.elnolia.lte.rbs.omf.em.component.AbstractLteDialog;
import se.elnolia.lte.rbs.omf.em.component.LteButton;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;

public class AboutDialog extends AbstractLteDialog {

    private static final ResourceBundle irbsBundle = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());
    private final transient LteButton closeButton;

    /**
     * Lays out and sizes the whole dialog before returning, so the caller only has to make it
     * visible.
     */
    public AboutDialog(final String applicationName, final String cxcNumber, final String revisionNumber, final Frame parent)
            throws ImageHelper.ResourceException {
        super(irbsBundle.getString("aboutTitle"), parent, true);

        IrbsLogger.logEntering(getClass());

        // Starting cell (0,0) with fill BOTH and anchor WEST; fill is never changed afterwards, so
        // every component added below stretches in both directions.
        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(5, 10, 5, 10);
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weightx = 0;

        final JPanel mainPanel = getComponentPanel();
        mainPanel.setLayout(new GridBagLayout());

        final JPanel headerPanel = createHeaderPanel(applicationName, constraints);

        final Font labelTitleFont = new Font("*Helvetica*", Font.BOLD, 14);
        final Font labelInfoFont = new Font("*Helvetica*", Font.ITALIC, 14);
        // Resets what createHeaderPanel left behind (gridx 1, weightx 1), but gridy stays 1 and
        // the insets stay (0,10,5,10), and both carry into createVersionPanel.
        constraints.weightx = 0;
        constraints.gridx = 0;
        final JPanel versionInformationPanel = createVersionPanel(cxcNumber, revisionNumber, constraints, labelTitleFont,
                labelInfoFont);

        final String closeButtonText = irbsBundle.getString("aboutClose");
        closeButton = new LteButton(closeButtonText);
        // The aboutClose text must be non-empty, since its first character becomes the keyboard
        // mnemonic.
        closeButton.setMnemonic(closeButtonText.charAt(0));
        final JPanel buttonPanel = createButtonPanel(closeButton, constraints);

        // By now gridx is still 1 from createButtonPanel, so the three panels stack in column 1,
        // rows 0 to 2, each sharing the extra space through weight 1.
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.gridy = 0;
        constraints.insets = new Insets(2, 2, 0, 2);
        mainPanel.add(headerPanel, constraints);
        constraints.gridy++;
        constraints.insets = new Insets(2, 2, 0, 2);
        mainPanel.add(versionInformationPanel, constraints);
        constraints.gridy++;
        mainPanel.add(buttonPanel, constraints);

        // pack sizes the dialog from the finished layout before centring, so centring on parent
        // uses the final size.
        pack();
        setLocationRelativeTo(parent);

        IrbsLogger.logExiting(getClass());
    }

    private JPanel createButtonPanel(final LteButton theCloseButton, final GridBagConstraints constraints) {
        final JPanel buttonPanel = new JPanel(new GridBagLayout());

        // Arrives with weightx 1 from the version panel's last filler, so this empty label in
        // column 0 takes all spare width and pushes the button to the right.
        constraints.gridx = 0;
        buttonPanel.add(new JLabel(), constraints);

        // The listener calls the overridable close, which here disposes the dialog.
        theCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                close();
            }
        });
        constraints.weightx = 0;
        constraints.gridx = 1;
        constraints.insets = new Insets(0, 10, 7, 10);
        buttonPanel.add(theCloseButton, constraints);

        return buttonPanel;
    }

    /**
     * Builds two rows of title and value labels. Each row ends with an empty weightx-1 label in
     * column 2, which absorbs the extra width so the values stay left-aligned. The row index
     * continues from the header: row 1, then row 2. Rows with no components take no height in a
     * GridBagLayout, so the rows still sit at the top.
     */
    private JPanel createVersionPanel(final String cxcNumber, final String revisionNumber, final GridBagConstraints constraints,
                                      final Font labelTitleFont, final Font labelInfoFont) {
        final JPanel versionInformationPanel = new JPanel(new GridBagLayout());
        versionInformationPanel.setBorder(new TitledBorder(new EtchedBorder(), irbsBundle.getString("aboutVersionInformation")));

        final JLabel cxcTitleLabel = new JLabel(irbsBundle.getString("aboutCxcNumber"));
        cxcTitleLabel.setFont(labelTitleFont);
        versionInformationPanel.add(cxcTitleLabel, constraints);

        final JLabel cxcLabel = new JLabel(cxcNumber);
        cxcLabel.setFont(labelInfoFont);
        constraints.gridx = 1;
        versionInformationPanel.add(cxcLabel, constraints);

        constraints.gridx = 2;
        constraints.weightx = 1;
        versionInformationPanel.add(new JLabel(), constraints);

        // The extra bottom inset of 10 applies only to the revision row and is later inherited by
        // the button panel's first cell.
        constraints.gridy++;
        constraints.gridx = 0;
        constraints.insets = new Insets(5, 10, 10, 10);
        constraints.weightx = 0;
        final JLabel revisionTitleLabel = new JLabel(irbsBundle.getString("aboutRevision"));
        revisionTitleLabel.setFont(labelTitleFont);
        versionInformationPanel.add(revisionTitleLabel, constraints);

        final JLabel revisionLabel = new JLabel(revisionNumber);
        revisionLabel.setFont(labelInfoFont);
        constraints.gridx = 1;
        versionInformationPanel.add(revisionLabel, constraints);

        constraints.gridx = 2;
        constraints.weightx = 1;
        versionInformationPanel.add(new JLabel(), constraints);

        return versionInformationPanel;
    }

    /**
     * The icon goes into the caller's starting cell (0,0), and the two text lines stack in column
     * 1 at rows 0 and 1. Anchor is restored to WEST before returning because later helpers reuse
     * the same constraints. gridx, gridy, weightx and insets are left changed.
     */
    private JPanel createHeaderPanel(final String applicationName, final GridBagConstraints constraints)
            throws ImageHelper.ResourceException {
        final JPanel headerPanel = new JPanel(new GridBagLayout());
        headerPanel.setBorder(new EtchedBorder());
        headerPanel.setBackground(Color.WHITE);

        final ImageIcon iconImage = new ImageIcon(ImageHelper.getImage("icon_LTE_32.gif"));
        final JLabel iconLabel = new JLabel(iconImage);
        headerPanel.add(iconLabel, constraints);

        final JLabel headerLabelUpper = new JLabel(irbsBundle.getString("aboutVersionInformationFor"));
        // The application name is wrapped in double quotes for display.
        final JLabel headerLabelLower = new JLabel("\"" + applicationName + "\"");
        headerLabelUpper.setFont(new Font("*Helvetica*", Font.BOLD, 18));
        headerLabelLower.setFont(new Font("*Helvetica*", Font.ITALIC, 18));
        constraints.gridx = 1;
        constraints.weightx = 1;
        constraints.anchor = GridBagConstraints.CENTER;
        headerPanel.add(headerLabelUpper, constraints);
        constraints.gridy++;
        constraints.insets = new Insets(0, 10, 5, 10);
        headerPanel.add(headerLabelLower, constraints);
        constraints.anchor = GridBagConstraints.WEST;
        return headerPanel;
    }

    /**
     * Disposing releases the dialog's window resources, so a fresh instance is needed to show it
     * again.
     */
    @Override
    public final void close() {
        dispose();
    }

    protected LteButton getCloseButton() {
        return closeButton;
    }
}
