package se.elnolia.crbs.cat.mao.rbsconfiguration.geolocationcheck;

/**
 * The geographic location check: compares the wanted position with the GPS position.
 */
public interface GeoLocationCheckHandler {

    /** Starts the check in a thread of its own. */
    void start();
}
