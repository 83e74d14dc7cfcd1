/*
 * Draws each tree row with an icon chosen from the IntegrationProcess status of its node, and uses
 * a fixed non-selection background colour. All twelve icons are loaded once at construction. Each
 * paint call first lets DefaultTreeCellRenderer prepare the cell, then runs a fixed sequence of
 * per-state setters that may replace the icon. The renderer returns itself, so one component,
 * reconfigured on every call, paints every row.
 */
package se.elnolia.lte.rbs.omf.em.irbs.dialog;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import se.elnolia.lte.rbs.omf.em.ImageHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;

class CustomIconRenderer extends DefaultTreeCellRenderer {
    /**
     * Each icon stays null if its image could not be loaded, and setIcon then receives null for
     * the matching state.
     */
    private ImageIcon finished, notstarted, executing, skipped, failed, warning, retrying;
    private ImageIcon topNodeRunning,topNodeFail,topNodeWarning,topNodeNotDone, topNodeFinished;
    /**
     * Applied on every call as the colour behind unselected rows.
     */
    private final Color backgroundColor;

    public CustomIconRenderer(final Color inputBackgroundColor) {
        backgroundColor = inputBackgroundColor;
        // All images load inside one try block. An exception from any getImage leaves that icon
        // and every later one null, is only logged, and still lets the renderer be constructed.
        try{
            finished = new ImageIcon(ImageHelper.getImage("finished.png"));
            notstarted = new ImageIcon(ImageHelper.getImage("notStarted.png"));
            executing = new ImageIcon(ImageHelper.getImage("running.png"));
            skipped = new ImageIcon(ImageHelper.getImage("skipped.png"));
            failed = new ImageIcon(ImageHelper.getImage("failed.png"));
            warning = new ImageIcon(ImageHelper.getImage("warning.png"));
            retrying = new ImageIcon(ImageHelper.getImage("retrying.png"));
            topNodeRunning = new ImageIcon(ImageHelper.getImage("groupExecuting.png"));
            topNodeFail = new ImageIcon(ImageHelper.getImage("groupFailed.png"));
            topNodeWarning = new ImageIcon(ImageHelper.getImage("groupWarning.png"));
            topNodeNotDone = new ImageIcon(ImageHelper.getImage("groupNotStarted.png"));
            topNodeFinished = new ImageIcon(ImageHelper.getImage("groupFinished.png"));
        }
        catch (final Exception e) {
            IrbsLogger.logError(getClass(), e.toString());
        }
    }

    @Override
    public Component getTreeCellRendererComponent(final JTree tree,
                                                  final Object value, final boolean sel, final boolean expanded,
                                                  final boolean leaf, final int row, final boolean focus) {
        // super fills in the text, the selection colours and the default leaf, open or closed icon
        // first; the status setters below can only replace that icon.
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, focus);

        // Nodes that are not IntegrationProcess keep super's icon. Each of the twelve setters
        // compares the status with its own State constant and sets an icon only on a match. A
        // status matching none of them keeps the default icon.
        if (value != null && value instanceof IntegrationProcess) {
            final IntegrationProcess.State status = ((IntegrationProcess) value).getStatus();
            setFinished(status);
            setNotStarted(status);
            setExecuting(status);
            setSkipped(status);
            setRetrying(status);
            setFailed(status);
            setWarning(status);
            setTopNodeRunning(status);
            setTopNodeWithError(status);
            setTopNodeWithWarning(status);
            setTopNodeNotExecuting(status);
            setTopNodeFinished(status);
        }
        // Set on every call because this single component is reused for each row; selected rows
        // still use super's selection colour.
        final Color bg = backgroundColor;
        setBackgroundNonSelectionColor(bg);
        // Returns the renderer itself, so whatever icon and colours were just set are what the
        // tree paints for this row.
        return this;
    }

    /**
     * Example: a node whose status is FINISHED gets the finished icon here, and every later setter
     * in the sequence leaves it untouched because its constant differs.
     */
    private void setFinished(final IntegrationProcess.State status) {
        if (status == IntegrationProcess.State.FINISHED) {
            setIcon(finished);
        }
    }

    private void setNotStarted(final IntegrationProcess.State status) {
        if (status == IntegrationProcess.State.NOT_STARTED) {
            setIcon(notstarted);
        }
    }

    private void setExecuting(final IntegrationProcess.State status) {
        if (status == IntegrationProcess.State.EXECUTING) {
            setIcon(executing);
        }
    }

    private void setSkipped(final IntegrationProcess.State status) {
        if (status == IntegrationProcess.State.SKIPPED) {
            setIcon(skipped);
        }
    }

    private void setRetrying(final IntegrationProcess.State status) {
        if (status == IntegrationProcess.State.RETRYING) {
            setIcon(retrying);
        }
    }

    private void setFailed(final IntegrationProcess.State status) {
        if (status == IntegrationProcess.State.FAILED) {
            setIcon(failed);
        }
    }

    private void setWarning(final IntegrationProcess.State status) {
        if (status == IntegrationProcess.State.WARNING) {
            setIcon(warning);
        }
    }

    /**
     * The TOP_NODE_* setters use the group icons, so a top-level node's icon reflects its own
     * status value just like any leaf's.
     */
    private void setTopNodeRunning(final IntegrationProcess.State status) {
        if (status == IntegrationProcess.State.TOP_NODE_RUNNING) {
            setIcon(topNodeRunning);
        }
    }

    private void setTopNodeWithError(final IntegrationProcess.State status) {
        if (status == IntegrationProcess.State.TOP_NODE_WITH_ERROR){
            setIcon(topNodeFail);
        }
    }

    private void setTopNodeWithWarning(final IntegrationProcess.State status) {
        if (status == IntegrationProcess.State.TOP_NODE_WITH_WARNING){
            setIcon(topNodeWarning);
        }
    }

    private void setTopNodeNotExecuting(final IntegrationProcess.State status) {
        if (status == IntegrationProcess.State.TOP_NODE_NOT_EXECUTING){
            setIcon(topNodeNotDone);
        }
    }

    private void setTopNodeFinished(final IntegrationProcess.State status) {
        if (status == IntegrationProcess.State.TOP_NODE_FINISHED){
            setIcon(topNodeFinished);
        }
    }

}
