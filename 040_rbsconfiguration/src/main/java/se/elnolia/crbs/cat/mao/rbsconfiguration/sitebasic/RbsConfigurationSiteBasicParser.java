/*
 * Turns a site basic XML file into one SiteBasicData tree for the MO creation steps to use.
 * parseSiteBasicFile walks the top-level elements once, in file order. It hands the nested parts
 * Ip, IpSystem (with IpSec inside it), Synchronization and ENodeBFunction to their own private
 * methods and builds the flatter parts inline. Every attribute is read through value, so a blank
 * or absent attribute reaches the data objects as null. Every unexpected element type aborts the
 * parse with an IOException built by unknown. The methods share no state besides the logger; each
 * returns a freshly built object that its caller places in its parent.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.AccessControlListData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.AclEntriesData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.AllowedTransformsDataIkePeer;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.AllowedTransformsDataIpSecTunnel;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.DnsResolverData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.ENodeBFunctionData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.GpsOutSyncLinkData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.GpsSyncRefData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.HptsiSyncRefData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IkePeerData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpAccessHostEtData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpHostLinkData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpInterfaceData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpRoutingTableData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpSecData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpSecTunnelData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpSystemData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.Ipv6Data;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.Ipv6InterfaceData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.ManagedElementDataData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.OaMAlternativeAccessSourceData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.PacketFrequencySyncRefData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.PacketTimeSyncRefData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.RbsConfigurationData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.SiteBasicData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.StaticRoutesData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.SynchronizationData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.TimingUnitData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.TrafficSelectorIpAddressRange;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.TuSyncRefData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.VpnInterfaceData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.WantedPositionData;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.xml.XMLElement;

/**
 * Reads a site basic file into SiteBasicData. The file's root element holds one element per
 * part, named after the MO it configures, with the MO's attributes as XML attributes:
 * <pre>
 * &lt;SiteBasic&gt;
 *   &lt;Format revision=".."/&gt;
 *   &lt;ENodeBFunction upIpAccessHostRef dnsSelectionS1X2Ref timeAndPhaseSynchCritical timePhaseMaxDeviation&gt;
 *     &lt;RbsConfiguration ossCorbaNameServer&gt;&lt;WantedPosition latitude longitude altitude tolerance/&gt;&lt;/RbsConfiguration&gt;
 *   &lt;/ENodeBFunction&gt;
 *   &lt;ManagedElementData ntpServerAddressPrimary ntpServerAddressSecondary timeZone userLabel/&gt;
 *   &lt;IpInterface ipInterfaceId slot(DU-1|DU-2) configurationMode(MANUAL|DHCP) defaultRouter0 subnetMask
 *       networkPrefixLength vid vLan mtu accessControlListRef userLabel/&gt;           (any number)
 *   &lt;Ip dnsServer1 dnsServer2 dnsServer3 defDomainName oaMAlternativeAccess&gt;
 *     &lt;IpHostLink ipHostLinkId ipInterfaceMoRef(LDN) ipAddress userLabel/&gt;
 *     &lt;IpRoutingTable userLabel&gt;&lt;StaticRoute ipAddress networkMask nextHopIpAddr routeMetric redistribute/&gt;..&lt;/IpRoutingTable&gt;
 *     &lt;OaMAlternativeAccessSource ipAddress networkMask/&gt;..
 *   &lt;/Ip&gt;
 *   &lt;IpSystem&gt;
 *     &lt;IpAccessHostEt ipAccessHostEtId ipInterfaceMoRef(LDN) ipAddress userLabel/&gt;
 *     &lt;VpnInterface vpnInterfaceId ipAccessHostEtRef ipVersion(IP_V4|IP_V6) configurationMode(IKE|MANUAL) userLabel/&gt;
 *     &lt;DnsResolver dnsResolverId ipAccessHostEtRef dnsServerAddresses(a,b,..) domainName/&gt;
 *     &lt;AccessControlList accessControlListId userLabel&gt;&lt;AclEntry aclAction icmpType aclPriority localIpAddress
 *         localIpAddressMask localPort localPortFiltering protocol remoteIpAddress remoteIpAddressMask remotePort
 *         remotePortFiltering/&gt;..&lt;/AccessControlList&gt;
 *     &lt;Ipv6 userLabel/&gt;  &lt;Ipv6Interface ipv6InterfaceId ethernetRef mtu vid vLan userLabel/&gt;
 *     &lt;IpSec featureState(ACTIVATED|DEACTIVATED)&gt;
 *       &lt;IkePeer ikePeerId authenticationMethod childSaLifeTimeDataLimit childSaLifeTime ikeSaLifeTime logging
 *           peerIdentityIdType peerIdentityIdFqdn peerIdentityIpv4Address peerIpAddress encoding preSharedKey userLabel
 *           ownIdentityIdType ownIdentityIdFqdn ownIdentityIpv4Address&gt;
 *         &lt;AllowedTransform diffieHellmanGroup encryptionAlgorithm integrityAlgorithm pseudoRandomFunction/&gt;..&lt;/IkePeer&gt;
 *       &lt;IpSecTunnel ipSecTunnelId ikePeerRef vpnInterfaceRef tsProtocols priority userLabel&gt;
 *         &lt;AllowedTransform encryptionAlgorithm integrityAlgorithm/&gt;.. &lt;TsLocalIpAddressRange ipAddress mask/&gt;..
 *         &lt;TsRemoteIpAddressRange ipAddress mask/&gt;..&lt;/IpSecTunnel&gt;
 *     &lt;/IpSec&gt;
 *   &lt;/IpSystem&gt;
 *   &lt;Synchronization telecomStandard minQualityLevel selectionProcessMode&gt;
 *     &lt;SyncReference priority syncReference(LDN) useQLFrom adminQualityLevel/&gt;..
 *     &lt;PacketFrequencySyncRef packetFrequencySyncRefId ipAccessHostEtRef ntpServerIpAddress userLabel/&gt;..
 *     &lt;PacketTimeSyncRef packetTimeSyncRefId vid userLabel/&gt;..
 *   &lt;/Synchronization&gt;
 *   &lt;TimingUnit gpsOutEnabled hptsiOutEnabled&gt;
 *     &lt;TuSyncRef tuSyncRefId userLabel/&gt; &lt;HptsiSyncRef hptsiSyncRefId/&gt; &lt;GpsSyncRef gpsSyncRefId/&gt; &lt;GpsOutSyncLink gpsOutSyncLinkId/&gt;
 *   &lt;/TimingUnit&gt;
 * &lt;/SiteBasic&gt;
 * </pre>
 * A part left out stays null (its MOs are not configured); an attribute left out or empty keeps
 * the MO's default.
 */
