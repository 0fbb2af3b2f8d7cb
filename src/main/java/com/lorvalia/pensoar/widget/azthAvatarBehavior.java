/*
 * Shrinks the avatar beside the title as a dependent AppBarLayout scrolls away: over the first
 * 40dp of travel it goes from full size to half size and fades out, pivoting on its centre.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belrovio.util.azthCommonUtils;
import com.google.android.material.appbar.AppBarLayout;

public class azthAvatarBehavior extends CoordinatorLayout.Behavior<ImageView> {

    private final int collapseDistance;

    public azthAvatarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        collapseDistance = azthCommonUtils.dip2px(context, 40.0f);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull ImageView child, @NonNull View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull ImageView child, @NonNull View dependency) {
        float fraction = Math.min(1f, Math.max(0f, -dependency.getY() / collapseDistance));
        float scale = 1f - 0.5f * fraction;
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setAlpha(1f - fraction);
        return true;
    }
}
