/*
 * Runs an order confirmation screen: it loads order details from the server, using an
 * activity-goods endpoint when an activity goods ID was passed in and the regular endpoint
 * otherwise. It binds the address, goods, points, full reduction and coupons, and computes the
 * payable amount locally with BigDecimal. After each order load it checks which third-party
 * payments and credit options exist, then settles on pay type 1, 2, 3 or 9; changing the type
 * reloads the regular order info. All loads share the requestSeq counter so that replies to
 * superseded requests are dropped. Submitting checks the balance, asks for a pay password, posts
 * the order and then pays through WeChat, Alipay, a mini program or a link; link and mini-program
 * payments are polled through a Handler once the screen resumes.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthCustomCouponListEntity;
import com.belrovio.entity.azthPayInfoBean;
import com.belrovio.entity.azthReductionEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.entity.eventbus.azthPayResultMsg;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.manager.azthPayManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.azthMD5Utils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthTitleBar;
import com.google.gson.Gson;
import com.hjy.baselib.LogUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.azthCheckShopEntity;
import com.lorvalia.pensoar.entity.comm.azthMiniProgramEntity;
import com.lorvalia.pensoar.entity.customShop.azthCSActOrderInfoEntity;
import com.lorvalia.pensoar.entity.customShop.azthCustomOrderInfoEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderCustomPayInfoEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderPayStatusEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderPayStatusParam;
import com.lorvalia.pensoar.entity.customShop.azthcustomCheckCreditEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAddressListEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderInfoEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthCommGoodsInfoBean;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.liveOrder.Utils.azthShoppingPayUtils;
import com.lorvalia.pensoar.ui.liveOrder.adapter.azthOrderGoodsListCustomAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品确认订单
 */
public class azthSureOrderCustomActivity extends azthBaseActivity {
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;



    /***************地址相关******************/

