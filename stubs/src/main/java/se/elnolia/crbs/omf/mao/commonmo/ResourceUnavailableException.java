// Stand-in for the platform exception se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException.
package se.elnolia.crbs.omf.mao.commonmo;

import se.elnolia.cello.moframework.MoAccessException;

public class ResourceUnavailableException extends MoAccessException {

    public ResourceUnavailableException(final String... variables) {
        super(variables);
    }
}
