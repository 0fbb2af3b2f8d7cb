/*
 * Adapter for accounting summary rows: each azthAgentCommonBean fills the
 * azthitem_list_accounting_count layout with its money, prefixed by a currency sign, and its
 * title.
 */
package com.lorvalia.pensoar.ui.zongdai;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.zongdai.azthAgentCommonBean;

import java.util.List;

public class azthAgentAccountingCenterCountAdapter  extends BaseQuickAdapter<azthAgentCommonBean,BaseViewHolder>{
    public azthAgentAccountingCenterCountAdapter(@Nullable List<azthAgentCommonBean> data) {
        super(R.layout.azthitem_list_accounting_count, data);
    }

    @Override
    public void convert(BaseViewHolder helper, azthAgentCommonBean item) {
        helper.setText(R.id.tv_money,"\uffe5"+item.getMoney());
        // getNotNullString keeps a missing title from reaching setText.
        helper.setText(R.id.tv_total_money, azthStringUtils.getNotNullString(item.getTitle()));
    }
}
