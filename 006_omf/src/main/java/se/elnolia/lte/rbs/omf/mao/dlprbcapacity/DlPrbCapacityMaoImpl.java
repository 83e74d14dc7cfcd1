package se.elnolia.lte.rbs.omf.mao.dlprbcapacity;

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
 * MAO class for DlPrbCapacity.
 */
public class DlPrbCapacityMaoImpl extends CapacityFeatureDeprecationBaseMao {

    private static final String MO_TYPE = "DlPrbCapacity";

    /**
     * Same value as MO_TYPE but passed to the base class as its own argument, so it must be
     * changed separately if it ever differs.
     */
    private static final String ATTRIBUTE_NAME = "DlPrbCapacity";

    private static final String GLMS_LICENSE_ID = "DlPrbCapacity";

    private static final Class THIS_CLASS = DlPrbCapacityMaoImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String LIC_DL_PRB_PERCENTILE_CONF = "licDlPrbPercentileConf";

    /**
     * Fixed LDN, so the target is always ENodeBFunction=1 under ManagedElement=1, whatever this
     * MO's own DN is.
     */
    private static final String ENODEB_FUNCTION_LDN = "ManagedElement=1,ENodeBFunction=1";

    /**
     * Maps a deprecated attribute of this MO to a pair of the target MO LDN and the attribute name
     * on that MO.
     */
    private static final Map DEPRECATED_ATTRS = new HashMap<String, Pair<String, String>>();

    static {
        // DlPrbCapacity
        // licDlPrbPercentileConf
        DEPRECATED_ATTRS.put(LIC_DL_PRB_PERCENTILE_CONF, new Pair<String, String>(ENODEB_FUNCTION_LDN,
                LIC_DL_PRB_PERCENTILE_CONF));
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
    public DlPrbCapacityMaoImpl(final ManagedObject mo, final AttrList attributeValues, final String dn,
            final GenericMaoContext context, final Integer id, final Coordinator coordinator,
            final InitialMaoContext initialContext) throws MoAccessException {
        // MO_TYPE appears twice: as the framework MO type and, together with ATTRIBUTE_NAME, as
        // the capacity-specific arguments.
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
    public DlPrbCapacityMaoImpl(final MoDataWrapper mo, final String dn, final GenericMaoContext context,
            final InitialMaoContext initialContext) throws MoNameAlreadyTakenException, MoAccessException {
        // The recovery path passes the same MO_TYPE and ATTRIBUTE_NAME as creation, so a recovered
        // MO is handled like a new one.
        super(mo, dn, context, initialContext, MO_TYPE, ATTRIBUTE_NAME);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    /**
     * Hands out the single static map, not a copy, so any modification by a caller is seen by all
     * instances.
     */
    @Override
    protected Map getDeprecatedAttributesMap() throws MoAccessException {
        return DEPRECATED_ATTRS;
    }
}
