/*
 * Attaches two help windows with the same title and text to a component. A borderless one appears
 * after hovering and hides after the pointer leaves, and a decorated, scrollable one opens on a
 * click or F1. One-shot Swing timers sequence the showing and hiding, driven by the component's
 * mouse listener and a key listener. Each show or hide method runs under a shared mutex and calls
 * notifyAll on it when done. Opening the decorated window cancels the pending hover timers and
 * hides the borderless one.
 */
package se.elnolia.lte.rbs.omf.em.irbs.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.Timer;
import javax.swing.border.EtchedBorder;

import se.elnolia.lte.rbs.omf.em.ImageHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;

public class ToolTipScreen {
    
    /*
     * A ToolTipScreen contains two ToolTipScreenFrames.
     * One is used in the case the user hovers over the specified component
     * with the mouse pointer for half a second. This implementation is referred to as relatively
     * non-permanent, since the ToolTipScreenFrame is disposed shortly after the mouse pointer
     * moves outside the boundaries of the belonging component.
     * The other ToolTipScreenFrame is used in the case the user clicks the component or
     * presses the F1 key while the component is visible. In this case the
     * ToolTipScreenFrame is displayed until the user explicitly takes an action.
     */

    protected final Object mutex = new Object();

    /**
     * Both windows are placed from this component's on-screen position and height.
     */
    private final Component component;

    private final ToolTipScreenFrame permanentToolTipScreenFrame;
    private final ToolTipScreenFrame nonPermanentToolTipScreenFrame;

    /**
     * Fires once 500 ms after the pointer enters, unless leaving or clicking stops it first.
     */
    private final Timer              nonPermanentDisplayTimer;
    /**
     * Fires once 200 ms after the decorated window loses focus and hides it, while showing that
     * window again stops it.
     */
    private final Timer              permanentDisposeTimer;
    /**
     * Fires once 1000 ms after the pointer leaves, if the borderless window is up or in test mode,
     * and hides it.
     */
    private final Timer              nonPermanentDisposeTimer;
    
    public ToolTipScreen(Component inputComponent, String title, String toolTipText) {
        component = inputComponent;

        // The boolean is the undecorated flag, so false gives the titled, scrollable window and
        // true the borderless hover one.
        permanentToolTipScreenFrame = new ToolTipScreenFrame(title, toolTipText, false);
        nonPermanentToolTipScreenFrame = new ToolTipScreenFrame(title, toolTipText, true);

        permanentDisposeTimer = new Timer(200, new ActionListener() {
            public void actionPerformed(ActionEvent notUsed) {
                    disposePermanentToolTipScreenFrame();
            }
        });
        // Non-repeating, so each restart schedules exactly one action.
        permanentDisposeTimer.setRepeats(false);

        nonPermanentDisplayTimer = new Timer(500, new ActionListener() {
            public void actionPerformed(ActionEvent notUsed) {
                    displayNonPermanentToolTipScreenFrame();
            }
        });
        nonPermanentDisplayTimer.setRepeats(false);

        nonPermanentDisposeTimer = new Timer(1000, new ActionListener() {
            public void actionPerformed(ActionEvent notUsed) {
                    disposeNonPermanentToolTipScreenFrame();
            }
        });
        nonPermanentDisposeTimer.setRepeats(false);
        
        inputComponent.addMouseListener(createComponentMouseListener());
        // The key listener goes through IrbsHelper rather than onto the component, and its handler
        // checks only that the component is visible, not that it has focus.
        IrbsHelper.addGlobalKeyListener(new HelpButtonKeyListener(inputComponent));
    }

    /** 
     * This method shall never be called from another thread than EDT.
     */
    protected void disposePermanentToolTipScreenFrame() {
        // Hiding only makes the frame invisible, and the same frame object is reused on the next
        // show. Any thread waiting on mutex wakes after this step.
        synchronized (mutex) {
            permanentToolTipScreenFrame.setVisible(false);
            mutex.notifyAll();
        }
    }

    /** 
     * This method shall never be called from another thread than EDT.
     */
    protected void disposeNonPermanentToolTipScreenFrame() {
        synchronized (mutex) {
            nonPermanentToolTipScreenFrame.setVisible(false);
            mutex.notifyAll();
        }
    }

