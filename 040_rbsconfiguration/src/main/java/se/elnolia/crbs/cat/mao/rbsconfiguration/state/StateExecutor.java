package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

/**
 * One state of the auto-integration state machine run by StateHandlerImpl.
 */
public interface StateExecutor {

    /**
     * Does the work of the state and sets the state holder that tells the next state.
     */
    void execute();

    String getExecutorName();

    /**
     * @return the next state and whether the state machine goes on with it
     */
    StateHolder getStateHolder();

    /**
     * @return true when a rollback in this state must prepare a node restart
     */
    boolean prepareNodeRestart();
}
