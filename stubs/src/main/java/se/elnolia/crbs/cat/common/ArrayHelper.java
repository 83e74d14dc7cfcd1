// Stand-in for the platform helper se.elnolia.crbs.cat.common.ArrayHelper: array conversions.
package se.elnolia.crbs.cat.common;

public final class ArrayHelper {

    private ArrayHelper() {
    }

    public static Integer[] convertToIntegerArray(final int[] values) {
        final Integer[] result = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = Integer.valueOf(values[i]);
        }
        return result;
    }

    public static Boolean[] convertToBooleanArray(final boolean[] values) {
        final Boolean[] result = new Boolean[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = Boolean.valueOf(values[i]);
        }
        return result;
    }

    /** A copy of the array with the element at index replaced (the array itself is not changed). */
    public static Object[] replaceObject(final Object[] array, final int index, final String replacement) {
        final Object[] result = array.clone();
        if (index >= 0 && index < result.length) {
            result[index] = replacement;
        }
        return result;
    }
}
