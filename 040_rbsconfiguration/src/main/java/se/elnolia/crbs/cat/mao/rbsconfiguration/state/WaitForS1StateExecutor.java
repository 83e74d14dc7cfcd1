package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * State 100: OSS configures the node and the S1 connection is set up; the state machine waits
 * (stops in state 100) until OSS sets rbsConfigLevel to S1 complete, whose post-set executor
 * stores state 110.
 */
public class WaitForS1StateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = WaitForS1StateExecutor.class;

    public WaitForS1StateExecutor(final RbsConfigurationMao inRbsConfigurationMao) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, false, 100);
    }

    public void execute() {
        helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_WAITING_FOR_OSS_CONFIGURATION);
        stateHolder = new StateHolder(false, 100);
    }
}
