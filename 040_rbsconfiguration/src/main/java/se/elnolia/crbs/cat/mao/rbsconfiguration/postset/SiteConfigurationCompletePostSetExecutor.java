/*
 * Handles the site-configuration-complete level inside the post-set worker's shared transaction,
 * writing one progress-information value through the inherited helper.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.postset;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Post set executor for the site configuration complete level; sets the progress information
 * to waiting for OSS configuration.
 */
public class SiteConfigurationCompletePostSetExecutor extends AbstractPostSetExecutor {

    private static final Class THIS_CLASS = SiteConfigurationCompletePostSetExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public SiteConfigurationCompletePostSetExecutor(final RbsConfigurationMao inRbsConfigurationMao) {

        // The level is fixed here rather than passed in, so the constructor needs only the MAO;
        // getPostSetExecutor creates this executor only when the level equals this constant.
        super(THIS_CLASS.getName(), inRbsConfigurationMao,
                RbsConfigurationDefinitions.RBS_CL_SITE_CONFIG_COMPLETE);
    }

    public void execute(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "execute()");

        // Written through the caller's coordinator, so it is committed or rolled back with the
        // rest of the batch.
        helper.setRbsProgressInformation(
                RbsConfigurationDefinitions.RBS_PI_WAITING_FOR_OSS_CONFIGURATION, coordinator);
        
        logger.traceReturn(THIS_CLASS, "execute()");
    }
}
