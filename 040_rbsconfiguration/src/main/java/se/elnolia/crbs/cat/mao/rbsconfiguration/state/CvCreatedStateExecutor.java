package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * State 95: the site equipment complete CV exists (the node restarted after it was made); the
 * configuration is complete for OSS. Next: state 100.
 */
public class CvCreatedStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = CvCreatedStateExecutor.class;

    public CvCreatedStateExecutor(final RbsConfigurationMao inRbsConfigurationMao) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, true, 95);
    }

    public void execute() {
        helper.setRbsConfigLevel(RbsConfigurationDefinitions.RBS_CL_SITE_CONFIG_COMPLETE);
        stateHolder = new StateHolder(true, 100);
    }
}
