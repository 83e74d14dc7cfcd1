// Stand-in for the node platform's ManagedElementData MO (se.elnolia.cello.managedelement.ManagedElementDataMo,
// outside code): the auto-configuration status and permission kept as its attributes.
package se.elnolia.standin.node;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.cello.managedelement.ManagedElementDataMo;

public class ManagedElementDataMoImpl extends GenericMao implements ManagedElementDataMo {

    public static final String MO_TYPE = "ManagedElementData";

    public ManagedElementDataMoImpl(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
            final GenericMaoContext genericMaoContext, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
            throws MoAccessException {
        super(parent, attributes, identity, moType, genericMaoContext, null, coordinator, initialMaoContext);
    }

    public int getAutoConfigurationStatus(final Coordinator coordinator) throws MoAccessException {
        final Object status = getAttribute("autoConfigurationStatus", coordinator);
        return status == null ? 0 : ((Integer) status).intValue();
    }

    public boolean getAutoConfigurationAllowed(final Coordinator coordinator) throws MoAccessException {
        return Boolean.TRUE.equals(getAttribute("autoConfigurationAllowed", coordinator));
    }

    public void setAutoConfigurationAllowed(final boolean autoConfigurationAllowed, final Coordinator coordinator) throws MoAccessException {
        setAttribute("autoConfigurationAllowed", Boolean.valueOf(autoConfigurationAllowed), coordinator);
    }
}
