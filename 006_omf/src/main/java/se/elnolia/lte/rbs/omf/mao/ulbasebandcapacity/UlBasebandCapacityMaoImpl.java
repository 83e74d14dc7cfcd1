/*
 * Managed-object access for UlBasebandCapacity, built on the capacity feature deprecation base.
 * Both constructors pass the attribute name and license id, both "UlBasebandCapacity", to that
 * base. The class itself adds one thing: a fixed map of deprecated attributes, returned by the
 * overridden getDeprecatedAttributesMap. Its only entry sends licUlBbPercentileConf to the
 * attribute of the same name on the ENodeBFunction=1 object.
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
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.glms.common.CapacityFeatureDeprecationBaseMao;

public class UlBasebandCapacityMaoImpl extends CapacityFeatureDeprecationBaseMao {
    private static final String MO_TYPE = "UlBasebandCapacity";
    private static final String ATTRIBUTE_NAME = "UlBasebandCapacity";
    private static final String GLMS_LICENSE_ID = "UlBasebandCapacity";
    private static final Class THIS_CLASS = (UlBasebandCapacityMaoImpl.class);
    
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Used both as the deprecated key and as the target attribute name, so the name is the same on
     * both objects.
     */
    private static final String LIC_UL_BB_PERCENTILE_CONF = "licUlBbPercentileConf";
    private static final String ENODEB_FUNCTION_LDN = "ManagedElement=1,ENodeBFunction=1";
    /**
     * A raw static map filled once at class load. Every instance and every call share the same
     * instance, and the getter hands it out directly.
     */
    private static final Map DEPRECATED_ATTRS = new HashMap();
    static {
        // The key is the attribute on this object. The value pairs the target object's LDN with
        // the attribute name there.
        DEPRECATED_ATTRS.put(LIC_UL_BB_PERCENTILE_CONF, new Pair(ENODEB_FUNCTION_LDN, LIC_UL_BB_PERCENTILE_CONF));
    }

    public UlBasebandCapacityMaoImpl(final ManagedObject mo, final AttrList attributes, final String ldn,
        final GenericMaoContext maoContext, final Integer attrCount, final Coordinator coord, final InitialMaoContext context)
                throws MoAccessException {
        
        // Beyond the generic arguments, passes the attribute name and license id that the
        // deprecation base needs.
        super(mo, attributes, ldn, MO_TYPE, maoContext, attrCount, coord, context, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    public UlBasebandCapacityMaoImpl(final MoDataWrapper mo, final String ldn, final GenericMaoContext maoContext,
        final InitialMaoContext context) throws MoNameAlreadyTakenException, MoAccessException {
        // The rebuild path needs the same two values as the full constructor, since it also goes
        // through the deprecation base.
        super(mo, ldn, maoContext, context, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    @Override
    protected Map getDeprecatedAttributesMap() throws MoAccessException {
        return DEPRECATED_ATTRS;
    }
}
