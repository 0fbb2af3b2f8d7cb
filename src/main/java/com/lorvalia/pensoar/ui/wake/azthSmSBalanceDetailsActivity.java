/*
 * Shows a paged list of SMS balance records under a title bar. initData builds an
 * azthRecyclerViewHelper over refreshLayout. Its adapter wraps the helper's dataList, and its
 * getData callback calls loadPage with the helper's current page number. loadPage fetches that
 * page through getSmsBalance and hands back to the helper either the rows or the error code and
 * message. listHelper must be assigned before any load runs, because both network callbacks use
 * it.
 */
package com.lorvalia.pensoar.ui.wake;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthSmsBalanceDetailEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

public class azthSmSBalanceDetailsActivity extends azthBaseActivity {

   @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
   @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
   @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public azthRecyclerViewHelper listHelper;

    /**
     * Calls the placeholder, header, filter, sorting and footer hooks in that order; each of those
     * bodies is empty here.
     */
    public final void setupViews() {
        initPlaceholder();
        initHeader();
        initFilter();
        initSorting();
        initFooter();
    }

    public final void initFooter() {
    }

    public final void initSorting() {
    }

    public final void initFilter() {
    }

    public final void initHeader() {
    }

    public final void initPlaceholder() {


    }

    /**
     * The request runs asynchronously. Each outcome calls the base callback first through super
     * and then goes back to listHelper, which owns the page state.
     */
    public final void loadPage(int page) {
        azthNetManager.getInstance()
                .getApi(azthNetApi.class)
                .getSmsBalance(page)
                .enqueue(new azthNewSimpleHttpCallback<azthSmsBalanceDetailEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        listHelper.onLoadError(code, msg);
                    }

                    @Override
                    public void success(azthSmsBalanceDetailEntity entity) {
                        super.success(entity);
                        listHelper.onLoadSuccess(entity.getRows());
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_sm_sbalance_details;
    }

    @Override
    public void initData() {
        // Typed to RowsBean so that dataList holds the same rows that loadPage delivers; the
        // adapter is built over that same list, so loaded rows reach the screen through it.
        listHelper = new azthRecyclerViewHelper<azthSmsBalanceDetailEntity.RowsBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new azthSmsBalanceListAdapter(dataList);
            }

            @Override
            public void getData() {
                // getPageNum comes from the helper, so the helper decides whether a call loads the
                // first page or the next one.
                loadPage(getPageNum());
            }
        };
    }

    @Override
    public void initView() {
        // setFinishActivity hands this activity to the title bar before setupViews runs.
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("余额明细");
        setupViews();
    }
}
