/*
 * Hosts the Douyin coupon video list (azthDouQuanListFragment as a page of its own); DRouter opens
 * it through /android/DouQuanPage.
 */
package com.lorvalia.pensoar.ui.douyin;

import com.belrovio.azthBaseActivity;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;


@Router(path = "/android/DouQuanPage")
public class azthDouQuanListActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_crazy_buy_list;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, azthDouQuanListFragment.newInstance(1)).commit();
    }

    @Override
    public void initData() {
    }
}
