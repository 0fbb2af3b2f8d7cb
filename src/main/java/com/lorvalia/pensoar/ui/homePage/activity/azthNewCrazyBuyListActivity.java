/*
 * Shows azthNewCrazyBuyListFragment, created with argument 1, inside fl_content of the crazy buy
 * list layout, using status bar mode 4. The activity loads no data of its own.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import com.belrovio.azthBaseActivity;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.homePage.fragment.azthNewCrazyBuyListFragment;

@Deprecated
public class azthNewCrazyBuyListActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_crazy_buy_list;
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, azthNewCrazyBuyListFragment.newInstance(1)).commit();
    }

    @Override
    public void initData() {

    }
}
