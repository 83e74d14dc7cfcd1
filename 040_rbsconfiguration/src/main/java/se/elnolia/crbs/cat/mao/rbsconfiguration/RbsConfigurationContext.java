package se.elnolia.crbs.cat.mao.rbsconfiguration;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * The context of one RbsConfiguration MO: the MO framework context, the MO itself and one
 * instance of each helper class, created on first request.
 */
public class RbsConfigurationContext {

    private static final Class THIS_CLASS = RbsConfigurationContext.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final GenericMaoContext genericMaoContext;
    private final RbsConfigurationMao rbsConfigurationMao;
    private final Map helpers = new HashMap();

    public RbsConfigurationContext(final GenericMaoContext genericMaoContext, final RbsConfigurationMao rbsConfigurationMao) {
        this.genericMaoContext = genericMaoContext;
        this.rbsConfigurationMao = rbsConfigurationMao;
    }

    public GenericMaoContext getGenericMaoContext() {
        return genericMaoContext;
    }

    public MoRepositoryWrapper getMoRepositoryWrapper() {
        return genericMaoContext.getMoRepositoryWrapper();
    }

    public RbsConfigurationMao getRbsConfigurationMao() {
        return rbsConfigurationMao;
    }

    /**
     * Returns the helper of the given class, a subclass of AbstractRbsConfigurationHelper. The
     * first request creates it with its no-argument constructor and initialises it with this
     * context; later requests return the same instance.
     */
    public synchronized Object getHelper(final Class helperClass) {
        AbstractRbsConfigurationHelper helper = (AbstractRbsConfigurationHelper) helpers.get(helperClass);
        if (helper == null) {
            try {
                helper = (AbstractRbsConfigurationHelper) helperClass.getDeclaredConstructor().newInstance();
            } catch (final Exception e) {
                logger.traceError(THIS_CLASS, "Could not create the helper " + helperClass.getName(), e);
                throw new IllegalStateException("Could not create the helper " + helperClass.getName() + ": " + e);
            }
            // Stored before init, so that a helper asking for itself during init gets this one.
            helpers.put(helperClass, helper);
            helper.init(genericMaoContext, rbsConfigurationMao, this);
        }
        return helper;
    }
}
