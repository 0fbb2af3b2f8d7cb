/*
 * Drives the anchor application screen. On every resume it fetches the description and status,
 * then fills the banner, HTML text, background colour, button text and title. It shows a result
 * panel for status 1, 2 or 3 and hides it for status 0. Tapping the apply button submits an
 * application. A reply of status 3 triggers a status check that, unless the server again says 3,
 * opens a pay dialog. The chosen pay type requests a server order, which is handed to Alipay or
 * WeChat Pay, and a successful payment reloads the description. A floating back button and the
 * full title bar take turns by scroll position, result panel and load errors.
 */
package com.lorvalia.pensoar.ui.live;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthPayInfoBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.manager.azthPayManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthBaseEmptyView;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.live.azthLiveApplyDesEntity;
import com.lorvalia.pensoar.entity.live.azthLiveApplyEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

/**
 * 直播间申请页面
 */
public class azthApplyLiveActivity extends azthBaseActivity {

    /**
     * Toolbar container, made transparent in initView so the header image shows behind it.
     */
    @BindView(R.id.layout_toolbar_root)
    View layout_toolbar_root;
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    /**
     * Floating back button, visible while the full title bar is hidden; the two are always toggled
     * as a pair.
     */
    @BindView(R.id.toolbar_open_back)
    View toolbar_open_back;
    @BindView(R.id.layout_apply_info_bg)
    View layout_apply_info_bg;
    @BindView(R.id.apply_des_pic)
    ImageView apply_des_pic;
    @BindView(R.id.apply_des_content)
    TextView apply_des_content;
    @BindView(R.id.tv_apply_live_permission)
    TextView tv_apply_live_permission;
    /**
     * Result panel, toggled only through setResultVisible.
     */
    @BindView(R.id.apply_result_layout)
    View apply_result_layout;
    @BindView(R.id.apply_result_pic)
    ImageView apply_result_pic;
    @BindView(R.id.apply_result_text)
    TextView apply_result_text;
    @BindView(R.id.apply_result_bt)
    TextView apply_result_bt;
    @BindView(R.id.apply_info_scrollView)
    NestedScrollView apply_info_scrollView;
    /**
     * Loading and error view. Its reload callback reruns loadApplyDesc, and a successful load
     * hides it.
     */
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_apply_live;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarStyle(3);
        layout_toolbar_root.setBackgroundColor(Color.TRANSPARENT);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("申请主播");
        titleBar.setShowStatusbarLayout();
        // Starts with the title bar hidden and the floating back button shown, matching the
        // scrollY 0 branch of the listener below.
        titleBar.setVisibility(View.GONE);
        toolbar_open_back.setVisibility(View.VISIBLE);

