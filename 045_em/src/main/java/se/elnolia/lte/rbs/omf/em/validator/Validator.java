package se.elnolia.lte.rbs.omf.em.validator;

/**
 * Used for validity checks on input strings in text fields. Depending on the nature of the field
 * different implementations of Validator can be used to give different types of validity checks.<br>
 * <br>
 * A file path field could check if the input string corresponds to a file in a local file system.
 * This could be achieved with a validator implementation that gets some indication if it should check
 * the local file system or not. A validator implementation might also provide hint info on the valid
 * format of a valid string. <br>
 * <br>
 * A Validator might also indicate a field to be ok if it's empty. In that case getHint() should include
 * the hint that empty values are ok.
 * <p/>
 */
public interface Validator {

  /**
   * Indicates if an empty field is ok.
   *
   * @return true if an empty field is ok.
   */
  boolean allowEmpty();

  /**
   * Checks if the given field value is ok.
   *
   * @param toBeChecked the input string to check.
   * @return true if the input string is valid.
   */
  boolean valid(final String toBeChecked);

  /**
   * Returns the input string which was given when valid was last called.
   *
   * @return input string which was given when valid was last called.
   */
  String getInputString();

  /**
   * Get all info specific for the validator. This can be a hint on what valid input is or an error
   * message.
   *
   * @return string with validator info.
   */
  String getDescription();

  /**
   * Get the hint info that the Validator wants to be displayed.
   *
   * @return the hint string to display.
   */
  String getHint();
}
