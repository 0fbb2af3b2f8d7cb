/*
 * Binds the @BindView fields of azthAgentFansActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvalia.pensoar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the fans activity's views from its decor view or a given root. Seven click targets all
 * call onViewClicked. unbind clears the fields and listeners, and only once.
 */
public class azthAgentFansActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind tests it and then clears it.
   */
  private azthAgentFansActivity target;

  /**
   * Each view_ field keeps a click target for unbind. Three filter views are bound for clicks only
   * and have no activity field.
   */
  private View view_iv_back;

  private View view_iv_back2;

  private View view_fl_search;

  private View view_fl_filter_fans_num;

  private View view_tv_cancel;

  private View view_fl_filter_order_num;

  private View view_fl_filter;

  /**
   * For an activity binding itself: searches the window's decor view.
   */
  @UiThread
  public azthAgentFansActivity_ViewBinding(azthAgentFansActivity target) {
    // Hands the decor view to the two-argument constructor, which does all the work.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The first missing or wrongly typed id throws here. Fields bound before that point keep their
   * values.
   */
  @UiThread
  public azthAgentFansActivity_ViewBinding(final azthAgentFansActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, then cast for the field, so the field and the listener share
    // the same view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Throws unless the view with id iv_back is an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    // Clicks are debounced: a second tap before the posted re-enable has run is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the tapped view and can tell the seven targets apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search, "field 'flSearch' and method 'onViewClicked'");
    target.flSearch = Utils.castView(view, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    view_fl_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // View-only binding, with no click handling.
    target.llTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'llTop1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onViewClicked'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view_iv_back2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
    target.tvFilterFansNum = Utils.findRequiredViewAsType(source, R.id.tv_filter_fans_num, "field 'tvFilterFansNum'", TextView.class);
    target.tvFilterOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_filter_order_num, "field 'tvFilterOrderNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Method-only binding: the filter view gets a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.fl_filter_fans_num, "method 'onViewClicked'");
    view_fl_filter_fans_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_filter_order_num, "method 'onViewClicked'");
    view_fl_filter_order_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_filter, "method 'onViewClicked'");
    view_fl_filter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Detaches the seven listeners and nulls the eleven fields. It may run once only.
   */
  @Override
  @CallSuper
  public void unbind() {
    azthAgentFansActivity target = this.target;
    // Stops a second unbind, whose listener removals would otherwise hit the already-null view_
    // fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated call fails at the guard above.
    this.target = null;

    target.ivBack = null;
    target.flSearch = null;
    target.llTop1 = null;
    target.ivBack2 = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.llTop2 = null;
    target.tvFilterFansNum = null;
    target.tvFilterOrderNum = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removes listeners through the stored views. This also reaches the three filter views the
    // activity holds no field for.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_iv_back2.setOnClickListener(null);
    view_iv_back2 = null;
    view_fl_search.setOnClickListener(null);
    view_fl_search = null;
    view_fl_filter_fans_num.setOnClickListener(null);
    view_fl_filter_fans_num = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_fl_filter_order_num.setOnClickListener(null);
    view_fl_filter_order_num = null;
    view_fl_filter.setOnClickListener(null);
    view_fl_filter = null;
  }
}
