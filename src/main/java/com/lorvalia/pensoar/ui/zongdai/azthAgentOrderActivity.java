/*
 * Shows an agent's order lists as pages in a tab-backed pager, in one of two modes picked from the
 * launching intent. With no source type it builds five status tabs filtered by a selected platform
 * type, which the user changes through a picker screen that returns on request code 100 and
 * triggers a rebuild. With a source type it shows one settled-orders page for the alliance bean
 * passed in and hides the tabs and date button. initView reads the extras before initData uses
 * them, and initData requests picker options in the background while building tabs at once. The
 * search bar and the date filter dialog both forward their queries to the fragment on the current
 * tab.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.util.statusBar.azthStatusBarUtil;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthShipViewPager;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.zongdai.azthAgentAllianceDetailListBean;
import com.lorvalia.pensoar.entity.zongdai.azthAgentPlatformTypeEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/AgentOrderPage")
public class azthAgentOrderActivity extends azthBaseActivity {

    /**
     * Intent key for the alliance bean; it is required whenever EXTRA_SOURCE_TYPE is given,
     * because its getters are read without a null check.
     */
    public static final String EXTRA_ITEM_BEAN = "KEY_ITEM_BEAN";
    public static final String EXTRA_SOURCE_TYPE = "SOURCE_TYPE";

    /**
     * Holds -1 when the intent has no EXTRA_SOURCE_TYPE, and that value selects the five-tab
     * all-orders mode everywhere below.
     */
    private int sourceType;
    private azthAgentAllianceDetailListBean allianceDetail;
    /**
     * Pages in tab order; tabLayout.getCurrentTab() is used directly as an index into this list,
     * so tabs and pages must be rebuilt together.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Options handed to the picker; it starts with the id-0 all-orders entry and gets server types
     * appended only once the request succeeds.
     */
    private ArrayList<azthAgentPlatformTypeEntity.DataBean> platformTypes = new ArrayList<>();


    private azthAgentPlatformTypeEntity.DataBean selectedPlatformType;
    /**
     * Last choice from the date filter dialog, passed back into it so the dialog reopens on that
     * choice; both start at 0.
     */
    private int filterDateType, filterDateValue;

    @BindView(R.id.tv_order_select)
    azthRoundGradientTextView2 tvOrderSelect;
    @BindView(R.id.tabLayout)
    azthSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    azthShipViewPager viewPager;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_head_title)
    RelativeLayout rlHeadTitle;
    @BindView(R.id.fl_top2)
    LinearLayout flTop2;
    @BindView(R.id.iv_order_date)
    ImageView ivOrderDate;


    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_agent_order;
    }

    @Override
    public void initView() {
        setStatusBarMode(2);

        // Must run before initData, which branches on these two fields.
        sourceType = getIntent().getIntExtra(EXTRA_SOURCE_TYPE, -1);
        allianceDetail = getIntent().getParcelableExtra(EXTRA_ITEM_BEAN);

        azthStatusBarUtil.setStatusBarColor(this, azthColorUtils.parseColor("#FF2499FF"));

        // Switches the right-hand button between 取消 and 搜索 by raw length, while onViewClicked
        // decides by trimmed length, so input of only spaces shows 搜索 yet still closes the bar.
        etSearch.addTextChangedListener(new azthSimpleTextWatcher() {
        @Override
        public void afterTextChanged (Editable s){
            super.afterTextChanged(s);
            int length = s.length();
            if (length == 0) {
                tvCancel.setText("取消");
            } else {
                tvCancel.setText("搜索");
            }
        }
        });

        initComponents();
    }

    @Override
    public void initData() {
        // The default selection is the id-0 all-orders entry; a given source type starts on the
        // alliance's own type and name instead.
        if (sourceType == -1) {
            selectedPlatformType = new azthAgentPlatformTypeEntity.DataBean(0, "全部订单");
        } else {
            selectedPlatformType = new azthAgentPlatformTypeEntity.DataBean(allianceDetail.getType(), allianceDetail.getType_text());
        }
        loadPlatformTypes();
        refreshTabs();
    }

    /**
     * Clearing first keeps a repeat call from duplicating the all-orders entry. The request is
     * asynchronous, so a picker opened before it answers sees only that entry, and an error or a
     * null type list leaves the list that way.
     */
    private void loadPlatformTypes() {
        platformTypes.clear();
        platformTypes.add(new azthAgentPlatformTypeEntity.DataBean(0, "全部订单"));
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getOrderTypeList("")
                .enqueue(new azthNewSimpleHttpCallback<azthAgentPlatformTypeEntity>(mContext) {
        @Override
        public void error (int code, String msg){
            super.error(code, msg);
        }

        @Override
        public void success (azthAgentPlatformTypeEntity entity){
            super.success(entity);
            List<azthAgentPlatformTypeEntity.DataBean> remotePlatformTypes = entity.getTypeList();
            if (remotePlatformTypes != null) {
                platformTypes.addAll(remotePlatformTypes);
            }
        }
    });
    }

    /**
     * Rebuilds the pages from selectedPlatformType and does nothing while it is null.
     */
    private void refreshTabs() {
        if (selectedPlatformType == null) {
            return;
        }
        tvOrderSelect.setText(azthStringUtils.getNotNullString(selectedPlatformType.getName()));
        fragments.clear();
        List<String> names = new ArrayList<>();
        if (sourceType == -1) {
            names.add("已付款");
            names.add("已收货");
            names.add("已结算");
            names.add("已失效");
            names.add("维权订单");


            // Every status page gets the same platform id; the status codes beside it follow the
            // tab order above, so the code at index i stays paired with names.get(i).
            int platformId = selectedPlatformType.getId();
            fragments.add(azthAgentOrderFragment.newInstance(2, platformId));
            fragments.add(azthAgentOrderFragment.newInstance(4, platformId));
            fragments.add(azthAgentOrderFragment.newInstance(1, platformId));
            fragments.add(azthAgentOrderFragment.newInstance(3, platformId));
            fragments.add(azthAgentOrderFragment.newInstance(5, platformId));

            // Builds the title array that the adapter and the tab strip both take; its length, 5
            // here, matches fragments.size().
            String[] strings = new String[names.size()];
            for (int i = 0; i < names.size(); i++) {
                strings[i] = names.get(i);
            }

            // On a rebuild (the strip is already bound to the pager), resets to the first tab and
            // drops the old page views before installing a new adapter, so a rebuild after picking
            // a platform starts on 已付款 rather than a stale index.
            if (viewPager.getAdapter() != null) {
                tabLayout.setCurrentTab(0);
            }
            viewPager.removeAllViewsInLayout();
            viewPager.setAdapter(new azthBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, strings));
            tabLayout.setViewPager(viewPager, strings);
        } else {
            // Single-page mode holds one settled page for the given alliance, with the tab strip
            // and date button hidden, so index 0 is the only valid tab for searches.
            ivOrderDate.setVisibility(View.GONE);
            names.add("已结算");
            fragments.add(azthAgentOrderFragment.newInstance(sourceType, allianceDetail.getId(), allianceDetail.getType()));
            tabLayout.setVisibility(View.GONE);
            String[] strings = new String[names.size()];
            for (int i = 0; i < names.size(); i++) {
                strings[i] = names.get(i);
            }
            // This overload takes the activity and the fragment list instead of an adapter built
            // here.
            tabLayout.setViewPager(viewPager, strings, this, fragments);
        }
    }

    // Runs the setup hooks in order; they currently do nothing.
    private void initComponents() {
        initHookFirst();
        initHookSecond();
        initHookThird();
        initHookFourth();
        initHookFifth();
        initHookSixth();
        initHookSeventh();
        initHookEighth();
        initHookNinth();
        initHookTenth();
        initHookEleventh();
        initHookTwelfth();
    }

    private void initHookNinth() {
    }

    private void initHookTenth() {
    }

    private void initHookFirst() {

    }

    private void initHookSecond() {

    }

    private void initHookEleventh() {

    }

    private void initHookTwelfth() {

    }

    private void initHookThird() {

    }

    private void initHookFourth() {

    }

    private void initHookFifth() {

    }

    private void initHookSixth() {

    }

    private void initHookSeventh() {

    }

    private void initHookEighth() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles the platform picker opened with request code 100; a null PLATFORM_DATA
        // still overwrites the selection, leaving the label and pages unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            azthAgentPlatformTypeEntity.DataBean platformData = data.getParcelableExtra("PLATFORM_DATA");
            selectedPlatformType = platformData;
            if (selectedPlatformType != null) {
                tvOrderSelect.setText(azthStringUtils.getNotNullString(selectedPlatformType.getName()));
                // All-orders mode rebuilds every page for the new platform id; single-page mode
                // keeps its page and passes it the id, casting each entry to
                // azthAgentOrderFragment.
                if (sourceType == -1) {
                    refreshTabs();
                } else {
                    for (Fragment fragment : fragments) {
                        ((azthAgentOrderFragment) fragment).changePlatformType(selectedPlatformType.getId());
                    }
                }
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_order_select, R.id.tv_cancel, R.id.iv_order_search, R.id.iv_order_date, R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_order_select:
                azthPageManager.openAgentOrderSelect(mContext, platformTypes, 100);
                break;
            // The same button closes the search bar when the trimmed text is empty and otherwise
            // searches; for example, '  abc ' sends 'abc' as the keyword with an empty date to the
            // current tab's fragment and keeps the bar open.
            case R.id.tv_cancel:
                String inputString = etSearch.getText().toString().trim();
                if (inputString.length() == 0) {
                    flTop2.setVisibility(View.GONE);
                    rlHeadTitle.setVisibility(View.VISIBLE);
                    etSearch.setText("");
                    azthKeyboardUtils.hideKeyboard(etSearch);
                } else {
                    int currentTab = tabLayout.getCurrentTab();
                    Fragment fragment = fragments.get(currentTab);
                    ((azthAgentOrderFragment) fragment).search("", etSearch.getText().toString().trim());
                    azthKeyboardUtils.hideKeyboard(etSearch);
                }
                break;
            // Swaps the title bar for the search bar; tv_cancel with empty text swaps them back.
            case R.id.iv_order_search:
                rlHeadTitle.setVisibility(View.GONE);
                flTop2.setVisibility(View.VISIBLE);
                azthKeyboardUtils.showKeyboard(etSearch);
                break;

            case R.id.iv_order_date:
                // The callback stores the chosen type and year for the next opening, then sends
                // the date string with an empty keyword to the current tab's fragment.
                azthDialogManager.getInstance(mContext).showOrderFilterDialog(filterDateType, filterDateValue, new azthDialogManager.OnOrderFilterDialogListener() {
                    @Override
                    public void onFilterSelected(int type, int year, String searchDate) {
                        filterDateType = type;
                        filterDateValue = year;
                        int currentTab = tabLayout.getCurrentTab();
                        Fragment fragment = fragments.get(currentTab);
                        ((azthAgentOrderFragment) fragment).search(searchDate, "");
                    }
                });
                break;
        }
    }

}
