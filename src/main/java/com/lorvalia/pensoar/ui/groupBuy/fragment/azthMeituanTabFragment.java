/*
 * One category page of the group-buy home and search screens: a paged, pull-to-refresh list of
 * Meituan deals of its top-level category (cat0_id) near the stored location. Each page request
 * carries the shared filter (sort, price range, sub-category, district, radius, deal type) and,
 * on the search screen, the keyword typed in the search box. gotoRefreshDatas reloads from page 1
 * after the filter changed.
 */
package com.lorvalia.pensoar.ui.groupBuy.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.meituan.azthMeituanFilterInfoBean;
import com.lorvalia.pensoar.entity.meituan.azthMeituanGoodsListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.groupBuy.adapter.azthMeituanSearchGoodsAdapter;

public class azthMeituanTabFragment extends azthBasePageFragment {

    private String cat0Id;
    /**
     * The search box of the search screen; null on the group-buy home, where no keyword is sent.
     */
    private EditText searchEt;
    private azthMeituanSearchGoodsAdapter goodsAdapter;
    private azthRecyclerViewHelper<azthMeituanGoodsListEntity.ListBean> helper;

    public azthMeituanTabFragment() {
    }

    public azthMeituanTabFragment(String cat0Id) {
        this.cat0Id = cat0Id;
    }

    public azthMeituanTabFragment(String cat0Id, EditText searchEt) {
        this.cat0Id = cat0Id;
        this.searchEt = searchEt;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_meituan_tab;
    }

    @Override
    public void initView(View view) {
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        helper = new azthRecyclerViewHelper<azthMeituanGoodsListEntity.ListBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                goodsAdapter = new azthMeituanSearchGoodsAdapter(mContext, dataList);
                goodsAdapter.setTypeId(cat0Id);
                return goodsAdapter;
            }

            @Override
            public void getData() {
                getHttpData(getPageIndex());
            }
        };
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }

    /**
     * Reloads the list from page 1 with the given filter.
     */
    public void gotoRefreshDatas(azthMeituanFilterInfoBean filterInfoBean) {
        if (helper != null) {
            helper.setPageIndex(1);
            getHttpData(1);
        }
    }

    private void getHttpData(int page) {
        azthMeituanFilterInfoBean filterInfoBean = azthMeituanFilterInfoBean.getIntance();
        String keyword = searchEt == null ? "" : searchEt.getText().toString().trim();
        azthNetManager.getInstance().getApi(azthNetApi.class).searchMeituan(2, azthStringUtils.nullToEmpty(cat0Id),
                azthCommonConstants.azthMeituanLocation.longitude,
                azthCommonConstants.azthMeituanLocation.latitude,
                filterInfoBean.getSort_type(),
                keyword,
                filterInfoBean.getUpper(),
                filterInfoBean.getLower(),
                azthCommonConstants.azthMeituanLocation.cityId,
                filterInfoBean.getCat1_id(),
                filterInfoBean.getRegion_id(),
                filterInfoBean.getRadii(),
                filterInfoBean.getDeal_type(),
                page,
                10).enqueue(new azthNewSimpleHttpCallback<azthMeituanGoodsListEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                helper.onDataFailed(code, msg);
            }

            @Override
            public void onSuccess(azthMeituanGoodsListEntity entity) {
                helper.onDataLoaded(entity.getList());
            }
        });
    }
}
