// Stand-in for the node platform's own MOs that the RbsConfiguration integration code (040/041) casts
// to their typed interfaces (se.elnolia.cello.sync, .ipoam, .ipsec, .swmanagement, .managedelement, .upgradepackage):
// plain attribute holders (GenericMao) whose typed getters and setters read and write the attribute of
// that name and whose actions change the attributes the platform would change. Nothing else of the
// platform (no real routing, synchronization or software store). The UpgradePackage MO walks the package's states:
// created, it fetches its file from the FTP server it names (installed); a reboot upgrade asks for a node
// restart, after which (the node's restart command) it awaits confirmation; confirmed, it is upgraded.
package se.elnolia.standin.rbsconfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.equipment.SlotMo;
import se.elnolia.cello.ipoam.IpHostLinkMo;
import se.elnolia.cello.ipoam.IpRoutingTableMo;
import se.elnolia.cello.iptransport.IpInterfaceMo;
import se.elnolia.cello.ipsec.IpSecMaoi;
import se.elnolia.cello.ipsec.IpSecMo;
import se.elnolia.cello.managedelement.ManagedElementDataMo;
import se.elnolia.cello.managedelement.ManagedElementMo;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.swmanagement.ConfigurationVersionMo;
import se.elnolia.cello.sync.GpsSyncRefMo;
import se.elnolia.cello.sync.SynchronizationMo;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradePackageMo;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoFactory;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;

/**
 * register() passes each platform MO type name with its class's constructor to GenericMaoFactory,
 * and each nested MO class extends PlatformMo, whose value, array and string helpers turn an
 * attribute that was never set into null or an empty array instead of a NoSuchAttributeException.
 * List-valued attributes, such as sync references, static routes and CV names, are read, copied
 * into an ArrayList, changed and written back whole as a typed array. UpgradePackage moves its
 * state through progress(), which writes progressHeader before state. Its install and its delayed
 * confirmation run on daemon threads and write with a null coordinator.
 */
public final class PlatformMos {

    private PlatformMos() {
    }

    static void register() {
        GenericMaoFactory.register("Synchronization", Synchronization::new);
        GenericMaoFactory.register("GpsSyncRef", GpsSyncRef::new);
        GenericMaoFactory.register("IpRoutingTable", IpRoutingTable::new);
        GenericMaoFactory.register("IpSec", IpSec::new);
        GenericMaoFactory.register("Slot", Slot::new);
        GenericMaoFactory.register("IpHostLink", IpHostLink::new);
        GenericMaoFactory.register("IpInterface", IpInterface::new);
        GenericMaoFactory.register("ConfigurationVersion", ConfigurationVersion::new);
        GenericMaoFactory.register("ManagedElement", ManagedElement::new);
        GenericMaoFactory.register("ManagedElementData", ManagedElementData::new);
        GenericMaoFactory.register("UpgradePackage", UpgradePackage::new);
    }

    /** A platform MO: attributes kept by the generic MO. */
    static class PlatformMo extends GenericMao {
        PlatformMo(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
                final GenericMaoContext context, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
                throws MoAccessException {
            super(parent, attributes, identity, moType, context, null, coordinator, initialMaoContext);
        }

        PlatformMo(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext context,
                final InitialMaoContext initialMaoContext) throws MoAccessException {
            super(recoveredData, moType, context, initialMaoContext);
        }

        /** The attribute's value; null while it has never been set. */
        Object value(final String attributeName, final Coordinator coordinator) throws MoAccessException {
            try {
                return getAttribute(attributeName, coordinator);
            } catch (final NoSuchAttributeException e) {
                return null;
            }
        }

        Object[] array(final String attributeName, final Coordinator coordinator) throws MoAccessException {
            final Object value = value(attributeName, coordinator);
            return value instanceof Object[] ? (Object[]) value : new Object[0];
        }

        String string(final String attributeName, final Coordinator coordinator) throws MoAccessException {
            final Object value = value(attributeName, coordinator);
            return value == null ? null : value.toString();
        }
    }

