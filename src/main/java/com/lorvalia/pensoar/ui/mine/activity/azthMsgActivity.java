/*
 * Message center page, routed at /android/MsgPage, with two tabs built by the base class. Each tab
 * hosts an azthMsgMineFragment created with its type code. Page statistics are reported under
 * PAGE_NAME while the page is visible.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.belrovio.manager.azthStatisticsManager;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.ui.mine.azthMsgMineFragment;

import java.util.ArrayList;

@Router(path = "/android/MsgPage")
public class azthMsgActivity extends azthMineBaseTabActivity {
    public static final String PAGE_NAME = "MsgActivity";

    @Override
    public String[] getTabTitleArray() {
        // Titles are matched to fragments by position, so reordering one list requires reordering
        // the other.
        return new String[]{"我的消息", "系统通知"};
    }

    @Override
    public ArrayList<Fragment> getFragmentList() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        //0:为对应帐号的消息 1:为系统公告
        fragments.add(azthMsgMineFragment.newInstance(0));
        fragments.add(azthMsgMineFragment.newInstance(1));
        return fragments;
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onResume(this.mContext, PAGE_NAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPause(this.mContext, PAGE_NAME);
    }

}
