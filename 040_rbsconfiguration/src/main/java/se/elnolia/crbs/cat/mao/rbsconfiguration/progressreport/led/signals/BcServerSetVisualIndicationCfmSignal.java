package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led.signals;

import enea.ose.system.InSignal;

/**
 * The board controller server shows the requested visual state.
 */
public class BcServerSetVisualIndicationCfmSignal extends InSignal {

    public static final int SIG_NO = 0x1105;

    public BcServerSetVisualIndicationCfmSignal() {
        super(SIG_NO);
    }
}
