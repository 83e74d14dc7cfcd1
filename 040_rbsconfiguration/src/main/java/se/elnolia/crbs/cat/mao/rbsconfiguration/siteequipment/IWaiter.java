package se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment;

/**
 * Waits, during the site equipment configuration, until the digital units are idle (no
 * auto configuration running) before the radio equipment is created.
 */
public interface IWaiter {

    void waitUntilDigitalUnitsIdle();
}
