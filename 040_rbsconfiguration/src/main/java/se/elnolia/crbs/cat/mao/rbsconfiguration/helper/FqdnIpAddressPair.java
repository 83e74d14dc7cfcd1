package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

/**
 * A security gateway address: its IP address, its FQDN, or both once the FQDN is resolved.
 */
public class FqdnIpAddressPair {

    private String ipAddress;
    private String fqdn;

    public FqdnIpAddressPair(final String ipAddress, final String fqdn) {
        this.ipAddress = ipAddress;
        this.fqdn = fqdn;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(final String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getFqdn() {
        return fqdn;
    }

    public void setFqdn(final String fqdn) {
        this.fqdn = fqdn;
    }

    @Override
    public String toString() {
        return new StringBuffer().append(ipAddress == null ? "" : ipAddress).append("/").append(fqdn == null ? "" : fqdn).toString();
    }
}
