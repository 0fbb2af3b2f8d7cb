/*
 * Pages a menu list eight items at a time in a ViewPager, with a dot row below it. setMenuDatas
 * splits the list, sizes the pager by item count, installs a MenuPageViewPager over the pages and
 * rebuilds one dot per page, selecting the first. The page-change listener added once in initView
 * then keeps the selected dot in step with the current page. Each page is built when needed as an
 * azthMenuGroupView, given that page's beans, the shared listener and the number 4.
 */
package com.lorvalia.pensoar.widget.menuGroupView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.util.azthListUtils;
import com.belrovio.util.azthScreenUtils;
import com.lorvalia.pensoar.R;

import java.util.List;

public class azthMenuGroupPageView extends RelativeLayout {
    /**
     * setMenuDatas uses the literal 8 rather than this constant, so changing the constant alone
     * leaves the page size as it is.
     */
    public static final int PAGE_SIZE = 8;
    Context context;
    LinearLayout mGroup;
    ViewPager viewPager;
    /**
     * Set to 5dp in pixels in initView; it is used as each dot's width and height and as its left
     * and right margins.
     */
    public int dotSpacing = 0;

    public azthMenuGroupPageView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(this.context).inflate(R.layout.azthmenu_page_layout, this, true);
        this.viewPager = findViewById(R.id.menu_page_layout_viewPager);
        this.mGroup = findViewById(R.id.menu_page_layout_point_root);
        this.dotSpacing = azthScreenUtils.dp2px(this.context, 5.0f);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int state) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int position) {
                // Selects only the dot whose index equals the new page and clears the rest, which
                // relies on the dots having been added in page order.
                if (azthMenuGroupPageView.this.mGroup != null) {
                    for (int i = 0; i < azthMenuGroupPageView.this.mGroup.getChildCount(); i++) {
                        if (i == position) {
                            azthMenuGroupPageView.this.mGroup.getChildAt(i).setSelected(true);
                        } else {
                            azthMenuGroupPageView.this.mGroup.getChildAt(i).setSelected(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Replaces whatever the view showed before, since the adapter and dots are rebuilt on each
     * call. The dot row shows only for more than 8 items, and the pager is 80dp tall for up to
     * four items and 160dp otherwise. So 3 items give 80dp with no dots, 6 give 160dp with no
     * dots, and 13 give 160dp with dots.
     */
    public void setMenuDatas(List<azthMenuGroupBean> list, azthMenuGroupView.MenuGroupViewListener listener) {
        List<List<azthMenuGroupBean>> pages = azthListUtils.splitList(list, 8);
        int list_size = list.size();
        LinearLayout parent = this.mGroup;
        if (list_size <= 8) {
            parent.setVisibility(View.GONE);
        } else {
            parent.setVisibility(View.VISIBLE);
        }
        int itemCount = list.size();
        Context context = this.context;
        if (itemCount <= 4) {
            int height = azthScreenUtils.dp2px(context, 80.0f);
            // -1 is MATCH_PARENT, so the pager keeps the full width and only its height changes.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            this.viewPager.setLayoutParams(linearLayoutParams);
            this.mGroup.setVisibility(View.GONE);
        } else {
            int height = azthScreenUtils.dp2px(context, 160.0f);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            this.viewPager.setLayoutParams(linearLayoutParams);
        }
        // Uses the three-argument constructor with a null marker, which forwards to the
        // two-argument one.
        MenuPageViewPager adapter = new MenuPageViewPager(pages, listener, null);
        this.viewPager.setAdapter(adapter);
        // Old dots are removed before new ones are added, so the dot count always equals the page
        // count.
        this.mGroup.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            View view = new View(this.context);
            int dotSize = this.dotSpacing;
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotSize, dotSize);
            int dotMargin = this.dotSpacing;
            dotParams.setMargins(dotMargin, 0, dotMargin, 0);
            view.setLayoutParams(dotParams);
            // With only one page, the dot gets no background.
            if (pages.size() > 1) {
                view.setBackgroundResource(R.drawable.azthhome_ads_indicator_dot_bg);
            }
            this.mGroup.addView(view);
        }
        // Marks the first dot to match the pager's first page; an empty list leaves no dots, so
        // this step is skipped.
        if (pages.size() > 0) {
            this.mGroup.getChildAt(0).setSelected(true);
        }
    }

    public azthMenuGroupPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Serves one page per sub-list; each page's view is also the key object that instantiateItem
     * returns.
     */
    public class MenuPageViewPager extends PagerAdapter {
        public azthMenuGroupView.MenuGroupViewListener listener;
        public List<List<azthMenuGroupBean>> pages;

        public MenuPageViewPager(List<List<azthMenuGroupBean>> pages, azthMenuGroupView.MenuGroupViewListener listener) {
            this.pages = pages;
            this.listener = listener;
        }

        /**
         * The marker is ignored and only its type selects this overload; pages is accepted as a
         * raw List.
         */
        public MenuPageViewPager(List pages, azthMenuGroupView.MenuGroupViewListener listener, MenuPageAccessMarker marker) {
            this(pages, listener);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public int getCount() {
            return this.pages.size();
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh view is built each time a page is instantiated. It is added to the container
            // before its data is set, and it is returned so that isViewFromObject can match it by
            // identity and destroyItem can remove it.
            azthMenuGroupView view = new azthMenuGroupView(azthMenuGroupPageView.this.context);
            container.addView(view);
            view.setMenuDatas(this.pages.get(position), this.listener, 4);
            return view;
        }
    }
}
