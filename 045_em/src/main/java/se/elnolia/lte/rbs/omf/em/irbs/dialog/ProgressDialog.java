/*
 * Shows a window that follows the progress of an IRBS integration. It draws a tree of integration
 * steps, labels for the current configuration group and step, and a percentage in the status bar.
 * The constructor registers the window with the notification handler, builds the layout and then
 * calls update(). Each progress notification is passed to IrbsHelper.invokeLater, and the queued
 * updater refreshes the tree model, the labels and the progress level. Selecting a tree node
 * stores its name and enables the details button; that button, or a double-click on a leaf, opens
 * a DetailedInformationDialog. close() removes the listener before disposing the window.
 */
package se.elnolia.lte.rbs.omf.em.irbs.dialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import se.elnolia.lte.rbs.omf.em.ImageHelper;
import se.elnolia.lte.rbs.omf.em.component.AbstractLteFrame;
import se.elnolia.lte.rbs.omf.em.component.LteButton;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsException;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.irbs.notifications.IrbsNotificationEvent;
import se.elnolia.lte.rbs.omf.em.irbs.notifications.IrbsNotificationHandler;
import se.elnolia.lte.rbs.omf.em.irbs.notifications.IrbsNotificationListener;
import se.elnolia.lte.rbs.omf.em.irbs.parser.ProgressReportData;

/**
 * This class contains the graphical representation of the ProgressDialog.
 *
 */

