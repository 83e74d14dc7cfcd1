package se.elnolia.lte.rbs.omf.em.irbs.parser;

/**
 * Contents of this class are used to keep track of the internal states.
 */
public class ProgressReportDataState {

  /**
   * true indicates that this RIC is startable, false that this RIC is not startable.
   */
  private boolean startable;

  /**
   * true indicates that this RIC is started, false that this RIC is not started.
   */
  private boolean started;

  /**
   * true indicates that this RIC is finished, false that this RIC is not finished.
   */
  private boolean finished;

  /**
   * true indicates that this RIC is cancelled, false that this RIC is not cancelled.
   */
  private boolean cancelled;

  /**
   * true indicates that this RIC is cancelable, false that this RIC is not cancelable.
   */
  private boolean cancelable;

  /**
   * Creates a new instance of the ProgressReportDataState class.
   * 
   * @param inStartable
   *          boolean indicating if this RIC is Startable (true) or not.
   * @param inStarted
   *          boolean indicating if this RIC is Started (true) or not.
   * @param inFinished
   *          boolean indicating if this RIC is Finished (true) or not.
   * @param inCancelled
   *          boolean indicating if this RIC is Cancelled (true) or not.
   * @param inCancelable
   *          boolean indicating if this RIC is Cancelable (true) or not.
   */
  public ProgressReportDataState(final boolean inStartable, final boolean inStarted,
      final boolean inFinished, final boolean inCancelled, final boolean inCancelable) {
    // All five arguments are booleans in the same order as the fields, so swapped arguments still
    // compile. ProgressReportData passes true only for startable.
    startable = inStartable;
    started = inStarted;
    finished = inFinished;
    cancelled = inCancelled;
    cancelable = inCancelable;
  }

  /**
   * Get if this RIC is startable.
   * 
   * @return boolean true if this RIC is startable.
   */
  public boolean isStartable() {
    return startable;
  }

  /**
   * Set if this RIC is startable.
   * 
   * @param inStartable
   *          boolean true if this RIC is startable.
   */
  public void setStartable(final boolean inStartable) {
    // Each flag is set on its own. No setter keeps the flags consistent with each other, so for
    // example started and finished can both be true, or cancelled can be true while cancelable is
    // false.
    startable = inStartable;
  }

  /**
   * Get if this RIC is started.
   * 
   * @return boolean true if this RIC is started.
   */
  public boolean isStarted() {
    return started;
  }

  /**
   * Set if this RIC is started.
   * 
   * @param inStarted
   *          boolean true if this RIC is started.
   */
  public void setStarted(final boolean inStarted) {
    started = inStarted;
  }

  /**
   * Get if this RIC is finished.
   * 
   * @return boolean true if this RIC is finished.
   */
  public boolean isFinished() {
    return finished;
  }

  /**
   * Set if this RIC is finished.
   * 
   * @param inFinished
   *          boolean true if this RIC is finished.
   */
  public void setFinished(final boolean inFinished) {
    finished = inFinished;
  }

  /**
   * Set if this RIC is cancelled.
   * 
   * @param inCancelled
   *          boolean true if this RIC is cancelled.
   */
  public void setCancelled(final boolean inCancelled) {
    cancelled = inCancelled;
  }

  /**
   * Get if this RIC is cancelled.
   * 
   * @return boolean true if this RIC is cancelled.
   */
  public boolean isCancelled() {
    return cancelled;
  }

  /**
   * Set if this RIC is cancelable.
   * 
   * @param inCancelable
   *          boolean true if this RIC is cancelable.
   */
  public void setCancelable(final boolean inCancelable) {
    cancelable = inCancelable;
  }

  /**
   * Get if this RIC is cancelable.
   * 
   * @return boolean true if this RIC is cancelable.
   */
  public boolean isCancelable() {
    return cancelable;
  }

}
