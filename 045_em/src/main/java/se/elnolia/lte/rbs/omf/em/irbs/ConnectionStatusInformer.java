/*
 * Registers and unregisters ConnectionListener callbacks for connection status changes.
 */
package se.elnolia.lte.rbs.omf.em.irbs;

public interface ConnectionStatusInformer {

	void addConnectionListener(ConnectionListener listener);
	void removeConnectionListener(ConnectionListener listener);

}