    /** Synchronization: syncReference (the sync reference MOs, by priority), syncRefPriority, syncRefQl. */
    public static class Synchronization extends PlatformMo implements SynchronizationMo {
        public Synchronization(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
                final GenericMaoContext context, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
                throws MoAccessException {
            super(parent, attributes, identity, moType, context, coordinator, initialMaoContext);
        }

        public Synchronization(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext context,
                final InitialMaoContext initialMaoContext) throws MoAccessException {
            super(recoveredData, moType, context, initialMaoContext);
        }

        public void actionAddSyncRefResource(final ManagedObject syncReference, final Integer priority, final Coordinator coordinator)
                throws MoAccessException {
            actionAddSyncRefResourceQl(syncReference, priority, null, null, coordinator);
        }

        public void actionAddSyncRefResourceQl(final ManagedObject syncReference, final Integer priority, final Integer adminQualityLevel,
                final Integer useQlFrom, final Coordinator coordinator) throws MoAccessException {
            final List references = new ArrayList(Arrays.asList(array("syncReference", coordinator)));
            final List priorities = new ArrayList(Arrays.asList(array("syncRefPriority", coordinator)));
            if (references.contains(syncReference) || priorities.contains(priority)) {
                throw new MoAccessException("Sync reference " + syncReference.getLocalDistinguishedName() + " or priority " + priority
                        + " already used") {
                };
            }
            references.add(syncReference);
            priorities.add(priority);
            setReadOnlyAttribute("syncReference", references.toArray(new ManagedObject[references.size()]), coordinator);
            setReadOnlyAttribute("syncRefPriority", priorities.toArray(new Integer[priorities.size()]), coordinator);
        }

        public void actionRemoveSyncRefResource(final ManagedObject syncReference, final Coordinator coordinator) throws MoAccessException {
            final List references = new ArrayList(Arrays.asList(array("syncReference", coordinator)));
            final List priorities = new ArrayList(Arrays.asList(array("syncRefPriority", coordinator)));
            final int index = references.indexOf(syncReference);
            if (index >= 0) {
                references.remove(index);
                if (index < priorities.size()) {
                    priorities.remove(index);
                }
                setReadOnlyAttribute("syncReference", references.toArray(new ManagedObject[references.size()]), coordinator);
                setReadOnlyAttribute("syncRefPriority", priorities.toArray(new Integer[priorities.size()]), coordinator);
            }
        }

        public ManagedObject[] getSyncReference(final Coordinator coordinator) throws MoAccessException {
            final Object[] references = array("syncReference", coordinator);
            return Arrays.asList(references).toArray(new ManagedObject[references.length]);
        }
    }

    /** GpsSyncRef: the position the GPS receiver reports (latitude, longitude, altitude), set by node commands. */
    public static class GpsSyncRef extends PlatformMo implements GpsSyncRefMo {
        public GpsSyncRef(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
                final GenericMaoContext context, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
                throws MoAccessException {
            super(parent, attributes, identity, moType, context, coordinator, initialMaoContext);
        }

        public GpsSyncRef(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext context,
                final InitialMaoContext initialMaoContext) throws MoAccessException {
            super(recoveredData, moType, context, initialMaoContext);
        }

        public String getLatitude(final Coordinator coordinator) throws MoAccessException {
            return string("latitude", coordinator);
        }

        public String getLongitude(final Coordinator coordinator) throws MoAccessException {
            return string("longitude", coordinator);
        }

        public String getAltitude(final Coordinator coordinator) throws MoAccessException {
            return string("altitude", coordinator);
        }
    }

    /**
     * IpRoutingTable: staticRoutes, structs {ipAddress, networkMask, nextHopIpAddr, routeMetric, redistribute}; the
     * routing table entries are the static routes as {destinationIpAddr, destinationNetworkMask, nextHopIpAddr,
     * routeMetric, redistribute}.
     */
    public static class IpRoutingTable extends PlatformMo implements IpRoutingTableMo {
        private static final String[] ROUTE = { "ipAddress", "networkMask", "nextHopIpAddr", "routeMetric", "redistribute" };
        private static final String[] ENTRY = { "destinationIpAddr", "destinationNetworkMask", "nextHopIpAddr", "routeMetric", "redistribute" };

