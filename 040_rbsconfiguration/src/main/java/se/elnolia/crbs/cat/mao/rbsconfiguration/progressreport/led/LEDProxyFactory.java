package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led;

/**
 * Gives the one LED proxy of the node.
 */
public final class LEDProxyFactory {

    private static LEDProxy ledProxy = null;

    private LEDProxyFactory() {
    }

    public static synchronized LEDProxy getLEDProxy() {
        if (ledProxy == null) {
            ledProxy = new LEDProxyImpl();
        }
        return ledProxy;
    }
}
