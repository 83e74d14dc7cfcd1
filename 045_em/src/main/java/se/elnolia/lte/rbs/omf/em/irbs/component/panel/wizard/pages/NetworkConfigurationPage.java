/*
 * Builds one wizard page for the node's network settings. The page has a DHCP check box, an
 * IPv4/IPv6 choice and a grid of labelled input holders, all filled in the constructor from an
 * InputParametersRecoverer. Action listeners on the check box and radio buttons switch which
 * holders are shown or enabled. setEnabled recomputes every enable flag from the page flag, the
 * inherited connection and integration flags, the selected protocol and the config-file informer.
 * allDataValid and allDataSpecifiedAndValid may first force DHCP off and swap the SMRS server
 * validator based on the DNS field, then check only the holders that belong to the selected
 * protocol. Keyboard focus follows the fixed order in tabPolicyArray through the inner TabPolicy.
 */
package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.irbs.InputParametersRecoverer;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.ConfigFilesInformer;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.DhcpInformer;
import se.elnolia.lte.rbs.omf.em.validator.RegExpValidator;
import se.elnolia.lte.rbs.omf.em.validator.ValidListener;
import se.elnolia.lte.rbs.omf.em.validator.Validator;

@SuppressWarnings({"PMD.GodClass"})
public class NetworkConfigurationPage extends AbstractDataPage implements ValidListener, DhcpInformer {

  // Loaded once for the class with the JVM default locale. Every title and label below is looked
  // up here by key, so a missing key makes getString throw MissingResourceException while the page
  // is being constructed.
  private static final ResourceBundle irbsBundle = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

  private final transient JCheckBox     dhcpCheckBox;
  private final transient ButtonGroup   buttonGroup;
  private final transient JRadioButton  ipv4RadionButton;
  private final transient JRadioButton  ipv6RadionButton;

  private final transient DhcpClientIdentifierHolder  dhcpClientIdentifierHolder;
  private final transient RbsIpAddressHolder          rbsIpAddressHolder;
  private final transient RbsIpv6AddressHolder        rbsIpv6AddressHolder;
  private final transient SubnetMaskHolder            subnetMaskHolder;
  private final transient NetworkPrefixLengthHolder   networkPrefixLengthHolder;
  private final transient DefaultRouterHolder         defaultRouterHolder;
  private final transient DnsServerHolder             dnsServerHolder;
  private final transient DomainNameHolder            domainNameHolder;
  private final transient SmrsHolder                  smrsHolder;

  // Fixed focus order used by TabPolicy. It is assigned near the end of the constructor, so the
  // policy must not be asked for components before construction finishes.
  private final transient Component[] tabPolicyArray;
  private final transient TabPolicy   tabPolicy;

  // Page-level flag returned by isEnabled. Only setEnabled writes it, and there it is ANDed with
  // the inherited connected and integrationStarted flags, so a true input can still yield false.
  private boolean       enabled = true;

  // Read only in setEnabled, to keep the SMRS inputs locked once the config files are all
  // specified and valid.
  private final ConfigFilesInformer configFilesInformer;

