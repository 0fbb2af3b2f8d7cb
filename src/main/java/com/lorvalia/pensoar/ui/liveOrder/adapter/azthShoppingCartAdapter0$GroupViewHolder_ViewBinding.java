/*
 * Does the same for GroupViewHolder: the constructor fills the six shop-row fields from source and
 * fails when an id is missing or of the wrong type, and unbind releases them once.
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


public class azthShoppingCartAdapter0$GroupViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind, which makes any later unbind return
     * early.
     */
    public azthShoppingCartAdapter0.GroupViewHolder target;

    @UiThread
    public azthShoppingCartAdapter0$GroupViewHolder_ViewBinding(azthShoppingCartAdapter0.GroupViewHolder target,
            View source) {
        this.target = target;

        target.goods_shop_name = Utils.findRequiredViewAsType(source, R.id.goods_shop_name, "field 'goods_shop_name'", TextView.class);
        // The field is named checkBox but is found under goods_shop_checkBox and cast to
        // ImageView, matching the holder's declaration.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.goods_shop_checkBox, "field 'checkBox'", ImageView.class);
        target.store_layout = Utils.findRequiredView(source, R.id.store_layout, "field 'store_layout'");
        target.invalid_store_layout = Utils.findRequiredView(source, R.id.invalid_store_layout, "field 'invalid_store_layout'");
        target.invalid_goods_clear = Utils.findRequiredView(source, R.id.invalid_goods_clear, "field 'invalid_goods_clear'");
        target.invalid_goods_des = Utils.findRequiredViewAsType(source, R.id.invalid_goods_des, "field 'invalid_goods_des'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        azthShoppingCartAdapter0.GroupViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls exactly the fields the constructor set, leaving the holder object itself in place.
        target.goods_shop_name = null;
        target.checkBox = null;
        target.store_layout = null;
        target.invalid_store_layout = null;
        target.invalid_goods_clear = null;
        target.invalid_goods_des = null;
    }
}
