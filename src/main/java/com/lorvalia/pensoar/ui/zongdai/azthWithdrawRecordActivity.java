/*
 * The agent's balance details and withdrawal records, opened on the tab given as
 * "selected_index" (0 balance, 1 withdrawals).
 */
package com.lorvalia.pensoar.ui.zongdai;

import com.lorvalia.pensoar.ui.mine.activity.azthDetailWithDrawActivity;

public class azthWithdrawRecordActivity extends azthDetailWithDrawActivity {

    @Override
    public void initData() {
        super.initData();
        tabLayout.setCurrentTab(getIntent().getIntExtra("selected_index", 0));
    }
}
