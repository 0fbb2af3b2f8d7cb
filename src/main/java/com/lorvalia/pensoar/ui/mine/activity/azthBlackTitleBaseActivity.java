/*
 * Base for screens with a title bar whose back control hides the soft keyboard and then closes the
 * activity. Subclasses call initTitleBar with a title once the layout holding R.id.mytitlebar is
 * in place; setStatusBar only delegates to the parent.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;

import com.belrovio.azthBaseActivity;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

public abstract class azthBlackTitleBaseActivity extends azthBaseActivity{

    @Override
    public void setStatusBar(int length) {
        super.setStatusBar(length);
    }

    public azthTitleBar initTitleBar(String title){
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle(title);
        titleBar.getBackView().setVisibility(View.VISIBLE);
        titleBar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before finish so it does not stay up after the screen
                // closes.
                azthKeyboardUtils.hideSoftInput(mContext);
                finish();
            }
        });
        return titleBar;
    }
}
