package se.elnolia.lte.rbs.omf.em.validator;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Verifies that the text matches a regular expression pattern. Empty text passes only when the
 * pattern allows an empty field.
 * <p/>
 */
public class RegExpValidator implements Validator {

  private static final ResourceBundle irbsBundle = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

  /** One part of an IPv4 address, 0 to 255 without leading zeros. */
  private static final String IPV4_BYTE = "(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])";

  /** Dotted IPv4 address, for example 10.1.2.3. */
  private static final String IPV4_ADDRESS = IPV4_BYTE + "(\\." + IPV4_BYTE + "){3}";

  private static final String IPV6_GROUP = "[0-9a-fA-F]{1,4}";

  /** IPv6 address, full or with one "::" standing for one or more zero groups. */
  private static final String IPV6_ADDRESS = "((" + IPV6_GROUP + ":){7}" + IPV6_GROUP
      + "|(" + IPV6_GROUP + ":){1,7}:"
      + "|(" + IPV6_GROUP + ":){1,6}:" + IPV6_GROUP
      + "|(" + IPV6_GROUP + ":){1,5}(:" + IPV6_GROUP + "){1,2}"
      + "|(" + IPV6_GROUP + ":){1,4}(:" + IPV6_GROUP + "){1,3}"
      + "|(" + IPV6_GROUP + ":){1,3}(:" + IPV6_GROUP + "){1,4}"
      + "|(" + IPV6_GROUP + ":){1,2}(:" + IPV6_GROUP + "){1,5}"
      + "|" + IPV6_GROUP + ":(:" + IPV6_GROUP + "){1,6}"
      + "|:((:" + IPV6_GROUP + "){1,7}|:))";

  /**
   * Host or domain name: dot separated labels of letters, digits and inner hyphens, at most 63
   * characters each. The last label starts with a letter, so that a wrong IPv4 address such as
   * 10.1.2.300 is not taken for a name.
   */
  private static final String HOST_NAME = "([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)*"
      + "[a-zA-Z]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?";

  /**
   * IPv4 or IPv6 address. The default router, DNS server and SMRS server fields keep this pattern
   * in both IP versions, so it takes either; the RBS address field of each version is shown only in
   * that version.
   */
  private static final String IP_ADDRESS = IPV4_ADDRESS + "|" + IPV6_ADDRESS;

  /** IPv6 network prefix length, 1 to 128. */
  private static final String NETWORK_PREFIX_LENGTH = "([1-9]|[1-9][0-9]|1[01][0-9]|12[0-8])";

  public static final RegExpPattern NON_EMPTY_IP_AND_HOST_PATTERN = new RegExpPattern(
      irbsBundle.getString("ipAndHostValidatorDesc"), IP_ADDRESS + "|" + HOST_NAME, false);

  public static final RegExpPattern NON_EMPTY_IP_ADDRESS_PATTERN = new RegExpPattern(
      irbsBundle.getString("ipAddressValidatorDesc"), IP_ADDRESS, false);

  public static final RegExpPattern NON_EMPTY_IPV6_ADDRESS_PATTERN = new RegExpPattern(
      irbsBundle.getString("ipv6AddressValidatorDesc"), IPV6_ADDRESS, false);

  public static final RegExpPattern NON_EMPTY_NETWORK_PREFIX_LENGTH_PATTERN = new RegExpPattern(
      irbsBundle.getString("networkPrefixLengthValidatorDesc"), NETWORK_PREFIX_LENGTH, false);

  public static final RegExpPattern EMPTY_IP_ADDRESS_PATTERN = new RegExpPattern(
      irbsBundle.getString("ipAddressValidatorDesc") + " " + irbsBundle.getString("orBeEmpty"), IP_ADDRESS, true);

  public static final RegExpPattern EMPTY_HOST_NAME_PATTERN = new RegExpPattern(
      irbsBundle.getString("hostNameValidatorDesc") + " " + irbsBundle.getString("orBeEmpty"), HOST_NAME, true);

  private final transient RegExpPattern regExpPattern;
  private transient String description = "";
  private transient String currentInputString = "";

  public RegExpValidator(final RegExpPattern inputRegExpPattern) {
    this.regExpPattern = inputRegExpPattern;
  }

  @Override
  public boolean allowEmpty() {
    return regExpPattern.isEmptyAllowed();
  }

  @Override
  public boolean valid(final String toBeChecked) {
    currentInputString = toBeChecked;
    // The whole text must match; toBeChecked must not be null.
    final boolean result = (regExpPattern.isEmptyAllowed() && toBeChecked.equals(""))
        || regExpPattern.getPattern().matcher(toBeChecked).matches();

    if (result == true) {
      description = " ";
    } else {
      description = getHint();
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
    return regExpPattern.getDescription();
  }
}
