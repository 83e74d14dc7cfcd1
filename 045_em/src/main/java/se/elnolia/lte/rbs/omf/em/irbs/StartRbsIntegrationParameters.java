/*
 * Collects the integration settings a user enters in Swing panels, keeps them mostly as strings,
 * and serializes them into a StartAutoIntegration XML document or writes them to the log. Setters
 * that take a ValidatedFieldPanel copy its text only when the panel is enabled and otherwise store
 * an empty string; the file-panel setters decide by a checkbox instead, and the String and int
 * overloads store values directly. getAsXml then walks the fields in a fixed order and emits one
 * self-closing element per non-empty value through getXmlTag, adding an optional tunnel block from
 * the map filled by setPublicInternetParam. The creation time is captured once in the constructor
 * and shared by the XML output and logParameters.
 */
package se.elnolia.lte.rbs.omf.em.irbs;

import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.swing.JCheckBox;

import se.elnolia.lte.rbs.omf.em.component.panel.TitledFileBrowsePanel;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldBrowsePanel;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldPanel;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages.RbsIpAddressHolder;

/**
 * Class holding and returning the parameters entered by the user through the StartRbsIntegration interface.
 */
public class StartRbsIntegrationParameters {
    
    /**
     * -1 is the unset marker: the int overload of getXmlTag skips the VlanId element only when it
     * holds -1, so any other value, including 0, is written.
     */
    private int vLanId;
    private String dhcpClientIdentifier;
    private String smrsUserName;
    private String smrsPassword;
    private String smrsServer;
    private String smrsFilePath;
    private String rbsIpAddress;
    private String subnetMask;
    private String networkPrefixLength;
    private String domainName;
    private String dnsServer;
    private String defaultRouter;
    private String siteBasicFile;
    private String siteEquipmentFile;
    private String licenseKeyFile;
    private String upgradePackage;
    private String integrationCode;
    /**
     * Held as the text "true" or "false" rather than a boolean so it can go straight into
     * getXmlTag; it defaults to "true" and only the checkbox setter changes it.
     */
    private String activateSecurity;
    private String activateIpSecurity;
    private String logicalName;
    private String uniqueLogicalName; 
    /**
     * Fixed at construction, so ClientUtcTime in getAsXml and the time shown by logParameters
     * refer to the same instant, however late either is called.
     */
    private final long currentTime;
    /**
     * Extra key/value pairs set through setPublicInternetParam; getAsXml reads only specific keys
     * from it and ignores all others, and a repeated key overwrites its earlier value.
     */
    private final Map<String, String> ped;
    /**
     * GMT has a zero offset, so getUtcTime renders currentTime as UTC wall-clock time in the
     * format below.
     */
    private final static String UTC_TIME_ZONE = "GMT";
    private final static String UTC_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Printed by logParameters in place of the SMRS password and the integration code, so those
     * two values reach the XML but not the log.
     */
    private final static String HIDDEN_PARAMETER = "***********";
    
    /**
     * The declared ISO-8859-1 encoding only holds if whoever turns the string from getAsXml into
     * bytes uses that charset.
     */
    private final static String XML_HEADER = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n";
    private final static String XML_TOP_TAG = "StartAutoIntegration";
    private final static String INDENTATION = "  ";
    private final static String VALUE_ATTR = " value=\"";
    /**
     * The fragments pair up as "<" + name + ">" to open, "</" + name + ">" to close, and "<" +
     * name + attributes + "/>" for the self-closing value elements.
     */
    private final static String OPENING_XML_START_TAG = "<";
    private final static String OPENING_XML_END_TAG = "</";
    private final static String CLOSING_XML_START_TAG = "/>";
    private final static String CLOSING_XML_END_TAG = ">";
    private final static String XML_SECONDARY_TAG = "TemporaryIpsecTunnel";
    private final static String NEW_LINE = "\n";
    private final static String EMPTY_STRING = "";
    private final static String DOUBLE_QUOTE_STRING = "\"";
    private final static String CABINET = "Cabinet";
    private final static String CABINET_PRODUCTION_DATE = "productionDate";
    private final static String CABINET_PRODUCT_NAME = "productName";
    private final static String CABINET_PRODUCT_NUMBER = "productNumber";
    private final static String CABINET_PRODUCT_REVISION = "productRevision";
    private final static String CABINET_SERIAL_NUMBER = "serialNumber";
    
