package com.lorvalia.pensoar.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvalia.pensoar.R;

/**
 * Looks up the pager and skip view by id under the given root, or under the decor view when none
 * is given, and stores them in the activity. unbind clears them again.
 */
public class azthGuidanceActivity_ViewBinding implements Unbinder {
  public azthGuidanceActivity target;

  @UiThread
  public azthGuidanceActivity_ViewBinding(azthGuidanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthGuidanceActivity_ViewBinding(azthGuidanceActivity target, View source) {
    this.target = target;

    target.vpIntroduce = Utils.findRequiredViewAsType(source, R.id.vp_guidance, "field 'vpIntroduce'", ViewPager.class);
    // tv_skip is bound as a plain View with no cast, matching its View-typed field.
    target.tv_skip = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip'");
  }

  @Override
  @CallSuper
  public void unbind() {
    azthGuidanceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated unbind returns early.
    this.target = null;

    target.vpIntroduce = null;
    target.tv_skip = null;
  }
}
