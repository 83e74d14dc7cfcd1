/*
 * Callback told whether a connection to the RBS is up or down.
 */
package se.elnolia.lte.rbs.omf.em.irbs;

public interface ConnectionListener {
	void connectedToRbs(boolean connected);
}
