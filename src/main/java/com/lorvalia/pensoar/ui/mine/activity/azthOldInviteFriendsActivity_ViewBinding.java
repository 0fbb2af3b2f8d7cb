/*
 * Connects the activity's bound fields and its two share buttons to the views found under a root
 * view, and undoes this on unbind. The one-argument constructor uses the window's decor view as
 * that root. Each button gets a debouncing listener that forwards to onViewClicked. The button
 * views are kept so that unbind can remove those listeners.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthOldInviteFriendsActivity_ViewBinding implements Unbinder {
  public azthOldInviteFriendsActivity target;

  public View shareUrlView;
  public View sharePicView;

  @UiThread
  public azthOldInviteFriendsActivity_ViewBinding(azthOldInviteFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthOldInviteFriendsActivity_ViewBinding(final azthOldInviteFriendsActivity target, View source) {
    this.target = target;

    // These are required lookups: a missing or wrongly typed view fails here, during construction,
    // with the field named in the message.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.list_pic = Utils.findRequiredViewAsType(source, R.id.list_pic, "field 'list_pic'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.share_invite_url, "method 'onViewClicked'");
    shareUrlView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_invite_pic, "method 'onViewClicked'");
    sharePicView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    azthOldInviteFriendsActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pageLoading = null;
    target.titleBar = null;
    target.list_pic = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity.
    shareUrlView.setOnClickListener(null);
    shareUrlView = null;
    sharePicView.setOnClickListener(null);
    sharePicView = null;
  }
}
