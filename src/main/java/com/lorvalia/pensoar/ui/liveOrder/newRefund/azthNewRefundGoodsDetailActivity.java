/*
 * Shows the detail screen for a refund-with-return request, building on
 * azthNewBaseRefundDetailActivity. initView sets the title and action-button text and runs the
 * section setup. handleHttp then fills the goods and refund-state areas through the base helpers,
 * the seller return address, a fixed logistics notice, and the refund reason, apply time, amount
 * and id. handleHttp writes to the ButterKnife-bound fields, so the views must be bound before it
 * runs.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthNewRefundOrderEntity;

/**
 * 退款退货详情
 */
public class azthNewRefundGoodsDetailActivity extends azthNewBaseRefundDetailActivity {

    /**
     * Seller return-address block. handleHttp hides it as a whole when the shop has no contact
     * name.
     */
    @BindView(R.id.layout_seller_address)
    View layout_seller_address;
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_phone)
    TextView address_phone;
    @BindView(R.id.address_info)
    TextView address_info;

    @BindView(R.id.order_refund_reason)
    TextView order_refund_reason;
    @BindView(R.id.order_refund_apply_time)
    TextView order_refund_apply_time;
    @BindView(R.id.order_refund_money)
    TextView order_refund_money;
    @BindView(R.id.order_refund_No)
    TextView order_refund_No;

    @BindView(R.id.order_refund_agreement)
    TextView order_refund_agreement;


    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_new_refund_goods_detail;
    }

    @Override
    public void initView() {
        // The base setup runs first. Then this screen replaces the base action button label and
        // title text with its own.
        super.initView();

        actionButton.setText("撤销申请");

        titleBar.setTitle("退款退货详情");

        initAllSections();
    }

    @Override
    public void initData() {

    }

    public final void initAllSections() {

        initGoodsSection();

        initRefundSection();

        initActionSection();

    }

    public final void initRefundSection() {

    }


    @Override
    public void handleHttp(azthNewRefundOrderEntity entity) {
        // Missing beans are replaced by empty ones, so the getter calls below never dereference
        // null.
        azthNewRefundOrderEntity.OrderGoodsBean order_goods = entity.getOrder_goods();
        if (order_goods == null) {
            order_goods = new azthNewRefundOrderEntity.OrderGoodsBean();
        }

        azthNewRefundOrderEntity.RefundBean refund = entity.getRefund();
        if (refund == null) {
            refund = new azthNewRefundOrderEntity.RefundBean();
        }

        //商品信息
        setGoodsInfo(order_goods, refund);

        //退款状态
        setRefundState(order_goods, refund);

        //收货地址
        azthNewRefundOrderEntity.ShopBean shop = entity.getShop();
        if (shop == null) {
            shop = new azthNewRefundOrderEntity.ShopBean();
        }
        // TextUtils.isEmpty treats both null and "" as no address, which hides the block.
        // Otherwise name, phone and city plus street are shown, with no separator between the last
        // two: city "A" and address "B" give "AB".
        boolean not_set_address = TextUtils.isEmpty(shop.getShop_man());
        if(not_set_address) {
            layout_seller_address.setVisibility(View.GONE);
        } else {
            layout_seller_address.setVisibility(View.VISIBLE);
            address_name.setText(azthStringUtils.safeString(shop.getShop_man()));
            address_phone.setText(azthStringUtils.safeString(shop.getShop_tel()));
            address_info.setText(azthStringUtils.safeString(shop.getShop_city()) + azthStringUtils.safeString(shop.getShop_address()));
        }

        // The return-logistics notice is always made visible with the same text, whatever the
        // refund state.
        order_refund_agreement.setVisibility(View.VISIBLE);
        order_refund_agreement.setText("请填写真实退货物流信息，逾期未填写，退货申请将关闭，关闭后若超出保障期，将无法再次发起售后申请");


        // The refund fields below read entity.getRefund() again, with the same empty-bean fallback
        // as above.
        azthNewRefundOrderEntity.RefundBean refundBean = entity.getRefund();
        if (null == refundBean) {
            refundBean = new azthNewRefundOrderEntity.RefundBean();
        }

        order_refund_reason.setText((azthStringUtils.safeString(refundBean.getReason_desc())));
        order_refund_apply_time.setText(azthDateUtils.formatDateTime(refundBean.getCreatetime()));
        order_refund_money.setText(azthString2SpannableStringUtil.toMoneySpannable(refundBean.getRefund_money()));
        order_refund_No.setText(azthStringUtils.safeString(refundBean.getId()));




    }



    public final void initGoodsSection() {

    }

    public final void initActionSection() {

    }



}
