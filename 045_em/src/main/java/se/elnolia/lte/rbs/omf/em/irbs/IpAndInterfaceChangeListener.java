/*
 * Callback for a new IP address value or for an interface change.
 */
package se.elnolia.lte.rbs.omf.em.irbs;

public interface IpAndInterfaceChangeListener {

	void ipAddressChanged(String ipAddress);
	void interfaceChanged();

}
