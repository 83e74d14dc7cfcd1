package se.elnolia.crbs.cat.mao.rbsconfiguration.security;

import java.security.SecureRandom;

/**
 * Splits a string into two random-looking halves (CryptionHolder) and joins them again: each
 * character is combined with a random key; the keys form the file half and the combined
 * values the database half.
 */
public class StringEncryptor {

    private static final SecureRandom RANDOM = new SecureRandom();

    public CryptionHolder encrypt(final String clearText) {
        final String text = clearText == null ? "" : clearText;
        final long[] filePart = new long[text.length()];
        final long[] databasePart = new long[text.length()];
        for (int i = 0; i < text.length(); i++) {
            filePart[i] = RANDOM.nextLong();
            databasePart[i] = filePart[i] ^ text.charAt(i);
        }
        return new CryptionHolder(filePart, databasePart);
    }

    /**
     * @return the string, or "" when the halves do not belong together (different lengths)
     */
    public String decrypt(final CryptionHolder cryptionHolder) {
        final long[] filePart = cryptionHolder.getFileCryption();
        final long[] databasePart = cryptionHolder.getDatabaseCryption();
        if (filePart.length != databasePart.length) {
            return "";
        }
        final StringBuffer result = new StringBuffer(filePart.length);
        for (int i = 0; i < filePart.length; i++) {
            result.append((char) (filePart[i] ^ databasePart[i]));
        }
        return result.toString();
    }
}
