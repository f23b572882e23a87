/*
 * A thin wrapper over the context's default SharedPreferences, so every instance reads and writes
 * the same settings file.
 */
package com.norvevex.premium.filemanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's settings in the default SharedPreferences.
 */
public class PreferenceHelper {
    private SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, and the new value is readable at once through
        // any instance.
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // Returns null when the key was never written.
        return preferences.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
