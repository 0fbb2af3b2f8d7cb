/*
 * Connects the title bar, progress list, loading view, goods image and three text views of
 * azthLogisticsInfoActivity to its fields, searching the whole window when only the activity is
 * given. unbind clears those fields once and returns early on a repeat call. After unbind,
 * callbacks that still run see these fields as null, which is why the activity's error path checks
 * pageLoading first.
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


public class azthLogisticsInfoActivity_ViewBinding implements Unbinder {
  public azthLogisticsInfoActivity target;

  @UiThread
  public azthLogisticsInfoActivity_ViewBinding(azthLogisticsInfoActivity target) {
    // The decor view covers the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthLogisticsInfoActivity_ViewBinding(azthLogisticsInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    // The layout id is refund_progress_recyclerView, but it fills the recyclerView field that
    // shows logistics progress.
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
    azthLogisticsInfoActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, code in the activity that touches these views must check for null, as the error
    // callback does for pageLoading.
    target.titleBar = null;
    target.recyclerView = null;
    target.pageLoading = null;
    target.goods_pic = null;
    target.logistics_name = null;
    target.logistics_status = null;
    target.logistics_No = null;
  }
}
