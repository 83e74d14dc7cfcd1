// Stand-in for the node security login library's failure to sign in or out.
package se.elnolia.security.login;

public class LoginException extends Exception {

    private static final long serialVersionUID = 1L;

    public LoginException(final String message) {
        super(message);
    }
}
