// Stand-in for the platform helper se.elnolia.cello.mao.MoAttributeValidator: attribute value checks.
package se.elnolia.cello.mao;

public final class MoAttributeValidator {

    private MoAttributeValidator() {
    }

    /** True when the value is one of the enum's values. */
    public static boolean isWithinEnum(final int value, final int[] enumValues) {
        for (int i = 0; i < enumValues.length; i++) {
            if (enumValues[i] == value) {
                return true;
            }
        }
        return false;
    }
}
