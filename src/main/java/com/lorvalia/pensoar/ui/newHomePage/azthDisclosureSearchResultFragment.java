/*
 * The "good-price disclosure" tab of the search results: disclosures whose title matches the
 * keyword, paged 20 at a time from getArticleList, in the layout of azthDisclosureListConfig. A
 * tap opens the disclosure's page. setKeyword either searches at once or keeps the keyword until
 * the tab is first shown.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthNewGoodsListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

public class azthDisclosureSearchResultFragment extends azthBasePageFragment {

    /**
     * Argument key; onCreate reads it back into preKey.
     */
    private static final String ARG_KEYWORD = "ARG_KEYWORD";

    /**
     * The keyword every page request uses. Only request changes it, so load-more keeps searching
     * the old keyword while a new one is still pending in preKey.
     */
    private String keyword = "";
    /**
     * A keyword waiting for the tab to be shown; lazyInitData searches it.
     */
    private String preKey;
    private azthRecyclerViewHelper<azthNewGoodsListEntity.ListBean> helper;

    public static azthDisclosureSearchResultFragment newInstance(String keyword) {
        azthDisclosureSearchResultFragment fragment = new azthDisclosureSearchResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The keyword from the arguments becomes pending, and lazyInitData searches it once
            // the tab is shown.
            preKey = getArguments().getString(ARG_KEYWORD);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthinclude_base_list;
    }

    @Override
    public void initView(View view) {
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        // The no-argument getDisplayMode gives the plain list, since these results have no plate
        // layout value.
        final azthNewGoodsListAdapter.DisplayMode displayMode = azthDisclosureListConfig.getDisplayMode();
        helper = new azthRecyclerViewHelper<azthNewGoodsListEntity.ListBean>(refreshLayout) {
            @Override
            public azthNewGoodsListAdapter getAdapter() {
                return new azthNewGoodsListAdapter(mDataList, displayMode);
            }

            @Override
            public void getData() {
                getHttpData(getPageIndex());
            }

            @Override
            public boolean isFirstGetData() {
                // Returns false; the first page comes from request rather than from the helper.
                return false;
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                azthNewGoodsListEntity.ListBean bean = (azthNewGoodsListEntity.ListBean) adapter.getItem(position);
                if (bean != null) {
                    azthRouteInfoBean routeInfo = bean.getJump();
                    // Opens a page only when the item's jump has a non-empty page, passing a fixed
                    // JSON extra; any other tap does nothing.
                    if (routeInfo != null && !TextUtils.isEmpty(routeInfo.getPage())) {
                        azthPageManager.openApiLink(mContext, routeInfo.getPage(), "", "{\"native_headershow\":0}");
                    }
                }
            }
        };
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
        // Searches the pending keyword, if any; with none pending, showing the tab again reloads
        // nothing.
        request();
    }

    /**
     * Searches keyword now when autoLoadData is true; otherwise when the tab is next shown.
     */
    public void setKeyword(String keyword, boolean autoLoadData) {
        // Each call replaces any keyword still pending, so only the latest one is searched.
        this.preKey = keyword;
        if (autoLoadData) {
            request();
        }
    }

    private void request() {
        // Without a pending keyword there is nothing new to search. Without a helper (before
        // initView) the keyword stays pending; for example, setKeyword("x", true) before the view
        // exists leaves "x" for lazyInitData.
        if (preKey == null || helper == null) {
            return;
        }
        keyword = preKey;
        // Clearing preKey keeps a later lazyInitData from repeating the same search.
        preKey = null;
        // Resets paging so the new keyword's results start from the first page.
        helper.setPageNum(1);
        getHttpData(1);
    }

    private void getHttpData(final int page) {
        // Asks for page page with 20 per page, two empty filters and the active keyword, with null
        // sent as "".
        azthNetManager.getInstance().getService(azthNetApi.class).getArticleList("", "", page, 20, azthStringUtils.nullToEmpty(keyword))
                .enqueue(new azthNewSimpleHttpCallback<azthNewGoodsListEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Records which page this response belongs to before passing the error to
                        // the helper.
                        helper.setPageNum(page);
                        helper.handleError(code, msg);
                    }

                    @Override
                    public void onSuccess(azthNewGoodsListEntity entity) {
                        // The page is set the same way before the list reaches the helper.
                        helper.setPageNum(page);
                        helper.handleData(entity.getList());
                    }
                });
    }
}
