/*
 * Lists the user's group-buy orders in a paged, refreshable list. initView looks up the views,
 * styles the title bar and creates an azthRecyclerViewHelper whose overrides supply the adapter,
 * the page fetch and the handling of taps inside list items. The helper calls getData with its own
 * page index, which reaches loadGroups through a static forwarder. The reply goes back to that
 * same helper, which owns the paging state, so the helper field must be set before any reply
 * arrives.
 */
package com.lorvalia.pensoar.ui.customShop.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthUserManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthMyGroupEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.customShop.adapter.azthMyCSGroupListAdapter;

/**
 * 我的拼团
 */
@Router(path = "/android/MyCSGroupPage")
public class azthMyCSGroupActivity extends azthBaseActivity {
    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;
    public azthTitleBar titleBar;
    /**
     * Created once in initView; loadGroups reads it back through getRecyclerViewHelper when
     * replies come in.
     */
    public azthRecyclerViewHelper<azthMyGroupEntity.ListBean> recyclerViewHelper;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_my_c_s_group;
    }

    @Override
    public void initView() {
        setStatusBar(3);
        smartRefreshLayout=findViewById(R.id.refreshLayout);
        recyclerView=findViewById(R.id.recyclerView);
        titleBar=findViewById(R.id.mytitlebar);
        titleBar.setTitle("我的拼团");
        titleBar.setFinishActivity(azthMyCSGroupActivity.this);
        // The title text is drawn in white, parsed from the hex string.
        titleBar.setTitleBlackTextStyle(false, azthColorUtils.parseColor("#ffffff"));
        recyclerViewHelper= new azthRecyclerViewHelper<azthMyGroupEntity.ListBean>(smartRefreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter receives the logged-in user's avatar at the moment the helper asks
                // for the adapter.
                return new azthMyCSGroupListAdapter(mContext, azthUserManager.getInstance().getUserInfo().getAvatar());
            }

            @Override
            public void getData() {
                // The helper decides which page to request; this only passes that index on.
                loadGroupPage(azthMyCSGroupActivity.this, getPageIndex());
            }

            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                super.onItemChildClick(adapter, view, position);
                final azthMyGroupEntity.ListBean entity = (azthMyGroupEntity.ListBean) adapter.getItem(position);
                // A tap on a position with no item is ignored.
                if (entity == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_order_info:
                        // Opens the detail page for the tapped row, using that row's order id.
                        azthPageManager.openCSGroupDetail(getActivityContext(azthMyCSGroupActivity.this), entity.getOrder_id());
                        break;
                    case R.id.tv_order_other:
                        entity.getGroup_status().intValue();
                        break;
                }
            }

        };

    }

    @Override
    public void initData() {

    }


    /**
     * Requests page p with 10 rows per page, then hands the returned list, or the error code and
     * message, back to the helper.
     */
    private  void loadGroups(final int p) {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getGroupOrderList(p, 10)
                .enqueue(new azthNewSimpleHttpCallback<azthMyGroupEntity>(mContext) {
                    @Override
                    public void onSuccess(azthMyGroupEntity entity) {
                        super.onSuccess(entity);
                        getRecyclerViewHelper(azthMyCSGroupActivity.this).onRequestSuccess(entity.getList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The failure goes straight to the helper, without the base callback being
                        // called.
                        getRecyclerViewHelper(azthMyCSGroupActivity.this).onRequestFailure(code,msg);
                    }
                });
    }




    /**
     * These static forwarders give the anonymous helper and callback an explicit path to the
     * activity's context, helper and loader.
     */
    public static Context getActivityContext(azthMyCSGroupActivity activity) {
        return activity.mContext;
    }

    public static azthRecyclerViewHelper getRecyclerViewHelper(azthMyCSGroupActivity activity) {
        return activity.recyclerViewHelper;
    }

    public static void loadGroupPage(azthMyCSGroupActivity activity, int p) {
        activity.loadGroups(p);
    }
}
