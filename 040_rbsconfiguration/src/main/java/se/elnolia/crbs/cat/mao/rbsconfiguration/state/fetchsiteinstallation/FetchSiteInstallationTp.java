/*
 * Downloads the SiteInstallation file over HTTPS and keeps its content for later reading, retrying
 * on failure. execute builds the URL and then fetches the file. The host is the configured web
 * server address or, if that is blank, a default host name plus the IP domain name. On success
 * execute stores the content and sets successfull. The handlers store the exception without
 * throwing. loop sleeps and returns true until a fetch succeeds, and throws the stored error once
 * the attempt count reaches NBR_OF_RETRIES.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation;

import java.net.MalformedURLException;
import java.net.URL;

import se.elnolia.cello.cns.TransferClientException;
import se.elnolia.cello.cns.TransferClientMgr;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.LoopableTransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class FetchSiteInstallationTp implements LoopableTransactionPackage {

	private static final Class THIS_CLASS = FetchSiteInstallationTp.class;

	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	private static final String SLOGAN = "Fetch SiteInstallation";

	private static final int DELAY_BETWEEN_RETRIES = 1000;
	private static final int NBR_OF_RETRIES = 20;

	/**
	 * Static, so a value set through the setter applies to every instance until it is reset.
	 */
	private static int delayBetweenRetries = DELAY_BETWEEN_RETRIES;

	/**
	 * Host name override; null or blank selects the default host name.
	 */
	private String webServerAddress;

	final RbsConfigurationMao rbsConfigurationMao;

	/**
	 * Raw file content as returned by fetchFile; null until a fetch succeeds.
	 */
	private String siteInstallationXml;

	/**
	 * Set only after fetchFile returns without throwing.
	 */
	private boolean successfull;

	private Exception exception;

	public FetchSiteInstallationTp(final String webServerAddressIn, final RbsConfigurationMao rbsConfigurationMaoIn) {
		this.webServerAddress = webServerAddressIn;
		this.rbsConfigurationMao = rbsConfigurationMaoIn;
	}

	@Override
	public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
		logger.traceEnter(THIS_CLASS, "execute()");
		final URL siteInstallationUrl = getRemoteFilePathUrl();
		try {
			// A TransferClientException is wrapped with the URL in its message, so the exception
			// that loop later throws names the address that failed.
			siteInstallationXml = TransferClientMgr.getHttpsTransferClient().fetchFile(siteInstallationUrl);
		} catch (final TransferClientException tce) {
			throw new RbsConfigurationFailedException(SLOGAN, new StringBuffer().append("Failed to fetch SiteInstallation file from ")
					.append(siteInstallationUrl.toExternalForm()).toString(), tce);
		}
		this.successfull = true;
		logger.traceReturn(THIS_CLASS, "execute()");
	}

	/**
	 * Returns null if execute has not yet completed a fetch.
	 */
	public String getSiteInstallationXml() {
		return siteInstallationXml;
	}

	/**
	 * Sets the delay between retries.
	 */
	public static void setDelayBetweenRetriesForBT(final int delayBetweenRetriesIn) {
		delayBetweenRetries = delayBetweenRetriesIn;
	}

	/**
	 * Restores the default delay between retries.
	 */
	public static void resetDelayBetweenRetriesForBT() {
		delayBetweenRetries = DELAY_BETWEEN_RETRIES;
	}

	private URL getRemoteFilePathUrl() throws RbsConfigurationFailedException {
		logger.traceEnter(THIS_CLASS, "getRemoteFilePathUrl()");

		final IpParameters ip = IpParameters.instance(rbsConfigurationMao);
		// The default host is install-server.example, with .<domain> appended when the domain name
		// is non-blank, e.g. domain a.b gives install-server.example.a.b.
		final String aiwsDn = ((ip.getDomainName() != null) && (ip.getDomainName().trim().length() != 0)) ? new StringBuffer().append("install-server.example")
				.append(".").append(ip.getDomainName()).toString() : "install-server.example";
		// A non-blank webServerAddress takes precedence over the default and is used as given,
		// without trimming.
		final String hostName = ((this.webServerAddress == null) || (this.webServerAddress.trim().length() == 0)) ? aiwsDn : this.webServerAddress;
		URL result = null;
		try {
			result = new URL("https", hostName, 2497, "/autobind/");

		} catch (final MalformedURLException mfe) {
			// A malformed host is reported as RbsConfigurationFailedException, which leaves
			// execute the same way a fetch failure does.
			throw new RbsConfigurationFailedException(SLOGAN, "Failed to build SiteInstallation URL", mfe);
		}

		logger.traceReturn(THIS_CLASS, new StringBuffer().append("getRemoteFilePath() ").append(result.toExternalForm()).toString());
		return result;
	}

	@Override
	public void handleExecutionException(final Exception exceptionIn) throws RbsConfigurationFailedException {
		// Only stores and logs the exception; the error surfaces from loop after the last attempt.
		this.exception = exceptionIn;
		final String msg = new StringBuffer().append("Failed to fetch and parse SiteInstallation file from ").append(this.webServerAddress)
				.append(", reason: ").append(exceptionIn).toString();
		logger.traceDebug(THIS_CLASS, msg);
	}

	@Override
	public void handleTransactionException(final Exception exceptionIn) throws RbsConfigurationFailedException {
		handleExecutionException(exceptionIn);
	}

	@Override
	public boolean loop(final int noOfLoops) throws RbsConfigurationFailedException {
		logger.traceEnter(THIS_CLASS, new StringBuffer().append("loop() ").append(noOfLoops).toString());
		if (!this.successfull) {
			// At 20 loops the stored exception is thrown: an RbsConfigurationFailedException from
			// execute is rethrown as is, and other exceptions are wrapped.
			if (noOfLoops >= NBR_OF_RETRIES) {
				final String msg = new StringBuffer().append("Failed to fetch and parse SiteInstallation file from ").append(this.webServerAddress)
						.append(", reason: ").append(this.exception).append(" after ").append(noOfLoops).append(" attempts").toString();
				logger.traceDebug(THIS_CLASS, msg);

				if (this.exception instanceof RbsConfigurationFailedException) {
					throw (RbsConfigurationFailedException) this.exception;
				} else {
					throw new RbsConfigurationFailedException(SLOGAN, "Failed to fetch SiteInstallation file", this.exception);
				}
			}

			try {
				Thread.sleep(delayBetweenRetries);
			} catch (final InterruptedException willNotHappen) {
				logger.traceDebug(THIS_CLASS, "execute() Interrupted will sleeping before next attempt");
			}

			// The seconds figure uses the default constant regardless of delayBetweenRetries, e.g.
			// noOfLoops 0 logs 1 second.
			logger.traceDebug(THIS_CLASS, new StringBuffer().append("loop() ").append(((noOfLoops + 1) * DELAY_BETWEEN_RETRIES) / 1000).append(" seconds")
					.toString());
		}
		logger.traceReturn(THIS_CLASS, new StringBuffer().append("loop() noOfLoops: ").append(noOfLoops).append(", successfull: ")
				.append(this.successfull).toString());
		// Returns true while the file has not been fetched.
		return !this.successfull;
	}
}
