package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport;

/**
 * Thrown when a report or log file would grow past its size limit.
 */
public class FileSizeExceededException extends Exception {

    private static final long serialVersionUID = 1L;

    public FileSizeExceededException(final String message) {
        super(message);
    }
}
