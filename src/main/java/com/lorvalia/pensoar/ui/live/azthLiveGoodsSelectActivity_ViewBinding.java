/*
 * Butter Knife binder for the goods selection screen. It fills the activity's view fields from the
 * given root and routes taps on the confirm, back and search views to onViewClicked through
 * debouncing listeners. The three clickable views are kept here so that unbind, after clearing the
 * activity's fields, can detach their listeners.
 */
package com.lorvalia.pensoar.ui.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEditTextWithIcon;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthScaleSlidingTabLayout;
import com.lorvalia.pensoar.R;


public class azthLiveGoodsSelectActivity_ViewBinding implements Unbinder {
    public azthLiveGoodsSelectActivity target;

    /**
     * bar_back and bar_action have no activity field, so these references are the only way unbind
     * can reach them.
     */
    public View sureAddView;
    public View barBackView;
    public View barActionView;

    @UiThread
    public azthLiveGoodsSelectActivity_ViewBinding(azthLiveGoodsSelectActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public azthLiveGoodsSelectActivity_ViewBinding(final azthLiveGoodsSelectActivity target, View source) {
        this.target = target;

        View view;
        target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", azthEditTextWithIcon.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.live_main_viewPager, "field 'viewPager'", azthShipViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.live_main_tab_type, "field 'tabLayout'", azthScaleSlidingTabLayout.class);
        target.goods_more_choose_layout = Utils.findRequiredView(source, R.id.goods_more_choose_layout, "field 'goods_more_choose_layout'");
        target.goods_more_choose_num_tv = Utils.findRequiredViewAsType(source, R.id.goods_more_choose_num_tv, "field 'goods_more_choose_num_tv'", TextView.class);
        // The confirm button is both a field and a click target, so it is found once and then cast
        // to its own type.
        view = Utils.findRequiredView(source, R.id.goods_more_choose_sure_add, "field 'goods_more_choose_sure_add' and method 'onViewClicked'");
        target.goods_more_choose_sure_add = Utils.castView(view, R.id.goods_more_choose_sure_add, "field 'goods_more_choose_sure_add'", azthRoundGradientTextView2.class);
        sureAddView = view;
        // setOnClickListener makes the view clickable. The activity's setClickable(false) on this
        // button therefore only holds if it runs after this binding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
        barBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each lookup fails at once with the quoted description if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.bar_action, "method 'onViewClicked'");
        barActionView = view;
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
        azthLiveGoodsSelectActivity target = this.target;
        // A repeated unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusbarBg = null;
        target.search_et = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.goods_more_choose_layout = null;
        target.goods_more_choose_num_tv = null;
        target.goods_more_choose_sure_add = null;

        // Detaching the listeners drops the references to the activity captured by the anonymous
        // classes.
        sureAddView.setOnClickListener(null);
        sureAddView = null;
        barBackView.setOnClickListener(null);
        barBackView = null;
        barActionView.setOnClickListener(null);
        barActionView = null;
    }
}
