/*
 * Inflates the azthcustom_test layout for every item of an untyped list and binds no data, so each
 * row shows that layout as it stands.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;

import java.util.List;

public class azthHomeTestAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public azthHomeTestAdapter(
            @Nullable List<Object> data) {
        super(R.layout.azthcustom_test, data);
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

    }


}
