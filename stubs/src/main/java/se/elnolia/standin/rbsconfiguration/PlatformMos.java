// Stand-in for the node platform's own MOs that the RbsConfiguration integration code (040/041) casts
// to their typed interfaces (se.elnolia.cello.sync, .ipoam, .ipsec, .swmanagement, .managedelement):
// plain attribute holders (GenericMao) whose typed getters and setters read and write the attribute of
// that name and whose actions change the attributes the platform would change. Nothing else of the
// platform (no real routing, synchronization or software store).
package se.elnolia.standin.rbsconfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.equipment.SlotMo;
import se.elnolia.cello.ipoam.IpHostLinkMo;
import se.elnolia.cello.ipoam.IpRoutingTableMo;
import se.elnolia.cello.iptransport.IpInterfaceMo;
import se.elnolia.cello.ipsec.IpSecMo;
import se.elnolia.cello.managedelement.ManagedElementDataMo;
import se.elnolia.cello.managedelement.ManagedElementMo;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.swmanagement.ConfigurationVersionMo;
import se.elnolia.cello.sync.GpsSyncRefMo;
import se.elnolia.cello.sync.SynchronizationMo;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoFactory;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;

public final class PlatformMos {

    private PlatformMos() {
    }

    static void register() {
        GenericMaoFactory.register("Synchronization", Synchronization::new);
        GenericMaoFactory.register("GpsSyncRef", GpsSyncRef::new);
        GenericMaoFactory.register("IpRoutingTable", IpRoutingTable::new);
        GenericMaoFactory.register("IpSec", IpSec::new);
        GenericMaoFactory.register("Slot", Slot::new);
        GenericMaoFactory.register("IpInterface", IpInterface::new);
        GenericMaoFactory.register("ManagedElement", ManagedElement::new);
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
            return (ManagedObject[]) Arrays.asList(references).toArray(new ManagedObject[references.length]);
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
    public static class IpSec extends PlatformMo implements IpSecMo {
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

        public void setVendorCredentials(final long vendorCredentials, final Coordinator coordinator) throws MoAccessException {
            setAttribute("vendorCredentials", Long.valueOf(vendorCredentials), coordinator);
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

}
