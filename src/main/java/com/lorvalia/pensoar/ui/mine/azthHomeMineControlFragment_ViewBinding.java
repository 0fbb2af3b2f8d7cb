/*
 * Links the content frame and the small ad image from the inflated layout to the fragment's
 * ButterKnife fields by id. unbind nulls those fields and drops the target.
 */
package com.lorvalia.pensoar.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvalia.pensoar.R;

public class azthHomeMineControlFragment_ViewBinding implements Unbinder {
  public azthHomeMineControlFragment target;

  @UiThread
  public azthHomeMineControlFragment_ViewBinding(azthHomeMineControlFragment target, View source) {
    this.target = target;

    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.ivSmallAd = Utils.findRequiredViewAsType(source, R.id.iv_small_ad, "field 'ivSmallAd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthHomeMineControlFragment target = this.target;
    // Allowed only once. A second call finds target null and throws, so a reused binding fails
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.ivSmallAd = null;
  }
}
