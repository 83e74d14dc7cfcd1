// Stand-in for the platform MAO-FRO parameter se.elnolia.cello.maofro.framework.SignedIntParameter.
package se.elnolia.cello.maofro.framework;

public class SignedIntParameter extends Parameter {

    private final int value;

    public SignedIntParameter(final String name, final int value) {
        super(name);
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public String toString() {
        return getName() + "=" + value;
    }
}
