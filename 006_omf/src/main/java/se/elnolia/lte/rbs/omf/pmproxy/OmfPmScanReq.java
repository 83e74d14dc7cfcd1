package se.elnolia.lte.rbs.omf.pmproxy;

import enea.ose.system.Signal;

/**
 * Asks the PM controller to prepare the measured data at the end of a ROP.
 */
public class OmfPmScanReq extends Signal {

    public static final int SIGNO = 23232518;

    public OmfPmScanReq() {
        super(SIGNO);
    }
}
