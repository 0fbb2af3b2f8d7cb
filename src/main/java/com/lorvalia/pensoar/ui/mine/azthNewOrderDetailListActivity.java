/*
 * Hosts the order list screen: a 我的订单 tab and, unless app config sets team_order_status to "0", a
 * team-orders tab, each an azthOrderListFragment stored in fragments at its tab's index. initView
 * reads the order type from the launching intent, builds the tabs and pager, and wires the search
 * box. onViewClicked switches between the title bar (flTop1) and the search bar (flTop2), opens a
 * date filter dialog, or sends a keyword search. Both kinds of search go to the fragment at
 * tabLayout's current tab.
 */
package com.lorvalia.pensoar.ui.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.entity.azthAppCfgEntity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthTextCustomizedManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.widget.azthShipViewPager;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.azthSegmentTabLayout;
import com.flyco.tablayout.listener.azthOnTabSelectListener;
import com.google.gson.Gson;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthOrderTypeEntity;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

import java.util.ArrayList;

/**
 * 订单列表页
 * 包含我的订单与团队订单
 */

@Router(path = "/android/OrderListPage")
public class azthNewOrderDetailListActivity extends azthBaseActivity {
    public static final String PAGE_NAME = "NewOrderDetailListActivity";

    /**
     * Extra holding a JSON string that parseOrderType reads into azthOrderTypeEntity.
     */
    public static final String PLATFORM_TYPE_KEY = "PLATFORM_TYPE";

    @BindView(R.id.fl_top1)
    RelativeLayout flTop1;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.fl_top2)
    LinearLayout flTop2;

    @BindView(R.id.tabLayout)
    azthSegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    azthShipViewPager viewPager;

    @BindView(R.id.tv_order_bar_title)
    View tv_order_bar_title;

    /**
     * Filled in tab order by initView, so a tab position indexes its fragment; it is cleared first
     * so a repeated initView does not stack pages.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Stays 0 when the extra is missing, malformed or parses to null.
     */
    public int orderType; // 订单类型
    /**
     * Last range chosen in the filter dialog, passed back so the dialog reopens on that choice;
     * both start at 0.
     */
    public int filterStartIndex;
    public int filterEndIndex;

    public final void setupToolbar() {
    }

    public final void setupStatusBar() {
    }

    public final void setupPageListeners() {
    }

    public final void setupDataObservers() {
    }

    public final void initSubviews() {
        setupToolbar();
        setupStatusBar();
        setupPageListeners();
        setupDataObservers();
    }

    /**
     * A missing extra gives a null string, for which Gson returns null, and malformed JSON throws
     * and is only logged; either way orderType keeps its value.
     */
    public final void parseOrderType() {
        Intent intent = getIntent();
        String orderTypeStr = intent.getStringExtra(PLATFORM_TYPE_KEY);
        try {
            azthOrderTypeEntity orderTypeEntity = new Gson().fromJson(orderTypeStr, azthOrderTypeEntity.class);
            if (orderTypeEntity != null) {
                orderType = orderTypeEntity.getType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_new_order_detail_list;
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public void initView() {
        setStatusBarStyle(1);

        // Must run before the fragments are built, since each one receives orderType.
        parseOrderType();

        String[] tab_titles;
        fragments.clear();
        final azthAppCfgEntity appCfgEntity = azthAppConfigManager.getInstance().getAppCfgEntity();
        // A null config falls to the two-tab branch, so only an explicit "0" hides team orders and
        // shows the static title in place of the tab bar.
        if (appCfgEntity != null && TextUtils.equals(appCfgEntity.getTeam_order_status(), "0")) {
            tv_order_bar_title.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            tab_titles = new String[]{"我的订单"};
            fragments.add(azthOrderListFragment.newInstance(0, orderType));
        } else {
            tv_order_bar_title.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            String team_order_title = "团队订单";
            //仅在团队订单未被隐藏时，加载此tab

            if (azthTextCustomizedManager.isCustomized()) {
                String titleStr = azthTextCustomizedManager.getTeamOrderTitle();
                if (!TextUtils.isEmpty(titleStr)) {
                    team_order_title = titleStr;
                }
            }
            tab_titles = new String[]{"我的订单", team_order_title};
            fragments.add(azthOrderListFragment.newInstance(0, orderType));
            fragments.add(azthOrderListFragment.newInstance(1, orderType));
        }


        azthBaseFragmentPagerAdapter azthBaseFragmentPagerAdapter = new azthBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tab_titles);
        viewPager.setAdapter(azthBaseFragmentPagerAdapter);
        // There are two pages at most, so a limit of 2 keeps both fragments' views alive while
        // switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setSmoothScroll(false);
        // Uses the same array as the adapter, which keeps tab positions aligned with pager pages.
        tabLayout.setTabData(tab_titles);
        tabLayout.setOnTabSelectListener(new azthOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public boolean a(int position) {
                return true;
            }
        });
        initTabColors();

        //搜索框监听
        etSearch.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });

        initSubviews();
    }

    private void initTabColors() {
        // The indicator is drawn with the template's start and end colors.
        int mStartColor = azthColorUtils.parseColor(azthAppConfigManager.getInstance().getTemplateConfig().getTemplate().getColor_start());
        int mEndColor = azthColorUtils.parseColor(azthAppConfigManager.getInstance().getTemplateConfig().getTemplate().getColor_end());
        tabLayout.setIndicatorColor(mStartColor, mEndColor);
        tabLayout.setTextSelectColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_title_back, R.id.iv_date, R.id.iv_title_back2, R.id.tv_cancel, R.id.iv_search})
    public void onViewClicked(View view) {
        // Both back icons, one on each header bar, finish the activity.
        switch (view.getId()) {
            case R.id.iv_title_back:
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.iv_search:
                flTop1.setVisibility(View.GONE);
                flTop2.setVisibility(View.VISIBLE);
                azthKeyboardUtils.showSoftInput(etSearch);
                break;
            case R.id.iv_date:
                // On selection the indices are stored and the current tab's fragment is searched
                // by time with an empty keyword, so a date filter drops any keyword search.
                azthDialogManager.getInstance(mContext).showOrderFilterDialog(filterStartIndex, filterEndIndex, new azthDialogManager.OnOrderFilterDialogListener() {
                    @Override
                    public void onFilterSelected(int startIndex, int lastIndex, String time) {
                        filterStartIndex = startIndex;
                        filterEndIndex = lastIndex;
                        int curTabPosition = tabLayout.getCurrentTab();
                        azthOrderListFragment orderListFragment = (azthOrderListFragment) fragments.get(curTabPosition);
                        orderListFragment.search(time, "");
                    }
                });
                break;
            case R.id.tv_cancel:
                // Trimmed empty text closes the search: the title bar is restored, the box cleared
                // and the keyboard hidden. Otherwise the trimmed keyword is searched with an empty
                // time and the bar stays open.
                if (etSearch.getText().toString().trim().length() == 0) {
                    flTop2.setVisibility(View.GONE);
                    flTop1.setVisibility(View.VISIBLE);
                    etSearch.setText("");
                    azthKeyboardUtils.hideSoftInput(etSearch);
                } else {
                    azthOrderListFragment orderListFragment = (azthOrderListFragment) fragments.get(tabLayout.getCurrentTab());
                    orderListFragment.search("", etSearch.getText().toString().trim());
                    azthKeyboardUtils.hideSoftInput(etSearch);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // PAGE_NAME pairs this page's pause and resume statistics events.
        azthStatisticsManager.onPause(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onResume(mContext, PAGE_NAME);
    }
}
