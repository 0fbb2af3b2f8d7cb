/*
 * The home tab of the main screen: it places the home page (azthHomePageNewFragment) into its
 * content frame. The main screen keeps this fragment to tell whether the home tab is selected.
 * A pull-down on the home (EVENT_HOME_CONTROL_REFRESH) loads the template again, builds the home
 * page anew from it and answers EVENT_HOME_UI_CONFIG, which ends the pull-down.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.view.View;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthNetApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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
        EventBus.getDefault().register(this);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new azthHomePageNewFragment()).commit();
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof azthEventBusBean && "EVENT_HOME_CONTROL_REFRESH".equals(((azthEventBusBean) event).getType())) {
            azthNetManager.getInstance().getApi(azthNetApi.class).getTemplateIndex("").enqueue(new azthNewSimpleHttpCallback<String>(mContext) {
                @Override
                public void onSuccess(String body) {
                    azthAppConfigManager.getInstance().saveTemplate(body);
                    reload();
                }

                @Override
                public void onError(int code, String msg) {
                    reload();
                }
            });
        }
    }

    private void reload() {
        EventBus.getDefault().post(new azthEventBusBean("EVENT_HOME_UI_CONFIG", true));
        if (isAdded()) {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new azthHomePageNewFragment()).commit();
        }
    }
}
