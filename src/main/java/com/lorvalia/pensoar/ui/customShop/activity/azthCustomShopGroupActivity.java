/*
 * The own shop's group-buy goods ("拼团"), two to a row, paged ten at a time with pull to refresh
 * and load more. A tap opens the goods.
 */
package com.lorvalia.pensoar.ui.customShop.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.azthBaseActivity;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCSGroupSaleEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.customShop.adapter.azthCustomShopGroupListAdapter;

import java.util.ArrayList;

/**
 * Paging is delegated to the helper. The helper asks for pages through getData, and the results
 * flow back through addData or onError.
 */
public class azthCustomShopGroupActivity extends azthBaseActivity {

    /**
     * This is assigned in initView, and the network callbacks use it. Data must not be requested
     * before initView has run.
     */
    public azthRecyclerViewHelper<azthCSGroupSaleEntity.ListBean> helper;

    @Override
    public int getLayoutId() {
        // Reuses the hot-recommend list layout. That layout must contain the ids mytitlebar and
        // refreshLayout that initView looks up.
        return R.layout.azthactivity_hot_recommend_list;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("拼团");
        titleBar.setFinishActivity(this);
        // The helper is built around the refresh layout. Its overrides supply the adapter, a
        // two-column grid, the data request and the item tap.
        helper = new azthRecyclerViewHelper<azthCSGroupSaleEntity.ListBean>(findViewById(R.id.refreshLayout)) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new azthCustomShopGroupListAdapter(new ArrayList<>());
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                return new GridLayoutManager(mContext, 2);
            }

            @Override
            public void getData() {
                // The page index comes from the helper, and so does the result. For example, a
                // load-more after the first page asks for the next index.
                loadGroupGoods(getPageIndex());
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the data, so the tap is ignored
                // in that case.
                azthCSGroupSaleEntity.ListBean item = (azthCSGroupSaleEntity.ListBean) adapter.getItem(position);
                if (item != null) {
                    // Opens the goods details with the item's id, an empty string and 0.
                    azthPageManager.openCustomGoodsDetailsLive(mContext, item.getId(), "", 0);
                }
            }
        };
    }

    @Override
    public void initData() {
    }

    private void loadGroupGoods(int page) {
        // Only the page number varies between calls. The other arguments are fixed.
        azthNetManager.getInstance().getApiService(azthNetApi.class).getSpellActivities(1, page, 10, "")
                .enqueue(new azthNewSimpleHttpCallback<azthCSGroupSaleEntity>(mContext) {
                    @Override
                    public void onSuccess(azthCSGroupSaleEntity entity) {
                        super.onSuccess(entity);
                        // super runs first, then the page's list is handed to the helper to show.
                        helper.addData(entity.getList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // The failure's code and message are passed on to the helper after super
                        // has handled them.
                        helper.onError(code, msg);
                    }
                });
    }
}
