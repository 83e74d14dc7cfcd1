/*
 * Opens a window that shows a text file read-only, with a header icon and label, a scrolling text
 * pane, a Close button and a File menu with Save and Close. A daemon thread checks the file's
 * length once a second. When the length grows, it reloads the text and moves the caret to the end.
 * When the length shrinks, it reloads the text and leaves the caret where it is. Reloads are
 * passed to the Swing event thread. Save copies the file byte for byte to a chosen location and
 * locks the File object so that a copy and a reload check don't overlap. close stops the polling
 * loop and disposes the window.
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
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.filechooser.FileFilter;

import se.elnolia.lte.rbs.omf.em.ImageHelper;
import se.elnolia.lte.rbs.omf.em.component.AbstractLteFrame;
import se.elnolia.lte.rbs.omf.em.component.LteButton;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsException;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.irbs.component.menu.MenuBar;

public class ViewFileDialog extends AbstractLteFrame {

	private static final ResourceBundle irbsBundle = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs",
																			 Locale.getDefault());
	/**
	 * Last length seen by the poller; it starts at -1 and is set from the file in the constructor.
	 */
	protected transient long fileLength = -1;
	private final transient File file;
	private final transient JEditorPane textEditPane;
	/**
	 * Cleared by close, which ends the polling loop.
	 */
	private transient boolean isAlive = true;
	private final transient LteButton closeButton;


	public ViewFileDialog(Frame parent,
						  String title,
						  String header,
						  String filePath) throws ImageHelper.ResourceException,IOException,IrbsException {

		// The window title joins the title and the path, e.g. "Report" and "/tmp/a.log" give
		// "Report - /tmp/a.log".
		super(title + " - " + filePath, false);
		IrbsLogger.logEntering(getClass());

		final ViewFileMenu viewFileMenu = new ViewFileMenu();
		setJMenuBar(viewFileMenu);

		file = new File(filePath);
		// File.length returns 0 for a file that does not exist.
		fileLength = file.length();

		// One constraints object is reused for every add; GridBagLayout keeps its own copy on each
		// add, so changing it afterwards doesn't move components already placed.
		final GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(10, 10, 5, 10);
		constraints.gridy = 0;
		constraints.weightx = 0;

		JPanel mainPanel = getComponentPanel();
		mainPanel.setLayout(new GridBagLayout());

		JPanel headerPanel = new JPanel(new GridBagLayout());
		headerPanel.setBorder(new EtchedBorder());
		headerPanel.setBackground(Color.WHITE);

		ImageIcon iconImage = new ImageIcon(ImageHelper.getImage("icon_LTE_32.gif"));
		JLabel iconLabel = new JLabel(iconImage);
		headerPanel.add(iconLabel, constraints);

		JLabel headerLabel = new JLabel(header);
		Font headerFont = new Font("*Helvetica*", Font.BOLD | Font.ITALIC, 24);
		headerLabel.setFont(headerFont);
		constraints.weightx = 1;
		constraints.anchor = GridBagConstraints.CENTER;
		headerPanel.add(headerLabel, constraints);
		constraints.anchor = GridBagConstraints.WEST;

		textEditPane = new JTextPane();
		textEditPane.setEditable(false);
		textEditPane.setFont(new Font("Courier", Font.PLAIN, 12));
		// The initial text is loaded once here; all later updates come from the polling thread.
		textEditPane.setText(IrbsHelper.getFileContents(file).toString());
		textEditPane.setMinimumSize(new Dimension(350, 300));
		textEditPane.setBorder(new EtchedBorder());

		JPanel buttonPanel = new JPanel(new GridBagLayout());
		String closeButtonText = irbsBundle.getString("reportCloseButton");
		closeButton = new LteButton(closeButtonText);
		// The mnemonic is the first character of the localized button text.
		closeButton.setMnemonic(closeButtonText.charAt(0));
		closeButton.addActionListener(createCloseListener());
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1;
		// An empty label with weightx 1 takes up the spare width and pushes the Close button to
		// the right.
		buttonPanel.add(new JLabel(), constraints);
		constraints.weightx = 0;
		constraints.gridx = 1;
		constraints.insets = new Insets(5, 10, 5, 20);
		buttonPanel.add(closeButton, constraints);

		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(2, 2, 0, 2);
		mainPanel.add(headerPanel, constraints);
		constraints.gridy++;
		// Only the text row has weighty 1, so it alone absorbs extra height when the window is
		// resized.
		constraints.weighty = 1;
		constraints.insets = new Insets(2, 2, 0, 2);
		mainPanel.add(new JScrollPane(textEditPane), constraints);
		constraints.gridy++;
		constraints.weighty = 0;
		mainPanel.add(buttonPanel, constraints);

		// The poller starts only after textEditPane is assigned, because showText writes to it.
		createDocumentListener();

		setSize(new Dimension(800, 800));
		setLocationRelativeTo(parent);

		IrbsLogger.logExiting(getClass());
	}


	protected LteButton getCloseButton() {
		return closeButton;
	}

	/**
	 * Create ActionListener for when user presses the "Close" button.
	 *
	 * @return ActionListener
	 */
	private ActionListener createCloseListener() {
		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent notUsed) {
				close();
			}
		};
	}


	/**
	 * Create ActionListener for "Save" menu item.
	 * 
	 * @return ActionListener
	 */
	private ActionListener createSaveListener() {
		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent notUsed) {
				// The chooser opens in the directory shared through MenuBar.CURRENT_FILE.
				JFileChooser fileChooser = new JFileChooser(MenuBar.CURRENT_FILE);
				fileChooser.setFileFilter(createSaveFilter());
				final int returnVal;

				// Test mode skips the dialog and proceeds as if the user had approved.
				if (IrbsHelper.testMode) {
					returnVal = JFileChooser.APPROVE_OPTION;
				} else {
					returnVal = fileChooser.showSaveDialog(getParent());
				}

				if (file != null && returnVal == JFileChooser.APPROVE_OPTION) {
					saveFile(fileChooser);
				}
			}
		};
	}


	private FileFilter createSaveFilter() {
		return new FileFilter() {
			@Override
			public boolean accept(File localFile) {

				// Directories are always accepted so the user can navigate into them.
				if (localFile.isDirectory()) {
					return true;
				}

				// Each file the chooser checks records its parent directory in CURRENT_FILE, so
				// the next chooser opens there.
				MenuBar.CURRENT_FILE = localFile.getParentFile();

				return localFile.isFile();
			}

			@Override
			public String getDescription() {
				return irbsBundle.getString("allFilesFilter");
			}
		};
	}


	/**
	 * Copies in 1024-byte chunks; a failure is only logged, at info level, and is not rethrown to
	 * the menu action.
	 */
	private void saveFile(JFileChooser fileChooser) {
		synchronized (file) {
			final String saveLocation = fileChooser.getSelectedFile().getAbsolutePath();
			try {
				try (FileInputStream fis = new FileInputStream(file);
						FileOutputStream fos = new FileOutputStream(new File(saveLocation))) {
					byte[] bytesIn = new byte[1024];
					int length = fis.read(bytesIn);

					// read returns -1 at end of file; a chunk of length 0 writes nothing and the
					// loop goes on.
					while (length >= 0) {
						fos.write(bytesIn, 0, length);
						length = fis.read(bytesIn);
					}
				}
				IrbsLogger.logInfo(getClass(), "Saved viewed file to location: \"" + saveLocation + "\"");
			} catch (Exception e) {
				IrbsLogger.logInfo(getClass(), "Could not save viewed file to location: \"" + saveLocation + "\". " + e);
			}
		}
	}


	private void createDocumentListener() {
		Runnable documentListenerRunnable = new Runnable() {
			@Override
			public void run() {
				while (isAlive) {
					try {
						// The sleep comes before the check, so a change shows up after up to about
						// one second; a change that keeps the length the same is not picked up.
						Thread.sleep(1000);
						synchronized (file) {
							if (file.length() > fileLength) {
								showText(IrbsHelper.getFileContents(file).toString(), true);
								fileLength = file.length();
							} else if (file.length() < fileLength) {
								showText(IrbsHelper.getFileContents(file).toString(), false);
								fileLength = file.length();
							}
						}
					} catch (Throwable ignore) {
					}
				}
			}
		};
		Thread documentListenerThread = new Thread(documentListenerRunnable, "Document Listening Thread");
		// As a daemon thread, it doesn't keep the JVM running after the other threads end.
		documentListenerThread.setDaemon(true);
		documentListenerThread.start();
	}


	private void showText(final String text, final boolean caretToEnd) {
		// The text is set on the Swing event thread, because the poller runs on its own thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				textEditPane.setText(text);
				if (caretToEnd) {
					// Placing the caret at the text length scrolls the pane to the newly appended
					// end.
					textEditPane.setCaretPosition(textEditPane.getText().length());
				}
			}
		});
	}


	@Override
	public final void close() {
		IrbsLogger.logEntering(getClass());
		// The poller sees this after its current sleep and exits.
		isAlive = false;
		dispose();
		IrbsLogger.logExiting(getClass());
	}


	/**
	 * The menu uses the outer window's listeners, so Save and Close behave the same from the menu
	 * as from the window.
	 */
	class ViewFileMenu extends JMenuBar {

		ViewFileMenu() {
			IrbsLogger.logEntering(getClass());

			JMenu fileMenu = new JMenu(irbsBundle.getString("reportFileMenu"));

			JMenuItem fileSaveMenu = new JMenuItem(irbsBundle.getString("reportSaveMenu"));
			fileSaveMenu.addActionListener(createSaveListener());

			fileMenu.add(fileSaveMenu);
			fileMenu.addSeparator();

			JMenuItem fileCloseMenu = new JMenuItem(irbsBundle.getString("reportCloseMenu"));
			fileCloseMenu.addActionListener(createCloseListener());

			fileMenu.add(fileCloseMenu);
			add(fileMenu);

			IrbsLogger.logExiting(getClass());
		}

   	}
}
