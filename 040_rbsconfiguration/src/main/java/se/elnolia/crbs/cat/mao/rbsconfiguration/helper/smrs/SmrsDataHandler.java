/*
 * Caches the SMRS FTP data from FileParameters as an FtpInfo. getSmrsInfo reads it on first use.
 * Each store method writes to FileParameters and then reads again, so the cached FtpInfo matches
 * what was stored. A change made to FileParameters elsewhere shows here only after readSmrsInfo is
 * called.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.helper.smrs;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.smrs.FtpInfo;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * The SMRS access data of the integration, kept in FileParameters (user and password as
 * sensitive data), with a copy read on request.
 */
public class SmrsDataHandler {

	private static final Class THIS_CLASS = SmrsDataHandler.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	private final RbsConfigurationMao rbsConfigurationMao;
	/**
	 * Null until the first read; each read replaces it and never edits it.
	 */
	private FtpInfo smrsInfo = null;

	public SmrsDataHandler(final RbsConfigurationMao rbsConfigurationMao) {
		this.rbsConfigurationMao = rbsConfigurationMao;
	}

	/**
	 * Reads the stored SMRS data again.
	 */
	public void readSmrsInfo() {
		final FileParameters fp = FileParameters.instance(rbsConfigurationMao);
		// Builds a new FtpInfo each time, so an FtpInfo handed out earlier is not changed by this
		// code.
		smrsInfo = new FtpInfo(fp.getSmrsUserName(), fp.getSmrsPassword(), fp.getSmrsAddress(), fp.getSmrsSummaryFilePath());
	}

	/**
	 * @return the SMRS data as read last (read now when never read)
	 */
	public FtpInfo getSmrsInfo() {
		if (smrsInfo == null) {
			readSmrsInfo();
		}
		return smrsInfo;
	}

	public void storeSmrsDataPersistently(final String smrsUserName, final String smrsPassword, final String smrsServer,
			final String summaryFilePath) throws MoAccessException {
		// Only the server and path are traced; the user name and password stay out of the log.
		logger.traceEnter(THIS_CLASS, "storeSmrsDataPersistently() server = " + smrsServer + ", summaryFilePath = " + summaryFilePath);
		final FileParameters fp = FileParameters.instance(rbsConfigurationMao);
		fp.setSmrsUserName(smrsUserName);
		fp.setSmrsPassword(smrsPassword);
		fp.setSmrsAddress(smrsServer);
		fp.setSmrsSummaryFilePath(summaryFilePath);
		// The read comes after all four writes. If a setter throws, the cache keeps the old data,
		// although the fields written before it may already be stored.
		readSmrsInfo();
		logger.traceReturn(THIS_CLASS, "storeSmrsDataPersistently()");
	}

	public void storeSmrsServerAddressIfEmpty(final String smrsServer) throws MoAccessException {
		final FileParameters fp = FileParameters.instance(rbsConfigurationMao);
		// Writes only when no usable address is stored. With "srv-a" stored, a call with "srv-b"
		// changes nothing and leaves the cache as it is.
		if (!RbsConfigurationHelper.existsAndNotEmpty(fp.getSmrsAddress())) {
			fp.setSmrsAddress(smrsServer);
			readSmrsInfo();
		}
	}

	public void storeSummaryFilePathIfEmpty(final String smrsSummaryFilePath) throws MoAccessException {
		final FileParameters fp = FileParameters.instance(rbsConfigurationMao);
		if (!RbsConfigurationHelper.existsAndNotEmpty(fp.getSmrsSummaryFilePath())) {
			fp.setSmrsSummaryFilePath(smrsSummaryFilePath);
			readSmrsInfo();
		}
	}
}
