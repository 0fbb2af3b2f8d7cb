/*
 * Hosts one fragment in fl_content, passing it the value 1 and a title read from the launching
 * intent. The setup methods it runs afterwards have empty bodies.
 */
package com.lorvalia.pensoar.ui.activities;

import com.belrovio.azthBaseActivity;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.material.fragment.azthHomeMateriaTypeCollegeFragment;

@Router(path = "/android/BusinessCollegePge")
public class azthCollegeActivity extends azthBaseActivity {

    /**
     * Intent extra key for the title. If the extra is absent, getStringExtra gives null, and that
     * null is passed on to the fragment.
     */
    public static final String TITLE_EXTRA = "INTENT_TITLE";

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_college;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().
                add(R.id.fl_content, azthHomeMateriaTypeCollegeFragment.newInstance(1, getIntent().getStringExtra(TITLE_EXTRA))).
                commit();
        setupViews();
    }

    public final void setupViews() {
        setupTitleBar();
        setupListeners();
        setupExtras();
    }

    public final void setupTitleBar() {

    }

    public final void setupListeners() {

    }

    public final void setupExtras(){

    }
}