        public IpRoutingTable(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
                final GenericMaoContext context, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
                throws MoAccessException {
            super(parent, attributes, identity, moType, context, coordinator, initialMaoContext);
        }

        public IpRoutingTable(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext context,
                final InitialMaoContext initialMaoContext) throws MoAccessException {
            super(recoveredData, moType, context, initialMaoContext);
        }

        private List routes(final Coordinator coordinator) throws MoAccessException {
            return new ArrayList(Arrays.asList(array("staticRoutes", coordinator)));
        }

        private void store(final List routes, final Coordinator coordinator) throws MoAccessException {
            setAttribute("staticRoutes", routes.toArray(new Struct[routes.size()]), coordinator);
        }

        /** The index of the static route that has the route's (or routing table entry's) addresses, or -1. */
        private int indexOf(final List routes, final Struct route) throws MoAccessException {
            final Object[] wanted = values(route);
            for (int i = 0; i < routes.size(); i++) {
                if (Arrays.equals(wanted, values((Struct) routes.get(i)))) {
                    return i;
                }
            }
            return -1;
        }

        private static Object[] values(final Struct route) throws MoAccessException {
            final List names = Arrays.asList(route.getNames());
            final boolean entry = names.contains(ENTRY[0]);
            return new Object[] { route.getValue(entry ? ENTRY[0] : ROUTE[0]), route.getValue(entry ? ENTRY[1] : ROUTE[1]),
                    route.getValue("nextHopIpAddr") };
        }

        public void actionAddStaticRoute(final String ipAddress, final String networkMask, final String nextHopIpAddr, final int routeMetric,
                final boolean redistribute, final Coordinator coordinator) throws MoAccessException {
            final List routes = routes(coordinator);
            routes.add(new StructImpl(ROUTE, new Object[] { ipAddress, networkMask, nextHopIpAddr, Integer.valueOf(routeMetric),
                    Boolean.valueOf(redistribute) }));
            store(routes, coordinator);
        }

        public void actionDeleteStaticRoute(final Struct route, final Coordinator coordinator) throws MoAccessException {
            final List routes = routes(coordinator);
            final int index = indexOf(routes, route);
            if (index < 0) {
                throw new MoAccessException("No such static route: " + route) {
                };
            }
            routes.remove(index);
            store(routes, coordinator);
        }

        public Struct actionGetRoutingTableEntry(final int index, final Coordinator coordinator) throws MoAccessException {
            final List routes = routes(coordinator);
            if (index < 0 || index >= routes.size()) {
                throw new MoAccessException("No routing table entry " + index) {
                };
            }
            final Struct route = (Struct) routes.get(index);
            final Object[] values = new Object[ROUTE.length];
            for (int i = 0; i < ROUTE.length; i++) {
                values[i] = route.getValue(ROUTE[i]);
            }
            return new StructImpl(ENTRY, values);
        }

        public void actionModifyStaticRoute(final Struct oldRoute, final Struct newRoute, final Coordinator coordinator)
                throws MoAccessException {
            final List routes = routes(coordinator);
            final int index = indexOf(routes, oldRoute);
            if (index < 0) {
                throw new MoAccessException("No such static route: " + oldRoute) {
                };
            }
            routes.set(index, newRoute);
            store(routes, coordinator);
        }

        public int actionNumberOfRoutes(final Coordinator coordinator) throws MoAccessException {
            return routes(coordinator).size();
        }

        public int[] getIndexOfDeletableStaticRoutes(final Coordinator coordinator) throws MoAccessException {
            final int[] indexes = new int[routes(coordinator).size()];
            for (int i = 0; i < indexes.length; i++) {
                indexes[i] = i;
            }
            return indexes;
        }
    }

