/*
 * Binds the @BindView fields of azthWithDrawActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

/**
 * The binder for a screen with only a title bar and a list; it sets no click listeners, so unbind
 * only clears fields.
 */
public class azthWithDrawActivity_ViewBinding implements Unbinder {
  private azthWithDrawActivity target;

  @UiThread
  public azthWithDrawActivity_ViewBinding(azthWithDrawActivity target) {
    // Binding starts from the window's decor view, so the activity's content view has to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthWithDrawActivity_ViewBinding(final azthWithDrawActivity target, View source) {
    this.target = target;

    // Both views are required; if either id is missing, or is not of the given class, Butterknife
    // throws while binding.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields, so a second unbind throws instead of clearing again.
    azthWithDrawActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mytitlebar = null;
    target.list = null;
  }
}
