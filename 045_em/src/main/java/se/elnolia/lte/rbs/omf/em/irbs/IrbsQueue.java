package se.elnolia.lte.rbs.omf.em.irbs;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

/**
 * IrbsQueue class. This is the 'global' event queue for IRBS. It passes key
 * events to the globally registered key listeners before dispatching them.
 */
@SuppressWarnings( { "PMD.CommentRequired" })
public class IrbsQueue extends EventQueue
{
    private final String name;
    private final List<KeyListener> keyListeners = new ArrayList<KeyListener>();

    protected IrbsQueue(String inputName)
    {
        super();

        name = inputName;
        // Pushing this queue replaces event dispatch for the whole application as soon as an
        // instance is built.
        Toolkit.getDefaultToolkit().getSystemEventQueue().push(this);
    }

    /**
     * Add a global key listener
     * 
     * @param keyListener
     *            key listener to add
     */
    public void addGlobalKeyListener(KeyListener keyListener)
    {
        synchronized (keyListeners)
        {
            // Removing first prevents duplicates; a listener added again moves to the end of the
            // order.
            keyListeners.remove(keyListener);
            keyListeners.add(keyListener);
        }
    }

    /**
     * Remove a global key listener
     * 
     * @param keyListener
     *            key listener to remove
     */
    public void removeGlobalKeyListener(KeyListener keyListener)
    {
        synchronized (keyListeners)
        {
            keyListeners.remove(keyListener);
        }
    }

    /**
     * Dispatch an event to the key listeners
     */
    @SuppressWarnings("PMD.LocalVariableCouldBeFinal")
    @Override
    protected void dispatchEvent(AWTEvent event)
    {
        try
        {
            if (event instanceof KeyEvent)
            {
                KeyEvent keyEvent = (KeyEvent) event;
                // Global listeners see each key event before normal dispatch, in the order they
                // were added.
                List<KeyListener> listeners;
                synchronized (keyListeners)
                {
                    listeners = new ArrayList<KeyListener>(keyListeners);
                }
                for (KeyListener keyListener : listeners)
                {
                    if (keyEvent.getID() == KeyEvent.KEY_PRESSED)
                    {
                        keyListener.keyPressed(keyEvent);
                    }
                    else if (keyEvent.getID() == KeyEvent.KEY_RELEASED)
                    {
                        keyListener.keyReleased(keyEvent);
                    }
                    else if (keyEvent.getID() == KeyEvent.KEY_TYPED)
                    {
                        keyListener.keyTyped(keyEvent);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // A listener that throws is logged, and the event still gets its normal dispatch,
            // whose exceptions go on to the event dispatch thread's handler.
            IrbsLogger.logError(getClass(), "A global key listener failed.", e);
        }
        super.dispatchEvent(event);
    }

    @Override
    public String toString()
    {
        return name;
    }
}
