/*
 * Opens one preferences file once per process and passes string reads and writes straight to it.
 * getInstance builds the single instance from the application context. open first tries the
 * encrypted form; if that fails, it uses plain preferences when there is no AndroidKeyStore
 * provider, and otherwise clears the file and retries once. Every later read and write goes to
 * whichever SharedPreferences open returned.
 */
package com.norsazo.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Security;

/**
 * The account's secrets (session id, refresh token, profile name): one preferences file whose
 * keys and values are encrypted with a key kept in the Android key store. A runtime without a
 * key store (the JVM host the app runs on in tests) keeps the file as ordinary private
 * preferences instead.
 */
public class EncryptedSharedPreferencesManager {

    private static final String FILE_NAME = "norsazo_secure_preferences";

    /**
     * Guarded by the synchronized getInstance, so concurrent first calls create only one instance.
     */
    private static EncryptedSharedPreferencesManager instance;

    private final SharedPreferences preferences;

    private EncryptedSharedPreferencesManager(Context context) {
        // The application context is used so that the static singleton does not hold on to an
        // Activity.
        preferences = open(context.getApplicationContext());
    }

    public static synchronized EncryptedSharedPreferencesManager getInstance(Context context) {
        if (instance == null) {
            instance = new EncryptedSharedPreferencesManager(context);
        }
        return instance;
    }

    private static SharedPreferences open(Context context) {
        try {
            return create(context);
        } catch (GeneralSecurityException | IOException noKeyStore) {
            // A missing provider separates a runtime without a key store from a key store whose
            // stored keyset cannot be read.
            if (Security.getProvider("AndroidKeyStore") == null) {
                return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            }
            // The stored keyset can no longer be read: start the file over, encrypted. A key store
            // that still fails keeps the file as ordinary private preferences, so the app starts.
            context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().commit();
            try {
                return create(context);
            } catch (GeneralSecurityException | IOException unusable) {
                return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            }
        }
    }

    private static SharedPreferences create(Context context)
            throws GeneralSecurityException, IOException {
        {
            // The master key lives in the Android key store; the file's keys and values are
            // encrypted under it with the two schemes below.
            MasterKey masterKey = new MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
            return EncryptedSharedPreferences.create(context, FILE_NAME, masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        }
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /** Stores the value; a null value removes the key. */
    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        preferences.edit().putString(key, value).apply();
    }
}
