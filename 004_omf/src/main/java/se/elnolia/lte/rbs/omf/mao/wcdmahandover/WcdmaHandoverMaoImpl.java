/*
 * Binds the WcdmaHandover MO type to the shared optional-feature deprecation base class, passing
 * the MO type, attribute name and GLMS license identifier. All three are "WcdmaHandover". The
 * creating constructor forwards the full MO context, and the rebuilding constructor forwards a
 * MoDataWrapper. Both only delegate.
 */
package se.elnolia.lte.rbs.omf.mao.wcdmahandover;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

public class WcdmaHandoverMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * Identical values, but each fills its own base-class parameter, so a change to one does not
     * carry over to the others.
     */
    private static final String MO_TYPE = "WcdmaHandover";
    private static final String ATTRIBUTE_NAME = "WcdmaHandover";
    private static final String GLMS_LICENSE_ID = "WcdmaHandover";

    public WcdmaHandoverMaoImpl(final ManagedObject managedObject, final AttrList attrList, final String name, final GenericMaoContext context,
            final Integer domain, final Coordinator transactionCoordinator, final InitialMaoContext initialContext) throws MoAccessException {

        super(managedObject, attrList, name, MO_TYPE, context, domain, transactionCoordinator, initialContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }

    /**
     * Rebuild path: the attribute name and license ID are passed again, and MO_TYPE is not.
     */
    public WcdmaHandoverMaoImpl(final MoDataWrapper wrapper, final String name, final GenericMaoContext context, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {

        super(wrapper, name, context, initialContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }
}
