/*
 * Base of the ranking sub-pages (Douyin, JD...): a category strip (mRecyclerViewSort inside
 * mViewTopSort, with mFlClassic opening the full category popup) over a pull-to-refresh list of
 * ranked goods, and a back-to-top button shown once the list scrolled more than a screen. The
 * style, platform and rank type arrive as arguments from the subclass's newInstance. helper pages
 * the list and calls getHttpData; the first request is made here unless isOutFirstGetData is false.
 * A tap on a row opens the goods details.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthNewCrazyBuyListEntity;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public abstract class azthBaseNewCrazyBuySubFragment extends azthBasePageFragment {

    public int mStyleType;
    public int mPlatform;
    public String mRankType = "";

    public SmartRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;
    public RecyclerView mRecyclerViewSort;
    public View mViewTopSort;
    public View mFlClassic;
    public ImageView mGoBackTop;
    /**
     * How far the list has scrolled, in pixels; the back-to-top button shows past one screen.
     */
    public int totalDis;
    public azthRecyclerViewHelper<azthNewCrazyBuyListEntity> helper;

    /**
     * Requests one page of the ranking and hands it to helper.
     */
    public abstract void getHttpData(int page);

    /**
     * True when this base makes the first list request; a subclass that first needs its
     * categories returns false and requests the list itself.
     */
    public boolean isOutFirstGetData() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_new_crazy_buy_sub;
    }

    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            mStyleType = getArguments().getInt("ARG_PARAM_STYLE_TYPE");
            mPlatform = getArguments().getInt("ARG_PLATFORM");
            mRankType = azthStringUtils.nullToEmpty(getArguments().getString("ARG_RANK_TYPE"));
        }
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mRecyclerViewSort = rootView.findViewById(R.id.recycler_view_sort);
        mViewTopSort = rootView.findViewById(R.id.view_top_sort);
        mFlClassic = rootView.findViewById(R.id.fl_classic);
        mGoBackTop = rootView.findViewById(R.id.go_back_top);
        mViewTopSort.setVisibility(View.GONE);
        mGoBackTop.setVisibility(View.GONE);

        helper = new azthRecyclerViewHelper<azthNewCrazyBuyListEntity>(mRefreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new CrazyBuyListAdapter(dataList);
            }

            @Override
            public boolean isFirstGetData() {
                return isOutFirstGetData();
            }

            @Override
            public void getData() {
                getHttpData(getPageIndex());
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthNewCrazyBuyListEntity item = (azthNewCrazyBuyListEntity) adapter.getItem(position);
                if (item != null) {
                    azthPageManager.openCommodityDetailsWithType(mContext, item.getOrigin_id(), item.getType());
                }
            }
        };

        final int screenHeight = azthScreenUtils.getScreenHeight(mContext);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                totalDis += dy;
                mGoBackTop.setVisibility(totalDis > screenHeight ? View.VISIBLE : View.GONE);
            }
        });
        mGoBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.scrollToPosition(0);
                totalDis = 0;
                mGoBackTop.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }

    /**
     * One ranked goods row: picture, title, final and original price, sales and commission.
     */
    public static class CrazyBuyListAdapter extends BaseQuickAdapter<azthNewCrazyBuyListEntity, BaseViewHolder> {

        public CrazyBuyListAdapter(List<azthNewCrazyBuyListEntity> data) {
            super(R.layout.azthitem_new_crazy_buy_list, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, azthNewCrazyBuyListEntity item) {
            azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_pic), azthStringUtils.nullToEmpty(item.getImage()));
            helper.setText(R.id.tv_title, azthStringUtils.nullToEmpty(item.getTitle()));
            helper.setText(R.id.tv_final_price, "￥" + azthStringUtils.nullToEmpty(item.getFinal_price()));
            helper.setText(R.id.tv_origin_price, "￥" + azthStringUtils.nullToEmpty(item.getOrigin_price()));
            helper.setText(R.id.tv_sales, "已售" + azthStringUtils.nullToEmpty(item.getSales_num()));
            helper.setText(R.id.tv_fan_price, "预估收益￥" + azthStringUtils.nullToEmpty(item.getFan_price()));
        }
    }
}
