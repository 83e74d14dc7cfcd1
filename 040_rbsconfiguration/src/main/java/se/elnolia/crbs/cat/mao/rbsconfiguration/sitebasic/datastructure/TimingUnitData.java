/*
 * Turns the two optional on/off texts of the TimingUnit into plain booleans. An output is enabled
 * only when the conversion gives Boolean.TRUE; a null or false result leaves it off. The
 * constructor passes on any IOException from the conversion.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;

/**
 * The TimingUnit outputs: GPS out and HPTSI out (both off unless the file says otherwise).
 */
public class TimingUnitData {

    private final boolean gpsOutEnabled;
    private final boolean hptsiOutEnabled;

    public TimingUnitData(final String inGpsOutEnabled, final String inHptsiOutEnabled) throws IOException {
        gpsOutEnabled = Boolean.TRUE.equals(ParserHelper.convertOptionBoolean("gpsOutEnabled", inGpsOutEnabled));
        hptsiOutEnabled = Boolean.TRUE.equals(ParserHelper.convertOptionBoolean("hptsiOutEnabled", inHptsiOutEnabled));
    }

    public boolean getGpsOutEnabled() {
        return gpsOutEnabled;
    }

    public boolean getHptsiOutEnabled() {
        return hptsiOutEnabled;
    }
}
