package se.elnolia.lte.rbs.omf.em.component;

import java.awt.Dimension;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Extended JButton class
 *
 */
public class LteButton extends JButton {

    /**
     * Standard size for buttons
     */
    public static final Dimension STANDARD_BUTTON_SIZE = new Dimension(90, 26);

    /**
     * Extended size for buttons
     */
    public static final Dimension EXTENDED_BUTTON_SIZE = new Dimension(146, 26);

    /**
     * Extended constructor that sets the standard button size.
     */
    public LteButton() {
        super();
        // Only the preferred size is set, 90 by 26. Layouts that ignore preferred size can still
        // resize the button, and longer text does not widen it.
        setPreferredSize(STANDARD_BUTTON_SIZE);
    }

    /**
     * Extended constructor that sets the icon and the standard button size.
     * @param icon
     *            the Icon image to display on the button
     */
    public LteButton(final Icon icon) {
        super(icon);
        setPreferredSize(STANDARD_BUTTON_SIZE);
    }

    /**
     * Extended constructor that sets the text and the standard button size.
     * @param text
     *            the text of the button
     */
    public LteButton(final String text) {
        super(text);
        setPreferredSize(STANDARD_BUTTON_SIZE);
    }

    /**
     * Extended constructor that sets the default action and the standard button
     * size.
     * @param action
     *            the Action used to specify the new button
     */
    public LteButton(final Action action) {
        super(action);
        // Set after super, so the size applies regardless of what the Action configures.
        setPreferredSize(STANDARD_BUTTON_SIZE);
    }

    /**
     * Extended constructor that sets the text and icon and the standard button
     * size.
     * @param text
     *            the text of the button
     * @param icon
     *            the Icon image to display on the button
     */
    public LteButton(final String text, final Icon icon) {
        // EXTENDED_BUTTON_SIZE (146 by 26) is never applied by these constructors. Callers must
        // set it themselves.
        super(text, icon);
        setPreferredSize(STANDARD_BUTTON_SIZE);
    }
}
