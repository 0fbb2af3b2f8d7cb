/*
 * Hosts the shop page as a routed activity. initView hides the bound title bar and then places an
 * azthCustomShopFragment into fl_content. The pause and resume overrides report PAGE_NAME to the
 * statistics manager, so each visit is recorded as a matching pair.
 */
package com.lorvalia.pensoar.ui.customShop;

import android.view.View;

import butterknife.BindView;

import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;


@Router(path = "/android/MyShopPage")
public class azthCustomShopActivity extends azthBaseActivity {

    /**
     * The same name goes to both onActivityPause and onActivityResume, so the two events pair up.
     */
    public static final String PAGE_NAME = "CustomShopActivity";

    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop;
    }

    @Override
    public void initData() {

    }

    public final void setupStepY() {}

    public final void setupStepZ() {}

    public final void setupPanelA() {}

    public final void setupPanelB() {}

    public final void setupPanelC() {}

    public final void setupPanels() {
        setupStepY();
        setupStepZ();
        setupPanelA();
        setupPanelB();
        setupPanelC();
    }

    @Override
    public void initView() {
        hideTitleBar();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_content, azthCustomShopFragment.newInstance(1))
                .commit();
        setupPanels();
    }


    private void hideTitleBar() {
        setStatusBarMode(3);
        // mytitlebar is set by the view binding, which must run before initView or this line
        // throws.
        mytitlebar.setVisibility(View.GONE);
    }


    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onActivityPause(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onActivityResume(mContext, PAGE_NAME);
    }
}
