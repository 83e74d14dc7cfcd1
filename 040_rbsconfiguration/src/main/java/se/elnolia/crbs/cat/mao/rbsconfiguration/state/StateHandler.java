package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.cello.transaction.Coordinator;

/**
 * Handles the configuration state.
 * 
 */
public interface StateHandler {

    /**
     * Starts the Configuration Started State.
     * 
     */
    void start();

    /**
     * Retrieves the current Configuration State as integer.
     */
    int getConfigurationState();

    /**
     * Checks whether integration can be started and sets it accordingly.
     * 
     * @param coordinator
     *            the transaction coordinator
     * 
     * @return true if integration can be started, else false.
     */
    boolean checkAndSetIntegrationCanBeStarted(Coordinator coordinator);

    /**
     * Rollback the ongoing Integration.
     */
    void rollbackIntegration();

    /**
     * Check if the IP Security IntegrationThread Can be Started.
     */
    boolean checkOkToStartIpSecThread();
}
