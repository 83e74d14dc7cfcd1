package se.elnolia.lte.rbs.omf.em.irbs.dialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * This is the Topology object for holding activity information, used when collecting
 * Integration Process information.
 */
public class IntegrationProcess extends DefaultMutableTreeNode {

    /**
     * Bundle for tooltip.
     */
    private static final ResourceBundle IRBS_BUNDLE = ResourceBundle
            .getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

    /**
     * Holds the name that will be displayed for the integration process.
     */
    private String name;

    /**
     * Describes the status that currently is assigned to the integration process or activity.
     */
    public enum State {
        UNDEFINED, FINISHED, EXECUTING, NOT_STARTED, SKIPPED, FAILED, WARNING, TOP_NODE_RUNNING, TOP_NODE_WITH_ERROR, TOP_NODE_WITH_WARNING, TOP_NODE_NOT_EXECUTING, TOP_NODE_FINISHED, RETRYING
    }

    /**
     * Holds the status that will be displayed for the integration process.
     */
    private State status = State.NOT_STARTED;

    /**
     * Holds child object when a integration process has child activities.
     */
    private final List<IntegrationProcess> integrationProcessChildren;

    /**
     * Hold all value that is expected to be delivered.
     */
    private final Map<String, State> stateValue;

    /**
     * Constructor of the integration process.
     */
    public IntegrationProcess() {
        integrationProcessChildren = new ArrayList<IntegrationProcess>();
        stateValue = new HashMap<String, State>();
    }

    /**
     * Constructor of the integration process.
     *
     * @param inputName
     *            - string for holding the integration process name.
     * @param state
     *            - state of integration process
     */
    public IntegrationProcess(final String inputName, final State state) {
        this.name = inputName;
        integrationProcessChildren = new ArrayList<IntegrationProcess>();
        stateValue = new HashMap<String, State>();
        this.status = state;
    }

    /**
     * Helper method to get correct children object type from super add method.
     *
     * @param newChild
     *            - the child to add to DefaultMutableTreeNode
     */
    @Override
    public void add(final MutableTreeNode newChild) {
        super.add(newChild);

        // Only IntegrationProcess children take part in status roll-up. Other tree nodes are added
        // to the tree but ignored by getStatus.
        if (newChild instanceof IntegrationProcess) {
            integrationProcessChildren.add((IntegrationProcess) newChild);
        }
    }

    /**
     * Returns the integration process name.
     *
     * @return String - holding the integration process name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns the state relating to the integration process.
     *
     * @return state - child or children will be checked if present, otherwise own status returned
     */
    public State getStatus() {

        //Top (Nodes) should always stand for highest level, if any child has warning this should be presented instead of
        //finished.

        if (!integrationProcessChildren.isEmpty()) {

            // Reset before scanning, because the child checks below read this.status and a value
            // left from an earlier call would bias them. Any status stored with setStatus is
            // overwritten whenever children exist.
            this.status = State.UNDEFINED;

            Iterator<IntegrationProcess> childIter = integrationProcessChildren.iterator();
            int noOfChildrenWithWarningFound = 0;

            // The scan stops at the first error child. Otherwise a later child overwrites the
            // status, so child order matters: [FINISHED, NOT_STARTED] gives
            // TOP_NODE_NOT_EXECUTING, and so does [NOT_STARTED, FINISHED].
            while (childIter.hasNext() && status != State.TOP_NODE_WITH_ERROR) {
                final IntegrationProcess child = childIter.next();
                // Each child.getStatus() call recomputes that child's whole subtree, and the
                // checks call it several times per child.
                noOfChildrenWithWarningFound += checkStatus(child);
            }

            // All children have no error issue
            if (status != State.TOP_NODE_WITH_ERROR
                    && noOfChildrenWithWarningFound > 0) {
                // A later running or finished child may have overwritten the warning, so the count
                // restores it unless an error was found.
                this.status = State.TOP_NODE_WITH_WARNING;
            }

            // check if state is not updated by any child, this could be done if
            // children are not executing
            if (this.status == State.UNDEFINED) {
                // Reached when every child is UNDEFINED or another state that none of the checks
                // match.
                this.status = State.TOP_NODE_NOT_EXECUTING;
            }
        }

        return this.status;
    }

