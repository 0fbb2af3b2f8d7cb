/*
 * Bottom-sheet dialog for buying SMS credit. The user picks a package from a three-column grid, or
 * types a count into the trailing blank row, then picks a payment method and confirms.
 * selectedAmount holds the price shown in payAmountView. A package click sets it straight from the
 * package value; typed counts are debounced through MHandler into queryPayAmount, which asks the
 * server for the total. The confirm click validates the choice, reports it once through
 * OnSmsDialogListener and then dismisses. onCreate must run before any handler message, because
 * queryPayAmount writes to payAmountView.
 */
package com.lorvalia.pensoar.ui.wake;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.dialog.azthRechargeNumDialogAdapter;
import com.belrovio.dialog.azthRechargeStatusDialogAdapter;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthRechargeSmsModel;
import com.belrovio.entity.azthRechargeStatusBean;
import com.belrovio.util.azthFloatUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 短信充值
 */

public class azthSmsRechargeDialog extends Dialog {
    /**
     * setWindowSize casts this to Activity, so callers must pass an Activity context.
     */
    public Context context;
    /**
     * Price string sent to the listener on confirm. Every grid click first resets it to "0", and
     * it stays "0" for the typed-count row until the server total arrives.
     */
    public String selectedAmount;
    /**
     * The typed count whose server total selectedAmount holds; a confirm of another count asks
     * for that count's total first.
     */
    public String amountCount;
    public TextView payAmountView;
    /**
     * Packages shown before the custom row. This may be null, and then the grid holds only the
     * custom row.
     */
    public List<azthRechargeSmsModel.PackgeBean> packages;
    /**
     * Lowest allowed SMS count. It appears in the label and is checked both when the total is
     * queried and on confirm.
     */
    public int minCount;
    /**
     * Payment method tags in display order; each tag becomes one row of the method list.
     */
    public List<String> payMethods;
    public OnSmsDialogListener listener;
    /**
     * Built in the constructor with the constructing thread's Looper, so the dialog must be
     * created on a Looper thread such as the main thread. It carries debounced custom counts.
     */
    public azthSmsRechargeDialog.MHandler handler;

    public azthSmsRechargeDialog(@NonNull Context context, List<azthRechargeSmsModel.PackgeBean> packages, int minCount, List<String> payMethods, OnSmsDialogListener listener) {
        this(context, R.style.CommonDialog_none_bg2, packages, minCount, payMethods, listener);
    }