    /** 
     * This method shall never be called from another thread than EDT.
     */
    protected void displayNonPermanentToolTipScreenFrame() {
        synchronized (mutex) {
            try {
                Point tmpLocation = component.getLocationOnScreen();
                Dimension componentDimension = component.getSize();

                // The frame's right edge meets the component's left edge, just below the
                // component. For example, a component at (800, 300) with height 20 and a frame
                // width of 500 gives (300, 320).
                int xPos = tmpLocation.x - nonPermanentToolTipScreenFrame.getSize().width;
                int yPos = tmpLocation.y + componentDimension.height;

                Point componentLocation = new Point(xPos, yPos);
                nonPermanentToolTipScreenFrame.setLocation(componentLocation);
                // In test mode the frame is positioned but never shown, and the notify in finally
                // still happens.
                nonPermanentToolTipScreenFrame.setVisible(!IrbsHelper.testMode);
            } 
            catch (Exception ignore) {  
                //Intentionally blank
            }
            finally {
                mutex.notifyAll();
            }
        }
    }

    /** 
     * This method shall never be called from another thread than EDT.
     */
    private void displayPermanentFrame() {
        synchronized (mutex) {
            try {
                 // Cancelling the hover show and hide and hiding the borderless frame leaves only
                 // the decorated window visible.
                 nonPermanentDisposeTimer.stop();
                 nonPermanentDisplayTimer.stop();
                 nonPermanentToolTipScreenFrame.setVisible(false);

                Point tmpLocation = component.getLocationOnScreen();
                Dimension componentDimension = component.getSize();

                // The root pane's offset inside the decorated window is subtracted so its content
                // lands where the borderless frame would be, using the borderless frame's width. A
                // component at (800, 300) with height 20, a root pane at (4, 30) and a width of
                // 500 gives (296, 290).
                Point rootPaneLocation = permanentToolTipScreenFrame.getRootPane().getLocation();
                int xPos = tmpLocation.x - rootPaneLocation.x - nonPermanentToolTipScreenFrame.getSize().width;
                int yPos = tmpLocation.y + componentDimension.height - rootPaneLocation.y;

                Point frameLocation = new Point(xPos, yPos);
                permanentToolTipScreenFrame.setLocation(frameLocation);
                permanentToolTipScreenFrame.setVisible(!IrbsHelper.testMode);
                // Stopping after showing cancels a hide scheduled by an earlier focus loss.
                permanentDisposeTimer.stop();
            }
            catch(Exception ignore) { 
                //Intentionally blank
            }
            finally {
                mutex.notifyAll();
            }
        }
    }

    private MouseListener createComponentMouseListener() {
        return new MouseListener() {

            // A click opens the decorated window, entering schedules the hover window, and leaving
            // schedules its hiding.
            public void mouseClicked(MouseEvent notUsed) {
                displayPermanentFrame();
            }

            public void mouseEntered(MouseEvent notUsed) {
                displayNonPermanentFrame();
            }

            public void mouseExited(MouseEvent notUsed) {
                disposeNonPermanentFrame();
            }

            public void mousePressed(MouseEvent notUsed) {
                //Intentionally blank
            }

            public void mouseReleased(MouseEvent notUsed) {
                //Intentionally blank
            }
            
        };
    }

    /** 
     * This method shall never be called from another thread than EDT.
     */
    private void disposeNonPermanentFrame() {
        synchronized (mutex) {
            try {
                 // Leaving restores the default cursor and cancels a pending hover show. The hide
                 // is scheduled only if the borderless frame is visible, or always in test mode,
                 // where it is never actually shown.
                 component.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                 nonPermanentDisplayTimer.stop();
                 if (IrbsHelper.testMode || nonPermanentToolTipScreenFrame.isVisible()) {
                     nonPermanentDisposeTimer.restart();
                 }
            }
            catch(Exception ignore) { 
                //Intentionally blank
            }
            finally {
                mutex.notifyAll();
            }
        }
    }

