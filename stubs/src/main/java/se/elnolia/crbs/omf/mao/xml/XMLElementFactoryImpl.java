// Stand-in for the platform factory se.elnolia.crbs.omf.mao.xml.XMLElementFactoryImpl.
package se.elnolia.crbs.omf.mao.xml;

public final class XMLElementFactoryImpl {

    private XMLElementFactoryImpl() {
    }

    public static XMLElement createXMLElement(final String type, final String text) {
        return new XMLElement(type, text);
    }
}
