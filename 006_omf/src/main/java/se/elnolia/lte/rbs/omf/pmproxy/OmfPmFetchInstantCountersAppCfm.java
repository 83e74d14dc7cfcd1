package se.elnolia.lte.rbs.omf.pmproxy;

/**
 * Confirms a fetch of instant counters.
 */
public class OmfPmFetchInstantCountersAppCfm extends AbstractPmInSignal {

    public static final int SIGNO = 23232528;

    public OmfPmFetchInstantCountersAppCfm() {
        super(SIGNO);
    }
}
