package se.elnolia.lte.rbs.omf.pmproxy;

/**
 * A UE trace scanner was deactivated.
 */
public class OmfPmDeactivateUeTraceScannerInd extends AbstractPmInSignal {

    public static final int SIGNO = 23232531;

    public OmfPmDeactivateUeTraceScannerInd() {
        super(SIGNO);
    }
}
