package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led;

import edu.emory.mathcs.backport.java.util.concurrent.BlockingQueue;
import edu.emory.mathcs.backport.java.util.concurrent.Executor;
import edu.emory.mathcs.backport.java.util.concurrent.LinkedBlockingQueue;
import edu.emory.mathcs.backport.java.util.concurrent.ThreadPoolExecutor;
import edu.emory.mathcs.backport.java.util.concurrent.TimeUnit;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.SignalRegistry;
import enea.ose.system.ThisProcess;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led.signals.BcServerConnEstablishCfmSignal;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led.signals.BcServerConnEstablishRejSignal;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led.signals.BcServerConnEstablishReqSignal;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led.signals.BcServerSetVisualIndicationCfmSignal;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led.signals.BcServerSetVisualIndicationRejSignal;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led.signals.BcServerSetVisualIndicationReqSignal;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.common.proxy.OseSenderReceiver;
import se.elnolia.crbs.omf.common.proxy.OseSenderReceiverFactoryFactory;
import se.elnolia.crbs.omf.common.proxy.SignalException;

/**
 * Class for controlling CAT LEDs on Drift and Utbyggnad LEDS Also contains methods for communication with BcServer.
 *
 */
public class LEDProxyImpl implements LEDProxy {

    /**
     * Variable for containing current LED state.
     */
    private volatile int currentState = -1;
    // Fields used by Logging instrument:
    private static final Class THIS_CLASS = LEDProxyImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Name of signal controller for communicating with RBS.
     *
     * @value BcServer
     */
    protected static final String ELIB_BC_CONTROLLER_NAME = "BcServer";

    /**
     * Visual state command.
     *
     * @value 272
     */
    protected static final int ELIB_BC_VISUAL_STATE_O_LOADING_SW = 0x110;
    /**
     * Visual state command.
     *
     * @value 273
     */
    protected static final int ELIB_BC_VISUAL_STATE_O_LOADING_SW_END = 0x111;
    /**
     * Visual state command.
     *
     * @value 288
     */
    protected static final int ELIB_BC_VISUAL_STATE_O_OPERATIONAL = 0x120;
    /**
     * Visual state command.
     *
     * @value 289
     */
    protected static final int ELIB_BC_VISUAL_STATE_O_NO_POWER = 0x121;
    /**
     * Visual state command.
     *
     * @value 304
     */
    protected static final int ELIB_BC_VISUAL_STATE_O_BUSY = 0x130;
    /**
     * Visual state command.
     *
     * @value 305
     */
    protected static final int ELIB_BC_VISUAL_STATE_O_BUSY_END = 0x131;
    /**
     * Visual state command.
     *
     * @value 320
     */
    protected static final int ELIB_BC_VISUAL_STATE_O_DEPENDENT_RESOURCE_MISSING = 0x140;
    /**
     * Visual state command.
     *
     * @value 321
     */
    protected static final int ELIB_BC_VISUAL_STATE_O_DEPENDENT_RESOURCE_MISSING_END = 0x141;

    /**
     * Visual state command.
     *
     * @value 784
     */
    protected static final int ELIB_BC_VISUAL_STATE_M_FULL_MAINTENANCE_MODE = 0x310;

    /**
     * Visual state command.
     *
     * @value 785
     */
    protected static final int ELIB_BC_VISUAL_STATE_M_NO_MAINTENANCE_MODE = 0x311;
    /**
     * Visual state command.
     *
     * @value 817
     */
    protected static final int ELIB_BC_VISUAL_STATE_M_REMOVING_TRAFFIC = 0x331;
    /**
     * Visual state command.
     *
     * @value 818
     */
    protected static final int ELIB_BC_VISUAL_STATE_M_REMOVING_TRAFFIC_END = 0x332;

    /**
     * Visual state command.
     *
     * @value 1040
     */
    protected static final int ELIB_BC_VISUAL_STATE_F_HW_FAULT_EXISTS = 0x410;
    /**
     * Visual state command.
     *
     * @value 1041
     */
    protected static final int ELIB_BC_VISUAL_STATE_F_NO_HW_FAULT_EXISTS = 0x411;

    /**
     * Visual state command.
     *
     * @value 528
     */
    protected static final int ELIB_BC_VISUAL_STATE_S_A_FAULT_EXIST_IN_THE_NODE = 0x210;
    /**
     * Visual state command.
     *
     * @value 529
     */
    protected static final int ELIB_BC_VISUAL_STATE_S_FAULT_IN_REMOTE_UNIT = 0x211;
    /**
     * Visual state command.
     *
     * @value 530
     */
    protected static final int ELIB_BC_VISUAL_STATE_S_NO_FAULT_IN_NODE_OR_REMOTE_UNIT = 0x212;

