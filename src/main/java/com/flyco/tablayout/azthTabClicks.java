/*
 * Tap handling shared by the azth tab layouts: a tap first asks the azthOnTabSelectListener
 * whether the tab may be selected, then selects it (onTabSelect) or reports it again
 * (onTabReselect), as the served originals do.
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
        if (!(listener instanceof azthOnTabSelectListener)) {
            return;
        }
        for (int i = 0; i < tabs.getChildCount(); i++) {
            final int position = i;
            tabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!((azthOnTabSelectListener) listener).a(position)) {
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
