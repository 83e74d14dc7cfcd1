package se.elnolia.lte.rbs.omf.em.irbs;

import java.io.Serializable;

/**
 * This is a container class for the main data (i.e. the most relevant
 * user info) during the RBS installation procedure.
 */
public class MainData implements Serializable {


    /**
     * VLAN ID to use for the network.
     */
    private final int vLanId;

    /**
     * Flag that identifies whether we should not use or not
     * the SEC domain.
     */
    private final boolean dontUseSecActivation; 

    /**
     * Flag that identifies whether we should not use or not
     * the IP-SEC configuration.
     */
    private final boolean dontUseIPSecActivation; 

    /**
     * The path to the file containing the site installation data.
     */
    private final String siteInstallationFilePath;


    /**
     * Constructor requiring all members.
     * @param inVLanId VLAN ID to use for the network.
     * @param inDontUseSecActivation Flag that identifies whether we should not use or not
     * the SEC domain.
     * @param inDontUseIPSecActivation Flag that identifies whether we should not use or not
     * the IP-SEC configuration.
     * @param inSiteInstallationFilePath The path to the file containing 
     * the site installation data.
     */
    public MainData(final int inVLanId,
                           final boolean inDontUseSecActivation,
                           final boolean inDontUseIPSecActivation,
                           final String inSiteInstallationFilePath) {
        // Values are stored as given: the VLAN ID has no range check and a null path is not
        // rejected.
        vLanId = inVLanId;
        // Both flags are negative: true means that activation is skipped.
        dontUseSecActivation = inDontUseSecActivation;
        dontUseIPSecActivation = inDontUseIPSecActivation;
        siteInstallationFilePath = inSiteInstallationFilePath;
    }

    /**
     * Get the VLAN ID to use for the network.
     * @return The VLAN ID.
     */
    public int getvLanId() {
        return vLanId;
    }


    /**
     * Checks if we should not use or not the SEC domain.
     * @return Whether the SEC activation should be skipped or not.
     */
    public boolean isDontUseSecActivation() {
        return dontUseSecActivation;
    }

    /**
     * Checks if we should not use or not the IP-SEC domain.
     * @return Whether the IP-SEC activation should be skipped or not.
     */
    public boolean isDontUseIPSecActivation() {
        return dontUseIPSecActivation;
    }

    /**
     * Get the path to the file containing the site installation data.
     * @return The path to the site installation data file.
     */
    public String getSiteInstallationFilePath() {
        return siteInstallationFilePath;
    }
}
