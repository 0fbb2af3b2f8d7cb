/*
 * The goods preview under a shop in the shop lists: picture, name and price of each goods.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import android.widget.ImageView;

import com.belrovio.entity.azthShopItemEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthCommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;

import java.util.List;

/**
 * azthShopListAdapter uses this adapter for the three-column goods grid under each shop and sets
 * its item clicks there.
 */
public class azthShopGoodsListAdapter extends BaseQuickAdapter<azthShopItemEntity.GoodsListBean, BaseViewHolder> {

    public azthShopGoodsListAdapter(List<azthShopItemEntity.GoodsListBean> data) {
        super(R.layout.azthitem_list_shop_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, azthShopItemEntity.GoodsListBean item) {
        // The image path goes through formatImageUrl before loading.
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_pic), azthCommonUtils.formatImageUrl(item.getImage()), R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, item.getGoods_name());
        // The yen sign is prefixed, so a price of "12" shows as "￥12".
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
    }
}
