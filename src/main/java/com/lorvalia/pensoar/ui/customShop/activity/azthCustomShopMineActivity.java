/*
 * Hosts the own shop's "mine" page (orders, cart, addresses) as a screen of its own; the page's
 * own title bar carries the back arrow, so the screen's is hidden.
 */
package com.lorvalia.pensoar.ui.customShop.activity;

import android.view.View;

import com.belrovio.azthBaseActivity;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.customShop.fragment.azthCustomShopMineFragment;

public class azthCustomShopMineActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop;
    }

    @Override
    public void initView() {
        findViewById(R.id.mytitlebar).setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, azthCustomShopMineFragment.newInstance(true))
                .commit();
    }

    @Override
    public void initData() {
    }
}
