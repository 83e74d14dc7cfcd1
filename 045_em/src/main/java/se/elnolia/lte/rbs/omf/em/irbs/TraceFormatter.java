package se.elnolia.lte.rbs.omf.em.irbs;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class TraceFormatter extends Formatter {
    
    /**
     * Hours, minutes and seconds are separated by dots here, followed by a dot and milliseconds.
     */
    private final SimpleDateFormat tf = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss.SSS", Locale.getDefault());
    
    private final Date dat = new Date();
    
    @Override
    public String format(final LogRecord record) {
    
        // The date formatter and the Date are shared across calls and are not thread-safe. This
        // lock keeps concurrent format calls from corrupting the timestamp.
        synchronized (this) {
            // Create a StringBuffer to contain the formatted record
            // start with the date.
            final StringBuffer sb = new StringBuffer(1000);
            
            // Reuses one Date instead of allocating one per record. This is only correct while the
            // lock above is held.
            dat.setTime(record.getMillis());
            sb.append(tf.format(dat));
            sb.append(' ');
            // Get the formatted message (includes localization
            // and substitution of parameters) and add it to the buffer
            final String message = formatMessage(record);
            // Each line reads timestamp, space, localized level name, ": ", then the message.
            sb.append(record.getLevel().getLocalizedName());
            sb.append(": ");
            sb.append(message);
            
            // Write out the stack trace only if a throwable was passed
            if (record.getThrown() != null) {
                // The trace is appended directly after the message with no separator. Any failure
                // while printing it is ignored, and the record is still returned without the
                // trace.
                try {
                    final StringWriter sw = new StringWriter();
                    final PrintWriter pw = new PrintWriter(sw);
                    record.getThrown().printStackTrace(pw);
                    pw.close();
                    // printStackTrace ends its own lines, so the final '\n' below adds one more
                    // line break after the trace.
                    sb.append(sw.toString());
                } catch (final Exception ex) {
                    // ignore
                }
            }
            
            // Terminate the record with an end-of-line character
            sb.append('\n');
            return sb.toString();
        }
    }
}
