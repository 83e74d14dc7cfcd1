// Stand-in for the platform's express security activation factory (se.elnolia.security.cppsec.esa).
// The node stand-in has no node security service: its activation only records that it was
// finalized (and reports that to the progress reporter it was given, when that is a Runnable).
// An ISCF stands in as an XML file whose root element may carry integrationCodeDigest, the
// SHA-256 (hex) of the integration code that protects it; the file opens only with that code.
package se.elnolia.security.cppsec.esa;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.xml.parsers.DocumentBuilderFactory;

public final class ExpressSecurityActivationFactory {

    private ExpressSecurityActivationFactory() {
    }

    public static ExpressSecurityActivation createExpressSecurityActivation(final Object progressReporter) {
        return new ExpressSecurityActivation() {
            private boolean finalized = false;

            public void finalizeActivation() {
                finalized = true;
                if (progressReporter instanceof Runnable) {
                    ((Runnable) progressReporter).run();
                }
            }

            public boolean installInitialSecurityConfiguration(final String iscfFilePath, final String integrationCode) {
                try {
                    final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                    final String digest = factory.newDocumentBuilder().parse(new File(iscfFilePath)).getDocumentElement()
                            .getAttribute("integrationCodeDigest");
                    if (digest.isEmpty()) {
                        return true;
                    }
                    final StringBuilder codeDigest = new StringBuilder();
                    for (final byte b : MessageDigest.getInstance("SHA-256").digest(
                            String.valueOf(integrationCode).getBytes(StandardCharsets.UTF_8))) {
                        codeDigest.append(String.format("%02x", b & 0xff));
                    }
                    return digest.equalsIgnoreCase(codeDigest.toString());
                } catch (final Exception e) {
                    return false;
                }
            }

            public String toString() {
                return "ExpressSecurityActivation(finalized=" + finalized + ")";
            }
        };
    }
}
