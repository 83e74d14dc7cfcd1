/*
 * Conversion step that never succeeds: it reads its text parameter and always throws with it.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;

/**
 * Action that always fails.
 */
public class FailingAction extends AbstractConversionAction {

  private static final String XML_STRING_TEXT = "text";
  private static final Class THIS_CLASS = FailingAction.class;
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
  
  /**
   * Perform the modification action.
   * 
   * @throws CrbsAueException
   *           always
   */
  public void convert(final AueContext ctx) throws CrbsAueException {
    logger.traceEnter(THIS_CLASS, "convert()");
    // The parameter is read first, so a missing text attribute fails with the lookup's own message
    // instead.
    String text = getAndCheckParamMapString(XML_STRING_TEXT, paramMap, "The attribute "
        + XML_STRING_TEXT + " is not specified in " + AueUtil.doubleQuote(getClass().getName()));

    // The text is joined to the quoted class name with no separator. The trace-return log that
    // other actions write is never reached.
    throw new CrbsAueException(text+AueUtil.doubleQuote(getClass().getName()));
  }
}
