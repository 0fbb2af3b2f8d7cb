/*
 * Hosts the material home screen, which DRouter can open through the route /android/MaterialPage.
 * initView applies status bar style 3 and adds an azthHomeMaterialFragment into fl_content. That
 * fragment is built from task id 1 plus the title and from-robot extras of the launching intent.
 * onPause and onResume report the screen to azthStatisticsManager under STATS_TAG.
 */
package com.lorvalia.pensoar.ui.material;

import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthStatisticsManager;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;

@Router(path = "/android/MaterialPage")
public class azthHomeMaterialActivity extends azthBaseActivity {
    /**
     * Intent extra keys read in initView. Callers must use these exact strings to pass a title or
     * the from-robot flag.
     */
    public static final String FROM_ROBOT_EXTRA = "INTENT_isFrom_robot";
    public static final String TITLE_EXTRA = "INTENT_TITLE";
    public static final String STATS_TAG = "HomeMaterialActivity";

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_home_material;
    }

    @Override
    public void initView() {
        int taskId = 1;
        setStatusBarStyle(3);
        // Missing extras reach the fragment as a null title and a false from-robot flag.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content,
                azthHomeMaterialFragment.newInstance(taskId,getIntent().getStringExtra(TITLE_EXTRA),  getIntent().getBooleanExtra(FROM_ROBOT_EXTRA,false))).commit();
        initSections();
    }

    @Override
    public void initData() {
    }


    public final void initSections() {

        initHeaderSection();

        initContentSection();

        initBottomSection();

        initFooterSection();

        initExtraSection();

        initMiscSection();
    }

    public final void initHeaderSection() {

    }

    public final void initContentSection() {

    }

    public final void initBottomSection() {

    }

    public final void initFooterSection() {

    }

    public final void initExtraSection() {

    }

    public final void initMiscSection() {

    }


    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onActivityPause(mContext, STATS_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onActivityResume(mContext, STATS_TAG);
    }
}
