/*
 * Binds one Douyin coupon video card: the goods picture, the video title (the goods title when it
 * has none), the after-coupon price and the like count. Used by the home and custom-page video
 * strips and by the video list tab.
 */
package com.lorvalia.pensoar.ui.douyin;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthDouQuanBean;

import java.util.List;

public class azthHomeDouQuanListAdapter extends BaseQuickAdapter<azthDouQuanBean.ListBean, BaseViewHolder> {

    public azthHomeDouQuanListAdapter(@Nullable List<azthDouQuanBean.ListBean> data) {
        super(R.layout.azthitem_home_dou_quan, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthDouQuanBean.ListBean item) {
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_photo), azthStringUtils.nullToEmpty(item.getItempic()));
        String title = item.getDy_video_title();
        helper.setText(R.id.tv_title, azthStringUtils.nullToEmpty(TextUtils.isEmpty(title) ? item.getItemtitle() : title));
        helper.setText(R.id.tv_price, "￥" + azthStringUtils.nullToEmpty(item.getItemendprice()));
        helper.setText(R.id.tv_like_count, azthStringUtils.nullToEmpty(item.getDy_video_like_count()));
    }
}