  public NetworkConfigurationPage(final InputParametersRecoverer inputParametersRecoverer, final ValidListener validListener,
      final ConfigFilesInformer inputConfigFilesInformer) throws InputDataException {
    super(irbsBundle.getString("pageNetworkConfiguration"), irbsBundle.getString("networkConfigurationPanelInfo"));

    configFilesInformer = inputConfigFilesInformer;

    // Rows are placed by incrementing constraints.gridy. Columns 0 and 1 hold a label and its
    // field; on some rows columns 2 and 3 hold a second label and field.
    contentPanel.setLayout(new GridBagLayout());
    final GridBagConstraints constraints = new GridBagConstraints();

    // Dhcp
    constraints.fill = GridBagConstraints.BOTH;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    // The check box spans all four columns. gridy is incremented before the add, so the box lands
    // on row 1, not row 0.
    constraints.gridwidth = 4;
    constraints.gridy = 0;
    constraints.gridx = 0;
    constraints.weighty = 0;
    constraints.weightx = 1;
    dhcpCheckBox = new JCheckBox(irbsBundle.getString("pageNetworkConfigurationUseDhcp"), true);
    dhcpCheckBox.addActionListener(createDhcpListener());
    constraints.insets = new Insets(20, 5, 0, 5);
    constraints.weightx = 0;
    constraints.gridx = 0;
    ++constraints.gridy;
    contentPanel.add(dhcpCheckBox, constraints);

    // Labels get a small right inset and fields a larger right inset, so each label sits close to
    // its field while the two column pairs stay apart.
    final Insets labelInsets = new Insets(10, 5, 5, 2);
    final Insets fieldInsets = new Insets(10, 2, 5, 10);
    constraints.weighty = 0;
    constraints.gridwidth = 1;

    // Dhcp Client Identifier
    constraints.gridx = 0;
    ++constraints.gridy;
    constraints.weightx = 0;
    constraints.insets = labelInsets;
    dhcpClientIdentifierHolder = new DhcpClientIdentifierHolder();
    contentPanel.add(dhcpClientIdentifierHolder.getDhcpClientIdentifierLabel(), constraints);
    dhcpClientIdentifierHolder.getDhcpClientIdentifierPanel().addValidityListener(validListener);
    constraints.weightx = 0.5;
    constraints.gridx = 1;
    constraints.insets = fieldInsets;
    contentPanel.add(dhcpClientIdentifierHolder.getDhcpClientIdentifierPanel(), constraints);

    // IPV4 and IPv6 radio buttom
    buttonGroup = new ButtonGroup();
    // A one-column GridLayout stacks the two radio buttons vertically. The ButtonGroup makes them
    // mutually exclusive, and IPv4 starts selected.
    final JPanel panel = new JPanel(new GridLayout(0, 1));
    ipv4RadionButton = new JRadioButton(irbsBundle.getString("pageNetworkConfigurationUseIpv4"), true);
    ipv4RadionButton.addActionListener(createIpv4Listener());
    ipv6RadionButton = new JRadioButton(irbsBundle.getString("pageNetworkConfigurationUseIpv6"));
    ipv6RadionButton.addActionListener(createIpv6Listener());
    panel.add(ipv4RadionButton);
    buttonGroup.add(ipv4RadionButton);
    panel.add(ipv6RadionButton);
    buttonGroup.add(ipv6RadionButton);

    constraints.gridx = 0;
    ++constraints.gridy;
    constraints.weightx = 0;
    constraints.weighty = 0;
    // The radio panel reuses the fieldInsets still held in constraints from the client identifier
    // field.
    contentPanel.add(panel, constraints);

    // NE IP (IPV4)
    rbsIpAddressHolder = new RbsIpAddressHolder(this);
    constraints.gridx = 0;
    ++constraints.gridy;
    constraints.weightx = 0;
    constraints.insets = labelInsets;
    contentPanel.add(rbsIpAddressHolder.getRbsIpLabel(), constraints);
    rbsIpAddressHolder.getRbsIpPanel().addValidityListener(validListener);
    constraints.weightx = 0.5;
    constraints.gridx = 1;
    constraints.insets = fieldInsets;
    contentPanel.add(rbsIpAddressHolder.getRbsIpPanel(), constraints);

    // NE IP (IPV6)
    rbsIpv6AddressHolder = new RbsIpv6AddressHolder(this);
    // gridy is not advanced here, so the IPv6 label and field take the same cells as the IPv4
    // ones. The call to showRbsIpPanel(false) below, and later enableIpv4Settings or
    // enableIpv6Settings, decide which of the two holders is passed true.
    constraints.gridx = 0;
    constraints.weightx = 0;
    constraints.insets = labelInsets;
    contentPanel.add(rbsIpv6AddressHolder.getRbsIpLabel(), constraints);
    rbsIpv6AddressHolder.getRbsIpPanel().addValidityListener(validListener);
    constraints.weightx = 0.5;
    constraints.gridx = 1;
    constraints.insets = fieldInsets;
    contentPanel.add(rbsIpv6AddressHolder.getRbsIpPanel(), constraints);
    rbsIpv6AddressHolder.showRbsIpPanel(false);

    // DNS Server
    dnsServerHolder = new DnsServerHolder(this);
    constraints.weighty = 0;
    constraints.weightx = 0;
    // The DNS server goes in columns 2 and 3 of the same row as the RBS IP address.
    constraints.gridx = 2;
    constraints.insets = labelInsets;
    contentPanel.add(dnsServerHolder.getDnsServerLabel(), constraints);
    dnsServerHolder.getDnsServerPanel().addValidityListener(validListener);
    constraints.gridx = 3;
    constraints.weightx = 0.5;
    constraints.insets = fieldInsets;
    contentPanel.add(dnsServerHolder.getDnsServerPanel(), constraints);

     // Subnet Mask
    subnetMaskHolder = new SubnetMaskHolder(this);
    constraints.weightx = 0;
    constraints.gridx = 0;
    ++constraints.gridy;
    constraints.insets = labelInsets;
    contentPanel.add(subnetMaskHolder.getSubnetMaskLabel(), constraints);
    subnetMaskHolder.getSubnetMaskPanel().addValidityListener(validListener);
    constraints.gridx = 1;
    constraints.weightx = 0.5;
    constraints.insets = fieldInsets;
    contentPanel.add(subnetMaskHolder.getSubnetMaskPanel(), constraints);

    // NetworkPrefixLength
    networkPrefixLengthHolder = new NetworkPrefixLengthHolder(this);
    constraints.weightx = 0;
    constraints.gridx = 0;
    ++constraints.gridy;
    constraints.insets = labelInsets;
    contentPanel.add(networkPrefixLengthHolder.getNetworkPrefixLengthLabel(), constraints);
    networkPrefixLengthHolder.getNetworkPrefixLengthPanel().addValidityListener(validListener);
    constraints.gridx = 1;
    constraints.weightx = 0.5;
    constraints.insets = fieldInsets;
    contentPanel.add(networkPrefixLengthHolder.getNetworkPrefixLengthPanel(), constraints);

    // Domain Name
    domainNameHolder = new DomainNameHolder(this);
    constraints.weightx = 0;
    // No gridy increment, so the domain name shares the network-prefix-length row in columns 2 and
    // 3.
    constraints.gridx = 2;
    constraints.insets = labelInsets;
    contentPanel.add(domainNameHolder.getDomainNameLabel(), constraints);
    domainNameHolder.getDomainNamePanel().addValidityListener(validListener);
    constraints.gridx = 3;
    constraints.weightx = 0.5;
    constraints.insets = fieldInsets;
    contentPanel.add(domainNameHolder.getDomainNamePanel(), constraints);

    // Default Router
    defaultRouterHolder = new DefaultRouterHolder(this);
    constraints.weightx = 0;
    constraints.gridx = 0;
    ++constraints.gridy;
    constraints.insets = labelInsets;
    contentPanel.add(defaultRouterHolder.getDefaultRouterLabel(), constraints);
    defaultRouterHolder.getDefaultRouterPanel().addValidityListener(validListener);
    constraints.gridx = 1;
    constraints.weightx = 0.5;
    constraints.insets = fieldInsets;
    contentPanel.add(defaultRouterHolder.getDefaultRouterPanel(), constraints);

    constraints.gridx = 3;
    constraints.gridwidth = 1;
    ++constraints.gridy;
    // An empty label on its own row in column 3 adds vertical space between the router row and the
    // SMRS rows.
    contentPanel.add(new JLabel(), constraints);

    // SMRS
    smrsHolder = new SmrsHolder(this);
    constraints.weightx = 0;
    constraints.gridx = 0;
    ++constraints.gridy;
    constraints.insets = labelInsets;
    constraints.gridwidth = 1;
    constraints.insets = labelInsets;
    contentPanel.add(smrsHolder.getSmrsServerLabel(), constraints);
    smrsHolder.getSmrsServerPanel().addValidityListener(validListener);
    constraints.gridx = 1;
    constraints.weightx = 0.5;
    constraints.insets = fieldInsets;
    contentPanel.add(smrsHolder.getSmrsServerPanel(), constraints);

    constraints.weightx = 0;
    constraints.gridx = 2;
    // Empty labels in columns 2 and 3 fill out the SMRS server row so the grid keeps four columns
    // there.
    contentPanel.add(new JLabel(), constraints);

    constraints.weightx = 0;
    constraints.gridx = 2;
    contentPanel.add(new JLabel(), constraints);
    constraints.weightx = 0.5;
    constraints.gridx = 3;
    contentPanel.add(new JLabel(), constraints);

    // SMRS file path
    ++constraints.gridy;
    constraints.gridx = 0;
    constraints.gridwidth = 1;
    constraints.insets = labelInsets;
    constraints.weightx = 0;
    contentPanel.add(smrsHolder.getSmrsFilePathLabel(), constraints);
    smrsHolder.getSmrsFilePathPanel().addValidityListener(validListener);
    constraints.weightx = 1.0;
    constraints.gridx = 1;
    constraints.gridwidth = 3;
    constraints.insets = fieldInsets;
    // REMAINDER replaces the width of 3 set just above and ends the row. Together with weightx
    // 1.0, this lets the file path field take all spare horizontal space.
    constraints.gridwidth = GridBagConstraints.REMAINDER; // end row
    contentPanel.add(smrsHolder.getSmrsFilePathPanel(), constraints);

    ++constraints.gridy;
    constraints.gridx = 0;
    constraints.weightx = 0;
    constraints.gridwidth = 1;
    // Last component, should absorb all excess space (when dialog list is long)
    constraints.weighty = 1.0;
    contentPanel.add(new JLabel(), constraints);

    // Previously stored values are loaded into the fields after the whole grid exists. The RBS IP
    // fields are not filled from the recoverer here.
    dhcpClientIdentifierHolder.getDhcpClientIdentifierPanel().setText(inputParametersRecoverer.getDhcpClientIdentifier());
    dnsServerHolder.getDnsServerPanel().setText(inputParametersRecoverer.getDnsServer());
    domainNameHolder.getDomainNamePanel().setText(inputParametersRecoverer.getDomainName());
    subnetMaskHolder.getSubnetMaskPanel().setText(inputParametersRecoverer.getSubnetMask());
    networkPrefixLengthHolder.getNetworkPrefixLengthPanel().setText(inputParametersRecoverer.getNetworkPrefixLength());
    defaultRouterHolder.getDefaultRouterPanel().setText(inputParametersRecoverer.getDefaultRouter());
    smrsHolder.getSmrsServerPanel().setText(inputParametersRecoverer.getSmrsServer());
    smrsHolder.getSmrsFilePathPanel().setText(inputParametersRecoverer.getSummaryFilePath());

    // Calling setSelected from code does not fire ActionEvents, so the DHCP listener does not run
    // for the loaded value.
    dhcpCheckBox.setSelected(inputParametersRecoverer.useDhcp());

    // The page registers itself on these panels only after the stored values have been set, so
    // that loading happens before this page listens. The DHCP client identifier panel only gets
    // the external listener.
    rbsIpAddressHolder.getRbsIpPanel().addValidityListener(this);
    rbsIpv6AddressHolder.getRbsIpPanel().addValidityListener(this);
    subnetMaskHolder.getSubnetMaskPanel().addValidityListener(this);
    networkPrefixLengthHolder.getNetworkPrefixLengthPanel().addValidityListener(this);
    dnsServerHolder.getDnsServerPanel().addValidityListener(this);
    domainNameHolder.getDomainNamePanel().addValidityListener(this);
    defaultRouterHolder.getDefaultRouterPanel().addValidityListener(this);
    smrsHolder.getSmrsServerPanel().addValidityListener(this);
    smrsHolder.getSmrsFilePathPanel().addValidityListener(this);

    // Focus order: client identifier, IPv4 and IPv6 buttons, IPv4 and IPv6 address, subnet mask,
    // prefix length, default router, SMRS server, SMRS file path. Hidden and disabled fields stay
    // in the list.
    tabPolicyArray = new Component[] {dhcpClientIdentifierHolder.getDhcpClientIdentifierPanel().getTextField(), getIpv4RadioButton(),
      getIpv6RadioButton(), rbsIpAddressHolder.getRbsIpPanel().getTextField(), rbsIpv6AddressHolder.getRbsIpPanel().getTextField(),
      subnetMaskHolder.getSubnetMaskPanel().getTextField(), networkPrefixLengthHolder.getNetworkPrefixLengthPanel().getTextField(),
      defaultRouterHolder.getDefaultRouterPanel().getTextField(), smrsHolder.getSmrsServerPanel().getTextField(),
      smrsHolder.getSmrsFilePathPanel().getTextField()};

    tabPolicy = new TabPolicy();
    // Makes this container supply the focus policy for its children. getFocusTraversalPolicy is
    // overridden to return tabPolicy.
    setFocusTraversalPolicyProvider(true);

    // Called last, once every holder and the tab order exist.
    updateState();
  }