    /**
     * No shown setter changes these cabinet values, so getCabinetXmlTag and logParameters emit the
     * constructor defaults.
     */
    private String productionDate;
    private String productName;
    private String productNumber;
    private String productRevision;
    private String serialNumber;
    
    /**
     * Starts every string field empty so getAsXml omits it until a setter supplies text, and both
     * security flags as "true" so security is activated unless a checkbox turns it off.
     */
    public StartRbsIntegrationParameters() {
        vLanId = -1;
        dhcpClientIdentifier = EMPTY_STRING;
        smrsUserName = EMPTY_STRING;
        smrsPassword = EMPTY_STRING;
        smrsServer = EMPTY_STRING;
        smrsFilePath = EMPTY_STRING;
        rbsIpAddress = EMPTY_STRING;
        subnetMask = EMPTY_STRING;
        networkPrefixLength = EMPTY_STRING;
        domainName = EMPTY_STRING;
        dnsServer = EMPTY_STRING;
        defaultRouter = EMPTY_STRING;
        siteBasicFile = EMPTY_STRING;
        siteEquipmentFile = EMPTY_STRING;
        licenseKeyFile = EMPTY_STRING;
        upgradePackage = EMPTY_STRING;
        integrationCode = EMPTY_STRING;
        activateSecurity = Boolean.TRUE.toString();
        activateIpSecurity = Boolean.TRUE.toString();
        logicalName = EMPTY_STRING;
        uniqueLogicalName = EMPTY_STRING;
        ped = new HashMap<String, String>();
        currentTime = System.currentTimeMillis();

        // Fixed cabinet defaults; getCabinetXmlTag writes them without any empty-value check.
        productionDate = "20130101";
        productName = "1";
        productNumber = "1";
        productRevision = "1";
        serialNumber = "1";
    }

    /**
     * getAsXml matches keys case-sensitively; for example the tunnel block appears only when
     * "UntrustedNetworkTemporaryConfigurationData" maps to exactly "true".
     */
    public void setPublicInternetParam(final String param, final String value) {
        ped.put(param, value);
    }
    
    public int getVLanId() {
        return vLanId;
    }

    /**
     * Any value except -1 makes getAsXml emit VlanId; passing -1 suppresses it again.
     */
    public void setVLanId(final int lanId) {
        vLanId = lanId;
    }

    /**
     * @return the DHCP Client Identifier.
     */
    public String getDhcpClientIdentifier() {
        return dhcpClientIdentifier;
    }
    
    /**
     * Sets the DHCP Client Identifier.
     * 
     * @param inputDhcpClientIdentifier
     *            the DHCP identifier as string.
     */
    public void setDhcpClientIdentifier(final String inputDhcpClientIdentifier) {
        this.dhcpClientIdentifier = inputDhcpClientIdentifier;
    }
    
    public String getSmrsUserName() {
        return smrsUserName;
    }

    /**
     * Like the other ValidatedFieldPanel setters, a disabled panel clears the field to empty,
     * which makes getAsXml drop the SmrsUserId element rather than send earlier text.
     */
    public void setSmrsUserName(final ValidatedFieldPanel smrsUserNamePanel) {
        if (smrsUserNamePanel.isEnabled()) {
            this.smrsUserName = smrsUserNamePanel.getText();
        } else {
            this.smrsUserName = EMPTY_STRING;
        }
    }

    public String getSmrsPassword() {
        return smrsPassword;
    }

    /**
     * The password goes into the XML as entered; only logParameters masks it.
     */
    public void setSmrsPassword(final ValidatedFieldPanel smrsPasswordPanel) {
        if (smrsPasswordPanel.isEnabled()) {
            this.smrsPassword = smrsPasswordPanel.getText();
        } else {
            this.smrsPassword = EMPTY_STRING;
        }
    }

    public String getSmrsServer() {
        return smrsServer;
    }

    public void setSmrsServer(final ValidatedFieldPanel smrsServerPanel) {
        if (smrsServerPanel.isEnabled()) {
            this.smrsServer = smrsServerPanel.getText();
        } else {
            this.smrsServer = EMPTY_STRING;
        }
    }

