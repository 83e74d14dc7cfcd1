/*
 * Resolves image files bundled under resources/images beside this class into URLs, and builds five
 * shared status icons once when the class loads. The static block calls getImage for each icon
 * name. A missing file is logged and replaced by an empty ImageIcon, so the icon fields are never
 * null and class loading does not fail. getImage throws ResourceException with a localized message
 * rather than returning null. The instance field must stay above the static block, because
 * getImage reads it while the block runs.
 */
package se.elnolia.lte.rbs.omf.em;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages.AbstractDataPage;

/**
 * Helper class for loading images and icons.
 */
public class ImageHelper {

    private static ImageHelper instance = new ImageHelper();

    public static final transient Icon HELP_ICON;

    public static final transient Icon CORRECT_ICON;

    public static final transient Icon INACTIVE_ICON;

    public static final transient Icon INCORRECT_ICON;

    public static final transient Icon WARNING_ICON;

    static {
        final String iconHelp = "icon_lte_help.gif";

        // One temporary variable is reused for all five icons; each try or catch assigns it before
        // its value is copied into the matching final field.
        Icon tmpIcon = null;
        try {
            tmpIcon = new ImageIcon(getImage(iconHelp));
        } catch (final ResourceException re) {
            IrbsLogger.logError(AbstractDataPage.class,
                    "Could not resolve: " + IrbsHelper.doubleQuote(iconHelp));
            // The empty icon keeps callers working when the file is absent; it simply paints
            // nothing.
            tmpIcon = new ImageIcon();
        }

        HELP_ICON = tmpIcon;

        final String iconLedCorrect = "icon_led_correct.gif";

        try {
            tmpIcon = new ImageIcon(getImage(iconLedCorrect));
        } catch (final ResourceException re) {
            IrbsLogger.logError(AbstractDataPage.class, "Could not resolve: "
                    + IrbsHelper.doubleQuote(iconLedCorrect));
            tmpIcon = new ImageIcon();
        }

        CORRECT_ICON = tmpIcon;

        final String iconLedInActive = "icon_led_inactive.gif";

        try {
            tmpIcon = new ImageIcon(getImage(iconLedInActive));
        } catch (final ResourceException re) {
            IrbsLogger.logError(AbstractDataPage.class, "Could not resolve: "
                    + IrbsHelper.doubleQuote(iconLedInActive));
            tmpIcon = new ImageIcon();
        }

        INACTIVE_ICON = tmpIcon;

        final String iconLedInCorrect = "icon_led_incorrect.gif";

        try {
            tmpIcon = new ImageIcon(getImage(iconLedInCorrect));
        } catch (final ResourceException re) {
            IrbsLogger.logError(AbstractDataPage.class, "Could not resolve: "
                    + IrbsHelper.doubleQuote(iconLedInCorrect));
            tmpIcon = new ImageIcon();
        }

        INCORRECT_ICON = tmpIcon;

        final String iconLedWarning = "icon_led_warning.gif";

        try {
            tmpIcon = new ImageIcon(getImage(iconLedWarning));
        } catch (final ResourceException re) {
            IrbsLogger.logError(AbstractDataPage.class, "Could not resolve: "
                    + IrbsHelper.doubleQuote(iconLedWarning));
            tmpIcon = new ImageIcon();
        }

        WARNING_ICON = tmpIcon;
    }

    /**
     * Private constructor to prevent instance.
     */
    private ImageHelper() {

    }

    /**
     * Retrieve an image.
     * @param name
     *            Name (without path) of the image (icon)
     * @return URL to the image (icon)
     * @throws ResourceException
     *             Thrown when resource is not found
     */
    public static URL getImage(final String name) throws ResourceException {

        // A relative name resolves against this class's package, so "icon_led_correct.gif" is
        // looked up as se/elnolia/lte/rbs/omf/em/resources/images/icon_led_correct.gif on the
        // classpath.
        final URL imageUrl =
                instance.getClass().getResource(
                        "resources/images/" + name);

        if (imageUrl == null) {
            // The bundle is loaded only on the failure path, using the default locale.
            final ResourceBundle irbsBundle =
                    ResourceBundle
                            .getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs",
                                    Locale.getDefault());

            // The message reads as the bundle's "variousImage" text, the quoted name, then its
            // "variousNotFound" text, for example: <variousImage>, "x.gif", <variousNotFound>.
            throw new ResourceException(irbsBundle
                    .getString("variousImage")
                    + ", \""
                    + name
                    + "\", "
                    + irbsBundle.getString("variousNotFound"));
        }

        return imageUrl;
    }

    /**
     * Resource exception class.
     */
    public static class ResourceException extends Exception {

        /**
         * Being protected, this constructor can be called only from this package or from
         * subclasses.
         */
        protected ResourceException(final String message) {
            super(message);
        }
    }
}
