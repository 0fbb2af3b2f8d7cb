/*
 * Binds the address editor's title bar, three item rows, detail input, default switch and tag flow
 * layout into the activity's fields. Clicks on the area row and the save button go to
 * onViewClicked. The two clicked views are kept here so unbind can remove their listeners after
 * nulling the activity's fields.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.widget.azthItemButtonLayout;


public class azthEditAddressActivity_ViewBinding implements Unbinder {
  public azthEditAddressActivity target;

  /**
   * Views that got click listeners, kept only for unbind; the save button has no field on the
   * activity.
   */
  public View areaView;

  public View saveView;

  @UiThread
  public azthEditAddressActivity_ViewBinding(azthEditAddressActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public azthEditAddressActivity_ViewBinding(final azthEditAddressActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field \'titleBar\'", azthTitleBar.class);
    target.et_address_name = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field \'et_address_name\'", azthItemButtonLayout.class);
    target.et_address_phone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field \'et_address_phone\'", azthItemButtonLayout.class);
    View view;
    // The area row is both a bound field and a click target, so it is looked up once and reused
    // for the field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.et_address_area, "field \'et_address_area\' and method \'onViewClicked\'");
    target.et_address_area = Utils.castView(view, R.id.et_address_area, "field \'et_address_area\'", azthItemButtonLayout.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_address_info = Utils.findRequiredViewAsType(source, R.id.et_address_info, "field \'et_address_info\'", EditText.class);
    target.set_address_default = Utils.findRequiredViewAsType(source, R.id.set_address_default, "field \'set_address_default\'", Switch.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout_address_tag, "field \'flowLayout\'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.save_address, "method \'onViewClicked\'");
    saveView = view;
    // Both listeners route to the same onViewClicked, which chooses its action by the view id.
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
    azthEditAddressActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;
    target.et_address_name = null;
    target.et_address_phone = null;
    target.et_address_area = null;
    target.et_address_info = null;
    target.set_address_default = null;
    target.flowLayout = null;

    // Removing the listeners drops the anonymous classes that hold the final target activity.
    areaView.setOnClickListener(null);
    areaView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
