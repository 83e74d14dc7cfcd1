package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * An MO type or counter name that the counter tables do not hold.
 */
public class CounterHelperException extends Exception {

    public CounterHelperException(final String message) {
        super(message);
    }
}
