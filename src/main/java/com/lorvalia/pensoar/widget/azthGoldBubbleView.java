/*
 * Shows a coin bubble made of a background image, a "+" prefixed amount, a description and a
 * button that either shows text or counts down to a claimable state. Callers fill it through
 * setContentText, which picks the yellow or gray look, formats the amount and starts a CountTimer
 * when countTime is positive. That timer calls showCountdown on every tick and showClaimState when
 * it ends, so the button text moves from a remaining time to the claim label. Clicks on the bubble
 * are turned off while counting and turned back on, with the claimable look, when the timer
 * finishes.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.util.azthColorUtils;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.lorvalia.pensoar.R;

/**
 * 走路赚金币view
 */

public class azthGoldBubbleView extends LinearLayout {

    Context context;

    ImageView iv_gold_bg;
    TextView tv_gold_number;
    azthRoundGradientTextView2 tv_gold_bt;
    TextView tv_gold_des;

    /**
     * Static, so a change affects the tick period, in milliseconds, of every countdown started
     * afterwards on any bubble.
     */
    public static long tickIntervalMillis = 1000;

    private CountDownTimer countTimer;
    private long countEndTime;

    public azthGoldBubbleView(Context context) {
        this(context, null);
    }

    public azthGoldBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        // Inflates into this LinearLayout itself, so the lookups below find the children of that
        // layout; they must run before any setter is used.
        View.inflate(context, R.layout.azthazthview_gold_bubble, this);
        iv_gold_bg = findViewById(R.id.iv_gold_bg);
        tv_gold_number = findViewById(R.id.tv_gold_number);
        tv_gold_bt = findViewById(R.id.tv_gold_bt);
        tv_gold_des = findViewById(R.id.tv_gold_des);
    }

    /**
     * Forwards every tick and the finish to the bubble passed to its constructor, which need not
     * be the enclosing instance.
     */
    public class CountTimer extends CountDownTimer {
        public azthGoldBubbleView bubble;

        /**
         * @param millisInFuture    倒计时时长
         * @param countDownInterval 间隔
         */
        public CountTimer(long millisInFuture, long countDownInterval, azthGoldBubbleView bubble) {
            // The two-argument constructor leaves bubble null, so only this one produces a timer
            // whose callbacks have a target.
            this(millisInFuture, countDownInterval);
            this.bubble = bubble;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            bubble.showCountdown(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            bubble.countEndTime = 0;
            bubble.showClaimState();
        }

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
    }

    private long getNowTime() {
        return System.currentTimeMillis();
    }

    /**
     * 开始倒计时
     *
     * @param countTime 倒计时时长（毫秒）
     */
    public final void startCountdown(long countTime) {
        // A zero or negative duration starts nothing and leaves the clickable state and button
        // text as they were.
        if (countTime <= 0) {
            return;
        }

        // A new timer is created on each call and replaces any earlier one, which is cancelled.
        if (countTimer != null) {
            countTimer.cancel();
        }
        countEndTime = getNowTime() + countTime;
        countTimer = new CountTimer(countTime, tickIntervalMillis, this);
        countTimer.start();
        // Clicks stay off until CountTimer.onFinish calls showClaimState.
        setClickable(false);
    }

    /**
     * millis 转化 时分秒
     */
    public final String formatTime(long millis) {
        StringBuilder rStr = new StringBuilder();
        // Whole days are dropped first; the remainder within one day feeds the split. For example,
        // 3,725,000 ms gives hour 1, min 2 and sec 5.
        long day = millis % (1000 * 60 * 60 * 24);
        long hour = day / (1000 * 60 * 60);
        long min = (day % (1000 * 60 * 60)) / (1000 * 60);
        long sec = ((day % (1000 * 60 * 60)) % (1000 * 60)) / 1000;

        // Single digits get a leading zero, so 5 becomes "05".
        rStr.append(hour > 9 ? "" : "0").append(hour);
        String hourStr = rStr.toString();
        rStr = new StringBuilder();
        rStr.append(min > 9 ? "" : "0").append(min);
        String minStr = rStr.toString();
        rStr = new StringBuilder();
        rStr.append(sec > 9 ? "" : "0").append(sec);
        String secStr = rStr.toString();
        // Leading zero fields are dropped: 3,725,000 ms gives "01:02:05", 125,000 ms gives
        // "02:05", and 5,000 ms gives "00:05", so minutes and seconds always show.
        if (hour != 0) {
            return hourStr + ":" + minStr + ":" + secStr;
        } else if (min != 0) {
            return minStr + ":" + secStr;
        } else {
            return "00:" + secStr;
        }
    }

    /**
     * 金币数字显示处理
     */
    public final String formatNumber(String num) {
        // Null or empty input shows as "0".
        if (TextUtils.isEmpty(num)) {
            return "0";
        } else {
            // Longer strings are shown in thousands with one digit from the hundreds place, cut
            // off rather than rounded: "12345" gives "12.3K", while "12045" gives "12K" because a
            // zero digit is left out.
            if (num.length() > 3) {
                String newNum = num.substring(0, num.length() - 3);
                String digit = String.valueOf(num.charAt(num.length() - 3));
                return newNum + ((digit.equals("0") ? "" : "." + digit) + "K");
            } else {
                return num;
            }
        }
    }

    /**
     * 展示倒计时
     */
    public final void showCountdown(long millis) {
        tv_gold_bt.setText(formatTime(millis));
    }

    /**
     * 展示领取样式
     */
    public final void showClaimState() {
        // Reached from CountTimer.onFinish; it turns clicks back on after startCountdown turned
        // them off.
        setClickable(true);
        setBubbleStyle(1);
        tv_gold_bt.setText("立即领取");
    }

    /**
     * 设置气泡样式
     *
     * @param state 1：可领取，其他：禁用
     */
    public final void setBubbleStyle(int state) {
        // Only 1 gives the yellow claimable look; any other value gives the gray look.
        if (state == 1) {
            iv_gold_bg.setImageResource(R.mipmap.azthwalk_gold_yellow);
            tv_gold_bt.setGradientColor("#FFF373", "#FFD838");
            tv_gold_bt.setTextColor(azthColorUtils.parseColor("#87430C"));
        } else {
            iv_gold_bg.setImageResource(R.mipmap.azthwalk_gold_gray);
            tv_gold_bt.setGradientColor("#eeeeee", "#eeeeee");
            tv_gold_bt.setTextColor(azthColorUtils.parseColor("#666666"));
        }
    }

    public void setActionListener(OnClickListener listener) {
        this.setOnClickListener(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (countTimer == null && countEndTime > 0) {
            long remaining = countEndTime - getNowTime();
            if (remaining > 0) {
                startCountdown(remaining);
            } else {
                countEndTime = 0;
                showClaimState();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
    }

    /**
     * Style follows the same rule as setBubbleStyle: 1 is claimable and any other value is
     * disabled.
     */
    public void setContentText(int Style, String number, String desc, String but, long countTime) {
        //1 可领取，其他 禁用
        if (Style == 1) {
            iv_gold_bg.setImageResource(R.mipmap.azthwalk_gold_yellow);
            tv_gold_bt.setGradientColor("#FFF373", "#FFD838");
            tv_gold_bt.setTextColor(azthColorUtils.parseColor("#87430C"));
        } else {
            iv_gold_bg.setImageResource(R.mipmap.azthwalk_gold_gray);
            tv_gold_bt.setGradientColor("#eeeeee", "#eeeeee");
            tv_gold_bt.setTextColor(azthColorUtils.parseColor("#666666"));
        }

        //金币数量
        String nums = "+" + formatNumber(number);
        tv_gold_number.setText(nums);

        //金币领取按钮
        if (TextUtils.isEmpty(but) && countTime == 0) {
            //隐藏
            tv_gold_bt.setVisibility(GONE);
        } else {
            // The button is hidden only when the label is empty and countTime is exactly 0; a
            // negative countTime with an empty label still shows it.
            tv_gold_bt.setText(but);
            //显示
            tv_gold_bt.setVisibility(VISIBLE);
            // A positive countTime starts a countdown whose first tick replaces the label just
            // set.
            if (countTime > 0) {
                startCountdown(countTime);
            }
        }

        //金币文字
        tv_gold_des.setText(desc);
    }
}
