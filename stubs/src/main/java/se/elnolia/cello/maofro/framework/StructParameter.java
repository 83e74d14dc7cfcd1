// Stand-in for the platform MAO-FRO parameter se.elnolia.cello.maofro.framework.StructParameter: ordered element parameters.
package se.elnolia.cello.maofro.framework;

import java.util.ArrayList;
import java.util.List;

public class StructParameter extends Parameter {

    private final List elements = new ArrayList();

    public StructParameter(final String name) {
        super(name);
    }

    public void add(final Parameter element) {
        elements.add(element);
    }

    public Parameter get(final int index) {
        return (Parameter) elements.get(index);
    }

    public int size() {
        return elements.size();
    }

    public String toString() {
        return getName() + "=" + elements;
    }
}
