package se.elnolia.lte.rbs.omf.em.modify;

import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.security.launcher.Launchable;
import se.elnolia.security.launcher.LauncherInterface;

/**
 * This is the application class for the RbsModify application. When run, it shows the modify
 * message to the user and then exits.
 */
public class RbsModifyApplication implements Launchable {

  /** The launcher the application was started from. */
  private transient LauncherInterface launcher = null;

  /** Indicates whether the application should run in test mode or not. */
  private boolean testMode = IrbsHelper.testMode;;

  /**
   * Creates the RbsModify application.
   */
  public RbsModifyApplication() {
    IrbsLogger.logEntering(getClass());
    IrbsLogger.logExiting(getClass());
  }

  /**
   * If this application was started from a launcher, then this will send the exit call to the
   * parent launcher. Otherwise the JVM will exit with code 0.
   */
  public void exit() {
    if (launcher != null) {
      launcher.onExit(this);
      launcher = null;
    } else {
      System.exit(0);
    }
  }

  /**
   * The method never reconnects and will always return 'false'.
   * 
   * @param hostName
   *          the host name of the RBS
   * @param arguments
   *          the new arguments sent to the application
   * @return false (i.e there is no support for reconnect in this application)
   */
  public boolean reconnect(final String hostName, final Properties arguments) {
    // Reconnect is NOT supported, so never reconnect.
    return false;
  }

  /**
   * This is the main method for this application. Everything that are executed in this application
   * are launched from this method.
   * 
   * @param rbsIpAddress
   *          the IP address to the RBS
   * @param arguments
   *          the arguments sent to the application
   * @param alauncher
   *          the launcher this application was launched from, null if this application is launched
   *          stand-alone
   * @param parent
   *          the parent that has launched this application, null if this application is launched
   *          stand-alone
   */
  public void run(final String rbsIpAddress, final Properties arguments,
      final LauncherInterface alauncher, final Launchable parent) {
    IrbsLogger.logEntering(getClass());
    launcher = alauncher;
    ResourceBundle irbsBundle =
        ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Modify", Locale
            .getDefault());
    String message = irbsBundle.getString("modifyMessage");
    String title = irbsBundle.getString("modifyTitle");

    if (!testMode) {
      JOptionPane.showMessageDialog(JOptionPane.getRootFrame(), message, title,
          JOptionPane.WARNING_MESSAGE);
    }

    IrbsLogger.logExiting(getClass());
    exit();
  }

  /**
   * Set whether this application should run in test mode or not.
   * 
   * @param aMode
   *          true if this application should run in test mode, false otherwise
   */
  public void setTestMode(boolean aMode) {
    testMode = aMode;
  } // end setTestMode

  /**
   * 
   * @return true if in test mode
   */
  public boolean getTestMode() {
    return testMode;
  } // end getTestMode

} // end RbsModifyApplication
