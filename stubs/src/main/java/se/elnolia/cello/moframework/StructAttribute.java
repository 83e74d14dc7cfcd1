// Stand-in for the platform MO framework's struct attribute (se.elnolia.cello.moframework.StructAttribute): members as named attributes.
package se.elnolia.cello.moframework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import se.elnolia.cello.transaction.Coordinator;

public class StructAttribute extends Attribute {

    private final List elements = new ArrayList();

    public StructAttribute(final String name, final boolean avcNotifier) {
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

    /** The member of that name, or null. */
    public Attribute getElement(final String memberName, final Coordinator coordinator) {
        for (Object element : elements) {
            if (((Attribute) element).getName().equals(memberName)) {
                return (Attribute) element;
            }
        }
        return null;
    }

    public Object getObjectValue() {
        return elements;
    }
}