    /**
     * Only stores its arguments; every view is found and wired later in onCreate.
     */
    public azthSmsRechargeDialog(@NonNull Context context, int themeResId, List<azthRechargeSmsModel.PackgeBean> packages, int minCount, List<String> payMethods, OnSmsDialogListener listener) {
        super(context, themeResId);
        this.context = context;
        this.packages = packages;
        this.minCount = minCount;
        this.listener = listener;
        handler = new azthSmsRechargeDialog.MHandler();
        this.payMethods = payMethods;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.azthdialog_recharge);
        TextView title = findViewById(R.id.tv_title);
        ImageView cancel = findViewById(R.id.iv_cancel);
        TextView smsCount = findViewById(R.id.tv_sms_count);
        RecyclerView list_num = findViewById(R.id.list_num);
        RecyclerView list_mode = findViewById(R.id.list_mode);
        LinearLayout ll_confirm = findViewById(R.id.ll_confirm);
        payAmountView = findViewById(R.id.tv_pay_money);
        smsCount.setText("充值数量（最低需充值" + minCount + "条短信）");
        //指定分为几列
        final GridLayoutManager layoutManager_num = new GridLayoutManager(context, 3);
        list_num.setLayoutManager(layoutManager_num);
        // Copies packages and appends one empty PackgeBean, so the last grid position is always
        // the custom-count row. With three packages the list has four items, and position 3 is the
        // custom row.
        List<azthRechargeSmsModel.PackgeBean> dataList = new ArrayList<>();
        if (packages != null) {
            dataList.addAll(packages);
        }
        dataList.add(new azthRechargeSmsModel.PackgeBean());
        azthRechargeNumDialogAdapter rechargeNumDialogAdapter = new azthRechargeNumDialogAdapter(dataList);
        list_num.setAdapter(rechargeNumDialogAdapter);
        // The first price shown is item 0's value. When packages is null or empty, item 0 is the
        // appended custom row.
        selectedAmount = rechargeNumDialogAdapter.getItem(0).getValue();
        payAmountView.setText("支付金额：￥" + selectedAmount);
        rechargeNumDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                rechargeNumDialogAdapter.setSelectedPosition(position);
                // Reset before branching, so a switch to the custom row never carries the previous
                // package's price.
                selectedAmount = "0";
                // The last position is the appended custom row, which has no package value of its
                // own.
                if (position == adapter.getItemCount() - 1) {
                    //自定义支付
                    payAmountView.setText("支付金额：￥0");
                    // Looks up the row's EditText after 200 ms. If findViewByPosition returns null
                    // then, or the row has no et_custom, no keyboard or watcher is set up.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            View view = layoutManager_num.findViewByPosition(position);
                            if (view != null) {
                                EditText et_custom = view.findViewById(R.id.et_custom);
                                if (et_custom != null) {
                                    azthKeyboardUtils.showKeyboard(et_custom);
                                    et_custom.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {
                                            // Clears any pending count, so only the last edit
                                            // within 1000 ms is queried. Typing "5", "50" and
                                            // "500" quickly sends one message carrying "500".
                                            handler.removeCallbacksAndMessages(null);
                                            int num = editable.toString().length();
                                            if (num > 0) {
                                                android.os.Message message = handler.obtainMessage();
                                                message.what = 1;
                                                message.obj = editable.toString();
                                                handler.sendMessageDelayed(message, 1000);
                                            } else {
                                                // Clearing the field resets the price to zero
                                                // without a server call.
                                                selectedAmount = "0";
                                                payAmountView.setText("支付金额：￥" + selectedAmount);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }, 200);
                    return;
                }
                // A package click hides the keyboard and takes the price directly from the package
                // value, with no server call.
                title.requestLayout();
                azthKeyboardUtils.hideKeyboard(title);
                selectedAmount = rechargeNumDialogAdapter.getItem(position).getValue();
                payAmountView.setText("支付金额：￥" + selectedAmount);
            }
        });
        // Maps each tag to a row. "alipay" and "wxpay" keep their tag as the key; any other tag,
        // null included, becomes the balance row with key "remain". A null payMethods leaves the
        // method list empty.
        List<azthRechargeStatusBean> statuses = new ArrayList<>();
        if (payMethods != null) {
            for (int i = 0; i < payMethods.size(); i++) {
                String methodTag = payMethods.get(i);
                if (TextUtils.equals("alipay", methodTag)) {
                    statuses.add(new azthRechargeStatusBean(R.drawable.azthpay_alipay, "支付宝支付", "alipay"));
                } else if (TextUtils.equals("wxpay", methodTag)) {
                    statuses.add(new azthRechargeStatusBean(R.drawable.azthpay_wechat, "微信支付", "wxpay"));
                } else {
                    statuses.add(new azthRechargeStatusBean(R.drawable.azthpay_balance, "余额支付", "remain"));
                }
            }
        }
        list_mode.setLayoutManager(new LinearLayoutManager(this.context));
        azthRechargeStatusDialogAdapter rechargeStatusDialogAdapter = new azthRechargeStatusDialogAdapter(statuses);
        list_mode.setAdapter(rechargeStatusDialogAdapter);
        rechargeStatusDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a method only records the position and hides the keyboard; the price is
                // unaffected.
                rechargeStatusDialogAdapter.setSelectedPosition(position);
                title.requestLayout();
                azthKeyboardUtils.hideKeyboard(title);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num_select = rechargeNumDialogAdapter.getSelectedPosition();
                int status_select = rechargeStatusDialogAdapter.getSelectedPosition();
                azthRechargeSmsModel.PackgeBean selectedNum = rechargeNumDialogAdapter.getItem(num_select);
                azthRechargeStatusBean selectedStatus = rechargeStatusDialogAdapter.getItem(status_select);
                // If either lookup yields null, the click does nothing and the dialog stays open.
                if (selectedNum == null || selectedStatus == null) {
                    return;
                }
                if (num_select == rechargeNumDialogAdapter.getItemCount() - 1) {
                    //自定义
                    View view = layoutManager_num.findViewByPosition(num_select);
                    if (view != null) {
                        EditText et_custom = view.findViewById(R.id.et_custom);
                        if (et_custom != null) {
                            String customCount_select = et_custom.getText().toString();
                            // Blank text and exactly "0" are refused with a toast. "00" passes
                            // this check but parses to 0, which then fails the minCount check.
                            if (!TextUtils.isEmpty(customCount_select.trim())&&!TextUtils.equals(customCount_select.trim(),"0")) {
                                if (TextUtils.isDigitsOnly(customCount_select)) {
                                    try {
                                        int count = Integer.parseInt(customCount_select);
                                        // With minCount 100, "50" shows a toast and keeps the
                                        // dialog open, while "150" goes on to the listener.
                                        if (count < minCount) {
                                            azthToastUtils.show(context, "短信数量不少于" + minCount + "条");
                                            return;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        azthToastUtils.show(context, "请输入正确数量");
                                        return;
                                    }
                                } else {
                                    azthToastUtils.show(context, "请输入正确数量");
                                    return;
                                }
                                // The total of the typed count has not arrived yet (the
                                // debounce or the reply is pending): it is asked for now, and the
                                // next confirm sends it.
                                if (!TextUtils.equals(amountCount, customCount_select) || TextUtils.equals(selectedAmount, "0")) {
                                    handler.removeCallbacksAndMessages(null);
                                    queryPayAmount(customCount_select);
                                    return;
                                }
                                // A custom confirm sends an empty pck_id, the typed text as
                                // customCount, and the total of that count.
                                if (listener != null)
                                    listener.onRechargeConfirmed(selectedStatus.getKey(), "", customCount_select, selectedAmount);
                            } else {
                                azthToastUtils.show(context, "请输入数量");
                                return;
                            }
                        }
                    }
                } else {
                    // A package confirm sends the package id and an empty customCount, with the
                    // package value as the price.
                    if (listener != null)
                        listener.onRechargeConfirmed(selectedStatus.getKey(), selectedNum.getPck_id(), "", selectedAmount);
                }
                // Reached unless one of the checks above returned early, so a refused input keeps
                // the dialog open for correction.
                dismiss();
            }
        });
        // A width ratio of 1 gives full screen width; -1 for height leaves the height as the
        // layout sets it.
        setWindowSize(this, 1, -1);
        // Touching outside or pressing back dismisses without calling the listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Anchors the window at the bottom with the sheet animation and scales its width by widthRatio
     * of the screen width. A ratio of -1 skips that dimension. With widthRatio 1 on a screen 1080
     * pixels wide, the width becomes 1080.
     */
    public final void setWindowSize(Dialog dialog, float widthRatio, float heightRatio) {
        Window window = dialog.getWindow();
        if (window == null)
            return;
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        WindowManager.LayoutParams wl = window.getAttributes();
        // The next line casts context to Activity; any other Context throws ClassCastException
        // there.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (widthRatio != -1)
            wl.width = (int) (dm.widthPixels * widthRatio);
        if (heightRatio != -1)
            wl.height = (int) (dm.widthPixels * heightRatio);
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(wl);
    }


    /**
     * Handles messages on the handler's Looper thread, so queryPayAmount can update views. Only
     * what 1, carrying the typed text, is acted on; other codes are ignored.
     */
    public class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //动态显示支付金额
                    queryPayAmount((String) msg.obj);
                    break;
            }
        }
    }

    /**
     * 请求接口显示支付金额
     *
     * @param count
     */
    public final void queryPayAmount(String count) {
        //动态显示支付金额
        if (TextUtils.isEmpty(count)) {
            // An empty count shows a zero price and sends no request.
            payAmountView.setText("支付金额：￥0");
        } else {
            //请求接口
            if (TextUtils.isDigitsOnly(count)) {
                // With minCount 100, "40" shows a toast and leaves the shown amount as it was. A
                // digit string beyond int range fails parseInt and shows the wrong-count toast
                // instead.
                int num;
                try {
                    num = Integer.parseInt(count);
                    if (num < minCount) {
                        azthToastUtils.show(context, "短信数量不少于" + minCount + "条");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    azthToastUtils.show(context, "请输入正确数量");
                    return;
                }
                // The count goes out with an empty second argument; the response's rsp_data
                // becomes the new price.
                azthNetManager.getInstance().getApi(azthNetApi.class)
                        .paySmsTotal(num, "")
                        .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(getContext()) {
                            @Override
                            public void error(int code, String msg) {
                                super.error(code, msg);
                                // On failure the server message is shown, and selectedAmount keeps
                                // its previous value.
                                azthToastUtils.show(azthSmsRechargeDialog.this.getContext(), msg);
                            }

                            @Override
                            public void success(azthBaseEntity data) {
                                super.success(data);
                                // The raw rsp_data is stored as the price sent on confirm, while
                                // the display goes through azthFloatUtils.format.
                                selectedAmount = data.getRsp_data();
                                amountCount = count;
                                payAmountView.setText("支付金额：￥" + azthFloatUtils.format(selectedAmount));
                            }
                        });
            } else {
                // Text that is not all digits, such as "1.5", gets the wrong-count toast and no
                // request.
                azthToastUtils.show(context, "请输入正确数量");
                return;
            }
        }
    }


    /**
     * Receives at most one call per confirm click, just before dismiss. The package path passes an
     * empty customCount; the custom path passes an empty pck_id.
     */
    public interface OnSmsDialogListener {
        /**
         * @param payType     alipay/wxpay/remain
         * @param pck_id      数量包id
         * @param customCount 自定义数量
         * @param price       需支付的总价
         */
        void onRechargeConfirmed(String payType, String pck_id, String customCount, String price);
    }
}