  @Override
  public void clearAllData() {
    //Clear data in dhcp listener
    ActionListener[] actionListeners = dhcpCheckBox.getActionListeners();
    ActionEvent actionEvent = new ActionEvent(dhcpCheckBox,0,"Checkbox changed");
    for (int i=0;i < actionListeners.length;i++){
      actionListeners[i].actionPerformed(actionEvent);
    }

    // Each text field is set to the empty string, which is exactly what holdsData tests for.
    dhcpClientIdentifierHolder.getDhcpClientIdentifierPanel().setText("");
    rbsIpAddressHolder.getRbsIpPanel().setText("");
    rbsIpv6AddressHolder.getRbsIpPanel().setText("");
    subnetMaskHolder.getSubnetMaskPanel().setText("");
    networkPrefixLengthHolder.getNetworkPrefixLengthPanel().setText("");
    defaultRouterHolder.getDefaultRouterPanel().setText("");
    dnsServerHolder.getDnsServerPanel().setText("");
    domainNameHolder.getDomainNamePanel().setText("");
    smrsHolder.getSmrsServerPanel().setText("");
    smrsHolder.getSmrsFilePathPanel().setText("");
    // This setSelected fires no action event, so the DHCP listener is not run again after the
    // reset.
    dhcpCheckBox.setSelected(true);
    // doClick selects IPv4 and fires its action listener, so enableIpv4Settings re-enables the
    // DHCP box and client identifier, hides the IPv6 address, and disables the prefix length.
    ipv4RadionButton.doClick();
  }

