package se.elnolia.lte.rbs.omf.em.irbs.parser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class is a data structure to internally store information from a progress report file while
 * integration of an RBS takes place.
 */
public class ProgressReportData {

  /**
   * Map with all integration groups. The key is the name of the group and the value is the
   * IntegrationGroup.
   */
  private final Map<String, IntegrationGroup> integrationGroup;

  /**
   * Map with all integration groups. The key is the number of the group and the value is the
   * IntegrationGroup.
   */
  private final SortedMap<Integer, IntegrationGroup> sortedGroup;

  /**
   * Map with all integration steps. The key is the name of the step and the value is the
   * IntegrationStep.
   */
  private final Map<String, IntegrationStep> allIntegrationStep;

  /**
   * Integer describing the level of the current integration progress level.
   */
  private int progressLevel = -1;

  /**
   * String with the IP address received from the RBS.
   */
  private String ipAddress = "";

  /**
   * String with the revision of the progress report file's internal structure.
   */
  private String revision = "";

  /**
   * State of the current state of the progress.
   */
  private final ProgressReportDataState state;

  /**
   * This structure is filled if there is SMRS error related information.
   */
  private final ProgressReportDataSmrsError smrsErrorData;

  /**
   * Information about current integrationStep.
   */
  private final ProgressReportDataIntegrationStep integrationStep;

  /**
   * Top node in the tree structure. The tree structure contains all information about current
   * integration. There is one DefaultMutableTreeNode for each group and one DefaultMutableTreeNode
   * for each step. The top node is "RBS Integration".
   */
  private DefaultMutableTreeNode treeNodes;

  /**
   * Indicates if this RIC is mark as faulty.
   */
  private boolean ricFaulty;

  /**
   * Creates a new instance of the ProgressReportData class.
   */
  public ProgressReportData() {
    // The starting state is startable only, with the other four flags false. The three holder
    // objects are final and are updated through their setters rather than replaced. progressLevel
    // starts at -1 and the tree root starts as null until it is set.
    state = new ProgressReportDataState(true, false, false, false, false);
    smrsErrorData = new ProgressReportDataSmrsError("", "", "", "");
    integrationStep = new ProgressReportDataIntegrationStep("", "", "", "");
    treeNodes = null;
    revision = "";
    ricFaulty = false;
    integrationGroup = new HashMap<String, IntegrationGroup>();
    sortedGroup = new TreeMap<Integer, IntegrationGroup>();
    allIntegrationStep = new HashMap<String, IntegrationStep>();
  }

  /**
   * Adds a IntegrationGroup to the ProgressReportData.
   * 
   * @param newIntegrationGroup
   *          IntegrationGroup to be added.
   */
  public void addIntegrationGroup(final IntegrationGroup newIntegrationGroup) {
    integrationGroup.put(newIntegrationGroup.getName(), newIntegrationGroup);
    // The group number is parsed as a decimal int, so a non-numeric number throws
    // NumberFormatException after the name map has already been updated. Groups whose numbers
    // parse equal replace each other here.
    sortedGroup.put(new Integer(newIntegrationGroup.getGroupNumber()), newIntegrationGroup);
  }

  /**
   * Adds a integrationStep to the ProgressReportData.
   * 
   * @param newIntegrationStep
   *          integrationStep to be added.
   */
  public void addIntegrationStep(final IntegrationStep newIntegrationStep) {
    // This map is keyed by step name across all groups and is separate from each group's own maps,
    // so a step must be added to both places. Steps with the same name in different groups
    // overwrite each other here, and the last one added wins.
    allIntegrationStep.put(newIntegrationStep.getName(), newIntegrationStep);
  }

  /**
   * Get all information about the selected node in the tree structure. If a integration group is
   * selected, information about that group and all its steps is returned. If a integration steps is
   * selected, information about that step is returned.
   * 
   * @param selectedNodeName
   *          String with the name of the selected node.
   * @return String with information about the selected node.
   */
  public String getDetailedInformationText(final String selectedNodeName) {
    String detailedInformationText = "";

    // The top-node name is checked first and ignores case, so a group or step named "rbs
    // integration" can never be shown on its own. A group name is matched before a step name when
    // the two are the same.
    if ("RBS Integration".equalsIgnoreCase(selectedNodeName)) {
      detailedInformationText = getAllInformation();
    } else if (integrationGroup.containsKey(selectedNodeName)) {
      final IntegrationGroup groupMessage = integrationGroup.get(selectedNodeName);
      detailedInformationText = groupMessage.getAllGroupInformation();
    } else if (allIntegrationStep.containsKey(selectedNodeName)) {
      final IntegrationStep stepMessage = allIntegrationStep.get(selectedNodeName);
      detailedInformationText = stepMessage.getAllStepInformation();
    }

    // A name that matches nothing, including null, gives an empty string.
    return detailedInformationText;
  }

