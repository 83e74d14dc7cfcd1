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
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;

/**
 * The main Cello MangedObject Adapter class of the CapacityConnectedUsers Managed Object that handles all functionality that is specific
 * to CapacityConnectedUsersMaoImpl .
 */
public class CapacityConnectedUsersMaoImpl extends AbstractGenericAttributeValidatorMao {

    /**
     * The class object serves both as the logger name and as the tag on every trace call, so
     * traces from this class all carry one label.
     */
    private static final Class THIS_CLASS = CapacityConnectedUsersMaoImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    // Define the Mo Type name for CapacityConnectedUsers MO.
    private static final String MO_TYPE = "CapacityConnectedUsers";

    // The only deprecated attribute for CapacityConnectedUsers
    private static final String LIC_CONNECTED_USERS_PERCENTILE_CONF = "licConnectedUsersPercentileConf";

    /**
     * This LDN names the single ENodeBFunction instance that now holds the deprecated attribute,
     * so the mapping assumes exactly ManagedElement=1,ENodeBFunction=1 exists.
     */
    private static final String ENODEB_FUNCTION_LDN = "ManagedElement=1,ENodeBFunction=1";

    /**
     * Keyed by deprecated attribute name, each value is the pair from AttributeUtilities.getPair
     * of target LDN and target attribute. The map is filled once at class load and shared by all
     * instances.
     */
    private static final Map DEPRECATED_ATTRS = new HashMap();

    /*
     * Here, We put deprecated attributes into the map.
     */
    static {
        // The attribute keeps its name on both sides; only the owning MO changes.
        DEPRECATED_ATTRS.put(LIC_CONNECTED_USERS_PERCENTILE_CONF, AttributeUtilities.getPair(ENODEB_FUNCTION_LDN,
                LIC_CONNECTED_USERS_PERCENTILE_CONF));
    }

    /**
     * Create a CapacityConnectedUsersMaoImpl Constructor based on the parameter values passed as arguments.
     * 
     * @param moRef
     *            The managed object reference
     * @param attributes
     *            The MO attributes
     * @param ldn
     *            The MO LDN
     * @param genericMaoContext
     *            The genericMaoContext
     * @param revision
     *            The revision of MOM class
     * @param coord
     *            The coordinator
     * @param initialMaoContext
     *            The Cello initial context, containing a mapping between MO types and MAO implementation classes.
     * @throws MoAccessException
     *             If access to the MO data fails
     */
    public CapacityConnectedUsersMaoImpl(final ManagedObject moRef, final AttrList attributes, final String ldn,
            final GenericMaoContext genericMaoContext, final Integer revision, final Coordinator coord, final InitialMaoContext initialMaoContext)
            throws MoAccessException {

        // MO_TYPE is handed to the base class only on this path; the reconstructor below passes no
        // type.
        super(moRef, attributes, ldn, MO_TYPE, genericMaoContext, revision, coord, initialMaoContext);
        // Trace calls come after super, so a MoAccessException thrown by the base class leaves no
        // entry trace.
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * The CapacityConnectedUsersMaoImpl reconstructor to be used for calling from super class during active MO create.
     * 
     * @param moDataWrapper
     *            This object will be used while active MO create.
     * @param ldn
     *            The MO LDN
     * @param genericMaoContext
     *            The genericMaoContext
     * @param initialMaoContext
     *            The Cello initial context, containing a mapping between MO types and MAO implementation classes.
     * @throws MoNameAlreadyTakenException
     *             Thrown if a MO with the same name already exist
     * @throws MoAccessException
     *             Thrown if MO persistence content cannot be accessed
     */
    public CapacityConnectedUsersMaoImpl(final MoDataWrapper moDataWrapper, final String ldn,
            final GenericMaoContext genericMaoContext, final InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException,
            MoAccessException {

        super(moDataWrapper, ldn, genericMaoContext, initialMaoContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    /**
     * No attribute here needs a validator; the deprecation mapping is the only attribute-specific
     * behaviour of this class.
     */
    @Override
    protected void registerValidators() {
        // Intentionally empty since there are no validators.
    }

    @Override
    protected Map getDeprecatedAttributesMap() throws MoAccessException {
        // This is the shared static map itself, not a copy, so any change a caller makes to it
        // affects every instance.
        return DEPRECATED_ATTRS;
    }
}
