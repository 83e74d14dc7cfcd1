package se.elnolia.lte.rbs.omf.em.irbs.component.panel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JPanel;

import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.component.panel.TitledFileBrowsePanel;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.validator.LocalFilePathValidator;
import se.elnolia.lte.rbs.omf.em.validator.ValidListener;

/**
 * The configuration files panel provides configuration file parameters for the IRBS-tab. The
 * following configuration data are presented for the user:
 * 
 * siteBasicGroupBox - Reference to a site basic XML-file. siteEquipmentGroupBox - Reference to a
 * site equipment XML-file. licenseKeyGroupBox - Reference to a license key (lkf) file.
 * upgradePackageGroupBox - Reference to a upgrade package (zip) file.
 * 
 */
@SuppressWarnings("serial")
public class ConfigurationFilesPanel extends JPanel {

    private final transient TitledFileBrowsePanel siteBasicGroupBox;
    private final transient TitledFileBrowsePanel siteEquipmentGroupBox;
    private final transient TitledFileBrowsePanel licenseKeyGroupBox;
    private final transient TitledFileBrowsePanel upgradePackageGroupBox;

    /**
     * Instantiates configuration files panel.
     * 
     * @param validListener
     *            the valid listener
     * 
     * @throws InputDataException
     *             the input data exception
     */
    public ConfigurationFilesPanel(final ValidListener validListener) throws InputDataException {
        super(new GridBagLayout());
        IrbsLogger.logEntering(getClass());

        final ResourceBundle irbsBundle = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs",
                Locale.getDefault());

        // Create the configuration file groups.
        final String filePath = irbsBundle.getString("irbsConfigFilePath");

        siteBasicGroupBox = new TitledFileBrowsePanel(irbsBundle.getString("irbsConfigSiteBasic"), filePath, ".xml",
                irbsBundle.getString("variousXmlFiles"), new LocalFilePathValidator(true, ".xml"));
        // Every group box gets the same validListener, so one listener hears validity changes from
        // all four file fields.
        siteBasicGroupBox.addValidityListener(validListener);
    
        siteEquipmentGroupBox = new TitledFileBrowsePanel(irbsBundle.getString("irbsConfigSiteConfigEquipment"),
                filePath, ".xml", irbsBundle.getString("variousXmlFiles"), new LocalFilePathValidator(true, ".xml"));
        siteEquipmentGroupBox.addValidityListener(validListener);

        // Note: this the file checking will be ignored if the corresponding checkbox is activated.
        licenseKeyGroupBox = new TitledFileBrowsePanel(irbsBundle.getString("irbsConfigLicenseKey"), filePath, ".lkf",
                irbsBundle.getString("variousLkfFiles"), new LocalFilePathValidator(true, ".lkf"),
                irbsBundle.getString("irbsConfigIgnoreLicenseKey"));
        licenseKeyGroupBox.addValidityListener(validListener);

        // Note: this the file checking will be ignored if the corresponding checkbox is activated.
        upgradePackageGroupBox = new TitledFileBrowsePanel(irbsBundle.getString("irbsConfigUpgradePackage"), filePath,
                ".zip", irbsBundle.getString("variousZipFiles"), new LocalFilePathValidator(true, ".zip"),
                irbsBundle.getString("irbsConfigIgnoreUpgradePackage"));
        upgradePackageGroupBox.addValidityListener(validListener);
        
        // The boxes stack in one column by incrementing gridy. Weighty 1.0 on all four shares any
        // extra height equally among them.
        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.gridy = 0;
        // Only the first box gets a top inset of 10. The inset is cleared before the others are
        // added, so they sit flush below it.
        constraints.insets = new Insets(10, 0, 0, 0);
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        add(siteBasicGroupBox, constraints);
        constraints.gridy++;
        constraints.insets = new Insets(0, 0, 0, 0);
        add(siteEquipmentGroupBox, constraints);
        constraints.gridy++;
        add(licenseKeyGroupBox, constraints);
        constraints.gridy++;
        add(upgradePackageGroupBox, constraints);

        IrbsLogger.logExiting(getClass());
    }

    /**
     * Clear all data.
     */
    public void clearAllData() {
        // This resets every field and checkbox that holdsData inspects, so holdsData returns false
        // right after.
        siteBasicGroupBox.getFieldBrowsePanel().setText("");
        siteEquipmentGroupBox.getFieldBrowsePanel().setText("");
        licenseKeyGroupBox.getCheckBox().setSelected(false);
        licenseKeyGroupBox.getFieldBrowsePanel().setText("");
        upgradePackageGroupBox.getCheckBox().setSelected(false);
        upgradePackageGroupBox.getFieldBrowsePanel().setText("");
    }
    
    /**
     * Does any field hold data?
     * @return
     */
    public boolean holdsData() {
        // A ticked ignore checkbox counts as data even when its path field is empty. The result is
        // false only when all paths are blank and both checkboxes are unticked.
        return (!siteBasicGroupBox.getFieldBrowsePanel().getText().equals("") ||
                !siteEquipmentGroupBox.getFieldBrowsePanel().getText().equals("") ||
                licenseKeyGroupBox.getCheckBox().isSelected() ||
                !licenseKeyGroupBox.getFieldBrowsePanel().getText().equals("") ||
                upgradePackageGroupBox.getCheckBox().isSelected() ||
                !upgradePackageGroupBox.getFieldBrowsePanel().getText().equals(""));
    }
    
    @Override
    public final void setEnabled(boolean enable) {
        // Only the four group boxes are switched. super.setEnabled is not called, so this panel's
        // own enabled flag keeps its value. The method is final, so subclasses cannot change this.
        siteBasicGroupBox.setEnabled(enable);
        siteEquipmentGroupBox.setEnabled(enable);
        licenseKeyGroupBox.setEnabled(enable);
        upgradePackageGroupBox.setEnabled(enable);
    }

    /**
     * Get site basic panel.
     * 
     * @return
     */
    public final TitledFileBrowsePanel getSiteBasicPanel() {
        return siteBasicGroupBox;
    }

    /**
     * Get site equipment panel.
     * 
     * @return
     */
    public final TitledFileBrowsePanel getSiteEquipmentPanel() {
        return siteEquipmentGroupBox;
    }

    /**
     * Get license key file panel.
     * 
     * @return
     */
    public final TitledFileBrowsePanel getLicenseKeyFilePanel() {
        return licenseKeyGroupBox;
    }

    /**
     * Get upgrade package panel.
     * 
     * @return
     */
    public final TitledFileBrowsePanel getUpgradePackagePanel() {
        return upgradePackageGroupBox;
    }
}