    /** IpHostLink: ipAddress, ipInterfaceMoRef, interfaceName, operationalState (1 = enabled when it has an address). */
    public static class IpHostLink extends PlatformMo implements IpHostLinkMo {
        public IpHostLink(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
                final GenericMaoContext context, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
                throws MoAccessException {
            super(parent, attributes, identity, moType, context, coordinator, initialMaoContext);
        }

        public IpHostLink(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext context,
                final InitialMaoContext initialMaoContext) throws MoAccessException {
            super(recoveredData, moType, context, initialMaoContext);
        }

        public void actionAssignIpAddress(final String ipAddress, final Integer prefixLength, final String defaultRouter, final String dnsServer,
                final String domainName, final String ntpServer, final Coordinator coordinator) throws MoAccessException {
            setAttribute("ipAddress", ipAddress, coordinator);
        }

        public String getInterfaceName(final Coordinator coordinator) throws MoAccessException {
            return string("interfaceName", coordinator);
        }

        public String getIpAddress(final Coordinator coordinator) throws MoAccessException {
            return string("ipAddress", coordinator);
        }

        public ManagedObject getIpInterfaceMoRef(final Coordinator coordinator) throws MoAccessException {
            return (ManagedObject) value("ipInterfaceMoRef", coordinator);
        }

        public String[] getIpv4Addresses(final Coordinator coordinator) throws MoAccessException {
            final String address = getIpAddress(coordinator);
            return address == null ? new String[0] : new String[] { address };
        }

        public Struct[] getIpv6Addresses(final Coordinator coordinator) throws MoAccessException {
            return new Struct[0];
        }

        public int getOperationalState(final Coordinator coordinator) throws MoAccessException {
            return getIpAddress(coordinator) == null ? 0 : 1;
        }

        public Object getAttribute(final String attributeName, final Coordinator coordinator) throws MoAccessException {
            return "operationalState".equals(attributeName) ? Integer.valueOf(getOperationalState(coordinator))
                    : super.getAttribute(attributeName, coordinator);
        }
    }

    /** IpInterface: defaultRouter0, configurationMode (0 manual, 1 DHCP), accessControlListRef. */
    public static class IpInterface extends PlatformMo implements IpInterfaceMo {
        public IpInterface(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
                final GenericMaoContext context, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
                throws MoAccessException {
            super(parent, attributes, identity, moType, context, coordinator, initialMaoContext);
        }

        public IpInterface(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext context,
                final InitialMaoContext initialMaoContext) throws MoAccessException {
            super(recoveredData, moType, context, initialMaoContext);
        }

        public ManagedObject getAccessControlListRef(final Coordinator coordinator) throws MoAccessException {
            return (ManagedObject) value("accessControlListRef", coordinator);
        }

        public int getConfigurationMode(final Coordinator coordinator) throws MoAccessException {
            final Object mode = value("configurationMode", coordinator);
            return mode instanceof Integer ? ((Integer) mode).intValue() : 0;
        }

        public String getDefaultRouter0(final Coordinator coordinator) throws MoAccessException {
            return string("defaultRouter0", coordinator);
        }

        public void setAccessControlListRef(final ManagedObject accessControlList, final Coordinator coordinator) throws MoAccessException {
            setAttribute("accessControlListRef", accessControlList, coordinator);
        }
    }

    /** Slot: productData, the struct {productName, productNumber, productRevision, serialNumber} of its board. */
    public static class Slot extends PlatformMo implements SlotMo {
        public Slot(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
                final GenericMaoContext context, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
                throws MoAccessException {
            super(parent, attributes, identity, moType, context, coordinator, initialMaoContext);
        }

        public Slot(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext context,
                final InitialMaoContext initialMaoContext) throws MoAccessException {
            super(recoveredData, moType, context, initialMaoContext);
        }

        public Struct getProductData(final Coordinator coordinator) throws MoAccessException {
            return (Struct) value("productData", coordinator);
        }
    }

    /** IpSec: featureState, vendorCredentials, certificate (a struct set by node commands), licenseState. */
    public static class IpSec extends PlatformMo implements IpSecMo, IpSecMaoi {
        public IpSec(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
                final GenericMaoContext context, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
                throws MoAccessException {
            super(parent, attributes, identity, moType, context, coordinator, initialMaoContext);
        }

        public IpSec(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext context,
                final InitialMaoContext initialMaoContext) throws MoAccessException {
            super(recoveredData, moType, context, initialMaoContext);
        }

        public Struct getCertificate(final Coordinator coordinator) throws MoAccessException {
            return (Struct) value("certificate", coordinator);
        }

        public void setFeatureState(final int featureState, final Coordinator coordinator) throws MoAccessException {
            setAttribute("featureState", Integer.valueOf(featureState), coordinator);
        }

        public long getVendorCredentials(final Coordinator coordinator) throws MoAccessException {
            return ((Number) value("vendorCredentials", coordinator)).longValue();
        }

        public void setVendorCredentials(final long vendorCredentials, final Coordinator coordinator) throws MoAccessException {
            setAttribute("vendorCredentials", Long.valueOf(vendorCredentials), coordinator);
        }
    }

