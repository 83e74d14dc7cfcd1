// Stand-in for the platform interface se.elnolia.crbs.omf.mao.commonmo.mo.GenericManagedObject: a
// managed object of the node's generic MO framework, with its name prefix (the network part of its
// full distinguished name).
package se.elnolia.crbs.omf.mao.commonmo.mo;

import se.elnolia.cello.moframework.ManagedObject;

public interface GenericManagedObject extends ManagedObject {

    /**
     * @return the full distinguished name without the MO's local distinguished name, e.g.
     *         "SubNetwork=1,MeContext=rbs1" (no trailing comma); "" when there is none
     */
    default String getNamePrefix() {
        final String full = getFullDistinguishedName();
        final String local = getLocalDistinguishedName();
        if (full == null || local == null || !full.endsWith(local) || full.length() == local.length()) {
            return "";
        }
        String prefix = full.substring(0, full.length() - local.length());
        if (prefix.endsWith(",")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        return prefix;
    }
}
