// Stand-in for the platform MO framework's String attribute (se.elnolia.cello.moframework.StringAttribute).
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

public class StringAttribute extends Attribute {

    private String value;

    public StringAttribute(final String name, final boolean avcNotifier) {
        this(name, avcNotifier, null);
    }

    public StringAttribute(final String name, final boolean avcNotifier, final String value) {
        super(name, avcNotifier);
        this.value = value;
    }

    public String getValue(final Coordinator coordinator) {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public Object getObjectValue() {
        return value;
    }
}
