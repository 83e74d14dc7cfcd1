// Stand-in for the platform MO framework's attribute list (se.elnolia.cello.moframework.AttrList): ordered name/value pairs.
package se.elnolia.cello.moframework;

public interface AttrList {

    int size();

    String getName(int index);

    Object getValue(int index) throws MoAccessException;

    /** Index of the name, or -1. */
    int indexOf(String name);

    void removeElementAt(int index);

    /** True when every given name is in the list. */
    boolean contains(String[] names);
}
