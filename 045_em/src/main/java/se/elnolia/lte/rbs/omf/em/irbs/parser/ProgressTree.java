package se.elnolia.lte.rbs.omf.em.irbs.parser;

import javax.swing.tree.DefaultMutableTreeNode;

import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.IntegrationProcess;

/**
 * This class handles the internals of the "logical" Progress Report tree.
 * It utilizes one {@link IntegrationProcess} and multiple other IntegrationProcesses.
 * 
 */
public class ProgressTree {
	/**
	 * Root of the tree; groups are its children and steps are their leaves.
	 */
	private final DefaultMutableTreeNode topNode;

	/**
	 * Constructor method of this class, takes the name of the top node as an
	 * argument and instantiates {@link #topNode}.
	 * 
	 * @param topNodeName
	 *         String containing the name of the top node
	 */
	public ProgressTree(final String topNodeName) {
		this.topNode = new IntegrationProcess(topNodeName, IntegrationProcess.State.TOP_NODE_NOT_EXECUTING);
	}

	/**
	 * Getter method for the top node of this class.
	 *         
	 * @return DefaultMutableTreeNode top node.
	 */
	public DefaultMutableTreeNode getNodes() {
		// Returns the live root, so nodes added later also appear through it.
		return this.topNode;
	}

	/**
	 * Adds an IntegrationGroup to the tree structure.
	 * 
	 * @param integrationGroupName
	 *         String containing the name of the IntegrationGroup
	 * @return IntegrationProcess as a DefaultMutableTreeNode containing the
	 * 	added IntegrationGroup
	 */
	public DefaultMutableTreeNode addIntegrationGroup(final String integrationGroupName) {
		// Every call adds a new child, even for a repeated name, and each group starts as
		// NOT_STARTED.
		final DefaultMutableTreeNode subNode = new IntegrationProcess(integrationGroupName, IntegrationProcess.State.NOT_STARTED);
		this.topNode.add(subNode);
		return subNode;
	}

	/**
	 * Adds an IntegrationStep as a Leaf to the tree structure.
	 * 
	 * @param integrationStepName
	 *         String containing the name of the IntegrationStep
	 * @param status
	 *         Status of type IntegrationProcess.State
	 * @param subNode
	 *         DefaultMutableTreeNode containing the current sub node in progress
	 */
	public void addIntegrationStep(final String integrationStepName, final IntegrationProcess.State status,
								final DefaultMutableTreeNode subNode) {
		// A step with no group node is logged and left out of the tree. It can still be present
		// elsewhere in the report data.
		if (null == subNode) {
			IrbsLogger.logError(getClass(), "Could not add the IntegrationStep "
				+ integrationStepName + " due to that the sub node is null.");
		} else {
			final DefaultMutableTreeNode leafNode = new IntegrationProcess(integrationStepName, status);
			subNode.add(leafNode);
		}
	}
}
