/*
 * Shows the refund progress of one order. initView reads the order id from the "order_id" extra,
 * attaches a vertical list backed by azthRefundProgessAdapter, and requests the progress data
 * once. When the response arrives, the success callback fills the order number, refund state and
 * payment summary, then hands the progress entries to the adapter.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderRefundProgessEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.live.adapter.azthRefundProgessAdapter;

import java.util.ArrayList;
import java.util.List;

public class azthRefundProgessActivity extends azthBaseActivity {

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;

    @BindView(R.id.order_No)
    TextView order_No;
    @BindView(R.id.order_refund_state)
    TextView order_refund_state;
    @BindView(R.id.order_refund_details)
    TextView order_refund_details;

    @BindView(R.id.refund_progress_recyclerView)
    RecyclerView recyclerView;

    /**
     * Taken from the launch intent with null turned into an empty string, so the request is still
     * sent when the extra is absent.
     */
    public String orderId;
    public azthRefundProgessAdapter adapter;
    /**
     * Initial list handed to the adapter; the fetched entries reach the adapter through
     * adapter.setData, not by being added here.
     */
    public List<azthAliOrderRefundProgessEntity.ProgressInfoBean> progressList = new ArrayList<>();

    /**
     * Enqueues an asynchronous request keyed by orderId; views are touched only in onSuccess, and
     * errors are left to the base callback.
     */
    private void loadRefundProgress(){
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getRefundOperationList(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthAliOrderRefundProgessEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);

                    }

                    @Override
                    public void onSuccess(azthAliOrderRefundProgessEntity entity) {
                        super.onSuccess(entity);
                        order_No.setText(azthStringUtils.nullToEmpty(entity.getOrder_sn()));
                        order_refund_state.setText(azthStringUtils.nullToEmpty(entity.getRefund_text()));
                        // For a pay method text X and a refund money of 12.5, the details line
                        // becomes X：￥12.5 followed by two spaces and the fixed working-day note.
                        order_refund_details.setText(azthStringUtils.nullToEmpty(entity.getPay_method_text())+"："+
                                "￥"+entity.getRefund_money()+"  (1-3工作日到账)");


                        List<azthAliOrderRefundProgessEntity.ProgressInfoBean> list = entity.getList();
                        // A missing list is replaced by an empty one so the adapter is always
                        // given a non-null list.
                        if(null == list){
                            list = new ArrayList<>();
                        }
                        adapter.setData(list);

                    }
                });
    }

    public final void initStepA() {
    }

    public final void initStepB() {
    }

    public final void initStepC() {
    }

    public final void initStepD() {
    }

    public final void initStepE() {
    }

    public final void initStepF() {
    }

    public final void initStepG() {
    }

    public final void initAllSteps() {
        initTitleSteps();
        initOrderSteps();
        initStepA();
        initStepB();
        initStepC();
        initStepD();
        initStepE();
        initStepF();
        initStepG();
    }

    public final void initTitleSteps() {
    }

    public final void initOrderSteps() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_refund_progess;
    }

    @Override
    public void initView() {
        setStatusBarStyle(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("退款进度");
        titleBar.setFinishActivity(this);
        orderId = azthStringUtils.nullToEmpty(getIntent().getStringExtra("order_id"));

        // Order matters: the adapter is built before loadRefundProgress because the asynchronous
        // success callback calls adapter.setData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new azthRefundProgessAdapter(mContext,progressList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        loadRefundProgress();
        initAllSteps();
    }

    @Override
    public void initData() {

    }

    /**
     * The generated binding attaches a debouncing listener to order_cancle_refund that forwards
     * taps here.
     */
    @OnClick({R.id.order_cancle_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_cancle_refund:
                break;
            default:
        }
    }
}
