/*
 * Binds azthCommoditySearchActivity's search-screen views into the activity's fields: the keyword
 * list, type tabs, pager, search box, history and hot tag flows, and search-mode tabs. It sends
 * clicks on back, change-other, record-clean and the two search-mode buttons to
 * target.onViewClicked. Clickable views are also kept in this object so unbind can detach their
 * listeners. unbind nulls every field and listener set here, and a null target marks the binding
 * as cleared.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEditTextWithIcon;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.lorvalia.pensoar.R;


public class azthCommoditySearchActivity_ViewBinding implements Unbinder {
    /**
     * These are the views whose click listeners this binding owns; unbind clears each listener and
     * then the field. ivSearchModeBackView, ivRecordCleanView, searchModeComparisonView and
     * searchModeDisclosureView have no activity field and are reachable only here.
     */
    public View changeOtherView;
    public View ivBackView;
    public View ivRecordCleanView;
    public View ivSearchModeBackView;
    public View searchBackView;
    public View searchModeComparisonView;
    public View searchModeDisclosureView;
    /**
     * Null after unbind; unbind checks this to reject a second call.
     */
    public azthCommoditySearchActivity target;

    @UiThread
    public azthCommoditySearchActivity_ViewBinding(azthCommoditySearchActivity target) {
        // The search starts from the window's decor view, so the activity must set its content
        // layout before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public azthCommoditySearchActivity_ViewBinding(final azthCommoditySearchActivity target, View source) {
        this.target = target;
        target.keywords_recyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);
        target.search_tab_type = Utils.findRequiredViewAsType(source, R.id.search_tab_type, "field 'search_tab_type'", azthSlidingTabLayout.class);
        target.search_viewPager = Utils.findRequiredViewAsType(source, R.id.search_viewPager, "field 'search_viewPager'", azthShipViewPager.class);
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", azthEditTextWithIcon.class);
        target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'flowLayout1'", TagFlowLayout.class);
        target.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'flowLayout2'", TagFlowLayout.class);
        target.flowLayout_hot = Utils.findRequiredViewAsType(source, R.id.flowLayout_hot, "field 'flowLayout_hot'", TagFlowLayout.class);
        target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
        // searchBack is stored in the activity as a TextView and here as a plain View; both refer
        // to the same view.
        View view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
        target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", TextView.class);
        this.searchBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_search_guidance = Utils.findRequiredViewAsType(source, R.id.iv_search_guidance, "field 'iv_search_guidance'", ImageView.class);
        // tv_change_other is stored in the activity as an ImageView, and the plain view is kept in
        // changeOtherView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_change_other, "field 'tv_change_other' and method 'onViewClicked'");
        target.tv_change_other = Utils.castView(view, R.id.tv_change_other, "field 'tv_change_other'", ImageView.class);
        this.changeOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_search_bg = Utils.findRequiredViewAsType(source, R.id.ll_search_bg, "field 'll_search_bg'", azthRoundGradientLinearLayout2.class);
        target.iv_hot_list = Utils.findRequiredViewAsType(source, R.id.iv_hot_list, "field 'iv_hot_list'", RecyclerView.class);
        // iv_hot_bg and iv_back are assigned as plain Views, without a cast to a subtype.
        target.iv_hot_bg = Utils.findRequiredView(source, R.id.iv_hot_bg, "field 'iv_hot_bg'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = view;
        this.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The search-mode container, labels and indicators are bound here. Their click targets,
        // search_mode_comparison and search_mode_disclosure, are separate views bound below.
        target.search_mode_tabs = Utils.findRequiredView(source, R.id.search_mode_tabs, "field 'search_mode_tabs'");
        target.tv_search_mode_comparison = Utils.findRequiredViewAsType(source, R.id.tv_search_mode_comparison, "field 'tv_search_mode_comparison'", TextView.class);
        target.tv_search_mode_disclosure = Utils.findRequiredViewAsType(source, R.id.tv_search_mode_disclosure, "field 'tv_search_mode_disclosure'", TextView.class);
        target.indicator_search_mode_comparison = Utils.findRequiredView(source, R.id.indicator_search_mode_comparison, "field 'indicator_search_mode_comparison'");
        target.indicator_search_mode_disclosure = Utils.findRequiredView(source, R.id.indicator_search_mode_disclosure, "field 'indicator_search_mode_disclosure'");
        // These four clickable views have no activity field, so their descriptions name only the
        // onViewClicked method.
        view = Utils.findRequiredView(source, R.id.iv_search_mode_back, "method 'onViewClicked'");
        this.ivSearchModeBackView = view;
        // Every listener forwards to the same onViewClicked, which must branch on the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record_clean, "method 'onViewClicked'");
        this.ivRecordCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_mode_comparison, "method 'onViewClicked'");
        this.searchModeComparisonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_mode_disclosure, "method 'onViewClicked'");
        this.searchModeDisclosureView = view;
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
        // The local copy is taken before the field is nulled, so a repeated unbind sees null and
        // goes to the cleared branch.
        azthCommoditySearchActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.keywords_recyclerView = null;
            target.search_tab_type = null;
            target.search_viewPager = null;
            target.search_et = null;
            target.flowLayout1 = null;
            target.flowLayout2 = null;
            target.flowLayout_hot = null;
            target.tvHotTitle = null;
            target.searchBack = null;
            target.iv_search_guidance = null;
            target.tv_change_other = null;
            target.ll_search_bg = null;
            target.iv_hot_list = null;
            target.iv_hot_bg = null;
            target.iv_back = null;
            target.search_mode_tabs = null;
            target.tv_search_mode_comparison = null;
            target.tv_search_mode_disclosure = null;
            target.indicator_search_mode_comparison = null;
            target.indicator_search_mode_disclosure = null;
            // Listeners are removed through the binding's own references, since the activity
            // fields were just nulled and four of these views never had one.
            this.searchBackView.setOnClickListener(null);
            this.searchBackView = null;
            this.changeOtherView.setOnClickListener(null);
            this.changeOtherView = null;
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.ivSearchModeBackView.setOnClickListener(null);
            this.ivSearchModeBackView = null;
            this.ivRecordCleanView.setOnClickListener(null);
            this.ivRecordCleanView = null;
            this.searchModeComparisonView.setOnClickListener(null);
            this.searchModeComparisonView = null;
            this.searchModeDisclosureView.setOnClickListener(null);
            this.searchModeDisclosureView = null;
            return;
        }
        // Reached only on an unbind that comes after the bindings were already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
