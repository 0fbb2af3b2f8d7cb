/*
 * Binds the home page header rows of a multi-type RecyclerView list. The constructor maps three
 * module type ids to layouts, and convert dispatches each row by its view type to a bind method
 * that casts the item to the matching entity class. The empty-top row takes its height from its
 * entity. The tab row builds a ViewPager with one page per tab and links it to a scaling sliding
 * tab layout. Tab selections go to the listener set through setOnHomePageListener, which is read
 * only when a tab is selected, so it may be set before or after binding.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.azthBaseModuleEntity;
import com.flyco.tablayout.azthScaleSlidingTabLayout;
import com.flyco.tablayout.listener.azthCustomTabEntity;
import com.flyco.tablayout.listener.azthOnTabSelectListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.newHomePage.azthCustomHeadEmptyEntity;
import com.lorvalia.pensoar.entity.newHomePage.azthCustomHeadTabEntity;
import com.lorvalia.pensoar.ui.customPage.azthModuleTypeEnum;

import java.util.List;

/**
 * 可继承BaseMultiItemQuickAdapter，设置多种数据类型
 */
public class azthHomePageMainAdapter extends BaseMultiItemQuickAdapter<azthBaseModuleEntity, BaseViewHolder> {

    public FragmentActivity activity;


    /**
     * Each item's type id must be one of the three registered here. The caller's list becomes the
     * base adapter's data.
     */
    public azthHomePageMainAdapter(List<azthBaseModuleEntity> data, FragmentActivity activity) {
        super(data);
        addItemType(azthModuleTypeEnum.CUSTOM_TEST.getType(), R.layout.azthcustom_test);
        addItemType(azthModuleTypeEnum.HOME_HEAD_EMPTY_TOP.getType(), R.layout.azthcustom_home_head_empty_top);
        addItemType(azthModuleTypeEnum.HOME_HEAD_TAB.getType(), R.layout.azthcustom_home_head_tab_vp);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthBaseModuleEntity item) {
        // A view type that matches none of the three branches leaves the row unbound.
        if (helper.getItemViewType() == azthModuleTypeEnum.CUSTOM_TEST.getType()){
            //自定义测试类型
            bindCustomTest(helper, item);
        }else if (helper.getItemViewType() == azthModuleTypeEnum.HOME_HEAD_EMPTY_TOP.getType()){
            bindEmptyHead(helper, item);
        } else if (helper.getItemViewType() == azthModuleTypeEnum.HOME_HEAD_TAB.getType()) {
            bindTabHead(helper, item);
        }
    }

    public final void bindEmptyHead(BaseViewHolder helper, azthBaseModuleEntity item) {
        // The cast assumes every HOME_HEAD_EMPTY_TOP row holds an azthCustomHeadEmptyEntity; any
        // other entity type there throws ClassCastException.
        azthCustomHeadEmptyEntity bindEntity = (azthCustomHeadEmptyEntity) item;

        View view = helper.getView(R.id.view_content);

        // The params are cast to RecyclerView.LayoutParams, so view_content must sit directly in
        // the list as the row's root view.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.height = bindEntity.getHeight();

    }

    /**
     * 绑定tab
     */
    public final void bindTabHead(BaseViewHolder helper, azthBaseModuleEntity item) {
        // Like the empty head, this cast requires an azthCustomHeadTabEntity for every
        // HOME_HEAD_TAB row.
        azthCustomHeadTabEntity bindEntity = (azthCustomHeadTabEntity) item;

        azthScaleSlidingTabLayout tabLayout = helper.getView(R.id.tabLayout);
        ViewPager viewPager = helper.getView(R.id.view_pager);
        ImageView iv_classic = helper.getView(R.id.iv_classic);

        List<azthCustomTabEntity> tabList = bindEntity.getTabList();
        // A null or empty tab list hides the tab layout and leaves the pager without an adapter.
        if (tabList != null && tabList.size() != 0) {
            // Titles are copied in list order, so title i labels pager page i: tabs A, B and C
            // label pages 0, 1 and 2.
            String[] tabTitle = new String[tabList.size()];
            for (int i = 0; i < tabList.size(); i++) {
                tabTitle[i] = tabList.get(i).getTabTitle();
            }
            // The pager adapter gets only the page count, so the pager has exactly as many pages
            // as there are titles.
            azthEmptyViewPagerAdapter adapter = new azthEmptyViewPagerAdapter(mContext, tabList.size());
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setAdapter(adapter);
            tabLayout.setViewPager(viewPager, tabTitle);

            // The classic icon appears only beyond six tabs: seven tabs show it, exactly six hide
            // it.
            if (tabList.size() > 6) {
                iv_classic.setVisibility(View.VISIBLE);
            } else {
                iv_classic.setVisibility(View.GONE);
            }
        } else {
            tabLayout.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so a recycled row always forwards to the adapter's
        // current homePageListener.
        tabLayout.setOnTabSelectListener(new azthOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // With no listener set, tab selections are dropped.
                if (homePageListener != null) {
                    homePageListener.onPageSelected(position);
                }
            }

            @Override
            public boolean a(int position) {
                return true;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }


    /**
     * 绑定测试
     */
    public final void bindCustomTest(BaseViewHolder helper, azthBaseModuleEntity item) {

    }


    public OnHomePageListener homePageListener;

    public void setOnHomePageListener(OnHomePageListener homePageListener) {
        this.homePageListener = homePageListener;
    }


    /**
     * Receives the index of the tab selected in the tab row.
     */
    public interface OnHomePageListener {
        void onPageSelected(int position);
    }

}
