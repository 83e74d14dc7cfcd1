/*
 * Conversion step that blocks the calling thread for the number of milliseconds given in its delay
 * parameter, then returns normally.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;

/**
 * Action that adds a delay, as a work-around for TR HO22668 and TR HO22700.
 */
public class DelayAction extends AbstractConversionAction {

  private static final String XML_STRING_DELAY = "delay";
  private static final Class THIS_CLASS = DelayAction.class;
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
  
  /**
   * Perform the modification action.
   * 
   * @throws CrbsAueException
   *           if the delay attribute is missing or invalid
   */
  public void convert(final AueContext ctx) throws CrbsAueException {
    logger.traceEnter(THIS_CLASS, "convert()");

    // Only read after a successful parse, because a parse failure throws.
    int delay = 0;
    
    try {
      // A non-numeric value such as "2s" becomes a CrbsAueException that keeps the
      // NumberFormatException as its cause. A negative number parses here, but Thread.sleep then
      // throws IllegalArgumentException, which this method does not catch.
      delay = Integer.parseInt(getAndCheckParamMapString(XML_STRING_DELAY,
          paramMap, "The attribute " + XML_STRING_DELAY + " is not specified in "
              + AueUtil.doubleQuote(getClass().getName())));
    } catch (NumberFormatException e) {
      throw new CrbsAueException("Invalid value specified for attribute " + XML_STRING_DELAY,e);
    }
    
    try {
      // The division is integer division, so a delay of 2500 is logged as 2 seconds and 999 as 0.
      logger.info(THIS_CLASS, "Will sleep for " + (delay/1000) + " seconds as a work-around for TR HO22700 and HO22668.");
      Thread.sleep(delay);
    } catch (InterruptedException e) {
      // An interrupt ends the wait early; it is logged, and convert still completes without an
      // exception.
      logger.traceAbnormal(THIS_CLASS, "Got unexpected interrupted Exception " + e);
    } finally {
      logger.info(THIS_CLASS, "Finished sleeping as a work-around for TR HO22700 and HO22668.");
    }
    
    logger.traceReturn(THIS_CLASS, "convert()");
  }
}
