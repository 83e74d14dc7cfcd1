package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led.signals;

import enea.ose.system.OutSignal;

/**
 * Connection request to the board controller server (BcServer) that drives the node's LEDs.
 */
public class BcServerConnEstablishReqSignal extends OutSignal {

    public static final int SIG_NO = 0x1101;

    public BcServerConnEstablishReqSignal() {
        super(SIG_NO);
    }
}