  @Override
  public boolean holdsData() {
    // True as soon as any of the ten text fields is non-empty. The check box and radio selections
    // are not considered, so a page with only DHCP toggled counts as empty.
    return !dhcpClientIdentifierHolder.getDhcpClientIdentifierPanel().getText().equals("") ||
      !rbsIpAddressHolder.getRbsIpPanel().getText().equals("") ||
      !rbsIpv6AddressHolder.getRbsIpPanel().getText().equals("") ||
      !subnetMaskHolder.getSubnetMaskPanel().getText().equals("") ||
      !networkPrefixLengthHolder.getNetworkPrefixLengthPanel().getText().equals("") ||
      !defaultRouterHolder.getDefaultRouterPanel().getText().equals("") ||
      !dnsServerHolder.getDnsServerPanel().getText().equals("") ||
      !domainNameHolder.getDomainNamePanel().getText().equals("") ||
      !smrsHolder.getSmrsServerPanel().getText().equals("") ||
      !smrsHolder.getSmrsFilePathPanel().getText().equals("");

  }

  protected TabPolicy getTabPolicy() {
    return tabPolicy;
  }

  @Override
  public FocusTraversalPolicy getFocusTraversalPolicy() {
    return tabPolicy;
  }
  public SmrsHolder getSmrsHolder() {
    return smrsHolder;
  }

