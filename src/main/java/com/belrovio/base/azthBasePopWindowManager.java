/*
 * Base of the app's popup managers: holds the context the popups are built with, and the "more"
 * popup of a live video whose one entry, report, calls back ChatPopOnClickListener.
 */
package com.belrovio.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class azthBasePopWindowManager {

    public Context context;

    public azthBasePopWindowManager(Context context) {
        this.context = context;
    }

    public interface ChatPopOnClickListener {
        void onClick();
    }

    public PopupWindow showMorePop(View anchor, ChatPopOnClickListener listener) {
        TextView report = new TextView(context);
        report.setText("举报");
        report.setTextColor(Color.BLACK);
        report.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        report.setPadding(pad, pad, pad, pad);
        PopupWindow window = new PopupWindow(report, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        window.showAsDropDown(anchor);
        return window;
    }
}
