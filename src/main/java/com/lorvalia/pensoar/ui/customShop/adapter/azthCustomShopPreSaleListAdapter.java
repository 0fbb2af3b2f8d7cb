/*
 * Binds pre-sale goods rows whose tip line and buy button depend on mode and on each item's start
 * flag. In mode 1, a started item gets a CountDownTimer held on its TimeHodler and also recorded
 * in countDownTimers. onTick rewrites the tip with the time left, and onFinish switches the row to
 * the activity-time look. Owners call release or cancelAllTimers when the list goes away, because
 * running timers keep writing to the views.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCSPreSaleEntity;

import java.util.List;

/**
 * 预售
 */
public class azthCustomShopPreSaleListAdapter extends BaseQuickAdapter<azthCSPreSaleEntity.ListBean, azthCustomShopPreSaleListAdapter.TimeHodler> {
    /**
     * Holds every timer started by convert, keyed by itemView.hashCode(). A rebound view
     * overwrites its own entry, so the map holds at most one timer per item view.
     */
    public SparseArray<CountDownTimer> countDownTimers;
    public OnTimeFinishListener timeFinishListener;
    /**
     * 0 selects the stock-based look, and any other value the in-progress look; only 1 starts
     * countdowns.
     */
    public int mode;

    public azthCustomShopPreSaleListAdapter(@Nullable List<azthCSPreSaleEntity.ListBean> data, int mode) {
        super(R.layout.azthitem_list_custom_shop_presale, data);
        this.mode = mode;
        this.countDownTimers = new SparseArray<>();
    }

    /**
     * Cancels every recorded timer and skips null entries. Entries stay in the map, and cancelling
     * an already stopped timer does nothing, so repeated calls are harmless.
     */
    public void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        int size = countDownTimers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public void convert(@NonNull TimeHodler helper, azthCSPreSaleEntity.ListBean item) {
        azthRoundGradientTextView2 toBuyView = helper.getView(R.id.tv_to_buy);
        azthRoundGradientTextView2 tipsView = helper.getView(R.id.tv_tips);

        // Cancelling the holder's earlier timer first stops a reused row from running two
        // countdowns that write to the same tip view.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        if (mode == 1 && item.getStart() == 1) {//进行中开抢
            // Seconds left until endtime. E.g. an endtime 90 seconds away gives a 90000 ms timer
            // ticking every 1000 ms; 0 or less starts no timer.
            long offTime = azthDateUtils.getRemainingSeconds(item.getEndtime());

            if (offTime <= 0) {
                tipsView.setText("活动时间：" + azthDateUtils.formatActivityTime(item.getStarttime()) + "-" + azthDateUtils.formatActivityTime(item.getEndtime()));
            }
            if (offTime > 0) {
                helper.countDownTimer = new CountDownTimer(1000 * offTime, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        String remainWord = azthDateUtils.formatCountdown(millisUntilFinished);
                        tipsView.setText("已开抢：剩余 " + remainWord + " ");
                    }

                    @Override
                    public void onFinish() {
                        // On expiry the row takes the same activity-time text, green tip colors
                        // and gradient button as a not-started item in this mode.
                        tipsView.setText("活动时间：" + azthDateUtils.formatActivityTime(item.getStarttime()) + "-" + azthDateUtils.formatActivityTime(item.getEndtime()));
                        tipsView.setTextColor(azthColorUtils.parseColor("#FF31CF55"));
                        tipsView.setGradientColor("#FFF4FFF6");
                        toBuyView.setGradientColor("#FF06C638", "#FF55D76D");
                        toBuyView.setText("去购买");
                    }
                };
                helper.countDownTimer.start();
                // Recorded so that cancelAllTimers can stop it even after the holder has been
                // reused.
                countDownTimers.put(helper.itemView.hashCode(), helper.countDownTimer);
            }
        }


        azthImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img), azthStringUtils.nullToEmpty(item.getImage()), 4, R.drawable.ic_pic_default);

        helper.setText(R.id.tv_title, azthStringUtils.nullToEmpty(item.getGoods_name()));

        helper.setText(R.id.tv_final_price, azthStringUtils.nullToEmpty(item.getPrice()));
        TextView originalTv = helper.getView(R.id.tv_origin_price);
        originalTv.getPaint().setFlags(originalTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        originalTv.setText("￥" + azthStringUtils.nullToEmpty(item.getOriginal_price()));

        // Example for mode 0: a started item with goods_stock "0" gets a grey sold-out button. Any
        // other stock string, e.g. "5", gets a blue buy button, and the count and unit appear in
        // the tip.
        if (mode == 0) {
            if (item.getStart() == 1) {//已开抢
                String remainNum = item.getGoods_stock();
                tipsView.setText("已开抢：剩余 " + remainNum + " " + item.getUnit());
                if (TextUtils.equals(remainNum, "0")) {
                    toBuyView.setGradientColor("#FFBBBBBB");
                    toBuyView.setText("已抢光");
                } else {
                    toBuyView.setGradientColor("#FF2AA0FF");
                    toBuyView.setText("去购买");
                }
            } else {
                // Not started: the tip shows the formatted start time, and the button is grey
                // while its label still reads buy.
                tipsView.setText("开始时间：" + azthDateUtils.formatStartTime(item.getStarttime()));
                toBuyView.setGradientColor("#FFBBBBBB");
                toBuyView.setText("去购买");
            }
        } else {
            // Started in the countdown mode: only colors and the button change here, and the tip
            // text comes from the timer's onTick when one was started above.
            if (item.getStart() == 1) {//进行中开抢
                tipsView.setTextColor(azthColorUtils.parseColor("#FFFE3345"));
                tipsView.setGradientColor("#FFFFEFEF");
                toBuyView.setGradientColor("#FFFE3345");
                toBuyView.setText("马上抢");
            } else {
                tipsView.setText("活动时间：" + azthDateUtils.formatActivityTime(item.getStarttime()) + "-" + azthDateUtils.formatActivityTime(item.getEndtime()));

                tipsView.setTextColor(azthColorUtils.parseColor("#FF31CF55"));
                tipsView.setGradientColor("#FFF4FFF6");
                toBuyView.setGradientColor("#FF06C638", "#FF55D76D");
                toBuyView.setText("去购买");
            }
        }


    }

    public void setOnTimeFinishListener(OnTimeFinishListener listener) {
        this.timeFinishListener = listener;
    }

    public void release() {
        cancelAllTimers();
    }

    /**
     * Holder that carries the timer started for the item it last bound, so a later bind of the
     * same view can cancel it.
     */
    public static class TimeHodler extends BaseViewHolder {
        public CountDownTimer countDownTimer;

        public TimeHodler(View view) {
            super(view);
        }
    }

    public interface OnTimeFinishListener {
        void onFinish();
    }
}
