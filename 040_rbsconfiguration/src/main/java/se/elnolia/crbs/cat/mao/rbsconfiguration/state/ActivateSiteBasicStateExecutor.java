package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.RbsConfigurationSiteBasicImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.security.cppsec.esa.ExpressSecurityActivation;

/**
 * State 60: the site basic configuration (transport network, O&amp;M, synchronization) from the
 * site basic file. Next: state 63; a failure stops the integration in state 60.
 */
public class ActivateSiteBasicStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = ActivateSiteBasicStateExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public static final int SITE_BASIC_PHASES = 3;

    private final ExpressSecurityActivation esa;
    private final Object esaLock;

    public ActivateSiteBasicStateExecutor(final RbsConfigurationMao inRbsConfigurationMao, final ExpressSecurityActivation esa,
            final Object esaLock) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, true, 60);
        this.esa = esa;
        this.esaLock = esaLock;
    }

    public void execute() {
        try {
            // The site basic configuration commits in three phases (MOs; synchronization once the
            // IpHostLink has its address; unlock of the sync references), one run each.
            final RbsConfigurationSiteBasicImpl siteBasic = new RbsConfigurationSiteBasicImpl(rbsConfigurationMao, true, esa, esaLock);
            for (int phase = 0; phase < SITE_BASIC_PHASES; phase++) {
                TransactionHandler.runWithLoop(siteBasic);
            }
            stateHolder = new StateHolder(true, 63);
        } catch (final RbsConfigurationFailedException e) {
            logger.traceError(THIS_CLASS, "Site basic configuration failed: " + e.getFormattedMessages(), e);
            stateHolder = new StateHolder(false, 60);
        }
    }
}
