/*
 * Reversible string encoding. encrypt XORs each character with the key, repeating the key
 * cyclically, and then Base64-encodes the result; decrypt Base64-decodes and then applies the same
 * XOR, since XOR with the same key undoes itself.
 */
package info.weldanix.alarmclock.service;

import android.util.Base64;

import javax.annotation.Nonnull;

public final class Encryption {
    @Nonnull
    public static String decrypt(@Nonnull String encrypted, @Nonnull String key) {
        return xor(new String(android.util.Base64.decode(encrypted,android.util.Base64.DEFAULT)), key);
    }
    @Nonnull
    public static String encrypt(@Nonnull String plain, @Nonnull String key) {
        return new String(Base64.encode(xor(plain, key).getBytes(), Base64.DEFAULT));
    }
    @Nonnull
    private static String xor(@Nonnull String string, @Nonnull String encryptionKey) {
        final char[] chars = string.toCharArray();
        final int cLen = chars.length;
        final char[] encryptionKeys = encryptionKey.toCharArray();
        final int eLen = encryptionKeys.length;
        final char[] buffer = new char[cLen];

        for(int i = 0; i < cLen; ++i) {
            // The key index wraps with i % eLen, so a 3-character key is reused at i = 3, 6 and so
            // on; an empty key makes this throw ArithmeticException.
            buffer[i] = (char)(chars[i] ^ encryptionKeys[i % eLen]);
        }

        return new String(buffer);
    }
}
