/*
 * Builds a dialog that shows an error header and optional detail text, and asks the user to type
 * one value into a validated field, with all labels taken from the Irbs resource bundle. The
 * constructor stacks three panels in the component panel: a header with an icon, the
 * error-and-input panel, and the buttons. One GridBagConstraints object is changed between adds,
 * so each add depends on the values left by the steps before it. OK starts disabled, and
 * validityChanged turns it on only while the field holds a valid value. Both buttons dispose the
 * dialog; RicErrorDisplayer adds its own listeners through the getters to read the typed text.
 */
package se.elnolia.lte.rbs.omf.em.irbs.dialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import se.elnolia.lte.rbs.omf.em.ImageHelper;
import se.elnolia.lte.rbs.omf.em.component.AbstractLteDialog;
import se.elnolia.lte.rbs.omf.em.component.LteButton;
import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldPanel;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.validator.EmptyValidator;
import se.elnolia.lte.rbs.omf.em.validator.ValidListener;
import se.elnolia.lte.rbs.omf.em.validator.Validator;

public class RicErrorDialog extends AbstractLteDialog implements ValidListener {

  /**
   * Resolved once, when the class loads, with the default locale of that moment; the window title
   * and every label come from it, so a missing key throws MissingResourceException during
   * construction.
   */
  final static private ResourceBundle irbsBundle = ResourceBundle.getBundle(
      "se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

  private final transient LteButton closeButton;
  private final transient LteButton okButton;
  /**
   * The only input field; its validity alone decides whether OK is enabled.
   */
  private final transient ValidatedFieldPanel ricFieldPanel;
  private final JLabel errorMessageLabel;

  /**
   * errorHeader becomes the bold label above the details. errorMessage must not be null because
   * its length is read; an empty string leaves out the scrollable detail pane entirely.
   */
  public RicErrorDialog(final String errorHeader, final String errorMessage, final Frame parent)
      throws ImageHelper.ResourceException, InputDataException {
    super(irbsBundle.getString("ricErrorHeader"), parent, true);
    IrbsLogger.logEntering(getClass());

    // Construct the GUI
    final GridBagConstraints constraints = new GridBagConstraints();

    // Every later add reuses this object, so any setting not reset before an add carries over from
    // the previous one; for example, gridwidth 3 from the error label is reset to 1 before the
    // title row.
    constraints.fill = GridBagConstraints.BOTH;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.insets = new Insets(10, 10, 5, 10);
    constraints.gridy = 0;
    constraints.weightx = 0;

    final JPanel mainPanel = getComponentPanel();
    mainPanel.setLayout(new GridBagLayout());

    final JPanel ricPanel = new JPanel(new GridBagLayout());

    final JPanel headerPanel = new JPanel(new GridBagLayout());
    headerPanel.setBorder(new EtchedBorder());
    headerPanel.setBackground(Color.WHITE);
    final ImageIcon iconImage = new ImageIcon(ImageHelper.getImage("icon_LTE_32.gif"));
    final JLabel iconLabel = new JLabel(iconImage);
    headerPanel.add(iconLabel, constraints);

    final JLabel headerLabel = new JLabel(irbsBundle.getString("ricErrorHeader"));
    final Font headerFont = new Font("*Helvetica*", Font.BOLD | Font.ITALIC, 18);
    headerLabel.setFont(headerFont);

    constraints.weightx = 1.0;
    constraints.anchor = GridBagConstraints.CENTER;
    headerPanel.add(headerLabel, constraints);

    errorMessageLabel = new JLabel(errorHeader);
    final Font errorMessageFont = new Font("faultInformation", Font.BOLD, 14);
    errorMessageLabel.setFont(errorMessageFont);
    constraints.gridx = 0;
    constraints.gridwidth = 3;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.weightx = 0.0;
    ricPanel.add(errorMessageLabel, constraints);

    constraints.weightx = 1.0;
    ricPanel.add(new JLabel(), constraints);

    // With details, gridy moves to row 1 and the title row lands on row 2; without them, the title
    // row lands on row 1.
    if (errorMessage.length() > 0) {
      final JEditorPane errorMessagePane = new JTextPane();
      errorMessagePane.setEditable(false);
      errorMessagePane.setFont(new Font("Courier", Font.PLAIN, 12));
      errorMessagePane.setText(errorMessage);
      // The pane takes the dialog's background so the read-only text blends into the panel.
      errorMessagePane.setBackground(getBackground());
      // Putting the caret at 0 after setText keeps the scrolled view at the start of long text.
      errorMessagePane.setCaretPosition(0);
      // The pane is 490x90 inside a 500x100 scroll pane, which leaves room for the etched border;
      // longer text scrolls.
      errorMessagePane.setPreferredSize(new Dimension(490, 90));
      errorMessagePane.setBorder(BorderFactory.createEmptyBorder());

      constraints.gridx = 0;
      constraints.gridwidth = 3;
      constraints.anchor = GridBagConstraints.WEST;
      constraints.gridy++;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;

      final JScrollPane errorMessageScroll = new JScrollPane(errorMessagePane);
      errorMessageScroll.setBorder(new EtchedBorder());
      errorMessageScroll.setPreferredSize(new Dimension(500, 100));
      ricPanel.add(errorMessageScroll, constraints);
    }

    ricPanel.setBorder(new TitledBorder(new EtchedBorder(), irbsBundle
        .getString("ricErrorPanelHeader")));

    final JLabel ricTitleLabel = new JLabel(irbsBundle.getString("ricErrorRIC"));
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy++;
    constraints.insets = new Insets(10, 5, 5, 5);
    constraints.weightx = 0.0;
    ricPanel.add(ricTitleLabel, constraints);

    // Registering this dialog as a listener routes every validity change of the field to
    // validityChanged.
    ricFieldPanel = new ValidatedFieldPanel(new EmptyValidator(false), true);
    ricFieldPanel.addValidityListener(this);
    constraints.gridx = 1;
    constraints.insets = new Insets(10, 0, 5, 5);
    constraints.weightx = 0.5;
    ricPanel.add(ricFieldPanel, constraints);

    // Create the button panel
    final JPanel buttonPanel = new JPanel(new GridBagLayout());

    // This empty label keeps the weightx of 0.5 left from the field, while both buttons use 0. It
    // takes all spare width and pushes the buttons to the right.
    constraints.gridx = 0;
    buttonPanel.add(new JLabel(), constraints);

    final String okButtonText = irbsBundle.getString("ricErrorOkButton");
    okButton = new LteButton(okButtonText);
    // The mnemonic is the first character of the localized text, so the bundle string must not be
    // empty or charAt throws.
    okButton.setMnemonic(okButtonText.charAt(0));
    okButton.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(final ActionEvent notUsed) {
        // Here OK only disposes the dialog; listeners added through getOkButton run on the same
        // click and can read the field first.
        close();
      }
    });

