/*
 * Binds and clears the goods-row holder's views for ButterKnife. The constructor finds each
 * field's view by id in the row and assigns it to the holder. unbind later nulls every field, so
 * the holder no longer references the row views. unbind works once per binding; a second call
 * finds target null and stops.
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
import com.lorvalia.pensoar.widget.azthNumAddViw;


public class azthShoppingCartAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public azthShoppingCartAdapter.ChildViewHolder target;

  /**
   * Each lookup is required, so a missing id or a view of the wrong type fails here, naming the
   * field, rather than later when the adapter uses that field.
   */
  @UiThread
  public azthShoppingCartAdapter$ChildViewHolder_ViewBinding(
      azthShoppingCartAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.cart_goods_layout = Utils.findRequiredView(source, R.id.cart_goods_layout, "field 'cart_goods_layout'");
    target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
    target.goods_title = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goods_title'", TextView.class);
    target.goods_spec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goods_spec'", TextView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.goods_checkBox, "field 'checkBox'", ImageView.class);
    target.addView = Utils.findRequiredViewAsType(source, R.id.num_add_view, "field 'addView'", azthNumAddViw.class);
    target.cart_goods_root_layout = Utils.findRequiredView(source, R.id.cart_goods_root_layout, "field 'cart_goods_root_layout'");
    target.cart_invalid_goods_layout = Utils.findRequiredView(source, R.id.cart_invalid_goods_layout, "field 'cart_invalid_goods_layout'");
    target.invalid_goods_pic = Utils.findRequiredViewAsType(source, R.id.invalid_goods_pic, "field 'invalid_goods_pic'", ImageView.class);
    target.invalid_goods_title = Utils.findRequiredViewAsType(source, R.id.invalid_goods_title, "field 'invalid_goods_title'", TextView.class);
    target.invalid_goods_des = Utils.findRequiredViewAsType(source, R.id.invalid_goods_des, "field 'invalid_goods_des'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    azthShoppingCartAdapter.ChildViewHolder target = this.target;
    // A second unbind reaches this branch, because the first call already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared before the fields, so any later unbind takes the early branch.
    this.target = null;

    target.cart_goods_layout = null;
    target.goods_pic = null;
    target.goods_title = null;
    target.goods_spec = null;
    target.goods_price = null;
    target.checkBox = null;
    target.addView = null;
    target.cart_goods_root_layout = null;
    target.cart_invalid_goods_layout = null;
    target.invalid_goods_pic = null;
    target.invalid_goods_title = null;
    target.invalid_goods_des = null;
  }
}
