/*
 * Shows a ranked product list for one rank type, filtered by a category chosen from a horizontal
 * tab strip or a popup. initView builds the strip and loads categories through getTabList, except
 * for rank type "3". getTabList puts an "all" entry with id "100" in front of the categories and
 * caches the result for the popup. Tapping a tab or choosing a popup entry goes through
 * clickTopSortItem, which stores the id in mSortId and restarts at page 1 through getHttpData.
 * getHttpData converts each returned item to the shared list entity and passes the list to helper.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.azthNewCrazyBuyDYEntity;
import com.lorvalia.pensoar.entity.azthNewCrazyBuyListEntity;
import com.lorvalia.pensoar.entity.classify.azthCommodityClassifyEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPopWindowManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthTBSortListAdapter;
import com.lorvalia.pensoar.util.azthCommdityClassifyUtils;

import java.util.ArrayList;
import java.util.List;

public class azthNewCrazyBuyDYSubFragment extends azthBaseNewCrazyBuySubFragment {

    /**
     * Category id sent with every rank request. It starts as "100", the same id as the entry
     * getTabList puts first, so the first request matches the first tab.
     */
    private String mSortId = "100";

    private PopupWindow popupWindow;
    /**
     * Set only in getTabList. Its list is the same object handed to the tab adapter, already
     * holding the prepended entry, so popup positions and tab positions line up.
     */
    private azthCommodityClassifyEntity classifyEntityCache;
    private azthTBSortListAdapter tbSortListAdapter;

    /**
     * The values go into the argument Bundle, which Android keeps across fragment recreation.
     */
    public static azthNewCrazyBuyDYSubFragment newInstance(int styleType, int platform, String rankType){
        azthNewCrazyBuyDYSubFragment newCrazyBuyTBSubFragment = new azthNewCrazyBuyDYSubFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_PARAM_STYLE_TYPE",styleType);
        bundle.putInt("ARG_PLATFORM",platform);
        bundle.putString("ARG_RANK_TYPE",rankType);
        newCrazyBuyTBSubFragment.setArguments(bundle);
        return newCrazyBuyTBSubFragment;
    }

    /**
     * Acts as a toggle: a tap while the popup is open only closes it. Nothing opens while
     * categories are unloaded or the list is empty.
     */
    private void showPop(int position) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }

        if (classifyEntityCache == null){
            return;
        }
        List<azthCommodityClassifyEntity.BigCommodityInfo> list = classifyEntityCache.getList();
        if (list == null || list.size() == 0){
            return;
        }

        // The given position marks the current tab in the popup. Choosing an entry runs the same
        // path as tapping a tab, then scrolls the strip so that tab comes into view.
        popupWindow = azthPopWindowManager.create(mContext).showPddPopWithFlag(true,mFlClassic,list, position, new azthPopWindowManager.ClassicPopWindowOnClickListener() {
            @Override
            public void onItemSelected(int position, azthCommodityClassifyEntity.BigCommodityInfo info) {
                clickTopSortItem(info, position);
                mRecyclerViewSort.scrollToPosition(position);
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * The page argument is never used: every call sends only mSortId and the parsed mRankType, so
     * each request returns the same full list.
     */
    @Override
    public void getHttpData(int page) {
        azthNetManager.getInstance().getApi(azthNetApi.class).getDouyinRank(mSortId, azthCommonUtils.parseInt(mRankType)).enqueue(new azthNewSimpleHttpCallback<azthNewCrazyBuyDYEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                helper.onError(code, msg);
            }

            @Override
            public void onSuccess(final azthNewCrazyBuyDYEntity bean) {
                super.onSuccess(bean);
                dismissProgressDialog();
                List<azthNewCrazyBuyDYEntity.ListBean> list = bean.getList();
                // A null list is passed to helper unchanged, with no conversion.
                if (list == null) {
                    helper.addData(null);
                    return;
                }
                // Field-by-field copy into the common list entity. The source seller id is stored
                // as the shop id.
                List<azthNewCrazyBuyListEntity> mList = new ArrayList<>();
                for (azthNewCrazyBuyDYEntity.ListBean src : list) {
                    azthNewCrazyBuyListEntity dst = new azthNewCrazyBuyListEntity();
                    dst.setOrigin_id(src.getOrigin_id());
                    dst.setTitle(src.getTitle());
                    dst.setSub_title(src.getSub_title());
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
                // Load-more is switched off after each success because a further page would repeat
                // the same request.
                mRefreshLayout.setEnableLoadMore(false);
            }
        });
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Rank type "3" gets no strip at all: no adapter, no popup handler and no category load.
        // mSortId stays "100" for every request.
        if (TextUtils.equals(mRankType, "3")){
            return;
        }
        mRecyclerViewSort.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        tbSortListAdapter = new azthTBSortListAdapter(new ArrayList<>());
        mRecyclerViewSort.setAdapter(tbSortListAdapter);
        tbSortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already selected tab does nothing, so it causes no reload.
                if (position != tbSortListAdapter.getSelectedPosition()) {
                    azthCommodityClassifyEntity.BigCommodityInfo info = (azthCommodityClassifyEntity.BigCommodityInfo) adapter.getItem(position);
                    if (info != null) {
                        clickTopSortItem(info, position);
                    }
                }
            }
        });

        mFlClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checkedPosition = tbSortListAdapter.getSelectedPosition();
                // -1 means no tab has been selected yet, so the popup stays closed.
                if (checkedPosition == -1) {
                    return;
                }
                showPop(checkedPosition);
            }
        });
        getTabList();
    }

    private void getTabList(){
        azthCommdityClassifyUtils.getCommodityClassify(mContext, true, new azthCommdityClassifyUtils.OnCommodityClassifyResultListener() {
            @Override
            public void onResult(azthCommodityClassifyEntity bean) {
                // A null result leaves the strip hidden and the cache null, so showPop never
                // opens.
                if (bean != null){
                    mViewTopSort.setVisibility(View.VISIBLE);
                    List<azthCommodityClassifyEntity.BigCommodityInfo> list = bean.getList();
                    if (list != null){
                        // Inserting at index 0 shifts every category one place. For example,
                        // server categories [A, B] become [全部, A, B], so tab position 1 is A.
                        list.add(0, new azthCommodityClassifyEntity.BigCommodityInfo("100", "全部"));
                    }
                    classifyEntityCache = bean;
                    tbSortListAdapter.setNewData(list);
                }
            }
        });
    }

    /**
     * mSortId must be set before getHttpData because the request reads it. setPage(1) keeps
     * helper's page in step with the page-1 request. totalDis is cleared and the back-to-top
     * button hidden along with the reload.
     */
    private void clickTopSortItem(azthCommodityClassifyEntity.BigCommodityInfo info, int position){
        mSortId = info.getId();
        tbSortListAdapter.setSelectedPosition(position);
        showProgressDialog();
        helper.setPage(1);
        getHttpData(1);
        mGoBackTop.setVisibility(View.GONE);
        totalDis = 0;
    }
}
