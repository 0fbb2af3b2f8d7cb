/*
 * The goods category page: the categories of azthCommdityClassifyUtils as a grid of names; a tap
 * opens that category's goods (azthCommodityTypeActivity). intentType 0 shows it as a main tab, 1
 * as the page of azthHomeClassifyActivity with a back button.
 */
package com.lorvalia.pensoar.ui.classify;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.classify.azthCommodityClassifyEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.util.azthCommdityClassifyUtils;

import java.util.ArrayList;

/**
 * The category list is loaded once in initData. Taps hand each category's name and id to
 * azthPageManager.
 */
public class azthHomeClassifyFragment extends azthBasePageFragment {

    /**
     * The argument key under which newInstance stores intentType.
     */
    private static final String ARG_INTENT_TYPE = "ARG_INTENT_TYPE";

    /**
     * Stays 0 when no arguments were given, which means the main-tab form without a back button.
     */
    private int intentType;
    private BaseQuickAdapter<azthCommodityClassifyEntity.BigCommodityInfo, BaseViewHolder> classifyAdapter;

    /**
     * Keeping intentType in the fragment arguments lets Android restore it when the fragment is
     * recreated.
     */
    public static azthHomeClassifyFragment newInstance(int intentType) {
        azthHomeClassifyFragment fragment = new azthHomeClassifyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INTENT_TYPE, intentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_classify;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            intentType = getArguments().getInt(ARG_INTENT_TYPE);
        }
        azthTitleBar titleBar = view.findViewById(R.id.mytitlebar);
        titleBar.setTitle("分类");
        // Only intentType 1 ties the title bar's back action to the host activity. Any other value
        // leaves it without one.
        if (intentType == 1) {
            titleBar.setFinishActivity(getActivity());
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Three categories per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        classifyAdapter = new BaseQuickAdapter<azthCommodityClassifyEntity.BigCommodityInfo, BaseViewHolder>(R.layout.azthitem_home_classify, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, azthCommodityClassifyEntity.BigCommodityInfo item) {
                helper.setText(R.id.tv_name, azthStringUtils.nullToEmpty(item.getName()));
            }
        };
        recyclerView.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check skips a position for which the adapter returns no item.
                azthCommodityClassifyEntity.BigCommodityInfo info = (azthCommodityClassifyEntity.BigCommodityInfo) adapter.getItem(position);
                if (info != null) {
                    // Passes the category's name and id in that order; azthCommodityTypeActivity
                    // uses the name as its title.
                    azthPageManager.openCommodityType(mContext, info.getName(), info.getId());
                }
            }
        });
    }

    @Override
    public void initData() {
        // If the result is null or has no list, the grid keeps what it had, which on the first
        // load is nothing.
        azthCommdityClassifyUtils.getCommodityClassify(mContext, true, new azthCommdityClassifyUtils.OnCommodityClassifyResultListener() {
            @Override
            public void onResult(azthCommodityClassifyEntity bean) {
                if (bean != null && bean.getList() != null) {
                    classifyAdapter.setNewData(bean.getList());
                }
            }
        });
    }

    /**
     * Left empty, because the categories are already loaded in initData.
     */
    @Override
    public void lazyInitData() {
    }
}
