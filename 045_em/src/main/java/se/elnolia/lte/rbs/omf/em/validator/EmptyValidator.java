/*
 * Validator that rejects only the empty string, unless it was built to accept empty input. Each
 * valid call records the input and refreshes the hint. It then sets the description to a single
 * space on success or to the hint on failure, so getDescription and getInputString reflect the
 * last valid call.
 */
package se.elnolia.lte.rbs.omf.em.validator;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Accepts any non-empty input, and empty input only if allowed.
 * <p/>
 */
public class EmptyValidator implements Validator {

  /**
   * Loaded once when the class initialises, using the default locale; both default hint texts come
   * from its keys.
   */
  private static final ResourceBundle irbsBundle = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

  private final transient boolean allowEmptyField;
  private transient String description = "";
  private transient String hint = "";
  private transient String currentInputString = "";
  /**
   * Once setHint has run, getHintInfo keeps the caller's hint instead of reloading the bundle
   * text.
   */
  private transient boolean specificHintInfoSet = false;

  public EmptyValidator(final boolean inputAllowEmptyField) {
    this.allowEmptyField = inputAllowEmptyField;
    hint = getHintInfo();
  }

  @Override
  public boolean allowEmpty() {
    return allowEmptyField;
  }

  @Override
  public boolean valid(final String toBeChecked) {
    currentInputString = toBeChecked;
    boolean result = false;
    // Only the exact empty string counts as empty, so " " passes even when empty is disallowed; a
    // null argument throws from equals.
    if (allowEmptyField && toBeChecked.equals("")) {
      // Empty field, accepted.
      result = true;
    } else if (!toBeChecked.equals("")) {
      // Non-empty value.
      result = true;
    }

    hint = getHintInfo();

    if (result == true) {
      description = " ";
    } else {
      description = hint;
    }

    return result;
  }

  @Override
  public String getInputString() {
    return currentInputString;
  }

  /**
   * Set a more specific hint info to override default.
   *
   * @param hintInfo the hint to use instead of the default one.
   */
  public void setHint(final String hintInfo) {
    hint = hintInfo;
    specificHintInfoSet = true;
  }

  /**
   * Returns the current hint unchanged after setHint, otherwise the bundle text chosen by
   * allowEmptyField.
   */
  private String getHintInfo() {
    String result = hint;

    if (specificHintInfoSet == false) {
      if (allowEmptyField) {
        result = irbsBundle.getString("emptyEmptyValidatorDesc");
      } else {
        result = irbsBundle.getString("nonEmptyEmptyValidatorDesc");
      }
    }
    return result;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String getHint() {
    return hint;
  }
}
