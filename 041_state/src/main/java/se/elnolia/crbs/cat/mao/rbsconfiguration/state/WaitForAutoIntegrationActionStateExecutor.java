/*
 * Runs one step of the configuration state machine. It marks in the progress report that auto
 * integration can start, then blocks in the state handler until that action is started. After the
 * wait it picks the next state and reports integration as started.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class WaitForAutoIntegrationActionStateExecutor extends AbstractStateExecutor
{

	/** The class of this state executor */
	private static final Class THIS_CLASS = WaitForAutoIntegrationActionStateExecutor.class;

	/** Get the logger */
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	public WaitForAutoIntegrationActionStateExecutor(final RbsConfigurationMao inRbsConfigurationMao)
	{
		super(THIS_CLASS.getName(), inRbsConfigurationMao, true, 23);
	}

	@Override
	public void execute()
	{
		logger.traceEnter(THIS_CLASS, "execute()");
		progressReportHandler.setAutoIntegrationAndNetworkLoaderCanBeStarted();
		// Blocks until the state handler releases it, so the next state is read only after the
		// wait ends.
		stateHandler.waitForStartAutoIntegrationAction();

		chooseNextState();
		progressReportHandler.setIntegrationAndNetworkLoaderStarted();
		logger.traceReturn(THIS_CLASS, "execute()");
	}

	private void chooseNextState()
	{
		// A value of -100 from the handler selects state 25; any other value is used unchanged,
		// e.g. a returned 30 gives StateHolder(true, 30).
		if (stateHandler.getNextStateExecutorIfReset() == -100)
		{
			logger.traceDebug(THIS_CLASS, "nextState: InitialSoftwareInstallationStateExecutor");
			stateHolder = new StateHolder(true, 25);
		}
		else
		{
			stateHolder = new StateHolder(true, stateHandler.getNextStateExecutorIfReset());
		}

	}
}
