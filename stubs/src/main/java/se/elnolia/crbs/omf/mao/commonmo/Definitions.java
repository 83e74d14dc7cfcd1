// Stand-in for the platform constants se.elnolia.crbs.omf.mao.commonmo.Definitions.
package se.elnolia.crbs.omf.mao.commonmo;

public final class Definitions {

    private Definitions() {
    }

    /** True for a PM counter attribute: the name is "pm" followed by an upper-case letter (pmLicConnectedUsersActual). */
    public static boolean isPmAttribute(final Object attributeName) {
        final String name = String.valueOf(attributeName);
        return name.length() > 2 && name.startsWith("pm") && Character.isUpperCase(name.charAt(2));
    }
}
