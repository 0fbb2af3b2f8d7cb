/*
 * The user's group-buy orders: the user's avatar as the group leader, the goods picture, name and
 * price, the group state, and two buttons (order details, and the other action for the state)
 * that the screen handles as child clicks.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthMyGroupEntity;

import java.util.ArrayList;

public class azthMyCSGroupListAdapter extends BaseQuickAdapter<azthMyGroupEntity.ListBean, BaseViewHolder> {

    private final String avatar;

    public azthMyCSGroupListAdapter(Context context, String avatar) {
        super(R.layout.azthitem_list_my_cs_group, new ArrayList<>());
        this.avatar = avatar;
    }

    @Override
    public void convert(BaseViewHolder helper, azthMyGroupEntity.ListBean item) {
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_avatar), avatar, R.drawable.azthicon_user_photo_default);
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img), item.getGoods_image(), R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, azthStringUtils.nullToEmpty(item.getGoods_name()));
        helper.setText(R.id.tv_price, "￥" + azthStringUtils.nullToEmpty(item.getPrice()));
        helper.setText(R.id.tv_group_state, azthStringUtils.nullToEmpty(item.getGroup_status_text()));
        helper.addOnClickListener(R.id.tv_order_info, R.id.tv_order_other);
    }
}
