// Stand-in for the platform's configuration version (CV) failure
// (se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException).
package se.elnolia.cello.configurationversion.main.exception;

public class ConfigurationVersionException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConfigurationVersionException(final String message) {
        super(message);
    }
}
