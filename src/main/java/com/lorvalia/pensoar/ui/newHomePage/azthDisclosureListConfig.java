/*
 * Picks how the good-price disclosure lists (azthNewGoodsListAdapter) are laid out: a plate's
 * layout value "1" is the two-column waterfall, anything else the plain list. The search and
 * details lists, which have no plate value, use the plain list.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.text.TextUtils;

public class azthDisclosureListConfig {

    public static final String LAYOUT_WATERFALL = "1";

    public static azthNewGoodsListAdapter.DisplayMode getDisplayMode() {
        return getDisplayMode("");
    }

    public static azthNewGoodsListAdapter.DisplayMode getDisplayMode(String sectorLayout) {
        return TextUtils.equals(sectorLayout, LAYOUT_WATERFALL)
                ? azthNewGoodsListAdapter.DisplayMode.WATERFALL : azthNewGoodsListAdapter.DisplayMode.LIST;
    }
}
