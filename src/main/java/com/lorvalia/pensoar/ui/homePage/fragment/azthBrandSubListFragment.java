/*
 * One brand category of the brand list page: the category's brands (getSuperBrandInfo, paged)
 * as brand cards, four a row; a tap opens the brand's page. newInstance takes the brand category (brandcat,
 * empty for all) and the category id the page shows.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.home.azthBandInfoEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

/**
 * Shows a four-column grid of brand cards; helper owns the list, the paging and the refresh, and
 * asks this class for each page through getData and getHttpData.
 */
public class azthBrandSubListFragment extends azthBasePageFragment {

    /**
     * These keys are shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_BRAND_CAT = "ARG_BRAND_CAT";
    private static final String ARG_CATE_ID = "ARG_CATE_ID";

    /**
     * When brandCat is null or empty, getHttpData sends cateId in its place.
     */
    private String brandCat;
    private String cateId;
    /**
     * Created in initView; the request callbacks hand their results back to it.
     */
    private azthRecyclerViewHelper<azthBandInfoEntity.ListBean> helper;

    /**
     * Both strings go into the fragment arguments rather than fields, so they are still there when
     * the system recreates the fragment.
     */
    public static azthBrandSubListFragment newInstance(String brandCat, String cateId) {
        azthBrandSubListFragment fragment = new azthBrandSubListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_BRAND_CAT, brandCat);
        args.putString(ARG_CATE_ID, cateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before the view is built, so both values are set before helper asks for
        // its first page.
        if (getArguments() != null) {
            brandCat = getArguments().getString(ARG_BRAND_CAT);
            cateId = getArguments().getString(ARG_CATE_ID);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthinclude_base_list;
    }

    @Override
    public void initView(View view) {
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        // The overrides below supply helper's adapter, layout manager, page loading and row taps.
        helper = new azthRecyclerViewHelper<azthBandInfoEntity.ListBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // the cards of the home's brand strip, without the strip's closing "more" card
                return new BaseQuickAdapter<azthBandInfoEntity.ListBean, BaseViewHolder>(R.layout.azthitem_head_band_goods, dataList) {
                    @Override
                    protected void convert(BaseViewHolder holder, azthBandInfoEntity.ListBean item) {
                        // The placeholder drawable stands in for the logo, and nullToEmpty keeps a
                        // null logo or name from reaching the loader or setText.
                        azthImageLoader.loadImageWithPlaceholder(mContext, holder.getView(R.id.iv_logo), azthStringUtils.nullToEmpty(item.getInside_logo()), R.drawable.ic_pic_default);
                        holder.setText(R.id.tv_title, azthStringUtils.nullToEmpty(item.getFq_brand_name()));
                    }
                };
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                // Four columns, so a page of 20 brands fills 5 rows.
                return new GridLayoutManager(mContext, 4);
            }

            @Override
            public void getData() {
                // getPageIndex is the page that helper is currently loading.
                getHttpData(getPageIndex());
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can give null for a position outside the data, so a tap on such a row
                // does nothing.
                azthBandInfoEntity.ListBean item = (azthBandInfoEntity.ListBean) adapter.getItem(position);
                if (item != null) {
                    azthPageManager.openBrandInfo(mContext, item);
                }
            }
        };
    }

    private void getHttpData(int page) {
        // brandCat wins when it has text. For example, brandCat "" with cateId "12" sends "12",
        // while brandCat "3" sends "3" whatever cateId holds.
        String category = TextUtils.isEmpty(brandCat) ? cateId : brandCat;
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getSuperBrandInfo(page, azthStringUtils.nonNull(category))
                .enqueue(new azthNewSimpleHttpCallback<azthBandInfoEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // The failure is handed to helper rather than handled here.
                        helper.onDataFailed(code, msg);
                    }

                    @Override
                    public void onSuccess(azthBandInfoEntity bean) {
                        // Only the list part of the reply is used; helper receives it as the
                        // loaded page.
                        helper.onDataLoaded(bean.getList());
                    }
                });
    }

    /**
     * No request starts in these hooks; loading is left to helper.
     */
    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
