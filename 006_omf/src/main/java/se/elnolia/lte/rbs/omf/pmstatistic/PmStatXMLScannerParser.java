/*
 * Turns the predefined scanner XML resource into a PmStatPredefinedScannerDef in one call. The
 * file is parsed with the JDK DOM parser, each observationClass element becomes an
 * ObservationClass of its moType and trimmed counter texts, and the root attributes give name, ROP
 * length and state. Any failure is logged and reported as null, and the stream is closed on every
 * path.
 */
package se.elnolia.lte.rbs.omf.pmstatistic;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Reads the predefined statistics scanner from the XML file PmStatPredefinedScanner.xml beside
 * this class: element predefinedScanner (attributes name, granularityPeriod in seconds, state
 * ACTIVE or SUSPENDED) holding observationClass elements (attribute moType) with their counter
 * elements, and observationObject elements (MO LDNs; none means every instance).
 */
public class PmStatXMLScannerParser {

    private static final Class THIS_CLASS = PmStatXMLScannerParser.class;
    private static AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String SCANNER_FILE = "PmStatPredefinedScanner.xml";

    /**
     * @return the definition, or null if the file is missing or cannot be read
     */
    public PmStatPredefinedScannerDef createPredefinedScanner() {
        // Resolved relative to this class's package, so the XML file must sit in the same package
        // directory on the class path.
        final InputStream in = THIS_CLASS.getResourceAsStream(SCANNER_FILE);
        if (in == null) {
            logger.traceError(THIS_CLASS, "Predefined scanner file " + SCANNER_FILE + " not found");
            return null;
        }
        try {
            final Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            final Element scanner = document.getDocumentElement();
            // getElementsByTagName searches all descendants in document order, so observationClass
            // elements are found at any nesting depth.
            final NodeList classElements = scanner.getElementsByTagName("observationClass");
            final ObservationClass[] observationClasses = new ObservationClass[classElements.getLength()];
            for (int i = 0; i < observationClasses.length; i++) {
                final Element classElement = (Element) classElements.item(i);
                observationClasses[i] =
                        new ObservationClass(classElement.getAttribute("moType"), texts(classElement.getElementsByTagName("counter")));
            }
            // A non-numeric granularityPeriod makes parseInt throw, and the catch below turns
            // that, like any parse or state lookup failure, into null.
            return new PmStatPredefinedScannerDef(scanner.getAttribute("name"), observationClasses,
                    texts(scanner.getElementsByTagName("observationObject")),
                    new PmStatPredefinedScannerDef.GranularityPeriod(Integer.parseInt(scanner.getAttribute("granularityPeriod"))),
                    PerformanceMonitoringState.valueOf(scanner.getAttribute("state")));
        } catch (final Exception e) {
            logger.traceError(THIS_CLASS, "Failed to read predefined scanner file " + SCANNER_FILE, e);
            return null;
        } finally {
            // Runs after both the return and the catch; a failing close is only logged and does
            // not change what is returned.
            try {
                in.close();
            } catch (final java.io.IOException e) {
                logger.traceError(THIS_CLASS, "Failed to close " + SCANNER_FILE, e);
            }
        }
    }

    /**
     * Returns the trimmed text of each element in node list order, or an empty array for an empty
     * list; getTextContent includes the text of nested elements too.
     */
    private static String[] texts(final NodeList elements) {
        final String[] texts = new String[elements.getLength()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = elements.item(i).getTextContent().trim();
        }
        return texts;
    }
}
