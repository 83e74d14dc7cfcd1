// Stand-in for the platform's command-log inspector registry
// (se.elnolia.cello.commandlog.logcontentcontrol.InspectorRepository): MO types register the
// inspector that masks their secrets; the command log asks it before it logs an action.
package se.elnolia.cello.commandlog.logcontentcontrol;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InspectorRepository {

    private final Map inspectors = new ConcurrentHashMap();

    public void register(final Object inspector, final String moType) {
        inspectors.put(moType, inspector);
    }

    public LogContentInspector getInspector(final String moType) {
        final Object inspector = inspectors.get(moType);
        return inspector instanceof LogContentInspector ? (LogContentInspector) inspector : null;
    }

    /**
     * @return the action's parameters as the command log writes them: masked by the MO type's
     *         inspector when it masks them, else as given
     */
    public Object[] getLoggableActionParameters(final String moType, final String actionName, final Object[] parameters) {
        final LogContentInspector inspector = getInspector(moType);
        final Object[] masked = inspector == null ? null : inspector.hideHazardousActionParameters(actionName, parameters);
        return masked == null ? parameters : masked;
    }
}
