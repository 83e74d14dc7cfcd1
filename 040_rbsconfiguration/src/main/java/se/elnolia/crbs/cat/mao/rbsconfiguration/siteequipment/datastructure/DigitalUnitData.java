package se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure;

import java.io.IOException;

import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;

/**
 * One digital unit of the site equipment file (element DigitalUnit): the slot of subrack 1 it
 * sits in (slot 1 is the main DU, others are extension DUs), its product number and user label.
 */
public class DigitalUnitData {

    private final Integer slot;
    private final String productNumber;
    private final String userLabel;

    public DigitalUnitData(final String inSlot, final String inProductNumber, final String inUserLabel) throws IOException {
        ParserHelper.checkMandatoryAttribute("slot", inSlot);
        slot = ParserHelper.convertIntegerAttribute("slot", inSlot);
        if (slot.intValue() < 1) {
            throw new IOException("DigitalUnit: slot must be 1 or more, not " + inSlot);
        }
        productNumber = inProductNumber;
        userLabel = inUserLabel;
    }

    public Integer getSlot() {
        return slot;
    }

    public boolean isExtensionDu() {
        return slot.intValue() != 1;
    }

    /** The LDN of the DU's PlugInUnit (ManagedElement=1,Equipment=1,Subrack=1,Slot=&lt;slot&gt;,PlugInUnit=1). */
    public String getPlugInUnitLdn() {
        return "ManagedElement=1,Equipment=1,Subrack=1,Slot=" + slot + ",PlugInUnit=1";
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getUserLabel() {
        return userLabel;
    }
}
