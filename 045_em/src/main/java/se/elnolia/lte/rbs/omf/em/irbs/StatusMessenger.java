/*
 * Contract for setting static or ordinary typed status messages, reading the current one, and
 * clearing it.
 */
package se.elnolia.lte.rbs.omf.em.irbs;

public interface StatusMessenger {
    
    void setStaticMessage(final String message, final int messageType);
    
    void setMessage(final String message, final int messageType);

    String getCurrentMessage();
    
    void clearStatusMessage();
}
