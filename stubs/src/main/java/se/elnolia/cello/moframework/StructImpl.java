// Stand-in for the platform MO framework's struct value (se.elnolia.cello.moframework.StructImpl):
// members kept in the given order.
package se.elnolia.cello.moframework;

import java.util.ArrayList;
import java.util.List;

public class StructImpl implements Struct {

    protected final List names = new ArrayList();
    protected final List values = new ArrayList();

    public StructImpl() {
    }

    public StructImpl(final String[] memberNames, final Object[] memberValues) {
        for (int i = 0; i < memberNames.length; i++) {
            names.add(memberNames[i]);
            values.add(memberValues == null || i >= memberValues.length ? null : memberValues[i]);
        }
    }

    public String[] getNames() {
        return (String[]) names.toArray(new String[names.size()]);
    }

    public Object[] getValues() {
        return values.toArray();
    }

    public Object getValue(final String name) throws NoSuchFieldException {
        final int index = names.indexOf(name);
        if (index < 0) {
            throw new NoSuchFieldException(name);
        }
        return values.get(index);
    }

    public int size() {
        return names.size();
    }

    public boolean equals(final Object other) {
        if (!(other instanceof Struct)) {
            return false;
        }
        final Struct that = (Struct) other;
        try {
            return java.util.Arrays.equals(getNames(), that.getNames()) && java.util.Arrays.deepEquals(getValues(), that.getValues());
        } catch (NotHandledAttributeTypeException e) {
            return false;
        }
    }

    public int hashCode() {
        return names.hashCode();
    }

    public String toString() {
        final StringBuffer text = new StringBuffer("{");
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) {
                text.append(',');
            }
            final Object value = values.get(i);
            text.append(names.get(i)).append('=').append(value instanceof Object[] ? java.util.Arrays.deepToString((Object[]) value) : value);
        }
        return text.append('}').toString();
    }
}
