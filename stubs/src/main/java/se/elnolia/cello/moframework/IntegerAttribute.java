// Stand-in for the platform MO framework's int attribute (se.elnolia.cello.moframework.IntegerAttribute).
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

public class IntegerAttribute extends Attribute {

    private int value;

    public IntegerAttribute(final String name, final boolean avcNotifier) {
        this(name, avcNotifier, 0);
    }

    public IntegerAttribute(final String name, final boolean avcNotifier, final int value) {
        super(name, avcNotifier);
        this.value = value;
    }

    public int getValue(final Coordinator coordinator) {
        return value;
    }

    public void setValue(final int value) {
        this.value = value;
    }

    public Object getObjectValue() {
        return value;
    }
}
