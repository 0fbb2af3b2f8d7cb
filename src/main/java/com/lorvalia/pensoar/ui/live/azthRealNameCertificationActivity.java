/*
 * The anchor's real-name certification page: it shows the certification on file
 * (getAnchorCertification: status, name, ID number and the three ID photos) and sends the name and
 * ID number entered, with the photos on file, through setAnchorCertification, and tells the anchor
 * centre that the state changed. A certified anchor (status 3) sees the form read-only.
 */
package com.lorvalia.pensoar.ui.live;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthNetApi;

public class azthRealNameCertificationActivity extends azthBaseActivity {

    /**
     * Only this status counts as certified; any other value, including 0, shows "未认证" and leaves
     * the form editable.
     */
    public static final int CERT_STATUS_PASSED = 3;

    private TextView tvStatus;
    private EditText etRealName;
    private EditText etCardNumber;
    private TextView tvSubmit;
    /**
     * Starts as an empty entity rather than null, so showCertification and submit can read its
     * fields before the reply arrives or if the request fails.
     */
    private CertificationEntity certification = new CertificationEntity();

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_real_name_certification;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("实名认证");
        titleBar.setFinishActivity(this);
        tvStatus = findViewById(R.id.tv_cert_status);
        etRealName = findViewById(R.id.et_real_name);
        etCardNumber = findViewById(R.id.et_card_number);
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void initData() {
        // The dialog is dismissed on both success and failure, so the page never stays blocked.
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).getAnchorCertification("").enqueue(new azthNewSimpleHttpCallback<CertificationEntity>(this) {
            @Override
            public void onFailure(int code, String msg) {
                // The base callback's own failure handling runs first; the form then keeps the
                // empty defaults.
                super.onFailure(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CertificationEntity entity) {
                super.onSuccess(entity);
                dismissProgressDialog();
                // The reply replaces the placeholder entity, and submit later reuses its photo
                // URLs.
                certification = entity;
                showCertification();
            }
        });
    }

    private void showCertification() {
        // Every display rule below comes from this one flag, so the text, the editable state and
        // the submit button always agree.
        boolean passed = certification.getCert_status() == CERT_STATUS_PASSED;
        tvStatus.setText(passed ? "已认证" : "未认证");
        etRealName.setText(azthStringUtils.nullToEmpty(certification.getReal_name()));
        etCardNumber.setText(azthStringUtils.nullToEmpty(certification.getCard_number()));
        // A certified anchor may not change the name or ID number, so both fields are disabled and
        // the submit button is removed.
        etRealName.setEnabled(!passed);
        etCardNumber.setEnabled(!passed);
        tvSubmit.setVisibility(passed ? View.GONE : View.VISIBLE);
        // The three photos are only shown here; nothing on this page changes them, and submit
        // sends back the URLs held in certification.
        azthImageLoader.loadImage(this, (ImageView) findViewById(R.id.iv_hand_card), azthStringUtils.nullToEmpty(certification.getHand_card_image()));
        azthImageLoader.loadImage(this, (ImageView) findViewById(R.id.iv_front_card), azthStringUtils.nullToEmpty(certification.getFront_card_image()));
        azthImageLoader.loadImage(this, (ImageView) findViewById(R.id.iv_back_card), azthStringUtils.nullToEmpty(certification.getBack_card_image()));
    }

    private void submit() {
        // Both inputs are trimmed first, so a field holding only spaces counts as empty and is
        // rejected.
        String realName = etRealName.getText().toString().trim();
        String cardNumber = etCardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(cardNumber)) {
            azthToastUtils.show(this, "请填写姓名和身份证号");
            return;
        }
        showProgressDialog();
        // The photo arguments come from the loaded certification, and the name and ID number come
        // from the form. If the load failed, the photo fields are null and nullToEmpty turns them
        // into empty strings.
        azthNetManager.getInstance().getApi(azthNetApi.class).setAnchorCertification(
                azthStringUtils.nullToEmpty(certification.getHand_card_image()),
                azthStringUtils.nullToEmpty(certification.getFront_card_image()),
                azthStringUtils.nullToEmpty(certification.getBack_card_image()),
                realName, cardNumber).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(this) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                dismissProgressDialog();
                // On failure the server's message is shown and the page stays open, so the anchor
                // can correct the input and submit again.
                azthToastUtils.show(azthRealNameCertificationActivity.this, msg);
            }

            @Override
            public void onSuccess(azthBaseEntity entity) {
                super.onSuccess(entity);
                dismissProgressDialog();
                azthToastUtils.show(azthRealNameCertificationActivity.this, "提交成功");
                // The event goes out before finish(), so the anchor centre can refresh its
                // certification state while this page closes.
                azthEventBusManager.getInstance().post(new azthEventBusBean("realname_certification_state_change"));
                finish();
            }
        });
    }

    /**
     * The reply of getAnchorCertification.
     */
    public static class CertificationEntity extends azthBaseEntity {
        /**
         * An int field, so it is 0 when no status has been set, which the page treats as not
         * certified.
         */
        private int cert_status;
        private String real_name;
        private String card_number;
        private String hand_card_image;
        private String front_card_image;
        private String back_card_image;

        public int getCert_status() {
            return cert_status;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getHand_card_image() {
            return hand_card_image;
        }

        public String getFront_card_image() {
            return front_card_image;
        }

        public String getBack_card_image() {
            return back_card_image;
        }
    }
}
