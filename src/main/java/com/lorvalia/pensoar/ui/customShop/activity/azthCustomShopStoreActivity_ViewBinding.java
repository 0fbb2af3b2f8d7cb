/*
 * Connects azthCustomShopStoreActivity's view fields and its click handler to the views of its
 * layout, and undoes that link. The constructor looks up each required view by id and stores it in
 * the activity's field. The five clickable views get listeners that all forward to onViewClicked,
 * and they are also kept in this object because the activity has no field for four of them. unbind
 * runs after binding and clears the activity's fields, then detaches and drops the listeners, so
 * callbacks that arrive later must check those fields for null.
 */
package com.lorvalia.pensoar.ui.customShop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvalia.pensoar.R;

public class azthCustomShopStoreActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    public azthCustomShopStoreActivity target;

    /**
     * These view fields are kept only so that unbind can remove their click listeners.
     */
    public View goBackTopView;

    public View mineBuyView;

    public View mineShopView;

    public View openBackView;

    public View closeBackView;

    @UiThread
    public azthCustomShopStoreActivity_ViewBinding(azthCustomShopStoreActivity target) {
        // Binds against the window's decor view, so every id is searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public azthCustomShopStoreActivity_ViewBinding(final azthCustomShopStoreActivity target,
            View source) {
        this.target = target;

        View view;
        // Each required lookup fails when the id is absent or the view has the wrong type; the
        // quoted text names the field in that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
                azthShipRefreshLayout.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
        target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
        // go_back_top is both stored in the activity and given a click handler, so this object
        // keeps the same view for unbind as well.
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        goBackTopView = view;
        // The debouncing listener drops repeated taps that arrive before the previous one has been
        // handled, then forwards the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.store_bg = Utils.findRequiredViewAsType(source, R.id.store_bg, "field 'store_bg'", ImageView.class);
        target.store_name = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
        target.store_photo = Utils.findRequiredViewAsType(source, R.id.store_photo, "field 'store_photo'", ImageView.class);
        target.store_des = Utils.findRequiredViewAsType(source, R.id.store_des, "field 'store_des'", TextView.class);
        target.tv_online_service = Utils.findRequiredView(source, R.id.tv_online_service, "field 'tv_online_service'");
        target.goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recyclerView, "field 'goods_recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_mine_buy, "method 'onViewClicked'");
        mineBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mine_shop, "method 'onViewClicked'");
        mineShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
        openBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_close_back, "method 'onViewClicked'");
        closeBackView = view;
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
        azthCustomShopStoreActivity target = this.target;
        // A repeated unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any further unbind call takes the early return above.
        this.target = null;

        target.refreshLayout = null;
        target.pageLoading = null;
        target.toolbar_title = null;
        target.app_bar_layout = null;
        target.toolbar_open = null;
        target.toolbar_close = null;
        target.go_back_top = null;
        target.store_bg = null;
        target.store_name = null;
        target.store_photo = null;
        target.store_des = null;
        target.tv_online_service = null;
        target.goods_recyclerView = null;

        // Removing the listeners stops these views from holding references back to the activity.
        goBackTopView.setOnClickListener(null);
        goBackTopView = null;
        mineBuyView.setOnClickListener(null);
        mineBuyView = null;
        mineShopView.setOnClickListener(null);
        mineShopView = null;
        openBackView.setOnClickListener(null);
        openBackView = null;
        closeBackView.setOnClickListener(null);
        closeBackView = null;
    }
}
