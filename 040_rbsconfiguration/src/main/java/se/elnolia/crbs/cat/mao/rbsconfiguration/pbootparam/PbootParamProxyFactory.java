/*
 * Hands out one PbootParamProxy built when the class loads; every getPbootParamProxy call returns
 * that same object.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.pbootparam;

/**
 * Gives the boot parameter proxy.
 */
public final class PbootParamProxyFactory {

    private static final PbootParamProxy PROXY = new PbootParamProxy();

    private PbootParamProxyFactory() {
    }

    public static PbootParamProxy getPbootParamProxy() {
        return PROXY;
    }
}