        pageLoading.onLoading();
        pageLoading.setOnReloadListener(new azthBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                loadApplyDesc();
            }
        });

        // For example, if dpToPx returns 60 here, the views swap once scrollY exceeds 30.
        int backOffset = azthCommonUtils.dpToPx(mContext, 20);//占位高度
        apply_info_scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll event resets both views purely by position, whatever setResultVisible
                // or a load error set earlier.
                if (scrollY <= backOffset / 2) {
                    toolbar_open_back.setVisibility(View.VISIBLE);
                    titleBar.setVisibility(View.GONE);
                } else {
                    toolbar_open_back.setVisibility(View.GONE);
                    titleBar.setVisibility(View.VISIBLE);
                }
            }
        });
        initSubviews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the status after returning from a payment app or
        // another screen. Each resume therefore sends a new request.
        loadApplyDesc();
    }

    @OnClick({R.id.toolbar_open_back, R.id.tv_apply_live_permission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_open_back:
                finish();
                break;
            case R.id.tv_apply_live_permission:
                submitApply();
                break;
        }
    }

    /**
     * Re-asks the server for the application status after submitApply got status 3. Any status
     * other than 3 opens the pay dialog with the room price; each channel is offered only when its
     * flag equals 1. Status 3 toasts and closes the page. The progress dialog is dismissed on both
     * success and error.
     */
    public final void  checkApplyStatus(){
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getLiveApplyInfo("")
        .enqueue(new azthNewSimpleHttpCallback<azthLiveApplyEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                azthToastUtils.show(mContext, msg);
            }

            @Override
            public void success(azthLiveApplyEntity entity) {
                super.success(entity);
                dismissProgressDialog();

                if(entity.getStatus() != 3) {
                    showPayDialog(entity.getLive_room_price(), entity.getLive_ali_pay() == 1, entity.getLive_wechat_pay() == 1);
                }else {
                    azthToastUtils.show(mContext,"已开通");
                    finish();
                }
            }
        });

    }

    /**
     * Has no progress dialog: the first load is covered by pageLoading, and later reloads update
     * views in place. On error the title bar is shown and the floating button hidden, so the page
     * can still be left from the error state.
     */
    public final void loadApplyDesc() {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getLiveApplyDes("")
                .enqueue(new azthNewSimpleHttpCallback<azthLiveApplyDesEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        pageLoading.setErrorCode(code,msg);
                        titleBar.setVisibility(View.VISIBLE);
                        toolbar_open_back.setVisibility(View.GONE);
                    }

                    @Override
                    public void success(azthLiveApplyDesEntity applyDesEntity) {
                        super.success(applyDesEntity);
                        pageLoading.setVisibility(View.GONE);

                        int status = applyDesEntity.getStatus();
                        // nullToEmpty lets the empty checks below fall back to a default text for
                        // each status.
                        String resultText = azthStringUtils.nullToEmpty(applyDesEntity.getMsg());
                        apply_result_text.setText(resultText);
                        // Status 0 shows the application form. Status 1 shows the waiting panel, 2
                        // the failed panel and 3 the success panel. Any other value leaves the
                        // panel as it was.
                        if (status == 0) {
                            setResultVisible(false);
                        } else if (status == 1) {
                            setResultVisible(true);
                            apply_result_pic.setImageResource(R.mipmap.azthic_attestation_wait);
                            if (TextUtils.isEmpty(resultText)) {
                                apply_result_text.setText("等待审核");
                            }
                            apply_result_bt.setText("确认");
                            // Each load replaces the button listener, so only the action for the
                            // latest status stays attached.
                            apply_result_bt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                        } else if (status == 2) {
                            setResultVisible(true);
                            apply_result_pic.setImageResource(R.mipmap.azthic_attestation_fail);
                            if (TextUtils.isEmpty(resultText)) {
                                apply_result_text.setText("审核失败");
                            }
                            apply_result_bt.setText("重新申请");
                            apply_result_bt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Hiding the panel brings the application form back so the
                                    // user can apply again.
                                    setResultVisible(false);
                                }
                            });
                        } else if (status == 3) {
                            setResultVisible(true);
                            apply_result_pic.setImageResource(R.mipmap.azthic_attestation_succeed);
                            if (TextUtils.isEmpty(resultText)) {
                                apply_result_text.setText("申请成功");
                            }
                            apply_result_bt.setText("确认");
                            apply_result_bt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Posts USER_CHANGE before opening the anchor center so that
                                    // subscribers can refresh user data.
                                    azthEventBusManager.getInstance().post(new azthEventBusBean("USER_CHANGE"));
                                    azthPageManager.openAnchorCenter(mContext);
                                    finish();
                                }
                            });
                        }

                        azthImageLoader.loadImage(mContext, apply_des_pic, applyDesEntity.getLive_apply_image());

                        String content = applyDesEntity.getLive_apply_content();
                        if (!TextUtils.isEmpty(content)) {
                            apply_des_content.setText(Html.fromHtml(content));
                            apply_des_content.setVisibility(View.VISIBLE);
                        } else {
                            apply_des_content.setVisibility(View.GONE);
                        }

                        // Falls back to white when the server colour is missing or cannot be
                        // parsed.
                        layout_apply_info_bg.setBackgroundColor(azthColorUtils.parseColorOrDefault(applyDesEntity.getLive_apply_back_color(),
                                azthColorUtils.parseColor("#FFFFFF")));

                        String buttonText = applyDesEntity.getLive_apply_btn_value();
                        // An empty server value keeps the button text from the layout.
                        if (!TextUtils.isEmpty(buttonText)) {
                            tv_apply_live_permission.setText(buttonText);
                        }
                        // Sets the title even while the bar is hidden, so it is correct once
                        // scrolling or a panel shows the bar.
                        titleBar.setTitle(azthStringUtils.nullToEmpty(applyDesEntity.getLive_apply_title()));
                    }
                });

    }

    /**
     * While the panel is visible the full title bar replaces the floating back button. Hiding the
     * panel restores the top-of-page state.
     */
    public final void setResultVisible(boolean visible) {
        apply_result_layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            titleBar.setVisibility(View.VISIBLE);
            toolbar_open_back.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.GONE);
            toolbar_open_back.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 支付
     *
     * @param price
     * @param isSupportAliPay
     * @param isSupportWechatPay
     */
    public final void showPayDialog(String price, boolean isSupportAliPay, boolean isSupportWechatPay) {
        // The selected pay type is passed straight to startPay, where 1 and 2 are the only handled
        // values.
        azthDialogManager.getInstance(mContext).showPayDialog(price, isSupportAliPay, isSupportWechatPay, new azthDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                startPay(payType);
            }
        });
    }

    /**
     * Sends the application. The progress dialog is dismissed on both paths, and errors are shown
     * as a toast.
     */
    public final void submitApply() {
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .applyLive("")
                .enqueue(new azthNewSimpleHttpCallback<azthLiveApplyEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                azthToastUtils.show(mContext, msg);
            }

            @Override
            public void success(azthLiveApplyEntity entity) {
                super.success(entity);
                dismissProgressDialog();

                int status = entity.getStatus();
                // Status 3 goes on to the status check and the payment path. Any other status is
                // treated as pending, and the description is reloaded to show the matching panel.
                if (status == 3) {
                    checkApplyStatus();
                } else {
                    azthToastUtils.show(mContext, "已申请，请等待审核");
                    loadApplyDesc();
                }
            }
        });

    }

    /**
     * 开始支付
     *
     * @param payMode 支付方式 1-支付宝 2-微信
     */
    public final void startPay(int payMode) {
        // Defaults to "alipay", so a payMode other than 1 or 2 still requests an Alipay channel
        // order. The success handler below then starts neither payment.
        String payChannel = "alipay";

        switch (payMode) {
            case 1:
                payChannel = "alipay";
                break;
            case 2:
                payChannel = "wxpay";
                break;
        }
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .payLiveApply(payChannel)
                .enqueue(new azthNewSimpleHttpCallback<azthLiveApplyEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                azthToastUtils.show(mContext, msg);
            }

            @Override
            public void success(azthLiveApplyEntity applyEntity) {
                super.success(applyEntity);
                dismissProgressDialog();
                if (payMode == 1) {
                    // nullToEmpty means aliPay always receives a non-null string.
                    String aliPayStr = azthStringUtils.nullToEmpty(applyEntity.getAli_pay_str());
                    azthPayManager.aliPay(mContext, aliPayStr, new azthPayManager.PayListener() {
                        @Override
                        public void onResult(final int resultCode, final String msg) {
                            handlePayResult(resultCode, msg);
                        }
                    });
                } else if (payMode == 2) {
                    // The WeChat order bean is passed as returned by the server; both SDK results
                    // go through handlePayResult.
                    azthPayInfoBean wxPayInfo = applyEntity.getWx_pay_str();
                    azthPayManager.wxPay(mContext, wxPayInfo, new azthPayManager.PayListener() {
                        @Override
                        public void onResult(int resultCode, String msg) {
                            handlePayResult(resultCode, msg);
                        }
                    });
                }
            }
        });

    }

    /**
     * 处理支付结果
     *
     * @param resultCode 支付结果，1 为成功，-1 时不提示
     * @param msg        失败信息
     */
    public final void handlePayResult(int resultCode, String msg) {
        // Code 1 reloads the description so the new status panel appears. -1 does nothing. Any
        // other code shows a toast with msg appended to the fixed prefix; for example, code 0 with
        // msg "x" shows the prefix followed by "x".
        switch (resultCode) {
            case 1: //支付成功
                loadApplyDesc();
                break;
            case -1:
                break;
            default:
                azthToastUtils.show(mContext, "支付发生错误" + msg);
                break;
        }
    }


    public final void initTitleStub() {
    }

    public final void initScrollStub() {
    }

    public final void initLoadingStub() {
    }

    // 空的初始化步骤，按顺序在 initView 末尾调用
    public final void initSubviews() {
        initTitleStub();
        initScrollStub();
        initLoadingStub();
    }


}
