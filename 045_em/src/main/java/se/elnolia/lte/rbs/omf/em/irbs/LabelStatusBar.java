package se.elnolia.lte.rbs.omf.em.irbs;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;

import se.elnolia.lte.rbs.omf.em.util.LteColor;

/**
 * Simple class for implementation of status bar.
 * LabelStatusBar = Status Label.
 */
public class LabelStatusBar extends JLabel implements StatusBar {

   
    /**
     * Time interval between consecutive blinks of the status label.
     */
    private long blinkingInterval = 1000L;

    /**
     * Flag to control whether the status label should blink or not.
     */
    private boolean continueBlinking = false;

    /**
     * The thread currently running the blink loop, or null when none runs.
     */
    private transient Thread blinkingThread;

    /**
     * Timer used to clear the status message after 10s if it is not
     * maintained by any external agent.
     */
    private final transient Timer statusTimer;
    
    /**
     * Current static color of the status label.
     */
    private Color currentStaticColor;
    /**
     * Original state of the status bar.
     */
    private final Color originalStatusColor;

    /**
     * Current static status message that shall not be cleared
     * when calling clearStatusMessage. Designed for use when an
     * operation is taking a while to make it clear for user that the
     * tool is working with the operation.
     */
    private String currentStaticStatusMessage = "";

