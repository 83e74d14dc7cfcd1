package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led.signals;

import enea.ose.system.InSignal;

/**
 * The board controller server accepted the connection.
 */
public class BcServerConnEstablishCfmSignal extends InSignal {

    public static final int SIG_NO = 0x1102;

    public BcServerConnEstablishCfmSignal() {
        super(SIG_NO);
    }
}
