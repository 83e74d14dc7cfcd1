package se.elnolia.lte.rbs.omf.pmproxy;

/**
 * The PM controller has the measured data of the ROP ready to be fetched.
 */
public class OmfPmScanCfm extends AbstractPmInSignal {

    public static final int SIGNO = 23232519;

    public OmfPmScanCfm() {
        super(SIGNO);
    }
}
