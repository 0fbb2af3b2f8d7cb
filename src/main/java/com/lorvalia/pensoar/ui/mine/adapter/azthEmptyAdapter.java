/*
 * A list adapter without rows, so that a screen can show one long header (and footer) as a
 * single scrolling list.
 */
package com.lorvalia.pensoar.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class azthEmptyAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public azthEmptyAdapter(List<Object> data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
    }
}
