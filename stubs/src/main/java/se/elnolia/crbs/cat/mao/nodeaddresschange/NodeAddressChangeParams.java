// Stand-in for the platform's node address change data (se.elnolia.crbs.cat.mao.nodeaddresschange.NodeAddressChangeParams):
// the node's DN and O&M address with its security levels, certificates and checksums, as sent to OSS.
package se.elnolia.crbs.cat.mao.nodeaddresschange;

public class NodeAddressChangeParams {

    private String dn;
    private String ipAddress;
    private String sshKey;
    private String installerName;
    private int wantedSecLevel;
    private int minimumSecLevel;
    private int reachedSecLevel;
    private String securityChecksums;
    private String securityChecksumVersion;
    private String oamCertSerNo;
    private String oamCertFingerPrint;
    private int wantedIpSecLevel;
    private int reachedIpSecLevel;
    private String iPSecCUSCertSerNo;
    private String iPSecCUSCertFingerPrint;

    public NodeAddressChangeParams(final String dn, final String ipAddress, final String sshKey, final String installerName, final int wantedSecLevel, final int minimumSecLevel, final int reachedSecLevel, final String securityChecksums, final String securityChecksumVersion, final String oamCertSerNo, final String oamCertFingerPrint, final int wantedIpSecLevel, final int reachedIpSecLevel, final String iPSecCUSCertSerNo, final String iPSecCUSCertFingerPrint) {
        this.dn = dn;
        this.ipAddress = ipAddress;
        this.sshKey = sshKey;
        this.installerName = installerName;
        this.wantedSecLevel = wantedSecLevel;
        this.minimumSecLevel = minimumSecLevel;
        this.reachedSecLevel = reachedSecLevel;
        this.securityChecksums = securityChecksums;
        this.securityChecksumVersion = securityChecksumVersion;
        this.oamCertSerNo = oamCertSerNo;
        this.oamCertFingerPrint = oamCertFingerPrint;
        this.wantedIpSecLevel = wantedIpSecLevel;
        this.reachedIpSecLevel = reachedIpSecLevel;
        this.iPSecCUSCertSerNo = iPSecCUSCertSerNo;
        this.iPSecCUSCertFingerPrint = iPSecCUSCertFingerPrint;
    }

    public String getDn() {
        return dn;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getSshKey() {
        return sshKey;
    }

    public String getInstallerName() {
        return installerName;
    }

    public int getWantedSecLevel() {
        return wantedSecLevel;
    }

    public int getMinimumSecLevel() {
        return minimumSecLevel;
    }

    public int getReachedSecLevel() {
        return reachedSecLevel;
    }

    public String getSecurityChecksums() {
        return securityChecksums;
    }

    public String getSecurityChecksumVersion() {
        return securityChecksumVersion;
    }

    public String getOamCertSerNo() {
        return oamCertSerNo;
    }

    public String getOamCertFingerPrint() {
        return oamCertFingerPrint;
    }

    public int getWantedIpSecLevel() {
        return wantedIpSecLevel;
    }

    public int getReachedIpSecLevel() {
        return reachedIpSecLevel;
    }

    public String getiPSecCUSCertSerNo() {
        return iPSecCUSCertSerNo;
    }

    public String getiPSecCUSCertFingerPrint() {
        return iPSecCUSCertFingerPrint;
    }

    public void setIpAddress(final String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
