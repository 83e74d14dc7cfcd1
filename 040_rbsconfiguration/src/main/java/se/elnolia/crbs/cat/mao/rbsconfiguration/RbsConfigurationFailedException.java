package se.elnolia.crbs.cat.mao.rbsconfiguration;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown when an RbsConfiguration action or integration step fails. It carries a short slogan
 * (also used as fault slogan) and a longer message, and is a MoAccessException so that the MO
 * framework hands it back to the caller of an action.
 */
public class RbsConfigurationFailedException extends MoAccessException {

    private static final long serialVersionUID = 1L;

    private final String slogan;
    private final String failureMessage;

    public RbsConfigurationFailedException(final String slogan) {
        this(slogan, "", null);
    }

    public RbsConfigurationFailedException(final String slogan, final String failureMessage) {
        this(slogan, failureMessage, null);
    }

    public RbsConfigurationFailedException(final String slogan, final String failureMessage, final Throwable cause) {
        super(formatMessages(slogan, failureMessage));
        this.slogan = slogan == null ? "" : slogan;
        this.failureMessage = failureMessage == null ? "" : failureMessage;
        if (cause != null) {
            initCause(cause);
        }
    }

    public String getSlogan() {
        return slogan;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    /**
     * @return "slogan: message", or the slogan alone when there is no message.
     */
    public String getFormattedMessages() {
        return formatMessages(slogan, failureMessage);
    }

    private static String formatMessages(final String slogan, final String failureMessage) {
        final String sloganText = slogan == null ? "" : slogan;
        if (failureMessage == null || failureMessage.length() == 0) {
            return sloganText;
        }
        return new StringBuffer().append(sloganText).append(": ").append(failureMessage).toString();
    }

    /**
     * Turns the variables of a MoAccessException (as given by getVariablesAsString, a list such as
     * "[a, b]") into plain text "a, b".
     */
    public static String convertVariablesMessage(final Object variables) {
        if (variables == null) {
            return "";
        }
        String text = variables.toString().trim();
        if (text.startsWith("[") && text.endsWith("]")) {
            text = text.substring(1, text.length() - 1).trim();
        }
        return text;
    }
}
