/*
 * Two-page pager laid over a short-video item: page 0 shows the product and video controls and
 * page 1 is an empty page, both built by initViews from either constructor. initControl fills page
 * 0 from one list entry, wires every tappable view to an OnControlListener, and resets the shared
 * like state. Like counts show as plain numbers below 10000 and in 万 units from there, with one
 * added while liked. Every tap goes through the listener; when it is null, taps do nothing,
 * including the like toggle.
 */
package com.lorvalia.pensoar.ui.douyin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.azthDouQuanBean;
import com.lorvalia.pensoar.ui.douyin.adapter.azthDouViewPagerAdapter;
import com.lorvalia.pensoar.widget.azthLoveView;
import com.lorvalia.pensoar.widget.azthTimerRefreshListView;

import java.util.ArrayList;

public class azthVideoControlViewPager extends ViewPager {

    /**
     * Like state for the entry last passed to initControl; reset there and flipped only by the
     * like button.
     */
    boolean isLiked = false;
    View controlView;
    View controlView2;

    /**
     * Item callbacks receive the list position passed to initControl, while onPageSelected
     * receives the pager page index, 0 or 1.
     */
    public interface OnControlListener {
        void onItemClicked(int position);

        void onLikeChanged(azthDouQuanBean.ListBean model);

        void onBottomClicked(azthDouQuanBean.ListBean model);

        void onShareClicked(azthDouQuanBean.ListBean model);

        void onTextClicked(azthDouQuanBean.ListBean model);

        void onPageSelected(int position);
    }

    /**
     * Parses the count only when it is all digits; a null, empty or non-numeric value is returned
     * unchanged and gets no extra like. Example: "9999" while liked becomes 10000, shown as
     * "1.0万".
     */
    public final String formatLikeCount(azthDouQuanBean.ListBean model, boolean isLiked) {
        if (!TextUtils.isEmpty(model.getDy_video_like_count()) && TextUtils.isDigitsOnly(model.getDy_video_like_count())) {
            int likeCount = Integer.parseInt(model.getDy_video_like_count());
            if (isLiked) {
                likeCount++;
                return formatCount(likeCount);
            } else {
                return formatCount(likeCount);
            }
        } else {
            return model.getDy_video_like_count();
        }
    }

    /**
     * From 10000 the count becomes whole 万 units plus one truncated digit: 12345 gives 1 and
     * (12345/1000)%10 = 2, so "1.2万", and 19999 gives "1.9万" with no rounding up.
     */
    public final String formatCount(int count) {
        if (count >= 10000) {
            int hundreds = (count / 1000) % 10;
            return (count / 10000) + "." + hundreds + "万";
        } else {
            return String.valueOf(count);
        }
    }

    /**
     * Looks the view up on page 0 on each call; this works any time after construction because
     * both constructors run initViews.
     */
    public azthTimerRefreshListView getTimerRefreshListView() {
        return controlView.findViewById(R.id.view_item_dou_left);
    }

