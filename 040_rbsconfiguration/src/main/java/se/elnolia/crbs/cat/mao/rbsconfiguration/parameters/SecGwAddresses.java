package se.elnolia.crbs.cat.mao.rbsconfiguration.parameters;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.FqdnIpAddressPair;

/**
 * The security gateways to try for the temporary IPsec tunnel, with a cursor on the one in use.
 * Kept persistently as "ip|fqdn;ip|fqdn" and the cursor index.
 */
public class SecGwAddresses extends AbstractParameters {

  protected static final String SEC_GW_ADDRESSES = "SecGwAddresses";
  protected static final String NEXT_SEC_GW_ADDRESS = "NextSecGwAddress";
  private static final String[] parameters = new String[] { SEC_GW_ADDRESSES, NEXT_SEC_GW_ADDRESS };

  private static final Object INSTANCE_MUTEX = new Object();
  private static SecGwAddresses instance;

  public static SecGwAddresses instance(final RbsConfigurationMao rbsConfigurationMao) {
    synchronized (INSTANCE_MUTEX) {
      if (instance == null) {
        instance = new SecGwAddresses(rbsConfigurationMao);
      }
    }
    return instance;
  }

  private SecGwAddresses(final RbsConfigurationMao rbsConfigurationMaoIn) {
    super(rbsConfigurationMaoIn, parameters);
  }

  /**
   * @return the gateways, an empty array when none is set
   */
  public FqdnIpAddressPair[] getSecGwAddresses() {
    final String stored = getParameter(SEC_GW_ADDRESSES);
    final List result = new ArrayList();
    if (stored != null && stored.length() > 0) {
      final String[] entries = stored.split(";");
      for (int i = 0; i < entries.length; i++) {
        final int bar = entries[i].indexOf('|');
        if (bar >= 0) {
          final String ip = entries[i].substring(0, bar);
          final String fqdn = entries[i].substring(bar + 1);
          result.add(new FqdnIpAddressPair(ip.length() == 0 ? null : ip, fqdn.length() == 0 ? null : fqdn));
        }
      }
    }
    return (FqdnIpAddressPair[]) result.toArray(new FqdnIpAddressPair[result.size()]);
  }

  /**
   * @param addresses
   *            the gateways; null removes them
   */
  public void setSecGwAddresses(final FqdnIpAddressPair[] addresses) {
    if (addresses == null) {
      setParameter(SEC_GW_ADDRESSES, null);
      setParameter(NEXT_SEC_GW_ADDRESS, null);
      return;
    }
    final StringBuffer value = new StringBuffer();
    for (int i = 0; i < addresses.length; i++) {
      if (i > 0) {
        value.append(";");
      }
      value.append(addresses[i].getIpAddress() == null ? "" : addresses[i].getIpAddress()).append("|")
          .append(addresses[i].getFqdn() == null ? "" : addresses[i].getFqdn());
    }
    setParameter(SEC_GW_ADDRESSES, value.toString());
  }

  /**
   * Adds a gateway at the end of the list.
   */
  public void pushSecGwAddress(final FqdnIpAddressPair address) {
    final FqdnIpAddressPair[] current = getSecGwAddresses();
    final FqdnIpAddressPair[] addresses = new FqdnIpAddressPair[current.length + 1];
    System.arraycopy(current, 0, addresses, 0, current.length);
    addresses[current.length] = address;
    setSecGwAddresses(addresses);
  }

  private int getNextIndex() {
    final String next = getParameter(NEXT_SEC_GW_ADDRESS);
    return (next == null || next.length() == 0) ? 0 : Integer.parseInt(next);
  }

  /**
   * @return the gateway at the cursor, which then moves on to the next one; null when the list
   *         is used up
   */
  public FqdnIpAddressPair getSecGwAddress() {
    final FqdnIpAddressPair[] addresses = getSecGwAddresses();
    final int next = getNextIndex();
    if (next >= addresses.length) {
      return null;
    }
    setNextSecGwAddress(next + 1);
    return addresses[next];
  }

  public boolean hasNextSecGwAddress() {
    return getNextIndex() < getSecGwAddresses().length;
  }

  public void setNextSecGwAddress(final int index) {
    setParameter(NEXT_SEC_GW_ADDRESS, Integer.toString(index));
  }

  public boolean isEmpty() {
    return getSecGwAddresses().length == 0;
  }

  public void delete() {
    delete(null);
  }
}
