/* Stand-in for BaseRecyclerViewAdapterHelper v2 (com.chad.library.adapter.base, not served): the
 * animators an adapter runs on a row's view when it first comes on screen. */
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
