// Stand-in for the platform struct value se.elnolia.crbs.omf.mao.commonmo.StructImpl: a struct that can be built member by member.
package se.elnolia.crbs.omf.mao.commonmo;

import java.util.Arrays;

import se.elnolia.cello.moframework.Struct;

public class StructImpl extends se.elnolia.cello.moframework.StructImpl {

    public StructImpl() {
    }

    public StructImpl(final String[] memberNames, final Object[] memberValues) {
        super(memberNames, memberValues);
    }

    public void addElement(final String name, final Object value) {
        names.add(name);
        values.add(value);
    }

    /** Sets the member's value, adding the member when missing. */
    public void setValue(final String name, final Object value) {
        final int index = names.indexOf(name);
        if (index < 0) {
            addElement(name, value);
        } else {
            values.set(index, value);
        }
    }

    /** True when both have the same members with equal values, in the same order. */
    public static boolean compareStructs(final Struct first, final Struct second) {
        if (first == null || second == null) {
            return first == second;
        }
        try {
            return Arrays.equals(first.getNames(), second.getNames()) && Arrays.deepEquals(first.getValues(), second.getValues());
        } catch (se.elnolia.cello.moframework.NotHandledAttributeTypeException e) {
            return false;
        }
    }
}
