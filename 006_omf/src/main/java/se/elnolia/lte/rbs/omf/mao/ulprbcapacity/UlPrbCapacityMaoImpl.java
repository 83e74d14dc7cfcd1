package se.elnolia.lte.rbs.omf.mao.ulprbcapacity;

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
 * MO access object for UlPrbCapacity. The base class gets the attribute name and the license id;
 * this class only adds the deprecated attribute to restore.
 */
public class UlPrbCapacityMaoImpl extends CapacityFeatureDeprecationBaseMao {

    // Self-defined constants.
    private static final String MO_TYPE = "UlPrbCapacity";
    /**
     * The MO type, attribute name and license id share one string but reach the base class as
     * separate arguments, so each can be changed alone.
     */
    private static final String ATTRIBUTE_NAME = "UlPrbCapacity";
    private static final String GLMS_LICENSE_ID = "UlPrbCapacity";

    // Cached class object, filled on first use
    static Class cachedClass;

    // Logging constants.
    private static final Class THIS_CLASS = (cachedClass == null ? (cachedClass = loadClass("se.elnolia.lte.rbs.omf.mao.ulprbcapacity.UlPrbCapacityMaoImpl")) : cachedClass);

    /**
     * Must stay below THIS_CLASS. Static fields initialise in textual order, and if this line
     * moved above it the class would still be null.
     */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    // Additional constants.
    private static final String LIC_UL_PRB_PERCENTILE_CONF = "licUlPrbPercentileConf";
    private final static String ENODEB_FUNCTION_LDN = "ManagedElement=1,ENodeBFunction=1";

    /**
     * Keyed by the deprecated attribute name. Each value pairs the LDN of the MO that holds the
     * attribute with the attribute's name on that MO.
     */
    private final static Map DEPRECATED_ATTRS = new HashMap();

    static {
        // licUlPrbPercentileConf keeps the same name and is looked up on
        // ManagedElement=1,ENodeBFunction=1.
        DEPRECATED_ATTRS.put(LIC_UL_PRB_PERCENTILE_CONF, new Pair(ENODEB_FUNCTION_LDN, LIC_UL_PRB_PERCENTILE_CONF));
    }

    /**
     * Constructor used for Create MO.
     *
     * @param moPsReference needed for Administration Support
     * @param moAttributes the attributes name/value pairs required for the MO, must follow the MODL
     * type.
     * @param aDN the MO Distinguished Name for the MO.
     * @param containementContext if the MO to be created is managed under another MO this is simply
     * a reference to olib model of that MO.
     * @param nextFreeChildNumber if the MO being created is an aggregating MO this is its the next
     * free number in sequence to uniquely identify a child.
     * @param transaction the current transaction being used for the creation.
     * @param initialContext the initial Ctx for the Mo.
     *
     * @throws MoAccessException when the Mao Instantiation fails
     */
    public UlPrbCapacityMaoImpl(final ManagedObject moPsReference, final AttrList moAttributes, final String aDN, final GenericMaoContext containementContext, final Integer nextFreeChildNumber, final Coordinator transaction,
            final InitialMaoContext initialContext) throws MoAccessException {
        super(moPsReference, moAttributes, aDN, MO_TYPE, containementContext, nextFreeChildNumber, transaction, initialContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * Constructor used for Reconstruction.
     *
     * @param moDataWrapper The data wrapper to be used in Mao reconstruction.
     * @param classKey an object as a Key to be given to this MO.
     * @param containmentContext A reference to the containing MOs wrapped in a
     * GenericConatainmentMap.
     * @param initialContext the intital Ctx for the Mo.
     *
     * @throws MoNameAlreadyTakenException when the Distinguish name of MO is already taken
     * @throws MoAccessException when the Mao Instantiation fails
     */
    public UlPrbCapacityMaoImpl(final MoDataWrapper moDataWrapper, final String classKey, final GenericMaoContext containmentContext, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(moDataWrapper, classKey, containmentContext, initialContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    /**
     * This method is only implemented by MOs which have deprecated attributes that need to be restored.
     *
     * @return a Map CONTAIN a Pairs<code><</code>LDN, attribute name<code>></code> corresponding to
     * deprecated attributes
     */
    @Override
    protected Map getDeprecatedAttributesMap() throws MoAccessException {
        // Returns the shared static map itself, not a copy, so a caller that changes it changes it
        // for every instance.
        return DEPRECATED_ATTRS;
    }

    /**
     * Loads a class named <code>className</code> wrapping any <code>ClassNotFoundException</code> into a
     * <code>NoClassDefFoundError</code>.
     *
     * @param className the name of the class to load
     */
    static Class loadClass(final String className) {
        // Called while this class's own static fields initialise. A ClassNotFoundException is
        // rethrown as NoClassDefFoundError with the original as cause, so the failure ends class
        // initialisation and no throws clause is needed.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            final NoClassDefFoundError res = new NoClassDefFoundError();
            res.initCause(e);
            throw res;
        }
    }
}
