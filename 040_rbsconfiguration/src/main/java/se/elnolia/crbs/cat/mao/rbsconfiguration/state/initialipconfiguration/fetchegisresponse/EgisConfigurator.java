/*
 * Runs the EGIS fetch step of initial IP configuration and records the security gateways and AI
 * web servers it returns. applyConfiguration first brings up a temporary IP setup: it cleans old
 * IP configuration, makes sure a GigaBitEthernet MO exists, applies a temporary configuration,
 * waits briefly for the IP host link, fetches DHCP options and applies a trusted network
 * configuration. It then waits for NTP and calls fetchAndParseEgisResponse. That method retries
 * the HTTPS fetch through FetchEgisResponseTp and sorts the result into one of three response
 * codes. Whatever happens, the finally block reports progress, releases DHCP and clears the
 * temporary IP and file parameters.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration.fetchegisresponse;

import java.util.List;

import se.elnolia.cello.ipoam.IpHostLinkMo;
import se.elnolia.cello.managedelement.NtpServerMo;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.FqdnIpAddressPair;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.FqdnOrIpAddress;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecGwAddresses;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.WebServerAddresses;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation.ReleaseDhcpIfTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration.ConfiguratorHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CleanIpConfigurationTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.FetchDhcpDataTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.SetDefaultNtpServerTp;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
* This class defines methods to configure RBS with AIW, security gateways addresses and other
* parameters for an EGIS request.
*/
public  class EgisConfigurator {
	private static final Class THIS_CLASS = EgisConfigurator.class;

	/* Logger */
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	/**
	 * Raw lists filled from the parser in fetchAndParseEgisResponse, holding AI web server and
	 * security gateway entries; null until a non-null response has been parsed.
	 */
	private List aiws = null;
	private List secGws = null;

	private final RbsConfigurationMao rbsConfigurationMao;
	private final GenericMaoContext genericMaoContext;
	private final RbsConfigurationHelper helper;
	private final MoRepositoryWrapper moRepositoryWrapper;
	
	/**
	 * Result codes of fetchAndParseEgisResponse; the matching *_NAME strings below are what gets
	 * logged for each code.
	 */
	public static final int EGIS_OK_RESPONSE = 0;
	public static final int EGIS_INVALID_RESPONSE = 1;
	public static final int EGIS_NO_RESPONSE = 2;
	
	public static final String EGIS_OK_RESPONSE_NAME = "EGIS_OK_RESPONSE";
	public static final String EGIS_INVALID_RESPONSE_NAME = "EGIS_INVALID_RESPONSE";
	public static final String EGIS_NO_RESPONSE_NAME = "EGIS_NO_RESPONSE";
	
	/**
	 * Milliseconds between NTP status polls in applyConfiguration.
	 */
	public static final int DELAY = 3000;
	
	public EgisConfigurator(final RbsConfigurationMao rbsConfigurationMao, final RbsConfigurationHelper helper, final MoRepositoryWrapper moRepositoryWrapper) {
		this.rbsConfigurationMao = rbsConfigurationMao;
		// The generic MAO context is taken once from the configuration MAO and shared by every
		// transaction package this class runs.
		this.genericMaoContext = rbsConfigurationMao.getRbsConfigurationContext().getGenericMaoContext();
		this.helper = helper;
		this.moRepositoryWrapper = moRepositoryWrapper;
	}

