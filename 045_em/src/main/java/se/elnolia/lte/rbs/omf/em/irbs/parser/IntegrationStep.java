package se.elnolia.lte.rbs.omf.em.irbs.parser;

import java.util.Locale;
import java.util.ResourceBundle;

import se.elnolia.lte.rbs.omf.em.irbs.dialog.IntegrationProcess;

/**
 * This class is a data structure to internally store information about an integration step.
 */
public class IntegrationStep {

  /**
   * Resource bundle with language specific strings.
   */
  private static final ResourceBundle IRBS_BUNDLE = ResourceBundle.getBundle(
      "se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

  /**
   * String with detailed information about the step.
   */
  private String integrationStepDetailedInformation = "";

  /**
   * String with the name of the step.
   */
  private String integrationStepName = "";

  /**
   * The current status of the step.
   */
  private IntegrationProcess.State integrationStepStatus = IntegrationProcess.State.NOT_STARTED;

  /**
   * String with time stamp of the step.
   */
  private String integrationStepTimeStamp = "";

  /**
   * String with the number of the step.
   */
  private String integrationStepNumber = "";

  /**
   * Creates a new instance of the IntegrationStep class.
   */
  public IntegrationStep() {
  }

  /**
   * Creates a new instance of the IntegrationStep class.
   * 
   * @param inputIntegrationStepName
   *          String with the name of the step.
   * @param inputIntegrationStepStatus
   *          The status of the step.
   * @param inputIntegrationStepTimeStamp
   *          String with the time stamp of the step.
   * @param inputIntegrationStepDetailedInformation
   *          String with detailed information about the step.
   * @param inputIntegrationStepNumber
   *          String with the number of the step.
   */
  public IntegrationStep(final String inputIntegrationStepName,
      final IntegrationProcess.State inputIntegrationStepStatus,
      final String inputIntegrationStepTimeStamp,
      final String inputIntegrationStepDetailedInformation, final String inputIntegrationStepNumber) {
    // Arguments are stored as given without checks. The number stays a string here and is parsed
    // only when the step is added to a group.
    this.integrationStepDetailedInformation = inputIntegrationStepDetailedInformation;
    this.integrationStepName = inputIntegrationStepName;
    this.integrationStepStatus = inputIntegrationStepStatus;
    this.integrationStepTimeStamp = inputIntegrationStepTimeStamp;
    this.integrationStepNumber = inputIntegrationStepNumber;
  }

  /**
   * Get all information about the step.
   * 
   * @return String with all information about the step.
   */
  public String getAllStepInformation() {
    // 500 is only the starting capacity. The buffer grows for longer detailed information.
    final StringBuffer allStepInformation = new StringBuffer(500);
    allStepInformation.append(integrationStepTimeStamp);
    allStepInformation.append("\n");
    allStepInformation.append(IRBS_BUNDLE.getString("stepStep") + " ");
    allStepInformation.append(integrationStepName);
    allStepInformation.append("\n");
    // The status constant's name is used as a bundle key, so every IntegrationProcess.State value
    // needs an entry in the Irbs bundle. A value without one makes getString throw
    // MissingResourceException.
    allStepInformation.append(IRBS_BUNDLE.getString("stepStatus") + " "
        + IRBS_BUNDLE.getString(integrationStepStatus.name()));
    allStepInformation.append("\n\n");
    allStepInformation.append(integrationStepDetailedInformation);
    return allStepInformation.toString();
  }

  /**
   * Get detailed information about the step.
   * 
   * @return String with detailed information about the step.
   */
  public String getDetailedInformation() {
    return integrationStepDetailedInformation;
  }

  /**
   * Get the step name.
   * 
   * @return String with the step name.
   */
  public String getName() {
    return integrationStepName;
  }

  /**
   * Get the step status.
   * 
   * @return The step status.
   */
  public IntegrationProcess.State getStatus() {
    return integrationStepStatus;
  }

  /**
   * Get the step number.
   * 
   * @return String with the step number.
   */
  public String getStepNumber() {
    // This is returned as a string. IntegrationGroup.addIntegrationStep parses it and throws
    // NumberFormatException if it is not a decimal integer.
    return integrationStepNumber;
  }

  /**
   * Get the step time stamp.
   * 
   * @return String with the step time stamp.
   */
  public String getTimeStamp() {
    return integrationStepTimeStamp;
  }

  /**
   * Set detailed information about the step.
   * 
   * @param detailedInformation
   *          String with detailed information about the step.
   */
  public void setDetailedInformation(final String detailedInformation) {
    this.integrationStepDetailedInformation = detailedInformation;
  }

  /**
   * Set the step name.
   * 
   * @param name
   *          String with the step name.
   */
  public void setName(final String name) {
    // Renaming a step that is already stored in a map keyed by name does not re-key it, and it
    // also changes the step's hashCode.
    this.integrationStepName = name;
  }

  /**
   * Set the status of the step.
   * 
   * @param status
   *          The step status.
   */
  public void setStatus(final IntegrationProcess.State status) {
    this.integrationStepStatus = status;
  }

  /**
   * Set the step number.
   * 
   * @param stepNumber
   *          String with the step number.
   */
  public void setStepNumber(final String stepNumber) {
    // Changing the number after the step was added to a group leaves it under its old key in that
    // group's sorted map.
    this.integrationStepNumber = stepNumber;
  }

  /**
   * Set the time stamp of the step.
   * 
   * @param timeStamp
   *          String with the time stamp of the step.
   */
  public void setTimeStamp(final String timeStamp) {
    this.integrationStepTimeStamp = timeStamp;
  }

  /**
   * Get string description of the IntegrationStep.
   * 
   * @return String with the string description of the IntegrationStep.
   */
  @Override
  public String toString() {
    return integrationStepName;
  }

  /**
   * Get the integrationStepName.
   * 
   * @return The integrationStepName's hashcode.
   * @see java.lang.String#hashCode()
   */
  @Override
  public int hashCode() {
    // The hash is based on the name only, which stays consistent with equals because equal steps
    // have equal names. A null name throws NullPointerException.
    return integrationStepName.hashCode();
  }

  @Override
  public boolean equals(final Object otherObj) {
    boolean theyAreEqual = false;
    if (otherObj instanceof IntegrationStep) {
      final IntegrationStep otherIntegrationStep = (IntegrationStep) otherObj;
      // Steps are equal when their name, detailed information and status match. The time stamp and
      // number are not compared. A null field on the other step throws NullPointerException.
      theyAreEqual = otherIntegrationStep.getName().equals(integrationStepName)
          && otherIntegrationStep.getDetailedInformation().equals(
              integrationStepDetailedInformation)
          && otherIntegrationStep.getStatus().equals(integrationStepStatus);
    }
    return theyAreEqual;
  }

}
