/*
 * Binds azthCommodityDetailsActivity's views from a root view into the activity's fields and sends
 * clicks on the back, close, more and back-to-top buttons to target.onViewClicked. The constructor
 * looks up each view by id, writes it into the target and keeps each clickable one in this
 * object's own fields. unbind later nulls the target's fields, detaches those listeners and clears
 * the references. After the first unbind, target is null, so a second call takes the other branch.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthCommissionBubbleLayout;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.barrageview.azthBarrageView;
import com.lorvalia.pensoar.R;


public class azthCommodityDetailsActivity_ViewBinding implements Unbinder {
    /**
     * These references to the clickable views let unbind remove their listeners. toolbarOpenBack
     * and toolbarCloseBack are held only here, not in the activity.
     */
    public View goBackTop;
    public View loadingToolbarCloseBack;
    /**
     * The bound activity. unbind sets it to null, and a repeated unbind is detected by that null.
     */
    public azthCommodityDetailsActivity target;
    public View toolbarCloseBack;
    public View toolbarCloseMore;
    public View toolbarOpenBack;
    public View toolbarOpenMore;

    @UiThread
    public azthCommodityDetailsActivity_ViewBinding(azthCommodityDetailsActivity target) {
        // The search starts from the window's decor view, so the activity's content layout must be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public azthCommodityDetailsActivity_ViewBinding(final azthCommodityDetailsActivity target, View source) {
        this.target = target;
        target.share_goods_award_hint = Utils.findRequiredViewAsType(source, R.id.share_goods_award_hint, "field 'share_goods_award_hint'", TextView.class);
        target.commissionBubble = Utils.findRequiredViewAsType(source, R.id.commission_bubble, "field 'commissionBubble'", azthCommissionBubbleLayout.class);
        target.ll_root_top = Utils.findRequiredView(source, R.id.ll_root_top, "field 'll_root_top'");
        target.view_title_top = Utils.findRequiredView(source, R.id.view_title_top, "field 'view_title_top'");
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LinearLayout.class);
        // The same view goes into the activity field and into loadingToolbarCloseBack, so unbind
        // can still detach the listener after it nulls the activity field.
        View view = Utils.findRequiredView(source, R.id.loading_toolbar_close_back, "field 'loading_toolbar_close_back' and method 'onViewClicked'");
        target.loading_toolbar_close_back = view;
        this.loadingToolbarCloseBack = view;
        // Every listener passes the clicked view to the single onViewClicked, which has to tell
        // the buttons apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
        target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
        target.goods_like_recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_goods_like_recyclerView, "field 'goods_like_recyclerView'", RecyclerView.class);
        target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage_view, "field 'barrageView'", azthBarrageView.class);
        target.mFlDetailBottom = Utils.findRequiredViewAsType(source, R.id.fl_detail_bottom, "field 'mFlDetailBottom'", ViewStub.class);
        // go_back_top is looked up as a plain View for the click listener and stored in the
        // activity as an ImageView. The reward ad callback hides and shows it through that field.
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = Utils.castView(view, R.id.go_back_top, "field 'go_back_top'", ImageView.class);
        this.goBackTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_open_more, "field 'toolbar_open_more' and method 'onViewClicked'");
        target.toolbar_open_more = view;
        this.toolbarOpenMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_close_more, "field 'toolbar_close_more' and method 'onViewClicked'");
        target.toolbar_close_more = view;
        this.toolbarCloseMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_ad_show = Utils.findRequiredViewAsType(source, R.id.iv_ad_show, "field 'iv_ad_show'", ImageView.class);
        // toolbar_open_back and toolbar_close_back have no activity field; they are bound here
        // only to receive clicks.
        view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
        this.toolbarOpenBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_close_back, "method 'onViewClicked'");
        this.toolbarCloseBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first means a repeated unbind finds
        // null.
        azthCommodityDetailsActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.share_goods_award_hint = null;
            target.commissionBubble = null;
            target.ll_root_top = null;
            target.view_title_top = null;
            target.pageLoading = null;
            target.layout_loading = null;
            target.loading_toolbar_close_back = null;
            target.toolbar_open = null;
            target.toolbar_close = null;
            target.goods_like_recyclerView = null;
            target.barrageView = null;
            target.mFlDetailBottom = null;
            target.go_back_top = null;
            target.toolbar_open_more = null;
            target.toolbar_close_more = null;
            target.iv_ad_show = null;
            // The binding's own view fields are set in the constructor. They are still non-null
            // here because the target check above proves unbind has not run yet.
            this.loadingToolbarCloseBack.setOnClickListener(null);
            this.loadingToolbarCloseBack = null;
            this.goBackTop.setOnClickListener(null);
            this.goBackTop = null;
            this.toolbarOpenMore.setOnClickListener(null);
            this.toolbarOpenMore = null;
            this.toolbarCloseMore.setOnClickListener(null);
            this.toolbarCloseMore = null;
            this.toolbarOpenBack.setOnClickListener(null);
            this.toolbarOpenBack = null;
            this.toolbarCloseBack.setOnClickListener(null);
            this.toolbarCloseBack = null;
            return;
        }
        // Reached only when unbind is called again after the fields were cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
