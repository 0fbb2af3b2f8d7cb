/*
 * ButterKnife binding for the invite activity. The constructor finds required views in the source
 * view, which defaults to the window decor view. It assigns them to the activity's @BindView
 * fields and routes clicks on the four share views to onViewClicked through debouncing listeners.
 * unbind clears those fields and listeners, and the target reference marks whether binding is
 * still active.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthInviteFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already cleared.
   */
  public azthInviteFriendsActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners, because the card, link
   * and picture buttons have no field on the activity.
   */
  public View shareInviteRedView;

  public View shareInviteCardView;

  public View shareInviteUrlView;

  public View shareInvitePicView;

  /**
   * @param target Target class for view binding.
   */
  @UiThread
  public azthInviteFriendsActivity_ViewBinding(azthInviteFriendsActivity target) {
    // Binds against the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * @param target Target class for view binding.
   * @param source Source on which the target methods operate.
   */
  @UiThread
  public azthInviteFriendsActivity_ViewBinding(final azthInviteFriendsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, and the quoted
    // description names the field in that error.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    view = Utils.findRequiredView(source, R.id.share_invite_red, "field 'share_invite_red' and method 'onViewClicked'");
    target.share_invite_red = view;
    shareInviteRedView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so onViewClicked is not triggered
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.head_list = Utils.findRequiredViewAsType(source, R.id.head_list, "field 'head_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.share_invite_card, "method 'onViewClicked'");
    shareInviteCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_invite_url, "method 'onViewClicked'");
    shareInviteUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_invite_pic, "method 'onViewClicked'");
    shareInvitePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    azthInviteFriendsActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later unbind call hits the guard above.
    this.target = null;

    target.pageLoading = null;
    target.titleBar = null;
    target.share_invite_red = null;
    target.head_list = null;

    // Removing the listeners drops the views' references to the activity through the captured
    // target.
    shareInviteRedView.setOnClickListener(null);
    shareInviteRedView = null;
    shareInviteCardView.setOnClickListener(null);
    shareInviteCardView = null;
    shareInviteUrlView.setOnClickListener(null);
    shareInviteUrlView = null;
    shareInvitePicView.setOnClickListener(null);
    shareInvitePicView = null;
  }
}
