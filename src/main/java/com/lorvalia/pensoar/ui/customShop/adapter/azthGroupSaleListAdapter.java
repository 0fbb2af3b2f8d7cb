/*
 * Binds group-sale goods as list rows: a rounded image, name, price, a purchased count, and a
 * horizontal tag strip built from the item's tag list.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCSGroupSaleEntity;

import java.util.List;

public class azthGroupSaleListAdapter extends BaseQuickAdapter<azthCSGroupSaleEntity.ListBean, BaseViewHolder> {

    public azthGroupSaleListAdapter(@Nullable List<azthCSGroupSaleEntity.ListBean> data) {
        super(R.layout.azthitem_list_group_sale, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthCSGroupSaleEntity.ListBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        azthImageLoader.loadRoundImage(mContext, imageView, azthStringUtils.nullToEmpty(item.getImage()), 8, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, azthStringUtils.nullToEmpty(item.getGoods_name()));
        helper.setText(R.id.tv_money, azthStringUtils.nullToEmpty(item.getPrice()));
        // Purchased is concatenated unchanged, e.g. 35 gives 35 followed by the suffix.
        helper.setText(R.id.tv_num, item.getPurchased() + "人已买过");

        // The strip is always visible here and gets a new layout manager and
        // azthCSGroupTagListAdapter on every bind. A null tag list is passed straight to that
        // adapter, whose BaseQuickAdapter base treats null data as an empty list.
        RecyclerView tagRecycler = helper.getView(R.id.rv_tag);
        tagRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tagRecycler.setAdapter(new azthCSGroupTagListAdapter(item.getTag()));

    }
}
