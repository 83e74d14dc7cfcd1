// Stand-in for the platform's file transfer client manager (se.elnolia.cello.cns.TransferClientMgr):
// the HTTPS client fetches a file with java.net. The web servers the node's code names can't be had,
// so the setting -Dcns.transfer.base=<scheme://host:port> (e.g. http://127.0.0.1:8080) replaces the
// scheme, host and port of every URL fetched; the path is kept.
package se.elnolia.cello.cns;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class TransferClientMgr {

    public static final String BASE_SETTING = "cns.transfer.base";

    /** The HTTPS transfer client. */
    public static class TransferClient {

        /** @return the contents of the file at the URL (ISO-8859-1) */
        public String fetchFile(final URL url) throws TransferClientException {
            URL target = url;
            final String base = System.getProperty(BASE_SETTING);
            try {
                if (base != null) {
                    target = new URL(new URL(base), url.getFile());
                }
                final InputStream in = target.openStream();
                try {
                    final ByteArrayOutputStream out = new ByteArrayOutputStream();
                    final byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) >= 0) {
                        out.write(buffer, 0, n);
                    }
                    return out.toString("ISO-8859-1");
                } finally {
                    in.close();
                }
            } catch (final IOException e) {
                throw new TransferClientException("Could not fetch " + target + ": " + e);
            }
        }
    }

    private static final TransferClient HTTPS_CLIENT = new TransferClient();

    private TransferClientMgr() {
    }

    public static TransferClient getHttpsTransferClient() {
        return HTTPS_CLIENT;
    }
}
