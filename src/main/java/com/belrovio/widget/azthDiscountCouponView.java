/*
 * Coupon shown as a ticket: amount and a button.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class azthDiscountCouponView extends LinearLayout {
    public azthDiscountCouponView(Context context) {
        this(context, null);
    }

    public azthDiscountCouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthDiscountCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
