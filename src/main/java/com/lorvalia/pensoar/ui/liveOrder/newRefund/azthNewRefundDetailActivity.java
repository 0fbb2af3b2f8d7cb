/*
 * Shows a refund's details, extending the base refund detail screen with a RecyclerView timeline
 * of refund log entries. initView must run first: it calls the base setup, creates
 * progressAdapter, relabels the inherited cancel button and runs the section hooks. handleHttp
 * then substitutes empty beans and an empty list for missing parts of the response, so the base
 * setters and the adapter never receive null.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.widget.azthTimeCountDownButton2;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthNewRefundOrderEntity;

import java.util.ArrayList;
import java.util.List;

public class azthNewRefundDetailActivity extends azthNewBaseRefundDetailActivity {

    /**
     * Assigned by the matching ViewBinding class through the refund_progress_recyclerView id.
     */
    @BindView(R.id.refund_progress_recyclerView)
    RecyclerView refundProgressRecyclerView;

    /**
     * Created empty in initView and refilled by each handleHttp call.
     */
    public azthNewRefundDetailListAdapter progressAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_new_refund_detail;
    }

    @Override
    public void initData() {

    }

    /**
     * Replaces a missing order_goods or refund with a new empty bean before passing both to
     * setGoodsInfo and setRefundState.
     */
    @Override
    public void handleHttp(azthNewRefundOrderEntity data) {
        // 补充空 entity
        azthNewRefundOrderEntity.OrderGoodsBean goodBean = data.getOrder_goods();
        if (null == goodBean){
            goodBean = new azthNewRefundOrderEntity.OrderGoodsBean();
        }
        azthNewRefundOrderEntity.RefundBean refundBean = data.getRefund();
        if (null == refundBean){
            refundBean = new azthNewRefundOrderEntity.RefundBean();
        }
        setGoodsInfo(goodBean, refundBean);
        setRefundState(goodBean, refundBean);

        List<azthNewRefundOrderEntity.RefundLogBean> refundLog = data.getRefund_log();
        if (null == refundLog){
            refundLog = new ArrayList<>();
        }

        // Replaces the whole list. A response without refund_log clears the timeline instead of
        // keeping stale rows.
        progressAdapter.setNewData(refundLog);
    }

    @Override
    public void initView() {
        // Called first so that inherited views such as cancelRefundView exist before they are
        // configured below.
        super.initView();
        refundProgressRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        progressAdapter = new azthNewRefundDetailListAdapter(new ArrayList<>());
        refundProgressRecyclerView.setAdapter(progressAdapter);
        this.cancelRefundView.setText("取消退款");

        initSections();
    }

    public final void initOrderGoods() {
    }

    public final void initRefundState() {
    }

    public final void initLogistics() {
    }

    public final void initActionButtons() {
    }

    public final void initPriceInfo() {
    }

    public final void initAddressInfo() {
    }

    public final void initRemarkInfo() {
    }

    public final void initTimer() {
    }

    public final void initListeners() {
    }

    public final void initExtraViews() {
    }

    /**
     * Calls the section hooks in a fixed order, once, from initView.
     */
    public final void initSections() {
        initOrderGoods();
        initRefundState();
        initLogistics();
        initActionButtons();
        initPriceInfo();
        initAddressInfo();
        initRemarkInfo();
        initTimer();
        initListeners();
        initExtraViews();
    }

    @Override
    public void setTimeCountDownColor(azthTimeCountDownButton2 mTimeBtn) {
        super.setTimeCountDownColor(mTimeBtn);
        // Applied after the base styling, so this color overrides it.
        mTimeBtn.setTextColor(getResources().getColor(R.color.text_red));
    }
}
