package se.elnolia.lte.rbs.omf.em.irbs;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;

import se.elnolia.lte.rbs.omf.em.util.LteColor;

/**
 * Simple class for implementation of progress status bar. 
 */
public class ProgressStatusBar extends JProgressBar
    implements StatusBar {

   
    /**
     * Time interval between consecutive blinks of the progress bar.
     */
    private long blinkingInterval = 1000L;
    
    /**
     * Flag to control whether the progress bar should blink or not.
     */
    private boolean continueBlinking = false;

    /**
     * The thread currently doing the blinking.
     */
    private transient Thread blinkingThread;
    
    /**
     * Set value of progress bar, while value might not be set
     * when progress bar is blinking.
     */
    private int currentValue = 0;

    /**
     * Timer used to clear the status message after 10s if it is not
     * maintained by any external agent.
     */
    private final transient Timer statusTimer;
    
    /**
     * Current static status message that shall not be cleared
     * when calling clearStatusMessage. Designed for use when an
     * operation is taking a while to make it clear for user that the
     * tool is working with the operation.
     */
    private String currentStaticStatusMessage = "";
    
    /**
     * Current static color of the progress status bar.
     */
    private Color currentStaticColor;
    /**
     * Original state of the status bar.
     */
    private final Color originalStatusColor;
    
    



    /**
     * Constructor for creating and initializing the progress status bar.
     * @param minValue Minimum value of progress bar. 
     * @param maxValue Maximum value of progress bar.
     */
    public ProgressStatusBar(final int minValue, final int maxValue) {

        super(minValue, maxValue);
        // The foreground is the fill colour of the bar. Message colours go to the background
        // instead.
        setForeground(LteColor.PROGRESS_COLOR);
        // setProgressValue is final, so this call cannot reach a subclass override.
        // continueBlinking is still false here, so the value is applied at once.
        setProgressValue(0);
        setStringPainted(true);
        setBorderPainted(true);
        setBorder(new BevelBorder(BevelBorder.LOWERED));
        // A non-blank string keeps the painted text area showing before any message is set.
        // Messages carry the same two-space prefix.
        setString("  ");
        
        // The background at construction is the default colour for unknown message types and after
        // the static message is cleared.
        originalStatusColor = getBackground();
        currentStaticColor = originalStatusColor;
        
        // 10 s timer that is restarted when setting status text.
        statusTimer = new Timer(10000, new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                // This restores the static message rather than empty text, so a static message
                // survives the timeout.
                clearStatusMessage();
            }
        });
        // The timer is one-shot: it fires once, on the event dispatch thread, 10 s after the
        // latest restart.
        statusTimer.setRepeats(false);
    }

    /**
     * Get the progress bar component.
     * @return This instance.
     * @see se.elnolia.lte.rbs.omf.em.irbs.StatusBar#getComponent()
     */
    @Override
    public Component getComponent() {
        return this;
    }
    
    
    /**
     * Clears the status message and reverts back to original (and the current
     * static color).
     * @see se.elnolia.lte.rbs.omf.em.irbs.StatusBar#clearStatusMessage()
     */
    @Override
    public void clearStatusMessage() {

        // All message methods lock the same interned string literal, so message updates from any
        // thread or instance never interleave.
        synchronized ("  ") {
            setBackground(currentStaticColor);
            setString("  " + currentStaticStatusMessage);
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
            
            // The static colour is reset before painting so that a later timed clear also shows
            // the original colour.
            setBackground(currentStaticColor);
            currentStaticStatusMessage = "";
            setString(currentStaticStatusMessage);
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
            currentMessage = getString();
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
     * Convenience method to make the progress bar blink
     * (in setIndeterminate fashion).
     * @param setToBlinking The new blink status.
     * @see se.elnolia.lte.rbs.omf.em.irbs.StatusBar#setIndeterminate(boolean)
     */
    @Override
    public void setIndeterminate(final boolean setToBlinking) {
        if (setToBlinking) {
            // The blink interval is fixed at 1000 ms: 1 s showing the value, then 1 s showing 0.
            startBlinking(1000L);
        } else {
            stopBlinking();
        }
    }


    /**
     * Set status message and background color of the current status 
     * in the status bar.
     * @param message The message to set.
     * @param messageType The type of message to set.
     * @see se.elnolia.lte.rbs.omf.em.irbs.StatusBar#setStatusMessage(
     *                            java.lang.String, int)
     */
    @Override
    public void setStatusMessage(final String message, final int messageType) {

        synchronized ("  ") {
            // Type 0 is a warning and 1 is an error. Any other value uses the original background.
            switch (messageType) {
            case 0:
                setBackground(LteColor.WARNING_COLOR);
                break;
            case 1:
                setBackground(LteColor.ERROR_COLOR);
                break;
            default:
                setBackground(originalStatusColor);
                break;
            }
            setString("  " + message);
            // Clear status message (and revert) after a short timeout if
            // no external actor (i.e. not setting and not clearing) has
            // maintained the status message.
            statusTimer.restart();
        }
    }


    /**
     * Set background color and static status message  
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
            setBackground(currentStaticColor);
            
            // Stopping the timer cancels any pending clear, so the static text stays until it is
            // cleared or replaced.
            currentStaticStatusMessage = message;
            // Stop any current timer
            statusTimer.stop();
            setString("  " + currentStaticStatusMessage);
         }
    }


    /**
     * Set the new progress status bar value.
     * @param value The new value.
     * @see se.elnolia.lte.rbs.omf.em.irbs.StatusBar#setProgressValue(int)
     */
    @Override
    public final void setProgressValue(final int value) {
        // This locks on this instance, like run(), so the stored value and the blinking check stay
        // consistent with the blink thread.
        synchronized (this) {
            currentValue = value;
            // While blinking, only the stored value changes. The blink thread shows it on each on
            // phase and restores it when blinking ends.
            if (!continueBlinking) {
                super.setValue(currentValue);
            }
        }
    }

    /**
     * Blinks the progress bar while blinking is active.
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        // wait() releases this monitor, so setProgressValue and stopBlinking can run between
        // phases. Nothing calls notify, so a stop takes effect only when the current wait of up to
        // one interval ends.
        synchronized (this) {
            while (keepBlinking()) {
                // An interrupt or any other exception is swallowed and the loop re-checks the
                // flag, so only stopBlinking ends blinking.
                try {
                    wait(blinkingInterval);
                    if (keepBlinking()) {
                        // Make progress bar blink on.
                        setValueLater(true);
                        wait(blinkingInterval);
                        // The off phase sets 0 whatever minimum was given to the constructor. The
                        // bar's model clamps values below its minimum.
                        if (keepBlinking()) {
                            // Make progress bar blink off.
                            setValueLater(false);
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
            // Every exit of the current blink thread shows the latest stored value, including
            // updates made while blinking.
            if (Thread.currentThread() == blinkingThread) {
                setValueLater(true);
            }
        }

    }

    /**
     * Checks whether the calling thread shall go on blinking.
     * @return True if blinking is active and the caller is the blink thread.
     */
    private boolean keepBlinking() {
        return continueBlinking && Thread.currentThread() == blinkingThread;
    }

    /**
     * Sets the shown value on the event dispatch thread.
     * @param showValue True to show the stored value, false to show 0.
     */
    private void setValueLater(final boolean showValue) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                synchronized (ProgressStatusBar.this) {
                    ProgressStatusBar.super.setValue(showValue ? currentValue : 0);
                }
            }
        });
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
            if (continueBlinking) {
                return;
            }
            continueBlinking = true;
            blinkingThread = new Thread(this, "Status Blinking Thread");
            blinkingThread.start();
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
}
