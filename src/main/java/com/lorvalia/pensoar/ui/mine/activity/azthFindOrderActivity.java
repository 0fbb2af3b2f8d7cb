/*
 * Finds a lost order: the user enters the order number, and the server attaches the order to the
 * account when it can; its answer is shown.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthNetApi;

/**
 * A single-field form. findOrder checks the input locally and then reports the server's answer as
 * a toast.
 */
public class azthFindOrderActivity extends azthBaseActivity {

    /**
     * Created in initView and read by findOrder.
     */
    public EditText orderSnEdit;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("找回订单");
        titleBar.setFinishActivity(this);
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        // No input type is set, so any characters can be typed. Only an empty value is rejected.
        orderSnEdit = new EditText(mContext);
        orderSnEdit.setHint("请输入订单号");
        content.addView(orderSnEdit);
        Button submit = new Button(mContext);
        submit.setText("找回订单");
        submit.setOnClickListener(v -> findOrder());
        content.addView(submit);
        ((android.view.ViewGroup) findViewById(R.id.fl_content)).addView(content);
    }

    /**
     * Nothing is loaded up front. A request is made only when the button is tapped.
     */
    @Override
    public void initData() {
    }

    /**
     * An empty value is rejected without any request being sent.
     */
    private void findOrder() {
        // Trimmed, so input made only of spaces counts as empty.
        String orderSn = orderSnEdit.getText().toString().trim();
        if (TextUtils.isEmpty(orderSn)) {
            azthToastUtils.show(mContext, "请输入订单号");
            return;
        }
        // The dialog is shown only after the check passes, and both callbacks dismiss it.
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).findOrder(orderSn).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void onSuccess(azthBaseEntity entity) {
                super.onSuccess(entity);
                dismissProgressDialog();
                // TextUtils.isEmpty treats null and "" alike, so either gives the fixed "订单已找回"
                // text. Otherwise the server's message is shown.
                azthToastUtils.show(mContext, TextUtils.isEmpty(entity.getRsp_msg()) ? "订单已找回" : entity.getRsp_msg());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                dismissProgressDialog();
                // Shows the message delivered with the failure. The entered order number is kept.
                azthToastUtils.show(mContext, msg);
            }
        });
    }
}