    public String getSmrsFilePath() {
        return smrsFilePath;
    }

    public void setSmrsFilePath(final ValidatedFieldPanel smrsFilePathPanel) {
        if (smrsFilePathPanel.isEnabled()) {
            this.smrsFilePath = smrsFilePathPanel.getText();
        } else {
            this.smrsFilePath = EMPTY_STRING;
        }
    }

    public String getRbsIpAddress() {
        return rbsIpAddress;
    }

    /**
     * Unlike the other panel setters, a disabled panel leaves any earlier address in place instead
     * of clearing it. The assignment runs only after convertToNormalIpFormat returns, so if it
     * throws UnknownHostException the previous value is kept and the exception reaches the caller.
     */
    public void setRbsIpAddress(final RbsIpAddressHolder rbsIpAddressHolder) throws UnknownHostException {
        if (rbsIpAddressHolder.getRbsIpPanel().isEnabled()) {
            this.rbsIpAddress = rbsIpAddressHolder.convertToNormalIpFormat(rbsIpAddressHolder.getRbsIpPanel().getText());
        }
    }
    
    public String getSubnetMask() {
        return subnetMask;
    }

    public String getNetworkPrefixLength() {
        return networkPrefixLength;
    }

    public void setSubnetMask(final ValidatedFieldPanel subnetMaskPanel) {
        if (subnetMaskPanel.isEnabled()) {
            this.subnetMask = subnetMaskPanel.getText();
        } else {
            this.subnetMask = EMPTY_STRING;
        }
    }

    /**
     * Subnet mask and prefix length are stored independently; getAsXml writes OamSubnetmask and
     * OamNetworkPrefixLength each whenever non-empty, so both appear if both panels are enabled
     * and filled.
     */
    public void setNetworkPrefixLength(final ValidatedFieldPanel networkPrefixLengthPanel) {
        if (networkPrefixLengthPanel.isEnabled()) {
            this.networkPrefixLength = networkPrefixLengthPanel.getText();
        } else {
            this.networkPrefixLength = EMPTY_STRING;
        }
    }

    public String getDomainName() {
        return domainName;
    }
    
    public void setDomainName(final ValidatedFieldPanel domainNamePanel) {
        if (domainNamePanel.isEnabled()) {
            this.domainName = domainNamePanel.getText();
        } else {
            this.domainName = EMPTY_STRING;
        }
    }

    public String getDnsServer() {
        return dnsServer;
    }

    public void setDnsServer(final ValidatedFieldPanel dnsServerPanel) {
        if (dnsServerPanel.isEnabled()) {
            this.dnsServer = dnsServerPanel.getText();
        } else {
            this.dnsServer = EMPTY_STRING;
        }
    }

    public String getDefaultRouter() {
        return defaultRouter;
    }
    
    public void setDefaultRouter(final ValidatedFieldPanel defaultRouterPanel) {
        if (defaultRouterPanel.isEnabled()) {
            this.defaultRouter = defaultRouterPanel.getText();
        } else {
            this.defaultRouter = EMPTY_STRING;
        }
    }

    public String getSiteBasicFile() {
        return siteBasicFile;
    }

    /**
     * Reads the browse panel's text only if it is enabled; the String overload below bypasses the
     * panel and the enabled check.
     */
    public void setSiteBasicFile(final ValidatedFieldBrowsePanel siteBasicFilePanel) {
        if (siteBasicFilePanel.isEnabled()) {
            this.siteBasicFile = siteBasicFilePanel.getText();
        } else {
            this.siteBasicFile = EMPTY_STRING;
        }
    }
    
    /**
     * The value must not be null, because getAsXml calls equalsIgnoreCase on every string field;
     * empty text is the way to suppress the element.
     */
    public final void setSiteBasicFile(final String inputSiteBasicFile) {
        this.siteBasicFile = inputSiteBasicFile;
    }

    public String getSiteEquipmentFile() {
        return siteEquipmentFile;
    }

    public void setSiteEquipmentFile(final ValidatedFieldBrowsePanel siteEquipmentFilePanel) {
        if (siteEquipmentFilePanel.isEnabled()) {
            this.siteEquipmentFile = siteEquipmentFilePanel.getText();
        } else {
            this.siteEquipmentFile = EMPTY_STRING;
        }
    }
    
