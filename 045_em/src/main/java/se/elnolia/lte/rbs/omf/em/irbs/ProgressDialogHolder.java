package se.elnolia.lte.rbs.omf.em.irbs;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import se.elnolia.lte.rbs.omf.em.irbs.dialog.ProgressDialog;

/**
 * Class that acts as nothing but a container
 * (i.e. holder) for a progress dialog. The held
 * dialog is reset to the uninitialized instance
 * when it is closed.
 */
public class ProgressDialogHolder implements WindowListener {

    
    /**
     * The uninitialized progress dialog instance.
     * <br>
     * Any action on it will throw a null pointer exception.
     */
    private static final ProgressDialog UNITITIALIZED_PROGRESS_DILAOG = null;

    /**
     * The current instance of the progress dialog.
     */
    private ProgressDialog progressDialog;


    /**
     * Class constructor.
     * @param inputProgressDialog The progress dialog
     * that should initially be held by this instance.
     */
    public ProgressDialogHolder(final ProgressDialog inputProgressDialog) {

        super();

        // Starting from the null state means setProgressDialog finds no previous dialog to detach
        // from.
        progressDialog = UNITITIALIZED_PROGRESS_DILAOG;
        // setProgressDialog is final, so this constructor call cannot reach a subclass override.
        setProgressDialog(inputProgressDialog);
    }


    /**
     * Set the new progress dialog.
     * @param inputProgressDialog The progress dialog to hold.
     */
    public final void setProgressDialog(final ProgressDialog inputProgressDialog) {

        // The old dialog must be detached first. Otherwise its later close would null out the
        // newly held dialog.
        if (progressDialog != null) {
            // Remove listener from previous instance
            progressDialog.removeWindowListener(this);
        }
        // Save new dialog...
        progressDialog = inputProgressDialog;
        // ...and add listener to keep track of disposal.
        if (progressDialog != null) {
            // Registering here lets windowClosed empty the holder. A null dialog simply leaves the
            // holder empty.
            progressDialog.addWindowListener(this);
        }
    }


    /**
     * Get the current progress dialog.
     * @return The dialog.
     */
    public final ProgressDialog getProgressDialog() {
        return progressDialog;
    }


    @Override
    public void windowActivated(final WindowEvent notUsed) {
        // Nothing to do.
    }


    /**
     * This fires after the held dialog is disposed. From then on getProgressDialog returns null,
     * so callers must check for it.
     */
    @Override
    public void windowClosed(final WindowEvent notUsed) {
        // Reset to uninitialized instance.
        progressDialog = UNITITIALIZED_PROGRESS_DILAOG;
    }


    @Override
    public void windowClosing(final WindowEvent notUsed) {
        // Nothing to do.
    }


    @Override
    public void windowDeactivated(final WindowEvent notUsed) {
        // Nothing to do.
    }


    @Override
    public void windowDeiconified(final WindowEvent notUsed) {
        // Nothing to do.

    }


    @Override
    public void windowIconified(final WindowEvent notUsed) {
        // Nothing to do.

    }


    @Override
    public void windowOpened(final WindowEvent notUsed) {
        // Nothing to do.

    }
}
