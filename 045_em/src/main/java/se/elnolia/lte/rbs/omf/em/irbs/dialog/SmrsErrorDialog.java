/*
 * Builds a dialog with an error header and optional detail text, plus four validated input fields
 * arranged one per row in a titled panel. The user name, server and summary file path fields start
 * with the given values; the password starts empty. Each field reports changes of validity to
 * validityChanged, which enables OK only when all four validate at once. Both buttons just dispose
 * the dialog, so callers add their own listeners through getOkButton and getCloseButton and read
 * the values through the panel getters. The constructor shares one GridBagConstraints object
 * across all adds, so the order of its changes decides where each component lands.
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
import se.elnolia.lte.rbs.omf.em.validator.RegExpValidator;
import se.elnolia.lte.rbs.omf.em.validator.RemoteFilePathValidator;
import se.elnolia.lte.rbs.omf.em.validator.ValidListener;
import se.elnolia.lte.rbs.omf.em.validator.Validator;

/**
 * Dialog showing an error and asking for the user name, password, server and summary file path.
 */
public class SmrsErrorDialog extends AbstractLteDialog implements ValidListener {

  /**
   * Resolved once, with the default locale at class load; a missing key throws
   * MissingResourceException during construction.
   */
  private static final ResourceBundle irbsBundle = ResourceBundle.getBundle(
      "se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

  private final transient ValidatedFieldPanel summaryFilePathPanel;
  private final transient ValidatedFieldPanel serverPanel;
  private final transient ValidatedFieldPanel passwordPanel;
  private final transient ValidatedFieldPanel userNamePanel;
  private final transient LteButton closeButton;
  private final transient LteButton okButton;
  private final JLabel errorMessageLabel;

  /**
   * userName, server and summaryFilePath fill their fields. errorMessage must not be null, since
   * its length is read; an empty string leaves out the detail pane.
   */
  public SmrsErrorDialog(final String errorHeader, final String userName, final String server,
      final String summaryFilePath, final String errorMessage, final Frame parent)
      throws ImageHelper.ResourceException, InputDataException {
    super(irbsBundle.getString("progressErrorHeader"), parent, true);
    IrbsLogger.logEntering(getClass());

    final GridBagConstraints constraints = new GridBagConstraints();

    // Reused for every add across all three panels, so any setting not reset before an add carries
    // over from the previous component.
    constraints.fill = GridBagConstraints.BOTH;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.insets = new Insets(10, 10, 5, 10);
    constraints.gridy = 0;
    constraints.weightx = 0;

    final JPanel mainPanel = getComponentPanel();
    mainPanel.setLayout(new GridBagLayout());

    final JPanel userPasswordPanel = new JPanel(new GridBagLayout());

    final JPanel headerPanel = new JPanel(new GridBagLayout());
    headerPanel.setBorder(new EtchedBorder());
    headerPanel.setBackground(Color.WHITE);
    final ImageIcon iconImage = new ImageIcon(ImageHelper.getImage("icon_LTE_32.gif"));
    final JLabel iconLabel = new JLabel(iconImage);
    headerPanel.add(iconLabel, constraints);

    final JLabel headerLabel = new JLabel(irbsBundle.getString("progressErrorHeader"));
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
    userPasswordPanel.add(errorMessageLabel, constraints);

    constraints.weightx = 1.0;
    userPasswordPanel.add(new JLabel(), constraints);

    // With details, the rows are: 0 for the error label, 1 for the details, then 2 to 5 for user
    // name, password, server and path. Without details, every field row moves up by one.
    if (errorMessage.length() > 0) {
      final JEditorPane errorMessagePane = new JTextPane();
      errorMessagePane.setEditable(false);
      errorMessagePane.setFont(new Font("Courier", Font.PLAIN, 12));
      errorMessagePane.setText(errorMessage);
      errorMessagePane.setBackground(getBackground());
      // The caret goes back to 0 after setText, so the view starts at the top of the text.
      errorMessagePane.setCaretPosition(0);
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
      userPasswordPanel.add(errorMessageScroll, constraints);
    }

    userPasswordPanel.setBorder(new TitledBorder(new EtchedBorder(), irbsBundle
        .getString("progressErrorPanelHeader")));

    final JLabel userNameTitleLabel = new JLabel(irbsBundle.getString("progressErrorUserName"));
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy++;
    // weighty goes back to 0 so that only the details row takes extra height. Otherwise the 1.0
    // set for the details pane would carry over to every field row.
    constraints.weighty = 0.0;
    constraints.insets = new Insets(10, 5, 5, 5);
    constraints.weightx = 0.0;
    userPasswordPanel.add(userNameTitleLabel, constraints);

    userNamePanel = new ValidatedFieldPanel(new EmptyValidator(false));
    // setText runs before addValidityListener, so any validity event raised by the prefilled text
    // is not delivered to this dialog.
    userNamePanel.setText(userName);
    userNamePanel.addValidityListener(this);
    constraints.gridx = 1;
    constraints.insets = new Insets(10, 0, 5, 5);
    constraints.weightx = 0.5;
    userPasswordPanel.add(userNamePanel, constraints);

    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy++;
    constraints.insets = new Insets(10, 5, 5, 5);
    constraints.weightx = 0.0;
    final JLabel passwordTitleLabel = new JLabel(irbsBundle.getString("progressErrorPassword"));
    userPasswordPanel.add(passwordTitleLabel, constraints);

    // The password is never filled in from the arguments; the user has to type it.
    passwordPanel = new ValidatedFieldPanel(new EmptyValidator(false), true);
    passwordPanel.addValidityListener(this);
    constraints.gridx = 1;
    constraints.insets = new Insets(10, 0, 5, 5);
    constraints.weightx = 0.5;
    userPasswordPanel.add(passwordPanel, constraints);

    final JLabel serverTitleLabel = new JLabel(irbsBundle.getString("progressErrorServer"));
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy++;
    constraints.insets = new Insets(10, 5, 5, 5);
    constraints.weightx = 0.0;
    userPasswordPanel.add(serverTitleLabel, constraints);

    // The server field accepts only text matching RegExpValidator.NON_EMPTY_IP_AND_HOST_PATTERN.
    serverPanel = new ValidatedFieldPanel(
        new RegExpValidator(RegExpValidator.NON_EMPTY_IP_AND_HOST_PATTERN));
    serverPanel.setText(server);
    serverPanel.addValidityListener(this);
    constraints.gridx = 1;
    constraints.insets = new Insets(10, 0, 5, 5);
    constraints.weightx = 0.5;
    userPasswordPanel.add(serverPanel, constraints);

    final JLabel summaryFileTitleLabel = new JLabel(
        irbsBundle.getString("progressErrorSummaryFile"));
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy++;
    constraints.insets = new Insets(10, 5, 5, 5);
    constraints.weightx = 0.0;
    userPasswordPanel.add(summaryFileTitleLabel, constraints);

    // The path field is checked by RemoteFilePathValidator, using the flags exactly as passed
    // here.
    summaryFilePathPanel = new ValidatedFieldPanel(new RemoteFilePathValidator(false, true, true));
    summaryFilePathPanel.setText(summaryFilePath);
    summaryFilePathPanel.addValidityListener(this);
    constraints.gridx = 1;
    constraints.insets = new Insets(10, 0, 5, 5);
    constraints.weightx = 0.5;
    userPasswordPanel.add(summaryFilePathPanel, constraints);

    // Create the button panel
    final JPanel buttonPanel = new JPanel(new GridBagLayout());

    // This empty label keeps the weightx of 0.5 left from the path field, while the buttons use 0.
    // It takes all spare width and pushes the buttons to the right.
    constraints.gridx = 0;
    buttonPanel.add(new JLabel(), constraints);

    final String okButtonText = irbsBundle.getString("progressErrorOkButton");
    okButton = new LteButton(okButtonText);
    // The mnemonic is the first character of the localized text, so the bundle string must not be
    // empty or charAt throws.
    okButton.setMnemonic(okButtonText.charAt(0));
    okButton.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(final ActionEvent notUsed) {
        // Here OK only disposes the dialog; listeners added through getOkButton run on the same
        // click and can read the fields first.
        close();
      }
    });

