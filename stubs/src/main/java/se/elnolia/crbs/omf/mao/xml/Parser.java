// Stand-in for the platform interface se.elnolia.crbs.omf.mao.xml.Parser: an XML file parsed into XMLElements.
package se.elnolia.crbs.omf.mao.xml;

import java.util.List;

public interface Parser extends XmlElementsReadable {

    List<XMLElement> getXMLelements();

    /** Drops the parsed elements. */
    void close();
}
