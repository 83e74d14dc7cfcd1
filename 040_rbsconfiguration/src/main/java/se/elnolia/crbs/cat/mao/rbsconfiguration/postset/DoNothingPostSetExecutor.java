/*
 * Executor for configuration levels that need no action: execute only writes a debug trace naming
 * the level and leaves the MO, the progress report and the fault reason untouched.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.postset;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * The executor of a configuration level that needs no action (only logged).
 */
public class DoNothingPostSetExecutor extends AbstractPostSetExecutor {

    private static final Class THIS_CLASS = DoNothingPostSetExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Takes the level first and the MAO second, the reverse of the base constructor's order.
     */
    public DoNothingPostSetExecutor(final Integer theConfigurationLevel, final RbsConfigurationMao theRbsConfigurationMao) {
        super(THIS_CLASS.getName(), theRbsConfigurationMao, theConfigurationLevel);
    }

    public void execute(final Coordinator coordinator) {
        logger.traceDebug(THIS_CLASS, "Nothing to do for configuration level " + configurationLevel);
    }
}
