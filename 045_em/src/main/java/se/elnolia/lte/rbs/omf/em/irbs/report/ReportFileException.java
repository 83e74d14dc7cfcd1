package se.elnolia.lte.rbs.omf.em.irbs.report;

import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;

/**
 * <p>
 * Exception for problems when trying to handle report file.
 * <p>
 */
public class ReportFileException extends Exception {

    /**
     * Exception for problems when trying to handle report file.
     *
     * @param inputMessage Exception message.
     */
    public ReportFileException(String inputMessage) {
        super(inputMessage);
    }


    /**
     * Exception for problems when trying to handle report file.
     *
     * @param inputException Original exception.
     */
    public ReportFileException(Throwable inputException) {
        // The message comes from IrbsHelper.getExceptionMessage applied to the cause, and the
        // cause is also kept, so its stack trace is still available to whoever catches this.
        super(IrbsHelper.getExceptionMessage(inputException), inputException);
    }

    /**
     * Exception for problems when trying to handle report file.
     *
     * @param inputMessage Exception message to use instead of original.
     * @param inputException Original exception (used for stack trace).
     */
    public ReportFileException(String inputMessage, Throwable inputException) {
        super(inputMessage, inputException);
    }

}
