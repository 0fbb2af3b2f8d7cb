/*
 * Hosts the goods of one platform category (azthPlateCommodityTypeFragment) for the id and name
 * that azthPageManager.openPlateCommodityType hands over; DRouter opens it through
 * /android/CommodityPlatePage.
 */
package com.lorvalia.pensoar.ui.classify;

import com.belrovio.azthBaseActivity;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;


@Router(path = "/android/CommodityPlatePage")
public class azthPlateCommodityTypeActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_crazy_buy_list;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, azthPlateCommodityTypeFragment.newInstance(getIntent().getStringExtra("commodity_type_id"),
                getIntent().getStringExtra("commodity_type_name"), 1)).commit();
    }

    @Override
    public void initData() {
    }
}
