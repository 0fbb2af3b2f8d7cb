/*
 * Hosts the DuoMai shop list and is reachable through the router path /android/DuoMaiShopPage. The
 * title bar closes the activity and shows the title passed in the TITLE extra. The content frame
 * gets a shop fragment created with type 1, which hides that fragment's own status-bar spacer.
 */
package com.lorvalia.pensoar.ui.slide;

import butterknife.BindView;

import com.belrovio.azthBaseActivity;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;

@Router(path = "/android/DuoMaiShopPage")
public class azthDuoMaiShopActivity extends azthBaseActivity {

	@BindView(R.id.mytitlebar)
	azthTitleBar mytitlebar;

	public static final String TITLE_KEY = "TITLE";

	@Override
	public int getLayoutId() {
		return R.layout.azthactivity_slide_bar;
	}

	@Override
	public void initView() {

		mytitlebar.setFinishActivity(this);
		// A missing TITLE extra makes getStringExtra return null here.
		mytitlebar.setTitle(getIntent().getStringExtra(TITLE_KEY));

	getSupportFragmentManager().beginTransaction().add(R.id.fl_content, azthDuoMaiShopFragment.newInstance(1)).commit();
		initSteps();
	}

	@Override
	public void initData() {

	}


	// 依次调用空的占位方法
	public final void initSteps() {
		noopStepY();
		noopStepZ();
		noopStepA();
		noopStepB();
		noopStepC();
	}
	public final void noopStepY() {}
	public final void noopStepZ() {}
	public final void noopStepA() {}
	public final void noopStepB() {}
	public final void noopStepC() {}
}
