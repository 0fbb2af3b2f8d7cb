/*
 * The app's one shared-preferences file, opened on the application context: plain get/put of
 * strings, booleans and ints by key.
 */
package com.belrovio.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrovio.azthBaseApplication;

/**
 * Every read and write goes through sp(), so the application instance from
 * azthBaseApplication.getInstance() must exist before the first call.
 */
public class azthSPManager {

    private static final String FILE_NAME = "azth_sp";
    private static final azthSPManager INSTANCE = new azthSPManager();

    public static azthSPManager getInstance() {
        return INSTANCE;
    }

    /**
     * The file is looked up again on each call; Android keeps one SharedPreferences object per
     * file name, so every call works on the same data.
     */
    private SharedPreferences sp() {
        return azthBaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        // Returns defValue when the key is absent; a key stored under another type makes Android's
        // getter throw ClassCastException.
        return sp().getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates memory at once, so the next get sees the value; the disk write happens
        // later and reports no failure.
        sp().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
