/*
 * About the app: its name and version, and the user agreement and privacy policy, each opened
 * by a tap.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.azthBaseActivity;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;

/**
 * Builds its whole content in code and puts it into fl_content of a layout that other screens
 * share.
 */
public class azthAboutUsActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        // The layout only supplies the title bar and the empty fl_content container. initView
        // fills the rest.
        return R.layout.azthactivity_custom_shop;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("关于我们");
        titleBar.setFinishActivity(this);
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // Stays empty if the package lookup fails, so the header then reads "<app name>  V" with
        // no number after it.
        String version = "";
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package. The catch below
            // swallows that and any other exception.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        content.addView(line(azthCommonUtils.getAppName(mContext) + "  V" + version));
        TextView agreement = line("《用户协议》");
        // Both links call the same page opener. Only the second argument differs: "agreement" here
        // and "privacy" below.
        agreement.setOnClickListener(v -> azthPageManager.openUserAgreement(mContext, "agreement"));
        content.addView(agreement);
        TextView privacy = line("《隐私政策》");
        privacy.setOnClickListener(v -> azthPageManager.openUserAgreement(mContext, "privacy"));
        content.addView(privacy);
        ((android.view.ViewGroup) findViewById(R.id.fl_content)).addView(content);
    }

    /**
     * Each row gets 16dp of padding on the left, top and right and none at the bottom, so rows are
     * spaced by their top padding alone.
     */
    private TextView line(String text) {
        TextView view = new TextView(mContext);
        int padding = azthCommonUtils.dip2px(mContext, 16.0f);
        view.setPadding(padding, padding, padding, 0);
        view.setText(text);
        return view;
    }

    /**
     * Nothing is fetched. The page is complete once initView returns.
     */
    @Override
    public void initData() {
    }
}
