/*
 * The Meituan flash-sale page (DRouter /android/MeituanSeckillPage), opened after login: the
 * flash-sale deals (deal type "seckill") near the stored location from searchMeituan, in the shop
 * list of the group-buy pages. A tap opens the shop.
 */
package com.lorvalia.pensoar.ui.groupBuy.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.azthBaseActivity;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.meituan.azthMeituanGoodsListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.groupBuy.adapter.azthMeituanSearchGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The page shows only one fixed request's results; it has no paging or refresh.
 */
@Router(path = "/android/MeituanSeckillPage")
public class azthMeituanSeckillActivity extends azthBaseActivity {

    /**
     * Passed as the deal-type argument of searchMeituan; it is public, so other code can use the
     * same value.
     */
    public static final String DEAL_TYPE_SECKILL = "seckill";

    /**
     * Created empty in initView and filled by the reply in initData, so initView has to run first.
     * setTypeId is never called, so taps pass on the adapter's default category.
     */
    private azthMeituanSearchGoodsAdapter goodsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_meituan_seckill;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("限时秒杀");
        titleBar.setFinishActivity(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new azthMeituanSearchGoodsAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(goodsAdapter);
    }

    @Override
    public void initData() {
        // Shown before the request; both onFailure and onSuccess dismiss it, so it cannot stay
        // open after a reply.
        showProgressDialog();
        // The location is read from the shared azthMeituanLocation when the request is made, so a
        // location changed later only affects the next load.
        azthNetManager.getInstance().getApi(azthNetApi.class).searchMeituan(2, "0",
                azthCommonConstants.azthMeituanLocation.longitude, azthCommonConstants.azthMeituanLocation.latitude,
                "", "", "", "", azthCommonConstants.azthMeituanLocation.cityId, "", "", "", DEAL_TYPE_SECKILL, 1, 20)
                .enqueue(new azthNewSimpleHttpCallback<azthMeituanGoodsListEntity>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Calling super first keeps the base callback's failure handling before
                        // the dialog is closed.
                        super.onFailure(code, msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(azthMeituanGoodsListEntity entity) {
                        super.onSuccess(entity);
                        dismissProgressDialog();
                        List<azthMeituanGoodsListEntity.ListBean> list = entity.getList();
                        // A null list is replaced by an empty one, so setNewData always gets a
                        // list and any earlier rows are cleared.
                        goodsAdapter.setNewData(list == null ? new ArrayList<>() : list);
                    }
                });
    }
}
