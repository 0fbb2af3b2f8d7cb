/*
 * Binds azthAgentCommonBean items to rows of azthitem_list_agent_order_count, showing each title
 * (a null title goes through getNotNullString) and its money after a fullwidth yen sign, so money
 * 12.5 shows as ￥12.5.
 */
package com.lorvalia.pensoar.ui.zongdai;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.zongdai.azthAgentCommonBean;

import java.util.List;

public class azthAgentOrderCountAdapter extends BaseQuickAdapter<azthAgentCommonBean, BaseViewHolder> {

    public azthAgentOrderCountAdapter(@Nullable List<azthAgentCommonBean> data) {
        super(R.layout.azthitem_list_agent_order_count, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, azthAgentCommonBean item) {
        baseViewHolder.setText(R.id.tv_title, azthStringUtils.getNotNullString(item.getTitle()));
        baseViewHolder.setText(R.id.tv_money, "\uffe5" + item.getMoney());
    }
}
