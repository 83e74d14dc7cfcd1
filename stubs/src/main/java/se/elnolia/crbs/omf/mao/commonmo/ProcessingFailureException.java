// Stand-in for the platform exception se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException.
package se.elnolia.crbs.omf.mao.commonmo;

import se.elnolia.cello.moframework.MoAccessException;

public class ProcessingFailureException extends MoAccessException {

    public ProcessingFailureException(final String... variables) {
        super(variables);
    }
}
