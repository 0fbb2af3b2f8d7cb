/*
 * Deprecated screen that titles itself, lets the title bar close it, and closes itself when the
 * add button is tapped. initView reads INTENT_TYPE from the launching intent into intentType, and
 * initData then sets the status bar mode and wires the title bar and button.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.view.View;

import butterknife.BindView;

import com.belrovio.azthBaseActivity;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

@Deprecated
public class azthAddAllianceAccountActivity extends azthBaseActivity {

    public static final String INTENT_TYPE_KEY = "INTENT_TYPE";
    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.tv_add)
    azthRoundGradientTextView2 tvAdd;
    /**
     * Defaults to 0 when the launching intent carries no INTENT_TYPE extra.
     */
    public int intentType;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_add_alliance_account;
    }

    @Override
    public void initView() {
        intentType = getIntent().getIntExtra(INTENT_TYPE_KEY, 0);

    }

    @Override
    public void initData() {

        setStatusBarMode(1);
        // Passing the activity lets the title bar's back action finish this screen.
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("新增联盟账号");


        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping add only closes the screen; no data is sent or returned.
                finish();
            }
        });
    }
}
