/*
 * Barrage: every 3 seconds the next message (round avatar and text on a dark pill) rises into the
 * view and fades out, round the list again and again until destroy().
 */
package com.belrovio.widget.barrageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class azthBarrageView extends FrameLayout {
    /**
     * This is both the gap between messages and each item's lifetime: 400 ms in, then a delay of
     * 3000 - 800 = 2200 ms, then 400 ms out, or 3000 ms in all.
     */
    private static final long INTERVAL = 3000;
    /**
     * Uses the main looper, so show and its view changes run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<azthBarrageBean> dataList = new ArrayList<>();
    /**
     * This counts up and is reset only by setDataList. The modulo picks the item, so with 3 items,
     * next values 0 to 5 show items 0, 1, 2, 0, 1, 2.
     */
    private int next;
    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            // With an empty list the runnable returns without posting itself again, so the loop
            // stays stopped until setDataList.
            if (dataList.isEmpty()) {
                return;
            }
            show(dataList.get(next++ % dataList.size()));
            // Posting itself again is what keeps the barrage going round.
            handler.postDelayed(this, INTERVAL);
        }
    };

    public azthBarrageView(Context context) {
        this(context, null);
    }

    public azthBarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthBarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setDataList(List<azthBarrageBean> list) {
        // Removing the pending runnable before posting a new one keeps repeated calls from running
        // two loops at once.
        handler.removeCallbacks(showNext);
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        next = 0;
        handler.post(showNext);
    }

    private void show(azthBarrageBean bean) {
        LinearLayout item = new LinearLayout(getContext());
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setPadding(dp(3), dp(3), dp(10), dp(3));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(dp(14));
        item.setBackground(bg);
        ImageView avatar = new ImageView(getContext());
        Glide.with(getContext().getApplicationContext()).load(bean.getAvatar()).apply(RequestOptions.circleCropTransform()).into(avatar);
        item.addView(avatar, new LinearLayout.LayoutParams(dp(22), dp(22)));
        TextView text = new TextView(getContext());
        text.setText(bean.getMsg());
        text.setTextColor(Color.WHITE);
        text.setTextSize(12);
        text.setSingleLine(true);
        text.setPadding(dp(5), 0, 0, 0);
        item.addView(text);
        // Every item sits at the bottom-start corner, and a newer one is drawn over the older one
        // still fading out.
        addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        final View shown = item;
        item.setAlpha(0f);
        // Each item starts transparent and 20 dp low, then rises into place as it fades in.
        item.setTranslationY(dp(20));
        item.animate().alpha(1f).translationY(0).setDuration(400).withEndAction(new Runnable() {
            @Override
            public void run() {
                // The fade out is chained after the fade in. Removing the view at its end keeps
                // children from piling up.
                shown.animate().alpha(0f).translationY(-dp(30)).setStartDelay(INTERVAL - 800).setDuration(400).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(shown);
                    }
                });
            }
        });
    }

    /** Stops the barrage and clears it. */
    public void destroy() {
        // Pending runs are dropped, and removeAllViews also takes away items that are still
        // animating.
        handler.removeCallbacks(showNext);
        dataList.clear();
        removeAllViews();
    }
}
