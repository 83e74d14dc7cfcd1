package se.elnolia.crbs.cat.mao.rbsconfiguration.isi;

import java.io.File;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Installs the unzipped Integration Basic Package (state 25): its load modules are merged into the
 * node's C: disk (each copied file noted in the ISI rollback file) and the Network Loader handover
 * file Nlh.xml is written, naming the CV the node runs now as the RAN software CV, so that the
 * integration goes on from the handover after the node restart.
 */
public class IsiHandler {

    private static final Class THIS_CLASS = IsiHandler.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String SLOGAN = "Initial Software Installation";
    private static final String AUTO_INTEGRATION_DIRECTORY = "/c/systemfiles/lte/autointegration";

    private final RbsConfigurationMao rbsConfigurationMao;

    public IsiHandler(final RbsConfigurationMao inRbsConfigurationMao) {
        this.rbsConfigurationMao = inRbsConfigurationMao;
    }

    /**
     * @throws RbsConfigurationFailedException
     *             when the package can not be merged or the handover file not written
     */
    public void execute() throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "execute()");
        final RbsConfigurationIsiHelper isiHelper = (RbsConfigurationIsiHelper) rbsConfigurationMao.getRbsConfigurationContext().getHelper(
                RbsConfigurationIsiHelper.class);
        final String extractPath = FileParameters.instance(rbsConfigurationMao).getIntegrationBasicPackageFileExtractPath();
        try {
            new File(AUTO_INTEGRATION_DIRECTORY).mkdirs();
            isiHelper.mergeDirectoryTree(new File(extractPath), new File(RbsConfigurationDefinitions.HARD_DISK_C), "");
            final String ranSwCv = isiHelper.getCvMo(rbsConfigurationMao).getExecutingCv(null);
            isiHelper.generateNlhFile(AUTO_INTEGRATION_DIRECTORY + "/Nlh.xml", ranSwCv);
        } catch (final Exception e) {
            throw new RbsConfigurationFailedException(SLOGAN, "Failed to install the Integration Basic Package from " + extractPath, e);
        }
        RbsConfigurationReportLoggerFactory.getLogger().logInformation("Network Loader", "Integration Basic Package installed");
        logger.traceReturn(THIS_CLASS, "execute()");
    }
}