  public DhcpClientIdentifierHolder getDhcpClientIdentifierHolder() {
    return dhcpClientIdentifierHolder;
  }

  public RbsIpAddressHolder getRbsIpAddressHolder() {
    return rbsIpAddressHolder;
  }

  public RbsIpAddressHolder getRbsIpv6AddressHolder() {
    return rbsIpv6AddressHolder;
  }

  public SubnetMaskHolder getSubnetMaskHolder() {
    return subnetMaskHolder;
  }

  public NetworkPrefixLengthHolder getNetworkPrefixLengthHolder() {
    return networkPrefixLengthHolder;
  }

  public DefaultRouterHolder getDefaultRouterHolder() {
    return defaultRouterHolder;
  }

  public DnsServerHolder getDnsServerHolder() {
    return dnsServerHolder;
  }

  public DomainNameHolder getDomainNameHolder() {
    return domainNameHolder;
  }

  private ActionListener createIpv4Listener() {
    return new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
        // Acts only when the event comes from the IPv4 button, which both the user's click and
        // clearAllData's doClick produce.
        if (e.getSource().equals(ipv4RadionButton)) {
          enableIpv4Settings();
          }
       }
    };
  }

  // Prefix length is locked, subnet mask unlocked, and the IPv4 address holder is passed true for
  // display. DHCP becomes available again because enableIpv6Settings turns it off.
  public void enableIpv4Settings() {
    networkPrefixLengthHolder.setEnabled(false);
    subnetMaskHolder.setEnabled(true);
    rbsIpAddressHolder.showRbsIpPanel(true);
    rbsIpv6AddressHolder.showRbsIpPanel(false);
    dhcpCheckBox.setEnabled(true);
    dhcpClientIdentifierHolder.setEnabled(true);
  }

  private ActionListener createIpv6Listener() {
    return new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
          if (e.getSource().equals(ipv6RadionButton)) {
            enableIpv6Settings();
           // 64 is filled in only when the field is empty, so a length the user already typed is
           // kept.
           if (networkPrefixLengthHolder.getNetworkPrefixLengthPanel().getText().equals("")) {
             networkPrefixLengthHolder.getNetworkPrefixLengthPanel().setText("64");
           }
         }
      }
    };
  }

  // Selecting IPv6 always unticks and disables DHCP and the client identifier. setSelected(false)
  // fires no action event, so the DHCP listener does not react to this change.
  public void enableIpv6Settings() {
    networkPrefixLengthHolder.setEnabled(true);
    subnetMaskHolder.setEnabled(false);
    rbsIpAddressHolder.showRbsIpPanel(false);
    rbsIpv6AddressHolder.showRbsIpPanel(true);
    dhcpCheckBox.setEnabled(false);
    dhcpCheckBox.setSelected(false);
    dhcpClientIdentifierHolder.setEnabled(false);
  }

  private ActionListener createDhcpListener() {
    return new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
        if (e.getSource().equals(dhcpCheckBox)) {
          // Ticking DHCP passes false to setEnabled, which disables the manual address fields;
          // unticking passes true. updateState runs for every event, whatever its source.
          setEnabled(!dhcpCheckBox.isSelected());
        }
        updateState();
      }
    };
  }

  public JCheckBox getDhcpCheckBox() {
    return dhcpCheckBox;
  }

  public JRadioButton getIpv4RadioButton() {
    return ipv4RadionButton;
  }

  public JRadioButton getIpv6RadioButton() {
    return ipv6RadionButton;
  }

  public ButtonGroup getButtonGroup(){
    return buttonGroup;
  }

  // True when the IPv4 manual setup is complete: all seven IPv4-side checks pass and IPv4 is
  // selected. It is also true whenever IPv6 is both enabled and selected. Callers then disable
  // DHCP. For example, IPv4 selected with an empty domain name gives false, so DHCP stays
  // available.
  private boolean disableCheckBox(){
    boolean retValue = false;
    // Check if "RBS IP", "Subnet mask","Default Router","DNS Server" ,"Domain Name","SMRS Server Address" and "SMRS Root File path"  exits
    final boolean rbsIpAddressValid = rbsIpAddressHolder.rbsIpAddressValid();
    final boolean subnetMaskValid = subnetMaskHolder.subnetMaskValid();
    final boolean defaultRouterValid = defaultRouterHolder.defaultRouterValid();
    final boolean dnsServerValid = dnsServerHolder.dnsServerValid();
    final boolean domainNameValid = domainNameHolder.domainNameValid();
    final boolean smrsServerValid = smrsHolder.smrsServerValid();
    final boolean smrsFilePathValid = smrsHolder.smrsFilePathValid();

    retValue =(rbsIpAddressValid && subnetMaskValid && defaultRouterValid && dnsServerValid && domainNameValid &&
               smrsServerValid && smrsFilePathValid && ipv4RadionButton.isSelected()) || (ipv6RadionButton.isEnabled() && ipv6RadionButton.isSelected());
    return retValue;
  }

  @Override
  public boolean allDataValid() {
    // This check has a side effect: once the manual setup is complete, DHCP is unticked and
    // disabled before anything is validated.
    if (disableCheckBox()) {
      dhcpCheckBox.setEnabled(false);
      dhcpCheckBox.setSelected(false);
    }
   // Update the SMRS Server validation: If dnsServer exist and is valid then overwrite the existing regEx.
   // otherwise set SMRS Server validation to ip without DHCP
   if (dnsServerHolder.getDnsServerPanel().getText().equals("")) {
     final Validator validator = new DhcpRegExpValidator(RegExpValidator.NON_EMPTY_IP_ADDRESS_PATTERN, this);
     smrsHolder.getSmrsServerPanel().setValidator(validator);
   } else if (dnsServerHolder.getDnsServerPanel().validValue()) {
       final Validator validator = new DhcpRegExpValidator(RegExpValidator.NON_EMPTY_IP_AND_HOST_PATTERN, this);
       smrsHolder.getSmrsServerPanel().setValidator(validator);
   }
    // When the DNS text is non-empty but invalid, neither branch above runs, and the SMRS server
    // keeps whatever validator it had before. Only the holders for the selected protocol count:
    // with IPv6 selected, the subnet mask is ignored and the prefix length is checked instead.
    boolean allValid_ipv4 = rbsIpAddressHolder.validValue() && subnetMaskHolder.validValue() && defaultRouterHolder.validValue()
    && dnsServerHolder.validValue() && domainNameHolder.validValue() && smrsHolder.validValue() && ipv4RadionButton.isSelected();
    boolean allValid_ipv6 = rbsIpv6AddressHolder.validValue() && networkPrefixLengthHolder.validValue() && defaultRouterHolder.validValue()
    && dnsServerHolder.validValue() && domainNameHolder.validValue() && smrsHolder.validValue() && ipv6RadionButton.isSelected();
    return allValid_ipv4 || allValid_ipv6;
  }

  @Override
  public boolean allDataSpecifiedAndValid() {
    // Must run before the final check below. A complete IPv4 setup or a selected IPv6 unticks DHCP
    // here, so the result then depends on the fields and not on DHCP.
    if (disableCheckBox()) {
      dhcpCheckBox.setEnabled(false);
      dhcpCheckBox.setSelected(false);
    }
    // Update the SMRS Server validation: If dnsServer exist and is valid then overwrite the existing regEx.
    // otherwise set SMRS Server validation to ip without DHCP
    if (dnsServerHolder.getDnsServerPanel().getText().equals("")) {
      final Validator validator = new DhcpRegExpValidator(RegExpValidator.NON_EMPTY_IP_ADDRESS_PATTERN, this);
      smrsHolder.getSmrsServerPanel().setValidator(validator);
    } else if (dnsServerHolder.getDnsServerPanel().validValue()) {
      final Validator validator = new DhcpRegExpValidator(RegExpValidator.NON_EMPTY_IP_AND_HOST_PATTERN, this);
      smrsHolder.getSmrsServerPanel().setValidator(validator);
    }
    // The correct* methods are used here, where allDataValid uses validValue, so the two checks
    // can differ for the same field contents.
    boolean allSpecifiedAndValid_ipv4 = rbsIpAddressHolder.correctRbsIp() && subnetMaskHolder.correctSubnetMask()
        && defaultRouterHolder.correctDefaultRouter() && dnsServerHolder.correctDnsServer() && domainNameHolder.correctDomainName()
        && smrsHolder.correctSmrsServer() && smrsHolder.correctSmrsFilePath() && ipv4RadionButton.isSelected();
    boolean allSpecifiedAndValid_ipv6 = rbsIpv6AddressHolder.correctRbsIp() && networkPrefixLengthHolder.correctNetworkPrefixLength()
    && defaultRouterHolder.correctDefaultRouter() && dnsServerHolder.correctDnsServer()&& domainNameHolder.correctDomainName()
    && smrsHolder.correctSmrsServer() && smrsHolder.correctSmrsFilePath() && ipv6RadionButton.isSelected();
    boolean allSpecifiedAndValid = allSpecifiedAndValid_ipv4 || allSpecifiedAndValid_ipv6;
    // With DHCP ticked the page counts as complete even if every address field is empty.
    return dhcpCheckBox.isSelected() || allSpecifiedAndValid;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public final void setEnabled(final boolean inputEnabled) {
    // The inherited connected and integrationStarted flags can override the caller. Passing true
    // while disconnected or during integration still stores false.
    enabled = inputEnabled && connected && !integrationStarted;

    // DHCP can be ticked only while the page is enabled and the manual setup is not already
    // complete, per disableCheckBox.
    dhcpCheckBox.setEnabled(enabled && !disableCheckBox());
    // The client identifier is editable only while DHCP is both available and ticked. It is
    // evaluated after the line above, so it sees the new check box state.
    dhcpClientIdentifierHolder.setEnabled(dhcpCheckBox.isEnabled() && dhcpCheckBox.isSelected());
    ipv4RadionButton.setEnabled(enabled);
    ipv6RadionButton.setEnabled(enabled);
    // Address, mask and prefix fields follow the selected protocol. With IPv4 selected, the IPv6
    // address and prefix length stay disabled even when the page is enabled.
    rbsIpAddressHolder.setEnabled(enabled && ipv4RadionButton.isSelected() );
    rbsIpv6AddressHolder.setEnabled(enabled && ipv6RadionButton.isSelected());
    subnetMaskHolder.setEnabled(enabled && ipv4RadionButton.isSelected());
    networkPrefixLengthHolder.setEnabled(enabled && ipv6RadionButton.isSelected());
    defaultRouterHolder.setEnabled(enabled);
    dnsServerHolder.setEnabled(enabled);
    domainNameHolder.setEnabled(enabled);
    // The SMRS inputs lock once the config-file informer reports all of its data specified and
    // valid.
    smrsHolder.setEnabled(enabled && !configFilesInformer.isAllConfigFilesDataSpecifiedAndValid());
  }

  public boolean isDhcpEnabled() {
    return dhcpCheckBox.isEnabled();
  }

  @Override
  public final boolean isDhcpUsed() {
    // Reports the tick state even when the box is disabled. After enableIpv6Settings it is always
    // false.
    return dhcpCheckBox.isSelected();
  }

  // Focus order taken solely from tabPolicyArray positions. Every method returns an array entry
  // without checking whether it is shown or enabled.
  public class TabPolicy extends FocusTraversalPolicy {

    TabPolicy() {
    }

    @Override
    public Component getComponentAfter(final Container focusCycleRoot, final Component comp) {
      // If comp is not in the array, the last entry is returned.
      Component nextComponent = tabPolicyArray[tabPolicyArray.length - 1];

      for (int i = 0; i < tabPolicyArray.length; i++) {
        if (comp.equals(tabPolicyArray[i])) {
          // Wraps from the last entry to the first. With ten entries, index 9 gives i = 10, which
          // becomes 0, the client identifier field.
          i++;
          if (i >= tabPolicyArray.length) {
            i = 0;
          }
          nextComponent = tabPolicyArray[i];
          break;
        }
      }

      return nextComponent;
    }

    @Override
    public Component getComponentBefore(final Container focusCycleRoot, final Component comp) {
      // If comp is not in the array, the first entry is returned.
      Component previousComponent = tabPolicyArray[0];

      for (int i = 0; i < tabPolicyArray.length; i++) {
        if (comp.equals(tabPolicyArray[i])) {
          // Wraps from the first entry to the last. Index 0 gives i = -1, which becomes 9, the
          // SMRS file path field.
          i--;
          if (i < 0) {
            i = tabPolicyArray.length - 1;
          }
          previousComponent = tabPolicyArray[i];
          break;
        }
      }

      return previousComponent;
    }

    @Override
    public Component getDefaultComponent(final Container focusCycleRoot) {
      // Focus starts at the DHCP client identifier field, even while that field is disabled.
      return tabPolicyArray[0];
    }

    @Override
    public Component getFirstComponent(final Container focusCycleRoot) {
      return tabPolicyArray[0];
    }

    @Override
    public Component getLastComponent(final Container focusCycleRoot) {
      return tabPolicyArray[tabPolicyArray.length - 1];
    }
  }
}
