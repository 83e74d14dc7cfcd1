/*
 * Holds an HPTSI sync reference's id and optional user label. The id names the MO, and
 * createHptsiSyncRefAttrList supplies the label as its only attribute.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;

/**
 * An HptsiSyncRef: a synchronization reference from an HPTSI link, created under the TimingUnit.
 */
public class HptsiSyncRefData {

    private final String hptsiSyncRefId;
    private final String userLabel;

    public HptsiSyncRefData(final String inHptsiSyncRefId, final String inUserLabel) throws IOException {
        // The id is mandatory, and the check runs before any field is set. The label may be null.
        ParserHelper.checkMandatoryAttribute("hptsiSyncRefId", inHptsiSyncRefId);
        hptsiSyncRefId = inHptsiSyncRefId;
        userLabel = inUserLabel;
    }

    public AttrListImpl createHptsiSyncRefAttrList() {
        final AttrListImpl attrList = new AttrListImpl();
        // A null label gives an empty attribute list, and the MO keeps its defaults.
        AttrListHelpers.addElementCheckNull("userLabel", userLabel, attrList);
        return attrList;
    }

    public String getHptsiSyncRefId() {
        return hptsiSyncRefId;
    }
}
