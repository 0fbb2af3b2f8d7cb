/*
 * A TextView that counts from one number to another: setNumberString shows the numbers between
 * the old and the new value over about a second, ending on the new value exactly.
 */
package com.lorvalia.pensoar.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

public class azthScrollingDigitalAnimation extends AppCompatTextView {

    private static final long DURATION = 1000;
    private ValueAnimator animator;

    public azthScrollingDigitalAnimation(Context context) {
        super(context);
    }

    public azthScrollingDigitalAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Text that is not a number is shown as it is, without counting. */
    public void setNumberString(String from, final String to) {
        if (animator != null) {
            animator.cancel();
        }
        final BigDecimal start;
        final BigDecimal end;
        try {
            start = new BigDecimal(from.trim());
            end = new BigDecimal(to.trim());
        } catch (RuntimeException e) {
            setText(to);
            return;
        }
        final int scale = Math.max(start.scale(), end.scale());
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            BigDecimal value = start.add(end.subtract(start).multiply(new BigDecimal(fraction)));
            setText(fraction >= 1f ? to : value.setScale(scale, BigDecimal.ROUND_DOWN).toPlainString());
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
