package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

/**
 * Node-wide data of the site basic file: the NTP servers (ManagedElementData and the
 * SystemFunctions NtpServer) and the ManagedElementData user label and time zone.
 */
public class ManagedElementDataData {

    private final String ntpServerAddressPrimary;
    private final String ntpServerAddressSecondary;
    private final String timeZone;
    private final String userLabel;

    public ManagedElementDataData(final String inNtpServerAddressPrimary, final String inNtpServerAddressSecondary,
            final String inTimeZone, final String inUserLabel) {
        ntpServerAddressPrimary = inNtpServerAddressPrimary;
        ntpServerAddressSecondary = inNtpServerAddressSecondary;
        timeZone = inTimeZone;
        userLabel = inUserLabel;
    }

    public String getNtpServerAddressPrimary() {
        return ntpServerAddressPrimary;
    }

    public String getNtpServerAddressSecondary() {
        return ntpServerAddressSecondary;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getUserLabel() {
        return userLabel;
    }
}