    /**
     * Constructor for creating and initializing the status label.
     */
    public LabelStatusBar() {

        super();
        setBorder(new BevelBorder(BevelBorder.LOWERED));
        // A non-blank text gives the label one line of height before any message is set. Every
        // message is shown behind the same two-space prefix.
        setText("  ");

        // The foreground at construction becomes the default colour. It is used for unknown
        // message types, after the static message is cleared, and as the blink-off colour.
        originalStatusColor = getForeground();
        currentStaticColor = originalStatusColor;

        // 10 s timer that is restarted when setting status text.
        statusTimer = new Timer(10000, new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent notUsed) {
                // This restores the static message rather than empty text, so a static message
                // survives the timeout.
                clearStatusMessage();
            }
        });
        // The timer is one-shot: it fires once, 10 s after the latest restart. Swing timers fire
        // on the event dispatch thread, so the clear runs there.
        statusTimer.setRepeats(false);
    }

    /**
     * Get the status label component.
     * @return This instance.
     * @see se.elnolia.lte.rbs.omf.em.irbs.StatusBar#getComponent()
     */
    @Override
    public Component getComponent() {
        return this;
    }


    /**
     * Progress values are not shown by a label.
     * @param value The new value.
     * @see se.elnolia.lte.rbs.omf.em.irbs.StatusBar#setProgressValue(int)
     */
    @Override
    public void setProgressValue(final int value) {
        //NOOP
    }
    /**
     * Blinks the status label while blinking is active.
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        // The loop holds this instance's monitor, and wait() releases it, so startBlinking and
        // stopBlinking can change the flag between blinks. Nothing calls notify, so a stop takes
        // effect only when the current wait ends, up to one interval later. At 1000 ms a full
        // cycle is 2 s: 1 s white, then 1 s original colour.
        synchronized (this) {
            while (continueBlinking) {
                // An interrupt or any other exception is swallowed and the loop re-checks the
                // flag, so only stopBlinking ends blinking.
                try {
                    wait(blinkingInterval);
                    if (continueBlinking) {
                        // Make label blink on.
                        setForegroundLater(Color.WHITE);
                        wait(blinkingInterval);
                        if (continueBlinking) {
                            // Make label blink off.
                            setForegroundLater(originalStatusColor);
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                } catch (Exception ignore) {
                    // Do nothing.
                }
            }
            // Every exit from the loop leaves the label in the current static colour.
            blinkingThread = null;
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    synchronized ("  ") {
                        setForeground(currentStaticColor);
                    }
                }
            });
        }

    }


    /**
     * Clears the status message and reverts back to original (and the current
     * static color).
     * @see se.elnolia.lte.rbs.omf.em.irbs.StatusBar#clearStatusMessage()
     */
    @Override
    public void clearStatusMessage() {

        // All message methods lock the same interned string literal. Message updates from any
        // thread, and from any status bar instance, therefore never interleave.
        synchronized ("  ") {
            setForeground(currentStaticColor);
            // This falls back to the static message. With none set, the text is just the two-space
            // prefix.
            setText("  " + currentStaticStatusMessage);
        }
    }


    /**
     * Clears the static status message and reverts back to original 
     * (and the current static color).
     * @see se.elnolia.lte.rbs.omf.em.irbs.StatusBar#clearStaticStatusMessage()
     */
    @Override
    public void clearStaticStatusMessage() {
        synchronized ("  ") {
            // Store for use in clearStatusMessage
            currentStaticColor = originalStatusColor;
            
            setForeground(currentStaticColor);
            currentStaticStatusMessage = "";
            setText("  " + currentStaticStatusMessage);
        }
    }
    

    /**
     * Gets the current status message.
     * @return The current message.
     * @see se.elnolia.lte.rbs.omf.em.irbs.StatusBar#getCurrentMessage()
     */
    @Override
    public String getCurrentMessage() {
        String currentMessage;
        synchronized ("  ") {
            currentMessage = getText();
        }
        return currentMessage;
    }
    
    /**
     * Gets the current static status message.
     * @return The current static message.
     * @see se.elnolia.lte.rbs.omf.em.irbs.StatusBar#getCurrentStaticMessage()
     */
    @Override
    public String getCurrentStaticMessage() {
        final String currentStaticMessage;
        synchronized ("  ") {
            currentStaticMessage = currentStaticStatusMessage;
        }
        return currentStaticMessage;
    }
    
    /**
     * Convenience method to make the status label blink
     * (in setIndeterminate fashion).
     * @param setToBlinking The new blink status.
     * @see se.elnolia.lte.rbs.omf.em.irbs.StatusBar#setIndeterminate(boolean)
     */
    @Override
    public void setIndeterminate(final boolean setToBlinking) {
        if (setToBlinking) {
            // The blink interval is fixed at 1000 ms: 1 s on, then 1 s off.
            startBlinking(1000L);
        } else {
            stopBlinking();
        }
    }

    /**
     * Set status message and foreground color of the current status 
     * in the status bar.
     * @param message The message to set.
     * @param messageType The type of message to set.
     * @see se.elnolia.lte.rbs.omf.em.irbs.StatusBar#setStatusMessage(
     *                            java.lang.String, int)
     */
    @Override
    public void setStatusMessage(final String message, final int messageType) {

        synchronized ("  ") {
            // Type 0 is a warning and 1 is an error. Any other value uses the original colour.
            switch (messageType) {
            case 0:
                setForeground(LteColor.WARNING_COLOR);
                break;
            case 1:
                setForeground(LteColor.ERROR_COLOR);
                break;
            default:
                setForeground(originalStatusColor);
                break;
            }
            setText("  " + message);
            // Clear status message (and revert) after a short timeout if
            // no external actor (i.e. not setting and not clearing) has
            // maintained the status message.
            statusTimer.restart();
        }
    }


    /**
     * Set foreground color and static status message  
     * in the status bar.
     * @param message The message to set.
     * @param messageType The type of message to set.
     * @see se.elnolia.lte.rbs.omf.em.irbs.StatusBar#setStaticStatusMessage(
     *                            java.lang.String, int)
     */
    @Override
    public void setStaticStatusMessage(final String message, final int messageType) {

        synchronized ("  ") {
            switch (messageType) {
            case 0:
                currentStaticColor = LteColor.WARNING_COLOR;
                break;
            case 1:
                currentStaticColor = LteColor.ERROR_COLOR;
                break;
            default:
                currentStaticColor = originalStatusColor;
                break;
            }
            setForeground(currentStaticColor);
            
            // Stopping the timer cancels any pending clear. The static text stays until
            // clearStaticStatusMessage or a new message replaces it.
            currentStaticStatusMessage = message;
            // Stop any current timer
            statusTimer.stop();
            setText("  " + currentStaticStatusMessage);
         }
    }
    
    /**
     * Blinking routine.
     * @param inputBlinkingInterval The interval between consecutive blinks.
     */
    private void startBlinking(final long inputBlinkingInterval) {

        synchronized (this) {
            // Store blinking interval and start blinking.
            blinkingInterval = inputBlinkingInterval;
            // The flag must be true before the thread starts, or run() would see false and exit at
            // once.
            continueBlinking = true;
            // A thread that runs run() on this instance is started only if none is running.
            if (blinkingThread == null) {
                blinkingThread = new Thread(this, "Status Blinking Thread");
                blinkingThread.start();
            }
        }
    }
    
    /**
     * Stop blinking routine.
     */
    private void stopBlinking() {

        synchronized (this) {
            // Update blinking status.
            continueBlinking = false;
        }
    }

    /**
     * Sets the foreground color on the event dispatch thread.
     * @param color The color to set.
     */
    private void setForegroundLater(final Color color) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                setForeground(color);
            }
        });
    }
}
