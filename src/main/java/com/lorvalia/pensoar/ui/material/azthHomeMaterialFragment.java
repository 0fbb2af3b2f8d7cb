/*
 * The material (share-text) home: a title bar over one tab per material type, each tab an
 * azthHomeMateriaTypeTotalFragment. The types come from getShareType and the tab colours from
 * getMaterialConfig, which is loaded first. newInstance takes the page kind (0 as a main tab, 1 as
 * the page of azthHomeMaterialActivity with a back button), the title and whether the page was
 * opened from the robot (send-to-group) flow.
 */
package com.lorvalia.pensoar.ui.material;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthMaterialCfgEntity;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.material.azthMaterialTypeEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.util.ArrayList;
import java.util.List;

public class azthHomeMaterialFragment extends azthBasePageFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_TYPE = "ARG_TYPE";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_FROM_ROBOT = "ARG_FROM_ROBOT";

    /**
     * Only the value 1 changes anything: it adds the back button and passes true as the last
     * argument to every tab.
     */
    private int type;
    private String title;
    private boolean fromRobot;
    /**
     * Stays null if the config request fails, and the tabs then receive null.
     */
    private azthMaterialCfgEntity.CfgBean cfgBean;
    private ViewPager viewPager;
    private azthSlidingTabLayout tabLayout;

    /**
     * The values travel as arguments rather than fields, so they come back when the framework
     * re-creates the fragment.
     */
    public static azthHomeMaterialFragment newInstance(int type, String title, boolean fromRobot) {
        azthHomeMaterialFragment fragment = new azthHomeMaterialFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_FROM_ROBOT, fromRobot);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep 0, null and false, so the title falls back to "发圈".
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
            title = getArguments().getString(ARG_TITLE);
            fromRobot = getArguments().getBoolean(ARG_FROM_ROBOT);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_material;
    }

    @Override
    public void initView(View view) {
        azthTitleBar titleBar = view.findViewById(R.id.mytitlebar);
        titleBar.setTitle(TextUtils.isEmpty(title) ? "发圈" : title);
        // Only page kind 1 gets a back action, which finishes the hosting activity.
        if (type == 1) {
            titleBar.setFinishActivity(getActivity());
        }
        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab_layout);
    }

    @Override
    public void initData() {
        // The types are requested after the config outcome is known, on success and on failure
        // alike, so cfgBean is already set or null when the tabs are built.
        azthNetManager.getInstance().getApi(azthNetApi.class).getMaterialConfig("").enqueue(new azthNewSimpleHttpCallback<azthMaterialCfgEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                getTypes();
            }

            @Override
            public void onSuccess(azthMaterialCfgEntity entity) {
                cfgBean = entity.getCfg();
                getTypes();
            }
        });
    }

    private void getTypes() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getShareType(0, 1).enqueue(new azthNewSimpleHttpCallback<azthMaterialTypeEntity>(mContext) {
            @Override
            public void onSuccess(azthMaterialTypeEntity entity) {
                List<azthMaterialTypeEntity.MaterialTypeInfo> types = entity.getList();
                // No tabs are built when the list is null or empty, or before initView has found
                // the pager.
                if (types == null || types.isEmpty() || viewPager == null) {
                    return;
                }
                List<Fragment> fragments = new ArrayList<>();
                // Titles and fragments are built in the same loop, so index i of one matches index
                // i of the other; a null title becomes "".
                String[] titles = new String[types.size()];
                for (int i = 0; i < types.size(); i++) {
                    titles[i] = azthStringUtils.nullToEmpty(types.get(i).getTitle());
                    fragments.add(azthHomeMateriaTypeTotalFragment.newInstance(types.get(i), fromRobot, false, cfgBean, type == 1));
                }
                // The child fragment manager is used because the tab pages are nested inside this
                // fragment.
                viewPager.setAdapter(new azthBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
                // The tabs are bound after the adapter is set, with the same titles array.
                tabLayout.setViewPager(viewPager, titles);
            }
        });
    }

    /**
     * Nothing is deferred here; all loading starts in initData.
     */
    @Override
    public void lazyInitData() {
    }
}
