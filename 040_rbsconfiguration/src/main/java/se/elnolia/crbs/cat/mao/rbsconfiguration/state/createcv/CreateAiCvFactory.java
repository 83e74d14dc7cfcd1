package se.elnolia.crbs.cat.mao.rbsconfiguration.state.createcv;

import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.swmanagement.ConfigurationVersionMo;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.aicv.AbstractAiCv;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;

/**
 * Creates the CVs an integration saves on the way (the site equipment complete CV before the
 * handover to OSS): step 2350 of the progress report.
 */
public final class CreateAiCvFactory extends AbstractAiCv {

    private static final int CREATE_CV_STEP = 2350;
    private static final String CV_CREATION_FAULT_REASON = "CV creation failure";

    private static CreateAiCvFactory instance = null;

    private CreateAiCvFactory(final RbsConfigurationMao rbsConfigurationMao) {
        super(rbsConfigurationMao);
    }

    public static synchronized CreateAiCvFactory instance(final RbsConfigurationMao rbsConfigurationMao) {
        if (instance == null || instance.rbsConfigurationMao != rbsConfigurationMao) {
            instance = new CreateAiCvFactory(rbsConfigurationMao);
        }
        return instance;
    }

    /**
     * Creates the CV and makes it startable; the progress report shows the result and a failure
     * sets the fault reason.
     * 
     * @return the CV name, or null when it could not be created
     */
    public String createCv(final String cvName, final String comment, final String faultMsg) {
        final ConfigurationVersionMo cvMo = getCvMo();
        String result = null;
        try {
            if (cvMo == null) {
                throw new RbsConfigurationFailedException(CV_CREATION_FAULT_REASON, "Could not find the Configuration Version Mo");
            }
            result = handleCreateCv(cvName, false, comment, faultMsg, CREATE_CV_STEP, cvMo);
            ProgressReportHandler.getInstance().updateProgressReportInformation(CREATE_CV_STEP, 5,
                    "Successfully created CV: \"" + cvName + "\"", true);
        } catch (final ConfigurationVersionException e) {
            failed(faultMsg + " " + e.getMessage());
        } catch (final MoAccessException e) {
            failed(faultMsg + " " + RbsConfigurationFailedException.convertVariablesMessage(e.getVariablesAsString()));
        }
        return result;
    }

    private void failed(final String errorMsg) {
        ProgressReportHandler.getInstance().updateProgressReportInformation(CREATE_CV_STEP, 0, errorMsg, true);
        setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, CV_CREATION_FAULT_REASON, errorMsg);
    }
}
