/*
 * Looks up the fragment's tab RecyclerView and its pager by id under the given root view, then
 * nulls both fields in unbind. The pager is found by home_material_viewPager but stored in
 * myViewPager, and it must be an azthShipViewPager or the lookup fails. A second unbind sees a
 * null target and returns early.
 */
package com.lorvalia.pensoar.ui.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipViewPager;
import com.lorvalia.pensoar.R;


public class azthHomeMateriaTypeTotalFragment_ViewBinding implements Unbinder {
  public azthHomeMateriaTypeTotalFragment target;

  @UiThread
  public azthHomeMateriaTypeTotalFragment_ViewBinding(azthHomeMateriaTypeTotalFragment target,
      View source) {
    this.target = target;

    target.recycler_view_tab = Utils.findRequiredViewAsType(source, R.id.recycler_view_tab, "field 'recycler_view_tab'", RecyclerView.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.home_material_viewPager, "field 'myViewPager'", azthShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthHomeMateriaTypeTotalFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recycler_view_tab = null;
    target.myViewPager = null;
  }
}
