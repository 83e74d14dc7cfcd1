// Stand-in for the platform interface se.elnolia.cello.commandlog.logcontentcontrol.LogContentInspector:
// an MO type that masks secrets in the node's command log.
package se.elnolia.cello.commandlog.logcontentcontrol;

import se.elnolia.cello.moframework.AttrList;

public interface LogContentInspector {

    /**
     * @return the action's parameters as they may be logged, or null when nothing is to be masked
     */
    Object[] hideHazardousActionParameters(String actionName, Object[] parameters);

    /**
     * @return the attribute values as they may be logged, or null when nothing is to be masked
     */
    Object[] hideHazardousAttributeValues(AttrList attributeList);
}
