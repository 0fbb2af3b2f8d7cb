/*
 * Shows one material category as a swipeable pager of child lists, with a four-column grid of tab
 * titles above it. newInstance packs the category, flags and colour config into the arguments, and
 * onCreate unpacks them into fields. initView then builds an index-aligned title list and fragment
 * list and gives them to the pager adapter and the grid adapter. It also links the two, so swiping
 * highlights a tab and tapping a tab switches pages. Lifecycle hooks report the page to statistics
 * and pause or release video playback through GSYVideoManager.
 */
package com.lorvalia.pensoar.ui.material;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthMaterialCfgEntity;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.widget.azthShipViewPager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthMaterialTypeInfo2;
import com.lorvalia.pensoar.entity.material.azthMaterialTypeEntity;
import com.lorvalia.pensoar.ui.material.adapter.azthMaterialTypePopGridAdapter;
import com.lorvalia.pensoar.ui.material.fragment.azthHomeMateriaTypelFragment;

import java.util.ArrayList;
import java.util.List;

public class azthHomeMateriaTypeTotalFragment extends azthBasePageFragment {

    @BindView(R.id.recycler_view_tab)
    RecyclerView recycler_view_tab;
    @BindView(R.id.home_material_viewPager)
    azthShipViewPager myViewPager;
    /**
     * Argument keys shared by newInstance and onCreate. If only one side is changed, onCreate
     * reads null or false instead of the passed values.
     */
    private static final String KEY_PARAM_MODEL = "PARAM_MODEL";
    private static final String KEY_PARAM_FROM_ROBOT = "PARAM_FROM_ROBOT";
    private static final String KEY_IS_REFRESH_TOTAL = "IS_REFRESH_TOTAL";
    private static final String KEY_CFG = "CFG";
    private static final String KEY_FROM_ACT = "FROM_ACT";
    /**
     * Page name reported to azthStatisticsManager on pause and resume.
     */
    private static final String PAGE_TAG = "HomeMateriaTypelFragment";
    private boolean fromRobot;
    private boolean isRefreshTotal;
    private boolean isFromActivity;
    private azthMaterialTypeEntity.MaterialTypeInfo materialTypeInfo;
    private azthMaterialCfgEntity.CfgBean cfgBean;
    /**
     * tittleList and mFragments are index-aligned: entry i of each describes the same tab and
     * pager page.
     */
    List<String> tittleList = new ArrayList<>();
    ArrayList<Fragment> mFragments = new ArrayList<>();
    azthMaterialTypePopGridAdapter materialTypePopGridAdapter ;

    /**
     * State goes through the argument Bundle rather than directly into fields, so onCreate can
     * restore it when the fragment is re-created.
     */
    public static azthHomeMateriaTypeTotalFragment newInstance(azthMaterialTypeEntity.MaterialTypeInfo materialTypeInfo, boolean fromRobot,boolean isRefreshTotal, azthMaterialCfgEntity.CfgBean cfgBean,boolean isFromActivity) {
        azthHomeMateriaTypeTotalFragment fragment = new azthHomeMateriaTypeTotalFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_PARAM_MODEL, materialTypeInfo);
        args.putBoolean(KEY_PARAM_FROM_ROBOT, fromRobot);
        args.putBoolean(KEY_IS_REFRESH_TOTAL, isRefreshTotal);
        args.putParcelable(KEY_CFG, cfgBean);
        args.putBoolean(KEY_FROM_ACT, isFromActivity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_material_type_total;
    }

