/*
 * The elder mode setting: choose the standard or the elder (larger, simpler goods lists)
 * version. The choice is kept by azthElderManager; the app then starts again from its launcher
 * so every list takes it up.
 */
package com.belrovio.act;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belrovio.base.azthBaseAbActivity;
import com.belrovio.manager.azthActivityManager;
import com.belrovio.manager.azthElderManager;

public class azthElderModeActivity extends azthBaseAbActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("长辈版");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        RadioGroup group = new RadioGroup(this);
        RadioButton standard = new RadioButton(this);
        standard.setText("标准版");
        standard.setId(1);
        RadioButton elder = new RadioButton(this);
        elder.setText("长辈版：字更大，商品列表更简洁");
        elder.setId(2);
        group.addView(standard);
        group.addView(elder);
        group.check(azthElderManager.isElderMode() ? 2 : 1);
        group.setOnCheckedChangeListener((g, checkedId) -> {
            azthElderManager.setElderMode(checkedId == 2);
            azthActivityManager.getInstance().restartApp(this);
        });
        root.addView(group);
        setContentView(root);
    }
}
