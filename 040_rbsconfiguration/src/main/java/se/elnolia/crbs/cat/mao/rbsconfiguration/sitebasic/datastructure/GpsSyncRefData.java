/*
 * Holds a GPS sync reference's id and optional user label. The id names the MO, and
 * createGpsSyncRefAttrList supplies the label as its only attribute.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;

/**
 * A GpsSyncRef: a synchronization reference from the GPS receiver, created under the TimingUnit.
 */
public class GpsSyncRefData {

    private final String gpsSyncRefId;
    private final String userLabel;

    public GpsSyncRefData(final String inGpsSyncRefId, final String inUserLabel) throws IOException {
        // The id is mandatory, and the check runs before any field is set. The label is optional.
        ParserHelper.checkMandatoryAttribute("gpsSyncRefId", inGpsSyncRefId);
        gpsSyncRefId = inGpsSyncRefId;
        userLabel = inUserLabel;
    }

    public AttrListImpl createGpsSyncRefAttrList() {
        final AttrListImpl attrList = new AttrListImpl();
        // A null label gives an empty list, and the MO keeps its defaults.
        AttrListHelpers.addElementCheckNull("userLabel", userLabel, attrList);
        return attrList;
    }

    public String getGpsSyncRefId() {
        return gpsSyncRefId;
    }
}
