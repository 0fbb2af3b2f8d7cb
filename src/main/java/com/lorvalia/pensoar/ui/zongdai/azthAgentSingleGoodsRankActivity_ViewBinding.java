/*
 * Binds the rank activity's views and click handler. It looks up each view in the source, casts it
 * into the activity's field, and attaches a debouncing listener that forwards to onViewClicked for
 * the four tabs, back and the filter. It keeps its own references to those six clickable views so
 * that unbind can remove their listeners after it has cleared the activity's fields.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientTextView2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;


public class azthAgentSingleGoodsRankActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the views are bound. unbind uses it as the flag that binding is still active.
     */
    public azthAgentSingleGoodsRankActivity activity;
    public View tabAllView;
    public View tabTbView;
    public View tabJdView;
    public View tabPddView;
    public View backView;
    public View filterView;

    @UiThread
    public azthAgentSingleGoodsRankActivity_ViewBinding(azthAgentSingleGoodsRankActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public azthAgentSingleGoodsRankActivity_ViewBinding(final azthAgentSingleGoodsRankActivity target, View source) {
        this.activity = target;
        // ButterKnife's required lookups throw when the id is missing or the view has the wrong
        // type, so the layout must contain every view bound here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View allView = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll' and method 'onViewClicked'");
        target.tvTabAll = Utils.castView(allView, R.id.tv_tab_all, "field 'tvTabAll'", azthRoundGradientTextView2.class);
        this.tabAllView = allView;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does
        // not call onViewClicked twice.
        allView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tbView = Utils.findRequiredView(source, R.id.tv_tab_tb, "field 'tvTabTb' and method 'onViewClicked'");
        target.tvTabTb = Utils.castView(tbView, R.id.tv_tab_tb, "field 'tvTabTb'", azthRoundGradientTextView2.class);
        this.tabTbView = tbView;
        tbView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View jdView = Utils.findRequiredView(source, R.id.tv_tab_jd, "field 'tvTabJd' and method 'onViewClicked'");
        target.tvTabJd = Utils.castView(jdView, R.id.tv_tab_jd, "field 'tvTabJd'", azthRoundGradientTextView2.class);
        this.tabJdView = jdView;
        jdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View pddView = Utils.findRequiredView(source, R.id.tv_tab_pdd, "field 'tvTabPdd' and method 'onViewClicked'");
        target.tvTabPdd = Utils.castView(pddView, R.id.tv_tab_pdd, "field 'tvTabPdd'", azthRoundGradientTextView2.class);
        this.tabPddView = pddView;
        pddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        // Back and filter are not stored on the activity. They are kept here only so unbind can
        // detach their listeners.
        View ivBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        this.backView = ivBack;
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewFilter = Utils.findRequiredView(source, R.id.view_filter, "method 'onViewClicked'");
        this.filterView = viewFilter;
        viewFilter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // activity is cleared first, so a second call to unbind takes the else branch instead of
        // touching fields that are already null.
        azthAgentSingleGoodsRankActivity target = this.activity;
        if (target != null) {
            this.activity = null;
            target.recyclerView = null;
            target.refreshLayout = null;
            target.tvTabAll = null;
            target.tvTabTb = null;
            target.tvTabJd = null;
            target.tvTabPdd = null;
            target.tvTitle = null;
            this.tabAllView.setOnClickListener(null);
            this.tabAllView = null;
            this.tabTbView.setOnClickListener(null);
            this.tabTbView = null;
            this.tabJdView.setOnClickListener(null);
            this.tabJdView = null;
            this.tabPddView.setOnClickListener(null);
            this.tabPddView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.filterView.setOnClickListener(null);
            this.filterView = null;
        } else {
            // Reached only when unbind has already run on this instance.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
