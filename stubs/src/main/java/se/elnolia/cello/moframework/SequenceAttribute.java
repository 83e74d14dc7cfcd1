// Stand-in for the platform MO framework's sequence attribute (se.elnolia.cello.moframework.SequenceAttribute): an ordered list of attributes.
package se.elnolia.cello.moframework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import se.elnolia.cello.transaction.Coordinator;

public class SequenceAttribute extends Attribute {

    private final List elements = new ArrayList();

    public SequenceAttribute(final String name, final boolean avcNotifier) {
        super(name, avcNotifier);
    }

    public void addElement(final Attribute element) {
        elements.add(element);
    }

    public void removeElement(final Attribute element) {
        elements.remove(element);
    }

    public Enumeration elements() {
        return Collections.enumeration(new ArrayList(elements));
    }

    public Attribute[] getValue(final Coordinator coordinator) {
        return (Attribute[]) elements.toArray(new Attribute[elements.size()]);
    }

    public void setValue(final Attribute[] value) {
        elements.clear();
        Collections.addAll(elements, value);
    }

    public int size() {
        return elements.size();
    }

    public Object getObjectValue() {
        return elements;
    }
}
