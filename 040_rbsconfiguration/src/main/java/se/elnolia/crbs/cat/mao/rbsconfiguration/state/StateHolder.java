package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

/**
 * The result of a state executor: the next state and whether to go on with it at once.
 */
public class StateHolder {

    private final boolean doContinue;
    private final int nextState;

    public StateHolder(final boolean doContinue, final int nextState) {
        this.doContinue = doContinue;
        this.nextState = nextState;
    }

    public int getNextState() {
        return nextState;
    }

    public boolean doContinueWithNextStep() {
        return doContinue;
    }

    @Override
    public String toString() {
        return new StringBuffer().append("StateHolder(").append(doContinue).append(", ").append(nextState).append(")").toString();
    }
}
