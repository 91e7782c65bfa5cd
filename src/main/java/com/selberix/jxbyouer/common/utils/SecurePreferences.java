package com.selberix.jxbyouer.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Preferences whose values are kept encrypted (AES, with a key made from the app and the device's
 * Android id) in the private file "secure_prefs". Every value is stored as encrypted text, so
 * getAll gives back strings.
 */
public class SecurePreferences implements SharedPreferences {

    private static final String FILE_NAME = "secure_prefs";

    private final SharedPreferences prefs;

    private final SecretKeySpec key;

    public SecurePreferences(Context context) {
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest((context.getPackageName() + androidId).getBytes(StandardCharsets.UTF_8));
            key = new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A random IV followed by the AES/CBC cipher text, in Base64.
     */
    String encrypt(String value) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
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
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            QQ360Log.e("SecurePreferences", QQ360Log.getStackTraceString(e));
            return null;
        }
    }

    private String read(String key) {
        return decrypt(prefs.getString(key, null));
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, String> all = new HashMap<String, String>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                all.put(entry.getKey(), decrypt((String) entry.getValue()));
            }
        }
        return all;
    }

    @Override
    public String getString(String key, String defValue) {
        String value = read(key);
        return value == null ? defValue : value;
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Set<String> stored = prefs.getStringSet(key, null);
        if (stored == null) {
            return defValues;
        }
        Set<String> values = new HashSet<String>();
        for (String value : stored) {
            values.add(decrypt(value));
        }
        return values;
    }

    @Override
    public int getInt(String key, int defValue) {
        String value = read(key);
        return value == null ? defValue : Integer.parseInt(value);
    }

    @Override
    public long getLong(String key, long defValue) {
        String value = read(key);
        return value == null ? defValue : Long.parseLong(value);
    }

    @Override
    public float getFloat(String key, float defValue) {
        String value = read(key);
        return value == null ? defValue : Float.parseFloat(value);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        String value = read(key);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public Editor edit() {
        return new SecureEditor(this, prefs.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Encrypts each value on its way into the file.
     */
    static class SecureEditor implements Editor {
        final SecurePreferences owner;
        final Editor editor;

        SecureEditor(SecurePreferences owner, Editor editor) {
            this.owner = owner;
            this.editor = editor;
        }

        private Editor putValue(String key, Object value) {
            editor.putString(key, owner.encrypt(String.valueOf(value)));
            return this;
        }

        @Override
        public Editor putString(String key, String value) {
            return value == null ? remove(key) : putValue(key, value);
        }

        @Override
        public Editor putStringSet(String key, Set<String> values) {
            if (values == null) {
                return remove(key);
            }
            Set<String> encrypted = new HashSet<String>();
            for (String value : values) {
                encrypted.add(owner.encrypt(value));
            }
            editor.putStringSet(key, encrypted);
            return this;
        }

        @Override
        public Editor putInt(String key, int value) {
            return putValue(key, value);
        }

        @Override
        public Editor putLong(String key, long value) {
            return putValue(key, value);
        }

        @Override
        public Editor putFloat(String key, float value) {
            return putValue(key, value);
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            return putValue(key, value);
        }

        @Override
        public Editor remove(String key) {
            editor.remove(key);
            return this;
        }

        @Override
        public Editor clear() {
            editor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
