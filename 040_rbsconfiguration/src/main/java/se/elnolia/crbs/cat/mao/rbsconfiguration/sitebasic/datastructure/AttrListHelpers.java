package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import se.elnolia.cello.mao.AttrListImpl;

/**
 * Builds the attribute lists of the MOs the site basic configuration creates: a value the site
 * basic file leaves out (null) is not added, so the MO keeps its default.
 */
public final class AttrListHelpers {

    private AttrListHelpers() {
    }

    public static void addElementCheckNull(final String name, final Object value, final AttrListImpl attrList) {
        if (value != null) {
            attrList.addElement(name, value);
        }
    }
}
