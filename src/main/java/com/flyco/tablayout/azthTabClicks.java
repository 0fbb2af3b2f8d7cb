/*
 * Tap handling shared by the azth tab layouts: a tap first asks the azthOnTabSelectListener
 * whether the tab may be selected, then selects it (onTabSelect) or reports it again
 * (onTabReselect), as the served originals do. A strip over a pager (azthSlidingTabLayout) still
 * reports a tap that the listener keeps from selecting (onTabSelect), for the listener that moves
 * the pages itself (the home's category tabs).
 */
package com.flyco.tablayout;

import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.azthOnTabSelectListener;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

final class azthTabClicks {
    private azthTabClicks() {
    }

    static void bind(ViewGroup tabs, final OnTabSelectListener listener, final IntSupplier currentTab, final IntConsumer selectTab) {
        bind(tabs, listener, currentTab, selectTab, false);
    }

    static void bind(ViewGroup tabs, final OnTabSelectListener listener, final IntSupplier currentTab, final IntConsumer selectTab, final boolean reportKept) {
        if (!(listener instanceof azthOnTabSelectListener)) {
            return;
        }
        for (int i = 0; i < tabs.getChildCount(); i++) {
            final int position = i;
            tabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!((azthOnTabSelectListener) listener).a(position)) {
                        if (reportKept) listener.onTabSelect(position);
                        return;
                    }
                    if (currentTab.getAsInt() != position) {
                        selectTab.accept(position);
                        listener.onTabSelect(position);
                    } else {
                        listener.onTabReselect(position);
                    }
                }
            });
        }
    }
}
