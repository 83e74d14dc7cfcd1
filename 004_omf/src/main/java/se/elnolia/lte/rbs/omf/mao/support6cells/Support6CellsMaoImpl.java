package se.elnolia.lte.rbs.omf.mao.support6cells;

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
 * Support6CellsMaoImpl
 *
 * Class representing the MO Support6Cells.
 *
 */

public class Support6CellsMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * MO type name handed to the base class. Only the parent-based constructor passes it; the
     * wrapper-based one does not.
     */
    private static final String MO_TYPE = "Support6Cells";

    private static final String ATTRIBUTE_NAME = "Support6Cells";

    /**
     * All three names are the same string here, so the order of the last two constructor arguments
     * gives the same values either way.
     */
    private static final String GLMS_LICENSE_ID = "Support6Cells";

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
	public Support6CellsMaoImpl(ManagedObject parent, AttrList attributes, String id, GenericMaoContext context, Integer capacity, Coordinator coordinator,
			InitialMaoContext initialContext) throws MoAccessException {
		super(parent, attributes, id, MO_TYPE, context, capacity, coordinator, initialContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
	}

    /**
     * Builds the adapter from an existing MO wrapper instead of a parent and attribute list.
     * Unlike the other constructor, it can throw MoNameAlreadyTakenException.
     */
    public Support6CellsMaoImpl(final MoDataWrapper mo, final String id, final GenericMaoContext context, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {

        super(mo, id, context, initialContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }

}
