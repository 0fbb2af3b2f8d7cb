/*
 * Header of the app's refresh layouts: a spinner and a text that follow the refresh state
 * ("下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成"/"刷新失败"), in grey or in a given text colour
 * (white over dark headers).
 */
package com.belrovio.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * The refresh layout drives this header through the RefreshHeader callbacks; only onStateChanged
 * and onFinish change what is shown, switching the spinner's visibility and the state text, while
 * the other callbacks are left empty.
 */
public class azthShipRefreshHeader extends LinearLayout implements RefreshHeader {
    private final ProgressBar progressBar;
    private final TextView stateText;

    public azthShipRefreshHeader(Context context) {
        // Without a colour the text is mid grey.
        this(context, Color.parseColor("#999999"));
    }

    public azthShipRefreshHeader(Context context, int textColor) {
        super(context);
        setGravity(Gravity.CENTER);
        // 14 dp is both the vertical padding and the unit for the rest: the spinner is 21 dp
        // square (pad * 3 / 2) and the text sits 7 dp (pad / 2) to its right.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        progressBar = new ProgressBar(context);
        // The spinner is hidden until a refresh starts.
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(pad * 3 / 2, pad * 3 / 2));
        stateText = new TextView(context);
        stateText.setTextColor(textColor);
        stateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        stateText.setPadding(pad / 2, 0, 0, 0);
        stateText.setText("下拉刷新");
        addView(stateText);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style makes the header move down with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // On finish the spinner hides and the text reports the outcome.
        progressBar.setVisibility(GONE);
        stateText.setText(success ? "刷新完成" : "刷新失败");
        // The result text stays on screen for 300 ms before the header closes.
        return 300;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                // Back at rest or pulling again, the spinner hides and the prompt text returns.
                progressBar.setVisibility(GONE);
                stateText.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                // The spinner's visibility is left as it was.
                stateText.setText("释放立即刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                // The spinner shows from the moment the user releases until onFinish.
                progressBar.setVisibility(VISIBLE);
                stateText.setText("正在刷新...");
                break;
            // Other states, such as the finishing one, leave the text onFinish set.
            default:
                break;
        }
    }
}
