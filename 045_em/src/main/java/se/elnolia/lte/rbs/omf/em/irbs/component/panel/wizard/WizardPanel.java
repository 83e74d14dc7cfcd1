package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import se.elnolia.lte.rbs.omf.em.component.LteButton;
import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldPanel;
import se.elnolia.lte.rbs.omf.em.irbs.ConnectionListener;
import se.elnolia.lte.rbs.omf.em.irbs.ConnectionStatusInformer;
import se.elnolia.lte.rbs.omf.em.irbs.GuiListener;
import se.elnolia.lte.rbs.omf.em.irbs.InputParametersRecoverer;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.irbs.RbsStateInformer;
import se.elnolia.lte.rbs.omf.em.irbs.SmrsFtpInfoProvider;
import se.elnolia.lte.rbs.omf.em.irbs.StartRbsIntegrationParameters;
import se.elnolia.lte.rbs.omf.em.irbs.StatusMessenger;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.ButtonPanel;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.ConfigurationFilesPanel;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages.AbstractDataPage;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages.AutoPage;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages.ConfigurationFilesPage;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages.NetworkConfigurationPage;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.ErrorDialog;
import se.elnolia.lte.rbs.omf.em.irbs.parser.SiteInstallationData;
import se.elnolia.lte.rbs.omf.em.irbs.parser.SiteInstallationFileParser;
import se.elnolia.lte.rbs.omf.em.validator.ValidListener;
import se.elnolia.lte.rbs.omf.em.validator.Validator;

/** The application for IRBS implemented as a wizard panel. The wizard panel consists of the data pages, a button panel for
 * navigation and an overview panel shown in advanced mode. */
