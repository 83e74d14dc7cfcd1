// Stand-in for the platform attribute list se.elnolia.crbs.omf.mao.commonmo.AttrListImpl: ordered name/value pairs.
package se.elnolia.crbs.omf.mao.commonmo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

public class AttrListImpl implements AttrList {

    private final List names = new ArrayList();
    private final List values = new ArrayList();

    public AttrListImpl() {
    }

    public AttrListImpl(final MoRepositoryWrapper moRepositoryWrapper) {
    }

    /** A copy of the list. */
    public AttrListImpl(final AttrList attributeList) throws MoAccessException {
        if (attributeList != null) {
            for (int i = 0; i < attributeList.size(); i++) {
                addElement(attributeList.getName(i), attributeList.getValue(i));
            }
        }
    }

    public void addElement(final String name, final Object value) {
        names.add(name);
        values.add(value);
    }

    public void addAttribute(final String name, final Object value) {
        addElement(name, value);
    }

    public int size() {
        return names.size();
    }

    public boolean isEmpty() {
        return names.isEmpty();
    }

    public String getName(final int index) {
        return (String) names.get(index);
    }

    public Object getValue(final int index) {
        return values.get(index);
    }

    public void setValue(final int index, final Object value) {
        values.set(index, value);
    }

    public int indexOf(final String name) {
        return names.indexOf(name);
    }

    public void removeElementAt(final int index) {
        names.remove(index);
        values.remove(index);
    }

    public boolean contains(final String[] attributeNames) {
        return names.containsAll(Arrays.asList(attributeNames));
    }

    public String toString() {
        final StringBuffer text = new StringBuffer("{");
        for (int i = 0; i < names.size(); i++) {
            final Object value = values.get(i);
            text.append(i > 0 ? ", " : "").append(names.get(i)).append('=')
                    .append(value instanceof Object[] ? Arrays.deepToString((Object[]) value) : String.valueOf(value));
        }
        return text.append('}').toString();
    }
}
