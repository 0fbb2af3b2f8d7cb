/*
 * Shows a settlement list with a balance header in one of two modes, chosen by the integer given
 * to newInstance: 0 loads the own-alliance list and offers a pay button, and any other value loads
 * the official-alliance list and offers a withdraw button. initView builds an
 * azthRecyclerViewHelper. Its getData clears the filter and calls getHttpData, which routes to one
 * of two requests; each fills the list, stores totalMoney and writes it into the header. Paying
 * runs from a confirm dialog to getConfig, then a pay-type dialog, then requestPay and
 * azthPayManager. A pay or withdraw result reloads the data through a callback or an EventBus
 * event. EventBus registration in initView is paired with unregistering in onDestroyView.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthPayInfoBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.entity.eventbus.azthPayResultMsg;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthPayManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.zongdai.azthAgentPayCfgEntity;
import com.lorvalia.pensoar.entity.zongdai.azthAgentPayEntity;
import com.lorvalia.pensoar.entity.zongdai.azthOwnAllianceCenterEntity;
import com.lorvalia.pensoar.manager.azthAgentCfgManager;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class azthAccountingCenterFragment extends azthBasePageFragment {

    /**
     * Bundle key for the source type: newInstance writes it and onCreate reads it back into
     * mSourceType.
     */
    private static final String ARG_PARAM1 = "param1";

    //装传递的参数
    private int mSourceType;


    //装头部显示金额的TextView
    private TextView mAccountMoney;
    /**
     * Created in initView; both list requests hand their errors and rows to it, and it owns
     * refresh and the empty state.
     */
    private azthRecyclerViewHelper helper;
    /**
     * Assigned inside the helper's getAdapter, built from mSourceType and the helper's own
     * dataList.
     */
    private azthAccountCenterListAdapter accountCenterListAdapter;
    /**
     * Start of the time filter. filter() sets it, and every helper refresh resets it to "". Both
     * request paths wrap it in getNotNullString and derive the end bound from it with
     * azthCommonUtils.getEndTime.
     */
    private String filterTime;
    /**
     * Money from the latest list response. It is shown in the header, blocks payment when exactly
     * 0, and is sent as text to the withdraw page (for example 12.5 becomes "12.5").
     */
    private double totalMoney;
    /**
     * Filled by the generated ViewBinding; it must be set before initView, which passes it to the
     * helper.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public azthAccountingCenterFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the type under ARG_PARAM1; isOwnType treats 0 as own mode and every other value as
     * official mode.
     */
    public static azthAccountingCenterFragment newInstance(int type) {
        azthAccountingCenterFragment fragment = new azthAccountingCenterFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mSourceType keeps its default of 0, so the fragment runs in own mode.
        if (getArguments() != null) {
            mSourceType = getArguments().getInt(ARG_PARAM1);
        }
    }

    private void initAllSteps() {
        initStepOne();
        initStepTwo();
        initStepThree();
        initStepFour();
        initStepFive();
    }

    private void initStepOne() {

    }

    private void initStepTwo() {

    }

    private void initStepThree() {

    }

    private void initStepFour() {

    }

    private void initStepFive() {

    }

    @Override
    public int getLayoutRes() {
        // This layout must contain R.id.refreshLayout, which the generated binding requires.
        return R.layout.azthinclude_base_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {
    }


    @Override
    public void initView(View mContentView) {
        // Registration here is matched by unregister in onDestroyView, so events stop once the
        // view is gone.
        EventBus.getDefault().register(this);
        // The helper calls back into this fragment for the adapter, the loading, the empty style,
        // the header and item clicks.
        helper = new azthRecyclerViewHelper<azthOwnAllianceCenterEntity.ListBean>(refreshLayout) {

            @Override
            public BaseQuickAdapter getAdapter() {
                accountCenterListAdapter = new azthAccountCenterListAdapter(mSourceType, dataList);
                return accountCenterListAdapter;
            }

            @Override
            public void getData() {
                // Every refresh drops any time set by filter() before loading again.
                filterTime = "";
                getHttpData();
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5017, "当前暂无结算数据");
            }

            @Override
            public View getHeaderView() {
                // mAccountMoney is assigned only in initHeadView, so the success callbacks that
                // write the balance rely on this header having been built.
                View viewByLayId = getViewByLayId(R.layout.azthhead_account_center);
                initHeadView(viewByLayId);
                return viewByLayId;
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int i) {
                super.onAdapterItemClick(adapter, view, i);
                // The clicked row is cast to ListBean and opened with mSourceType, so the detail
                // page gets the same mode.
                azthOwnAllianceCenterEntity.ListBean listBean = (azthOwnAllianceCenterEntity.ListBean) adapter.getItem(i);
                azthPageManager.openAccountCenterDetail(mContext, mSourceType, listBean);
            }
        };
        initAllSteps();
    }

    /**
     * 初始化HeadView
     * headView 头部布局view
     */
    private void initHeadView(View headView) {
        LinearLayout view = headView.findViewById(R.id.ll_root);
        TextView tvHead = headView.findViewById(R.id.tv_head_des);
        mAccountMoney = headView.findViewById(R.id.account_money);
        TextView tvWithdraw = headView.findViewById(R.id.tv_to_withdraw);
        // Own mode gets the second background and the pay wording; official mode gets the withdraw
        // wording.
        view.setBackgroundResource(isOwnType() ? R.drawable.azthsettlement_balance_bg2 : R.drawable.azthsettlement_balance_bg);
        //头部的文字信息
        tvHead.setText(isOwnType() ? "需支付粉丝提现金额（元）" : "可提现余额（元）");
        //提现按钮的文字信息
        tvWithdraw.setText(isOwnType() ? "去支付" : "去提现");
        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Own mode pays: an amount of exactly 0 stops with a toast, and otherwise a
                // confirm dialog shows the amount and Confirm leads to getConfig. Official mode
                // opens the withdraw page with totalMoney as a string.
                if (isOwnType()) {
                    //开启支付
                    if (totalMoney == 0) {
                        azthToastUtils.show(mContext, "当前支付金额为0元，无需支付");
                        return;
                    }
                    azthDialogManager.getInstance(mContext)
                            .showCommonDialog("提示", "支付金额为" + totalMoney + "元，是否继续支付？", "取消", "确定", new azthDialogManager.OnClickListener() {
                                @Override
                                public void onClickConfirm() {
                                    getConfig();
                                }


                                @Override
                                public void onClickCancel() {

                                }
                            });


                } else {
                    //提现
                    azthPageManager.openWithDraw(mContext, 3, totalMoney + "");
                }
            }
        });


    }

    /**
     * 0 means own mode; any other value, such as 1, means official mode.
     */
    private boolean isOwnType() {
        return mSourceType == 0;
    }

    /**
     * 获取数据
     */

    private void getHttpData() {

        // Both branches fill the same list and the same totalMoney; only the endpoint differs.
        if (isOwnType()) {
            getOwnList();
        } else {

            getOfficialList();
        }
    }

    private void getOfficialList() {
        // Sends the filter start and its derived end. On success the rows go to the helper and the
        // money is stored and shown.
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getOfficialAllianceList(azthStringUtils.getNotNullString(filterTime), azthStringUtils.getNotNullString(azthCommonUtils.getEndTime(filterTime)))
                .enqueue(new azthNewSimpleHttpCallback<azthOwnAllianceCenterEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        helper.onError(code, msg);
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onSuccess(azthOwnAllianceCenterEntity entity) {
                        super.onSuccess(entity);
                        helper.addData(entity.getList());
                        totalMoney = entity.getMoney();
                        mAccountMoney.setText("" + totalMoney);
                        // Load-more is turned off after every response, success or error, so each
                        // request returns the whole list in one page.
                        refreshLayout.setEnableLoadMore(false);
                    }
                });
    }

    private void getOwnList() {
        // Same flow as getOfficialList, against the own-alliance endpoint.
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getOwnAllianceList(azthStringUtils.getNotNullString(filterTime), azthStringUtils.getNotNullString(azthCommonUtils.getEndTime(filterTime)))
                .enqueue(new azthNewSimpleHttpCallback<azthOwnAllianceCenterEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        helper.onError(code, msg);
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onSuccess(azthOwnAllianceCenterEntity entity) {
                        super.onSuccess(entity);
                        helper.addData(entity.getList());
                        totalMoney = entity.getMoney();
                        mAccountMoney.setText("" + totalMoney);
                        refreshLayout.setEnableLoadMore(false);
                    }
                });
    }

    /**
     * Entry point for an outside filter: stores the time and reloads. The next pull-to-refresh
     * clears it again.
     */
    public void filter(String time) {
        this.filterTime = time;
        getHttpData();
    }


    /**
     * 获取支付平台配置信息
     */
    private void getConfig() {
        // Reads the pay config. The dialog gets the negation of the alipay and wxpay switches as
        // its first two flags and true as its third, and the chosen type is passed on to
        // requestPay.
        azthAgentPayCfgEntity agentPayCfgEntity = azthAgentCfgManager.getPayCfg();
        azthDialogManager.getInstance(mContext)
                .showPayTypeDialog(!agentPayCfgEntity.isAlipay_switch(), !agentPayCfgEntity.isWxpay_switch(), true, new azthDialogManager.PayDialogListener() {
                    @Override
                    public void onPayTypeSelected(int paymentType) {
                        requestPay(paymentType);
                    }
                });
    }

    /**
     * 支付
     *
     * @param paymentType 支付类型
     */
    private void requestPay(int paymentType) {
        // The progress dialog opened here is closed in onError and in onSuccess.
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).getPaymentInfo(paymentType).enqueue(new azthNewSimpleHttpCallback<azthAgentPayEntity>(mContext) {
            @Override
            public void onRawResponse(String res) {
                super.onRawResponse(res);
                // The raw JSON drives the payment. rsp_code must be 1, and a missing code falls
                // back to 0, so no payment starts. Type 1 takes orderStr as a string for aliPay,
                // whose listener reloads whatever the result. Type 2 takes orderStr as an object.
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    int code = jsonObject.optInt("rsp_code", 0);
                    if (code == 1) {
                        if (paymentType == 1) {
                            String orderStr = jsonObject.optString("orderStr");
                            azthPayManager.aliPay(mContext, orderStr, new azthPayManager.PayListener() {
                                @Override
                                public void onResult(int payResult, String resultMsg) {
                                    getHttpData();
                                }
                            });
                        } else if (paymentType == 2) {
                            // If orderStr is not a JSON object, jsonObject1 is null and the first
                            // optString throws. The catch below only prints the stack trace.
                            JSONObject jsonObject1 = jsonObject.optJSONObject("orderStr");
                            azthPayInfoBean payInfo = new azthPayInfoBean();
                            payInfo.setAppid(jsonObject1.optString("appid"));
                            payInfo.setNoncestr(jsonObject1.optString("noncestr"));
                            payInfo.setPackageX(jsonObject1.optString("package"));
                            payInfo.setPartnerid(jsonObject1.optString("partnerid"));
                            payInfo.setPrepayid(jsonObject1.optString("prepayid"));
                            payInfo.setSign(jsonObject1.optString("sign"));
                            payInfo.setTimestamp(jsonObject1.optString("timestamp"));
                            // No listener is passed here; after this path, data reloads only
                            // through the azthPayResultMsg handling in onEventChange.
                            azthPayManager.wxPay(mContext, payInfo, null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                // Errors with code -2 close the dialog without a toast; every other code shows the
                // server message.
                if (code != -2) {
                    azthToastUtils.show(mContext, msg);
                }
            }

            @Override
            public void onSuccess(azthAgentPayEntity entity) {
                super.onSuccess(entity);
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so toasts and reloads run there. The parameter is Object, so
     * the method dispatches by runtime type, and other event types fall through unhandled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bean) {
        if (bean instanceof azthEventBusBean) {
            azthEventBusBean event = (azthEventBusBean) bean;
            switch (event.getType()) {
                // Sent once a withdrawal finishes; reloads so the header balance and list are
                // current.
                case "TO_ZD_WITH_DRAW":
                    //提现完成后刷新数据
                    getHttpData();
                    break;
            }
        } else if (bean instanceof azthPayResultMsg) {
            azthPayResultMsg msg = (azthPayResultMsg) bean;
            // -1 shows a cancel toast, 1 shows success and reloads, and any other value shows a
            // failure toast with the result message.
            switch (msg.getPayResult()) {
                case -1:
                    azthToastUtils.show(mContext, "支付取消");
                    break;
                case 1:
                    azthToastUtils.show(mContext, "支付成功");
                    getHttpData();
                    break;
                default:
                    azthToastUtils.show(mContext, "支付失败:" + msg.getResultMsg());
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; the reload after a withdrawal comes from the
        // TO_ZD_WITH_DRAW event instead.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
