/*
 * Counts a number of milliseconds down as "HH:mm:ss", tells its listener when the time is up, and
 * can be cancelled.
 */
package com.belrovio.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class azthTimeCountDownButton3 extends AppCompatTextView {
    public interface OnTimeFinishListener {
        void onTimeFinish();
    }

    private CountDownTimer timer;

    public azthTimeCountDownButton3(Context context) {
        this(context, null);
    }

    public azthTimeCountDownButton3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthTimeCountDownButton3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start(long millis, final OnTimeFinishListener listener) {
        // Cancelling first makes a second start replace the running countdown, so two timers never
        // write the text or call a listener together.
        cancel();
        // The full time is shown at once, before the timer's first tick arrives.
        show(millis);
        // A negative time is clamped to 0, so the timer finishes straight away. Ticks come about
        // every 1000 ms.
        timer = new CountDownTimer(Math.max(0, millis), 1000) {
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

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void show(long millis) {
        // Whole seconds only, with the remainder dropped. For example, 3 725 400 ms gives s =
        // 3725, shown as "01:02:05". Hours are not capped, so 90 000 s shows "25:00:00".
        long s = millis / 1000;
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window cancels the timer, so a detached view stops ticking and its listener
        // is not called.
        cancel();
    }
}
