package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

/**
 * An address given either as an IP address (type 0) or as a fully qualified domain name (type 1).
 */
public class FqdnOrIpAddress {

    public static final int IP_ADDRESS = 0;
    public static final int FQDN = 1;

    private final int addressType;
    private final String addressValue;

    public FqdnOrIpAddress(final int addressType, final String addressValue) {
        this.addressType = addressType;
        this.addressValue = addressValue;
    }

    public int getAddressType() {
        return addressType;
    }

    public String getAddressValue() {
        return addressValue;
    }

    @Override
    public String toString() {
        return new StringBuffer().append(addressType == FQDN ? "fqdn:" : "ip:").append(addressValue).toString();
    }
}
