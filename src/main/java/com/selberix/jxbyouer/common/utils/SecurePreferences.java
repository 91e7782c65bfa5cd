/*
 * Keeps string and boolean settings in a private preferences file, encrypting each value on write
 * and decrypting it on read. The constructor derives one key per instance, which encrypt() and
 * decrypt() share. SecureEditor calls back into its owner's encrypt(), so what one instance
 * writes, it can read. Booleans are stored as the text "true" or "false" and parsed back. An entry
 * that fails to decrypt reads as the caller's default.
 */
package com.selberix.jxbyouer.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Preferences whose values are kept encrypted (AES, with a key made from the app and the device's
 * Android id) in the private file "secure_prefs". Every value is stored as encrypted text.
 */
public class SecurePreferences {

    private static final String FILE_NAME = "secure_prefs";

    private final SharedPreferences prefs;

    private final SecretKeySpec key;

    public SecurePreferences(Context context) {
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // The SHA-256 digest is 32 bytes. Its first 16 become a 128-bit AES key, so the same
            // package and Android id always give the same key.
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest((context.getPackageName() + androidId).getBytes("UTF-8"));
            key = new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            // Without the algorithm or the UTF-8 charset no key can be made, so construction fails
            // rather than leaving an instance that cannot read or write.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A random IV followed by the AES/CBC cipher text, in Base64.
     */
    String encrypt(String value) {
        try {
            byte[] iv = new byte[16];
            // A fresh IV on each write means the same value stored twice gives different stored
            // text.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes("UTF-8"));
            // Bytes 0 to 15 hold the IV and the rest the cipher text. A 5-byte value pads to one
            // 16-byte block, so 32 bytes go into Base64, giving 44 characters.
            byte[] out = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The plain text, or null for a value this key can't read (written on another device).
     */
    String decrypt(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Takes the IV back from the first 16 bytes, where encrypt() put it, and decrypts only
            // the bytes after them.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), "UTF-8");
        } catch (GeneralSecurityException | UnsupportedEncodingException | IllegalArgumentException e) {
            // Bad Base64, a key that doesn't match or bad padding all end here, so the caller gets
            // null and falls back to its default instead of seeing an exception.
            QQ360Log.e("SecurePreferences", QQ360Log.getStackTraceString(e));
            return null;
        }
    }

    public String getString(String key, String defValue) {
        String value = decrypt(prefs.getString(key, null));
        return value == null ? defValue : value;
    }

    public boolean getBoolean(String key, boolean defValue) {
        String value = decrypt(prefs.getString(key, null));
        // Any decrypted text other than "true", ignoring case, reads as false.
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    public SecureEditor edit() {
        return new SecureEditor(this, prefs.edit());
    }

    /**
     * Encrypts each value on its way into the file.
     */
    static class SecureEditor {
        final SecurePreferences owner;
        final SharedPreferences.Editor editor;

        SecureEditor(SecurePreferences owner, SharedPreferences.Editor editor) {
            this.owner = owner;
            this.editor = editor;
        }

        /**
         * A null value removes the entry, as in SharedPreferences.
         */
        SecureEditor putString(String key, String value) {
            if (value == null) {
                editor.remove(key);
            } else {
                editor.putString(key, owner.encrypt(value));
            }
            return this;
        }

        SecureEditor putBoolean(String key, boolean value) {
            editor.putString(key, owner.encrypt(String.valueOf(value)));
            return this;
        }

        boolean commit() {
            // Nothing reaches the file before this. The write is synchronous and returns whether
            // it succeeded.
            return editor.commit();
        }
    }
}
