/*
 * Shows one clickable label per wizard page in a titled column, highlights the current page in
 * bold italic black, and keeps a basic button at the bottom. The constructor takes each page's
 * label, styles it as unselected and attaches a mouse listener that carries the page's index. A
 * click on a label whose index is marked clickable calls setIndex and then notifies every
 * registered PageSelectionListener with that index. setLabelIndexVisible changes both the
 * clickable flag and the label's visibility, while setIndex alone only restyles the labels and
 * never notifies listeners.
 */
package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import se.elnolia.lte.rbs.omf.em.component.LteButton;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages.AbstractDataPage;

/**
 * The overview panel displays an overview of the pages and its status by the labels contained in the
 * specified data pages. By clicking on the labels, the page is entered and the panel is updated
 * correspondingly.
 * 
 */
@SuppressWarnings("serial")
public class OverviewPanel extends JPanel {

    private static final ResourceBundle irbsBundle = ResourceBundle.getBundle(
            "se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());
    /**
     * Kept as the caller's array; positions in it are the page indexes used by labels, setIndex,
     * visibleIndexes and the listeners.
     */
    protected final transient AbstractDataPage[] dataPages;
    private static final Color notSelectedColor = Color.DARK_GRAY;
    private static final Font notSelectedFont = new Font("*Helvetica*", Font.PLAIN, 12);
    private static final Color selectedColor = Color.BLACK;
    private static final Font selectedFont = new Font("*Helvetica*", Font.BOLD | Font.ITALIC, 12);
    private final transient List<PageSelectionListener> pageSelectionListeners = new ArrayList<PageSelectionListener>();
    private final transient LteButton basicButton;
    private transient int currentIndex = 0;
    private final JLabel[] labels;
    /**
     * Per-page flag read by the click handler; a false entry makes clicks on that page's label do
     * nothing.
     */
    private final boolean[] visibleIndexes;

    /**
     * Instantiates an overview panel.
     * 
     * @param inputDataPages
     *            the data pages
     */
    public OverviewPanel(final AbstractDataPage[] inputDataPages) {
        super(new GridBagLayout());

        dataPages = inputDataPages;
        
        visibleIndexes = new boolean[inputDataPages.length];
        // The end index is exclusive, so only indexes 0 to length-2 become true and the last page
        // starts not clickable although its label is shown. With 4 pages, entries 0–2 are true and
        // 3 stays false until setLabelIndexVisible(3, true). An empty array gives toIndex -1 and
        // the fill throws.
        Arrays.fill(visibleIndexes, 0, (visibleIndexes.length-1), true);
        
        // Create border for the panel.
        setBorder(new TitledBorder(new EtchedBorder(), irbsBundle.getString("overviewTitle")));

        final GridBagConstraints constraint = new GridBagConstraints();
        constraint.fill = GridBagConstraints.BOTH;
        constraint.anchor = GridBagConstraints.WEST;
        constraint.gridy = 0;
        constraint.gridx = 0;
        constraint.weighty = 0.0;

        // Put labels and listen to movement.
        labels = new JLabel[dataPages.length];
        // Each row holds the label in column 0 and an empty filler in column 1 with weightx 1,
        // which takes the spare width so the labels stay at the left.
        for (int i = 0; i < dataPages.length; i++) {
            labels[i] = dataPages[i].getLabel();
            labels[i].addMouseListener(createMouseListener(i));
            labels[i].setFont(notSelectedFont);
            labels[i].setForeground(notSelectedColor);
            constraint.weightx = 0.0;
            constraint.gridx = 0;
            constraint.insets = new Insets(10, 15, 5, 0);
            add(labels[i], constraint);
            constraint.gridx = 1; // "White" space to the right.
            constraint.weightx = 1.0;
            constraint.insets = new Insets(0, 0, 0, 0);
            add(new JLabel(), constraint);
            constraint.gridy++;
        }

        // The loop already left gridy past the last page row; this filler has weighty 1, so it
        // takes the spare height and pushes the basic button to the bottom.
        constraint.gridx = 0;
        constraint.gridy++;
        constraint.weightx = 1.0;
        constraint.weighty = 1.0;
        constraint.insets = new Insets(0, 0, 0, 0);
        add(new JLabel(), constraint); // To move the basic button to the bottom.

        final String basicButtonText = irbsBundle.getString("pageBasicButton");
        basicButton = new LteButton(basicButtonText);
        basicButton.setMnemonic(basicButtonText.charAt(0));
        basicButton.setPreferredSize(LteButton.STANDARD_BUTTON_SIZE);

        constraint.gridx = 0;
        constraint.fill = GridBagConstraints.NONE;
        constraint.insets = new Insets(10, 5, 10, 0);
        // The button goes in the row below the vertical filler, and its column 1 filler keeps it
        // at the left edge.
        constraint.gridy++;
        constraint.weightx = 0.0;
        constraint.weighty = 0.0;
        add(basicButton, constraint);
        constraint.fill = GridBagConstraints.HORIZONTAL;
        constraint.gridx = 1;
        constraint.weightx = 1.0;
        constraint.insets = new Insets(0, 0, 0, 0);
        add(new JLabel(), constraint);

        // Highlights page 0 at start, so at least one page is required.
        setIndex(currentIndex);
    }
    
    /**
     * Basic button.
     * 
     * @return the basic button
     */
    public LteButton getBasicButton() {
        return basicButton;
    }

    /**
     * Sets the index.
     * 
     * @param index
     *            the new index
     */
    public final void setIndex(final int index) {
        // Every label is reset first so that only one stays highlighted. There is no bounds check:
        // an index outside 0 to length-1 throws ArrayIndexOutOfBoundsException after the reset and
        // after currentIndex is stored, leaving no label highlighted.
        for (int i = 0; i < dataPages.length; i++) {
            dataPages[i].getLabel().setFont(notSelectedFont);
            dataPages[i].getLabel().setForeground(notSelectedColor);
        }
        currentIndex = index;
        dataPages[currentIndex].getLabel().setFont(selectedFont);
        dataPages[currentIndex].getLabel().setForeground(selectedColor);

        IrbsLogger.logInfo(getClass(), "Set current page to: " +
                IrbsHelper.doubleQuote(dataPages[currentIndex].getPageName()));
    }
    
    /**
     * Set the label index to visible or not.
     * 
     * @param index
     *            the index
     * @param setVisible
     *            visible or not
     */
    public void setLabelIndexVisible(final int index, boolean setVisible) {
        visibleIndexes[index] = setVisible;
        
        labels[index].setVisible(setVisible);
    }

    /**
     * Adds a page selection listener.
     * 
     * @param pageSelectionListener
     *            the page selection listener
     */
    public void addPageSelectionListener(final PageSelectionListener pageSelectionListener) {
        // A null listener is ignored; adding the same listener twice makes it get each
        // notification twice.
        if (pageSelectionListener != null) {
            pageSelectionListeners.add(pageSelectionListener);
        }
    }

    /**
     * Removes a page selection listener.
     * 
     * @param pageSelectionListener
     *            the page selection listener
     */
    public void removePageSelectionListener(final PageSelectionListener pageSelectionListener) {
        IrbsLogger.logEntering(getClass());
        if (pageSelectionListener != null) {
            // List.remove drops only the first matching entry, so a listener added twice must be
            // removed twice.
            pageSelectionListeners.remove(pageSelectionListener);
        }
        IrbsLogger.logExiting(getClass());
    }

    /**
     * Inform listeners.
     * 
     * @param pageIndex
     *            the page index
     */
    private void informListeners(final int pageIndex) {
        for (PageSelectionListener pageSelectionListener : pageSelectionListeners) {
            // Each call has its own try so a listener that throws is logged and the remaining
            // listeners are still notified.
            try {
                if (pageSelectionListener != null) {
                    pageSelectionListener.selectionChanged(pageIndex);
                }
            } catch (Exception e) {
                IrbsLogger.logError(getClass(), "Failed to inform selection listener", e);
            }
        }
    }

    /**
     * Creates a mouse listener.
     * 
     * @param pageIndex
     *            the page index
     * 
     * @return the mouse listener
     */
    private final MouseListener createMouseListener(final int pageIndex) {
        return new MouseListener() {
            public void mouseClicked(final MouseEvent notUsed) {
                // pageIndex is fixed when the listener is created, so each label always reports
                // its own row; the flag is read at click time, so later setLabelIndexVisible calls
                // take effect at once.
                if (visibleIndexes[pageIndex]) {
                    setIndex(pageIndex);
                    informListeners(pageIndex);
                }
            }

            public void mouseEntered(final MouseEvent notUsed) {
                // setCursor here belongs to the panel, so the hand cursor covers the whole panel
                // while the mouse is over any label, clickable or not, until mouseExited restores
                // the default.
                setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }

            public void mouseExited(final MouseEvent notUsed) {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }

            public void mousePressed(final MouseEvent notUsed) {
            }

            public void mouseReleased(final MouseEvent notUsed) {
            }
        };
    }
}
