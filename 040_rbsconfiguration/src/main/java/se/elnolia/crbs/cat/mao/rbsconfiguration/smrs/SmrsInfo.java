package se.elnolia.crbs.cat.mao.rbsconfiguration.smrs;

/**
 * SMRS (file server) access data: user, password, server and summary file path, with an error
 * message when the data was found wrong. An erroneous SmrsInfo in the progress report has "" as
 * password; SmrsInfo("", "", "", "", "") stands for none.
 */
public class SmrsInfo {

    private final String errorMsg;
    private final String smrsUserName;
    private final String smrsPassword;
    private final String smrsServer;
    private final String summaryFilePath;

    public SmrsInfo(final String errorMsg, final String smrsUserName, final String smrsPassword, final String smrsServer,
            final String summaryFilePath) {
        this.errorMsg = errorMsg == null ? "" : errorMsg;
        this.smrsUserName = smrsUserName == null ? "" : smrsUserName;
        this.smrsPassword = smrsPassword == null ? "" : smrsPassword;
        this.smrsServer = smrsServer == null ? "" : smrsServer;
        this.summaryFilePath = summaryFilePath == null ? "" : summaryFilePath;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getSmrsUserName() {
        return smrsUserName;
    }

    public String getSmrsPassword() {
        return smrsPassword;
    }

    public String getSmrsServer() {
        return smrsServer;
    }

    public String getSummaryFilePath() {
        return summaryFilePath;
    }

    /**
     * Two SmrsInfo are equal when they give the same access data; the error message is not
     * compared.
     */
    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof SmrsInfo)) {
            return false;
        }
        final SmrsInfo that = (SmrsInfo) other;
        return smrsUserName.equals(that.smrsUserName) && smrsPassword.equals(that.smrsPassword) && smrsServer.equals(that.smrsServer)
                && summaryFilePath.equals(that.summaryFilePath);
    }

    @Override
    public int hashCode() {
        return (smrsUserName + "\n" + smrsServer + "\n" + summaryFilePath).hashCode();
    }

    @Override
    public String toString() {
        return new StringBuffer().append("SmrsInfo[user=").append(smrsUserName).append(", password=***, server=").append(smrsServer)
                .append(", summaryFilePath=").append(summaryFilePath).append(", errorMsg=").append(errorMsg).append("]").toString();
    }
}
