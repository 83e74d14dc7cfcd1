// Stand-in for the node platform's IpInterface MO (se.elnolia.cello.iptransport.IpInterfaceMo, outside
// code): a platform MO whose typed getters and setter read and write its attributes.
package se.elnolia.standin.node;

import se.elnolia.cello.iptransport.IpInterfaceMo;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

public class IpInterfaceMoImpl extends GenericMao implements IpInterfaceMo {

    public static final String MO_TYPE = "IpInterface";

    public IpInterfaceMoImpl(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
            final GenericMaoContext genericMaoContext, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
            throws MoAccessException {
        super(parent, attributes, identity, moType, genericMaoContext, null, coordinator, initialMaoContext);
    }

    public ManagedObject getAccessControlListRef(final Coordinator coordinator) throws MoAccessException {
        return (ManagedObject) getAttribute("accessControlListRef", coordinator);
    }

    public int getConfigurationMode(final Coordinator coordinator) throws MoAccessException {
        return ((Integer) getAttribute("configurationMode", coordinator)).intValue();
    }

    public String getDefaultRouter0(final Coordinator coordinator) throws MoAccessException {
        return (String) getAttribute("defaultRouter0", coordinator);
    }

    public void setAccessControlListRef(final ManagedObject accessControlList, final Coordinator coordinator) throws MoAccessException {
        setAttribute("accessControlListRef", accessControlList, coordinator);
    }
}
