/*
 * Connects the activity's view fields to views looked up by id and releases them again. The
 * two-argument constructor finds each id in source and stores the result in target. unbind nulls
 * those fields so the activity no longer holds its views. The one-argument constructor uses the
 * window's decor view as the source, so the activity's layout must already be set.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthLogisticsInfoCustomActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; setting it to null marks this binding as cleared.
   */
  public azthLogisticsInfoCustomActivity target;

  @UiThread
  public azthLogisticsInfoCustomActivity_ViewBinding(azthLogisticsInfoCustomActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
    target.logistics_name = Utils.findRequiredViewAsType(source, R.id.logistics_name, "field 'logistics_name'", TextView.class);
    target.logistics_status = Utils.findRequiredViewAsType(source, R.id.logistics_status, "field 'logistics_status'", TextView.class);
    target.logistics_No = Utils.findRequiredViewAsType(source, R.id.logistics_No, "field 'logistics_No'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthLogisticsInfoCustomActivity target = this.target;
    // A second unbind call finds target already null and stops here instead of clearing the fields
    // again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later unbind reaches the guard above.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.pageLoading = null;
    target.goods_pic = null;
    target.logistics_name = null;
    target.logistics_status = null;
    target.logistics_No = null;
  }

  @UiThread
  public azthLogisticsInfoCustomActivity_ViewBinding(azthLogisticsInfoCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }
}
