/*
 * Connects the category fragment's annotated fields and click methods to its layout. The
 * constructor looks up each required view in the inflated source, stores it into the fragment's
 * fields and puts debouncing click listeners on the clickable ones. Each listener forwards to one
 * of the fragment's two onViewClicked methods. The clickable views are also kept in this binder,
 * so unbind can later remove their listeners and clear every reference in both directions.
 */
package com.lorvalia.pensoar.ui.customShop.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthCustomDropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupPageView;


public class azthCustomShopCategoryFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind. A null target marks the bindings as
     * already released.
     */
    public azthCustomShopCategoryFragment target;

    /**
     * These are held only so unbind can detach the listeners from the same view objects.
     */
    public View goBackTopView;

    public View filterItemZongheView;

    public View llFilterItemSalesView;

    public View llFilterItemPriceView;

    @UiThread
    public azthCustomShopCategoryFragment_ViewBinding(final azthCustomShopCategoryFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The back-to-top view is both a field and a click target. Its listener calls the
        // no-argument onViewClicked, which scrolls to the top.
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'goBackTop' and method 'onViewClicked'");
        target.goBackTop = view;
        goBackTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.menuGroupView = Utils.findRequiredViewAsType(source, R.id.mg_type_commodity, "field 'menuGroupView'", azthMenuGroupPageView.class);
        // Found as a plain View and then cast, because the same view is both the TextView field
        // and the click source.
        view = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filterItemZonghe' and method 'onViewClicked'");
        target.filterItemZonghe = Utils.castView(view, R.id.filter_item_zonghe, "field 'filterItemZonghe'", TextView.class);
        filterItemZongheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.filterItemSales = Utils.findRequiredViewAsType(source, R.id.filter_item_sales, "field 'filterItemSales'", TextView.class);
        target.cddvItemSales = Utils.findRequiredViewAsType(source, R.id.cddv_item_sales, "field 'cddvItemSales'", azthCustomDropDownView.class);
        target.filterItemPrice = Utils.findRequiredViewAsType(source, R.id.filter_item_price, "field 'filterItemPrice'", TextView.class);
        target.cddvItemPrice = Utils.findRequiredViewAsType(source, R.id.cddv_item_price, "field 'cddvItemPrice'", azthCustomDropDownView.class);
        // The sales and price clicks come from their ll_ container views, not from the TextView
        // fields bound above. These containers are only click targets, not fields.
        view = Utils.findRequiredView(source, R.id.ll_filter_item_sales, "method 'onViewClicked'");
        llFilterItemSalesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter_item_price, "method 'onViewClicked'");
        llFilterItemPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        azthCustomShopCategoryFragment target = this.target;
        // A repeated unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call takes the early-return path.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.goBackTop = null;
        target.menuGroupView = null;
        target.filterItemZonghe = null;
        target.filterItemSales = null;
        target.cddvItemSales = null;
        target.filterItemPrice = null;
        target.cddvItemPrice = null;

        // Detaching the listeners stops them from calling into a fragment whose bound fields are
        // now null.
        goBackTopView.setOnClickListener(null);
        goBackTopView = null;
        filterItemZongheView.setOnClickListener(null);
        filterItemZongheView = null;
        llFilterItemSalesView.setOnClickListener(null);
        llFilterItemSalesView = null;
        llFilterItemPriceView.setOnClickListener(null);
        llFilterItemPriceView = null;
    }
}
