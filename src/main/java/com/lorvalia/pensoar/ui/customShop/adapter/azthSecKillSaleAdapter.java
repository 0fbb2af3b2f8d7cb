/*
 * The seckill goods cards of the own shop: picture, name and seckill price. Taps are handled by
 * the page.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import android.widget.ImageView;

import com.belrovio.image.azthImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthSecKillEntity;

import java.util.List;

/**
 * azthSeckillListAdapter reuses this convert unchanged. The layout is shared with other goods
 * cards, so the ids iv_pic, tv_title and tv_price must stay in it.
 */
public class azthSecKillSaleAdapter extends BaseQuickAdapter<azthSecKillEntity.ListBean, BaseViewHolder> {

    public azthSecKillSaleAdapter(List<azthSecKillEntity.ListBean> data) {
        super(R.layout.azthitem_list_shop_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, azthSecKillEntity.ListBean item) {
        // The image path is loaded as given, without formatImageUrl.
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_pic), item.getImage(), R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, item.getGoods_name());
        // The price gets a yen sign in front, so "9.90" shows as "￥9.90".
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
    }
}
