package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led.signals;

import enea.ose.system.OutSignal;

/**
 * Asks the board controller server to show a visual state (ELIB_BC_VISUAL_STATE_*) on the LEDs.
 */
public class BcServerSetVisualIndicationReqSignal extends OutSignal {

    public static final int SIG_NO = 0x1104;

    private final int visualState;

    public BcServerSetVisualIndicationReqSignal(final int visualState) {
        super(SIG_NO);
        this.visualState = visualState;
    }

    public int getVisualState() {
        return visualState;
    }
}
