/*
 * Carries what the file gives for the O&M Ip MO and its children. Only createIpAttrList turns data
 * into attributes: it packs the three DNS server fields into one ordered array and adds the domain
 * name. The host link, routing table, alternative access flag and its sources are held as given
 * and returned through getters without change.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.mao.AttrListImpl;

/**
 * The Ip MO (IpOam=1,Ip=1): DNS servers and domain name, with its O&amp;M IpHostLink, routing
 * table and the O&amp;M alternative access.
 */
public class IpData {

    /**
     * Three separate server fields that createIpAttrList packs into one array attribute. Any of
     * them may be null.
     */
    private final String dnsServer1;
    private final String dnsServer2;
    private final String dnsServer3;
    private final String defDomainName;
    private final IpHostLinkData ipHostLinkData;
    private final IpRoutingTableData ipRoutingTableData;
    /**
     * A Boolean, so it can be null when the value is not given.
     */
    private final Boolean oaMAlternativeAccess;
    private final OaMAlternativeAccessSourceData[] oaMAlternativeAccessSourceData;

    public IpData(final String inDnsServer1, final String inDnsServer2, final String inDnsServer3, final String inDefDomainName,
            final IpHostLinkData inIpHostLinkData, final IpRoutingTableData inIpRoutingTableData,
            final Boolean inOaMAlternativeAccess, final OaMAlternativeAccessSourceData[] inOaMAlternativeAccessSourceData) {
        dnsServer1 = inDnsServer1;
        dnsServer2 = inDnsServer2;
        dnsServer3 = inDnsServer3;
        defDomainName = inDefDomainName;
        ipHostLinkData = inIpHostLinkData;
        ipRoutingTableData = inIpRoutingTableData;
        oaMAlternativeAccess = inOaMAlternativeAccess;
        oaMAlternativeAccessSourceData = inOaMAlternativeAccessSourceData;
    }

    /** The Ip MO attributes the file gives: dnsServerAddresses (in order) and defDomainName. */
    public AttrListImpl createIpAttrList() {
        final AttrListImpl attrList = new AttrListImpl();
        final List dnsServers = new ArrayList();
        // Nulls are skipped and order is kept. For example, server 1 and server 3 given with
        // server 2 missing produce the two-element array {server1, server3}.
        final String[] given = { dnsServer1, dnsServer2, dnsServer3 };
        for (int i = 0; i < given.length; i++) {
            if (given[i] != null) {
                dnsServers.add(given[i]);
            }
        }
        // When no server is given, dnsServerAddresses is left out rather than set to an empty
        // array.
        if (!dnsServers.isEmpty()) {
            attrList.addElement("dnsServerAddresses", dnsServers.toArray(new String[dnsServers.size()]));
        }
        AttrListHelpers.addElementCheckNull("defDomainName", defDomainName, attrList);
        return attrList;
    }

    public String getDnsServer1() {
        return dnsServer1;
    }

    public String getDnsServer2() {
        return dnsServer2;
    }

    public String getDnsServer3() {
        return dnsServer3;
    }

    public IpHostLinkData getIpHostLinkData() {
        return ipHostLinkData;
    }

    public IpRoutingTableData getIpRoutingTableData() {
        return ipRoutingTableData;
    }

    public Boolean getOaMAlternativeAccess() {
        return oaMAlternativeAccess;
    }

    public OaMAlternativeAccessSourceData[] getOaMAlternativeAccessSourceData() {
        return oaMAlternativeAccessSourceData;
    }
}
