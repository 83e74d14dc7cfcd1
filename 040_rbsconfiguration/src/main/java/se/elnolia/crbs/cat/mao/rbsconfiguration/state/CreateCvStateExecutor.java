/*
 * Creates a configuration version during integration and marks the configuration as
 * site-config-complete. execute calls createCv and then stores a StateHolder carrying 100 in the
 * inherited stateHolder field. createCv reports progress, stops the integration from being
 * cancelled, raises the progress level to 95, asks the factory for a version named
 * RbsConfiguration_SiteEquipmentComplete, and only then records the complete level.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.createcv.CreateAiCvFactory;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class CreateCvStateExecutor extends AbstractStateExecutor {
  private static final Class THIS_CLASS = CreateCvStateExecutor.class;

  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

  public CreateCvStateExecutor(final RbsConfigurationMao inRbsConfigurationMao) {
    super(THIS_CLASS.getName(), inRbsConfigurationMao, true, 90);
  }

  @Override
  public void execute() {
    logger.traceEnter(THIS_CLASS, "execute()");

    createCv();

    // This line is reached only if createCv returns normally; if the factory throws, this method
    // leaves stateHolder unassigned.
    stateHolder = new StateHolder(true, 100);
    logger.traceReturn(THIS_CLASS, "execute()");
  }

  /**
   * Creates the RBS Configuration, Site Equipment Complete Configuration Version.
   */
  private void createCv() {

    logger.traceEnter(THIS_CLASS, "createCV()");
    String message = "CV autocreated during Integration.";
    updateProgressReportInformation(ProgressReportHandler.CREATING_CONFIGURATION_VERSION_STEP, 3, message, true);
    // This runs after the progress entry and before the version is created, so the integration is
    // reported as not cancellable while the version is being made.
    progressReportHandler.setIntegrationCanBeCancelled(Boolean.FALSE);

    helper.setConfigurationStateAndProgressLevel(95);

    // The third argument is the failure text handed to the factory, used when the version cannot
    // be created.
    CreateAiCvFactory.instance(rbsConfigurationMao).createCv(
        "RbsConfiguration_SiteEquipmentComplete", message,
        "Could not create the CV before handover to OSS. ");

    helper.setRbsConfigLevel(RbsConfigurationDefinitions.RBS_CL_SITE_CONFIG_COMPLETE);

    logger.traceReturn(THIS_CLASS, "createCV()");
  }
}
