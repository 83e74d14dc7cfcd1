/*
 * Exposes SmrsInfo's user, password and server under FTP names, and passes an empty error message,
 * so getErrorMsg returns "".
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.smrs;

/**
 * Access data of a file server reached by FTP.
 */
public class FtpInfo extends SmrsInfo {

    public FtpInfo(final String username, final String password, final String serverAddress, final String summaryFilePath) {
        super("", username, password, serverAddress, summaryFilePath);
    }

    public String getServerAddress() {
        return getSmrsServer();
    }

    public String getUsername() {
        return getSmrsUserName();
    }

    public String getPassword() {
        return getSmrsPassword();
    }
}
