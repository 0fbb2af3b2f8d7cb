/*
 * Base of the page state view, built in code: while loading it shows a spinner and "加载中...";
 * on setErrorCode it shows the message for the code (an empty list for the 5xxx codes, not
 * signed in for -401, else a failed load) with an option button that reloads the page.
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class azthBaseEmptyView extends FrameLayout {
    public interface OnReloadListener {
        void reload();
    }

    private ProgressBar loadingView;
    private TextView tipView;
    private TextView optionButton;
    private OnReloadListener onReloadListener;

    public azthBaseEmptyView(Context context) {
        this(context, null);
    }

    public azthBaseEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthBaseEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingView = new ProgressBar(context);
        content.addView(loadingView, new LinearLayout.LayoutParams(dp(36), dp(36)));
        tipView = new TextView(context);
        tipView.setTextColor(Color.parseColor("#999999"));
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tipView.setGravity(Gravity.CENTER);
        tipView.setPadding(dp(30), dp(12), dp(30), dp(12));
        content.addView(tipView);
        optionButton = new TextView(context);
        optionButton.setTextColor(Color.parseColor("#666666"));
        optionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        optionButton.setPadding(dp(20), dp(6), dp(20), dp(6));
        content.addView(optionButton);
        optionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadListener != null) {
                    onLoading();
                    onReloadListener.reload();
                }
            }
        });
        onLoading();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.onReloadListener = listener;
    }

    public TextView getOptionButton() {
        return optionButton;
    }

    /** Shows the loading state. */
    public void onLoading() {
        setVisibility(VISIBLE);
        loadingView.setVisibility(VISIBLE);
        tipView.setText("加载中...");
        optionButton.setVisibility(GONE);
    }

    /** Shows the state of a failed or empty load: codes 5000 and up are empty lists. */
    public void setErrorCode(int code, String msg) {
        String tip;
        String option;
        if (code == -401) {
            tip = "登录后才能查看";
            option = "刷新";
        } else if (code >= 5000) {
            tip = "暂无数据";
            option = "刷新";
        } else {
            tip = "网络异常，加载失败";
            option = "重新加载";
        }
        showTip(TextUtils.isEmpty(msg) ? tip : msg, option);
    }

    /** Shows a message with an option button that runs the given action instead of reloading. */
    public void setTipClick(String msg, String option, OnClickListener listener) {
        showTip(msg, option);
        optionButton.setOnClickListener(listener);
    }

    private void showTip(String tip, String option) {
        setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        tipView.setText(tip);
        optionButton.setText(option);
        optionButton.setVisibility(VISIBLE);
    }
}
