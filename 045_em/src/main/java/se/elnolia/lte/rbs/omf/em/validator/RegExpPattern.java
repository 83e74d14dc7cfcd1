/*
 * Immutable holder pairing a compiled regular expression with its description and a flag for
 * whether empty input is acceptable.
 */
package se.elnolia.lte.rbs.omf.em.validator;

import java.util.regex.Pattern;

/**
 * A regular expression pattern and a description related to the pattern.<br>
 * <p/>
 */

public class RegExpPattern {

  private final transient String description;
  private final transient Pattern pattern;
  private final transient boolean allowEmptyField;

  public RegExpPattern(final String inputDescription, final String patternString, final boolean inputAllowEmptyField) {
    this.description = inputDescription;
    // Compiled once here, so a malformed pattern string throws PatternSyntaxException from the
    // constructor.
    this.pattern = Pattern.compile(patternString);
    this.allowEmptyField = inputAllowEmptyField;
  }

  public String getDescription() {
    return description;
  }

  public Pattern getPattern() {
    return pattern;
  }

  public boolean isEmptyAllowed() {
    return allowEmptyField;
  }
}
