/*
 * Hosts the live home screen. It adds azthLiveMainFragment into fl_content, passing true and the
 * anchor user id from the launching intent, and reports page start and end to the statistics
 * manager as the screen resumes and pauses.
 */
package com.lorvalia.pensoar.ui.live;

import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthStatisticsManager;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;

/**
 * 直播首页。
 */
@Router(path = "/android/LiveMainPage")
public class azthLiveMainActivity extends azthBaseActivity {
    public static final String TAG = "LiveMainActivity";

    /**
     * Intent extra key. If the extra is absent, getStringExtra yields null and that null is passed
     * to the fragment.
     */
    public static final String ANCHOR_USER_ID = "anchor_user_id";

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_home_material;
    }

    @Override
    public void initView() {
        showBgLoading(4);
        // commit schedules the transaction, so the fragment appears after initView returns, not
        // during it.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_content, azthLiveMainFragment.newInstance(true, getIntent().getStringExtra(ANCHOR_USER_ID)))
                .commit();
        initSteps();
    }

    @Override
    public void initData() {

    }

    public final void initSteps() {
        initStep1();
        initStep2();
        initStep3();
    }

    public final void initStep2() {

    }

    public final void initStep3() {

    }

    public final void initStep1() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Start and end calls share TAG, so each visible span is reported as a pair.
        azthStatisticsManager.onPageEnd(mContext, TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, TAG);
    }

}