    public void setSiteEquipmentFile(final String inputSiteEquipmentFile) {
        this.siteEquipmentFile = inputSiteEquipmentFile;
    }
    
    public String getLicenseKeyFile() {
        return licenseKeyFile;
    }

    /**
     * Decided by the checkbox, not by isEnabled: a selected box stores a fixed marker string in
     * place of a path, and an unselected box copies the browse field's text even when that field
     * is disabled.
     */
    public void setLicenseKeyFile(final TitledFileBrowsePanel licenseKeyFilePanel) {
        if (licenseKeyFilePanel.getCheckBox().isSelected()) {
            this.licenseKeyFile = "DoNoTuSeVaLuEfRoMsUmMaRy";
        } else {
            this.licenseKeyFile = licenseKeyFilePanel.getFieldBrowsePanel().getText();
        }
    }

    public final void setLicenseKeyFile(final String inputLicenseKeyFile) {
        this.licenseKeyFile = inputLicenseKeyFile;
    }
    
    public String getUpgradePackage() {
        return upgradePackage;
    }

    /**
     * Same checkbox rule as setLicenseKeyFile, applied to the upgrade package path.
     */
    public void setUpgradePackage(final TitledFileBrowsePanel upgradePackagePanel) {
        if (upgradePackagePanel.getCheckBox().isSelected()) {
            this.upgradePackage = "DoNoTuSeVaLuEfRoMsUmMaRy";
        } else {
            this.upgradePackage = upgradePackagePanel.getFieldBrowsePanel().getText();
        }
    }
    
    public void setUpgradePackage(final String inputUpgradePackage) {
        this.upgradePackage = inputUpgradePackage;
    }
    
    public String getUniqueLogicalName() {
        return uniqueLogicalName;
    }
    
    /**
     * Only a String setter exists for this field, so it stays empty, and UniqueLogicalName is
     * omitted, unless a caller sets it here.
     */
    public void setUniqueLogicalName(final String inputUniqueLogicalName) {
        this.uniqueLogicalName = inputUniqueLogicalName;
    }
    
    public String getLogicalName() {
        return logicalName;
    }

    public void setLogicalName(final ValidatedFieldPanel logicalNamePanel) {
        if (logicalNamePanel.isEnabled()) {
            this.logicalName = logicalNamePanel.getText();
        } else {
            this.logicalName = EMPTY_STRING;
        }
    }
    
    public String getActivateSecurity() {
        return activateSecurity;
    }

    /**
     * The mapping is inverted: selecting the skip box stores "false" and clearing it stores
     * "true", so the ActivateSecurity value is the opposite of the box's state.
     */
    public void setActivateSecurity(final JCheckBox skipSecurityActivation) {
        if (skipSecurityActivation.isSelected()) {
            this.activateSecurity = Boolean.FALSE.toString();
        } else {
            this.activateSecurity = Boolean.TRUE.toString();
        }
    }
    
    public String getActivateIpSecurity() {
        return activateIpSecurity;
    }

    /**
     * Same inverted mapping as setActivateSecurity, for the ActivateIpSecurity element.
     */
    public void setActivateIpSecurity(final JCheckBox skipIpSecurityActivation) {
        if (skipIpSecurityActivation.isSelected()) {
            this.activateIpSecurity = Boolean.FALSE.toString();
        } else {
            this.activateIpSecurity = Boolean.TRUE.toString();
        }
    }

    public String getIntegrationCode() {
        return integrationCode;
    }
    
    /**
     * The entered code is written to the XML, while logParameters prints HIDDEN_PARAMETER instead.
     */
    public void setIntegrationCode(final ValidatedFieldPanel integrationCodePanel) {
        if (integrationCodePanel.isEnabled()) {
            this.integrationCode = integrationCodePanel.getText();
        } else {
            this.integrationCode = EMPTY_STRING;
        }
    }

    /**
     * Returns two spaces per level: level 1 gives two spaces, and level 0 or a negative level
     * gives an empty string.
     */
    private String getIndentation(final int indentLevel) {
        final StringBuffer indentation = new StringBuffer();
        for (int i = 0; i < indentLevel; ++i) {
            indentation.append(INDENTATION);
        }
        return indentation.toString();
    }

