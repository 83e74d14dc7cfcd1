// Stand-in for the platform MO framework's boolean attribute (se.elnolia.cello.moframework.BooleanAttribute).
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

public class BooleanAttribute extends Attribute {

    private boolean value;

    public BooleanAttribute(final String name, final boolean avcNotifier) {
        this(name, avcNotifier, false);
    }

    public BooleanAttribute(final String name, final boolean avcNotifier, final boolean value) {
        super(name, avcNotifier);
        this.value = value;
    }

    public boolean getValue(final Coordinator coordinator) {
        return value;
    }

    public void setValue(final boolean value) {
        this.value = value;
    }

    public Object getObjectValue() {
        return value;
    }
}
