package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;

/**
 * Builds the attribute lists of the site basic MOs: a value left out of the site basic file
 * (null) is not put in the list, so the MO keeps its default.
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
