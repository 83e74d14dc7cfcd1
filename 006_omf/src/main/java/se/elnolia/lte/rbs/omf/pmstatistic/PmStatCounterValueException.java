package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * A measured value that has no place in the scanner: its MO is not observed, or (counterNotObserved)
 * its counter is not one the scanner observes.
 */
public class PmStatCounterValueException extends Exception {

    private final boolean counterNotObserved;

    public PmStatCounterValueException(final String message) {
        this(message, false);
    }

    public PmStatCounterValueException(final String message, final boolean counterNotObserved) {
        super(message);
        this.counterNotObserved = counterNotObserved;
    }

    public boolean isCounterNotObserved() {
        return counterNotObserved;
    }
}
