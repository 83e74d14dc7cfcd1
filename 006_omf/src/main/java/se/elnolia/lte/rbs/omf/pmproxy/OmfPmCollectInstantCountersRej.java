package se.elnolia.lte.rbs.omf.pmproxy;

/**
 * Rejects a collection of instant counters.
 */
public class OmfPmCollectInstantCountersRej extends AbstractPmInSignal {

    public static final int SIGNO = 23232527;

    public OmfPmCollectInstantCountersRej() {
        super(SIGNO);
    }
}
