/*
 * Lets the buyer choose the after-sale service for one goods line of an order (handed over under
 * "order_info"): refund only, or return and refund. The choice opens the refund application for
 * that goods line and closes this screen.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

import android.view.View;

import com.belrovio.azthBaseActivity;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import com.lorvalia.pensoar.manager.azthPageManager;

public class azthNewOrderChooseServiceActivity extends azthBaseActivity {

    public azthOrderGoodsInfoEntity orderInfo;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_order_choose_service_custom;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("选择服务类型");
        titleBar.setFinishActivity(this);
        orderInfo = (azthOrderGoodsInfoEntity) getIntent().getSerializableExtra("order_info");
        findViewById(R.id.order_goods_recyclerView).setVisibility(View.GONE);
        findViewById(R.id.goto_refund).setOnClickListener(v -> choose(true));
        findViewById(R.id.goto_refund_with_goods).setOnClickListener(v -> choose(false));
    }

    @Override
    public void initData() {
    }

    private void choose(boolean onlyRefund) {
        azthPageManager.openNewApplyRefundGoods(mContext, orderInfo, onlyRefund);
        finish();
    }
}
