// Stand-in for the IpRoutingTable platform MO (static routes) (se.elnolia.cello.ipoam.IpRoutingTableMo).
package se.elnolia.cello.ipoam;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

public interface IpRoutingTableMo extends ManagedObject {
    void actionAddStaticRoute(String ipAddress, String networkMask, String nextHopIpAddr, int routeMetric, boolean redistribute, Coordinator coordinator) throws MoAccessException;
    void actionDeleteStaticRoute(Struct route, Coordinator coordinator) throws MoAccessException;
    Struct actionGetRoutingTableEntry(int index, Coordinator coordinator) throws MoAccessException;
    void actionModifyStaticRoute(Struct oldRoute, Struct newRoute, Coordinator coordinator) throws MoAccessException;
    int actionNumberOfRoutes(Coordinator coordinator) throws MoAccessException;
    int[] getIndexOfDeletableStaticRoutes(Coordinator coordinator) throws MoAccessException;
}
