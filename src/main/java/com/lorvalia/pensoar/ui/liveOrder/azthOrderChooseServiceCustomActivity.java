/*
 * Offers the same two-button choice as azthOrderChooseServiceActivity, but for an
 * azthOrderInfoBean order, and lists all its goods in a vertical RecyclerView instead of only the
 * first. initView reads the serialized order from the Intent, keeps it and its order id, and
 * builds the list. The binding routes both button clicks to onViewClicked. That hands orderInfo
 * and a boolean to azthPageManager.openApplyRefundCustom and then closes the screen.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCustomOrderDetailsEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderInfoBean;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.liveOrder.adapter.azthOrderDetailsGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择服务类型（定制店订单）
 */
public class azthOrderChooseServiceCustomActivity extends azthBaseActivity {


    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;

    @BindView(R.id.order_goods_recyclerView)
    RecyclerView order_goods_recyclerView;

    /**
     * Null when the Intent lacks EXTRA_ORDER_INFO; clicks still forward it unchanged.
     */
    public azthOrderInfoBean orderInfo;
    public String orderId;

    public int serviceMode = 3;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_order_choose_service_custom;
    }

    @Override
    public void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("选择服务类型");
        titleBar.setFinishActivity(this);
        // The cast assumes the extra holds an azthOrderInfoBean; any other Serializable type
        // throws ClassCastException here.
        azthOrderInfoBean orderInfo = (azthOrderInfoBean) getIntent().getSerializableExtra(azthOrderConstant.EXTRA_ORDER_INFO);
        this.orderInfo = orderInfo;
        // Without order info, fillGoodsList never runs, so the RecyclerView gets no layout manager
        // or adapter and shows nothing.
        if (orderInfo != null) {
            this.orderId = orderInfo.getOrderId();

            fillGoodsList(orderInfo.getGoodsList());
        }
        initSteps();

    }

    public final void initSteps() {
        reservedY();
        reservedZ();
        reservedC();
        reservedD();
        reservedE();
        reservedF();
        reservedG();
        reservedH();
        this.reservedI();
        this.reservedJ();
        this.reservedA();
        this.reservedB();
    }

    public final void reservedY() {
    }

    public final void reservedZ() {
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

    public final void reservedI() {
    }

    public final void reservedJ() {
    }

    public final void reservedA() {
    }

    public final void reservedB() {
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.goto_refund, R.id.goto_refund_with_goods})
    public void onViewClicked(View view) {
        // goto_refund passes true and goto_refund_with_goods passes false to openApplyRefundCustom.
        // finish then takes this screen off the back stack.
        switch (view.getId()) {
            case R.id.goto_refund:  //仅退款
                azthPageManager.openApplyRefundCustom(mContext, orderInfo, true);
                finish();
                break;
            case R.id.goto_refund_with_goods:   //退货退款
                azthPageManager.openApplyRefundCustom(mContext, orderInfo, false);
                finish();
                break;
        }
    }


    /**
     * Builds a new layout manager and adapter each time it is called. A null list becomes an empty
     * one, so the adapter always receives a list.
     */
    private void fillGoodsList(List<azthCustomOrderDetailsEntity.CustomGoodsBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        order_goods_recyclerView.setLayoutManager(linearLayoutManager);
        azthOrderDetailsGoodsListAdapter adapter = new azthOrderDetailsGoodsListAdapter(mContext, list);
        order_goods_recyclerView.setAdapter(adapter);

    }
}
