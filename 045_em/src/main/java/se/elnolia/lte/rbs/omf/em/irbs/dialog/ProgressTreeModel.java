package se.elnolia.lte.rbs.omf.em.irbs.dialog;

import java.util.Enumeration;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import se.elnolia.lte.rbs.omf.em.irbs.parser.IntegrationStep;

/**
 * The tree model of the progress dialog: the integration groups and their steps, built from one
 * revision of the progress report and updated with the step states of later reports.
 */
public class ProgressTreeModel extends DefaultTreeModel {

    private static final long serialVersionUID = 1L;

    /** Revision of the progress report the tree was built from, "" before the first one. */
    private String revision = "";

    public ProgressTreeModel() {
        super(new DefaultMutableTreeNode());
    }

    /**
     * Replaces the whole tree.
     *
     * @param rootNode the top node of the new tree.
     */
    public void setNewTree(final DefaultMutableTreeNode rootNode) {
        setRoot(rootNode);
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(final String inputRevision) {
        revision = inputRevision;
    }

    /**
     * Expands or collapses every node of the tree shown by the given JTree.
     *
     * @param expand true to expand, false to collapse.
     * @param tree the JTree showing this model.
     */
    public void expandAll(final boolean expand, final JTree tree) {
        final Enumeration<TreeNode> nodes = ((DefaultMutableTreeNode) getRoot()).depthFirstEnumeration();
        while (nodes.hasMoreElements()) {
            final DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
            if (!node.isLeaf()) {
                final TreePath path = new TreePath(node.getPath());
                if (expand) {
                    tree.expandPath(path);
                } else {
                    tree.collapsePath(path);
                }
            }
        }
    }

    /**
     * Sets the status of each step node to the status of the step with the same name, and tells
     * the tree that the step and the groups above it changed (their status follows the steps).
     *
     * @param integrationSteps the steps of the latest progress report by step name.
     */
    public void updateTree(final Map<String, IntegrationStep> integrationSteps) {
        final Enumeration<TreeNode> nodes = ((DefaultMutableTreeNode) getRoot()).depthFirstEnumeration();
        while (nodes.hasMoreElements()) {
            final TreeNode node = nodes.nextElement();
            if (node.isLeaf() && node instanceof IntegrationProcess) {
                final IntegrationProcess stepNode = (IntegrationProcess) node;
                final IntegrationStep step = integrationSteps.get(stepNode.getName());
                if (step != null) {
                    stepNode.setStatus(step.getStatus());
                    for (TreeNode changed = stepNode; changed != null; changed = changed.getParent()) {
                        nodeChanged(changed);
                    }
                }
            }
        }
    }
}
