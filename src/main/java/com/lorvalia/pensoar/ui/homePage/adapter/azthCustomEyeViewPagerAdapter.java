/*
 * Pages the home eye strip: each page is a five-column grid of one ListBean's shortcut entries
 * (the first page may be the user's collected apps). A tap opens the entry through
 * azthPageManager.openPageByType, like azthSwitchAsyViewPagerAdapter does.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.entity.azthSlideEyeEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.material.adapter.azthSwitchAsyItemGridAdapter;

import java.util.List;

/**
 * Builds one RecyclerView page per ListBean in instantiateItem and removes it in destroyItem; no
 * page view is kept between the two.
 */
public class azthCustomEyeViewPagerAdapter extends PagerAdapter {

    public Context context;
    /**
     * Shared by reference, and getCount reads its size each time, so changes need
     * notifyDataSetChanged to reach the pager.
     */
    public List<azthSlideEyeEntity.ListBean> beanList;

    public azthCustomEyeViewPagerAdapter(Context context, List<azthSlideEyeEntity.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        // beanList must not be null.
        return beanList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page is dropped entirely; a new grid is built when the pager needs it again.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        azthSlideEyeEntity.ListBean bean = beanList.get(position);
        // A null entry becomes an empty ListBean so the page still builds instead of failing.
        if (bean == null) {
            bean = new azthSlideEyeEntity.ListBean();
        }
        RecyclerView recyclerView = new RecyclerView(context);
        // Five columns of shortcut cells per page.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        BaseQuickAdapter adapter = new azthSwitchAsyItemGridAdapter(bean.getExtendsX());
        recyclerView.setAdapter(adapter);
        // Nested scrolling is off so the grid does not take scroll gestures from the parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is within this page's grid; a missing entry is skipped by the null
                // check.
                azthSlideEyeEntity.ListBean.ExtendsBean extendsBean = (azthSlideEyeEntity.ListBean.ExtendsBean) adapter.getItem(position);
                if (extendsBean != null) {
                    azthPageManager.openPageByType(context, extendsBean.getType(), extendsBean.getPage(),
                            extendsBean.getExt_data(), extendsBean.getName(), extendsBean.getExt_array());
                }
            }
        });
        // The view must be in the container before it is returned, as the pager requires.
        container.addView(recyclerView);
        return recyclerView;
    }
}
