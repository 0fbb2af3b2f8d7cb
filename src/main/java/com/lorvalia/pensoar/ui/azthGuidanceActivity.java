/*
 * Shows a three-page image intro in a ViewPager with a skip button, and both the skip button and
 * every page call enterApp to leave the intro. enterApp stores a version value in shared
 * preferences, then branches on login state. A logged-in user is logged in again with the saved
 * user info. A logged-out user gets the DuoJinBao helper initialised, is sent to the entry
 * activity, and this activity finishes. Page visibility is reported to the statistics manager
 * between onResume and onPause.
 */
package com.lorvalia.pensoar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.azthBaseActivity;
import com.belrovio.azthBaseApplication;
import com.belrovio.manager.azthSPManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.duoduojinbao.azthDuoJinBaoUtil;
import com.belrovio.util.statusBar.azthStatusBarUtil;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */

public class azthGuidanceActivity extends azthBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_guidance;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_skip.getLayoutParams();
        // Places the skip button below the status bar plus a 20 dp gap. For example, a 72 px
        // status bar at 3x density gives a top margin of 72 + 60 = 132 px.
        layoutParams.topMargin = azthStatusBarUtil.getStatusBarHeight(mContext) + azthCommonUtils.dp2px(mContext, 20);
        tv_skip.setLayoutParams(layoutParams);
        tv_skip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                enterApp();
            }
        });
        // Pages appear in the order of this list: guidance_01, then 02, then 03.
        List<Integer> listImgs = new ArrayList<Integer>();
        listImgs.add(R.mipmap.guidance_01);
        listImgs.add(R.mipmap.guidance_02);
        listImgs.add(R.mipmap.guidance_03);
        // All pages are inflated up front and kept for the lifetime of the pager.
        final List<View> viewData = createPages(mContext, listImgs);
        ViewPagerAdatper adapter = new ViewPagerAdatper(viewData);
        vpIntroduce.setAdapter(adapter);
        initAllSections();
    }

    public static final String PAGE_NAME = "GuidanceActivity";
    @BindView(R.id.vp_guidance)
    ViewPager vpIntroduce;
    @BindView(R.id.tv_skip)
    View tv_skip;

    /**
     * Calls section hooks 0 through 9 in order, after the pager adapter is set.
     */
    public final void initAllSections() {
        initSection0();
        initSection1();
        initSection2();
        initSection3();
        initSection4();
        initSection5();
        initSection6();
        initSection7();
        initSection8();
        initSection9();
    }

    public final void initSection0() {
    }

    public final void initSection1() {
    }

    public final void initSection2() {
    }

    public final void initSection3() {
    }

    public final void initSection4() {
    }

    public final void initSection5() {
    }

    public final void initSection6() {
    }

    public final void initSection7() {
    }

    public final void initSection8() {
    }

    public final void initSection9() {
    }

    /**
     * 生成PageViews
     *
     * @param context
     * @param listImgs
     * @return
     */
    public List<View> createPages(Context context, List<Integer> listImgs) {
        List<View> listPages = new ArrayList<View>();

        // Builds one page per image resource, in list order. Every page gets the same click
        // handler, so tapping any page, not just the last, leaves the intro.
        for (int i = 0; i < listImgs.size(); i++) {
            View pageView = createPageView(context, listImgs.get(i));
            pageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterApp();
                }
            });
            listPages.add(pageView);
        }
        return listPages;
    }

    public final View createPageView(Context context, int imgRes) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's layout_ attributes are not applied; the ViewPager
        // lays the page out when it adds it.
        View view = inflater.inflate(R.layout.azthitem_introduce, null);
        ImageView iv = view.findViewById(R.id.iv_item_introduce);
        iv.setImageResource(imgRes);
        return view;
    }

    @Override
    public void initData() {
    }

    private void enterApp() {
        // Written before the login check, so the value is stored on both branches.
        azthSPManager.getInstance().putInt("version_code", 502);
        if (azthUserManager.getInstance().isLogin()) {
            // This branch hands the saved user to loginWithUser and does not call finish itself.
            azthUserManager.getInstance().loginWithUser(this, azthUserManager.getInstance().getUserInfo());
        } else {
            // Only the logged-out path initialises the helper, opens the entry screen and finishes
            // this activity.
            azthDuoJinBaoUtil.init(azthBaseApplication.getInstance(), null);
            azthPageManager.startEntryActivity(mContext);
            finish();
        }
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    /**
     * Serves the prebuilt page views. Each view also serves as its own key object, so
     * isViewFromObject is an identity comparison.
     */
    public class ViewPagerAdatper extends PagerAdapter {
        public List<View> pages;


        public ViewPagerAdatper(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached and stays in pages, so instantiateItem can add the same
            // view back when the user swipes back to it.
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so each visible period is reported under PAGE_NAME.
        azthStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }


    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }


}
