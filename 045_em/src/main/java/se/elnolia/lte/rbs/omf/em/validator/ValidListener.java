package se.elnolia.lte.rbs.omf.em.validator;

import java.awt.Component;

/**
 * Inform of change in validity.
 * <p/>
 */
public interface ValidListener {
  /**
   * Called when validity has changed.
   *
   * @param component the component for which validity has changed.
   * @param validator the associated validator.
   */
  void validityChanged(final Component component, final Validator validator);
}
