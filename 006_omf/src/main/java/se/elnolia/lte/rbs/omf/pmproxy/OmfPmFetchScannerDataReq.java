package se.elnolia.lte.rbs.omf.pmproxy;

import enea.ose.system.Signal;

/**
 * Asks the PM controller for the measured data of one scanner.
 */
public class OmfPmFetchScannerDataReq extends Signal {

    public static final int SIGNO = 23232520;

    private final int scannerId;

    public OmfPmFetchScannerDataReq(final int scannerId) {
        super(SIGNO);
        this.scannerId = scannerId;
    }

    public int getScannerId() {
        return scannerId;
    }
}
