package se.elnolia.lte.rbs.omf.em.validator;

/**
 * API for gui components capable of providing valid input indication.
 * <p/>
 */
public interface ValidityInformer {
  /**
   * Indicates if the current value is valid or not.
   *
   * @return true if input field is valid.
   */
  boolean validValue();

  /**
   * Add listener for notification that input has turned invalid or valid.
   *
   * @param validListener listener to run when validity has changed.
   */
  void addValidityListener(final ValidListener validListener);

  /**
   * Remove listener for notification that input has turned invalid or valid.
   *
   * @param validListener listener to stop running when validity has changed.
   */
  void removeValidityListener(final ValidListener validListener);
}
