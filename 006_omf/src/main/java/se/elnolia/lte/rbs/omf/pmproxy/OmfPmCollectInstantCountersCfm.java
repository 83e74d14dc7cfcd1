package se.elnolia.lte.rbs.omf.pmproxy;

/**
 * Confirms a collection of instant counters.
 */
public class OmfPmCollectInstantCountersCfm extends AbstractPmInSignal {

    public static final int SIGNO = 23232526;

    public OmfPmCollectInstantCountersCfm() {
        super(SIGNO);
    }
}
