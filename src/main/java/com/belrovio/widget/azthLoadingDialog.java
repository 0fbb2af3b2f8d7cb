/*
 * Small dialog with a spinner and an optional text, shown while a request runs; it does not close
 * on a tap outside.
 */
package com.belrovio.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class azthLoadingDialog extends Dialog {
    /** text: shown under the spinner when not empty; title: the dialog's title when not empty. */
    public azthLoadingDialog(Context context, int themeResId, String text, String title) {
        super(context, themeResId);
        setCanceledOnTouchOutside(false);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(40, 40, 40, 40);
        content.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(text)) {
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setTextColor(Color.WHITE);
            content.addView(tv);
        }
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        setContentView(content);
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
