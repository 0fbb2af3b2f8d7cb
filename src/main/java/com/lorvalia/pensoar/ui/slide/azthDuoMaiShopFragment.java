/*
 * Shows a three-column grid of DuoMai shops grouped under title headers, with a search box that
 * filters shops by name and a side bar that scrolls to a group. getHttpData fills
 * shopRebaseEntities with a header row (item type 0) followed by that group's shops, and records
 * each header's position in dataPosMap; the side-bar listener reads that map to scroll. The search
 * watcher swaps the adapter between the full list and a filtered copy and replaces the layout
 * manager each time, so the scroll helpers always use the current manager field. Tapping a shop
 * requires login and then dispatches its route.
 */
package com.lorvalia.pensoar.ui.slide;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthSlideBar;
import com.belrovio.widget.azthSlideBarBubble;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthDuoMaiShopListEntity;
import com.lorvalia.pensoar.entity.azthShopRebaseEntity;
import com.lorvalia.pensoar.entity.comm.azthH5TittleStateBean;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.widget.azthTopSmoothScroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：多麦店铺
 */
public class azthDuoMaiShopFragment extends azthBasePageFragment {
    @BindView(R.id.et_search_top)
    EditText etSearchTop;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.slide_bar)
    azthSlideBar slideBar;
    @BindView(R.id.slide_bar_bubble)
    azthSlideBarBubble bubble;
    @BindView(R.id.ll_slide_bar)
    LinearLayout llSlideBar;
    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;
    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    private static final String KEY_TYPE = "TYPE";

    /**
     * 1 hides the status-bar spacer; any other value, including 0 when no arguments were set,
     * shows it.
     */
    private int type;
    /**
     * Full list behind the adapter: header rows with item type 0 and shop rows tagged with
     * setT(1). It is rebuilt in place on each successful load, so the same object stays shared by
     * the adapter, the span lookups and the search.
     */
    private List<azthShopRebaseEntity> shopRebaseEntities = new ArrayList<>();
    /**
     * Maps a header title to its index in shopRebaseEntities; filled during loading and read by
     * the side-bar listener.
     */
    private HashMap<String, Integer> dataPosMap = new HashMap<>();
    /**
     * Side-bar index of the last letter jumped to. -1 means none yet, so a first touch at index 0
     * differs by 1 and scrolls smoothly.
     */
    private int lastIndex = -1;
    /**
     * Measured after layout in initSlideBar's posted runnable and passed on to the bubble.
     */
    private int slideHeight;
    azthSlideBarAdapter mAdapter;

    /**
     * Replaced by the search watcher on every text change; scrollToTop and smoothScrollToTop act
     * on whichever instance is current.
     */
    GridLayoutManager manager;

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_slide_bar;
    }

    @Override
    public void initData() {

    }

    public static azthDuoMaiShopFragment newInstance(int type) {
        azthDuoMaiShopFragment mFragment = new azthDuoMaiShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE);
        }
    }

    @Override
    public void initView(View rootView) {

        // Type 1 hides the spacer. The height is set to the status-bar height either way, so when
        // the spacer is shown it pads the content below the status bar.
        viewStatus.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        viewStatus.getLayoutParams().height = azthScreenUtils.getStatusBarHeight(mContext);

        // initRecycler must run before getHttpData, because the response callback writes into
        // mAdapter, and before any text change, because the watcher uses mAdapter.
        initSearch();
        initRecycler();
        initSlideBar();
        getHttpData();
        initSteps();
    }

    /**
     * Sets up pull-to-refresh for reloading only, with load-more turned off. It also attaches the
     * adapter over the shared list and a three-column grid in which a header spans all three
     * columns and each shop takes one.
     */
    private void initRecycler() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getHttpData();
            }
        });
        mAdapter = new azthSlideBarAdapter(shopRebaseEntities);
        recyclerView.setAdapter(mAdapter);
        manager = new GridLayoutManager(mContext, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Indexes shopRebaseEntities directly, so it relies on the adapter showing that
                // full list. For example, a header at position 0 returns 3 and fills a whole row.
                if (shopRebaseEntities.get(i).getItemType() == 0) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter, so in search mode the position refers to the filtered
                // list.
                azthShopRebaseEntity tempSlidersBean = (azthShopRebaseEntity) adapter.getItem(position);
                if (tempSlidersBean == null) {
                    return;
                }
                // The route is dispatched only after the login check reports success.
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoginSuccess() {
                        azthH5TittleStateBean h5TittleStateBean = new azthH5TittleStateBean();
                        // Sends a JSON title-state object with native_headershow set to "1",
                        // together with the shop's cps type, page, name and ext array.
                        h5TittleStateBean.setNative_headershow("1");
                        azthPageManager.dispatchRoute(mContext, tempSlidersBean.getCps_type(),
                                tempSlidersBean.getPage(),
                                new Gson().toJson(h5TittleStateBean),
                                tempSlidersBean.getShow_name(),
                                tempSlidersBean.getExt_array());
                    }
                });
            }
        });

    }

    private void initSearch() {
        etSearchTop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text restores browse mode: refresh and side bar come back on, the empty
                // view is hidden, and the adapter gets the full list and a new grid with the
                // header-spanning lookup.
                if (TextUtils.isEmpty(charSequence)) {
                    ivDelete.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(true);
                    llSlideBar.setVisibility(View.VISIBLE);
                    flEmpty.setVisibility(View.GONE);
                    mAdapter.setNewData(shopRebaseEntities);
                    manager = new GridLayoutManager(mContext, 3);
                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int i) {
                            if (shopRebaseEntities.get(i).getItemType() == 0) {
                                return 3;
                            }
                            return 1;
                        }
                    });
                    recyclerView.setLayoutManager(manager);
                } else {
                    // Non-empty text enters search mode. Refresh and the side bar are turned off,
                    // and the empty view appears when no shop matches.
                    ivDelete.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableRefresh(false);
                    llSlideBar.setVisibility(View.GONE);
                    List<azthShopRebaseEntity> searchList = searchList(charSequence.toString());
                    mAdapter.setNewData(searchList);
                    if (searchList == null || searchList.size() == 0) {
                        flEmpty.setVisibility(View.VISIBLE);
                    } else {
                        flEmpty.setVisibility(View.GONE);
                    }
                    // This grid has no span lookup, so every result takes one of the three
                    // columns; the results hold only item-type-1 rows anyway.
                    manager = new GridLayoutManager(mContext, 3);
                    recyclerView.setLayoutManager(manager);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with empty input, which brings back the
                // full list.
                etSearchTop.setText("");
            }
        });

    }

    /**
     * Jumps with zero offset so the target row sits at the top of the list.
     */
    private void scrollToTop(int position) {
        manager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Animates with azthTopSmoothScroller on the current manager; the side bar uses this for
     * one-step moves.
     */
    private void smoothScrollToTop(int position) {
        RecyclerView.SmoothScroller topScroller = new azthTopSmoothScroller(getActivity());
        topScroller.setTargetPosition(position);
        manager.startSmoothScroll(topScroller);
    }

    /**
     * Scans the full list in one pass and keeps rows with item type 1 and a non-empty category
     * whose name contains key. The match is case-sensitive: "ab" matches "Fab" but not "AB". Shops
     * loaded under an empty group title get an empty category and so never appear in results.
     */
    private List<azthShopRebaseEntity> searchList(String key) {
        List<azthShopRebaseEntity> searchList = new ArrayList<>();
        for (azthShopRebaseEntity item : shopRebaseEntities) {
            String showName = azthStringUtils.nullToEmpty(item.getShow_name());
            String category = azthStringUtils.nullToEmpty(item.getC());
            int itemType = item.getItemType();

            if (!TextUtils.isEmpty(category) && itemType == 1
                    && showName.contains(key)) {
                searchList.add(item);
            }
        }
        return searchList;
    }

    /**
     * 初始化字母导航条
     */
    public void initSlideBar() {
        slideBar.setOnTouchLetterChangeListenner(new azthSlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, String s, int index) {
                // Releasing the bar hides the bubble (index -1) and does not scroll.
                if (!isTouched) {
                    bubble.setIndex(-1);
                    return;
                }
                bubble.setIndex(index);

                String mSlideStr = azthStringUtils.nullToEmpty(s);
                // The up-arrow entry goes to the very top. Moving exactly one step down the bar
                // (for example index 2 to 3) animates; any other move, including one step up, is
                // instant.
                if (TextUtils.equals("↑", mSlideStr)) {
                    if ((index - lastIndex) == 1) {
                        smoothScrollToTop(0);
                    } else {
                        scrollToTop(0);
                    }
                    lastIndex = index;
                    return;
                }

                // A letter with no header in dataPosMap is ignored and leaves lastIndex unchanged.
                // For a known letter, a one-step move in either direction (5 to 4) scrolls
                // smoothly, and a larger one (1 to 6) jumps straight to the header.
                if (dataPosMap != null && !dataPosMap.isEmpty()
                        && dataPosMap.containsKey(mSlideStr)) {
                    int position = dataPosMap.get(mSlideStr);
                    int dValue = Math.abs(index - lastIndex);
                    if (dValue == 1) {
                        smoothScrollToTop(position);
                    } else {
                        scrollToTop(position);
                    }
                    lastIndex = index;
                }
            }
        });

        // The height is known only after layout, so it is read in a posted runnable. The null
        // check covers the field having been cleared by then.
        slideBar.post(new Runnable() {
            @Override
            public void run() {
                if (slideBar == null) {
                    return;
                }
                slideHeight = slideBar.getHeight();
                // The bubble receives the measured bar height and 80dp converted to pixels.
                bubble.setSlideBarHeight(slideHeight, azthCommonUtils.dpToPx(mContext, 80.0F));

            }
        });
    }

    /**
     * 获取数据
     */
    private void getHttpData() {
        // Requests the DuoMai list with an empty argument. Both callbacks stop the refresh
        // indicator, and both return early when refreshLayout is null, meaning the views are no
        // longer bound.
        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .getDuomaiAds("")
                .enqueue(new azthNewSimpleHttpCallback<azthDuoMaiShopListEntity>(mContext) {
                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(azthDuoMaiShopListEntity entity) {
                        super.onSuccess(entity);
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        // Rebuilds the shared list in place. For each group it adds a header row,
                        // only when the group's first title is non-empty, followed by the group's
                        // shops, each tagged with that title as its category and with setT(1).
                        shopRebaseEntities.clear();
                        dataPosMap.clear();
                        List<azthDuoMaiShopListEntity.ListBeanX> dataList = entity.getList();
                        if (dataList != null) {
                            for (int i = 0; i < dataList.size(); i++) {
                                azthDuoMaiShopListEntity.ListBeanX listBeanX = dataList.get(i);
                                String title = listBeanX.getFirst();
                                if (!TextUtils.isEmpty(title)) {
                                    //添加title
                                    shopRebaseEntities.add(new azthShopRebaseEntity(0, azthStringUtils.nullToEmpty(title)));
                                    // Records the header's index. For example, group A with 2
                                    // shops followed by group B gives rows [A, s, s, B, ...] and
                                    // map entries A=0 and B=3.
                                    dataPosMap.put(title, shopRebaseEntities.size() - 1);
                                }

                                List<azthShopRebaseEntity> list = listBeanX.getList();
                                for (azthShopRebaseEntity rebaseEntity : list) {
                                    rebaseEntity.setC(title);
                                    rebaseEntity.setT(1);
                                    shopRebaseEntities.add(rebaseEntity);
                                }
                            }
                        }
                        // Refreshes the adapter with the rebuilt shared list.
                        mAdapter.setNewData(shopRebaseEntities);
                    }
                });

    }

    @Override
    public void lazyInitData() {

    }


    // 依次调用空的占位方法
    private void initSteps() {
        noopStep0();
        noopStep1();
        noopStep2();
        noopStep3();
        noopStep4();
        noopStep5();
        noopStep6();
        noopStep7();
        noopStep8();
        noopStep9();
        noopStep10();
        noopStep11();
        noopStep12();
        noopStep13();
        noopStep14();
        noopStep15();
        noopStep16();
        noopStep17();
        noopStep18();
        noopStep19();
    }
    private void noopStep0() {}
    private void noopStep1() {}
    private void noopStep2() {}
    private void noopStep3() {}
    private void noopStep4() {}
    private void noopStep5() {}
    private void noopStep6() {}
    private void noopStep7() {}
    private void noopStep8() {}
    private void noopStep9() {}
    private void noopStep10() {}
    private void noopStep11() {}
    private void noopStep12() {}
    private void noopStep13() {}
    private void noopStep14() {}
    private void noopStep15() {}
    private void noopStep16() {}
    private void noopStep17() {}
    private void noopStep18() {}
    private void noopStep19() {}
}
