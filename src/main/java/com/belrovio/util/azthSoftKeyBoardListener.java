/*
 * Tells when the soft keyboard of an activity shows or hides, from the change of the window's
 * visible height (a drop of more than 200 px is the keyboard).
 */
package com.belrovio.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class azthSoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void onKeyBoardShow(int height);

        void onKeyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View root = activity.getWindow().getDecorView();
        int[] visibleHeight = {0};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            if (visibleHeight[0] == 0) {
                visibleHeight[0] = height;
            } else if (visibleHeight[0] - height > 200) {
                listener.onKeyBoardShow(visibleHeight[0] - height);
                visibleHeight[0] = height;
            } else if (height - visibleHeight[0] > 200) {
                listener.onKeyBoardHide(height - visibleHeight[0]);
                visibleHeight[0] = height;
            }
        });
    }
}