    @BindView(R.id.tv_balance_des)
    TextView tv_balance_des;
    /**
     * Shown until an address is bound; bindAddressInfo and bindLogistics hide it and show
     * layout_default_address instead, and nothing in this class switches back.
     */
    @BindView(R.id.layout_none_address)
    View layout_none_address;
    @BindView(R.id.layout_default_address)
    View layout_default_address;
    @BindView(R.id.address_tag)
    TextView address_tag;
    @BindView(R.id.address_area)
    TextView address_area;
    @BindView(R.id.address_info)
    TextView address_info;
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_phone)
    TextView address_phone;
    @BindView(R.id.address_is_default)
    TextView address_is_default;
    /***************地址相关******************/

    /***************店铺相关******************/
    @BindView(R.id.order_store_goods_recyclerView)
    RecyclerView order_store_goods_recyclerView;
    /***************店铺相关******************/

    /***************积分相关******************/
    @BindView(R.id.tv_order_score)
    TextView tvOrderScore;
    /**
     * Hidden unless refreshScore finds both a points count and a points value that are neither
     * empty nor "0".
     */
    @BindView(R.id.layout_order_score)
    LinearLayout layout_order_score;
    /**
     * Points switch. Its state is sent as useScore on later reloads and on both submit paths, and
     * it decides whether scoreMoney is subtracted in refreshPayAmounts.
     */
    @BindView(R.id.radioButton_score)
    Switch radioButtonScore;
    /***************积分相关******************/

    /***************满减相关******************/
    @BindView(R.id.tv_reduce_view)
    TextView tv_reduce_view;
    /**
     * Shown by refreshReduction only when fullReductionMoney is neither empty nor "0"; tapping it
     * opens a dialog listing reductionList.
     */
    @BindView(R.id.layout_order_choose_reduce)
    View layout_order_choose_reduce;
    /***************满减相关******************/

    /***************优惠券相关******************/
    @BindView(R.id.order_coupon_money)
    TextView order_coupon_money;
    @BindView(R.id.layout_order_choose_coupon)
    View layout_order_choose_coupon;
    //可用优惠券
    private List<azthCustomCouponListEntity.CouponInfoBean> usableCoupons;
    //不可用优惠券
    private List<azthCustomCouponListEntity.CouponInfoBean> unusableCoupons;
    /**
     * ID of the chosen coupon. It stays null until the coupon dialog reports a choice and is
     * always passed through safeString before it is sent, so the null never reaches the server
     * call.
     */
    private String couponId;
    /**
     * Coupon amount as a decimal string. It starts at "0" so refreshPayAmounts subtracts nothing
     * before a coupon is picked.
     */
    private String couponMoney = "0";
    /**
     * Goods total from the last order reply. refreshPayAmounts returns early while it is empty, so
     * no payable amount is shown before the first successful load.
     */
    private String orderMoney;
    /**
     * Filled only by the regular order reply; the activity path never changes it, so the reduction
     * row keeps its initial hidden state there.
     */
    private String fullReductionMoney = "0";
    private String score;//积分
    /**
     * Balance or credit amount offered to this order, as a decimal string. "0" means none is used;
     * both submit paths switch the pay type to 3 when this amount covers payableAmount.
     */
    private String balancePayAmount = "";
    private String scoreMoney;
    private List<azthReductionEntity> reductionList = new ArrayList<>();
    /**
     * Amount the user still pays after fee, coupon and points, rounded to two places and clamped
     * at zero; it is shown in the password dialog and compared against balances on submit.
     */
    private String payableAmount = "";
    /***************优惠券相关******************/

    private boolean dividingGoods;
    /**
     * Passed through to both activity endpoints together with activityGoodsId.
     */
    private String activityGroupId = "";
    /**
     * A non-empty value makes hasActivityGoods true, which routes loading and submitting to the
     * activity endpoints and stops pay-type changes from reloading the order.
     */
    private String activityGoodsId = "";   //活动商品ID
    /***************升级活动******************/
    private int upgradeGoods;//升级活动标记：0：普通商品 1：升级活动商品
    private int promotionType;
    private int promotionLevel;
    private int upgradeGoodsType;
    private String goodsId = "";

    /**
     * Quantity returned by the activity order reply. submitActivityOrder sends this value rather
     * than the quantity taken from the intent.
     */
    private int goodsNum;
    /**
     * Filled only from the activity reply's SKU and sent with the activity submit; when the reply
     * has no SKU it keeps its previous value.
     */
    private String skuId;

    private String anchorId = "";

    private String cartIds;//当前购物车结算的ID
    private int fromType;
    private int quantity;
    private String addressId = "";

    private azthCommGoodsInfoBean orderGoodsInfo;


    /**
     * Static tip settings written outside this class and read once in initView; the tip view is
     * shown only when the flag equals "1" and the text is non-empty.
     */
    public static String zfbTipFlag = "0";
    public static String zfbTipText = "";

    @BindView(R.id.view_zfb_tip)
    TextView view_zfb_tip;

    //1 微信 2 支付宝 3 余额 9 自定义额度
    private int selectedPayType = 3;
    /**
     * Spec from the incoming goods info, sent with both order-info requests.
     */
    private String specId = "";

    /**
     * Starts true so a submit is not blocked before refreshUserStatus replies; after that it
     * mirrors whether the server reports status 1.
     */
    private boolean hasPayPassword = true;
    /**
     * Holds the MD5 of the password typed into the pay password dialog and is sent with the next
     * submit; it stays empty until the dialog has been used.
     */
    private String payPassword = "";
    /**
     * Order number plus jump type ("1" or "2") recorded when payment leaves the app; onResume
     * hands it to the status check, and the handler goes home when it is null.
     */
    private azthOrderPayStatusParam payStatusParam;
    private String orderId;

    /**
     * Intent extra keys read in initView.
     */
    public static final String KEY_FROM_TYPE = "from_type";
    public static final String KEY_CART_IDS = "cart_ids";

    /**
     * Keys accepted by selectPayType, which maps KEY_WX to type 1, KEY_ZFB to 2, KEY_BALANCE to 3
     * and KEY_ZUAN to 9; an unmatched key falls through to type 2.
     */
    public static final String KEY_ZFB = "keyZfb";
    public static final String KEY_WX = "keywx";
    public static final String KEY_BALANCE = "keyBalance";
    public static final String KEY_ZUAN = "keyZuan";

    @BindView(R.id.iv_pay_wx)
    ImageView mIvPayWx;
    @BindView(R.id.iv_pay_zfb)
    ImageView mIvPayZfb;
    @BindView(R.id.iv_pay_zuan)
    ImageView iv_pay_zuan;
    @BindView(R.id.tv_zuan_title)
    TextView tv_zuan_title;
    @BindView(R.id.tv_money_zuan)
    TextView tv_money_zuan;
    /**
     * Row for pay type 9; made visible only when the regular order reply has
     * customized_credit_switch "1", and hidden again in credit-only mode.
     */
    @BindView(R.id.radioButton_zuan)
    LinearLayout radioButton_zuan;
    @BindView(R.id.viewZuanLine)
    View viewZuanLine;

    @BindView(R.id.radioButton_wx)
    View radioButton_wx;
    @BindView(R.id.radioButton_zfb)
    View radioButton_zfb;
    @BindView(R.id.radio_line)
    View radio_line;
    @BindView(R.id.layout_order_balance)
    View layout_order_balance;
    @BindView(R.id.view_yue_line)
    View view_yue_line;


    //延迟支付状态查询
    private MHandler handler;
    /**
     * Customized credit amount from the regular order reply. Only the submit check for pay type 9
     * reads it, so the default "0" blocks that type until a reply sets it.
     */
    private String walletBalance = "0";
    private azthOrderGoodsListCustomAdapter goodsListAdapter;
    private String agreementUrl;
    private String agreementTitle;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.iv_check_bg)
    ImageView iv_check_bg;
    /**
     * Toggled by the check image and the first part of the agreement text; submit requires it only
     * while creditOnly is true.
     */
    private boolean agreementChecked = false;

    /**
     * Set once when the regular order reply has credit_only "1"; it then pins the balance switch
     * on, hides the other pay rows and requires the agreement.
     */
    private boolean creditOnly = false;
    //第三方微信
    private boolean hasWechatPay;
    //第三方支付宝
    private boolean hasAlipay;
    /**
     * Balance that can be applied. It comes from the user info request, or from userShowCredit
     * when customCreditPay is on and creditOnly is off; a value above zero makes the balance
     * switch clickable.
     */
    private String userBalance = "";
    private String userShowCredit = "";//customCreditPay 为1时，自定义额度
    /**
     * Added to the order total by refreshPayAmounts while the balance switch is on; it is only set
     * when the reply has custom_credit_pay "1".
     */
    private String creditFee = "";
    /**
     * Pay type actually sent with a submit. It can differ from selectedPayType because a balance
     * that covers the payable amount forces type 3.
     */
    private int submitPayType;
    /**
     * True when the regular order reply has custom_credit_pay "1". It makes applyBalanceFlag use
     * userShowCredit and lets loadBalanceInfo skip the user info request unless creditOnly is set.
     */
    private boolean customCreditPay;
    @BindView(R.id.bt_submit_order)
    View bt_submit_order;
    //余额抵扣
    private boolean balanceSelected;
    /**
     * Incremented by every refreshOrderInfo; callbacks capture the value current at their request
     * and return at once if it has moved on. Example: a coupon change issues seq 4 while seq 3 is
     * still pending; when seq 3 replies, 3 != 4 and the reply is ignored.
     */
    private int requestSeq;

    @BindView(R.id.checkbox_use_balance)
    Switch checkbox_use_balance;

    @BindView(R.id.order_goods_total_money)
    TextView order_goods_total_money;
    @BindView(R.id.order_pay_total_money)
    TextView order_pay_total_money;
    /**
     * When true, every fallback away from type 3 picks type 9 before Alipay or WeChat.
     */
    private boolean customizedCreditSwitch;
    /**
     * Set only around the programmatic setChecked in setBalanceChecked, so the switch listener
     * updates amounts without changing the pay type.
     */
    private boolean updatingBalanceSwitch;
    @BindView(R.id.tv_balance_money)
    TextView tv_balance_money;

    @BindView(R.id.tv_balance_money2)
    TextView tv_balance_money2;

    @BindView(R.id.ll_bottom_service)
    View ll_bottom_service;
    private String skuId2;


    /**
     * Binds an address picked on the address list and records its ID, so the next refreshOrderInfo
     * asks for this address. The tag shows only when non-empty and the default badge only when
     * is_default is 1; a null bean changes nothing.
     */
    private void bindAddressInfo(azthAddressListEntity.AddressInfoBean addressBean) {
        if (addressBean != null) {
            layout_none_address.setVisibility(View.GONE);
            layout_default_address.setVisibility(View.VISIBLE);
            address_is_default.setVisibility(addressBean.getIs_default() == 1 ? View.VISIBLE : View.GONE);
            address_tag.setVisibility(!TextUtils.isEmpty(addressBean.getTag()) ? View.VISIBLE : View.GONE);
            address_tag.setText(azthStringUtils.safeString(addressBean.getTag()));

            address_area.setText(azthStringUtils.safeString(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getTown()));
            address_info.setText(azthStringUtils.safeString(addressBean.getAddress()));
            address_name.setText(azthStringUtils.safeString(addressBean.getConsigner()));
            address_phone.setText(azthStringUtils.safeString(addressBean.getMobile()));
            addressId = addressBean.getId();
        }
    }

    /**
     * Binds the address returned in an order reply and takes its ID as addressId. A null address
     * leaves the view and the previous addressId unchanged.
     */
    private void bindLogistics(azthAliOrderInfoEntity.LogisticsBean logistics) {
        if (logistics != null) {
            addressId = logistics.getId();
            layout_none_address.setVisibility(View.GONE);
            layout_default_address.setVisibility(View.VISIBLE);
            address_is_default.setVisibility(logistics.getIs_default() == 1 ? View.VISIBLE : View.GONE);
            address_tag.setVisibility(!TextUtils.isEmpty(logistics.getTag()) ? View.VISIBLE : View.GONE);
            address_tag.setText(azthStringUtils.safeString(logistics.getTag()));

            address_area.setText(azthStringUtils.safeString(logistics.getProvince() + logistics.getCity() + logistics.getDistrict() + logistics.getTown()));
            address_info.setText(azthStringUtils.safeString(logistics.getAddress()));
            address_name.setText(azthStringUtils.safeString(logistics.getConsigner()));
            address_phone.setText(azthStringUtils.safeString(logistics.getMobile()));
        }
    }

    /**
     * A null list leaves the current goods on screen. The adapter is built once, with fromType,
     * anchorId and the upgrade flag fixed at that moment; later calls only replace its data, so
     * remarks typed into the adapter are read back at submit.
     */
    private void showStoreGoods(List<azthCustomOrderInfoEntity.storeOrderInfo> logisticsBeans) {
        if (logisticsBeans == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        order_store_goods_recyclerView.setLayoutManager(linearLayoutManager);
        if (goodsListAdapter == null) {
            goodsListAdapter = new azthOrderGoodsListCustomAdapter(mContext, logisticsBeans, fromType, anchorId, upgradeGoods == 1);
            order_store_goods_recyclerView.setAdapter(goodsListAdapter);
        } else {
            goodsListAdapter.setDataList(logisticsBeans);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_sure_order_custom;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        azthEventBusManager.getInstance().unregister(this);
        releaseHandler();
    }

    /**
     * Receives every event posted to the bus on the main thread and reacts only to
     * azthEventBusBean and azthPayResultMsg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBusData) {

        if (eventBusData instanceof azthEventBusBean) {
            azthEventBusBean event = (azthEventBusBean) eventBusData;
            switch (event.getType()) {
                // Reloads with init false, so the current points switch state is sent rather than
                // the initial default.
                case "address_need_refresh":
                    refreshOrderInfo(false);
                    break;

                case "order_has_pay_result":
                    exitToHome();
                    break;

                // The bean is cast without a type check, so this event must carry an
                // AddressInfoBean; the address is bound first so the reload sends its ID.
                case "address_choose_success":
                    bindAddressInfo((azthAddressListEntity.AddressInfoBean) event.getBean());
                    refreshOrderInfo(false);
                    break;
            }
        } else if (eventBusData instanceof azthPayResultMsg) {
            azthPayResultMsg msg = (azthPayResultMsg) eventBusData;
            switch (msg.getPayResult()) {
                // Every pay result sends the user home; only the toast differs, -1 meaning
                // cancelled and 1 success, with any other code shown together with the result
                // message.
                case -1://支付取消
                    exitToHome();
                    azthToastUtils.show(mContext, "支付取消");
                    break;
                case 1:
                    exitToHome();
                    azthToastUtils.show(mContext, "支付成功");
                    break;
                default:
                    exitToHome();
                    azthToastUtils.show(mContext, "支付失败:" + msg.getResultMsg());
                    break;
            }

        }
    }

    @Override
    public void initView() {
        setStatusBarStyle(3);
        setStatusBarTranslucent(false);
        azthEventBusManager.getInstance().register(this);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("确认订单");
        titleBar.setFinishActivity(this);
        Intent intent = getIntent();
        activityGroupId = intent.getStringExtra("ACTIVITY_GROUP_ID");
        activityGoodsId = intent.getStringExtra("ACTIVITY_GOODS_ID");
        upgradeGoods = intent.getIntExtra("upgrade_goods", 0);
        promotionType = intent.getIntExtra("promotion_type", 0);
        promotionLevel = intent.getIntExtra("promotion_level", 0);
        upgradeGoodsType = intent.getIntExtra("upgrade_goods_type", 0);
        cartIds = azthStringUtils.safeString(intent.getStringExtra(KEY_CART_IDS));
        fromType = intent.getIntExtra(KEY_FROM_TYPE, 0);
        // When no goods info is passed, goodsId and specId stay empty and quantity stays 0; those
        // values go unchanged into the order-info requests.
        orderGoodsInfo = (azthCommGoodsInfoBean) intent.getSerializableExtra("order_goods_info");
        if (orderGoodsInfo != null) {
            goodsId = orderGoodsInfo.getGoods_id();//goodId
            specId = orderGoodsInfo.getSpecId();
            anchorId = orderGoodsInfo.getAnchor_id();
            quantity = orderGoodsInfo.getQuantity();
            addressId = orderGoodsInfo.getAddress_id();
            dividingGoods = orderGoodsInfo.isDividingGoods();
        }

        // Starts in the no-address state; the first order reply replaces it if the server returns
        // an address.
        layout_none_address.setVisibility(View.VISIBLE);
        layout_default_address.setVisibility(View.GONE);
        handler = new MHandler();
        // applyBalanceFlag runs first so balancePayAmount matches the switch before any branch
        // returns. When the change came from setBalanceChecked or the screen is credit-only, only
        // the totals are recalculated.
        checkbox_use_balance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                applyBalanceFlag(isChecked);
                if (updatingBalanceSwitch || creditOnly) {
                    refreshPayAmounts();
                    return;
                }
                // Turning the balance on while type 9 is selected moves to type 3; turning it off
                // while on type 3 falls back through selectDefaultPay.
                if (isChecked && selectedPayType == 9) {
                    balanceSelected = true;
                    selectPayType(KEY_BALANCE);
                } else if (!isChecked && selectedPayType == 3) {
                    selectDefaultPay();
                }
                refreshPayAmounts();
            }
        });
        // Clears any stale flag so onResume does not start a pay-status check before this screen
        // has launched a payment of its own.
        azthAppConstants.waitingPayResult = false;
        pageLoading.onLoading();
        refreshOrderInfo(true);
        // The tip shows only when the static flag equals "1" and its text is non-empty.
        if (TextUtils.equals(zfbTipFlag, "1") && !TextUtils.isEmpty(zfbTipText)) {
            view_zfb_tip.setVisibility(View.VISIBLE);
            view_zfb_tip.setText(zfbTipText);
        }
        initSections();
    }

    private void emptyStepAlpha() {
    }

    private void emptyStepBeta() {
    }

    private void emptyStepGamma() {
    }

    private void emptyStepDelta() {
    }

    private void emptyStepEpsilon() {
    }

    private void emptyStepZeta() {
    }

    private void emptyStepEta() {
    }

    private void emptyStepTheta() {
    }

    private void emptyStepIota() {
    }

    private void emptyStepKappa() {
    }

    private void emptyStepLambda() {
    }

    private void emptyStepMu() {
    }

    private void emptyStepNu() {
    }

    private void emptyStepXi() {
    }

    private void emptyStepOmicron() {
    }

    private void emptyStepPi() {
    }

    private void emptyStepRho() {
    }

    private void emptyStepSigma() {
    }

    private void emptyStepTau() {
    }

    private void initSections() {
        emptyStepAlpha();
        emptyStepBeta();
        emptyStepMu();
        emptyStepNu();
        emptyStepXi();
        emptyStepOmicron();
        emptyStepPi();
        emptyStepRho();
        emptyStepSigma();
        emptyStepTau();
        emptyStepGamma();
        emptyStepDelta();
        emptyStepEpsilon();
        emptyStepZeta();
        emptyStepEta();
        emptyStepTheta();
        emptyStepIota();
        emptyStepKappa();
        emptyStepLambda();
    }

    @Override
    public void initData() {
        // Wallet and credit row clicks go through selectPayType, which may reload the regular
        // order when the type changes.
        radioButton_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayType(KEY_ZFB);
            }
        });
        radioButton_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayType(KEY_WX);
            }
        });
        radioButton_zuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayType(KEY_ZUAN);
            }
        });
        // The points switch only recalculates locally; the new useScore value reaches the server
        // on the next reload or submit.
        radioButtonScore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshPayAmounts();
            }
        });
    }

    /**
     * Bumps requestSeq before loading, so only the newest request's callbacks act. isInit selects
     * the initial useScore instead of the switch state and lets refreshScore turn the points
     * switch on.
     */
    private void refreshOrderInfo(boolean isInit) {
        requestSeq += 1;
        int seq = requestSeq;
        if (hasActivityGoods()) {
            loadActivityOrder(isInit, seq);
            return;
        }
        loadOrderInfo(isInit, seq);
    }

    /**
     * Builds the agreement line from two clickable spans: the leading prompt text, drawn grey,
     * toggles the agreement, and the title, in the app's primary colour, opens agreementUrl in a
     * web page.
     */
    private void buildAgreementText() {
        final int color = azthAppConfigManager.getInstance().getPrimaryColor();
        final String title = agreementTitle;
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        builder.append("阅读并同意");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggleAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(azthColorUtils.parseColor("#999999"));
            }
        }, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // agreementTitle is set through safeString just before the only call, so it is never null
        // here and the second span starts at builder.length() - title.length().
        builder.append(title);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                azthPageManager.openWebPage(mContext, agreementTitle, agreementUrl, 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
            }
        }, builder.length() - title.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is needed for the spans to receive clicks; the transparent highlight
        // stops the tapped span from being shaded.
        tv_check.setMovementMethod(LinkMovementMethod.getInstance());
        tv_check.setText(builder);
        tv_check.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private boolean hasActivityGoods() {
        return !TextUtils.isEmpty(activityGoodsId);
    }

    /**
     * The activity request sends useScore 1 on the first load and the switch state afterwards; the
     * quantity, spec and both activity IDs go with the address.
     */
    private void loadActivityOrder(final boolean init, final int seq) {
        int useScore = 1;
        if (!init) {
            useScore = radioButtonScore.isChecked() ? 1 : 0;
        }

        final String addressId2 = azthStringUtils.safeString(addressId);
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .previewActivityOrder(
                        addressId2,
                        goodsId,
                        quantity,
                        specId,
                        azthStringUtils.safeString(activityGoodsId),
                        azthStringUtils.safeString(activityGroupId),
                        useScore
                )
                .enqueue(new azthNewSimpleHttpCallback<azthCSActOrderInfoEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        // Replies to a superseded request are dropped before the base callback
                        // runs.
                        if (seq != requestSeq) return;
                        super.error(code, msg);
                        if (pageLoading != null) {
                            // The loading view turns into an error tip whose button closes the
                            // screen; pay types are still loaded so the options reflect the
                            // account.
                            pageLoading.setTipClick(msg, "返回", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                        }
                        loadPayTypes(seq);
                    }

                    @Override
                    public void success(azthCSActOrderInfoEntity entity) {
                        if (seq != requestSeq) return;
                        super.success(entity);
                        pageLoading.setVisibility(View.GONE);
                        // The activity reply holds one shop and one goods item, so it is wrapped
                        // into a one-store list with one goods bean to reuse the same adapter as
                        // the regular order.
                        goodsNum = entity.getNum();
                        azthAliOrderInfoEntity.LogisticsBean logisticsBean = entity.getAddress();
                        bindLogistics(logisticsBean);
                        List<azthCustomOrderInfoEntity.storeOrderInfo> shopBeanWrapper = new ArrayList<>();
                        azthCustomOrderInfoEntity.storeOrderInfo storeOrderInfo = new azthCustomOrderInfoEntity.storeOrderInfo();
                        azthCSActOrderInfoEntity.ShopBean shopInfo = entity.getShop();
                        if (shopInfo != null) {
                            storeOrderInfo.setShop_id(shopInfo.getId());
                            storeOrderInfo.setShop_image(shopInfo.getShop_logo());
                            storeOrderInfo.setShop_name(shopInfo.getShop_name());
                            storeOrderInfo.setShop_order_money(entity.getOrder_money());
                            storeOrderInfo.setShippin_money(entity.getShipping_money());
                        }

                        List<azthCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> goods_list = new ArrayList<>();
                        azthCustomOrderInfoEntity.storeOrderInfo.GoodsListBean goodsBean = new azthCustomOrderInfoEntity.storeOrderInfo.GoodsListBean();
                        azthCSActOrderInfoEntity.GoodsInfoBean goods_infoBean = entity.getGoods_info();
                        if (goods_infoBean != null) {
                            goodsBean.setId(goods_infoBean.getId());
                            goodsBean.setGoods_name(goods_infoBean.getGoods_name());
                            goodsBean.setGoods_picture(goods_infoBean.getImage());
                            goodsBean.setNum(goodsNum + "");
                            goodsBean.setPrice(entity.getActivity_price());
                        }
                        // Without SKU info the spec label falls back to a fixed "none" text and
                        // skuId keeps its previous value.
                        azthCSActOrderInfoEntity.SKUBean sku_infoBean = entity.getSku_info();
                        if (sku_infoBean != null) {
                            skuId = sku_infoBean.getId();
                            goodsBean.setSpec("规格：" + sku_infoBean.getName() + sku_infoBean.getSpec());
                        } else {
                            goodsBean.setSpec("规格：无");
                        }
                        // Rebate price and rebate are cleared so the adapter shows none for
                        // activity goods.
                        goodsBean.setRebate_price("");
                        goodsBean.setGoods_rebate("");
                        goods_list.add(goodsBean);
                        storeOrderInfo.setGoods_list(goods_list);
                        shopBeanWrapper.add(storeOrderInfo);
                        showStoreGoods(shopBeanWrapper);
                        orderMoney = azthStringUtils.safeString(entity.getOrder_money());
                        order_goods_total_money.setText(azthString2SpannableStringUtil.formatPrice(orderMoney));
                        score = entity.getScore();
                        scoreMoney = entity.getScore_money();
                        refreshScore(init);
                        refreshPayAmounts();
                        // Activity orders take no coupons; passing null hides the coupon row.
                        showCoupons(null);
                        loadPayTypes(seq);
                    }
                });
    }


    /**
     * Asks azthShoppingPayUtils which third-party payments exist, shows only those rows, and then
     * checks the credit status. A stale seq makes the callback return without touching the views.
     */
    private void loadPayTypes(final int seq) {
        azthShoppingPayUtils.checkPayType(mContext, new azthShoppingPayUtils.OnPayTypeListener() {
            @Override
            public void onResult(boolean hasWxpay, boolean hasAlipay) {
                if (seq != requestSeq) return;
                hasWechatPay = hasWxpay;
                azthSureOrderCustomActivity.this.hasAlipay = hasAlipay;
                if (hasWxpay) {
                    radioButton_wx.setVisibility(View.VISIBLE);
                } else {
                    radioButton_wx.setVisibility(View.GONE);
                }
                if (hasAlipay) {
                    radioButton_zfb.setVisibility(View.VISIBLE);
                } else {
                    radioButton_zfb.setVisibility(View.GONE);
                }
                // The divider between the WeChat and Alipay rows is shown only when both are
                // available.
                if (hasWxpay && hasAlipay) {
                    radio_line.setVisibility(View.VISIBLE);
                } else {
                    radio_line.setVisibility(View.GONE);
                }
                loadCreditStatus(hasAlipay, hasWxpay, seq);
            }
        });
    }

    /**
     * Credit status 1 shows the balance row and loads the balance. Any other status hides it, sets
     * the balance amount to userShowCredit or "0", and moves off type 3 if it was selected.
     */
    private void loadCreditStatus(final boolean hasAlipay, final boolean hasWxpay, final int seq) {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .checkShopCredit("")
                .enqueue(new azthNewSimpleHttpCallback<azthcustomCheckCreditEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);

                    }

                    @Override
                    public void success(azthcustomCheckCreditEntity entity) {
                        if (seq != requestSeq) return;
                        super.success(entity);
                        int status = entity.getCredit_status();
                        // Only status 1 counts as credit being available; every other value takes
                        // the else branch.
                        if (status == 1) {
                            layout_order_balance.setVisibility(View.VISIBLE);
                            loadBalanceInfo(hasAlipay, seq);
                        } else {
                            layout_order_balance.setVisibility(View.GONE);
                            if (customCreditPay) {
                                balancePayAmount = userShowCredit;
                            } else {
                                balancePayAmount = "0";
                            }
                            // Fallback order is type 9 when customized credit is on, else Alipay
                            // when present, else WeChat.
                            if (selectedPayType == 3) {
                                if (customizedCreditSwitch) {
                                    selectPayType(KEY_ZUAN);
                                } else if (hasAlipay) {
                                    selectPayType(KEY_ZFB);
                                } else {
                                    selectPayType(KEY_WX);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Works out the applicable balance and then the pay type. The user info request runs when the
     * screen is credit-only or custom credit pay is off; otherwise userShowCredit from the order
     * reply is used without a request.
     */
    private void loadBalanceInfo(final boolean hasAlipay, final int seq) {
        if (creditOnly || !customCreditPay) {
            azthNetManager.getInstance().getApi(azthNetApi.class)
                    .getUserIndex("")
                    .enqueue(new azthNewSimpleHttpCallback<azthUserEntity.UserInfo>(mContext) {
                        @Override
                        public void success(azthUserEntity.UserInfo entity) {
                            if (seq != requestSeq) return;
                            super.success(entity);
                            String newBalance = azthStringUtils.safeString(entity.getSeller_credit());
                            String custom_credit_text = entity.getCustom_credit_text();
                            float balance = azthStringUtils.parseFloat(newBalance, 0);
                            // A positive seller credit switches to custom_credit with its text
                            // label; otherwise credit is used and shown as a price. Example:
                            // seller_credit "5" shows custom_credit_text, while seller_credit "0"
                            // shows the formatted credit.
                            if (balance > 0) {
                                newBalance = azthStringUtils.safeString(entity.getCustom_credit());
                                tv_balance_money.setText(azthStringUtils.safeString(custom_credit_text));
                            } else {
                                newBalance = azthStringUtils.safeString(entity.getCredit());
                                tv_balance_money.setText(azthString2SpannableStringUtil.formatPrice(newBalance));
                            }
                            userBalance = newBalance;
                            // Credit-only screens always end on type 3 with the whole balance
                            // offered and the switch on.
                            if (creditOnly) {
                                setBalanceChecked(true);
                                submitPayType = 3;
                                balancePayAmount = userBalance;
                                selectPayType(KEY_BALANCE);
                            } else {
                                // Type 9 keeps its selection; only the switch's clickability and
                                // checked state are updated.
                                if (selectedPayType == 9) {
                                    refreshBalanceUi();
                                    return;
                                }
                                if (azthStringUtils.parseFloat(userBalance, 0) > 0) {
                                    // With a positive balance and a third-party type selected, the
                                    // offered amount follows the switch. Example: balance "30",
                                    // type 1, switch on gives balancePayAmount "30" and type 1 is
                                    // reselected to refresh the icons.
                                    if (selectedPayType == 1 || selectedPayType == 2) {
                                        if (checkbox_use_balance.isChecked()) {
                                            balancePayAmount = userBalance;
                                        } else {
                                            balancePayAmount = "0";
                                        }
                                        if (selectedPayType == 1) {
                                            selectPayType(KEY_WX);
                                        } else {
                                            selectPayType(KEY_ZFB);
                                        }
                                    } else {
                                        setBalanceChecked(true);
                                        balancePayAmount = userBalance;
                                        submitPayType = 3;
                                        selectPayType(KEY_BALANCE);
                                    }
                                } else {
                                    // A zero or unparsable balance locks the switch off and moves
                                    // off type 3 through the same fallback order as
                                    // loadCreditStatus.
                                    setBalanceChecked(false);
                                    checkbox_use_balance.setClickable(false);
                                    balancePayAmount = "0";
                                    if (selectedPayType == 3) {
                                        if (customizedCreditSwitch) {
                                            selectPayType(KEY_ZUAN);
                                        } else if (hasAlipay) {
                                            selectPayType(KEY_ZFB);
                                        } else {
                                            selectPayType(KEY_WX);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void error(int code, String msg) {
                            // On failure the balance row stays visible only in credit-only mode,
                            // which has no other pay row to show.
                            if (seq != requestSeq) return;
                            super.error(code, msg);
                            if (creditOnly) {
                                layout_order_balance.setVisibility(View.VISIBLE);
                            } else {
                                layout_order_balance.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            // Uses the credit figure from the order reply; with the balance switch off, a
            // third-party type offers "0".
            userBalance = userShowCredit;
            if (selectedPayType == 9) {
                refreshBalanceUi();
                return;
            }
            if (azthStringUtils.parseFloat(userBalance, 0) > 0) {
                if (selectedPayType == 1 || selectedPayType == 2) {
                    if (checkbox_use_balance.isChecked()) {
                        balancePayAmount = userBalance;
                    } else {
                        balancePayAmount = "0";
                    }
                } else {
                    setBalanceChecked(true);
                    balancePayAmount = userBalance;
                }
            } else {
                setBalanceChecked(false);
                checkbox_use_balance.setClickable(false);
            }
            // Type 3 stays only when the user explicitly chose the balance (balanceSelected);
            // otherwise it falls back to type 9, Alipay or WeChat.
            if (selectedPayType == 3) {
                if (balanceSelected) {
                    selectPayType(KEY_BALANCE);
                    return;
                }
                if (customizedCreditSwitch) {
                    selectPayType(KEY_ZUAN);
                } else if (hasAlipay) {
                    selectPayType(KEY_ZFB);
                } else {
                    selectPayType(KEY_WX);
                }
            }
        }
    }

    /**
     * The regular request sends the current selectedPayType and couponId, which is why pay-type
     * and coupon changes reload it. useScore is 0 on the first load and follows the switch
     * afterwards.
     */
    private void loadOrderInfo(final boolean init, final int seq) {
        int useScore = 0;
        if (!init) {
            useScore = radioButtonScore.isChecked() ? 1 : 0;
        }

        final String addressId2 = azthStringUtils.safeString(addressId);
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .confirmShopOrder(selectedPayType, addressId2,
                        goodsId,
                        quantity,
                        specId,
                        "",
                        azthStringUtils.safeString(couponId),
                        upgradeGoods,
                        promotionType,
                        promotionLevel,
                        upgradeGoodsType,
                        useScore)
                .enqueue(new azthNewSimpleHttpCallback<azthCustomOrderInfoEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        if (seq != requestSeq) return;
                        super.error(code, msg);
                        if (pageLoading != null) {
                            pageLoading.setTipClick(msg, "返回", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                        }
                        loadPayTypes(seq);
                    }

                    @Override
                    public void success(azthCustomOrderInfoEntity entity) {
                        if (seq != requestSeq) return;
                        super.success(entity);
                        pageLoading.setVisibility(View.GONE);
                        azthAliOrderInfoEntity.LogisticsBean logisticsBean = entity.getAddress();
                        bindLogistics(logisticsBean);
                        List<azthCustomOrderInfoEntity.storeOrderInfo> goodsInfos = entity.getOrder();
                        showStoreGoods(goodsInfos);
                        orderMoney = azthStringUtils.safeString(entity.getOrder_money());
                        order_goods_total_money.setText(azthString2SpannableStringUtil.formatPrice(orderMoney));
                        score = entity.getScore();
                        scoreMoney = entity.getScore_money();
                        // The reduction amount comes from the server; refreshReduction turns it
                        // into the reduction row.
                        fullReductionMoney = entity.getFull_reduction_money();
                        List<azthReductionEntity> reduction = entity.getReduction();
                        // A null reduction list keeps the previous entries for the reduction
                        // dialog.
                        if (reduction != null) {
                            reductionList.clear();
                            reductionList.addAll(reduction);
                        }
                        refreshScore(init);
                        refreshReduction();
                        showCoupons(entity.getShop_coupon());

                        // Custom credit pay records the credit fee and displayable credit and
                        // swaps the plain balance text for the reply's credit text.
                        customCreditPay = TextUtils.equals(entity.getCustom_credit_pay(), "1");
                        if (customCreditPay) {
                            creditFee = entity.getCredit_fee();
                            userShowCredit = entity.getUser_show_credit();
                            tv_balance_money.setVisibility(View.GONE);
                            tv_balance_money2.setVisibility(View.VISIBLE);
                            tv_balance_money2.setText(azthStringUtils.safeString(entity.getCustom_credit_text()));
                        }
                        // Customized credit shows the type 9 row, stores its amount for the submit
                        // check, and labels it with the reply's name.
                        customizedCreditSwitch = TextUtils.equals(entity.getCustomized_credit_switch(), "1");
                        if (customizedCreditSwitch) {
                            if (radioButton_zuan != null) {
                                radioButton_zuan.setVisibility(View.VISIBLE);
                            }
                            if (viewZuanLine != null) {
                                viewZuanLine.setVisibility(View.VISIBLE);
                            }
                            walletBalance = entity.getCustomized_credit();
                            if (tv_money_zuan != null) {
                                tv_money_zuan.setText("￥" + entity.getCustomized_credit());
                            }
                            if (tv_zuan_title != null) {
                                tv_zuan_title.setText(azthStringUtils.safeString(entity.getCustomized_credit_name()));
                            }
                        }
                        // The credit message is HTML from the server and is rendered through
                        // Html.fromHtml.
                        tv_balance_des.setText(Html.fromHtml(azthStringUtils.safeString(entity.getCredit_msg())));

                        refreshPayAmounts();
                        // Credit-only mode hides every other pay row, skips the pay-type and
                        // credit-status checks, and goes straight to loadBalanceInfo, which forces
                        // type 3; the agreement text and bottom service row are then shown.
                        if (TextUtils.equals(entity.getCredit_only(), "1")) {
                            creditOnly = true;
                            layout_order_balance.setVisibility(View.VISIBLE);
                            radioButton_wx.setVisibility(View.GONE);
                            radioButton_zfb.setVisibility(View.GONE);
                            radioButton_zuan.setVisibility(View.GONE);
                            view_yue_line.setVisibility(View.GONE);

                            viewZuanLine.setVisibility(View.GONE);
                            radio_line.setVisibility(View.GONE);
                            // hasAlipay is passed as true, but with creditOnly set loadBalanceInfo
                            // never uses it, because its credit-only branch always selects the
                            // balance.
                            loadBalanceInfo(true, seq);
                            agreementTitle = azthStringUtils.safeString(entity.getUp_installment_title());
                            agreementUrl = azthStringUtils.safeString(entity.getUp_installment_content());
                            ll_bottom_service.setVisibility(View.VISIBLE);
                            buildAgreementText();
                        } else {
                            loadPayTypes(seq);
                        }
                    }
                });
    }

    /**
     * Shows the points row when score and scoreMoney are both present and not "0". The name comes
     * from the first cached azthCheckShopEntity, else a fixed default. Example: score "100" and
     * scoreMoney "1" read as available 100 points deducting 1 yuan.
     */
    private void refreshScore(boolean init) {
        if (!TextUtils.isEmpty(score) && !TextUtils.equals("0", score) && !TextUtils.isEmpty(scoreMoney) && !TextUtils.equals("0", scoreMoney)) {
            layout_order_score.setVisibility(View.VISIBLE);
            String scoreName = "";
            ArrayList<azthCheckShopEntity> list = azthDataCacheUtils.readList(mContext, azthCheckShopEntity.class);
            if (list != null && list.size() > 0) {
                scoreName = list.get(0).getScore_custom_name();
            }
            if (TextUtils.isEmpty(scoreName)) {
                scoreName = "积分";
            }
            tvOrderScore.setText("可用" + score + scoreName + "抵扣" + scoreMoney + "元");
            // Only the first load turns the points switch on; later reloads keep the user's
            // choice.
            if (init) {
                setScoreChecked(true);
            }
        } else {
            layout_order_score.setVisibility(View.GONE);
        }
    }

    /**
     * Skips setChecked when the state already matches, so the listener and its recalculation run
     * only on a real change.
     */
    private void setScoreChecked(boolean checked) {
        if (radioButtonScore.isChecked() == checked) {
            return;
        }
        radioButtonScore.setChecked(checked);
    }

    /**
     * Shows the reduction as "-￥" plus the amount only when the amount is neither empty nor "0".
     */
    private void refreshReduction() {
        layout_order_choose_reduce.setVisibility(View.GONE);
        if (TextUtils.isEmpty(fullReductionMoney) || TextUtils.equals("0", fullReductionMoney)) {
            layout_order_choose_reduce.setVisibility(View.GONE);
        } else {
            layout_order_choose_reduce.setVisibility(View.VISIBLE);
            tv_reduce_view.setText("-￥" + azthStringUtils.safeString(fullReductionMoney));
        }
    }

    /**
     * Payable amount is order total plus creditFee when the balance switch is on, minus coupon,
     * minus points value when the points switch is on, rounded half-even to two places with
     * trailing zeros stripped. Example: 100 + 5 - 10 - 3 gives "92"; 12.345 rounds to "12.34".
     */
    private void refreshPayAmounts() {
        if (TextUtils.isEmpty(orderMoney)) {
            return;
        }
        BigDecimal total = new BigDecimal(azthStringUtils.safeString(orderMoney));
        // This local balancePayAmount hides the field of the same name; it holds creditFee, or "0"
        // when the switch is off or no fee is set.
        BigDecimal balancePayAmount = new BigDecimal(checkbox_use_balance.isChecked() ? (TextUtils.isEmpty(creditFee) ? "0" : creditFee) : "0");
        BigDecimal couponTotal = new BigDecimal(TextUtils.isEmpty(couponMoney) ? "0" : couponMoney);
        BigDecimal score_money = new BigDecimal(radioButtonScore.isChecked() ? (TextUtils.isEmpty(scoreMoney) ? "0" : scoreMoney) : "0");
        BigDecimal realTotal = total.add(balancePayAmount).subtract(couponTotal).subtract(score_money);
        //实际付款
        payableAmount = realTotal.setScale(2, BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros().toPlainString();
        // A coupon larger than the total would go negative, so the shown amount is clamped to "0",
        // e.g. 50 - 80 shows 0.
        if (azthStringUtils.parseFloat(payableAmount, 0) < 0) {
            payableAmount = "0";
        }
        order_pay_total_money.setText(azthString2SpannableStringUtil.formatPrice(payableAmount));
        //商品金额
        String orderTotal = total.subtract(couponTotal).setScale(2, BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros().toPlainString();
        // The goods total line shows order money minus coupon only, without the fee or points, and
        // is also clamped at zero.
        if (azthStringUtils.parseFloat(orderTotal, 0) < 0) {
            orderTotal = "0";
        }
        order_goods_total_money.setText(azthString2SpannableStringUtil.formatPrice(orderTotal));
    }

    /**
     * Splits coupons into usable and unusable by isComplated and marks the usable one matching
     * couponId as selected. An empty or null list hides the row and leaves both lists as they
     * were, so the coupon dialog opens only after a non-empty load.
     */
    private void showCoupons(List<azthCustomCouponListEntity.CouponInfoBean> infoBeans) {
        if (infoBeans == null) {
            infoBeans = new ArrayList<>();
        }
        if (infoBeans.size() == 0) {
            layout_order_choose_coupon.setVisibility(View.GONE);
            return;
        }
        layout_order_choose_coupon.setVisibility(View.VISIBLE);
        usableCoupons = new ArrayList<>();
        unusableCoupons = new ArrayList<>();
        for (int i = 0; i < infoBeans.size(); i++) {
            // Only usable coupons get their selection flag updated; unusable ones are added
            // unchanged.
            if (infoBeans.get(i).isComplated()) {
                String id = azthStringUtils.safeString(infoBeans.get(i).getId());
                infoBeans.get(i).setHas_selected(TextUtils.equals(couponId, id));
                usableCoupons.add(infoBeans.get(i));
            } else {
                unusableCoupons.add(infoBeans.get(i));
            }
        }

        // With no coupon chosen the row shows how many are usable in grey; otherwise it shows the
        // deducted amount in red.
        if (TextUtils.isEmpty(couponId)) {
            order_coupon_money.setText(String.format("%s张可用", usableCoupons.size()));
            order_coupon_money.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            order_coupon_money.setText(String.format("-￥%s", couponMoney));
            order_coupon_money.setTextColor(getResources().getColor(R.color.text_red));
        }
    }

    /**
     * When a payment left the app, the flag is cleared and one status check is sent at once; the
     * pay password status is refreshed on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (azthAppConstants.waitingPayResult) {
            azthAppConstants.waitingPayResult = false;
            showProgressDialog();
            scheduleStatusCheck(false, payStatusParam);
        }
        refreshUserStatus();
    }

    /**
     * Updates hasPayPassword from the server; a failed request leaves the previous value in place.
     */
    private void refreshUserStatus() {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getPayPasswordStatus("")
                .enqueue(new azthNewSimpleHttpCallback<azthcustomCheckCreditEntity>(mContext) {

                    @Override
                    public void success(azthcustomCheckCreditEntity entity) {
                        super.success(entity);
                        hasPayPassword = entity.getStatus() == 1;
                    }
                });
    }

    /**
     * Flips agreementChecked and swaps the check image: an outlined circle when off, the check
     * icon tinted with the primary colour when on, with bounds set to its intrinsic size.
     */
    private void toggleAgreement() {
        if (agreementChecked) {
            agreementChecked = false;
            iv_check_bg.setImageResource(R.drawable.azthshape_circle_login_check_stroke);
        } else {
            agreementChecked = true;
            Drawable drawable = azthCommonUtils.tintDrawable(getResources().getDrawable(R.drawable.azthicon_share_right_selected), azthAppConfigManager.getInstance().getPrimaryColor());
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            iv_check_bg.setImageDrawable(drawable);
        }
    }

    /**
     * Runs status checks on message code 111 on the thread that built it, which is the main thread
     * via initView. A missing or wrongly typed payload sends the user home instead of polling.
     */
    private class MHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 111) {
                if (msg.obj != null && msg.obj instanceof azthOrderPayStatusParam) {
                    checkPayStatus((azthOrderPayStatusParam) msg.obj);
                } else {
                    exitToHome();
                }
            }
        }
    }


    /**
     * The flag is raised only around setChecked so the switch listener skips pay-type changes;
     * applyBalanceFlag runs again afterwards because setChecked does not call the listener when
     * the state is unchanged.
     */
    private void setBalanceChecked(final boolean checked) {
        updatingBalanceSwitch = true;
        checkbox_use_balance.setChecked(checked);
        updatingBalanceSwitch = false;
        applyBalanceFlag(checked);
    }

    /**
     * When on, the offered amount is userShowCredit under custom credit pay and userBalance
     * otherwise; when off it is "0".
     */
    private void applyBalanceFlag(final boolean checked) {
        if (checked) {
            balancePayAmount = customCreditPay ? userShowCredit : userBalance;
        } else {
            balancePayAmount = "0";
        }
    }

    /**
     * Queries the pay status for the stored order number and jump type. Status "2" or "3" shows
     * the server's description and goes home, an error goes home with its message, and any other
     * status retries after a delay.
     */
    private void checkPayStatus(final azthOrderPayStatusParam param) {
        if (param == null) {
            return;
        }
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .queryPayStatus(param.getOrder_sn(), param.getJump_type())
                .enqueue(new azthNewSimpleHttpCallback<azthOrderPayStatusEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        azthToastUtils.show(mContext, msg);
                        exitToHome();
                    }

                    @Override
                    public void success(azthOrderPayStatusEntity orderPayStatusEntity) {
                        super.success(orderPayStatusEntity);
                        if (orderPayStatusEntity == null) {
                            return;
                        }
                        LogUtils.d("orderPayStatusEntity:" + orderPayStatusEntity.getPay_status() + " :: " + orderPayStatusEntity.getPay_status_desc());
                        // Both ending statuses act the same here; only the server's description
                        // tells them apart.
                        if (TextUtils.equals(orderPayStatusEntity.getPay_status(), "2")) {
                            azthToastUtils.show(mContext, azthStringUtils.safeString(orderPayStatusEntity.getPay_status_desc()));
                            exitToHome();
                        } else if (TextUtils.equals(orderPayStatusEntity.getPay_status(), "3")) {
                            azthToastUtils.show(mContext, azthStringUtils.safeString(orderPayStatusEntity.getPay_status_desc()));
                            exitToHome();
                        } else {
                            // Pending results are re-checked every 3000 ms until an ending status,
                            // an error, or onDestroy clearing the handler.
                            scheduleStatusCheck(true, param);
                        }
                    }
                });
    }

    /**
     * Removes the pending code 111 message and then every other queued callback and message.
     */
    private void releaseHandler() {
        if (handler != null) {
            handler.removeMessages(111);
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Closes the progress dialog, opens the home page and finishes; every payment outcome, success
     * or not, ends here.
     */
    private void exitToHome() {
        dismissProgressDialog();
        azthPageManager.openHomePage(mContext, 0, 0);
        finish();
    }

    /**
     * Clears all three icons, sets the chosen one and the numeric type, updates the balance
     * switch, and reloads the regular order only if the type changed. Example: from type 2, KEY_WX
     * sets type 1 and reloads; picking KEY_WX again does not reload.
     */
    private void selectPayType(String key) {
        int old = selectedPayType;
        mIvPayZfb.setSelected(false);
        mIvPayWx.setSelected(false);
        iv_pay_zuan.setSelected(false);
        switch (key) {
            case KEY_ZUAN:
                balanceSelected = false;
                selectedPayType = 9;
                iv_pay_zuan.setSelected(true);
                refreshBalanceUi();
                refreshIfNeeded(old != selectedPayType);
                return;
            // The balance type selects no icon and leaves balanceSelected unchanged; it forces the
            // balance switch on.
            case KEY_BALANCE:
                selectedPayType = 3;
                setBalanceChecked(true);
                refreshBalanceUi();
                refreshIfNeeded(old != selectedPayType);
                return;
            case KEY_WX:
                balanceSelected = false;
                selectedPayType = 1;
                mIvPayWx.setSelected(true);
                refreshBalanceUi();
                refreshIfNeeded(old != selectedPayType);
                return;
            // KEY_ZFB and any unmatched key both end on type 2.
            case KEY_ZFB:
            default:
                balanceSelected = false;
                selectedPayType = 2;
                mIvPayZfb.setSelected(true);
                refreshBalanceUi();
                refreshIfNeeded(old != selectedPayType);
                break;
        }
    }

    /**
     * Type 9 forces the balance switch off but leaves it clickable when a balance exists;
     * credit-only forces it on and locks it; otherwise it is clickable only with a positive
     * balance and is forced off without one.
     */
    private void refreshBalanceUi() {
        if (selectedPayType == 9) {
            setBalanceChecked(false);
            checkbox_use_balance.setClickable(azthStringUtils.parseFloat(userBalance, 0) > 0);
        } else if (creditOnly) {
            setBalanceChecked(true);
            checkbox_use_balance.setClickable(false);
        } else if ((azthStringUtils.parseFloat(userBalance, 0) > 0)) {
            checkbox_use_balance.setClickable(true);
        } else {
            setBalanceChecked(false);
            checkbox_use_balance.setClickable(false);
        }
    }

    /**
     * Activity orders do not send the pay type with their request, so a type change never reloads
     * them.
     */
    private void refreshIfNeeded(boolean changed) {
        if (!changed || hasActivityGoods()) {
            return;
        }
        refreshOrderInfo(false);
    }

    /**
     * The submit button is disabled to block repeat taps; only the error callbacks enable it
     * again, since success leaves the screen or hands off to payment.
     */
    private void submitOrder() {
        if (bt_submit_order != null) {
            bt_submit_order.setEnabled(false);
        }
        if (hasActivityGoods()) {
            submitActivityOrder();
        } else {
            submitNormalOrder();
        }
    }

    //活动商品订单提交
    private void submitActivityOrder() {
        // Remarks come from the goods adapter. The pay type becomes 3 when the offered balance
        // covers the payable amount, and the activity goods count from the reply is sent.
        showLoadingDialog(false);
        String remarks = "";
        if (goodsListAdapter != null) {
            remarks = goodsListAdapter.remarksToJson();
        }
        submitPayType = selectedPayType;

        // Example: balance "50" against payable "30" submits type 3 even if WeChat was selected.
        if (azthStringUtils.parseFloat(balancePayAmount, 0) >= azthStringUtils.parseFloat(payableAmount, 0)) {
            submitPayType = 3;
        }
        int useScore = 0;
        if (radioButtonScore.isChecked()) {
            useScore = 1;
        }
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .payActivityOrder(
                        azthStringUtils.safeString(addressId),
                        goodsId,
                        goodsNum,
                        azthStringUtils.safeString(skuId),
                        azthStringUtils.safeString(activityGoodsId),
                        azthStringUtils.safeString(activityGroupId),
                        remarks,
                        useScore,
                        balancePayAmount,
                        azthStringUtils.safeString(payPassword),
                        submitPayType)
                .enqueue(new azthNewSimpleHttpCallback<azthOrderCustomPayInfoEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if (bt_submit_order != null) {
                            bt_submit_order.setEnabled(true);
                        }
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void success(azthOrderCustomPayInfoEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        orderId = entity.getOrder_id();
                        azthEventBusManager.getInstance().post(new azthEventBusBean("event_shopping_cart_change"));
                        // Type 1 starts WeChat payment, type 2 starts Alipay with the returned
                        // string, and any other type was settled on the server, so the screen goes
                        // home.
                        if (submitPayType == 1) {
                            azthPayInfoBean payObj = entity.getPayObj();
                            azthPayManager.payWeChat(mContext, payObj, new azthPayManager.PayListener() {
                                @Override
                                public void onResult(int type, String msg) {
                                    exitToHome();
                                }
                            });
                        } else if (submitPayType == 2) {
                            String aliPayInfo = entity.getPayStr();
                            azthPayManager.payAli(mContext, aliPayInfo, new azthPayManager.PayListener() {
                                @Override
                                public void onResult(int type, String msg) {
                                    exitToHome();
                                }
                            });
                        } else {
                            exitToHome();
                        }
                    }
                });
    }

    //普通订单提交
    private void submitNormalOrder() {
        // For type 9 no balance is sent and the type stays 9; otherwise the balance amount is sent
        // and type 3 replaces the selection when it covers the payable amount.
        showLoadingDialog(false);
        String remarks = "";
        if (goodsListAdapter != null) {
            remarks = goodsListAdapter.remarksToJson();
        }
        String creditAmount;
        if (selectedPayType == 9) {
            creditAmount = "0";
            submitPayType = selectedPayType;
        } else {
            creditAmount = balancePayAmount;
            // Example: balance "20" and payable "50" keep the selected type, so the user pays the
            // rest through it; balance "60" submits type 3.
            if (azthStringUtils.parseFloat(creditAmount, 0) >= azthStringUtils.parseFloat(payableAmount, 0)) {
                submitPayType = 3;
            } else {
                submitPayType = selectedPayType;
            }
        }
        int useScore = 0;
        if (radioButtonScore.isChecked()) {
            useScore = 1;
        }
        final String couponId2 = azthStringUtils.safeString(couponId);
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .payShopOrder(
                        azthStringUtils.safeString(addressId),
                        creditAmount,
                        submitPayType,
                        remarks,
                        couponId2,
                        payPassword,
                        upgradeGoods,
                        promotionType,
                        promotionLevel,
                        upgradeGoodsType,
                        useScore
                )
                .enqueue(new azthNewSimpleHttpCallback<azthOrderCustomPayInfoEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if (bt_submit_order != null) {
                            bt_submit_order.setEnabled(true);
                        }
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void success(azthOrderCustomPayInfoEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        if (entity == null) {
                            return;
                        }
                        orderId = entity.getOrder_id();
                        azthEventBusManager.getInstance().post(new azthEventBusBean("event_shopping_cart_change"));
                        //jump_type：1 跳转小程序支付，2 打开支付链接，其他 直接支付
                        if (TextUtils.equals(entity.getJump_type(), "1")) {
                            // The flag is set before leaving the app so onResume starts the status
                            // check; payStatusParam is assigned only after the mini program opens,
                            // so if opening throws, the earlier value, possibly null, is what the
                            // check receives.
                            if (entity.getJump_param() != null) {
                                try {
                                    azthMiniProgramEntity miniProgramEntity = new azthMiniProgramEntity();
                                    miniProgramEntity.setUserName(entity.getJump_param().getXcx_origin_id());
                                    miniProgramEntity.setPath(entity.getJump_param().getXcx_path());
                                    miniProgramEntity.setMiniprogram_type(entity.getJump_param().getMiniProgramType());
                                    azthAppConstants.waitingPayResult = true;
                                    azthPageManager.launchMiniProgramJson(mContext, new Gson().toJson(miniProgramEntity));
                                    payStatusParam = new azthOrderPayStatusParam(entity.getJump_param().getOrder_sn(), "1");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (TextUtils.equals(entity.getJump_type(), "2")) {
                            // Here the flag and status parameters are set before the link is
                            // opened, so even a link that fails to open leads to a status check on
                            // the next resume.
                            if (entity.getJump_param() != null) {
                                azthAppConstants.waitingPayResult = true;
                                payStatusParam = new azthOrderPayStatusParam(entity.getJump_param().getOrder_sn(), "2");
                                String url = azthStringUtils.safeString(entity.getJump_param().getUrl());
                                try {
                                    Uri alipayUrl = Uri.parse(url);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, alipayUrl);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    azthToastUtils.show(mContext, "参数有误");
                                }
                            }
                        } else {
                            // Without a jump type the pay type decides: WeChat, Alipay, or going
                            // home at once for balance or credit types.
                            if (submitPayType == 1) {
                                azthPayInfoBean payObj = entity.getPayObj();
                                azthPayManager.payWeChat(mContext, payObj, new azthPayManager.PayListener() {
                                    @Override
                                    public void onResult(int type, String msg) {
                                        exitToHome();
                                    }
                                });
                            } else if (submitPayType == 2) {
                                String aliPayInfo = entity.getPayStr();
                                azthPayManager.payAli(mContext, aliPayInfo, new azthPayManager.PayListener() {
                                    @Override
                                    public void onResult(int type, String msg) {
                                        exitToHome();
                                    }
                                });
                            } else {
                                exitToHome();
                            }
                        }
                    }
                });
    }

    /**
     * Prefers type 9, then Alipay, then WeChat. With none available the balance switch is forced
     * back on and locked, leaving type 3 as the only option.
     */
    private void selectDefaultPay() {
        if (customizedCreditSwitch) {
            selectPayType(KEY_ZUAN);
        } else if (hasAlipay) {
            selectPayType(KEY_ZFB);
        } else if (hasWechatPay) {
            selectPayType(KEY_WX);
        } else {
            setBalanceChecked(true);
            checkbox_use_balance.setClickable(false);
        }
    }

    /**
     * Sends code 111 carrying the status parameters, immediately when scheduled is false and after
     * 3000 ms when it is true; nothing is sent once the handler is gone.
     */
    private void scheduleStatusCheck(boolean scheduled, azthOrderPayStatusParam obj) {
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = 111;
            msg.obj = obj;
            if (!scheduled) {
                handler.sendMessage(msg);
            } else {
                handler.sendMessageDelayed(msg, 3000);
            }
        }
    }


    /**
     * Handles address, coupon, reduction, agreement, balance and submit taps. Submit checks run in
     * order: agreement in credit-only mode, then balance coverage, then the pay password.
     */
    @OnClick({R.id.bt_goto_change_address, R.id.layout_default_address, R.id.layout_none_address, R.id.bt_submit_order,
            R.id.iv_check_bg, R.id.layout_order_choose_coupon, R.id.layout_order_choose_reduce, R.id.tv_balance_money,
            R.id.tv_balance_money2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check_bg:
                toggleAgreement();
                break;
            case R.id.layout_order_choose_reduce:
                azthDialogManager.with(mContext).showReductionDialog(reductionList);
                break;
            case R.id.bt_goto_change_address:
            case R.id.layout_default_address:
            case R.id.layout_none_address:
                azthPageManager.openAddressList(mContext, true);
                break;
            case R.id.bt_submit_order:
                // Credit-only orders cannot be submitted until the agreement is checked.
                if (creditOnly && !agreementChecked) {
                    azthToastUtils.show(mContext, "请先同意协议后再提交订单");
                    return;
                }
                // Type 9 needs the customized credit to be positive and at least the payable
                // amount. Example: walletBalance "40" with payable "50" shows a toast and stops.
                if (selectedPayType == 9) {
                    float bal = azthStringUtils.parseFloat(walletBalance, 0);
                    if (bal <= 0) {
                        azthToastUtils.show(mContext, "余额不足，请选择其他支付方式");
                        break;
                    } else if (bal < azthStringUtils.parseFloat(payableAmount, 0)) {
                        azthToastUtils.show(mContext, "钱包余额不足，请选择其他支付方式");
                        break;
                    }
                } else {
                    // With no balance offered, WeChat and Alipay submit at once without asking for
                    // a password, while other types are refused.
                    if (!creditOnly && (azthStringUtils.parseFloat(balancePayAmount, 0) <= 0)) {
                        if (selectedPayType == 1 || selectedPayType == 2) {
                            submitOrder();
                            break;
                        } else {
                            azthToastUtils.show(mContext, "钱包余额不足，请选择其他支付方式");
                            break;
                        }
                    }
                    // A partial balance is refused for type 3 or 0 because nothing would cover the
                    // rest; types 1 and 2 continue to the password step with the remainder paid
                    // externally.
                    if (!creditOnly && (azthStringUtils.parseFloat(balancePayAmount, 0) < azthStringUtils.parseFloat(payableAmount, 0))) {
                        if (selectedPayType == 3 || selectedPayType == 0) {
                            azthToastUtils.show(mContext, "钱包余额不足，请选择其他支付方式");
                            break;
                        }
                    }
                }

                // Without a pay password the user is offered the setup page and nothing is
                // submitted.
                if (!hasPayPassword) {
                    azthDialogManager.with(mContext).showConfirmDialog("", "您还没有设置支付密码！", "取消", "去设置", new azthDialogManager.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            azthPageManager.openEditPayPwd(azthSureOrderCustomActivity.this.mContext);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    break;
                }
                azthDialogManager.with(mContext).showPayPasswordDialog("", payableAmount, new azthDialogManager.OnNumberPayClickListener() {
                    @Override
                    public void onDismiss() {

                    }


                    @Override
                    public void onPasswordInput(String payPassword2) {
                        // Only the MD5 of the typed password is kept, and submitting starts
                        // straight from the dialog callback.
                        payPassword = azthMD5Utils.md5(payPassword2);
                        submitOrder();
                    }
                });
                break;
            case R.id.layout_order_choose_coupon:
                // The dialog opens only after showCoupons has built both lists from a non-empty
                // reply.
                if (usableCoupons != null && unusableCoupons != null) {
                    azthDialogManager.with(mContext).showCouponDialog(usableCoupons, unusableCoupons, new azthDialogManager.OnCouponDialogListener() {
                        @Override
                        public void onCouponSelected(azthCustomCouponListEntity.CouponInfoBean infoBean) {
                            couponId = azthStringUtils.safeString(infoBean.getId());
                            couponMoney = azthStringUtils.safeString(infoBean.getMoney());
                            if (TextUtils.isEmpty(couponId)) {
                                order_coupon_money.setText(String.format("%s张可用", usableCoupons.size()));
                                order_coupon_money.setTextColor(getResources().getColor(R.color.text_gray));
                            } else {
                                order_coupon_money.setText(String.format("-￥%s", couponMoney));
                                order_coupon_money.setTextColor(getResources().getColor(R.color.text_red));
                            }
                            refreshPayAmounts();
                            for (int i = 0; i < usableCoupons.size(); i++) {
                                usableCoupons.get(i).setHas_selected(couponId.equals(azthStringUtils.safeString(usableCoupons.get(i).getId())));
                            }
                            // After the local update the regular order is reloaded so the server
                            // sends totals with the coupon applied; for activity goods the same
                            // call goes to the activity endpoint, which does not take a coupon.
                            refreshOrderInfo(false);
                        }
                    });
                }
                break;
            case R.id.tv_balance_money:
            case R.id.tv_balance_money2:
                // Tapping the balance text selects type 3 only when the applicable balance is
                // positive, and balanceSelected keeps that choice through later credit fallbacks.
                float balance = azthStringUtils.parseFloat(userBalance, 0);
                if (balance > 0) {
                    balanceSelected = true;
                    selectPayType(KEY_BALANCE);
                }
                break;
        }
    }

}
