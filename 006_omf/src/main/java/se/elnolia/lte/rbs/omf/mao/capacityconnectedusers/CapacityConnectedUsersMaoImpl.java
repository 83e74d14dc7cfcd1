/*
 * Sets up access to CapacityConnectedUsers objects by passing one string, CapacityConnectedUsers,
 * as type, attribute name and license id to CapacityFeatureDeprecationBaseMao. Both constructors
 * only forward to that base class and trace entry and exit. The class's own behaviour is a single
 * class-wide map of deprecated attributes. That map is filled once in the static block and
 * returned by getDeprecatedAttributesMap.
 */
package se.elnolia.lte.rbs.omf.mao.capacityconnectedusers;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.glms.common.CapacityFeatureDeprecationBaseMao;

public class CapacityConnectedUsersMaoImpl extends CapacityFeatureDeprecationBaseMao {

    private static final Class THIS_CLASS = CapacityConnectedUsersMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String MO_TYPE = "CapacityConnectedUsers";
    private static final String ATTRIBUTE_NAME = "CapacityConnectedUsers";
    private static final String GLMS_LICENSE_ID = "CapacityConnectedUsers";

    private static final String LIC_CONNECTED_USERS_PERCENTILE_CONF = "licConnectedUsersPercentileConf";

    private static final String ENODEB_FUNCTION_LDN = "ManagedElement=1,ENodeBFunction=1";

    /**
     * Keyed by deprecated attribute name; each value pairs the ENodeBFunction name string with an
     * attribute name. Filled at class load and not changed anywhere in this class.
     */
    private static final Map DEPRECATED_ATTRS = new HashMap();

    static {
        // This is the only entry, and its key and the second half of its pair are the same name.
        DEPRECATED_ATTRS.put(LIC_CONNECTED_USERS_PERCENTILE_CONF,
                new Pair(ENODEB_FUNCTION_LDN, LIC_CONNECTED_USERS_PERCENTILE_CONF));
    }

    public CapacityConnectedUsersMaoImpl(ManagedObject mo, AttrList attributes, String parentName, GenericMaoContext genericMaoContext,
            Integer moReference, Coordinator tc,
            InitialMaoContext initContext) throws MoAccessException {
        super(mo, attributes, parentName, ATTRIBUTE_NAME, genericMaoContext, moReference, tc, initContext, MO_TYPE, GLMS_LICENSE_ID);
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * Builds from a MoDataWrapper instead of a ManagedObject plus attribute list, yet passes the
     * same type and license id, so both constructors configure the base class alike.
     */
    public CapacityConnectedUsersMaoImpl(MoDataWrapper data, String parent, GenericMaoContext genericMaoContext, InitialMaoContext initContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(data, parent, genericMaoContext, initContext, MO_TYPE, GLMS_LICENSE_ID);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    @Override
    protected Map getDeprecatedAttributesMap() throws MoAccessException {
        // Returns the shared static map itself, not a copy, so a caller that changes it changes it
        // for every instance.
        return DEPRECATED_ATTRS;
    }

}
