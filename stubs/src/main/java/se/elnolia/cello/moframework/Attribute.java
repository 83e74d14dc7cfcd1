// Stand-in for the platform MO framework's typed attribute (se.elnolia.cello.moframework.Attribute):
// a named value, flagged when changes of it are notified (AVC).
package se.elnolia.cello.moframework;

public abstract class Attribute {

    private final String name;
    private final boolean avcNotifier;

    protected Attribute(final String name, final boolean avcNotifier) {
        this.name = name;
        this.avcNotifier = avcNotifier;
    }

    public String getName() {
        return name;
    }

    public boolean isAvcNotifier() {
        return avcNotifier;
    }

    /** The value as a plain object (Integer, Long, Boolean, String, LDN, Attribute[]). */
    public abstract Object getObjectValue();

    public String toString() {
        return name + "=" + getObjectValue();
    }
}
