package se.elnolia.crbs.cat.mao.rbsconfiguration.smrs;

/**
 * Access data of a file server reached by SFTP.
 */
public class SftpInfo extends FtpInfo {

    public SftpInfo(final String username, final String password, final String serverAddress, final String summaryFilePath) {
        super(username, password, serverAddress, summaryFilePath);
    }
}
