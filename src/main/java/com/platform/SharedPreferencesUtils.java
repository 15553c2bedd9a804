/*
 * Stores and reads strings in one private preferences file, so they survive restarts; context must
 * be set before the first call, or both methods throw NullPointerException.
 */
package com.platform;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps string values in the app's SharedPreferences, so that they outlast the process.
 */
public class SharedPreferencesUtils {
    private static final String NAME = "PlatformSDK";

    /**
     * The application's context, handed in by the app's start, SplashActivity.
     */
    public static Context context;

    public static void setStringDate(String key, String value) {
        // apply() writes to disk in the background, and a read right after still sees the new
        // value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Returns the literal "" when nothing is stored under the key.
     */
    public static String getStringDate(String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
