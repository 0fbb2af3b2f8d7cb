/*
 * The goods the user has looked at, newest first, twenty a page with pull to refresh and load
 * more: title and price, and a tap opens the goods. The title action clears the footprints.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps paging in a recycler helper. The helper asks for each page through getData, loadFootprints
 * feeds the parsed page back, and clearFootprints resets it.
 */
public class azthMyFootprintActivity extends azthBaseActivity {

    /**
     * Shared by the list callbacks, loadFootprints and clearFootprints. It is created in initView,
     * so both loaders depend on initView having run.
     */
    public azthRecyclerViewHelper<azthCommodityInfoBean> helper;

    @Override
    public int getLayoutId() {
        // The layout must contain a view with id refreshLayout, which the helper is built on.
        return R.layout.azthactivity_hot_recommend_list;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("我的足迹");
        titleBar.setFinishActivity(this);
        // The title-bar action clears the server-side footprints and then empties the list.
        titleBar.setAction("清空", v -> clearFootprints());
        helper = new azthRecyclerViewHelper<azthCommodityInfoBean>(findViewById(R.id.refreshLayout)) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // Uses the platform's two-line list row: text1 holds the name and text2 holds the
                // price.
                return new BaseQuickAdapter<azthCommodityInfoBean, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<>()) {
                    @Override
                    public void convert(BaseViewHolder holder, azthCommodityInfoBean item) {
                        holder.setText(android.R.id.text1, item.getName());
                        // The price text is "￥" followed by getRealPrice as a string, for example
                        // "￥9.9".
                        holder.setText(android.R.id.text2, "￥" + item.getRealPrice());
                    }
                };
            }

            @Override
            public void getData() {
                // The helper calls this whenever it needs a page, and its current page index is
                // passed through to the request unchanged.
                loadFootprints(getPageIndex());
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the data, so the tap is ignored
                // in that case.
                azthCommodityInfoBean item = (azthCommodityInfoBean) adapter.getItem(position);
                if (item != null) {
                    azthPageManager.openCommodityDetails(mContext, item.getCommodityId());
                }
            }
        };
    }

    @Override
    public void initData() {
    }

    private void loadFootprints(int page) {
        // The callback takes the raw body as a String, and onSuccess parses it by hand.
        azthNetManager.getInstance().getApi(azthNetApi.class).getFootprints(page).enqueue(new azthNewSimpleHttpCallback<String>(mContext) {
            @Override
            public void onSuccess(String body) {
                super.onSuccess(body);
                // The body must be a JSON object. A body of any other shape makes parseString or
                // getAsJsonObject throw inside onSuccess.
                JsonElement list = JsonParser.parseString(body).getAsJsonObject().get("list");
                // A missing "list" key gives null, and "list":null gives JsonNull, which is not an
                // array. Both cases yield an empty page instead of a parse error.
                List<azthCommodityInfoBean> goods = list == null || !list.isJsonArray() ? new ArrayList<>()
                        : new Gson().fromJson(list, new TypeToken<List<azthCommodityInfoBean>>() {
                }.getType());
                // Every successful response, even an empty one, is handed to the helper as the
                // current page.
                helper.addData(goods);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Paging errors go to the helper, not to a toast.
                helper.onError(code, msg);
            }
        });
    }

    private void clearFootprints() {
        // The list is changed only after the server confirms the clear.
        azthNetManager.getInstance().getApi(azthNetApi.class).cleanFootprints("").enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void onSuccess(azthBaseEntity entity) {
                super.onSuccess(entity);
                // Paging is reset to the first page and the helper is handed an empty page, so the
                // list empties without a new request being made.
                helper.setPageIndex(1);
                helper.addData(new ArrayList<>());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // On failure only a toast is shown, and the displayed list stays as it was.
                azthToastUtils.show(mContext, msg);
            }
        });
    }
}
