/*
 * The order and commission figures of the agent's data page, one cell each: title, value and the
 * change against the previous period ("较昨日" when today is shown, "较上期" otherwise), an up
 * state (status 1) in red and a down state in green.
 */
package com.lorvalia.pensoar.ui.zongdai.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.belrovio.util.azthStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.entity.zongdai.azthAgentDataOrderCommissionBean;

import java.util.List;

public class azthAgentDataOrderCommissionGridAdapter extends BaseQuickAdapter<azthAgentDataOrderCommissionBean, BaseViewHolder> {

    private boolean today;

    public azthAgentDataOrderCommissionGridAdapter(List<azthAgentDataOrderCommissionBean> data) {
        super(android.R.layout.simple_list_item_2, data);
    }

    public void setToday(boolean today) {
        this.today = today;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, azthAgentDataOrderCommissionBean item) {
        helper.setText(android.R.id.text1, azthStringUtils.nullToEmpty(item.getTitle()) + "\n" + azthStringUtils.nullToEmpty(item.getNum()));
        helper.setText(android.R.id.text2, (today ? "较昨日 " : "较上期 ") + azthStringUtils.nullToEmpty(item.getRate()));
        helper.setTextColor(android.R.id.text2, TextUtils.equals("1", item.getStatus()) ? Color.parseColor("#FF4242") : Color.parseColor("#19B36B"));
    }
}
