// Stand-in for the node security login library's entry point. No sign-in service exists here: the
// session it hands out signs in the local user (user.name) without asking for a password and
// talks to no security server.
package se.elnolia.security.login;

public final class LoginServicesFactory {

    private static final LoginServices LOGIN_SERVICES = new LocalUserLoginServices();

    private LoginServicesFactory() {
    }

    public static LoginServices getLoginServices() {
        return LOGIN_SERVICES;
    }

    private static final class LocalUserLoginServices implements LoginServices {

        private String title = "";

        private String loggedInUser = null;

        @Override
        public void setTitle(final String inputTitle) {
            title = inputTitle;
        }

        @Override
        public void login() throws LoginException {
            loggedInUser = System.getProperty("user.name");
            if (loggedInUser == null) {
                throw new LoginException(title + ": no local user to sign in");
            }
        }

        @Override
        public void logout() throws LoginException {
            loggedInUser = null;
        }
    }
}
