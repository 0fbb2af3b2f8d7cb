/*
 * The limited-time (DDQ) sale page: a strip of the day's rounds over the goods of the selected
 * round. It is a main tab (intentType 0) or the page opened from the home module (intentType 1),
 * which hands it the rounds and the selected round; without rounds it loads them itself. A tap on
 * a round loads its goods; a tap on goods opens their details.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.home.azthDDQEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthHomeLimitTimeAdapter;
import com.lorvalia.pensoar.ui.homePage.adapter.azthHomeLimitTimeTabListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The rounds strip and the goods list are two recycler views; a round is picked from the
 * handed-over list or from the first getDdq reply, and each pick reloads the goods.
 */
public class azthTimeLimitBuyListFragment extends azthBasePageFragment {

    private static final String ARG_TAB_LIST = "ARG_TAB_LIST";
    private static final String ARG_TAB_SELECTED = "ARG_TAB_SELECTED";
    private static final String ARG_INTENT_TYPE = "ARG_INTENT_TYPE";

    /**
     * Null when the fragment is built with newInstance(intentType); initData then lets the first
     * reply fill the strip.
     */
    private ArrayList<azthDDQEntity.RoundsListBean> tabList;
    /**
     * Matched to a round by getDdqTime equality, not by object identity.
     */
    private azthDDQEntity.RoundsListBean selectedTab;
    private int intentType;
    /**
     * Both adapters are created in initView, so initData depends on initView having run first.
     */
    private azthHomeLimitTimeTabListAdapter tabListAdapter;
    private azthHomeLimitTimeAdapter goodsAdapter;

    public static azthTimeLimitBuyListFragment newInstance(int intentType) {
        // Passes nulls; null values are stored in the Bundle, so onCreate reads back null.
        return newInstance(null, null, intentType);
    }

    public static azthTimeLimitBuyListFragment newInstance(ArrayList<azthDDQEntity.RoundsListBean> tabList, azthDDQEntity.RoundsListBean selectedTab, int intentType) {
        azthTimeLimitBuyListFragment fragment = new azthTimeLimitBuyListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_TAB_LIST, tabList);
        args.putParcelable(ARG_TAB_SELECTED, selectedTab);
        args.putInt(ARG_INTENT_TYPE, intentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before the view exists, so these fields are set before initView and
        // initData use them.
        if (getArguments() != null) {
            tabList = getArguments().getParcelableArrayList(ARG_TAB_LIST);
            selectedTab = getArguments().getParcelable(ARG_TAB_SELECTED);
            intentType = getArguments().getInt(ARG_INTENT_TYPE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_time_limit_buy_list;
    }

    @Override
    public void initView(View view) {
        azthTitleBar titleBar = view.findViewById(R.id.mytitlebar);
        titleBar.setTitle("限时抢购");
        // With intentType 1 the title bar's back action finishes the host activity; with 0 the
        // title bar is left as it is.
        if (intentType == 1) {
            titleBar.setFinishActivity(getActivity());
        }
        RecyclerView tabRecyclerView = view.findViewById(R.id.tab_recycler_view);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The strip starts empty and is filled either by initData or by the first getDdq reply.
        tabListAdapter = new azthHomeLimitTimeTabListAdapter(new ArrayList<>());
        tabRecyclerView.setAdapter(tabListAdapter);
        tabListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight moves before the request, so it changes even if loading then
                // fails.
                tabListAdapter.setSelectedPosition(position);
                azthDDQEntity.RoundsListBean item = (azthDDQEntity.RoundsListBean) adapter.getItem(position);
                if (item != null) {
                    getGoodsList(item.getDdqTime());
                }
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The goods list starts empty until the first reply.
        goodsAdapter = new azthHomeLimitTimeAdapter(new ArrayList<>());
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthDDQEntity.GoodsListBean item = (azthDDQEntity.GoodsListBean) adapter.getItem(position);
                if (item != null) {
                    azthPageManager.openCommodityDetailsWithType(mContext, item.getOrigin_id(), item.getType());
                }
            }
        });
    }

    @Override
    public void initData() {
        // When rounds were handed over, they are used as they are and no separate request for the
        // rounds is made.
        if (tabList != null && !tabList.isEmpty()) {
            int position = 0;
            // The loop has no break, so the last matching round wins. For example, rounds with
            // times "t1" and "t2" and a selected "t2" give position 1; with no match, or with
            // selectedTab null, the position stays 0.
            for (int i = 0; i < tabList.size(); i++) {
                if (selectedTab != null && android.text.TextUtils.equals(tabList.get(i).getDdqTime(), selectedTab.getDdqTime())) {
                    position = i;
                }
            }
            tabListAdapter.setNewData(tabList);
            tabListAdapter.setSelectedPosition(position);
            getGoodsList(tabList.get(position).getDdqTime());
        } else {
            // Sends an empty time while the strip is still empty, so the reply both lists the
            // goods and fills the strip.
            getGoodsList("");
        }
    }

    /**
     * Loading happens in initData instead.
     */
    @Override
    public void lazyInitData() {
    }

    /**
     * Loads the goods of the round at roundTime; an empty time means the running round, and its
     * reply also fills the strip when no rounds were handed over.
     */
    private void getGoodsList(final String roundTime) {
        // Each call shows the dialog, and both callbacks dismiss it, giving one show and one
        // dismiss per request.
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).getDdq(roundTime).enqueue(new azthNewSimpleHttpCallback<azthDDQEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(azthDDQEntity entity) {
                // super runs first to keep the callback's default success handling.
                super.onSuccess(entity);
                dismissProgressDialog();
                // The reply's current time goes to the strip on every reply, even when a different
                // round was requested.
                tabListAdapter.setCurrentTime(entity.getDdqTime());
                // The strip is filled only while it is empty. Handed-over rounds, or rounds from
                // an earlier reply, are never replaced; later replies only update the current
                // time.
                if (tabListAdapter.getData().isEmpty() && entity.getRoundsList() != null) {
                    List<azthDDQEntity.RoundsListBean> rounds = entity.getRoundsList();
                    tabListAdapter.setNewData(rounds);
                    // Selects the round whose time equals the reply's time, with the last match
                    // winning; with no match the selection is left unchanged.
                    for (int i = 0; i < rounds.size(); i++) {
                        if (android.text.TextUtils.equals(rounds.get(i).getDdqTime(), entity.getDdqTime())) {
                            tabListAdapter.setSelectedPosition(i);
                        }
                    }
                }
                List<azthDDQEntity.GoodsListBean> goodsList = entity.getGoodsList();
                // A null goods list becomes an empty one, so the previous round's goods are
                // cleared rather than left on screen.
                goodsAdapter.setNewData(goodsList == null ? new ArrayList<>() : goodsList);
            }
        });
    }
}
