/*
 * Shows or hides the soft keyboard for a view (an edit field gets the focus first), or hides it
 * for whatever window of an activity has it.
 */
package com.belrovio.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class azthKeyboardUtils {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Shows the keyboard for the focused view of the activity (context must be one). */
    public static void showSoftInput(Context context) {
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            if (focus != null) {
                showSoftInput(focus);
            }
        }
    }

    public static void showKeyboard(View view) {
        showSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard of the activity's window (context must be one). */
    public static void hideSoftInput(Context context) {
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            View view = focus != null ? focus : ((Activity) context).getWindow().getDecorView();
            hideSoftInput(view);
        }
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    public static void hideKeyboard(Context context) {
        hideSoftInput(context);
    }

    public static void closeKeyboard(View view) {
        hideSoftInput(view);
    }

    public static void closeKeyboard(Context context) {
        hideSoftInput(context);
    }

    public static void hideKeyboardFromView(View view) {
        hideSoftInput(view);
    }
}
