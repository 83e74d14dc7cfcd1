package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback;

/**
 * An MO reference kept by its LDN in a rollback step, because the MO itself may be deleted and
 * created again before the step runs; the IP OAM configuration service looks the LDN up when the
 * value is written back.
 */
public class StringReplacingManagedObject {

    private final String ldn;

    public StringReplacingManagedObject(final String ldn) {
        this.ldn = ldn;
    }

    public String getLdn() {
        return ldn;
    }

    public String toString() {
        return ldn;
    }
}
