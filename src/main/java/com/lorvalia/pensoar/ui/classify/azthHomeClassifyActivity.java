/*
 * Hosts the goods category page (azthHomeClassifyFragment as a page of its own); DRouter opens it
 * through /android/ClassifyPage.
 */
package com.lorvalia.pensoar.ui.classify;

import com.belrovio.azthBaseActivity;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;


@Router(path = "/android/ClassifyPage")
public class azthHomeClassifyActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_crazy_buy_list;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, azthHomeClassifyFragment.newInstance(1)).commit();
    }

    @Override
    public void initData() {
    }
}
