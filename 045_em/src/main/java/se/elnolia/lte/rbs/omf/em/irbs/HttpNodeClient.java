/*
 * Reads two small text files from a node's web server over plain HTTP. Each public method builds a
 * URL from the host and a fixed path, then gets the whole body from readUrlFromNode. Failures are
 * logged and swallowed, so callers get an empty string or false, the same as a negative answer.
 */
package se.elnolia.lte.rbs.omf.em.irbs;

import static se.elnolia.lte.rbs.omf.em.irbs.Definitions.EMPTY_STRING;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpNodeClient {

	private static final String WEB_PROTOCOL = "http://";
	private static final Class<HttpNodeClient> THIS_CLASS = HttpNodeClient.class;
	private static final String SLS_ADDRESSES_FILE = "/configuration/sls_address.cfg";
	private static final String SECURITY_FILE = "/cello/corbasecurity";
	private static final String SECURITY_PROPERTY = "CorbaSecurity";
	/**
	 * This is the whole body expected when security is on, compared ignoring case, so
	 * "corbasecurity=on" matches too.
	 */
	private static final String SECURITY_ON = SECURITY_PROPERTY + "=ON";

	public String readSlsAddressesFromNode(final String webServerAddress) {
		String slsAddresses = EMPTY_STRING;
		String urlString = WEB_PROTOCOL + webServerAddress + SLS_ADDRESSES_FILE;
		URL theUrl;

		try {
			theUrl = new URL(urlString);
			slsAddresses = readUrlFromNode(theUrl);

			if (EMPTY_STRING.equalsIgnoreCase(slsAddresses)) {
				IrbsLogger.logInfo(THIS_CLASS, "NO SLS addresses specified at address "
						+ urlString + "!");
			} else {
				IrbsLogger.logInfo(THIS_CLASS, "Resolved SLS addresses are: \""
						+ slsAddresses + "\"");
			}
		} catch (IOException ioe) {
			// MalformedURLException is an IOException, so a bad host string also ends here and
			// returns an empty string.
			IrbsLogger.logError(THIS_CLASS,
					"Failed resolving SLS addresses from URL: " + urlString, ioe);
		}

		return slsAddresses;
	}

	public boolean readSecurityStateFromNode(final String webServerAddress) {
		boolean securityState = false;
		try {
			URL theUrl = new URL(WEB_PROTOCOL + webServerAddress + SECURITY_FILE);
			String urlContents = readUrlFromNode(theUrl);

			if (EMPTY_STRING.equalsIgnoreCase(urlContents)) {
				IrbsLogger.logInfo(THIS_CLASS, "Failed to read property " + SECURITY_PROPERTY
						+ " from URL=" + theUrl + "!");
				securityState = false;
			} else {
				IrbsLogger.logInfo(THIS_CLASS, "CelloSecurityState on the node is \""
						+ urlContents + "\"");
				// Compares the entire body with SECURITY_ON, not a line inside it; any other text
				// gives false.
				securityState = SECURITY_ON.equalsIgnoreCase(urlContents);
			}
		} catch(MalformedURLException e) {
			// This catch must come before the IOException catch, because a superclass caught first
			// would make it unreachable and stop compilation.
			IrbsLogger.logWarning(THIS_CLASS, "Failed to construct URL to read the property "
					+ SECURITY_PROPERTY + " from \""
					+ webServerAddress + SECURITY_FILE, e);
		} catch (IOException e) {
			IrbsLogger.logError(THIS_CLASS, "Failed loading the " + SECURITY_PROPERTY
					+ " flag from address=" + webServerAddress, e);
		}

		return securityState;
	}

	/**
	 * Reads 1024-byte chunks until read returns -1, decoding each with the platform charset. If
	 * openStream throws, bis stays null; otherwise finally closes the stream even when a read
	 * fails.
	 */
	private String readUrlFromNode(final URL theUrl) throws IOException {
		BufferedInputStream bis = null;
		StringBuffer readFromUrl = new StringBuffer();

		try {
			bis = new BufferedInputStream(theUrl.openStream());
			byte[] readBuffer = new byte[1024];
			int readLength = 0;

			readLength = bis.read(readBuffer);
			while (readLength > 0) {
				readFromUrl.append(new String(readBuffer, 0, readLength));
				readLength = bis.read(readBuffer);
			}
		} finally {
			if (bis != null) {
				bis.close();
			}
		}

		return readFromUrl.toString();
	}

}
