/*
 * Holds the wanted position as parsed from the site basic file and packs it into a four-member
 * struct. Latitude, longitude and altitude stay the unchecked strings from the file. The tolerance
 * is converted to an Integer in the constructor, so a malformed tolerance fails with IOException
 * while parsing.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;

/**
 * The wanted position of the RBS (RbsConfiguration.wantedPosition): latitude, longitude and
 * altitude as written, and the tolerance in metres.
 */
public class WantedPositionData {

    private final String latitude;
    private final String longitude;
    private final String altitude;
    private final Integer tolerance;

    public WantedPositionData(final String inLatitude, final String inLongitude, final String inAltitude, final String inTolerance)
            throws IOException {
        latitude = inLatitude;
        longitude = inLongitude;
        altitude = inAltitude;
        tolerance = ParserHelper.convertIntegerAttribute("tolerance", inTolerance);
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAltitude() {
        return altitude;
    }

    public Integer getTolerance() {
        return tolerance;
    }

    /**
     * Member names and values are listed in the same order, and the values array holds the fields
     * as they are, nulls included.
     */
    public Struct getWantedPositionDataStruct() {
        return new StructImpl(new String[] { "latitude", "longitude", "altitude", "tolerance" },
                new Object[] { latitude, longitude, altitude, tolerance });
    }
}
