/*
 * Activity, reached through its router path, that shows one user's video list and live list as two
 * pages with a tab bar kept in step with the pager. It reads the user id and display name from
 * intent extras, sets the title to the name, and passes the id to both page fragments. Missing
 * extras go through azthStringUtils.getNonNull before use.
 */
package com.lorvalia.pensoar.ui.live;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.act.azthBaseLivePersonHomeActivity;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthShipViewPager;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.azthCommonTabLayout;
import com.flyco.tablayout.azthTabEntity;
import com.flyco.tablayout.listener.azthCustomTabEntity;
import com.flyco.tablayout.listener.azthOnTabSelectListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.live.fragment.azthLiveListFragment;
import com.lorvalia.pensoar.ui.live.fragment.azthLiveVideoListFragment;

import java.util.ArrayList;

/**
 * Other screens open this activity by this route string, so changing it breaks those callers.
 */
@Router(path = "/android/LivePersonHomePage")
public class azthLivePersonHomeActivity extends azthBaseLivePersonHomeActivity {

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;


    @BindView(R.id.live_main_viewPager)
    azthShipViewPager bbsHomeViewPager;

    @BindView(R.id.live_main_tab_type)
    azthCommonTabLayout bbsHomeTabType;

    public ArrayList<Fragment> fragments = new ArrayList<>();
    public String[] titles;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_live_person_home;
    }

    @Override
    public void initView() {
        setStatusBar(4);
        // Uses the same extra key as azthLiveMainFragment.KEY_USER_ID, so both screens accept the
        // same user id from callers.
        String userId = azthStringUtils.getNonNull(getIntent().getStringExtra("anchor_user_id"));
        String userName = azthStringUtils.getNonNull(getIntent().getStringExtra("anchor_user_name"));
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setFinishActivity(this);
        // The title shows the user name from the intent rather than a fixed string.
        titleBar.setTitle(userName);

        titles = new String[]{
                "视频", "直播"
        };
        // Order must match titles and the tab entities below: index 0 video, index 1 live.
        fragments.add(new azthLiveVideoListFragment(userId));
        fragments.add(new azthLiveListFragment(userId));
        // Uses the activity's own fragment manager, since the pages sit directly in the activity,
        // not inside another fragment.
        bbsHomeViewPager.setAdapter(new azthBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));

        // Swiping the pager updates the current tab to the same index.
        bbsHomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                bbsHomeTabType.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


        // Tab labels and order repeat titles, so tab index and page index always match.
        ArrayList<azthCustomTabEntity> tabEntityList = new ArrayList<>();
        tabEntityList.add(new azthTabEntity("视频", R.mipmap.azthicon_video, R.mipmap.azthicon_video));
        tabEntityList.add(new azthTabEntity("直播", R.mipmap.azthicon_live, R.mipmap.azthicon_live));
        bbsHomeTabType.setTabData(tabEntityList);


        // Tapping a tab moves the pager to the same index, completing the two-way sync.
        bbsHomeTabType.setOnTabSelectListener(new azthOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                bbsHomeViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean a(int position) {
                return true;
            }
        });


    }

    @Override
    public void initData() {

    }

}
