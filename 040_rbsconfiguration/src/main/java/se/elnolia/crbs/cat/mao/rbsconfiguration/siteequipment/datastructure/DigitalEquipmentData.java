/*
 * Holds the DU array, either as given to the constructor or as rebuilt by createDigitalEquipment
 * from the parsed DigitalUnit elements, and tells whether any unit sits outside slot 1.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.crbs.omf.mao.xml.XMLElement;

/**
 * The digital units of the site equipment file.
 */
public class DigitalEquipmentData {

    private DigitalUnitData[] digitalUnits;

    public DigitalEquipmentData(final DigitalUnitData[] inDigitalUnits) {
        digitalUnits = inDigitalUnits;
    }

    /**
     * Fills this holder from the file's DigitalUnit elements; two DUs in one slot are refused.
     */
    public void createDigitalEquipment(final Map<String, List<List<XMLElement>>> typeElementMap) throws IOException {
        final List<DigitalUnitData> units = new ArrayList<DigitalUnitData>();
        // Each entry is the element path from the root, and its last element is the DigitalUnit
        // itself; with no DigitalUnit key the result is an empty array.
        final List<List<XMLElement>> elements = typeElementMap.get("DigitalUnit");
        if (elements != null) {
            for (final Iterator<List<XMLElement>> i = elements.iterator(); i.hasNext();) {
                final List<XMLElement> path = i.next();
                final XMLElement element = path.get(path.size() - 1);
                final DigitalUnitData unit = new DigitalUnitData(element.getAttributes().getValue("slot"), element.getAttributes().getValue(
                        "productNumber"), element.getAttributes().getValue("userLabel"));
                // Each new unit is compared with all earlier ones by its parsed slot number; slots
                // 1, 2, 2 throw on the third unit.
                for (final Iterator<DigitalUnitData> u = units.iterator(); u.hasNext();) {
                    if (u.next().getSlot().equals(unit.getSlot())) {
                        throw new IOException("Two DigitalUnits in slot " + unit.getSlot());
                    }
                }
                units.add(unit);
            }
        }
        // The array is replaced only after every element has parsed, so a thrown IOException
        // leaves the previous units in place.
        digitalUnits = units.toArray(new DigitalUnitData[units.size()]);
    }

    /** @return true when the node has extension DUs (more than the main DU) */
    public boolean checkMultiDu() {
        // Example: slots 1 and 3 return true at index 1; slot 1 alone, or no units, return false.
        for (int i = 0; i < digitalUnits.length; i++) {
            if (digitalUnits[i].isExtensionDu()) {
                return true;
            }
        }
        return false;
    }

    public DigitalUnitData[] getDigitalUnits() {
        return digitalUnits;
    }
}
