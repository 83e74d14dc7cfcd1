// Stand-in for the platform's parsed XML element (se.elnolia.crbs.omf.mao.xml.XMLElement): element
// name (type), direct text, attributes and child elements.
package se.elnolia.crbs.omf.mao.xml;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.helpers.AttributesImpl;

public class XMLElement {

    private final String type;
    private final String text;
    private final AttributesImpl attributes = new AttributesImpl();
    private final List children = new ArrayList();

    public XMLElement(final String type, final String text) {
        this.type = type;
        this.text = text == null ? "" : text;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public AttributesImpl getAttributes() {
        return attributes;
    }

    public void addAttribute(final String name, final String value) {
        attributes.addAttribute("", name, name, "CDATA", value);
    }

    public List getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public void addChild(final XMLElement child) {
        children.add(child);
    }

    public String toString() {
        return "<" + type + " " + attributes.getLength() + " attributes, " + children.size() + " children>";
    }
}
