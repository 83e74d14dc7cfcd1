// Stand-in for the platform MO framework's base exception (se.elnolia.cello.moframework.MoAccessException):
// abstract (callers make it anonymously), carrying the failure's variables as strings.
package se.elnolia.cello.moframework;

public abstract class MoAccessException extends Exception {

    private final String[] variables;

    public MoAccessException(final String... variables) {
        super(String.join(", ", variables == null ? new String[0] : variables));
        this.variables = variables == null ? new String[0] : variables;
    }

    /** The variables joined by ", ", e.g. "result=16842753, error=no disk". */
    public String getVariablesAsString() {
        return String.join(", ", variables);
    }

    public String[] getVariables() {
        return variables.clone();
    }

    /** The kind of failure: the exception's simple class name. */
    public String getReasonTag() {
        final String name = getClass().getSimpleName();
        return name.length() > 0 ? name : getClass().getSuperclass().getSimpleName();
    }

    public String toString() {
        return getReasonTag() + ": " + getVariablesAsString();
    }
}