	/**
	* Fetches the response from the EGIS server and stores the resolved security gateways and
	* AI web servers. The temporary IP configuration used for the request is cleaned up afterwards.
	*/
	public void applyConfiguration() {
		logger.traceEnter(THIS_CLASS, "applyConfiguration()");
		int responseOk = EGIS_OK_RESPONSE;
		String responseName = EGIS_OK_RESPONSE_NAME;
		updateProgressReportInformation(ProgressReportHandler.FETCHING_EGIS_DATA_STEP, 3, "Fetching data from the EGIS server", true);
		try {
			

			TransactionHandler.run(new CleanIpConfigurationTp(genericMaoContext,false,true));
			
			// A null iterator is taken to mean no GigaBitEthernet MO exists, so one is created
			// before the temporary IP configuration is applied on top of it.
			MoIterator moIter = moRepositoryWrapper.lookupType("GigaBitEthernet");
			if (moIter==null) {

				ConfiguratorHelper.createGigabitEthernetMo(genericMaoContext, ConfiguratorHelper.RETRY_SLEEP_TIME, helper);
				
			}
			
			ConfiguratorHelper.applyTemporaryIpConfiguration(genericMaoContext, this.rbsConfigurationMao);

			final IpHostLinkMo ipHostLinkMo = (IpHostLinkMo)this.moRepositoryWrapper.lookup("ManagedElement=1,IpOam=1,Ip=1,IpHostLink=1");
			int i = 0;
			int IP_HOST_LINK_TRY_COUNT = 10;
			// Polls while the link's operational state reads 0, at most 10 times with 250 ms
			// sleeps, so about 2.5 s in all; the code goes on whether or not the state ever
			// changes.
			while ((ipHostLinkMo.getOperationalState(null) == 0) && (i < IP_HOST_LINK_TRY_COUNT)) {
				try {
					Thread.sleep(250);
					logger.traceDebug(THIS_CLASS, "Waiting for IpHostLink to become available");
					i++;
				} catch (InterruptedException e1) {
				}
			}
			
			/* First get the needed options from the DHCP server */
			final int[] dhcpOptions = new int[] {1, 3, 6, 42};
			
			
			
			// The option codes are the standard DHCP codes for subnet mask, router, DNS server and
			// NTP server.
			final FetchDhcpDataTp fetchDhcpDataTp = new FetchDhcpDataTp(this.genericMaoContext, this.rbsConfigurationMao, dhcpOptions, false);
			
			TransactionHandler.run(fetchDhcpDataTp);

			TransactionHandler.run(new CleanIpConfigurationTp(genericMaoContext,false,false));
			
			ConfiguratorHelper.applyTrustedNetworkConfiguration(this.genericMaoContext, this.rbsConfigurationMao, true);
			
			logger.traceDebug(THIS_CLASS, "NTP status, set NtpServerMo to pool.ntp.org");
			
			// The NTP handling has its own try block, so a failure here is only logged and the
			// EGIS fetch still goes ahead.
			try {
				TransactionHandler.run(new SetDefaultNtpServerTp(genericMaoContext, "pool.ntp.org",IpParameters.instance(this.rbsConfigurationMao).getNtpServerAddress()));
				
				int ntp_try_count = 0;
				int MAX_NTP_TRIES = 100;
				NtpServerMo ntpServerMo = (NtpServerMo)genericMaoContext.getMoRepositoryWrapper().lookup("ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer=1");

				// Waits for service status 6, polling up to 100 times at DELAY (3000 ms), which is
				// up to 300 s; the fetch proceeds even if that status never appears.
				while (ntp_try_count < MAX_NTP_TRIES && ntpServerMo.getServiceStatus(null) != 6) {
					Thread.sleep(DELAY);
					logger.traceDebug(THIS_CLASS, new StringBuffer().append("Attempt ").append(ntp_try_count).append(", not yet synchronized").toString());
					++ntp_try_count;
				}
				logger.traceDebug(THIS_CLASS, new StringBuffer().append("NTP status, NtpServerMo service status = ").append(ntpServerMo.getServiceStatus(null)).toString());
				
			}
			catch (Exception e) {
				logger.traceDebug(THIS_CLASS, new StringBuffer().append("Unable to find NTP Service. ").append(e.getMessage()).toString());
			}
			
			responseOk  = this.fetchAndParseEgisResponse();
			
			if (responseOk == EGIS_INVALID_RESPONSE) {
				responseName = EGIS_INVALID_RESPONSE_NAME;
			}

			else if(responseOk == EGIS_NO_RESPONSE) {
				responseName = EGIS_NO_RESPONSE_NAME;
			}
			
			// The EgisStateMonitor flag is set only for a fully valid response; invalid or missing
			// responses leave it unchanged.
			if (responseOk == EGIS_OK_RESPONSE) {
				
				//Only set this if the fetch is OK
				
				EgisStateMonitor.getInstance().setIsEgisResponseFetched(true);
			}
				
			// Log the response, but don't show the complete XML
			RbsConfigurationReportLoggerFactory
					.getLogger()
					.logInformation(
							"EGIS response received", responseName);
			

		} catch (Exception e) {
			// Failures anywhere in the main sequence are logged and reported here and are not
			// rethrown to the caller.
			logger.traceDebug(THIS_CLASS, e.toString());
			
			
			RbsConfigurationReportLoggerFactory
				.getLogger()
				.logInformation(
						"Failure during fetching EGIS response", e.getMessage());
			
			
		} finally {
			updateProgressReportInformation(ProgressReportHandler.FETCHING_EGIS_DATA_STEP, 5, "Finished fetching data from the EGIS server", true);
			try {
				// Cleanup runs on success and on failure, releasing DHCP and then removing the
				// temporary IP configuration.
				TransactionHandler.run(new ReleaseDhcpIfTp(this.genericMaoContext));
				TransactionHandler.run(new CleanIpConfigurationTp(this.genericMaoContext,true,true));
				
				// The initial security gateway address and FQDN are read before
				// IpParameters.delete() and written back afterwards, so only these two values
				// survive. After any non-null response they were already blanked in
				// fetchAndParseEgisResponse, so blanks are what carries over.
				String initialSecGwIpAddress = IpParameters.instance(rbsConfigurationMao).getOuterIpConfigurationData().getInitialSecGwIpAdd();
				String initialSecGwIpFqdn = IpParameters.instance(rbsConfigurationMao).getOuterIpConfigurationData().getInitialSecGwFqdn();
				
				IpParameters.instance(rbsConfigurationMao).delete();
				IpParameters.instance(rbsConfigurationMao).getOuterIpConfigurationData().setInitialSecGwIpAdd(initialSecGwIpAddress);
				IpParameters.instance(rbsConfigurationMao).getOuterIpConfigurationData().setInitialSecGwFqdn(initialSecGwIpFqdn);
				
				FileParameters.instance(rbsConfigurationMao).delete(false);
			
			} catch (RbsConfigurationFailedException e) {
				logger.traceDebug(THIS_CLASS, new StringBuffer().append("Failure in EGIS step cleanup: ").append(e.getMessage()).toString());
			}
		}		
		logger.traceReturn(THIS_CLASS, "applyConfiguration()");
	}

