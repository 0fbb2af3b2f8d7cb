/*
 * Tab strip of the home page's bottom goods tabs: each tab shows a title and under it a sub-title
 * (the selected one on a pill in the force colour); collapsed (changeView(false)) the
 * sub-titles hide. A tap turns the ViewPager, and the ViewPager's page selects the tab.
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belrovio.util.azthColorUtils;

/**
 * Builds one vertical tab per title inside a horizontal scroll strip and keeps the tabs in step
 * with a ViewPager. setViewPager creates the tabs and registers a page listener. A tap calls
 * setCurrentItem, and each page selection restyles all tabs through updateTabs and scrolls the
 * selected tab toward the centre. updateTabs is the one place that styles tabs, so setForceColor
 * and changeView re-run it against the pager's current item. setTabWidth affects only tabs built
 * by a later setViewPager.
 */
public class azthSlidingTabLayout3 extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    /**
     * Zero or less means each tab is as wide as its content.
     */
    private float tabWidthDp;
    private int forceColor = Color.parseColor("#FF4D4D");
    private boolean expanded = true;

    public azthSlidingTabLayout3(Context context) {
        this(context, null);
    }

    public azthSlidingTabLayout3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthSlidingTabLayout3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTabWidth(float widthDp) {
        this.tabWidthDp = widthDp;
    }

    /** Colour of the selected tab ("#rrggbb"). */
    public void setForceColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            // An empty or null colour keeps the previous colour, but the tabs are still restyled.
            forceColor = azthColorUtils.parseColor(color);
        }
        updateTabs();
    }

    /** Expanded shows the sub-titles; collapsed hides them. */
    public void changeView(boolean expanded) {
        this.expanded = expanded;
        updateTabs();
    }

    public void setViewPager(ViewPager viewPager, String[] titles, String[] subTitles) {
        this.viewPager = viewPager;
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, dp(6), 0, dp(6));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.addView(title);
            TextView sub = new TextView(getContext());
            // A missing or short subtitle array leaves those tabs with an empty subtitle, so every
            // tab still has the second child that updateTabs reads.
            sub.setText(subTitles != null && i < subTitles.length ? subTitles[i] : "");
            sub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            sub.setPadding(dp(6), dp(1), dp(6), dp(1));
            tab.addView(sub);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    azthSlidingTabLayout3.this.viewPager.setCurrentItem(position);
                }
            });
            // Example: setTabWidth(80) gives each tab 80 dp converted to pixels.
            int width = tabWidthDp > 0 ? dp(tabWidthDp) : LinearLayout.LayoutParams.WRAP_CONTENT;
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Centres the tab: a tab at left 300 px and 100 px wide in a 400 px strip
                    // gives scroll x 300 - (400 - 100) / 2 = 150; the scroll view clamps values
                    // past either end.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            }
        });
        updateTabs();
    }

    private void updateTabs() {
        // Without a pager, tab 0 is styled as selected.
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabsContainer.getChildAt(i);
            // Relies on the child order set up in setViewPager: title at 0, subtitle at 1.
            TextView title = (TextView) tab.getChildAt(0);
            TextView sub = (TextView) tab.getChildAt(1);
            boolean selected = i == current;
            title.setTextColor(selected ? forceColor : Color.parseColor("#333333"));
            title.getPaint().setFakeBoldText(selected);
            sub.setVisibility(expanded ? VISIBLE : GONE);
            // A new drawable for each tab, so tabs don't share one background's colour.
            GradientDrawable pill = new GradientDrawable();
            pill.setCornerRadius(dp(8));
            pill.setColor(selected ? forceColor : Color.TRANSPARENT);
            sub.setBackground(pill);
            sub.setTextColor(selected ? Color.WHITE : Color.parseColor("#999999"));
            // Paint changes such as fake bold don't redraw by themselves, so the title is
            // invalidated.
            title.invalidate();
        }
    }
}
