package se.elnolia.lte.rbs.omf.pmproxy;

/**
 * A UE trace scanner was activated.
 */
public class OmfPmActivateUeTraceScannerInd extends AbstractPmInSignal {

    public static final int SIGNO = 23232530;

    public OmfPmActivateUeTraceScannerInd() {
        super(SIGNO);
    }
}