    /** 
     * This method shall never be called from another thread than EDT.
     */
    private void displayNonPermanentFrame() {
        synchronized (mutex) {
            try {
                 component.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                 // No hover window is scheduled while the decorated one is open.
                 if (!permanentToolTipScreenFrame.isVisible()) {
                     nonPermanentDisplayTimer.restart();
                 }
            }
            catch(Exception ignore) { 
                //Intentionally blank
            }
            finally {
                mutex.notifyAll();
            }
        }
    }

    private class ToolTipScreenFrame extends JFrame {

        private final JTextPane textPane;

        public ToolTipScreenFrame(String title, String toolTipText, boolean undecorated) {
            super(title);
            setUndecorated(undecorated);
            textPane = new JTextPane();
            textPane.setPreferredSize(new Dimension(500, 100));
            textPane.setBorder(new EtchedBorder());
            textPane.setEditable(false);
            textPane.setMargin(new Insets(5, 5, 5, 5));
            textPane.setText(toolTipText);

            MouseListener toolTipScreenMouseListener = createToolTipScreenMouseListener();
            getContentPane().setLayout(new BorderLayout());
            // The borderless frame shows the text pane directly, while the decorated one wraps it
            // in a scroll pane and also hides itself 200 ms after losing focus.
            if (undecorated) {
                getContentPane().add(textPane, BorderLayout.CENTER);
                textPane.addMouseListener(toolTipScreenMouseListener);
            }
            else {
                JScrollPane scrollPane = new JScrollPane(textPane);
                getContentPane().add(scrollPane, BorderLayout.CENTER);
                textPane.addMouseListener(toolTipScreenMouseListener);
                addWindowFocusListener(createWindowFocusListener());  
            }
            
            // If the icon cannot be loaded, the frame keeps its default icon.
            try {
                setIconImage(new ImageIcon(ImageHelper.getImage("icon_LTE_16.gif")).getImage());
            } 
            catch (ImageHelper.ResourceException ignore) {
                //Intentionally blank
            }
            // pack sizes the frame from the 500x100 preferred text size, which the positioning
            // code reads before the first show.
            pack();
        }
        
        private WindowFocusListener createWindowFocusListener() {
            return new WindowFocusListener() {
                
                public void windowGainedFocus(WindowEvent notUsed) {
                    //Intentionally blank
                }

                public void windowLostFocus(WindowEvent notUsed) {
                    // Losing focus only schedules the hide, which a later displayPermanentFrame
                    // call cancels.
                    permanentDisposeTimer.restart();
                }
            };
        }

        private MouseListener createToolTipScreenMouseListener() {
            return new MouseListener() {

                public void mouseClicked(MouseEvent notUsed) {
                    //Intentionally blank
                }

                // Moving the pointer onto the text of either frame, including the hover one, opens
                // the decorated frame, which also hides the hover frame.
                public void mouseEntered(MouseEvent notUsed) {
                    if (!permanentToolTipScreenFrame.isVisible()) {
                        displayPermanentFrame();
                    }
                }

                public void mouseExited(MouseEvent notUsed) {
                    //Intentionally blank
                }

                public void mousePressed(MouseEvent notUsed) {
                    //Intentionally blank
                }

                public void mouseReleased(MouseEvent notUsed) {
                    //Intentionally blank
                }
            };
        }
    }

    private class HelpButtonKeyListener implements KeyListener {
        private final Component localComponent;

        public HelpButtonKeyListener(Component inputComponent) {
            localComponent = inputComponent;
        }

        /**
         * F1 toggles the decorated frame and Escape only closes it, and both are ignored while the
         * component is not visible. Closing here hides the frame directly, without the mutex or
         * timers.
         */
        public void keyPressed(KeyEvent keyEvent) {
            if (localComponent.isVisible()) {
                if (keyEvent.getKeyCode() == KeyEvent.VK_F1) {
                    if (permanentToolTipScreenFrame.isVisible()) {
                        permanentToolTipScreenFrame.setVisible(false);
                    }
                    else {
                        displayPermanentFrame();
                    }
                }
                else if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    if (permanentToolTipScreenFrame.isVisible()) {
                        permanentToolTipScreenFrame.setVisible(false);
                    }
                }
            }
        }

        public void keyReleased(KeyEvent notUsed) {
            // Not used
        }

        public void keyTyped(KeyEvent notUsed) {
            // Not used
        }
    }
}