    /**
     * Builds the document in a fixed element order under one StartAutoIntegration root; each value
     * line comes from getXmlTag and is dropped when empty. For instance, with only setVLanId(7)
     * called, the body holds VlanId value="7", ActivateSecurity and ActivateIpSecurity
     * value="true", the Cabinet element and ClientUtcTime.
     */
    public String getAsXml() {
        final StringBuffer xmlBuf = new StringBuffer();
        xmlBuf.append(XML_HEADER);
        xmlBuf.append(OPENING_XML_START_TAG);
        xmlBuf.append(XML_TOP_TAG);
        xmlBuf.append(CLOSING_XML_END_TAG);
        xmlBuf.append(NEW_LINE);
        xmlBuf.append(getXmlTag("VlanId", this.vLanId));
        xmlBuf.append(getXmlTag("DhcpClientIdentifier", this.dhcpClientIdentifier));
        xmlBuf.append(getXmlTag("SmrsUserId", this.smrsUserName));
        xmlBuf.append(getXmlTag("SmrsPassword", this.smrsPassword));
        xmlBuf.append(getXmlTag("SmrsAddress", this.smrsServer));
        xmlBuf.append(getXmlTag("SmrsSummaryFilePath", this.smrsFilePath));
        xmlBuf.append(getXmlTag("DnsServerAddress", this.dnsServer));
        xmlBuf.append(getXmlTag("DefDomainName", this.domainName));
        xmlBuf.append(getXmlTag("OamHostIpAddress", this.rbsIpAddress));
        xmlBuf.append(getXmlTag("OamSubnetmask", this.subnetMask));
        xmlBuf.append(getXmlTag("OamNetworkPrefixLength", this.networkPrefixLength));
        xmlBuf.append(getXmlTag("DefaultRouter0", this.defaultRouter));
        // Boolean.TRUE.toString() is "true" and equals is case-sensitive, so "TRUE" or a missing
        // key both skip the TemporaryIpsecTunnel block entirely.
        if (Boolean.TRUE.toString().equals(ped.get("UntrustedNetworkTemporaryConfigurationData"))) {
            xmlBuf.append(OPENING_XML_START_TAG);
            xmlBuf.append(XML_SECONDARY_TAG);
            xmlBuf.append(CLOSING_XML_END_TAG);
            // Each tunnel value is looked up by a fixed key in ped, which setPublicInternetParam
            // must have filled before this call.
            xmlBuf.append(getXmlTag("outerDnsServer", ped.get("OuterDnsServeripAddress")));
            xmlBuf.append(getXmlTag("SecGwIpAdd", ped.get("SecGWipAddress")));
            xmlBuf.append(getXmlTag("SecGwFqdn", ped.get("SecGWFQDN")));
            xmlBuf.append(getXmlTag("outerIpAddress", ped.get("OuterIpConfigurationDataipAddress")));
            xmlBuf.append(getXmlTag("outerSubnetMask", ped.get("OuterIpConfigurationDatasubnetMask")));
            xmlBuf.append(getXmlTag("outerDefaultRouter0", ped.get("OuterIpConfigurationDatadefaultRouter0")));
            xmlBuf.append(getXmlTag("DefDomainName", this.domainName));
            xmlBuf.append(getXmlTag("ipAddress", ped.get("InnerIpConfigurationDataipAddress")));
            xmlBuf.append(getXmlTag("InnerDnsServer", ped.get("InnerDnsServeripAddress")));
            xmlBuf.append(OPENING_XML_END_TAG);
            xmlBuf.append(XML_SECONDARY_TAG);
            xmlBuf.append(CLOSING_XML_END_TAG);
        }
        xmlBuf.append(getXmlTag("SiteBasicFilePath", this.siteBasicFile));
        xmlBuf.append(getXmlTag("SiteEquipmentFilePath", this.siteEquipmentFile));
        xmlBuf.append(getXmlTag("LicenseKeyFilePath", this.licenseKeyFile));
        xmlBuf.append(getXmlTag("UpgradePackageFilePath", this.upgradePackage));
        xmlBuf.append(getXmlTag("RbsIntegrationCode", this.integrationCode));
        xmlBuf.append(getXmlTag("ActivateSecurity", this.activateSecurity));
        xmlBuf.append(getXmlTag("ActivateIpSecurity", this.activateIpSecurity));
        xmlBuf.append(getXmlTag("LogicalName", this.logicalName));
        xmlBuf.append(getXmlTag("UniqueLogicalName", this.uniqueLogicalName));
        // The Cabinet element is always written, since it does not pass through the empty-value
        // check in getXmlTag.
        xmlBuf.append(getCabinetXmlTag());
        // Sent as raw epoch milliseconds, so this element is never empty; logParameters shows the
        // same number next to the formatted GMT text.
        xmlBuf.append(getXmlTag("ClientUtcTime", Long.toString(currentTime)));
        xmlBuf.append(OPENING_XML_END_TAG);
        xmlBuf.append(XML_TOP_TAG);
        xmlBuf.append(CLOSING_XML_END_TAG);
        return xmlBuf.toString();
    }

