/*
 * Butter Knife binding that connects the activity's fields and click handler to views in its
 * layout. The constructor looks up each view by id and assigns it to the target's field. It also
 * attaches a DebouncingOnClickListener that forwards clicks to onViewClicked. unbind reverses this
 * by nulling the target's fields and removing the listeners. It may run only once, since a second
 * call finds target null and throws.
 */
package com.lorvalia.pensoar.ui.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

public class azthPublishLiveActivity_ViewBinding implements Unbinder {
  public azthPublishLiveActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them.
   */
  public View view2131362112;

  public View view2131362111;

  public View view2131364979;

  @UiThread
  public azthPublishLiveActivity_ViewBinding(azthPublishLiveActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthPublishLiveActivity_ViewBinding(final azthPublishLiveActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the given description if the layout lacks the id.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    // The cover view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.publish_cover_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
    target.publish_cover_pic = Utils.castView(view, R.id.publish_cover_pic, "field 'publish_cover_pic'", ImageView.class);
    view2131364979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.publish_title, "field 'etTitle'", EditText.class);
    target.title_zishu = Utils.findRequiredViewAsType(source, R.id.publish_title_zishu, "field 'title_zishu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_publish, "method 'onViewClicked'");
    view2131362111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_publish_forward, "method 'onViewClicked'");
    view2131362112 = view;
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
    azthPublishLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running twice.
    this.target = null;

    target.titleBar = null;
    target.publish_cover_pic = null;
    target.etTitle = null;
    target.title_zishu = null;

    view2131364979.setOnClickListener(null);
    view2131364979 = null;
    view2131362111.setOnClickListener(null);
    view2131362111 = null;
    view2131362112.setOnClickListener(null);
    view2131362112 = null;
  }
}
