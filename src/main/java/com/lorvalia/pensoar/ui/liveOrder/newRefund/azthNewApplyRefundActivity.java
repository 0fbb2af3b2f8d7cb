/*
 * Screen for filing a new after-sale refund on a live order, or editing an existing one. In edit
 * mode initView loads the saved refund from the server and fills the form; otherwise it shows the
 * goods passed in the intent. Both paths then call loadFreight, which fetches the shipping money,
 * may prefill the amount and wires the freight checkbox. Dialogs and the voucher upload fill the
 * shared fields refundType, cargoStatus, reasonId and voucherUrl. submitRefund checks those
 * fields, posts an edit or a new application, broadcasts an order-change event and finishes.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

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
import com.belrovio.util.azthBigDecimalMoneyUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.imgselect.azthImageSelectUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthTitleBar;
import com.me.iwf.photopicker.PhotoPreview;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCustomRefundShippingEntity;
import com.lorvalia.pensoar.entity.customShop.azthNewRefundOrderEntity;
import com.lorvalia.pensoar.entity.customShop.azthNewRefundReasonEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.widget.azthItemButtonLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播订单里面的售后申请相关的
 */
public class azthNewApplyRefundActivity extends azthBaseActivity {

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
    @BindView(R.id.order_choose_service)
    azthItemButtonLayout order_choose_service;
    @BindView(R.id.order_goods_status_select)
    azthItemButtonLayout order_goods_status_select;
    @BindView(R.id.order_refund_reason_select)
    azthItemButtonLayout order_refund_reason_select;
    @BindView(R.id.order_refund_money)
    EditText order_refund_money;
    @BindView(R.id.et_refund_remark)
    EditText et_refund_remark;
    @BindView(R.id.order_upload_voucher_pic)
    ImageView publish_cover_pic;
    @BindView(R.id.goto_submit)
    azthRoundGradientTextView2 gotoSubmit;
    @BindView(R.id.order_reject_reason)
    TextView orderRejectReason;
    @BindView(R.id.layout_reject_reason)
    LinearLayout layoutRejectReason;
    @BindView(R.id.order_refund_type)
    View order_refund_type;
    @BindView(R.id.cb_tv_freight)
    CheckBox cb_tv_freight;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.view_freight)
    View view_freight;
    /**
     * Paths of chosen voucher images: uploadVoucher appends each picked path, and the preview
     * result in onActivityResult replaces the whole list.
     */
    public ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Request code passed to startActivityForResult when cropImage launches the system crop
     * activity.
     */
    public static final int REQUEST_CODE_CROP = 322;
    /**
     * Destination cropImage hands to the crop activity through the "output" extra, because
     * "return-data" is false.
     */
    public Uri outputUri = Uri.parse("file:///sdcard/order_refund_pic_voucher.jpg");
    /**
     * Set from the chosen refund reason; when true, submitRefund refuses to send without a
     * voucherUrl. Never set in edit mode, so it stays false there.
     */
    public boolean needVoucher = false;//是否需要上传凭证
    /**
     * Read from the intent only on the new-application path (default true); it sets the initial
     * refundType and whether order_refund_type is shown.
     */
    public boolean onlyRefund;//true 只退款 false 退货退款

    /**
     * Filled from the intent, the server record in edit mode, or the service dialog, which falls
     * back to 0 when the id is not a number.
     */
    public int refundType;//1 我要退款（无需退货） 2 退货退款
    /**
     * String id "1" to "3" from the goods-status dialog or the server record. It must be non-empty
     * before reasons can be fetched and before submitting.
     */
    public String cargoStatus;//1 售中等待卖家发货 2 售中等待买家收货 3 售中已收货
    public String reasonId;
    /**
     * Filled from the saved refund, set when an upload succeeds, or cleared when the preview comes
     * back empty. Sent as "" when no image exists.
     */
    public String voucherUrl;//凭证图片的链接
    /**
     * Taken from the "order_id" extra in edit mode and from orderInfo otherwise. Every request on
     * this screen uses it.
     */
    public String orderId;//订单的id
    /**
     * Only set on the new-application path; edit mode rebuilds the goods display from the server
     * record instead.
     */
    public azthOrderGoodsInfoEntity orderInfo;
    public boolean editMode = false;
    /**
     * Intent extra key callers set to true to open this screen in edit mode.
     */
    public static String editApplyKey = "is_edit_apply";
    /** Key of the only-refund flag (true: refund without return). */
    public static final String KEY_ONLY_REFUND = "order_only_refund";
    /**
     * Kept by loadFreight so the freight checkbox listener can add it to or subtract it from the
     * current amount.
     */
    public String shippingMoney;
    /**
     * Reasons cache: filled on the first successful fetch and reused after that. It is cleared
     * when a goods status is chosen, so the list is fetched again for that status.
     */
    public List<azthReasonBean> refundReasons;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_new_apply_refund;
    }

    @Override
    public void initView() {
        setStatusBar(3);
        // The edit branch returns early, so the onlyRefund, orderInfo and initAllStages steps
        // below run only for new applications.
        editMode = getIntent().getBooleanExtra(editApplyKey, false);
        if (editMode) {
            orderId = getIntent().getStringExtra("order_id");
            titleBar.setTitleWhiteTextStyle(false);
            titleBar.setTitle("修改退款申请");
            titleBar.setFinishActivity(this);
            // Everything else in edit mode, including the freight load, is chained from this
            // request's success callback.
            loadRefundOrder();
            return;
        }
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("申请退款");
        titleBar.setFinishActivity(this);
        onlyRefund = getIntent().getBooleanExtra(KEY_ONLY_REFUND, true);
        if (true == onlyRefund) {
            order_refund_type.setVisibility(View.GONE);
        } else {
            order_refund_type.setVisibility(View.VISIBLE);
        }
        // Example: the extra is absent, so onlyRefund is true, the refund-type row is hidden and
        // refundType becomes 1.
        refundType = onlyRefund ? 1 : 2;
        orderInfo = (azthOrderGoodsInfoEntity) getIntent().getSerializableExtra("order_info");
        // Without order_info the goods stay blank, orderId stays null and no freight is loaded.
        if (orderInfo != null) {
            orderId = orderInfo.getId();
            showGoodsInfo(orderInfo.getGoods_img(), orderInfo.getGoods_name(),
                    orderInfo.getSku_name(), orderInfo.getUnit_price(), orderInfo.getBuy_num());
            // false lets loadFreight overwrite the amount field with its computed default.
            loadFreight(orderInfo.getId(),false);
        }
        initAllStages();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 0 (canceled) leaves the selected photos and voucherUrl untouched.
        if (0 == resultCode) {
            return;
        }
        switch (requestCode) {
            // 666 is the request code used when previewing an existing voucher in onViewClicked.
            case 666:
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // If photos remain, the loop breaks and the current voucherUrl is kept.
                if (null == selectedPhotos || selectedPhotos.isEmpty()) {
                    //没有图片了，则清空凭证链接
                    voucherUrl = "";
                    //去掉图片
                    azthImageLoader.loadImage(mContext, publish_cover_pic, "");
                    return;
                }
                break;
        }
    }

    @Override
    public void initData() {

    }
    private void loadRefundOrder() {
        azthNetManager.getInstance().getApiService(azthNetApi.class).getSellerRefundOrderInfo(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthNewRefundOrderEntity>(mContext){
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }

            @Override
            public void onSuccess(azthNewRefundOrderEntity entity) {
                super.onSuccess(entity);
                azthNewRefundOrderEntity.OrderGoodsBean order_goods = entity.getOrder_goods();
                // A missing order_goods is swapped for a blank bean, so the getters below run on
                // default values instead of null.
                if (order_goods == null) {
                    order_goods = new azthNewRefundOrderEntity.OrderGoodsBean();
                }
                refundType = order_goods.getRefund_type();
                int refund_status = order_goods.getRefund_status();
                String refund_shipping = order_goods.getRefund_shipping();
                // This runs before loadFreight attaches its listener, so restoring the saved
                // freight flag does not change the amount.
                cb_tv_freight.setChecked(TextUtils.equals(refund_shipping,"1"));
                azthNewRefundOrderEntity.OrderGoodsBean.LastLogBean last_log = order_goods.getLast_log();
                String rejectReason = "";
                if (last_log != null) {
                    rejectReason = last_log.getMessage();
                }
                showGoodsInfo(order_goods.getGoods_picture(), order_goods.getGoods_name(),
                        order_goods.getSku_name(), order_goods.getPrice(), order_goods.getNum());
                // The last log message is shown only for status 2 or -1 and only when it is
                // non-empty; every other case hides the row.
                if (refund_status == 2 || refund_status == -1) {
                    if (!TextUtils.isEmpty(rejectReason)) {
                        orderRejectReason.setText(rejectReason);
                        layoutRejectReason.setVisibility(View.VISIBLE);
                    } else {
                        layoutRejectReason.setVisibility(View.GONE);
                    }
                } else {
                    layoutRejectReason.setVisibility(View.GONE);
                }
                if (refundType == 1) {
                    order_choose_service.setContentText("我要退款（无需退货）");
                } else {
                    order_choose_service.setContentText("退货退款");
                }
                // With no refund bean, the amount and remark stay empty and cargoStatus and
                // reasonId stay null, so the user must choose them again before submitting.
                azthNewRefundOrderEntity.RefundBean refundBean = entity.getRefund();
                if (refundBean != null) {
                    order_refund_money.setText(azthStringUtils.safeString(refundBean.getRefund_money()));
                    // Moves the cursor to the end of the restored amount.
                    order_refund_money.setSelection(order_refund_money.getText().toString().length());
                    et_refund_remark.setText(azthStringUtils.safeString(refundBean.getDescribe()));
                    order_goods_status_select.setContentText(azthStringUtils.safeString(refundBean.getCargo_desc()));
                    order_refund_reason_select.setContentText(azthStringUtils.safeString(refundBean.getReason_desc()));
                    if (!TextUtils.isEmpty(refundBean.getVouchers())) {
                        voucherUrl = refundBean.getVouchers();
                        azthImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                    }
                    if (refundType == 1) {
                        order_refund_type.setVisibility(View.GONE);
                    } else {
                        order_refund_type.setVisibility(View.VISIBLE);
                    }
                    cargoStatus = refundBean.getCargo_status();
                    reasonId = refundBean.getReason_id();
                }
                // true stops loadFreight from replacing the saved amount with a computed default.
                loadFreight(orderId,true);
            }
        });
    }

    /**
     * The editMode parameter shadows the field of the same name. Callers pass false for a new
     * application and true after an edit record has loaded.
     */
    public final void loadFreight(String id,boolean editMode) {
        azthNetManager.getInstance().getApiService(azthNetApi.class).refundShipping(id).enqueue(new azthNewSimpleHttpCallback<azthCustomRefundShippingEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }


            @Override
            public void onSuccess(azthCustomRefundShippingEntity entity) {
                super.onSuccess(entity);
                // The freight row is only ever shown here, never hidden; it stays in its layout
                // state when shipping money is not allowed.
                if (entity.isAllow()) {
                    view_freight.setVisibility(View.VISIBLE);
                }
                shippingMoney = entity.getShipping_money();
                tv_freight.setText("￥" + shippingMoney);
                String order_goods_money = entity.getOrder_goods_money();
                if (!editMode) {
                    boolean allow = entity.isAllow();
                    // Example: allowed, shipping 10.00, goods 99.50, so the box is checked and the
                    // amount becomes 109.50. The box is checked before the listener exists, so
                    // shipping is not added twice.
                    if (allow) {
                        cb_tv_freight.setChecked(true);
                        order_refund_money.setText(azthBigDecimalMoneyUtils.add(shippingMoney, order_goods_money));
                    } else {
                        order_refund_money.setText(azthStringUtils.safeString(order_goods_money));
                    }
                }
                order_refund_money.setSelection(order_refund_money.getText().toString().length());
                // The listener is attached after the initial fill, and each loadFreight call
                // replaces it. Each toggle adjusts whatever the field holds at that moment, so
                // manual edits are kept: 109.50 unchecked gives 99.50, and checked again gives
                // 109.50.
                cb_tv_freight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        String money = order_refund_money.getText().toString().trim();
                        if (isChecked) {
                            order_refund_money.setText(azthBigDecimalMoneyUtils.add(money, shippingMoney));
                        } else {
                            order_refund_money.setText(azthBigDecimalMoneyUtils.subtract(money, shippingMoney));
                        }
                    }
                });
            }
        });
    }

    //统一显示商品信息，申请退款和修改退款申请时都会调用
    public final void showGoodsInfo(String goods_img, String sku_name, String goods_model, String price, int num) {
        azthImageLoader.loadImageWithDefault(mContext, order_goods_pic, goods_img, R.drawable.ic_pic_default);
        order_goods_title.setText(azthStringUtils.safeString(sku_name));
        order_goods_model.setText(azthStringUtils.safeString(goods_model));
        order_goods_price.setText(azthString2SpannableStringUtil.formatPrice(price));
        // The quantity is shown as "X" followed by the number, for example "X2".
        order_goods_num.setText(azthStringUtils.safeString("X" + num));
    }


    @OnClick({R.id.order_choose_service, R.id.order_goods_status_select, R.id.order_refund_reason_select, R.id.order_upload_voucher_pic,
            R.id.goto_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_choose_service:
                showServiceTypeDialog();
                break;
            case R.id.order_goods_status_select:
                showGoodsStatusDialog();
                break;
            case R.id.order_refund_reason_select:
                // The reasons request takes cargoStatus as its argument, so it is blocked until a
                // goods status has been chosen.
                if (TextUtils.isEmpty(cargoStatus)) {
                    azthToastUtils.show(mContext, "请先选择货物状态");
                    return;
                }
                loadRefundReasons();
                break;
            case R.id.order_upload_voucher_pic:
                // When a voucher already exists, tapping it opens a preview with request code 666
                // instead of a picker; removing the image there clears voucherUrl through
                // onActivityResult.
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(voucherUrl);
                    PhotoPreview.builder().setPhotos(list).setShowDeleteButton(true).setCurrentItem(0).start(this, 666);
                    return;
                }
                // Otherwise an image is picked with the 400 by 400 parameters, and the chosen
                // local path goes to onVoucherSelected.
                azthImageSelectUtils.selectImage(mContext, true, true, 400, 400, path -> {
                    onVoucherSelected(path);
                });
                break;
            case R.id.goto_submit:
                submitRefund();
                break;
            default:
                break;
        }
    }

    /**
     * The local image is shown at once, but voucherUrl is set only when the upload succeeds. A
     * submit before that sends an empty voucher, or is rejected if a voucher is required.
     */
    private void onVoucherSelected(String path) {
        //显示图片到界面
        azthImageLoader.loadImage(mContext, publish_cover_pic, path);
        uploadVoucher(path);
    }

    private void loadRefundReasons() {
        // A cached list skips the network call and the progress dialog.
        if (refundReasons != null) {
            showRefundReasonDialog();
        } else {
            showProgressDialog();
            azthNetManager.getInstance().getApiService(azthNetApi.class).getSellerRefundReasons(cargoStatus).enqueue(new azthNewSimpleHttpCallback<azthNewRefundReasonEntity>(mContext) {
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
                    List<azthNewRefundReasonEntity.ListBean> list = entity.getList();
                    // A null list shows no dialog and leaves the cache null, so the next tap
                    // fetches again.
                    if (list != null) {
                        refundReasons = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // The server's needVoucher flag is carried into each bean, so choosing
                            // a reason can make a voucher required.
                            azthReasonBean rb = new azthReasonBean(list.get(i).getId(), list.get(i).getName(), list.get(i).isNeedVoucher());
                            refundReasons.add(rb);
                        }
                        showRefundReasonDialog();
                    }
                }
            });
        }
    }

    /**
     * The three fixed options have ids "1" to "3", and the chosen id becomes cargoStatus as a
     * string.
     */
    private void showGoodsStatusDialog() {
        List<azthReasonBean> list = new ArrayList<>();
        azthReasonBean bean = new azthReasonBean("1", "售中等待卖家发货");
        list.add(bean);
        azthReasonBean bean1 = new azthReasonBean("2", "售中等待买家收货");
        list.add(bean1);
        azthReasonBean bean2 = new azthReasonBean("3", "售中已收货");
        list.add(bean2);
        azthDialogManager.getInstance(mContext).showCancelOrderDialog(list, "货物状态选择", "请选择货物状态（必选）", true, new azthDialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(azthReasonBean reasonBean) {
                order_goods_status_select.setContentText(reasonBean.getValue());
                cargoStatus = reasonBean.getId();
                refundReasons = null;
            }
        });
    }

    private void showRefundReasonDialog() {
        azthDialogManager.getInstance(mContext).showCancelOrderDialog(refundReasons, "理由选择", "请选择取消订单原因（必选）", true, new azthDialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(azthReasonBean reasonBean) {
                order_refund_reason_select.setContentText(reasonBean.getValue());
                reasonId = reasonBean.getId();
                // Each new choice overwrites needVoucher, so switching to a reason that needs no
                // voucher lifts the requirement.
                needVoucher = reasonBean.isNeedVoucher();
            }
        });
    }

    //选择申请退款的类型，1是只退款不退货，2是退货退款
    private void showServiceTypeDialog() {
        List<azthReasonBean> list = new ArrayList<>();
        azthReasonBean bean = new azthReasonBean("1", "我要退款（无需退货）");
        list.add(bean);
        azthReasonBean bean1 = new azthReasonBean("2", "退货退款");
        list.add(bean1);
        // Changing the service type here does not show or hide order_refund_type; only initView
        // and loadRefundOrder set that visibility.
        azthDialogManager.getInstance(mContext).showCancelOrderDialog(list, "服务类型选择", "请选择服务类型（必选）", true, new azthDialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(azthReasonBean reasonBean) {
                order_choose_service.setContentText(reasonBean.getValue());
                // A non-numeric id falls back to 0.
                refundType = azthStringUtils.toInt(reasonBean.getId(), 0);
            }
        });
    }

    private void cropImage(File file, int width, int height) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The authority is the package name plus ".fileprovider", and it must match a provider
        // declared for this app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
        // 给目标应用一个临时授权
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        // When the model string contains either checked substring, a scaled aspect is used.
        // Example: width 400 and height 300 give aspectY 9999*300/400, which is 7499 after integer
        // division.
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            intent.putExtra("aspectX", 9999);
            intent.putExtra("aspectY", 9999 * height / width);
        } else {
            intent.putExtra("aspectX", width);
            intent.putExtra("aspectY", height);
        }
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);

        intent.putExtra("output", outputUri);

        // false asks the crop activity to write to outputUri rather than return the image inside
        // the result intent.
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    /**
     * The checks run in this order, and the first failure shows a toast and sends nothing: goods
     * status, reason, non-empty amount, remark length, then the voucher when one is required.
     */
    private void submitRefund() {
        String refundRemark = et_refund_remark.getText().toString().trim();
        //判断下货物状态
        if (TextUtils.isEmpty(cargoStatus)) {
            azthToastUtils.show(mContext, "请选择货物状态");
            return;
        }
        if (TextUtils.isEmpty(reasonId)) {
            azthToastUtils.show(mContext, "请选择退款原因");
            return;
        }
        String refundMoney = order_refund_money.getText().toString().trim();
        if (TextUtils.isEmpty(refundMoney)) {
            azthToastUtils.show(mContext, "请输入退款金额");
            return;
        }
        // The trimmed remark must be at least 2 characters; no upper limit is checked here.
        if (refundRemark.length() < 2) {
            azthToastUtils.show(mContext, "请填写退款说明（2-150字）");
            return;
        }
        if (needVoucher && TextUtils.isEmpty(voucherUrl)) {
            azthToastUtils.show(mContext, "请上传图片");
            return;
        }
        // A null voucherUrl becomes "" so the request always carries a string.
        if (TextUtils.isEmpty(voucherUrl)) {
            voucherUrl = "";
        }
        showProgressDialog();
        // One callback serves both endpoints; only the success toast depends on editMode.
        azthNewSimpleHttpCallback callback = new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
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
                if (editMode) {
                    azthToastUtils.show(mContext, "修改退款信息成功");
                } else {
                    azthToastUtils.show(mContext, "申请退款成功");
                }
                // Other screens are told the order changed, and the caller receives RESULT_OK
                // before this screen closes.
                azthEventBusManager.getInstance().post(new azthEventBusBean("order_has_change"));
                setResult(RESULT_OK);
                finish();
            }
        };
        if (editMode) {
            // The freight flag is sent as 1 or 0 from the checkbox, and "" fills the sixth
            // argument. The edit and apply calls take the same argument list.
            azthNetManager.getInstance().getApiService(azthNetApi.class).editSellerRefund(orderId, refundType, cargoStatus, reasonId, refundMoney, "", cb_tv_freight.isChecked() ? 1 : 0, refundRemark, voucherUrl)
                    .enqueue(callback);
        } else {
            azthNetManager.getInstance().getApiService(azthNetApi.class).applySellerRefund(orderId, refundType, cargoStatus, reasonId, refundMoney, "", cb_tv_freight.isChecked() ? 1 : 0, refundRemark, voucherUrl)
                    .enqueue(callback);
        }
    }

    private void uploadVoucher(String path) {
        // The path is added before the upload starts, so it stays in selectedPhotos even if the
        // upload fails.
        selectedPhotos.add(path);
        File file = new File(path);
        azthNetManager.getInstance().uploadFile("voucher", file,
                new azthNewSimpleHttpCallback<azthUploadEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthUploadEntity entity) {
                        super.onSuccess(entity);
                        // Only the URL returned by the server is stored; it is what submitRefund
                        // sends.
                        voucherUrl = entity.getUrl_full();
                    }
                });
    }


    /**
     * Runs initStage1 through initStage21 in order. It is reached only on the new-application path
     * of initView, after the freight request has been sent.
     */
    public final void initAllStages() {
        initStage1();
        initStage2();
        initStage3();
        initStage4();
        initStage5();
        initStage6();
        initStage7();
        initStage8();
        initStage9();
        initStage10();
        initStage11();
        initStage12();
        initStage13();
        initStage14();
        initStage15();
        initStage16();
        initStage17();
        initStage18();
        initStage19();
        initStage20();
        initStage21();
    }

    public final void initStage1() {

    }

    public final void initStage2() {

    }

    public final void initStage3() {

    }

    public final void initStage4() {

    }

    public final void initStage5() {

    }

    public final void initStage6() {

    }

    public final void initStage7() {

    }

    public final void initStage8() {

    }

    public final void initStage9() {

    }

    public final void initStage10() {

    }

    public final void initStage11() {

    }

    public final void initStage12() {

    }

    public final void initStage13() {

    }

    public final void initStage14() {

    }

    public final void initStage15() {

    }

    public final void initStage16() {

    }

    public final void initStage17() {

    }

    public final void initStage18() {

    }

    public final void initStage19() {

    }

    public final void initStage20() {

    }

    public final void initStage21() {

    }


}
