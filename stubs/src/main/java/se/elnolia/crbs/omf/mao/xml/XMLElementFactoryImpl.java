// Stand-in for the platform's XML element factory (se.elnolia.crbs.omf.mao.xml.XMLElementFactoryImpl).
package se.elnolia.crbs.omf.mao.xml;

public final class XMLElementFactoryImpl {

    private XMLElementFactoryImpl() {
    }

    public static XMLElement createXMLElement(final Object type, final String text) {
        return new XMLElement(String.valueOf(type), text);
    }
}
