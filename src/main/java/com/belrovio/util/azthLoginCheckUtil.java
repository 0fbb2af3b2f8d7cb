/*
 * Runs an action only for a signed-in user: with a user signed in the listener's onLogin and
 * onLoginSuccess are called at once (the screens override either), otherwise the login page
 * opens and the action is dropped.
 */
package com.belrovio.util;

import android.app.Activity;
import android.content.Context;

import com.belrovio.azthBaseApplication;
import com.belrovio.manager.azthActivityManager;
import com.belrovio.manager.azthUserManager;
import com.lorvalia.pensoar.manager.azthPageManager;

public class azthLoginCheckUtil {

    public interface LoginStateListener {
        default void onLogin() {
        }

        default void onLoginSuccess() {
        }
    }

    public static void checkLogin(LoginStateListener listener) {
        if (azthUserManager.getInstance().isLogin()) {
            listener.onLogin();
            listener.onLoginSuccess();
            return;
        }
        Activity current = azthActivityManager.getInstance().getCurrentActivity();
        Context context = current != null ? current : azthBaseApplication.getInstance();
        azthPageManager.openLogin(context);
    }

    public static void needLogin(LoginStateListener listener) {
        checkLogin(listener);
    }
}
