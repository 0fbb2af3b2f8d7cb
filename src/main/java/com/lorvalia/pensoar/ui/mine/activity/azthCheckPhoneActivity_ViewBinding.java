/*
 * Wires the phone-check screen's views into fields of its activity, sends clicks on the get-code
 * and next buttons to the activity's onViewClicked, and undoes all of this on unbind. The views
 * are found by id under the given root view, so the activity's layout must already be in place
 * when the binding is built. Unbind should run once, when the screen goes away, to drop the view
 * references.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthPhoneCode;
import com.belrovio.widget.azthTimeButton;
import com.lorvalia.pensoar.R;


public class azthCheckPhoneActivity_ViewBinding implements Unbinder {
    public azthCheckPhoneActivity target;

    /**
     * Kept only so that unbind can remove the click listeners that the constructor sets.
     */
    public View tvGetCodeView;
    public View tvNextView;

    @UiThread
    public azthCheckPhoneActivity_ViewBinding(azthCheckPhoneActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public azthCheckPhoneActivity_ViewBinding(final azthCheckPhoneActivity target, View source) {
        this.target = target;

        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // One lookup serves as both the tvGetCode field and a click target.
        View view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", azthTimeButton.class);
        tvGetCodeView = view;
        // Both buttons share one handler, so onViewClicked must tell them apart by the view's id.
        // The debouncing listener ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.phonecode = Utils.findRequiredViewAsType(source, R.id.phonecode, "field 'phonecode'", azthPhoneCode.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        azthCheckPhoneActivity target = this.target;
        if (target != null) {
            // Clearing target first makes a second call skip this branch instead of clearing
            // everything again.
            this.target = null;

            target.tvPhone = null;
            target.tvGetCode = null;
            target.tvNext = null;
            target.phonecode = null;

            tvGetCodeView.setOnClickListener(null);
            tvGetCodeView = null;
            tvNextView.setOnClickListener(null);
            tvNextView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
