// Stand-in for the platform FTP client's failure (se.elnolia.cello.net.FTPException), carrying the
// FTP reply code (or -1 when no reply came).
package se.elnolia.cello.net;

public class FTPException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int faultNumber;

    public FTPException(final int faultNumber, final String message) {
        super(message);
        this.faultNumber = faultNumber;
    }

    public int getFaultNumber() {
        return faultNumber;
    }
}
