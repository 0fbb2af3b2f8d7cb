/*
 * Tells the user that the shopping account ("tb_nickname") is now filed (beian) with the app for
 * the platform given as "platform_type", so its orders earn the rebate.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.Gravity;
import android.widget.TextView;

import com.belrovio.azthBaseActivity;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

public class azthBeianSuccessActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("备案成功");
        titleBar.setFinishActivity(this);
        TextView text = new TextView(mContext);
        int padding = azthCommonUtils.dip2px(mContext, 24.0f);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setText("备案成功\n账号：" + azthStringUtils.nullToEmpty(getIntent().getStringExtra("tb_nickname")));
        ((android.view.ViewGroup) findViewById(R.id.fl_content)).addView(text);
    }

    @Override
    public void initData() {
    }
}
