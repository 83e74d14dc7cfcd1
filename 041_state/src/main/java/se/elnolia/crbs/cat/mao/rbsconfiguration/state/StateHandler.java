package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.cello.transaction.Coordinator;

/**
 * Handles the state of the RBS configuration. <br>
 * The current configuration state is represented by a constant
 */
public interface StateHandler
{
	public void start();

	public void reset(final int completedTaskId);

	/**
	 * The auto-integration wait executor treats -100 from this as no reset target and then moves
	 * to its own default next state.
	 */
	public int getNextStateExecutorIfReset();

	public int getConfigurationState();

	public boolean checkAndSetIntegrationCanBeStarted(final Coordinator coordinator);

	public void rollbackIntegration();

	public boolean checkOkToStartIpSecThread();

	public void continueWithInitialSoftwareInstallation();

	public void waitForStartAutoIntegrationAction();

	public void setWaitForIntegrate(boolean state);

	public boolean getWaitForIntegrate();

	public void stop();

}
