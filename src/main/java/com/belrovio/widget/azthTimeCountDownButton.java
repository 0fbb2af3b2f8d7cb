/*
 * Counts down to an end time as "d天 HH:mm:ss" (the colons in the dot colour) and tells its
 * listener when the time is up.
 */
package com.belrovio.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class azthTimeCountDownButton extends AppCompatTextView {
    /** Either name may be overridden: onTimeFinish is called, and by default calls onFinish. */
    public interface OnTimeFinishListener {
        default void onTimeFinish() {
            onFinish();
        }

        default void onFinish() {
        }
    }

    private CountDownTimer timer;
    private OnTimeFinishListener listener;
    private int dotColor;

    public azthTimeCountDownButton(Context context) {
        this(context, null);
    }

    public azthTimeCountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthTimeCountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotColor = getCurrentTextColor();
    }

    public void setDotColor(int color) {
        dotColor = color;
    }

    public void setOnPresellFinishListener(OnTimeFinishListener listener) {
        this.listener = listener;
    }

    /** Counts down to the time, given as text in the pattern (e.g. "yyyy-MM-dd HH:mm:ss"). */
    public void start(String time, String pattern) {
        try {
            start(new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime());
        } catch (Exception e) {
            start(0L);
        }
    }

    /** Counts down to the end time in milliseconds since the epoch. */
    public void start(long endMillis) {
        if (timer != null) {
            timer.cancel();
        }
        long left = Math.max(0, endMillis - System.currentTimeMillis());
        show(left);
        timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                if (listener != null) {
                    listener.onTimeFinish();
                }
            }
        }.start();
    }

    private void show(long millis) {
        long s = millis / 1000;
        long days = s / 86400;
        String text = (days > 0 ? days + "天 " : "")
                + String.format(Locale.getDefault(), "%02d:%02d:%02d", s % 86400 / 3600, s % 3600 / 60, s % 60);
        SpannableString span = new SpannableString(text);
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == ':') {
                span.setSpan(new ForegroundColorSpan(dotColor), i, i + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(span);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
