/*
 * The user's alliance accounts of one platform (0 Taobao, 1 JD, 2 Pinduoduo): name and promotion
 * id of each. auth starts the platform's authorization for a new or an existing account: Taobao
 * and Pinduoduo hand back a page to authorize in, JD accounts are authorized on the computer.
 * The list loads the first time the tab is shown (lazyInitData), when the helper is in place.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthAllianceAccountEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class azthAllianceAccountListFragment extends azthBasePageFragment {

    private static final String ARG_PLATFORM = "platform";
    private int platformType;
    private azthRecyclerViewHelper<azthAllianceAccountEntity.ListBean> helper;

    public static azthAllianceAccountListFragment newInstance(int platformType) {
        azthAllianceAccountListFragment fragment = new azthAllianceAccountListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PLATFORM, platformType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_page_sub;
    }

    @Override
    public void initView(View view) {
        platformType = getArguments() == null ? 0 : getArguments().getInt(ARG_PLATFORM);
        helper = new azthRecyclerViewHelper<azthAllianceAccountEntity.ListBean>(view.findViewById(R.id.refreshLayout)) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new BaseQuickAdapter<azthAllianceAccountEntity.ListBean, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<>()) {
                    @Override
                    public void convert(BaseViewHolder holder, azthAllianceAccountEntity.ListBean item) {
                        holder.setText(android.R.id.text1, azthStringUtils.nullToEmpty(item.getName()));
                        holder.setText(android.R.id.text2, "PID：" + azthStringUtils.nullToEmpty(item.getDefault_pid()));
                    }
                };
            }

            @Override
            public boolean isFirstGetData() {
                return false;
            }

            @Override
            public void getData() {
                getHttpData();
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthAllianceAccountEntity.ListBean item = (azthAllianceAccountEntity.ListBean) adapter.getItem(position);
                if (item != null) {
                    auth(item, false);
                }
            }
        };
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
        getHttpData();
    }

    /** Loads the platform's accounts again. */
    public void getHttpData() {
        helper.setPageIndex(1);
        azthNetManager.getInstance().getApi(azthNetApi.class).getAllianceAccountList(platformType)
                .enqueue(new azthNewSimpleHttpCallback<azthAllianceAccountEntity>(mContext) {
                    @Override
                    public void onSuccess(azthAllianceAccountEntity entity) {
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

    /** Authorizes a new account (isNew) or the given one again. */
    public void auth(azthAllianceAccountEntity.ListBean item, boolean isNew) {
        if (platformType == 1) {
            azthToastUtils.show(mContext, "京东联盟账号请在电脑端授权");
            return;
        }
        azthNetApi api = azthNetManager.getInstance().getApi(azthNetApi.class);
        String view = isNew ? "" : azthStringUtils.nullToEmpty(item.getId());
        Call<String> call = platformType == 0 ? api.authorizeAli(view, 1) : api.authorizePdd(view, 1);
        call.enqueue(new azthNewSimpleHttpCallback<String>(mContext) {
            @Override
            public void onSuccess(String body) {
                super.onSuccess(body);
                JsonElement url = JsonParser.parseString(body).getAsJsonObject().get("url");
                if (url != null && url.isJsonPrimitive() && !TextUtils.isEmpty(url.getAsString())) {
                    if (isNew) {
                        // the account that the page authorizes is listed when the accounts page is back
                        EventBus.getDefault().post(new azthEventBusBean("EVENT_ADD_ALLIANCE"));
                    }
                    azthPageManager.openH5(mContext, url.getAsString(), "联盟授权");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                azthToastUtils.show(mContext, msg);
            }
        });
    }
}
