package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import se.elnolia.lte.rbs.omf.em.ImageHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.irbs.util.ToolTipScreen;
import se.elnolia.lte.rbs.omf.em.validator.ValidListener;
import se.elnolia.lte.rbs.omf.em.validator.Validator;

/**
 * The Class AbstractDataPage. 
 */
@SuppressWarnings("serial")
public abstract class AbstractDataPage extends JPanel implements ValidListener {

    /**
     * Loaded once, when the class is initialised, for the default locale at that moment; later
     * locale changes are not picked up. A missing bundle makes class initialisation fail, and a
     * missing key makes getString throw MissingResourceException.
     */
    private static final ResourceBundle irbsBundle = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs",
                                                                             Locale.getDefault());

    /** The Constant AUTO_PAGE_INDEX. */
    public static final transient int AUTO_PAGE_INDEX = 0;

    /** The Constant NETWORK_CONFIGURATION_PAGE_INDEX. */
    public static final transient int NETWORK_CONFIGURATION_PAGE_INDEX = 1;

    /** The Constant CONFIGURATION_FILES_PAGE_INDEX. */
    public static final transient int CONFIGURATION_FILES_PAGE_INDEX = 2;

    /** The Constant STATE_CORRECT. Page is in a correct state. */
    public static final transient int STATE_CORRECT = 1;

    /** The Constant STATE_INACTIVE. Page is inactive. */
    public static final transient int STATE_INACTIVE = 2;

    /** The Constant STATE_INCORRECT. Page contains incorrect parameters. */
    public static final transient int STATE_INCORRECT = 3;

    /** The content panel. To be filled by subclasses. */
    protected final transient JPanel contentPanel;

    /** The page name. */
    protected final transient String pageName;

    /** The label. Holds page name and icon of current state. */
    protected final transient JLabel label;

    /** The current state. */
    protected transient int currentState = STATE_INCORRECT;

    /** The in active. */
    protected transient boolean inActive = false;

    /** Has the integration been started. */
    protected transient boolean integrationStarted = false;

    /** The mandatory attributes set. */
    protected transient boolean mandatoryAttributesSet = false;

    /** The connected. Is a connection established between IRBS and RBS. */
    protected transient boolean connected = false;

    /**
     * Instantiates a new abstract data page.
     * 
     * @param inputPageName
     *                name of the page for display.
     * @param pageText
     *                text which explains the content of the page.
     */
    public AbstractDataPage(final String inputPageName, final String pageText) {
        // Builds two rows: a white help strip in row 0 and contentPanel in row 1. Row 1 gets all
        // extra vertical space (weighty 1.0), so subclasses fill contentPanel rather than this
        // panel.
        super(new GridBagLayout());
        pageName = inputPageName;
        label = new JLabel(inputPageName, ImageHelper.CORRECT_ICON, SwingConstants.LEADING);
        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.gridwidth = 1;
        constraints.gridy = 0;
        constraints.gridx = 0;
        constraints.insets = new Insets(0, 10, 0, 0);
        constraints.weighty = 0.0;
        constraints.weightx = 0.0;

        JPanel infoPane = new JPanel(new GridBagLayout());
        infoPane.setBorder(new EtchedBorder());
        infoPane.setBackground(Color.WHITE);
        JLabel helpTextLabel = new JLabel(irbsBundle.getString("pageHelpText"));
        infoPane.add(helpTextLabel, constraints);

        // The empty label in column 1 takes all spare width (weightx 1.0), which pushes the help
        // icon to the right edge of the strip.
        constraints.gridx = 1;
        constraints.weightx = 1.0;
        infoPane.add(new JLabel(), constraints);

        JLabel helpIconLabel = new JLabel(ImageHelper.HELP_ICON);
        String title = irbsBundle.getString("pageHelpTitle") + " " + inputPageName;
        // Create the ToolTip object which acts as a "help popup" when hovering over small help icon.
        // It must be invoked even if there are no references to it. Once initialized it will
        // take care of itself.
        new ToolTipScreen(helpIconLabel, title, pageText);
        constraints.insets = new Insets(0, 0, 0, 10);
        constraints.gridx = 2;
        constraints.weightx = 0.0;
        infoPane.add(helpIconLabel, constraints);

        // The shared constraints are reset to row 0, column 0 of this panel with full width
        // weight, so the help strip stretches horizontally but not vertically.
        constraints.gridy = 0;
        constraints.gridx = 0;
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.weighty = 0.0;
        constraints.weightx = 1.0;
        add(infoPane, constraints);

        contentPanel = new JPanel();
        constraints.weighty = 1.0;
        constraints.gridy++;
        add(contentPanel, constraints);
        setBorder(new javax.swing.border.TitledBorder(new EtchedBorder(), inputPageName));
        setPreferredSize(new Dimension(200, 400));
    }

    /**
     * Sets the connected state.
     * 
     * @param inputConnected
     *                Is a connection established between IRBS and RBS. 
     */
    public final void setConnected(final boolean inputConnected) {
        // Only stores the flag. Subclasses read it the next time setEnabled runs, for example
        // through updateState, not at this call.
        this.connected = inputConnected;
    }

    /**
     * Sets whether the integration has been started.
     * 
     * @param inputIntegrationStarted
     *                has the integration been started.
     */
    public void setIntegrationStarted(final boolean inputIntegrationStarted) {
        integrationStarted = inputIntegrationStarted;
    }

    public abstract boolean holdsData();

    public abstract void clearAllData();

    /**
     * Are All Data Valid On Page.
     * 
     * @return true, if successful and false otherwise
     */
    public abstract boolean allDataValid();

    /**
     * Are All DataSpecified And Valid On page.
     * 
     * @return true, if successful and false otherwise.
     */
    public abstract boolean allDataSpecifiedAndValid();

    /**
     * Gets the label.
     * 
     * @return the label.
     */
    public final JLabel getLabel() {
        return label;
    }

    /**
     * Gets the panel.
     * 
     * @return this.
     */
    public final JPanel getPanel() {
        return this;
    }

    /**
     * Gets the page name.
     * 
     * @return the page name.
     */
    public final String getPageName() {
        return pageName;
    }

    /**
     * Sets the enabled.
     * 
     * @param inputEnabled
     *                the new enabled.
     */
    @Override
    public abstract void setEnabled(boolean inputEnabled);

    /**
     * Update state.
     */
    public final void updateState() {
        // Inactive takes precedence over validity: an inactive page shows the inactive icon even
        // when its data would be valid.
        if (inActive) {
            setState(STATE_INACTIVE);
        } else if (allDataValid()) {
            setState(STATE_CORRECT);
        } else {
            setState(STATE_INCORRECT);
        }
    }

    /**
     * Sets the state.
     * 
     * @param state
     *                the new state.
     */
    protected final void setState(final int state) {
        // currentState is stored before the switch, so an unknown value is kept even though it is
        // only logged and the icon and enabled state stay unchanged. Each known state ends in
        // setEnabled, which subclasses override; only STATE_INACTIVE disables the page.
        currentState = state;
        switch (state) {
        case STATE_CORRECT:
            label.setIcon(ImageHelper.CORRECT_ICON);
            setEnabled(true);
            break;
        case STATE_INACTIVE:
            label.setIcon(ImageHelper.INACTIVE_ICON);
            setEnabled(false);
            break;
        case STATE_INCORRECT:
            label.setIcon(ImageHelper.INCORRECT_ICON);
            setEnabled(true);
            break;
        default:
            IrbsLogger.logError(this.getClass(), "Unknow state received: \"" + state + "\"");
            break;
        }
    }

    /**
     * Gets the current icon.
     * 
     * @return the current icon.
     */
    public final Icon getCurrentIcon() {
        return label.getIcon();
    }

    /**
     * Sets the inactive state of the page.
     * 
     * @param inputInActive
     *                the inactive state.
     */
    public void setInActive(final boolean inputInActive) {
        // updateState calls setEnabled again through setState, so the final enabled value comes
        // from the state chosen there, not from this direct call.
        inActive = inputInActive;
        setEnabled(!inputInActive);
        updateState();
    }

    /*
     * (non-Javadoc)
     * @see se.elnolia.lte.rbs.omf.em.validator.ValidListener#validityChanged(java.awt.Component,
     * se.elnolia.lte.rbs.omf.em.validator.Validator)
     */
    @Override
    public void validityChanged(final Component component, final Validator validator) {
        // Any validity change on a component this page listens to recomputes the page state and
        // its icon.
        updateState();
    }
}
