/*
 * The commission details of one agent order (handed over under "INTENT_ITEM_BEAN"): every field
 * the order carries, one line each, under its label.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belrovio.azthBaseActivity;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.widget.azthTitleBar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvalia.pensoar.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class azthPushMoneyDetailActivity extends azthBaseActivity {

    /** The label of each field that an agent order or a settlement account carries. */
    private static final Map<String, String> LABELS = new HashMap<>();

    static {
        String[] labels = {"title", "商品名称", "order_sn", "订单编号", "commission", "佣金", "name", "账户名称", "money", "结算金额", "createtime", "结算时间"};
        for (int i = 0; i < labels.length; i += 2) {
            LABELS.put(labels[i], labels[i + 1]);
        }
    }

    public String getPageTitle() {
        return "提成明细";
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle(getPageTitle());
        titleBar.setFinishActivity(this);
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        Serializable item = getIntent().getSerializableExtra("INTENT_ITEM_BEAN");
        if (item != null) {
            int padding = azthCommonUtils.dip2px(mContext, 12.0f);
            JsonObject fields = new Gson().toJsonTree(item).getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                if (field.getValue().isJsonPrimitive()) {
                    TextView row = new TextView(mContext);
                    row.setPadding(padding, padding, padding, 0);
                    row.setText((LABELS.containsKey(field.getKey()) ? LABELS.get(field.getKey()) : field.getKey()) + "：" + field.getValue().getAsString());
                    content.addView(row);
                }
            }
        }
        ScrollView scroll = new ScrollView(mContext);
        scroll.addView(content);
        ((android.view.ViewGroup) findViewById(R.id.fl_content)).addView(scroll);
    }

    @Override
    public void initData() {
    }
}
