/*
 * A wizard page that places a panel of four file-path fields (site basic, site equipment, license
 * key, upgrade package) on its content panel, fills them from recovered input parameters and
 * reports on their validity. Each field sends its validity changes both to this page and to the
 * listener passed in by the caller. allDataValid checks only the format of each field, while
 * allDataSpecifiedAndValid also requires the paths to be filled in, except that the license key
 * and upgrade package count as satisfied when their checkbox is selected. setEnabled combines the
 * requested state with the inherited connected and integrationStarted flags.
 */
package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;

import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.irbs.InputParametersRecoverer;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.ConfigurationFilesPanel;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.ConfigFilesInformer;
import se.elnolia.lte.rbs.omf.em.validator.ValidListener;

public class ConfigurationFilesPage extends AbstractDataPage implements ValidListener, ConfigFilesInformer {

    /**
     * Loaded once per class for the default locale; getString throws MissingResourceException if a
     * key is absent from the bundle.
     */
    private static final ResourceBundle irbsBundle = ResourceBundle
            .getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());
    private final transient ConfigurationFilesPanel configurationFilesPanel;
    /**
     * Starts true and afterwards holds the combined result of setEnabled, not the value the caller
     * asked for.
     */
    private boolean enabled = true;

    public ConfigurationFilesPage(InputParametersRecoverer inputParametersRecoverer,
         ValidListener validListener) throws InputDataException {

        super(irbsBundle.getString("pageConfgurationFiles"), // NOPMD
                irbsBundle.getString("localConfigurationFilesPanelInfo"));

        // Single-column grid: the panel ends up in row 1 because gridy is incremented from 0
        // below, and the weight of 1.0 in both directions lets it take all spare space.
        contentPanel.setLayout(new GridBagLayout());
        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridy = 0;
        constraints.gridx = 0;
        constraints.weighty = 0.0;
        constraints.weightx = 1.0;

        configurationFilesPanel = new ConfigurationFilesPanel(this);
        constraints.insets = new Insets(0, 5, 0, 5);
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.gridy++;
        contentPanel.add(configurationFilesPanel, constraints);

        // The fields are filled before any listener is registered, so the caller's listener is not
        // yet attached while these recovered paths are set.
        configurationFilesPanel.getSiteBasicPanel().getFieldBrowsePanel()
            .setText(inputParametersRecoverer.getSiteBasicFilePath());
        configurationFilesPanel.getSiteEquipmentPanel().getFieldBrowsePanel()
            .setText(inputParametersRecoverer.getSiteEquipmentFilePath());
        configurationFilesPanel.getLicenseKeyFilePanel().getFieldBrowsePanel()
            .setText(inputParametersRecoverer.getLicenseKeyFilePath());
        configurationFilesPanel.getUpgradePackagePanel().getFieldBrowsePanel()
            .setText(inputParametersRecoverer.getUpgradePackageFilePath());

        // Every panel gets two listeners, this page and the caller's listener; leaving out either
        // call for one panel would leave that field unreported to that side.
        configurationFilesPanel.getSiteBasicPanel().addValidityListener(this);
        configurationFilesPanel.getSiteBasicPanel().addValidityListener(validListener);
        configurationFilesPanel.getSiteEquipmentPanel().addValidityListener(this);
        configurationFilesPanel.getSiteEquipmentPanel().addValidityListener(validListener);
        configurationFilesPanel.getLicenseKeyFilePanel().addValidityListener(this);
        configurationFilesPanel.getLicenseKeyFilePanel().addValidityListener(validListener);
        configurationFilesPanel.getUpgradePackagePanel().addValidityListener(this);
        configurationFilesPanel.getUpgradePackagePanel().addValidityListener(validListener);
        updateState();
    }

    @Override
    public void clearAllData() {
        configurationFilesPanel.clearAllData();
    }

    @Override
    public boolean holdsData() {
        return configurationFilesPanel.holdsData();
    }

    public ConfigurationFilesPanel getConfigurationFilesPanel() {
        return configurationFilesPanel;
    }

    /**
     *
     * @return true if all entered data is valid.
     */
    @Override
    public boolean allDataValid() {
        return configurationFilesPanel.getSiteBasicPanel().validValue()
                && configurationFilesPanel.getSiteEquipmentPanel().validValue()
                && configurationFilesPanel.getLicenseKeyFilePanel().validValue()
                && configurationFilesPanel.getUpgradePackagePanel().validValue();
    }

    /**
     *
     * @return true if all data to be sent to RBS is entered and valid.
     */
    @Override
    public boolean allDataSpecifiedAndValid() {
        // An empty path is rejected before validValue is consulted, because a field validator may
        // accept empty text. Example: site basic and site equipment valid, license checkbox
        // selected with an empty path, upgrade path empty and its checkbox clear gives false from
        // the last clause.
        return !configurationFilesPanel.getSiteBasicPanel().getFieldBrowsePanel().getText().equals("")
                && configurationFilesPanel.getSiteBasicPanel().validValue()
                && !configurationFilesPanel.getSiteEquipmentPanel().getFieldBrowsePanel().getText().equals("")
                && configurationFilesPanel.getSiteEquipmentPanel().validValue()
                && (configurationFilesPanel.getLicenseKeyFilePanel().getCheckBox().isSelected() ||
                (!configurationFilesPanel.getLicenseKeyFilePanel().getFieldBrowsePanel().getText().equals("")
                        && configurationFilesPanel.getLicenseKeyFilePanel().validValue()))
                && (configurationFilesPanel.getUpgradePackagePanel().getCheckBox().isSelected() ||
                (!configurationFilesPanel.getUpgradePackagePanel().getFieldBrowsePanel().getText().equals("")
                        && configurationFilesPanel.getUpgradePackagePanel().validValue()));
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean inputEnabled) {
        // Example: requesting true while connected but with integration started yields false, and
        // the panel is disabled as well.
        enabled = inputEnabled && connected && !integrationStarted;
        configurationFilesPanel.setEnabled(enabled);
    }

    /**
     * Gives exactly the result of allDataSpecifiedAndValid.
     */
    public boolean isAllConfigFilesDataSpecifiedAndValid() {
        return allDataSpecifiedAndValid();
    }

}
