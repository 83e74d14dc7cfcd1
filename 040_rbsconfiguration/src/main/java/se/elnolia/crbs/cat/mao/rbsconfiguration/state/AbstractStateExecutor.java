package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Base of the state executors. Until execute sets another one, the state holder stops the state
 * machine in the executor's own state, so a stop keeps that state stored for a later restart.
 */
public abstract class AbstractStateExecutor implements StateExecutor {

    protected final String executorName;
    protected final RbsConfigurationMao rbsConfigurationMao;
    protected final RbsConfigurationContext rbsConfigurationContext;
    protected final RbsConfigurationHelper helper;
    protected final ProgressReportHandler progressReportHandler;
    protected final MoRepositoryWrapper moRepositoryWrapper;
    protected final MoFactoryMgrWrapper moFactoryMgrWrapper;
    protected final StateHandler stateHandler;
    protected StateHolder stateHolder;
    private final boolean prepareNodeRestart;

    protected AbstractStateExecutor(final String executorName, final RbsConfigurationMao rbsConfigurationMao,
            final boolean prepareNodeRestart, final int ownState) {
        this.executorName = executorName;
        this.rbsConfigurationMao = rbsConfigurationMao;
        this.rbsConfigurationContext = rbsConfigurationMao.getRbsConfigurationContext();
        this.helper = (RbsConfigurationHelper) rbsConfigurationContext.getHelper(RbsConfigurationHelper.class);
        this.progressReportHandler = rbsConfigurationMao.getProgressReportHandler();
        this.moRepositoryWrapper = rbsConfigurationContext.getMoRepositoryWrapper();
        this.moFactoryMgrWrapper = rbsConfigurationContext.getGenericMaoContext().getMoFactoryMgrWrapper();
        this.stateHandler = rbsConfigurationMao.getStateHandler();
        this.prepareNodeRestart = prepareNodeRestart;
        this.stateHolder = new StateHolder(false, ownState);
    }

    public String getExecutorName() {
        return executorName;
    }

    public StateHolder getStateHolder() {
        return stateHolder;
    }

    public boolean prepareNodeRestart() {
        return prepareNodeRestart;
    }

    /**
     * Updates one step of the progress report.
     * 
     * @param integrationStep
     *            a step number of ProgressReportHandler
     * @param status
     *            0 failed, 1 not started, 2 skipped, 3 executing, 4 retrying, 5 finished
     */
    protected void updateProgressReportInformation(final int integrationStep, final int status, final String detailedInformation,
            final boolean updateProgressReport) {
        progressReportHandler.updateProgressReportInformation(integrationStep, status, detailedInformation, updateProgressReport);
    }
}