    @Override
    public void initView(View view) {
        // With no category info nothing is built, and the pager and grid keep no adapter.
        if (materialTypeInfo != null) {
            // Both lists are cleared first, so running initView again does not duplicate tabs.
            tittleList.clear();
            mFragments.clear();

            List<azthMaterialTypeInfo2> typeInfoList = materialTypeInfo.getCategory();
            int hasgoods = materialTypeInfo.getHasgoods();
            //添加全部
            String id = materialTypeInfo.getId();
            // Any hasgoods other than 2 prepends a 全部 tab, which shifts every category by one.
            // With hasgoods 1 and categories A and B, the titles are [全部, A, B] and page 1 is A.
            // With hasgoods 2 they are [A, B] and page 1 is B.
            if (hasgoods != 2){
                tittleList.add("全部");
                mFragments.add(azthHomeMateriaTypelFragment.newInstance(hasgoods, id, fromRobot, isRefreshTotal, true, cfgBean));
            }

            for (int i=0;i<typeInfoList.size();i++){
                azthMaterialTypeInfo2 materialTypeInfo2 = typeInfoList.get(i);
                String name = materialTypeInfo2.getName();
                tittleList.add(name);
                // Category pages always pass false for isRefreshTotal. Only the 全部 page receives
                // this fragment's own flag.
                mFragments.add(azthHomeMateriaTypelFragment.newInstance(materialTypeInfo2.getHasgoods(), materialTypeInfo2.getId(), fromRobot, false, true, cfgBean));
            }

            //选项卡标题
            String[] strings = tittleList.toArray(new String[tittleList.size()]);
            // With no titles the method returns here, so the adapters, the listeners and
            // initAllSections are all skipped.
            if (strings.length == 0) return;
            //加载适配器
            myViewPager.removeAllViewsInLayout();
            myViewPager.setAdapter(new azthBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, strings));

            // cfgBean is null when none was passed. An empty bean lets the colour getters below
            // run.
            if (cfgBean == null) {
                cfgBean = new azthMaterialCfgEntity.CfgBean();
            }

            // Four titles per row: for example, 6 tabs fill one full row plus a second row of 2.
            recycler_view_tab.setLayoutManager(new GridLayoutManager(mContext,4));
            materialTypePopGridAdapter = new azthMaterialTypePopGridAdapter(tittleList);
            recycler_view_tab.setAdapter(materialTypePopGridAdapter);
            recycler_view_tab.setBackgroundColor(azthColorUtils.parseColor(cfgBean.getMaterial_child_bg_color()));
            materialTypePopGridAdapter.setColorScheme(cfgBean.getMaterial_child_high_color(),
                    cfgBean.getMaterial_child_high_font_color(),
                    cfgBean.getMaterial_child_font_color(),
                    cfgBean.getMaterial_child_font_bg_color());

            // Keeps one page on each side of the current page alive.
            myViewPager.setOffscreenPageLimit(1);
            myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Moves the grid highlight to the page that was swiped to.
                    materialTypePopGridAdapter.setSelectedPosition(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            materialTypePopGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Jumps to the page with the tapped title's index, which relies on the two
                    // lists staying aligned. A page change here also fires onPageSelected, which
                    // updates the highlight.
                    myViewPager.setCurrentItem(position);

                }
            });

        }

        initAllSections();

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            materialTypeInfo = (azthMaterialTypeEntity.MaterialTypeInfo)getArguments().getSerializable(KEY_PARAM_MODEL);
            fromRobot = getArguments().getBoolean(KEY_PARAM_FROM_ROBOT);
            isRefreshTotal = getArguments().getBoolean(KEY_IS_REFRESH_TOTAL);
            cfgBean = getArguments().getParcelable(KEY_CFG);
            isFromActivity = getArguments().getBoolean(KEY_FROM_ACT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Static call that releases all videos held by GSYVideoManager when this fragment is
        // destroyed.
        GSYVideoManager.releaseAllVideos();
    }


    private void initAllSections() {

        initSectionOne();

        initSectionTwo();

        initSectionThree();
    }






    private void initSectionOne() {



    }


    private void initSectionTwo() {

    }


    private void initSectionThree() {



    }

    @Override
    public void lazyInitData() {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing reports the page to statistics and pauses playback. onResume only reports the
        // page and does not resume video.
        azthStatisticsManager.onFragmentPause(mContext, PAGE_TAG);
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onFragmentResume(mContext, PAGE_TAG);
    }
}
