/*
 * Hosts one list fragment for time-limited sale rounds. initView switches the base view mode,
 * reads the list of rounds and the selected round from the intent, then adds a fragment built from
 * them into fl_content; initData does nothing.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import com.belrovio.azthBaseActivity;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.home.azthDDQEntity;
import com.lorvalia.pensoar.ui.homePage.fragment.azthTimeLimitBuyListFragment;

import java.util.ArrayList;

/**
 * 限时抢购页面
 */
@Router(path = "/android/TimeLimitBuyPage")
public class azthTimeLimitBuyActivity extends azthBaseActivity {

    /**
     * Key for an ArrayList of RoundsListBean read as parcelables; when the extra is missing, null
     * is passed on unchanged.
     */
    public static final String EXTRA_TAB_LIST = "TAB_LIST";

    /**
     * This key carries a single RoundsListBean, not a number, and it becomes the fragment's second
     * argument.
     */
    public static final String EXTRA_TAB_INDEX = "TAB_INDEX";

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_time_limit_buy;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        setViewMode(4);

        ArrayList<azthDDQEntity.RoundsListBean> tabList = getIntent().getParcelableArrayListExtra(EXTRA_TAB_LIST);
        azthDDQEntity.RoundsListBean tabIndex = getIntent().getParcelableExtra(EXTRA_TAB_INDEX);
        // Adds the fragment with a fixed third argument of 1 and commits the transaction.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content,
                azthTimeLimitBuyListFragment.newInstance(tabList,tabIndex,1)).commit();

        initStages();
    }

    private void initStages(){

        initStage1();

        initStage2();

        initStage3();

        initStage4();

        initStage5();

        initStage6();

        initStage7();

        initStage8();

        initStage9();

    }

    @Override
    public void initData() {

    }

    private void initStage1() {

    }

    private void initStage2() {

    }

    private void initStage3() {

    }

    private void initStage4() {

    }

    private void initStage5() {

    }

    private void initStage6() {

    }

    private void initStage7() {

    }

    private void initStage8() {

    }

    private void initStage9() {

    }
}