    /**
     * ConfigurationVersion: the node's CVs (storedConfigurationVersions), executingCv, startableConfigurationVersion,
     * rollbackList; a CV holds nothing here but its name.
     */
    public static class ConfigurationVersion extends PlatformMo implements ConfigurationVersionMo {
        public ConfigurationVersion(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
                final GenericMaoContext context, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
                throws MoAccessException {
            super(parent, attributes, identity, moType, context, coordinator, initialMaoContext);
        }

        public ConfigurationVersion(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext context,
                final InitialMaoContext initialMaoContext) throws MoAccessException {
            super(recoveredData, moType, context, initialMaoContext);
        }

        public String getExecutingCv(final Coordinator coordinator) throws MoAccessException {
            return string("executingCv", coordinator);
        }

        public String getStartableConfigurationVersion(final Coordinator coordinator) throws MoAccessException {
            return string("startableConfigurationVersion", coordinator);
        }

        public void actionCreate(final String cvName, final String comment, final Coordinator coordinator) throws MoAccessException,
                ConfigurationVersionException {
            final List cvs = new ArrayList(Arrays.asList(array("storedConfigurationVersions", coordinator)));
            if (cvs.contains(cvName)) {
                throw new ConfigurationVersionException("CV " + cvName + " already exists");
            }
            cvs.add(cvName);
            setReadOnlyAttribute("storedConfigurationVersions", cvs.toArray(new String[cvs.size()]), coordinator);
            final List rollbackList = new ArrayList(Arrays.asList(array("rollbackList", coordinator)));
            rollbackList.add(cvName);
            setReadOnlyAttribute("rollbackList", rollbackList.toArray(new String[rollbackList.size()]), coordinator);
        }

        public void actionSetStartable(final String cvName, final Coordinator coordinator) throws MoAccessException {
            existing(cvName, coordinator);
            setReadOnlyAttribute("startableConfigurationVersion", cvName, coordinator);
        }

        public void actionRemoveFromRollbackList(final String cvName, final Coordinator coordinator) throws MoAccessException {
            final List rollbackList = new ArrayList(Arrays.asList(array("rollbackList", coordinator)));
            rollbackList.remove(cvName);
            setReadOnlyAttribute("rollbackList", rollbackList.toArray(new String[rollbackList.size()]), coordinator);
        }

        public void actionRemove(final String cvName, final Coordinator coordinator) throws MoAccessException {
            final List cvs = existing(cvName, coordinator);
            cvs.remove(cvName);
            setReadOnlyAttribute("storedConfigurationVersions", cvs.toArray(new String[cvs.size()]), coordinator);
        }

        private List existing(final String cvName, final Coordinator coordinator) throws MoAccessException {
            final List cvs = new ArrayList(Arrays.asList(array("storedConfigurationVersions", coordinator)));
            if (!cvs.contains(cvName)) {
                throw new MoAccessException("No CV " + cvName) {
                };
            }
            return cvs;
        }
    }

    /** ManagedElement: a manual restart is recorded (lastRestart) and carried out by the node's restart command. */
    public static class ManagedElement extends PlatformMo implements ManagedElementMo {
        public ManagedElement(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
                final GenericMaoContext context, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
                throws MoAccessException {
            super(parent, attributes, identity, moType, context, coordinator, initialMaoContext);
        }

        public ManagedElement(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext context,
                final InitialMaoContext initialMaoContext) throws MoAccessException {
            super(recoveredData, moType, context, initialMaoContext);
        }

        public void actionManualRestart(final int restartRank, final int restartReason, final String restartInfo, final Coordinator coordinator)
                throws MoAccessException {
            setReadOnlyAttribute("lastRestart", restartRank + " " + restartReason + " " + restartInfo, coordinator);
            RbsConfigurationNode.restartRequested(restartInfo);
        }
    }

