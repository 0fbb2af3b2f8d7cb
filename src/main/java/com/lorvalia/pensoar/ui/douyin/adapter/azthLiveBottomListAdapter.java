/*
 * The goods of the live room's bottom sheet: picture, title and price after coupon. A tap is
 * handled by the live room, which opens the goods.
 */
package com.lorvalia.pensoar.ui.douyin.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthLiveRoomBottomEntity;

import java.util.List;

public class azthLiveBottomListAdapter extends BaseQuickAdapter<azthLiveRoomBottomEntity.ListBean, BaseViewHolder> {

    public azthLiveBottomListAdapter(@Nullable List<azthLiveRoomBottomEntity.ListBean> data) {
        super(R.layout.azthitem_live_room_bottom, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthLiveRoomBottomEntity.ListBean item) {
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_goods_pic), azthStringUtils.nullToEmpty(item.getImage()));
        helper.setText(R.id.tv_goods_title, azthStringUtils.nullToEmpty(item.getTitle()));
        helper.setText(R.id.tv_goods_price, "￥" + azthStringUtils.nullToEmpty(item.getFinal_price()));
    }
}
