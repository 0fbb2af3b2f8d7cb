/*
 * Binds the views of azthCustomEyeEditActivity's layout into the activity's fields and later
 * releases them. The constructor looks up each id under a root view and stores the result in the
 * matching field of the target. unbind drops the binder's reference to the activity and then nulls
 * every field, so the activity stops holding those views.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthCustomEyeEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind and set to null there; a null value is what marks the
   * bindings as already cleared.
   */
  public azthCustomEyeEditActivity target;

  @UiThread
  public azthCustomEyeEditActivity_ViewBinding(azthCustomEyeEditActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // content view must already be set, or the required lookups will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthCustomEyeEditActivity_ViewBinding(azthCustomEyeEditActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.tv_edit_des = Utils.findRequiredViewAsType(source, R.id.tv_edit_des, "field 'tv_edit_des'", TextView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.list_custom = Utils.findRequiredViewAsType(source, R.id.list_custom, "field 'list_custom'", RecyclerView.class);
    // emptyView and layout_max_count_des_root are kept as plain View, so findRequiredView is used
    // with no cast; it throws if the id is absent under source.
    target.emptyView = Utils.findRequiredView(source, R.id.eye_emptyView, "field 'emptyView'");
    target.layout_max_count_des_root = Utils.findRequiredView(source, R.id.layout_max_count_des_root, "field 'layout_max_count_des_root'");
    target.tv_max_count_des = Utils.findRequiredViewAsType(source, R.id.tv_max_count_des, "field 'tv_max_count_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthCustomEyeEditActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a second unbind takes the early return above instead of
    // running again.
    this.target = null;

    target.titleBar = null;
    target.tv_edit_des = null;
    target.empty_layout = null;
    target.tv_title = null;
    target.list_custom = null;
    target.emptyView = null;
    target.layout_max_count_des_root = null;
    target.tv_max_count_des = null;
  }
}
