/*
 * Hosts the group-buy home (azthGroupBuyHomeFragment as a page of its own); DRouter opens it through
 * /android/MeituanGroupBuyPage.
 */
package com.lorvalia.pensoar.ui.groupBuy;

import com.belrovio.azthBaseActivity;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;


@Router(path = "/android/MeituanGroupBuyPage")
public class azthGroupBuyHomeActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_crazy_buy_list;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, azthGroupBuyHomeFragment.newInstance(1)).commit();
    }

    @Override
    public void initData() {
    }
}
