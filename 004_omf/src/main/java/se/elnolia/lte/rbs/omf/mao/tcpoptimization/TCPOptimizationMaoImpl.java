package se.elnolia.lte.rbs.omf.mao.tcpoptimization;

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
 * TCP Optimization MO Adapter
 *
 */

public class TCPOptimizationMaoImpl extends OptionalFeatureDeprecationBaseMao {

    private static final String MO_TYPE = "TCPOptimization";
    private static final String ATTRIBUTE_NAME = "TCPOptimization";
    /**
     * Differs from ATTRIBUTE_NAME only in letter case, so the two strings are not interchangeable.
     */
    private static final String GLMS_LICENSE_ID = "TcpOptimization";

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
	public TCPOptimizationMaoImpl(ManagedObject parent, AttrList attributes, String id, GenericMaoContext context, Integer capacity, Coordinator coordinator,
			InitialMaoContext initialContext) throws MoAccessException {

		// Passes the license ID before the attribute name. Both are Strings, so the compiler
		// accepts either order, and the values differ here.
		super(parent, attributes, id, MO_TYPE, context, capacity, coordinator, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);

	}

	/**
	 * Wrapper-based constructor. It passes no MO type, capacity or coordinator, and it keeps the
	 * license-then-attribute order used above.
	 */
	public TCPOptimizationMaoImpl(final MoDataWrapper mo, final String id, final GenericMaoContext context, final InitialMaoContext initialContext)
			throws MoNameAlreadyTakenException, MoAccessException {
		super(mo, id, context, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
	}

}
