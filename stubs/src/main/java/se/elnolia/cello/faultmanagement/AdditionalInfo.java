// Stand-in for the platform alarm service's additional information (se.elnolia.cello.faultmanagement.AdditionalInfo).
package se.elnolia.cello.faultmanagement;

public class AdditionalInfo {

    private final String name;
    private final String value;

    public AdditionalInfo(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String toString() {
        return name + "=" + value;
    }
}
