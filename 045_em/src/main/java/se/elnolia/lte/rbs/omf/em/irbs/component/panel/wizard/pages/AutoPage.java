package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import se.elnolia.lte.rbs.omf.em.component.LteButton;
import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldBrowsePanel;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldPanel;
import se.elnolia.lte.rbs.omf.em.irbs.InputParametersRecoverer;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.ConfigFilesInformer;
import se.elnolia.lte.rbs.omf.em.validator.EmptyValidator;
import se.elnolia.lte.rbs.omf.em.validator.IntegerValidator;
import se.elnolia.lte.rbs.omf.em.validator.LocalFilePathValidator;
import se.elnolia.lte.rbs.omf.em.validator.ValidListener;

/**
 * The Class AutoPage that appears most immediate to the user and where quick configuration takes place.
 */
public class AutoPage extends AbstractDataPage implements ValidListener {

    /**
     * This class loads its own copy of the same bundle, because the superclass field is private.
     */
    private static final ResourceBundle irbsBundle = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs",
                                                                             Locale.getDefault());

    /** The site install file path label. */
    private final transient JLabel filePathLabel;

    /** The site install file path panel. */
    private final transient ValidatedFieldBrowsePanel siteInstallFilePanel;

    /** The virtual lan identifier label. */
    private final transient JLabel vLanIdLabel;

    /** The virtual lan identifier panel. */
    private final transient ValidatedFieldPanel vLanIdPanel;

    /** The smrs user name label. */
    private final transient JLabel smrsUserNameLabel;

    /** The smrs user name panel. */
    private final transient ValidatedFieldPanel smrsUserNamePanel;

    /** The smrs user password label. */
    private final transient JLabel smrsPasswordLabel;

    /** The smrs user password panel. */
    private final transient ValidatedFieldPanel smrsPasswordPanel;

    /** The logical name label. */
    private final transient JLabel logicalNameLabel;

    /** The logical name panel. */
    private final transient ValidatedFieldPanel logicalNamePanel;

    /** The integration code label. */
    private final transient JLabel integrationCodeLabel;

    /** The integration code panel. */
    private final transient ValidatedFieldPanel integrationCodePanel;

    /** The check box for not applying NodeSecurityConfiguration. */
    private final transient JCheckBox skipSecurityCheckBox;

    /** The check box for not applying CmIpSecConfiguration. */
    private final transient JCheckBox skipIpSecurityCheckBox;

    /** The "Advanced..." button. */
    private final transient LteButton advancedButton;

    /** The enabled state of the page. */
    private boolean enabled = true;

    /** The RBS configuration files information. */
    private final ConfigFilesInformer configFilesInformer;

    /**
     * Instantiates the autoPage panel.
     * 
     * @param inputParametersRecoverer
     *                an InputParametersRecoverer object.
     * @param validListener
     *                the validListener
     * @param inputConfigFilesInformer
     *                the RBS configuration files information.
     * @throws InputDataException
     *                 in case of errors in the field values.
     */
    public AutoPage(final InputParametersRecoverer inputParametersRecoverer, final ValidListener validListener,
            final ConfigFilesInformer inputConfigFilesInformer) throws InputDataException {
        // The superclass constructor runs first, so contentPanel already exists here. updateState
        // must run only after every component that setEnabled touches has been assigned.
        super(irbsBundle.getString("pageAuto"), irbsBundle.getString("autoPanelInfo"));
        configFilesInformer = inputConfigFilesInformer;
        contentPanel.setLayout(new GridBagLayout());
        JPanel innerDataPanel = new JPanel(new GridBagLayout());
        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.gridwidth = 1;
        constraints.gridy = 0;
        constraints.gridx = 0;
        constraints.weighty = 0.0;
        constraints.weightx = 0.0;

        filePathLabel = new JLabel(irbsBundle.getString("siteInstFilePath"));

        siteInstallFilePanel = new ValidatedFieldBrowsePanel(new LocalFilePathValidator(true, ".xml"),
                ".xml", irbsBundle.getString("variousXmlFiles"));
        // The file path and SMRS panels report only to the outside listener. Edits to them do not
        // recompute this page's state directly.
        getSiteInstallFilePanel().addValidityListener(validListener);
        constraints.weighty = 0.0;
        constraints.insets = new Insets(20, 5, 15, 0);

        innerDataPanel.add(filePathLabel, constraints);

        constraints.weightx = 1.0;
        constraints.insets = new Insets(20, 0, 15, 5);
        constraints.gridx = 1;
        // The file panel spans columns 1 to 3, the full width of the label/field pairs in the rows
        // below.
        constraints.gridwidth = 3;

        innerDataPanel.add(getSiteInstallFilePanel(), constraints);
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy++;
        constraints.insets = new Insets(10, 5, 5, 5);
        constraints.weightx = 0.0;
        smrsUserNameLabel = new JLabel(irbsBundle.getString("smrsParamUserName"));
        innerDataPanel.add(smrsUserNameLabel, constraints);
        smrsUserNamePanel = new ValidatedFieldPanel(new EmptyValidator(false));
        smrsUserNamePanel.addValidityListener(validListener);
        constraints.gridx = 1;
        constraints.insets = new Insets(10, 0, 5, 5);
        constraints.weightx = 0.5;
        innerDataPanel.add(smrsUserNamePanel, constraints);
        constraints.weightx = 0.0;
        constraints.gridx = 2;
        constraints.insets = new Insets(10, 5, 5, 5);

        smrsPasswordLabel = new JLabel(irbsBundle.getString("smrsParamPassword"));
        innerDataPanel.add(smrsPasswordLabel, constraints);
        smrsPasswordPanel = new ValidatedFieldPanel(new EmptyValidator(false), true);
        smrsPasswordPanel.addValidityListener(validListener);
        constraints.insets = new Insets(10, 0, 5, 5);
        constraints.weightx = 0.5;
        constraints.gridx = 3;
        innerDataPanel.add(smrsPasswordPanel, constraints);
        logicalNameLabel = new JLabel(irbsBundle.getString("irbsInputLogicalName"));
        constraints.gridx = 0;
        constraints.weightx = 0.0;
        constraints.insets = new Insets(5, 5, 5, 5);
        constraints.gridy++;
        innerDataPanel.add(logicalNameLabel, constraints);
        logicalNamePanel = new ValidatedFieldPanel(new EmptyValidator(false));
        logicalNamePanel.setSize(logicalNamePanel.getSize().width, 100);
        // Logical name, VLAN id and integration code also notify this page, so edits to them
        // update the page icon right away.
        logicalNamePanel.addValidityListener(this);
        logicalNamePanel.addValidityListener(validListener);
        constraints.insets = new Insets(5, 0, 5, 5);
        constraints.gridx = 1;
        constraints.weightx = 0.5;
        innerDataPanel.add(logicalNamePanel, constraints);
        vLanIdLabel = new JLabel(irbsBundle.getString("irbsInputVLanId"));
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.insets = new Insets(5, 5, 5, 5);
        constraints.weightx = 0.0;
        constraints.gridy++;
        innerDataPanel.add(vLanIdLabel, constraints);
        vLanIdPanel = new ValidatedFieldPanel(new IntegerValidator(irbsBundle.getString("integerValidatorDesc"),
                -1,
                4094));
        vLanIdPanel.setSize(vLanIdPanel.getSize().width, 100);
        vLanIdPanel.addValidityListener(this);
        vLanIdPanel.addValidityListener(validListener);
        constraints.gridx = 1;
        constraints.weightx = 0.5;
        constraints.insets = new Insets(5, 0, 5, 5);
        innerDataPanel.add(vLanIdPanel, constraints);
        skipSecurityCheckBox = new JCheckBox(irbsBundle.getString("irbsSkipSecurity"), true);
        // The true passed to the constructor is overridden here. The end of the constructor then
        // applies the recovered value.
        skipSecurityCheckBox.setSelected(false);
        skipSecurityCheckBox.addActionListener(createSecurityCheckBoxListener());
        constraints.insets = new Insets(20, 5, 0, 5);
        constraints.weightx = 0;
        constraints.gridx = 0;
        constraints.gridwidth = 2;
        constraints.gridy++;
        innerDataPanel.add(skipSecurityCheckBox, constraints);

        skipIpSecurityCheckBox = new JCheckBox(irbsBundle.getString("irbsSkipIpSecurity"), true);
        skipIpSecurityCheckBox.setSelected(false);
        skipIpSecurityCheckBox.addActionListener(createIpSecurityCheckBoxListener());
        constraints.insets = new Insets(5, 5, 0, 5);
        constraints.weightx = 0;
        constraints.gridx = 0;
        constraints.gridwidth = 2;
        constraints.gridy++;
        innerDataPanel.add(skipIpSecurityCheckBox, constraints);

        integrationCodeLabel = new JLabel(irbsBundle.getString("irbsInputIntegrationCode"));
        constraints.gridx = 0;
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        constraints.insets = new Insets(5, 5, 5, 5);
        // Advances two rows. GridBagLayout gives a row that has no components no height.
        constraints.gridy += 2;
        innerDataPanel.add(integrationCodeLabel, constraints);

        EmptyValidator integrationCodeValidator = new EmptyValidator(false);
        integrationCodeValidator.setHint(irbsBundle.getString("irbsIntegrationCodeHint"));

        integrationCodePanel = new ValidatedFieldPanel(integrationCodeValidator, true);
        integrationCodePanel.setSize(integrationCodePanel.getSize().width, 100);
        integrationCodePanel.addValidityListener(this);
        integrationCodePanel.addValidityListener(validListener);
        constraints.insets = new Insets(5, 0, 5, 5);
        constraints.gridx = 1;
        constraints.weightx = 0.5;
        innerDataPanel.add(integrationCodePanel, constraints);

        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.gridwidth = 1;
        constraints.gridy = 0;
        constraints.gridx = 0;
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.weighty = 0.0;
        constraints.weightx = 1.0;
        contentPanel.add(innerDataPanel, constraints);
        constraints.gridy++;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        // An invisible filler absorbs the extra height (weighty 1.0), which keeps the input panel
        // and the button at the top.
        contentPanel.add(new JLabel(), constraints);

        String advancedButtonText = irbsBundle.getString("pageAdvancedButton");
        advancedButton = new LteButton(advancedButtonText);
        // The mnemonic is the first character of the localised text. An empty text would throw
        // StringIndexOutOfBoundsException.
        advancedButton.setMnemonic(advancedButtonText.charAt(0));
        advancedButton.setPreferredSize(LteButton.STANDARD_BUTTON_SIZE);
        // fill NONE keeps the button at its standard preferred size instead of stretching it
        // across the column.
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridwidth = 1;
        constraints.insets = new Insets(5, 5, 5, 5);
        constraints.weighty = 0.0;
        constraints.gridy++;
        contentPanel.add(advancedButton, constraints);

        /*
         * Restore the previously used input values.
         */
        getSiteInstallFilePanel().setText(inputParametersRecoverer.getSiteInstallationFilePath());
        // An uninitialized recovered value leaves the field untouched; any other value is shown as text.
        int previousVLanId = inputParametersRecoverer.getvLanId();
        if (previousVLanId != InputParametersRecoverer.VLAN_NOT_INITIALIZED) {
            vLanIdPanel.setText(Integer.toString(inputParametersRecoverer.getvLanId()));
        }
        skipSecurityCheckBox.setSelected(inputParametersRecoverer.dontUseSecurityActivation());
        skipIpSecurityCheckBox.setSelected(inputParametersRecoverer.dontUseIpSecurityActivation());
        // This must run last: it ends in setEnabled, which reads every component field assigned
        // above.
        updateState();
    }

    /**
     * Action on file dropped.
     * 
     * @param droppedFile
     *                the dropped file.
     */
    public void fileDropped(final File droppedFile) {
        // All fields and both check boxes are reset before the new path is set. The dropped path
        // therefore stays as the only value.
        siteInstallFilePanel.setText("");
        vLanIdPanel.setText("");
        smrsUserNamePanel.setText("");
        smrsPasswordPanel.setText("");
        logicalNamePanel.setText("");
        integrationCodePanel.setText("");
        skipSecurityCheckBox.setSelected(false);
        skipIpSecurityCheckBox.setSelected(false);
        siteInstallFilePanel.setText(droppedFile.getAbsolutePath());
    }

    /**
     * Creates the security check box listener.
     * 
     * @return the action listener.
     */
    private ActionListener createSecurityCheckBoxListener() {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                // Re-applying the current enabled flag recomputes whether the integration code is
                // editable, which depends on both check boxes. updateState then re-checks
                // validity, because selecting both boxes makes the integration code optional.
                setEnabled(isEnabled());
                updateState();
            }
        };
    }

    /**
     * Creates the IP security check box listener.
     * 
     * @return the action listener.
     */
    private ActionListener createIpSecurityCheckBoxListener() {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                // Same reason as the security check box: integration code editability and validity
                // depend on both boxes.
                setEnabled(isEnabled());
                updateState();
            }
        };
    }

    @Override
    public void clearAllData() {
        // Only the site installation file path is cleared; the other fields and both check boxes
        // keep their values.
        siteInstallFilePanel.setText("");
    }

    @Override
    public boolean holdsData() {
        // This page always reports that it holds no data.
        return false;
    }

    /**
     * Gets the advanced button.
     * 
     * @return the advanced button.
     */
    public LteButton getAdvancedButton() {
        return advancedButton;
    }

    /**
     * Gets the VLanId panel.
     * 
     * @return the VLanId panel.
     */
    public ValidatedFieldPanel getVLanIdPanel() {
        return vLanIdPanel;
    }

    /**
     * Gets the SMRS user name label.
     * 
     * @return the SMRS user name label.
     */
    public JLabel getSmrsUserNameLabel() {
        return smrsUserNameLabel;
    }

    /**
     * Gets the SMRS password label.
     * 
     * @return the SMRS password label.
     */
    public JLabel getSmrsPasswordLabel() {
        return smrsPasswordLabel;
    }

    /**
     * Gets the SMRS user name panel.
     * 
     * @return the SMRS user name panel.
     */
    public ValidatedFieldPanel getSmrsUserNamePanel() {
        return smrsUserNamePanel;
    }

    /**
     * Gets the SMRS password panel.
     * 
     * @return the SMRS password panel.
     */
    public ValidatedFieldPanel getSmrsPasswordPanel() {
        return smrsPasswordPanel;
    }

    /**
     * Gets the logical name panel.
     * 
     * @return the logical name panel.
     */
    public ValidatedFieldPanel getLogicalNamePanel() {
        return logicalNamePanel;
    }

    /**
     * Gets the integration code panel.
     * 
     * @return the integration code panel.
     */
    public ValidatedFieldPanel getIntegrationCodePanel() {
        return integrationCodePanel;
    }

    /**
     * Gets the site install file panel.
     * 
     * @return the site install file panel.
     */
    public final ValidatedFieldBrowsePanel getSiteInstallFilePanel() {
        return siteInstallFilePanel;
    }

    /**
     * Gets the security check box.
     * 
     * @return the security check box.
     */
    public final JCheckBox getSecurityCheckBox() {
        return skipSecurityCheckBox;
    }

    /**
     * Gets the IP security check box.
     * 
     * @return the IP security check box.
     */
    public final JCheckBox getIpSecurityCheckBox() {
        return skipIpSecurityCheckBox;
    }

    /**
     * Checks if is skip security.
     * 
     * @return true, if is skip security.
     */
    public final boolean isSkipSecurity() {
        return skipSecurityCheckBox.isSelected();
    }

    /**
     * Checks if is skip IP security.
     * 
     * @return true, if is skip IP security.
     */
    public final boolean isSkipIpSecurity() {
        return skipIpSecurityCheckBox.isSelected();
    }

    /*
     * (non-Javadoc)
     * @see se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages.AbstractDataPage#allDataValid()
     */
    @Override
    public boolean allDataValid() {
        // A disabled page counts as valid. Otherwise the integration code may be invalid only when
        // both skip boxes are selected, because && binds tighter than ||. The SMRS fields must
        // validate even when setEnabled has locked them.
        boolean result = false;

        if (!isEnabled()) {
            result = true;
        } else if (logicalNameValid()
                && vLanIdValid()
                && (integrationCodeValid() || isSkipSecurity() && isSkipIpSecurity())
                && smrsUserNamePanel.validValue()
                && smrsPasswordPanel.validValue()) {
            result = true;
        }
        return result;
    }

    /**
     * Checks if is integration code valid.
     * 
     * @return true, if is integration code valid.
     */
    private boolean integrationCodeValid() {
        // A null panel counts as invalid.
        return integrationCodePanel == null ? false : integrationCodePanel.validValue();
    }

    /**
     * Checks if is VLanId valid.
     * 
     * @return true, if is VLanId valid.
     */
    private boolean vLanIdValid() {
        return vLanIdPanel == null ? false : vLanIdPanel.validValue();
    }

    /**
     * Checks if is logical name valid.
     * 
     * @return true, if is logical name valid.
     */
    private boolean logicalNameValid() {
        return logicalNamePanel == null ? false : logicalNamePanel.validValue();
    }

    /*
     * (non-Javadoc)
     * @see se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages.AbstractDataPage#
     * allDataSpecifiedAndValid()
     */
    @Override
    public boolean allDataSpecifiedAndValid() {
        // This is stricter than allDataValid: the fields must also be non-empty, except the
        // integration code when both skip boxes are selected. Because && binds tighter than ||, a
        // disabled page returns true without checking any field.
        return !isEnabled() || logicalNameOk()
                && vLanIdOk()
                && (integrationCodeOk() || isSkipSecurity() && isSkipIpSecurity())
                && !smrsUserNamePanel.getText().equals("")
                && smrsUserNamePanel.validValue()
                && !smrsPasswordPanel.getText().equals("")
                && smrsPasswordPanel.validValue();
    }

    /**
     * Checks if is integration code ok.
     * 
     * @return true, if is integration code ok.
     */
    private boolean integrationCodeOk() {
        return integrationCodePanel == null
                ? false
                : !integrationCodePanel.getText().equals("") && integrationCodePanel.validValue();
    }

    /**
     * Checks if is VLanId ok.
     * 
     * @return true, if is VLanId ok.
     */
    private boolean vLanIdOk() {
        return vLanIdPanel == null ? false : !vLanIdPanel.getText().equals("") && vLanIdPanel.validValue();
    }

    /**
     * Checks if is logical name ok.
     * 
     * @return true, if is logical name ok.
     */
    private boolean logicalNameOk() {
        return logicalNamePanel == null ? false
                : !logicalNamePanel.getText().equals("") && logicalNamePanel.validValue();
    }

    /*
     * (non-Javadoc)
     * @see java.awt.Component#isEnabled()
     */
    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    /*
     * (non-Javadoc)
     * @see se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages.AbstractDataPage#
     * setEnabled(boolean)
     */
    @Override
    public final void setEnabled(final boolean inputEnabled) {
        // The page is enabled only if it is asked to be, is connected, and integration has not
        // started. For example, setEnabled(true) while disconnected leaves every field disabled
        // and isEnabled false.
        enabled = inputEnabled && connected && !integrationStarted;

        filePathLabel.setEnabled(enabled);
        siteInstallFilePanel.setEnabled(enabled);
        // The SMRS credentials are locked while configFilesInformer reports that all
        // configuration-file data is specified and valid.
        smrsUserNameLabel.setEnabled(enabled && !configFilesInformer.isAllConfigFilesDataSpecifiedAndValid());
        smrsUserNamePanel.setEnabled(enabled && !configFilesInformer.isAllConfigFilesDataSpecifiedAndValid());
        smrsPasswordLabel.setEnabled(enabled && !configFilesInformer.isAllConfigFilesDataSpecifiedAndValid());
        smrsPasswordPanel.setEnabled(enabled && !configFilesInformer.isAllConfigFilesDataSpecifiedAndValid());
        logicalNameLabel.setEnabled(enabled);
        logicalNamePanel.setEnabled(enabled);
        // The integration code stays editable unless both skip check boxes are selected, which
        // matches the rule in allDataValid.
        integrationCodeLabel.setEnabled(enabled
                && (!skipSecurityCheckBox.isSelected() || !skipIpSecurityCheckBox.isSelected()));
        integrationCodePanel.setEnabled(enabled
                && (!skipSecurityCheckBox.isSelected() || !skipIpSecurityCheckBox.isSelected()));
        vLanIdLabel.setEnabled(enabled);
        vLanIdPanel.setEnabled(enabled);
        skipSecurityCheckBox.setEnabled(enabled);
        skipIpSecurityCheckBox.setEnabled(enabled);
    }
}
