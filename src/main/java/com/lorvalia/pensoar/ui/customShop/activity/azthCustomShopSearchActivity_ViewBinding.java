/*
 * Binds the search activity's annotated views and click handlers. The constructor looks up each
 * view under the source root, writes it into the activity's fields, and sends clicks on the back
 * and clean views to onViewClicked, which tells them apart by id. unbind reverses all of this and
 * may run only once.
 */
package com.lorvalia.pensoar.ui.customShop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEditTextWithIcon;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.lorvalia.pensoar.R;

public class azthCustomShopSearchActivity_ViewBinding implements Unbinder {
    public azthCustomShopSearchActivity target;

    public View searchBackView;
    public View cleanRecordView;

    @UiThread
    public azthCustomShopSearchActivity_ViewBinding(azthCustomShopSearchActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public azthCustomShopSearchActivity_ViewBinding(final azthCustomShopSearchActivity target, View source) {
        this.target = target;

        target.keywords_recyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", azthEditTextWithIcon.class);
        target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'flowLayout1'", TagFlowLayout.class);
        target.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'flowLayout2'", TagFlowLayout.class);
        View view;
        // The view is kept untyped for the listener and also stored, typed, as the activity's
        // searchBack field.
        view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
        target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", TextView.class);
        searchBackView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the previous one is
        // handled, so a double tap triggers one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // iv_record_clean has no field; it only gets the click route.
        view = Utils.findRequiredView(source, R.id.iv_record_clean, "method 'onViewClicked'");
        cleanRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        azthCustomShopSearchActivity target = this.target;
        // Clearing target makes a second unbind throw instead of silently repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keywords_recyclerView = null;
        target.search_et = null;
        target.flowLayout1 = null;
        target.flowLayout2 = null;
        target.searchBack = null;

        // Removing the listeners stops the views from holding a reference to the activity through
        // this binding.
        searchBackView.setOnClickListener(null);
        searchBackView = null;
        cleanRecordView.setOnClickListener(null);
        cleanRecordView = null;
    }
}