public class ProgressDialog extends AbstractLteFrame implements IrbsNotificationListener, TreeSelectionListener {
	private static final int HEADER_FONT_SIZE = 16;
	private static final int FONT_SIZE = 12;
	/**
	 * Step messages longer than this are cut to this many characters plus "...". For example, a
	 * 60-character message shows its first 55 characters followed by "...".
	 */
	private static final int DETAILED_INFO_MAX_LENGTH = 55;
	private static final ResourceBundle IRBS_BUNDLE = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs",
			Locale.getDefault());

	/**
	 * Set as a side effect of createProgressInformationTree during construction, so it is non-null
	 * by the time any notification updater or checkAndHandleNewRevision runs.
	 */
	private ProgressTreeModel model;
	private final transient JLabel configLabel;
	private final transient JLabel configMessageLabel;
	private final transient JLabel progressMessageLabel;
	private final transient JLabel progressLevelLabel;
	private final transient LteButton closeButton;
	private final transient LteButton detailedButton;
	private final transient JTree detailedProgressTree;
	private final transient Frame parent;
	/**
	 * Holds the toString of the last selected tree node, or "" after the selection is cleared, and
	 * is null before any selection. It is the key used to look up leaf status and detailed text in
	 * currentProgressReportData.
	 */
	private String selectedNodeName;

	/**
	 * Last report whose integration step was non-empty; while it is null, a double-click opens
	 * nothing and the details button shows an empty text.
	 */
	private ProgressReportData currentProgressReportData;
	/**
	 * Last percentage applied through setProgress; setProgressLevel compares new values against it
	 * so the bar only moves forward, except for a reset to 0.
	 */
	private int progressLevel = 0;
	private final transient IrbsNotificationHandler irbsNotificationHandler;

	/**
	 * Progress dialog class constructor.
	 *
	 * @param inputParent
	 *            The parent frame of the dialog.
	 * @param inputIrbsNotificationHandler
	 *            The notification handler of the central IRBS control
	 * @throws IrbsException
	 *             Thrown in case of any problem.
	 */
	public ProgressDialog(final Frame inputParent, final IrbsNotificationHandler inputIrbsNotificationHandler)
			throws ImageHelper.ResourceException, IrbsException {

		super(IRBS_BUNDLE.getString("progressTitle"), true);
		parent = inputParent;
		IrbsLogger.logEntering(getClass());

		this.irbsNotificationHandler = inputIrbsNotificationHandler;
		// The listener added here is removed again in close().
		irbsNotificationHandler.addNotificationListener(this);

		// One constraints object is reused and changed for every add below. GridBagLayout keeps
		// its own copy per component, so later changes do not move components already added.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(10, 10, 5, 10);
		constraints.gridy = 0;
		constraints.weightx = 0.0;

		JPanel mainPanel = this.getComponentPanel();
		mainPanel.setLayout(new GridBagLayout());

		// Create the panel containing the icon image and title text
		final JPanel headerPanel = new JPanel(new GridBagLayout());
		headerPanel.setBorder(new EtchedBorder());
		headerPanel.setBackground(Color.WHITE);

		ImageIcon iconImage = new ImageIcon(ImageHelper.getImage("icon_LTE_32.gif"));
		final JLabel iconLabel = new JLabel(iconImage);
		headerPanel.add(iconLabel, constraints);

		final JLabel headerLabel = new JLabel(IRBS_BUNDLE.getString("progressProgressInfo"));
		final Font headerFont = new Font("*Helvetica*", Font.BOLD | Font.ITALIC, HEADER_FONT_SIZE);
		headerLabel.setFont(headerFont);
		constraints.weightx = 1.0;
		constraints.anchor = GridBagConstraints.CENTER;
		headerPanel.add(headerLabel, constraints);
		constraints.anchor = GridBagConstraints.WEST;

		// creates data for labels
		configLabel = new JLabel();
		configMessageLabel = new JLabel();
		progressLevelLabel = new JLabel();
		progressMessageLabel = new JLabel();

		// Must run before createProgressInformationTreePanel, which wraps this tree, and it also
		// creates the model field.
		detailedProgressTree = createProgressInformationTree();

		final String detailedButtonText = IRBS_BUNDLE.getString("progressDetailedButton");
		detailedButton = new LteButton(detailedButtonText);
		detailedButton.setPreferredSize(new Dimension(170, 26));
		detailedButton.setMnemonic(detailedButtonText.charAt(0));
		detailedButton.addActionListener(createDetailedButtonListener());
		// Stays disabled until valueChanged sees a selected node.
		detailedButton.setEnabled(false);

		// The detailedButton field is added inside this panel, so the button has to be built
		// before this call.
		final JPanel progressTreePanel = createProgressInformationTreePanel(detailedProgressTree);

		final JPanel configurationLevelPanel = createConfigurationLevelPanel(configLabel, configMessageLabel);

		constraints.gridy = 0;
		constraints.insets = new Insets(5, 10, 10, 10);
		final JPanel progressPanel = createProgressPanel(progressLevelLabel, progressMessageLabel);
		final JPanel commonPanel = new JPanel(new GridBagLayout());
		constraints.weighty = 0.0;
		commonPanel.setBorder(new EtchedBorder());
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.insets = new Insets(5, 5, 2, 5);
		commonPanel.add(configurationLevelPanel, constraints);
		constraints.gridy++;
		constraints.insets = new Insets(2, 5, 2, 5);
		commonPanel.add(progressPanel, constraints);
		constraints.gridy++;

		// Row after the two sub-panels (2 here: rows 0 and 1 are taken), kept so the button panel
		// can be placed below the weighted filler row.
		int commonPanelGridY = constraints.gridy;
		constraints.weighty = 1.0;
		commonPanel.add(new JLabel(), constraints); // fill space
		JPanel buttonPanel = new JPanel(new GridBagLayout());

		final String closeButtonText = IRBS_BUNDLE.getString("progressCloseButton");
		closeButton = new LteButton(closeButtonText);
		closeButton.setMnemonic(closeButtonText.charAt(0));

		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1.0;
		// The weighted empty label in column 0 takes the spare width and pushes the close button
		// in column 1 to the right edge.
		buttonPanel.add(new JLabel(), constraints); // fill space

		closeButton.addActionListener(createCloseButtonListener());

		constraints.weightx = 0.0;
		constraints.gridx = 1;
		constraints.insets = new Insets(2, 10, 5, 10);
		buttonPanel.add(closeButton, constraints);

		constraints.gridx = 0;
		// With commonPanelGridY = 2 this filler goes to row 3 of the button panel, and the button
		// panel itself then goes to row 4 of commonPanel, below the filler at row 2.
		constraints.gridy = commonPanelGridY + 1;
		buttonPanel.add(new JLabel(), constraints); // fill space
		constraints.weighty = 0.0;
		constraints.gridy++;
		commonPanel.add(buttonPanel, constraints);

		// adding all panels to the dialog
		constraints.gridheight = 3;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.insets = new Insets(2, 2, 2, 2);
		mainPanel.add(progressTreePanel, constraints);

		constraints.weightx = 0.5;
		constraints.gridheight = 1;
		constraints.gridx = 2;
		constraints.gridy = 1;
		constraints.insets = new Insets(9, 2, 0, 2);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.weighty = 0.0;
		mainPanel.add(headerPanel, constraints);

		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.gridy++;
		constraints.insets = new Insets(2, 2, 3, 2);
		constraints.weighty = 1.0;
		mainPanel.add(commonPanel, constraints);
		// Shows 0 % before update(), which runs after every label and the tree exist, so any
		// notification it causes finds the widgets built.
		statusBar.setStaticStatusMessage("0 %", 2);
		update();
		pack();

		Dimension dim = getSize();

		// Enlarges the packed size by 20% in width and 10% in height, e.g. 500x400 becomes
		// 600x440.
		setSize(new Dimension((int) (dim.width * 1.2), (int) (dim.height * 1.1)));

		setLocationRelativeTo(inputParent); // places the dialog in center of parent frame
		IrbsLogger.logExiting(getClass());

	}

	/**
	 *
	 * The IrbsNotificationHandler.update is called if for example the Progress dialog is opened in order to update the content.
	 *
	 */
	public final void update() {
		// Passes the request on to the shared notification handler.
		irbsNotificationHandler.update();
	}

	/**
	 * This method checks if the revision has been changed and if so a new tree model is generated.
	 *
	 * @param progressReportData
	 *            The updated data that includes all the nodes
	 */
	private void checkAndHandleNewRevision(final ProgressReportData progressReportData) {

		// The && binds tighter than the ||: the tree is rebuilt when the root has no children yet,
		// or when the revision changed and the new one is non-empty. For example, model revision
		// "A" with a report revision "" keeps the tree unless the root is empty.
		if (((TreeNode) model.getRoot()).getChildCount() == 0 || !model.getRevision().equals(progressReportData.getRevision())
				&& !"".equals(progressReportData.getRevision())) {
			// Create a new tree with progressReportData
			if (progressReportData.getProgressTreeNodes() != null) {
				// A null node list skips the rebuild and leaves the stored revision unchanged, so
				// the same revision is checked again on the next report.
				model.setNewTree(progressReportData.getProgressTreeNodes());
				model.expandAll(true, detailedProgressTree);

				// Stored only after the new tree is in place, so the revision always matches the
				// tree being shown.
				model.setRevision(progressReportData.getRevision());
			}
		}
	}

	/* GUI Constructing methods */

	/**
	 * Creates the Configuration part of the dialog, that will show the current configuration and the status.
	 *
	 * @param phaseLabelText
	 *            Label showing the current configuration group
	 * @param phaseDataText
	 *            Label showing the current configuration message
	 */
	private JPanel createConfigurationLevelPanel(final JLabel phaseLabelText, final JLabel phaseDataText) {
		final JPanel configurationLevelPanel = new JPanel(new GridBagLayout());
		final Font labelFont = new Font("*Helvetica*", Font.BOLD, FONT_SIZE);
		final Font progressFont = new Font("*Helvetica*", Font.ITALIC, FONT_SIZE);

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(10, 10, 5, 10);
		constraints.gridy = 0;
		constraints.weightx = 0.0;

		// Group name and group message rows; the trailing weighted empty labels take the extra
		// width so the text stays left-aligned.
		configurationLevelPanel.setBorder(new TitledBorder(new EtchedBorder(), IRBS_BUNDLE.getString("progressConfigLevel")));

		JLabel levelLabel = new JLabel(IRBS_BUNDLE.getString("progressLabel"));
		levelLabel.setFont(labelFont);
		configurationLevelPanel.add(levelLabel, constraints);
		phaseLabelText.setFont(progressFont);
		configurationLevelPanel.add(phaseLabelText, constraints);
		constraints.weightx = 1.0;
		configurationLevelPanel.add(new JLabel(), constraints); // fill space

		final JLabel levelMessageLabel = new JLabel(IRBS_BUNDLE.getString("progressMessageLabel"));
		constraints.weightx = 0.0;
		constraints.gridy++;
		levelMessageLabel.setFont(labelFont);
		configurationLevelPanel.add(levelMessageLabel, constraints);

		phaseDataText.setFont(progressFont);
		configurationLevelPanel.add(phaseDataText, constraints);
		constraints.weightx = 1.0;

		configurationLevelPanel.add(new JLabel(), constraints); // fill space

		return configurationLevelPanel;
	}

	/**
	 * Creates the tree containing all the progress nodes.
	 */
	private JTree createProgressInformationTree() {

		// The renderer gets the dialog background so tree rows blend with the window.
		DefaultTreeCellRenderer cellRenderer = new CustomIconRenderer(getBackground());
		cellRenderer.setBackground(getBackground());

		// Placeholder root that is shown until the first report brings real nodes. Its empty child
		// list is what makes checkAndHandleNewRevision build the first tree.
		DefaultMutableTreeNode rootNode = new IntegrationProcess("IntegrationProcess",
				IntegrationProcess.State.TOP_NODE_NOT_EXECUTING);

		JTree progressTree = new JTree() {

			@Override
			public String getToolTipText(MouseEvent evt) {
				// Returns null when the pointer is not over a row, so no tooltip appears over
				// empty space.
				if (getRowForLocation(evt.getX(), evt.getY()) == -1) {
					return null;
				}

				TreePath curPath = getPathForLocation(evt.getX(), evt.getY());

				// Each node in the model is expected to be an IntegrationProcess; any other node
				// type here would raise a ClassCastException.
				return ((IntegrationProcess) curPath.getLastPathComponent()).getToolTipText();
			}
		};

		MouseListener ml = new MouseAdapter() {

			@Override
			public void mousePressed(final MouseEvent e) {
				// Details open only on a double-click, only after a report has arrived, and only
				// when the report says the selected node is a leaf.
				if (currentProgressReportData != null && e.getClickCount() == 2 && currentProgressReportData.isLeaf(selectedNodeName)) {
					showDetailedInformationDialog();
				}
			}
		};
		progressTree.addMouseListener(ml);
		// Registration is what makes Swing ask the overridden getToolTipText at all, because no
		// static tooltip text is set on the tree.
		ToolTipManager.sharedInstance().registerComponent(progressTree);

		// The dialog's own valueChanged tracks the selection and controls the details button.
		progressTree.addTreeSelectionListener(this);

		model = new ProgressTreeModel();
		model.setNewTree(rootNode);
		progressTree.setModel(model);
		progressTree.setCellRenderer(cellRenderer);
		progressTree.setShowsRootHandles(false);
		progressTree.setRootVisible(true);
		model.expandAll(true, progressTree);
		progressTree.setBackground(getBackground());
		return progressTree;
	}

	/**
	 * Creates the panel where the tree and the detailed button is shown
	 */
	private JPanel createProgressInformationTreePanel(final JTree progressTree) {
		final JPanel progressTreePanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(1, 1, 1, 1);
		constraints.gridy = 0;
		constraints.gridx = 0;
		constraints.weighty = 1.0;
		constraints.weightx = 1.0;

		progressTreePanel.setBorder(new TitledBorder(new EtchedBorder(), IRBS_BUNDLE.getString("progressDetailedProgress")));

		final JScrollPane progresstreeView = new JScrollPane(progressTree);

		progressTreePanel.add(progresstreeView, constraints);
		// Preferred size of 250x600 makes the tree column the tallest part of the window.
		progresstreeView.setPreferredSize(new Dimension(250, 600));
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridy = 1;
		constraints.gridx = 0;
		constraints.weighty = 0.0;
		constraints.weightx = 0.0;

		progressTreePanel.add(detailedButton, constraints);

		// fill space
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.weightx = 0.8;
		progressTreePanel.add(new JLabel(), constraints);

		return progressTreePanel;

	}

	/**
	 * Creates the progress part of the dialog, that will show the current progress and the status.
	 *
	 * @param phaseLabelText
	 *            Label showing the current step name
	 * @param phaseDataText
	 *            Label showing the current step message
	 */
	private JPanel createProgressPanel(final JLabel phaseLabelText, final JLabel phaseDataText) {

		final JPanel progressLevelPanel = new JPanel(new GridBagLayout());
		final Font labelFont = new Font("*Helvetica*", Font.BOLD, FONT_SIZE);
		final Font progressFont = new Font("*Helvetica*", Font.ITALIC, FONT_SIZE);

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(10, 10, 5, 10);
		constraints.gridy = 0;
		constraints.weightx = 0.0;

		// Built the same way as the configuration panel, but these two labels show the current
		// step name and its (possibly truncated) message.
		progressLevelPanel.setBorder(new TitledBorder(new EtchedBorder(), IRBS_BUNDLE.getString("progressTitle")));

		JLabel levelLabel = new JLabel(IRBS_BUNDLE.getString("progressLabel"));
		levelLabel.setFont(labelFont);
		progressLevelPanel.add(levelLabel, constraints);

		phaseLabelText.setFont(progressFont);
		progressLevelPanel.add(phaseLabelText, constraints);
		constraints.weightx = 1.0;
		progressLevelPanel.add(new JLabel(), constraints); // fill space

		final JLabel levelMessageLabel = new JLabel(IRBS_BUNDLE.getString("progressMessageLabel"));
		constraints.weightx = 0.0;
		constraints.gridy++;
		levelMessageLabel.setFont(labelFont);
		progressLevelPanel.add(levelMessageLabel, constraints);

		phaseDataText.setFont(progressFont);
		progressLevelPanel.add(phaseDataText, constraints);
		constraints.weightx = 1.0;

		progressLevelPanel.add(new JLabel(), constraints); // fill space

		return progressLevelPanel;
	}

	/**
	 * Creates the action listener for the close button.
	 *
	 * @return close button listener
	 */
	private ActionListener createCloseButtonListener() {

		return new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent notUsed) {
				// Routes through close() so the notification listener is removed before the window
				// is disposed.
				close();
			}
		};
	}

	/**
	 * Creates the action listener for the detailed button.
	 *
	 * @return detailed button listener
	 */
	private ActionListener createDetailedButtonListener() {

		return new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent notUsed) {
				showDetailedInformationDialog();
			}
		};
	}

	protected LteButton getCloseButton() {
		return closeButton;
	}

	protected LteButton getDetailedButton() {
		return detailedButton;
	}

	protected JTree getDetailedProgressTree() {
		return detailedProgressTree;
	}

	protected JLabel getConfigLabel() {
		return configLabel;
	}

	protected JLabel getConfigMessageLabel() {
		return configMessageLabel;
	}

	protected JLabel getProgressLevelLabel() {
		return progressLevelLabel;
	}

	protected JProgressBar getProgressBar() {
		// Relies on the status bar's component being a JProgressBar; the cast fails if it is not.
		return (JProgressBar) statusBar.getComponent();
	}

	/**
	 * Gets the notification event on a new progress report.
	 *
	 * @param notificationEvent
	 *            The event from the notification handler
	 */
	@Override
	public void notificationReceived(final IrbsNotificationEvent notificationEvent) {

		// A progress level of -1 marks a report to ignore, so nothing is queued for it.
		if (notificationEvent.progressReportData.getProgressLevel() != -1) {

			Runnable notificationUpdater = new Runnable() {

				@Override
				public void run() {
					IrbsLogger.logEntering(this.getClass());

					// handle tree model
					if (!notificationEvent.progressReportData.getIntegrationStep().isEmpty()) {
						currentProgressReportData = notificationEvent.progressReportData;
						checkAndHandleNewRevision(currentProgressReportData);
						model.updateTree(currentProgressReportData.getIntegrationStep());
					}

					// set current phase name and message
					if (!notificationEvent.progressReportData.getProgressReportDataIntegrationStep().getCurrentGroupName().equals("")) {
						configLabel.setText(notificationEvent.progressReportData.getProgressReportDataIntegrationStep()
								.getCurrentGroupName());
						configMessageLabel.setText(notificationEvent.progressReportData.getProgressReportDataIntegrationStep()
								.getCurrentGroupMessage());
					}

					// handle Progress bar
					setProgressMessages(notificationEvent);
					// Runs after the step labels are set; it applies the bar and the status text
					// together.
					setProgressLevel(notificationEvent);

					IrbsLogger.logExiting(this.getClass());
				}
			};

			IrbsHelper.invokeLater(notificationUpdater);
		}
	}

	private void setProgressLevel(final IrbsNotificationEvent notificationEvent) {
		int newProgressLevel = notificationEvent.progressReportData.getProgressLevel();

		// Only update if reset to 0 or larger progress level
		if (newProgressLevel == 0 || newProgressLevel != -1 && newProgressLevel >= progressLevel) {
			setProgress(newProgressLevel);
			// Reads the field that setProgress has just updated, so the text always matches the
			// bar.
			statusBar.setStaticStatusMessage(Integer.toString(progressLevel) + " %", 2);
		}
	}

	private void setProgressMessages(final IrbsNotificationEvent notificationEvent) {
		// An empty step name leaves both step labels unchanged.
		if (!notificationEvent.progressReportData.getProgressReportDataIntegrationStep().getCurrentStepName().equals("")) {

			progressLevelLabel
					.setText(notificationEvent.progressReportData.getProgressReportDataIntegrationStep().getCurrentStepName());

			String stepMessage = notificationEvent.progressReportData.getProgressReportDataIntegrationStep()
					.getCurrentStepMessage();

			// Truncation example: a 100-character message becomes characters 0 to 54 followed by
			// "...".
			if (stepMessage.length() > DETAILED_INFO_MAX_LENGTH) {
				progressMessageLabel.setText(stepMessage.substring(0, DETAILED_INFO_MAX_LENGTH) + "...");
			} else {
				progressMessageLabel.setText(stepMessage);
			}
		}
	}

	/**
	 * Clears only the four text labels; the tree, the progress bar and the stored progress level
	 * keep their values.
	 */
	public void resetProgressInformation() {
		configLabel.setText("");
		configMessageLabel.setText("");
		progressLevelLabel.setText("");
		progressMessageLabel.setText("");
	}

	/**
	 * Set the progress bar to any value between 0 and 100
	 *
	 * @param inputProgressLevel
	 *            The progress value to be set
	 */
	public void setProgress(final int inputProgressLevel) {
		// Stores the value without checking its range. The value is used both as the baseline for
		// later forward-only checks and as the bar value.
		progressLevel = inputProgressLevel;
		statusBar.setProgressValue(inputProgressLevel);
	}

	/**
	 * Shows a new dialog displaying the detailed information.
	 */
	private void showDetailedInformationDialog() {

		// Empty text is used when no report has arrived yet, so the dialog still opens with just
		// the node name in its header.
		String detailedInformationText = "";

		if (currentProgressReportData != null) {
			detailedInformationText = currentProgressReportData.getDetailedInformationText(selectedNodeName);
		}

		IrbsLogger.logEntering(getClass());

		try {
			// The header is the localized intro, a space and the selected node name.
			DetailedInformationDialog detailedInformationDialog = new DetailedInformationDialog(parent,
					IRBS_BUNDLE.getString("detailedInformationTitle"), IRBS_BUNDLE.getString("detailedInformationHeaderIntro")
							+ " " + selectedNodeName, detailedInformationText);

			detailedInformationDialog.setVisible(true);
		} catch (Exception e) {
			IrbsLogger.logError(getClass(), "Could not create the detailed information dialog. Reason: " + e.toString());
		}
		IrbsLogger.logExiting(getClass());
	}

	/**
	 * Closes the window.
	 */
	@Override
	public final void close() {
		IrbsLogger.logEntering(this.getClass());
		// Unregistering before dispose stops the handler from sending further notifications to a
		// disposed window.
		this.irbsNotificationHandler.removeNotificationListener(this);
		dispose();
		IrbsLogger.logExiting(this.getClass());
	}

	@Override
	public void valueChanged(final TreeSelectionEvent event) {
		// A cleared selection disables the details button and resets the stored name to "".
		if (detailedProgressTree.getLastSelectedPathComponent() == null) {
			detailedButton.setEnabled(false);
			selectedNodeName = "";
		} else {
			detailedButton.setEnabled(true);
			// The node's toString becomes the lookup key for leaf checks and detailed text.
			selectedNodeName = detailedProgressTree.getLastSelectedPathComponent().toString();
		}
	}

}
