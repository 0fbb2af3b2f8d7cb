/*
 * The alliance accounts of the accounting center, own (source 0) or official: every field the
 * account carries, in a two-line row (name, then amount and time). A tap is handled by the list's
 * helper.
 */
package com.lorvalia.pensoar.ui.zongdai;

import com.belrovio.util.azthStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.entity.zongdai.azthOwnAllianceCenterEntity;

import java.util.List;

public class azthAccountCenterListAdapter extends BaseQuickAdapter<azthOwnAllianceCenterEntity.ListBean, BaseViewHolder> {

    private final int sourceType;

    public azthAccountCenterListAdapter(int sourceType, List<azthOwnAllianceCenterEntity.ListBean> data) {
        super(android.R.layout.simple_list_item_2, data);
        this.sourceType = sourceType;
    }

    @Override
    public void convert(BaseViewHolder helper, azthOwnAllianceCenterEntity.ListBean item) {
        helper.setText(android.R.id.text1, (sourceType == 0 ? "" : "[官方] ") + azthStringUtils.nullToEmpty(item.getName()));
        helper.setText(android.R.id.text2, "￥" + azthStringUtils.nullToEmpty(item.getMoney()) + "  " + azthStringUtils.nullToEmpty(item.getCreatetime()));
    }
}
