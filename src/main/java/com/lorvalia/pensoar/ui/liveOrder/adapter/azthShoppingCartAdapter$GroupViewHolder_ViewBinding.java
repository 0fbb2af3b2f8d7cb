/*
 * Binds the shop header holder's six views by id when constructed and nulls them again in unbind,
 * so the holder stops referencing the row views.
 */
package com.lorvalia.pensoar.ui.liveOrder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvalia.pensoar.R;


public class azthShoppingCartAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  public azthShoppingCartAdapter.GroupViewHolder target;

  /**
   * Every view must exist in the group row layout with the expected type; a missing or mistyped
   * view fails at bind time, naming the field.
   */
  @UiThread
  public azthShoppingCartAdapter$GroupViewHolder_ViewBinding(
      azthShoppingCartAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.goods_shop_name = Utils.findRequiredViewAsType(source, R.id.goods_shop_name, "field 'goods_shop_name'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.goods_shop_checkBox, "field 'checkBox'", ImageView.class);
    target.store_layout = Utils.findRequiredView(source, R.id.store_layout, "field 'store_layout'");
    target.invalid_store_layout = Utils.findRequiredView(source, R.id.invalid_store_layout, "field 'invalid_store_layout'");
    target.invalid_goods_clear = Utils.findRequiredView(source, R.id.invalid_goods_clear, "field 'invalid_goods_clear'");
    target.invalid_goods_des = Utils.findRequiredViewAsType(source, R.id.invalid_goods_des, "field 'invalid_goods_des'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    azthShoppingCartAdapter.GroupViewHolder target = this.target;
    // Target is null after the first unbind, so a repeated call stops here without touching the
    // fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.goods_shop_name = null;
    target.checkBox = null;
    target.store_layout = null;
    target.invalid_store_layout = null;
    target.invalid_goods_clear = null;
    target.invalid_goods_des = null;
  }
}