public class WizardPanel extends JPanel implements PageSelectionListener, DhcpInformer, ValidListener, SmrsFtpInfoProvider,
        ConnectionListener {
    /**
     * Loaded once for the default locale when the class loads. A missing key throws
     * MissingResourceException at the getString call.
     */
    private static final ResourceBundle IRBS_BUNDLE = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs",
            Locale.getDefault());

    /** Messenger used to show validation messages in the status bar. */
    protected final transient StatusMessenger statusMessenger;

    protected final transient RbsStateInformer rbsStateInformer;

    protected final transient GuiListener guiListener;

    /** The button panel with cancel, previous, next and start buttons. */
    protected final transient ButtonPanel buttonPanel;

    /** The overview panel shows "Basic" button and left side of the split pane. */
    protected final transient OverviewPanel overviewPanel;

    /** The first page, holding the site installation file selection, integration code, SMRS user name and password. It is the
     * only page shown in basic mode. */
    protected final transient AutoPage autoPage;

    /** The second page holding DHCP information, RBS IP address, subnet mask and SMRS location. */
    protected final transient NetworkConfigurationPage networkConfigurationPage;

    /** The third page holding the configuration files. */
    protected final transient ConfigurationFilesPage configurationFilesPage;

    /** The split pane containing the left and the right side. The left side is the overview panel and the right side shows the
     * data pages. */
    protected final transient JSplitPane splitPane;

    /** A scroll pane for the left side of the split pane. */
    protected final transient JScrollPane leftScrollPane;

    /** A scroll pane for the right side of the split pane. */
    protected final transient JScrollPane rightScrollPane;

    /** The valid listener listening on the site installation file panel of the auto page. When the site installation file is
     * valid the fields of the auto page and the network configuration page will be set from the parsed file. */
    protected final transient ValidListener siteInstallationFileValidListener;

    /** Flag indicating if the integration has been started or not. */
    protected transient boolean integrationStarted = false;

    /** Flag indicating if the panel is in basic mode or not. Initially the panel is in basic mode. The button 'Advanced' switches
     * to advanced mode and the button 'Basic' switches back, after which the advanced input parameters are cleared. */
    protected boolean basicMode = true;

    /** Array containing all the data containing pages. The order of the pages are represented by the classes position in the
     * array, for example auto page has position 0, network configuration page has position 1 and configuration files page has
     * position 2. */
    protected AbstractDataPage[] dataPages = new AbstractDataPage[0];

    /** Index of the data page which is currently selected. */
    protected int pageIndex = 0;

    /** Flag indicating if there is a connection to the RBS. */
    private boolean isConnectedToRbs = false;

    /** Flag indicating if the site installation file requests an untrusted network configuration. */
    private boolean isUntrustedNet = false;

    /**
     * Data parsed from the site installation file, including the untrusted network configuration.
     */
    SiteInstallationData siteInstallationData;

    /** Constructor. Creates the pages, adds all the listeners to the buttons and shows the first page. The pages are
     * initialized with the input parameters restored from disc.
     * @param inputStatusMessenger
     *            The status bar used to show messages.
     * @param inputRbsStateInformer
     *            The class keeping track of the state of the RBS.
     * @param inputGuiListener
     *            The class notified when the GUI switches between basic and advanced mode.
     * @param connectionStatusInformer
     *            class informing the panel if it's connected to the RBS or not.
     * @throws InputDataException
     */
    public WizardPanel(StatusMessenger inputStatusMessenger, RbsStateInformer inputRbsStateInformer, GuiListener inputGuiListener,
            ConnectionStatusInformer connectionStatusInformer) throws InputDataException {
        super(new BorderLayout());

        statusMessenger = inputStatusMessenger;
        rbsStateInformer = inputRbsStateInformer;
        guiListener = inputGuiListener;
        // The panel registers for connection changes before dataPages is filled. The empty array
        // from the field initializer keeps the page loop of connectedToRbs valid if it is called
        // this early.
        connectionStatusInformer.addConnectionListener(this);

        // One set of restored parameters is shared by all three pages.
        InputParametersRecoverer inputParametersRecoverer = InputParametersRecoverer.restoreFromDisc();

        buttonPanel = new ButtonPanel();
        // The configuration files page is created first because the network configuration and auto
        // pages both take it.
        configurationFilesPage = new ConfigurationFilesPage(inputParametersRecoverer, this);
        networkConfigurationPage = new NetworkConfigurationPage(inputParametersRecoverer, this, configurationFilesPage);
        autoPage = new AutoPage(inputParametersRecoverer, this, configurationFilesPage);

        siteInstallationFileValidListener = createSiteInstallationFileValidityListener();
        autoPage.getSiteInstallFilePanel().addValidityListener(siteInstallationFileValidListener);

        autoPage.getAdvancedButton().addActionListener(createAdvancedButtonListener());
        autoPage.getSecurityCheckBox().addActionListener(createSkipSecurityCheckBoxListener());
        autoPage.getIpSecurityCheckBox().addActionListener(createSkipIpSecurityCheckBoxListener());
        networkConfigurationPage.getDhcpCheckBox().addActionListener(createDhcpCheckBoxListener());

        // This order fixes the page indexes. Index 1 is treated as the network configuration page
        // by the untrusted network rules in navigation, setEnabled and isStartEnabled.
        dataPages = new AbstractDataPage[3];
        dataPages[0] = autoPage;
        dataPages[1] = networkConfigurationPage;
        dataPages[2] = configurationFilesPage;

        overviewPanel = new OverviewPanel(dataPages);
        overviewPanel.getBasicButton().addActionListener(createOverviewBasicButtonListener());

        leftScrollPane = new JScrollPane(overviewPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        rightScrollPane = new JScrollPane(dataPages[0].getPanel(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The split pane constructor makes both scroll panes its children. The add of
        // rightScrollPane below then moves it out again, since a Swing component has only one
        // parent. This is why advanced mode sets both split pane components again before it shows
        // the split pane.
        splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftScrollPane, rightScrollPane);
        // The initial divider position gives the overview side 210 pixels.
        splitPane.setDividerLocation(210);

        // Basic mode starts with the right scroll pane alone in the center; the split pane is
        // added only in advanced mode.
        add(rightScrollPane, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
        overviewPanel.addPageSelectionListener(this);

        buttonPanel.getPreviousButton().addActionListener(createPreviousButtonListener());
        buttonPanel.getNextButton().addActionListener(createNextButtonListener());
        // Cancel is enabled according to the RBS state at construction.
        buttonPanel.getCancelButton().setEnabled(inputRbsStateInformer.rbsInCancelableState());

        // Shows page 0 and sets the previous and next buttons for it.
        selectionChanged(pageIndex);
    }

    /** When a file is dropped all data pages are cleared and the file is handed to the auto page.
     * @param droppedFile
     *            The file that should be set to site installation file text field, null if no file. */
    public void fileDropped(File droppedFile) {
        // All pages are cleared before the file is passed on, so no value from an earlier file
        // remains in them.
        for (int i = 0; i < dataPages.length; i++) {
            dataPages[i].clearAllData();
        }
        autoPage.fileDropped(droppedFile);
    }

    /** Returning the split pane from the wizard panel.
     * @return Reference to the split pane. */
    public JSplitPane getSplitPane() {
        return splitPane;
    }

    /** Method that should be called when the integration has started or ended to remember if the integration has started or not.
     * The execution of this method will be delegated to all the data pages.
     * @param inputIntegrationStarted
     *            Flag indicating if the integration has been started or not. */
    public final void setIntegrationStarted(boolean inputIntegrationStarted) {
        integrationStarted = inputIntegrationStarted;
        for (int i = 0; i < dataPages.length; i++) {
            dataPages[i].setIntegrationStarted(inputIntegrationStarted);
        }
    }

    /** Reference to the overview panel used to show the data pages with links to switch between them. The overview panel is
     * only used in advanced mode.
     * @return Reference to the overview panel. */
    public OverviewPanel getOverviewPanel() {
        return overviewPanel;
    }

    /**
     * Refreshes the start button when the IP security check box changes.
     */
    private ActionListener createSkipIpSecurityCheckBoxListener() {
        return new ActionListener() {
            public void actionPerformed(ActionEvent notUsed) {
                buttonPanel.getStartButton().setEnabled(isStartEnabled());
            }
        };
    }

    /** Listener for the security check box which updates the enabled state of the start button.
     * @return ActionListener for the security check box */
    private ActionListener createSkipSecurityCheckBoxListener() {
        return new ActionListener() {
            public void actionPerformed(ActionEvent notUsed) {
                buttonPanel.getStartButton().setEnabled(isStartEnabled());
            }
        };
    }

    /**
     * Refreshes the start button when the DHCP check box changes.
     */
    private ActionListener createDhcpCheckBoxListener() {
        return new ActionListener() {
            public void actionPerformed(ActionEvent notUsed) {
                buttonPanel.getStartButton().setEnabled(isStartEnabled());
            }
        };
    }

    /**
     * Each time the site installation file field becomes valid, this fills the auto and network
     * configuration pages from the parsed file.
     */
    private ValidListener createSiteInstallationFileValidityListener() {
        return new ValidListener() {
            public void validityChanged(Component component, Validator validator) {
                String siteInstallationFile = autoPage.getSiteInstallFilePanel().getText();
                if (isSiteInstallationFileValid(validator, siteInstallationFile)) {
                    SiteInstallationFileParser siteInstallationFileParser = new SiteInstallationFileParser(siteInstallationFile);
                    try {
                        siteInstallationData = siteInstallationFileParser.parseFile();


                        // The value is a Boolean that may be null. Null counts as not untrusted,
                        // and the null check keeps the unboxing from throwing.
                        if ((siteInstallationData.useUntrustedNetworkTemporaryConfigurationData != null)
                                && siteInstallationData.useUntrustedNetworkTemporaryConfigurationData) {
                            isUntrustedNet = true;
                        } else {
                            isUntrustedNet = false;
                        }

                        boolean missingDataFound = false;
                        // The SMRS user name and password are set to their own current text so
                        // that they go through validation and can take focus as the first missing
                        // value. Because they come first, an empty user name takes focus ahead of
                        // every value from the file.
                        missingDataFound = setTextFieldText(missingDataFound, autoPage, autoPage.getSmrsUserNamePanel(),
                                autoPage.getSmrsUserNamePanel().getText());

                        missingDataFound = setTextFieldText(missingDataFound, autoPage, autoPage.getSmrsPasswordPanel(),
                                autoPage.getSmrsPasswordPanel().getText());

                        missingDataFound = setTextFieldText(missingDataFound, autoPage, autoPage.getLogicalNamePanel(),
                                siteInstallationData.logicalName);
                        missingDataFound = setTextFieldText(missingDataFound, autoPage, autoPage.getVLanIdPanel(), Integer
                                .toString(siteInstallationData.vlanId));
                        missingDataFound = setTextFieldText(missingDataFound, autoPage, autoPage.getIntegrationCodePanel(),
                                siteInstallationData.rbsIntegrationCode);

                        // Runs after the integration code field is filled, so it sees the parsed
                        // code.
                        checkAndSetSecurityCheckBoxes();
                        // Must run before the RBS IP fields are filled. It replaces rbsIpAddress
                        // with the host address form of the parsed address, and that value is then
                        // written to both the IPv4 and IPv6 panels. For example "::1" becomes
                        // "0:0:0:0:0:0:0:1". If the address cannot be resolved, the error is
                        // logged, the radio buttons stay as they were and the text from the file
                        // is used unchanged.
                        checkAndSetIpVersionRadioButtons(siteInstallationData.rbsIpAddress, siteInstallationData);

                        missingDataFound = setTextFieldText(missingDataFound, networkConfigurationPage,
                                networkConfigurationPage.getDhcpClientIdentifierHolder().getDhcpClientIdentifierPanel(),
                                siteInstallationData.dhcpClientIdentifier);
                        missingDataFound = setTextFieldText(missingDataFound, networkConfigurationPage,
                                networkConfigurationPage.getRbsIpAddressHolder().getRbsIpPanel(),
                                siteInstallationData.rbsIpAddress);
                        missingDataFound = setTextFieldText(missingDataFound, networkConfigurationPage,
                                networkConfigurationPage.getRbsIpv6AddressHolder().getRbsIpPanel(), siteInstallationData.rbsIpAddress);

                        missingDataFound = setTextFieldText(missingDataFound, networkConfigurationPage,
                                networkConfigurationPage.getSubnetMaskHolder().getSubnetMaskPanel(),
                                siteInstallationData.rbsSubnetMask);

                        missingDataFound = setTextFieldText(missingDataFound, networkConfigurationPage,
                                networkConfigurationPage.getNetworkPrefixLengthHolder().getNetworkPrefixLengthPanel(),
                                siteInstallationData.rbsNetworkPrefixLength);

                        missingDataFound = setTextFieldText(missingDataFound, networkConfigurationPage,
                                networkConfigurationPage.getDefaultRouterHolder().getDefaultRouterPanel(),
                                siteInstallationData.rbsDefaultRouter);

                        missingDataFound = setTextFieldText(missingDataFound, networkConfigurationPage,
                                networkConfigurationPage.getDnsServerHolder().getDnsServerPanel(), siteInstallationData.dnsServer);

                        missingDataFound = setTextFieldText(missingDataFound, networkConfigurationPage,
                                networkConfigurationPage.getDomainNameHolder().getDomainNamePanel(),
                                siteInstallationData.rbsDomainName);
                        missingDataFound = setTextFieldText(missingDataFound, networkConfigurationPage,
                                networkConfigurationPage.getSmrsHolder().getSmrsServerPanel(), siteInstallationData.smrsServer);
                        missingDataFound = setTextFieldText(missingDataFound, networkConfigurationPage,
                                networkConfigurationPage.getSmrsHolder().getSmrsFilePathPanel(), siteInstallationData.smrsFilePath);
                        buttonPanel.getStartButton().setEnabled(isStartEnabled());
                    } catch (Exception e) {
                        String errorMsg = IRBS_BUNDLE.getString("irbsSiteInstallationFileErrorMessage")
                                + IrbsHelper.doubleQuote(siteInstallationFile);
                        ErrorDialog.displayError(JOptionPane.getFrameForComponent(WizardPanel.this),
                                IRBS_BUNDLE.getString("irbsSiteInstallationFileErrorTitle"), errorMsg, IrbsHelper
                                        .convertToString(e));
                    }
                }
            }
        };
    }

    private void checkAndSetSecurityCheckBoxes() {
        // A non-empty integration code clears both security check boxes. With an empty code they
        // keep their current state.
        if (!"".equals(autoPage.getIntegrationCodePanel().getText())) {
            autoPage.getSecurityCheckBox().setSelected(false);
            autoPage.getIpSecurityCheckBox().setSelected(false);
        }
    }

    /**
     * Selects the IP version radio button and shows only the RBS IP panel that matches the given
     * address.
     */
    private void checkAndSetIpVersionRadioButtons(String ipAddress, SiteInstallationData installationData) {
        if (ipAddress == null || "".equals(ipAddress)) {
            return;
        }
        try {
            InetAddress address = InetAddress.getByName(ipAddress);
            if (address instanceof Inet6Address) {
                networkConfigurationPage.getIpv6RadioButton().setSelected(true);
                networkConfigurationPage.getRbsIpv6AddressHolder().showRbsIpPanel(true);
                networkConfigurationPage.getRbsIpAddressHolder().showRbsIpPanel(false);
                installationData.rbsIpAddress = address.getHostAddress();
            } else if (address instanceof Inet4Address) {
                networkConfigurationPage.getIpv4RadioButton().setSelected(true);
                networkConfigurationPage.getRbsIpAddressHolder().showRbsIpPanel(true);
                networkConfigurationPage.getRbsIpv6AddressHolder().showRbsIpPanel(false);
                installationData.rbsIpAddress = address.getHostAddress();
            }
        } catch (UnknownHostException e) {
            IrbsLogger.logError(getClass(), e.toString());
        }
    }

    /**
     * An empty path is rejected before the validator is asked.
     */
    private boolean isSiteInstallationFileValid(Validator validator, String siteInstallationFile) {
        return !siteInstallationFile.equals("") && validator.valid(siteInstallationFile);
    }

    /** This method will set the text field to the text value and if that text value not valid it will select the page of the
     * field and the advanced mode will be applied.
     * @param missingDataFound
     *            Flag that should be false when the first missing data value is set. All following should use a true value to
     *            the parameter missingDataFound.
     * @param dataPage
     *            The data page that holds the validated field panel.
     * @param validatedFieldPanel
     *            The validated field panel that probably contains missing data. This panel will be requested focus on and
     *            selected to make the user aware what data is missing or wrong.
     * @param text
     *            The text that the validated FieldPanel should contains.
     * @return True if missingDataFound is true or the text in the validated field panel was invalid. False if the text in the
     *         validated field panel was valid and missingDataFound is false. */
    private boolean setTextFieldText(boolean missingDataFound, final AbstractDataPage dataPage,
            final ValidatedFieldPanel validatedFieldPanel, String text) {
        // Only the first invalid field schedules the switch to advanced mode. Once
        // missingDataFound is true, every later field is just filled in. For example, if the
        // logical name and the domain name are both invalid, the auto page is selected and the
        // logical name field gets focus.
        boolean missingDataBeingFocused = missingDataFound;
        if (missingDataFound) {
            validatedFieldPanel.setText(text);
        } else {
            validatedFieldPanel.setText(text);
            if (!validatedFieldPanel.validValue()) {
                missingDataBeingFocused = true;
                Runnable advanceModeSetter = new Runnable() {
                    public void run() {
                        advancedMode();
                        for (int i = 0; i < dataPages.length; i++) {
                            if (dataPage.equals(dataPages[i])) {
                                selectionChanged(i);
                                break;
                            }
                        }
                        validatedFieldPanel.getTextField().requestFocusInWindow();
                    }
                };
                // Deferred to the event queue so the listener can fill all remaining fields before
                // the page changes and focus moves.
                SwingUtilities.invokeLater(advanceModeSetter);
            }
        }
        return missingDataBeingFocused;
    }

    @Override
    public void validate() {
        // Before layout, the auto page gets the preferred height of the network configuration
        // page, and that page's own preferred size is set as well.
        Dimension preferredSize = networkConfigurationPage.getPreferredSize();
        Dimension dimension = networkConfigurationPage.getPreferredSize();
        dimension.height = preferredSize.height;
        networkConfigurationPage.setPreferredSize(dimension);

        dimension = autoPage.getPreferredSize();
        dimension.height = preferredSize.height;
        autoPage.setPreferredSize(dimension);
        super.validate();
    }

    /** Listener method for the advanced button on the auto page. This will add the split pane to the wizard panel will remove the
     * scroll pane on the right side.
     * @return ActionListener for the advanced buttons listener */
    private ActionListener createAdvancedButtonListener() {
        return new ActionListener() {
            public void actionPerformed(ActionEvent notUsed) {
                advancedMode();
            }
        };
    }

    /** Method called by listener to advanced mode. */
    private void advancedMode() {
        final LteButton autoPageAdvancedButton = autoPage.getAdvancedButton();
        autoPageAdvancedButton.setVisible(false);

        final LteButton nextButton = buttonPanel.getNextButton();
        nextButton.setVisible(true);

        final LteButton previousButton = buttonPanel.getPreviousButton();
        previousButton.setEnabled(false);
        previousButton.setVisible(true);

        // The right scroll pane leaves the center of this panel and goes back into the split pane,
        // which then takes the center.
        remove(rightScrollPane);
        splitPane.setLeftComponent(leftScrollPane);
        splitPane.setRightComponent(rightScrollPane);
        add(splitPane, BorderLayout.CENTER);
        guiListener.guiChanged(true);

        for (int i = 0; i < dataPages.length; i++) {
            dataPages[i].setEnabled(true);
            dataPages[i].updateState();
            dataPages[i].validate();
        }

        basicMode = false;
    }

    /** Listener method for the basic button on the overview panel. This will remove the split pane to the wizard panel and show
     * the auto page on it's own. The index will be set to the auto index and the auto page will be selected and when doing that
     * all pages will be set to enabled/active.
     * @return ActionListener for the basic buttons listener */
    private ActionListener createOverviewBasicButtonListener() {
        return new ActionListener() {
            public void actionPerformed(ActionEvent notUsed) {
                // If the user declines to clear the data, the layout stays in advanced mode.
                if (clearAllAdvancedData()) {
                    final LteButton autoPageAdvancedButton = autoPage.getAdvancedButton();
                    autoPageAdvancedButton.setVisible(true);

                    final LteButton nextButton = buttonPanel.getNextButton();
                    nextButton.setVisible(false);

                    final LteButton previousButton = buttonPanel.getPreviousButton();
                    previousButton.setVisible(false);

                    // The reverse of advanced mode: the right scroll pane moves out of the split
                    // pane back into the center of this panel.
                    remove(splitPane);
                    add(rightScrollPane, BorderLayout.CENTER);
                    // Basic mode shows only the auto page, so the index, the viewport and the
                    // overview selection all return to page 0.
                    pageIndex = 0;
                    selectionChanged(pageIndex);
                    overviewPanel.setIndex(pageIndex);
                    guiListener.guiChanged(false);

                    for (int i = 0; i < dataPages.length; i++) {
                        dataPages[i].setEnabled(true);
                        dataPages[i].updateState();
                        dataPages[i].validate();
                    }

                    basicMode = true;
                }
            }
        };
    }

    /** Checks if any data page holds data. If so, and the integration has not been started, a dialog asks the user whether all
     * data may be cleared.<br>
     * - If the answer is "yes" then all data in the pages will be cleared and true will be returned.<br>
     * - Otherwise no data will be cleared and false will be returned.
     * @return True if the basic page can be displayed. False when there is data in at least one of the pages and the user has not
     *         accepted the loss of data in the dialog window. */
    private boolean clearAllAdvancedData() {
        boolean switchToBasicMode = true;
        boolean pagesHoldData = false;
        // Stops at the first page holding data, since one is enough to ask.
        for (int i = 0; i < dataPages.length; i++) {
            if (dataPages[i].holdsData()) {
                pagesHoldData = true;
                break;
            }
        }
        // Once integration has started, no confirmation is asked and the page data is kept.
        if (pagesHoldData && !integrationStarted) {
            switchToBasicMode = false;
            int option = IrbsHelper.displayConfirmationMessage(IRBS_BUNDLE.getString("irbsClearAdvancedDataTitle"), IRBS_BUNDLE
                    .getString("irbsClearAdvancedMessage"), JOptionPane.YES_NO_OPTION);
            if (option == JOptionPane.YES_OPTION) {
                switchToBasicMode = true;
                for (int i = 0; i < dataPages.length; i++) {
                    dataPages[i].clearAllData();
                }
            }
        }
        return switchToBasicMode;
    }

    /** @return The reference to the button panel. */
    public ButtonPanel getButtonPanel() {
        return buttonPanel;
    }

    /** @return The reference to the auto page. */
    public AutoPage getAutoPage() {
        return autoPage;

    }

    /** @return The reference to the network configuration page. */
    public NetworkConfigurationPage getNetworkConfigurationPage() {
        return networkConfigurationPage;
    }

    /** @return The reference to the configuration files page. */
    public ConfigurationFilesPage getConfigurationFilesPage() {
        return configurationFilesPage;
    }

    /** Creates the object containing all parameters needed to start the application IRBS.
     * @return The object containing all parameters needed to start the application IRBS. */
    public final StartRbsIntegrationParameters getStartParameters() {
     IrbsLogger.logEntering(getClass());
        StartRbsIntegrationParameters startRbsIntegrationParameters = new StartRbsIntegrationParameters();
        // The untrusted network flag is always sent. The outer, inner and security gateway values
        // are sent only when the flag is true.
        startRbsIntegrationParameters.setPublicInternetParam("UntrustedNetworkTemporaryConfigurationData", Boolean.toString(isUntrustedNet));
        if (isUntrustedNet) {
            // siteInstallationData is set here, because isUntrustedNet becomes true only after
            // parseFile has returned.
            startRbsIntegrationParameters.setPublicInternetParam("OuterIpConfigurationDataipAddress", siteInstallationData.rbsOuterIpAddress);
            startRbsIntegrationParameters.setPublicInternetParam("OuterIpConfigurationDatasubnetMask", siteInstallationData.rbsOuterSubnetMask);
            startRbsIntegrationParameters.setPublicInternetParam("OuterIpConfigurationDatadefaultRouter0", siteInstallationData.rbsOuterDefaultRouter);
            startRbsIntegrationParameters.setPublicInternetParam("OuterDnsServeripAddress", siteInstallationData.outerDnsServer);
            startRbsIntegrationParameters.setPublicInternetParam("SecGWipAddress", siteInstallationData.securityGatewayAddress);
            startRbsIntegrationParameters.setPublicInternetParam("SecGWFQDN",siteInstallationData.securityGatewayFqdn);
            startRbsIntegrationParameters.setPublicInternetParam("InnerIpConfigurationDataipAddress", siteInstallationData.rbsInnerIpAddress);
            startRbsIntegrationParameters.setPublicInternetParam("InnerDnsServeripAddress", siteInstallationData.innerDnsServer);
        }
        startRbsIntegrationParameters.setLogicalName(autoPage.getLogicalNamePanel());
        // Integer.valueOf throws NumberFormatException when the VLAN id text is empty or not a
        // number.
        Integer vLanId = Integer.valueOf(autoPage.getVLanIdPanel().getText());
        startRbsIntegrationParameters.setVLanId(vLanId);
        startRbsIntegrationParameters.setIntegrationCode(autoPage.getIntegrationCodePanel());

        startRbsIntegrationParameters.setActivateSecurity(autoPage.getSecurityCheckBox());
        startRbsIntegrationParameters.setActivateIpSecurity(autoPage.getIpSecurityCheckBox());


        String rbsLogicalName = autoPage.getLogicalNamePanel().getText();
        String dhcpClientIdentifier = networkConfigurationPage.getDhcpClientIdentifierHolder().getDhcpClientIdentifierPanel()
                .getText();
        // When the DHCP check box is disabled or unselected, an empty client identifier is sent
        // whatever the field holds.
        if (networkConfigurationPage.getDhcpCheckBox().isEnabled() && networkConfigurationPage.getDhcpCheckBox().isSelected()) {
            // DHCP is enabled and selected. If the DHCP client identifier is empty, the logical name is used instead.
            if (dhcpClientIdentifier.equals("")) {
                startRbsIntegrationParameters.setDhcpClientIdentifier(rbsLogicalName);
            } else {
                startRbsIntegrationParameters.setDhcpClientIdentifier(dhcpClientIdentifier);
            }
        } else {
            startRbsIntegrationParameters.setDhcpClientIdentifier("");
        }

        // Set RBS Ip Address
        try {
            // Both address holders are passed. If the first throws UnknownHostException, the
            // second is not applied. The error is only logged, so the parameters are still
            // returned.
            startRbsIntegrationParameters.setRbsIpAddress(networkConfigurationPage.getRbsIpAddressHolder());
            startRbsIntegrationParameters.setRbsIpAddress(networkConfigurationPage.getRbsIpv6AddressHolder());
        } catch (UnknownHostException e) {
            IrbsLogger.logError(getClass(), e.toString());
        }

        startRbsIntegrationParameters.setSubnetMask(networkConfigurationPage.getSubnetMaskHolder().getSubnetMaskPanel());

        startRbsIntegrationParameters.setNetworkPrefixLength(networkConfigurationPage.getNetworkPrefixLengthHolder().getNetworkPrefixLengthPanel());

        startRbsIntegrationParameters.setDnsServer(networkConfigurationPage.getDnsServerHolder().getDnsServerPanel());
        startRbsIntegrationParameters.setDomainName(networkConfigurationPage.getDomainNameHolder().getDomainNamePanel());
        startRbsIntegrationParameters.setDefaultRouter(networkConfigurationPage.getDefaultRouterHolder().getDefaultRouterPanel());
        startRbsIntegrationParameters.setSmrsUserName(autoPage.getSmrsUserNamePanel());
        startRbsIntegrationParameters.setSmrsPassword(autoPage.getSmrsPasswordPanel());
        startRbsIntegrationParameters.setSmrsServer(networkConfigurationPage.getSmrsHolder().getSmrsServerPanel());
        startRbsIntegrationParameters.setSmrsFilePath(networkConfigurationPage.getSmrsHolder().getSmrsFilePathPanel());

        System.out.println("xml string: "+startRbsIntegrationParameters.getAsXml());
        ConfigurationFilesPanel configilesPanel = configurationFilesPage.getConfigurationFilesPanel();
        startRbsIntegrationParameters.setSiteBasicFile(configilesPanel.getSiteBasicPanel().getFieldBrowsePanel());
        startRbsIntegrationParameters.setSiteEquipmentFile(configilesPanel.getSiteEquipmentPanel().getFieldBrowsePanel());
        startRbsIntegrationParameters.setLicenseKeyFile(configilesPanel.getLicenseKeyFilePanel());
        startRbsIntegrationParameters.setUpgradePackage(configilesPanel.getUpgradePackagePanel());
         IrbsLogger.logExiting(getClass());
        return startRbsIntegrationParameters;
    }

    /**
     * Disables the network configuration page only while it is the page shown for an untrusted
     * network. Selecting any other page enables it again. currentIndex must lie within dataPages,
     * 0 to 2, or the viewport lookup throws ArrayIndexOutOfBoundsException.
     */
    public final void selectionChanged(int currentIndex) {

        // The network configuration page is disabled when an untrusted network is used
        if (currentIndex == 1 && isUntrustedNet) {
            networkConfigurationPage.setEnabled(false);
            pageIndex = currentIndex;

        } else {
            networkConfigurationPage.setEnabled(true);
            pageIndex = currentIndex;
        }
        rightScrollPane.setViewportView(dataPages[currentIndex].getPanel());
        // Previous is enabled from index 1 upward. Next is enabled up to index 1, since pageCount
        // is the last index, 2.
        boolean prevEnabled = (currentIndex > 0);
        buttonPanel.getPreviousButton().setEnabled(prevEnabled);
        int pageCount = dataPages.length - 1;
        boolean nextEnabled = (currentIndex < pageCount);
        buttonPanel.getNextButton().setEnabled(nextEnabled);
    }

    /** The previous button listener is taking care of setting the previous index and also enables and disable previous and next
     * button.
     * @return The previous button listener */
    private final ActionListener createPreviousButtonListener() {
        return new ActionListener() {
            public void actionPerformed(ActionEvent notUsed) {
                // Clamped at 0, so previous on the first page reselects it. For an untrusted
                // network, going back from page 2 lands on page 0.
                int newIndex = Math.max(0, pageIndex - 1);


                // The network configuration page is skipped when an untrusted network is used
                if (newIndex == 1 && isUntrustedNet) {
                    overviewPanel.setIndex(newIndex - 1);
                    selectionChanged(newIndex - 1);
                } else {
                    overviewPanel.setIndex(newIndex);
                    selectionChanged(newIndex);
                }
            }
        };
    }

    /** The next button listener is taking care of setting the next index and also enables and disable previous and next
     * button.
     * @return The next button listener */
    private final ActionListener createNextButtonListener() {
        return new ActionListener() {
            public void actionPerformed(ActionEvent notUsed) {
                // Clamped at the last index, 2. For an untrusted network, next from page 0 lands
                // on page 2.
                int newIndex = Math.min(pageIndex + 1, dataPages.length - 1);


                // The network configuration page is skipped when an untrusted network is used
                if (newIndex == 1 && isUntrustedNet) {
                    overviewPanel.setIndex(newIndex + 1);
                    selectionChanged(newIndex + 1);
                } else {
                    overviewPanel.setIndex(newIndex);
                    selectionChanged(newIndex);
                }
            }
        };
    }

    /** @return True if DHCP shall be used, else false will be returned. */
    public boolean isDhcpUsed() {
        return networkConfigurationPage.getDhcpCheckBox().isSelected();
    }

    /** @return True if DHCP can be changed (enabled in the GUI), else false will be returned. */
    public boolean isDhcpEnabled() {
        return networkConfigurationPage.getDhcpCheckBox().isEnabled();
    }

    public void validityChanged(Component notUsed, Validator validator) {
        String description = validator.getDescription();
        // Empty input, or a description of a single space, clears the status bar instead of
        // showing a message.
        if (!validator.getInputString().equals("") && !description.equals(" ")) {
            statusMessenger.setMessage(description, 1);
        } else {
            statusMessenger.clearStatusMessage();
        }

        // After each validity change, every page's state is refreshed and then the start button is
        // recomputed.
        for (int i = 0; i < dataPages.length; i++) {
            dataPages[i].updateState();
        }

        buttonPanel.getStartButton().setEnabled(isStartEnabled());
    }

    /** Check if start button shall be enabled or not. The state of the data pages is updated while checking; the network
     * configuration page is ignored when an untrusted network is used.
     * @return True if start button shall be enabled, else false will be returned. */
    public final boolean isStartEnabled() {
        boolean startEnabled = rbsStateInformer.rbsInStartableState();
        for (int i = 0; i < dataPages.length; i++) {
            if (!isUntrustedNet) {
                dataPages[i].updateState();
                // updateState still runs on each counted page after an earlier one was found
                // invalid. Only the allDataValid call is skipped by the && short circuit.
                startEnabled = startEnabled && dataPages[i].allDataValid();
            }else if ((isUntrustedNet) && i!=1) {
                dataPages[i].updateState();
                startEnabled = startEnabled && dataPages[i].allDataValid();
            }
        }
        // A connection to the RBS is required in addition to a startable state and valid pages.
        return (startEnabled && isConnectedToRbs) ? true : false;
    }

    public String getUserName() {
        return autoPage.getSmrsUserNamePanel().getText();
    }

    public String getPassword() {
        return autoPage.getSmrsPasswordPanel().getText();
    }

    public String getAddress() {
        return networkConfigurationPage.getSmrsHolder().getSmrsAddress();
    }

    public String getFilePath() {
        return networkConfigurationPage.getSmrsHolder().getSmrsPath();
    }

    /**
     * The start button is not recomputed here; it changes at the next call to isStartEnabled.
     */
    public void connectedToRbs(boolean connected) {
        isConnectedToRbs = connected;
        for (int i = 0; i < dataPages.length; i++) {
            dataPages[i].setConnected(connected);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        for (int i = 0; i < dataPages.length; i++) {
            // For an untrusted network, page 1 stays disabled whatever enabled is.
            if ((1 == i) && (isUntrustedNet)) { // untrustednet
                dataPages[i].setEnabled(false);
            } else {
                dataPages[i].setEnabled(enabled);
            }
        }
    }

    public void enabledChanged(boolean enabled) {
        // When enabled is true, the network configuration page is made inactive and the SMRS
        // fields on both pages are disabled. False reverses both, and the start button is then
        // recomputed.
        networkConfigurationPage.setInActive(enabled);

        // Disable the SMRS user name, password, server and file path fields when enabled is true
        autoPage.getSmrsUserNameLabel().setEnabled(!enabled);
        autoPage.getSmrsUserNamePanel().setEnabled(!enabled);
        autoPage.getSmrsPasswordLabel().setEnabled(!enabled);
        autoPage.getSmrsPasswordPanel().setEnabled(!enabled);
        networkConfigurationPage.getSmrsHolder().getSmrsServerLabel().setEnabled(!enabled);
        networkConfigurationPage.getSmrsHolder().getSmrsServerPanel().setEnabled(!enabled);
        networkConfigurationPage.getSmrsHolder().getSmrsFilePathLabel().setEnabled(!enabled);
        networkConfigurationPage.getSmrsHolder().getSmrsFilePathPanel().setEnabled(!enabled);

        buttonPanel.getStartButton().setEnabled(isStartEnabled());
    }

    public final void selectionChanged(boolean isSelected) {

        // Same effect as enabledChanged. When selected, the network configuration page is inactive
        // and the SMRS fields are disabled.
        networkConfigurationPage.setInActive(isSelected);

        // Disable the SMRS user name, password, server and file path fields when selected
        autoPage.getSmrsUserNameLabel().setEnabled(!isSelected);
        autoPage.getSmrsUserNamePanel().setEnabled(!isSelected);
        autoPage.getSmrsPasswordLabel().setEnabled(!isSelected);
        autoPage.getSmrsPasswordPanel().setEnabled(!isSelected);
        networkConfigurationPage.getSmrsHolder().getSmrsServerLabel().setEnabled(!isSelected);
        networkConfigurationPage.getSmrsHolder().getSmrsServerPanel().setEnabled(!isSelected);
        networkConfigurationPage.getSmrsHolder().getSmrsFilePathLabel().setEnabled(!isSelected);
        networkConfigurationPage.getSmrsHolder().getSmrsFilePathPanel().setEnabled(!isSelected);

        buttonPanel.getStartButton().setEnabled(isStartEnabled());
    }

}
