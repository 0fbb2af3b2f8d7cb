/*
 * Counts a number of seconds down as "prefix + time + suffix" (time as "d天HH时mm分ss秒", days only
 * when there are any) and tells its listener when the time is up.
 */
package com.belrovio.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows a countdown of whole seconds as prefix, time and suffix, rebuilt by show on each tick of a
 * CountDownTimer. start cancels any running timer, makes the view visible, shows the starting
 * value at once and then counts down. At the end it shows zero and calls onTimeFinish on the
 * listener. Detaching from the window cancels the timer, so no ticks or finish callback follow.
 */
public class azthTimeCountDownButton2 extends AppCompatTextView {
    /** Either name may be overridden: onTimeFinish is called, and by default calls onFinish. */
    public interface OnTimeFinishListener {
        /**
         * Overriding onTimeFinish skips onFinish unless the override calls it.
         */
        default void onTimeFinish() {
            onFinish();
        }

        default void onFinish() {
        }
    }

    private CountDownTimer timer;
    private OnTimeFinishListener listener;

    public azthTimeCountDownButton2(Context context) {
        this(context, null);
    }

    public azthTimeCountDownButton2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthTimeCountDownButton2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPresellFinishListener(OnTimeFinishListener listener) {
        this.listener = listener;
    }

    public void start(long seconds, final String prefix, final String suffix) {
        if (timer != null) {
            timer.cancel();
        }
        setVisibility(VISIBLE);
        show(seconds, prefix, suffix);
        // Negative seconds give a zero-length timer that finishes at once.
        timer = new CountDownTimer(Math.max(0, seconds) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 4,001 ms left shows 5 seconds.
                show((millisUntilFinished + 999) / 1000, prefix, suffix);
            }

            @Override
            public void onFinish() {
                show(0, prefix, suffix);
                if (listener != null) {
                    listener.onTimeFinish();
                }
            }
        }.start();
    }

    private void show(long s, String prefix, String suffix) {
        // Example: 90061 s gives 1 day, and 90061 % 86400 = 3661 gives "1天01时01分01秒"; under a day,
        // the day part is left out.
        long days = s / 86400;
        String time = (days > 0 ? days + "天" : "")
                + String.format(Locale.getDefault(), "%02d时%02d分%02d秒", s % 86400 / 3600, s % 3600 / 60, s % 60);
        // A null prefix or suffix adds nothing.
        setText((prefix == null ? "" : prefix) + time + (suffix == null ? "" : suffix));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
