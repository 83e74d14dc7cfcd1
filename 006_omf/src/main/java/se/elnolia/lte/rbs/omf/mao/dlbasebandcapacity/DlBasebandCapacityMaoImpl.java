package se.elnolia.lte.rbs.omf.mao.dlbasebandcapacity;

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

/**
 *
 * MAO class for DlBasebandCapacity.
 */
public class DlBasebandCapacityMaoImpl extends CapacityFeatureDeprecationBaseMao {

    private static final String MO_TYPE = "DlBasebandCapacity";

    /**
     * Same value as MO_TYPE but passed to the base class as a separate argument, so the two can be
     * changed independently.
     */
    private static final String ATTRIBUTE_NAME = "DlBasebandCapacity";

    private static final String GLMS_LICENSE_ID = "DlBasebandCapacity";

    private static final Class THIS_CLASS = DlBasebandCapacityMaoImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String LIC_DL_BB_PERCENTILE_CONF = "licDlBbPercentileConf";

    /**
     * Fixed LDN, so the target is always the ENodeBFunction with id 1 under ManagedElement 1.
     */
    private static final String ENODEB_FUNCTION_LDN = "ManagedElement=1,ENodeBFunction=1";

    /**
     * Key is the deprecated attribute name on this MO. Value pairs the target MO LDN with the
     * attribute name there.
     */
    private static final Map DEPRECATED_ATTRS = new HashMap<String, Pair<String, String>>();

    static {
        // DlBasebandCapacity
        // licDlBbPercentileConf
        DEPRECATED_ATTRS.put(LIC_DL_BB_PERCENTILE_CONF, new Pair<String, String>(ENODEB_FUNCTION_LDN,
                LIC_DL_BB_PERCENTILE_CONF));
    }

    /**
     * Object constructor for new MO creation.
     * 
     * @param mo
     *            A ManagedObject from Nom
     * @param attributeValues
     *            Attribute values
     * @param dn
     *            Distinguish name
     * @param context
     *            MaoContext
     * @param id
     *            Mo id
     * @param coordinator
     *            Transaction coordinator
     * @param initialContext
     *            Initial context
     * @throws MoAccessException
     *             When accessing Mo
     */
    public DlBasebandCapacityMaoImpl(final ManagedObject mo, final AttrList attributeValues, final String dn,
            final GenericMaoContext context, final Integer id, final Coordinator coordinator,
            final InitialMaoContext initialContext) throws MoAccessException {
        // MO_TYPE is passed twice: once in the usual framework position and again with
        // ATTRIBUTE_NAME as the capacity-specific pair.
        super(mo, attributeValues, dn, MO_TYPE, context, id, coordinator, initialContext, MO_TYPE, ATTRIBUTE_NAME);
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * Object constructor for existing MO recovery.
     * 
     * @param mo
     *            A ManagedObject from Nom
     * @param dn
     *            Distinguish name
     * @param context
     *            MaoContext
     * @param initialContext
     *            Initial context
     * @throws MoAccessException
     *             When accessing Mo
     * @throws MoNameAlreadyTakenException
     *             When Mo name already reserved
     */
    public DlBasebandCapacityMaoImpl(final MoDataWrapper mo, final String dn, final GenericMaoContext context,
            final InitialMaoContext initialContext) throws MoNameAlreadyTakenException, MoAccessException {
        // Recovery still has to supply MO_TYPE and ATTRIBUTE_NAME, so both constructors give the
        // base class the same capacity identity.
        super(mo, dn, context, initialContext, MO_TYPE, ATTRIBUTE_NAME);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    /**
     * Returns the shared static map itself rather than a copy, so any change made to it affects
     * every instance.
     */
    @Override
    protected Map getDeprecatedAttributesMap() throws MoAccessException {
        return DEPRECATED_ATTRS;
    }
}
