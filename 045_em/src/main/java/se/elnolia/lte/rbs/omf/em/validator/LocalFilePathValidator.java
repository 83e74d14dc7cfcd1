/*
 * Validator that accepts a path naming something that exists in the local file system, optionally
 * only when the absolute path ends with a given extension, ignoring case. The extension and
 * empty-field flag are fixed at construction, so getHintInfo builds the same hint on every call;
 * valid records the input and sets the description to a single space on success or to that hint on
 * failure.
 */
package se.elnolia.lte.rbs.omf.em.validator;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Path to file, file has to exist in the local file system, extension match can also be made. An empty
 * field is valid only if allowed.
 * <p/>
 */
public class LocalFilePathValidator implements Validator {

  private static final ResourceBundle irbsBundle = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

  /**
   * Sentinel stored in fileExtension when no extension is given; comparing against it tells valid
   * and getHintInfo to skip extension matching.
   */
  private static final String NOT_SPECIFIED = irbsBundle.getString("variousNotSpecified");

  private final transient boolean allowEmptyField;
  private final transient String fileExtension;
  private transient String description = "";
  private transient String hint = "";
  private transient String currentInputString = "";

  public LocalFilePathValidator(final boolean inputAllowEmptyField) {
    this(inputAllowEmptyField, null);
  }

  public LocalFilePathValidator(final boolean inputAllowEmptyField, final String inputFileExtension) {
    this.allowEmptyField = inputAllowEmptyField;
    if (inputFileExtension == null || inputFileExtension.length() < 1) {
      this.fileExtension = NOT_SPECIFIED;
    } else {
      // Lowercased here so valid can compare it against a lowercased path.
      this.fileExtension = inputFileExtension.toLowerCase(Locale.getDefault());
    }
    hint = getHintInfo();
  }

  @Override
  public boolean allowEmpty() {
    return allowEmptyField;
  }

  @Override
  public boolean valid(final String filePath) {
    currentInputString = filePath;
    boolean result = false;
    final File file = new File(filePath);
    // An empty path is accepted only through this branch, since exists is false for an empty File;
    // exists is also true for a directory, and relative paths resolve against the working
    // directory.
    if (allowEmptyField && filePath.length() < 1) {
      result = true;
    } else if (file.exists()) {
      if (fileExtension.equals(NOT_SPECIFIED)) {
        result = true;
      } else {
        // For extension ".zip", an existing "/tmp/A.ZIP" becomes "/tmp/a.zip" and passes.
        result = file.getAbsolutePath().toLowerCase(Locale.getDefault()).endsWith(fileExtension);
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
   * Four cases: the quoted extension is added when one is set, and the or-be-empty text is
   * appended when empty input is allowed.
   */
  private String getHintInfo() {
    String result;
    if (allowEmptyField) {
      if (fileExtension.equals(NOT_SPECIFIED)) {
        result = irbsBundle.getString("localFileValidatorDesc") + " " + irbsBundle.getString("orBeEmpty");
      } else {
        result = irbsBundle.getString("localFileExtensionValidatorDesc") + " "
                  + "\"" + fileExtension + "\" " + irbsBundle.getString("orBeEmpty");
      }
    } else {
      if (fileExtension.equals(NOT_SPECIFIED)) {
        result = irbsBundle.getString("localFileValidatorDesc");
      } else {
        result = irbsBundle.getString("localFileExtensionValidatorDesc") + " "
                  + "\"" + fileExtension + "\"";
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
