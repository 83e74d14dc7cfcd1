/*
 * Holds the optional user label of the Ipv6 MO and turns it into the attribute list used to create
 * that MO, in which featureState is always set to the activated constant.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;

/**
 * The Ipv6 MO (IpSystem=1,Ipv6=1), created with IPv6 activated.
 */
public class Ipv6Data {

    private final String userLabel;

    public Ipv6Data(final String inUserLabel) {
        userLabel = inUserLabel;
    }

    public AttrListImpl createIpv6AttrList() {
        final AttrListImpl attrList = new AttrListImpl();
        attrList.addElement("featureState", RbsConfigurationDefinitions.ACTIVATED);
        AttrListHelpers.addElementCheckNull("userLabel", userLabel, attrList);
        return attrList;
    }
}
