package se.elnolia.lte.rbs.omf.em.irbs.parser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * This class is a data structure to internally store information about an integration group.
 */
public class IntegrationGroup {

  /**
   * Resource bundle with language specific strings.
   */
  private static final ResourceBundle IRBS_BUNDLE = ResourceBundle.getBundle(
      "se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

  /**
   * String with message which describes the group.
   */
  private String integrationGroupMessage = "";

  /**
   * String with name of the group.
   */
  private String integrationGroupName = "";

  /**
   * String with number of the group.
   */
  private String integrationGroupNumber = "";

  /**
   * Map with all steps in the group. The key is the name of the step and the value is the
   * IntegrationStep.
   */
  private final Map<String, IntegrationStep> integrationStep;

  /**
   * Map with all steps in the group. The key is the number of the step and the value is the
   * IntegrationStep.
   */
  private final SortedMap<Integer, IntegrationStep> sortedStep;

  /**
   * Creates a new instance of the IntegrationGroup class.
   */
  public IntegrationGroup() {
    // The no-argument constructor leaves name, message and number as empty strings. Both step maps
    // start empty and are filled only through addIntegrationStep.
    integrationStep = new HashMap<String, IntegrationStep>();
    sortedStep = new TreeMap<Integer, IntegrationStep>();
  }

  /**
   * Creates a new instance of the IntegrationGroup class.
   * 
   * @param inputIntegrationGroupName
   *          String with the name of the integration group.
   * @param inputIntegrationGroupMessage
   *          String with the message describing the integration group.
   * @param inputIntegrationGroupNumber
   *          String with the number of the integration group.
   */
  public IntegrationGroup(final String inputIntegrationGroupName,
      final String inputIntegrationGroupMessage, final String inputIntegrationGroupNumber) {
    this.integrationGroupName = inputIntegrationGroupName;
    this.integrationGroupMessage = inputIntegrationGroupMessage;
    this.integrationGroupNumber = inputIntegrationGroupNumber;
    integrationStep = new HashMap<String, IntegrationStep>();
    sortedStep = new TreeMap<Integer, IntegrationStep>();
  }

  /**
   * Adds a IntegrationStep to the group.
   * 
   * @param newIntegrationStep
   *          IntegrationStep to be added.
   */
  public void addIntegrationStep(final IntegrationStep newIntegrationStep) {
    // A step whose name is already present replaces the earlier step in the name map. This put
    // runs before the number is parsed, so a step with a non-numeric number is still stored here
    // when the next line throws.
    integrationStep.put(newIntegrationStep.getName(), newIntegrationStep);
    // The step number is parsed as a decimal int, so an empty or non-numeric number throws
    // NumberFormatException. Numbers that parse equal share one key: "3" and "03" both become 3,
    // and the later step replaces the earlier one here while both stay in the name map.
    sortedStep.put(new Integer(newIntegrationStep.getStepNumber()), newIntegrationStep);
  }

  /**
   * Get all information about the group and all its steps.
   * 
   * @return String with all information about the group and all its steps.
   */
  public String getAllGroupInformation() {
    // The output is the localized group label, the name, the message, then every step in ascending
    // numeric order, with a blank line after each step. Steps numbered "2" and "10" come out as 2
    // before 10, not in string order.
    final StringBuffer allGroupInformation = new StringBuffer();
    // The "groupGroup" key must exist in the Irbs bundle, or getString throws
    // MissingResourceException.
    allGroupInformation.append(IRBS_BUNDLE.getString("groupGroup") + " ");
    allGroupInformation.append(integrationGroupName);
    allGroupInformation.append("\n\n");
    allGroupInformation.append(integrationGroupMessage);
    allGroupInformation.append("\n\n\n");
    // Only steps held in sortedStep are printed. A step whose number failed to parse, or was
    // replaced by another with the same number, is left out even though the name map holds it.
    final Iterator<Integer> iterator = sortedStep.keySet().iterator();
    while (iterator.hasNext()) {
      allGroupInformation.append(sortedStep.get(iterator.next()).getAllStepInformation());
      allGroupInformation.append("\n\n");
    }
    return allGroupInformation.toString();
  }

  /**
   * Get the group number.
   * 
   * @return String with the group number.
   */
  public String getGroupNumber() {
    return integrationGroupNumber;
  }

  /**
   * Get the steps in IntegrationGroup.
   * 
   * @return Map with the IntegrationStep, the key is the name of the step.
   */
  public Map<String, IntegrationStep> getIntegrationStep() {
    // This returns the live map, not a copy, so changes made by the caller alter this group.
    return integrationStep;
  }

  /**
   * Get the steps in IntegrationGroup.
   * 
   * @return SortedMap with the IntegrationStep, the key is the step number.
   */
  public SortedMap<Integer, IntegrationStep> getIntegrationStepSorted() {
    // This also returns the live map. Changing a step's number after it was added does not move it
    // to a new key.
    return sortedStep;
  }

  /**
   * Get the group message.
   * 
   * @return String with the group message.
   */
  public String getMessage() {
    return integrationGroupMessage;
  }

  /**
   * Get the group name.
   * 
   * @return String with the group name.
   */
  public String getName() {
    return integrationGroupName;
  }

  /**
   * Set the group number.
   * 
   * @param groupNumber
   *          String with the group number.
   */
  public void setGroupNumber(final String groupNumber) {
    integrationGroupNumber = groupNumber;
  }

  /**
   * Set the group message.
   * 
   * @param message
   *          String with the group message.
   */
  public void setMessage(final String message) {
    integrationGroupMessage = message;
  }

  /**
   * Set the group name.
   * 
   * @param name
   *          String with the group name.
   */
  public void setName(final String name) {
    integrationGroupName = name;
  }

  /**
   * Get the string description of the IntegrationGroup.
   * 
   * @return String with the string description of the IntegrationGroup.
   */
  @Override
  public String toString() {
    return integrationGroupName;
  }

  /**
   * Get the integrationGroupName.
   * 
   * @return The integrationGroupName's hashcode.
   * @see java.lang.String#hashCode()
   */
  @Override
  public int hashCode() {
    // The hash is based on the name only, which stays consistent with equals because equal groups
    // have equal names. A null name throws NullPointerException.
    return integrationGroupName.hashCode();
  }

  @Override
  public boolean equals(final Object otherObj) {
    boolean theyAreEqual = false;
    if (otherObj instanceof IntegrationGroup) {
      final IntegrationGroup otherIntegrationGroup = (IntegrationGroup) otherObj;
      // Groups are equal when their names and messages match. The number and the steps are not
      // compared. A null name or message on the other group throws NullPointerException.
      theyAreEqual = otherIntegrationGroup.getName().equals(integrationGroupName)
          && otherIntegrationGroup.getMessage().equals(integrationGroupMessage);
    }
    return theyAreEqual;
  }

}
