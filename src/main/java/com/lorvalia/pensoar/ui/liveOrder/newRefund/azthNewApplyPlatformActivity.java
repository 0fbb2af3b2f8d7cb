/*
 * One screen serves two after-sale submissions, chosen by the EXTRA_TYPE extra: type 0 titles it
 * as a platform-intervention request and sends applyPlatformIntervention; any other type titles it
 * as proof material and sends submitProofMaterial. Both send the EXTRA_ORDER_ID order id, the
 * remark and an optional voucher URL. Tapping the empty image slot picks, shows and uploads a
 * picture, keeping the returned URL in voucherUrl. Once that URL is set, tapping opens a preview
 * whose result can clear it.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUploadEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.imgselect.azthImageSelectUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthTitleBar;
import com.me.iwf.photopicker.PhotoPreview;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.io.File;
import java.util.ArrayList;

/**
 * 申请平台介入 和 填写证明资料
 */
public class azthNewApplyPlatformActivity extends azthBaseActivity {
    public static final int REQUEST_CODE_PICK = 322;
    /**
     * Intent extra keys a caller sets when starting this screen: the order id string and the int
     * type.
     */
    public static final String EXTRA_ORDER_ID = "INTENT_ORDER_ID";
    public static final String EXTRA_TYPE = "INTENT_TYPE";

    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.et_platform_remark)
    EditText etPlatformRemark;
    @BindView(R.id.order_upload_voucher_pic)
    ImageView orderUploadVoucherPic;
    @BindView(R.id.goto_submit)
    azthRoundGradientTextView2 gotoSubmit;

    public String orderId;
    public int type;
    /**
     * Local paths picked so far; uploadVoucher appends to it and a preview result replaces it.
     */
    public ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Set only when an upload succeeds; while null or empty, tapping the image opens the picker
     * instead of the preview, and submissions send an empty string.
     */
    public String voucherUrl;
    public Uri voucherUri = Uri.parse("file:///sdcard/order_platform_pic_voucher.jpg");


    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_new_apply_platform;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A missing type extra falls back to 0, the platform-intervention mode.
        type = getIntent().getIntExtra(EXTRA_TYPE,0);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        mytitlebar.setTitle(type == 0 ? "申请平台介入" : "填写证明资料");
        mytitlebar.setFinishActivity(this);
        gotoSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 goes to submitCertificate, which calls applyPlatformIntervention; other
                // types go to submitApplyPlatform, which calls submitProofMaterial.
                if (type==0){
                    submitCertificate(azthStringUtils.nullToEmpty(orderId));
                }else {
                    submitApplyPlatform(azthStringUtils.nullToEmpty(orderId));
                }
            }
        });
        orderUploadVoucherPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview opens only after an upload has stored a URL; a tap on a picture that
                // is still uploading, or whose upload failed, goes back to the picker.
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ArrayList<String> ps = new ArrayList<>();
                    ps.add(voucherUrl);
                    PhotoPreview.builder()
                            .setPhotos(ps) // 图片地址
                            .setShowDeleteButton(true)
                            .setCurrentItem(0)
                            .start(azthNewApplyPlatformActivity.this, 666);
                } else {
                    azthImageSelectUtils.selectImage(mContext, true, true, 400, 400, azthNewApplyPlatformActivity.this::onPhotoSelected);
                }

            }
        });
        prepareSteps();
    }

    private void onPhotoSelected(String url) {
        // The local picture is shown right away; voucherUrl changes only when the upload callback
        // succeeds.
        azthImageLoader.loadImage(mContext, orderUploadVoucherPic, url);
        uploadVoucher(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED) return;
        // 666 is the request code passed to the preview above.
        if (requestCode == 666) {
            selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // the preview came back without photos: clear the uploaded voucher
            if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                // An empty voucherUrl also makes the next tap open the picker, and makes
                // submissions send no voucher.
                voucherUrl = "";
                azthImageLoader.loadImage(mContext, orderUploadVoucherPic, voucherUrl);
            }
        }
    }

    private void uploadVoucher(String temp) {
        // The path is recorded before the upload, so it stays in the list even if the upload
        // fails.
        selectedPhotos.add(temp);
        File file = new File(temp);
        // Uploads under the voucher category; a failure only shows a toast and leaves voucherUrl
        // as it was.
        azthNetManager.getInstance().uploadFile("voucher", file, new azthNewSimpleHttpCallback<azthUploadEntity>(mContext) {
            @Override
            public void onError(int i, String str) {
                super.onError(i, str);
                azthToastUtils.showToast(mContext, str);
            }

            @Override
            public void onSuccess(azthUploadEntity response) {
                super.onSuccess(response);
                voucherUrl = response.getUrl_full();
            }
        });
    }

    public final void submitCertificate(String orderId) {
        // Remarks shorter than two characters are rejected with a toast, and nothing is sent.
        if(etPlatformRemark.getText().length()<2){
            azthToastUtils.showToast(mContext,"请填写说明（2-150字）");
            return;
        }
        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .submitPlatformRefund( orderId,etPlatformRemark.getText().toString(),azthStringUtils.nullToEmpty(voucherUrl))
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void onError(int i, String str) {
                        super.onError(i, str);
                        azthToastUtils.showToast(mContext,str);
                    }

                    @Override
                    public void onSuccess(azthBaseEntity o) {
                        super.onSuccess(o);
                        // RESULT_OK tells the caller the intervention request went through before
                        // the screen closes.
                        setResult(Activity.RESULT_OK);
                        azthToastUtils.showToast(mContext,"平台已介入");
                        finish();
                    }
                });
    }

    public final void submitApplyPlatform(String orderId) {
        if(etPlatformRemark.getText().length()<2){
            azthToastUtils.showToast(mContext,"请填写说明（2-150字）");
            return;
        }
        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .submitRefundProof( orderId,etPlatformRemark.getText().toString(),azthStringUtils.nullToEmpty(voucherUrl))
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void onError(int i, String str) {
                        super.onError(i, str);
                        azthToastUtils.showToast(mContext,str);
                    }

                    @Override
                    public void onSuccess(azthBaseEntity o) {
                        super.onSuccess(o);
                        azthToastUtils.showToast(mContext,"提交成功");
                        // This path reports 10001 instead of RESULT_OK, so a caller has to test
                        // for that code.
                        setResult(10001);
                        finish();
                    }
                });
    }


    public final void prepareSteps() {
        prepareStep1();
        prepareStep2();
        prepareStep3();
        prepareStep4();
        prepareStep5();
        prepareStep6();
    }

    public final void prepareStep1() {

    }

    public final void prepareStep2() {

    }

    public final void prepareStep3() {

    }

    public final void prepareStep4() {

    }

    public final void prepareStep5() {

    }

    public final void prepareStep6() {

    }

}
