/*
 * Stand-in for the maker's Taobao page (its shopping cart and order pages), which shows Taobao's
 * own pages through Alibaba's Baichuan SDK after a Taobao authorisation. Neither the SDK nor
 * Taobao can be had here, so the page says that Taobao's page is not available and offers a
 * way back.
 */
package com.belrovio.act;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.base.azthBaseAbActivity;

public class azthAlibcBeianActivity extends azthBaseAbActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setText("淘宝页面暂不可用，请先完成淘宝授权");
        text.setGravity(Gravity.CENTER);
        root.addView(text);
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        root.addView(back);
        setContentView(root);
    }
}
