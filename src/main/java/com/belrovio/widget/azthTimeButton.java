/*
 * Button that sends an SMS code: start() disables it and counts 60 seconds down ("60s后重新获取"),
 * then it reads "获取验证码" again. getStatus() is 1 while counting down, else 0.
 */
package com.belrovio.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Runs a 60-second CountDownTimer that disables the view, rewrites its text once a second and
 * re-enables it at the end. The status field follows the countdown: start sets it to 1 and the
 * timer's finish sets it to 0. A new start cancels any running timer first, and detaching from the
 * window cancels the timer.
 */
public class azthTimeButton extends AppCompatTextView {
    private static final int SECONDS = 60;
    private CountDownTimer timer;
    private int status;

    public azthTimeButton(Context context) {
        this(context, null);
    }

    public azthTimeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthTimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default label is set only when the layout gives no text.
        if (getText().length() == 0) {
            setText("获取验证码");
        }
    }

    public int getStatus() {
        return status;
    }

    public void start() {
        // Cancelling first keeps two timers from writing the text at once.
        if (timer != null) {
            timer.cancel();
        }
        status = 1;
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,001 ms left shows "60s…", and 59,000 ms shows "59s…".
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                status = 0;
                setEnabled(true);
                // After the countdown the text reads "重新获取", not the label set in the constructor.
                setText("重新获取");
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks from writing to the view once it is off the window.
        if (timer != null) {
            timer.cancel();
        }
    }
}
