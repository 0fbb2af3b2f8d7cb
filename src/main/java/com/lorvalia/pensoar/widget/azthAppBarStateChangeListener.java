/*
 * Turns the app bar's offsets into its three states: fully expanded, fully collapsed, or in
 * between (IDLE). onStateChanged hears each offset with the state it means.
 */
package com.lorvalia.pensoar.widget;

import com.google.android.material.appbar.AppBarLayout;

public abstract class azthAppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        State state;
        if (i == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        onStateChanged(appBarLayout, state, i);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int i);
}
