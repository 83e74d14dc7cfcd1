/*
 * Encrypts a file in place with AES-GCM and decrypts it into a separate file, both keyed from a
 * caller-supplied string that secretKey hashes into a 128-bit AES key. encryptFile writes a random
 * 12-byte IV followed by the ciphertext and tag, and decryptFile reads the IV back from those
 * first 12 bytes, so both calls must be given the same key string. No state is kept between calls.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.security;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the node's site installation and Network Loader handover files with a key made from
 * the node's identity (board serial number and MAC address), so that they can only be read on
 * the node itself.
 */
public class FileEncryptor {

    private static final String DECRYPTED_SUFFIX = "_decrypted";
    private static final int IV_LENGTH = 12;

    /** Encrypts the file in place. */
    public void encryptFile(final String filePath, final String key) throws IOException, GeneralSecurityException {
        final byte[] clear = Files.readAllBytes(new File(filePath).toPath());
        final byte[] iv = new byte[IV_LENGTH];
        // Each encryption gets a fresh random IV, because reusing an IV with the same key breaks
        // GCM.
        new SecureRandom().nextBytes(iv);
        final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new GCMParameterSpec(128, iv));
        final byte[] encrypted = cipher.doFinal(clear);
        // Output layout is bytes 0 to 11 for the IV, then the ciphertext with the 128-bit tag
        // appended by GCM; for example, a 100-byte file becomes 12 + 100 + 16 = 128 bytes.
        final byte[] contents = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, contents, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, contents, IV_LENGTH, encrypted.length);
        Files.write(new File(filePath).toPath(), contents);
    }

    /** Decrypts the file into &lt;filePath&gt;_decrypted. */
    public void decryptFile(final String filePath, final String key) throws IOException, GeneralSecurityException {
        final byte[] contents = Files.readAllBytes(new File(filePath).toPath());
        // A file of exactly 12 bytes passes this check, but doFinal then rejects it because it
        // holds no tag.
        if (contents.length < IV_LENGTH) {
            throw new GeneralSecurityException("Not an encrypted file: " + filePath);
        }
        final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new GCMParameterSpec(128, contents, 0, IV_LENGTH));
        // doFinal verifies the tag first, so a wrong key or an altered file throws a
        // GeneralSecurityException and no _decrypted file is written.
        final byte[] clear = cipher.doFinal(contents, IV_LENGTH, contents.length - IV_LENGTH);
        Files.write(new File(filePath + DECRYPTED_SUFFIX).toPath(), clear);
    }

    private static SecretKeySpec secretKey(final String key) throws GeneralSecurityException {
        // The UTF-8 key is hashed with SHA-256 and the first 16 of the 32 digest bytes become the
        // AES key; a null key is hashed as the empty string, so it gives the same key as "".
        final byte[] digest = MessageDigest.getInstance("SHA-256").digest((key == null ? "" : key).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, 0, 16, "AES");
    }
}
