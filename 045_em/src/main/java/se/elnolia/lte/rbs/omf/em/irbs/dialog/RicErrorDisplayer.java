/*
 * Runs a worker thread that takes queued progress reports one at a time. For each one it shows a
 * RicErrorDialog with a fixed header from the IrbsError bundle and the report's SMRS error message
 * as details. OK clicks, with the typed text, and Close clicks go to the RicErrorListener.
 * display() queues a report only while no dialog is up. After showing a dialog, the thread clears
 * the queue and pauses up to sleepingTime before polling again. progressDataList serves as both
 * the queue and the monitor guarding the dialog flag; WAIT_MUTEX guards the pause, and stopRunning
 * wakes both.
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
import se.elnolia.lte.rbs.omf.em.irbs.RicErrorListener;
import se.elnolia.lte.rbs.omf.em.irbs.parser.ProgressReportData;

public class RicErrorDisplayer extends Thread {

  private static final ResourceBundle IRBS_ERROR = ResourceBundle.getBundle(
      "se.elnolia.lte.rbs.omf.em.resources.IrbsError", Locale.getDefault());

  /**
   * It is static, so every displayer shares it, and stopRunning on any one of them cuts short the
   * pause of all of them.
   */
  private static final Object WAIT_MUTEX = new Object();
  protected final List<ProgressReportData> progressDataList = new ArrayList<ProgressReportData>();
  private final Frame parentFrame;
  private final RicErrorListener ricErrorListener;
  private final RbsStateInformer rbsStateInformer;
  private boolean errorDialogBeingDisplayed = false;

  /**
   * The pause in milliseconds after each dialog is shown: 10000 ms is 10 s. It is protected so
   * subclasses can change it.
   */
  protected long sleepingTime = 10000L;

  private boolean keepRunning = true;

  public RicErrorDisplayer(final Frame inputParentFrame,
      final RicErrorListener inputRicErrorListener, final RbsStateInformer inputRbsStateInformer) {
    // The thread starts inside the constructor. The constructor then waits up to 500 ms on the
    // list, and the run loop's first empty poll calls notifyAll, so construction can return as
    // soon as the thread is polling.
    super("Progress Displaying Thread");

    parentFrame = inputParentFrame;
    ricErrorListener = inputRicErrorListener;
    rbsStateInformer = inputRbsStateInformer;

    start();

    synchronized (progressDataList) {
      try {
        progressDataList.wait(500);
      } catch (final Exception ignore) {
        // Do nothing
      }
    }
  }

  public void display(final ProgressReportData progressReportData) {
    IrbsLogger.logEntering(getClass());

    synchronized (progressDataList) {
      // Reports that arrive while a dialog is being displayed are dropped, not kept for later.
      if (!errorDialogBeingDisplayed) {
        progressDataList.add(progressReportData);
        progressDataList.notifyAll();
      }
    }
    IrbsLogger.logExiting(getClass());
  }

  private final ActionListener createRicErrorDialogCloseListener() {
    return new ActionListener() {

      @Override
      public void actionPerformed(final ActionEvent notUsed) {
        ricErrorListener.closeButtonPressed();
      }
    };
  }

  private final ActionListener createRicErrorDialogOkListener(final RicErrorDialog ricErrorDialog) {
    return new ActionListener() {

      @Override
      public void actionPerformed(final ActionEvent notUsed) {
        // The field text is read at click time. The dialog's own OK listener disposes it on the
        // same click.
        ricErrorListener.okButtonPressed(ricErrorDialog.getRicFieldPanel().getText());
      }
    };
  }

  @Override
  public void run() {
    while (keepRunning) {
      try {
        final ProgressReportData progressReportData = getProgressReportData();

        // The queue is empty: wake any waiter, such as the constructor, then sleep up to 500 ms or
        // until display or stopRunning notifies.
        if (progressReportData == null) {
          try {
            synchronized (progressDataList) {
              progressDataList.notifyAll();
              progressDataList.wait(500);
            }
          } catch (final Exception ignore) {
            // Do nothing
          }

        } else {
          displayDialog(progressReportData);
        }

        synchronized (progressDataList) {
          // While the run is being canceled or is already canceled, queued reports are thrown away
          // instead of shown.
          if (rbsStateInformer.isCanceled() || rbsStateInformer.isBeingCanceled()) {
            progressDataList.clear();
          }
          progressDataList.notifyAll();
        }

      } catch (final Exception e) {
        // Failures while building or showing a dialog are logged, and the loop goes on to the next
        // iteration.
        IrbsLogger.logError(getClass(), "Failed to display error dialog", e);
      }

      synchronized (progressDataList) {
        // The flag is reset after every iteration, including failed ones, so display accepts
        // reports again.
        errorDialogBeingDisplayed = false;
      }
    }
  }

  private ProgressReportData getProgressReportData() {
    ProgressReportData progressReportData = null;

    synchronized (progressDataList) {
      if (!progressDataList.isEmpty()) {
        progressReportData = progressDataList.remove(0);
      }
    }
    return progressReportData;
  }

  private void displayDialog(final ProgressReportData progressReportData)
      throws ImageHelper.ResourceException, InputDataException {
    // The report's SMRS error and its message must not be null, because the dialog reads the
    // message's length.
    final RicErrorDialog ricErrorDialog = new RicErrorDialog(IRBS_ERROR
        .getString("ERR_ISCF_RIC_NOT_MATCH"), progressReportData.getProgressReportDataSmrsError()
        .getSmrsErrorMessage(), parentFrame);
    ricErrorDialog.getOkButton().addActionListener(createRicErrorDialogOkListener(ricErrorDialog));
    ricErrorDialog.getCloseButton().addActionListener(createRicErrorDialogCloseListener());

    synchronized (progressDataList) {
      errorDialogBeingDisplayed = true;
    }
    // In test mode the dialog is built and wired but never shown.
    ricErrorDialog.setVisible(!IrbsHelper.testMode);

    synchronized (progressDataList) {
      // Reports queued before the flag was set are discarded, so each pause starts from an empty
      // queue.
      progressDataList.clear();
    }

    try {
      synchronized (WAIT_MUTEX) {
        // The pause lasts sleepingTime or until stopRunning notifies, and it does not depend on
        // the dialog being closed.
        WAIT_MUTEX.wait(sleepingTime);
      }
    } catch (final Exception ignore) {
      // Do nothing
    }
  }

  /**
   * keepRunning is checked at the head of the loop, so the thread ends after it finishes the
   * current iteration.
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
