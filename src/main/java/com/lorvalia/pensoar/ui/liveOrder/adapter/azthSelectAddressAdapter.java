/*
 * Fills an address picker list through BaseQuickAdapter. Each row shows only the entry's name in
 * tv_title, and the list given to the constructor may be null.
 */
package com.lorvalia.pensoar.ui.liveOrder.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.liveOrder.azthAddressEntity;

import java.util.List;

public class azthSelectAddressAdapter extends BaseQuickAdapter<azthAddressEntity.ListBean, BaseViewHolder> {
    public azthSelectAddressAdapter(@Nullable List<azthAddressEntity.ListBean> data) {
        super(R.layout.azthitem_list_address, data);
    }

    @Override
    public void convert(BaseViewHolder helper, azthAddressEntity.ListBean item) {
        // Only the name is bound; other fields of the address entry never appear in the row.
        helper.setText(R.id.tv_title, item.getName());
    }
}
