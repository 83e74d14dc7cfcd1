/*
 * Holds one TuSyncRef to be created under the TimingUnit: the mandatory id, which ParserHelper
 * checks in the constructor, and an optional user label. The id is available only through its
 * getter and is not part of the attribute list, which carries just the user label.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;

/**
 * A TuSyncRef: a synchronization reference from the TimingUnit's input, created under the TimingUnit.
 */
public class TuSyncRefData {

    private final String tuSyncRefId;
    private final String userLabel;

    public TuSyncRefData(final String inTuSyncRefId, final String inUserLabel) throws IOException {
        ParserHelper.checkMandatoryAttribute("tuSyncRefId", inTuSyncRefId);
        tuSyncRefId = inTuSyncRefId;
        userLabel = inUserLabel;
    }

    public AttrListImpl createTuSyncRefAttrList() {
        final AttrListImpl attrList = new AttrListImpl();
        AttrListHelpers.addElementCheckNull("userLabel", userLabel, attrList);
        return attrList;
    }

    public String getTuSyncRefId() {
        return tuSyncRefId;
    }
}
