/*
 * Builds the pre-sale screen: a collapsing header with a banner, a search overlay, and two tabs
 * paging between two azthCustomShopPreSaleFragment instances. Everything is wired in initView. The
 * app bar's scroll offset sets the title background's opacity. It also switches the tab strip
 * between a rounded inset card and a full-width bar, with layoutMode recording which shape is in
 * place. The overlay's cancel button doubles as a confirm button, and a confirm sends the trimmed
 * keyword to the fragment under the selected tab.
 */
package com.lorvalia.pensoar.ui.customShop.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.belrovio.widget.azthArcView;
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

@Router(path = "/android/CustomShopPreSalePage")
public class CustomShopPreSaleActivity extends azthBaseActivity {

    public AppBarLayout appBarLayout;
    public azthRoundGradientLinearLayout2 bgLayout;
    public azthArcView arcView;
    public ImageView topBgImage;
    public azthSlidingTabLayout tabLayout;
    public azthShipViewPager viewPager;
    public CollapsingToolbarLayout collapsingToolbar;
    public azthTitleBar titleBar;
    public azthRoundGradientLinearLayout2 tabRootLayout;
    public azthRoundGradientLinearLayout2 titleBarBgLayout;
    public View searchView;
    public EditText searchEdit;
    public TextView cancelText;
    public int layoutMode = 1;//1.tab栏带边距圆角,0.吸顶后无边距

    /**
     * Kept in the same order as the tab titles, because the cancel handler picks an entry by tab
     * index and casts it to azthCustomShopPreSaleFragment.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop_pre_sale;
    }

    @Override
    public void initView() {
        int statusBarHeight = azthScreenUtils.getStatusBarHeight(mContext);
        int titleBarHeight = azthCommonUtils.dp2px(mContext, 44);
        // totalHeight sizes the collapsed toolbar and the title background, and is the base for
        // the backdrop and banner offsets below.
        int totalHeight = statusBarHeight + titleBarHeight;
        setStatusBar(4);

        searchView = findViewById(R.id.view_search);
        searchEdit = findViewById(R.id.et_search);
        cancelText = findViewById(R.id.tv_cancle);
        appBarLayout = findViewById(R.id.app_bar_layout);
        bgLayout = findViewById(R.id.view_bg);
        arcView = findViewById(R.id.arcView);
        topBgImage = findViewById(R.id.iv_top_bg);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        // The toolbar cannot shrink below totalHeight, so when collapsed it leaves a band exactly
        // as tall as titleBarBgLayout.
        collapsingToolbar.setMinimumHeight(totalHeight);
        titleBar = findViewById(R.id.mytitlebar);
        tabRootLayout = findViewById(R.id.view_tab_root);
        titleBarBgLayout = findViewById(R.id.view_title_bar_bg);
        titleBarBgLayout.getLayoutParams().height = totalHeight;


        titleBar.setFinishActivity(this);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("预售");

        ((FrameLayout.LayoutParams) searchView.getLayoutParams())
                .topMargin = statusBarHeight;

        // This one button both closes and submits: the overlay is always hidden and the title bar
        // action icon restored, but a search runs only when the label reads 确定.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setVisibility(View.GONE);
                azthKeyboardUtils.hideSoftInput(searchEdit);
                titleBar.getImgAction().setVisibility(View.VISIBLE);
                // The label is the only search flag; the watcher sets 确定 whenever the box holds
                // any character, so an empty box just closes.
                boolean canSearch = TextUtils.equals("确定", cancelText.getText().toString().trim());
                if (canSearch) {
                    String keyword = searchEdit.getText().toString().trim();
                    int currentTab = tabLayout.getCurrentTab();
                    // The tabs and pager are built from this same list, so the current tab index
                    // selects the matching fragment, with index 1 being the 未开抢 page.
                    azthCustomShopPreSaleFragment fragment = (azthCustomShopPreSaleFragment) fragments.get(currentTab);
                    fragment.search(keyword);
                    // Clearing the box fires the watcher with length 0, which resets the label to
                    // 取消 for the next time the overlay opens.
                    searchEdit.setText("");
                }
            }
        });
        searchEdit.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // This counts untrimmed characters, so a box holding only spaces shows 确定 yet
                // sends an empty keyword.
                int length = s.length();
                if (length > 0) {
                    cancelText.setText("确定");

                } else {
                    cancelText.setText("取消");
                }
            }
        });


        ((RelativeLayout.LayoutParams)bgLayout.getLayoutParams())
                .height = totalHeight + azthCommonUtils.dp2px(mContext, 50) * 2;

        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) topBgImage.getLayoutParams();
        // Keeps a 71:26 width-to-height ratio on the width minus two side gaps; a width of 1080
        // and a gap of 30 give (1080 - 60) * 26 / 71 = 373.4, truncated to 373.
        int bannerHeight = (int) ((azthScreenUtils.getScreenWidth(mContext) - azthCommonUtils.dp2px(mContext, 10) * 2) * 26 / 71.0F);
        topParams.height = bannerHeight;
        topParams.topMargin = totalHeight + azthCommonUtils.dp2px(mContext, 20);

        azthCSActSettingEntity customShopSetting = azthAppConfigManager.getInstance().getCSActSetting("com.lorvalia.pensoar");
        // If no setting is stored, the URL is empty instead of null, and ic_pic_default is passed
        // as the fallback image.
        String url = customShopSetting == null ? "" : customShopSetting.getShop_presale_top_bg();
        azthImageLoader.loadRoundImage(mContext, topBgImage,url , 8, R.drawable.ic_pic_default);


        // Cleared first so the list holds exactly two pages, matching the two titles given to both
        // the adapter and the tab strip.
        fragments.clear();
        fragments.add(azthCustomShopPreSaleFragment.newInstance(0, 1));
        fragments.add(azthCustomShopPreSaleFragment.newInstance(0, 0));
        viewPager.setAdapter(new azthBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"已开抢", "未开抢"}));
        tabLayout.setViewPager(viewPager, new String[]{"已开抢", "未开抢"});
        tabLayout.setmTextSelectBold(true);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Opacity follows scroll: an offset of -150 over a range of 300 gives 0.5, and
                // full collapse gives 1.
                titleBarBgLayout.setAlpha((float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange());

                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    // The layoutMode check makes each shape change happen once per transition, not
                    // on every offset callback.
                    if (layoutMode == 1) {
                        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) tabRootLayout.getLayoutParams();
                        layoutParams.leftMargin = 0;
                        layoutParams.rightMargin = 0;
                        tabRootLayout.setLayoutParams(layoutParams);
                        tabRootLayout.setRadius(0);
                        layoutMode = 0;
                    }
                } else {
                    if (layoutMode == 0) {
                        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) tabRootLayout.getLayoutParams();
                        layoutParams.leftMargin = azthCommonUtils.dp2px(mContext, 10);
                        layoutParams.rightMargin = azthCommonUtils.dp2px(mContext, 10);
                        tabRootLayout.setLayoutParams(layoutParams);
                        tabRootLayout.setRadius(4);
                        layoutMode = 1;
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

}
