package se.elnolia.lte.rbs.omf.common.attributehandling;

/**
 * A name and a value, e.g. an attribute name and its value, or the LDN of an MO and the name of
 * the attribute on it that replaces a deprecated one. The type parameters only document what a
 * table holds; the fields are read as a String name and an Object value.
 */
public class Pair<A, B> {

    public final String name;

    public final Object value;

    public Pair(final String name, final Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
