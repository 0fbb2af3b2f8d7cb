/*
 * The Ele.me page (DRouter /android/ElamaPage): a title bar over one tab per Ele.me category from
 * getEleTreeMaterial, each tab the category's shop list (azthElemaTypeListFragment_home).
 */
package com.lorvalia.pensoar.ui.groupBuy.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.azthBaseActivity;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.meituan.azthElemaTypeEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.groupBuy.fragment.azthElemaTypeListFragment_home;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with DRouter. viewPager and tabLayout are assigned in initView but used in the
 * initData reply callback, so initView must have run before that reply arrives.
 */
@Router(path = "/android/ElamaPage")
public class azthElemaActivity extends azthBaseActivity {

    /**
     * Holds one page per category. It stays without an adapter until the category request succeeds
     * with a non-empty list.
     */
    private ViewPager viewPager;
    private azthSlidingTabLayout tabLayout;

    @Override
    public int getLayoutId() {
        // The layout must contain the ids mytitlebar, view_pager and tab_layout that initView
        // looks up.
        return R.layout.azthactivity_elema;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("饿了么");
        titleBar.setFinishActivity(this);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
    }

    @Override
    public void initData() {
        // The request is asynchronous and onSuccess runs later. No onFailure is overridden here,
        // so a failure gets only the base callback's handling and the page keeps no tabs.
        azthNetManager.getInstance().getApi(azthNetApi.class).getEleTreeMaterial("").enqueue(new azthNewSimpleHttpCallback<azthElemaTypeEntity>(this) {
            @Override
            public void onSuccess(azthElemaTypeEntity entity) {
                List<azthElemaTypeEntity.TypeListBean> types = entity.getList();
                // A null or empty category list returns before any adapter is set, so the page
                // shows only the title bar.
                if (types == null || types.isEmpty()) {
                    return;
                }
                List<Fragment> fragments = new ArrayList<>();
                // titles and fragments are filled in the same loop, so index i of both is the same
                // category. For example, three categories give titles[0..2] and fragments 0..2,
                // and tab 1 shows fragment 1.
                String[] titles = new String[types.size()];
                for (int i = 0; i < types.size(); i++) {
                    titles[i] = types.get(i).getName();
                    fragments.add(azthElemaTypeListFragment_home.newInstance(types.get(i).getMaterial_id()));
                }
                // Each successful reply builds a fresh adapter and replaces the previous one.
                viewPager.setAdapter(new azthBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
                // Runs after setAdapter, so the tab strip attaches to a pager that already has its
                // pages. It takes its labels from the same titles array.
                tabLayout.setViewPager(viewPager, titles);
            }
        });
    }
}
