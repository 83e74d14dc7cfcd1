// Stand-in for the platform's FTP fault text helper (se.elnolia.crbs.cat.common.ftp.FtpFaultNumberTranslationHelper):
// the text of an FTP failure's reply code.
package se.elnolia.crbs.cat.common.ftp;

import se.elnolia.cello.net.FTPException;

public class FtpFaultNumberTranslationHelper {

    public String translateFtpFaultNumber(final FTPException exception) {
        final int code = exception.getFaultNumber();
        final String text;
        switch (code) {
        case -1:
            text = "No contact with the FTP server";
            break;
        case 421:
            text = "Service not available";
            break;
        case 425:
            text = "Can't open data connection";
            break;
        case 426:
            text = "Connection closed, transfer aborted";
            break;
        case 430:
        case 530:
            text = "Not logged in, wrong user name or password";
            break;
        case 450:
        case 550:
            text = "File unavailable";
            break;
        case 451:
            text = "Local error in processing";
            break;
        case 452:
        case 552:
            text = "Insufficient storage space";
            break;
        case 553:
            text = "File name not allowed";
            break;
        default:
            text = "FTP error";
            break;
        }
        return new StringBuffer().append(text).append(" (").append(code).append("): ").append(exception.getMessage()).toString();
    }
}
