/*
 * Pages a list of shortcut groups, where each page is a five-column RecyclerView grid built from
 * one ListBean's getExtendsX items. The first page can have a different height from the rest. Each
 * grid item tap is routed to azthPageManager.openPageByType using that item's type, page, ext
 * data, name and ext array. instantiateItem returns the RecyclerView itself as the page key, which
 * is why isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.lorvalia.pensoar.ui.material.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.entity.azthSlideEyeEntity;
import com.belrovio.util.azthCommonUtils;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public class azthSwitchAsyViewPagerAdapter extends PagerAdapter {

    public List<azthSlideEyeEntity.ListBean> beanList;
    public Context context;

    /**
     * Heights are in dp and are converted to pixels with dp2px when each page is built.
     */
    public int firstPageHeight;
    public int otherPageHeight;

    public azthSwitchAsyViewPagerAdapter(Context context, List<azthSlideEyeEntity.ListBean> beanList,
                                         int firstPageHeight, int otherPageHeight) {
        this.beanList = beanList;
        this.context = context;
        this.firstPageHeight = firstPageHeight;
        this.otherPageHeight = otherPageHeight;
    }

    @Override
    public int getCount() {
        // The page count comes straight from beanList, so a null list fails here.
        return beanList.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        azthSlideEyeEntity.ListBean bean = beanList.get(position);

        // A null entry is replaced by an empty ListBean, so getExtendsX can still be called and
        // the page renders with whatever that empty bean holds.
        if (bean == null) {
            bean = new azthSlideEyeEntity.ListBean();
        }

        RecyclerView recyclerView = new RecyclerView(context);

        ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Position 0 uses firstPageHeight and every later page uses otherPageHeight. For example,
        // with values 160 and 80, page 0 is dp2px(160) tall and pages 1 and above are dp2px(80).
        lp.height = azthCommonUtils.dp2px(context, position == 0 ? firstPageHeight : otherPageHeight);
        recyclerView.setLayoutParams(lp);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));

        BaseQuickAdapter adapter = new azthSwitchAsyItemGridAdapter(bean.getExtendsX());
        recyclerView.setAdapter(adapter);
        // Turns off nested scrolling so the grid does not take part in scroll events from an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Here position is the tapped item's index in the grid, not the pager page; it
                // shadows the outer parameter.
                azthSlideEyeEntity.ListBean.ExtendsBean extendsBean = (azthSlideEyeEntity.ListBean.ExtendsBean) adapter.getItem(position);

                if (extendsBean != null) {

                    azthPageManager.openPageByType(context, extendsBean.getType(), extendsBean.getPage(),
                            extendsBean.getExt_data(), extendsBean.getName(),
                            extendsBean.getExt_array());
                }
            }
        });

        // The view must be added to the container before it is returned, because the pager expects
        // instantiateItem to attach the page.
        container.addView(recyclerView);

        return recyclerView;
    }
}
