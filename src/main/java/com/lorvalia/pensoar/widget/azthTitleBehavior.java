/*
 * Moves a TextView as a dependent AppBarLayout scrolls, from its laid-out position to a fixed
 * collapsed spot over the first 40dp of travel. On each change, onDependentViewChanged lazily
 * captures start and end coordinates through initValues. It then turns the app bar's Y into a 0..1
 * fraction. Vertical motion follows a decelerate curve from the start, while horizontal motion
 * follows an accelerate curve only once the fraction passes COLLAPSE_THRESHOLD. If logoView has
 * been assigned, it is shown only at full collapse.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belrovio.util.azthCommonUtils;
import com.google.android.material.appbar.AppBarLayout;

public class azthTitleBehavior extends CoordinatorLayout.Behavior<TextView> {
    /**
     * Fraction of collapse that must pass before the title begins moving sideways.
     */
    public static final float COLLAPSE_THRESHOLD = 0.2f;
    public static final String TAG = azthAvatarBehavior.class.getSimpleName();
    public ImageView logoView;
    public float scrollFraction;
    public float endX;
    public float endY;
    public float startX;
    public float startY;
    private boolean startXCaptured;
    private boolean startYCaptured;
    public float offsetX;
    public DecelerateInterpolator decelerateInterpolator;
    public AccelerateInterpolator accelerateInterpolator;
    public int targetWidth;
    public int titleWidth;
    public int collapseDistance;
    public Context context;

    public azthTitleBehavior(Context context) {
        this(context, null);
    }

    public azthTitleBehavior(Context context, AttributeSet attrs) {
        this.context = context;
        decelerateInterpolator = new DecelerateInterpolator();
        accelerateInterpolator = new AccelerateInterpolator();
    }

    /**
     * Each field is filled only while it is still zero, so the first measured values are kept. A
     * field whose real value is 0 is recomputed on every call, except startX and startY, which are
     * read only once. endY works out to 24dp + (44dp -
     * 20dp) / 2 = 36dp in pixels. offsetX stays 0 when targetWidth defaults to titleWidth.
     */
    public final void initValues(final TextView title, View appbar) {
        if (collapseDistance == 0) {
            collapseDistance = (int) (azthCommonUtils.dpToPx(context, 40f));
        }
        if (titleWidth == 0) {
            titleWidth = title.getWidth();
        }
        if (targetWidth == 0) {
            targetWidth = titleWidth;
        }
        if (startX == 0 && !startXCaptured) {
            startX = title.getX();
            startXCaptured = true;
        }
        if (endX == 0) {
            endX = azthCommonUtils.dpToPx(context, 70f);
        }
        if (startY == 0 && !startYCaptured) {
            startY = title.getY();
            startYCaptured = true;
        }
        if (endY == 0) {
            final int toolbarHeight = (int) azthCommonUtils.dpToPx(context, 44f);
            final int settingHeight = (int) azthCommonUtils.dpToPx(context, 20f);
            endY = (int) azthCommonUtils.dpToPx(context, 24f) + (toolbarHeight - settingHeight) / 2f;
        }
        if (offsetX == 0) {
            offsetX = 1f * (titleWidth - targetWidth) / 2f;
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, TextView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, TextView child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            initValues(child, dependency);

            // The app bar's Y goes negative as it scrolls up. Past collapseDistance it is pinned,
            // so the fraction caps at 1. With collapseDistance 120px, Y = -60 gives 0.5 and Y =
            // -200 gives 1.
            float offset = Math.abs(dependency.getY()) > collapseDistance ? -collapseDistance : dependency.getY();
            scrollFraction = Math.abs(offset) / collapseDistance;
            float interpolation = decelerateInterpolator.getInterpolation(scrollFraction);

            interpolateY(child, startY, endY - offsetX, interpolation);

            if (scrollFraction > COLLAPSE_THRESHOLD) {
                // Remaps 0.2..1 onto 0..1. A fraction of 0.6 gives (0.6 - 0.2) / 0.8 = 0.5, and
                // the default accelerate curve squares that to 0.25, so X has covered a quarter of
                // its travel.
                float accelerateInterpolation = accelerateInterpolator.getInterpolation((scrollFraction - COLLAPSE_THRESHOLD) / (1f - COLLAPSE_THRESHOLD));
                interpolateX(child, startX, endX - offsetX, accelerateInterpolation);
            } else {
                // Below the threshold the title is held at startX while only Y changes.
                interpolateX(child, startX, endX - offsetX, 0);
            }

            if (logoView != null) {
                // The decelerate curve returns exactly 1 only for input 1, so the logo appears
                // only when the app bar is fully collapsed.
                if (interpolation == 1f) {
                    logoView.setVisibility(View.VISIBLE);
                } else {
                    logoView.setVisibility(View.GONE);
                }
            }
        }
        return true;
    }

    /**
     * Linear blend: interpolation 0 places the view at startX and 1 places it at targetX.
     */
    public void interpolateX(View view, float startX, float targetX, float interpolation) {
        float diffX = (targetX - startX) * interpolation;
        view.setX(startX + diffX);
    }

    public void interpolateY(View view, float startY, float targetY, float interpolation) {
        float diffY = (targetY - startY) * interpolation;
        view.setY(startY + diffY);
    }


}
