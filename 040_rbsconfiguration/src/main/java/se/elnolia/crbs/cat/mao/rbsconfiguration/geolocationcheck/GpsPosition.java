package se.elnolia.crbs.cat.mao.rbsconfiguration.geolocationcheck;

/**
 * A position in degrees (latitude, longitude) and metres (altitude).
 */
public class GpsPosition {

    private static final double EARTH_RADIUS = 6371000.0;

    private final double latitude;
    private final double longitude;
    private final double altitude;

    public GpsPosition(final double latitude, final double longitude) {
        this(latitude, longitude, 0.0);
    }

    public GpsPosition(final double latitude, final double longitude, final double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    /** @return true when latitude, longitude and altitude are all 0 (no position) */
    public boolean allValuesZero() {
        return latitude == 0.0 && longitude == 0.0 && altitude == 0.0;
    }

    /**
     * @return the great-circle distance between the two positions in metres (haversine), the
     *         altitudes not counted
     */
    public static double distance(final GpsPosition first, final GpsPosition second) {
        final double lat1 = Math.toRadians(first.latitude);
        final double lat2 = Math.toRadians(second.latitude);
        final double deltaLat = lat2 - lat1;
        final double deltaLon = Math.toRadians(second.longitude - first.longitude);
        final double a = Math.sin(deltaLat / 2) * Math.sin(deltaLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(deltaLon / 2)
                * Math.sin(deltaLon / 2);
        return 2 * EARTH_RADIUS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public String toString() {
        return latitude + " " + longitude + " " + altitude;
    }
}
