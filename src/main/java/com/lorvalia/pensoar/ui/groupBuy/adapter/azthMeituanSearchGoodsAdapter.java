/*
 * Lists Meituan group-buy shops found by a search or a category page: picture, name and address.
 * A tap opens the shop's details under the category set through setTypeId.
 */
package com.lorvalia.pensoar.ui.groupBuy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.meituan.azthMeituanGoodsListEntity;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public class azthMeituanSearchGoodsAdapter extends BaseQuickAdapter<azthMeituanGoodsListEntity.ListBean, BaseViewHolder> {

    private final Context context;
    /**
     * The top-level category (cat0_id) the shown shops belong to; sent on to the shop details.
     */
    private String typeId = "";

    public azthMeituanSearchGoodsAdapter(Context context, List<azthMeituanGoodsListEntity.ListBean> data) {
        super(R.layout.azthitem_meituan_search_goods, data);
        this.context = context;
    }

    public void setTypeId(String typeId) {
        this.typeId = azthStringUtils.nullToEmpty(typeId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final azthMeituanGoodsListEntity.ListBean item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        azthImageLoader.loadImage(context, ivPic, azthStringUtils.nullToEmpty(item.getShop_pic()));
        helper.setText(R.id.tv_name, azthStringUtils.nullToEmpty(item.getShop_name()));
        helper.setText(R.id.tv_address, azthStringUtils.nullToEmpty(item.getAddress()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openMeituanShopDetails(context, item.getShop_id(), typeId, item.getShop_pic());
            }
        });
    }
}
