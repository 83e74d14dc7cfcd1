// Stand-in for the platform exception se.elnolia.crbs.cat.common.exception.VoltageConfigurationFailedException (variables: MO type, message).
package se.elnolia.crbs.cat.common.exception;

import se.elnolia.cello.moframework.MoAccessException;

public class VoltageConfigurationFailedException extends MoAccessException {

    public VoltageConfigurationFailedException(final String... variables) {
        super(variables);
    }
}