    /** ManagedElementData: autoConfigurationAllowed and autoConfigurationStatus (0 = idle). */
    public static class ManagedElementData extends PlatformMo implements ManagedElementDataMo {
        public ManagedElementData(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
                final GenericMaoContext context, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
                throws MoAccessException {
            super(parent, attributes, identity, moType, context, coordinator, initialMaoContext);
        }

        public ManagedElementData(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext context,
                final InitialMaoContext initialMaoContext) throws MoAccessException {
            super(recoveredData, moType, context, initialMaoContext);
        }

        public boolean getAutoConfigurationAllowed(final Coordinator coordinator) throws MoAccessException {
            return Boolean.TRUE.equals(value("autoConfigurationAllowed", coordinator));
        }

        public void setAutoConfigurationAllowed(final boolean autoConfigurationAllowed, final Coordinator coordinator) throws MoAccessException {
            setAttribute("autoConfigurationAllowed", Boolean.valueOf(autoConfigurationAllowed), coordinator);
        }

        public int getAutoConfigurationStatus(final Coordinator coordinator) throws MoAccessException {
            final Object status = value("autoConfigurationStatus", coordinator);
            return status instanceof Integer ? ((Integer) status).intValue() : 0;
        }
    }

    /**
     * UpgradePackage: state and progressHeader (values of the platform's UpgradePackageState and progress headers), changed
     * as the package is installed, upgraded (a reboot upgrade ends in a node restart) and confirmed; each change is an AVC.
     */
    public static class UpgradePackage extends PlatformMo implements UpgradePackageMo {
        private static final int NOT_INSTALLED = 0;
        private static final int INSTALL_COMPLETED = 1;
        private static final int UPGRADE_EXECUTING = 2;
        private static final int AWAITING_CONFIRMATION = 3;
        private static final int INSTALL_EXECUTING = 5;
        private static final int INSTALL_NOT_COMPLETED = 6;
        private static final int UPGRADE_COMPLETED = 7;
        private static final int HEADER_INSTALL_EXECUTING = 1;
        private static final int HEADER_INSTALL_COMPLETED = 2;
        private static final int HEADER_INSTALL_FAILED = 3;
        private static final int HEADER_UPGRADE_EXECUTING = 4;
        private static final int HEADER_UPGRADE_COMPLETED = 5;
        private static final int HEADER_REBOOT_REQUESTED = 7;
        /** How long the platform takes to act on a confirmation (after the caller has subscribed to the changes). */
        private static final long CONFIRM_MILLIS = 1000;

