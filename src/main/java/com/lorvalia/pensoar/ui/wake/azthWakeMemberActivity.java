/*
 * Shows an SMS screen for waking a filtered group of members. It reads the recipient count and
 * filter from the launching intent, then loads the SMS balance, price and recharge packages and
 * the template list from the server. The user picks a template in a gallery list with matching
 * dots. Sending is allowed only when the remaining SMS balance covers the recipient count, and
 * after a send or a recharge the balance is reloaded through getRechargeInfo. A recharge goes from
 * azthSmsRechargeDialog to requestPay, whose raw response starts Alipay or WeChat Pay or finishes
 * a balance payment; third-party results arrive later as azthPayResultMsg events, so the activity
 * stays registered on the event bus from initView until onDestroy.
 */
package com.lorvalia.pensoar.ui.wake;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthPayInfoBean;
import com.belrovio.entity.azthRechargeSmsModel;
import com.belrovio.entity.eventbus.azthPayResultMsg;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.manager.azthPayManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthMD5Utils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthPaySmsEntity;
import com.lorvalia.pensoar.entity.azthSmsTemplateModel;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.mine.azthGalleryLayoutManager;
import com.lorvalia.pensoar.ui.mine.azthInviteTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class azthWakeMemberActivity extends azthBaseActivity {

    /**
     * Intent extra keys; initView reads the same values as string literals, so a change here must
     * also be made there.
     */
    public static final String COUNT = "COUNT";
    public static final String FILTER_KEY = "FILTER_KEY";
    public static final String FILTER_VALUE = "FILTER_VALUE";

    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.tv_sms_count)
    TextView tvSmsCount;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.list_sms)
    RecyclerView listSms;
    @BindView(R.id.ll_dot)
    LinearLayout llDot;
    @BindView(R.id.tv_sms_price)
    TextView tvSmsPrice;
    @BindView(R.id.ll_btn)
    azthRoundGradientLinearLayout2 llBtn;


    /**
     * Filled only by getTemplateList; the adapter and the selection listener share this list, so
     * gallery position i, dot i and template i always match.
     */
    public List<azthSmsTemplateModel.RowsBean> templates = new ArrayList<>();

    /**
     * Holds one dot per template, in template order, for setDotSelected.
     */
    public List<View> dotViews = new ArrayList<>();


    public String filterKey;
    public String filterValue;
    /**
     * Only count comes from the intent; smsTotal, minNum, payTypes and packages are set only when
     * getRechargeInfo succeeds, so before the first response they hold 0 or null.
     */
    public int count;
    public int smsTotal;
    public int minNum;
    public List<String> payTypes;
    public List<azthRechargeSmsModel.PackgeBean> packages;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_wake_member;
    }

    @Override
    public void initView() {

        // A missing extra leaves count at 0 and the filter fields null.
        count = getIntent().getIntExtra("COUNT", 0);
        filterKey = getIntent().getStringExtra("FILTER_KEY");
        filterValue = getIntent().getStringExtra("FILTER_VALUE");

        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("唤醒会员");
        mytitlebar.setAction("余额明细", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openSmsBalanceDetails(mContext);
            }
        });

        tvDes.setText("可发送用户" + count + "人");

        // Both requests are sent at once and may return in either order; neither depends on the
        // other.
        getRechargeInfo();

        getTemplateList();
        // Registration is needed so the pay results from the wxPay and aliPay flows reach
        // onPayResult.
        azthEventBusManager.getInstance().register(this);
        initSteps();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        azthEventBusManager.getInstance().unregister(this);
    }

    @OnClick({R.id.tv_recharge, R.id.ll_btn})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_recharge:
                // The dialog receives whatever packages, minNum and payTypes the last
                // getRechargeInfo response stored, and hands back count, price and yue as strings
                // that are passed on unchanged.
                new azthSmsRechargeDialog(mContext, packages, minNum, payTypes, new azthSmsRechargeDialog.OnSmsDialogListener() {
                    @Override
                    public void onRechargeConfirmed(String payType, String count, String price, String yue) {
                        switch (payType) {
                            case "alipay":
                            case "wxpay":
                                // Third-party payments send an empty password; only balance
                                // payments carry one.
                                requestPay(payType, count, price, "");
                                break;
                            case "remain":
                                // A value of 0 sends the user to set a pay password, and no
                                // payment is requested on that tap; otherwise the balance dialog
                                // collects the password first.
                                int isPayPwd = azthUserManager.getInstance().getUserInfo().getIs_pay_pwd();
                                if (isPayPwd == 0) {
                                    azthPageManager.openEditPayPwd(mContext);
                                } else {
                                    azthDialogManager.getInstance(mContext).showBalancePayDialog("余额支付", yue, new azthDialogManager.OnNumberPayClickListener() {
                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onInputFinished(String pwd) {
                                            // the pay password is sent as its MD5 hash
                                            String md5pwd = azthMD5Utils.md5(pwd);
                                            requestPay(payType, count, price, md5pwd);
                                        }

                                    });
                                }

                                break;
                            default:
                                break;
                        }
                    }
                }).show();

                break;
            case R.id.ll_btn:
                // Nothing happens until initTemplateList has chosen a template, which is after the
                // template list has loaded and been laid out.
                if (selectedTemplate != null) {
                    // One SMS per member: with smsTotal 50 and count 80 the user is asked to
                    // recharge; with smsTotal 80 and count 80 the confirm dialog opens.
                    if (smsTotal < count) {
                        azthToastUtils.show(mContext, "短信数量不足，请充值");
                    } else {
                        azthDialogManager.getInstance(mContext).showSimpleDialog("提示", "点击 【确定】 将给" + count + "位会员发送短信，消耗短信" + count + "条", "取消", "确定", new azthDialogManager.OnClickListener() {
                            @Override
                            public void onConfirm() {
                                sendSms();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
                break;
            default:
                break;

        }
    }

    public final void getRechargeInfo() {

        // On success every recharge field and both labels are overwritten; on error only the
        // message is shown, and earlier values stay in place.
        azthNetManager.getInstance().getApi(azthNetApi.class).getSmsPrice("").enqueue(new azthNewSimpleHttpCallback<azthRechargeSmsModel>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                azthToastUtils.show(mContext, msg);
            }

            @Override
            public void success(azthRechargeSmsModel model) {
                super.success(model);
                packages = model.getPackge();
                tvSmsPrice.setText("短信收费标准：" + model.getPrice() + "元/条");
                smsTotal = model.getSmstotal();
                tvSmsCount.setText("短信剩余条数：" + smsTotal + "条");
                minNum = model.getMinnum();
                payTypes = model.getPay_type();
            }
        });


    }

    public final void getTemplateList() {

        azthNetManager.getInstance().getApi(azthNetApi.class).getSmsTemplate("").enqueue(new azthNewSimpleHttpCallback<azthSmsTemplateModel>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }

            @Override
            public void success(azthSmsTemplateModel smsTemplateModel) {
                super.success(smsTemplateModel);

                // The list is replaced, not appended to, before the new rows are added.
                templates.clear();
                List<azthSmsTemplateModel.RowsBean> tempList = smsTemplateModel.getRows();
                // Null or empty rows leave templates empty, add no dots and never set
                // selectedTemplate, so the send button then does nothing.
                if (tempList != null && tempList.size() > 0) {
                    templates.addAll(tempList);
                    initDots(templates);
                    // the item size depends on the laid-out list size
                    listSms.post(new Runnable() {
                        @Override
                        public void run() {
                            int height = listSms.getHeight();
                            // Each item gets 60% of the list's width and its full height; a 1080
                            // px wide list gives 648 px items.
                            int width = (int) (listSms.getWidth() * 0.6);
                            initTemplateList(templates, width, height);

                        }
                    });
                }

            }
        });


    }

    public final void initDots(List<azthSmsTemplateModel.RowsBean> templateList) {
        if (templateList != null) {
            for (int i = 0; i < templateList.size(); i++) {
                View view = new View(mContext);
                // Each dot is 6 dp square with 3 dp on both sides, so dot centres sit 12 dp apart.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(azthCommonUtils.dp2px(mContext, 6), azthCommonUtils.dp2px(mContext, 6));
                params.leftMargin = azthCommonUtils.dp2px(mContext, 3);
                params.rightMargin = azthCommonUtils.dp2px(mContext, 3);
                view.setLayoutParams(params);
                    // Every dot starts with the normal background; setDotSelected only toggles the
                    // view's selected state.
                    view.setBackgroundResource(R.drawable.azthguide_dot_normal);
                dotViews.add(view);
                llDot.addView(view);
            }
        }

    }

    private void initTemplateList(List<azthSmsTemplateModel.RowsBean> list, int itemWidth, int itemHeight) {

        final azthGalleryLayoutManager manager = new azthGalleryLayoutManager(0);

        // With two or more templates the second one (index 1) starts selected, so an item is
        // visible on each side; with one template index 0 is used. The list is never empty here,
        // because getTemplateList calls this only for a non-empty list.
        if (list.size() > 1) {
            selectedTemplate = list.get(1);
            manager.attach(listSms, 1);
            setDotSelected(1);
        } else {
            selectedTemplate = list.get(0);
            manager.attach(listSms, 0);
            setDotSelected(0);
        }

        manager.setItemTransformer(new azthInviteTransformer());
        azthSmsTemplateAdapter adapter = new azthSmsTemplateAdapter(this, list, itemWidth, itemHeight);
        listSms.setAdapter(adapter);
        // Keeps selectedTemplate and the highlighted dot in step with the item the gallery settles
        // on.
        manager.setOnItemSelectedListener(new azthGalleryLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RecyclerView recyclerView, View item, int position) {
                selectedTemplate = list.get(position);
                setDotSelected(position);
            }
        });


    }

    private void sendSms() {
        showProgressDialog();
        // A disabled button receives no clicks, so the user cannot start a second send while this
        // one runs; both outcomes enable it again.
        llBtn.setEnabled(false);
        // Recipients are chosen on the server by filterKey and filterValue; count is used only for
        // the local balance check and the dialog text.
        azthNetManager.getInstance().getApi(azthNetApi.class).sendWakeSms(filterKey, filterValue, selectedTemplate.getTpl_id()).enqueue(new azthNewSimpleHttpCallback<azthPaySmsEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                llBtn.setEnabled(true);
                azthToastUtils.show(mContext, msg);
                dismissProgressDialog();
            }

            @Override
            public void success(azthPaySmsEntity smsEntity) {
                super.success(smsEntity);
                llBtn.setEnabled(true);
                dismissProgressDialog();
                azthToastUtils.show(mContext, "发送成功");
                // Reloading the balance lowers smsTotal by the messages used, so the next send
                // check uses the new number.
                getRechargeInfo();
            }
        });
    }

    /**
     * Set by initTemplateList and the gallery listener; stays null until the templates have
     * loaded.
     */
    public azthSmsTemplateModel.RowsBean selectedTemplate;

    /**
     * success and error only close the progress dialog and report errors; the payment itself is
     * started in onRawResponse, which reads the raw JSON body.
     */
    public final void requestPay(String payType, String count, String price, String pwd) {
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).rechargeSms(price, count, payType, pwd).enqueue(new azthNewSimpleHttpCallback<azthPaySmsEntity>(mContext) {
            @Override
            public void success(azthPaySmsEntity responseBean) {
                super.success(responseBean);
                dismissProgressDialog();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                azthToastUtils.show(mContext, msg);
            }

            @Override
            public void onRawResponse(String content) {
                super.onRawResponse(content);
                // the raw response carries the order info for the chosen pay type
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // Only rsp_code 1 starts a payment step; any other value, or a missing one
                    // (read as 0), does nothing here.
                    int resultCode = jsonObject.optInt("rsp_code", 0);
                    if (resultCode == 1) {
                        switch (payType) {
                            case "alipay":
                                // For alipay, orderStr is read as a string, while for wxpay the
                                // same key is read as a JSON object.
                                String aliPayInfo = jsonObject.optString("orderStr");
                                azthPayManager.aliPay(mContext, aliPayInfo, new azthPayManager.PayListener() {
                                    @Override
                                    public void onResult(int state, String msg) {
                                        // The balance is reloaded whatever state the Alipay
                                        // callback reports.
                                        getRechargeInfo();
                                    }
                                });
                                break;
                            case "wxpay":
                                JSONObject wxOrderBean = jsonObject.optJSONObject("orderStr");
                                azthPayInfoBean wxPayInfoBean = new azthPayInfoBean();
                                wxPayInfoBean.setAppid(wxOrderBean.optString("appid"));
                                wxPayInfoBean.setNoncestr(wxOrderBean.optString("noncestr"));
                                wxPayInfoBean.setPackageX(wxOrderBean.optString("package"));
                                wxPayInfoBean.setPartnerid(wxOrderBean.optString("partnerid"));
                                wxPayInfoBean.setPrepayid(wxOrderBean.optString("prepayid"));
                                wxPayInfoBean.setSign(wxOrderBean.optString("sign"));
                                wxPayInfoBean.setTimestamp(wxOrderBean.optString("timestamp"));
                                // No listener is passed; the WeChat result comes back through
                                // onPayResult.
                                azthPayManager.wxPay(mContext, wxPayInfoBean, null);
                                break;
                            // A balance payment has already been settled by this response, so the
                            // SMS balance and the user info, which holds the account balance, are
                            // reloaded straight away.
                            case "remain":
                                azthToastUtils.show(mContext, "充值成功");
                                getRechargeInfo();
                                azthUserManager.getInstance().refreshUserInfo();
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Exactly one dot is selected for an index in range; an index outside 0..size-1 clears every
     * dot.
     */
    public final void setDotSelected(int selectedIndex) {
        if (dotViews != null) {
            for (int i = 0; i < dotViews.size(); i++) {
                dotViews.get(i).setSelected(selectedIndex == i);
            }
        }
    }





    @Override
    public void initData() {

        }

    public final void initSteps() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
        initStep15();
        initStep16();
        initStep17();
        initStep18();
        initStep19();
    }

    public final void initStep1() {
    }

    public final void initStep2() {
    }

    public final void initStep3() {
    }

    public final void initStep4() {
    }

    public final void initStep5() {
    }

    public final void initStep6() {
    }

    public final void initStep7() {
    }

    public final void initStep8() {
    }

    public final void initStep9() {
    }

    public final void initStep10() {
    }

    public final void initStep11() {
    }

    public final void initStep12() {
    }

    public final void initStep13() {
    }

    public final void initStep14() {
    }

    public final void initStep15() {
    }

    public final void initStep16() {
    }

    public final void initStep17() {
    }

    public final void initStep18() {
    }

    public final void initStep19() {
    }

    /**
     * Runs on the main thread: -1 means cancelled, 1 means paid and reloads the balance, and any
     * other code is shown as a failure with its message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(azthPayResultMsg msg) {

        int resultCode = msg.getPayResult();
        switch (resultCode) {
            case -1:
                azthToastUtils.show(mContext, "支付取消");
                break;
            case 1:
                azthToastUtils.show(mContext, "充值成功");
                getRechargeInfo();
                break;
            default:
                azthToastUtils.show(mContext, "支付失败:" + msg.getResultMsg());
                break;
        }


    }
}
