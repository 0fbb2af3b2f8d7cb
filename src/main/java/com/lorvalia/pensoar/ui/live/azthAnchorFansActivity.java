/*
 * Builds a two-tab pager screen that holds two azthFansListFragment pages, created with false and
 * then true, under a scaling sliding tab strip. It opens on the tab index passed in the intent.
 * The activity registers on the event bus in initView and unregisters in onDestroy. While
 * registered, a "fans_num_success" event carrying a FansNumBean rewrites both tab titles to show
 * the follow and fans counts.
 */
package com.lorvalia.pensoar.ui.live;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.widget.azthShipViewPager;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.azthScaleSlidingTabLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.live.azthLiveFansListEntity;
import com.lorvalia.pensoar.ui.live.fragment.azthFansListFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router(path = "/android/LiveFansPage")
public class azthAnchorFansActivity extends azthBaseActivity {
    /**
     * Intent extra key that initView reads to choose the starting tab. When the extra is absent,
     * the first tab (0) is used.
     */
    public static final String SELECTED_INDEX = "selected_index";
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.live_main_viewPager)
    azthShipViewPager bbsHomeViewPager;
    @BindView(R.id.live_main_tab_type)
    azthScaleSlidingTabLayout bbsHomeTabType;

    /**
     * Position i here pairs with titles[i]. The adapter and the tab strip both rely on the two
     * having the same length and order.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public String[] titles;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_live_anchor_fans;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarStyle(4);
        // This must stay matched by the unregister in onDestroy, so that events stop reaching the
        // activity after it is destroyed.
        azthEventBusManager.getInstance().register(this);
        int index = getIntent().getIntExtra(SELECTED_INDEX, 0);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("我的");

        titles = new String[]{"关注", "粉丝"};
        fragments.add(new azthFansListFragment(false));
        fragments.add(new azthFansListFragment(true));
        azthBaseFragmentPagerAdapter adapter = new azthBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        bbsHomeViewPager.setAdapter(adapter);
        // The tab strip is bound only after the pager has its adapter, and it takes the same
        // titles array.
        bbsHomeTabType.setViewPager(bbsHomeViewPager, titles);
        bbsHomeTabType.setCurrentTab(index);
        initStubs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        azthEventBusManager.getInstance().unregister(this);
    }


    /**
     * Runs on the main thread because it changes tab views. Non-azthEventBusBean objects and other
     * event types are ignored, and a null bean leaves the titles unchanged. For example,
     * follow_count 12 and fans_count 30 produce "关注  12" and "粉丝  30". The list order must match
     * the tab order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bus) {
        if (!(bus instanceof azthEventBusBean)) {
            return;
        }
        azthEventBusBean eventBusBean = (azthEventBusBean) bus;
        switch (eventBusBean.getType()) {
            case "fans_num_success":
                azthLiveFansListEntity.FansNumBean fansNumBean = (azthLiveFansListEntity.FansNumBean) eventBusBean.getBean();
                if (fansNumBean != null) {
                    ArrayList<String> data = new ArrayList<>();
                    data.add("关注  " + fansNumBean.getFollow_count());
                    data.add("粉丝  " + fansNumBean.getFans_count());
                    bbsHomeTabType.updataTitles(data);
                }
                break;
        }
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    public final void initStubY() {
    }

    public final void initStubZ() {
    }

    public final void initStubA() {
    }

    public final void initStubB() {
    }

    public final void initStubC() {
    }

    public final void initStubD() {
    }

    public final void initStubE() {
    }

    // 空的初始化步骤，按顺序在 initView 末尾调用
    public final void initStubs() {
        initStubY();
        initStubZ();
        initStubA();
        initStubB();
        initStubC();
        initStubD();
        initStubE();
    }


}
