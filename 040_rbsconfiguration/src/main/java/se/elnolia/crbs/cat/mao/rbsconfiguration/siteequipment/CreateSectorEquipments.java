/*
 * Turns the SectorEquipment elements of a parsed site equipment file into SectorEquipmentData
 * objects. createSectorEquipments takes a map from element type to lists of element paths and
 * reads the last element of each path as the sector. It then finds the sector's RadioUnit child
 * and that unit's RfPort children, and builds one object per sector in list order. Validation
 * problems throw IOException; a map with no SectorEquipment entry gives an empty array.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure.SectorEquipmentData;
import se.elnolia.crbs.omf.mao.xml.XMLElement;

/**
 * Reads the sectors of the site equipment file:
 * <pre>
 * &lt;SectorEquipment sectorEquipmentFunctionId="1" confOutputPower="20" userLabel=".."&gt;
 *   &lt;RadioUnit auxPlugInUnitId="RRU-1" productNumber=".."&gt;&lt;RfPort rfPortId="A"/&gt;..&lt;/RadioUnit&gt;
 * &lt;/SectorEquipment&gt;
 * </pre>
 */
public class CreateSectorEquipments {

    /**
     * @throws IOException
     *             when a sector has no id or radio unit, or an id is used twice
     */
    public SectorEquipmentData[] createSectorEquipments(final Map<String, List<List<XMLElement>>> typeElementMap) throws IOException {
        final List<SectorEquipmentData> sectors = new ArrayList<SectorEquipmentData>();
        final List<String> ids = new ArrayList<String>();
        final List<List<XMLElement>> elements = typeElementMap.get("SectorEquipment");
        if (elements == null) {
            return new SectorEquipmentData[0];
        }
        for (final Iterator<List<XMLElement>> i = elements.iterator(); i.hasNext();) {
            final List<XMLElement> path = i.next();
            // Each entry is a path from the root, so the sector is its final element.
            final XMLElement sector = path.get(path.size() - 1);
            final String id = sector.getAttributes().getValue("sectorEquipmentFunctionId");
            ParserHelper.checkMandatoryAttribute("sectorEquipmentFunctionId", id);
            // Ids are compared as exact strings in a list, so "1" and "01" count as different
            // sectors.
            if (ids.contains(id)) {
                throw new IOException("SectorEquipment " + id + " is given twice");
            }
            ids.add(id);
            XMLElement radioUnit = null;
            // The loop keeps the last RadioUnit child, so with two RadioUnits the second one is
            // used and the first is ignored without an error.
            for (final Iterator c = sector.getChildren().iterator(); c.hasNext();) {
                final XMLElement child = (XMLElement) c.next();
                if ("RadioUnit".equals(child.getType())) {
                    radioUnit = child;
                }
            }
            if (radioUnit == null) {
                throw new IOException("SectorEquipment " + id + " has no RadioUnit");
            }
            final String radioUnitId = radioUnit.getAttributes().getValue("auxPlugInUnitId");
            ParserHelper.checkMandatoryAttribute("auxPlugInUnitId", radioUnitId);
            final List<String> rfPorts = new ArrayList<String>();
            for (final Iterator p = radioUnit.getChildren().iterator(); p.hasNext();) {
                final XMLElement port = (XMLElement) p.next();
                // Children of other types are skipped. Each RfPort must carry an rfPortId, and the
                // ports keep the order of the children list.
                if ("RfPort".equals(port.getType())) {
                    ParserHelper.checkMandatoryAttribute("rfPortId", port.getAttributes().getValue("rfPortId"));
                    rfPorts.add(port.getAttributes().getValue("rfPortId"));
                }
            }
            // confOutputPower is converted here, so a non-numeric value fails the whole parse;
            // userLabel and productNumber are passed on as read.
            sectors.add(new SectorEquipmentData(id, ParserHelper.convertIntegerAttribute("confOutputPower", sector.getAttributes().getValue(
                    "confOutputPower")), sector.getAttributes().getValue("userLabel"), radioUnitId, radioUnit.getAttributes().getValue(
                    "productNumber"), rfPorts.toArray(new String[rfPorts.size()])));
        }
        return sectors.toArray(new SectorEquipmentData[sectors.size()]);
    }
}
