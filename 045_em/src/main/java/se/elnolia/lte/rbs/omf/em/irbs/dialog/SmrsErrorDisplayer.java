/*
 * Shows a dialog for SMRS errors on a worker thread of its own, so callers only queue progress
 * reports and never block. display adds a report to a list, which is also the lock for the shared
 * flags. run takes one report at a time and builds an SmrsErrorDialog from its SMRS error fields.
 * It wires the OK and Close buttons to the SmrsErrorListener and shows the dialog. It then drops
 * any other queued reports and pauses before the next one. stopRunning ends the loop and cuts
 * short any wait.
 */
package se.elnolia.lte.rbs.omf.em.irbs.dialog;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import se.elnolia.lte.rbs.omf.em.ImageHelper;
import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.irbs.RbsStateInformer;
import se.elnolia.lte.rbs.omf.em.irbs.SmrsErrorListener;
import se.elnolia.lte.rbs.omf.em.irbs.parser.ProgressReportData;

public class SmrsErrorDisplayer extends Thread {

	/**
	 * Supplies the ERR_WRONG_SMRS_INFO text used as the message of every dialog.
	 */
	private static final ResourceBundle IRBS_ERROR = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.IrbsError",
																			 Locale.getDefault());
	/**
	 * Static, so it is shared by all instances: stopRunning on any one of them wakes every thread
	 * pausing here.
	 */
	private static final Object WAIT_MUTEX = new Object();

	/**
	 * Serves as both the report queue and the monitor that guards errorDialogBeingDisplayed and
	 * keepRunning.
	 */
	protected final List<ProgressReportData> progressDataList = new ArrayList<ProgressReportData>();

	private final Frame parentFrame;
	private final SmrsErrorListener progressErrorListener;
	private final RbsStateInformer rbsStateInformer;
	private boolean errorDialogBeingDisplayed = false;
	/**
	 * Pause in milliseconds after each dialog (10000 ms is 10 s); it is protected so a subclass
	 * can shorten it.
	 */
	protected long sleepingTime = 10000;
	private boolean keepRunning = true;




	public SmrsErrorDisplayer(Frame inputParentFrame,
								 SmrsErrorListener inputProgressErrorListener,
								 RbsStateInformer inputRbsStateInformer) {
		super("Progress Displaying THread");
		parentFrame = inputParentFrame;
		progressErrorListener = inputProgressErrorListener;
		rbsStateInformer = inputRbsStateInformer;

		// The thread starts before the constructor returns; the wait of up to 500 ms gives it time
		// to enter its loop, and the loop's notifyAll can end that wait earlier.
		start();
		
		synchronized (progressDataList) {
			try {
				progressDataList.wait(500);
			} catch (Exception ignore) {
			}
		}
	}

    
	/**
	 * While a dialog is on screen, incoming reports are dropped rather than queued; notifyAll
	 * wakes the worker from its 500 ms idle wait.
	 */
	public void display(ProgressReportData progressReportData) {
		IrbsLogger.logEntering(getClass());
		synchronized (progressDataList) {
			if (!errorDialogBeingDisplayed) {
				progressDataList.add(progressReportData);
				progressDataList.notifyAll();
			}
		}
		IrbsLogger.logExiting(getClass());
	}

   
	/**
	 * Create ActionListener for when user presses the "Close" button.
	 *
	 * @return ActionListener
	 */
	private final ActionListener createProgressErrorDialogCloseListener() {
		return new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent notUsed) {
					progressErrorListener.closeButtonPressed();
				}
			};
	}

    
	/**
	 * The panels are read when OK is clicked, so the listener receives whatever the user typed
	 * into the dialog.
	 */
	private final ActionListener createProgressErrorDialogOkListener(final SmrsErrorDialog progressErrorDialog) {
		return new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent notUsed) {
					progressErrorListener.okButtonPressed(progressErrorDialog.getUserNamePanel().getText(),
															 progressErrorDialog.getPasswordPanel().getText(),
															 progressErrorDialog.getServerPanel().getText(),
															 progressErrorDialog.getSummaryFilePathPanel().getText());
				}
			};
	}

    
	@Override
	public void run() {
		while (keepRunning) {
			try {
				ProgressReportData progressReportData = getProgressReportData();
				// With an empty queue the worker idles for up to 500 ms and then polls again.
				if (progressReportData == null) {
					try {
						synchronized (progressDataList) {
							progressDataList.notifyAll();
							progressDataList.wait(500);
						}
					} catch (Exception ignore) {
					}
				} else {
					displayDialog(progressReportData);
				}

				synchronized (progressDataList) {
					// Once the RBS is canceled, or is being canceled, any pending reports are
					// discarded so no dialog appears for them.
					if ( (rbsStateInformer.isCanceled()) || (rbsStateInformer.isBeingCanceled()) ) {
						progressDataList.clear();
					}
					progressDataList.notifyAll();
				}
			} catch (Exception e) {
				IrbsLogger.logError(getClass(), "Failed to display error dialog", e);
			}
		}
	}


	private void displayDialog(ProgressReportData progressReportData) throws ImageHelper.ResourceException,InputDataException {

		SmrsErrorDialog progressErrorDialog = new SmrsErrorDialog(IRBS_ERROR.getString("ERR_WRONG_SMRS_INFO"),
				progressReportData.getProgressReportDataSmrsError().getSmrsErrorUserName(),
				progressReportData.getProgressReportDataSmrsError().getSmrsErrorServer(),
				progressReportData.getProgressReportDataSmrsError().getSmrsErrorSummaryFilePath(),
				progressReportData.getProgressReportDataSmrsError().getSmrsErrorMessage(),
				parentFrame);
		progressErrorDialog.getOkButton().addActionListener(createProgressErrorDialogOkListener(progressErrorDialog));
		progressErrorDialog.getCloseButton().addActionListener(createProgressErrorDialogCloseListener());

		synchronized (progressDataList) {
			errorDialogBeingDisplayed = true;
		}
		// In test mode this passes false, so nothing is shown and the flag is cleared again at
		// once.
		progressErrorDialog.setVisible(!IrbsHelper.testMode);
		synchronized (progressDataList) {
			errorDialogBeingDisplayed = false;
		}

		// Reports queued before the flag was set are thrown away, so one dialog covers a burst of
		// errors.
		synchronized (progressDataList) {
			progressDataList.clear();
		}
		
		// stopRunning notifies WAIT_MUTEX, which cuts this pause short.
		try {
			synchronized (WAIT_MUTEX) {
				WAIT_MUTEX.wait(sleepingTime);
			}
		} catch (Exception ignore) {
		}
	}


	/**
	 * Removes from index 0, so reports are handled first in, first out; returns null when the
	 * queue is empty.
	 */
	private ProgressReportData getProgressReportData() {
		ProgressReportData progressReportData = null;
		synchronized (progressDataList) {
			if (!progressDataList.isEmpty()) {
				progressReportData = progressDataList.remove(0);
			}
		}
		return progressReportData;
	}


	/**
	 * Both monitors are notified, so the loop wakes from either kind of wait and exits at its next
	 * check.
	 */
	public void stopRunning() {
		synchronized (progressDataList) {
			keepRunning = false;
			progressDataList.notifyAll();
		}
		synchronized (WAIT_MUTEX) {
			WAIT_MUTEX.notifyAll();
		}
	}
   
}
