// Stand-in for the platform MO framework's long attribute (se.elnolia.cello.moframework.LongAttribute).
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

public class LongAttribute extends Attribute {

    private long value;

    public LongAttribute(final String name, final boolean avcNotifier) {
        this(name, avcNotifier, 0L);
    }

    public LongAttribute(final String name, final boolean avcNotifier, final long value) {
        super(name, avcNotifier);
        this.value = value;
    }

    public long getValue(final Coordinator coordinator) {
        return value;
    }

    public void setValue(final long value) {
        this.value = value;
    }

    public Object getObjectValue() {
        return value;
    }
}
