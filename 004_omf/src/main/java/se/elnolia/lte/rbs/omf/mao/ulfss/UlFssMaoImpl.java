/*
 * Binds the UlFss MO type to the shared optional-feature deprecation base class, supplying the MO
 * type, the attribute name and the GLMS license identifier. All three are the string "UlFss". One
 * constructor serves creation with full MO context and the other rebuilds from a MoDataWrapper,
 * and both only delegate.
 */
package se.elnolia.lte.rbs.omf.mao.ulfss;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

public class UlFssMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * These three constants share a value but fill separate base-class parameters, so editing one
     * leaves the others unchanged.
     */
    private static final String MO_TYPE = "UlFss";
    private static final String ATTRIBUTE_NAME = "UlFss";
    private static final String GLMS_LICENSE_ID = "UlFss";

    public UlFssMaoImpl(final ManagedObject managedObject, final AttrList attrList, final String name, final GenericMaoContext context,
            final Integer domain, final Coordinator transactionCoordinator, final InitialMaoContext initialContext) throws MoAccessException {

        super(managedObject, attrList, name, MO_TYPE, context, domain, transactionCoordinator, initialContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }

    /**
     * Rebuild path: passes the attribute name and license ID again but no MO_TYPE.
     */
    public UlFssMaoImpl(final MoDataWrapper wrapper, final String name, final GenericMaoContext context, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {

        super(wrapper, name, context, initialContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }
}
