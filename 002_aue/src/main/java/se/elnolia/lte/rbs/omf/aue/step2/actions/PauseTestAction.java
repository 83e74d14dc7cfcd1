/*
 * Pauses the step-2 conversion by calling PauseTest.pause with argument 2 each time the action
 * runs. Before pausing, it logs an error-level notice that the test action is in the modification
 * file.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.lte.rbs.omf.aue.common.actions.PauseTest;

/**
 * Test action for step 2 that makes a pause in the conversion.
 */
public class PauseTestAction implements MoDataAction {

    private static final Class THIS_CLASS = PauseTestAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void perform(final MoDataWrapper moDataWrapper, final ConverterContext converterContext,
            final Coordinator coordinator) throws AueException {

        logger.traceEnter(THIS_CLASS, "perform()");

        // Logged at error level on every run; the MO, context and coordinator parameters are not
        // used.
        logger.traceError(THIS_CLASS, "Test action 'PauseTestAction' for step 2 is included in modification file!");

        // This call blocks until PauseTest.pause returns; the meaning of the argument is defined
        // by PauseTest.
        new PauseTest().pause(2);

        logger.traceReturn(THIS_CLASS, "perform()");
    }
}
