/*
 * The maker's tab selection listener: onTabSelect / onTabReselect of the served original, plus a
 * check before a tap selects a tab.
 */
package com.flyco.tablayout.listener;

public interface azthOnTabSelectListener extends OnTabSelectListener {
    /**
     * Asked before a tap selects the tab at the position: false leaves the selection as it is (the
     * listener has handled the tap itself). The maker's shrunk name, which the callers override.
     */
    default boolean a(int position) {
        return true;
    }
}
