package se.elnolia.crbs.cat.mao.rbsconfiguration.security;

import java.util.StringTokenizer;

/**
 * The two halves of an encrypted string: the part kept in the sensitive data file and the part
 * kept in the MO's persistent data. Neither half alone gives the string.
 */
public class CryptionHolder {

    private static final String SEPARATOR = ",";

    private final long[] fileCryption;
    private final long[] databaseCryption;

    public CryptionHolder(final long[] fileCryption, final long[] databaseCryption) {
        this.fileCryption = fileCryption == null ? new long[0] : fileCryption;
        this.databaseCryption = databaseCryption == null ? new long[0] : databaseCryption;
    }

    public long[] getFileCryption() {
        return fileCryption;
    }

    public long[] getDatabaseCryption() {
        return databaseCryption;
    }

    /**
     * @return the numbers separated by ","
     */
    public static String convertToString(final long[] cryption) {
        final StringBuffer result = new StringBuffer();
        for (int i = 0; i < cryption.length; i++) {
            if (i > 0) {
                result.append(SEPARATOR);
            }
            result.append(cryption[i]);
        }
        return result.toString();
    }

    /**
     * @return the numbers of a convertToString result; an empty array for null or ""
     */
    public static long[] convertToArray(final String cryption) {
        if (cryption == null || cryption.trim().length() == 0) {
            return new long[0];
        }
        final StringTokenizer tokenizer = new StringTokenizer(cryption, SEPARATOR);
        final long[] result = new long[tokenizer.countTokens()];
        for (int i = 0; i < result.length; i++) {
            result[i] = Long.parseLong(tokenizer.nextToken().trim());
        }
        return result;
    }
}
