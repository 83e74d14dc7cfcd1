/*
 * Provides the MAO for the UlPrbCapacity MO type by passing that type name to a generic
 * attribute-validating base class and supplying a map of deprecated attributes. The map has one
 * entry: licUlPrbPercentileConf, keyed by name and paired with the ENodeBFunction LDN and the same
 * attribute name. It is built once per class load and returned through getDeprecatedAttributesMap.
 * Both constructors only delegate to the base and write trace entries, and no validators are
 * registered.
 */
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
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;

/**
 * 
 * MaoImpl class for UlPrbCapacity MOType.
 * 
 */
public class UlPrbCapacityMaoImpl extends AbstractGenericAttributeValidatorMao {

    /**
     * Resolves to UlPrbCapacityMaoImpl through an anonymous Object subclass's enclosing class; it
     * names the logger and tags the trace calls.
     */
    private static final Class THIS_CLASS = new Object() {
    }.getClass().getEnclosingClass();
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String MO_TYPE = "UlPrbCapacity";
    private static final String LIC_UL_PRB_PERCENTILE_CONF = "licUlPrbPercentileConf";
    private static final String ENODEB_FUNCTION_LDN = "ManagedElement=1,ENodeBFunction=1";

    /**
     * Raw-typed map shared by all instances and filled only in the static block; the key is the
     * local attribute name and the value is the pair from AttributeUtilities.getPair.
     */
    private static final Map DEPRECATED_ATTRS = new HashMap();
    static {
        // The pair's second element repeats the key, so the entry maps to a same-named attribute
        // under the ENodeBFunction LDN.
        DEPRECATED_ATTRS.put(LIC_UL_PRB_PERCENTILE_CONF, AttributeUtilities.getPair(ENODEB_FUNCTION_LDN, LIC_UL_PRB_PERCENTILE_CONF));
    }

    public UlPrbCapacityMaoImpl(final ManagedObject managedObject, final AttrList attrList, final String name,
            final GenericMaoContext context, final Integer domain, final Coordinator transactionCoordinator,
            final InitialMaoContext initialContext) throws MoAccessException {
        super(managedObject, attrList, name, MO_TYPE, context, domain, transactionCoordinator, initialContext);
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * Reconstructor path: it passes no MO_TYPE, only the wrapper, name and contexts.
     */
    public UlPrbCapacityMaoImpl(final MoDataWrapper wrapper, final String name, final GenericMaoContext context, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(wrapper, name, context, initialContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    /**
     * Returns the same static map on every call, so every instance reports the single
     * licUlPrbPercentileConf entry.
     */
    @Override
    protected Map getDeprecatedAttributesMap() throws MoAccessException {
        return DEPRECATED_ATTRS;
    }

    /**
     * Left empty, so this MO registers no attribute checks.
     */
    @Override
    protected void registerValidators() {
        // No attributes have to be validated
    }

}
