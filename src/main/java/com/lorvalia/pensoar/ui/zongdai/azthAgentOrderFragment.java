/*
 * One page of the agent's orders: by status (paid 2, received 4, settled 1, invalid 3, rights
 * protection 5) for a platform, or the settled orders of one alliance account. Ten a page with
 * pull to refresh and load more; each row shows the order number, goods and commission, and a tap
 * opens the commission details. The host screen changes the platform or searches by date or
 * keyword.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.zongdai.azthAgentOrderEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.ArrayList;

/**
 * The query lives in fields: status, platform, alliance id and type, date and keyword. Every load,
 * first page or a later one, sends all of them, so a changed field takes effect on the next
 * request.
 */
public class azthAgentOrderFragment extends azthBasePageFragment {

    /**
     * These Bundle keys are shared by both newInstance methods and initView. Renaming one means
     * changing its read as well.
     */
    private static final String ARG_STATUS = "status";
    private static final String ARG_PLATFORM = "platform";
    private static final String ARG_ALLIANCE_ID = "alliance_id";
    private static final String ARG_ALLIANCE_TYPE = "alliance_type";

    private int status;
    private int platformType;
    /**
     * An empty string means no alliance account. The two-argument newInstance never sets it, and
     * initView falls back to empty.
     */
    private String allianceId = "";
    private int allianceType;
    /**
     * date and keyword start empty and are set only by search, which maps null to empty.
     */
    private String date = "";
    private String keyword = "";
    /**
     * Created in initView. reload checks it for null because the host may call changePlatformType
     * or search before the view exists.
     */
    private azthRecyclerViewHelper<azthAgentOrderEntity.ListBean> helper;

    public static azthAgentOrderFragment newInstance(int status, int platformType) {
        azthAgentOrderFragment fragment = new azthAgentOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        args.putInt(ARG_PLATFORM, platformType);
        fragment.setArguments(args);
        return fragment;
    }

    /** The settled orders (status 1) of one alliance account; sourceType is the account's source. */
    public static azthAgentOrderFragment newInstance(int sourceType, String allianceId, int allianceType) {
        // Builds the plain fragment with status 1 first, then adds the alliance keys to that same
        // Bundle, so initView reads all four from one place.
        azthAgentOrderFragment fragment = newInstance(1, sourceType);
        fragment.getArguments().putString(ARG_ALLIANCE_ID, allianceId);
        fragment.getArguments().putInt(ARG_ALLIANCE_TYPE, allianceType);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_page_sub;
    }

    @Override
    public void initView(View view) {
        // With no arguments, everything falls back to defaults: status 0, platform 0, an empty
        // alliance id and type 0.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        status = args.getInt(ARG_STATUS);
        platformType = args.getInt(ARG_PLATFORM);
        allianceId = args.getString(ARG_ALLIANCE_ID, "");
        allianceType = args.getInt(ARG_ALLIANCE_TYPE);
        // The helper owns the list on the refreshLayout. Its getData asks for the helper's current
        // page, so refresh and load more both reach loadOrders with the page the helper tracks.
        helper = new azthRecyclerViewHelper<azthAgentOrderEntity.ListBean>(view.findViewById(R.id.refreshLayout)) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new BaseQuickAdapter<azthAgentOrderEntity.ListBean, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<>()) {
                    @Override
                    public void convert(BaseViewHolder holder, azthAgentOrderEntity.ListBean item) {
                        holder.setText(android.R.id.text1, azthStringUtils.nullToEmpty(item.getTitle()));
                        // For example, order_sn 123 and commission 4.50 show as 订单号：123  提成：￥4.50.
                        holder.setText(android.R.id.text2, "订单号：" + azthStringUtils.nullToEmpty(item.getOrder_sn())
                                + "  提成：￥" + azthStringUtils.nullToEmpty(item.getCommission()));
                    }
                };
            }

            @Override
            public void getData() {
                loadOrders(getPageIndex());
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // BaseQuickAdapter.getItem returns null for a position outside the data, hence the
                // check before the details page opens.
                azthAgentOrderEntity.ListBean item = (azthAgentOrderEntity.ListBean) adapter.getItem(position);
                if (item != null) {
                    azthPageManager.openPushMoneyDetail(mContext, item);
                }
            }
        };
    }

    /**
     * No request starts here. Loads come from the helper's getData or from reload.
     */
    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }

    /**
     * date and keyword are kept, so the new platform is searched with the current filters,
     * starting again at page 1.
     */
    public void changePlatformType(int platformType) {
        this.platformType = platformType;
        reload();
    }

    public void search(String date, String keyword) {
        this.date = date == null ? "" : date;
        this.keyword = keyword == null ? "" : keyword;
        reload();
    }

    /**
     * The helper's page is reset before loading, so a later load more goes on from page 1. Without
     * a helper, the new filters are only stored until a later load.
     */
    private void reload() {
        if (helper != null) {
            helper.setPageIndex(1);
            loadOrders(1);
        }
    }

    /**
     * page is sent unchanged. Success hands entity.getList() to helper.addData and failure hands
     * its code and message to helper.onError; how pages are merged is left to the helper.
     */
    private void loadOrders(int page) {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getAgentOrderList(status, platformType, allianceId, allianceType, keyword, date, page)
                .enqueue(new azthNewSimpleHttpCallback<azthAgentOrderEntity>(mContext) {
                    @Override
                    public void onSuccess(azthAgentOrderEntity entity) {
                        super.onSuccess(entity);
                        helper.addData(entity.getList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        helper.onError(code, msg);
                    }
                });
    }
}
