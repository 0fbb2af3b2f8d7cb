/*
 * Builds the limited-time-sale screen. A collapsing header holds a banner image and a title bar,
 * with a two-tab pager of sale-list fragments below and a search overlay on top. All wiring
 * happens in initView, and initData does nothing. The search box's watcher switches the cancel
 * label between 取消 and 确定, and the cancel click reads that label to decide whether to hand the
 * keyword to the fragment on the current tab. An app bar offset listener fades the title bar
 * background and uses pageState to switch the tab strip between an inset rounded style and a
 * full-width square style.
 */
package com.lorvalia.pensoar.ui.customShop.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrovio.azthBaseActivity;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.entity.azthCSActSettingEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthShipViewPager;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.customShop.fragment.azthCustomShopPreSaleFragment;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时售页面
 */
@Router(path = "/android/CustomShopLimitSalePage")
public class azthCustomShopPreLimitActivity extends azthBaseActivity {




    public View searchView;
    public EditText et_search;
    public TextView tv_cancle;


    public AppBarLayout appBarLayout;
    public ImageView topBgImage;
    public azthSlidingTabLayout tabLayout;
    public azthShipViewPager viewPager;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public azthTitleBar titleBar;
    public azthRoundGradientLinearLayout2 tabRoot;
    public azthRoundGradientLinearLayout2 titleBarBg;


    /**
     * Starts at 1 because the app bar starts expanded. The offset listener rewrites the tab layout
     * only when this value flips, so repeated callbacks in the same state change nothing.
     */
    public int pageState = 1;//0是收起，1是展开
    /**
     * List order is tab order, so index 0 pairs with the first title. The cancel handler casts the
     * entry at the current tab index to the sale fragment type, so every entry must be of that
     * type.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop_pre_limit;
    }

    @Override
    public void initView() {
        int statusbarHeight = azthScreenUtils.getStatusBarHeight(mContext);
        // Worked example: 44dp at density 3 is 132px, and with a 72px status bar this gives 204px.
        // The value is both the collapsing layout's minimum height and the title bar background
        // height, so the two line up when the header is collapsed.
        int toolbarHeight = azthCommonUtils.dip2px(mContext, 44f) + statusbarHeight;

        this.setStatusBarStyle(4);

        searchView = findViewById(R.id.view_search);

        et_search = findViewById(R.id.et_search);
        tv_cancle = findViewById(R.id.tv_cancle);


        appBarLayout = findViewById(R.id.app_bar_layout);
        topBgImage = findViewById(R.id.iv_top_bg);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout);
        collapsingToolbarLayout.setMinimumHeight(toolbarHeight);
        titleBar = findViewById(R.id.mytitlebar);


        tabRoot = findViewById(R.id.view_tab_root);
        titleBarBg = findViewById(R.id.view_title_bar_bg);
        titleBarBg.getLayoutParams().height = toolbarHeight;

        titleBar.setFinishActivity(this);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("限时售");

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) searchView.getLayoutParams();
        layoutParams.topMargin = statusbarHeight;

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setVisibility(View.GONE);
                azthKeyboardUtils.closeKeyboard(et_search);
                titleBar.getImgAction().setVisibility(View.VISIBLE);
                // The label is the only thing that separates cancel from confirm. The watcher
                // below sets 确定 whenever the box holds text, so with an empty box this handler
                // only closes the overlay.
                String s = tv_cancle.getText().toString().trim();
                if (TextUtils.equals("确定", s)) {
                    String key = et_search.getText().toString().trim();
                    int currentTab = tabLayout.getCurrentTab();
                    // The tab index matches the fragments index because the adapter and the tab
                    // strip are both built from the same list order.
                    azthCustomShopPreSaleFragment fragment = (azthCustomShopPreSaleFragment) fragments.get(currentTab);
                    fragment.search(key);

                    // Clearing the box fires the watcher, which sets the label back to 取消 for the
                    // next time the overlay is used.
                    et_search.setText("");
                }


            }
        });

        et_search.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The length counts untrimmed text, so spaces alone show 确定. The click handler
                // then trims them and searches with an empty key.
                int length = s.length();
                if (length > 0) {
                    tv_cancle.setText("确定");
                } else {
                    tv_cancle.setText("取消");
                }
            }
        });
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topBgImage.getLayoutParams();
        int margin = azthCommonUtils.dip2px(mContext, 10);
        // The banner is full width minus 10dp on each side, at a 3:1 ratio. For example, a 1080px
        // screen with a 30px margin gives (1080 - 60) / 3 = 340px. The top margin places it 20dp
        // below the toolbar area.
        params.height = (azthScreenUtils.getScreenWidth(mContext) - margin * 2) / 3;
        params.topMargin = toolbarHeight + azthCommonUtils.dip2px(mContext, 20);
        azthCSActSettingEntity azthCSActSettingEntity = azthAppConfigManager.getInstance().getCSActSetting("com." +
                "lorvalia" +
                "." +
                "pensoa" +
                "r");
        // A missing settings entity becomes an empty URL instead of being dereferenced. Corner
        // radius 8 and the default drawable are always passed.
        azthImageLoader.loadRoundImage(mContext, topBgImage, azthCSActSettingEntity == null ? "" : azthCSActSettingEntity.getShop_limittimesale_top_bg(), 8, R.drawable.ic_pic_default);


        // Clearing first guarantees exactly two pages even if initView runs again on the same
        // instance.
        fragments.clear();
        fragments.add(azthCustomShopPreSaleFragment.newInstance(1, 1));
        // Both pages share the first argument 1. The second argument differs by tab: 1 for 已开抢 and
        // 0 for 未开抢.
        fragments.add(azthCustomShopPreSaleFragment.newInstance(1, 0));

        viewPager.setAdapter(new azthBaseFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, new String[]{"已开抢", "未开抢"}));

        // These titles must match the adapter's titles in count and order.
        tabLayout.setViewPager(viewPager, new String[]{"已开抢", "未开抢"});
        tabLayout.setmTextSelectBold(true);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {


                // i is 0 when expanded and negative while collapsing. For example, i = -150 with a
                // scroll range of 300 gives alpha 0.5, and full collapse gives alpha 1.
                float offset = Math.abs(i) / (float) appBarLayout.getTotalScrollRange();
                titleBarBg.setAlpha(offset);

                // Only the exact fully collapsed offset counts as collapsed. Any other offset
                // restores the expanded style.
                if (Math.abs(i) == appBarLayout.getTotalScrollRange()) {
                    if (pageState == 1) {
                        // The cast requires tabRoot to be a direct child of the app bar.
                        // setLayoutParams is what makes the margin change trigger a new layout.
                        LinearLayout.LayoutParams params = (AppBarLayout.LayoutParams) tabRoot.getLayoutParams();
                        params.leftMargin = 0;
                        params.rightMargin = 0;
                        tabRoot.setLayoutParams(params);
                        // When collapsed the strip is full width with square corners. Expanding
                        // restores the 10dp side margins and radius 4.
                        tabRoot.setRadius(0);
                        pageState = 0;
                    }
                } else {
                    if (pageState == 0) {
                        LinearLayout.LayoutParams params = (AppBarLayout.LayoutParams) tabRoot.getLayoutParams();
                        params.leftMargin = azthCommonUtils.dip2px(mContext, 10);
                        params.rightMargin = azthCommonUtils.dip2px(mContext, 10);
                        tabRoot.setLayoutParams(params);
                        tabRoot.setRadius(4);
                        pageState = 1;
                    }
                }
            }
        });



    }

    @Override
    public void initData() {

    }

}
