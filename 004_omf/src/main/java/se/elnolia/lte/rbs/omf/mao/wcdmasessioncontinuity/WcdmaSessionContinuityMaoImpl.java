/*
 * Binds the WcdmaSessionContinuity MO type to the shared optional-feature deprecation base class,
 * supplying the MO type, the attribute name and the GLMS license identifier. All three are the
 * string "WcdmaSessionContinuity". The creating constructor forwards the full MO context, and the
 * rebuilding constructor forwards a MoDataWrapper. Neither adds behaviour beyond delegation.
 */
package se.elnolia.lte.rbs.omf.mao.wcdmasessioncontinuity;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

public class WcdmaSessionContinuityMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * These values match but fill different base-class parameters, so renaming one does not rename
     * the others.
     */
    private static final String MO_TYPE = "WcdmaSessionContinuity";
    private static final String ATTRIBUTE_NAME = "WcdmaSessionContinuity";
    private static final String GLMS_LICENSE_ID = "WcdmaSessionContinuity";

    public WcdmaSessionContinuityMaoImpl(final ManagedObject managedObject, final AttrList attrList, final String name,
            final GenericMaoContext context, final Integer domain, final Coordinator transactionCoordinator,
            final InitialMaoContext initialContext) throws MoAccessException {

        super(managedObject, attrList, name, MO_TYPE, context, domain, transactionCoordinator, initialContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }

    /**
     * Rebuild path: passes the attribute name and license ID again, but no MO_TYPE.
     */
    public WcdmaSessionContinuityMaoImpl(final MoDataWrapper wrapper, final String name, final GenericMaoContext context,
            final InitialMaoContext initialContext) throws MoNameAlreadyTakenException, MoAccessException {

        super(wrapper, name, context, initialContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }
}
