/*
 * Holds a GPS output sync link's id and optional user label. The id names the MO, and
 * createGpsOutSyncLinkAttrList supplies its only attribute.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;

/**
 * A GpsOutSyncLink: the TimingUnit's GPS output link, created under the TimingUnit.
 */
public class GpsOutSyncLinkData {

    private final String gpsOutSyncLinkId;
    private final String userLabel;

    public GpsOutSyncLinkData(final String inGpsOutSyncLinkId, final String inUserLabel) throws IOException {
        // Only the id goes through the mandatory check; userLabel may be null.
        ParserHelper.checkMandatoryAttribute("gpsOutSyncLinkId", inGpsOutSyncLinkId);
        gpsOutSyncLinkId = inGpsOutSyncLinkId;
        userLabel = inUserLabel;
    }

    public AttrListImpl createGpsOutSyncLinkAttrList() {
        final AttrListImpl attrList = new AttrListImpl();
        // Without a label the list comes back empty, so the MO is created with its default values
        // only.
        AttrListHelpers.addElementCheckNull("userLabel", userLabel, attrList);
        return attrList;
    }

    public String getGpsOutSyncLinkId() {
        return gpsOutSyncLinkId;
    }
}