    /**
     * The checks are tried in priority order: error, warning, running, finished, not executing.
     * Returns 1 only for a warning child, so the caller can count them.
     */
    private int checkStatus(final IntegrationProcess child) {
        int noOfChildrenWithWarningFound = 0;
        if (topNodeWithErrors(child)) {
            this.status = State.TOP_NODE_WITH_ERROR;
        } else if (topNodeWithWarnings(child)) {
            this.status = State.TOP_NODE_WITH_WARNING;
            noOfChildrenWithWarningFound = 1;
        } else if (topNodeRunning(child)) {
            this.status = State.TOP_NODE_RUNNING;
        } else if (topNodeFinished(child)) {
            this.status = State.TOP_NODE_FINISHED;
        } else if (topNodeNotExecuting(child)) {
            this.status = State.TOP_NODE_NOT_EXECUTING;
        }
        return noOfChildrenWithWarningFound;
    }

    /**
     * A FINISHED child keeps an already not-executing parent not executing. Nothing here overrides
     * a running parent.
     */
    private boolean topNodeNotExecuting(final IntegrationProcess child) {
        return (child.getStatus() == State.NOT_STARTED
                || child.getStatus() == State.TOP_NODE_NOT_EXECUTING || (child.getStatus() == State.FINISHED && this.status == State.TOP_NODE_NOT_EXECUTING)) &&
                this.status != State.TOP_NODE_RUNNING;
    }

    /**
     * Once the parent is running or not executing, later finished or skipped children cannot move
     * it to finished.
     */
    private boolean topNodeFinished(final IntegrationProcess child) {
        return (child.getStatus() == State.FINISHED
                || child.getStatus() == State.SKIPPED || child.getStatus() == State.TOP_NODE_FINISHED) &&
                this.status != State.TOP_NODE_RUNNING &&
                this.status != State.TOP_NODE_NOT_EXECUTING;
    }

    private boolean topNodeRunning(final IntegrationProcess child) {
        return child.getStatus() == State.EXECUTING || child.getStatus() == State.RETRYING ||
                child.getStatus() == State.TOP_NODE_RUNNING;
    }

    private boolean topNodeWithErrors(final IntegrationProcess child) {
        return child.getStatus() == State.TOP_NODE_WITH_ERROR
                || child.getStatus() == State.FAILED;
    }

    private boolean topNodeWithWarnings(final IntegrationProcess child) {
        return child.getStatus() == State.TOP_NODE_WITH_WARNING
                || child.getStatus() == State.WARNING;
    }

    /**
     * Used on value from integration process response, to determine state of enum.
     *
     * @param statusString
     *            - string state value from response
     * @return State - found from text string if present else undefined
     */
    public final State getStatusFromString(final String statusString) {

        State statusVal = State.UNDEFINED;

        // The lookup map is filled lazily on the first call and reused after that.
        if (stateValue.isEmpty()) {
            createStateValueMap();
        }

        // Unknown or null strings have no key and give UNDEFINED.
        if (stateValue.containsKey(statusString)) {
            statusVal = stateValue.get(statusString);

        }

        return statusVal;
    }

    /**
     * Method to get the current value of the tooltip, based on internal state variable.
     *
     * @return String
     */
    public String getToolTipText() {
        // This reads the stored field, not getStatus(). For a parent it reflects the last roll-up.
        // The bundle needs a key for every State name, or getString throws
        // MissingResourceException.
        return IRBS_BUNDLE.getString(status.name());
    }

    /**
     * This method can be used to set the name of the integration process.
     *
     * @param inputName
     *            - string for holding the integration process name.
     */
    public void setName(final String inputName) {
        this.name = inputName;
    }

    /**
     * This method can be used to set the status of the integration process.
     *
     * @param inputState
     *            - new state of the integration process.
     */
    public void setStatus(final State inputState) {
        this.status = inputState;
    }

    @Override
    public String toString() {
        // Returns null when the no-argument constructor was used and no name was set.
        return getName();
    }

    private void createStateValueMap() {
        stateValue.put("FINISHED", State.FINISHED);
        stateValue.put("EXECUTING", State.EXECUTING);
        // The response text uses a space here, unlike the enum name.
        stateValue.put("NOT STARTED", State.NOT_STARTED);
        stateValue.put("SKIPPED", State.SKIPPED);
        stateValue.put("FAILED", State.FAILED);
        stateValue.put("WARNING", State.WARNING);
        stateValue.put("TOP_NODE_RUNNING", State.TOP_NODE_RUNNING);
        stateValue.put("TOP_NODE_WITH_ERROR", State.TOP_NODE_WITH_ERROR);
        stateValue.put("TOP_NODE_WITH_WARNING", State.TOP_NODE_WITH_WARNING);
        stateValue.put("TOP_NODE_NOT_EXECUTING", State.TOP_NODE_NOT_EXECUTING);
        stateValue.put("TOP_NODE_FINISHED", State.TOP_NODE_FINISHED);
        stateValue.put("RETRYING", State.RETRYING);
    }

}
