/*
 * Renders SMS balance rows with the azthitem_list_sms_balance layout. convert writes an item's
 * title, creation time and balance into tv_title, tv_time and tv_des, passing each value through
 * azthStringUtils.emptyIfNull first. The rows come from the list given to the constructor, which
 * the balance activity supplies from its helper's dataList.
 */
package com.lorvalia.pensoar.ui.wake;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthSmsBalanceDetailEntity;

import java.util.List;

public class azthSmsBalanceListAdapter extends BaseQuickAdapter<azthSmsBalanceDetailEntity.RowsBean, BaseViewHolder> {

    public azthSmsBalanceListAdapter(@Nullable List<azthSmsBalanceDetailEntity.RowsBean> data) {
        super(R.layout.azthitem_list_sms_balance, data);
    }

    @Override
    public void convert(BaseViewHolder helper, azthSmsBalanceDetailEntity.RowsBean item) {
        helper.setText(R.id.tv_title, azthStringUtils.emptyIfNull(item.getTitle()));
        helper.setText(R.id.tv_time, azthStringUtils.emptyIfNull(item.getCreatetime()));
        helper.setText(R.id.tv_des, azthStringUtils.emptyIfNull(item.getBalance()));
    }

}
