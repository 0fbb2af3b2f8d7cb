/*
 * The agent's commission figures on the agent's mine page (today's estimate, this month's, last
 * month's settlement...): amount over name, one cell each. Taps are handled by the page.
 */
package com.lorvalia.pensoar.ui.zongdai;

import com.belrovio.util.azthStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.entity.mine.azthPersonEarningsEntity;

import java.util.List;

public class azthGeneralAgentWithDrawAdapter extends BaseQuickAdapter<azthPersonEarningsEntity.CommissionInfo, BaseViewHolder> {

    public azthGeneralAgentWithDrawAdapter(List<azthPersonEarningsEntity.CommissionInfo> data) {
        super(android.R.layout.simple_list_item_2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, azthPersonEarningsEntity.CommissionInfo item) {
        helper.setText(android.R.id.text1, azthStringUtils.nullToEmpty(item.getMoney()));
        helper.setText(android.R.id.text2, azthStringUtils.nullToEmpty(item.getName()));
    }
}