    /**
     * Creates a new SimpleDateFormat on each call, so no formatter instance is shared; the result
     * follows UTC_TIME_FORMAT in GMT for the moment stored in currentTime.
     */
    private String getUtcTime() {
        final SimpleDateFormat dateFormatUtc = new SimpleDateFormat(UTC_TIME_FORMAT);
        dateFormatUtc.setTimeZone(TimeZone.getTimeZone(UTC_TIME_ZONE));
        return dateFormatUtc.format(new Date(currentTime)).toString();
    }

    /**
     * Writes one info line per field in the same order as getAsXml, but unlike the XML it logs
     * empty values too, leaves out the tunnel values from ped, and masks the password and
     * integration code.
     */
    public final void logParameters(final Class<?> loggingClass) {
        
        IrbsLogger
                .logInfo(loggingClass, "VLAN id:                   " + IrbsHelper.doubleQuote(Integer.toString(vLanId)));
        IrbsLogger.logInfo(loggingClass,
                "DHCP client identifier:    " + IrbsHelper.doubleQuote(dhcpClientIdentifier));
        IrbsLogger.logInfo(loggingClass, "SMRS user:                 " + IrbsHelper.doubleQuote(smrsUserName));
        IrbsLogger.logInfo(loggingClass, "SMRS password:             " + IrbsHelper.doubleQuote(HIDDEN_PARAMETER));
        IrbsLogger.logInfo(loggingClass, "SMRS server:               " + IrbsHelper.doubleQuote(smrsServer));
        IrbsLogger.logInfo(loggingClass, "Summary file path:         " + IrbsHelper.doubleQuote(smrsFilePath));
        IrbsLogger.logInfo(loggingClass, "DNS server:                " + IrbsHelper.doubleQuote(dnsServer));
        IrbsLogger.logInfo(loggingClass, "Default domain name:       " + IrbsHelper.doubleQuote(domainName));
        IrbsLogger.logInfo(loggingClass, "RBS IP address:            " + IrbsHelper.doubleQuote(rbsIpAddress));
        IrbsLogger.logInfo(loggingClass, "RBS subnet mask:           " + IrbsHelper.doubleQuote(subnetMask));
        IrbsLogger.logInfo(loggingClass, "RBS network prefix length: " + IrbsHelper.doubleQuote(networkPrefixLength));
        IrbsLogger.logInfo(loggingClass, "Default router 0:          " + IrbsHelper.doubleQuote(defaultRouter));
        IrbsLogger.logInfo(loggingClass, "Site Basic file path:      " + IrbsHelper.doubleQuote(siteBasicFile));
        IrbsLogger.logInfo(loggingClass, "Site Equipment file path:  " + IrbsHelper.doubleQuote(siteEquipmentFile));
        IrbsLogger.logInfo(loggingClass, "License key file path:     " + IrbsHelper.doubleQuote(licenseKeyFile));
        IrbsLogger.logInfo(loggingClass, "Upgrade package file path: " + IrbsHelper.doubleQuote(upgradePackage));
        IrbsLogger.logInfo(loggingClass, "RBS integration code:      " + IrbsHelper.doubleQuote(HIDDEN_PARAMETER));
        IrbsLogger.logInfo(loggingClass, "Activate security:         " + IrbsHelper.doubleQuote(activateSecurity));
        IrbsLogger.logInfo(loggingClass, "Activate IP security:      " + IrbsHelper.doubleQuote(activateIpSecurity));
        IrbsLogger.logInfo(loggingClass, "RBS logical name:          " + IrbsHelper.doubleQuote(logicalName));
        IrbsLogger.logInfo(loggingClass, "Unique logical name:       " + IrbsHelper.doubleQuote(uniqueLogicalName));
        IrbsLogger.logInfo(loggingClass, "Cabinet production date:   " + IrbsHelper.doubleQuote(productionDate));
        IrbsLogger.logInfo(loggingClass, "Cabinet product name:      " + IrbsHelper.doubleQuote(productName));
        IrbsLogger.logInfo(loggingClass, "Cabinet product number:    " + IrbsHelper.doubleQuote(productNumber));
        IrbsLogger.logInfo(loggingClass, "Cabinet product revision:  " + IrbsHelper.doubleQuote(productRevision));
        IrbsLogger.logInfo(loggingClass, "Cabinet serial number:     " + IrbsHelper.doubleQuote(serialNumber));
        // Shows the formatted GMT time followed by the raw milliseconds in parentheses, both taken
        // from the same currentTime.
        IrbsLogger.logInfo(loggingClass,
                "Client UTC time:           " + IrbsHelper.doubleQuote(getUtcTime() + " (" + Long.toString(currentTime) + ")"));
    }

