// Stand-in for the platform exception se.elnolia.cello.mao.ConfigurationMismatchException.
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

public class ConfigurationMismatchException extends MoAccessException {

    public ConfigurationMismatchException(final String... variables) {
        super(variables);
    }
}
