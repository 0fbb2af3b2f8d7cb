/*
 * Lets an anchor create a live broadcast that either starts now or is scheduled for a chosen time.
 * When the screen loads, it asks the server for the current live status and, after an unexpected
 * stop, offers to resume or end that session. The cover image is picked, shown locally and
 * uploaded. Only the returned URL in coverUrl, together with a non-empty trimmed title, lets
 * publishLive call startLive or startFixedLive. Both publish buttons first pass a chain of
 * permission checks. Tapping the cover either picks a new image or previews the uploaded one, and
 * the preview's result comes back through onActivityResult.
 */
package com.lorvalia.pensoar.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUploadEntity;
import com.belrovio.entity.live.azthLiveRoomInfoEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.imgselect.azthImageSelectUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.me.iwf.photopicker.PhotoPreview;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.live.azthLiveStatusEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 发布直播
 */
public class azthPublishLiveActivity extends azthBaseActivity {

    /**
     * Title limit as counted by String.length; the watcher truncates to it and the counter shows
     * it after the slash.
     */
    public static final int MAX_TITLE_LENGTH = 20;
    public static final int COVER_REQUEST_CODE = 322;
    /**
     * Server URL of the uploaded cover. It is null until an upload succeeds and becomes empty when
     * the preview returns no photos. publishLive refuses to continue while it is empty, and a
     * cover tap previews it instead of picking a new image while it is set.
     */
    public String coverUrl;
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.publish_cover_pic)
    ImageView publish_cover_pic;
    @BindView(R.id.publish_title)
    EditText etTitle;

    /**
     * Label showing current/maximum title length, kept up to date by titleWatcher.
     */
    @BindView(R.id.publish_title_zishu)
    TextView title_zishu;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_publish_live;
    }

    @Override
    public void initData() {
        // Checks the server for an interrupted session as soon as the screen loads.
        loadLiveStatus();
    }

    @Override
    public void initView() {
        setStatusBarStyle(4);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("创建直播");
        titleBar.setFinishActivity(this);

        etTitle.addTextChangedListener(titleWatcher);

        // Counter text before any typing; the literal 20 matches MAX_TITLE_LENGTH and must change
        // with it.
        title_zishu.setText("0/20");
        runNoOpHooks();
    }

    // Hooks with empty bodies, run once from initView
    public final void noOpAlpha() {}

    public final void noOpBeta() {}

    public final void noOpGamma() {}

    public final void noOpDelta() {}

    public final void noOpEpsilon() {}

    public final void noOpZeta() {}

    public final void noOpEta() {}

    public final void noOpTheta() {}

    public final void noOpIota() {}

    public final void noOpKappa() {}

    public final void noOpLambda() {}

    public final void noOpMu() {}

    public final void noOpNu() {}

    public final void runNoOpHooks() {
        noOpAlpha();
        noOpBeta();
        noOpZeta();
        noOpEta();
        noOpTheta();
        noOpIota();
        noOpKappa();
        noOpLambda();
        noOpMu();
        noOpNu();
        noOpGamma();
        noOpDelta();
        noOpEpsilon();
    }

    /**
     * Local paths of picked covers. uploadCover appends each path, and onActivityResult replaces
     * the whole list with what the preview returns, or with an empty list when it returns none.
     */
    public ArrayList<String> selectedCoverPaths = new ArrayList<>();
    public Uri cachePicUri = Uri.parse("file:///sdcard/cache_publish_live_pic.jpg");
    /**
     * Keeps the title within MAX_TITLE_LENGTH and the counter in step; only afterTextChanged does
     * any work.
     */
    public TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Counts UTF-16 code units, so each Chinese character counts as one.
            int len = editable.toString().length();

            // Example: pasting 25 characters gives len 25. The text is cut to its first 20, which
            // fires this watcher again with len 20 and writes 20/20. This outer call then clamps
            // len to 20 and writes 20/20 as well.
            if (len > MAX_TITLE_LENGTH) {
                azthToastUtils.show(mContext, "您输入的文字已达上限");
                //截取新字符串
                etTitle.setText(editable.subSequence(0, MAX_TITLE_LENGTH));
                //设置新光标所在的位置
                etTitle.setSelection(etTitle.getText().length());
            }

            // Clamps because len still holds the length from before truncation; without this the
            // counter could read 25/20.
            len = len > MAX_TITLE_LENGTH ? MAX_TITLE_LENGTH : len;
            title_zishu.setText(len + "/" + MAX_TITLE_LENGTH);
        }
    };

    /**
     * Shows the picked local image right away, then uploads it. coverUrl is filled only when the
     * upload succeeds, so publishing stays blocked until then.
     */
    public final void setCoverPic(String imagePath) {
        azthImageLoader.loadImageWithPlaceholder(mContext, publish_cover_pic, imagePath, R.drawable.ic_pic_default);
        uploadCover(imagePath);
    }


    /**
     * One handler for the three clickable views, wired through the generated binding.
     */
    @OnClick({R.id.bt_publish, R.id.publish_cover_pic, R.id.bt_publish_forward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Starting now needs camera, storage and microphone. Each check runs the next only
            // from onGranted, so publishLive(0) is reached only when all three are granted.
            case R.id.bt_publish:
                getPermissionManager().checkCameraPermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {

                        getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {

                                getPermissionManager().checkMicrophonePermission(new azthPermissionManager.PermissionResultListener() {
                                    @Override
                                    public void onGranted() {

                                        // A timestamp of 0 tells publishLive to start now rather
                                        // than schedule.
                                        publishLive(0);
                                    }
                                });
                            }
                        });
                    }
                });
                break;
            // Scheduling checks only camera and storage, then opens a time picker preset to the
            // current time.
            case R.id.bt_publish_forward:
                getPermissionManager().checkCameraPermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {

                        getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                TimePickerView timePickerView = new TimePickerView.Builder(mContext,
                                        new TimePickerView.OnTimeSelectListener() {
                                            @Override
                                            public void onTimeSelect(final Date date, View v) {//选中事件回调
                                                // The picked time in epoch milliseconds is shown in
                                                // the confirm text and passed unchanged to
                                                // publishLive as the schedule time.
                                                final long timeMillis = date.getTime();

                                                String timeStr = azthDateUtils.formatDateTime(timeMillis);

                                                String content = String.format("确定预约在%s开播吗?", timeStr);
                                                azthDialogManager.getInstance(mContext).showConfirmDialog("预约直播", content, "取消",
                                                        "确认", new azthDialogManager.OnClickListener() {
                                                            @Override
                                                            public void onConfirm() {

                                                                publishLive(timeMillis);
                                                            }

                                                            @Override
                                                            public void onCancel() {

                                                            }
                                                        });

                                            }
                                        }).build();
                                timePickerView.setDate(Calendar.getInstance());
                                timePickerView.show();
                            }
                        });
                    }
                });
                break;
            // With an uploaded cover, this opens a preview with a delete button under request code
            // 666, which onActivityResult handles. Without one, it opens the image selector, whose
            // result goes to setCoverPic.
            case R.id.publish_cover_pic:
                if (!TextUtils.isEmpty(coverUrl)) {
                    ArrayList<String> filePaths = new ArrayList<>();
                    if (!TextUtils.isEmpty(coverUrl)) {
                        filePaths.add(coverUrl);
                    }

                    PhotoPreview.builder().setPhotos(filePaths).setShowDeleteButton(true).setCurrentItem(0).start(this, 666);
                } else {
                    azthImageSelectUtils.selectImage(mContext, true, true, 340, 500,
                            imagePath -> setCoverPic(imagePath));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uploads the picked file and, on success, stores the returned full URL in coverUrl.
     */
    public final void uploadCover(String imagePath) {
        selectedCoverPaths.add(imagePath);
        File file = new File(imagePath);
        azthNetManager.getInstance().uploadFile("avatar", file, new azthNewSimpleHttpCallback<azthUploadEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                azthToastUtils.show(azthPublishLiveActivity.this.mContext, msg);
                // Resets the preview to the placeholder. coverUrl is left as it was, which is
                // empty here because picking only starts while it is empty, so publishing stays
                // blocked.
                azthImageLoader.loadImageWithPlaceholder(azthPublishLiveActivity.this.mContext, publish_cover_pic, "", R.drawable.ic_pic_default);
            }

            @Override
            public void onSuccess(azthUploadEntity entity) {
                super.onSuccess(entity);
                // Only here does coverUrl become usable for publishing.
                coverUrl = entity.getUrl_full();
            }
        });
    }

    public final void loadRoomInfo() {

        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .getLiveRoomConfig("")
                .enqueue(new azthNewSimpleHttpCallback<azthLiveRoomInfoEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(azthLiveRoomInfoEntity entity) {
                        super.onSuccess(entity);

                    }
                });
    }

    /**
     * Asks the server for the anchor's live status and handles only the case of an unexpected
     * stop.
     */
    public final void loadLiveStatus() {

        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .getLiveStatus("")
                .enqueue(new azthNewSimpleHttpCallback<azthLiveStatusEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(azthLiveStatusEntity entity) {
                        super.onSuccess(entity);
                        int status = entity.getStatus();
                        final int unusual_stop = entity.getUnusual_stop();
                        // Only status 1 together with unusual_stop 1 prompts the anchor; any other
                        // combination leaves the screen as it is. Confirm resumes the old session,
                        // and cancel ends it on the server.
                        if (status == 1 && unusual_stop == 1) {
                            azthDialogManager.getInstance(azthPublishLiveActivity.this.mContext).showConfirmDialog("直播意外中断了",
                                    "是否恢复上次直播？", "取消", "恢复直播", new azthDialogManager.OnClickListener() {
                                        @Override
                                        public void onConfirm() {

                                            resumeLastLive();
                                        }

                                        @Override
                                        public void onCancel() {

                                            endLastLive();
                                        }
                                    });

                        }
                    }
                });
    }

    /**
     * Validates input, then starts the broadcast now when timeStamp is 0; otherwise it schedules
     * the broadcast at that epoch-millisecond time.
     */
    public final void publishLive(final long timeStamp) {
        final String title = etTitle.getText().toString().trim();
        // The title is trimmed, so whitespace alone counts as empty.
        if (TextUtils.isEmpty(title)) {
            azthToastUtils.show(mContext, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(coverUrl)) {
            azthToastUtils.show(mContext, "请先上传封面图");
            return;
        }
        // The progress dialog opens only after both checks pass, so the early returns never leave
        // it showing; every callback below dismisses it.
        showProgressDialog();
        if (timeStamp == 0) {
            azthNetManager.getInstance().getApiService(azthNetApi.class)
                    .startLive(coverUrl, title)
                    .enqueue(new azthNewSimpleHttpCallback<azthLiveRoomInfoEntity>(mContext) {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            dismissProgressDialog();
                            azthToastUtils.show(azthPublishLiveActivity.this.mContext, msg);
                        }

                        @Override
                        public void onSuccess(azthLiveRoomInfoEntity entity) {
                            super.onSuccess(entity);
                            dismissProgressDialog();

                            // Opens the anchor room with the returned room info and false, the
                            // flag that resumeLastLive passes as true, then closes this screen.
                            azthPageManager.openLiveRoomAnchor(azthPublishLiveActivity.this.mContext, entity, false);
                            finish();
                        }
                    });
        } else {
            azthNetManager.getInstance().getApiService(azthNetApi.class)
                    .startFixedLive(timeStamp, coverUrl, title)
                    .enqueue(new azthNewSimpleHttpCallback<azthLiveRoomInfoEntity>(mContext) {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            dismissProgressDialog();
                            azthToastUtils.show(azthPublishLiveActivity.this.mContext, msg);
                        }

                        @Override
                        public void onSuccess(azthLiveRoomInfoEntity entity) {
                            super.onSuccess(entity);
                            dismissProgressDialog();
                            // A scheduled broadcast keeps this screen open after the success
                            // toast.
                            azthToastUtils.show(azthPublishLiveActivity.this.mContext, "预约成功");
                        }
                    });
        }
    }

    /**
     * Declines resuming: tells the server not to restore the interrupted session and leaves this
     * screen open for a new broadcast.
     */
    public final void endLastLive() {
        showProgressDialog();
        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .unrestoreLive("")
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(azthPublishLiveActivity.this.mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthBaseEntity entity) {
                        super.onSuccess(entity);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Restores the interrupted session, enters the anchor room with the flag set to true, then
     * finishes this screen.
     */
    public final void resumeLastLive() {
        showProgressDialog();
        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .restoreLive("")
                .enqueue(new azthNewSimpleHttpCallback<azthLiveRoomInfoEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(azthPublishLiveActivity.this.mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthLiveRoomInfoEntity entity) {
                        super.onSuccess(entity);
                        dismissProgressDialog();
                        azthPageManager.openLiveRoomAnchor(azthPublishLiveActivity.this.mContext, entity, true);
                        finish();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only OK results from the preview (request 666); a cancelled preview keeps the
        // current cover.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 666:
                    ArrayList<String> selectedPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // The preview returns the photos left after deletion. An empty or missing list
                    // means the cover was deleted, so coverUrl is cleared and the image reset, and
                    // the next tap opens the selector again.
                    selectedCoverPaths = selectedPaths != null ? selectedPaths : new ArrayList<>();
                    if (selectedPaths == null || selectedPaths.isEmpty()) {
                        coverUrl = "";
                        azthImageLoader.loadImage(mContext, publish_cover_pic, coverUrl);
                    }
                    break;
            }
        }
    }
}
