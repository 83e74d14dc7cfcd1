// Stand-in for the node platform's IpHostLink MO (se.elnolia.cello.ipoam.IpHostLinkMo, outside code): the
// node's O&M host address on its IP interface (its link state is the attribute operationalState, 1 = up as
// the MO model starts it).
package se.elnolia.standin.node;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.cello.ipoam.IpHostLinkMo;
import se.elnolia.cello.moframework.Struct;

public class IpHostLinkMoImpl extends GenericMao implements IpHostLinkMo {

    public static final String MO_TYPE = "IpHostLink";

    public IpHostLinkMoImpl(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
            final GenericMaoContext genericMaoContext, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
            throws MoAccessException {
        super(parent, attributes, identity, moType, genericMaoContext, null, coordinator, initialMaoContext);
    }

    public void actionAssignIpAddress(final String ipAddress, final Integer prefixLength, final String defaultRouter, final String dnsServer,
            final String domainName, final String ntpServer, final Coordinator coordinator) throws MoAccessException {
        setAttribute("ipAddress", ipAddress, coordinator);
    }

    public String getInterfaceName(final Coordinator coordinator) throws MoAccessException {
        return (String) getAttribute("interfaceName", coordinator);
    }

    public String getIpAddress(final Coordinator coordinator) throws MoAccessException {
        return (String) getAttribute("ipAddress", coordinator);
    }

    public ManagedObject getIpInterfaceMoRef(final Coordinator coordinator) throws MoAccessException {
        return (ManagedObject) getAttribute("ipInterfaceMoRef", coordinator);
    }

    public String[] getIpv4Addresses(final Coordinator coordinator) throws MoAccessException {
        final String ipAddress = getIpAddress(coordinator);
        return ipAddress == null || ipAddress.length() == 0 ? new String[0] : new String[] {ipAddress};
    }

    public Struct[] getIpv6Addresses(final Coordinator coordinator) throws MoAccessException {
        return new Struct[0];
    }

    public int getOperationalState(final Coordinator coordinator) throws MoAccessException {
        return ((Integer) getAttribute("operationalState", coordinator)).intValue();
    }
}
