/*
 * Test-only conversion step that logs at error level that it was run and then calls PauseTest with
 * an argument of 1.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.actions.TableAlreadyExistsException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.lte.rbs.omf.aue.common.actions.PauseTest;

/**
 * Test action that logs an error and pauses via PauseTest.
 */
public class PauseTestAction extends AbstractConversionAction {

  private static final Class THIS_CLASS = PauseTestAction.class;
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

  /**
   * Perform the modification action.
   * 
   * @throws CrbsAueException
   * @throws TableAlreadyExistsException
   * @throws NoSuchTableException
   * 
   */
  public void convert(final AueContext ctx) throws CrbsAueException, NoSuchTableException, TableAlreadyExistsException {
    logger.traceEnter(THIS_CLASS, "convert()");
    // This is logged as an error so that the test action is visible in error traces.
    logger.traceError(THIS_CLASS, "Test action 'PauseTestAction' is included in modification file!");

    new PauseTest().pause(1);
    
    logger.traceReturn(THIS_CLASS, "convert()");
  }

}
