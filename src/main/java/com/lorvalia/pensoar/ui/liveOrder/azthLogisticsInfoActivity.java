/*
 * Shows tracking details for one order: a goods image, the carrier name, the status and the
 * tracking number above a vertical list of progress entries. initView reads order_id from the
 * intent, attaches the list adapter and starts loadLogisticsInfo, which calls
 * getAlimarketLogisticsInfo asynchronously. On success the callback hides the loading view, fills
 * the header texts and replaces the adapter data. On error it hands the code and message to the
 * loading view.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.liveOrder.azthLogisticsInfoEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.live.adapter.azthLogisticsProgessAdapter;

import java.util.ArrayList;
import java.util.List;

public class azthLogisticsInfoActivity extends azthBaseActivity {
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.refund_progress_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;
    @BindView(R.id.goods_pic)
    ImageView goods_pic;
    @BindView(R.id.logistics_name)
    TextView logistics_name;
    @BindView(R.id.logistics_status)
    TextView logistics_status;
    @BindView(R.id.logistics_No)
    TextView logistics_No;
    /**
     * Read from the "order_id" extra. It is null when the extra is absent and is sent to the
     * request as is.
     */
    public String orderId;

    //物流列表
    public List<azthLogisticsInfoEntity.LogisticsInfo> logisticsList = new ArrayList<>();
    /**
     * Created in initView around the initial empty logisticsList and fed new data by the request
     * callback.
     */
    public azthLogisticsProgessAdapter progressAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_logistics_info;
    }

    public final void initSections() {
        initHeaderSection();
        initSectionA();
        initSectionB();
    }

    public final void initHeaderSection() {


    }

    public final void initSectionA() {


    }

    public final void initSectionB() {


    }

    @Override
    public void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("物流信息");
        titleBar.setFinishActivity(this);
        // Must be read before loadLogisticsInfo runs, because the request uses this field.
        orderId = getIntent().getStringExtra("order_id");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        progressAdapter = new azthLogisticsProgessAdapter(mContext, logisticsList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(progressAdapter);
        // The request starts only after the adapter is attached, since onSuccess relies on
        // progressAdapter existing.
        loadLogisticsInfo();

        initSections();
    }

    @Override
    public void initData() {

    }

    private void loadLogisticsInfo() {
        azthNetManager.getInstance().getApiService(azthNetApi.class).getAlimarketLogisticsInfo(orderId).enqueue(new azthNewSimpleHttpCallback<azthLogisticsInfoEntity>(mContext) {
            @Override
            public void onSuccess(azthLogisticsInfoEntity entity) {
                super.onSuccess(entity);
                if (pageLoading == null)
                    return;
                pageLoading.setVisibility(View.GONE);
                azthLogisticsInfoEntity.GoodsDetailBean goods = entity.getGoods_detail();
                azthImageLoader.loadImage(azthLogisticsInfoActivity.this.mContext, goods_pic, goods.getGoods_img(), R.drawable.ic_pic_default);
                // nullToEmpty keeps a null text from the response out of setText.
                logistics_name.setText(azthStringUtils.nullToEmpty(entity.getLogisticsCompanyName()));
                logistics_status.setText(azthStringUtils.nullToEmpty(entity.getStatus_text()));
                logistics_No.setText(azthStringUtils.nullToEmpty(entity.getLogisticsBillNo()));
                // This local shadows the field. A null list from the response is replaced with an
                // empty one, so setNewData always gets a list and a missing list just clears the
                // rows.
                List<azthLogisticsInfoEntity.LogisticsInfo> logisticsList = entity.getList();
                if (logisticsList == null) {
                    logisticsList = new ArrayList<>();
                }
                progressAdapter.setNewData(logisticsList);

            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // pageLoading becomes null when the bindings are cleared, so this check covers an
                // error that arrives after unbind.
                if (pageLoading != null)
                    pageLoading.setErrorCode(code, msg);
            }
        });
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

}