    /**
     * Visual state command.
     *
     * @value 0x0320
     */
    protected static final int ELIB_BC_VISUAL_STATE_M_ALARMS_SUPRESSED = 0x320;
    /**
     * Visual state command.
     *
     * @value 0x0321
     */
    protected static final int ELIB_BC_VISUAL_STATE_M_ALARMS_SUPRESSED_END = 0x321;

    /**
     * The internal queue for commands execution
     */
    private final BlockingQueue myWorkQueue = new LinkedBlockingQueue(1000);
    /**
     * With one thread and a queue of 1000, commands run one at a time in submission order. Once
     * 1000 are pending, execute() rejects with an exception by default. The 10 s keep-alive
     * applies only to threads above the core size, so it has no effect here.
     */
    private final Executor myBcCommunicationExecutor = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS, myWorkQueue);
    /**
     * A timeout constant used when waiting on an answer to a request
     */
    private static final int RECEIVE_TIMEOUT = 10000;

    /**
     * Default constructor for LEDProxyImpl. Currently does nothing.
     */
    public LEDProxyImpl() {
    }

    @Override
    public int getCurrentState() {
        // Stays -1 until a command has been confirmed. It holds the command number (for example
        // 7), not the visual state value.
        return currentState;
    }

    /**
     * Method for storing the state the LED was last set to.
     *
     * @param state
     *        New state.
     */
    private void setCurrentState(final int state) {
        currentState = state;
    }

    /**
     * Method for controlling LED State. This method takes an integer which defines a new state which will be triggered. The request is executed asynchronously.
     *
     * @param ledCommand
     *        new state of LED as an integer.
     */
    @Override
    public void setLEDVisualState(final int ledCommand) {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("setLEDVisualState() ledCommand: ").append(ledCommand).toString());
        // This returns before BcServer is signalled. Failures are only traced, and the caller
        // never learns of them.
        this.myBcCommunicationExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    setLEDVisualStateInt(ledCommand);
                } catch (final Exception e) {
                    // Exceptions end only this command, and the worker thread goes on to the next
                    // queued one.
                    logger.traceError(THIS_CLASS, "Failed to set visual state on DU LED's ", e);
                }
            }
        });
        logger.traceReturn(THIS_CLASS, "setLEDVisualState()");
    }

    /**
     * Internal Method for controlling LED State. This method takes an integer which defines a new state which will be triggered by signaling BcServer.
     *
     * @param ledCommand
     *        new state of LED as an integer.
     * @throws RbsConfigurationFailedException
     *         - if serious error happens
     * @throws SignalException
     *         - if serious error happens
     */
    protected void setLEDVisualStateInt(final int ledCommand) throws RbsConfigurationFailedException, SignalException {

        logger.traceEnter(THIS_CLASS, new StringBuffer().append("setLEDVisualStateInt() ledCommand:").append(ledCommand).toString());

        // Hunting for BcServer process. BcServer is responsible for communication. All state changes are performed through it.
        OseProcess bcServerProcess;

        // The server is hunted and connected afresh for every command, and no process handle is
        // cached.
        bcServerProcess = huntForBcServer();
        connectToBcServer(bcServerProcess);

        // Sending request to BcServer
        setVisualState(translateLedCommandToElibVisualStateConstant(ledCommand), bcServerProcess);

        // Set the current state to the new state
        setCurrentState(ledCommand);

        logger.traceReturn(THIS_CLASS, "setLEDVisualStateInt()");
    }

    private int translateLedCommandToElibVisualStateConstant(final int ledCommand) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("translateLedCommandToElibVisualStateConstant() ledCommand:").append(ledCommand).toString());
        // -1 is never returned, because every branch assigns a value or throws.
        int visualState = -1;
        // Only six commands are mapped, for example 1 to 0x110 (272) and 10 to 0x411 (1041). The
        // other visual state constants are not reachable from here.
        if (ledCommand == 1) {
            visualState = ELIB_BC_VISUAL_STATE_O_LOADING_SW;
        } else if (ledCommand == 3) {
            visualState = ELIB_BC_VISUAL_STATE_O_LOADING_SW_END;
        } else if (ledCommand == 7) {
            visualState = ELIB_BC_VISUAL_STATE_M_FULL_MAINTENANCE_MODE;
        } else if (ledCommand == 9) {
            visualState = ELIB_BC_VISUAL_STATE_M_NO_MAINTENANCE_MODE;
        } else if (ledCommand == 6) {
            visualState = ELIB_BC_VISUAL_STATE_F_HW_FAULT_EXISTS;
        } else if (ledCommand == 10) {
            visualState = ELIB_BC_VISUAL_STATE_F_NO_HW_FAULT_EXISTS;
        } else {
            final String msg = new StringBuffer().append("Unsupported LED command:").append(ledCommand).toString();
            logger.traceError(THIS_CLASS, msg);
            throw new RbsConfigurationFailedException(msg);
        }
        logger.traceReturn(THIS_CLASS, new StringBuffer().append("translateLedCommandToElibVisualStateConstant() visualState:").append(visualState).toString());

        return visualState;
    }

    private OseProcess huntForBcServer() throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "huntForBcServer() " + ELIB_BC_CONTROLLER_NAME);
        // A null result means no process with that name was found.
        final OseProcess bcServerProcess = OseProcess.hunt(ELIB_BC_CONTROLLER_NAME);
        if (bcServerProcess == null) {
            final String msg = "Failed to hunt for " + ELIB_BC_CONTROLLER_NAME;
            logger.traceError(THIS_CLASS, msg);
            throw new RbsConfigurationFailedException(msg);
        }
        logger.traceReturn(THIS_CLASS, "huntForBcServer()");
        return bcServerProcess;
    }

    private void connectToBcServer(final OseProcess bcServerProcess) throws SignalException {
        logger.traceEnter(THIS_CLASS, "connectToBcServer()");
        final OseSenderReceiver oseSenderReceiver = OseSenderReceiverFactoryFactory.getOseSenderReceiverFactory().getOseSenderReceiver();
        final BcServerConnEstablishReqSignal connectReq = new BcServerConnEstablishReqSignal();
        // Sent from the calling process, which is the executor's worker thread when called through
        // setLEDVisualState.
        oseSenderReceiver.sendSignal(ThisProcess.getThisProcess(), bcServerProcess, connectReq);

        // construct a signal registry that accepts either the confirm or the reject answer
        final SignalRegistry sigRegistry = new SignalRegistry();
        sigRegistry.add(BcServerConnEstablishCfmSignal.class);
        sigRegistry.add(BcServerConnEstablishRejSignal.class);
        // A null result means neither reply arrived within RECEIVE_TIMEOUT.
        final InSignal receivedSignal = oseSenderReceiver.receiveSignal(sigRegistry, RECEIVE_TIMEOUT);
        if (receivedSignal == null) {
            throw new SignalException("Failed to connect to " + ELIB_BC_CONTROLLER_NAME + ", no answer");
        }
        // Any reply that is not a reject counts as confirmation.
        if (receivedSignal instanceof BcServerConnEstablishRejSignal) {
            final BcServerConnEstablishRejSignal connectRej = (BcServerConnEstablishRejSignal) receivedSignal;
            throw new SignalException("Failed to connect to " + ELIB_BC_CONTROLLER_NAME + ", error code:" + connectRej.getErrorCode() + ", reject cause:" + connectRej.getRejectCause());
        }
        logger.traceReturn(THIS_CLASS, "connectToBcServer()");
    }

    /**
     * ledCommand here is the already translated visual state value, not the caller's command
     * number.
     */
    private void setVisualState(final int ledCommand, final OseProcess bcServerProcess) throws SignalException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("setVisualState() ").append(ledCommand).toString());
        final OseSenderReceiver oseSenderReceiver = OseSenderReceiverFactoryFactory.getOseSenderReceiverFactory().getOseSenderReceiver();
        // The translated value, for example 0x310 for command 7, is carried in the request.
        final BcServerSetVisualIndicationReqSignal setVisualReq = new BcServerSetVisualIndicationReqSignal(ledCommand);
        oseSenderReceiver.sendSignal(ThisProcess.getThisProcess(), bcServerProcess, setVisualReq);

        // construct a signal registry that accepts either the confirm or the reject answer
        final SignalRegistry sigRegistry = new SignalRegistry();
        sigRegistry.add(BcServerSetVisualIndicationCfmSignal.class);
        sigRegistry.add(BcServerSetVisualIndicationRejSignal.class);
        // Only the confirm and reject classes registered above are accepted. Other signals are
        // left for later receivers.
        final InSignal receivedSignal = oseSenderReceiver.receiveSignal(sigRegistry, RECEIVE_TIMEOUT);
        if (receivedSignal == null) {
            throw new SignalException("Failed to set visual state, no answer");
        }
        if (receivedSignal instanceof BcServerSetVisualIndicationRejSignal) {
            final BcServerSetVisualIndicationRejSignal setVisualRej = (BcServerSetVisualIndicationRejSignal) receivedSignal;
            throw new SignalException("Failed to set visual state, error code:" + setVisualRej.getErrorCode() + ", reject cause:" + setVisualRej.getRejectCause());
        }
        logger.traceReturn(THIS_CLASS, "setVisualState()");
    }
}
