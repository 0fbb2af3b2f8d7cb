/*
 * Stores the current user's mobile number in shared preferences under one key. getUserName returns
 * an empty string until saveUserName has run.
 */
package com.lorvalia.pensoar.util;

import com.belrovio.manager.azthSPManager;
import com.belrovio.manager.azthUserManager;

public class azthSpUtils {

    public static final String USER_NAME_KEY = "key_user_name";

    public static String getUserName() {
        return azthSPManager.getInstance().getString(USER_NAME_KEY, "");
    }

    public static void saveUserName() {
        azthSPManager.getInstance().putString(USER_NAME_KEY, azthUserManager.getInstance().getUserInfo().getMobile());
    }


}
