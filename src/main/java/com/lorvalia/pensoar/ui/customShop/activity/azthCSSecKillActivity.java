/*
 * Hosts the own shop's seckill list (all sessions) under the title "限时秒杀".
 */
package com.lorvalia.pensoar.ui.customShop.activity;

import com.belrovio.azthBaseActivity;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.customShop.fragment.azthCSSecKillFragment;

public class azthCSSecKillActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop;
    }

    @Override
    public void initView() {
        // findViewById returns null when azthactivity_custom_shop lacks mytitlebar, and setTitle
        // would then throw NullPointerException, so the layout must keep that id.
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("限时秒杀");
        titleBar.setFinishActivity(this);
        // The fragment goes into fl_content of the same layout. commit only schedules the
        // transaction, so the fragment attaches when the manager runs it, not when commit returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, azthCSSecKillFragment.newInstance(""))
                .commit();
    }

    @Override
    public void initData() {
    }
}
