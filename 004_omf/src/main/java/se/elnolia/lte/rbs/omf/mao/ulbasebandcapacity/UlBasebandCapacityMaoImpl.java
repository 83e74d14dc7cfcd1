/*
 * Provides the MAO for the UlBasebandCapacity MO type by passing that type name to a generic
 * attribute-validating base class and supplying a map of deprecated attributes. The map has one
 * entry: licUlBbPercentileConf, keyed by name and paired with the ENodeBFunction LDN and the same
 * attribute name. It is built once per class load and handed out through
 * getDeprecatedAttributesMap. Both constructors only delegate to the base and write trace entries,
 * and no validators are registered.
 */
package se.elnolia.lte.rbs.omf.mao.ulbasebandcapacity;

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
 * MaoImpl class for UlBasebandCapacity MOType.
 * 
 */
public class UlBasebandCapacityMaoImpl extends AbstractGenericAttributeValidatorMao {

    /**
     * Resolves to UlBasebandCapacityMaoImpl through an anonymous Object subclass's enclosing
     * class; it names the logger and tags every trace call.
     */
    private static final Class THIS_CLASS = new Object() {
    }.getClass().getEnclosingClass();
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String MO_TYPE = "UlBasebandCapacity";
    private static final String LIC_UL_BB_PERCENTILE_CONF = "licUlBbPercentileConf";
    private static final String ENODEB_FUNCTION_LDN = "ManagedElement=1,ENodeBFunction=1";

    /**
     * Raw-typed map shared by all instances and filled only by the static block below; the key is
     * the attribute name on this MO, and the value is the pair from AttributeUtilities.getPair.
     */
    private static final Map DEPRECATED_ATTRS = new HashMap();
    static {
        // The pair reuses the attribute name as its second element, so the entry points to a
        // same-named attribute under the ENodeBFunction LDN.
        DEPRECATED_ATTRS.put(LIC_UL_BB_PERCENTILE_CONF, AttributeUtilities.getPair(ENODEB_FUNCTION_LDN, LIC_UL_BB_PERCENTILE_CONF));
    }

    public UlBasebandCapacityMaoImpl(final ManagedObject managedObject, final AttrList attrList, final String name,
            final GenericMaoContext context, final Integer domain, final Coordinator transactionCoordinator,
            final InitialMaoContext initialContext) throws MoAccessException {
        super(managedObject, attrList, name, MO_TYPE, context, domain, transactionCoordinator, initialContext);
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * Reconstructor path: unlike the creating constructor, it passes no MO_TYPE, only the wrapper,
     * name and contexts.
     */
    public UlBasebandCapacityMaoImpl(final MoDataWrapper wrapper, final String name, final GenericMaoContext context, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(wrapper, name, context, initialContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    /**
     * Returns the same static map on every call, so all instances report an identical deprecation
     * entry.
     */
    @Override
    protected Map getDeprecatedAttributesMap() throws MoAccessException {
        return DEPRECATED_ATTRS;
    }

    /**
     * Left empty, so this MO adds no attribute checks of its own.
     */
    @Override
    protected void registerValidators() {
        // No attributes have to be validated
    }

}
