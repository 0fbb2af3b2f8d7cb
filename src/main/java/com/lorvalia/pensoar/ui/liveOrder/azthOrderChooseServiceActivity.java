/*
 * Shows the first goods entry of an order passed in the launching Intent and offers two buttons.
 * initView casts and keeps the serialized order info and its id, then fills the picture, title and
 * model from that entry. onViewClicked is wired through the view binding. It hands the stored
 * orderInfo to azthPageManager.openApplyRefund, with true for goto_refund and false for goto_refund_with_goods,
 * and then closes this screen.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderInfoEntity;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

/**
 * 选择服务类型（直播店订单）
 */
public class azthOrderChooseServiceActivity extends azthBaseActivity {


    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;

    @BindView(R.id.order_goods_pic)
    ImageView order_goods_pic;

    @BindView(R.id.order_goods_title)
    TextView order_goods_title;

    @BindView(R.id.order_goods_model)
    TextView order_goods_model;

    @BindView(R.id.order_goods_price)
    TextView order_goods_price;

    @BindView(R.id.order_goods_num)
    TextView order_goods_num;

    /**
     * Stays null when the Intent carries no EXTRA_ORDER_INFO; onViewClicked still forwards it
     * unchanged.
     */
    public azthAliOrderInfoEntity orderInfo;
    public String orderId;

    public int serviceMode = 1;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_order_choose_service;
    }

    @Override
    public void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("选择服务类型");
        titleBar.setFinishActivity(this);

        // The cast assumes the extra was stored as an azthAliOrderInfoEntity; any other
        // Serializable type throws ClassCastException here.
        azthAliOrderInfoEntity orderInfo = (azthAliOrderInfoEntity) getIntent().getSerializableExtra(azthOrderConstant.EXTRA_ORDER_INFO);

        this.orderInfo = orderInfo;
        // Without order info, the goods views keep their layout defaults and orderId stays null.
        if (orderInfo != null) {
            this.orderId = orderInfo.getId();
            fillGoodsViews(orderInfo.getGoods_list());
        }

        initSteps();
    }

    public final void initSteps() {
        reservedY();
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

    public final void reservedY() {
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

    @OnClick({R.id.goto_refund, R.id.goto_refund_with_goods})
    public void onViewClicked(View view) {
        // Both buttons share this handler, and the view id decides the boolean passed to openApplyRefund.
        // finish removes this screen, so going back skips it.
        switch (view.getId()) {
            case R.id.goto_refund:  //仅退款
                azthPageManager.openApplyRefund(mContext, orderInfo, true);
                finish();
                break;
            case R.id.goto_refund_with_goods:   //退货退款
                azthPageManager.openApplyRefund(mContext, orderInfo, false);
                finish();
                break;
        }
    }

    private void fillGoodsViews(List<azthOrderGoodsInfoEntity> list) {
        // Only the first goods entry is shown: a three-item order displays item one only. A null
        // or empty list leaves every view untouched.
        if (list != null && list.size() > 0) {
            azthOrderGoodsInfoEntity goods = list.get(0);

            azthImageLoader.loadImage(mContext, order_goods_pic, goods.getGoods_img(), R.drawable.ic_pic_default);
            order_goods_title.setText(azthStringUtils.nullToEmpty(goods.getGoods_name()));
            order_goods_model.setText(azthStringUtils.nullToEmpty(goods.getSku_name()));
            order_goods_price.setVisibility(View.GONE);
            order_goods_num.setVisibility(View.GONE);

            order_goods_price.setText(azthString2SpannableStringUtil.formatMoney(goods.getUnit_price()));
            // Builds "X" followed by buy_num before passing it through azthStringUtils.j; for
            // example, buy_num 2 gives X2.
            order_goods_num.setText(azthStringUtils.nullToEmpty("X" + goods.getBuy_num()));
        }
    }
}
