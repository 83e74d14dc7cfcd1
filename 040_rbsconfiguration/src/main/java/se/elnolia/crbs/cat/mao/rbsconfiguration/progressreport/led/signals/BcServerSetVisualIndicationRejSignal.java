/*
 * Inbound signal with the fixed number SIG_NO, whose error code and reject cause are set once in
 * the constructor and then only read through the getters.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led.signals;

import enea.ose.system.InSignal;

/**
 * The board controller server refused the visual state.
 */
public class BcServerSetVisualIndicationRejSignal extends InSignal {

    public static final int SIG_NO = 0x1106;

    private final int errorCode;
    private final int rejectCause;

    /**
     * Both values are stored as given, with no range checks.
     */
    public BcServerSetVisualIndicationRejSignal(final int errorCode, final int rejectCause) {
        super(SIG_NO);
        this.errorCode = errorCode;
        this.rejectCause = rejectCause;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getRejectCause() {
        return rejectCause;
    }
}
