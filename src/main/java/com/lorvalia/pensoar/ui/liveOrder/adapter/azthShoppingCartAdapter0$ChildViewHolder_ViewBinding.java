/*
 * Fills every field of a ChildViewHolder from a goods row view, and clears the fields again on
 * unbind. The constructor looks up each id in source, and ButterKnife's Utils.findRequiredView and
 * findRequiredViewAsType throw when a view is missing or of another type, naming the field in the
 * message. unbind drops the target reference first and then nulls each field. A second call finds
 * target null and returns early.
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


public class azthShoppingCartAdapter0$ChildViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a repeated unbind is detected.
     */
    public azthShoppingCartAdapter0.ChildViewHolder target;

    @UiThread
    public azthShoppingCartAdapter0$ChildViewHolder_ViewBinding(azthShoppingCartAdapter0.ChildViewHolder target, View source) {
        this.target = target;

        // Layout containers are looked up as plain View, and the others are cast to the field's
        // declared type.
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
        // invalid_goods_des is bound here as well, so the goods row layout must contain that id or
        // construction fails.
        target.invalid_goods_des = Utils.findRequiredViewAsType(source, R.id.invalid_goods_des, "field 'invalid_goods_des'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        azthShoppingCartAdapter0.ChildViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the binding no longer refers to the holder.
        this.target = null;

        // Drops the holder's references to the row's views, in the same order the constructor set
        // them.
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
