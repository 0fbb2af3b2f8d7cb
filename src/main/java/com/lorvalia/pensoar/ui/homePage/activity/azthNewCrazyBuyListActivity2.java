/*
 * Routed under /android/CrazyBuyPage, this activity uses the same layout and status bar mode 4 as
 * azthNewCrazyBuyListActivity. It places azthNewCrazyBuyListFragment2, created with argument 1, in
 * fl_content.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import com.belrovio.azthBaseActivity;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.homePage.fragment.azthNewCrazyBuyListFragment2;

@Router(path = "/android/CrazyBuyPage")
public class azthNewCrazyBuyListActivity2 extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_crazy_buy_list;
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, azthNewCrazyBuyListFragment2.newInstance(1)).commit();
    }

    @Override
    public void initData() {

    }
}
