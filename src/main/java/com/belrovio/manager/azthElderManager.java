/*
 * Elder mode: larger, simpler goods lists. The switch is the user's choice on the elder mode
 * page, kept in shared preferences.
 */
package com.belrovio.manager;

public class azthElderManager {

    public static final String KEY_ELDER_MODE = "elder_mode";

    public static boolean isElderMode() {
        return azthSPManager.getInstance().getBoolean(KEY_ELDER_MODE, false);
    }

    public static boolean isElderOpen() {
        return isElderMode();
    }

    public static void setElderMode(boolean open) {
        azthSPManager.getInstance().putBoolean(KEY_ELDER_MODE, open);
    }
}
