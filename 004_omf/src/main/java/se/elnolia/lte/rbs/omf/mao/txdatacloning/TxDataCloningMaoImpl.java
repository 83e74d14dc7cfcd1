/*
 * Represents the TxDataCloning managed object as a thin subclass of
 * OptionalFeatureDeprecationBaseMao that supplies only its fixed identifiers; all state and
 * behaviour live in the base. One constructor creates it under a parent MO from an attribute list
 * with a capacity and transaction coordinator, and the other creates it from an existing
 * MoDataWrapper.
 */
package se.elnolia.lte.rbs.omf.mao.txdatacloning;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

/**
 * TxDataCloning MO Adapter
 *
 */

public class TxDataCloningMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * Needed only when creating the adapter under a parent MO; the wrapper constructor leaves it
     * out.
     */
    private static final String MO_TYPE = "TxDataCloning";

    private static final String ATTRIBUTE_NAME = "TxDataCloning";

    /**
     * Names the license the base class works with; all three constants here share the same text.
     */
    private static final String GLMS_LICENSE_ID = "TxDataCloning";

    /**
     * Constructor for this MO adapter
     *
     * @param parent
     *            Parent MO
     * @param attributes
     *            Attributes
     * @param id
     *            MO id
     * @param context
     *            Generic Backend Context
     * @param capacity
     *            Capacity
     * @param coordinator
     *            Coordinator
     * @param initialContext
     *            Initial context
     * @throws MoAccessException
     */
	public TxDataCloningMaoImpl(ManagedObject parent, AttrList attributes, String id, GenericMaoContext context, Integer capacity, Coordinator coordinator,
	        InitialMaoContext initialContext) throws MoAccessException {
	    // Forwards the caller's arguments in order, putting the MO type after the id and the
	    // attribute and license identifiers at the end.
	    super(parent, attributes, id, MO_TYPE, context, capacity, coordinator, initialContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
	}

    /**
     * Alternative path from an existing wrapper; besides MoAccessException it may also throw
     * MoNameAlreadyTakenException.
     */
    public TxDataCloningMaoImpl(final MoDataWrapper mo, final String id, final GenericMaoContext context, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(mo, id, context, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

}
