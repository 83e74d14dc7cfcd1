package se.elnolia.lte.rbs.omf.em.irbs.parser;

/**
 * Information about current integrationStep.
 */
public class ProgressReportDataIntegrationStep {

  /**
   * Name of the current IntegrationGroup.
   */
  private String currentIntegrationGroupName;

  /**
   * Message of the current IntegrationGroup.
   */
  private String currentIntegrationGroupMessage;

  /**
   * Name of the current integrationStep.
   */
  private String currentIntegrationStepName;

  /**
   * Message of the current integrationStep.
   */
  private String currentIntegrationStepMessage;

  /**
   * Internal structure used to keep track of the current integration status.
   * 
   * @param inCurrentIntegrationGroupName
   *          Name of group the integrationStep is in.
   * @param inCurrentIntegrationGroupMessage
   *          group Message of current step.
   * @param inCurrentIntegrationStepName
   *          Name of current step.
   * @param inCurrentIntegrationStepMessage
   *          StepMessage.
   */
  public ProgressReportDataIntegrationStep(final String inCurrentIntegrationGroupName,
      final String inCurrentIntegrationGroupMessage, final String inCurrentIntegrationStepName,
      final String inCurrentIntegrationStepMessage) {
    // The four values are stored as given without checks. ProgressReportData creates this holder
    // with four empty strings. The group and step are kept by name only, so changing these values
    // does not touch any IntegrationGroup or IntegrationStep.
    currentIntegrationGroupName = inCurrentIntegrationGroupName;
    currentIntegrationGroupMessage = inCurrentIntegrationGroupMessage;
    currentIntegrationStepName = inCurrentIntegrationStepName;
    currentIntegrationStepMessage = inCurrentIntegrationStepMessage;
  }

  /**
   * Get the name of the current IntegrationGroup.
   * 
   * @return String with the name of the current IntegrationGroup.
   */
  public String getCurrentGroupName() {
    return currentIntegrationGroupName;
  }

  /**
   * Set a new name to the current IntegrationGroup.
   * 
   * @param inCurrentIntegrationGroupName
   *          String with the new name of current IntegrationGroup.
   */
  public void setCurrentGroupName(final String inCurrentIntegrationGroupName) {
    // Each setter changes only its own field. Keeping the group name and step name in agreement is
    // up to the caller.
    currentIntegrationGroupName = inCurrentIntegrationGroupName;
  }

  /**
   * Get the message of the current IntegrationGroup.
   * 
   * @return String with the message of the current IntegrationGroup.
   */
  public String getCurrentGroupMessage() {
    return currentIntegrationGroupMessage;
  }

  /**
   * Set a new message to the current IntegrationGroup.
   * 
   * @param inCurrentIntegrationGroupMessage
   *          String with the new message of current IntegrationGroup.
   */
  public void setCurrentGroupMessage(final String inCurrentIntegrationGroupMessage) {
    currentIntegrationGroupMessage = inCurrentIntegrationGroupMessage;
  }

  /**
   * Get the name of the current integrationStep.
   * 
   * @return String with the name of the current integrationStep.
   */
  public String getCurrentStepName() {
    return currentIntegrationStepName;
  }

  /**
   * Set a new name to the current integrationStep.
   * 
   * @param inCurrentIntegrationStepName
   *          String with the new name of the current integrationStep.
   */
  public void setCurrentStepName(final String inCurrentIntegrationStepName) {
    currentIntegrationStepName = inCurrentIntegrationStepName;
  }

  /**
   * Get the message of the current integrationStep.
   * 
   * @return String with the message of the current integrationStep.
   */
  public String getCurrentStepMessage() {
    return currentIntegrationStepMessage;
  }

  /**
   * Set a new message to the current integrationStep.
   * 
   * @param inCurrentIntegrationStepMessage
   *          String with the new message of the current integrationStep.
   */
  public void setCurrentStepMessage(final String inCurrentIntegrationStepMessage) {
    currentIntegrationStepMessage = inCurrentIntegrationStepMessage;
  }
}
