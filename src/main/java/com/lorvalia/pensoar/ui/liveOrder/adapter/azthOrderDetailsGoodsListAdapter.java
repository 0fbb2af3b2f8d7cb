/*
 * Shows the goods of a custom-shop order detail, one row per goods bean, with a rounded picture,
 * name, SKU text, price and quantity. Tapping a row opens the custom shop goods page for that
 * goods id. If setUnsupported(true) was called, the tap shows a toast saying the action is not
 * supported yet instead.
 */
package com.lorvalia.pensoar.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCustomOrderDetailsEntity;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public class azthOrderDetailsGoodsListAdapter extends azthRecyclerViewBaseAdapter<azthCustomOrderDetailsEntity.CustomGoodsBean> {
    public azthOrderDetailsGoodsListAdapter(Context context, List<azthCustomOrderDetailsEntity.CustomGoodsBean> list) {
        super(context, R.layout.azthitem_order_goods_info, list);
    }

    public int columnCount = 3;
    /**
     * Read at click time, not at bind time, so changing it after binding also affects rows already
     * on screen.
     */
    public boolean unsupported;

    public void setUnsupported(boolean unsupported) {
        this.unsupported = unsupported;
    }

    @Override
    public void convert(azthViewHolder helper, azthCustomOrderDetailsEntity.CustomGoodsBean item) {
        ImageView imageView = helper.getView(R.id.order_goods_pic);
        azthImageLoader.loadRoundImage(context, imageView, item.getGoods_picture(), 2, R.drawable.ic_pic_default);
        TextView goodsTitleTv = helper.getView(R.id.order_goods_title);
        goodsTitleTv.setText(azthStringUtils.nonNull(item.getGoods_name()));
        helper.setText(R.id.order_goods_model, azthStringUtils.nonNull(item.getSku_name()));

        TextView goodsPriceTv = helper.getView(R.id.order_goods_price);
        goodsPriceTv.setText(azthString2SpannableStringUtil.getPriceSpannable(item.getPrice()));

        // The quantity gets an X prefix, so a count of 2 shows as "X2".
        helper.setText(R.id.order_goods_num, "X" + item.getNum());
        helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unsupported) {
                    azthToastUtils.show(context, "暂不支持");
                } else {
                    // Only the goods id varies here; the anchor argument is always an empty string
                    // and the type is always 0.
                    azthPageManager.openCustomGoodsDetailsLive(context, item.getGoods_id(), "", 0);
                }
            }
        });
    }
}