    public azthVideoControlViewPager(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public azthVideoControlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Inflated with this pager as parent for layout params but not attached; list order makes the
     * data page index 0 and the empty page index 1.
     */
    public final void initViews(Context context) {
        ArrayList<View> viewList = new ArrayList<>();
        controlView = LayoutInflater.from(context).inflate(R.layout.azthinclude_dou_video_control, this, false);
        controlView2 = LayoutInflater.from(context).inflate(R.layout.azthinclude_dou_video_control_empty, this, false);
        viewList.add(controlView); // 有数据
        viewList.add(controlView2); // 无数据
        azthDouViewPagerAdapter adapter = new azthDouViewPagerAdapter(context, viewList);
        setAdapter(adapter);
    }

    /**
     * Rereads every child view from page 0 on each call, so calling it again rebinds the same
     * pager to a new model and position.
     */
    public void initControl(final azthDouQuanBean.ListBean model, final int position, final OnControlListener controlListener) {
        TextView tvTop = controlView.findViewById(R.id.tv_item_dou_top);
        TextView tvLove = controlView.findViewById(R.id.tv_item_dou_love);
        ImageView ivImg = controlView.findViewById(R.id.iv_item_video_img);
        TextView tvTitle = controlView.findViewById(R.id.tv_item_dou_title);
        azthLoveView lvLove = controlView.findViewById(R.id.lv_love);
        TextView tvText = controlView.findViewById(R.id.tv_item_dou_text);
        TextView tvShare = controlView.findViewById(R.id.tv_item_dou_share);
        TextView tvMoney = controlView.findViewById(R.id.tv_item_dou_money);
        TextView tvQuan = controlView.findViewById(R.id.tv_item_dou_quan);
        TextView tvEstimate = controlView.findViewById(R.id.tv_item_dou_estimate);
        azthTimerRefreshListView timerRefreshListView = controlView.findViewById(R.id.view_item_dou_left);
        timerRefreshListView.setVisibility(View.GONE);
        final View rlBottom = controlView.findViewById(R.id.rl_item_dou_bottom);
        tvTop.setText(model.getDy_video_title());
        tvLove.setText(formatLikeCount(model, false));
        // A fixed size suffix is appended to the item picture URL before it is loaded into the
        // rounded image.
        azthImageLoader.loadRoundImage(getContext(), ivImg, model.getItempic() + "_310x310.jpg", 5, 0);

        tvTitle.setText(model.getItemtitle());

        tvMoney.setText(model.getItemendprice());
        tvQuan.setText("券 ￥" + model.getCouponmoney());

        String evestimateText = azthAppConfigManager.getInstance().getAppConfig().getFan_price_text();
        String fanPrice = model.getFan_price();
        // Shown only for a price azthAppConstants accepts; the label comes from the app config and
        // falls back to 预估赚 when that text is empty.
        if (azthAppConstants.isValidPrice(fanPrice)) {
            tvEstimate.setVisibility(VISIBLE);
            tvEstimate.setText((TextUtils.isEmpty(evestimateText) ? "预估赚" : evestimateText) + " ￥" + fanPrice);
        } else {
            tvEstimate.setVisibility(GONE);
        }

        controlView2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onItemClicked(position);
                }
            }
        });


        controlView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onItemClicked(position);
                }
            }
        });

        // Each bind starts unliked, with the unliked icon and count, whatever state the previous
        // entry had.
        isLiked = false;
        Drawable lovedDrawable = getResources().getDrawable(R.drawable.azthic_video_like);
        lovedDrawable.setBounds(0, 0, lovedDrawable.getIntrinsicWidth(), lovedDrawable.getIntrinsicHeight());
        tvLove.setCompoundDrawables(null, lovedDrawable, null, null);
        // Turning the like on also plays the love animation; the count is recomputed from the
        // model each time, so the model's own count never changes here.
        tvLove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    if (isLiked) {
                        isLiked = false;
                        Drawable lovedDrawable = getResources().getDrawable(R.drawable.azthic_video_like);
                        lovedDrawable.setBounds(0, 0, lovedDrawable.getIntrinsicWidth(), lovedDrawable.getIntrinsicHeight());
                        tvLove.setCompoundDrawables(null, lovedDrawable, null, null);
                        tvLove.setText(formatLikeCount(model, false));
                    } else {
                        isLiked = true;
                        Drawable loveDrawable = getResources().getDrawable(R.drawable.azthic_video_liked);
                        loveDrawable.setBounds(0, 0, loveDrawable.getIntrinsicWidth(), loveDrawable.getIntrinsicHeight());
                        tvLove.setCompoundDrawables(null, loveDrawable, null, null);
                        lvLove.start();
                        tvLove.setText(formatLikeCount(model, true));
                    }
                    controlListener.onLikeChanged(model);
                }
            }
        });
        tvText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onTextClicked(model);
                }
            }
        });
        tvShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onShareClicked(model);
                }
            }
        });
        rlBottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlListener != null) {
                    controlListener.onBottomClicked(model);
                }
            }
        });

        // Forwards page changes (0 for the data page, 1 for the empty page) to the listener; the
        // other two callbacks do nothing. The one of an earlier call goes first, so a rebound
        // pager reports each change once.
        clearOnPageChangeListeners();
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position2) {

                if (controlListener != null) {
                    controlListener.onPageSelected(position2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
