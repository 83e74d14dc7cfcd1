package se.elnolia.lte.rbs.omf.em.irbs;

/**
 * Interface for an information provider that holds
 * information to be able to establish an ftp
 * client connection with a smrs server.
 */
public interface SmrsFtpInfoProvider {
    /**
     * Get the address of the smrs server.
     * @return The server address.
     */
    String getAddress();
    
    /**
     * Get the ftp user name.
     * @return The username.
     */
    String getUserName();
    
    /**
     * Get the ftp password.
     * @return The ftp password.
     */
    String getPassword();
    
    /**
     * Get the directory containing the smrs files.
     * @return The directory.
     */
    String getFilePath();
}