    final String closeButtonText = irbsBundle.getString("ricErrorClose");
    closeButton = new LteButton(closeButtonText);
    closeButton.setMnemonic(closeButtonText.charAt(0));
    closeButton.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(final ActionEvent notUsed) {
        close();
      }
    });

    constraints.weightx = 0.0;
    constraints.gridx = 1;
    constraints.insets = new Insets(10, 10, 10, 10);
    buttonPanel.add(okButton, constraints);

    constraints.weightx = 0.0;
    constraints.gridx = 2;
    buttonPanel.add(closeButton, constraints);

    // Add the panels to the main panel
    constraints.weightx = 1.0;
    constraints.weighty = 0.0;
    // gridy goes back to 0 to stack the three panels vertically in mainPanel. With fill BOTH and
    // weightx 1, each spans the full width, and only the error-and-input panel, with weighty 1,
    // grows on resize.
    constraints.gridy = 0;
    constraints.insets = new Insets(2, 2, 0, 2);
    mainPanel.add(headerPanel, constraints);

    constraints.gridy++;
    constraints.weighty = 1.0;
    constraints.insets = new Insets(2, 2, 0, 2);
    mainPanel.add(ricPanel, constraints);

    constraints.gridy++;
    constraints.weighty = 0.0;
    mainPanel.add(buttonPanel, constraints);

    // pack runs before setLocationRelativeTo, so centering over the parent uses the final size.
    pack();
    setLocationRelativeTo(parent);
    // Disabled once the layout is complete; within this class, only validityChanged can enable it
    // again.
    okButton.setEnabled(false);
    IrbsLogger.logExiting(getClass());

  }

  @Override
  public void close() {
    dispose();
  }

  @Override
  public void validityChanged(final Component component, final Validator validator) {
    // The whole validity state is read again from the field, whichever component raised the event.
    if (ricFieldPanel.validValue()) {
      okButton.setEnabled(true);
    } else {
      okButton.setEnabled(false);
    }
  }

  public LteButton getCloseButton() {
    return closeButton;
  }

  public LteButton getOkButton() {
    return okButton;
  }

  protected JLabel getErrorMessage() {
    return errorMessageLabel;
  }

  public ValidatedFieldPanel getRicFieldPanel() {
    return ricFieldPanel;
  }
}
