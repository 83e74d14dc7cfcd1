/*
 * Caches the SFTP connection details (user, password, address and summary file path) read from the
 * configuration parameters of one RbsConfigurationMao. The constructor fills the cache at once
 * through refreshSftpInfo, which builds a new SftpInfo from the FileParameters instance for that
 * MAO. getSftpInfo hands back the cached object and rebuilds it only when it is null.
 * getRefreshedSftpInfo always rebuilds it first, so callers see the parameter values as they are
 * now.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.helper.smrs;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.smrs.SftpInfo;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class SftpDataHandler {
	/**
	 * Each refresh assigns a brand new SftpInfo rather than changing this one, so a reference a
	 * caller obtained earlier keeps the values from its own read.
	 */
	private SftpInfo sftpInfo = null;
	private final RbsConfigurationMao rbsConfigurationMao;

	/** The Constant THIS_CLASS. */
	private static final Class THIS_CLASS = se.elnolia.crbs.cat.mao.rbsconfiguration.helper.smrs.SftpDataHandler.class;

	/** The logger. */
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	public SftpDataHandler(final RbsConfigurationMao rbsConfigurationMao) {
		super();
		logger.traceEnter(THIS_CLASS, "SftpDataHandler()");
		this.rbsConfigurationMao = rbsConfigurationMao;
		// Parameters are read once here at construction; any exception from FileParameters goes
		// out of the constructor, because nothing here catches it.
		refreshSftpInfo();
		logger.traceReturn(THIS_CLASS, "SftpDataHandler()");
	}

	/**
	 * Refreshes the stored {@link SftpInfo}
	 */
	public void refreshSftpInfo() {
		logger.traceEnter(THIS_CLASS, "refreshSftpInfo()");
		final FileParameters fp = FileParameters.instance(rbsConfigurationMao);
		sftpInfo = new SftpInfo(fp.getSftpUser(), fp.getSftpPassword(), fp.getSftpAddress(), fp.getSftpSummaryFilePath());
		logger.traceReturn(THIS_CLASS, "refreshSftpInfo()");
	}

	/**
	 *
	 * @return {@link SftpInfo} with data from RbsConfiguration after refresh
	 */
	public SftpInfo getRefreshedSftpInfo() {
		// The rebuild happens before the return, so the result reflects the parameters at call
		// time and not at construction.
		refreshSftpInfo();
		return sftpInfo;
	}

	/**
	 *
	 * @return {@link SftpInfo} with data from RbsConfiguration
	 */
	public SftpInfo getSftpInfo() {
		if (sftpInfo == null) {
			refreshSftpInfo();
		}
		return sftpInfo;
	}

	/**
	 *
	 * @return always {@code false}
	 */
	public boolean isSftpInfoSet() {
		return false;
	}
}
