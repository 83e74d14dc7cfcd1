package se.elnolia.lte.rbs.omf.mao.advcellsup;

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
 * This class represents the behaviour of the AdvCellSup MO.
 */
public class AdvCellSupMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * The MO type, attribute name and license id are all "AdvCellSup". They stay separate because
     * the base class takes them as separate arguments, and changing one does not change the
     * others.
     */
    private static final String MO_TYPE = "AdvCellSup";

    private static final String ATTRIBUTE_NAME = "AdvCellSup";

    private static final String GLMS_LICENSE_ID = "AdvCellSup";

    /**
     * Constructor called from the mao creator.
     *
     * @param portalObj
     *            The PortalObject containing information about the MO.
     * @param attributes
     *            The list of attributes provided in mo creation.
     * @param name
     *            The name given to the MO when created.
     * @param context
     *            The Mao context bound to the MO type by the container.
     * @param moId
     *            The moId given to the MO.
     * @param coordinator
     *            The transaction co-ordinator.
     * @param initialContext
     *            The Initial context.
     * @throws MoAccessException
     *             MO framework exception
     */
    public AdvCellSupMaoImpl(final ManagedObject portalObj, final AttrList attributes, final String name,
            final GenericMaoContext context, final Integer moId, final Coordinator coordinator, final InitialMaoContext initialContext)
            throws MoAccessException {
        // The license id comes before the attribute name. Both are Strings, so swapping them would
        // still compile but would bind the wrong values.
        super(portalObj, attributes, name, MO_TYPE, context, moId, coordinator, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Recover constructor called when the node is restarted and the system recovers the state of the Mao.
     *
     * @param moDataWrapper
     *            The MO wrapper containing configuration data.
     * @param name
     *            The moPortalName.
     * @param context
     *            The Mao context bound to the MO type by the container.
     */
    public AdvCellSupMaoImpl(final MoDataWrapper moDataWrapper, final String name, final GenericMaoContext context, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException,
            MoAccessException {
        // The recover constructor passes the same license id and attribute name as the creation
        // constructor, so a recovered MO is tied to the same license.
        super(moDataWrapper, name, context, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