public class RbsConfigurationSiteBasicParser {

    /**
     * Class object used as the source in every trace call and as the logger's name.
     */
    private static final Class THIS_CLASS = RbsConfigurationSiteBasicParser.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    /**
     * Handed to ParserHelper.createParser together with the validate flag; the parsing itself, and
     * any failure from it, comes from ParserHelper.
     */
    private static final String SCHEMA_PATH = "rbsManagerMetaData/rbsConfiguration/";

    private final GenericMaoContext genericMaoContext;

    public RbsConfigurationSiteBasicParser(final GenericMaoContext inGenericMaoContext) {
        genericMaoContext = inGenericMaoContext;
    }

    /**
     * @throws IOException
     *             when the file cannot be read, is not valid or holds a wrong value
     */
    public SiteBasicData parseSiteBasicFile(final String path, final boolean validate) throws IOException, RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "parseSiteBasicFile(" + path + ")");
        // The loop below only sees the resulting elements and treats them as the children of the
        // SiteBasic root, which is the parent named in its error text.
        final List elements = ParserHelper.createParser(path, validate, SCHEMA_PATH).getXMLelements();
        // Single-valued parts start as null and stay null when their element is absent. If such an
        // element repeats, the later one replaces the earlier, since each branch simply assigns.
        String revision = null;
        IpData ipData = null;
        // Repeating parts are collected in lists and turned into typed arrays only when the result
        // is built.
        final List ipInterfaces = new ArrayList();
        IpSystemData ipSystemData = null;
        SynchronizationData synchronizationData = null;
        TimingUnitData timingUnitData = null;
        // These four lists are declared outside the TimingUnit branch. With two TimingUnit
        // elements their children are merged, while timingUnitData keeps only the last element's
        // attributes.
        final List tuSyncRefs = new ArrayList();
        final List hptsiSyncRefs = new ArrayList();
        final List gpsSyncRefs = new ArrayList();
        final List gpsOutSyncLinks = new ArrayList();
        ManagedElementDataData managedElementDataData = null;
        ENodeBFunctionData eNodeBFunctionData = null;
        // Elements are handled strictly in file order, so the first unknown element stops the
        // parse even if a Format with a revision comes later.
        for (final Iterator i = elements.iterator(); i.hasNext();) {
            final XMLElement element = (XMLElement) i.next();
            final String type = element.getType();
            if ("Format".equals(type)) {
                // An empty or blank revision counts as missing, because value turns it into null,
                // and the check after the loop then fails.
                revision = value(element, "revision");
            } else if ("ENodeBFunction".equals(type)) {
                eNodeBFunctionData = parseENodeBFunction(element);
            } else if ("ManagedElementData".equals(type)) {
                // The four attributes go straight to the constructor; any of them may be null when
                // left out or blank.
                managedElementDataData = new ManagedElementDataData(value(element, "ntpServerAddressPrimary"),
                        value(element, "ntpServerAddressSecondary"), value(element, "timeZone"), value(element, "userLabel"));
            } else if ("IpInterface".equals(type)) {
                // Each IpInterface element adds one entry, and the file order is kept in the
                // resulting array.
                ipInterfaces.add(new IpInterfaceData(value(element, "ipInterfaceId"), value(element, "slot"),
                        value(element, "configurationMode"), value(element, "defaultRouter0"), value(element, "subnetMask"),
                        value(element, "networkPrefixLength"), value(element, "vid"), value(element, "vLan"), value(element, "mtu"),
                        value(element, "accessControlListRef"), value(element, "userLabel")));
            } else if ("Ip".equals(type)) {
                ipData = parseIp(element);
            } else if ("IpSystem".equals(type)) {
                ipSystemData = parseIpSystem(element);
            } else if ("Synchronization".equals(type)) {
                synchronizationData = parseSynchronization(element);
            } else if ("TimingUnit".equals(type)) {
                // TimingUnit is read inline rather than in a helper. Its attributes become
                // timingUnitData, and its children go to the shared lists declared above the loop.
                timingUnitData = new TimingUnitData(value(element, "gpsOutEnabled"), value(element, "hptsiOutEnabled"));
                // The children may come in any order and each kind may repeat; each child is added
                // to the list for its type.
                for (final Iterator c = element.getChildren().iterator(); c.hasNext();) {
                    final XMLElement child = (XMLElement) c.next();
                    if ("TuSyncRef".equals(child.getType())) {
                        tuSyncRefs.add(new TuSyncRefData(value(child, "tuSyncRefId"), value(child, "userLabel")));
                    } else if ("HptsiSyncRef".equals(child.getType())) {
                        hptsiSyncRefs.add(new HptsiSyncRefData(value(child, "hptsiSyncRefId"), value(child, "userLabel")));
                    } else if ("GpsSyncRef".equals(child.getType())) {
                        gpsSyncRefs.add(new GpsSyncRefData(value(child, "gpsSyncRefId"), value(child, "userLabel")));
                    } else if ("GpsOutSyncLink".equals(child.getType())) {
                        gpsOutSyncLinks.add(new GpsOutSyncLinkData(value(child, "gpsOutSyncLinkId"), value(child, "userLabel")));
                    } else {
                        // type still holds TimingUnit here, so the message names TimingUnit as the
                        // parent of the bad child.
                        throw unknown(child, type);
                    }
                }
            } else {
                // Anything else at the top level fails with the message "Unknown element X in
                // SiteBasic of the Site Basic file", including a misspelled part name.
                throw unknown(element, "SiteBasic");
            }
        }
        // Format with a revision is the only part the file must contain. A file holding just that
        // yields a SiteBasicData with every other part null and the four sync ref arrays empty.
        if (revision == null) {
            throw new IOException("The Site Basic file " + path + " has no Format revision");
        }
        logger.traceReturn(THIS_CLASS, "parseSiteBasicFile() revision " + revision);
        // IpInterfaces collapse to null when none were read. The four TimingUnit arrays are always
        // arrays, and they are empty when no such children were read.
        return new SiteBasicData(revision, ipData, ipInterfaces.isEmpty() ? null : (IpInterfaceData[]) ipInterfaces
                .toArray(new IpInterfaceData[ipInterfaces.size()]), ipSystemData, synchronizationData, timingUnitData,
                (TuSyncRefData[]) tuSyncRefs.toArray(new TuSyncRefData[tuSyncRefs.size()]),
                (HptsiSyncRefData[]) hptsiSyncRefs.toArray(new HptsiSyncRefData[hptsiSyncRefs.size()]),
                (GpsSyncRefData[]) gpsSyncRefs.toArray(new GpsSyncRefData[gpsSyncRefs.size()]),
                (GpsOutSyncLinkData[]) gpsOutSyncLinks.toArray(new GpsOutSyncLinkData[gpsOutSyncLinks.size()]), managedElementDataData,
                eNodeBFunctionData);
    }

    /**
     * Reads ENodeBFunction and its optional RbsConfiguration child, which may in turn hold a
     * WantedPosition. Any other child type fails at either level. When RbsConfiguration or
     * WantedPosition repeat, the variable is overwritten, so only the last occurrence reaches the
     * result. Without a RbsConfiguration child, null is passed.
     */
    private ENodeBFunctionData parseENodeBFunction(final XMLElement element) throws IOException {
        RbsConfigurationData rbsConfigurationData = null;
        for (final Iterator c = element.getChildren().iterator(); c.hasNext();) {
            final XMLElement child = (XMLElement) c.next();
            if (!"RbsConfiguration".equals(child.getType())) {
                throw unknown(child, "ENodeBFunction");
            }
            // Reset for each RbsConfiguration element, so a WantedPosition never carries over from
            // an earlier RbsConfiguration.
            WantedPositionData wantedPositionData = null;
            for (final Iterator p = child.getChildren().iterator(); p.hasNext();) {
                final XMLElement position = (XMLElement) p.next();
                if (!"WantedPosition".equals(position.getType())) {
                    throw unknown(position, "RbsConfiguration");
                }
                wantedPositionData = new WantedPositionData(value(position, "latitude"), value(position, "longitude"),
                        value(position, "altitude"), value(position, "tolerance"));
            }
            // ossCorbaNameServer is read from the RbsConfiguration element itself, not from its
            // WantedPosition child.
            rbsConfigurationData = new RbsConfigurationData(value(child, "ossCorbaNameServer"), wantedPositionData);
        }
        // The constructor's argument order differs from the documented attribute order:
        // dnsSelectionS1X2Ref is passed last, after the two synch attributes.
        return new ENodeBFunctionData(value(element, "upIpAccessHostRef"), rbsConfigurationData, value(element, "timeAndPhaseSynchCritical"),
                value(element, "timePhaseMaxDeviation"), value(element, "dnsSelectionS1X2Ref"));
    }

    /**
     * Builds IpData from the Ip element. IpHostLink and IpRoutingTable are single, and a later one
     * replaces an earlier one. OaMAlternativeAccessSource may repeat and is collected in order.
     */
    private IpData parseIp(final XMLElement element) throws IOException {
        IpHostLinkData ipHostLinkData = null;
        IpRoutingTableData ipRoutingTableData = null;
        final List sources = new ArrayList();
        for (final Iterator c = element.getChildren().iterator(); c.hasNext();) {
            final XMLElement child = (XMLElement) c.next();
            if ("IpHostLink".equals(child.getType())) {
                ipHostLinkData = new IpHostLinkData(value(child, "ipHostLinkId"), value(child, "ipInterfaceMoRef"), value(child, "ipAddress"),
                        value(child, "userLabel"));
            } else if ("IpRoutingTable".equals(child.getType())) {
                // A routing table with no StaticRoute children gets an empty array, not null.
                final List routes = new ArrayList();
                for (final Iterator r = child.getChildren().iterator(); r.hasNext();) {
                    final XMLElement route = (XMLElement) r.next();
                    if (!"StaticRoute".equals(route.getType())) {
                        throw unknown(route, "IpRoutingTable");
                    }
                    // Each route is built from its own element's attributes; the table's userLabel
                    // is read from the IpRoutingTable element afterwards.
                    routes.add(new StaticRoutesData(value(route, "ipAddress"), value(route, "networkMask"), value(route, "nextHopIpAddr"),
                            value(route, "routeMetric"), value(route, "redistribute")));
                }
                ipRoutingTableData = new IpRoutingTableData((StaticRoutesData[]) routes.toArray(new StaticRoutesData[routes.size()]),
                        value(child, "userLabel"));
            } else if ("OaMAlternativeAccessSource".equals(child.getType())) {
                // Each source element adds one entry, kept in file order.
                sources.add(new OaMAlternativeAccessSourceData(value(child, "ipAddress"), value(child, "networkMask")));
            } else {
                throw unknown(child, "Ip");
            }
        }
        // oaMAlternativeAccess is converted by ParserHelper.convertOptionBoolean, which gets the
        // attribute name along with the trimmed or null value. The sources become null, not an
        // empty array, when none were given.
        return new IpData(value(element, "dnsServer1"), value(element, "dnsServer2"), value(element, "dnsServer3"),
                value(element, "defDomainName"), ipHostLinkData, ipRoutingTableData,
                ParserHelper.convertOptionBoolean("oaMAlternativeAccess", value(element, "oaMAlternativeAccess")),
                sources.isEmpty() ? null : (OaMAlternativeAccessSourceData[]) sources.toArray(new OaMAlternativeAccessSourceData[sources.size()]));
    }

    /**
     * Builds IpSystemData from the IpSystem element. Its children may come in any order, and every
     * kind except IpSec is collected, so it may repeat.
     */
    private IpSystemData parseIpSystem(final XMLElement element) throws IOException, RbsConfigurationFailedException {
        final List accessControlLists = new ArrayList();
        final List dnsResolvers = new ArrayList();
        final List ipAccessHostEts = new ArrayList();
        final List ipv6s = new ArrayList();
        final List ipv6Interfaces = new ArrayList();
        final List vpnInterfaces = new ArrayList();
        IpSecData ipSecData = null;
        for (final Iterator c = element.getChildren().iterator(); c.hasNext();) {
            final XMLElement child = (XMLElement) c.next();
            final String type = child.getType();
            if ("IpAccessHostEt".equals(type)) {
                // ipInterfaceMoRef is kept as the raw LDN text; it is resolved to an MO only when
                // the IpAccessHostEt is created.
                ipAccessHostEts.add(new IpAccessHostEtData(value(child, "ipAccessHostEtId"), value(child, "ipInterfaceMoRef"),
                        value(child, "ipAddress"), value(child, "userLabel")));
            } else if ("VpnInterface".equals(type)) {
                vpnInterfaces.add(new VpnInterfaceData(value(child, "vpnInterfaceId"), value(child, "ipAccessHostEtRef"),
                        value(child, "ipVersion"), value(child, "configurationMode"), value(child, "userLabel")));
            } else if ("DnsResolver".equals(type)) {
                // dnsServerAddresses is a comma-separated list, and the split also removes blanks
                // around each comma: "a , b" gives two entries, and a trailing comma adds no empty
                // entry. An absent attribute stays null rather than an empty array.
                final String servers = value(child, "dnsServerAddresses");
                dnsResolvers.add(new DnsResolverData(value(child, "dnsResolverId"), value(child, "ipAccessHostEtRef"),
                        servers == null ? null : servers.split("\\s*,\\s*"), value(child, "domainName")));
            } else if ("AccessControlList".equals(type)) {
                final List entries = new ArrayList();
                for (final Iterator e = child.getChildren().iterator(); e.hasNext();) {
                    final XMLElement entry = (XMLElement) e.next();
                    if (!"AclEntry".equals(entry.getType())) {
                        // type holds AccessControlList here, so the message names that parent.
                        throw unknown(entry, type);
                    }
                    entries.add(new AclEntriesData(value(entry, "aclAction"), value(entry, "icmpType"), value(entry, "aclPriority"),
                            value(entry, "localIpAddress"), value(entry, "localIpAddressMask"), value(entry, "localPort"),
                            value(entry, "localPortFiltering"), value(entry, "protocol"), value(entry, "remoteIpAddress"),
                            value(entry, "remoteIpAddressMask"), value(entry, "remotePort"), value(entry, "remotePortFiltering")));
                }
                // An AccessControlList without AclEntry children gets an empty entries array.
                accessControlLists.add(new AccessControlListData(value(child, "accessControlListId"),
                        (AclEntriesData[]) entries.toArray(new AclEntriesData[entries.size()]), value(child, "userLabel")));
            } else if ("Ipv6".equals(type)) {
                ipv6s.add(new Ipv6Data(value(child, "userLabel")));
            } else if ("Ipv6Interface".equals(type)) {
                // The Ipv6InterfaceData constructor takes ethernetRef before the interface id,
                // unlike the attribute order in the file.
                ipv6Interfaces.add(new Ipv6InterfaceData(value(child, "ethernetRef"), value(child, "ipv6InterfaceId"), value(child, "mtu"),
                        value(child, "vid"), value(child, "vLan"), value(child, "userLabel")));
            } else if ("IpSec".equals(type)) {
                // A second IpSec child replaces the first, since the result is simply assigned.
                ipSecData = parseIpSec(child);
            } else {
                throw unknown(child, "IpSystem");
            }
        }
        // Only the Ipv6 list collapses to null when empty. The other lists become empty arrays,
        // and ipSecData stays null without an IpSec child.
        return new IpSystemData((AccessControlListData[]) accessControlLists.toArray(new AccessControlListData[accessControlLists.size()]),
                (DnsResolverData[]) dnsResolvers.toArray(new DnsResolverData[dnsResolvers.size()]),
                (IpAccessHostEtData[]) ipAccessHostEts.toArray(new IpAccessHostEtData[ipAccessHostEts.size()]), ipSecData,
                ipv6s.isEmpty() ? null : (Ipv6Data[]) ipv6s.toArray(new Ipv6Data[ipv6s.size()]),
                (Ipv6InterfaceData[]) ipv6Interfaces.toArray(new Ipv6InterfaceData[ipv6Interfaces.size()]),
                (VpnInterfaceData[]) vpnInterfaces.toArray(new VpnInterfaceData[vpnInterfaces.size()]));
    }

    /**
     * Builds IpSecData from IpSec, which may hold any number of IkePeer and IpSecTunnel children,
     * each with its own nested transforms.
     */
    private IpSecData parseIpSec(final XMLElement element) throws IOException, RbsConfigurationFailedException {
        final List ikePeers = new ArrayList();
        final List tunnels = new ArrayList();
        for (final Iterator c = element.getChildren().iterator(); c.hasNext();) {
            final XMLElement child = (XMLElement) c.next();
            if ("IkePeer".equals(child.getType())) {
                // A fresh list is used for each IkePeer, so transforms never leak between peers.
                // Only AllowedTransform children are accepted here.
                final List transforms = new ArrayList();
                for (final Iterator t = child.getChildren().iterator(); t.hasNext();) {
                    final XMLElement transform = (XMLElement) t.next();
                    if (!"AllowedTransform".equals(transform.getType())) {
                        throw unknown(transform, "IkePeer");
                    }
                    // IkePeer transforms carry four attributes, while tunnel transforms below
                    // carry only the encryption and integrity algorithms.
                    transforms.add(new AllowedTransformsDataIkePeer(value(transform, "diffieHellmanGroup"),
                            value(transform, "encryptionAlgorithm"), value(transform, "integrityAlgorithm"),
                            value(transform, "pseudoRandomFunction")));
                }
                // An IkePeer without AllowedTransform children passes null for its transforms
                // rather than an empty array.
                ikePeers.add(new IkePeerData(value(child, "authenticationMethod"), value(child, "childSaLifeTimeDataLimit"),
                        value(child, "childSaLifeTime"), value(child, "ikePeerId"), value(child, "ikeSaLifeTime"), value(child, "logging"),
                        value(child, "peerIdentityIdFqdn"), value(child, "peerIdentityIdType"), value(child, "peerIdentityIpv4Address"),
                        value(child, "peerIpAddress"), value(child, "encoding"), value(child, "preSharedKey"), value(child, "userLabel"),
                        transforms.isEmpty() ? null : (AllowedTransformsDataIkePeer[]) transforms
                                .toArray(new AllowedTransformsDataIkePeer[transforms.size()]), value(child, "ownIdentityIdFqdn"),
                        value(child, "ownIdentityIdType"), value(child, "ownIdentityIpv4Address")));
            } else if ("IpSecTunnel".equals(child.getType())) {
                // In a tunnel, AllowedTransform, TsLocalIpAddressRange and TsRemoteIpAddressRange
                // may be mixed in any order; each goes to its own list.
                final List transforms = new ArrayList();
                final List local = new ArrayList();
                final List remote = new ArrayList();
                for (final Iterator t = child.getChildren().iterator(); t.hasNext();) {
                    final XMLElement part = (XMLElement) t.next();
                    if ("AllowedTransform".equals(part.getType())) {
                        transforms.add(new AllowedTransformsDataIpSecTunnel(value(part, "encryptionAlgorithm"), value(part,
                                "integrityAlgorithm")));
                    } else if ("TsLocalIpAddressRange".equals(part.getType())) {
                        local.add(new TrafficSelectorIpAddressRange(value(part, "ipAddress"), value(part, "mask")));
                    } else if ("TsRemoteIpAddressRange".equals(part.getType())) {
                        remote.add(new TrafficSelectorIpAddressRange(value(part, "ipAddress"), value(part, "mask")));
                    } else {
                        throw unknown(part, "IpSecTunnel");
                    }
                }
                // The local and remote selector ranges are passed as the Lists themselves. The
                // transforms become an array, or null when none were given.
                tunnels.add(new IpSecTunnelData(value(child, "ikePeerRef"), value(child, "ipSecTunnelId"), local, value(child, "tsProtocols"),
                        value(child, "priority"), value(child, "userLabel"), value(child, "vpnInterfaceRef"),
                        transforms.isEmpty() ? null : (AllowedTransformsDataIpSecTunnel[]) transforms
                                .toArray(new AllowedTransformsDataIpSecTunnel[transforms.size()]), remote));
            } else {
                throw unknown(child, "IpSec");
            }
        }
        // featureState comes from the IpSec element's own attribute. With no peers or tunnels the
        // two arrays are empty.
        return new IpSecData(value(element, "featureState"), (IkePeerData[]) ikePeers.toArray(new IkePeerData[ikePeers.size()]),
                (IpSecTunnelData[]) tunnels.toArray(new IpSecTunnelData[tunnels.size()]));
    }

    /**
     * Builds SynchronizationData. SyncReference children are kept as raw elements and applied only
     * after the data object exists.
     */
    private SynchronizationData parseSynchronization(final XMLElement element) throws IOException {
        final List frequencyRefs = new ArrayList();
        final List timeRefs = new ArrayList();
        final List references = new ArrayList();
        for (final Iterator c = element.getChildren().iterator(); c.hasNext();) {
            final XMLElement child = (XMLElement) c.next();
            if ("SyncReference".equals(child.getType())) {
                // Deferred because the constructor needs the complete frequency and time reference
                // arrays, while sync references can only be added through a method on the finished
                // object.
                references.add(child);
            } else if ("PacketFrequencySyncRef".equals(child.getType())) {
                frequencyRefs.add(new PacketFrequencySyncRefData(value(child, "packetFrequencySyncRefId"), value(child, "ipAccessHostEtRef"),
                        value(child, "ntpServerIpAddress"), value(child, "userLabel")));
            } else if ("PacketTimeSyncRef".equals(child.getType())) {
                timeRefs.add(new PacketTimeSyncRefData(value(child, "packetTimeSyncRefId"), value(child, "vid"), value(child, "userLabel")));
            } else {
                throw unknown(child, "Synchronization");
            }
        }
        // Both packet reference arrays collapse to null when empty.
        final SynchronizationData data = new SynchronizationData(value(element, "telecomStandard"), value(element, "minQualityLevel"),
                value(element, "selectionProcessMode"), frequencyRefs.isEmpty() ? null : (PacketFrequencySyncRefData[]) frequencyRefs
                        .toArray(new PacketFrequencySyncRefData[frequencyRefs.size()]), timeRefs.isEmpty() ? null
                        : (PacketTimeSyncRefData[]) timeRefs.toArray(new PacketTimeSyncRefData[timeRefs.size()]));
        // Sync references are applied in the order they appeared in the file, each with its own
        // four attributes.
        for (final Iterator r = references.iterator(); r.hasNext();) {
            final XMLElement reference = (XMLElement) r.next();
            data.addSyncReference(value(reference, "priority"), value(reference, "syncReference"), value(reference, "useQLFrom"),
                    value(reference, "adminQualityLevel"));
        }
        return data;
    }

    /** The attribute's value, null when it is left out or empty. */
    private static String value(final XMLElement element, final String name) {
        final String value = element.getAttributes().getValue(name);
        // The value is trimmed in both the check and the result: "  " becomes null and " 5 "
        // becomes "5", so padding in the file never reaches the data objects.
        return value == null || value.trim().length() == 0 ? null : value.trim();
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw unknown(...) and the
     * branch visibly ends. For example, a Foo child of Ip gives "Unknown element Foo in Ip of the
     * Site Basic file".
     */
    private static IOException unknown(final XMLElement element, final String parent) {
        return new IOException("Unknown element " + element.getType() + " in " + parent + " of the Site Basic file");
    }
}
