/*
 * Rows of the fans lists: avatar, nickname, phone, a time line and the fan's order count. type 0
 * (my fans) shows when the fan registered, type 1 (a fan's own fans) when the fan last signed in.
 */
package com.lorvalia.pensoar.ui.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.mine.fans.azthFansItem;

import java.util.List;

public class azthFansListAdapter extends BaseQuickAdapter<azthFansItem, BaseViewHolder> {

    private final int type;

    public azthFansListAdapter(Context context, List<azthFansItem> data, int type) {
        super(R.layout.azthitem_list_fans, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, azthFansItem item) {
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_fans_avatar), item.getAvatar(), R.drawable.azthicon_user_photo_default);
        helper.setText(R.id.tv_fans_name, azthStringUtils.nullToEmpty(item.getNickname()));
        helper.setText(R.id.tv_fans_mobile, azthStringUtils.nullToEmpty(item.getMobile()));
        helper.setText(R.id.tv_fans_time, type == 0
                ? "注册时间：" + azthStringUtils.nullToEmpty(item.getCreatetime())
                : "最近登录：" + azthStringUtils.nullToEmpty(item.getLogintime()));
        helper.setText(R.id.tv_fans_order_num, "订单：" + azthStringUtils.nullToEmpty(item.getOrder_num()));
    }
}