    final String closeButtonText = irbsBundle.getString("progressErrorClose");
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
    // gridy goes back to 0 to stack the header, input and button panels. Only the input panel,
    // with weighty 1, grows when the dialog is resized.
    constraints.gridy = 0;
    constraints.insets = new Insets(2, 2, 0, 2);
    mainPanel.add(headerPanel, constraints);

    constraints.gridy++;
    constraints.weighty = 1.0;
    constraints.insets = new Insets(2, 2, 0, 2);
    mainPanel.add(userPasswordPanel, constraints);

    constraints.gridy++;
    constraints.weighty = 0.0;
    mainPanel.add(buttonPanel, constraints);

    // pack runs before setLocationRelativeTo, so centering over the parent uses the final size.
    pack();
    setLocationRelativeTo(parent);
    // Disabled even when all the prefilled values are valid. Within this class, only
    // validityChanged enables it, once a field reports a change.
    okButton.setEnabled(false);
    IrbsLogger.logExiting(getClass());

  }

  @Override
  public void close() {
    dispose();
  }

  @Override
  public void validityChanged(final Component component, final Validator validator) {
    // Every event checks all four fields again, whichever component raised it, so a single invalid
    // field keeps OK disabled.
    if (passwordPanel.validValue() && userNamePanel.validValue() && serverPanel.validValue()
        && summaryFilePathPanel.validValue()) {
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

  /**
   * These getters let the caller read the server, path, user name and password after OK is
   * clicked.
   */
  public ValidatedFieldPanel getServerPanel() {
    return serverPanel;
  }

  public ValidatedFieldPanel getSummaryFilePathPanel() {
    return summaryFilePathPanel;
  }

  public ValidatedFieldPanel getUserNamePanel() {
    return userNamePanel;
  }

  public ValidatedFieldPanel getPasswordPanel() {
    return passwordPanel;
  }
}
