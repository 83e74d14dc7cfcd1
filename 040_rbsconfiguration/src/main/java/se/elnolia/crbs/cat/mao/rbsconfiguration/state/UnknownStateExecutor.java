/*
 * Handles a stored state number that no executor covers. execute() logs the number, sets an
 * undefined fault reason and returns StateHolder(false, -10), so the machine does not go on.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * The executor of a stored state no executor handles: the state machine stops (the state stays
 * stored) and the fault reason tells why.
 */
public class UnknownStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = UnknownStateExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final int unknownState;

    public UnknownStateExecutor(final int unknownState, final RbsConfigurationMao inRbsConfigurationMao) {
        // The unknown number is given to the base class as this executor's state and is also kept
        // for the fault message.
        super(THIS_CLASS.getName(), inRbsConfigurationMao, false, unknownState);
        this.unknownState = unknownState;
    }

    public void execute() {
        // For a stored state 42, the message reads "Unknown integration state 42, integration
        // stopped".
        final String message = "Unknown integration state " + unknownState + ", integration stopped";
        logger.traceError(THIS_CLASS, message);
        helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Unknown integration state", message);
        stateHolder = new StateHolder(false, -10);
    }
}
