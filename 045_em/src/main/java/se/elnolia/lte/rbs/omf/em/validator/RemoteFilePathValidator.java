/*
 * Validator that classifies a non-empty path by its first character, '/' meaning absolute and
 * anything else relative, and accepts it when that kind is enabled; empty input passes only if
 * allowed. valid records the input and sets the description to a single space on success or to the
 * hint on failure.
 */
package se.elnolia.lte.rbs.omf.em.validator;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A remote file path, absolute and/or relative depending on configuration.
 * <p/>
 */
public class RemoteFilePathValidator implements Validator {

  private static final ResourceBundle irbsBundle = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

  private final transient boolean allowEmptyField;
  private transient String description = "";
  private transient String hint = "";
  private transient String currentInputString = "";
  private final transient boolean allowAbsolutePaths;
  private final transient boolean allowRelativePaths;

  public RemoteFilePathValidator(final boolean inputAllowEmptyField, final boolean inputAllowAbsolutePaths,
      final boolean inputAllowRelativePaths) {
    this.allowEmptyField = inputAllowEmptyField;
    this.allowAbsolutePaths = inputAllowAbsolutePaths;
    this.allowRelativePaths = inputAllowRelativePaths;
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
    // With both path flags false only an allowed empty string passes; with both true every
    // non-empty string passes.
    if (allowEmptyField && toBeChecked.length() == 0) {
      result = true;
    } else if (toBeChecked.length() > 0) {
      // Example with absolute paths only: "/a/b" gives true, while "a/b" stays false.
      if (allowAbsolutePaths) {
        // Absolute paths begin with '/'
        result = toBeChecked.charAt(0) == '/';
      }
      // The OR keeps a true result from the absolute check when both kinds are enabled.
      if (allowRelativePaths) {
        // Paths not beginning with '/' are relative
        result = result || toBeChecked.charAt(0) != '/';
      }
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
   * The hint text depends only on allowEmptyField, not on the absolute or relative path flags.
   */
  private String getHintInfo() {
    String result;
    if (allowEmptyField) {
      result = irbsBundle.getString("relativePathValidatorDesc") + " " + irbsBundle.getString("orBeEmpty");
    } else {
      result = irbsBundle.getString("relativePathValidatorDesc");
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
