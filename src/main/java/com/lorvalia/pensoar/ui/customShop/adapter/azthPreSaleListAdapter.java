/*
 * The goods cards of a sale strip on the own shop's featured page: picture, name and price.
 * Taps are handled by the page.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import android.widget.ImageView;

import com.belrovio.image.azthImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCSPreSaleEntity;

import java.util.List;

public class azthPreSaleListAdapter extends BaseQuickAdapter<azthCSPreSaleEntity.ListBean, BaseViewHolder> {

    public azthPreSaleListAdapter(List<azthCSPreSaleEntity.ListBean> data) {
        super(R.layout.azthitem_list_shop_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, azthCSPreSaleEntity.ListBean item) {
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_pic), item.getImage(), R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, item.getGoods_name());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
    }
}
