/*
 * Tab bar of fixed tabs with icons and titles (the home screen's bottom bar), on the served
 * original: it takes the maker's tab entities, gives back the selected one, and can colour each
 * tab's selected title differently; a tap asks an azthOnTabSelectListener first whether the tab
 * may be selected. Selecting a tab in code tells the listener as a tap does.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.belrovio.util.azthColorUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.azthCustomTabEntity;

import java.util.ArrayList;
import java.util.List;

public class azthCommonTabLayout extends CommonTabLayout {
    private final List<azthCustomTabEntity> tabEntities = new ArrayList<>();
    private List<String> textSelectColors;

    public azthCommonTabLayout(Context context) {
        this(context, null);
    }

    public azthCommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabData(List<? extends azthCustomTabEntity> entities) {
        tabEntities.clear();
        tabEntities.addAll(entities);
        super.setTabData(new ArrayList<CustomTabEntity>(entities));
        updateSelectColor();
    }

    public azthCustomTabEntity getCurrentTabEntity() {
        int current = getCurrentTab();
        return current >= 0 && current < tabEntities.size() ? tabEntities.get(current) : null;
    }

    /** The view of the tab at the index (icon and title). */
    public View getTabView(int index) {
        return ((ViewGroup) getChildAt(0)).getChildAt(index);
    }

    /** Selected title colours, one per tab ("#rrggbb"); an empty one keeps the default. */
    public void setmTextSelectColorArray(ArrayList<String> colors) {
        this.textSelectColors = colors;
        updateSelectColor();
    }

    /** Selects the tab as a tap does: the listener hears of a new tab (onTabSelect) and moves the page under it. */
    @Override
    public void setCurrentTab(int currentTab) {
        boolean moved = currentTab != getCurrentTab();
        showTab(currentTab);
        if (moved && tabSelectListener != null) {
            tabSelectListener.onTabSelect(currentTab);
        }
    }

    private void showTab(int currentTab) {
        super.setCurrentTab(currentTab);
        updateSelectColor();
    }

    private void updateSelectColor() {
        int current = getCurrentTab();
        if (textSelectColors != null && current >= 0 && current < textSelectColors.size()
                && current < getTabCount() && !TextUtils.isEmpty(textSelectColors.get(current))) {
            getTitleView(current).setTextColor(azthColorUtils.parseColor(textSelectColors.get(current)));
        }
    }

    private OnTabSelectListener tabSelectListener;

    @Override
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        super.setOnTabSelectListener(listener);
        tabSelectListener = listener;
        bindTabClicks();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        bindTabClicks();
    }

    private void bindTabClicks() {
        azthTabClicks.bind((ViewGroup) getChildAt(0), tabSelectListener, this::getCurrentTab, this::showTab);
    }
}
