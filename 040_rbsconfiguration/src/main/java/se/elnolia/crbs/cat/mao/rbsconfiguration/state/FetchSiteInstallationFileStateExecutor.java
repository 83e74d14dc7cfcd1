/*
 * Decides whether the SiteInstallation file must be fetched, then tries each configured web server
 * address in order and, when no EGIS response was fetched, one last attempt without an address. A
 * successful fetch is parsed, written locally in trimmed form with any initial SecGW address
 * appended, and encrypted. After success the logical name is set and the IP stack is reconfigured
 * when no initial SecGW address or FQDN is known. After failure DHCP is released, a default SecGW
 * FQDN may be queued, and the shared parameter singletons may be deleted before the next state is
 * chosen.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import java.io.IOException;
import java.security.GeneralSecurityException;

import se.elnolia.crbs.cat.common.FileHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.FqdnIpAddressPair;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.FqdnOrIpAddress;
import se.elnolia.crbs.cat.mao.rbsconfiguration.isi.RbsConfigurationIsiHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.transactionpackages.SetLogicalNameTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.InnerIpConfigurationData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.NodeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.OuterIpConfigurationData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecGwAddresses;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.WebServerAddresses;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.security.FileEncryptor;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation.FetchSiteInstallationTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation.ReconfigureIpStack;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation.ReleaseDhcpIfTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation.SiteInstallationFileParser;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration.fetchegisresponse.EgisStateMonitor;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Fetches the SiteInstallation file from a web server unless SMRS or site file data
 * already exists, parses it and stores an encrypted local copy.
 */
public class FetchSiteInstallationFileStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS =               FetchSiteInstallationFileStateExecutor.class; 
    private static final AbstractLogger logger =          LoggingService.getLogger(THIS_CLASS.getName());  
    
    public FetchSiteInstallationFileStateExecutor(final RbsConfigurationMao theMao) {
        // Passes the class name, the MAO and the fixed values true and 20 to the base executor.
        super(THIS_CLASS.getName(), theMao, true, 20);
    }

    @Override
    public void execute() {
        logger.traceEnter(THIS_CLASS, "execute()");
        // Existing SMRS data or existing site file data leads straight to the same state holder
        // the successful fetch path sets.
        if (skipFetchSiteInstallation()) {
            this.updateProgressReportInformation(ProgressReportHandler.FETCHING_SITE_INSTALLATION_FILE_STEP, 2, 
                    "Fetching SiteInstallation skipped as smrs data exists", true);
            logger.traceDebug(THIS_CLASS, "Fetch SiteInstallation.xml file skipped");
            this.stateHolder = new StateHolder(true, 21);
        } else {
            this.updateProgressReportInformation(ProgressReportHandler.FETCHING_SITE_INSTALLATION_FILE_STEP, 3, 
                    "Fetch SiteInstallation file from web server", true);
            final FqdnOrIpAddress[] webServerAddresses = WebServerAddresses.instance(super.rbsConfigurationMao)
                    .getWebServerAddresses();

            boolean siFetchedOK = false;
            // The loop stops at the first address whose fetch and parse succeeds, so later
            // addresses are tried only after earlier ones fail; an empty address array skips the
            // loop entirely.
            for (int w = 0; w < webServerAddresses.length && !siFetchedOK; w++) {
                final String webServerAddress = webServerAddresses[w].getAddressValue();
                siFetchedOK = fetchAndParseSI(webServerAddress);
            }
            
            // fall back to fetching without a web server address when no EGIS response was fetched
            if (!EgisStateMonitor.getInstance().getIsEgisResponseFetched() && !siFetchedOK) {
                siFetchedOK = fetchAndParseSI(null);
            }
            
            final IpParameters ip = IpParameters.instance(super.rbsConfigurationMao);
            final SecGwAddresses secGwAddresses = SecGwAddresses.instance(super.rbsConfigurationMao);
            
            if (siFetchedOK) {               
                try {
                    TransactionHandler.run(new SetLogicalNameTp(NodeParameters.instance(super.rbsConfigurationMao).getLogicalName(), super.moRepositoryWrapper));
                    // Whitespace-only values count as missing here because of trim(), unlike
                    // notEmpty, which accepts a blank string.
                    if ((ip.getOuterIpConfigurationData().getInitialSecGwIpAdd() == null 
                            || ip.getOuterIpConfigurationData().getInitialSecGwIpAdd().trim().length() == 0) 
                            && (ip.getOuterIpConfigurationData().getInitialSecGwFqdn() == null 
                            || ip.getOuterIpConfigurationData().getInitialSecGwFqdn().trim().length() == 0)) {

                        ReconfigureIpStack reconfigIpStak = new ReconfigureIpStack(super.rbsConfigurationMao);
                        reconfigIpStak.reconfigure();
                    }
                    this.updateProgressReportInformation(ProgressReportHandler.FETCHING_SITE_INSTALLATION_FILE_STEP, 5, 
                            "Successfully fetched SiteInstallation file from web server", true);
                    this.stateHolder = new StateHolder(true, 21);

                } catch (final Exception e) {
                    final String msg = "Failed to reconfigure IP stack: " + (e.getMessage() == null ? e.getClass().getName() : e.getMessage());
                    this.updateProgressReportInformation(ProgressReportHandler.FETCHING_SITE_INSTALLATION_FILE_STEP, 0,
                            "Failed to reconfigure IP stack : " + e, true);
                    logger.traceDebug(THIS_CLASS, msg);

                    try {
                        // A failure to reset the name is only logged, so the cleanup below still
                        // runs.
                        TransactionHandler.run(new SetLogicalNameTp("", super.moRepositoryWrapper));
                    } catch (final RbsConfigurationFailedException rcfe) {
                        logger.traceAbnormal(THIS_CLASS, "Failed to set logivalName to empty string, reason: " + rcfe);
                    }
                    cleanAiParamters();
                    
                    this.stateHolder = new StateHolder(true, 11);
                }
            } else {
                // A default SecGW is queued only when all three hold: no EGIS response, no web
                // server address configured at all, and no further SecGW address pending.
                if (!EgisStateMonitor.getInstance().getIsEgisResponseFetched() && webServerAddresses.length == 0 
                        && (secGwAddresses.isEmpty() || !secGwAddresses.hasNextSecGwAddress())) {

                    // For example, a domain name of op.net gives secgw.ai.example.op.net, while a
                    // null or blank domain gives secgw.ai.example alone.
                    String defaultSecGwFqdn = (ip.getDomainName() == null || ip.getDomainName().trim().length() == 0) ?
                            "secgw.ai.example" : "secgw.ai.example." + ip.getDomainName();
                            
                    // The default is both queued and stored as the initial SecGW FQDN, so it is
                    // available through either source afterwards.
                    secGwAddresses.pushSecGwAddress(new FqdnIpAddressPair(null, defaultSecGwFqdn));
                    ip.getOuterIpConfigurationData().setInitialSecGwFqdn(defaultSecGwFqdn);
                }
                final String msg = "Failed to fetch and parse SiteInstallation file ";
                this.updateProgressReportInformation(ProgressReportHandler.FETCHING_SITE_INSTALLATION_FILE_STEP, 0, msg, true);
                logger.traceDebug(THIS_CLASS, msg);
                
                try {
                    // A DHCP release failure is only logged and does not change the next state.
                    TransactionHandler.run(new ReleaseDhcpIfTp(super.rbsConfigurationContext.getGenericMaoContext()));
                } catch (final RbsConfigurationFailedException rcfe) {
                    logger.traceAbnormal(THIS_CLASS, "Failed to Release DHCP, reason: " + rcfe);
                }
                
                // Parameters are kept while another SecGW address is pending and are deleted once
                // none is left.
                if (!secGwAddresses.hasNextSecGwAddress()) {                
                    cleanAiParamters();
                }
                
                this.stateHolder = new StateHolder(true, 11);
            }
        }
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    private boolean skipFetchSiteInstallation() {
    	FileParameters fp = FileParameters.instance(super.rbsConfigurationMao);
        // Three independent conditions each allow skipping: a complete SMRS summary path with user
        // name and password, both site basic and site equipment file paths, or an existing site
        // installation file path.
        return ((   notEmpty(fp.getSmrsSummaryFilePath()) &&
                    notEmpty(fp.getSmrsUserName()) &&
                    notEmpty(fp.getSmrsPassword())) ||
                (   notEmpty(fp.getSiteBasicFilePath()) &&
                    notEmpty(fp.getSiteEquipmentFilePath())) ||
                notEmpty(fp.getSiteInstallationFilePath()));
    }
    
    /**
     * Returns true once parsing succeeds; every exception, including one from the fetch loop, is
     * logged and turns into false.
     */
    private boolean fetchAndParseSI(final String webServerAddress) {
        boolean result = false;
        try { 
            final FetchSiteInstallationTp fetchSiTp = new FetchSiteInstallationTp(webServerAddress, super.rbsConfigurationMao);
            // The fetch must complete before the parser reads the XML that the transaction package
            // now holds.
            TransactionHandler.runWithLoop(fetchSiTp);
            
            final SiteInstallationFileParser parser = new SiteInstallationFileParser(fetchSiTp.getSiteInstallationXml(),super.rbsConfigurationMao);

            parser.parse();
            
            // The flag is set before the file is written, so a failure while saving is logged by
            // the catch but the method still returns true.
            result = true;
            saveSiToLocalFile(fetchSiTp.getSiteInstallationXml());
            // Encryption must follow the save because it works on the file at the path the save
            // has just written.
            encryptSiteInstallFile();
            
        } catch (Exception e) {
            logger.traceDebug(THIS_CLASS, "Fetch or parse SiteInstallation.xml failed: " + e.getMessage());
        }
        return result;     
    }
    
    private void encryptSiteInstallFile() {
        final String localSiteInstallFilePath = helper.getLocalPath() + "SiteInstallation.xml";
        FileEncryptor encryptor = new FileEncryptor();
        // The encryption key is taken from the ISI helper registered in the MAO's context.
        RbsConfigurationIsiHelper isiHelper = (RbsConfigurationIsiHelper) super.rbsConfigurationMao.getRbsConfigurationContext().getHelper(RbsConfigurationIsiHelper.class);
        try {
            encryptor.encryptFile(localSiteInstallFilePath, isiHelper.getXmlEncryptionKey());
        } catch (IOException ioe) {
            logger.traceDebug(THIS_CLASS, "Read SiteInstallation.xml failed: " + ioe.getMessage());    
        } catch (GeneralSecurityException gse) {
            logger.traceDebug(THIS_CLASS, "Encryption of SiteInstallation.xml failed: " + gse.getMessage());            
        }
    }

    /**
     * Writes the fetched file up to the InstallationData element, adding the initial
     * SecGW address as temporary untrusted network configuration when it is set.
     */
    private void saveSiToLocalFile(final String inSiteInstallationXml) throws IOException {
        // Builds the same local path that encryptSiteInstallFile later uses.
        final String localSiPath = helper.getLocalPath() + "SiteInstallation.xml";
        // Recording the path here also satisfies the last condition checked in
        // skipFetchSiteInstallation.
        FileParameters.instance(super.rbsConfigurationMao).setSiteInstallationFilePath(localSiPath);
        String siXml = inSiteInstallationXml;
        
        final String installationDataTag = "</InstallationData>";
        // If the closing tag starts at index 100, idx becomes 119 (the tag is 19 characters long),
        // so the substring keeps everything up to and including the tag and drops the rest.
        final int idx = siXml.indexOf(installationDataTag) + installationDataTag.length();
        
        siXml = siXml.substring(0,idx); 
        final IpParameters ip = IpParameters.instance(super.rbsConfigurationMao);
        final String secGw = ip.getOuterIpConfigurationData().getInitialSecGwIpAdd();
        // An empty or null initial SecGW IP address leaves the untrusted network section out; the
        // FQDN is not written.
        if (secGw != null && secGw.length() != 0) {
            siXml = siXml.concat("<UntrustedNetworkTemporaryConfigurationData>" + 
                    "<OuterIpConfigurationData>" + 
                        "<SecGW ipAddress=\"" + secGw + "\"/>" + 
                    "</OuterIpConfigurationData>" +
                "</UntrustedNetworkTemporaryConfigurationData>");
        }
        // The truncation removed the original closing root tag, so it is added back here.
        siXml = siXml.concat("</RbsSiteInstallationFile>");
        // The false argument is passed to FileHelper.writeToFile together with the path and
        // content.
        FileHelper.writeToFile(localSiPath,
                siXml, false);
    }

    /**
     * Deletes every AI parameter singleton used by this state, including queued SecGW addresses,
     * so a later attempt starts without stale values.
     */
    private void cleanAiParamters() {
        FileParameters.instance().delete();
        IpParameters.instance(super.rbsConfigurationMao).delete();
        OuterIpConfigurationData.instance(super.rbsConfigurationMao).delete();
        InnerIpConfigurationData.instance(super.rbsConfigurationMao).delete();
        NodeParameters.instance(super.rbsConfigurationMao).delete();
        SecurityParameters.instance(super.rbsConfigurationMao).delete();
        SecGwAddresses.instance(super.rbsConfigurationMao).delete();
    }
    
    private boolean notEmpty(final String str) {
        // No trimming is done, so a string of spaces counts as not empty.
        return (str != null && str.length() > 0);
    }
}
