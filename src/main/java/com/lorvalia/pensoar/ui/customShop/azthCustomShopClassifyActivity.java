/*
 * Hosts an azthCustomShopClassifyFragment, created with type 1, in fl_content after setting the
 * status bar mode. It reports PAGE_NAME to the statistics manager on pause and resume. The class
 * is marked @Deprecated, so every use of it is flagged as deprecated.
 */
package com.lorvalia.pensoar.ui.customShop;

import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthStatisticsManager;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.customShop.fragment.azthCustomShopClassifyFragment;

@Deprecated
public class azthCustomShopClassifyActivity extends azthBaseActivity {

    /**
     * Passed unchanged to both statistics calls so the pause and resume events pair up.
     */
    public static final String PAGE_NAME = "CustomShopClassifyActivity";

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop_classify;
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
        configureBars();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_content, azthCustomShopClassifyFragment.newInstance(1))
                .commit();
        setupPanels();
    }

    private void configureBars() {
        // Unlike the shop activity, this layout has no title bar field to hide, so only the status
        // bar mode is set.
        setStatusBarMode(3);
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
