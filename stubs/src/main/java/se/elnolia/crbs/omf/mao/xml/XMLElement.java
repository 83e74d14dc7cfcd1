// Stand-in for the platform XML element se.elnolia.crbs.omf.mao.xml.XMLElement: an element's type (tag),
// text, attributes and child elements.
package se.elnolia.crbs.omf.mao.xml;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.helpers.AttributesImpl;

public class XMLElement {

    private final String type;
    private final String text;
    private final AttributesImpl attributes = new AttributesImpl();
    private final List<XMLElement> children = new ArrayList<XMLElement>();

    public XMLElement(final String type, final String text) {
        this.type = type;
        this.text = text;
    }

    public String getType() {
        return type;
    }

    /** The element's own text (trimmed; "" when none). */
    public String getText() {
        return text == null ? "" : text.trim();
    }

    public AttributesImpl getAttributes() {
        return attributes;
    }

    public void addAttribute(final String name, final String value) {
        attributes.addAttribute("", name, name, "CDATA", value);
    }

    public void addChild(final XMLElement child) {
        children.add(child);
    }

    public List<XMLElement> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    /** The first child of that type, or null. */
    public XMLElement getChild(final String childType) {
        for (XMLElement child : children) {
            if (child.getType().equals(childType)) {
                return child;
            }
        }
        return null;
    }

    public String toString() {
        return "<" + type + ">" + getText();
    }
}