    /**
     * Returns an empty string for an empty value, so callers can append the result
     * unconditionally; otherwise it returns one indented self-closing line such as <SmrsUserId
     * value="abc"/> followed by a newline.
     */
    private String getXmlTag(final String tagName, final String tagValue) {
        final StringBuffer xmlTag = new StringBuffer();
        // Comparing to an empty string ignoring case is true only for empty text; a value of only
        // spaces is not empty and is written.
        if (!(tagValue.equalsIgnoreCase(EMPTY_STRING))) {
            xmlTag.append(getIndentation(1)).append(OPENING_XML_START_TAG).append(tagName).append(VALUE_ATTR)
                    .append(escapeXmlAttribute(tagValue)).append(DOUBLE_QUOTE_STRING).append(CLOSING_XML_START_TAG).append(NEW_LINE);
        }
        return xmlTag.toString();
    }

    /**
     * Replaces the characters that are special inside a double-quoted XML attribute value.
     */
    static String escapeXmlAttribute(final String value) {
        // The ampersand must be replaced first, or the "&lt;" produced for "<" would later turn
        // into "&amp;lt;". For example a<"b becomes a&lt;&quot;b.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    /**
     * Int variant used for VlanId; no escaping is needed because a decimal int holds only digits
     * and possibly a minus sign.
     */
    private String getXmlTag(final String tagName, final int tagValue) {
        final StringBuffer xmlTag = new StringBuffer();
        // -1 is the only suppressed value, so a VlanId of -5 is written as value="-5".
        if (tagValue != -1) {
            xmlTag.append(getIndentation(1)).append(OPENING_XML_START_TAG).append(tagName).append(VALUE_ATTR)
                    .append(tagValue).append(DOUBLE_QUOTE_STRING).append(CLOSING_XML_START_TAG).append(NEW_LINE);
        }
        return xmlTag.toString();
    }

    /**
     * Builds one self-closing Cabinet element with five attributes on a single line; values go
     * through IrbsHelper.doubleQuote instead of getXmlTag, so none of them is ever omitted.
     */
    private String getCabinetXmlTag() {
        final StringBuffer xmlTag = new StringBuffer();
        
        xmlTag.append(getIndentation(1)).append(OPENING_XML_START_TAG).append(CABINET).append(" ")
                .append(CABINET_PRODUCTION_DATE).append("=").append(IrbsHelper.doubleQuote(productionDate))
                .append(" ").append(CABINET_PRODUCT_NAME).append("=").append(IrbsHelper.doubleQuote(productName))
                .append(" ").append(CABINET_PRODUCT_NUMBER).append("=")
                .append(IrbsHelper.doubleQuote(productNumber)).append(" ").append(CABINET_PRODUCT_REVISION)
                .append("=").append(IrbsHelper.doubleQuote(productRevision)).append(" ")
                .append(CABINET_SERIAL_NUMBER).append("=").append(IrbsHelper.doubleQuote(serialNumber))
                .append(CLOSING_XML_START_TAG).append(NEW_LINE);
        return xmlTag.toString();
    }
}
