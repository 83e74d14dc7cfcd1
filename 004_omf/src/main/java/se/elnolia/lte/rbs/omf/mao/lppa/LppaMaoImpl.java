/*
 * Provides Lppa MO access on top of AbstractGenericAttributeValidatorMao with no validators of its
 * own, answering getDeprecatedAttributesMap with a fixed table. The table maps five Lppa attribute
 * names to a Pair of the LppaEcid LDN and the matching LppaEcid attribute name. It is filled once
 * by the static initializer when the class loads, and every instance returns that same map object.
 */
package se.elnolia.lte.rbs.omf.mao.lppa;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;

public class LppaMaoImpl extends AbstractGenericAttributeValidatorMao {
    private final static Class THIS_CLASS = LppaMaoImpl.class;
    
    private static final String MO_TYPE = "Lppa";
    /**
     * Named after THIS_CLASS, which every trace call also receives, so log lines from both
     * constructors are tagged with this class.
     */
    private static final AbstractLogger logger = LoggingService.getLogger(LppaMaoImpl.THIS_CLASS.getName());
    /** Path to the GLMS LppaEcid MO. */
    private static final String LPPA_ECID_LDN = "ManagedElement=1,SystemFunctions=1,Licensing=1,OptionalFeatures=1,LppaEcid=1";
    /** The map used for the deprecated attributes. */
    private static final Map DEPRECATED_ATTRIBUTES = new HashMap();

    static {
        // Populate map of deprecated attributes
        DEPRECATED_ATTRIBUTES.put("LppaId", new Pair(LPPA_ECID_LDN, "LppaEcidId"));
        // Every entry follows one pattern, an Lppa suffix turning into LppaEcid on LPPA_ECID_LDN:
        // featureStateLppa maps to featureStateLppaEcid, and LppaId to LppaEcidId; putting the
        // same key twice would keep only the later Pair.
        DEPRECATED_ATTRIBUTES.put("featureStateLppa", new Pair(LPPA_ECID_LDN, "featureStateLppaEcid"));
        DEPRECATED_ATTRIBUTES.put("keyIdLppa", new Pair(LPPA_ECID_LDN, "keyIdLppaEcid"));
        DEPRECATED_ATTRIBUTES.put("licenseStateLppa", new Pair(LPPA_ECID_LDN, "licenseStateLppaEcid"));
        DEPRECATED_ATTRIBUTES.put("serviceStateLppa", new Pair(LPPA_ECID_LDN, "serviceStateLppaEcid"));
    }

    public LppaMaoImpl(final ManagedObject aManagedObject, final AttrList initialAttributes, final String fragment,
            final GenericMaoContext context, final Integer creationType, final Coordinator aCoordinator,
            final InitialMaoContext imContext) throws MoAccessException {
        // Java requires the super call first, so the trace pair below runs only after base
        // construction and brackets an otherwise empty body.
        super(aManagedObject, initialAttributes, fragment, MO_TYPE, context, creationType, aCoordinator, imContext);
        logger.traceEnter(THIS_CLASS, "LppaMaoImpl() - constructor");
        logger.traceReturn(THIS_CLASS, "LppaMaoImpl() - constructor");
    }

    public LppaMaoImpl(final MoDataWrapper originalWrapper, final String userLabel, final GenericMaoContext context,
            final InitialMaoContext imContext) throws MoAccessException {
        // Unlike the constructor above, this one passes no MO_TYPE, fragment or coordinator to the
        // base class.
        super(originalWrapper, userLabel, context, imContext);
        logger.traceEnter(THIS_CLASS, "LppaMaoImpl() - recover constructor");
        logger.traceReturn(THIS_CLASS, "LppaMaoImpl() - recover constructor");
    }

    /**
     * Left empty, so validation here rests on whatever the base class does.
     */
    @Override
    protected void registerValidators() {
        // no validators registered
    }

    @Override
    protected Map getDeprecatedAttributesMap() throws MoAccessException {
        // Returns the shared static map itself, so a change a caller makes to it is seen by every
        // Lppa instance; nothing in this method throws the declared MoAccessException.
        return DEPRECATED_ATTRIBUTES;
    }
}
