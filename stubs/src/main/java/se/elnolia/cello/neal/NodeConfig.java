// Stand-in for the node access library's (NEAL) connection settings of one node. The library
// reads the node's name service reference from the given URL; this stand-in only checks and keeps
// the URL (no name service is read; the node is served in this JVM, see NodeAccess).
package se.elnolia.cello.neal;

import java.io.IOException;
import java.net.URL;

public class NodeConfig {

    private URL nameServiceUrl = null;

    /**
     * @throws IOException when the text is no URL (MalformedURLException)
     */
    public void connectByUrl(final String urlString) throws IOException {
        nameServiceUrl = new URL(urlString);
    }

    /** @return the URL of the last connectByUrl, null before it */
    public URL getNameServiceUrl() {
        return nameServiceUrl;
    }
}
