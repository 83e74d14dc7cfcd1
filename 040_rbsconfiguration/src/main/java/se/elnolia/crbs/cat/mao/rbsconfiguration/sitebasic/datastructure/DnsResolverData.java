/*
 * Holds a DNS resolver's settings and builds its creation attribute list. The constructor expands
 * the host reference id into a full IpAccessHostEt LDN, exposed by getIpAccessHostEtRefLdn.
 * createDnsResolverAttrList takes the MO object itself.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;

/**
 * A DnsResolver (IpSystem=1) for the traffic host: its DNS servers and domain name.
 */
public class DnsResolverData {

    private final String dnsResolverId;
    private final String ipAccessHostEtRefLdn;
    private final String[] dnsServerAddresses;
    private final String domainName;

    public DnsResolverData(final String inDnsResolverId, final String inIpAccessHostEtRef, final String[] inDnsServerAddresses,
            final String inDomainName) throws IOException {
        // Both ids are checked before any field is set, which is why the constructor declares
        // IOException.
        ParserHelper.checkMandatoryAttribute("dnsResolverId", inDnsResolverId);
        ParserHelper.checkMandatoryAttribute("ipAccessHostEtRef", inIpAccessHostEtRef);
        dnsResolverId = inDnsResolverId;
        // For example, ref "2" gives ManagedElement=1,IpSystem=1,IpAccessHostEt=2.
        ipAccessHostEtRefLdn = "ManagedElement=1,IpSystem=1,IpAccessHostEt=" + inIpAccessHostEtRef;
        // Stored as given, so a null server array or a null domain just leaves that attribute out.
        dnsServerAddresses = inDnsServerAddresses;
        domainName = inDomainName;
    }

    public AttrListImpl createDnsResolverAttrList(final ManagedObject ipAccessHostEtMo) {
        final AttrListImpl attrList = new AttrListImpl();
        // The reference attribute is the MO object passed in, not the LDN string. A null MO leaves
        // ipAccessHostEtRef out of the list.
        AttrListHelpers.addElementCheckNull("ipAccessHostEtRef", ipAccessHostEtMo, attrList);
        AttrListHelpers.addElementCheckNull("dnsServerAddresses", dnsServerAddresses, attrList);
        AttrListHelpers.addElementCheckNull("domainName", domainName, attrList);
        return attrList;
    }

    public String getDnsResolverId() {
        return dnsResolverId;
    }

    public String getIpAccessHostEtRefLdn() {
        return ipAccessHostEtRefLdn;
    }
}
