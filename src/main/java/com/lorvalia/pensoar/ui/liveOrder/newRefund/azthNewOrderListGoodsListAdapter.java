/*
 * Binds one row per ordered goods item in an order list: image, highlighted title, SKU, unit
 * price, quantity, an optional commission line and an optional card tag. For each row, convert
 * fills the basic fields, then calls bindJumpButton for the URL or WeChat mini program button and
 * bindRefundButtons for the logistics and after-sale buttons. Settings passed to the constructor,
 * such as afterSaleMode, refundFlag, extendInfo and hideRefund, apply to every row. Each item's
 * refund_status and refund_type choose the refund label and where a click leads. Clicks are
 * reported through two optional listeners, each checked for null at click time.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthTextCustomizedManager;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCustomOrderDetailsEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderListEntity;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public class azthNewOrderListGoodsListAdapter extends azthRecyclerViewBaseAdapter<azthOrderGoodsInfoEntity> {

    /**
     * Passed to the title formatter and to the logistics page, so both use the same color.
     */
    public int highlightColor;

    public interface OnCustomShopGoodsListener {
        void onGoodsClicked(azthOrderGoodsInfoEntity entity);
    }

    public OnCustomShopGoodsListener customShopGoodsListener;

    public void setOnCustomShopGoodsListener(OnCustomShopGoodsListener listener) {
        this.customShopGoodsListener = listener;
    }

    /**
     * Chooses which of the logistics and refund buttons appear in bindRefundButtons; any value
     * above 0 also allows the card tag.
     */
    public int afterSaleMode;
    public String orderNo;

    public String customerServiceId;

    /**
     * When false, no row shows the jump button; the ten-argument constructor always sets it false.
     */
    public boolean jumpEnabled;
    /**
     * Applied at the end of bindRefundButtons, so it hides the refund button whatever
     * afterSaleMode decided.
     */
    public boolean hideRefund;

    public String servicePhone;

    /**
     * Only the exact value "0" disables the seller-service choice in the after-sale dialog.
     */
    public String refundFlag;

    /**
     * May be null, in which case the lmst switch counts as off.
     */
    public azthAliOrderListEntity.ExtendBean extendInfo;

    public azthNewOrderListGoodsListAdapter(Context context,
                                            List<azthOrderGoodsInfoEntity> data,
                                            int highlightColor,
                                            int afterSaleMode,
                                            String orderNo,
                                            boolean hideRefund,
                                            String servicePhone,
                                            String refundFlag,
                                            azthAliOrderListEntity.ExtendBean extendInfo,
                                            String customerServiceId,
                                            boolean jumpEnabled) {
        super(context, R.layout.azthitem_order_goods_info_orderlist, data);
        this.highlightColor = highlightColor;
        this.afterSaleMode = afterSaleMode;
        this.orderNo = orderNo;
        this.hideRefund = hideRefund;
        this.servicePhone = servicePhone;
        this.refundFlag = refundFlag;
        this.extendInfo = extendInfo;
        this.customerServiceId = customerServiceId;
        this.jumpEnabled = jumpEnabled;
    }

    /**
     * Same as the full constructor with jumpEnabled set to false.
     */
    public azthNewOrderListGoodsListAdapter(Context context,
                                            List<azthOrderGoodsInfoEntity> data,
                                            int highlightColor,
                                            int afterSaleMode,
                                            String orderNo,
                                            boolean hideRefund,
                                            String servicePhone,
                                            String refundFlag,
                                            azthAliOrderListEntity.ExtendBean extendInfo,
                                            String customerServiceId) {
        this(context, data, highlightColor, afterSaleMode, orderNo, hideRefund, servicePhone, refundFlag, extendInfo,
                customerServiceId, false);
    }

    /**
     * Rows are recycled, so every view's visibility, text and listener is set on every call rather
     * than only when it differs from the default.
     */
    @Override
    public void convert(azthViewHolder holder, azthOrderGoodsInfoEntity item) {
        ImageView orderGoodsPic = holder.getView(R.id.order_goods_pic);
        azthImageLoader.loadImage(mContext, orderGoodsPic, item.getGoods_img(), 2, R.drawable.ic_pic_default);
        TextView orderGoodsTitle = holder.getView(R.id.order_goods_title);
        orderGoodsTitle.setText(azthString2SpannableStringUtil.formatTitle(mContext, azthStringUtils.safeString(item.getGoods_name()), highlightColor));
        holder.setText(R.id.order_goods_model, azthStringUtils.safeString(item.getSku_name()));
        TextView orderGoodsPrice = holder.getView(R.id.order_goods_price);
        orderGoodsPrice.setText(azthString2SpannableStringUtil.formatPrice(item.getUnit_price()));
        // Renders the quantity with an "X" prefix, e.g. a buy_num of 2 shows "X2".
        holder.setText(R.id.order_goods_num, "X" + item.getBuy_num());

        String commission = item.getCommission();
        TextView order_goods_brokerage = holder.getView(R.id.order_goods_brokerage);
        // parseFloat falls back to 0, so a null, empty or non-numeric commission hides the line.
        // For example "1.50" shows "￥1.50" after the customized label, or after the default label
        // when no customized text is set.
        if (azthStringUtils.parseFloat(commission, 0) > 0) {
            order_goods_brokerage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(azthTextCustomizedManager.getCommissionText())) {
                order_goods_brokerage.setText(String.format(azthTextCustomizedManager.getCommissionText() + "￥%s", commission));
            } else {
                order_goods_brokerage.setText(String.format("预估佣金￥%s", commission));
            }

        } else {
            order_goods_brokerage.setVisibility(View.GONE);
        }

        TextView tvVip = holder.getView(R.id.tv_card);
        // Shown only when an after-sale mode above 0 is active and the item has a nonzero cdk_id;
        // the click listener below is attached either way but cannot fire while the view is GONE.
        if (afterSaleMode > 0 && item.getCdk_id()!= 0) {
            tvVip.setVisibility(View.VISIBLE);
        } else {
            tvVip.setVisibility(View.GONE);
        }

        tvVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderButtonListener!=null){
                    // Reports the item id, not its position, so the caller must look the item up.
                    orderButtonListener.onCardClicked(item.getId());
                }

            }
        });


        // A whole-row tap calls onItemAction first, then onGoodsClicked with the item. Either
        // listener may be absent.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderButtonListener != null) {
                    orderButtonListener.onItemAction();
                }
                if (customShopGoodsListener != null) {
                    customShopGoodsListener.onGoodsClicked(item);
                }
            }
        });

        final TextView lookLogisticsView = holder.getView(R.id.order_look_logistics);
        final TextView gotoRefundView = holder.getView(R.id.order_goto_refund);

        // The jump button is fully reset inside bindJumpButton, so a recycled row never keeps a
        // previous item's button.
        TextView jumpButton = holder.getView(R.id.order_goods_jump);
        bindJumpButton(item, jumpButton);

        bindRefundButtons(item, lookLogisticsView, gotoRefundView);
    }

    /**
     * Falls back to defaultText when jumpParam is null or has no button_text.
     */
    public final String getButtonText(azthCustomOrderDetailsEntity.CustomGoodsJumpParamBean jumpParam, String defaultText) {
        if (jumpParam != null && !TextUtils.isEmpty(jumpParam.getButton_text())) {
            return jumpParam.getButton_text();
        }
        return defaultText;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. A parse or launch
     * failure, such as no app handling the URI, is caught and shown as a toast instead of
     * crashing.
     */
    public final void openUrl(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                azthToastUtils.show(mContext, "链接不能为空");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            azthToastUtils.show(mContext, "链接错误");
        }
    }

    /**
     * Requires a non-empty origin id. The path is set only when present. miniProgramType "test" or
     * "preview" picks that build, and anything else, including null, launches the release build.
     * Any exception from the WeChat SDK is turned into a toast.
     */
    public final void launchMiniProgram(azthCustomOrderDetailsEntity.CustomGoodsJumpParamBean jumpParam) {
        try {
            if (jumpParam == null || TextUtils.isEmpty(jumpParam.getXcx_origin_id())) {
                azthToastUtils.show(mContext, "小程序id不能为空");
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = jumpParam.getXcx_origin_id();
            if (!TextUtils.isEmpty(jumpParam.getXcx_path())) {
                req.path = jumpParam.getXcx_path();
            }
            String type = jumpParam.getMiniProgramType();
            if (TextUtils.equals(type, "test")) {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;
            } else if (TextUtils.equals(type, "preview")) {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
            } else {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            }
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            azthToastUtils.show(mContext, "小程序参数有误");
        }
    }

    public final void bindJumpButton(azthOrderGoodsInfoEntity item, TextView jumpButton) {
        // Starts hidden with no listener so that any early return below leaves the button hidden.
        jumpButton.setVisibility(View.GONE);
        jumpButton.setOnClickListener(null);
        if (!jumpEnabled || item == null || item.getJump_param() == null) {
            return;
        }
        String jumpType = azthStringUtils.safeString(item.getJump_type());
        azthCustomOrderDetailsEntity.CustomGoodsJumpParamBean jumpParam = item.getJump_param();
        // Only jump_type "1" with an origin id, or "2" with a URL, shows the button; any other
        // type leaves it hidden.
        if (TextUtils.equals(jumpType, "1")) {
            if (TextUtils.isEmpty(jumpParam.getXcx_origin_id())) {
                return;
            }
            jumpButton.setText(getButtonText(jumpParam, "打开小程序"));
            jumpButton.setVisibility(View.VISIBLE);
            jumpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchMiniProgram(jumpParam);
                }
            });
        } else if (TextUtils.equals(jumpType, "2")) {
            if (TextUtils.isEmpty(jumpParam.getUrl())) {
                return;
            }
            jumpButton.setText(getButtonText(jumpParam, "打开链接"));
            jumpButton.setVisibility(View.VISIBLE);
            jumpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openUrl(jumpParam.getUrl());
                }
            });
        }
    }

    /**
     * Decides button visibility from afterSaleMode: 1 shows refund only, 2 shows both buttons, 3
     * and 4 show logistics plus refund only when the lmst switch is on, and -1, 0 or any other
     * value shows neither. The refund label comes from refundStatus, and the click target comes
     * from refundStatus, refundType, the lmst switch and refundFlag.
     */
    public final void bindRefundButtons(final azthOrderGoodsInfoEntity item, TextView lookLogisticsView, TextView gotoRefundView) {
        int refundStatus = item.getRefund_status();
        int refundType = item.getRefund_type();

        //是否禁用商家客服按钮
        boolean flag_disable_seller_service = TextUtils.equals(refundFlag, "0");

        //lmst开关
        boolean lmstServiceEnable;
        if (null != extendInfo) {
            // Only the exact string "true" enables the switch.
            lmstServiceEnable = TextUtils.equals(extendInfo.getLmst_switch(), "true");
        } else {
            lmstServiceEnable = false;
        }

        boolean isShowLookLogistics = false;
        boolean isShowRefund = false;

        switch (afterSaleMode){
            case -1:
            default:{
                isShowLookLogistics = false;
                isShowRefund = false;
                break;
            }
            case 0:{
                isShowLookLogistics = false;
                isShowRefund = false;
                break;
            }
            case 1:{
                isShowLookLogistics = false;
                isShowRefund = true;
                break;
            }
            case 2:{
                isShowLookLogistics = true;
                isShowRefund = true;
                break;
            }
            // In these modes the refund button depends on the server's lmst switch.
            case 3:
            case 4:{
                isShowLookLogistics = true;
                isShowRefund = lmstServiceEnable;
                break;

            }
        }

        lookLogisticsView.setVisibility(isShowLookLogistics? View.VISIBLE : View.GONE);
        // Attached even when the button is hidden. It opens logistics for this order number and
        // the item's delivery id.
        lookLogisticsView.setOnClickListener(new View.OnClickListener() {
            // 查看物流
            @Override
            public void onClick(View view) {
                azthPageManager.openLogisticsInfo(mContext, orderNo, item.getDelivery_id(), highlightColor);
            }
        });

        gotoRefundView.setVisibility(isShowRefund? View.VISIBLE : View.GONE);

        // Statuses -1, 0, 1 to 7 and 8 each get a label. Any other value sets no text, so the view
        // keeps whatever it last showed.
        switch (refundStatus) {
            case -1:
                gotoRefundView.setText("售后关闭");
                break;
            case 0:
                gotoRefundView.setText("申请售后");
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                gotoRefundView.setText("售后中");
                break;
            case 8:
                gotoRefundView.setText("退款成功");
                break;
        }
        gotoRefundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any nonzero status means an after-sale record already exists: refundType 1 opens
                // the order-level refund detail, and any other type opens the goods refund detail.
                if (refundStatus != 0) {
                    if (refundType == 1) {
                        azthPageManager.openNewRefundDetail(mContext, item.getId());
                    } else {
                        azthPageManager.openNewRefundGoodsDetail(mContext, item.getId());
                    }

                } else {
                    if (lmstServiceEnable) {//是lmst服务

                        if (flag_disable_seller_service) {
                            //禁用商家客服，直接跳转到售后选择
                            azthPageManager.openNewOrderChooseService(mContext, item, afterSaleMode);

                        } else {
                            //没有禁用商家客服，弹窗选择
                            azthDialogManager.getInstance(mContext)
                                    .showContactCustomerServiceDialog(!TextUtils.isEmpty(customerServiceId), new azthDialogManager.OnContactCustomerServiceListener() {
                                        @Override
                                        public void onOnlineService() {
                                            // Online service opens only after the login check
                                            // succeeds.
                                            azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                                                @Override
                                                public void onLogin() {
                                                    azthPageManager.openChatService(mContext, customerServiceId);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onSellerService() {
                                            // Requires mContext to be an Activity; another Context
                                            // type would throw ClassCastException here.
                                            azthCommonUtils.contactSeller((Activity) mContext, servicePhone);
                                        }
                                    });
                        }

                    } else {
                        //不是lmst服务，直接申请售后
                        azthPageManager.openNewOrderChooseService(mContext, item, afterSaleMode);

                    }
                }
            }
        });

        // Runs after the visibility set above, so hideRefund always wins.
        if (hideRefund) {
            gotoRefundView.setVisibility(View.GONE);
        }
    }


    /**
     * Optional; set through setOnItemClickListener. Used by both the row tap and the card tag tap.
     */
    public OnOrderButton2Listener orderButtonListener;

    public void setOnItemClickListener(OnOrderButton2Listener listener) {
        this.orderButtonListener = listener;
    }

    public interface OnOrderButton2Listener {
        void onItemAction();
        void onCardClicked(String id);
    }
}
