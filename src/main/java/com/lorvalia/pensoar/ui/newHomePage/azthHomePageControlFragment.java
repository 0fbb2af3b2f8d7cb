/*
 * The home tab of the main screen: it places the home page (azthHomePageNewFragment) into its
 * content frame. The main screen keeps this fragment to tell whether the home tab is selected.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.view.View;

import com.belrovio.base.azthBasePageFragment;
import com.lorvalia.pensoar.R;

/**
 * 主页-首页显示控制类
 */
public class azthHomePageControlFragment extends azthBasePageFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_page_control;
    }

    @Override
    public void initView(View view) {
        getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new azthHomePageNewFragment()).commit();
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
