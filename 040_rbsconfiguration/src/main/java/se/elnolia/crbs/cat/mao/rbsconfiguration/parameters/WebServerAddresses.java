/*
 * Stores an ordered list of FqdnOrIpAddress entries as one text parameter in the
 * AbstractParameters base, writing "type:value" pairs joined by ";" and parsing the same format
 * back. One shared instance is made on the first instance(mao) call, and delete() passes no
 * coordinator to the base delete.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.parameters;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.FqdnOrIpAddress;

/**
 * The auto-integration web servers to fetch the SiteInstallation file from, in the order to try
 * them. Kept persistently as one parameter "type:value;type:value".
 */
public class WebServerAddresses extends AbstractParameters {

  protected static final String WEB_SERVER_ADDRESSES = "WebServerAddresses";
  private static final String[] parameters = new String[] { WEB_SERVER_ADDRESSES };

  private static final Object INSTANCE_MUTEX = new Object();
  private static WebServerAddresses instance;

  public static WebServerAddresses instance(final RbsConfigurationMao rbsConfigurationMao) {
    synchronized (INSTANCE_MUTEX) {
      if (instance == null) {
        instance = new WebServerAddresses(rbsConfigurationMao);
      }
    }
    return instance;
  }

  private WebServerAddresses(final RbsConfigurationMao rbsConfigurationMaoIn) {
    super(rbsConfigurationMaoIn, parameters);
  }

  /**
   * @return the addresses, an empty array when none is set
   */
  public FqdnOrIpAddress[] getWebServerAddresses() {
    final String stored = getParameter(WEB_SERVER_ADDRESSES);
    final List result = new ArrayList();
    if (stored != null && stored.length() > 0) {
      // Each entry splits at its first colon only, so the value may hold more colons:
      // "1:host;2:a:b" yields (1, "host") and (2, "a:b"). Entries with no colon or a leading colon
      // are skipped, and a non-numeric type makes Integer.parseInt throw NumberFormatException.
      final String[] entries = stored.split(";");
      for (int i = 0; i < entries.length; i++) {
        final int colon = entries[i].indexOf(':');
        if (colon > 0) {
          result.add(new FqdnOrIpAddress(Integer.parseInt(entries[i].substring(0, colon)), entries[i].substring(colon + 1)));
        }
      }
    }
    return (FqdnOrIpAddress[]) result.toArray(new FqdnOrIpAddress[result.size()]);
  }

  /**
   * @param addresses
   *            the addresses; null removes them
   */
  public void setWebServerAddresses(final FqdnOrIpAddress[] addresses) {
    // Null hands null to the base class; an empty array stores "", which getWebServerAddresses
    // reads back as an empty array.
    if (addresses == null) {
      setParameter(WEB_SERVER_ADDRESSES, null);
      return;
    }
    final StringBuffer value = new StringBuffer();
    for (int i = 0; i < addresses.length; i++) {
      if (i > 0) {
        value.append(";");
      }
      value.append(addresses[i].getAddressType()).append(":").append(addresses[i].getAddressValue());
    }
    setParameter(WEB_SERVER_ADDRESSES, value.toString());
  }

  public void delete() {
    delete(null);
  }
}
