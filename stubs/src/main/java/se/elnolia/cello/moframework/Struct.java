// Stand-in for the platform MO framework's struct value (se.elnolia.cello.moframework.Struct).
package se.elnolia.cello.moframework;

public interface Struct {

    String[] getNames();

    Object[] getValues() throws NotHandledAttributeTypeException;

    /** @throws NoSuchFieldException when the struct has no member of that name */
    Object getValue(String name) throws NoSuchFieldException;

    int size();
}