	/**
	 * Runs FetchEgisResponseTp through TransactionHandler.runWithLoop, which retries it, then
	 * classifies the result. A null body gives EGIS_NO_RESPONSE, and a body missing either list
	 * gives EGIS_INVALID_RESPONSE. Only a body with both lists present gives EGIS_OK_RESPONSE. A
	 * failure that outlasts the retries, or a parse error, propagates as an exception.
	 */
	private int fetchAndParseEgisResponse() throws RbsConfigurationFailedException {
		logger.traceEnter(THIS_CLASS, "fetchAndParseEgisResponse()");
		int responseOk = EGIS_NO_RESPONSE;
		final FetchEgisResponseTp fetchEgisResponseTp = new FetchEgisResponseTp();
		TransactionHandler.runWithLoop(fetchEgisResponseTp);
		final String egisResponse = fetchEgisResponseTp.getEgisResponse();
		if (egisResponse != null) {
			responseOk = EGIS_INVALID_RESPONSE;
				// Once any response arrives, the initial security gateway values and the stored
				// address lists are cleared before parsing. If the response is unusable or parsing
				// throws, no earlier addresses remain.
				IpParameters.instance().getOuterIpConfigurationData().setInitialSecGwFqdn("");
				IpParameters.instance().getOuterIpConfigurationData().setInitialSecGwIpAdd("");
				
				SecGwAddresses secGwAddresses = SecGwAddresses.instance(this.rbsConfigurationMao);
				secGwAddresses.setSecGwAddresses((FqdnIpAddressPair[]) null);
				
				
				WebServerAddresses webServerAddresses = WebServerAddresses.instance(rbsConfigurationMao);
				webServerAddresses.setWebServerAddresses((FqdnOrIpAddress[]) null);

				final EgisResponseParser parser = new EgisResponseParser(egisResponse);
				parser.parse();
				aiws = parser.getAiWebServers();
				secGws = parser.getSecurityGateWays();

				/*
				* Only when both security gateways and AI web servers are present are the addresses
				* stored; otherwise the reason is logged and the response counts as invalid.
				*/
				if(secGws.isEmpty() && aiws.isEmpty() ){
					logger.traceDebug(THIS_CLASS,new StringBuffer().append("Empty response received from EGIS").toString());
				}
				else if ((secGws.isEmpty())) {
					logger.traceDebug(THIS_CLASS,new StringBuffer().append("No security gateways in response from EGIS").toString());
				} else if ((aiws.isEmpty())) {
					logger.traceDebug(THIS_CLASS,new StringBuffer().append("No AIWS in response from EGIS").toString());
				} else {

					// Both lists are copied into typed arrays, and the next-gateway index is reset
					// to 0 so selection starts at the first gateway in the new list.
					secGwAddresses.setSecGwAddresses((FqdnIpAddressPair[])secGws.toArray(new FqdnIpAddressPair[secGws.size()]));
					secGwAddresses.setNextSecGwAddress(0);

					webServerAddresses.setWebServerAddresses((FqdnOrIpAddress[])aiws.toArray(new FqdnOrIpAddress[aiws.size()]));
					
					responseOk = EGIS_OK_RESPONSE;
				}
		}
		logger.traceReturn(THIS_CLASS, "fetchAndParseEgisResponse()");
		return responseOk;
	}

	/**
	 * Delegates to the ProgressReportHandler singleton; since it is protected, a subclass can
	 * override it.
	 */
	protected void updateProgressReportInformation(final int integrationStepNumber, final int status, final String detailedInformation, final boolean updateProgressReport) {
		ProgressReportHandler.getInstance().updateProgressReportInformation(integrationStepNumber, status, detailedInformation, updateProgressReport);
	}
}
