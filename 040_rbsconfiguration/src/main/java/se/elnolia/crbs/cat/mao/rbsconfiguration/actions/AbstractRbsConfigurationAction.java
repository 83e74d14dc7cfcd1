/*
 * Base class for RbsConfiguration actions. The constructor resolves, once, what each action needs:
 * a logger named after the class the subclass passes in, the MO and its context, the MO repository
 * wrapper, three helpers looked up from the context, and the state handler. Subclasses then only
 * implement execute().
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.actions;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationSmrsHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.SensitiveDataHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.StateHandler;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

public abstract class AbstractRbsConfigurationAction implements RbsConfigurationAction {

    protected final AbstractLogger logger;
    protected final RbsConfigurationMao rbsConfigurationMao;
    protected final RbsConfigurationContext rbsConfigurationContext;
    protected final MoRepositoryWrapper moRepositoryWrapper;
    protected final RbsConfigurationHelper helper;
    protected final RbsConfigurationSmrsHelper smrsHelper;
    protected final SensitiveDataHelper sensitiveDataHelper;
    protected final StateHandler stateHandler;

    /**
     * Order matters here: the context is fetched from the MO first, because the repository wrapper
     * and all three helpers are read from it. getHelper is looked up by class and cast, so a
     * helper missing from the context would fail at this point, when the action is constructed.
     */
    public AbstractRbsConfigurationAction(Class loggingClass, final RbsConfigurationMao inrbsConfigurationMao) {
        logger = LoggingService.getLogger(loggingClass.getName());
        this.rbsConfigurationMao = inrbsConfigurationMao;
        rbsConfigurationContext = rbsConfigurationMao.getRbsConfigurationContext();
        moRepositoryWrapper = rbsConfigurationContext.getGenericMaoContext().getMoRepositoryWrapper();
        this.helper = (RbsConfigurationHelper) this.rbsConfigurationContext.getHelper(RbsConfigurationHelper.class);
        smrsHelper = (RbsConfigurationSmrsHelper) this.rbsConfigurationContext.getHelper(RbsConfigurationSmrsHelper.class);
        sensitiveDataHelper = (SensitiveDataHelper) this.rbsConfigurationContext.getHelper(SensitiveDataHelper.class);
        stateHandler = rbsConfigurationMao.getStateHandler();
    }

    /**
     * Shared failure cleanup: progress information is reset first, then persistent attributes and
     * files are cleared with final state "failed".
     */
    protected void cleanAndReset() {
        this.rbsConfigurationMao.resetProgressInformation();
        this.rbsConfigurationMao.cleanPersistentAttributesAndRemoveFiles("failed");
    }

    @Override
    public abstract void execute() throws RbsConfigurationFailedException;
}