  /**
   * Get if this RIC is mark as faulty.
   * 
   * @return boolean true if the RIC is faulty else false.
   */
  public boolean isRicFaulty() {
    return ricFaulty;
  }

  /**
   * Set if this RIC is mark as faulty.
   * 
   * @param ricIsFaulty
   *          boolean true if the RIC is faulty else false.
   */
  public void setRicFaulty(final boolean ricIsFaulty) {
    ricFaulty = ricIsFaulty;
  }

  /**
   * Get the smrs data storage object.
   * 
   * @return smrs data storage object.
   */
  public ProgressReportDataSmrsError getProgressReportDataSmrsError() {
    return smrsErrorData;
  }

  /**
   * Get the state data storage object.
   * 
   * @return state data storage object.
   */
  public ProgressReportDataState getProgressReportDataState() {
    return state;
  }

  /**
   * Get the current integration step data storage object.
   * 
   * @return current integration step data storage object.
   */
  public ProgressReportDataIntegrationStep getProgressReportDataIntegrationStep() {
    return integrationStep;
  }

  /**
   * Get the IntegrationGroup in ProgressReportData.
   * 
   * @return Map with the IntegrationGroup, the key is the name of the group.
   */
  public Map<String, IntegrationGroup> getIntegrationGroup() {
    // This returns the live map keyed by group name. The number-ordered map is not exposed.
    return integrationGroup;
  }

  /**
   * Get the IntegrationSteps in ProgressReportData.
   * 
   * @return Map with the IntegrationSteps, the key is the name of the step.
   */
  public Map<String, IntegrationStep> getIntegrationStep() {
    // This returns the live map, not a copy.
    return allIntegrationStep;
  }

  /**
   * Get the ip address.
   * 
   * @return String with the ip address.
   */
  public String getIpAddress() {
    return ipAddress;
  }

  /**
   * Get the progress level.
   * 
   * @return int with the progress level.
   */
  public int getProgressLevel() {
    return progressLevel;
  }

  /**
   * Get the top node of the tree structure which contains the tree nodes.
   * 
   * @return DefaultMutableTreeNode with the top node of the tree structure.
   */
  public DefaultMutableTreeNode getProgressTreeNodes() {
    return treeNodes;
  }

  /**
   * Get the revision of the progress report file's internal structure.
   * 
   * @return String with the revision of the file's internal structure.
   */
  public String getRevision() {
    return revision;
  }

  /**
   * Check if the tree node with nodeName is a leaf node in the tree.
   * 
   * @param nodeName
   *          String with the name of the node to be checked.
   * @return boolean true if nodeName is a leaf node, else false.
   */
  public boolean isLeaf(final String nodeName) {
    // A step counts as a leaf only if it was added through addIntegrationStep here. Adding it to a
    // group alone is not enough.
    return allIntegrationStep.containsKey(nodeName);
  }

  /**
   * Set the ip address.
   * 
   * @param newIpAddress
   *          String with the ip address.
   */
  public void setIpAddress(final String newIpAddress) {
    ipAddress = newIpAddress;
  }

  /**
   * Set the progress level.
   * 
   * @param newProgress
   *          int with the new progress level.
   */
  public void setProgressLevel(final int newProgress) {
    progressLevel = newProgress;
  }

  /**
   * Set the top node of the tree structure which contains all tree nodes.
   * 
   * @param topNode
   *          DefaultMutableTreeNode with the top node of the tree structure.
   */
  public void setProgressTreeNodes(final DefaultMutableTreeNode topNode) {
    treeNodes = topNode;
  }

  /**
   * Set the revision of the progress file's internal structure.
   * 
   * @param newRevision
   *          String with the revision of the files internal structure.
   */
  public void setRevision(final String newRevision) {
    revision = newRevision;
  }

  /**
   * Get all information stored about the RBS integration report.
   * 
   * @return String with all information stored about the RBS integration report.
   */
  private String getAllInformation() {
    final StringBuffer allInformation = new StringBuffer();
    // Groups are printed in ascending numeric group order, with three newlines after each group.
    // With no groups the result is an empty string.
    final Iterator<Integer> iterator = sortedGroup.keySet().iterator();
    while (iterator.hasNext()) {
      allInformation.append(sortedGroup.get(iterator.next()).getAllGroupInformation());
      allInformation.append("\n\n\n");
    }
    return allInformation.toString();
  }

}
