/*
 * Fragment that shows one user's content as two swipeable pages, a video list and a live list,
 * with a tab bar kept in step with the pager in both directions. The user id and an is-activity
 * flag travel through the arguments set by newInstance and are read in onCreate, which Android
 * runs before the view exists, so initView can hand userId to both page fragments. The flag
 * decides whether a back button is shown that closes the host activity. Tapping the action button
 * checks the user's live status behind a progress dialog, then opens either the anchor page or the
 * apply page.
 */
package com.lorvalia.pensoar.ui.live;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthCommonTabLayout;
import com.flyco.tablayout.azthTabEntity;
import com.flyco.tablayout.listener.azthCustomTabEntity;
import com.flyco.tablayout.listener.azthOnTabSelectListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.live.fragment.azthLiveListFragment;
import com.lorvalia.pensoar.ui.live.fragment.azthLiveVideoListFragment;
import com.lorvalia.pensoar.ui.live.utils.azthLivePermissionManager;

import java.util.ArrayList;

public class azthLiveMainFragment extends azthBasePageFragment {

    @BindView(R.id.statusbar_bg)
    View statusbarBg;

    @BindView(R.id.bar_back)
    View bar_back;

    @BindView(R.id.live_main_viewPager)
    azthShipViewPager bbsHomeViewPager;

    @BindView(R.id.live_main_tab_type)
    azthCommonTabLayout bbsHomeTabType;

    /**
     * Page order is fixed: index 0 is the video list and index 1 the live list, matching mTitles
     * and the tab entities built in initView.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    String[] mTitles;

    /**
     * Public so callers can use the same key; azthLivePersonHomeActivity reads the same
     * "anchor_user_id" string as an intent extra.
     */
    public static final String KEY_USER_ID = "anchor_user_id";
    private static final String KEY_IS_ACTIVITY = "is_activity";

    String userId;
    private boolean flag_isActivity;

    /**
     * Both values go into the arguments bundle rather than fields, because Android keeps fragment
     * arguments when it recreates the fragment, while plain fields are lost.
     */
    public static azthLiveMainFragment newInstance(boolean isActivity, String userId) {

        azthLiveMainFragment fragment = new azthLiveMainFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_ACTIVITY, isActivity);
        bundle.putString(KEY_USER_ID, userId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthactivity_live_main;
    }

    @Override
    public void initView(View view) {

        // Gives the status bar spacer the real status bar height, so the content below it starts
        // under the system bar.
        statusbarBg.getLayoutParams().height = azthScreenUtils.getStatusBarHeight(mContext);

        // The back button is shown only when the fragment fills an activity on its own; otherwise
        // it is hidden and takes no space.
        if (flag_isActivity) {
            bar_back.setVisibility(View.VISIBLE);
            bar_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        } else {
            bar_back.setVisibility(View.GONE);
        }

        mTitles = new String[]{
                "视频", "直播"
        };

        // Both page fragments get the same userId, so onCreate must already have read the
        // arguments by this point, or they receive null.
        mFragments.add(new azthLiveVideoListFragment(userId));
        mFragments.add(new azthLiveListFragment(userId));
        bbsHomeViewPager.setAdapter(new azthBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles));

        // Pager to tab direction of the sync: a swipe to page i marks tab i as current.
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


        // Tabs use the same labels and order as mTitles, with one icon for both the selected and
        // unselected states, so a tab index always equals a page index.
        ArrayList<azthCustomTabEntity> tabEntityList = new ArrayList<>();
        tabEntityList.add(new azthTabEntity("视频", R.mipmap.azthicon_video, R.mipmap.azthicon_video));
        tabEntityList.add(new azthTabEntity("直播", R.mipmap.azthicon_live, R.mipmap.azthicon_live));
        bbsHomeTabType.setTabData(tabEntityList);

        // Tab to pager direction of the sync: a tap on a tab moves the pager to the same index.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, userId stays null and flag_isActivity stays false, so the back button
        // is hidden.
        if (getArguments() != null) {
            userId = azthStringUtils.getNonNull(getArguments().getString(KEY_USER_ID));
            // Falls back to false when the key is absent.
            flag_isActivity = getArguments().getBoolean(KEY_IS_ACTIVITY,false);
        }
    }

    @Override
    public void lazyInitData() {
    }


    /**
     * Reached through the debouncing listener installed by the view binding, so very fast repeated
     * taps do not start several status checks at once.
     */
    @OnClick(R.id.bar_action)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.bar_action) {
            requestPermissionState();
        }
    }

    /**
     * Both callbacks dismiss the progress dialog first, so it closes on success and on error
     * alike. Only isMySelf picks the page to open: true opens the anchor page, false opens the
     * apply page, and isApprove and approve are not read here.
     */
    private void requestPermissionState() {
        showProgressDialog();
        azthLivePermissionManager.checkUserStatus(mContext, true, new azthLivePermissionManager.UserStatusListener() {
            @Override
            public void onSuccess(boolean isMySelf,boolean isApprove,int approve) {

                dismissProgressDialog();

                if (isMySelf) {
                    azthPageManager.openAnchorCenter(mContext);
                } else {
                    azthPageManager.openApplyLive(mContext);
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                azthToastUtils.show(mContext,msg);
            }
        });
    }
}
