// Stand-in for the node platform's Ip MO of the O&M IP stack (se.elnolia.cello.ipoam.IpMo, outside code):
// DNS servers, default domain and working mode kept as its attributes.
package se.elnolia.standin.node;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.cello.ipoam.IpMo;

public class IpMoImpl extends GenericMao implements IpMo {

    public static final String MO_TYPE = "Ip";

    public IpMoImpl(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
            final GenericMaoContext genericMaoContext, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
            throws MoAccessException {
        super(parent, attributes, identity, moType, genericMaoContext, null, coordinator, initialMaoContext);
    }

    /** Recovers the MO from its persistent data after a node restart. */
    public IpMoImpl(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext genericMaoContext,
            final InitialMaoContext initialMaoContext) throws MoAccessException {
        super(recoveredData, moType, genericMaoContext, initialMaoContext);
    }

    public ManagedObject getDnsAutoConfigInterfaceRef(final Coordinator coordinator) throws MoAccessException {
        return (ManagedObject) getAttribute("dnsAutoConfigInterfaceRef", coordinator);
    }

    public ManagedObject getIpAccessHostEtRef(final Coordinator coordinator) throws MoAccessException {
        return (ManagedObject) getAttribute("ipAccessHostEtRef", coordinator);
    }

    public int getWorkingMode(final Coordinator coordinator) throws MoAccessException {
        final Object workingMode = getAttribute("workingMode", coordinator);
        return workingMode == null ? 0 : ((Integer) workingMode).intValue();
    }

    public void setWorkingMode(final int workingMode, final Coordinator coordinator) throws MoAccessException {
        setAttribute("workingMode", Integer.valueOf(workingMode), coordinator);
    }

    public void setDefDomainName(final String defDomainName, final Coordinator coordinator) throws MoAccessException {
        setAttribute("defDomainName", defDomainName, coordinator);
    }

    public void setDnsAutoConfigInterfaceRef(final ManagedObject dnsAutoConfigInterface, final Coordinator coordinator) throws MoAccessException {
        setAttribute("dnsAutoConfigInterfaceRef", dnsAutoConfigInterface, coordinator);
    }

    public void setDnsServerAddresses(final String[] dnsServerAddresses, final Coordinator coordinator) throws MoAccessException {
        setAttribute("dnsServerAddresses", dnsServerAddresses, coordinator);
    }

    public void setIsDefDomainName(final boolean isDefDomainName, final Coordinator coordinator) throws MoAccessException {
        setAttribute("isDefDomainName", Boolean.valueOf(isDefDomainName), coordinator);
    }
}
