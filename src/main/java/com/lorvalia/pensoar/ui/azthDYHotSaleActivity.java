/*
 * Hosts the Douyin ranking page (azthDyHotSaleFragment as a page of its own); DRouter opens it
 * through /android/DouYinRanking.
 */
package com.lorvalia.pensoar.ui;

import com.belrovio.azthBaseActivity;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;

@Router(path = "/android/DouYinRanking")
public class azthDYHotSaleActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_crazy_buy_list;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, azthDyHotSaleFragment.newInstance(1)).commit();
    }

    @Override
    public void initData() {
    }
}
