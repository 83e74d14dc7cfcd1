/*
 * Validator that accepts text parsing as an int within an inclusive range set at construction;
 * valid stores the input and sets the description to a single space on success or to the fixed
 * hint on failure.
 */
package se.elnolia.lte.rbs.omf.em.validator;

/**
 * Verifies that the text only contains digits and is within a certain range.
 * <p/>
 */
public class IntegerValidator implements Validator {

  private final transient String hint;
  private final transient int minValue;
  private final transient int maxValue;
  private transient String description = "";
  private transient String currentInputString = "";

  public IntegerValidator(final String inputHint, final int inputMinValue, final int inputMaxValue) {
    this.hint = inputHint;
    this.minValue = inputMinValue;
    this.maxValue = inputMaxValue;
  }

  @Override
  public boolean allowEmpty() {
    return false;
  }

  @Override
  public boolean valid(final String toBeChecked) {
    currentInputString = toBeChecked;
    boolean result = false;

    try {
      // Integer.valueOf accepts an optional sign, while empty, null, non-numeric or
      // out-of-int-range text throws NumberFormatException, caught below as invalid.
      int intValue = Integer.valueOf(toBeChecked);

      // Both bounds are inclusive: with 1 and 10, "10" passes and "11" fails.
      if (intValue >= minValue && intValue <= maxValue) {
        result = true;
      } else {
        result = false;
      }
    } catch (final NumberFormatException notUsed) {
      result = false;
    }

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

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String getHint() {
    return hint;
  }
}
