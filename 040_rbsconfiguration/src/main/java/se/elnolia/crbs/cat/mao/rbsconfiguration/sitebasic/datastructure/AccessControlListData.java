/*
 * Holds an access control list's id, user label and entries, and turns them into the attribute
 * list used to create the MO. The entries are copied and sorted once, in the constructor, so
 * createAccessControlListAttrList emits them in the entries' natural order.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.util.Arrays;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.Struct;

/**
 * An AccessControlList (IpSystem=1) with its entries, kept in priority order.
 */
public class AccessControlListData {

    private final String accessControlListId;
    private final AclEntriesData[] aclEntries;
    private final String userLabel;

    public AccessControlListData(final String inAccessControlListId, final AclEntriesData[] inAclEntries, final String inUserLabel) {
        accessControlListId = inAccessControlListId;
        // Sorting a clone leaves the order of the caller's array unchanged. A null argument
        // becomes an empty array. Arrays.sort requires AclEntriesData to be Comparable.
        aclEntries = inAclEntries == null ? new AclEntriesData[0] : inAclEntries.clone();
        Arrays.sort(aclEntries);
        userLabel = inUserLabel;
    }

    public AttrListImpl createAccessControlListAttrList() {
        final AttrListImpl attrList = new AttrListImpl();
        final Struct[] entries = new Struct[aclEntries.length];
        for (int i = 0; i < aclEntries.length; i++) {
            entries[i] = aclEntries[i].getAclEntry();
        }
        // Added even when empty, unlike userLabel, so a list with no entries still sets aclEntries
        // to a zero-length array.
        attrList.addElement("aclEntries", entries);
        AttrListHelpers.addElementCheckNull("userLabel", userLabel, attrList);
        return attrList;
    }

    public String getAccessControlListId() {
        return accessControlListId;
    }
}
