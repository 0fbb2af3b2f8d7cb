/*
 * Shows shipping details for one order. initView reads the order type, order id and delivery id
 * from the launching Intent, attaches an adapter over logisticsList to a vertical RecyclerView,
 * then starts a single network request through loadLogisticsInfo. The request's callback either
 * fills the header views and hands the entry list to the adapter, or passes an error code and
 * message to pageLoading. The adapter has to exist before the request starts, because the callback
 * uses it. initData does nothing.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.azthBaseActivity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.liveOrder.azthCustomLogisticsInfoEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.live.adapter.azthCustomLogisticsProgessAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息页（定制店订单）
 */
public class azthLogisticsInfoCustomActivity extends azthBaseActivity {

    /**
     * Intent extra key for the order type. A missing extra reads as 0, which selects the getOrderLogistics
     * request form in loadLogisticsInfo.
     */
    public static final String ORDER_TYPE_KEY = "KEY_ORDER_TYPE";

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
     * Backing list given to the adapter when it is built. This class never adds to it itself;
     * loaded entries are handed over through adapter.setNewData.
     */
    public List<azthCustomLogisticsInfoEntity.LogisticsInfoBean> logisticsList = new ArrayList<>();
    public azthCustomLogisticsProgessAdapter adapter;
    public String orderId;
    public String orderDeliveryId;
    public int orderType;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_logistics_info;
    }

    @Override
    public void initView() {
        setStatusBar(3);

        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("物流信息");
        titleBar.setFinishActivity(this);

        // Defaults to 0 when the extra is absent, so callers that omit it get the getOrderLogistics request
        // rather than getRefundLogistics.
        orderType = getIntent().getIntExtra(ORDER_TYPE_KEY, 0);
        orderId = getIntent().getStringExtra(azthOrderConstant.EXTRA_ORDER_ID);
        // The literal key here holds the same string as azthOrderConstant.EXTRA_ORDER_DELIVERY_ID,
        // so changing one without the other makes this read null. A missing value is still passed
        // through azthStringUtils.j before it is sent.
        orderDeliveryId = getIntent().getStringExtra("order_delivery_id");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Created here, before loadLogisticsInfo runs, because the response callback calls
        // adapter.setNewData and would throw a NullPointerException if this field were still null.
        adapter = new azthCustomLogisticsProgessAdapter(mContext, logisticsList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);



        loadLogisticsInfo();

        initSteps();
    }

    public final void initSteps() {
        reservedZ();
        reservedA();
        reservedB();
        reservedC();
        reservedD();
        reservedE();
        reservedF();
        reservedG();
        reservedH();
    }

    public final void reservedZ() {
    }

    public final void reservedA() {
    }

    public final void reservedB() {
    }

    public final void reservedC() {
    }

    public final void reservedD() {
    }

    public final void reservedE() {
    }

    public final void reservedF() {
    }

    public final void reservedG() {
    }

    public final void reservedH() {
    }

    @Override
    public void initData() {

    }



    /**
     * Builds one callback shared by both request forms, then picks the request by orderType. When
     * orderType is 0, it sends orderId, the delivery id and a literal 0 through getOrderLogistics. Any other
     * value sends only orderId through getRefundLogistics. Results arrive later, so the views are filled only when
     * the callback runs.
     */
    private void loadLogisticsInfo() {
        azthNewSimpleHttpCallback<azthCustomLogisticsInfoEntity> callback = new azthNewSimpleHttpCallback<azthCustomLogisticsInfoEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Null-checked because pageLoading is a bound view field that the binding's unbind
                // sets to null; super.m still runs first.
                if (pageLoading != null) {
                    pageLoading.setErrorCode(code, msg);
                }
            }

            @Override
            public void success(azthCustomLogisticsInfoEntity entity) {
                super.success(entity);


                // Hides the loading view once data has arrived, so the filled header and list
                // become visible.
                pageLoading.setVisibility(View.GONE);
                azthImageLoader.loadImage(mContext, goods_pic, entity.getLogo(), R.drawable.ic_pic_default);
                //物流公司名称
                logistics_name.setText(azthStringUtils.nullToEmpty(entity.getName()));
                //物流状态
                logistics_status.setText(azthStringUtils.nullToEmpty(entity.getState_text()));

                //物流单号
                logistics_No.setText(azthStringUtils.nullToEmpty(entity.getNo()));

                List<azthCustomLogisticsInfoEntity.LogisticsInfoBean> list = entity.getList();
                // A missing list in the response is replaced by an empty one, so adapter.setNewData always
                // receives a non-null list; a response with no entries therefore shows an empty
                // list.
                if (list == null) {
                    list = new ArrayList<>();
                }
                adapter.setNewData(list);
            }
        };
        if (orderType == 0) {
            azthNetManager.getInstance().getApi(azthNetApi.class)
                    .getOrderLogistics(orderId, azthStringUtils.nullToEmpty(orderDeliveryId), 0)
                    .enqueue(callback);
        } else {
            azthNetManager.getInstance().getApi(azthNetApi.class)
                    .getRefundLogistics(orderId)
                    .enqueue(callback);
        }
    }

}
