// Stand-in for the platform XML parser interface (se.elnolia.crbs.omf.mao.xml.Parser): the
// elements of a parsed file (the children of its root element).
package se.elnolia.crbs.omf.mao.xml;

import java.util.List;

public interface Parser {

    List getXMLelements();
}
