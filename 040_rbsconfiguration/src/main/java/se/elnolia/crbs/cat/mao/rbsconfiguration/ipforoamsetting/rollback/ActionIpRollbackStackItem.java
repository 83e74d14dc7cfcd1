/*
 * Holds one performed MO action together with its arguments so that it can be replayed during
 * rollback. doRollback picks a handler from the action name, ignoring case. Each handler reads the
 * arguments it needs from the parallel name and value arrays and calls the
 * IpOamConfigurationService singleton with them. Failures from the service are logged through
 * logErrorMessage and turned into a false result rather than thrown.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationService;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationServiceImpl;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class ActionIpRollbackStackItem extends AbstractIpRollbackStackItem {

    private final static AbstractLogger logger = LoggingService.getLogger();

    /**
     * The two arrays are parallel: attributeValues[i] is the value of attributeNames[i]. They are
     * stored by reference exactly as passed in.
     */
    private final String actionName;
    private final String[] attributeNames;
    private final Object[] attributeValues;

    /**
     * @param inLdn
     *            The fully qualified LDN for the MO on which the action was performed.
     * @param inActionName
     *            The name of the action.
     * @param inAttributeNames
     *            The attribute names.
     * @param inAttributeValues
     *            The attribute values.
     */
    public ActionIpRollbackStackItem(String inLdn, String inActionName,
            String[] inAttributeNames, Object[] inAttributeValues) {
        super(inLdn);
        this.actionName = inActionName;
        this.attributeNames = inAttributeNames;
        this.attributeValues = inAttributeValues;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.AbstractIpRollbackStackItem
     * #doRollback()
     */
    @Override
    public boolean doRollback() {
        logger.traceEnter(this.getClass(), "doRollback()");
        String ldn = getLdn();

        boolean success = true;
        // A null action name throws NullPointerException here.
        if (actionName.equalsIgnoreCase("actionAddStaticRoute")) {
            success = rollbackActionAddStaticRoute();
        } else if (actionName.equalsIgnoreCase("actionDeleteStaticRoute")) {
            success = rollbackActionDeleteStaticRoute();
        } else if (actionName.equalsIgnoreCase("actionChangeNodeInterfaceName")) {
            success = rollbackActionChangeNodeInterfaceName();
        } else {
            // Not supported action.
            logErrorMessage(ldn, "The action " + actionName + " is not supported for rollback.");
            // An unsupported action returns false at once, so the trace-return line below is not
            // logged for it.
            return false;
        }

        logger.traceReturn(this.getClass(), "doRollback()");
        return success;
    }

    private boolean rollbackActionAddStaticRoute() {
        logger.traceEnter(this.getClass(), "rollbackActionAddStaticRoute()");
        String ipAddress = null;
        String subnetMask = null;
        String hopIpAddress = null;
        Integer routeMetric = null;
        boolean redistribute = false;
        // A length mismatch fails the whole rollback before any argument is read. Null arrays
        // would throw instead.
        if (attributeNames.length == attributeValues.length) {
            for (int i = 0; i < attributeNames.length; i++) {
                String attributeName = attributeNames[i];
                Object attributeValue = attributeValues[i];
                // Names must match exactly, including case. A repeated name overwrites the earlier
                // value. A value of the wrong type throws ClassCastException, which is not caught.
                if (attributeName.equals("ipAddress")) {
                    ipAddress = (String) attributeValue;
                } else if (attributeName.equals("networkMask")) {
                    subnetMask = (String) attributeValue;
                } else if (attributeName.equals("nextHopIpAddr")) {
                    hopIpAddress = (String) attributeValue;
                } else if (attributeName.equals("routeMetric")) {
                    routeMetric = (Integer) attributeValue;
                } else if (attributeName.equals("redistribute")) {
                    // redistribute is optional. When it is absent or null it stays false, and the
                    // null check avoids a NullPointerException on unboxing.
                    if (attributeValue != null) {
                        redistribute = (Boolean) attributeValue;
                    }
                } else {
                    logger.traceAbnormal(this.getClass(),
                            "Unsupported attribute " + attributeName + " with value " + attributeValue + " detected. Ignoring this attribute.");
                }
            }

            // The four route fields are required. For example, names ipAddress, networkMask and
            // nextHopIpAddr without routeMetric log "All attributes were not found" and return
            // false without calling the service.
            if (ipAddress != null && subnetMask != null && hopIpAddress != null && routeMetric != null) {
                IpOamConfigurationService configurationService = IpOamConfigurationServiceImpl.getInstance();
                try {
                    // Only RbsConfigurationFailedException is turned into false. Other runtime
                    // exceptions from the service reach the caller.
                    configurationService.performActionAddStaticRoute(ipAddress, subnetMask, hopIpAddress, routeMetric, redistribute);
                } catch (RbsConfigurationFailedException e) {
                    logErrorMessage(this.getLdn(), e.getMessage());
                    return false;
                }
            } else {
                logErrorMessage(this.getLdn(), "All attributes were not found in the input.");
                return false;
            }
        } else {
            logErrorMessage(this.getLdn(), "attributeNames and attributeValues are not of equal length.");
            return false;
        }

        logger.traceReturn(this.getClass(), "rollbackActionAddStaticRoute()");
        return true;
    }

    private boolean rollbackActionDeleteStaticRoute() {
        logger.traceEnter(this.getClass(), "rollbackActionDeleteStaticRoute()");
        String nextHopIpAddress = null;
        String destinationIpAddress = null;

        if (attributeNames.length == attributeValues.length) {
            for (int i = 0; i < attributeNames.length; i++) {
                String attributeName = attributeNames[i];
                Object attributeValue = attributeValues[i];
                if (attributeName.equals("nextHopIpAddr")) {
                    nextHopIpAddress = (String) attributeValue;
                } else if (attributeName.equals("ipAddress")) {
                    destinationIpAddress = (String) attributeValue;
                } else {
                    logger.traceAbnormal(this.getClass(),
                            "Unsupported attribute " + attributeName + " with value " + attributeValue + " detected. Ignoring this attribute.");
                }
            }
            if (nextHopIpAddress != null && destinationIpAddress != null) {
                IpOamConfigurationService configurationService = IpOamConfigurationServiceImpl.getInstance();
                try {
                    // The destination address is passed first and the next hop second, which is
                    // the reverse of the order in which they are read.
                    configurationService.performActionDeleteStaticRoute(destinationIpAddress, nextHopIpAddress);
                } catch (RbsConfigurationFailedException e) {
                    logErrorMessage(this.getLdn(), e.getMessage());
                    return false;
                }
            } else {
                logErrorMessage(this.getLdn(), "All attributes were not found in the input.");
                return false;
            }
        } else {
            logErrorMessage(this.getLdn(), "attributeNames and attributeValues are not of equal length.");
            return false;
        }

        logger.traceReturn(this.getClass(), "rollbackActionDeleteStaticRoute()");
        return true;
    }

    private boolean rollbackActionChangeNodeInterfaceName() {
        logger.traceEnter(this.getClass(), "rollbackActionChangeNodeInterfaceName");
        IpOamConfigurationService configurationService = IpOamConfigurationServiceImpl.getInstance();
        // The interface name to restore is stored in the first attribute.
        try {
            // Only the first value is used, and names and array lengths are not checked. An empty
            // value array throws ArrayIndexOutOfBoundsException, which is not caught here.
            configurationService.changeNodeInterfaceName((String) attributeValues[0]);
        } catch (RbsConfigurationFailedException e) {
            logErrorMessage(this.getLdn(), e.getMessage());
            return false;
        }
        logger.traceReturn(this.getClass(), "rollbackActionChangeNodeInterfaceName");
        return true;
    }

    /**
     * Every failure message names the action and the LDN, followed by the specific reason.
     */
    private void logErrorMessage(String ldn, String reason) {
        String errorMsg = "Could not perform action " + actionName + " on MO " + ldn + " in "
                + "rollback. " + reason;
        logger.traceAbnormal(this.getClass(), errorMsg);
    }

    /**
     * Uses the inherited getAttributesAsString to list the stored names and values.
     */
    public String toString() {
        return "Action " + actionName + " on MO " + this.getLdn() + " with attributes "
                + getAttributesAsString(attributeNames, attributeValues);
    }

}
