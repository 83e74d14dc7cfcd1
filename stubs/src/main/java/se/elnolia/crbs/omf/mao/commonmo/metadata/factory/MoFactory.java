// Stand-in for the platform se.elnolia.crbs.omf.mao.commonmo.metadata.factory.MoFactory: makes the
// MoMetaData of one MO class of an MO model (MOM) file. A class element (name attribute) holds
// attribute elements (name attribute); an attribute is read-only when it has a readOnly child, and
// its default is the text of a defaultValue element under it; a systemCreated child marks the class.
package se.elnolia.crbs.omf.mao.commonmo.metadata.factory;

import java.util.LinkedHashMap;
import java.util.Map;

import se.elnolia.crbs.omf.mao.commonmo.Definitions;
import se.elnolia.crbs.omf.mao.commonmo.metadata.AttributeMetaData;
import se.elnolia.crbs.omf.mao.commonmo.metadata.MoMetaData;
import se.elnolia.crbs.omf.mao.xml.XMLElement;

public final class MoFactory {

    private MoFactory() {
    }

    /** Stores the class's MoMetaData in the map under its MO type. */
    public static void storeMo(final XMLElement classElement, final Map moMap) {
        final String moType = classElement.getAttributes().getValue("name");
        final Map attributes = new LinkedHashMap();
        boolean systemCreated = false;
        for (Object element : classElement.getChildren()) {
            final XMLElement child = (XMLElement) element;
            systemCreated |= "systemCreated".equals(child.getType());
            if ("attribute".equals(child.getType())) {
                final String name = child.getAttributes().getValue("name");
                final XMLElement defaultValue = find(child, "defaultValue");
                attributes.put(name, new AttributeMetaData(name, find(child, "readOnly") != null, Definitions.isPmAttribute(name),
                        defaultValue == null ? null : defaultValue.getText().trim()));
            }
        }
        moMap.put(moType, new MoMetaData(moType, systemCreated, attributes));
    }

    private static XMLElement find(final XMLElement element, final String type) {
        for (Object each : element.getChildren()) {
            final XMLElement child = (XMLElement) each;
            if (child.getType().equals(type)) {
                return child;
            }
            final XMLElement below = find(child, type);
            if (below != null) {
                return below;
            }
        }
        return null;
    }
}
