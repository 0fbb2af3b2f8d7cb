/*
 * The list of the agent's mine page, whose content is in its header; each row is only the empty
 * bottom space that ends the page.
 */
package com.lorvalia.pensoar.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;

import java.util.List;

public class azthAgentMineAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public azthAgentMineAdapter(List<Object> data) {
        super(R.layout.azthinclude_mine_custom_bottom_empty, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
    }
}
