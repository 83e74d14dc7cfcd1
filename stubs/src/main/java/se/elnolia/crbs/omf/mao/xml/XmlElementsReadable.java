// Stand-in for the platform interface se.elnolia.crbs.omf.mao.xml.XmlElementsReadable: gives the elements read from a file.
package se.elnolia.crbs.omf.mao.xml;

import java.util.List;

public interface XmlElementsReadable {

    /** The elements under the document's root element, in file order. */
    List<XMLElement> getXMLelements();
}
