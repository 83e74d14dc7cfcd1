// Stand-in for the platform's array helper (se.elnolia.crbs.cat.common.ArrayHelper).
package se.elnolia.crbs.cat.common;

public final class ArrayHelper {

    private ArrayHelper() {
    }

    public static Boolean[] convertToBooleanArray(final boolean[] values) {
        final Boolean[] result = new Boolean[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = Boolean.valueOf(values[i]);
        }
        return result;
    }

    public static Integer[] convertToIntegerArray(final int[] values) {
        final Integer[] result = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = Integer.valueOf(values[i]);
        }
        return result;
    }

    /**
     * @return a copy of the array with the element at the index replaced; the array unchanged
     *         (copied) when it is shorter than the index
     */
    public static Object[] replaceObject(final Object[] array, final int index, final String replacement) {
        if (array == null) {
            return null;
        }
        final Object[] result = array.clone();
        if (index >= 0 && index < result.length) {
            result[index] = replacement;
        }
        return result;
    }
}
