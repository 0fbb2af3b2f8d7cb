/*
 * The user's earnings: each kind of commission (e.g. today's, this month's estimate) with its
 * amount, as the member center reports them.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.azthBaseActivity;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.mine.azthPersonEarningsEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

/**
 * Shows an empty container at first and fills it with one text row per commission entry once the
 * member-center request answers.
 */
public class azthEarningsActivity extends azthBaseActivity {

    /**
     * Created in initView and rebuilt by each successful response, so initView must run before
     * initData's callback fires.
     */
    public LinearLayout content;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("我的收益");
        titleBar.setFinishActivity(this);
        content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        ((android.view.ViewGroup) findViewById(R.id.fl_content)).addView(content);
    }

    @Override
    public void initData() {
        // The rows exist only after this asynchronous request succeeds. Until then the page shows
        // just the title bar.
        azthNetManager.getInstance().getApi(azthNetApi.class).getUserCenterCustom(1, 1, 1).enqueue(new azthNewSimpleHttpCallback<azthPersonEarningsEntity>(mContext) {
            @Override
            public void onSuccess(azthPersonEarningsEntity entity) {
                super.onSuccess(entity);
                // Cleared first, so a repeated response replaces the rows instead of appending to
                // them. It also means a response with no list leaves the page blank.
                content.removeAllViews();
                // A missing list or commission array ends here without a message, leaving the page
                // empty.
                if (entity.getList() == null || entity.getList().getCommission() == null) {
                    return;
                }
                // The padding is computed once and shared by every row. The rows have no bottom
                // padding.
                int padding = azthCommonUtils.dip2px(mContext, 16.0f);
                for (azthPersonEarningsEntity.CommissionInfo info : entity.getList().getCommission()) {
                    TextView row = new TextView(mContext);
                    row.setPadding(padding, padding, padding, 0);
                    // For example, name "今日" and money "12.50" give "今日：￥12.50". A null name with
                    // money "3" gives "：￥3".
                    row.setText(azthStringUtils.nullToEmpty(info.getName()) + "：￥" + azthStringUtils.nullToEmpty(info.getMoney()));
                    content.addView(row);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only a toast is shown. Rows from an earlier success stay on screen.
                super.onFailure(code, msg);
                azthToastUtils.show(mContext, msg);
            }
        });
    }
}
