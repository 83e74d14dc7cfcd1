// Stand-in for the platform interface se.elnolia.crbs.omf.mao.xml.XmlElementsReadable: parsed XML
// elements that can be read and then released.
package se.elnolia.crbs.omf.mao.xml;

import java.util.List;

public interface XmlElementsReadable {

    List getXMLelements();

    void close();
}
