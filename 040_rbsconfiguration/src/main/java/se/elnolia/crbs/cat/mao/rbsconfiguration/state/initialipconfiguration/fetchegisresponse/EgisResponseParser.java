package se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration.fetchegisresponse;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.FqdnIpAddressPair;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.FqdnOrIpAddress;

/**
 * Reads the EGIS server's answer to the auto-integration request: the security gateways and the
 * auto-integration web servers the node may use, each given by IP address and/or FQDN, e.g.
 * 
 * <pre>
 * &lt;AiResponse&gt;
 *   &lt;SecGW ipAddress="192.0.2.100" FQDN="secgw.example"/&gt;
 *   &lt;AiWebServer FQDN="aiws.example"/&gt;
 * &lt;/AiResponse&gt;
 * </pre>
 * 
 * An AI web server given by both is kept by its FQDN.
 */
public class EgisResponseParser extends DefaultHandler {

    private static final String SLOGAN = "Parse EGIS response";

    private final String egisResponse;
    private final List securityGateWays = new ArrayList();
    private final List aiWebServers = new ArrayList();

    public EgisResponseParser(final String inEgisResponse) {
        this.egisResponse = inEgisResponse;
    }

    /**
     * @throws RbsConfigurationFailedException
     *             when the response is no XML
     */
    public void parse() throws RbsConfigurationFailedException {
        securityGateWays.clear();
        aiWebServers.clear();
        try {
            final SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
            saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            final SAXParser saxParser = saxParserFactory.newSAXParser();
            saxParser.parse(new InputSource(new StringReader(egisResponse)), this);
        } catch (final Exception e) {
            throw new RbsConfigurationFailedException(SLOGAN, "Faulty EGIS response", e);
        }
    }

    @Override
    public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) {
        final String ipAddress = emptyToNull(attributes.getValue("ipAddress"));
        final String fqdn = emptyToNull(attributes.getValue("FQDN"));
        if (ipAddress == null && fqdn == null) {
            return;
        }
        if ("SecGW".equals(qName)) {
            securityGateWays.add(new FqdnIpAddressPair(ipAddress, fqdn));
        } else if ("AiWebServer".equals(qName)) {
            aiWebServers.add(fqdn != null ? new FqdnOrIpAddress(FqdnOrIpAddress.FQDN, fqdn)
                    : new FqdnOrIpAddress(FqdnOrIpAddress.IP_ADDRESS, ipAddress));
        }
    }

    /** @return the FqdnIpAddressPair of each security gateway, in the order of the response */
    public List getSecurityGateWays() {
        return securityGateWays;
    }

    /** @return the FqdnOrIpAddress of each AI web server, in the order of the response */
    public List getAiWebServers() {
        return aiWebServers;
    }

    private static String emptyToNull(final String value) {
        return value == null || value.trim().length() == 0 ? null : value.trim();
    }
}
