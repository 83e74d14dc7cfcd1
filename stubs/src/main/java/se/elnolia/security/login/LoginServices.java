// Stand-in for the node security login library's sign-in session towards a secure node.
package se.elnolia.security.login;

public interface LoginServices {

    void setTitle(String title);

    void login() throws LoginException;

    void logout() throws LoginException;
}
