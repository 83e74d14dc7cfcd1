/*
 * Adapts one managed-object type to a generic attribute-validator base class and contributes only
 * a table of deprecated attributes. The table is built once when the class loads. It maps one
 * attribute name to a pair of an ENodeBFunction LDN and that same name, and the base class obtains
 * it through getDeprecatedAttributesMap. No validators are registered, and both constructors just
 * forward to the base class and emit trace lines.
 */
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
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;

public class DlBasebandCapacityMaoImpl extends AbstractGenericAttributeValidatorMao {

    private static final Class THIS_CLASS = DlBasebandCapacityMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String MO_TYPE = "DlBasebandCapacity";
    private static final String LIC_DL_BB_PERCENTILE_CONF = "licDlBbPercentileConf";
    private static final String ENODEB_FUNCTION_LDN = "ManagedElement=1,ENodeBFunction=1";
    /**
     * Every instance shares this one map, and getDeprecatedAttributesMap returns this very object
     * rather than a copy.
     */
    private static final Map DEPRECATED_ATTRS = new HashMap();
    static {
        // The key and the second pair element are both licDlBbPercentileConf, so the entry links
        // this MO's attribute to the attribute of the same name on the instance at the given LDN.
        DEPRECATED_ATTRS.put(LIC_DL_BB_PERCENTILE_CONF,
                AttributeUtilities.getPair(ENODEB_FUNCTION_LDN, LIC_DL_BB_PERCENTILE_CONF));
    }

    public DlBasebandCapacityMaoImpl(final ManagedObject coreMo, final AttrList attrs, final String mimVersion, final GenericMaoContext maoContext,
            final Integer maoHash, final Coordinator coordinator, final InitialMaoContext maoContextElements) throws MoAccessException {
        super(coreMo, attrs, mimVersion, MO_TYPE, maoContext, maoHash, coordinator, maoContextElements);
        // The trace lines run only after the base constructor returns, so if it throws
        // MoAccessException, nothing is logged.
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * Used when trying to re-create a MAO from persistent storage.
     *
     */
    public DlBasebandCapacityMaoImpl(final MoDataWrapper proxy, final String mimVersion, final GenericMaoContext context,
            final InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException, MoAccessException {
        super(proxy, mimVersion, context, initialMaoContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    @Override
    protected Map getDeprecatedAttributesMap() throws MoAccessException {
        return DEPRECATED_ATTRS;
    }

    /**
     * The body is empty, so this MO registers no attribute validators of its own.
     */
    @Override
    protected void registerValidators() {
    }

}
