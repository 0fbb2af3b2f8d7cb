/*
 * A page fragment that inflates the self-store home layout and responds to a single button. A tap
 * on the two_test view opens the Dz home-type page through azthPageManager, using the fragment's
 * mContext. The click is wired by the generated binding class, which routes the debounced tap to
 * onViewClicked. The base page's data-loading hooks are left empty.
 */
package com.lorvalia.pensoar.ui.selfStore;

import android.view.View;

import butterknife.OnClick;

import com.belrovio.base.azthBasePageFragment;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;

public class azthHomeSelfStoreFragment extends azthBasePageFragment {


    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_self_store;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View rootView) {

        initSteps();
    }


    @Override
    public void lazyInitData() {

    }


    /**
     * The id in this annotation must match the case in the switch below and the id the binding
     * class looks up. The binding requires that view, so it must exist in the layout.
     */
    @OnClick({R.id.two_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.two_test:
                azthPageManager.openDzHomeType(mContext);
                break;
        }
    }

    // 依次调用空的占位方法
    private void initSteps() {
        noopStep0();
        noopStep1();
        noopStep2();
        noopStep3();
        noopStep4();
        noopStep5();
        noopStep6();
        noopStep7();
        noopStep8();
    }

    private void noopStep0() {
    }

    private void noopStep1() {
    }

    private void noopStep2() {
    }

    private void noopStep3() {
    }

    private void noopStep4() {
    }

    private void noopStep5() {
    }

    private void noopStep6() {
    }

    private void noopStep7() {
    }

    private void noopStep8() {
    }
}
