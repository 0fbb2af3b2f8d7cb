/*
 * Shows a ranked product list for one rank type, filtered by a category from a horizontal tab
 * strip or a popup, with server-side paging. initView always builds the strip and calls
 * getTabList. On success, getTabList caches the categories and silently selects the first one,
 * which makes the first list request. Until a category is chosen, mRankId stays "-1" and
 * getHttpData does nothing. Each selection goes through clickTopSortItem, which sets mRankId and
 * restarts at page 1. getHttpData requests pages of 10, converts each item to the shared list
 * entity and passes the result to helper.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.azthNewCrazyBuyListEntity;
import com.lorvalia.pensoar.entity.azthNewJdCrazyBuyEntity;
import com.lorvalia.pensoar.entity.classify.JdHotRankClassifyEntity;
import com.lorvalia.pensoar.entity.classify.azthCommodityClassifyEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPopWindowManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthJdSortListAdapter;

import java.util.ArrayList;
import java.util.List;

public class azthNewCrazyBuyJDSubFragment extends azthBaseNewCrazyBuySubFragment {

    /**
     * Sent as the last request parameter. It is cleared to an empty string whenever page 1 is
     * requested.
     */
    private String requestId;

    /**
     * "-1" means no category has been chosen. getHttpData makes no request while this value holds.
     */
    private String mRankId = "-1";

    private PopupWindow popupWindow;
    /**
     * Set by getTabList. On failure it gets a new empty entity rather than staying null, so
     * showPop moves on to its list check.
     */
    private JdHotRankClassifyEntity classifyEntityCache;

    private azthJdSortListAdapter jdSortListAdapter;

    public static azthNewCrazyBuyJDSubFragment newInstance(int styleType, int platform, String rankType){
        azthNewCrazyBuyJDSubFragment newCrazyBuyJDSubFragment = new azthNewCrazyBuyJDSubFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_PARAM_STYLE_TYPE",styleType);
        bundle.putInt("ARG_PLATFORM",platform);
        bundle.putString("ARG_RANK_TYPE",rankType);
        newCrazyBuyJDSubFragment.setArguments(bundle);
        return newCrazyBuyJDSubFragment;
    }

    /**
     * Tapping while the popup is open only closes it. Each ListDTO is turned into a
     * BigCommodityInfo(catId, catName) because the popup takes that type. No entry is prepended
     * here, so popup index i is tab index i.
     */
    private void showPop(int position) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        if (classifyEntityCache == null){
            return;
        }
        List<JdHotRankClassifyEntity.ListDTO> list = classifyEntityCache.getList();
        if (list == null || list.isEmpty()){
            return;
        }
        List<azthCommodityClassifyEntity.BigCommodityInfo> infoList = new ArrayList<>();
        for (JdHotRankClassifyEntity.ListDTO src: list){
            azthCommodityClassifyEntity.BigCommodityInfo dst = new azthCommodityClassifyEntity.BigCommodityInfo(src.getCatId(), src.getCatName());
            infoList.add(dst);
        }
        popupWindow = azthPopWindowManager.create(mContext).showPddPop(mFlClassic, infoList, position, new azthPopWindowManager.ClassicPopWindowOnClickListener() {
            @Override
            public void onItemSelected(int position, azthCommodityClassifyEntity.BigCommodityInfo info) {
                // The popup entry's id is the category id, so this matches a direct tab tap.
                clickTopSortItem(info.getId(), position);
                mRecyclerViewSort.scrollToPosition(position);
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void getHttpData(int page) {
        // Skips the request until a category id exists.
        if (TextUtils.equals(mRankId, "-1")){
            return;
        }
        // A new first page starts without the previous requestId.
        if (page == 1){
            requestId = "";
        }
        // Asks for 10 items per page for the current category and rank type.
        azthNetManager.getInstance().getApi(azthNetApi.class).getJdRank(mRankId, mRankType, page, 10,  azthStringUtils.safeString(requestId)).enqueue(new azthNewSimpleHttpCallback<azthNewJdCrazyBuyEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                dismissProgressDialog();
                helper.onError(code, msg);
            }

            @Override
            public void onSuccess(final azthNewJdCrazyBuyEntity bean) {
                super.onSuccess(bean);
                dismissProgressDialog();
                List<azthNewJdCrazyBuyEntity.ListBean> list = bean.getList();
                // A null list is passed to helper unchanged, with no conversion.
                if (list == null){
                    helper.addData(null);
                    return;
                }
                List<azthNewCrazyBuyListEntity> mList = new ArrayList<>();
                // Field-by-field copy into the common list entity, including is_pg. The source
                // seller id is stored as the shop id. Load-more is left on, so helper can ask for
                // later pages.
                for (azthNewJdCrazyBuyEntity.ListBean src : list) {
                    azthNewCrazyBuyListEntity dst = new azthNewCrazyBuyListEntity();
                    dst.setOrigin_id(src.getOrigin_id());
                    dst.setTitle(src.getTitle());
                    dst.setImage(src.getImage());
                    dst.setIntroduce(src.getIntroduce());
                    dst.setFan_price(src.getFan_price());
                    dst.setFan_price_share(src.getFan_price_share());
                    dst.setSubsidy_price(src.getSubsidy_price());
                    dst.setCoupon_price(src.getCoupon_price());
                    dst.setOrigin_price(src.getOrigin_price());
                    dst.setFinal_price(src.getFinal_price());
                    dst.setSales_num(src.getSales_num());
                    dst.setType(src.getType());
                    dst.setIs_pg(src.getIs_pg());
                    dst.setIs_lijin(src.getIs_lijin());
                    dst.setSubsidy_amount(src.getSubsidy_amount());
                    dst.setIs_collect(src.getIs_collect());
                    dst.setShop_title(src.getShop_title());
                    dst.setShop_id(src.getSeller_id());
                    dst.setCoupon_link(src.getCoupon_link());
                    dst.setCoupon_start_time(src.getCoupon_start_time());
                    dst.setCoupon_end_time(src.getCoupon_end_time());
                    dst.setIs_custom(src.getIs_custom());
                    dst.setUpgrade_earn_msg(src.getUpgrade_earn_msg());
                    dst.setCoupon_id(src.getCoupon_id());
                    mList.add(dst);
                }
                helper.addData(mList);
            }
        });
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Unlike the rank-type check in the sibling fragment, the strip is built for every rank
        // type here.
        mRecyclerViewSort.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        jdSortListAdapter = new azthJdSortListAdapter(new ArrayList<>());
        mRecyclerViewSort.setAdapter(jdSortListAdapter);
        jdSortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already selected tab does nothing, so it causes no reload.
                if (position != jdSortListAdapter.getSelectedPosition()) {
                    JdHotRankClassifyEntity.ListDTO info = (JdHotRankClassifyEntity.ListDTO) adapter.getItem(position);
                    if (info != null) {
                        clickTopSortItem(info.getCatId(), position);
                    }
                }
            }
        });

        mFlClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checkedPosition = jdSortListAdapter.getSelectedPosition();
                // Stays -1 until a category has been selected, so the popup stays closed.
                if (checkedPosition == -1) {
                    return;
                }
                showPop(checkedPosition);
            }
        });
        getTabList();
    }

    private void getTabList(){

        azthNetManager.getInstance().getApi(azthNetApi.class).getJdRankCategories().enqueue(new azthNewSimpleHttpCallback<JdHotRankClassifyEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // On failure the strip stays hidden and mRankId stays "-1", so no list is ever
                // requested.
                classifyEntityCache = new JdHotRankClassifyEntity();
            }

            @Override
            public void onSuccess(JdHotRankClassifyEntity bean) {
                super.onSuccess(bean);
                if (bean != null) {
                    mViewTopSort.setVisibility(View.VISIBLE);
                    List<JdHotRankClassifyEntity.ListDTO> list = bean.getList();
                    classifyEntityCache = bean;
                    jdSortListAdapter.setNewData(list);
                    // The first category is selected with silent set, so the initial load shows no
                    // progress dialog.
                    if (list != null && !list.isEmpty()){
                        // 拿到第一个 rankId 后立刻请求第一页数据
                        clickTopSortItem(list.get(0).getCatId(), 0, true);
                    }
                }
            }
        });
    }

    /**
     * Returns false. In this fragment the first list request comes from getTabList's selection of
     * the first category.
     */
    @Override
    public boolean isOutFirstGetData() {
        return false;
    }

    /**
     * Tab and popup selections come from the user and show the progress dialog.
     */
    private void clickTopSortItem(String rankId, int position){
        clickTopSortItem(rankId, position, false);
    }

    /**
     * mRankId must be set before getHttpData(1), or the "-1" guard would skip the request.
     * getHttpData(1) also clears requestId. setPage(1) keeps helper's paging in step with that
     * first page.
     */
    private void clickTopSortItem(String rankId, int position, boolean silent){
        mRankId = rankId;
        jdSortListAdapter.setSelectedPosition(position);
        if (!silent) {
            showProgressDialog();
        }
        helper.setPage(1);
        getHttpData(1);
        mGoBackTop.setVisibility(View.GONE);
        totalDis = 0;
    }
}
