/*
 * The agent's accounting center: the own-alliance accounts with their balances (the accounting
 * center page with type 0) under the title "结算中心".
 */
package com.lorvalia.pensoar.ui.zongdai;

import com.belrovio.azthBaseActivity;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

public class azthAccountingCenterActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("结算中心");
        titleBar.setFinishActivity(this);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, azthAccountingCenterFragment.newInstance(0))
                .commit();
    }

    @Override
    public void initData() {
    }
}