        public UpgradePackage(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
                final GenericMaoContext context, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
                throws MoAccessException {
            super(parent, attributes, identity, moType, context, coordinator, initialMaoContext);
            if (intValue("state") == UPGRADE_COMPLETED) {
                progress(UPGRADE_COMPLETED, HEADER_UPGRADE_COMPLETED); // the node's running package (a node script makes it)
            } else {
                progress(NOT_INSTALLED, 0);
            }
            setReadOnlyAttribute("progressCount", Integer.valueOf(0), coordinator);
            setReadOnlyAttribute("progressTotal", Integer.valueOf(1), coordinator);
        }

        /** Created: the platform installs the package. */
        public void postCreate(final AttrList attributeList, final Coordinator coordinator) throws MoAccessException {
            super.postCreate(attributeList, coordinator);
            if (intValue("state") != NOT_INSTALLED) {
                return;
            }
            final Thread install = new Thread(this::install, "UpgradePackage install");
            install.setDaemon(true);
            install.start();
        }

        /** Recovered after a node restart: a reboot upgrade has brought the node up on the package, which awaits confirmation. */
        public UpgradePackage(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext context,
                final InitialMaoContext initialMaoContext) throws MoAccessException {
            super(recoveredData, moType, context, initialMaoContext);
            if (intValue("state") == UPGRADE_EXECUTING && intValue("progressHeader") == HEADER_REBOOT_REQUESTED) {
                progress(AWAITING_CONFIRMATION, HEADER_UPGRADE_EXECUTING);
            }
        }

        /** Fetches the package file from the FTP server named at create. */
        private void install() {
            try {
                progress(INSTALL_EXECUTING, HEADER_INSTALL_EXECUTING);
                final File local = File.createTempFile("UpgradePackage", ".up");
                try {
                    genericMaoContext.getFTPClientWrapperFactory().getFTPClientWrapper().get(string("ftpServerIpAddress", null),
                            string("user", null), string("password", null), local.getPath(), string("upFilePathOnFtpServer", null));
                } finally {
                    local.delete();
                }
                setReadOnlyAttribute("progressCount", Integer.valueOf(1), null);
                progress(INSTALL_COMPLETED, HEADER_INSTALL_COMPLETED);
            } catch (final Exception e) {
                try {
                    final Struct result = new StructImpl(new String[] {"info", "additionalInfo"},
                            new Object[] {Integer.valueOf(-1), String.valueOf(e.getMessage())});
                    setReadOnlyAttribute("actionResult", new Struct[] {result}, null);
                    progress(INSTALL_NOT_COMPLETED, HEADER_INSTALL_FAILED);
                } catch (final MoAccessException again) {
                    System.out.println("node: " + getLocalDistinguishedName() + " install failed: " + again);
                }
            }
        }

        public Struct actionReadSupportedUpgradeTypesStatus(final Coordinator coordinator) throws MoAccessException {
            return new StructImpl(new String[] {"upgrade", "rebootNodeUpgrade"},
                    new Object[] {Boolean.FALSE, Boolean.valueOf(intValue("state") == INSTALL_COMPLETED)});
        }

        /** A soft upgrade: executed, then it awaits confirmation. */
        public void actionUpgrade(final Coordinator coordinator) throws MoAccessException {
            expectState(INSTALL_COMPLETED, "upgrade");
            progress(UPGRADE_EXECUTING, HEADER_UPGRADE_EXECUTING);
            progress(AWAITING_CONFIRMATION, HEADER_UPGRADE_EXECUTING);
        }

        /** A reboot upgrade: executed until the node must restart (the node's restart command). */
        public void actionRebootNodeUpgrade(final Coordinator coordinator) throws MoAccessException {
            expectState(INSTALL_COMPLETED, "rebootNodeUpgrade");
            progress(UPGRADE_EXECUTING, HEADER_UPGRADE_EXECUTING);
            progress(UPGRADE_EXECUTING, HEADER_REBOOT_REQUESTED);
            final ManagedObject cv = MoRepository.instance().lookup(getParent().getLocalDistinguishedName() + ",ConfigurationVersion=1");
            ((PlatformMo) cv).setReadOnlyAttribute("currentUpgradePackage", this, coordinator); // the node restarts on this package
        }

        public void actionConfirmUpgrade(final Coordinator coordinator) throws MoAccessException {
            expectState(AWAITING_CONFIRMATION, "confirmUpgrade");
            final Thread confirm = new Thread(() -> {
                try {
                    Thread.sleep(CONFIRM_MILLIS);
                    progress(UPGRADE_COMPLETED, HEADER_UPGRADE_COMPLETED);
                } catch (final Exception e) {
                    System.out.println("node: " + getLocalDistinguishedName() + " confirm failed: " + e);
                }
            }, "UpgradePackage confirm");
            confirm.setDaemon(true);
            confirm.start();
        }

        public Struct[] getActionResult(final Coordinator coordinator) throws MoAccessException {
            final Object result = value("actionResult", coordinator);
            return result instanceof Struct[] ? (Struct[]) result : null;
        }

        private void progress(final int state, final int header) throws MoAccessException {
            setReadOnlyAttribute("progressHeader", Integer.valueOf(header), null);
            setReadOnlyAttribute("state", Integer.valueOf(state), null);
        }

        private int intValue(final String attributeName) throws MoAccessException {
            final Object value = value(attributeName, null);
            return value instanceof Integer ? ((Integer) value).intValue() : -1;
        }

        private void expectState(final int state, final String actionName) throws MoAccessException {
            if (intValue("state") != state) {
                throw new MoAccessException(actionName + " not allowed in state " + intValue("state")) {
                };
            }
        }
    }
}
