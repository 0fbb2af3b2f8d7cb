/*
 * Screen where a user applies for permission to publish videos and sees where that application
 * stands. Every onResume fetches the application info, and its status decides whether the apply
 * form or the result panel is shown; tapping the apply button submits a request and, on success,
 * fetches the info again to show the new status. The companion binder fills the view fields and
 * routes the two bound clicks to onViewClicked. Two top-bar elements take turns, the title bar and
 * a floating back button, switched by scroll position and by whether the result panel is showing.
 */
package com.lorvalia.pensoar.ui.live;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthEventBusManager;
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
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

/**
 * 申请视频主页面
 */

public class azthApplyVideoActivity extends azthBaseActivity {
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.toolbar_open_back)
    View toolbar_open_back;
    @BindView(R.id.layout_toolbar_root)
    View layout_toolbar_root;
    @BindView(R.id.apply_info_scrollView)
    NestedScrollView apply_info_scrollView;
    @BindView(R.id.layout_apply_info_bg)
    View layout_apply_info_bg;
    @BindView(R.id.apply_des_pic)
    ImageView apply_des_pic;
    @BindView(R.id.apply_des_content)
    TextView apply_des_content;
    @BindView(R.id.tv_apply_live_permission)
    TextView tv_apply_live_permission;

    @BindView(R.id.apply_result_layout)
    View apply_result_layout;
    @BindView(R.id.apply_result_pic)
    ImageView apply_result_pic;
    @BindView(R.id.apply_result_text)
    TextView apply_result_text;
    @BindView(R.id.apply_result_bt)
    TextView apply_result_bt;

    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;


    @Override
    public int getLayoutId() {
        // Shares the live-application layout, so the bound ids are the same ones the
        // live-application binder looks up.
        return R.layout.azthactivity_apply_live;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarStyle(3);
        titleBar.setTitle("申请视频主");
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setFinishActivity(this);
        titleBar.setShowStatusbarLayout();
        // Starts with the floating back button instead of the title bar, the same state the scroll
        // listener below keeps near the top.
        titleBar.setVisibility(View.GONE);
        toolbar_open_back.setVisibility(View.VISIBLE);


        // The loading view stays until requestApplyInfo succeeds; after a failure its reload hook
        // fetches again.
        pageLoading.onLoading();
        pageLoading.setOnReloadListener(new azthBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                reloadApplyInfo(azthApplyVideoActivity.this);
            }
        });


        // Default button text, replaced later only when the server sends a non-empty
        // vod_apply_btn_value.
        tv_apply_live_permission.setText("申请发布视频权限");

        initSteps();


        // The switch happens at half this value with integer division: if dp2px returns 61, the
        // cutoff is 30, so scrollY 30 still shows the floating back button and 31 shows the title
        // bar.
        final int scrollThreshold = azthCommonUtils.dp2px(mContext, 20);
        //根据滚动位置切换toolbar显示
        apply_info_scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= scrollThreshold / 2) {
                    toolbar_open_back.setVisibility(View.VISIBLE);
                    titleBar.setVisibility(View.GONE);
                } else {
                    toolbar_open_back.setVisibility(View.GONE);
                    titleBar.setVisibility(View.VISIBLE);
                }


            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in initData refreshes the status every time the user comes
        // back to this screen.
        requestApplyInfo();
    }

    @OnClick({R.id.toolbar_open_back, R.id.tv_apply_live_permission})
    public void onViewClicked(View view) {
        // Reached through the binder's debouncing listeners; any id other than the two bound ones
        // is ignored.
        switch (view.getId()) {
            case R.id.toolbar_open_back:
                finish();
                break;
            case R.id.tv_apply_live_permission:
                submitApply();
                break;
            default:
                break;
        }
    }

    public final void initSteps() {
        initStepOne();
        initStepTwo();
        initStepThree();
    }

    public final void initStepOne() {
    }

    public final void initStepTwo() {
    }

    public final void initStepThree() {
    }


    //申请视频主网络请求
    private void submitApply() {

        // The dialog is dismissed in both callbacks, so every outcome closes it.
        showProgressDialog();

        azthNetManager.getInstance().getApi(azthNetApi.class)
                .applyLiveVod("")
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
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
                        azthToastUtils.show(mContext, "已申请，请等待审核");

                        // The status display comes only from the info request, so a successful
                        // submit fetches it again rather than assuming the new status.
                        reloadApplyInfo(azthApplyVideoActivity.this);
                    }
                });
    }

    private void requestApplyInfo() {
        azthNetManager.getInstance().getBaseApi().getVodApplyInfo("").enqueue(new azthNewSimpleHttpCallback<azthLiveApplyDesEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Leaves the loading view in its error state, from which its reload hook retries
                // the request.
                pageLoading.setErrorCode(code, msg);

                // Shows the title bar so the user can still leave, since initView set it to finish
                // this activity.
                titleBar.setVisibility(View.VISIBLE);
                toolbar_open_back.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(azthLiveApplyDesEntity entity) {
                super.onSuccess(entity);
                pageLoading.setVisibility(View.GONE);

                //0：未申请，1：待审核，2：审核未通过，3：审核通过
                int status = entity.getStatus();
                // The server message is set first; each status branch falls back to its own
                // default text only when that message is empty.
                String desc = azthStringUtils.safeString(entity.getMsg());
                apply_result_text.setText(desc);

                // A status outside 0 to 3 matches no branch, so the result panel keeps whatever
                // visibility it already had.
                if (status == 0) {

                    // Status 0 hides the result panel, leaving the apply form and its submit
                    // button visible.
                    showResultState(azthApplyVideoActivity.this, false);

                } else if (status == 1) {
                    showResultState(azthApplyVideoActivity.this, true);
                    apply_result_pic.setImageResource(R.mipmap.azthic_attestation_wait);
                    if (TextUtils.isEmpty(desc)) {
                        apply_result_text.setText("等待审核");
                    }
                    apply_result_bt.setText("确认");
                    // Each branch sets a new listener, so after a refresh with another status the
                    // old action is not kept.
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                } else if (status == 2) {
                    showResultState(azthApplyVideoActivity.this, true);
                    apply_result_pic.setImageResource(R.mipmap.azthic_attestation_fail);
                    if (TextUtils.isEmpty(desc)) {
                        apply_result_text.setText("审核失败");
                    }
                    apply_result_bt.setText("重新申请");
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Returns to the form without any request; the user then resubmits
                            // with the apply button.
                            showResultState(azthApplyVideoActivity.this, false);
                        }
                    });

                } else if (status == 3) {
                    showResultState(azthApplyVideoActivity.this, true);
                    apply_result_pic.setImageResource(R.mipmap.azthic_attestation_succeed);
                    if (TextUtils.isEmpty(desc)) {
                        apply_result_text.setText("申请成功");
                    }
                    apply_result_bt.setText("确认");
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The USER_CHANGE event is posted before the publish page opens and
                            // this screen finishes, so subscribers hear of it first.
                            azthEventBusManager.getInstance().post(new azthEventBusBean("USER_CHANGE"));
                            azthPageManager.openPublishVideo(mContext);
                            finish();
                        }
                    });
                }


                //信息加载
                azthImageLoader.load(mContext, apply_des_pic, entity.getVod_apply_image());
                // The description image, content, background colour, button text and title are
                // applied for every status, whichever panel is showing.
                if (!TextUtils.isEmpty(entity.getVod_apply_content())) {
                    apply_des_content.setText(Html.fromHtml(entity.getVod_apply_content()));
                    apply_des_content.setVisibility(View.VISIBLE);
                } else {
                    apply_des_content.setVisibility(View.GONE);
                }

                // parseColorOrDefault is given white as the fallback colour for the background.
                layout_apply_info_bg.setBackgroundColor(azthColorUtils.parseColorOrDefault(entity.getVod_apply_back_color(), azthColorUtils.parseColor("#FFFFFF")));

                String vod_apply_btn_value = entity.getVod_apply_btn_value();
                if (!TextUtils.isEmpty(vod_apply_btn_value)) {
                    tv_apply_live_permission.setText(vod_apply_btn_value);
                }

                //页面标题
                if (!TextUtils.isEmpty(entity.getVod_apply_title())) {
                    titleBar.setTitle(entity.getVod_apply_title());
                }
            }
        });
    }


    /**
     * Static wrapper through which the anonymous callbacks and the reload hook reach the private
     * request method.
     */
    public static void reloadApplyInfo(azthApplyVideoActivity azthApplyVideoActivity) {
        azthApplyVideoActivity.requestApplyInfo();
    }

    /**
     * 控制显示申请提交结果的view
     */
    public static void showResultState(azthApplyVideoActivity cuzthApplyVideoActivity, boolean show) {
        // Static wrapper used by the callbacks in requestApplyInfo to reach the private
        // showResultViews.
        cuzthApplyVideoActivity.showResultViews(show);
    }

    /**
     * The result panel and the title bar appear together; hiding the panel brings back the
     * floating back button, the same state as the top of the scroll.
     */
    private void showResultViews(boolean show) {
        if (show) {
            apply_result_layout.setVisibility(View.VISIBLE);

            titleBar.setVisibility(View.VISIBLE);
            toolbar_open_back.setVisibility(View.GONE);
        } else {
            apply_result_layout.setVisibility(View.GONE);

            titleBar.setVisibility(View.GONE);
            toolbar_open_back.setVisibility(View.VISIBLE);
        }

    }

}
