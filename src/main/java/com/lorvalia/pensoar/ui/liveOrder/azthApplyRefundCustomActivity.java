/*
 * Files an after-sale refund for an own-shop order. The order comes as an azthOrderInfoBean under
 * "order_info" or as an id under "order_id"; "order_only_refund" / KEY_ONLY_REFUND says whether
 * only a refund (no return) is asked. The user picks the service type (when a return is allowed),
 * the goods status and a reason (the reasons depend on the goods status), enters the amount and
 * an explanation, may upload a voucher picture, and submits; success tells the order screens
 * that the order changed and closes the screen.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUploadEntity;
import com.belrovio.entity.common.azthReasonBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.imgselect.azthImageSelectUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthNewRefundReasonEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderInfoBean;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.widget.azthItemButtonLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Subclasses override readOrderId, reasonsCall and submitCall to point this same form at another
 * kind of order. reasonsCall and submitCall read the fields below, so their values must be chosen
 * before those calls run.
 */
public class azthApplyRefundCustomActivity extends azthBaseActivity {

    /**
     * The boolean extra that makes the screen refund only. It defaults to true when absent.
     */
    public static final String KEY_ONLY_REFUND = "order_only_refund";

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.order_upload_voucher_pic)
    ImageView publish_cover_pic;
    @BindView(R.id.order_goods_recyclerView)
    RecyclerView order_goods_recyclerView;
    @BindView(R.id.order_refund_money)
    EditText order_refund_money;
    @BindView(R.id.order_refund_type)
    View order_refund_type;
    @BindView(R.id.order_choose_service)
    azthItemButtonLayout order_choose_service;
    @BindView(R.id.order_goods_status_select)
    azthItemButtonLayout order_goods_status_select;
    @BindView(R.id.order_refund_reason_select)
    azthItemButtonLayout order_refund_reason_select;
    @BindView(R.id.et_refund_remark)
    EditText et_refund_remark;
    @BindView(R.id.layout_reject_reason)
    View layout_reject_reason;
    @BindView(R.id.order_reject_reason)
    TextView order_reject_reason;

    /**
     * Set once in initView through readOrderId, so an override of readOrderId decides which order
     * the form targets.
     */
    public String orderId;
    /** 1 refund only, 2 return and refund. */
    public int refundType;
    /**
     * Id string of the chosen goods status, "1" to "3". It is null until the user picks one, and
     * reasons cannot be loaded without it.
     */
    public String cargoStatus;
    /**
     * Null until a reason is picked. It is reset whenever the goods status changes, because the
     * list of reasons depends on that status.
     */
    public String reasonId;
    /**
     * Copied from the chosen reason. A status change leaves it unchanged, but submit is blocked
     * until a new reason is picked, and that pick overwrites it.
     */
    public boolean needVoucher;
    /**
     * An empty value means no voucher has been uploaded. Submit checks it only when the chosen
     * reason needs a voucher.
     */
    public String voucherUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_new_apply_refund;
    }

    @Override
    public void initView() {
        titleBar.setTitle("申请退款");
        titleBar.setFinishActivity(this);
        // Called through the overridable method, so a subclass's way of reading the order id
        // applies here.
        orderId = readOrderId();
        // When the extra is absent, the form is refund only. That sets refundType to 1 and hides
        // the service-type row, so the user cannot switch to return and refund.
        boolean onlyRefund = getIntent().getBooleanExtra(KEY_ONLY_REFUND, true);
        refundType = onlyRefund ? 1 : 2;
        order_refund_type.setVisibility(onlyRefund ? View.GONE : View.VISIBLE);
        // Both rows stay hidden in every case here. Nothing in this class ever shows them.
        order_goods_recyclerView.setVisibility(View.GONE);
        layout_reject_reason.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    public String readOrderId() {
        Serializable info = getIntent().getSerializableExtra("order_info");
        return info instanceof azthOrderInfoBean ? ((azthOrderInfoBean) info).getOrderId() : getIntent().getStringExtra("order_id");
    }

    public Call<String> reasonsCall() {
        return azthNetManager.getInstance().getApiService(azthNetApi.class).getSellerRefundReasons(cargoStatus);
    }

    public Call<String> submitCall(String money, String remark) {
        return azthNetManager.getInstance().getApiService(azthNetApi.class)
                .createShopRefundOrder(orderId, refundType, cargoStatus, reasonId, money, "", remark, voucherUrl);
    }

    @OnClick({R.id.order_upload_voucher_pic, R.id.order_choose_service, R.id.order_goods_status_select,
            R.id.order_refund_reason_select, R.id.goto_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Offers refund only ("1") or return and refund ("2"). The chosen id is parsed into
            // refundType, with 1 as the fallback when parsing fails.
            case R.id.order_choose_service:
                List<azthReasonBean> types = new ArrayList<>();
                types.add(new azthReasonBean("1", "我要退款（无需退货）"));
                types.add(new azthReasonBean("2", "退货退款"));
                azthDialogManager.getInstance(mContext).showCancelOrderDialog(types, "服务类型选择", "请选择服务类型（必选）", true, reasonBean -> {
                    order_choose_service.setContentText(reasonBean.getValue());
                    refundType = azthStringUtils.toInt(reasonBean.getId(), 1);
                });
                break;
            // The goods status must be chosen before a reason, because the reason request is keyed
            // on cargoStatus.
            case R.id.order_goods_status_select:
                List<azthReasonBean> states = new ArrayList<>();
                states.add(new azthReasonBean("1", "售中等待卖家发货"));
                states.add(new azthReasonBean("2", "售中等待买家收货"));
                states.add(new azthReasonBean("3", "售中已收货"));
                azthDialogManager.getInstance(mContext).showCancelOrderDialog(states, "货物状态选择", "请选择货物状态（必选）", true, reasonBean -> {
                    order_goods_status_select.setContentText(reasonBean.getValue());
                    cargoStatus = reasonBean.getId();
                    // Changing the status drops the old reason and clears its label, so a reason
                    // chosen for another status can never be submitted.
                    reasonId = null;
                    order_refund_reason_select.setContentText("");
                });
                break;
            case R.id.order_refund_reason_select:
                // Blocks the reason picker until a goods status is set, since reasonsCall needs
                // cargoStatus.
                if (TextUtils.isEmpty(cargoStatus)) {
                    azthToastUtils.show(mContext, "请先选择货物状态");
                    return;
                }
                loadRefundReasons();
                break;
            case R.id.order_upload_voucher_pic:
                // The picked image's path goes to uploadVoucher.
                azthImageSelectUtils.selectImage(mContext, true, true, 400, 400, this::uploadVoucher);
                break;
            case R.id.goto_submit:
                submitRefund();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches reasons for the current cargoStatus through the overridable reasonsCall, then shows
     * them in a picker. Each tap fetches the list again.
     */
    private void loadRefundReasons() {
        showProgressDialog();
        reasonsCall().enqueue(new azthNewSimpleHttpCallback<azthNewRefundReasonEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthNewRefundReasonEntity entity) {
                        super.onSuccess(entity);
                        dismissProgressDialog();
                        List<azthReasonBean> reasons = new ArrayList<>();
                        if (entity.getList() != null) {
                            for (azthNewRefundReasonEntity.ListBean bean : entity.getList()) {
                                // Each reason keeps its need-voucher flag, which the picker hands
                                // back when that reason is chosen.
                                reasons.add(new azthReasonBean(bean.getId(), bean.getName(), bean.isNeedVoucher()));
                            }
                        }
                        // A null list from the server gives an empty picker here rather than an
                        // error.
                        azthDialogManager.getInstance(mContext).showCancelOrderDialog(reasons, "理由选择", "请选择退款原因（必选）", true, reasonBean -> {
                            order_refund_reason_select.setContentText(reasonBean.getValue());
                            reasonId = reasonBean.getId();
                            needVoucher = reasonBean.isNeedVoucher();
                        });
                    }
                });
    }

    /**
     * Shows the picked image at once, before the upload finishes. voucherUrl changes only on
     * success, so a failed upload keeps the previous value, which is empty if nothing was uploaded
     * before.
     */
    private void uploadVoucher(String path) {
        azthImageLoader.loadImage(mContext, publish_cover_pic, path);
        azthNetManager.getInstance().uploadFile("voucher", new File(path), new azthNewSimpleHttpCallback<azthUploadEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                azthToastUtils.show(mContext, msg);
            }

            @Override
            public void onSuccess(azthUploadEntity entity) {
                super.onSuccess(entity);
                // Stores the full URL that submitCall sends with the refund.
                voucherUrl = entity.getUrl_full();
            }
        });
    }

    /**
     * Checks the fields in a fixed order and shows only the first missing one: status, then
     * reason, then amount, then explanation, then voucher.
     */
    private void submitRefund() {
        String remark = et_refund_remark.getText().toString().trim();
        String money = order_refund_money.getText().toString().trim();
        if (TextUtils.isEmpty(cargoStatus)) {
            azthToastUtils.show(mContext, "请选择货物状态");
        } else if (TextUtils.isEmpty(reasonId)) {
            azthToastUtils.show(mContext, "请选择退款原因");
        } else if (TextUtils.isEmpty(money)) {
            azthToastUtils.show(mContext, "请输入退款金额");
        } else if (remark.length() < 2) {
            azthToastUtils.show(mContext, "请填写退款说明（2-150字）");
        } else if (needVoucher && TextUtils.isEmpty(voucherUrl)) {
            azthToastUtils.show(mContext, "请上传图片");
        } else {
            // The request comes from the overridable submitCall, so each subclass sends the same
            // form to its own endpoint.
            showProgressDialog();
            submitCall(money, remark).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            dismissProgressDialog();
                            azthToastUtils.show(mContext, msg);
                        }

                        @Override
                        public void onSuccess(azthBaseEntity entity) {
                            super.onSuccess(entity);
                            dismissProgressDialog();
                            azthToastUtils.show(mContext, "申请退款成功");
                            // Tells the order screens that the order changed before this screen
                            // closes, and also returns RESULT_OK to the caller.
                            azthEventBusManager.getInstance().post(new azthEventBusBean("order_has_change"));
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }
    }
}
